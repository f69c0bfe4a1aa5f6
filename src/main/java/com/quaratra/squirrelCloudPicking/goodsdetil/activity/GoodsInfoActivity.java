/*
 * Shows one product's detail page for the SKU id passed in the launching intent, and lets the
 * buyer collect the product or add it to the cart. onCreate binds the views and fetches the cart
 * count. When a "skuid" extra is present, it also loads the SKU detail and its collection state
 * over HTTP. setDataForView then fills in prices, stock, promotions and the image banner, and
 * starts a once-a-second countdown driven by the handler. The add-to-cart dialog moves the
 * quantity in pack-size steps before setBtnGoodInfoAddcart posts it, and a successful post
 * refreshes the cart badge through cartGoodsNum.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.leaf.library.StatusBarUtil;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.AddGoodsBean;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.GOODNumBean;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.CollectGoodsBean;
import com.quaratra.squirrelCloudPicking.app.net.ContextCallBack;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.ErrorBrean;
import com.quaratra.squirrelCloudPicking.base.bean.IsCollectRes;
import com.quaratra.squirrelCloudPicking.goodsdetil.adapter.RuleAdapter;
import com.quaratra.squirrelCloudPicking.goodsdetil.view.TestImageLoader;
import com.quaratra.squirrelCloudPicking.goodsdetil.view.UserViewInfo;
import com.quaratra.squirrelCloudPicking.home.bean.GoodsBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.AddSubView;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnLoadImageListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * Acts as its own click listener; onClick tells the sources apart by comparing the clicked view
 * against the fields wired in findViews.
 */
public class GoodsInfoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Collection button; its top compound drawable switches to the checked icon once the server
     * reports the SKU as collected, and nothing in this class switches it back.
     */
    private TextView tvGoodInfoCollection;

    /**
     * Cart entry that shows a badge with the server-side cart count; clicking it opens the main
     * screen on tab index 1.
     */
    private BGABadgeTextView tvGoodInfoCart;
    private Button btnGoodInfoAddcart;
    private TextView tv_goos_spec;
    private TextView tv_goods_company;
    private TextView tvGoodInfoName;
    private TextView sell_price;
    private TextView product_name;
    private TextView product_umber;
    private TextView indication_function;
    private TextView whole_piece_quantity;
    private TextView production_specifications;
    private TextView approval_Number;
    private TextView tv_manufacturer;
    private TextView tv_medicine_origin;
    /**
     * Promotion price line, prefixed with the price symbol and followed by the unit.
     */
    private TextView second_kill_price;
    /**
     * Original price, shown struck through beside the promotion price and hidden when prices are
     * not visible to the buyer.
     */
    private TextView act_second_price;
    /**
     * Shows the raw stock quantity, including zero when the SKU is out of stock.
     */
    private TextView if_have_goood;
    private TextView product_date;
    private Toolbar back;
    private AddSubView add_bus;
    /**
     * Promotion row; it stays hidden until setDataForView finds at least one promotion on an
     * in-stock SKU.
     */
    private LinearLayout ll_promotion;

    /**
     * Title of the single promotion, filled only when there is exactly one.
     */
    private TextView tag_for_act;
    /**
     * Rule texts of the single promotion, joined with bar separators.
     */
    private TextView tag_text;
    private Banner ivGoodInfoImage;

    /**
     * Entries for the full-screen image preview; setDataForView only ever appends to this list, so
     * each call to it adds another copy of the images.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    private TextView tv_day;
    private TextView tv_hours;
    private TextView tv_minutes;
    private TextView tv_second;
    private TextView tv_more_search;
    /**
     * Same object as this; getGoodsInfoData casts it back to Activity for the dialog-showing
     * callback.
     */
    private Context context = this;
    /**
     * Loaded SKU detail; it stays null until getGoodsInfoData's response arrives, which is why the
     * add-to-cart click checks it first.
     */
    private GoodsBean.Data goodsBean;
    /**
     * Last parsed cart-count response from cartGoodsNum.
     */
    private GOODNumBean goodNum;
    /**
     * 收藏商品
     */
    private CollectGoodsBean collectGoods;
    /**
     * Promotion block holding the promotion price and countdown; its background is replaced by the
     * first promotion's image once that image downloads.
     */
    private RelativeLayout second_kill_icon;
    /**
     * Arrow that opens the full promotion list; it is visible only when there is more than one
     * promotion.
     */
    private ImageView more_regular;
    /**
     * Adapter for the promotion list in the bottom sheet; a new one is created each time the sheet
     * opens.
     */
    private RuleAdapter ruleAdapter;

    private LinearLayout activity_tittle;


    /**
     * Must run right after setContentView, because every view field used later, including the
     * toolbar that onCreate installs as the action bar, is assigned here. It also registers this
     * activity as the click listener for the add-to-cart button, the collection button, the cart
     * badge and the promotion arrow.
     */
    private void findViews() {
        tv_day = findViewById(R.id.tv_day);
        tv_hours = findViewById(R.id.tv_hours);
        tv_minutes = findViewById(R.id.tv_minutes);
        tv_second = findViewById(R.id.tv_second);
        tv_more_search = findViewById(R.id.tv_more_search);

        tag_for_act = findViewById(R.id.tag_for_act);
        tag_text = findViewById(R.id.tag_text);

        ivGoodInfoImage = findViewById(R.id.iv_good_info_image);
        tvGoodInfoName = findViewById(R.id.tv_good_info_name);

        tv_goos_spec = findViewById(R.id.tv_goos_spec);
        tv_goods_company = findViewById(R.id.tv_goods_company);
        sell_price = findViewById(R.id.sell_price);

        product_name = findViewById(R.id.product_name);
        product_umber = findViewById(R.id.product_umber);
        indication_function = findViewById(R.id.indication_function);
        whole_piece_quantity = findViewById(R.id.whole_piece_quantity);
        production_specifications = findViewById(R.id.production_specifications);
        approval_Number = findViewById(R.id.approval_Number);
        tv_manufacturer = findViewById(R.id.tv_manufacturer);
        tv_medicine_origin = findViewById(R.id.tv_medicine_origin);

        second_kill_icon = findViewById(R.id.second_kill_icon);
        second_kill_price = findViewById(R.id.second_kill_price);
        act_second_price = findViewById(R.id.act_second_price);
        if_have_goood = findViewById(R.id.if_have_goood);
        ll_promotion = findViewById(R.id.ll_promotion);
        product_date = findViewById(R.id.product_date);

        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        back = findViewById(R.id.back);

        tvGoodInfoCollection = findViewById(R.id.tv_good_info_collection);
        tvGoodInfoCart = findViewById(R.id.tv_good_info_cart);
        btnGoodInfoAddcart = findViewById(R.id.btn_good_info_addcart);
        more_regular = findViewById(R.id.more_regular);
        more_regular.setOnClickListener(this);

        btnGoodInfoAddcart.setOnClickListener(this);
        tvGoodInfoCollection.setOnClickListener(this);
        tvGoodInfoCart.setOnClickListener(this);


        //获取活动排版
        activity_tittle = findViewById(R.id.activity_tittle);
        // The arrow and the promotion row start hidden. setDataForView shows them only for
        // in-stock SKUs with promotions, so goodsBean is always loaded before the arrow can be
        // clicked.
        more_regular.setVisibility(View.INVISIBLE);
        ll_promotion.setVisibility(View.GONE);
    }

    /**
     * Splits a count of seconds into day, hour, minute and second fields and returns them as
     * dd:hh:mm:ss, each padded to at least two digits. Example: 90061 is at least one day, so day
     * = 1; the remaining 3661 gives hours = 1; 3661 % 3600 = 61 gives minutes = 1 and seconds = 1,
     * yielding 01:01:01:01. Zero yields 00:00:00:00, and a day count of 100 or more yields a
     * three-digit first field.
     */
    public static String timeConversion(long totalSeconds) {
        final long SECONDS_PER_MINUTE = 60 * 1;
        final long SECONDS_PER_HOUR = 60 * 60;
        final long SECONDS_PER_DAY = 24 * 60 * 60;
        // 定义 天 小时 分钟 秒
        long day = 0;
        long hours = 0;
        long minutes = 0;
        long second = 0;
        if (totalSeconds >= SECONDS_PER_DAY) {
            day = totalSeconds / (SECONDS_PER_DAY);
            // When the total divides evenly into days, hours, minutes and seconds all stay zero,
            // e.g. 172800 gives 02:00:00:00.
            if (totalSeconds % SECONDS_PER_DAY != 0L) {
                //扣除整天后剩余的秒数
                long yuTian = totalSeconds - SECONDS_PER_DAY * day;
                // yuTian is always below one day here, so this test only chooses between "an hour
                // or more left over" and "under an hour left over".
                if (yuTian >= SECONDS_PER_HOUR && yuTian < SECONDS_PER_DAY) {
                    hours = yuTian / SECONDS_PER_HOUR;
                    if (yuTian % SECONDS_PER_HOUR != 0L) {
                        if (yuTian % SECONDS_PER_HOUR >= SECONDS_PER_MINUTE) {
                            // Taking totalSeconds rather than yuTian modulo an hour gives the same
                            // value, because a whole day is a whole number of hours.
                            minutes = (totalSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
                            if (totalSeconds % SECONDS_PER_HOUR % SECONDS_PER_MINUTE != 0) {
                                second = totalSeconds % SECONDS_PER_HOUR % SECONDS_PER_MINUTE;
                            }
                        } else if (yuTian % SECONDS_PER_HOUR < SECONDS_PER_MINUTE) {
                            // Remainder of under a minute past the whole hour: minutes stay zero
                            // and all of it is seconds, e.g. 90030 gives 01:01:00:30.
                            second = totalSeconds % SECONDS_PER_HOUR;
                        }
                    }
                } else if (yuTian < SECONDS_PER_HOUR) {
                    // Less than an hour past the whole days, e.g. 86430 gives minutes 0 and
                    // seconds 30, so 01:00:00:30.
                    minutes = yuTian / SECONDS_PER_MINUTE;
                    if (yuTian % SECONDS_PER_MINUTE != 0L) {
                        second = yuTian % SECONDS_PER_MINUTE;
                    }
                }
            }
        } else if (totalSeconds >= SECONDS_PER_HOUR && totalSeconds < SECONDS_PER_DAY) {
            // Between one hour and one day: the same split without a day part, e.g. 3725 gives 1
            // hour, 125 % 60 leaves 5 seconds after 2 minutes, so 00:01:02:05.
            hours = totalSeconds / SECONDS_PER_HOUR;
            if (totalSeconds % SECONDS_PER_HOUR != 0L) {
                if (totalSeconds % SECONDS_PER_HOUR >= SECONDS_PER_MINUTE) {
                    minutes = (totalSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
                    if (totalSeconds % SECONDS_PER_HOUR % SECONDS_PER_MINUTE != 0) {
                        second = totalSeconds % SECONDS_PER_HOUR % SECONDS_PER_MINUTE;
                    }
                } else if (totalSeconds % SECONDS_PER_HOUR < SECONDS_PER_MINUTE) {
                    second = totalSeconds % SECONDS_PER_HOUR;
                }
            }
        } else if (totalSeconds < SECONDS_PER_HOUR) {
            // Under an hour, e.g. 125 gives 00:00:02:05.
            minutes = totalSeconds / SECONDS_PER_MINUTE;
            if (totalSeconds % SECONDS_PER_MINUTE != 0L) {
                second = totalSeconds % SECONDS_PER_MINUTE;
            }
        }
        // Values below ten get a leading zero, so each field is at least two characters wide; the
        // countdown's fixed substring offsets depend on this width.
        return (day < 10 ? "0" + day : day) + ":"
                + (hours < 10 ? "0" + hours : hours) + ":"
                + (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (second < 10 ? "0" + second : second);
    }

    /**
     * 将字符串转为时间戳
     */
    public static Long getStringTimestamp(String s) {
        // Parses text in the yyyy-MM-dd HH:mm:ss pattern in the default time zone and returns
        // whole epoch seconds, dropping milliseconds. For text that doesn't match the pattern, the
        // exception is printed and null is returned.
        Long timeStemp = null;
        String time = s;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(time);
            long l = d.getTime();
            timeStemp = l / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStemp;
    }

    /**
     * End time of the first promotion, copied in setDataForView and compared against epoch
     * seconds, so it is treated as seconds; it is zero until a promotion is loaded.
     */
    private long endtime = 0;
    /**
     * Remaining seconds as computed on the latest countdown tick.
     */
    private long currentLast = 0;
    /**
     * Runs the promotion countdown on the main thread: each message recomputes the remaining time,
     * updates the four labels and queues the next message one second later, until the end time is
     * reached.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Formatting the current time and parsing it back gives the current epoch seconds
            // truncated to the whole second, in the same units as endtime.
            String currentTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString();
            long time = getStringTimestamp(currentTime);
            currentLast = endtime - time;
            // Once the end time is reached or passed, no further message is queued, so the labels
            // keep the last values they showed.
            if (currentLast <= 0) {
                handler.removeMessages(0);
            } else {
                String timeConversion = timeConversion(currentLast);
                // Slices dd:hh:mm:ss at the fixed offsets 0-2, 3-5, 6-8 and 9-11; e.g. 01:02:03:04
                // puts 01, 02, 03 and 04 into the day, hour, minute and second labels.
                tv_day.setText(timeConversion.substring(0, 2));
                tv_hours.setText(timeConversion.substring(3, 5));
                tv_minutes.setText(timeConversion.substring(6, 8));
                tv_second.setText(timeConversion.substring(9, 11));

                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Posts the chosen quantity for the loaded SKU to the cart endpoint; goodsNum has already
     * passed the dialog's stock and pack checks. Code 200 closes the dialog and refreshes the
     * badge through cartGoodsNum. Any other code shows the server's message and closes the dialog.
     * Transport errors whose message contains 11011 or 403 show a stock notice or open the login
     * screen.
     */
    private void setBtnGoodInfoAddcart(int goodsNum) {
        Map<String, String> map = new HashMap<>();
        // skuId is the nested data id of the loaded SKU, so goodsBean must be set before this
        // runs.
        map.put("skuId", goodsBean.getData().getId());
        map.put("num", goodsNum + "");
        OkHttpUtils
                .post()
                .url("https://api.shop-backend.example/wholesale/buyer/purchaser/trade/carts")
                .params(map)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String ErrorString) {
                        // The server's error body is parsed, and its message is shown through
                        // runOnUiThread so the toast appears on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorBrean errorBrean = new Gson().fromJson(ErrorString, ErrorBrean.class);
                                XToast.normal(GoodsInfoActivity.this, errorBrean.getMsg()).show();
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error codes are matched as substrings of the exception message; 11011 is
                        // reported as insufficient stock.
                        if (e.getMessage() != null && e.getMessage().contains("11011")) {
                            Toast.makeText(GoodsInfoActivity.this, "商品库存不足", Toast.LENGTH_SHORT).show();
                        }
                        String ss = e.getMessage();
                        // A 403 in the message is treated as not logged in and opens the login
                        // screen.
                        boolean contains = ss != null && ss.contains("403");
                        if (contains) {
                            Log.e("TAG", "onError: " + e.getMessage());
                            Toast.makeText(GoodsInfoActivity.this, "未登录", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(GoodsInfoActivity.this, FragmentLoginActivity.class);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse failure is printed and swallowed, so the dialog then stays open.
                        try {
                            AddGoodsBean addGoodsBean = new Gson().fromJson(response, AddGoodsBean.class);
                            if (addGoodsBean.getCode() == 200) {
                                Toast.makeText(GoodsInfoActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                // addGoodDialog is the dialog created by addToCartDialog, which is
                                // always shown before this request is sent.
                                addGoodDialog.dismiss();
                                cartGoodsNum();
                            } else {
                                new ToastUtil(GoodsInfoActivity.this, R.layout.center_error, addGoodsBean.getMsg()).show();
                                addGoodDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches the number of items in the cart and shows it as a badge on the cart entry; it runs
     * on create and after each successful add. A zero count leaves the badge as it was. An error
     * message containing 403 opens the login screen.
     */
    public void cartGoodsNum() {
        OkHttpUtils.get().url("https://api.shop-backend.example/wholesale/buyer/purchaser/trade/carts/count").build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.e("TAG", "onError: " + e.getMessage());

                String ss = e.getMessage();

                boolean contains = ss != null && ss.contains("403");
                if (contains) {
                    Log.e("TAG", "onError: " + e.getMessage());
                    Toast.makeText(GoodsInfoActivity.this, "未登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(GoodsInfoActivity.this, FragmentLoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                GOODNumBean goodNumBean = gson.fromJson(response, GOODNumBean.class);
                goodNum = goodNumBean;

                int goodShowNum = goodNum.getData();
                if (goodShowNum != 0) {
                    tvGoodInfoCart.showTextBadge(goodShowNum + "");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, arrives as android.R.id.home and simply
        // closes this screen.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // The add-to-cart dialog needs goodsBean for the pack size and stock, so clicks before the
        // detail has loaded are ignored.
        if (v == btnGoodInfoAddcart) {
            if (goodsBean != null)//购物车按钮的点击事件
                addToCartDialog();
        } else if (v == tvGoodInfoCollection) {
            //收藏
            PostGoodsCollect();
        } else if (v == tvGoodInfoCart) {
            //购物车
            Intent intent = new Intent(this, MainActivity.class);
            // Index 1 selects MainActivity's cart tab; this screen then finishes, so pressing back
            // does not return here.
            intent.putExtra("index", 1);
            startActivity(intent);
            this.finish();
        } else if (v == tv_more_search) {
            Toast.makeText(GoodsInfoActivity.this, "搜索", Toast.LENGTH_SHORT).show();
        } else if (v == more_regular) {
            // Builds a bottom sheet that lists every promotion of the loaded SKU through
            // RuleAdapter, with a close button inside the sheet.
            final Dialog bottomDialog = new Dialog(GoodsInfoActivity.this, R.style.BottomDialog);
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(GoodsInfoActivity.this).inflate(R.layout.activity_regular, null);
            contentView.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            RecyclerView tv_recy_regular = contentView.findViewById(R.id.tv_recy_regular);
            // With no promotions, the list gets no adapter and the sheet opens empty.
            if (goodsBean.getPromotions() != null && goodsBean.getPromotions().size() > 0) {
                ruleAdapter = new RuleAdapter(GoodsInfoActivity.this, goodsBean.getPromotions());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GoodsInfoActivity.this, RecyclerView.VERTICAL, false);
                tv_recy_regular.setLayoutManager(linearLayoutManager);
                tv_recy_regular.setAdapter(ruleAdapter);
            }
            bottomDialog.setContentView(contentView);
            Window window = bottomDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            layoutparams.x = 0;
            layoutparams.y = 0;
            // measure(0, 0) passes unspecified size specs, so the content reports its natural
            // height.
            contentView.measure(0, 0);
            layoutparams.height = contentView.getMeasuredHeight();
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int measuredHeight = outMetrics.heightPixels;
            // On displays under 300 pixels tall the sheet wraps its content; on any taller display
            // it is fixed at 900 pixels.
            if (measuredHeight < 300) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
            }
            layoutparams.alpha = 9f;
            window.setAttributes(layoutparams);
            bottomDialog.show();
        }
    }

    /**
     * Quantity dialog currently on screen; a new one is created on each add-to-cart click, and
     * setBtnGoodInfoAddcart's response dismisses it.
     */
    private AddGoodDialog addGoodDialog = null;

    /**
     * Opens the quantity dialog, prefilled through setMessage with the pack size, and wires three
     * listeners: confirm, increase and decrease. Each listener works in steps of getPack(). Each
     * reads the current value both from the EditText it receives and from the dialog's ShowNum().
     */
    private void addToCartDialog() {
        addGoodDialog = new AddGoodDialog(this, R.style.MyDialog);
        addGoodDialog.setMessage(String.valueOf(goodsBean.getData().getPack()));

        addGoodDialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @Override
            public void onClick(EditText currentNum) {
                // Confirm: an empty value resets to one pack, and a value above stock is rejected.
                // A whole number of packs is sent to the cart. Anything else is rounded up to the
                // next whole pack, and the buyer must confirm again.
                String numsp = currentNum.getText().toString().trim();
                if (!Objects.equals(addGoodDialog.ShowNum(), "")) {
                    if (Integer.parseInt(numsp) > goodsBean.getData().getQuantity()) {//商品库存不足提示
                        Toast.makeText(GoodsInfoActivity.this, "库存不足", Toast.LENGTH_SHORT).show();
                    } else {
                        // Adding one pack before the modulo leaves the remainder unchanged, so
                        // this tests whether the quantity is a whole number of packs; e.g. with
                        // pack 10 and a value of 30, 40 % 10 == 0, so 30 is posted.
                        if ((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0) {
                            setBtnGoodInfoAddcart(Integer.parseInt(addGoodDialog.ShowNum()));
                        } else {//中包装规则并输入框赋值
                            int num = Integer.parseInt(addGoodDialog.ShowNum());
                            int i = 0;
                            // Counts whole packs by repeated subtraction, so i becomes
                            // floor(quantity / pack); e.g. with pack 10 and a value of 23, i = 2
                            // and the field is set to 10 * 3 = 30.
                            while (num >= goodsBean.getData().getPack()) {
                                num = num - goodsBean.getData().getPack();//商品数量减去中包装后对中包装数量和进行赋值
                                i++;
                            }
                            currentNum.setText((goodsBean.getData().getPack() * ++i) + "");
                            XToast.normal(GoodsInfoActivity.this, "不满足中包装数量购买规则").show();

                        }
                    }
                } else {//数量为空
                    currentNum.setText(String.valueOf(goodsBean.getData().getPack()));
                    Toast.makeText(GoodsInfoActivity.this, "数量不能为空", Toast.LENGTH_SHORT).show();
                }
            }


        });
        addGoodDialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @Override
            public void onClick(EditText currentNum) {
                // Increase: an empty field resets to one pack; a value at or above stock is
                // refused; otherwise the value moves up to the next pack boundary.
                String goodkc = currentNum.getText().toString().trim();
                if (goodkc.isEmpty()) {
                    currentNum.setText(String.valueOf(goodsBean.getData().getPack()));
                    return;
                }
                int num = Integer.parseInt(goodkc);
                // Uses >=, so the increase is refused as soon as the current value equals the
                // stock quantity.
                if (num >= goodsBean.getData().getQuantity()) {
                    Toast.makeText(GoodsInfoActivity.this, "库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    if (goodsBean.getData().getPack() > 1) {
                        //中包装规则校验&中包装和计算
                        int num2 = Integer.parseInt(addGoodDialog.ShowNum());
                        int i = 0;
                        // i = floor(current / pack). A value already on a pack boundary gains one
                        // pack, and a value off a boundary is rounded up to the next one; e.g.
                        // with pack 6, 12 becomes 18, and 14 gives i = 2 and becomes 18.
                        while (num2 >= goodsBean.getData().getPack()) {
                            num2 = num2 - goodsBean.getData().getPack();
                            i++;
                        }
                        if ((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0) {
                            currentNum.setText(String.valueOf((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack())));
                        } else {//直接赋值
                            currentNum.setText(String.valueOf((goodsBean.getData().getPack() * (i + 1))));
                        }
                    } else {
                        // With a pack of 1 or less, the value simply grows by the pack.
                        num = Integer.parseInt(addGoodDialog.ShowNum());
                        num += goodsBean.getData().getPack();
                        currentNum.setText(num + "");
                    }
                }

            }
        });
        addGoodDialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @Override
            public void onClick(EditText currentNum) {
                // Decrease: an empty field resets to one pack, and a value equal to one pack is
                // refused as the minimum.
                if (currentNum.getText().toString().trim().isEmpty()) {
                    currentNum.setText(String.valueOf(goodsBean.getData().getPack()));
                    return;
                }
                if (String.valueOf(goodsBean.getData().getPack()).equals(currentNum.getText().toString())) {
                    //箭头购买逻辑
                    Toast.makeText(GoodsInfoActivity.this, "不能小于最小限购数量", Toast.LENGTH_SHORT).show();
                } else {
                    if (goodsBean.getData().getPack() > 1) {
                        int num = Integer.parseInt(addGoodDialog.ShowNum());
                        int i = 0;
                        // i = floor(current / pack). Going below one pack clamps to one pack, a
                        // value on a boundary drops by one pack, and a value off a boundary rounds
                        // down; e.g. with pack 6, 4 becomes 6, 18 becomes 12, and 14 gives i = 2
                        // and becomes 12.
                        while (num >= goodsBean.getData().getPack()) {
                            num = num - goodsBean.getData().getPack();
                            i++;
                        }
                        if ((Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack()) < 0) {
                            currentNum.setText(goodsBean.getData().getPack() + "");
                        } else if ((Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0) {
                            currentNum.setText(String.valueOf((Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack())));
                        } else {
                            currentNum.setText(String.valueOf((goodsBean.getData().getPack() * i)));
                        }
                    } else {
                        // With a pack of 1 or less, subtracts the pack and clamps a negative
                        // result to the pack.
                        int num2 = Integer.parseInt(addGoodDialog.ShowNum());
                        num2 -= goodsBean.getData().getPack();
                        if (num2 < 0) {
                            currentNum.setText(goodsBean.getData().getPack() + "");
                        } else {
                            currentNum.setText(num2 + "");
                        }
                    }
                }
            }
        });
        addGoodDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViews must run before setSupportActionBar because it assigns the toolbar back. The
        // cart count is fetched in every case. The SKU detail and collection state load only when
        // the intent carries a skuid extra; without it the page keeps its layout defaults. The
        // preview library gets its image loader here, before any banner click can open it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        findViews();
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        cartGoodsNum();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        Intent intent = getIntent();
        if (intent.getStringExtra("skuid") != null) {
            getGoodsInfoData();//获得商品信息
            //判断收藏状态
            isCollect();
        }
    }

    /**
     * 商品收藏
     */

    private void PostGoodsCollect() {
        //商品Skuid
        String skuid = getIntent().getStringExtra("skuid");
        // The SKU id is read from the launching intent rather than from goodsBean, so a collect
        // request does not depend on the detail having loaded.
        String url = "https://api.shop-backend.example/wholesale/buyer/purchaser/member/collection/add/GOODS/" + skuid;
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        String ss = e.getMessage();
                        // A 400 in the error message is reported as a duplicate collection.
                        boolean contains = ss != null && ss.contains("400");
                        if (contains) {
                            Toast.makeText(GoodsInfoActivity.this, "无法重复收藏", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            collectGoods = gson.fromJson(response, CollectGoodsBean.class);
                            // Success needs code 200 and a non-null data payload; the top drawable
                            // then switches to the checked icon. Code 20017 shows the server's own
                            // message, and any other code shows nothing. Exceptions from parsing
                            // or from either branch are caught and printed.
                            if (collectGoods != null && collectGoods.getData() != null && collectGoods.getCode() == 200) {
                                Toast.makeText(GoodsInfoActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                Drawable drawable = getResources().getDrawable(R.mipmap.collect_check);
                                // setCompoundDrawables uses the drawable's own bounds, so they are
                                // set to its minimum width and height first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvGoodInfoCollection.setCompoundDrawables(null, drawable, null, null);
                            } else if (collectGoods.getCode() == 20017) {
                                Toast.makeText(GoodsInfoActivity.this, collectGoods.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server whether the SKU is collected and, when data is true, shows the checked icon
     * the same way PostGoodsCollect does. A false answer or an error leaves the icon unchanged.
     */
    public void isCollect() {
        String skuid = getIntent().getStringExtra("skuid");
        String url = "https://api.shop-backend.example/wholesale/buyer/purchaser/member/collection/isCollection/GOODS/" + skuid;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        IsCollectRes isCollectRes = gson.fromJson(response, IsCollectRes.class);
                        if (isCollectRes.getData()) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collect_check);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvGoodInfoCollection.setCompoundDrawables(null, drawable, null, null);
                            /**
                             * params
                             * drawableLeft, 在文字的左方绘制一个图像
                             * drawableTop, 在文字的顶部绘制一个图像
                             * drawableRight, 在文字的右方绘制一个图像
                             * drawableBottom 在文字的底部绘制一个图像
                             * */
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Loads the SKU detail through a callback that shows a dialog on this activity, with Gson
     * reading dates as yyyy-MM. The parsed data goes into the goodsBean field before
     * setDataForView runs, so later click handlers see the same object. The local variable of the
     * same name shadows the field, hence the qualified assignment. Errors are ignored, leaving
     * goodsBean null.
     */
    private void getGoodsInfoData() {
        String skuid = getIntent().getStringExtra("skuid");
        String getUrl = "https://api.shop-backend.example/wholesale/buyer/purchaser/goods/goods/sku/" + skuid;
        OkHttpUtils
                .get()
                .url(getUrl)
                .build()
                .execute(new StringDialogCallback((Activity) context) {
                    @Override
                    public void onResponse(String response, int id) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM");
                        Gson gson = gsonBuilder.create();
                        GoodsBean goodsBean = gson.fromJson(response, GoodsBean.class);
                        GoodsInfoActivity.this.goodsBean = goodsBean.getData();
                        setDataForView(GoodsInfoActivity.this.goodsBean);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fills every detail view from data; null data leaves the screen untouched. A null price hides
     * prices behind a login prompt when no access token is cached, and behind a qualification
     * notice when one is. Stock and promotions decide whether the promotion block and countdown
     * appear. The first promotion supplies the countdown end and the background image. Finally the
     * gallery is bound to the banner and to the full-screen preview.
     */
    private void setDataForView(GoodsBean.Data data) {
        if (data != null) {
            tvGoodInfoName.setText(data.getData().getGoodsName());//标题
            tv_goos_spec.setText(data.getData().getSimpleSpecs());//规格
            tv_goods_company.setText(data.getExtension().getManufacturer());//厂家
            // A null price is shown as 0 here, wrapped in the font_color_start and font_color_end
            // strings and rendered as HTML; the checks below may then replace the text.
            String prices = data.getData().getPrice() == null ? "0" : data.getData().getPrice();
            String cicle = getString(R.string.font_color_start);
            String cicle2 = getString(R.string.font_color_end);
            String price_s = cicle + prices + cicle2;
            String sellprice = price_s + data.getData().getGoodsUnit();
            sell_price.setText(Html.fromHtml(sellprice));
            //秒杀价
            second_kill_price.setText(getString(R.string.price_symbol) + (data.getData().getPromotionPrice() == null ? "0" : data.getData().getPromotionPrice()) + getString(R.string.unit_line) + data.getData().getGoodsUnit());//秒杀价
            act_second_price.setVisibility(View.VISIBLE);
            String oldprice = "";
            if (data.getData().getPrice() != null) {
                oldprice = data.getData().getPrice();
            } else {
                oldprice = "0";
            }
            act_second_price.setText(getString(R.string.price_symbol) + oldprice);
            //设置删除线
            act_second_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The cached accessToken string read through CacheUtils decides the case: when it is
            // empty the price becomes a tap target that opens the login screen, otherwise a
            // qualification notice is shown instead.
            if (data.getData().getPrice() == null && CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
                sell_price.setText(Html.fromHtml("<font color='#EF231B'>" + "登录可见" + "</font>"));
                second_kill_price.setText(Html.fromHtml("<font>" + "登录可见" + "</font>"));
                act_second_price.setVisibility(View.INVISIBLE);
                sell_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodsInfoActivity.this, FragmentLoginActivity.class);
                        startActivity(intent);
                    }
                });
            } else if (data.getData().getPrice() == null && !CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
                sell_price.setText(Html.fromHtml("<font color='#EF231B'>" + "资质审核通过可见" + "</font>"));
                second_kill_price.setText(Html.fromHtml("<font>" + "资质审核通过可见" + "</font>"));
                act_second_price.setVisibility(View.INVISIBLE);
            }
            product_name.setText(data.getData().getGoodsName());//商品名
            product_umber.setText(data.getData().getIdentifier());
            indication_function.setText(data.getExtension().getIndications());
            whole_piece_quantity.setText(data.getData().getPack() + data.getData().getGoodsUnit());//中包装数量
            product_date.setText(data.getData().getExpirationDate());
            //判断无货信息
            if (data.getData() != null && data.getData().getQuantity() > 0) {
                if_have_goood.setText(String.valueOf(data.getData().getQuantity()));
                //活动是否打开
                if (data.getPromotions() != null && data.getPromotions().size() > 0) {
                    if (data.getPromotions().size() == 1) {
                        more_regular.setVisibility(View.INVISIBLE);
                        ll_promotion.setVisibility(View.VISIBLE);
                        tag_for_act.setText(data.getPromotions().get(0).getTitle());
                        if (data.getPromotions().get(0).getRules() != null && data.getPromotions().get(0).getRules().size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            // Joins rule texts with "| " separators; deleteCharAt(0) removes only
                            // the leading bar, so rules A and B yield " A| B" with a leading
                            // space.
                            for (int i = 0; i < data.getPromotions().get(0).getRules().size(); i++) {
                                sb.append("| ");
                                sb.append(data.getPromotions().get(0).getRules().get(i).getContent());
                            }
                            String content = sb.deleteCharAt(0).toString();
                            tag_text.setText(content);
                        }
                    } else if (data.getPromotions().size() > 1) {//多活动状态
                        // With several promotions only the arrow appears; the title and rule
                        // labels keep their layout values, and the full list opens from
                        // more_regular.
                        more_regular.setVisibility(View.VISIBLE);
                        ll_promotion.setVisibility(View.VISIBLE);
                    }
                    //活动图标显示
                    second_kill_icon.setVisibility(View.VISIBLE);
                    if (data != null && data.getPromotions() != null && data.getPromotions().size() > 0) {
                        // The countdown uses the first promotion's end time, and its first tick
                        // comes one second after the data is shown.
                        endtime = data.getPromotions().get(0).getEndTime();
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }//倒计时
                    // While a promotion is shown, the regular price is hidden, and
                    // second_kill_price with the struck-through original takes its place.
                    sell_price.setVisibility(View.GONE);
                } else {
                    second_kill_icon.setVisibility(View.GONE);
                    sell_price.setVisibility(View.VISIBLE);
                }
            } else {
                if_have_goood.setText(String.valueOf(data.getData().getQuantity()));
                second_kill_icon.setVisibility(View.GONE);
                sell_price.setVisibility(View.VISIBLE);
            }
            //商品参数
            production_specifications.setText(data.getData().getSimpleSpecs());
            approval_Number.setText(data.getExtension().getApprovalNo());
            tv_manufacturer.setText(data.getExtension().getManufacturer());
            tv_medicine_origin.setText(data.getExtension().getPlace());
            String url = null;
            //活动图片
            if (data.getPromotions() != null && data.getPromotions().size() > 0) {
                if (data.getPromotions().get(0) != null) {
                    url = data.getPromotions().get(0).getDetailAppImage();
                }
                String finalUrl = url;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InputStream is = (InputStream) new URL(finalUrl).getContent();
                            //获取Drawable对象
                            Drawable d = Drawable.createFromStream(is, "src");
                            //关闭输入流
                            is.close();
                            //通过runOnUiThread方法更新UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //设置活动图标背景为网络图片
                                    second_kill_icon.setBackground(d);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            //商品主要图片
            List<String> strings = new ArrayList<>();
            // Copies the gallery URLs; an empty gallery falls back to the resource name of the
            // default image as the only entry, while Glide also uses that image as its
            // placeholder.
            for (int i = 0; i < data.getData().getGoodsGalleryList().size(); i++) {
                String s = data.getData().getGoodsGalleryList().get(i);
                strings.add(s);
            }
            //没有图片时展示为默认图片
            if (strings.size() == 0) {
                strings.add(getResources().getResourceName(R.mipmap.defaultgoods));
            }

            //界面
            ivGoodInfoImage.isAutoPlay(false);
            ivGoodInfoImage.setBannerStyle(2);
            ivGoodInfoImage.setImages(strings, new OnLoadImageListener() {
                @Override
                public void OnLoadImage(ImageView view, Object url) {
                    Glide.with(getApplicationContext())
                            .load(url)
                            .placeholder(R.mipmap.defaultgoods)
                            .into(view);

                }
            });
            //set图片浏览
            for (int i = 0; i < strings.size(); i++) {
                String photo = strings.get(i);
                stringList.add(new UserViewInfo(photo));
            }
            // With several images, the banner's click position is shifted down by one to index
            // stringList; with a single image, a click anywhere on the view opens the preview at
            // index 0.
            if (strings.size() > 1) {
                ivGoodInfoImage.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        GPreviewBuilder.from(GoodsInfoActivity.this)
                                .setData(stringList)
                                .setCurrentIndex(position - 1)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            } else {
                ivGoodInfoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GPreviewBuilder.from(GoodsInfoActivity.this)
                                .setData(stringList)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
        }


    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown messages, so the handler stops updating views once the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        finish();
    }

}
