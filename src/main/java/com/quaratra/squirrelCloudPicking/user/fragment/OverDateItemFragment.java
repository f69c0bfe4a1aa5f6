/*
 * Loads the purchaser's expired coupons once from initData and shows them in a vertical
 * RecyclerView through OverDateItemAdapter. It uses the getCoupons endpoint with
 * memberCouponStatus EXPIRE. Each successful response replaces the list, the adapter and the
 * layout manager, and a failure only shows a toast.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.OverDateItemAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.CouponListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 过期优惠券的界面
 */
public class OverDateItemFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private OverDateItemAdapter adapter;
    /**
     * Holds the records of the latest response; the adapter is built from this list.
     */
    private List<CouponListBean.Data.Records> list;

    public void getNoUsedData() {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/getCoupons")
                .addParams("memberCouponStatus","EXPIRE")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        CouponListBean bean = new Gson().fromJson(response, CouponListBean.class);
                        list = bean.getData().getRecords();
                        // A new adapter is made for every response rather than updating the old
                        // one.
                        adapter = new OverDateItemAdapter(mContext,list);
                        fragment_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                        fragment_item.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "获取过期优惠券失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.over_date_coupon, null);
        fragment_item = view.findViewById(R.id.list);
        return view;
    }


    @Override
    public void initData() {
        super.initData();
        getNoUsedData();
    }

}
