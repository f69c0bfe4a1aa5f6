/*
 * Displays each SKU in a cart data object as one row with its picture, name, specs, price,
 * purchase limit and at most one promotion, and opens bottom dialogs for bundles and coupons. The
 * plus and minus buttons move the quantity field in steps tied to the SKU's pack size. A
 * TextWatcher keeps that field at 1 or more and no higher than stock. After each button step,
 * updateGoodsAddcart posts the field's text to the server. A success is passed to
 * OnAddBusClickListener with the row position, while some failures rebind the row from the data
 * object, which this adapter never writes to.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.AddGoodsBean;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.AddSubView;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Keeps one CartListBean.Data for its whole life, and every row position indexes straight into its
 * SKU list, so the caller must notify the adapter whenever that list changes size.
 */
public class AddCartRecycleAdapter extends RecyclerView.Adapter<AddCartRecycleAdapter.ViewHOlder> {
    private static final String TAG = "AddCartRecycleAdapter";
    private final Context mContext;
    /**
     * The only source for row content and for the values the listeners read at click time; it is
     * read by index and never modified here.
     */
    private CartListBean.Data datas;
    private CartListBean cartListBean;
    private CheckBox checkboxAll;
    private CheckBox cbAll;
    private TextView tvShopcartTotal;
    private TextView tvshopcartCount;
    private int addnum;
    private OnItemClickListener onItemClickListener;
    /**
     * Set this before any quantity is changed; with none set, the success call throws inside the
     * response handler's try block and only a stack trace is printed.
     */
    private OnAddBusClickListener OnAddBusClickListener;

    /**
     * Stores the caller's data object by reference, so changes the caller makes to it appear on
     * the next bind.
     */
    public AddCartRecycleAdapter(Context context, CartListBean.Data data, TextView tvShopcartTotal) {
        this.mContext = context;
        this.datas = data;
        this.tvShopcartTotal = tvShopcartTotal;
        setListener(data);

    }

    @NonNull
    @Override
    public ViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder looks up its child views once, in initView, when it is created here.
        View view = View.inflate(mContext, R.layout.item_shop_cart, null);
        return new ViewHOlder(view);
    }

    /**
     * Turns a Unix time in whole seconds, given as a decimal string, into text by appending three
     * zeros to make milliseconds: "60" becomes 60000 ms, one minute after the epoch, formatted in
     * the device's default time zone.
     */
    public static String timeStamp2Date(String seconds,String format) {
        // The literal "null" is included because callers build the argument with String.valueOf,
        // which produces that text for a null object.
        if(seconds == null || seconds.isEmpty() || seconds.equals("null")){
            return "";
        }
        if(format == null || format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Long.valueOf throws NumberFormatException for any input that is not all digits once the
        // zeros are appended, for example "1.5".
        return sdf.format(new Date(Long.valueOf(seconds+"000")));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHOlder holder, int position) {
        Log.e(TAG, "onBindViewHolder: 调用数据");
        // getItemCount returns 0 in the same cases, so binding only happens when the list has
        // entries.
        if (datas.getSkuList() != null && datas.getSkuList().size() > 0) {
            holder.cb_gov.setChecked(datas.getSkuList().get(position).isChecked());
            Glide.with(mContext).load(datas.getSkuList().get(position).getGoodsSku().getOriginal()).into(holder.iv_gov);
            holder.tv_desc_gov.setText(datas.getSkuList().get(position).getGoodsSku().getGoodsName());
            holder.tv_medic_size.setText(datas.getSkuList().get(position).getGoodsSku().getSimpleSpecs());
            holder.tv_medic_date.setText(datas.getSkuList().get(position).getGoodsSku().getExpirationDate());
            holder.tv_product_company.setText(datas.getSkuList().get(position).getGoodsSku().getManufacturer());
            // The original price is the main price; each promotion case below shows getPrice
            // separately as the activity price.
            holder.tv_price_gov.setText("¥"+datas.getSkuList().get(position).getGoodsSku().getOriginalPrice());
            holder.unit.setText("/"+datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());

            /**
             * 购物车限购
             */
            if (datas.getSkuList().get(position).getGoodsSku().getLimitNum() > 0) {
                holder.show_limmit_num.setVisibility(View.VISIBLE);
                holder.show_limmit_num.setText("每个ID限"+ datas.getSkuList().get(position).getGoodsSku().getLimitNum()+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit()+"，超出按原价购买");
            }else {
                holder.show_limmit_num.setVisibility(View.INVISIBLE);
            }

            // Collects the label for the tag strip below; each switch case adds exactly one label,
            // so it holds at most one entry.
            List<String> promotionTips = new ArrayList<>();
            // Hidden first on every bind so a recycled row does not keep the banner of its
            // previous SKU; a promotion type that matches no case leaves them hidden.
            holder.tv_menu_tittle.setVisibility(View.GONE);
            holder.secong_kill_symbol.setVisibility(View.GONE);
            holder.tv_end_second.setVisibility(View.GONE);
            holder.gift.setVisibility(View.GONE);
            if (datas.getSkuList().get(position).getPromotion()!=null) {
                // Every case shows the banner, puts its label in both the symbol and the promotion
                // text, and shows getPrice as the activity price; the cases differ only in what
                // tv_end_second shows and whether gifts are listed.
                switch (datas.getSkuList().get(position).getPromotion().getPromotionType()){
                    case "SECKILL":
                        promotionTips.add("秒杀");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("秒杀");
                        holder.tv_act_promotion.setText("秒杀价");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        // SECKILL and BARGAIN show the end time, in seconds, formatted as month,
                        // day and time of day.
                        String temp = timeStamp2Date(String.valueOf(datas.getSkuList().get(position).getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText("结束时间"+temp);
                        break;
                    case "BARGAIN":
                        promotionTips.add("特价");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("特价");
                        holder.tv_act_promotion.setText("特价");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        String temp2 = timeStamp2Date(String.valueOf(datas.getSkuList().get(position).getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText("结束时间"+temp2);
                        break;
                    case "FULL_REDUCTION":
                         promotionTips.add("专区满减");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("专区满减");
                        holder.tv_act_promotion.setText("专区满减");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        // This and the later cases show the promotion's rules in place of an end
                        // time, joined with no separator: rules "A" and "B" appear as "AB", and
                        // with no rules the line is shown empty.
                        StringBuilder temp3 = new StringBuilder("");
                        if (datas.getSkuList().get(position).getPromotion().getRules()!=null&&datas.getSkuList().get(position).getPromotion().getRules().size()>0){
                            for (int i=0;i<datas.getSkuList().get(position).getPromotion().getRules().size();i++){
                                temp3.append(datas.getSkuList().get(position).getPromotion().getRules().get(i));
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(temp3.toString());
                        break;
                    case "FULL_DISCOUNT":
                        promotionTips.add("专区满折");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("专区满折");
                        holder.tv_act_promotion.setText("专区满折");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        StringBuilder temp4 = new StringBuilder("");
                        if (datas.getSkuList().get(position).getPromotion().getRules()!=null&&datas.getSkuList().get(position).getPromotion().getRules().size()>0){
                            for (int i=0;i<datas.getSkuList().get(position).getPromotion().getRules().size();i++){
                                temp4.append(datas.getSkuList().get(position).getPromotion().getRules().get(i));
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(temp4.toString());
                        break;
                    case "FREE_SHIPPING":
                        promotionTips.add("单品包邮");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("单品包邮");
                        holder.tv_act_promotion.setText("单品包邮");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        StringBuilder temp5 = new StringBuilder("");
                        if (datas.getSkuList().get(position).getPromotion().getRules()!=null&&datas.getSkuList().get(position).getPromotion().getRules().size()>0){
                            for (int i=0;i<datas.getSkuList().get(position).getPromotion().getRules().size();i++){
                                temp5.append(datas.getSkuList().get(position).getPromotion().getRules().get(i));
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(temp5.toString());
                        break;
                    case "DEDICATED_REDUCE":
                        promotionTips.add("单品满减");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("单品满减");
                        holder.tv_act_promotion.setText("单品满减");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        StringBuilder temp6 = new StringBuilder("");
                        if (datas.getSkuList().get(position).getPromotion().getRules()!=null&&datas.getSkuList().get(position).getPromotion().getRules().size()>0){
                            for (int i=0;i<datas.getSkuList().get(position).getPromotion().getRules().size();i++){
                                temp6.append(datas.getSkuList().get(position).getPromotion().getRules().get(i));
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(temp6.toString());
                        break;
                    // Only this case also lists gift items beneath the row.
                    case "DEDICATED":
                        promotionTips.add("单品换购");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("单品换购");
                        holder.tv_act_promotion.setText("单品换购");
                        holder.tv_act_price.setText("¥"+ datas.getSkuList().get(position).getGoodsSku().getPrice());
                        holder.tv_act_unit.setText("/"+ datas.getSkuList().get(position).getGoodsSku().getGoodsUnit());
                        StringBuilder temp7 = new StringBuilder("");
                        if (datas.getSkuList().get(position).getPromotion().getRules()!=null&&datas.getSkuList().get(position).getPromotion().getRules().size()>0){
                            for (int i=0;i<datas.getSkuList().get(position).getPromotion().getRules().size();i++){
                                temp7.append(datas.getSkuList().get(position).getPromotion().getRules().get(i));
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(temp7.toString());
                        // The gift container is emptied before filling, so rebinding a recycled
                        // row does not stack gifts from earlier binds.
                        if(datas.getSkuList().get(position).getGiftList()!=null&&datas.getSkuList().get(position).getGiftList().size()>0){
                            holder.gift.setVisibility(View.VISIBLE);
                            holder.gift.removeAllViews();
                            for (int j = 0; j < datas.getSkuList().get(position).getGiftList().size(); j++) {
                                View medcine_tag = View.inflate(mContext.getApplicationContext(), R.layout.gift, null);
                                TextView tag_for_act = (TextView) medcine_tag.findViewById(R.id.tag_for_gift);
                                TextView gif_name = (TextView) medcine_tag.findViewById(R.id.name);
                                TextView gif_price = (TextView) medcine_tag.findViewById(R.id.price);
                                TextView gif_num = (TextView) medcine_tag.findViewById(R.id.num);
                                ImageView gif_img = (ImageView) medcine_tag.findViewById(R.id.pic);
                                // Each gift gets its own tag view.
                                tag_for_act.setText(datas.getSkuList().get(position).getPromotion().getTitle());
                                Glide.with(mContext).load(datas.getSkuList().get(position).getGiftList().get(j).getOriginal()).into(gif_img);
                                gif_name.setText(datas.getSkuList().get(position).getGiftList().get(j).getGoodsName());
                                gif_price.setText("￥"+datas.getSkuList().get(position).getGiftList().get(j).getPrice());
                                gif_num.setText("×"+datas.getSkuList().get(position).getGiftList().get(j).getNum());
                                holder.gift.addView(medcine_tag);
                                // Clearing the tips here means a DEDICATED row with gifts gets no
                                // tag in promition_type below; without gifts the tag is still
                                // shown.
                                promotionTips.clear();
                            }
                        }
                        break;
                }
            }
            // A single tag view is inflated per bind and reused inside the loop, so it is detached
            // from any parent before being added. Clearing the list after the first pass ends the
            // loop, so at most one tag is added.
            View medcine_tag = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
            TextView tag_for_act = (TextView) medcine_tag.findViewById(R.id.tag_for_act);
            // Emptied on every bind, so a row with no tip shows no tag from an earlier bind.
            holder.promition_type.removeAllViews();
            for (int i = 0; i < promotionTips.size(); i++) {
                if (medcine_tag.getParent() != null) {
                    ( (ViewGroup)medcine_tag.getParent()).removeView(medcine_tag);
                }
                tag_for_act.setText(promotionTips.get(i).toString());
                holder.promition_type.addView(medcine_tag);
                promotionTips.clear();
            }

            /**
             * 点击查看组合包列表
             */
            holder.tv_list_bind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 组合包列表dialog弹窗
                     */
                    Dialog mcombinDialog = new Dialog(mContext, R.style.BottomDialog);
                    // A new dialog is built on each click, with a vertical list and a close button
                    // that dismisses it.
                    LinearLayout root_combin = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.combination_package,
                            null);
                    root_combin.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcombinDialog.dismiss();
                        }
                    });
                    RecyclerView rv_combin = (RecyclerView)root_combin.findViewById(R.id.tv_combin_recy);
                    rv_combin.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                    mcombinDialog.setContentView(root_combin);
                    Window mcombinDialogWindow = mcombinDialog.getWindow();
                    mcombinDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mcombinDialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams mcombinLlp = mcombinDialogWindow.getAttributes();
                    mcombinLlp.x = 0;
                    mcombinLlp.y = 0;
                    // measure(0, 0) passes UNSPECIFIED specs, which gives the content's natural
                    // height.
                    root_combin.measure(0, 0);//算高
                    mcombinLlp.height = root_combin.getMeasuredHeight();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    // setLayout writes width and height into the same attributes object fetched
                    // above, so it replaces the measured height: screens at least 300 px tall get
                    // a fixed 900 px dialog, and shorter screens get one that wraps its content.
                    if (outMetrics.heightPixels < 300) {
                        mcombinDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        mcombinDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    mcombinLlp.alpha = 9f;
                    mcombinDialogWindow.setAttributes(mcombinLlp);
                    mcombinDialog.show();
                }
            });

            /**
             * 点击查看优惠券列表
             */
            if (datas.getSkuList().get(position).getCouponList() != null&&datas.getSkuList().get(position).getCouponList().size()>0) {
                holder.tv_cheap_tickets_list.setVisibility(View.VISIBLE);
            } else {
                holder.tv_cheap_tickets_list.setVisibility(View.GONE);
            }
            // The listener is attached even while the button is hidden; on click it reads the
            // coupon list at the bound position.
            holder.tv_cheap_tickets_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 优惠券列表dialog弹窗
                     */
                    Dialog mcheapticketDialog = new Dialog(mContext, R.style.BottomDialog);
                    LinearLayout root_ticket = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cheap_ticket_dialog,
                            null);
                    root_ticket.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    RecyclerView rv_ticket = (RecyclerView)root_ticket.findViewById(R.id.tv_ticket_recy);
                    rv_ticket.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                    // The coupon list dialog's rows come from CheapTicketAdapter, built from this
                    // SKU's coupons.
                    rv_ticket.setAdapter(new CheapTicketAdapter(mContext,datas.getSkuList().get(position).getCouponList()));
                    mcheapticketDialog.setContentView(root_ticket);
                    Window mcheckticketDialog = mcheapticketDialog.getWindow();
                    mcheckticketDialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mcheckticketDialog.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams mcomfirmLlp = mcheckticketDialog.getAttributes();
                    mcomfirmLlp.x = 0;
                    mcomfirmLlp.y = 0;
                    // This width is overwritten by the setLayout call below, which writes
                    // MATCH_PARENT into the same attributes object.
                    mcomfirmLlp.width = mContext.getResources().getDisplayMetrics().widthPixels;
                    root_ticket.measure(0, 0);//算高
                    mcomfirmLlp.height = root_ticket.getMeasuredHeight();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    // Same size rule as the bundle dialog, except that screens under 300 px get
                    // full height instead of wrap content.
                    if (outMetrics.heightPixels < 300) {
                        mcheckticketDialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else {
                        mcheckticketDialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    mcomfirmLlp.alpha = 9f;
                    mcheckticketDialog.setAttributes(mcomfirmLlp);
                    mcheapticketDialog.show();
                }
            });



            // The previous bind's watcher is removed before the stored count is set; otherwise it
            // would check this text against the old position's stock and could rewrite it.
            if (holder.valueWatcher != null) {
                holder.tv_value.removeTextChangedListener(holder.valueWatcher);
            }
            // Shows the count stored in datas; the new watcher is attached only after this line,
            // so this text is not checked against stock.
            holder.tv_value.setText("" + datas.getSkuList().get(position).getNum());


            //减
            holder.iv_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count can go down only while it is above one pack; at or below the pack
                    // size a toast is shown instead, which makes the pack size the lower bound.
                    if (Integer.parseInt(holder.tv_value.getText().toString()) > datas.getSkuList().get(position).getGoodsSku().getPack() ) {
                        if (datas.getSkuList().get(position).getGoodsSku().getPack() > 1) {
                            // After the loop, temp holds the number of whole packs in the current
                            // count, found by repeated subtraction.
                            int temp=0;
                            int temp2 = Integer.parseInt(holder.tv_value.getText().toString().trim());
                            while (temp2 >= datas.getSkuList().get(position).getGoodsSku().getPack()) {
                                temp2 = temp2 - datas.getSkuList().get(position).getGoodsSku().getPack();
                                temp++;
                            }

                            // A count already on a pack boundary drops by one pack; any other
                            // count drops to the boundary below. With pack 5, 15 becomes 10; 12
                            // holds two whole packs, so it becomes 10.
                            int temp3 = ((Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSkuList().get(position).getGoodsSku().getPack()) % datas.getSkuList().get(position).getGoodsSku().getPack() == 0) ?
                                    Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSkuList().get(position).getGoodsSku().getPack() :
                                    temp*datas.getSkuList().get(position).getGoodsSku().getPack();
                            int temp4 = (Integer.parseInt(holder.tv_value.getText().toString().trim())-datas.getSkuList().get(position).getGoodsSku().getPack() < 0) ? datas.getSkuList().get(position).getGoodsSku().getPack() : temp3;
                            holder.tv_value.setText(""+temp4);
                        } else {
                            // With a pack of 1 or less, one pack is subtracted: pack 1 turns 3
                            // into 2.
                            int temp5 = (Integer.parseInt(holder.tv_value.getText().toString().trim())-datas.getSkuList().get(position).getGoodsSku().getPack() < 0) ? datas.getSkuList().get(position).getGoodsSku().getPack() : Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSkuList().get(position).getGoodsSku().getPack();
                            holder.tv_value.setText("" + temp5);
                        }
                        // setText has already run the watcher synchronously, so the value sent is
                        // the field's text after any clamping, not necessarily the computed value.
                        updateGoodsAddcart(datas.getSkuList().get(position).getGoodsSku().getId(), holder.tv_value.getText().toString(),position,holder.tv_value);
                    } else {
                        XToast.normal(mContext, "不能小于最小限购数量").show();
                    }
                }
            });

            //输入框的值不能以0开头或为空，且不能超过库存
            holder.tv_value.addTextChangedListener(holder.valueWatcher = new TextWatcher() {
                // The watcher is kept in the holder so the next bind can remove it; only
                // afterTextChanged does any work.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Setting the text inside afterTextChanged calls this watcher again. The
                    // nested call sees "1" and passes, so the replacement does not repeat. A
                    // leading zero or empty field becomes 1, except a lone 0 when there is no stock.
                    if ((s.toString().startsWith("0") && !(s.toString().equals("0") && datas.getSkuList().get(position).getGoodsSku().getQuantity() < 1)) || s.toString().equals("")) {
                        holder.tv_value.setText("1");
                        holder.tv_value.setSelection(1);
                    }
                    // A count above stock is then cut to stock: with stock 8, typing 20 gives 8
                    // and a toast. Typed edits only change the field, and nothing is sent to the
                    // server until plus or minus is pressed.
                    if (Integer.parseInt(holder.tv_value.getText().toString().trim()) > datas.getSkuList().get(position).getGoodsSku().getQuantity()) {
                        holder.tv_value.setText("" + datas.getSkuList().get(position).getGoodsSku().getQuantity());
                        XToast.normal(mContext, "商品库存不足").show();
                    }

                }
            });

            //加
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String temp = holder.tv_value.getText().toString().trim();
                    // Plus is refused only when the field equals stock exactly; a result above
                    // stock is cut back by the watcher during the setText below.
                    if (datas.getSkuList().get(position).getGoodsSku().getQuantity() == Integer.parseInt(holder.tv_value.getText().toString().trim())) {
                        XToast.normal(mContext, "商品库存不足").show();
                        holder.tv_value.setText("" + datas.getSkuList().get(position).getGoodsSku().getQuantity());
                    } else {
                        // With a pack above 1, the count rounds up to the next pack boundary: with
                        // pack 5, 12 becomes 15 and 10 also becomes 15.
                        if (datas.getSkuList().get(position).getGoodsSku().getPack() > 1) {
                            int temp2 = 0;
                            int temp5 = Integer.parseInt(holder.tv_value.getText().toString().trim());
                            // After the loop, temp2 holds the number of whole packs in the current
                            // count, found by repeated subtraction.
                            while (temp5 >= datas.getSkuList().get(position).getGoodsSku().getPack()) {
                                temp5 = temp5 - datas.getSkuList().get(position).getGoodsSku().getPack();
                                temp2++;
                            }
                            int temp3 = (Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSkuList().get(position).getGoodsSku().getPack()) % datas.getSkuList().get(position).getGoodsSku().getPack() == 0 ?
                                    Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSkuList().get(position).getGoodsSku().getPack() :
                                    (temp2 + 1)*datas.getSkuList().get(position).getGoodsSku().getPack();
                            // If the result is above stock, the watcher cuts it back during this
                            // setText: with stock 13, 15 becomes 13 and a toast is shown.
                            holder.tv_value.setText("" + temp3);
                        } else {
                            // With a pack of 1 or less, one pack is added.
                            holder.tv_value.setText("" + (Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSkuList().get(position).getGoodsSku().getPack()));
                        }
                        // Sends the field's text as it stands after the watcher has run, so that
                        // is the value the server receives.
                        updateGoodsAddcart(datas.getSkuList().get(position).getGoodsSku().getId(), holder.tv_value.getText().toString().trim(),position,holder.tv_value);
                    }
                }
            });
        }
    }

    /**
     * Returns zero when either the data object or its SKU list is null, which also stops
     * onBindViewHolder from being called.
     */
    @Override
    public int getItemCount() {
        //数据总条数
        if (datas == null) {
            return 0;
        }
        return datas.getSkuList()==null?0:datas.getSkuList().size();
    }


    /**
     * Fetches the whole cart with a GET and stores the parsed result in cartListBean only; datas
     * is not replaced, and a failed request leaves cartListBean as it was.
     */
    private void cartGoodDataFromNet(int position, AddSubView num_view, TextView tv_value) {
        OkHttpUtils.get().url("https://www.shop-backend.example/wholesale/buyer/purchaser/trade/carts/all").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                cartListBean = gson.fromJson(response, CartListBean.class);
            }
        });
    }

    /**
     * Posts the new count as the form field num to a path ending in the SKU id. The reply decides
     * whether success goes to OnAddBusClickListener, a message is shown, or the row is rebound.
     */
    private void updateGoodsAddcart(String goodsSkuId, String num, int postistion, EditText num_value) {


        Map<String, String> params_addcart = new HashMap<>();
        params_addcart.put("num", num);

        OkHttpUtils
                .post()
                .url("https://www.shop-backend.example/wholesale/buyer/purchaser/trade/carts/sku/num/" + goodsSkuId)
                .params(params_addcart)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stock shortage is recognised only by the code 11011 appearing in the
                        // exception message. Any other error resets the row and shows a message.
                        if(e.getMessage() != null && e.getMessage().contains("11011")){
                            //商品库存不足
                            Toast.makeText(mContext, "商品库存不足", Toast.LENGTH_SHORT).show();
                        } else {
                            // Rebinding reads the count from datas, which this adapter never
                            // updates, so the field returns to the last count loaded by the
                            // caller.
                            notifyItemChanged(postistion);
                            Toast.makeText(mContext, "修改数量失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Parsing and the listener call sit in one try block, so malformed
                            // JSON or a missing listener ends only in a printed stack trace.
                            AddGoodsBean addGoodsBean = new Gson().fromJson(response, AddGoodsBean.class);
                            if (addGoodsBean.getCode() == 200) {
                                // On success only the position is handed on; the field keeps the
                                // new count even though datas still holds the old one.
                                OnAddBusClickListener.onItemClick(postistion);
                            }else if(addGoodsBean.getMsg().equals("请完善该商品品类资质")) {
                                Toast.makeText(MyApplication.getContext(), addGoodsBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }else if(addGoodsBean.getCode()==20702){
                                // Code 20702 restores the stored count on screen. Any other
                                // non-200 reply that fails both checks changes nothing, so the
                                // field keeps the count the server did not accept.
                                notifyItemChanged(postistion);
                                Toast.makeText(mContext, "失败，请补充资质或联系客服", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Called from the row's own click listener with getLayoutPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Called with the row position after the server returns code 200 for a quantity change.
     */
    public interface OnAddBusClickListener {
        void onItemClick(int position);
    }

    public void setOnAddBusItemClickListener(OnAddBusClickListener onAddBusItemClickListener) {
        this.OnAddBusClickListener = onAddBusItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private void setListener(CartListBean.Data datas) {

    }

    /**
     * Looks up every child view once at creation, so onBindViewHolder only sets content and
     * listeners on these references.
     */
    class ViewHOlder extends RecyclerView.ViewHolder {

        /**
         * 外部
         */
        private ImageView iv_sub;
        private ImageView iv_add;
        private EditText tv_value;
        private TextView tv_act_promotion;
        private TextView tv_act_unit;
        /**
         * 内部
         */
        private CheckBox cb_gov;
        private ImageView iv_gov;
        private TextView tv_desc_gov;
        private TextView tv_medic_size;
        private TextView tv_medic_date;
        private TextView tv_product_company;
        private TextView tv_price_gov;
        /**
         * 满减信息
         */
        private TextView tv_act_price;
        private TextView show_limmit_num;
        private LinearLayout promition_type;
        private TextView tv_cheap_tickets_list;
        private TextView tv_list_bind;
        private TextView secong_kill_symbol;
        private TextView tv_end_second;

        private LinearLayout tv_menu_tittle;
        private LinearLayout gift;
        private TextView unit;
        /**
         * Holds the watcher added by the last bind so the next bind of this holder can remove it
         * before setting new text.
         */
        private TextWatcher valueWatcher;

        public ViewHOlder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View v) {
            iv_sub = (ImageView) v.findViewById(R.id.iv_sub);
            iv_add = (ImageView) v.findViewById(R.id.iv_add);
            tv_value = (EditText) v.findViewById(R.id.tv_value);
            tv_act_promotion = (TextView) v.findViewById(R.id.tv_act_promotion);
            tv_act_unit = (TextView) v.findViewById(R.id.tv_act_unit);

            cb_gov = (CheckBox) v.findViewById(R.id.cb_gov);
            iv_gov = (ImageView) v.findViewById(R.id.iv_gov);
            tv_desc_gov = (TextView) v.findViewById(R.id.tv_desc_gov);
            tv_medic_size = (TextView) v.findViewById(R.id.tv_medic_size);
            tv_medic_date = (TextView) v.findViewById(R.id.tv_medic_date);
            tv_product_company = (TextView) v.findViewById(R.id.tv_product_company);
            tv_price_gov = (TextView) v.findViewById(R.id.tv_price_gov);

            tv_act_price = (TextView) v.findViewById(R.id.tv_act_price);
            show_limmit_num = (TextView) v.findViewById(R.id.show_limmit_num);
            promition_type = (LinearLayout) v.findViewById(R.id.promition_type);
            tv_cheap_tickets_list = (TextView) v.findViewById(R.id.tv_cheap_tickets_list);
            tv_list_bind = (TextView) v.findViewById(R.id.tv_list_bind);

            secong_kill_symbol = (TextView) v.findViewById(R.id.secong_kill_symbol);
            tv_end_second = (TextView) v.findViewById(R.id.tv_end_second);

            gift =(LinearLayout) v.findViewById(R.id.gift);

            tv_menu_tittle = (LinearLayout) v.findViewById(R.id.tv_menu_tittle);

            unit = (TextView) v.findViewById(R.id.unit);

            //设置点击某一item事件
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row clicks are ignored until a listener is set; getLayoutPosition gives the
                    // position as currently laid out, which can differ from the adapter position
                    // while updates are pending.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
