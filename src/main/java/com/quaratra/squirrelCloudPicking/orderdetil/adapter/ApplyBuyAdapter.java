/*
 * Shows the goods of an order as RecyclerView rows, each with name, manufacturer, price after ¥,
 * quantity after ×, a Glide-loaded image, expiry date, spec text and at most one promotion tag.
 * The list stays null until setHideList or setOpenList stores one and redraws every row, and
 * getItemCount reports 0 until then. onCreateViewHolder inflates a row, ViewHolder finds its child
 * views once, and onBindViewHolder fills them for a position.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyBuyAdapter extends RecyclerView.Adapter<ApplyBuyAdapter.ViewHolder> {
    private Activity activity;
    List<String> viewList;
    /**
     * Used for the Glide loads and to inflate the tag view, while rows are inflated from activity.
     */
    private final Context mContext;

    /**
     * The caller's list is kept by reference, not copied, so later edits to it show only after
     * another set call or notify.
     */
    private List<CashInfoBean.Data.OrderItems> list;

    public ApplyBuyAdapter(Activity activity, Context mContext) {
        this.activity = activity;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the row's XML layout params against the
        // RecyclerView but leaves attaching to RecyclerView itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_apply_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != list) {
            final CashInfoBean.Data.OrderItems orderItems = list.get(position);
            holder.dt_over_time_medicine_name.setText(orderItems.getGoodsName());
            holder.dt_over_time_medicine_company.setText(orderItems.getManufacturer());
            // Example: a price of 12.5 shows as ¥12.5 and a num of 3 as ×3; if a getter returns
            // null, string concatenation shows the text null.
            holder.dt_ovretime_medicine_price.setText("¥" + orderItems.getGoodsPrice());
            holder.dt_customer_num.setText("×" + orderItems.getNum());
            Glide.with(mContext).load(orderItems.getImage()).into(holder.dt_good_image);
            holder.dt_over_time_medicine_date.setText(orderItems.getExpirationDate());
            holder.dt_over_time_medicine_size.setText(orderItems.getSimpleSpecs());
            List<String> textList = new ArrayList<>();
            // Maps the promotion code to one label; a null code or any code not listed below adds
            // nothing, so the row shows no tag.
            if (list.get(position).getPromotionType() != null) {
                switch (list.get(position).getPromotionType()) {
                    case "COUPON":
                        //如果是优惠券的活动则进行添加
                        textList.add("优惠券");
                        break;
                    case "DEDICATED":
                        textList.add("单品换购");
                        break;
                    case "FULL_REDUCTION":
                        textList.add("专区满减");
                        break;
                    case "SECKILL":
                        textList.add("秒杀");
                        break;
                    case "FREE_SHIPPING":
                        textList.add("单品包邮");
                        break;
                    case "FULL_DISCOUNT":
                        textList.add("专区满折");
                        break;
                    case "BARGAIN":
                        textList.add("特价");
                        break;
                }
            }
            // One tag view is inflated per bind and reused in the loop; with no parent given, its
            // XML layout params are not applied and LinearLayout gives it default ones.
            View inflate = View.inflate(mContext, R.layout.medcine_tag, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tag_for_act);
            //先清除复用条目里旧的标签
            holder.dt_tag.removeAllViews();
            for (int i = 0; i < textList.size(); i++) {
                // A view that still has a parent makes addView throw, so the tag is detached
                // first.
                if (inflate.getParent() != null) {
                    ViewGroup parent = (ViewGroup) inflate.getParent();
                    parent.removeView(inflate);
                }
                textView.setText(textList.get(i));
                holder.dt_tag.addView(inflate);
                // Emptying textList ends the loop after its first pass; since the switch adds at
                // most one label, there is only one pass either way.
                textList.clear();
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no bind before a list is set.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list and redraws all rows, exactly as setOpenList does.
     */
    public void setHideList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOpenList(List<CashInfoBean.Data.OrderItems> orderItems) {
        list = orderItems;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dt_over_time_medicine_name,
                dt_over_time_medicine_company,
                dt_ovretime_medicine_price,
                dt_customer_num,
                dt_over_time_medicine_date,
                dt_over_time_medicine_size;
        private ImageView dt_good_image;
        private CheckBox check;
        private LinearLayout dt_tag;
        private ImageView decate, add;
        private TextView num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image = (ImageView) itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = (TextView) itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num = (TextView) itemView.findViewById(R.id.dt_customer_num);
            dt_over_time_medicine_date = (TextView) itemView.findViewById(R.id.dt_over_time_medicine_date);
            dt_tag = (LinearLayout) itemView.findViewById(R.id.dt_tag);
            check = itemView.findViewById(R.id.check);
            add = itemView.findViewById(R.id.add);
            decate = itemView.findViewById(R.id.decate);
            num = itemView.findViewById(R.id.num);
        }
    }
}
