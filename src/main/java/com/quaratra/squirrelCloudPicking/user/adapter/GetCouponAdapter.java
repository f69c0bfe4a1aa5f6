/*
 * A RecyclerView adapter that lists coupons the buyer can claim and claims one when its button is
 * tapped. Rows stay empty until addCoupon supplies the records. Each row shows amount, validity
 * range, promotion name, spending threshold and description. The button sends a GET to the receive
 * endpoint with the coupon id appended. On a response containing "200" it shows a success toast
 * and rebinds that row.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.user.bean.GetCouponBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GetCouponAdapter extends RecyclerView.Adapter<GetCouponAdapter.ViewHolder> {
    private Context context;
    private List<GetCouponBean.DataBean.RecordsBean> list;

    public GetCouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the parent supplies no layout params for the item's
        // root view.
        View view = View.inflate(context, R.layout.item_get_coupon, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces the list reference without notifying, so the caller must call a notify method
     * afterwards.
     */
    public void addCoupon(List<GetCouponBean.DataBean.RecordsBean> records) {
        this.list = records;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty or missing list binds nothing, though getItemCount already returns 0 in those
        // cases.
        if (list != null && list.size() > 0) {
            holder.tv_cheap_piao.setText(list.get(position).getPrice() + "");
            holder.cheap_ticket_date.setText(list.get(position).getStartTime() + "——" + list.get(position).getEndTime());
            holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
            // A threshold of 100 renders as "满100使用".
            holder.tv_enable_use_cheap_piao.setText("满" + list.get(position).getConsumeThreshold() + "使用");
            // The description is cast to CharSequence, so a value of any other type throws
            // ClassCastException here.
            holder.description.setText((CharSequence) list.get(position).getDescription());
            //点击领取优惠券
            holder.cheap_ticket_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to pick the coupon id and the row to
                    // refresh.
                    getCoupon(list.get(position).getId(),position);

                }
            });
        }
    }

    private void getCoupon(String couponId,int position) {
        String url1 = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/receive/";
        // The coupon id is the last path segment, for example ".../receive/" + "42".
        String url = url1 + couponId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only failures whose message contains "400" show a toast, and all other
                        // errors are silent.
                        if (e.getMessage() != null && e.getMessage().contains("400")) {
                            Toast.makeText(context, e.toString().substring(56), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by "200" appearing anywhere in the body.
                        // notifyItemChanged only rebinds the row from the unchanged list.
                        if (response.contains("200")) {
                            Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                            notifyItemChanged(position);

                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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
