/*
 * A RecyclerView adapter that lists a cart sku's coupons. Each row shows the price, validity
 * range, promotion name and description. Tapping the receive view sends a GET to claim that coupon
 * and toasts the outcome. groupCoupons converts a promotion group's coupon list into the sku's
 * CouponList type by a JSON round trip, so the same adapter can list both kinds.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class CheapTicketAdapter extends RecyclerView.Adapter<CheapTicketAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * It may be null, in which case getItemCount reports no rows.
     */
    private List<CartListBean.Data.SkuList.CouponList>list;

    public CheapTicketAdapter(Context mContext,List<CartListBean.Data.SkuList.CouponList>list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The coupons of a promotion group's sku, which the group holds in its own CouponList type with
     * the same JSON fields as the one this adapter lists.
     */
    public static List<CartListBean.Data.SkuList.CouponList> groupCoupons(List<CartListBean.Data.SpecifyPromotions.CouponList> couponList) {
        // Gson serializes the list and parses it back as the target type, matching fields by JSON
        // name and dropping any the target lacks. A null input becomes the text null and parses
        // back to a null list.
        return new Gson().fromJson(new Gson().toJson(couponList),
                new TypeToken<List<CartListBean.Data.SkuList.CouponList>>() {}.getType());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because it is inflated without a parent, the root layout parameters in the item XML are
        // not applied within the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_cheap_ticket,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so this guard just skips work for a null or
        // empty list.
        if (list!=null&&list.size()>0){
            CartListBean.Data.SkuList.CouponList couponList = list.get(position);
            // Appending an empty string turns the price value into text.
            holder.tv_cheap_piao.setText(couponList.getPrice()+"");
            // Start and end times are shown as the bean returns them, joined by a double dash.
            holder.cheap_ticket_date.setText(couponList.getStartTime()+"——"+couponList.getEndTime());
            holder.tv_cheap_butie.setText(couponList.getPromotionName());
            holder.tv_enable_use_cheap_piao.setText(couponList.getDescription());
            // The listener captures this row's coupon, and rebinding a recycled holder replaces
            // it.
            holder.get_ticket_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCoupon(couponList.getCouponId());
                }
            });
        }

    }

    private void getCoupon(String couponId) {
        // couponId is concatenated into the path, so a null id would appear as the text null.
        String url = "https://api.shop.example/wholesale/buyer/purchaser/promotion/coupon/receive//"+couponId;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = Objects.toString(e.getMessage(), "");
                        // A null error message is treated as an empty one.
                        Objects.requireNonNull(message);
                        // Only the receive-limit message produces a toast; other failures are
                        // silent.
                        if(message.contains("此优惠券最多领取1张")){
                            Toast.makeText(mContext,"此优惠券最多领取1张",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by the substring 200 appearing anywhere in the body.
                        if(response.contains("200")){
                            Toast.makeText(mContext,"领取成功",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Caches the five text views of a coupon row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         private TextView tv_cheap_piao;
         private TextView tv_enable_use_cheap_piao;
         private TextView tv_cheap_butie;
         private TextView cheap_ticket_date;
         private TextView get_ticket_date;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_cheap_piao = (TextView) itemView.findViewById(R.id.tv_cheap_piao);
            tv_enable_use_cheap_piao = (TextView) itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = (TextView) itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = (TextView) itemView.findViewById(R.id.cheap_ticket_date);
            get_ticket_date = (TextView) itemView.findViewById(R.id.get_ticket_date);
        }
    }
}
