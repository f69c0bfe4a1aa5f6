/*
 * Shows the buyer's orders in the WAIT_SHIP state as a paged list with pull-to-refresh and
 * load-more. Refresh, initData and onResume reset the paging fields and ask getAllOrder for page
 * 1, while load-more raises current_page and asks for the next page if totalPages allows it. The
 * request callback closes the pull indicators, rolls current_page back on failure and passes the
 * body to dealWithResult. On the main thread, dealWithResult records the page count and either
 * appends the page to Allrecords or rebuilds the adapter from page 1.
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
import com.quaratra.squirrelCloudPicking.user.adapter.WaitTransportAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitTransportFragment extends BaseFragment {
    private TextView empty_order;
    private RecyclerView tab_all_order;
    private WaitTransportAdapter adapter;
    private AllOrderBean bean;
    /**
     * All rows loaded since paging last restarted. The adapter is given this list whole through
     * setmList.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private static final int UPDATE_DATA = 3;
    private Handler handler = new Handler();
    private int lastLoadDataItemPosition;
    /**
     * Page count from the latest response. It is 0 until one arrives, so load-more finds no next
     * page before then.
     */
    private int totalPages = 0;
    /**
     * The page most recently asked for. Load-more raises it first, and a failed later page lowers
     * it again.
     */
    private int current_page = 1;
    private SmartRefreshLayout swip;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.wait_transport_order_fragment,null);
        tab_all_order = view.findViewById(R.id.tab_all_order);
        tab_all_order.setVisibility(View.VISIBLE);
        empty_order = view.findViewById(R.id.empty_order);
        empty_order.setVisibility(View.GONE);
        swip = view.findViewById(R.id.swip);

        init();
        return view;
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头布局
        swip.setRefreshFooter(new ClassicsFooter(mContext));//传入加载脚布局
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // Clears the rows and counters before asking for page 1. The header stays open until
            // the request's callback closes it.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Allrecords.clear();
                totalPages = 0;
                current_page = 1;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
            }

            // Example: with totalPages 4 and current_page 4, the pull raises it to 5 and 4 >= 5
            // fails. The toast shows, and the footer is closed here because no request is sent.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                current_page++;
                if (totalPages >= current_page){
                    getAllOrder(current_page);
                }else {
                    XToast.normal(mContext,"数据已全部加载完").show();
                    swip.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh drives the onRefresh set in init, which starts the first load.
        swip.autoRefresh();
    }

    /**
     * Restarts paging from page 1 on every resume, besides the load that initData's autoRefresh
     * starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
        getAllOrder(1);
    }

    /**
     * Empties the rows and resets the paging fields; no request is made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;

    }

    /**
     * Sends the tag WAIT_SHIP with the page as text, for example pageNumber=2 for the second page.
     * The parameter shadows the field of the same name.
     */
    private void getAllOrder(int current_page) {
        Map<String,String> map = new HashMap<>();
        map.put("tag","WAIT_SHIP");
        map.put("pageNumber",current_page+"");
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/order/order")
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After a failure the indicators close after a 1000 ms delay, while a
                        // success closes them at once.
                        swip.finishRefresh(1000);
                        swip.finishLoadMore(1000);
                        // A failed later page is asked for again on the next load-more.
                        if (current_page > 1 && WaitTransportFragment.this.current_page == current_page) {
                            WaitTransportFragment.this.current_page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swip.finishRefresh();
                        swip.finishLoadMore();
                        // The indicators are closed before parsing, so they close even when
                        // dealWithResult skips a response that has no data.
                        dealWithResult(response,current_page);
                    }
                });
    }

    private void dealWithResult(String res,int curr){
        // Runs on the main looper because it changes the views and the adapter.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                List<AllOrderBean.Data.Records> list = new ArrayList<>();
                JSONObject jsonObject = JSON.parseObject(res);
                Gson gson = new Gson();
                // A response without a "data" object makes getJSONObject return null, and such a
                // response is skipped.
                JSONObject dataObject = jsonObject == null ? null : jsonObject.getJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                // fastjson reads the envelope, and Gson reads the re-serialized data object into
                // AllOrderBean.Data.
                AllOrderBean.Data data = gson.fromJson((dataObject.toJSONString()),
                        AllOrderBean.Data.class);
                List<AllOrderBean.Data.Records> records = data.getRecords();
                // Each response overwrites the page count that onLoadMore compares against.
                totalPages = data.getPages();
                // A later page is appended only when an adapter already exists. Page 1, or a later
                // page that arrives before any adapter, replaces the rows instead.
                if (adapter != null && curr != 1) {
                    Allrecords.addAll(records);
                    // The full accumulated list is handed over, followed by a full redraw rather
                    // than a ranged insert.
                    adapter.setmList(Allrecords);
                    adapter.notifyDataSetChanged();
                } else {
                    // Page 1 is asked for from initData and again from onResume: the answer to the
                    // later request replaces, not follows, the rows of the earlier one.
                    Allrecords.clear();
                    Allrecords.addAll(records);
                    // An empty first page switches to the empty-order view. Any old adapter stays
                    // attached to the hidden list.
                    if (!Allrecords.isEmpty()) {
                        tab_all_order.setVisibility(View.VISIBLE);
                        empty_order.setVisibility(View.GONE);
                        adapter = new WaitTransportAdapter(mContext);
                        adapter.setmList(Allrecords);
                        tab_all_order.setAdapter(adapter);
                        tab_all_order.setItemAnimator(new DefaultItemAnimator());
                    } else {
                        tab_all_order.setVisibility(View.GONE);
                        empty_order.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
