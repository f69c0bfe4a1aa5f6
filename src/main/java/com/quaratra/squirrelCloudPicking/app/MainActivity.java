/*
 * Main screen of the shopping app. It hosts five tab fragments in a pager that only changes page
 * through code, and a row of tab views whose highlight follows the pager's scroll offset. On
 * creation it checks the server's app version and can download and install a newer package. It
 * also shows a launch ad in a dialog and, on first launch, clears stored tokens and shows a
 * privacy dialog. Each resume refreshes the cart, order and after-sale badges and reads the stored
 * access token's decoded body to decide whether a banner asking the user to complete registration
 * is shown. Network calls go through OkHttpUtils callbacks that parse JSON with Gson.
 */
package com.quaratra.squirrelCloudPicking.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.bean.AdsBean;
import com.quaratra.squirrelCloudPicking.base.bean.VersionB;
import com.quaratra.squirrelCloudPicking.community.fragment.CommunityFragment;
import com.quaratra.squirrelCloudPicking.home.fragment.HomeFragment;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.register.activity.RegisterActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.fragment.ShoppingCartFragment;
import com.quaratra.squirrelCloudPicking.type.fragment.TypeFragment;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.user.bean.AfterSaleNumBean;
import com.quaratra.squirrelCloudPicking.user.bean.OrderStatusNum;
import com.quaratra.squirrelCloudPicking.user.fragment.UserFragment;
import com.quaratra.squirrelCloudPicking.utils.APKVersionInfoUtils;
import com.quaratra.squirrelCloudPicking.utils.ApplySigningUtils;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.DownloadUtil;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.quaratra.squirrelCloudPicking.utils.SPUtils;
import com.quaratra.squirrelCloudPicking.view.CouponDialog;
import com.quaratra.squirrelCloudPicking.view.MyViewPager;
import com.quaratra.squirrelCloudPicking.view.PrivateDialog;
import com.quaratra.squirrelCloudPicking.view.TabView;
import com.quaratra.squirrelCloudPicking.view.UpdateDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.GravityEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * Also acts as the cart fragment's delete callback so the cart badge can be refreshed from there.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ShoppingCartFragment.OnDeletBtn {


    /**
     * Tag for the Log calls in this class.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.rb_home)
    TabView rb_home;
    @BindView(R.id.rb_type)
    TabView rb_type;
    @BindView(R.id.rb_community)
    TabView rb_community;
    @BindView(R.id.rb_cart)
    TabView rb_cart;
    @BindView(R.id.rb_user)
    TabView rb_user;
    @BindView(R.id.tv_second_limmit)
    TextView tv_second_limmit;
    /**
     * Its length sets the pager's page count, and each position is mapped to a fragment by
     * getTabFragment, so the array order must match the INDEX_ constants; a position above 4 would
     * produce a null fragment.
     */
    @BindArray(R.array.tab_array)
    String[] mTabTitles;
    /**
     * Filled in onCreate in the order home, type, community, cart, user, so a list position equals
     * a pager index; onPageScrolled and updateCurrentTab rely on that.
     */
    private List<TabView> mTabViews = new ArrayList<>();
    MyViewPager fragment_viewpager;
    private PrivateDialog privateDialog;
    public static final int REQUEST_CODE = 1;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;
    /**
     * Preference key; when it is absent, isFirstEnterApp treats the launch as the first one.
     */
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    private BGABadgeTextView bga_cart;
    private BGABadgeTextView bga_mine;
    /**
     * Last parsed cart-count response, stored by cartGoodsNum.
     */
    private GOODNumBean goodNum;

    private static final int DOWNLOAD_COMPLETE = 200;
    private static final int PROGRESS = 100;
    /**
     * Single background worker; startThread interrupts the previous one before replacing it, and
     * onPause interrupts it when it is still alive.
     */
    private Thread thread;
    /**
     * Set by ShowDialog before downFile runs; downFile both downloads into it and reads the
     * package back from it.
     */
    String cachePath;
    /**
     * Progress dialog created in downFile and updated from the download listener and from
     * updatehandler.
     */
    private MaterialDialog materialDialog;
    private static final int INDEX_HOME = 0;// 首页
    private static final int INDEX_TYPE = 1;// 分类
    private static final int INDEX_VIDEO = 2;// 社区
    private static final int INDEX_CART = 3;// 购物车
    private static final int INDEX_USER = 4;// 我的
    /**
     * Filled in onResume from the token's userContext and reset at the start of the next onResume
     * when both values are set.
     */
    private String purchaerId;
    private String purchaserApplyStatus;
    /**
     * Banner that links to the registration screen; onResume decides on every resume whether it is
     * visible.
     */
    private LinearLayout skipto_upload;

    //进度更新
    Handler updatehandler = new Handler() {
        // Reads the int under "progressMsg" from the message bundle and posts it to the UI thread;
        // materialDialog must already exist when such a message arrives.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pro = msg.getData().getInt("progressMsg");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    materialDialog.setProgress(pro);
                }
            });
        }
    };

    //安装权限请求码
    private static final int INSTALL_PERMISS_CODE = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Both requests are asynchronous, so their dialogs appear only when the responses arrive,
        // after the rest of onCreate has run.
        updateVersion();
        getAds();
        mTabViews.add(rb_home);
        mTabViews.add(rb_type);
        mTabViews.add(rb_community);
        mTabViews.add(rb_cart);
        mTabViews.add(rb_user);
        // The badges are looked up before getAfterSale, whose callback writes to bga_mine.
        bga_cart = findViewById(R.id.bga_cart);
        bga_mine = findViewById(R.id.bga_mine);
        getAfterSale();
        fragment_viewpager = findViewById(R.id.fragment_viewpager);
        skipto_upload = findViewById(R.id.skipto_upload);
        // Kept hidden until onResume has checked the token.
        skipto_upload.setVisibility(View.INVISIBLE);
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept in memory.
        fragment_viewpager.setOffscreenPageLimit(0);
        fragment_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        fragment_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While moving between two pages, the left tab gets 1 - offset and the right tab
                // gets offset; at offset 0.3 between pages 1 and 2, tab 1 is set to 0.7 and tab 2
                // to 0.3.
                mTabViews.get(position).setXPercentage(1 - positionOffset);
                // On a settled page the offset is 0, so the guard also keeps position + 1 from
                // reading past the last tab.
                if (positionOffset > 0) {
                    mTabViews.get(position + 1).setXPercentage(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passes false to the custom pager's scroll switch; page changes here come from tab
        // clicks, onResume and changeCurrentItem.
        fragment_viewpager.setScrollble(false);
        // The signature string of this package is only logged here.
        String s = ApplySigningUtils.getRawSignatureStr(this, getPackageName());
        Log.e(TAG, "onCreate: "+s );
        // On a first launch, stored tokens are cleared so a previous login does not carry over.
        // Accepting saves the flag; refusing closes the activity without saving, so the dialog
        // appears again on the next launch.
        if (isFirstEnterApp()) {
            //移除Accesstoken
            CacheUtils.removeString(MyApplication.getContext(), "accessToken");
            //移除refreshToken
            CacheUtils.removeString(MyApplication.getContext(), "reFreshToken");
            privateDialog = new PrivateDialog(this, R.style.MyDialog);
            privateDialog.setYesOnclickListener("同意", new PrivateDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    saveFirstEnterApp();
                    privateDialog.dismiss();
                }
            });
            privateDialog.setNoOnclickListener("退出应用", new PrivateDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    privateDialog.dismiss();
                    finish();
                }
            });
            privateDialog.show();
        }
    }


    /**
     * 开启页接口
     */
    public void getAds() {
        // Requests the current homepage ad. With no data nothing is shown; otherwise a dialog
        // shows its image and countdown.
        OkHttpUtils.get()
                .url("https://mall.example/wholesale/essential/common/setting/ads/APP/HOMEPAGE/current")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String string = e.toString();

                        // Shows the connection toast only when the exception text names
                        // ConnectException, 400 or 502; any other error passes silently.
                        if (string.contains("ConnectException") | e.toString().contains("400") | e.toString().contains("502")) {
                            Toast.makeText(MainActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AdsBean adsBean = new Gson().fromJson(response, AdsBean.class);
                        if (adsBean.getData() != null) {
                            CouponDialog couponDialog = new CouponDialog(MainActivity.this, R.style.MyDialog);
                            couponDialog.setMessage(adsBean.getData().getImageUrl());
                            couponDialog.setCountDown(String.valueOf(adsBean.getData().getCountdown()));
                            couponDialog.setNoOnclickListener("", new CouponDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    couponDialog.dismiss();
                                }
                            });
                            couponDialog.setYesOnclickListener("", new CouponDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    // The ad's frame flag chooses the target: false opens the
                                    // coupon screen, true opens the web screen with the ad's path
                                    // under "morelink".
                                    if (!adsBean.getData().isFrame()) {
                                        Intent intent = new Intent(MainActivity.this, CouponActivity.class);
                                        startActivity(intent);
                                        couponDialog.dismiss();
                                    } else {
                                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                                        intent.putExtra("morelink", adsBean.getData().getPath());
                                        startActivity(intent);
                                        couponDialog.dismiss();
                                    }
                                }
                            });
                            couponDialog.show();

                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    private void getOrderNum() {
        // Shows a dot on the "mine" badge when the statistics list has any entry. It never hides
        // the dot; that only happens in onResume when no token is stored. Parse failures are
        // caught and printed.
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/order/order/orderStatus/statistics")
                .build().execute(new MyStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    OrderStatusNum orderStatusNum = new Gson().fromJson(response, OrderStatusNum.class);
                    if (orderStatusNum.getData() != null) {
                        if (orderStatusNum.getData().size() > 0) {
                            bga_mine.showCirclePointBadge();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 开启线程
     */
    private void startThread(Runnable task) {
        // interrupt only signals the old thread; it stops only if its task checks for
        // interruption.
        if (null != thread) {
            thread.interrupt();
        }
        thread = new Thread(task);
        thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running worker when the screen leaves the foreground.
        if (thread != null && !thread.isInterrupted() && thread.isAlive()) {
            thread.interrupt();
        }
    }

    /**
     * 下载文件
     */
    public void downFile(String url) {
        // Shows a non-cancelable progress dialog with a 0–100 range, then downloads the package as
        // xdyy.apk into cachePath, so ShowDialog must have set cachePath first.
        materialDialog = new MaterialDialog.Builder(this)
                .title("版本更新")
                .content("正在下载资源，请耐心等待...")
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 100, true)
                .cancelListener(di -> {
                    if (thread != null) {
                        thread.interrupt();
                    }
                })
                .cancelable(false)
                .show();
        DownloadUtil.get().download(url, cachePath, "xdyy.apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Installation starts only while the dialog is still showing. The file is shared
                // through FileProvider, whose authority string must match a provider declared for
                // the app, and read permission is granted so the package installer can open it.
                if (materialDialog != null) {
                    if (materialDialog.isShowing()) {
                        materialDialog.setContent("下载完成，即将启动安装");
                        materialDialog.dismiss();
                        File file1 = new File(cachePath + "/xdyy.apk");

                        Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.quaratra.squirrelCloudPicking.fileprovider", file1);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        // The activity is closed after handing off to the installer.
                        finish();
                    }
                }
                Log.e("====", "=======>" + file.getPath());
            }

            @Override
            public void onDownloading(int progress) {
                materialDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Failure is reported on the UI thread, where the dialog is dismissed and an error
                // toast is shown.
                runOnUiThread(() -> {
                    if (materialDialog != null) {
                        materialDialog.dismiss();
                    }
                    XToast.error(MainActivity.this, "下载失败").show();
                });
            }
        });

    }


    /**
     * Chooses where the package is saved, then starts the download. Example: with external storage
     * mounted, the path is the app's external cache directory; otherwise it is the internal files
     * directory.
     */
    private void ShowDialog(String url) {
        Log.e(TAG, "updateVersion: " + "开始下载");
        //判断sd卡是否存在
        boolean exist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();


        if (exist) {
            cachePath = getExternalCacheDir().getPath();
        } else {
            cachePath = getFilesDir().getAbsolutePath();
        }
        downFile(url);

    }


    /**
     * 获取售后数量
     */
    private void getAfterSale() {
        // Shows the "mine" dot if any after-sale entry has service status "APPLY"; several matches
        // just show the same dot again.
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/order/afterSale/serviceStatus/statistics")
                .build().execute(new MyStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                AfterSaleNumBean bean = new Gson().fromJson(response, AfterSaleNumBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (Objects.equals(bean.getData().get(i).getServiceStatus(), "APPLY")) {
                                bga_mine.showCirclePointBadge();
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {


            }
        });
    }

    /**
     * Defaults to true, so an install that has never saved the flag counts as a first launch.
     */
    public static boolean isFirstEnterApp() {
        return SPUtils.getInstance(MyApplication.getContext()).getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    /**
     * Called only when the privacy dialog is accepted.
     */
    public static void saveFirstEnterApp() {
        SPUtils.getInstance(MyApplication.getContext()).put(SP_IS_FIRST_ENTER_APP, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The counts are refreshed on every return to the screen.
        getOrderNum();
        cartGoodsNum();
        // The extra value 1 opens the cart tab, not INDEX_TYPE. The extra is removed so later
        // resumes do not switch again.
        if (getIntent().getIntExtra("index", INDEX_HOME) == 1) {
            fragment_viewpager.setCurrentItem(INDEX_CART, false);
            updateCurrentTab(INDEX_CART);
            getIntent().removeExtra("index");
        }
        // Drops the values from the previous resume so they are derived again from the current
        // token below.
        if (null != purchaerId && null != purchaserApplyStatus) {
            purchaerId = null;
            purchaserApplyStatus = null;
        }
        String accessToken = CacheUtils.getString(MainActivity.this, "accessToken");
        Log.e(TAG, "onResume: " + !Objects.equals(accessToken, ""));
        // An empty token means logged out: badges are hidden, the view returns to home, and the
        // banner is removed.
        if (Objects.equals(accessToken, "")) {
            bga_mine.hiddenBadge();
            bga_cart.hiddenBadge();
            fragment_viewpager.setCurrentItem(0, false);
            updateCurrentTab(0);
            skipto_upload.setVisibility(View.GONE);
        } else {
            if (JwtDecodeUtils.decodeBody() != null) {
                // Reads the userContext object from the decoded token body; the banner logic below
                // depends on its purchaserId and purchaserApplyStatus keys.
                JSONObject userContext = JSON.parseObject(JwtDecodeUtils.decodeBody()).getJSONObject("userContext");
                /**
                 * 根据有无審核通过与否进行提醒
                 */
                //审核状态
                if (userContext.containsKey("purchaserApplyStatus") == true) {
                    if (userContext.getString("purchaserApplyStatus") != null) {
                        purchaserApplyStatus = userContext.getString("purchaserApplyStatus");
                    }
                }
                //采购商信息
                if (userContext.containsKey("purchaserId") == true) {
                    if (userContext.getString("purchaserId") != null) {
                        purchaerId = userContext.getString("purchaserId");
                        skipto_upload.setVisibility(View.GONE);
                        Log.e(TAG, "onCreate: " + purchaerId);
                    }
                }
                if (userContext.containsKey("purchaserId") == false) {
                    skipto_upload.setVisibility(View.VISIBLE);
                    skipto_upload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
                            intent.putExtra("skiptopupload", "3");
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Runs after the purchaserId checks, so any status other than "PASS" shows the banner
        // again with the completion prompt, even when purchaserId hid it.
        if (purchaserApplyStatus != null) {
            if (!purchaserApplyStatus.equals("PASS")) {
                skipto_upload.setVisibility(View.VISIBLE);
                tv_second_limmit.setText("为了不影响您的购物体验，请尽快完善资质信息");
                skipto_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
                        intent.putExtra("skiptopupload", "3");
                        startActivity(intent);
                    }
                });
            }
        }
        // Checked last, so a "clean" extra hides the banner whatever the steps above decided.
        if (Objects.equals(getIntent().getStringExtra("clean"), "clean")) {
            skipto_upload.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onRestart() {
        // onResume follows onRestart, so on a restart the cart and order counts are requested
        // twice, while after-sale is requested only here.
        super.onRestart();
        cartGoodsNum();
        getOrderNum();
        getAfterSale();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to exit. A press at time t shows the hint; a
        // press at t+1500 finishes the activity, and one at t+2500 shows the hint again. The event
        // is consumed in both cases.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 版本更新
     */
    private void updateVersion() {
        //比较线上版本号和当前版本号
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/other/appVersion/ANDROID")
                .build().execute(new MyStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                VersionB versionB = new Gson().fromJson(response, VersionB.class);
                if (versionB.getData() != null) {
                    //获取当前app版本号
                    if (!(APKVersionInfoUtils.getVersionName(MyApplication.getContext()).equals(versionB.getData().getVersion()))) {
                        //判断当前版本号是否小于最新版本号
                        int i = APKVersionInfoUtils.compareVersion(versionB.getData().getVersion(), APKVersionInfoUtils.getVersionName(MyApplication.getContext()));
                        if (i == 1) {
                            final UpdateDialog dialog = new UpdateDialog(MainActivity.this, R.style.MyDialog);
                            dialog.setMessage("发现新版本V" + versionB.getData().getVersion());
                            dialog.setContent(versionB.getData().getContent());
                            dialog.setDialogText(versionB.getData().getVersionName());
                            if (versionB.getData().isForceUpdate()) {
                                dialog.setCancelable(false);
                            }

                            dialog.setNoOnclickListener("以后再说", new UpdateDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dialog.dismiss();
                                    if (versionB.getData().isForceUpdate()) {
                                        finish();
                                    }
                                }
                            });
                            dialog.setYesOnclickListener("立即更新", new UpdateDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    dialog.dismiss();
                                    //开始下载
                                    ShowDialog(versionB.getData().getDownloadUrl());
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 always shows the "installation cancelled" toast, whatever resultCode
        // is.
        if (requestCode == 111) {
            XToast.info(MainActivity.this, "已取消安装").show();
        }

    }

    /**
     * app首页购物车数量
     */
    public void cartGoodsNum() {
        // Uses the plain StringCallback. A count of 0 hides the cart badge; any other count is
        // shown as text.
        OkHttpUtils
                .get()
                .url("https://mall.example/wholesale/buyer/purchaser/trade/carts/count")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        GOODNumBean goodNumBean = new Gson().fromJson(response, GOODNumBean.class);
                        goodNum = goodNumBean;
                        int num = goodNum.getData();
                        if (num != 0) {
                            bga_cart.showTextBadge("" + num);
                        } else {
                            bga_cart.hiddenBadge();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 更新选中状态
     */
    public void updateCurrentTab(int index) {
        // Marks only the given index as fully selected (1) and every other tab as 0; it relies on
        // mTabViews being in pager order.
        for (int i = 0; i < mTabViews.size(); i++) {
            if (index == i) {
                mTabViews.get(i).setXPercentage(1);
            } else {
                mTabViews.get(i).setXPercentage(0);
            }
        }
    }

    /**
     * Home and type are always reachable. Community, cart and user need a stored token; without
     * one the login screen opens and the current page stays as it is.
     */
    @OnClick({R.id.rb_home, R.id.rb_type, R.id.rb_community, R.id.rb_cart, R.id.rb_user})
    public void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                fragment_viewpager.setCurrentItem(INDEX_HOME, false);
                updateCurrentTab(INDEX_HOME);
                break;
            case R.id.rb_type:
                fragment_viewpager.setCurrentItem(INDEX_TYPE, false);
                updateCurrentTab(INDEX_TYPE);
                break;
            case R.id.rb_community:
                if (Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")) {
                    startActivity(new Intent(MainActivity.this, FragmentLoginActivity.class));
                } else {
                    fragment_viewpager.setCurrentItem(INDEX_VIDEO, false);
                    updateCurrentTab(INDEX_VIDEO);
                }
                break;
            case R.id.rb_cart:
                if (Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")) {
                    startActivity(new Intent(MainActivity.this, FragmentLoginActivity.class));
                } else {
                    fragment_viewpager.setCurrentItem(INDEX_CART, false);
                    updateCurrentTab(INDEX_CART);
                }
                break;
            case R.id.rb_user:
                if (Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")) {
                    startActivity(new Intent(MainActivity.this, FragmentLoginActivity.class));
                } else {
                    fragment_viewpager.setCurrentItem(INDEX_USER, false);
                    updateCurrentTab(INDEX_USER);
                }
                break;
        }

    }

    /**
     * 删除商品后调用刷新购物车数量
     */
    @Override
    public void Onsuccess() {
        cartGoodsNum();
    }


    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for that
     * position yet, so each tab fragment is created once and then reused.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getTabFragment(position, mTabTitles[position]);
        }

        @Override
        public int getCount() {
            return mTabTitles.length;
        }
    }


    /**
     * Returns null for a position outside 0–4.
     */
    private Fragment getTabFragment(int position, String title) {
        Fragment fragment = null;
        switch (position) {
            case INDEX_HOME:
                fragment = HomeFragment.newInstance();
                break;
            case INDEX_TYPE:
                fragment = TypeFragment.newInstance();
                break;
            case INDEX_VIDEO:
                fragment = CommunityFragment.newInstance();
                break;
            case INDEX_CART:
                fragment = ShoppingCartFragment.newInstance();
                break;

            case INDEX_USER:
                fragment = UserFragment.newInstance();
                break;
        }
        return fragment;
    }


    /**
     * 切换Fragment
     */
    public void changeCurrentItem(int item) {
        // Scrolls smoothly, unlike the tab clicks, and does not call updateCurrentTab; the tab
        // highlight follows through onPageScrolled during the scroll.
        fragment_viewpager.setCurrentItem(item, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets the following onResume read the new "index" and "clean"
        // extras.
        setIntent(intent);
        getIntent().getIntExtra("index", INDEX_HOME);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending progress messages so none is handled after the activity is gone.
        if (updatehandler != null) {
            updatehandler.removeCallbacksAndMessages(null);
        }
        // Dismisses the privacy dialog so it does not outlive its window.
        if (privateDialog != null) {
            privateDialog.dismiss();
        }

    }

    private File getFile(String url) {
        // Uses a "download" folder under the external cache directory, creating it if it is
        // missing, and names the file after the URL's last path segment.
        File file = new File(getExternalCacheDir(), "download");
        if (!file.exists()) {
            file.mkdir();
        }

        return new File(file, getFilePath(url));
    }

    //从url抓文件名
    private String getFilePath(String url) {
        // The result keeps the leading slash: "a/b/app.apk" gives "/app.apk". A URL with no slash
        // gives lastIndexOf -1, and substring then throws StringIndexOutOfBoundsException.
        return url.substring(url.lastIndexOf("/"), url.length());
    }


}
