/*
 * Lists seasonal promotion goods from a paged HTTP endpoint, asking for page 1 in initData and for
 * each further page when the user pulls up at the bottom. getDataFromNet sends the GET with the
 * page number, and its success callback passes the body to dealWithResult, which parses it on the
 * main thread, records the total page count and appends the page's records to Allrecords. Page 1
 * clears Allrecords and installs a fresh adapter through setData; later pages only notify the
 * adapter. current_page tracks the last page asked for: the load-more listener advances it and a
 * failed request steps it back. Tapping an item opens GoodsInfoActivity with that record's id as
 * skuid.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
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
import com.quaratra.squirrelCloudPicking.home.adapter.XDSpecialAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class XDSpecialFragment extends BaseFragment {

    private RecyclerView good_promit_xd_special_recy;
    private XDSpecialAdapter adapter;
    private List<BottomVipagerBean.Data.Records> dataList;
    private SmartRefreshLayout swip;
    /**
     * Holds every record loaded so far in request order; after setData it is the list passed to
     * the adapter, and later pages are appended to it before notifyDataSetChanged.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords = new ArrayList<>();

    private Handler handler = new Handler();
    private ClassicsFooter load_more;
    /**
     * Page count from the latest response; it is 0 until one arrives, so an early pull fails the
     * bound check and current_page goes back to 1.
     */
    private int totalPages = 0;
    /**
     * 是否刷新了
     */
    private boolean isreflesh = false;
    /**
     * Starts at 1 to match the page requested by initData.
     */
    private int current_page = 1;
    int pagesize = 10;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.xd_special_fragment, null);
        swip = (SmartRefreshLayout) view.findViewById(R.id.swip);
        // Pull-to-refresh is off, so the only gesture this layout handles is load-more.
        swip.setEnableRefresh(false);
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current_page advances before the bound check. With totalPages 3, the fourth pull
                // sets it to 4, shows the toast and moves it back to 3.
                isreflesh = true;
                current_page++;
                // 加载更多数据后，使用异步方法来停止加载更多动画
                if (totalPages >= current_page) {
                    getDataFromNet(current_page);
                } else {
                    current_page--;
                    Toast.makeText(mContext, "\u6570\u636e\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c", Toast.LENGTH_SHORT).show();
                }
                // The load-more animation stops after a fixed 1000 ms in both branches, whether or
                // not the request has finished.
                swip.finishLoadMore(1000);
            }
        });

        good_promit_xd_special_recy = (RecyclerView) view.findViewById(R.id.list_progress);
        int space = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10); // 设置你需要的间距大小
        good_promit_xd_special_recy.addItemDecoration(new SpaceItemDecoration(space));
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the response to page 1 creates the adapter and its click handler; later pages reuse
        // them.
        getDataFromNet(1);
    }

    private void getDataFromNet(int pagenum) {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a query parameter next to the fixed filters already in the
        // URL.
        map.put("pageNumber", "" + pagenum);
        String url = "https://www.shop.example/wholesale/buyer" + "/purchaser/goods/goods/sku?seasonal=true&promotionFlag=true&pageSize=15";
        OkHttpUtils.get()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Only a failed page above 1 that is still the current one steps
                        // current_page back, so the next pull asks for it again; with current_page
                        // 3 failing, it becomes 2 and the next pull requests 3.
                        if (pagenum > 1 && pagenum == current_page) {
                            current_page--;
                        }
                        Toast.makeText(mContext, "\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(VolleyLog.TAG, "onResponse: " + response);
                        dealWithResult(response, pagenum);
                    }
                });
    }

    /**
     * 处理数据
     *
     * @param res
     */
    private void dealWithResult(final String res, int curr) {

        // Parsing and view updates are posted to the main looper, so they run on the UI thread
        // whichever thread delivered the response.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(VolleyLog.TAG, "\u8bf7\u6c42\u5230\u7684\u5168\u90e8\u6570\u636e:" + res);
                try {
                    Object jresult = JSONObject.parse(res);

                    // The body is parsed to a generic object and serialised again before mapping
                    // to BottomVipagerBean; malformed text or a missing data part throws into the
                    // catch below before dataList or Allrecords change.
                    BottomVipagerBean bean = JSON.parseObject(jresult.toString(), BottomVipagerBean.class);
                    dataList = bean.getData().getRecords();
                    // On page 1 the staggered two-column grid is set after the linear manager, so
                    // the grid is the one the list keeps.
                    if (curr == 1) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        adapter = new XDSpecialAdapter(dataList, mContext);
                        good_promit_xd_special_recy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        good_promit_xd_special_recy.setAdapter(adapter);
                        adapter.setOnHotSeasonRecyclerView(new XDSpecialAdapter.OnXDSpecialRecyclerView() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                                intent.putExtra("skuid", dataList.get(position).getId());
                                mContext.startActivity(intent);
                            }
                        });
                        good_promit_xd_special_recy.setLayoutManager(staggeredGridLayoutManager);
                    }

                    // Refreshed from every response, so the load-more bound follows the server's
                    // latest count.
                    totalPages = bean.getData().getPages();
                    int pageCount = totalPages; // 获取最大页数
                    if (curr == 1) {
                        //证明是查询第一页
                        Allrecords.clear();
                    }
                    // If each page returns the 15 records the URL asks for, page 2's records land
                    // at positions 15 to 29.
                    Allrecords.addAll(dataList);

                    if (curr == 1) {
                        // setData replaces the adapter built above with one on Allrecords whose
                        // click handler reads from that same list.
                        setData(Allrecords);
                    } else {
                        // Later pages only signal a full redraw of the list that setData gave the
                        // adapter.
                        adapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    public void setData(final List<BottomVipagerBean.Data.Records> list) {
        // The given list itself becomes Allrecords, so the caller's list is the one later pages
        // are appended to.
        Allrecords = list;
        adapter = new XDSpecialAdapter(list, mContext);
        good_promit_xd_special_recy.setAdapter(adapter);
        adapter.setOnHotSeasonRecyclerView(new XDSpecialAdapter.OnXDSpecialRecyclerView() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid", list.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Adds a bottom gap of the given size to every item and a left gap of the same size to every
     * second item.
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

            // Even layout positions lose the left gap: position 0 gets left 0 and position 1 gets
            // the full space.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }


}
