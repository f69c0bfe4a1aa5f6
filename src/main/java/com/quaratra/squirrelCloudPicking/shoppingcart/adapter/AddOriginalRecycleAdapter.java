/*
 * Shows each SKU of the first promotion group in a cart data object as a row with its image, name,
 * specs, expiry, maker, price, promotion badge and a quantity editor. The add and subtract buttons
 * step the quantity in multiples of the SKU pack size and write it into the EditText. They then
 * post it through updateGoodsAddcart; a success notifies OnAddBusClickListener, and most failures
 * rebind the row with notifyItemChanged so it shows the stored num again. Each holder keeps one
 * TextWatcher, which resets and clamps typed values and is swapped on every bind. The coupon and
 * combination-package buttons open bottom dialogs that hold nested adapters.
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
import com.quaratra.squirrelCloudPicking.shoppingcart.fragment.ShoppingCartFragment;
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
import java.util.Objects;

import okhttp3.Call;

/**
 * Row positions map one to one onto the skuList of getSpecifyPromotions().get(0); no other group
 * is shown as a row.
 */
public class AddOriginalRecycleAdapter extends RecyclerView.Adapter<AddOriginalRecycleAdapter.ViewHOlder> {
    private static final String TAG = "AddCartRecycleAdapter";
    private final Context mContext;


    /**
     * Held for the adapter's whole life and never reassigned; the row at position p reads
     * getSpecifyPromotions().get(0).getSkuList().get(p).
     */
    private final CartListBean.Data datas;

    public AddOriginalRecycleAdapter(Context context, CartListBean.Data datas) {

        mContext = context;
        this.datas = datas;
        setListener(datas);
    }

    //单个商品选中或者取消
    private void updatesingleGoodSelectStatus(Boolean check, CartListBean.Data.SpecifyPromotions.SkuList.GoodsSku skuid) {
        // The checked flag is sent as the text "true" or "false", and the path ends with the goods
        // SKU id. A failed request is dropped without any message.
        String checked_url = "https://cart.example/wholesale/buyer/purchaser/trade/carts/sku/checked/" + skuid.getId();
        OkHttpUtils
                .post()
                .url(checked_url)
                .addParams("checked", check + "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("CheckStatus", response);
                        // Success is judged by the raw response text containing "200". A success
                        // triggers cartGoodDataFromNet(), which refetches the whole cart to
                        // refresh the total price label.
                        if (response.contains("200")) {
                            //再次刷新总价格
                            cartGoodDataFromNet();
                        }
                    }
                });
    }


    @Override
    public ViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_original, null);
        return new ViewHOlder(view);
    }

    //时间戳转换为时间
    public static String timeStamp2Date(String timestampString, String formats) {
        // Null, empty or the literal text "null" give an empty string; String.valueOf turns a null
        // object into that literal.
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) {
            return "";
        }
        // A null or empty pattern falls back to the full date-time pattern below.
        if (formats == null || formats.isEmpty()) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formats);
        // The input counts seconds, so appending "000" makes milliseconds before Date is built;
        // for example "90" becomes 90000 ms. Text that is not a whole number makes Long.valueOf
        // throw NumberFormatException. Formatting uses the device's default time zone.
        String date = sdf.format(new Date(Long.valueOf(timestampString + "000")));
        return date;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHOlder holder, int position) {
        // Every field below re-reads the entry at this position instead of caching it. The click
        // listeners capture this bind-time position, so they act on that index until the row is
        // bound again.
        Log.e(TAG, "onBindViewHolder: 调用数据");
        //设置复选框的选择状态
        boolean checked = datas.getSpecifyPromotions().get(0).getSkuList().get(position).isChecked();
        // The checkbox only mirrors the stored checked flag; this bind attaches no listener to it.
        holder.cb_gov.setChecked(checked);
        //设置商品的图片
        Glide.with(mContext).load(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getOriginal()).into(holder.iv_gov);
        //设置商品名称
        holder.tv_desc_gov.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getGoodsName());
        //设置规格尺寸

        holder.tv_medic_size.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getSimpleSpecs());
        //设置有效期
        holder.tv_medic_date.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getExpirationDate());
        //设置生成厂家

        holder.tv_product_company.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getManufacturer());
        //设置价格
        holder.tv_price_gov.setText("￥" + datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getOriginalPrice());

        // The unit follows the price with a slash, so the price and unit read as price per unit.
        holder.unit.setText("/" + datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getGoodsUnit());

        //控制各种活动
        List<String> promition_type_list = new ArrayList<>();
        // Holders are recycled, so the label row, badge and end-text line are hidden first; the
        // branches below show only what applies to this row.
        holder.tv_menu_tittle.setVisibility(View.GONE);
        holder.secong_kill_symbol.setVisibility(View.GONE);
        holder.tv_end_second.setVisibility(View.GONE);
        //先判断专区满减
        if (datas.getSpecifyPromotions() != null && Objects.equals(datas.getSpecifyPromotions().get(0).getPromotionType(), "FULL_REDUCTION")) {
            // A group-level full-reduction promotion adds its tag and shows the badge. Its rules
            // are joined with no separator, so rules ["A", "B"] show as "AB".
            promition_type_list.add("专区满减");
            holder.tv_menu_tittle.setVisibility(View.VISIBLE);
            holder.tv_end_second.setVisibility(View.VISIBLE);
            //活动类型
            holder.secong_kill_symbol.setVisibility(View.VISIBLE);
            holder.secong_kill_symbol.setText("专区满减");
            //设置活动规则
            StringBuilder stringBuffer = new StringBuilder("");
            if (datas.getSpecifyPromotions().get(0).getRules() != null) {
                for (int i = 0; i < datas.getSpecifyPromotions().get(0).getRules().size(); i++) {
                    stringBuffer.append(datas.getSpecifyPromotions().get(0).getRules().get(i));
                }
                holder.tv_end_second.setVisibility(View.VISIBLE);

                holder.tv_end_second.setText(stringBuffer.toString());
                holder.tv_end_second.setText(stringBuffer.toString());
            }
        }
        // The per-SKU promotion runs after the group block, so its badge text and end-text line
        // replace what the group block set. A type matching no case leaves only the group block's
        // output.
        if (datas.getSpecifyPromotions() != null && datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion() != null) {
            switch (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getPromotionType()) {
                // Per-SKU rules are joined with no separator, the same way as the group rules.
                // When the rules are null or empty, the end-text line is shown with an empty
                // string.
                case "DEDICATED":
                    promition_type_list.add("单品换购");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("单品换购");
                    //设置活动规则
                    StringBuilder stringBuffer = new StringBuilder("");
                    if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules() != null &&
                            datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size() > 0)
                        for (int i = 0; i < datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size(); i++) {
                            stringBuffer.append(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().get(i));
                        }
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText(stringBuffer.toString());
                    break;
                // Bargain and seckill show an end time rather than rules. getEndTime is formatted
                // as month, day and time, with the seconds-to-milliseconds step of timeStamp2Date.
                case "BARGAIN":
                    promition_type_list.add("特价");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("特价");
                    //设置活动结束时间
                    String format = "MM月dd日 HH:mm:ss";
                    String date = timeStamp2Date(String.valueOf(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getEndTime()), format);
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText("结束时间" + date);
                    break;
                // This case repeats the group full-reduction tag text; the tag loop below attaches
                // only the first tag from the list.
                case "FULL_REDUCTION":
                    promition_type_list.add("专区满减");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("专区满减");
                    //设置活动规则
                    StringBuilder stringBuffer2 = new StringBuilder("");
                    if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules() != null &&
                            datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size() > 0)
                        for (int i = 0; i < datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size(); i++) {
                            stringBuffer2.append(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().get(i));
                        }
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText(stringBuffer2.toString());
                    break;
                // Free shipping, full discount and dedicated reduce all build the end text the
                // same way, from the SKU promotion's rules joined with no separator.
                case "FREE_SHIPPING":
                    promition_type_list.add("单品包邮");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("单品包邮");
                    //设置活动规则

                    StringBuilder stringBuffer3 = new StringBuilder("");
                    if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules() != null &&
                            datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size() > 0)
                        for (int i = 0; i < datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size(); i++) {
                            stringBuffer3.append(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().get(i));
                        }
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText(stringBuffer3.toString());
                    break;
                // The end-time text is built here the same way as in the bargain case.
                case "SECKILL":
                    promition_type_list.add("秒杀");
                    //设置活动结束时间
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("秒杀");
                    String format_miaosha = "MM月dd日 HH:mm:ss";
                    String date_miaosha = timeStamp2Date(String.valueOf(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getEndTime()), format_miaosha);
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText("结束时间" + date_miaosha);
                    break;
                case "FULL_DISCOUNT":
                    promition_type_list.add("专区满折");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("专区满折");
                    StringBuilder stringBuffer4 = new StringBuilder("");
                    if (
                            datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules() != null &&
                                    datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size() > 0
                    )
                        for (int i = 0; i < datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size(); i++) {
                            stringBuffer4.append(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().get(i));
                        }
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText(stringBuffer4.toString());
                    break;
                case "DEDICATED_REDUCE":
                    promition_type_list.add("单品满减");
                    holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                    //活动类型
                    holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                    holder.secong_kill_symbol.setText("单品满减");
                    StringBuilder stringBuffer5 = new StringBuilder("");
                    if (
                            datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules() != null &&
                                    datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size() > 0
                    )
                        for (int i = 0; i < datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().size(); i++) {
                            stringBuffer5.append(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getPromotion().getRules().get(i));
                        }
                    holder.tv_end_second.setVisibility(View.VISIBLE);
                    holder.tv_end_second.setText(stringBuffer5.toString());
                    break;
            }
        }

        //活动标签
        View promoview = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
        TextView tag_for_act = promoview.findViewById(R.id.tag_for_act);
        // Tags left from the holder's earlier bind are dropped before the new one is added.
        holder.promition_type.removeAllViews();
        // A sku of the group carries the group's own promotion, so the group block and the switch
        // above add the same tag; clearing the list after the first add shows it once.
        for (int j = 0; j < promition_type_list.size(); j++) {
            // addView throws IllegalStateException for a view that already has a parent, so the
            // tag view is detached first.
            if (promoview.getParent() != null) {
                ((ViewGroup) promoview.getParent()).removeView(promoview);
            }
            tag_for_act.setText(promition_type_list.get(j));
            holder.promition_type.addView(promoview);
            promition_type_list.clear();
        }


        //组合套餐列表
        holder.tv_list_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new bottom dialog. It lists the combination packages of all
                // promotion groups through CombinationPackageAdapter, with 0 as its last argument.
                Dialog mcombinDialog = new Dialog(mContext, R.style.BottomDialog);
                LinearLayout select_location_contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.combination_package, null);
                select_location_contentView.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mcombinDialog.dismiss();
                    }
                });
                RecyclerView tv_combin_recy = select_location_contentView.findViewById(R.id.tv_combin_recy);
                tv_combin_recy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                CombinationPackageAdapter packageAdapter = new CombinationPackageAdapter(mContext, datas.getSpecifyPromotions(), 0);
                tv_combin_recy.setAdapter(packageAdapter);

                mcombinDialog.setContentView(select_location_contentView);
                Window dialogWindow = mcombinDialog.getWindow();
                // The first setLayout gives full width and wrap-content height; the screen-height
                // check below sets the final size.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0; // 新位置X坐标
                lp.y = 0; // 新位置Y坐标
                // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both axes, so the content
                // reports its natural height.
                select_location_contentView.measure(0, 0);
                int height = select_location_contentView.getMeasuredHeight();
                lp.height = height;
                //获取屏幕高度
                WindowManager wm = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);

                // Screens under 300 px tall keep a wrap-content height; taller ones get a fixed
                // height of 900 pixels, not dp.
                if (dm.heightPixels < 300) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                }
                lp.alpha = 9f; // 透明度

                dialogWindow.setAttributes(lp);
                mcombinDialog.show();
            }
        });
        // The coupon entry is hidden first because rows are recycled. It is shown again only when
        // this row's sku of the group has a non-empty coupon list.
        holder.tv_cheap_tickets_list.setVisibility(View.GONE);
        if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getCouponList() != null &&
                datas.getSpecifyPromotions().get(0).getSkuList().get(position).getCouponList().size() > 0) {
            holder.tv_cheap_tickets_list.setVisibility(View.VISIBLE);
        }
        //设置优惠券列表
        holder.tv_cheap_tickets_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the combination dialog, each tap builds a new bottom dialog. Its list
                // groups this row's coupons through CheapTicketAdapter.groupCoupons before they
                // are handed to the adapter.
                Dialog mcheapticketDialog = new Dialog(mContext, R.style.BottomDialog);
                LinearLayout select_location_contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cheap_ticket_dialog, null);
                select_location_contentView.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mcheapticketDialog.dismiss();
                    }
                });
                //设置布局
                RecyclerView tv_ticket_recy = select_location_contentView.findViewById(R.id.tv_ticket_recy);
                tv_ticket_recy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

                // The coupon list is this row's sku of the group, the same entry the visibility
                // check above looks at.
                CheapTicketAdapter mcTicketAdapter = new CheapTicketAdapter(mContext, CheapTicketAdapter.groupCoupons(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getCouponList()));
                tv_ticket_recy.setAdapter(mcTicketAdapter);
                mcheapticketDialog.setContentView(select_location_contentView);
                Window dialogWindow = mcheapticketDialog.getWindow();
                // The coupon dialog starts at match-parent height, unlike the combination dialog.
                // A screen at least 300 px tall then gets the fixed 900 px height.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0; // 新位置X坐标
                lp.y = 0; // 新位置Y坐标
                // The width is set in raw pixels from the resource display metrics, which matches
                // the full screen width.
                lp.width = mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
                select_location_contentView.measure(0, 0);
                int height = select_location_contentView.getMeasuredHeight();
                lp.height = height;
                //获取屏幕高度
                WindowManager wm = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                if (dm.heightPixels < 300) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                }
                lp.alpha = 9f; // 透明度
                dialogWindow.setAttributes(lp);
                mcheapticketDialog.show();
            }
        });
        // The last bind's watcher is removed before setText, so writing the stored num does not
        // run the reset and clamp logic. It also keeps one EditText from collecting watchers with
        // different captured positions.
        if (holder.valueWatcher != null) {
            holder.tv_value.removeTextChangedListener(holder.valueWatcher);
        }
        // The stored num is the value that a failed update restores, since the failure paths call
        // notifyItemChanged and land back here.
        holder.tv_value.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getNum() + "");
        //设置加减法


        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //设置数量加减操作
                int count = Integer.parseInt(holder.tv_value.getText().toString());
                if (count > datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack()) {
                    // The loop counts whole packs in the value by repeated subtraction. (v - pack)
                    // % pack equals v % pack, so a multiple steps down one pack and any other
                    // value rounds down to a multiple. With pack 5, 15 becomes 10, 12 becomes 10
                    // and 6 becomes 5.
                    if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() > 1) {
                        int i = Integer.parseInt(holder.tv_value.getText().toString().trim());
                        //校验最小包装数是不是整数倍
                        int temp = 0;
                        while (i >= datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack()) {
                            i -= datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                            temp++;
                        }
                        int mutiPackDef = (Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack()) % datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                        int resultTemp = mutiPackDef == 0 ? Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() : datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() * temp;

                        // Because the value is known to be above pack, v - pack is never negative
                        // here, so the result is always resultTemp.
                        int netCount = Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() < 0 ? datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() : resultTemp;
                        holder.tv_value.setText(netCount + "");
                    } else {
                        // With pack 1 the step is one unit, so 3 becomes 2. A value equal to pack
                        // never reaches this line.
                        int netCount = Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() < 0 ? datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() : Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                        holder.tv_value.setText(netCount + "");
                    }
                    //更新服务器
                    updateGoodsAddcart(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getId(), holder.tv_value.getText().toString(), position);
                } else {
                    // After either branch the field's new text is posted; the field itself is what
                    // gets sent, not a separate counter.
                    XToast.normal(mContext, "不能小于最小限购数量").show();
                }
            }
        });
        //获取输入框的实时数据
        holder.valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or text with a leading zero becomes "1", so "05" or a cleared field
                // shows 1. The setText re-enters this watcher, but "1" passes both checks. The
                // cursor moves to the end of the one character.
                if (s.toString().startsWith("0") || s.toString().equals("")) {
                    holder.tv_value.setText("1");
                    holder.tv_value.setSelection(1);
                }
                // When stock is positive, a value above the SKU stock is clamped to the stock
                // figure. The re-entrant call that follows sees a value equal to stock, so it does
                // not clamp again.
                if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getQuantity() > 0 && Integer.parseInt(holder.tv_value.getText().toString().trim()) > datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getQuantity()) {
                    XToast.normal(mContext, "商品库存不足").show();
                    holder.tv_value.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getQuantity() + "");
                }
            }
        };
        holder.tv_value.addTextChangedListener(holder.valueWatcher);
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values typed by hand pass through the watcher first, so the field always parses
                // as a whole number by the time a button reads it.
                String trim = holder.tv_value.getText().toString().trim();
                int i;
                // When the value already equals the stock, no step is taken and no request is
                // sent; the field is rewritten with the same stock figure.
                if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getQuantity() == Integer.parseInt(holder.tv_value.getText().toString().trim())) {
                    XToast.normal(mContext, "商品库存不足").show();
                    holder.tv_value.setText(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getQuantity() + "");
                } else if (datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() > 1) {
                    // This rounds up to the next pack multiple: a multiple steps up one pack, and
                    // anything else goes to pack times (whole packs + 1). With pack 5, 10 becomes
                    // 15, 12 becomes 15 and 3 becomes 5.
                    i = Integer.parseInt(holder.tv_value.getText().toString().trim());
                    //校验最小包装数是不是整数倍
                    int temp = 0;
                    while (i >= datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack()) {
                        i -= datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                        temp++;
                    }
                    int mutiPackDef = (Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack()) % datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                    int resultTemp = mutiPackDef == 0 ? Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() : datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack() * (temp + 1);
                    // setText runs the watcher at once, so a step past a positive stock is clamped
                    // before the text is read for the request. For example, with pack 5, stock 12
                    // and value 10, the field shows 15, is clamped to 12, and 12 is sent.
                    holder.tv_value.setText(resultTemp + "");
                    //更新服务器
                    updateGoodsAddcart(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getId(), holder.tv_value.getText().toString().trim(), position);
                } else {
                    // With a pack of 1 or less the step is the pack itself, so with pack 1 the
                    // value 3 becomes 4.
                    int count = Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getPack();
                    holder.tv_value.setText(count + "");
                    updateGoodsAddcart(datas.getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku().getId(), holder.tv_value.getText().toString().trim(), position);
                }
            }
        });
    }

    /**
     * Posts num as a form parameter to the SKU's num endpoint. Position is used only to rebind the
     * row or to report it to OnAddBusClickListener, so it refers to the index captured when the
     * button was bound.
     */
    private void updateGoodsAddcart(String id, String num, int position) {
        final Map<String, String> param = new HashMap<String, String>();
        param.put("num", num + "");
        String url = "https://cart.example/wholesale/buyer/purchaser/trade/carts/sku/num/" + id;
        OkHttpUtils
                .post()
                .url(url)
                .params(param)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stock failure is recognised by "11011" appearing in the exception
                        // message. Any other error rebinds the row and shows a message.
                        if (e.getMessage() != null && e.getMessage().contains("11011")) {
                            Toast.makeText(mContext
                                    , "商品库存不足"
                                    , Toast.LENGTH_SHORT).show();
                        } else {
                            // Rebinding writes the stored num back into the field, which undoes
                            // the value the user stepped to. The stock-failure branch above does
                            // not rebind, so its field keeps the unsaved value.
                            notifyItemChanged(position);
                            Toast.makeText(mContext
                                    , "数量调整失败"
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any parse failure, or a null msg from Gson, is caught here. The row
                        // is rebound to the stored num.
                        try {
                            // The response is parsed into AddGoodsBean, and its msg decides which
                            // branch runs.
                            AddGoodsBean addGoodsBean = new Gson().fromJson(response, AddGoodsBean.class);
                            // Only the exact msg "成功" counts as success. The row is not rebound
                            // then, since the field already holds the value that was sent. The
                            // outer listener gets the position and 0.
                            if (addGoodsBean.getMsg().equals("成功")) {
                                Log.e("AddGoods", "调整成功");
                                //添加成功，通知外部刷新
                                if (OnAddBusClickListener != null) {
                                    OnAddBusClickListener.onItemClick(position, 0);
                                }
                            } else if (addGoodsBean.getMsg().equals("请完善该商品品类资质")) {
                                Toast.makeText(MyApplication.getContext()
                                        , (addGoodsBean.getMsg())
                                        , Toast.LENGTH_SHORT).show();
                            } else {
                                // Code 20702 rebinds the row, which puts the quantity shown back
                                // to the stored num, and then asks for qualifications. Other
                                // failure codes also rebind the row and show the server message.
                                if (addGoodsBean.getCode() == 20702) {
                                    // Code 20702 is checked only after both msg texts above have
                                    // failed to match.
                                    notifyItemChanged(position);
                                    Toast.makeText(mContext
                                            , "失败，请补充资质或联系客服"
                                            , Toast.LENGTH_SHORT).show();
                                } else {
                                    notifyItemChanged(position);
                                    Toast.makeText(mContext
                                            , addGoodsBean.getMsg()
                                            , Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or branching, including a null msg, ends
                            // here and restores the stored num.
                            e.printStackTrace();
                            notifyItemChanged(position);
                            Toast.makeText(mContext
                                    , "数量调整失败"
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public int getItemCount() {
        // An empty group list gives zero rows; otherwise the count is the size of group 0's
        // skuList alone.
        return datas.getSpecifyPromotions().size() != 0 ? datas.getSpecifyPromotions().get(0).getSkuList().size() : 0;
    }


    /**
     * Holds a row's views, found once when the holder is built, and the watcher most recently
     * attached to its quantity field.
     */
    class ViewHOlder extends RecyclerView.ViewHolder {


        private ImageView iv_sub, iv_add;
        private EditText tv_value;
        private CheckBox cb_gov;
        private ImageView iv_gov;
        private TextView tv_desc_gov, tv_medic_size, tv_medic_date, tv_product_company, tv_price_gov;
        private TextView
                tv_act_price,
                show_limmit_num,
                tv_cheap_tickets_list,
                tv_list_bind,
                secong_kill_symbol,
                tv_end_second;
        private TextView unit;
        private LinearLayout tv_menu_tittle;
        private LinearLayout promition_type;
        /**
         * Set on every bind and removed at the start of the next one, so the quantity field
         * carries at most one watcher from this adapter.
         */
        private TextWatcher valueWatcher;


        public ViewHOlder(View itemView) {
            super(itemView);

            iv_sub = itemView.findViewById(R.id.iv_sub);
            iv_add = itemView.findViewById(R.id.iv_add);
            tv_value = itemView.findViewById(R.id.tv_value);

            cb_gov = itemView.findViewById(R.id.cb_gov);
            iv_gov = itemView.findViewById(R.id.iv_gov);

            tv_desc_gov = itemView.findViewById(R.id.tv_desc_gov);

            tv_medic_size = itemView.findViewById(R.id.tv_medic_size);
            tv_medic_date = itemView.findViewById(R.id.tv_medic_date);
            tv_product_company = itemView.findViewById(R.id.tv_product_company);
            tv_price_gov = itemView.findViewById(R.id.tv_price_gov);

            // These two views are looked up here, but onBindViewHolder sets no text or visibility
            // on them.
            tv_act_price = itemView.findViewById(R.id.tv_act_price);
            show_limmit_num = itemView.findViewById(R.id.show_limmit_num);

            promition_type = itemView.findViewById(R.id.promition_type);

            tv_cheap_tickets_list = itemView.findViewById(R.id.tv_cheap_tickets_list);
            tv_list_bind = itemView.findViewById(R.id.tv_list_bind);

            secong_kill_symbol = itemView.findViewById(R.id.secong_kill_symbol);
            tv_end_second = itemView.findViewById(R.id.tv_end_second);
            tv_menu_tittle = itemView.findViewById(R.id.tv_menu_tittle);

            unit = itemView.findViewById(R.id.unit);


            // getLayoutPosition gives the row's place at tap time, unlike the bind-time position
            // the other listeners capture.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    private void setListener(final CartListBean.Data data) {



    }

    /**
     * Fetches the whole cart and writes its flow price into the static
     * ShoppingCartFragment.flowPriceView. A failed request leaves that label as it was.
     */
    private void cartGoodDataFromNet() {
        String url = "https://cart.example/wholesale/buyer/purchaser/trade/carts/all";

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CartListBean cartListBean = new Gson().fromJson(response, CartListBean.class);

                        // The label is reached through a static field, so it has to be assigned
                        // before this response arrives.
                        ShoppingCartFragment.flowPriceView.setText(cartListBean.getData().getPriceDetailDTO().getFlowPrice() + "");
                    }
                });

    }

    private void cartGoodDataFromNet(int position, AddSubView addSubView) {
        String url = "https://cart.example/wholesale/buyer/purchaser/trade/carts/all";

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CartListBean cartListBean = new Gson().fromJson(response, CartListBean.class);
                    }
                });


    }

    /**
     * Stays null until setOnItemClickListener is called; row taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Told after the server accepts a quantity change, with the row position and 0 as its second
     * argument.
     */
    private OnAddBusClickListener OnAddBusClickListener;

    public void setOnAddBusItemClickListener(OnAddBusClickListener OnAddBusClickListener) {
        this.OnAddBusClickListener = OnAddBusClickListener;
    }

    /**
     * Receives the position of a row whose quantity the server accepted; the second argument is
     * always 0 from this adapter.
     */
    public interface OnAddBusClickListener {
        void onItemClick(int position, int nun);
    }
}
