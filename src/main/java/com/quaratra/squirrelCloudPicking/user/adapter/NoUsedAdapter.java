/*
 * A RecyclerView adapter for the buyer's unused coupons. The list is fixed at construction and
 * each row is filled from it. A row's button opens SearchActivity so the buyer can go shopping.
 * getCoupoun sends a GET to the receive endpoint built from a row's couponId, and both of its
 * callbacks are empty.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.user.bean.CouponListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class NoUsedAdapter extends RecyclerView.Adapter<NoUsedAdapter.ViewHolder> {
    private Context context;
    /**
     * Final and shared with the caller, so updates must be made to that same list and followed by
     * a notify call from its owner.
     */
    private final List<CouponListBean.Data.Records> list;

    public NoUsedAdapter(Context context, List<CouponListBean.Data.Records> couponList) {
        this.context = context;
        this.list = couponList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item root is inflated without a parent, so the parent supplies no layout params for
        // it.
        View view = View.inflate(context, R.layout.item_coupon, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //优惠价格
        holder.tv_cheap_piao.setText(list.get(position).getPrice() + "");
        //优惠券使用期限
        holder.cheap_ticket_date.setText(list.get(position).getStartTime() + "——" + list.get(position).getEndTime());
        //优惠券标题
        holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
        //优惠券使用金额
        holder.tv_enable_use_cheap_piao.setText("满" + list.get(position).getConsumeThreshold() + "使用");
        //描述
        holder.description.setText(list.get(position).getDescription());

        // In this list the button navigates to search and does not claim anything.
        holder.cheap_ticket_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SearchActivity.class);
               context.startActivity(intent);
            }
        });

    }

    public void getCoupoun(int position) {
        String url1 = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/receive/";
        // Reads getCouponId, whereas GetCouponAdapter appends getId for the same endpoint.
        String couponId = list.get(position).getCouponId();
        String url=url1+couponId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, and calling size() requires the list to be non-null.
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cheap_ticket_btn;
        private TextView tv_cheap_piao;
        private TextView tv_enable_use_cheap_piao;
        private TextView tv_cheap_butie;
        private TextView cheap_ticket_date;
        private TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            cheap_ticket_btn = itemView.findViewById(R.id.cheap_ticket_btn);
            tv_cheap_piao = itemView.findViewById(R.id.tv_cheap_price);
            tv_enable_use_cheap_piao = itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = itemView.findViewById(R.id.cheap_ticket_date);
            description = itemView.findViewById(R.id.description);

        }
    }
}
