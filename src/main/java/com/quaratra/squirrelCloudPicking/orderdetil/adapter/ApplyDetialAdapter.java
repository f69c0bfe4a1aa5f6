/*
 * Shows the after-sale items of an application as RecyclerView rows with name, manufacturer, a
 * price styled as HTML with a per-box suffix, quantity after ×, a Glide-loaded goods image and
 * spec text. The item list stays null until setHideList or setOpenList stores it and redraws every
 * row; getItemCount reports 0 until then. onCreateViewHolder inflates a row, ViewHolder caches its
 * child views, and onBindViewHolder fills them for each position.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.ApplyDetilBean;

import java.util.List;

public class ApplyDetialAdapter extends RecyclerView.Adapter<ApplyDetialAdapter.ViewHolder> {
    private Activity activity;
    List<String> viewList;
    private final Context mContext;

    /**
     * Kept by reference from the setters, so changes to the caller's list show only after another
     * set call or notify.
     */
    private List<ApplyDetilBean.Data.AfterSaleItems> list;

    public ApplyDetialAdapter(Activity activity, Context mContext) {
        this.activity = activity;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's XML layout params resolve while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_apply_detail_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != list) {
            final ApplyDetilBean.Data.AfterSaleItems orderItems = list.get(position);
            holder.dt_over_time_medicine_name.setText(orderItems.getGoodsName());
            holder.dt_over_time_medicine_company.setText(orderItems.getManufacturer());
            // Html.fromHtml lets the /盒 suffix take its own font colour in the same TextView;
            // example: a price of 12.5 renders as ￥12.5/盒 with only the suffix in #8D8D8D.
            holder.dt_ovretime_medicine_price.setText(Html.fromHtml("￥" + orderItems.getGoodsPrice() + "<font color = '#8D8D8D'>/盒</font>"));
            holder.dt_customer_num.setText("×" + orderItems.getNum());
            // The image comes from getGoodsImage on the after-sale item, loaded by Glide into the
            // row's image view.
            Glide.with(mContext).load(orderItems.getGoodsImage()).into(holder.dt_good_image);
            holder.dt_over_time_medicine_size.setText(orderItems.getSimpleSpecs());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested before a list is set.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list and redraws every row, the same as setOpenList.
     */
    public void setHideList(List<ApplyDetilBean.Data.AfterSaleItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOpenList(List<ApplyDetilBean.Data.AfterSaleItems> orderItems) {
        list = orderItems;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dt_over_time_medicine_name,
                dt_over_time_medicine_company,
                dt_ovretime_medicine_price,
                dt_customer_num,
                dt_over_time_medicine_size;
        private ImageView dt_good_image;
        private LinearLayout dt_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image = (ImageView) itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = (TextView) itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num = (TextView) itemView.findViewById(R.id.dt_customer_num);
            dt_tag = (LinearLayout) itemView.findViewById(R.id.dt_tag);

        }
    }
}
