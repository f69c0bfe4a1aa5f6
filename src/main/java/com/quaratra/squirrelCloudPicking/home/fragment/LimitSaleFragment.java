/*
 * Shows a paged list of limited-sale goods from the control promotion SKU endpoint, fifteen per
 * page, in a two-column staggered grid, and opens goods detail on tap. The fetch flow is the same
 * as the hot-sale list: initData asks for page 1, and the footer's load-more asks for each next
 * page until the server's page count is reached. Here only page 1 builds the adapter and layout
 * manager. Later pages are appended to Allrecords and announced to the existing adapter as an
 * inserted range, so the scroll position is kept without saving state. A failed later page moves
 * current_page back without any message.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.home.adapter.LimitSaleAdapter;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LimitSaleFragment extends BaseFragment {
    /**
     * Records from every page loaded so far; page 1 empties it first.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords = new ArrayList<>();
    private RecyclerView good_promit_xd_special_recy;
    private List<BottomVipagerBean.Data.Records> dataList;
    private LimitSaleAdapter adapter;
    private Handler handler = new Handler();
    private SmartRefreshLayout swip;
    private ClassicsFooter load_more;
    /**
     * Page count from the latest response; 0 until one arrives, so early load-more pulls only show
     * the toast.
     */
    private int totalPages = 0;
    private boolean isreflesh = false;
    int pagesize = 10;
    /**
     * Highest page requested; the load-more listener moves it forward and onError moves it back.
     */
    private int current_page = 1;


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.xd_special_fragment, null);
        swip = view.findViewById(R.id.swip);
        good_promit_xd_special_recy = view.findViewById(R.id.list_progress);
        // Pull-to-refresh is off, so the footer's load-more is the only way to fetch.
        swip.setEnableRefresh(false);
        //设置回调监听
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isreflesh = true;
                // The counter advances before the bound check. With totalPages 2 and page 2 shown,
                // a pull makes it 3, shows the toast and moves it back to 2.
                current_page++;
                if (totalPages >= current_page) {
                    getDataFromNet(current_page);
                } else {
                    current_page--;
                    Toast.makeText(mContext, "数据已全部加载完", Toast.LENGTH_SHORT).show();
                }

                // Ends the footer animation after 1000 ms, independent of the request.
                swip.finishLoadMore(1000);
            }
        });
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // dp_10 is converted to pixels once here and reused for every item offset.
        good_promit_xd_special_recy.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        return view;
    }

    @Override
    public void initData() {
        super.initData();

        getDataFromNet(1);
    }

    /**
     * Gives every item `space` below it and items at odd layout positions `space` on the left;
     * with space 10, positions 0 and 2 get left 0 and position 1 gets left 10.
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

            // 为每个item设置左右的间隔
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }


    /**
     * The page size of 15 is fixed in the URL and pageNumber is added as a query parameter; the
     * response goes to dealWithResult along with the page it was asked for.
     */
    private void getDataFromNet(int pagenum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", pagenum + "");
        String url = "https://www.shop.example/wholesale/buyer" + "/purchaser/goods/goods/sku" + "?control=true&promotionFlag=true&pageSize=15";
        OkHttpUtils.get().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Moves back only if this is still the newest page asked for, so the next pull
                // retries it. Example: page 2 fails while current_page is 2, so it becomes 1 and
                // the next pull asks for page 2 again.
                if (pagenum > 1 && pagenum == current_page) {
                    current_page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(VolleyLog.TAG, "onResponse: " + response);
                dealWithResult(response, pagenum);
            }
        });
    }

    /**
     * Runs on the main looper because it changes views. A parse error or missing data object is
     * printed and leaves the list untouched.
     */
    private void dealWithResult(String res, int curr) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Log.d(VolleyLog.TAG, "请求到的全部数据:" + res);
                try {
                    Object object = JSONObject.parse(res);
                    BottomVipagerBean bottomVipagerBean = JSON.parseObject(object.toString(), BottomVipagerBean.class);
                    dataList = bottomVipagerBean.getData().getRecords();
                    // Adapter and staggered manager are created only for page 1; later pages keep
                    // both.
                    if (curr == 1) {
                    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    adapter = new LimitSaleAdapter(dataList, mContext);
//                载入到RecyclerView
                    good_promit_xd_special_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    good_promit_xd_special_recy.setAdapter(adapter);
                    adapter.setOnLimitSaleRecyclerView(new LimitSaleAdapter.OnLimitSaleRecyclerView() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                            intent.putExtra("skuid", dataList.get(position).getId());
                            mContext.startActivity(intent);
                        }
                    });
                    // The staggered two-column manager replaces the linear one set just above and
                    // stays installed.
                    good_promit_xd_special_recy.setLayoutManager(manager);
                    }
                    // Refreshed on every response, so the load-more bound follows the server's
                    // latest count.
                    totalPages = bottomVipagerBean.getData().getPages();
                    int pages = totalPages;
                    if (curr == 1) {

                        Allrecords.clear();


                    }
//                    添加所有信息进Allrecords
                    Allrecords.addAll(dataList);
                    // The first page rebuilds the adapter over every record gathered so far; later
                    // pages are announced to the existing adapter.
                    if (curr == 1) {
                        setData(Allrecords);
                    } else {
                        // Example: 15 records shown and a page of 15 arrives; the size is now 30,
                        // so positions 15 to 29 are reported as inserted.
                        adapter.notifyItemRangeInserted(Allrecords.size() - dataList.size(), dataList.size());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Stores the given list as Allrecords and binds a new LimitSaleAdapter; taps send that list's
     * record id at the tapped position as the "skuid" extra.
     */
    public void setData(List<BottomVipagerBean.Data.Records> Allrecords) {
        this.Allrecords = Allrecords;
        adapter = new LimitSaleAdapter(Allrecords, mContext);
        good_promit_xd_special_recy.setAdapter(adapter);
        adapter.setOnLimitSaleRecyclerView(new LimitSaleAdapter.OnLimitSaleRecyclerView() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid", Allrecords.get(position).getId());
                mContext.startActivity(intent);
            }
        });

    }
}
