/*
 * Binds each ordered goods line to a row: quantity, goods image loaded by Glide, spec, name,
 * manufacturer, price with unit, and expiry date. A promotion type on the line becomes a text tag
 * in the or_tag container, and a DEDICATED promotion with gifts also fills the gift container with
 * one inflated row per gift. The list arrives through setHideList or setOpenList, which both swap
 * the whole list and rebind every row. viewList is a field, but each bind rebuilds it before
 * reading it, so it only carries labels within one bind.
 */
package com.quaratra.squirrelCloudPicking.ordercommit.adapter;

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
import com.quaratra.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;

import java.util.ArrayList;
import java.util.List;

public class OrderMedicineAdapter extends RecyclerView.Adapter<OrderMedicineAdapter.ViewHolder> {

    /**
     * Must be set through one of the setters before the RecyclerView asks for items, because
     * getItemCount dereferences it.
     */
    private List<OrderCommitBean.Data.SkuList> list;
    private Activity activity;
    private final OrderCommitBean.Data data;
    private final Context mContext;
    List<String> viewList;

    public OrderMedicineAdapter(Activity activity, OrderCommitBean.Data data, Context context) {
        this.activity = activity;
        this.data = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_medicie_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        viewList = new ArrayList<>();
        viewList.clear();
        // Holders are reused, so the gift area is emptied and hidden first; only the DEDICATED
        // branch with a non-empty gift list shows it again.
        holder.gift.removeAllViews();
        holder.gift.setVisibility(View.GONE);

        // A line without a promotion gets no tag label and no gift rows.
        if (list != null && list.get(position).getPromotion() != null) {
            // Maps each known promotion type to one label; a type matching no case adds nothing
            // and leaves the tag area empty.
            switch (list.get(position).getPromotion().getPromotionType()) {
                case "DEDICATED":
                    viewList.add("单品换购");
                    // Gift rows are built only when the gift list exists and has at least one
                    // entry.
                    if (list.get(position).getGiftList() != null && list.get(position).getGiftList().size() > 0) {

                        holder.gift.setVisibility(View.VISIBLE);
                        holder.gift.removeAllViews();
                        for (int i = 0; i < list.get(position).getGiftList().size(); i++) {
                            // Each gift gets its own row, inflated with the application context.
                            View inflate = View.inflate(mContext.getApplicationContext(), R.layout.gift, null);
                            TextView tag_for_gift = inflate.findViewById(R.id.tag_for_gift);
                            TextView name = inflate.findViewById(R.id.name);
                            TextView price = inflate.findViewById(R.id.price);
                            TextView num = inflate.findViewById(R.id.num);
                            ImageView pic = inflate.findViewById(R.id.pic);
                            // Every gift row carries the promotion's title, not the gift's own
                            // name, as its tag.
                            tag_for_gift.setText(list.get(position).getPromotion().getTitle());
                            Glide.with(mContext).load(list.get(position).getGiftList().get(i).getOriginal())
                                    .into(pic);
                            name.setText(list.get(position).getGiftList().get(i).getGoodsName());
                            // Price gets a ¥ prefix and the count a × prefix, so a gift of price 5
                            // and count 2 shows "¥5" and "×2".
                            price.setText("¥" + list.get(position).getGiftList().get(i).getPrice());
                            num.setText("×" + list.get(position).getGiftList().get(i).getNum());
                            holder.gift.addView(inflate);
                        }
                    }
                    break;
                case "FULL_REDUCTION":
                    viewList.add("专区满减");
                    break;
                case "SECKILL":
                    viewList.add("秒杀");
                    break;
                case "DEDICATED_REDUCE":
                    viewList.add("单品满减");
                    break;
                case "FULL_DISCOUNT":
                    viewList.add("专区满折");
                    break;
                case "BARGAIN":
                    viewList.add("特价");
                    break;
                case "FREE_SHIPPING":
                    viewList.add("单品包邮");
                    break;
            }
        }

        holder.or_customer_num.setText("×" + list.get(position).getNum());
        Glide.with(holder.itemView.getContext()).load(list.get(position).getGoodsSku().getOriginal())
                .into(holder.or_good_image);
        holder.or_over_time_medicine_size.setText(list.get(position).getGoodsSku().getSimpleSpecs());
        holder.or_over_time_medicine_name.setText(list.get(position).getGoodsSku().getGoodsName());
        holder.or_over_time_medicine_company.setText(list.get(position).getGoodsSku().getManufacturer());
        // Html.fromHtml renders the unit in grey after the price, so a price of 12.5 with unit 盒
        // shows "￥12.5/盒" with "/盒" in #8D8D8D.
        holder.or_ovretime_medicine_price.setText(Html.fromHtml("￥" + list.get(position).getGoodsSku().getPrice() + "<font color = '#8D8D8D'>/" + list.get(position).getGoodsSku().getGoodsUnit() + "</font>"));
        holder.or_over_time_medicine_date.setText(list.get(position).getGoodsSku().getExpirationDate());

        // One tag view per bind; it is detached before every add, because addView throws if the
        // child already has a parent.
        View inflate = View.inflate(mContext, R.layout.medcine_tag, null);
        TextView tv = inflate.findViewById(R.id.tag_for_act);
        // Clears tags left from the holder's previous row before this row's labels are added.
        holder.or_tag.removeAllViews();
        for (int i = 0; i < viewList.size(); i++) {
            if (inflate.getParent() != null) {
                ((ViewGroup) inflate.getParent()).removeView(inflate);
            }

            tv.setText(viewList.get(i));
            holder.or_tag.addView(inflate);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setHideList(List<OrderCommitBean.Data.SkuList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOpenList(List<OrderCommitBean.Data.SkuList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count equals the list's size, so an empty list shows no rows.
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView or_over_time_medicine_size, or_over_time_medicine_name, or_over_time_medicine_company, or_ovretime_medicine_price, or_over_time_medicine_date, or_customer_num;
        private ImageView or_good_image;
        private LinearLayout or_tag,gift;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            or_customer_num = itemView.findViewById(R.id.or_customer_num);
            or_ovretime_medicine_price = itemView.findViewById(R.id.or_ovretime_medicine_price);
            or_over_time_medicine_company = itemView.findViewById(R.id.or_over_time_medicine_company);
            or_over_time_medicine_size = itemView.findViewById(R.id.or_over_time_medicine_size);
            or_over_time_medicine_name = itemView.findViewById(R.id.or_over_time_medicine_name);
            or_good_image = itemView.findViewById(R.id.or_good_image);
            or_over_time_medicine_date = itemView.findViewById(R.id.or_over_time_medicine_date);
            or_tag = itemView.findViewById(R.id.or_tag);
            gift = itemView.findViewById(R.id.gift);
        }
    }
}
