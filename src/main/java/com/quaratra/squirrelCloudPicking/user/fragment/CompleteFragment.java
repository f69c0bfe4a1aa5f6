/*
 * Lists the purchaser's completed orders (tag COMPLETE) page by page, with pull-to-refresh and
 * load-more. Each request carries its page number. dealWithResult moves onto the main thread,
 * clears the accumulated records for page 1, appends the page's records and shows the whole list
 * through setData. current_page holds the last requested page, and load-more stops at totalPages
 * from the latest response. A failed later page steps current_page back so that the next load-more
 * retries it. Page 1 is requested from onResume and again by the auto refresh in initData.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.CompleteAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CompleteFragment extends BaseFragment {
    private RecyclerView tab_all_order;
    private SmartRefreshLayout swip;
    private TextView empty_order;
    private CompleteAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Accumulates the records of every page loaded since the last page-1 response.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();

    private static final int UPDATE_DATA = 3;
    private int lastLoadDataItemPosition;
    private Handler handler = new Handler();
    /**
     * Stays 0 until the first response, so a load-more before then only shows the toast.
     */
    private int totalPages = 0;
    private boolean isreflesh = false;

    int pagesize = 10;
    private int current_page = 1;

    private AllOrderBean bean;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.complete_order_fragment, null);
        tab_all_order = view.findViewById(R.id.tab_all_order);
        empty_order = view.findViewById(R.id.empty_order);
        swip = view.findViewById(R.id.swip);
        empty_order.setVisibility(View.GONE);
        tab_all_order.setVisibility(View.VISIBLE);
        init();
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        swip.autoRefresh(); // 自动刷新进入
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over from page 1, which replaces the accumulated list once the
        // response arrives.
        current_page = 1;
        getAllOrder(1);
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        //下拉刷新,上拉加载
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isreflesh = true;
                current_page = 1;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
                // Ends the indicator after one second, whether or not the response has arrived.
                swip.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isreflesh = true;
                // Example: with totalPages 3 and current_page 2, this becomes 3 and page 3 is
                // requested. The next pull makes it 4, which is over 3, so only the toast shows
                // and current_page stays 4 until a refresh resets it.
                current_page++;
                if (totalPages >= current_page) {
                    getAllOrder(current_page);
                } else {
                    Toast.makeText(mContext, "数据已全部加载完", Toast.LENGTH_SHORT).show();
                }
                swip.finishLoadMore(1000);
            }
        });
    }

    /**
     * The parameter shadows the field: the callbacks use the requested page, and the field is
     * reached as CompleteFragment.this.current_page.
     */
    private void getAllOrder(int current_page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "COMPLETE");
        params.put("pageNumber", current_page + "");
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/order/order")
                .params(params)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        dealWithResult(response, current_page);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The counter rolls back only for a page above 1 that is still the latest
                        // requested. Example: the field is 3 and page 3 fails, so it goes back to
                        // 2 and the next pull asks for page 3 again. A stale failure leaves the
                        // counter alone.
                        if (current_page > 1 && CompleteFragment.this.current_page == current_page) {
                            CompleteFragment.this.current_page--;
                        }
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void dealWithResult(String res, int curr) {
        // The body touches views, so it is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                List<String> mDataList = new ArrayList<>();
                // fastjson extracts "data", and Gson maps it into AllOrderBean.Data. A response
                // without "data" is skipped.
                JSONObject dataJson = JSON.parseObject(res).getJSONObject("data");
                if (dataJson == null) {
                    return;
                }
                AllOrderBean.Data data = new Gson().fromJson(dataJson.toJSONString(), AllOrderBean.Data.class);
                List<AllOrderBean.Data.Records> records = data.getRecords();
                // This adapter shows only the current page; setData below replaces it with the
                // accumulated list.
                adapter = new CompleteAdapter(records, mContext);
                tab_all_order.swapAdapter(adapter, false);
                tab_all_order.setItemAnimator(new DefaultItemAnimator());
                // 设置动画执行器
                totalPages = data.getPages();
                Log.d(MainActivity.TAG, "总页数: " + totalPages);
                int total = data.getPages();
                // Page 1 replaces the list and later pages append. Example: page 1 with 10 records
                // and then page 2 with 4 gives 14 rows.
                if (curr == 1) {
                    Allrecords.clear();
                }

                Allrecords.addAll(records);
                setData(Allrecords);

            }
        });


    }

    /**
     * A new adapter is set on every call, showing the whole accumulated list.
     * swapAdapter keeps the rows on screen, so a further page does not move the list to the top.
     */
    public void setData(List<AllOrderBean.Data.Records> list) {
        // dealWithResult passes Allrecords itself, so this assignment keeps the same list object.
        this.Allrecords = list;
        adapter = new CompleteAdapter(Allrecords, getActivity());
        tab_all_order.swapAdapter(adapter, false);
    }

}
