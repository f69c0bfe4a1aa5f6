/*
 * Shows a paged list of promoted goods from the seasonal promotion SKU endpoint in a two-column
 * staggered grid, and opens the goods detail screen when an item is tapped. initData requests page
 * 1, and the footer's load-more listener requests each following page until the page count from
 * the last response is reached. Each response is parsed on the main thread and appended to
 * Allrecords, which is emptied when page 1 arrives. The whole list is then rebound through
 * setData, and later pages get the previous scroll position back. current_page, totalPages and
 * Allrecords are shared by the listener and the network callbacks, and current_page is moved back
 * when a later page fails.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.home.adapter.HotDataAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HotSaleFragment extends BaseFragment {
    /**
     * Records from every page loaded so far, in arrival order; setData stores whatever list it is
     * given here, and dealWithResult passes this same list.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords =new ArrayList<>();
    private RecyclerView good_promit_hot_recy;
    /**
     * Records of the latest response only; the click listener set in dealWithResult reads
     * positions from it.
     */
    private List<BottomVipagerBean.Data.Records> dataList;
    private HotDataAdapter adapter;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; onError uses it to reach that thread for the toast.
     */
    private Handler handler = new Handler();
    private SmartRefreshLayout swip;
    private ClassicsFooter load_more;
    /**
     * Stays 0 until the first response, so a load-more before then fails the bound check (0 >= 2
     * is false) and shows the toast.
     */
    private  int totalPages =0;
    private boolean isreflesh =false;
    int pagesize=10;
    /**
     * Highest page requested; the load-more listener advances it and onError moves it back.
     */
    private int current_page = 1;


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.hot_fragment, null);

        good_promit_hot_recy = view.findViewById(R.id.good_promit_hot_recy);
        swip = view.findViewById(R.id.swip);
        // Only the footer's load-more gesture is active; pulling down does nothing.
        swip.setEnableRefresh(false);
        //设置回调监听
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isreflesh=true;
                // The counter moves before the bound check. With totalPages 3 and page 3 shown,
                // the next pull makes it 4, which fails the check, shows the toast instead of
                // requesting and moves it back to 3.
                current_page++;
                if(totalPages>=current_page){
                    getDataFromNet(current_page);
                }else {
                    current_page--;
                    Toast.makeText(mContext,"数据已全部加载完",Toast.LENGTH_SHORT).show();
                }

                // Closes the footer animation after 1000 ms whether or not the request has
                // finished.
                swip.finishLoadMore(1000);
            }
        });
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        good_promit_hot_recy.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        return view;
    }
    /**
     * Adds `space` below every item and to the left of items at odd layout positions; with space
     * 10, position 0 gets left 0 and bottom 10, while position 1 gets left 10 and bottom 10.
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
    @Override
    public void initData() {
        super.initData();


        // The first page replaces Allrecords; every later page comes from the load-more listener.
        getDataFromNet(1);
    }

    /**
     * Sends a GET with pageNumber as a query parameter and no page size; the callback may run off
     * the main thread, so both branches hand their work to a Handler.
     */
    private void getDataFromNet(int pagenum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber",pagenum+"");
        String url = "https://www.shop.example/wholesale/buyer" + "/purchaser/goods/goods/sku"+"?seasonal=true&promotionFlag=true";
        OkHttpUtils.get().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(VolleyLog.TAG, "onError: " + e);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The counter only moves back if no newer page was asked for since.
                        // Example: page 3 fails while current_page is 3, so it becomes 2 and the
                        // next pull asks for 3 again. Page 1 never moves it.
                        if (pagenum > 1 && current_page == pagenum) {
                            current_page--;
                        }
                        Toast.makeText(mContext,"加载失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(VolleyLog.TAG, "onResponse: " + response);
                dealWithResult(response, pagenum);
            }
        });
    }

        /**
         * Parses the body with fastjson and rebinds the list on the main looper. Any exception,
         * such as malformed JSON or a missing data object, is printed and leaves the list as it
         * was.
         */
        private void dealWithResult(String res, int curr) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(VolleyLog.TAG, "请求到的全部数据:" + res);
                    try {
                        Object object = JSONObject.parse(res);
                        BottomVipagerBean bottomVipagerBean = JSON.parseObject(object.toString(), BottomVipagerBean.class);
                        dataList = bottomVipagerBean.getData().getRecords();
                        RecyclerView.LayoutManager oldManager = good_promit_hot_recy.getLayoutManager();
                        // Taken before the layout manager is replaced, so a later page can reopen
                        // at the same scroll spot.
                        Parcelable listState = oldManager == null ? null : oldManager.onSaveInstanceState();
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        adapter = new HotDataAdapter(dataList,mContext);
//                载入到RecyclerView
                        good_promit_hot_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        good_promit_hot_recy.setAdapter(adapter);
                        adapter.setOnHotSeasonRecyclerView(new HotDataAdapter.OnHotSeasonRecyclerView() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                                intent.putExtra("skuid",dataList.get(position).getId());
                                mContext.startActivity(intent);
                            }
                        });
                        // The two-column staggered manager replaces the linear one set a few lines
                        // up and is the manager left in place.
                        good_promit_hot_recy.setLayoutManager(manager);
                        totalPages = bottomVipagerBean.getData().getPages();
                        int pages = totalPages;
                        // Emptying on page 1 keeps a repeated first-page load from doubling the
                        // records.
                        if (curr == 1) {

                            Allrecords.clear();


                        }
//                    添加所有信息进Allrecords
                        Allrecords.addAll(dataList);
                        // Installs another adapter over the full list, replacing the one bound to
                        // dataList above.
                        setData(Allrecords);
                        // Only later pages restore the saved position; page 1 starts at the top.
                        if (curr != 1 && listState != null) {
                            manager.onRestoreInstanceState(listState);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


    }

    /**
     * Replaces the field with the given list, so later pages append to it. Then it binds a fresh
     * HotDataAdapter whose taps send that list's record id at the tapped position as the "skuid"
     * extra.
     */
    public void setData(List<BottomVipagerBean.Data.Records>Allrecords) {
        this.Allrecords = Allrecords;
        adapter =new HotDataAdapter(Allrecords, mContext);
        good_promit_hot_recy.setAdapter(adapter);
        adapter.setOnHotSeasonRecyclerView(new HotDataAdapter.OnHotSeasonRecyclerView() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid",Allrecords.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }
}
