/*
 * Shows a paged list of orders from a server endpoint inside a SmartRefreshLayout that supports
 * pull-to-refresh and load-more. initView inflates the layout and wires the refresh listener.
 * initData, the listener, and onResume (through autoRefresh) all call getAllOrder with a page
 * number, and its callback hands the body to dealWithResult. dealWithResult parses the page on the
 * main thread, stores the server's page count, and either appends rows or rebuilds the adapter.
 * current_page, totalPages and Allrecords are shared state that refresh, resume and destroy reset
 * together.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quaratra.squirrelCloudPicking.user.adapter.AllAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AllFragment extends BaseFragment {

    private RecyclerView tab_all_order;
    /**
     * Rows from every page loaded since the last reset; the adapter is always handed this whole
     * list.
     */
    private  List<AllOrderBean.Data.Records> Allrecords=new ArrayList<>();
    private Handler handler=new Handler();
    /**
     * Page count from the latest response; while it is 0, before any response, every load-more
     * reports that all data is loaded.
     */
    private int totalPages=0;
    private boolean isreflesh=false;
    private SmartRefreshLayout swip;
    private TextView empty;
    private AllAdapter adapter;
    private static final int UPDATE_DATA=3;
    private LinearLayoutManager mLayoutManager;
    private int lastLoadDataItemPosition;
    private AllOrderBean bean;
    int pagesize=10;
    /**
     * One-based number of the most recently requested page.
     */
    private int current_page=1;
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.all_order_fragment, null);
        tab_all_order=view.findViewById(R.id.tab_all_order);
        swip=view.findViewById(R.id.swip);
        empty=view.findViewById(R.id.empty);
        init();
        return view;
    }

    private void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));
        swip.setRefreshFooter(new ClassicsFooter(mContext));
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets to page 1 and empties the rows before the request, so the answer takes
                // the replacing branch of dealWithResult.
                isreflesh=true;
                current_page=1;
                Allrecords.clear();
                totalPages=0;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isreflesh=true;
                // The page is bumped before the check, so the last page is passed by one. With
                // totalPages 3 and current_page 3 it becomes 4, 3 >= 4 fails, and only the toast
                // shows. current_page is not stepped back, so it keeps rising until a refresh
                // resets it.
                current_page++;
                if (totalPages>=current_page){
                    getAllOrder(current_page);
                }else {
                    XToast.normal(mContext,"数据已全部加载完").show();
                    // No request runs on this path, so the footer has to be finished here or its
                    // loading animation would stay.
                    swip.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getAllOrder(current_page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the paging state, then autoRefresh shows the header and fires onRefresh, which
        // asks for page 1 again.
        Allrecords.clear();
        totalPages=0;
        current_page=1;
        swip.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Allrecords.clear();
        totalPages=0;
        current_page=1;
    }

    /**
     * The parameter shadows the field, and the callbacks compare the two to tell whether this
     * request is still the latest.
     */
    public  void getAllOrder(int current_page){
        Map<String,String>map=new HashMap<>();
        map.put("pageNumber",current_page+"");
        OkHttpUtils.get().url("https://www.shop.example/wholesale/buyer/purchaser/order/order").params(map).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A single request serves both gestures, so both indicators are finished and
                // whichever one is running stops.
                swip.finishRefresh();
                swip.finishLoadMore();
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (current_page>1&&AllFragment.this.current_page==current_page){
                    // The field check skips the rollback when a refresh has already moved
                    // current_page. For example, if a page-3 request fails after a refresh set the
                    // field to 1, nothing is decremented.
                    AllFragment.this.current_page--;
                }
                XToast.normal(mContext,"加载失败").show();
            }

            @Override
            public void onResponse(String response, int id) {
                swip.finishRefresh();
                swip.finishLoadMore();
                // Passes the page this request asked for, not the field, which may have moved on
                // since.
                dealWithResult(response,current_page);
            }
        });
    }

    private void dealWithResult(String res, int curr) {
        // Posts the work to the main looper, so the view and adapter changes run on the UI thread
        // whatever thread the callback used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:"+res);
                List<AllOrderBean.Data.Records>records=new ArrayList<>();
                JSONObject jsonObject=JSON.parseObject(res);
                // A null parse result or a missing "data" object ends the work here, and the list
                // and views stay as they were.
                JSONObject data_object=jsonObject==null?null:jsonObject.getJSONObject("data");
                if (data_object==null){
                    return;
                }
                String data_string=data_object.toJSONString();
                // fastjson extracts "data", and Gson then reads its re-serialised text into the
                // bean type.
                AllOrderBean.Data data=new Gson().fromJson(data_string, AllOrderBean.Data.class);
                records=data.getRecords();
                // Every response refreshes the page count that onLoadMore checks against.
                totalPages=data.getPages();
                // Appends only for later pages once an adapter exists. For example, two pages of
                // 10 rows leave 20 in Allrecords, and all 20 are passed to addList.
                if (adapter!=null&&curr!=1){
                    Allrecords.addAll(records);
                    adapter.addList(Allrecords);
                    adapter.notifyDataSetChanged();
                }else {
                    // Page 1 is asked for from initData and again from onResume: the answer to the
                    // later request replaces, not follows, the rows of the earlier one.
                    Allrecords.clear();
                    Allrecords.addAll(records);
                    // Each page-1 answer builds a new adapter. When there are no rows it is kept
                    // but not attached, and the empty view replaces the list.
                    adapter=new AllAdapter(mContext);
                    if (!Allrecords.isEmpty()){
                        empty.setVisibility(View.GONE);
                        tab_all_order.setVisibility(View.VISIBLE);
                        adapter.addList(Allrecords);
                        tab_all_order.setAdapter(adapter);
                    }else {
                        tab_all_order.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
