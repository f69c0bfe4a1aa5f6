/*
 * Searches orders by the keyword typed into the search field and lists the matches in a
 * RecyclerView. A tap on the search button checks that the trimmed text is non-empty, then
 * selectOrder sends a GET request with that text as the keywords parameter. The response reaches
 * dealWithResult, which moves to the main thread, parses the JSON with Gson and, when data and
 * records are present, merges the records into Allrecords and hands that list to setData. A failed
 * request only shows a toast on the main thread.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ClearTextEditText;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.user.adapter.SelectOrderAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.SelectOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class SelectOrderActivity extends AppCompatActivity {
    @BindView(R.id.search_iv1)
    public LinearLayout search_iv1;
    @BindView(R.id.search_edit)
    public ClearTextEditText search_edit;
    @BindView(R.id.search_btn)
    public TextView search_btn;
    @BindView(R.id.search_recy)
    public RecyclerView search_recy;
    @BindView(R.id.back_search)
    public ImageView back;

    /**
     * A new adapter is created for each result, both in dealWithResult and in setData, instead of
     * this one being updated.
     */
    private SelectOrderAdapter adapter;
    /**
     * Holds the records of the latest response only; Allrecords holds the accumulated list that is
     * shown.
     */
    private List<SelectOrderBean.Data.Records> recordsList;
    /**
     * Accumulated results: cleared when a response for page 1 arrives, otherwise appended to.
     */
    private List<SelectOrderBean.Data.Records> Allrecords = new ArrayList<>();
    private int totalPages = 0;
    private boolean isreflesh = false;
    int pagesize = 10;
    /**
     * The page number passed to selectOrder by the search button; it is forwarded to
     * dealWithResult to decide whether earlier results are cleared.
     */
    private int current_page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_order_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the edit text has no Editable. Whitespace-only input
                // counts as empty, so typing only spaces shows the prompt instead of searching.
                if (!Objects.requireNonNull(search_edit.getText()).toString().trim().equals("")) {
                    selectOrder(current_page);
                } else {
                    Toast.makeText(SelectOrderActivity.this, "请输入要搜索的订单号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        back.setOnClickListener(v -> finish());
    }

    /**
     * The page argument is not sent to the server; only keywords goes into the query. The page
     * reaches dealWithResult through the callback's closure.
     */
    public void selectOrder(int page) {
        OkHttpUtils.get().url("https://shop.example/wholesale/buyer/purchaser/order/order")
                .addParams("keywords", Objects.requireNonNull(search_edit.getText()).toString().trim())
                .build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                dealWithResult(response, page);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Posting to the main looper shows the toast on the UI thread, whichever thread
                // delivers the error.
                new Handler(getMainLooper()).post(() -> Toast.makeText(SelectOrderActivity.this, "搜索失败，请重试", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void dealWithResult(String res, int curr) {
        // Posting to the main looper keeps the Gson parse and every view update on the UI thread.
        Handler hander = new Handler(this.getMainLooper());
        hander.post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                Gson gson = new Gson();
                SelectOrderBean fundMange = gson.fromJson(res, SelectOrderBean.class);
                // A response without data or records leaves recordsList and Allrecords untouched,
                // so the previous results stay on screen.
                if (fundMange.getData() != null && fundMange.getData().getRecords() != null) {
                    recordsList = fundMange.getData().getRecords();

                    adapter = new SelectOrderAdapter(SelectOrderActivity.this, recordsList);
                    search_recy.setLayoutManager(new LinearLayoutManager(SelectOrderActivity.this, LinearLayoutManager.VERTICAL, false));
                    search_recy.setAdapter(adapter);

                    totalPages = fundMange.getData().getPages();
                    Log.d(MainActivity.TAG, "总页数: " + totalPages);
                    int pagesize = totalPages;
                    // the first page replaces the accumulated results
                    if (curr == 1) {
                        Allrecords.clear();
                    }
                    // Example: page 1 with 10 records leaves Allrecords at 10 items; a later
                    // response for page 2 with 10 more makes 20.
                    Allrecords.addAll(recordsList);
                    setData(Allrecords);
                }
            }
        });
    }

    /**
     * Replaces Allrecords with the given list and installs a fresh adapter over it, so the
     * RecyclerView redraws from scratch. dealWithResult passes Allrecords itself, so the field
     * keeps referring to the same list.
     */
    public void setData(List<SelectOrderBean.Data.Records> list) {
        Allrecords = list;
        adapter = new SelectOrderAdapter(SelectOrderActivity.this, list);
        search_recy.setAdapter(adapter);
    }

}
