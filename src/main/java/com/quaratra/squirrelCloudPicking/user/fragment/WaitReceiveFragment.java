/*
 * Shows the buyer's orders in the WAIT_ROG state as a paged list with pull-to-refresh and
 * load-more. The listener from init, initData's autoRefresh and onResume call getAllOrder with a
 * page number. Its callback hands the body to dealWithResult, which runs on the main thread,
 * updates totalPages, merges the page into Allrecords and passes the merged list to setData.
 * Unlike the other two fragments, the pull indicators here close on an 800 ms timer rather than
 * when the response arrives. Every response also puts a new adapter in place through swapAdapter.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.WaitReceiveAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitReceiveFragment extends BaseFragment {
    private TextView empty_order;
    private RecyclerView tab_all_order;

    private WaitReceiveAdapter adapter;
    private AllOrderBean bean;
    /**
     * Rows of all pages loaded since the last page-1 response. setData reassigns this field, but
     * dealWithResult passes it this same list.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private static final int UPDATE_DATA = 3;
    private Handler handler = new Handler();
    private int lastLoadDataItemPosition;
    /**
     * Page count from the latest response. It is 0 before any response, so an early load-more
     * finds no next page.
     */
    private int totalPages = 0;
    private boolean isreflesh = false;
    private SmartRefreshLayout swip;
    int pagesize = 10;
    private int current_page = 1;
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.wait_receive_order_fragment,null);
        tab_all_order = view.findViewById(R.id.tab_all_order);
        empty_order = view.findViewById(R.id.empty_order);
        swip = view.findViewById(R.id.swip);
        tab_all_order.setVisibility(View.VISIBLE);
        empty_order.setVisibility(View.GONE);

        init();
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh drives the onRefresh set in init, which asks for page 1; onResume asks for
        // page 1 as well.
        swip.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for page 1 and resets current_page. dealWithResult clears Allrecords because
        // the page is 1.
        current_page = 1;
        getAllOrder(current_page);
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头布局
        swip.setRefreshFooter(new ClassicsFooter(mContext));//传入加载脚布局
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // Does not clear Allrecords itself; the old rows stay until the page-1 response clears
            // them in dealWithResult. finishRefresh(800) closes the header after 800 ms, whether
            // or not the request has finished.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isreflesh = true;
                current_page = 1;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
                swip.finishRefresh(800);
            }

            // current_page is raised before the check. With totalPages 2, a pull from page 1 asks
            // for page 2; the next pull reaches 3, only shows the toast, and leaves current_page
            // at 3. The footer closes after 800 ms in both branches.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isreflesh = true;
                current_page++;
                if (totalPages >= current_page){
                    getAllOrder(current_page);
                }else {
                    Toast.makeText(mContext,"数据已全部加载完",Toast.LENGTH_SHORT).show();
                }

                swip.finishLoadMore(800);
            }
        });
    }

    /**
     * The parameter shadows the field; the error callback compares the two through
     * WaitReceiveFragment.this.
     */
    private void getAllOrder(int current_page) {
        Map<String,String> map = new HashMap<>();
        map.put("tag","WAIT_ROG");
        map.put("pageNumber",current_page+"");
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/order/order")
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back a failed later page only if no newer request has moved
                        // current_page, so that page is asked for again on the next pull. Page 1
                        // is never rolled back. The indicators close on their timers, so nothing
                        // is finished here.
                        if (current_page > 1 && WaitReceiveFragment.this.current_page == current_page) {
                            WaitReceiveFragment.this.current_page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The requested page travels with the response, so dealWithResult can tell
                        // page 1 from a later page even if current_page has changed since the
                        // request.
                        dealWithResult(response,current_page);
                    }
                });
    }

    private void dealWithResult(String res,int curr){
        // Runs on the main looper because it changes the adapter and the RecyclerView.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                List<AllOrderBean.Data.Records> list = new ArrayList<>();
                JSONObject jsonObject = JSON.parseObject(res);
                Gson gson = new Gson();
                // A response without a "data" object makes getJSONObject return null, and such a
                // response is skipped.
                JSONObject dataJson = jsonObject.getJSONObject("data");
                if (dataJson == null) {
                    return;
                }
                AllOrderBean.Data data = gson.fromJson((dataJson.toJSONString()),
                        AllOrderBean.Data.class);

                List<AllOrderBean.Data.Records> records = data.getRecords();
                // This adapter holds only the new page; setData replaces it within the same run
                // with an adapter over the merged list.
                adapter = new WaitReceiveAdapter(records,getActivity());
                tab_all_order.swapAdapter(adapter, false);
                tab_all_order.setItemAnimator(new DefaultItemAnimator());
                // Each response overwrites the page count that onLoadMore compares against.
                totalPages = data.getPages();
                Log.d(MainActivity.TAG, "总页数: "+totalPages);
                int total_page = totalPages;
                //请求第一页时先清空Allrecords
                if (curr == 1){
                    Allrecords.clear();
                }
                // Example: page 1 with 10 rows leaves 10 rows, and page 2 with 10 more makes 20. A
                // page-1 response that arrives later drops the list back to its own rows.
                Allrecords.addAll(records);
                setData(Allrecords);
            }
        });
    }

    /**
     * Replaces Allrecords with the given list and builds a fresh adapter over it. Called with
     * Allrecords itself, the field keeps the same list.
     * swapAdapter keeps the rows on screen, so a further page does not move the list to the top.
     */
    public void setData(List<AllOrderBean.Data.Records> list) {
        Allrecords = list ;
        adapter = new WaitReceiveAdapter(list,getActivity());
        tab_all_order.swapAdapter(adapter, false);
    }


    /**
     * A LinearLayoutManager whose constructors pass their arguments unchanged to the parent's
     * matching constructors. It differs from the parent only in how a failed child layout is
     * handled.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }
        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }
        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
        /**
         * 捕获布局子项时的 IndexOutOfBoundsException，防止 crash
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
