/*
 * A RecyclerView adapter that shows the user's browsing history of goods, reusing the goods-search
 * item layout. Each row shows the goods name, price text, expiry date, spec, manufacturer and
 * image. The price text depends on the record's original price and on whether the cached
 * "accessToken" string is empty. Tapping the image opens GoodsInfoActivity for that record.
 * Tapping the row passes its layout position to the listener set through setOnActRecyclerView.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.user.bean.MyFootHistoryListBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import java.util.List;

/**
 * 我的足迹
 */
public class FootHistoryAdapter extends RecyclerView.Adapter<FootHistoryAdapter.DataViewHolder> {
    private Context mContext;
    /**
     * Can be null; getItemCount then reports 0 rows and onBindViewHolder is never asked for a row.
     */
    private List<MyFootHistoryListBean.Data.Records> recordsList;
    private RecyclerView recyclerView;


    public List<MyFootHistoryListBean.Data.Records> getRecordsList() {
        return recordsList;
    }

    /**
     * Only the reference is replaced and no notify call is made, so the caller must refresh the
     * adapter before the new rows appear.
     */
    public void setRecordsList(List<MyFootHistoryListBean.Data.Records> recordsList) {
        this.recordsList = recordsList;
    }

    public FootHistoryAdapter(List<MyFootHistoryListBean.Data.Records> recordsList, Context mContext) {
        this.recordsList = recordsList;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item's layout params, and
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_goods_search, parent, false);
        DataViewHolder viewHolder = new DataViewHolder(inflate);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {

        if (recordsList!=null) {
            holder.dt_over_time_medicine_name.setText(recordsList.get(position).getGoodsName());
            // The unit starts with a closing font tag, so only the currency sign and amount are
            // red. Price 12.5 with unit "盒" renders "<font color= '#EF231B'>￥12.5</font>/盒".
            String unit ="</font>/"+recordsList.get(position).getGoodsUnit();

            // There are three cases. A positive price with no token shows the login prompt. A zero
            // price with a token shows the qualification-review text. Anything else shows the red
            // price, so a zero price with no token shows ￥0.0.
            if (recordsList.get(position).getOriginalPrice() > 0 && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.dt_ovretime_medicine_price.setText("登录显示");
            }else if(recordsList.get(position).getOriginalPrice()==0.0 && !CacheUtils.getString(mContext, "accessToken").isEmpty()){
                holder.dt_ovretime_medicine_price.setText("资质审核中...");

            }else {

                holder.dt_ovretime_medicine_price.setText(Html.fromHtml("<font color= '#EF231B'>￥" + recordsList.get(position).getOriginalPrice() + unit));
            }
            holder.dt_over_time_medicine_date.setText(recordsList.get(position).getExpirationDate());
            holder.dt_over_time_medicine_size.setText(recordsList.get(position).getSimpleSpecs());
            holder.dt_over_time_medicine_company.setText(recordsList.get(position).getManufacturer());
            Glide.with(mContext).load(recordsList.get(position).getOriginal()).into(holder.search_good_image);

            // The listener is reassigned on every bind, so a recycled holder always opens the
            // goods it currently shows.
            holder.search_good_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                    // GoodsInfoActivity reads the goods id under the "skuid" extra.
                    intent.putExtra("skuid",recordsList.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return recordsList == null ? 0 : recordsList.size();
    }

    /**
     * A non-static inner class, so the row click can read the adapter's onActRecyclerView field.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView dt_over_time_medicine_name;
        TextView dt_over_time_medicine_size;
        TextView dt_over_time_medicine_date;
        TextView dt_over_time_medicine_company;
        TextView dt_ovretime_medicine_price;
        ImageView search_good_image;


        public DataViewHolder(@NonNull View itemView){
            super(itemView);
            dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_date = itemView.findViewById(R.id.dt_over_time_medicine_date);
            dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            search_good_image = itemView.findViewById(R.id.search_good_image);

            // The position is read at click time with getLayoutPosition rather than captured at
            // bind time, so it follows moves since the last bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("click", "onClick: "+getLayoutPosition());
                    // Without a registered listener a row tap is only logged.
                    if (onActRecyclerView!=null){
                        onActRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnActRecyclerView{
        void onItemClick(int position);
    }
    private OnActRecyclerView onActRecyclerView;

    /**
     * Returns the listener it was given, not the adapter, so calls cannot be chained on the
     * adapter.
     */
    public OnActRecyclerView setOnActRecyclerView(OnActRecyclerView onActRecyclerView) {
        this.onActRecyclerView = onActRecyclerView;
        return onActRecyclerView;
    }
}
