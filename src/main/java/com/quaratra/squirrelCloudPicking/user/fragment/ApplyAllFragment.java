/*
 * Lists after-sale requests page by page with load-more only, since pull-to-refresh is disabled.
 * initData asks for page 1, and each load-more bumps PAGE and requests that page. The response
 * stores totalPage and either appends to couponListBean or builds a new adapter.
 * setUserVisibleHint resets the counters and reloads page 1 when the fragment is shown again. PAGE
 * tracks the latest requested page, while page stays at 1.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.ApplyAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.ApplyBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyAllFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private RefreshLayout swipe;
    private ApplyAdapter adapter;
    /**
     * The list from the first page's response; later pages are appended to it, and the adapter is
     * always given this list.
     */
    private List<ApplyBean.Data.Records> couponListBean;
    private List<ApplyBean.Data.Records>AllCoupon=new ArrayList<>();
    /**
     * Number of the newest page asked for by load-more; the response handler checks it against
     * totalPage.
     */
    private  int PAGE=1;
    private  int page=1;
    int totalPage=1;
    @Override
    public void initData() {
        super.initData();
        getNoUsedData(page);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.apply_fragment, null);
        fragment_item = (RecyclerView) view.findViewById(R.id.list);
        swipe=view.findViewById(R.id.swipe);
        swipe.setEnableRefresh(false);
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PAGE++;
                getNoUsedData(PAGE);
                // Ends the footer after 500 ms regardless of when the response arrives.
                swipe.finishLoadMore(500);
            }
        });
        return view;
    }
    public void getNoUsedData(int page) {
        final String USED = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/page";
        OkHttpUtils.get().url(USED).addParams("pageNumber",page+"").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Gives a failed page back only when it is still the newest request and above 1,
                // so the next load-more repeats it.
                if (page == PAGE && page > 1) PAGE--;
            }
            @Override
            public void onResponse(String response, int id) {
                ApplyBean applyBean = new Gson().fromJson(response, ApplyBean.class);

                // Compares against PAGE, not the requested page. With totalPage 2, a third
                // load-more sets PAGE to 3, and the response only toasts. PAGE is not decremented,
                // so it keeps growing.
                totalPage=applyBean.getData().getPages();
                if (totalPage>=PAGE){
                    if (adapter!=null&&PAGE!=1){
                        couponListBean.addAll(applyBean.getData().getRecords());
                        adapter.addAfterSale(couponListBean);
                        adapter.notifyDataSetChanged();
                    }else {
                        // The list Gson created becomes the shared one, and later pages are added
                        // into it with addAll.
                        couponListBean = applyBean.getData().getRecords();
                        adapter = new ApplyAdapter(mContext);
                        adapter.addAfterSale(couponListBean);
                        fragment_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                        fragment_item.setAdapter(adapter);
                    }
                }else {
                    Toast.makeText(mContext, "数据已加载完", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every visibility change resets both counters to page 1 and empties the accumulated list;
        // becoming visible again reloads page 1 once the view exists.
        super.setUserVisibleHint(isVisibleToUser);
        AllCoupon.clear();
        PAGE=1;
        page=1;
        // The null check stops a request before initView has created the list view.
        if (isVisibleToUser && fragment_item != null) getNoUsedData(page);
    }
}
