/*
 * Runs a promotional video screen with a product card beneath the player. initView binds views and
 * then starts four asynchronous requests without waiting on any of them: the video detail, the
 * product SKU detail, and whether the user has already liked or collected the video. Their
 * callbacks can arrive in any order, and each one updates only its own views. Like and collect
 * checkboxes send add or delete requests keyed by the "videoId" extra. The add-to-cart dialog
 * keeps the quantity on multiples of the product's pack size, checks it against stock, and then
 * posts it to the cart. Lifecycle and back-press events are forwarded to the video view.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.AddGoodsBean;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.bean.IsCollectRes;
import com.quaratra.squirrelCloudPicking.community.bean.VideoDetilBean;
import com.quaratra.squirrelCloudPicking.home.bean.GoodsBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.Call;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * mVideoView is not declared here, so it comes from BaseActivity; initView assigns it, and later
 * callbacks and lifecycle methods use it.
 */
public class PlayerActivityJava extends BaseActivity<VideoView> implements View.OnClickListener {
    /**
     * The views from toolbar to praise are looked up by hand in initView. The product views below
     * are injected by ButterKnife.
     */
    private Toolbar toolbar;
    private TextView tv_title;
    private TextView title;
    private TextView watch_times;
    /**
     * The checked state reflects the server's collection status. isCollect sets it, and a click
     * flips it before any request is sent.
     */
    private CheckBox collect;
    private CheckBox praise;
    @BindView(R.id.whole_piece_quantity)
    public TextView whole_piece_quantity;
    @BindView(R.id.tv_type_medical_insurance)
    public TextView tv_type_medical_insurance;
    @BindView(R.id.tv_manufacturer)
    public TextView tv_manufacturer;
    @BindView(R.id.tv_medicine_origin)
    public TextView tv_medicine_origin;
    @BindView(R.id.product_date)
    public TextView product_date;
    @BindView(R.id.speci)
    public TextView speci;
    @BindView(R.id.ll_promotion)
    public LinearLayout ll_promotion;
    @BindView(R.id.tag_text)
    public TextView tag_text;
    @BindView(R.id.more_regular)
    public ImageView more_regular;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.product_umber)
    public TextView product_umber;
    @BindView(R.id.flow_price)
    public TextView flow_price;
    @BindView(R.id.tag_for_act)
    public TextView tag_for_act;
    @BindView(R.id.retail_price)
    public TextView retail_price;
    @BindView(R.id._qualit_num)
    TextView _qualit_num;
    @BindView(R.id.product_place)
    public TextView product_place;
    @BindView(R.id.btn_good_info_addcart)
    public Button btn_good_info_addcart;
    @BindView(R.id.product_name)
    public TextView product_name;
    @BindView(R.id.indication_function)
    public TextView indication_function;

    @BindView(R.id.production_specifications)
    public TextView production_specifications;
    @BindView(R.id.approval_Number)
    public TextView approval_Number;
    /**
     * Holds the last parsed video detail response. Only the getvideoaddress callback assigns it.
     */
    private VideoDetilBean data;
    /**
     * Stays null until the SKU response arrives, and is never assigned when the "skuid" extra is
     * absent. addGood and all three dialog listeners dereference it.
     */
    private GoodsBean goodsBean;
    /**
     * A new dialog is created on each add-to-cart tap. The dialog listeners read the current
     * quantity from it through ShowNum.
     */
    private AddGoodDialog dialog;


    /**
     * Puts the url, the live flag and the title into the intent extras, then starts this activity
     * from the given context.
     */
    public static void start(Context context, String url, String title, boolean isLive) {
        Intent intent = new Intent(context, PlayerActivityJava.class);
        // Whatever reads this extra must use this exact literal as the key.
        intent.putExtra("http://203.0.113.10/wholesale/files/video/video.MP4", url);
        intent.putExtra("isLive", isLive);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must happen before the add-cart button gets its listener below, because that
        // field is filled only by ButterKnife.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        toolbar = findViewById(R.id.back);
        tv_title = findViewById(R.id.tv_title);
        title = findViewById(R.id.title);
        watch_times = findViewById(R.id.watch_times);
        collect = findViewById(R.id.collect);
        praise = findViewById(R.id.praise);
        // Assigned before any request starts, because the video-detail callback and the scroll
        // listener both use it.
        mVideoView = findViewById(R.id.player);
        collect.setOnClickListener(this);
        btn_good_info_addcart.setOnClickListener(this);
        praise.setOnClickListener(this);
        // The toolbar must be installed before getSupportActionBar is called. Enabling home-as-up
        // makes its arrow deliver android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // These calls only enqueue requests and return at once, so none of the views they fill
        // hold data yet when initView ends.
        getvideoaddress();
        getVideoProductInfo();
        isPraise();
        isCollect();
        initListern();
    }

    private void initListern() {
        // On every scroll change, logs whether any part of the video view is still on screen. It
        // has no other effect.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect mRect = new Rect();
                scroll.getHitRect(mRect);
                // getLocalVisibleRect overwrites mRect with the video view's visible area in its
                // own coordinates. Only the returned boolean is used afterwards.
                boolean visible = mVideoView.getLocalVisibleRect(mRect);
                if (visible) {
                    Log.e("TAG", "onScrollChange:  可见");
                } else {
                    Log.e("TAG", "onScrollChange:  不可见");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled, by finishing the activity. Every item,
        // including home, still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void getvideoaddress() {
        // The video id comes from the "videoId" extra. The same extra also builds the like,
        // collect and status URLs below.
        String url = "https://api.example/wholesale/buyer/purchaser/popularize/video/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The parsed bean is stored in data and handed straight to process on the response
                // thread. A failed request is silently ignored, so the player never gets a URL.
                data = new Gson().fromJson(response, VideoDetilBean.class);
                process(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Fills the title, the toolbar title and the view count, then configures and starts playback.
     * The source URL and the controller must both be set before start so the controller components
     * see the playback states.
     */
    public void process(VideoDetilBean bean) {
        // The like and collect checkboxes are made clickable here, so they can be used only once
        // the video detail has loaded.
        collect.setClickable(true);
        praise.setClickable(true);
        tv_title.setText(bean.getData().getTitle());
        title.setText(bean.getData().getTitle());
        // The view count is concatenated with a localized suffix. For example, a count of 120
        // shows as 120 followed by the watch_time string.
        watch_times.setText(bean.getData().getViewCount() + getString(R.string.watch_time));
        mVideoView.setUrl(bean.getData().getUrl());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(bean.getData().getTitle(), false);
        mVideoView.setVideoController(controller);
        // An ErrorView is added on top of the default components, which are given the title. Their
        // order decides which components the controller holds when playback starts.
        controller.addControlComponent(new ErrorView(this));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player only when its play state equals 1. In any other state the player is
        // kept, and onResume calls resume on it.
        if (mVideoView.getCurrentPlayState() == 1)
            mVideoView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the player's child views. Glide requests are then paused on the
        // application-level request manager, not on one tied to this activity.
        mVideoView.removeAllViews();
        Glide.with(getApplicationContext()).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the first one, which happens before the video URL has
        // arrived.
        mVideoView.resume();
    }

    @Override
    public void onBackPressed() {
        // The video view gets the back press first. The default handling, which finishes the
        // activity, runs only when the video view does not consume it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect:
                if (collect.isChecked()) {  //选中收藏

                    // The user counts as logged in when the cached "accessToken" is not equal to
                    // the empty string. A null token is also unequal to it, so a null token takes
                    // this branch too.
                    if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
                        // This update is optimistic: the box already shows the new state before
                        // the server answers, and neither outcome of putCollect changes it.
                        putCollect();
                    } else {
                        // Without a token, the toggle is undone and the login screen opens. For
                        // example, an unchecked box that is tapped reads true here, is set back to
                        // false, and then login starts.
                        collect.setChecked(false);
                        Intent intent = new Intent(this, FragmentLoginActivity.class);
                        startActivity(intent);

                    }
                } else {
                    if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
                        deleteCollect();
                    } else {
                        // Mirror of the branch above: a tap that unchecks while logged out
                        // restores the check before opening login.
                        collect.setChecked(true);
                        Intent intent = new Intent(this, FragmentLoginActivity.class);
                        startActivity(intent);

                    }
                }
                break;
            case R.id.praise:
                if (praise.isChecked()) { //选中赞

                    if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
                        // Only this praise path can roll back later, because ADDPRAISE unchecks
                        // the box when the request fails with a 403 message.
                        ADDPRAISE();
                    } else {
                        praise.setChecked(false);
                        Intent intent = new Intent(this, FragmentLoginActivity.class);
                        startActivity(intent);

                    }
                } else {
                    if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
                        deletePraise();
                    } else {
                        praise.setChecked(true);
                        Intent intent = new Intent(this, FragmentLoginActivity.class);
                        startActivity(intent);

                    }
                }
                break;
            // Adding to the cart uses goodsBean, so it relies on the SKU response having arrived.
            case R.id.btn_good_info_addcart:
                addGood();
                break;
        }
    }

    /**
     * Builds a quantity dialog with three listeners: confirm, increase and decrease. All three use
     * the pack size from goodsBean as the step and the minimum. Only the confirm listener ever
     * posts to the cart.
     */
    private void addGood() {
        dialog = new AddGoodDialog(this);
        // The dialog message is the pack size converted to a string.
        dialog.setMessage(goodsBean.getData().getData().getPack() + "");
        dialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @Override
            public void onClick(EditText text) {
                String goodNum = text.getText().toString().trim();
                // An empty quantity is never posted. Instead the field is reset to one pack and a
                // notice is shown.
                if (!Objects.equals(dialog.ShowNum(), "")) {
                    // Stock is checked with a strict less-than, so a quantity equal to the stock
                    // is reported as insufficient. Adding pack before taking the remainder does
                    // not change the test: for pack 10, the value 30 gives 40 % 10 == 0, so 30 is
                    // posted.
                    if (Integer.parseInt(goodNum) < goodsBean.getData().getData().getQuantity()) {//判断商品库存
                        //既不在中包装数量之内所以要操作
                        if ((Integer.parseInt(dialog.ShowNum()) + goodsBean.getData().getData().getPack()) % goodsBean.getData().getData().getPack() == 0) {
                            //表示情况成立，--后 一定为倍数
                            setBtnGoodInfoAddcart(Integer.parseInt(dialog.ShowNum()));
                        } else {//  不是中包装的倍数，需要进一法来凑成中包装的倍数
                            // For a quantity that is not a multiple, the loop leaves i equal to
                            // the number of whole packs. The field is then raised to the next
                            // multiple and nothing is posted, so the user has to confirm again.
                            // For example, pack 10 and quantity 25 give i = 2 and a new value of
                            // 30.
                            int i = 0;
                            int num = 0;
                            num = Integer.parseInt(dialog.ShowNum());
                            while (num >= goodsBean.getData().getData().getPack()) {
                                num = num - goodsBean.getData().getData().getPack();
                                i += 1;
                            }
                            text.setText("" + (goodsBean.getData().getData().getPack() * (i + 1)));
                            XToast.normal(PlayerActivityJava.this, "不满足中包装数量购买规则").show();

                        }
                    } else {
                        XToast.normal(PlayerActivityJava.this, "库存不足").show();

                    }
                } else {
                    text.setText(String.valueOf(goodsBean.getData().getData().getPack()));
                    //若输入框内没有数据则默认以中包装数量进行购买
                    XToast.normal(PlayerActivityJava.this, "数量不能为空").show();

                }
            }
        });
        dialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @Override
            public void onClick(EditText text) {
                // An empty field is refilled with one pack, and the step ends there.
                if (text.getText().toString().trim().isEmpty()) {
                    text.setText(String.valueOf(goodsBean.getData().getData().getPack()));
                    return;
                }
                // The stock test reads the text field, but the arithmetic below reads
                // dialog.ShowNum().
                if (Integer.parseInt(text.getText().toString().trim()) < goodsBean.getData().getData().getQuantity()) {
                    if (goodsBean.getData().getData().getPack() > 1) {  //如果中包装数量为1手动设置
                        int i = 0;
                        int num = 0;
                        num = Integer.parseInt(dialog.ShowNum());
                        while (num >= goodsBean.getData().getData().getPack()) {
                            num = num - goodsBean.getData().getData().getPack();

                            i += 1;

                        }
                        // A multiple of the pack grows by one pack. Any other value jumps to the
                        // next multiple. With pack 10, 30 becomes 40 and 25 becomes 30.
                        text.setText("" + ((Integer.parseInt(dialog.ShowNum()) + goodsBean.getData().getData().getPack()) % goodsBean.getData().getData().getPack() == 0 ? Integer.parseInt(dialog.ShowNum()) + goodsBean.getData().getData().getPack() : goodsBean.getData().getData().getPack() * (i + 1)));


                    } else {
                        // With a pack size of 1 or less, the value simply grows by pack; with pack
                        // 1, 7 becomes 8.
                        text.setText("" + (Integer.parseInt(dialog.ShowNum()) + goodsBean.getData().getData().getPack()));

                    }
                } else {
                    XToast.normal(PlayerActivityJava.this, "库存不足").show();

                }
            }
        });


        dialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @Override
            public void onClick(EditText text) {
                if (text.getText().toString().trim().isEmpty()) {
                    text.setText(String.valueOf(goodsBean.getData().getData().getPack()));
                    return;
                }

                // This test compares strings, so the decrease is refused only when the text
                // matches the pack size exactly as written.
                if (String.valueOf(goodsBean.getData().getData().getPack()).equals(text.getText().toString())) {
                    XToast.normal(PlayerActivityJava.this, "不能小于最小限购数量").show();
                } else {
                    if (goodsBean.getData().getData().getPack() > 1) {

                        int i = 0;
                        int num = 0;
                        num = Integer.parseInt(dialog.ShowNum());
                        while (num >= goodsBean.getData().getData().getPack()) {
                            num = num - goodsBean.getData().getData().getPack();

                            i += 1;

                        }
                        // A multiple of the pack drops by one pack. Any other value falls to the
                        // previous multiple, pack * i. With pack 10, 30 becomes 20 and 25 becomes
                        // 20.
                        int goodsNum = (Integer.parseInt(dialog.ShowNum()) - goodsBean.getData().getData().getPack()) % goodsBean.getData().getData().getPack() == 0 ? Integer.parseInt(dialog.ShowNum()) - goodsBean.getData().getData().getPack() : goodsBean.getData().getData().getPack() * i;
                        // A result below zero is clamped to one pack. With pack 10 and value 7, 7
                        // - 10 is negative, so the field shows 10.
                        text.setText("" + (Integer.parseInt(dialog.ShowNum()) - goodsBean.getData().getData().getPack() < 0 ? goodsBean.getData().getData().getPack() : goodsNum));

                    } else {
                        // With a pack size of 1 or less, the value drops by pack, and it never
                        // goes below pack.
                        text.setText("" + (Integer.parseInt(dialog.ShowNum()) - goodsBean.getData().getData().getPack() < 0 ? goodsBean.getData().getData().getPack() : Integer.parseInt(dialog.ShowNum()) - goodsBean.getData().getData().getPack()));

                    }
                }
            }
        });
        // All listeners are attached before the dialog is shown.
        dialog.show();
    }

    /**
     * Posts the SKU id and the quantity as form parameters to the cart endpoint. It is called only
     * from the confirm listener, and only with a quantity that has passed the stock check and the
     * pack-multiple check.
     */
    private void setBtnGoodInfoAddcart(int goodNum) {

        HashMap<String, String> params = new HashMap<>();
        params.put("skuId", goodsBean.getData().getData().getId());
        params.put("num", goodNum + "");
        OkHttpUtils.post().url("https://api.example/wholesale/buyer/purchaser/trade/carts").params(params).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                //添加商品到购物车
                if (e.getMessage() != null && e.getMessage().contains("11011")) {
                    // The error cases are recognised only by substrings of the exception message.
                    // The two checks are independent, so a message containing both substrings
                    // triggers both reactions.
                    Toast.makeText(PlayerActivityJava.this, "商品库存不足", Toast.LENGTH_SHORT).show();
                }
                if (e.getMessage() != null && e.getMessage().contains("403")) {
                    Log.e("TAG", "onError: " + e.getMessage());
                    Toast.makeText(PlayerActivityJava.this, "未登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PlayerActivityJava.this, FragmentLoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                try {
                    // The branches test the message text first; code 20702 is consulted only when
                    // neither message literal matches. Any other result is shown in the custom
                    // centered error toast for 3000 ms.
                    AddGoodsBean bean = gson.fromJson(response, AddGoodsBean.class);

                    if (bean.getMsg().equals("成功")) {
                        Toast.makeText(PlayerActivityJava.this, "添加成功", Toast.LENGTH_SHORT).show();

                    } else if (bean.getMsg().equals("请完善该商品品类资质")) {
                        Toast.makeText(MyApplication.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else if ((bean.getCode() == 20702)) {

                        Toast.makeText(PlayerActivityJava.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {

                        new ToastUtil(PlayerActivityJava.this, R.layout.center_error, bean.getMsg()).show(3000);

                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or comparing, including one from a null
                    // message, is caught and only printed. In that case the user sees no toast.
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Adds the video to the user's collection. Both callbacks are empty, so the checkbox keeps the
     * state the click gave it whatever the outcome.
     */
    public void putCollect() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/collection/add/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.post().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Removes the video from the collection with an HTTP DELETE. Like putCollect, it never touches
     * the checkbox.
     */
    public void deleteCollect() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/collection/delete/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.delete().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Adds a like for the video. Only a failure whose message contains "403" unchecks the box; any
     * other failure leaves it checked.
     */
    public void ADDPRAISE() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/like/add/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.post().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getMessage() != null && e.getMessage().contains("403")) {
                    praise.setChecked(false);

                }

            }
        });
    }

    /**
     * Removes the like with an HTTP DELETE. Neither outcome restores the checkbox.
     */
    public void deletePraise() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/like/delete/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.delete().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Reads the liked status and can only set the box to checked. A false result or a failed
     * request leaves it as it was.
     */
    public void isPraise() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/like/isLike/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                IsCollectRes res = new Gson().fromJson(response, IsCollectRes.class);
                // The response's data field is read as a boolean that says whether the like
                // already exists.
                if (res.getData()) {
                    praise.setChecked(true);
                }
            }
        });
    }

    /**
     * Works like isPraise, but for the collection status: a true result checks the collect box,
     * and nothing ever unchecks it here.
     */
    public void isCollect() {
        String url = "https://api.example/wholesale/buyer/purchaser/member/collection/isCollection/VIDEO/" + getIntent().getStringExtra("videoId");
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                IsCollectRes res = new Gson().fromJson(response, IsCollectRes.class);
                if (res.getData()) {
                    collect.setChecked(true);
                }
            }
        });
    }


    /*
     * 监听视频播放状态
     */
    private BaseVideoView.OnStateChangeListener mOnStateChangeListener = new BaseVideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // 3: 播放中
            if (playState == 3) {
                // The returned array holds the video's width at index 0 and its height at index 1.
                // Both are only logged.
                int[] videoSize = mVideoView.getVideoSize();
                L.d("视频宽：" + videoSize[0]);
                L.d("视频高：" + videoSize[1]);
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    private void getVideoProductInfo() {
        //获取商品信息
        String skucode = getIntent().getStringExtra("skuid");
        // Without the "skuid" extra, no product request is sent and the activity tag is hidden.
        // INVISIBLE still keeps the tag's space in the layout.
        if (skucode == null) {
            tag_for_act.setVisibility(View.INVISIBLE);
        } else {
            String url = "https://api.example/wholesale/buyer/purchaser/goods/goods/sku/" + skucode;
            OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }


                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    // goodsBean is assigned even when its data turns out to be null. In that case
                    // the product views stay unfilled.
                    goodsBean = gson.fromJson(response, GoodsBean.class);
                    if (goodsBean.getData() != null) {
                        processData(goodsBean);
                    }
                }
            });
        }


    }

    /**
     * Copies the SKU fields into the product card. It then picks what the price views show from
     * the login state and from which prices are present.
     */
    private void processData(GoodsBean goodsBean) {
        speci.setText(goodsBean.getData().getData().getSimpleSpecs());
        product_place.setText(goodsBean.getData().getExtension().getPlace());
        _qualit_num.setText(goodsBean.getData().getData().getQuantity() + "");
        // A non-null promotion list shows the promotion row. Exactly one promotion fills the tag
        // and rule text and hides the more-arrow. Any other size, zero included, shows the arrow
        // and leaves the tag text as it was.
        if (goodsBean.getData().getPromotions() != null) {
            ll_promotion.setVisibility(View.VISIBLE);
            if (goodsBean.getData().getPromotions().size() == 1) {

                more_regular.setVisibility(View.INVISIBLE);
                ll_promotion.setVisibility(View.VISIBLE);
                tag_for_act.setText(goodsBean.getData().getPromotions().get(0).getTitle());
                //活动规则
                if (goodsBean.getData().getPromotions().get(0).getRules() != null) {
                    if (goodsBean.getData().getPromotions().get(0).getRules().size() > 0) {
                        StringBuilder builder = new StringBuilder("");
                        for (int i = 0; i < goodsBean.getData().getPromotions().get(0).getRules().size(); i++) {
                            // Each rule is appended as a separator followed by its content.
                            // deleteCharAt(0) then removes only the first pipe, so rules A and B
                            // become " A| B" with a leading space.
                            builder.append("| ");
                            builder.append(goodsBean.getData().getPromotions().get(0).getRules().get(i).getContent());
                        }
                        tag_text.setText(builder.deleteCharAt(0));
                    }
                }

            } else {
                more_regular.setVisibility(View.VISIBLE);
            }
        } else {
            // GONE, unlike INVISIBLE, also frees the row's space in the layout.
            ll_promotion.setVisibility(View.GONE);
        }

        product_name.setText(goodsBean.getData().getData().getGoodsName());
        product_date.setText(goodsBean.getData().getData().getExpirationDate());
        product_umber.setText(goodsBean.getData().getData().getIdentifier());
        indication_function.setText(goodsBean.getData().getExtension().getIndications());
        // The pack size is joined directly to the unit text. For example, 10 and a unit string U
        // show as "10U".
        whole_piece_quantity.setText(goodsBean.getData().getData().getPack() + goodsBean.getData().getData().getGoodsUnit());
        production_specifications.setText(goodsBean.getData().getData().getSimpleSpecs());
        approval_Number.setText(goodsBean.getData().getExtension().getApprovalNo());

        tv_manufacturer.setText(goodsBean.getData().getExtension().getManufacturer());
        tv_medicine_origin.setText(goodsBean.getData().getExtension().getPlace());
        tv_type_medical_insurance.setText(goodsBean.getData().getExtension().getMedicalInsuranceType() == null ? "无" : goodsBean.getData().getExtension().getMedicalInsuranceType());
        // A null list price is shown as "--" after the currency sign. The text is also struck
        // through.
        flow_price.setText("¥" + (goodsBean.getData().getData().getPrice() == null ? "--" : goodsBean.getData().getData().getPrice()) + "");
        // setFlags replaces all of the paint's flags, so only the strike-through and anti-alias
        // flags remain.
        flow_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // With no token, a login prompt is shown. With a token but no list price, a qualification
        // notice is shown. Otherwise the promotion price is shown.
        if (Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
            retail_price.setText("登录可见");
        } else if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "") && goodsBean.getData().getData().getPrice() == null) {
            retail_price.setText("资质审核通过可见");
        } else {
            retail_price.setText("¥" + goodsBean.getData().getData().getPromotionPrice());
        }
        // This runs after the retail text has been chosen. When the list price exists but the
        // promotion price is null, the struck price is hidden and the regular price replaces the
        // text set above.
        if (goodsBean.getData().getData().getPrice() == null) {
            flow_price.setVisibility(View.GONE);
        } else if (goodsBean.getData().getData().getPrice() != null && goodsBean.getData().getData().getPromotionPrice() == null) {
            flow_price.setVisibility(View.GONE);
            retail_price.setText("¥" + goodsBean.getData().getData().getPrice());
        }
    }
}
