/*
 * Backs a RecyclerView of collected goods, filling each card with name, image, spec, expiry date,
 * manufacturer, unit price and a checkbox. The caller can replace the list or append a page to it
 * through notifyAdapter, which then refreshes the whole view. Each row's checked state is read
 * from its record, so selection lives in the data and survives view recycling. Row taps are
 * forwarded as positions to the listener set with setOnItemClickListener.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.CollectGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsListAdapter extends RecyclerView.Adapter<CollectGoodsListAdapter.viewHolder> {
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Not final: notifyAdapter either swaps it out or appends to it, so the list the caller passed
     * in may be changed in place.
     */
    private List<CollectGoodsListBean.Data.Records> listBean;
    private boolean isChecked = false;
    private final CheckBox check_all;

    public CollectGoodsListAdapter(Context context, List<CollectGoodsListBean.Data.Records> listBean,CheckBox check_all) {
        this.listBean = listBean;
        this.context = context;
        this.check_all = check_all;
    }

    @Override
    public CollectGoodsListAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's root layout params are not applied.
        View view = View.inflate(context, R.layout.item_collect_goods_list, null);
        return new CollectGoodsListAdapter.viewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectGoodsListAdapter.viewHolder holder, int position) {
        if (listBean.size()>0){
            holder.dt_over_time_medicine_name.setText(listBean.get(position).getGoodsName());
            // The image loads asynchronously through Glide into the recycled ImageView.
            Glide.with(context).load(listBean.get(position).getImage()).into(holder.search_good_image);
            holder.dt_over_time_medicine_size.setText(listBean.get(position).getSimpleSpecs());
            holder.dt_over_time_medicine_date.setText(listBean.get(position).getExpirationDate());
            holder.dt_over_time_medicine_company.setText(listBean.get(position).getManufacturer());
            // The price is joined with the unit after a slash; for example, a price of 12.5 and a
            // unit of "box" give "￥12.5/box".
            holder.dt_ovretime_medicine_price.setText("￥"+listBean.get(position).getPrice()+"/"+listBean.get(position).getGoodsUnit());
            // The checkbox is set from the record on every bind, so a reused view shows the state
            // of its current record and not of the previous one.
            holder.check_item.setChecked(listBean.get(position).isChecked());
        }
    }

    /**
     * With isAddMore false the given list replaces the current one; with true its items are
     * appended to the current list, which must be mutable. Either way the whole RecyclerView is
     * redrawn.
     */
    public void notifyAdapter(List<CollectGoodsListBean.Data.Records> listBean,boolean isAddMore){
        if(!isAddMore){
            this.listBean = listBean;
        }else {
            this.listBean.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; the list must not be null when the RecyclerView asks
        // for the count.
        return listBean.size() == 0? 0:listBean.size() ;
    }

    /**
     * Creates an empty list on first use if none was set, so callers always get a list they can
     * iterate over or add to.
     */
    public List<CollectGoodsListBean.Data.Records> getMyLiveList(){
        if(listBean ==null){
            listBean = new ArrayList<>();
        }
        return listBean ;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private ImageView search_good_image;
        private TextView dt_over_time_medicine_name,dt_over_time_medicine_size,dt_over_time_medicine_date,dt_over_time_medicine_company;
        private TextView dt_ovretime_medicine_price ;
        private CheckBox check_item;
        public viewHolder(View view) {
            super(view);

            dt_over_time_medicine_name = (TextView) view.findViewById(R.id.dt_over_time_medicine_name);
            search_good_image = (ImageView) view.findViewById(R.id.search_good_image);
            dt_over_time_medicine_size =(TextView) view.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_date =(TextView) view.findViewById(R.id.dt_over_time_medicine_date);
            dt_over_time_medicine_company =(TextView) view.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price =(TextView) view.findViewById(R.id.dt_ovretime_medicine_price);
            check_item = (CheckBox) view.findViewById(R.id.check_item);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the row's current layout position; a listener must already be set
                    // before any row can be tapped.
                    onItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(CollectGoodsListAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
