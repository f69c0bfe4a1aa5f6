/*
 * Shows order line items in a RecyclerView, where every bind fetches the order named by sn from
 * the server and only then fills that row's text, image, promotion tag, quantity stepper and check
 * box. The rows come from a list handed in through setHideList or setOpenList. The server response
 * only supplies per-row upper limits for the add button. Selection is kept by adapter position in
 * a SparseBooleanArray and mirrored into each item's checked flag, and getSelectedItem reads it
 * back. A per-holder sequence number drops responses that arrive after the holder was bound again.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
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
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class PreViewAdapter extends RecyclerView.Adapter<PreViewAdapter.ViewHolder> {
    List<String> viewList ;
    private List<CashInfoBean.Data.OrderItems> list;
    /**
     * Server copy of the order items, cut to the length of list; only used to cap the quantity in
     * the add button's click handler.
     */
    private List<CashInfoBean.Data.OrderItems> lis=new ArrayList<>();
    private final Context mContext;
    /**
     * Order identifier appended to the request path on every bind.
     */
    private String sn;
    private Activity activity;
    /**
     * Selection state keyed by adapter position, not by item; keys that were never put read back
     * as false.
     */
    private SparseBooleanArray mSelectedPositions= new SparseBooleanArray();
    private boolean mIsSelectable = false;

    /**
     * activity is used to inflate rows, mContext for image loading and tag views.
     */
    public PreViewAdapter(Activity activity, Context mContext,  String sn) {
        this.activity=activity;
        this.mContext = mContext;
        this.sn = sn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_preview_recy,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is asynchronous: row content is filled in the network callback, while only the
        // check box is set right away at the end of getCashIonfo.
        getCashIonfo(list, holder, position);
    }


    /**
     * The list argument is the adapter's current list; position indexes both it and lis.
     */
    public void getCashIonfo(List<CashInfoBean.Data.OrderItems> list, ViewHolder holder, int position) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/"+sn;
        // Each bind bumps the holder's counter and captures it, so only the newest bind's response
        // may touch the views. Example: a holder bound at position 3 gets seq 1, is rebound at
        // position 7 with seq 2, and then the first response arrives; 1 != 2, so it returns.
        final int seq = ++holder.bindSeq;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            // On a failed request nothing is updated, so the row keeps whatever views it already
            // had.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                if (seq != holder.bindSeq) {
                    return;
                }
                CashInfoBean refundInfo = new Gson().fromJson(response, CashInfoBean.class);
                // lis is replaced only when the server returns at least as many items as list
                // holds; otherwise it keeps its previous contents. Example: 5 server items and 3
                // rows give lis the first 3 server items.
                if (refundInfo.getData().getOrderItems().size() >= list.size()) {
                    lis = refundInfo.getData().getOrderItems().subList(0, list.size());
                }

                if (list != null) {
                    CashInfoBean.Data.OrderItems goods = list.get(position);
                    // Both stepper buttons are re-enabled first because a recycled holder may come
                    // from a row where they were disabled.
                    holder.decate.setEnabled(true);
                    holder.add.setEnabled(true);
                    if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                        holder.decate.setEnabled(false);
                        holder.add.setEnabled(false);
                    }
                    // Free-shipping rows also take the check box state from the item's own flag
                    // and get no stepper.
                    if (Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING")){
                        holder.check.setChecked(list.get(position).isChecked());
                        holder.decate.setEnabled(false);
                        holder.add.setEnabled(false);
                    }
                    holder.dt_over_time_medicine_name.setText(goods.getGoodsName());
                    holder.dt_over_time_medicine_company.setText(goods.getManufacturer());
                    holder.dt_ovretime_medicine_price.setText("¥"+goods.getGoodsPrice());
                    Glide.with(mContext)
                            .load(goods.getImage())
                            .into(holder.dt_good_image);
                    holder.dt_over_time_medicine_size.setText(goods.getSimpleSpecs());
                    holder.dt_over_time_medicine_date.setText(goods.getExpirationDate());
                    // Maps the promotion type to a single display label; an unknown or null type
                    // adds nothing, so the row shows no tag.
                    ArrayList<String> strings=new ArrayList<>();
                    if ( list.get(position).getPromotionType()!=null) {
                        switch (list.get(position).getPromotionType()) {
                            case "SECKILL":
                                strings.add("秒杀");
                                break;
                            case "FULL_REDUCTION":
                                strings.add("专区满减");
                                break;
                            case "FULL_DISCOUNT":
                                strings.add("专区满折");
                                break;
                            case "DEDICATED":
                                strings.add("单品换购");
                                break;
                            case "BARGAIN":
                                strings.add("特价");
                                break;
                            case "COUPON":
                                strings.add("优惠券");
                                break;
                            case "FREE_SHIPPING":
                                strings.add("单品包邮");
                                break;
                        }

                    }
                    // One tag view is inflated per bind, and removeAllViews clears tags left from
                    // an earlier bind. Since strings holds at most one label, at most one tag is
                    // added.
                    View view= View.inflate(mContext, R.layout.medcine_tag,null);
                    TextView tag=view.findViewById(R.id.tag_for_act);
                    holder.dt_tag.removeAllViews();
                    for (int i=0;i<strings.size();i++){
                        if (view.getParent() != null)
                            ((ViewGroup)view.getParent()).removeView(view);
                        tag.setText(strings.get(i));
                        holder.dt_tag.addView(view);
                        strings.clear();
                    }
                    // The old watcher is removed so a recycled holder does not keep watchers that
                    // clamp against an earlier position.
                    if (holder.numWatcher != null)
                        holder.num.removeTextChangedListener(holder.numWatcher);
                    holder.numWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        // Clamps a typed value to the item's num. The setText call fires this
                        // watcher again, but the clamped text equals the limit, so it stops there.
                        // Example: limit 10 and 25 typed gives "10", and the rerun sees 10 > 10 as
                        // false.
                        @Override
                        public void afterTextChanged(Editable editable) {
                            String text = holder.num.getText().toString().trim();
                            if (!text.isEmpty() && Integer.parseInt(text) > list.get(position).getNum())
                                holder.num.setText("" + list.get(position).getNum());
                        }
                    };
                    holder.num.addTextChangedListener(holder.numWatcher);


                    if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                        holder.decate.setEnabled(false);
                        holder.add.setEnabled(false);

                    }
                    // Set after the watcher is attached, so the watcher runs on the item's own
                    // num, which never exceeds itself and leaves the text unchanged.
                    holder.num.setText(String.valueOf(goods.getNum()));
                    // Steps down by the item's pack size and applies only non-negative results;
                    // reaching 0 unmarks the position. Example: with pack 3 the text goes 6 to 3
                    // to 0 (now unselected), and the next tap would give -3 and is ignored.
                    holder.decate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int num = Integer.parseInt(holder.num.getText().toString());
                            //递减步长
                            final int DECRE = list.get(position).getPack();
                            num -= DECRE;
                            if (num >= 0) {
                                holder.num.setText("" + num);
                                list.get(position).setNum(num);
                                if (num == 0) {
                                    setItemChecked(position, false);
                                }
                            }
                        }
                    });
                    // The upper limit comes from the server copy when it covers this row, else
                    // from the item's own num, and is captured at bind time.
                    int maxValue = position < lis.size() ? lis.get(position).getNum() : goods.getNum();
                    // Steps up by pack while the result stays at or below maxValue. A count equal
                    // to one pack, as when stepping up from 0, marks the position selected.
                    // Example: max 10 and pack 4 give 4 to 8, then 12 is rejected.
                    holder.add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int num = Integer.parseInt(holder.num.getText().toString());
                            //递增步长
                            final int INCRE = list.get(position).getPack();
                            num += INCRE;
                            if (maxValue >= num) {
                                int finalNum = num;
                                // The text change is posted to the button's queue, while the
                                // item's num is written immediately below, so the model leads the
                                // displayed text briefly.
                                holder.add.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.num.setText("" + finalNum);
                                    }
                                });
                                list.get(position).setNum(finalNum);
                                if (finalNum == list.get(position).getPack()) {
                                    setItemChecked(position, true);
                                }
                            }
                        }
                    });
                    // Toggles from the position's stored selection, not from the check box's drawn
                    // state. A free-shipping row toggles only itself; every other type, including
                    // the exchange type, toggles all rows sharing this row's skuId in both the
                    // position map and the item flags.
                    holder.check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isItemChecked(position)) {
                                if (!Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                                    if (Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING")) {
                                        setItemChecked(position, false);
                                        list.get(position).setChecked(false);
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, false);
                                                list.get(i).setChecked(false);

                                            }
                                        }
                                    }

                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                            setItemChecked(i, false);
                                            list.get(i).setChecked(false);

                                        }
                                    }
                                }
                            } else {
                                if (!Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                                    boolean b = Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING");
                                    if (b) {
                                        setItemChecked(position, true);
                                        list.get(position).setChecked(true);

                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, true);
                                                list.get(i).setChecked(true);

                                            }
                                        }
                                    }

                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                            setItemChecked(i, true);
                                            list.get(i).setChecked(true);

                                        }
                                    }
                                }

                            }
                            // Rebinds every row, which starts a fresh request per visible row and
                            // redraws check boxes from the updated flags.
                            notifyDataSetChanged();
                        }
                    });


                }
            }
        });
        // Runs synchronously, before the response arrives. It sets the check box from the checked
        // flag of rows whose skuId matches this row's; when several match, the last one in list
        // order decides.
        for (int i = 0; i < list.size(); i++)
            if (list.get(position).getSkuId() == (list.get(i).getSkuId())) {
                if (list.get(i).isChecked()) {
                    // 当前商品被选中了
                    holder.check.setChecked(true);
                }else {
                    holder.check.setChecked(false);

                }
            }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list itself, so quantity and checked changes made by the stepper and
     * check box land in the caller's items. Position selections are not cleared on a swap. A list
     * must be set before the RecyclerView asks for a count.
     */
    public void setHideList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Selection comes from the position map, not from the items' checked flags, so it reflects
     * only toggles made through this adapter.
     */
    public ArrayList<CashInfoBean.Data.OrderItems> getSelectedItem() {
        ArrayList<CashInfoBean.Data.OrderItems> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            if (isItemChecked(i)) {
                selectedList.add(list.get(i));
            }

        return selectedList;
    }

    /**
     * Records selection for a single position; it does not redraw anything by itself.
     */
    private void setItemChecked(int position, boolean isChecked)
    {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position)
    {
        return mSelectedPositions.get(position);
    }
    private boolean isSelectable()
    {
        return mIsSelectable;
    }
    private void setSelectable(boolean selectable)
    {
        mIsSelectable = selectable;
    }
    /**
     * Behaves exactly like setHideList: replaces the list reference and rebinds all rows.
     */
    public void setOpenList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Besides view lookups, each holder carries the state that binding depends on: its current
     * quantity watcher and its bind counter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView dt_good_image;
        private TextView dt_over_time_medicine_name;
        private TextView dt_over_time_medicine_size;
        private TextView dt_over_time_medicine_company;
        private TextView dt_ovretime_medicine_price;
        private TextView dt_customer_num;
        private LinearLayout dt_tag;
        private CheckBox check;
        private LinearLayout ll_check;
        private ImageView decate;
        private ImageView add;
        private TextView num;
        private TextView dt_over_time_medicine_date;
        /**
         * Kept so the next bind can detach it before attaching a watcher for the new position.
         */
        private TextWatcher numWatcher;
        /**
         * Counter read by getCashIonfo's callback to reject responses from earlier binds of this
         * holder.
         */
        private int bindSeq;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image=itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name=itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size=itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company=itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price=itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num=itemView.findViewById(R.id.dt_customer_num);
            dt_tag=itemView.findViewById(R.id.dt_tag);
            check=itemView.findViewById(R.id.check);
            ll_check=itemView.findViewById(R.id.ll_check);
            decate=itemView.findViewById(R.id.decate);
            add=itemView.findViewById(R.id.add);
            num=itemView.findViewById(R.id.num);
            dt_over_time_medicine_date=itemView.findViewById(R.id.dt_over_time_medicine_date);
        }
    }
}
