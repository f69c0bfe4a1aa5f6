/*
 * Builds the home tab of the main screen. It shows a rotating banner, a single-column list of
 * floor sections and a pager of category tabs inside a nested scroll view, with pull-to-refresh, a
 * back-to-top button, search, QR scanning and customer-service entry points. initView binds the
 * views, calls initListener (which also requests the tab list) and registers a local broadcast
 * receiver that onDestroy later unregisters. initData then requests the banner and the list. Each
 * request runs asynchronously through OkHttpUtils, and its callback parses JSON with fastjson or
 * Gson before filling the banner, the RecyclerView adapter or the ViewPager.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.ScanActivity;
import com.quaratra.squirrelCloudPicking.app.net.InfoResult;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.home.adapter.HomeFragmentAdapter;
import com.quaratra.squirrelCloudPicking.home.adapter.ViewPagerAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BannerBean;
import com.quaratra.squirrelCloudPicking.home.bean.BottomTagBean;
import com.quaratra.squirrelCloudPicking.home.bean.ResultBeanData;
import com.quaratra.squirrelCloudPicking.home.view.GoTopScrollView;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.user.bean.WeChatBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.Constants;
import com.quaratra.squirrelCloudPicking.utils.DensityUtil;
import com.quaratra.squirrelCloudPicking.utils.RoundImageView;
import com.quaratra.squirrelCloudPicking.utils.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnLoadImageListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类的作用：主页面的第一个页面
 *
 * 又分为主页顶部的 轮播图 +下面的商品列表
 *
 * 商品列表可以滑动
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "HomeFragment";

    private RecyclerView rvHome;

    /**
     * Floor sections from the latest list response. It is null when the response had no data
     * field.
     */
    private List<ResultBeanData.Data> resultBean;
    private HomeFragmentAdapter adapter;
    private Banner banner;

    /**
     * Top bar. Once it has been laid out, it receives the gradient status-bar color.
     */
    private RelativeLayout lin;

    private FloatingActionButton float_btn;

    /**
     * Category pager and its tab strip. getBottomTag fills both each time the tab list arrives.
     */
    ViewPager mViewPager;
    TabLayout tab_navgation;
    private List<BottomTagBean.Data> taglist;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * One RecommendOneFragment per category tab. It is cleared before each rebuild, so a refresh
     * replaces the pages instead of appending to them.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    NestedScrollView nested_view;
    private BannerBean bannerBean;
    private List<BannerBean.Data> bannerResultBeanList;
    private ResultBeanData alldatabean;
    private ImageView scan;

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * Container holding the tab strip and pager. After a delay, initListener sets its height to
     * the nested scroll view's measured height.
     */
    private LinearLayout tab_viewpager;
    private setTopListener setTopListener;
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;
    private ImageView tv_message_home;
    private SmartRefreshLayout refreshLayout;

    private GoTopScrollView scrollView;

    private RelativeLayout tv_search_home;

    /**
     * Action that LocalReceiver accepts. A sender must use exactly this string, or the broadcast
     * is ignored on arrival.
     */
    public static final String LOCAL_BROADCAST = "com.xdyy.casualweather.LOCAL_BROADCAST";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    /**
     * Inflates the layout and binds every view before calling initListener, because initListener
     * reads tab_viewpager, nested_view, banner and refreshLayout and would fail on unbound fields.
     */
    @Override
    public View initView() {
        Log.e(TAG, "主页视图被初始化了");
        View view = View.inflate(mContext, R.layout.fragment_home, null);
        rvHome = (RecyclerView) view.findViewById(R.id.rv_home);

        tv_search_home = (RelativeLayout) view.findViewById(R.id.et_search);

        tv_message_home = (ImageView) view.findViewById(R.id.tv_message);

        mViewPager = (ViewPager) view.findViewById(R.id.view_pager_fragment);
        tab_navgation = view.findViewById(R.id.tab_navgation);

        lin = view.findViewById(R.id.top);

        float_btn = view.findViewById(R.id.float_btn);

        tab_viewpager = view.findViewById(R.id.tab_viewpager);
        nested_view = view.findViewById(R.id.nested_view);
        banner = view.findViewById(R.id.banner);
        scan = view.findViewById(R.id.scan);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        scan.setOnClickListener(this);

        // Adds a gap of 5 dp, converted to pixels for this screen's density, around each list
        // item.
        rvHome.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 5)));

        initListener();

        // The receiver registered here lives until onDestroy, which removes it with the same
        // manager instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(LOCAL_BROADCAST);
        //注册本地
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);

        // Posting the call defers the gradient until lin has been attached and measured, so the
        // helper sees its real size.
        lin.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setGradientColor(requireActivity(), lin);
            }
        });

        return view;
    }

    /**
     * 类的作用：HomeFragment的数据+视图    刷新数据
     */
    @Override
    public void initData() {
        // Starts the banner request and the list request independently. They can finish in either
        // order, because each callback fills only its own view.
        super.initData();

        Log.e(TAG, "主页数据被初始化了");
        getBannerFromNet();
        getDataFromNet();
    }

    /**
     * 得到轮播图的json串
     */
    private void getBannerFromNet() {
        // Sends a GET with clientType=APP. Request id 100 is echoed back to the callbacks but
        // never checked, and errors are ignored, so a failed request leaves the banner as the
        // layout defines it.
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "APP");
        String url = Constants.BANNER_URL;
        OkHttpUtils.get().url(url).id(100).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                processBannerData(response);
            }
        });
    }

    /**
     * Clips a view to a rounded rectangle. It does nothing below API 21, for a null view or for a
     * radius of zero or less. Because the outline is computed when requested from the view's
     * current width and height, it follows later resizes. For example, a 300×150 view with radius
     * 8 gets 8 px corners.
     */
    public static void setClipViewCornerRadius(final View view, final int radius) {
        //当前系统大于安卓5的时候可以MD
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return;
        if (view == null)
            return;
        if (radius <= 0)
            return;
        //通过setOutlineProvider为View设置ViewOutlineProvider
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        //设为true，否则无法实现View的剪切
        view.setClipToOutline(true);
    }

    /**
     * 解析轮播图数据
     *
     * @param response
     */
    private void processBannerData(String response) {
        try {
            // The body is parsed, turned back into a string, then bound to BannerBean. A malformed
            // body throws here, and the catch below swallows it.
            String jsonobject = JSONObject.parse(response).toString();
            bannerBean = JSON.parseObject(jsonobject, BannerBean.class);

            // A missing bean or a null data list skips all banner setup.
            bannerResultBeanList = bannerBean != null ? bannerBean.getData() : null;

            if (bannerResultBeanList != null) {
                List<String> images = new ArrayList<>();

                List<String> urlBanner = new ArrayList<>();
                //获取数据集合,遍历出图片链接地址
                for (int i = 0; i < bannerResultBeanList.size(); i++) {
                    if (bannerResultBeanList.get(i).isFrame()) {
                        urlBanner.add(bannerResultBeanList.get(i).getPath());
                    }
                    images.add(bannerResultBeanList.get(i).getImageUrl());
                }
                // An empty data list leaves a single entry, the default image's resource name, so
                // the banner still has one page. If Glide cannot load that value, the error
                // drawable set below is shown.
                if (images.size() == 0) {
                    images.add(getResources().getResourceName(R.mipmap.defaultgoods));
                }

                // Pages advance every 5000 ms using the default page transformer.
                banner.setBannerStyle(0);
                banner.setDelayTime(5000);
                banner.setBannerAnimation(Transformer.Default);
                //Set banner images
                banner.setImages(images, new OnLoadImageListener() {
                    @Override
                    public void OnLoadImage(ImageView view, Object path) {
                        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.defaultgoods).centerCrop()
                                .transform(new RoundImageView(mContext, 5));
                        banner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 5);
                            }
                        });
                        banner.setClipToOutline(true);
                        Glide.with(mContext)
                                .load(path)
                                //Placeholder: Image load completion before display
                                .placeholder(R.mipmap.defaultgoods)
                                .apply(requestOptions)
                                .into(view);
                    }
                });

//receive onBannerClick callback
                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The click position is treated as one-based: position 1 reads index 0. A
                        // frame item opens its path in WebActivity under the "morelink" extra.
                        if (bannerResultBeanList.get(position - 1).isFrame()) {
                            //只查frame字段
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("morelink", bannerResultBeanList.get(position - 1).getPath());
                            startActivity(intent);
                        } else {
                            // Among non-frame items, only a path equal to "coupon" acts. An empty
                            // cached access token sends the user to login; any other value opens
                            // CouponActivity. Every other path is only logged.
                            if (Objects.equals(bannerResultBeanList.get(position - 1).getPath(), "coupon")) {
                                String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
                                if (!Objects.equals(token, "")) {
                                    //说明登入了
                                    Intent intent = new Intent(mContext, CouponActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    //登入
                                    Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                        Log.e(TAG, "OnBannerClick: " + position);
                    }
                });
            } else {

                List<String> arrayList = new ArrayList<>();
                arrayList.add("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主页面下面的推荐商品的数据
     */
    private void getDataFromNet() {
        // Requests the floor list with clientType=APP. Failures show a toast, and the current list
        // stays in place.
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "APP");
        String url = "https://api.shop.example/wholesale/essential/common/setting/floor/tree";
        OkHttpUtils.get().url(url).params(params).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // String.valueOf turns a null message into the text "null", so contains() below
                // cannot throw. That case then falls through to the server-busy toast unless the
                // exception type matches.
                String msg = String.valueOf(e.getMessage());
                // Connection refusal, an unknown host, or a message mentioning ConnectException
                // all count as a network failure. Any other error is reported as the server being
                // busy.
                if (e instanceof java.net.ConnectException || e instanceof java.net.UnknownHostException
                        || msg.contains("ConnectException")) {
                    Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "服务器繁忙，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                processData(response);
            }
        });
    }

    /**
     * 刷新令牌
     */
    private static synchronized String getNewToken() throws IOException {
        String refreshAccessTokenUrl = "https://api.shop.example/wholesale/buyer/purchaser/permit/member/refresh";
        //开始提交刷新令牌申请
        String reFreshToken = CacheUtils.getString(MyApplication.getContext(), "reFreshToken");
        refreshAccessTokenUrl = refreshAccessTokenUrl + "/" + reFreshToken;
        OkHttpUtils.get().url(refreshAccessTokenUrl)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: refresh token response received");
                        Gson gson = new Gson();
                        // Gson binds the body to InfoResult. If data is absent, the getter chain
                        // below throws inside the callback, and the cached tokens are left
                        // unchanged.
                        InfoResult infoResult = gson.fromJson(response, InfoResult.class);

                        String accessToken = infoResult.getData().getAccessToken();

                        // Both keys are removed and then saved again from the same response, so
                        // the new access and refresh tokens replace the old pair together.
                        CacheUtils.removeString(MyApplication.getContext(), "accessToken");
                        CacheUtils.removeString(MyApplication.getContext(), "reFreshToken");


                        CacheUtils.saveString(MyApplication.getContext(),
                                "accessToken", infoResult.getData().getAccessToken());
                        CacheUtils.saveString(MyApplication.getContext(),
                                "reFreshToken", infoResult.getData().getRefreshToken());

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

        return CacheUtils.getString(MyApplication.getContext(), "accessToken");
    }

    /**
     * 加载到recyclerview
     *
     * @param response
     */

    private void processData(String response) {
        try {
            // Parses, re-serializes and binds to ResultBeanData. Parse errors and a null body are
            // caught and only printed.
            JSONObject jsonobject = JSON.parseObject(response);
            String string = jsonobject.toString();
            alldatabean = JSON.parseObject(string, ResultBeanData.class);
            resultBean = alldatabean.getData();

            // With data, a new adapter and a one-span GridLayoutManager give a single-column list.
            // With null data, the adapter is still replaced, but no layout manager is set on this
            // path, so any earlier one stays in use.
            if (resultBean != null) {
                adapter = new HomeFragmentAdapter(mContext, resultBean, alldatabean);
                rvHome.setAdapter(adapter);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
                rvHome.setLayoutManager(layoutManager);
            } else {
                adapter = new HomeFragmentAdapter(mContext, resultBean, alldatabean);
                rvHome.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到粘黏滞在顶部的页签
     */
    private void getBottomTag() {
        // Loads the category tabs with clientType=APP and ignores errors. It is called once from
        // initListener and again on every pull-to-refresh.
        OkHttpUtils.get().url(Constants.BOTTOM_NAV_URL).addParams("clientType", "APP").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    String st = JSON.parseObject(response).toString();
                    BottomTagBean bottomTagBean = JSON.parseObject(st, BottomTagBean.class);
                    // A null data list makes the loop below throw. The exception is caught, and
                    // the pager keeps its previous pages.
                    taglist = bottomTagBean.getData();

                    List<BottomTagBean.Data> title = taglist;

                    if (fragmentList.size() > 0) {
                        fragmentList.clear();
                    }
                    // Builds one page per tag, in server order, each created with that tag's path.
                    for (int i = 0; i < taglist.size(); i++) {
                        RecommendOneFragment fragment = new RecommendOneFragment(taglist.get(i).getPath());  //推荐
                        fragmentList.add(fragment);
                    }

                    // Uses the child fragment manager because the pages are nested inside this
                    // fragment.
                    viewPagerAdapter = new ViewPagerAdapter(mContext, getChildFragmentManager(), taglist, fragmentList);
                    // Sets the normal and selected tab text colors, in that order.
                    tab_navgation.setTabTextColors(Color.parseColor("#000000"),
                            Color.parseColor("#2871FC"));

                    mViewPager.setAdapter(viewPagerAdapter);
                    // Keeps one page on each side of the current page alive when swiping.
                    mViewPager.setOffscreenPageLimit(1);
                    // Rebuilds the tab strip from the adapter, so tab order matches taglist order.
                    tab_navgation.setupWithViewPager(mViewPager);


                    tab_navgation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                               @Override
                                                               public void onTabSelected(TabLayout.Tab tab) {


                                                               }

                                                               @Override
                                                               public void onTabUnselected(TabLayout.Tab tab) {

                                                               }

                                                               @Override
                                                               public void onTabReselected(TabLayout.Tab tab) {

                                                               }
                                                           }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Callback type with a single onscroll method. An instance is held in the setTopListener
     * field.
     */
    public interface setTopListener {
        void onscroll();
    }

    /**
     * Stores the given listener and returns the same instance.
     */
    public setTopListener TopListener(setTopListener setTopListener) {
        this.setTopListener = setTopListener;
        return setTopListener;
    }

    private void initListener() {
        // After 1500 ms, the layout has usually been measured. The tab and pager block then takes
        // the nested scroll view's height, so the pager fills one visible screen of the scroll
        // view.
        tab_viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = tab_viewpager.getLayoutParams();
                //获得嵌套的scrollview的内容页高度
                layoutParams.height = nested_view.getMeasuredHeight();
                tab_viewpager.requestLayout();
            }
        }, 1500);
        //先隐藏这个按钮
        float_btn.hide();
        // Tabs are requested here, once per initView, as well as on each pull-to-refresh.
        getBottomTag();
        nested_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // On each scroll, the scroll view's hit rectangle is passed to
                // getLocalVisibleRect. The button is hidden while any part of the banner is
                // visible and shown once the banner has scrolled fully out of view.
                Rect rect = new Rect();
                /**
                 * 判断是否可见
                 * 判断可见的方式是 记录这个控件的rect
                 *
                 */
                nested_view.getHitRect(rect);
                //指定控件是否可见
                if (banner.getLocalVisibleRect(rect)) {
                    Log.e("TAG", "onScrollChange:  可见");
                    float_btn.hide();
                } else {
                    Log.e("TAG", "onScrollChange:  不可见");
                    float_btn.show();
                }

            }
        });
        float_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到顶部
                nested_view.smoothScrollTo(0, 0);
            }
        });

        // Enables debug mode in the QR code library.
        BGAQRCodeUtil.setDebug(true);

        /**
         * 保证页面的焦点在我的页面上
         */
        banner.setFocusable(true);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();

        rvHome.setFocusable(false);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // A drag rate of 0.3 means a 100 px finger pull moves the refresh header about 30 px.
        refreshLayout.setDragRate(0.3f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //请求首页tab的数据
                getDataFromNet();
                //请求粘黏滞在顶部的页签
                getBottomTag();

                // Ends the refresh animation after 200 ms, whether or not the two responses have
                // arrived.
                refreshLayout.finishRefresh(200);
            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
        tv_message_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty cached access token counts as logged in and opens customer service.
                // An empty token opens the login screen.
                String token = CacheUtils.getString(mContext, "accessToken");
                if (!token.isEmpty()) {
                    //说明登入了
                    weichat();
                } else {
                    //登入
                    Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onStart() {
        // Only defers to the base class.
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView. It assumes initView has run, since
        // localBroadcastManager is set only there.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            startActivity(new Intent(mContext, ScanActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (checkPermissionAllGranted(perms)) {
            startActivity(new Intent(mContext, ScanActivity.class));
        }
    }

    /**
     * 检查是否拥有指定的所有权限
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * Permissions needed for scanning. They are initialized with the instance, so they exist
     * before any click.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onClick(View v) {
        // Each page id selects the pager index with the same number. The scan id starts the
        // permission check that leads to ScanActivity.
        switch (v.getId()) {
            case R.id.page_0:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.page_1:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.page_2:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.page_3:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.scan:
                requestCodeQRCodePermissions();
                break;
        }
    }

    /**
     * Switches MainActivity's page on request from other screens. The host activity is assumed to
     * be MainActivity, since getActivity() is cast to it.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only LOCAL_BROADCAST actions go further, and other actions return at once.
            if (!intent.getAction().equals(LOCAL_BROADCAST)) {
                return;
            }

            // Missing extras default to false. "categry" selects page 1 and "my" selects page 4.
            // If both are true, both calls run in order, and the activity ends on page 4.
            boolean cat = intent.getBooleanExtra("categry", false);
            boolean ursl = intent.getBooleanExtra("my", false);

            if (cat) {
                MainActivity activity = (MainActivity) getActivity();
                activity.changeCurrentItem(1);
            }
            if (ursl) {
                MainActivity activity = (MainActivity) getActivity();
                activity.changeCurrentItem(4);
            }
        }
    }

    /**
     * 获取在线客服链接并打开客服页面
     */
    private void weichat(){
        // Fetches the customer-service entry and opens it in WebActivity under the same "morelink"
        // key the banner uses, passing the robot name as "cust_name".
        String url = "https://api.shop.example/wholesale/essential/common/common/cust/care";

        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every failure shows the same network-failure toast, with no distinction by
                // exception type.
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                WeChatBean infoResult = gson.fromJson(response, WeChatBean.class);
                // A response without data opens nothing. Only the h5 link and robot name are read
                // from it.
                if (infoResult.getData() != null) {
                    String h5 = infoResult.getData().getH5();
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("morelink",  h5);
                    intent.putExtra("cust_name",  infoResult.getData().getRobotName());
                    startActivity(intent);
                }
            }
        });

    }
}
