/*
 * Loads the purchaser's coupons with status NEW in one request from initData and shows them in a
 * vertical RecyclerView. Each response replaces the records, the adapter and the layout manager.
 * There is no paging or refresh, and a failure only shows a toast.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.NoUsedAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.CouponListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 可使用优惠券的界面
 */
public class NoUsedItemFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private NoUsedAdapter adapter;
    /**
     * Holds the records from the latest response, shared with the adapter built from them.
     */
    private List<CouponListBean.Data.Records> couponListBean;

    @Override
    public void initData() {
        super.initData();
        getNoUsedData();
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_item_list, null);
        fragment_item = view.findViewById(R.id.list);
        return view;
    }

    public void getNoUsedData() {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/getCoupons")
                .addParams("memberCouponStatus","NEW")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        CouponListBean bean = new Gson().fromJson(response, CouponListBean.class);
                        couponListBean = bean.getData().getRecords();
                        adapter = new NoUsedAdapter(mContext,couponListBean);
                        fragment_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                        fragment_item.setAdapter(adapter);
                        List<CouponListBean.Data.Records> list = couponListBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "优惠券加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
