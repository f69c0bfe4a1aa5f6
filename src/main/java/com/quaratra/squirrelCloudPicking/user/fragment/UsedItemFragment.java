/*
 * Shows the member's used coupons as a vertical list. initView binds the RecyclerView, and
 * initData then sends a GET request. The JSON reply is parsed with Gson into CouponListBean, and
 * its records go to a new UsedItemAdapter. The list gets its layout manager and adapter only
 * inside the response callback, so it stays empty until a reply arrives.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.UsedItemAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.CouponListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UsedItemFragment extends BaseFragment {
    /**
     * Bound in initView; the response callback writes into it, so initView must have run before a
     * reply comes back.
     */
    private RecyclerView fragment_item;
    private UsedItemAdapter adapter;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_coupon_used, null);
        fragment_item = (RecyclerView)view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getNoUsedData();
    }
    /**
     * Records from the latest successful reply; null until the first one is parsed.
     */
    private List<CouponListBean.Data.Records> couponListBean;
    /**
     * Despite the method name, this asks only for coupons whose memberCouponStatus is "USED".
     * A failed request leaves the list as it was and tells the user.
     */
    public void  getNoUsedData(){
        OkHttpUtils.get().url("https://www.mall.example/wholesale/buyer/purchaser/promotion/coupon/getCoupons")
                .addParams("memberCouponStatus", "USED")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(mContext, "获取已使用优惠券失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CouponListBean couponBean = gson.fromJson(response, CouponListBean.class);
                        couponListBean= couponBean.getData().getRecords();
                        // Each reply builds a fresh adapter over the new records instead of
                        // updating the old one, so a repeated call replaces the whole list.
                        adapter = new UsedItemAdapter(mContext,couponListBean);
                        fragment_item.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                        //设置适配器
                        fragment_item.setAdapter(adapter);

                    }
                });
    }
}
