/*
 * Loads after-sale records filtered by serviceType RETURN_MONEY in a single request and shows them
 * in a vertical list. initData triggers getNoUsedData, and the response builds a fresh
 * ApplyAdapter from the records. No page number is sent. A failed request does nothing, so the
 * list keeps whatever it showed before.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.ApplyAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.ApplyBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ApplyOnlyReturnMoneyFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private ApplyAdapter adapter;
    private List<ApplyBean.Data.Records> couponListBean;
    @Override
    public void initData() {
        super.initData();
        getNoUsedData();
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.apply_fragment, null);
        fragment_item = (RecyclerView) view.findViewById(R.id.list);
        return view;
    }

    /***
     * 仅退款
     */
    public void getNoUsedData(){
        final String USED = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/page";
        // The only query parameter is the service type, so whatever the server returns for this
        // one request is what the list shows.
        OkHttpUtils.get().url(USED).addParams("serviceType","RETURN_MONEY").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                ApplyBean getCouponBean = new Gson().fromJson(response, ApplyBean.class);
                couponListBean = getCouponBean.getData().getRecords();
                // Every response installs a new adapter and layout manager, so calling again
                // replaces the shown rows instead of adding to them.
                adapter = new ApplyAdapter(mContext);
                adapter.addAfterSale(couponListBean);
                fragment_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                fragment_item.setAdapter(adapter);
            }
        });
    }

}
