/*
 * Shows the buyer's orders in the WAIT_PAY state as a paged list with pull-to-refresh and
 * load-more. The listener that init installs, initData and onResume reset the paging fields and
 * call getAllOrder, which sends a GET with a tag and a pageNumber. Its callback passes the body to
 * dealWithResult, which parses it on the main thread. current_page, totalPages and Allrecords are
 * shared between the listener and the callbacks: a failed request rolls current_page back, and
 * dealWithResult sets totalPages and either appends a later page to Allrecords or replaces it with
 * page 1.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.quaratra.squirrelCloudPicking.user.adapter.WaitPayAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitPayFragment extends BaseFragment {
    private TextView empty_order;
    private RecyclerView tab_all_order;
    private WaitPayAdapter adapter;
    private AllOrderBean bean;
    /**
     * Rows of every page loaded so far, in page order. It is cleared whenever paging restarts from
     * page 1 and is handed to the adapter whole.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private static final int UPDATE_DATA = 3;
    private Handler handler = new Handler();
    private int lastLoadDataItemPosition;
    /**
     * Page count from the last parsed response. It stays 0 until a response arrives, so a
     * load-more before then finds no next page (0 >= 2 fails).
     */
    private int totalPages = 0;
    /**
     * The page most recently asked for, starting at 1. Load-more raises it before the request, and
     * a failed request lowers it again.
     */
    private int current_page = 1;
    private SmartRefreshLayout swip;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.wait_pay_order_fragment,null);
        tab_all_order = view.findViewById(R.id.tab_all_order);
        tab_all_order.setVisibility(View.VISIBLE);
        empty_order = view.findViewById(R.id.empty_order);
        empty_order.setVisibility(View.GONE);
        swip = view.findViewById(R.id.swip);

        // init installs the refresh listener, and the autoRefresh call in initData depends on that
        // listener.
        init();
        return view;
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头布局
        swip.setRefreshFooter(new ClassicsFooter(mContext));//传入加载脚布局
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // Restarts paging by clearing the rows and counters, asking for page 1 and scrolling
            // to the top. The header is not closed here but by the request's callback.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                totalPages = 0;
                current_page = 1;
                Allrecords.clear();
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
            }

            // The page is raised before the check. With totalPages 3 and current_page 2, the check
            // 3 >= 3 asks for page 3; the next pull makes it 4 and shows the all-loaded toast. In
            // that branch current_page stays raised, and every further pull fails the check until
            // a refresh resets it.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                current_page++;
                if (totalPages >= current_page){
                    getAllOrder(current_page);
                }else {
                    XToast.normal(mContext,"数据已全部加载完").show();
                    // No request is sent in this branch, so nothing else would close the footer.
                    swip.finishLoadMore();
                }


            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh drives the listener's onRefresh, which starts the first load of page 1.
        swip.autoRefresh();
    }

    /**
     * Reloads page 1 each time the fragment resumes, so the list follows the server's current
     * state on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
        getAllOrder(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
    }

    /**
     * The parameter shadows the field of the same name. The callbacks read the requested page from
     * the parameter and reach the field through WaitPayFragment.this.
     */
    private void getAllOrder(int current_page) {
        Map<String,String> map = new HashMap<>();
        // The tag selects the order state and pageNumber the 1-based page, sent as text (for
        // example "2"). The other order fragments use the same URL with other tags.
        map.put("tag","WAIT_PAY");
        map.put("pageNumber",current_page+"");
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/order/order")
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both indicators are closed because the failed request may have come from
                        // either a refresh or a load-more.
                        swip.finishRefresh();
                        swip.finishLoadMore();
                        // Rolls back only while the failed page is still the latest one asked for.
                        // If page 3 fails with current_page at 3, it becomes 2 and the next
                        // load-more asks for 3 again. After a refresh has reset it to 1, nothing
                        // changes.
                        if (current_page > 1 && WaitPayFragment.this.current_page == current_page) {
                            WaitPayFragment.this.current_page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swip.finishRefresh();
                       // Only the header is closed here; dealWithResult closes the footer after it
                       // parses on the main thread.
                       dealWithResult(response,current_page);
                    }
                });
    }

    private void dealWithResult(String res,int curr){
        // Posting to the main looper keeps every view and adapter change on the UI thread,
        // whatever thread runs the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                List<AllOrderBean.Data.Records> list = new ArrayList<>();
                JSONObject jsonObject = JSON.parseObject(res);
                Gson gson = new Gson();
                // The "data" object is re-serialized by fastjson and read by Gson. A response
                // without "data" makes getJSONObject return null, and is dropped here.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                if (dataObject == null) {
                    swip.finishLoadMore();
                    return;
                }
                AllOrderBean.Data data = gson.fromJson((dataObject.toJSONString()),
                        AllOrderBean.Data.class);
                List<AllOrderBean.Data.Records> records = data.getRecords();
                // Every response overwrites totalPages, so the load-more check always uses the
                // latest page count.
                totalPages = data.getPages();
                swip.finishLoadMore();
                // A later page is appended to the existing list. Page 1, or any page that arrives
                // before an adapter exists, goes through the rebuild branch instead.
                if (adapter != null && curr != 1) {
                    Allrecords.addAll(records);
                    // The whole accumulated list is passed, not just the new page.
                    adapter.addList(Allrecords);
                    adapter.notifyDataSetChanged();
                } else {


                    // Page 1 is asked for from initData and again from onResume: the answer to the
                    // later request replaces, not follows, the rows of the earlier one.
                    Allrecords.clear();
                    Allrecords.addAll(records);
                    // An empty first page shows the empty-order view in place of the list.
                    // Otherwise a new adapter is built over Allrecords each time page 1 arrives.
                    if (!Allrecords.isEmpty() ) {
                        empty_order.setVisibility(View.GONE);
                        tab_all_order.setVisibility(View.VISIBLE);
                        adapter = new WaitPayAdapter(mContext);
                        adapter.addList(Allrecords);
                        tab_all_order.setAdapter(adapter);
                        tab_all_order.setItemAnimator(new DefaultItemAnimator());
                    } else {
                        empty_order.setVisibility(View.VISIBLE);
                        tab_all_order.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
