/*
 * Shows a list of products fetched from a remote goods endpoint and opens a goods detail screen
 * when an item is tapped. initData requests page 1. The HTTP callback hands the raw JSON to
 * dealWithResult, which parses it into BottomVipagerBean records on the main thread, merges them
 * into Allrecords and passes that list to setData to rebuild the adapter. Allrecords is the shared
 * state: a page 1 response resets it, and any other page appends to it.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyLog;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.home.adapter.ChinaMedicineAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 中药
 */

public class ChinaMedicineFragment extends BaseFragment  {
    private RecyclerView good_promit_xd_special_recy;//中药列表
    private ChinaMedicineAdapter adapter;
    private List<BottomVipagerBean.Data.Records> dataList;
    /**
     * Holds the records from every page loaded so far; setData binds this list to the adapter.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords = new ArrayList<>();
    private Handler handler = new Handler();
    private int totalPages = 0;

    private boolean isreflesh = false;
    int pagesize = 10;
    private int current_page = 1;//第几页
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.xd_special_fragment, null);
        good_promit_xd_special_recy = view.findViewById(R.id.list_progress);
        //设置分割线的间距
        int space = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Every item receives offsets based on this dp_10 pixel size, which SpaceItemDecoration
        // applies.
        good_promit_xd_special_recy.addItemDecoration(new SpaceItemDecoration(space));
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getDataFromNet(1);
    }
    /**
     * 请求网络获取数据
     */
    private void getDataFromNet(int pagenum) {
        //请求网络获取数据
        Map<String, String> map = new HashMap<>();

        map.put("pageNumber", "" + pagenum);

        // The page size is fixed at 15 in the query string, while the page number is appended from
        // the params map when the request is built.
        String url = "https://www.shop.example/wholesale/buyer" + "/purchaser/goods/goods/sku?" + "traditional=" + true + "&promotionFlag=" + true + "&pageSize=" + 15;

        OkHttpUtils.get()//
                .url(url)//
                .params(map)
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast appears, and the list already shown stays as it
                        // was.
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e(VolleyLog.TAG, "onResponse: " + response);
                        dealWithResult(response, pagenum);
                    }
                });
    }

    /**
     * 在主线程处理返回的数据
     */
    private void dealWithResult(final String res, final int curr) {
        // Views may only be changed on the main thread, so parsing and adapter binding are posted
        // to the main looper whatever thread delivered the response.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(VolleyLog.TAG, "请求到的全部数据:" + res);
                try {
                    Object data = JSONObject.parse(res);
                    String s = data.toString();
                    //把JSON数据转化为bean（类） 格式JSON.parseObject(bean_str, Bean.class).
                    BottomVipagerBean bottom_vip_bean = JSON.parseObject(s, BottomVipagerBean.class);
                    // Holds only the records from this response; the click handler below indexes
                    // into this page alone.
                    dataList = bottom_vip_bean.getData().getRecords();
                    LinearLayoutManager manager1;

                    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                    adapter = new ChinaMedicineAdapter(dataList,mContext);
                    manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    good_promit_xd_special_recy.setLayoutManager(manager1);
                    good_promit_xd_special_recy.setAdapter(adapter);
                    adapter.setOnLimitSaleRecyclerView(new ChinaMedicineAdapter.OnChinaMedicineRecyclerView() {
                        @Override
                        public void onItemClick(int i) {
                            Intent intent = new Intent(mContext,GoodsInfoActivity.class);
                            intent.putExtra("skuid",dataList.get(i).getId());
                            mContext.startActivity(intent);
                        }
                    });

                    // This manager is set after the linear one, so the list ends up laid out as a
                    // two-column vertical staggered grid.
                    good_promit_xd_special_recy.setLayoutManager(manager);
                    totalPages = bottom_vip_bean.getData().getPages();//总共页数
                    int pageNumber = totalPages;
                    // Page 1 replaces earlier results and later pages append. For example, 15
                    // records on page 1 and then 15 on page 2 leave 30 in Allrecords.
                    if (curr == 1) {
                        Allrecords.clear();
                    }
                    Allrecords.addAll(dataList);
                    setData(Allrecords);
                } catch (Exception e) {
                    // A parse error or missing data is only printed, and none of the steps after
                    // the failing one run.
                    e.printStackTrace();
                }
            }
        });
    }



    public void setData(List<BottomVipagerBean.Data.Records> list) {
        // When called from dealWithResult, the list passed in is Allrecords itself, so the field
        // keeps the same object.
        Allrecords = list;
        //设置adapter
        adapter = new ChinaMedicineAdapter(list, mContext);
        good_promit_xd_special_recy.setAdapter(adapter);
        adapter.setOnLimitSaleRecyclerView(new ChinaMedicineAdapter.OnChinaMedicineRecyclerView() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(mContext,GoodsInfoActivity.class);
                // Position i indexes the full accumulated list, and that record's id reaches
                // GoodsInfoActivity under the "skuid" key.
                intent.putExtra("skuid",list.get(i).getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * recyclerView分割线
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            //偶数位置的条目左侧不留空隙
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }

}
