/*
 * A RecyclerView adapter that lists the buyer's expired coupons as read-only rows. Each row shows
 * amount, validity range, promotion name, threshold and description from the list given at
 * construction. The item layout has no button, so rows have no click handling.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.CouponListBean;

import java.util.List;

public class OverDateItemAdapter extends RecyclerView.Adapter<OverDateItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Final and shared with the caller, so updates must go into that list and be followed by a
     * notify call from its owner.
     */
    private final List<CouponListBean.Data.Records> list;

    public OverDateItemAdapter(Context context, List<CouponListBean.Data.Records> couponList) {
        this.context=context;
        this.list=couponList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the parent supplies no layout params for the item root.
        View view=View.inflate(context,R.layout.item_overdate_coupon,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //优惠价格
        holder.tv_cheap_piao.setText(list.get(position).getPrice()+"");
        //优惠券使用期限
        holder.cheap_ticket_date.setText(list.get(position).getStartTime()+"——"+list.get(position).getEndTime());
        //优惠券标题
        holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
        //优惠券使用金额
        holder.tv_enable_use_cheap_piao.setText("满"+list.get(position).getConsumeThreshold()+"使用");
        //描述
        holder.description.setText(list.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        return list==null?0: list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private  TextView tv_cheap_piao;
        private  TextView tv_enable_use_cheap_piao;
        private  TextView tv_cheap_butie;
        private  TextView cheap_ticket_date;
        private  TextView description;

        public ViewHolder(View itemView){
            super(itemView);
            tv_cheap_piao=itemView.findViewById(R.id.tv_cheap_price);
            tv_enable_use_cheap_piao=itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie=itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date=itemView.findViewById(R.id.cheap_ticket_date);
            description=itemView.findViewById(R.id.description);
        }
    }
}
