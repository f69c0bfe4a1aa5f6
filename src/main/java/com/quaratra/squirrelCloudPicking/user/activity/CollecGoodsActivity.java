/*
 * Shows the user's collected goods and lets them remove several at once. getCollectGoodData loads
 * the list asynchronously and only then creates the adapter and the item-tap handler. Item taps,
 * the select-all checkbox and the cancel button all share three pieces of state: index (how many
 * records are checked), isSelectAll (what the next select-all tap does) and the adapter's list.
 * deleteVideo removes the checked records from that list and sends their sku ids in one delete
 * request. setBtnBackground then enables or disables the cancel button from index.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.user.adapter.CollectGoodsListAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.CollectGoodsListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CollecGoodsActivity extends AppCompatActivity {
    private RecyclerView collect_goods_recy;
    private CollectGoodsListBean goodsListBean;
    private Toolbar toolbar;
    private CheckBox checkAllbox;
    private LinearLayout ll_check_collect;
    /**
     * Count of currently checked records; the cancel button is enabled only while this is non-zero
     * (see setBtnBackground).
     */
    private int index = 0;
    private Button cancel_collect;
    /**
     * Decides which way the next select-all tap goes; item taps also set it, true when the last
     * unchecked record gets checked and false on any uncheck.
     */
    private boolean isSelectAll = false;
    /**
     * Null until the first load response parses, so selectAllMain must check it before use.
     */
    private CollectGoodsListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_collect_goods);
        collect_goods_recy = findViewById(R.id.collect_goods_recy);
        checkAllbox = findViewById(R.id.check_all);
        toolbar = findViewById(R.id.collect_bar);
        ll_check_collect = findViewById(R.id.ll_check_collect);
        cancel_collect = findViewById(R.id.cancel_collect);

        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, 0xFFFFFFFF);
        //设置标题
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);    // 左侧添加一个默认的返回图标
        getSupportActionBar().setDisplayShowTitleEnabled(false);  // 禁止显示标题
        getSupportActionBar().setHomeButtonEnabled(true);

        // Asynchronous: the list and the bottom check bar only appear once the response callback
        // runs.
        getCollectGoodData();

        checkAllbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllMain();
            }
        });

        cancel_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteVideo();

            }
        });


    }

    //删除商品
    private void deleteVideo() {
        // With nothing checked, a tap only disables the button and sends no request.
        if (index == 0) {
            cancel_collect.setEnabled(false);
        } else {
            StringBuilder builder = new StringBuilder("");
            int size = adapter.getMyLiveList().size();
            // Walks from the end so removing an entry does not shift entries not yet visited.
            // Example: size 3 with positions 0 and 2 checked: i=3 removes position 2, i=2 visits
            // position 1, i=1 removes position 0.
            for (int i = size; i > 0; i--) {
                CollectGoodsListBean.Data.Records records = adapter.getMyLiveList().get(i - 1);
                if (records.isChecked()) {
                    adapter.getMyLiveList().remove(records);
                    // Every id gets a leading comma, so the string starts with one. Ids come out
                    // in reverse list order: checked sku ids 11 then 7 in the list give ",7,11".
                    builder.append(",").append(records.getSkuId());
                    index--;
                }
            }
            // The local list has already been changed, and the request's onError does nothing, so
            // removed rows stay off screen whatever the server answers.
            deleteCollect(builder.toString());
            // Every checked record has just been removed, so the count goes back to zero and the
            // button is disabled.
            index = 0;
            setBtnBackground(index);
            adapter.notifyDataSetChanged();
        }
    }


    //设置全选
    private void selectAllMain() {
        if (adapter == null) {
            return;
        }
        // Goes by the flag rather than the checkbox's own checked state, so the label and the flag
        // stay in step with item taps.
        if (!isSelectAll) {
            int size = adapter.getMyLiveList().size();
            for (int i = 0; i < size; i++) {
                adapter.getMyLiveList().get(i).setChecked(true);
            }
            // Set to the full size so a later single uncheck counts down from there.
            index = adapter.getMyLiveList().size();
            cancel_collect.setEnabled(true);
            checkAllbox.setText("取消全选");
            isSelectAll = true;
        } else {
            int size = adapter.getMyLiveList().size();
            for (int i = 0; i < size; i++) {
                adapter.getMyLiveList().get(i).setChecked(false);
            }
            index = 0;
            cancel_collect.setEnabled(false);
            checkAllbox.setText("全选");
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
        // Re-applies the button state from the new count: enabled with the checked drawable after
        // select-all, disabled after deselect-all.
        setBtnBackground(index);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //删除收藏的商品
    private void deleteCollect(String string) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/delete/GOODS/" + string;
        OkHttpUtils.delete()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                             @Override
                             public void onResponse(String response, int id) {
                                 // Success is judged by the raw response text containing "200"
                                 // anywhere; the body is not parsed.
                                 if (response.contains("200")) {
                                     Toast.makeText(CollecGoodsActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }
                         }
                );
    }


    //查询收藏的商品
    private void getCollectGoodData() {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/GOODS";
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        try {
                            // If the JSON cannot be parsed, the method returns with no list and no
                            // adapter, and select-all then does nothing.
                            goodsListBean = gson.fromJson(response, CollectGoodsListBean.class);
                        } catch (JsonParseException e) {
                            return;
                        }
                        if (goodsListBean != null && goodsListBean.getData() != null) {
                            // The bottom bar is shown whenever a records list is present, even an
                            // empty one.
                            if(goodsListBean.getData().getRecords() != null){
                                ll_check_collect.setVisibility(View.VISIBLE);
                                adapter = new CollectGoodsListAdapter(CollecGoodsActivity.this, goodsListBean.getData().getRecords(),checkAllbox);
                                collect_goods_recy.setLayoutManager(new LinearLayoutManager(CollecGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
                                collect_goods_recy.setAdapter(adapter);
                                //点击条目切换选中状态，并同步全选和删除按钮
                                adapter.setOnItemClickListener(new CollectGoodsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Reads the record by position from the parsed response's
                                        // list, which is the list the adapter was built with.
                                        CollectGoodsListBean.Data.Records records = goodsListBean.getData().getRecords().get(position);
                                        if (!records.isChecked()) {
                                            index++;
                                            records.setChecked(true);
                                            // Example: with 3 records and 2 already checked,
                                            // tapping the third makes index 3, equal to the size,
                                            // so the flag turns on and the label switches.
                                            if (index == goodsListBean.getData().getRecords().size()) {
                                                isSelectAll = true;
                                                checkAllbox.setText("取消全选");
                                            }
                                        } else {
                                            records.setChecked(false);
                                            index--;
                                            // Any uncheck clears select-all, whether or not every
                                            // record had been checked.
                                            isSelectAll = false;
                                            checkAllbox.setText("全选");
                                        }
                                        setBtnBackground(index);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                });


    }


    //设置按钮
    private void setBtnBackground(int index) {
        // The drawable is set only when enabling; the zero branch disables the button without
        // resetting its background.
        if (index != 0) {
            cancel_collect.setBackgroundResource(R.drawable.collect_check_btn);
            cancel_collect.setEnabled(true);
        } else {
            cancel_collect.setEnabled(false);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }


}
