/*
 * Loads a paged goods list from the base URL plus the path `o` and shows it in a two-column
 * staggered grid. Tapping an item opens goods detail when an access token is cached; otherwise it
 * opens the login screen. Fetching starts in onResume, which resets the page state and asks for
 * page 1 on every resume, while initData only logs. The footer's load-more asks for later pages.
 * Page 1, or a response arriving with no adapter yet, builds a new adapter and layout manager.
 * Later pages are appended and the grown list is handed to the existing adapter. Nothing is
 * fetched while `o` is null.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.home.adapter.MasonryAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.quaratra.squirrelCloudPicking.home.view.MyStaggeredGirdManager;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class RecommendOneFragment extends BaseFragment {
    private static final String TAG = "RecommendOneFragment";
    /**
     * Records of every page loaded since the last reset; onResume and onDestroy empty it.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords = new ArrayList<>();
    private RecyclerView good_promit_recy;
    private List<BottomVipagerBean.Data.Records> dataList;
    private MasonryAdapter adapter;
    private Handler handler = new Handler();
    private SmartRefreshLayout swip;
    private ClassicsFooter load_more;
    private int totalPages = 0;
    /**
     * Last page asked for; reset to 1 on every resume.
     */
    private int current_page = 1;
    private String o;

    /**
     * Leaves `o` null; initView reads it from the arguments if any were set.
     */
    public RecommendOneFragment() {
    }

    /**
     * o is appended to the base URL when fetching. It is kept in the arguments too, so a fragment
     * the system recreates with the no-argument constructor still has it.
     */
    public RecommendOneFragment(String o) {

        this.o = o;
        Bundle args = new Bundle();
        args.putString("o", o);
        setArguments(args);
    }


    @Override
    public View initView() {
        Log.e(TAG, "initView RecommendOneFragment:加载完成 ");
        // Arguments take priority over the field. A fragment with no arguments and no path keeps
        // `o` null, so getDataFromNet sends nothing.
        if (getArguments() != null) o = getArguments().getString("o");
        View view = View.inflate(mContext, R.layout.recom_1_item, null);
        good_promit_recy = view.findViewById(R.id.good_promit_recy);
        swip = view.findViewById(R.id.swip);
        swip.setEnableRefresh(false);
        // Changes XToast's shared config so its messages appear centred.
        XToast.Config.get().setGravity(Gravity.CENTER);
        //设置回调监听
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is not moved back when the bound check fails. Example: totalPages 3
                // and page 3 shown; a pull makes it 4 and shows the toast, and the next pull makes
                // it 5. The next onResume resets it to 1.
                current_page++;
                if (totalPages >= current_page) {
                    getDataFromNet(current_page);
                } else {
                    XToast.normal(mContext, "数据已全部加载完").show();

                }

                // Ends the footer animation after 1000 ms whether or not the request has returned.
                swip.finishLoadMore(1000);
            }
        });
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        good_promit_recy.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        return view;
    }

    @Override
    public void initData() {
        // Only logs; the first request comes from onResume, so it also runs again after returning
        // from another screen.
        super.initData();
        Log.e(TAG, "initData  RecommendOneFragment: 加载数据 ");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume drops the pages already loaded and starts again from page 1.
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
        getDataFromNet(1);
    }

    private void getDataFromNet(int pagenum) {
        // Without a path there is no request, so the list stays as it is.
        if (o != null) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNumber", pagenum + "");
            String url = "https://www.shop.example/wholesale/buyer" + o;
            // requireActivity throws if the fragment is not attached to an activity when a fetch
            // starts.
            OkHttpUtils.get().url(url).params(map).build().execute(new StringDialogCallback(requireActivity()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed later page is asked for again on the next load-more.
                    if (pagenum > 1 && current_page == pagenum) {
                        current_page--;
                    }
                    XToast.normal(mContext, "加载失败").show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "onResponse: " + response);
                    dealWithResult(response, pagenum);
                }
            });
        }
    }

    /**
     * Parses the body on the main looper and either extends or rebuilds the grid; any exception is
     * printed and the view stays as it was.
     */
    private void dealWithResult(String res, int curr) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "请求到的全部数据:" + res);
                    Object object = JSONObject.parse(res);
                    BottomVipagerBean bottomVipagerBean = JSON.parseObject(object.toString(), BottomVipagerBean.class);
                    dataList = bottomVipagerBean.getData().getRecords();
                    totalPages = bottomVipagerBean.getData().getPages();
                    // A page beyond the reported count is ignored. Example: if the server reports
                    // 0 pages, page 1 adds nothing and binds nothing.
                    if (totalPages >= curr) {
                        // An existing adapter is reused only for later pages; page 1, which each
                        // resume requests, always gets a new adapter.
                        if (adapter != null && curr != 1) {
//                    添加所有信息进Allrecords
                            Allrecords.addAll(dataList);
                            adapter.setmList(Allrecords);
                            // The whole range 0 to size is reported as changed rather than only
                            // the new tail.
                            adapter.notifyItemRangeChanged(0, Allrecords.size());
                        } else {
                            Allrecords.addAll(dataList);
                            MyStaggeredGirdManager manager = new MyStaggeredGirdManager(2, StaggeredGridLayoutManager.VERTICAL);
                            adapter = new MasonryAdapter(mContext);
                            adapter.setmList(Allrecords);
                            // Turns off change animations so the full-range change notice above
                            // does not cross-fade each item; a null animator throws and lands in
                            // the catch.
                            Objects.requireNonNull(((SimpleItemAnimator) good_promit_recy.getItemAnimator())).setSupportsChangeAnimations(false);
                            good_promit_recy.setAdapter(adapter);
                            adapter.setOnMasonryRecyclerView(new MasonryAdapter.OnMasonryRecyclerView() {
                                @Override
                                public void onItemClick(int position) {
                                    Log.e(TAG, "onItemClick: " + position);
                                    // A non-empty cached accessToken opens the tapped item's
                                    // detail with its id as "skuid"; otherwise the login screen
                                    // opens instead.
                                    if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {

                                        Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                                        intent.putExtra("skuid", Allrecords.get(position).getId());
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                            good_promit_recy.setLayoutManager(manager);

                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
    }

    /**
     * Puts `space` below every item and on the left of items at odd layout positions; with space
     * 10, position 0 gets left 0 and position 3 gets left 10.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;

            // 为每个item设置左右的间隔
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }
}
