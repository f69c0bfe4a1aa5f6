/*
 * Binds the cart rows of one promotion group held in CartListBean.Data, with one row per sku of
 * that group. Both getItemCount and onBindViewHolder choose the group the same way: the last group
 * whose type is FULL_DISCOUNT, or group 0 when none matches. Binding fills the product text,
 * image, promotion badge and rule or end-time text, then wires a package dialog, a coupon dialog,
 * minus and plus buttons and an editable quantity. The buttons step the quantity by the sku's pack
 * size and pass it to updateGoodsAddcart, which posts it and, on success, tells the
 * OnAddBusClickListener the row position and group index. The promitionIndex field is rewritten on
 * every bind and read again by the click handlers when they run.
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
 * The adapter never changes the list it is given; each click reads datas again, so the owner's
 * edits to the same object show up on the next bind or click.
 */
public class AddPromotionAdapter extends RecyclerView.Adapter<AddPromotionAdapter.ViewHOlder> {

    private static final String TAG = "AddCartRecycleAdapter";

    private final Context mContext;
    /**
     * The adapter stores the reference it is given, not a copy. Every row and click handler goes
     * through getSpecifyPromotions() on this object, so the owner must keep its group and sku
     * lists in step with what getItemCount reported.
     */
    private final CartListBean.Data datas;
    /**
     * Set through setOnAddBusItemClickListener. It is called from the network success path of
     * updateGoodsAddcart with the row position and the group index.
     */
    private OnAddBusClickListener OnAddBusClickListener;
    /**
     * Set through setOnItemClickListener. Each holder's row click calls it only when it is
     * non-null.
     */
    private OnItemClickListener onItemClickListener;
    private int promitionIndex;//记录重要活动的index

    /**
     * The context is used for inflating rows and dialogs, image loading, toasts and the window
     * service, so it must be one that can show dialogs.
     */
    public AddPromotionAdapter(Context context, CartListBean.Data data) {
        mContext = context;

        datas = data;

        setListener(data);
    }

    @Override
    public ViewHOlder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, and RecyclerView attaches it after this method
        // returns.
        View view = View.inflate(mContext, R.layout.item_promotion, null);
        return new ViewHOlder(view);
    }

    /**
     * 时间戳转换为时间
     *
     * @param timesTamp
     * @param format
     * @return 时间
     */
    public static String timeStamp2Date(String timesTamp, String format) {
        if (timesTamp == null || timesTamp.isEmpty() || timesTamp.equals("null")) {
            return "";
        }
        // An empty or null pattern falls back to a full date-time pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The input is taken as seconds, and appending three zeros turns it into milliseconds for
        // Date. For example, "5" becomes 5000 ms. The formatter uses the device's default time
        // zone and locale.
        return sdf.format(new Date(Long.valueOf(timesTamp + "000")));
    }

    @Override
    public void onBindViewHolder(ViewHOlder holder, int pos) {
        Log.e(TAG, "onBindViewHolder: 调用数据");
        // With no groups, getItemCount already returns 0, so this guard only matters if the list
        // shrinks between the count and the bind. The whole row is then left as it was.
        if (datas.getSpecifyPromotions().size() > 0) {
            // The scan keeps the last FULL_DISCOUNT group. For types [BARGAIN, FULL_DISCOUNT,
            // FULL_DISCOUNT] the index ends at 2, and with no match it stays at 0. This must match
            // the choice in getItemCount, or pos can fall outside the sku list.
            promitionIndex = 0;
            for (int i = 0; i < datas.getSpecifyPromotions().size(); i++) {
                if (Objects.equals(datas.getSpecifyPromotions().get(i).getPromotionType(), "FULL_DISCOUNT")) {
                    promitionIndex = i;
                }
            }
            //设置是否选中的按钮
            holder.cb_gov.setChecked(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).isChecked());
            //图片
            Glide.with(mContext).load(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getOriginal()).into(holder.iv_gov);
            //标题
            holder.tv_desc_gov.setText(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getGoodsName());
            //药品规格和单位
            holder.tv_medic_size.setText(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getSimpleSpecs());
            //效期
            holder.tv_medic_date.setText(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getExpirationDate());
            //生产企业
            holder.tv_product_company.setText(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getManufacturer());
            //价格
            holder.tv_price_gov.setText("￥" + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getOriginalPrice());
            // The price and unit go in separate views, so a price of 12.5 with unit "box" reads as
            // "￥12.5" followed by "/box".
            holder.unit.setText("/" + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getGoodsUnit());
            //促销活动类型
            List<String> activityNames = new ArrayList<>();
            // This is the group-level badge. It applies when the chosen group is itself
            // FULL_DISCOUNT, and it also shows the end-second view even when the group has no
            // rules.
            if (datas.getSpecifyPromotions() != null && Objects.equals(datas.getSpecifyPromotions().get(promitionIndex).getPromotionType(), "FULL_DISCOUNT")) {
                activityNames.add("专区满折");
                holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                holder.tv_end_second.setVisibility(View.VISIBLE);//显示时间
                holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                holder.secong_kill_symbol.setText("专区满折");

                StringBuilder advantage1 = new StringBuilder("");
                // The rule strings are joined with no separator. For example, ["A", "B"] shows as
                // "AB". A null rule list leaves tv_end_second with whatever text the recycled
                // holder had.
                if (datas.getSpecifyPromotions().get(promitionIndex).getRules() != null) {
                    for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getRules().size(); l++) {
                        String param = datas.getSpecifyPromotions().get(promitionIndex).getRules().get(l);
                        advantage1.append(param);
                    }
                    holder.tv_end_second.setVisibility(View.VISIBLE);//显示使用优惠金额
                    holder.tv_end_second.setText(advantage1.toString());
                    holder.tv_end_second.setText(advantage1.toString());
                }
            }
            // The second badge comes from the sku's own promotion. Each case adds a tag name, sets
            // the badge text, and puts either the joined rules or a formatted end time into
            // tv_end_second, overwriting the group-level text set above. An unknown type hits
            // default and changes nothing.
            if (datas.getSpecifyPromotions() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion() != null) {
                // Switching on a String throws NullPointerException if the sku has a promotion
                // whose type is null.
                switch (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getPromotionType()) {
                    case "FULL_DISCOUNT":
                        activityNames.add("专区满折");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);
                        holder.secong_kill_symbol.setText("专区满折");
                        //活动规则
                        StringBuilder advantage = new StringBuilder("");
                        // Rules are checked for both null and empty before joining, so an empty
                        // rule list clears the text to "".
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size() > 0) {
                            for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size(); l++) {
                                String param = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().get(l);
                                advantage.append(param);
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(advantage.toString());
                        break;
                    case "FREE_SHIPPING":
                        activityNames.add("单品包邮");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("单品包邮");
                        //活动规则
                        StringBuilder advantage3 = new StringBuilder("");
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size() > 0) {
                            for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size(); l++) {
                                String param = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().get(l);
                                advantage3.append(param);
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(advantage3.toString());
                        break;
                    case "BARGAIN":
                        activityNames.add("特价");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("特价");
                        //活动结束时间
                        String endTime1 = timeStamp2Date(String.valueOf(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText("结束时间" + endTime1);
                        break;
                    case "SECKILL":
                        activityNames.add("秒杀");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("秒杀");
                        //活动结束时间
                        String endTime = timeStamp2Date(String.valueOf(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText("结束时间" + endTime);
                        break;
                    case "DEDICATED_REDUCE":
                        activityNames.add("单品满减");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("单品满减");
                        //活动规则
                        StringBuilder advantage4 = new StringBuilder("");
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size() > 0) {
                            for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size(); l++) {
                                String param = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().get(l);
                                advantage4.append(param);
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(advantage4.toString());
                        break;
                    case "FULL_REDUCTION":
                        activityNames.add("专区满减");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("专区满减");
                        //活动规则
                        StringBuilder advantage2 = new StringBuilder("");
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size() > 0) {
                            for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size(); l++) {
                                String param = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().get(l);
                                advantage2.append(param);
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(advantage2.toString());
                        break;
                    case "DEDICATED":
                        activityNames.add("单品换购");
                        holder.tv_menu_tittle.setVisibility(View.VISIBLE);//显示标题
                        holder.secong_kill_symbol.setVisibility(View.VISIBLE);//显示活动类型
                        holder.secong_kill_symbol.setText("单品换购");
                        //活动规则
                        StringBuilder advantage0 = new StringBuilder("");
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size() > 0) {
                            for (int l = 0; l < datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().size(); l++) {
                                String param = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getPromotion().getRules().get(l);
                                advantage0.append(param);
                            }
                        }
                        holder.tv_end_second.setVisibility(View.VISIBLE);
                        holder.tv_end_second.setText(advantage0.toString());
                        break;
                    default:
                        break;
                }
            }
            //促销活动
            View view = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
            TextView tv_act_tag = view.findViewById(R.id.tag_for_act);
            holder.promition_type.removeAllViews();
            // A sku of the group carries the group's own promotion, so the group block and the
            // switch above add the same tag; clearing the list after the first add shows it once.
            for (int i = 0; i < activityNames.size(); i++) {
                // A View can have only one parent, and addView throws IllegalStateException if it
                // already has one.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view); // 需要先把这个View移除
                }
                tv_act_tag.setText(activityNames.get(i));
                holder.promition_type.addView(view);
                activityNames.clear();
            }
            //套餐包
            int finalPromitionIndex2 = promitionIndex;
            holder.tv_list_bind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new bottom dialog is built on every click, so no dialog state carries over
                    // between opens.
                    final Dialog mcombinDialog = new Dialog(mContext, R.style.BottomDialog);
                    LinearLayout cheap_threedot_list = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.combination_package, null);
                    //初始化视图
                    cheap_threedot_list.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mcombinDialog.dismiss();
                        }
                    });
                    RecyclerView recyclerView = cheap_threedot_list.findViewById(R.id.tv_combin_recy);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // The package list gets every group plus the chosen index, not only this row's
                    // sku.
                    CombinationPackageAdapter ctadapter = new CombinationPackageAdapter(mContext, datas.getSpecifyPromotions(), finalPromitionIndex2);
                    recyclerView.setAdapter(ctadapter);
                    mcombinDialog.setContentView(cheap_threedot_list);
                    Window dialogWindow = mcombinDialog.getWindow();
                    // This first setLayout is overridden by one of the two setLayout calls below,
                    // which pick the final height.
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0; // 新位置X坐标
                    lp.y = 0; // 新位置Y坐标
                    // Measuring with 0, 0 asks for the view's unconstrained size, which is stored
                    // in lp.height before setLayout changes the window size.
                    cheap_threedot_list.measure(0, 0);
                    lp.height = cheap_threedot_list.getMeasuredHeight();
                    //屏幕宽高
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    // Screens shorter than 300 pixels get a wrap-content height. Taller ones get a
                    // fixed 900-pixel height, for example a 1920-pixel-tall screen.
                    if (metrics.heightPixels < 300) {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    lp.alpha = 9f; // 透明度
                    dialogWindow.setAttributes(lp);
                    mcombinDialog.show();
                }
            });

            //优惠券
            holder.tv_cheap_tickets_list.setVisibility(View.GONE);
            if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getCouponList() != null && datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getCouponList().size() > 0) {
                holder.tv_cheap_tickets_list.setVisibility(View.VISIBLE);
            }
            holder.tv_cheap_tickets_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog mcheapticketDialog = new Dialog(mContext, R.style.BottomDialog);
                    LinearLayout cheap_threedot_list = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cheap_ticket_dialog, null);
                    //初始化视图
                    cheap_threedot_list.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    RecyclerView recyclerView = cheap_threedot_list.findViewById(R.id.tv_ticket_recy);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
                    // The dialog reads the coupons at click time, through
                    // CheapTicketAdapter.groupCoupons, using the captured group index and this
                    // row's position.
                    CheapTicketAdapter ctadapter = new CheapTicketAdapter(mContext, CheapTicketAdapter.groupCoupons(datas.getSpecifyPromotions().get(finalPromitionIndex2).getSkuList().get(pos).getCouponList()));
                    recyclerView.setAdapter(ctadapter);
                    mcheapticketDialog.setContentView(cheap_threedot_list);
                    Window dialogWindow = mcheapticketDialog.getWindow();
                    // The coupon dialog starts at match-parent height, unlike the package dialog,
                    // and the screen-height check below then sets the final size.
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0; // 新位置X坐标
                    lp.y = 0; // 新位置Y坐标
                    lp.width = (int) mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
                    cheap_threedot_list.measure(0, 0);
                    lp.height = cheap_threedot_list.getMeasuredHeight();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    if (metrics.heightPixels < 300) {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    lp.alpha = 9f; // 透明度
                    dialogWindow.setAttributes(lp);
                    mcheapticketDialog.show();
                }
            });

            //获取待展示按钮的实际购物车内容
            if (holder.valueWatcher != null) {
                holder.tv_value.removeTextChangedListener(holder.valueWatcher);
            }
            // The field shows the server-side count for this sku. This setText runs with no
            // watcher attached.
            holder.tv_value.setText("" + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getNum());

            //减号按钮
            holder.iv_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus only acts when the shown value is above the pack size, so the count
                    // never drops below one pack. For example, with pack 5, a value of 5 shows the
                    // minimum-quantity toast and sends nothing.
                    if ((Integer.parseInt(holder.tv_value.getText().toString()) > datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack())) {
                        // When the pack is larger than 1, the new value is rounded down to a
                        // multiple of the pack. The loop counts whole packs in the current value:
                        // for 12 with pack 5, Handledata goes 12, 7, 2 and i ends at 2.
                        if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack() > 1) {//检查起购数量是否大于最小销量
                            int Handledata = Integer.parseInt(holder.tv_value.getText().toString().trim());
                            int i = 0;
                            while (Handledata >= datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) {
                                Handledata = Handledata - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                                i++;
                            }

                            int Nowdata = 0;
                            // If the value is already a multiple of the pack, one pack is
                            // subtracted (15 with pack 5 gives 10). Otherwise the value drops to
                            // the lower multiple: 12 with pack 5 gives (12-5)%5 = 2, so i*5 = 10.
                            if ((Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) % datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack() == 0) {
                                int Nowdata1 = Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                                Nowdata = Nowdata1;
                            } else {
                                int Nowdata1 = i * datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                                Nowdata = Nowdata1;
                            }
                            // This guard is only reached when the value is above the pack. It
                            // keeps the result at one pack if subtracting would go negative.
                            if ((Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) < 0) {
                                Nowdata = datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                            }
                            int resultData = Nowdata;
                            holder.tv_value.setText("" + resultData);

                        } else {
                            // With a pack of 1 or less, minus subtracts the pack and falls back to
                            // the pack if the result would be negative. For example, 3 with pack 1
                            // gives 2.
                            int judge = (Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) < 0 ? datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack() : Integer.parseInt(holder.tv_value.getText().toString().trim()) - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                            holder.tv_value.setText("" + judge);
                        }
                        //===========================================================================
                        updateGoodsAddcart(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getId(), holder.tv_value.getText().toString(), pos);
                    } else {
                        XToast.normal(mContext, "不能小于最小限购数量").show();
                    }
                }
            });

            //设置新的输入框
            holder.valueWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text or a leading zero is replaced with "1", and the cursor is moved
                    // to the end of that single character. This setText re-enters the watcher with
                    // "1".
                    if (editable.toString().startsWith("0") || editable.toString().equals("")) {
                        holder.tv_value.setText("1");
                        holder.tv_value.setSelection(1);
                    }
                    // When stock is positive, the typed value is capped at the stock in
                    // getQuantity(). With stock 8, typing 12 shows a toast and resets the field to
                    // 8. The reset re-enters the watcher once more.
                    if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getQuantity() > 0 && (Integer.parseInt(holder.tv_value.getText().toString().trim()) > datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getQuantity())) {
                        XToast.normal(mContext, "商品库存不足").show();
                        holder.tv_value.setText("" + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getQuantity());
                    }
                }
            };
            // Only one watcher is attached per holder at a time, because the previous one was
            // removed before the count was written.
            holder.tv_value.addTextChangedListener(holder.valueWatcher);

            //购物车中添加按钮
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = holder.tv_value.getText().toString().trim();
                    // Plus is refused only when the value equals the stock exactly. Larger typed
                    // values are capped by the watcher before a click can happen.
                    if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getQuantity() == Integer.parseInt(holder.tv_value.getText().toString().trim())) {
                        XToast.normal(mContext, "商品库存不足").show();
                        holder.tv_value.setText("" + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getQuantity());
                        return;
                    }
                    // With a pack larger than 1, plus rounds up to the next multiple of the pack.
                    // For example, with pack 5, 12 gives i = 2, (12+5)%5 = 2, so (2+1)*5 = 15, and
                    // 10 gives (10+5)%5 = 0, so 10+5 = 15.
                    if (datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack() > 1) {//检查起购数量是否大于最小销量
                        int Handledata = Integer.parseInt(holder.tv_value.getText().toString().trim());
                        int i = 0;
                        while (Handledata >= datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) {
                            Handledata = Handledata - datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                            i++;
                        }

                        int Nowdata = 0;
                        if ((Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack()) % datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack() == 0) {
                            int Nowdata1 = Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                            Nowdata = Nowdata1;
                        } else {
                            int Nowdata1 = (i + 1) * datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                            Nowdata = Nowdata1;
                        }
                        int resultData = Nowdata;
                        holder.tv_value.setText("" + resultData);
                    } else {
                        // With a pack of 1 or less, plus just adds the pack. For example, 3 with
                        // pack 1 gives 4.
                        int Nowdata = Integer.parseInt(holder.tv_value.getText().toString().trim()) + datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getPack();
                        holder.tv_value.setText("" + Nowdata);
                    }
                    // The value sent is the field text after setText, which the watcher may
                    // already have capped at stock.
                    updateGoodsAddcart(datas.getSpecifyPromotions().get(promitionIndex).getSkuList().get(pos).getGoodsSku().getId(), holder.tv_value.getText().toString().trim(), pos);
                }
            });
        }

    }

    //修改商品选中数量
    private void updateGoodsAddcart(String goodId, String num, int posit) {
        Map<String, String> params = new HashMap<>();
        params.put("num", num);

        OkHttpUtils.post()//
                .url("https://www.shop-service.example/wholesale/buyer/purchaser/trade/carts/sku/num/" + goodId)
                .params(params)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only errors whose message contains "11011" show the stock toast. Any
                        // other failure rebinds the row and shows a message.
                        if (e.getMessage() != null && e.getMessage().contains("11011")) {
                            Toast.makeText(mContext, "商品库存不足", Toast.LENGTH_SHORT).show();
                        } else {
                            // The model still holds the old count, so rebinding the row puts the
                            // field back to the server-side value.
                            notifyItemChanged(posit);
                            Toast.makeText(mContext, "修改数量失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Any parse failure, a null message, or a missing success listener
                            // throws inside this try and is only printed.
                            Gson gson = new Gson();
                            AddGoodsBean addGoodsBean = gson.fromJson(response, AddGoodsBean.class);
                            if (addGoodsBean.getMsg().equals("成功")) {
                                Log.e("AddGoods", "调整成功");
                                // On success the adapter does not update datas itself. The
                                // listener gets the row position and the current group index and
                                // is expected to reload.
                                OnAddBusClickListener.onItemClick(posit, promitionIndex);

                            } else if (addGoodsBean.getMsg().equals("请完善该商品品类资质")) {
                                Toast.makeText(MyApplication.getContext(), addGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
                            } else if (addGoodsBean.getCode() == 20702) {
                                notifyItemChanged(posit);
                                Toast.makeText(mContext, "失败，请补充资质或联系客服", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //创建接口回调
    public void setOnAddBusItemClickListener(OnAddBusClickListener OnAddBusClickListener) {
        this.OnAddBusClickListener = OnAddBusClickListener;
    }

    public interface OnAddBusClickListener {
        void onItemClick(int position, int promitionIndex);
    }

    //重新请求接口数据获取重选后的购物车选中数量及价格
    private void cartGoodDataFromNet() {
        //网络请求
        OkHttpUtils.get()//
                .url("https://www.shop-service.example/wholesale/buyer/purchaser/trade/carts/all")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CartListBean cartListBean = gson.fromJson(response, CartListBean.class);
                        ShoppingCartFragment.flowPriceView.setText("" + cartListBean.getData().getPriceDetailDTO().getFlowPrice());
                    }
                });
    }

    /**
     * Reloads the full cart and sets the given AddSubView to the fresh count of the sku at the
     * same group index and position. It assumes the reloaded cart keeps the same order. Errors are
     * ignored.
     */
    private void cartGoodDataFromNet(int position, AddSubView addSubView, int promitionIndex) {//同时传数量
        OkHttpUtils.get()//
                .url("https://www.shop-service.example/wholesale/buyer/purchaser/trade/carts/all")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CartListBean cartListBean = gson.fromJson(response, CartListBean.class);
                        // Only the sku list is checked for null or empty. A position past its end
                        // would still throw.
                        if (cartListBean.getData().getSpecifyPromotions().get(promitionIndex).getSkuList() != null && cartListBean.getData().getSpecifyPromotions().get(promitionIndex).getSkuList().size() > 0) {
                            addSubView.setValue(cartListBean.getData().getSpecifyPromotions().get(promitionIndex).getSkuList().get(position).getNum());
                        }
                    }
                });
    }

    //条目数为满折活动的商品数
    @Override
    public int getItemCount() {
        List<CartListBean.Data.SpecifyPromotions> specifyPromotions = datas.getSpecifyPromotions();
        if (specifyPromotions != null && !specifyPromotions.isEmpty()) {
            int index = 0;
            for (int i = 0; i < datas.getSpecifyPromotions().size(); i++) {
                if (Objects.equals(datas.getSpecifyPromotions().get(i).getPromotionType(), "FULL_DISCOUNT")) {
                    index = i;
                }
            }
            return datas.getSpecifyPromotions().get(index).getSkuList().size();
        }
        return 0;
    }

    //创建接口回调
    public interface OnItemClickListener {
        void onItemClick(int position, int promitionIndex);
    }

    //内部类的ViewHOlder
    class ViewHOlder extends RecyclerView.ViewHolder {
        private final ImageView iv_sub;
        private final ImageView iv_add;
        private final EditText tv_value;
        private final CheckBox cb_gov;
        private final ImageView iv_gov;
        private final TextView tv_desc_gov;
        private final TextView tv_medic_size;
        private final TextView tv_medic_date;
        private final TextView tv_product_company;
        private final TextView tv_price_gov;
        private final TextView tv_act_price;
        private final TextView show_limmit_num;
        private final LinearLayout promition_type;
        private final TextView tv_cheap_tickets_list;
        private final TextView tv_list_bind;
        private final TextView secong_kill_symbol;
        private final TextView tv_end_second;
        private final LinearLayout tv_menu_tittle;
        private final TextView unit;
        /**
         * Null until the first bind, which is why onBindViewHolder checks it before removing.
         */
        private TextWatcher valueWatcher;

        public ViewHOlder(View itemview) {
            super(itemview);
            iv_sub = itemview.findViewById(R.id.iv_sub);
            iv_add = itemview.findViewById(R.id.iv_add);
            tv_value = itemview.findViewById(R.id.tv_value);
            cb_gov = itemview.findViewById(R.id.cb_gov);
            iv_gov = itemview.findViewById(R.id.iv_gov);
            tv_desc_gov = itemview.findViewById(R.id.tv_desc_gov);
            tv_medic_size = itemview.findViewById(R.id.tv_medic_size);
            tv_medic_date = itemview.findViewById(R.id.tv_medic_date);
            tv_product_company = itemview.findViewById(R.id.tv_product_company);
            tv_price_gov = itemview.findViewById(R.id.tv_price_gov);
            tv_act_price = itemview.findViewById(R.id.tv_act_price);
            show_limmit_num = itemview.findViewById(R.id.show_limmit_num);
            promition_type = itemview.findViewById(R.id.promition_type);
            tv_cheap_tickets_list = itemview.findViewById(R.id.tv_cheap_tickets_list);
            tv_list_bind = itemview.findViewById(R.id.tv_list_bind);
            secong_kill_symbol = itemview.findViewById(R.id.secong_kill_symbol);
            tv_end_second = itemview.findViewById(R.id.tv_end_second);
            tv_menu_tittle = itemview.findViewById(R.id.tv_menu_tittle);
            unit = itemview.findViewById(R.id.unit);
            // The row click listener is set once per holder, not per bind. It reads the listener
            // field when clicked, so a listener set after the rows are created still works.
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition gives the row's place in the current layout, which can
                        // differ from the adapter position while the list is changing.
                        onItemClickListener.onItemClick(getLayoutPosition(), promitionIndex);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //设置监听器
    private void setListener(CartListBean.Data data) {
    }

}
