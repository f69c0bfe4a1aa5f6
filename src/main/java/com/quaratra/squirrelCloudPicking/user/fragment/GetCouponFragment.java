/*
 * Pages through the coupon list from the promotion endpoint into a RecyclerView, loading more on
 * each pull-up. PAGE is the last page requested: initData asks for the current PAGE, and each
 * load-more increments PAGE first. A response for page 1, or any page while there is no adapter,
 * creates and attaches the adapter. Later pages go into Addlist, and the whole list is handed to
 * the adapter. A PAGE beyond the reported page count only shows a toast. A failed request steps
 * PAGE back so that the next pull-up repeats it.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.GetCouponAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.GetCouponBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 得到优惠券的界面
 */
public class GetCouponFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private RefreshLayout load_more;
    private GetCouponAdapter adapter;
    /**
     * list holds the records of the latest page; Addlist accumulates the records of every page
     * received.
     */
    private List<GetCouponBean.DataBean.RecordsBean> list;
    private List<GetCouponBean.DataBean.RecordsBean> Addlist = new ArrayList<>();
    /**
     * Replaced by the page count of each response.
     */
    int totalpage = 1;
    private int PAGE = 1;

    public void getNoUsedData(int pageNumber) {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon")
                .addParams("pageNumber",pageNumber+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The indicator is finished before parsing, so it stops even if the page
                        // is past the end.
                        load_more.finishLoadMore();
                        GetCouponBean bean = new Gson().fromJson(response, GetCouponBean.class);
                        totalpage = bean.getData().getPages();
                        // Example: with 2 pages, PAGE 2 is appended to the existing list, while
                        // PAGE 3 only shows the toast. PAGE keeps its incremented value, so the
                        // next pull asks for 4.
                        if (totalpage >= PAGE){
                            if (adapter != null && PAGE !=1){
                                list = bean.getData().getRecords();
                                Addlist.addAll(list);
                                // The adapter receives the whole accumulated list, not only the
                                // new page.
                                adapter.addCoupon(Addlist);
                                adapter.notifyDataSetChanged();
                            }else {
                                list = bean.getData().getRecords();
                                adapter = new GetCouponAdapter(mContext);
                                adapter.addCoupon(list);
                                Addlist.addAll(list);
                                // The layout manager is set only on this branch, when a new
                                // adapter is created.
                                fragment_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                                fragment_item.setAdapter(adapter);
                            }
                        }else {
                            XToast.normal(mContext,"数据已加载完").show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        load_more.finishLoadMore();
                        // PAGE never drops below 1.
                        if (PAGE > 1) {
                            PAGE--;
                        }
                    }
                });
    }


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.get_coupon, null);
        fragment_item = view.findViewById(R.id.list);
        load_more = (RefreshLayout) view.findViewById(R.id.load_more);
        // Pull-down refresh is turned off; only load-more triggers requests.
        load_more.setEnableRefresh(false);
        load_more.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE++;
                getNoUsedData(PAGE);
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getNoUsedData(PAGE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, whether shown or hidden. It resets paging only while no
        // adapter holds loaded pages, and does not reload.
        if (adapter == null) {
            Addlist.clear();
            PAGE = 1;
            totalpage = 1;
        }
    }
}
