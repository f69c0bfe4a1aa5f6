/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more.
 * getFootHostory requests one page by number, and its success path hands the body to
 * dealWithResult. dealWithResult parses on the main thread, creates the adapter from the first
 * result it gets, and collects pages into Allrecords. Allrecords is cleared when page 1 arrives,
 * then passed to the adapter through setData. The refresh listener and the request callbacks share
 * current_page and totalPages; totalPages comes from the latest response and decides whether
 * load-more sends a request.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.base.LoadMoreAdapter;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.user.adapter.FootHistoryAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.MyFootHistoryListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFootHistoryActivity extends AppCompatActivity {
    private RecyclerView history_recycle;
    private Toolbar back;
    private SmartRefreshLayout swip;
    private FootHistoryAdapter adapter;
    private MyFootHistoryListBean myFootHistoryListBean;
    /**
     * Holds every page loaded so far; item clicks look up positions in this list.
     */
    private List<MyFootHistoryListBean.Data.Records> Allrecords = new ArrayList<>();
    /**
     * Stays 0 until a response arrives, so a load-more before then always takes the all-loaded
     * branch.
     */
    private int totalPages = 0;
    private boolean isreflesh = false;
    int pagesize = 10;
    private int current_page = 1;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_foot_history);
        history_recycle = findViewById(R.id.history_recycle);
        back = findViewById(R.id.back);
        swip = findViewById(R.id.swip);
        swip.setRefreshHeader(new ClassicsHeader(this));
        swip.setRefreshFooter(new ClassicsFooter(this));
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isreflesh = true;
                // Refresh restarts from page 1; dealWithResult clears the accumulated records when
                // that page comes back.
                current_page = 1;
                getFootHostory(current_page);
                history_recycle.smoothScrollToPosition(0);
                // Ends the refresh animation after a fixed delay, whether or not the response has
                // arrived.
                swip.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isreflesh = true;
                // Example: with totalPages 3 and current_page 3, this makes 4; 3 >= 4 fails, so
                // only the all-loaded toast is shown.
                current_page++;
                if (totalPages >= current_page) {
                    getFootHostory(current_page);
                } else {
                    Toast.makeText(MyFootHistoryActivity.this, "数据已全部加载完", Toast.LENGTH_SHORT).show();
                }
                swip.finishLoadMore(1000);
            }
        });


        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);    // 左侧添加一个默认的返回图标
        getSupportActionBar().setDisplayShowTitleEnabled(false);  // 禁止显示标题
        getSupportActionBar().setHomeButtonEnabled(true);

        // First load of page 1; the adapter is created only when this or a later response
        // succeeds.
        getFootHostory(current_page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //查询浏览足迹
    public void getFootHostory(int currentPage) {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/member/footprint")
                .addParams("pageNumber", "" + currentPage)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Steps the page back only if the failed page is above 1 and is still the
                        // current one, so a refresh that reset to page 1 is not overwritten.
                        // Example: load-more of page 3 fails, so current_page goes back to 2 and
                        // the next load-more asks for 3 again.
                        if (currentPage > 1 && current_page == currentPage) {
                            current_page = currentPage - 1;
                        }
                        Toast.makeText(MyFootHistoryActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dealWithResult(response, currentPage);
                    }
                });
    }


    private void dealWithResult(final String res, int curr) {
        // Posts the work to the main looper so the adapter and views are only touched on the UI
        // thread.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);

                Gson gson = new Gson();
                myFootHistoryListBean = gson.fromJson(res, MyFootHistoryListBean.class);
                if (myFootHistoryListBean.getData() != null) {
                    if (myFootHistoryListBean.getData().getRecords() != null) {
                        // The adapter is built once, from the first response's records; later
                        // pages reach it through setData.
                        if (adapter == null) {
                            adapter = new FootHistoryAdapter(myFootHistoryListBean.getData().getRecords(), MyFootHistoryActivity.this);
                            adapter.setOnActRecyclerView(new FootHistoryAdapter.OnActRecyclerView() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(MyFootHistoryActivity.this, GoodsInfoActivity.class);
                                    // The position indexes Allrecords, the list last given to the
                                    // adapter, and the record's id is sent as the "skuid" extra.
                                    intent.putExtra("skuid", Allrecords.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                            history_recycle.setAdapter(adapter);
                            history_recycle.setLayoutManager(new LinearLayoutManager(MyFootHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
                        }
                        // Taken from every response, so load-more always checks against the latest
                        // page total.
                        totalPages = myFootHistoryListBean.getData().getPages();
                        Log.d(MainActivity.TAG, "总页数: "+totalPages );
                        // Page 1 replaces the list and any other page appends to it. Example: 10
                        // records on page 1 plus 4 on page 2 gives 14 rows.
                        if (curr == 1) {
                            Allrecords.clear();
                        }
                        Allrecords.addAll(myFootHistoryListBean.getData().getRecords());
                        setData(Allrecords);
                    }
                }
            }
        });
    }

    public void setData(List<MyFootHistoryListBean.Data.Records> list) {
        // When called from dealWithResult this is the same list; a caller passing a different list
        // replaces what later pages append to.
        this.Allrecords = list;
        adapter.setRecordsList(Allrecords);
        adapter.notifyDataSetChanged();
    }


}
