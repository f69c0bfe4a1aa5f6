/*
 * Shows the user's wallet balance and a filterable list of balance records. onCreate sets up the
 * toolbar, calls wallet() to fetch the balance and record("") to fetch every record; both are
 * asynchronous GET requests whose callbacks update views. Tapping a tag reissues record with a
 * service type, and each response replaces or clears the list's adapter. The del_money button
 * opens PerChangeActivity.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.user.adapter.BalanceAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.BalanceListBean;
import com.quaratra.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.quaratra.squirrelCloudPicking.user.bean.RecordLogBalanceBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.Call;

/**
 *  我的余额页面
 * */

public class BalanceActivity extends AppCompatActivity {
    /**
     * Replaced with a new BalanceAdapter on every response that has records.
     */
    private BalanceAdapter adapter;
    private Toolbar toolbar;
    private TagFlowLayout tag;
    private RecyclerView recyclerView;
    private TextView balance_price;
    private BalanceListBean bean;
    private Button del_money;
    /**
     * Tag labels; onTagClick maps each label back to a service type by its text, so changing a
     * label here also needs the switch in onTagClick changed.
     */
    private String[] mVals = new String[]
            {"全部", "收入记录", "支出记录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_activity);
        toolbar = (Toolbar) findViewById(R.id.balance_bar);
        setSupportActionBar(toolbar);
        StatusBarUtil.setDarkMode(this);
        // -1 as an ARGB int is 0xFFFFFFFF, that is opaque white.
        StatusBarUtil.setColor(this, -1);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        tag = (TagFlowLayout) findViewById(R.id.tag);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        balance_price = (TextView) findViewById(R.id.balance_price);
        del_money = (Button) findViewById(R.id.del_money);
        del_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BalanceActivity.this, PerChangeActivity.class);
                startActivity(intent);
            }
        });

        // Sent before the tags are set up; the balance text appears only when the callback runs.
        wallet();

        final LayoutInflater mInflater = LayoutInflater.from(this);
        tag.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the tag layout as parent but not attached, so the parent's layout
                // params apply while the flow layout adds the view itself.
                @SuppressLint("ResourceType") TextView tv = (TextView) mInflater.inflate(R.layout.tag_balance_text, tag, false);
                tv.setText(s);
                return tv;
            }
        });
        tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                // This local shadows the tag field and holds the tapped label.
                String tag = mVals[i];
                // Labels map to service types: "全部" sends an empty string, "收入记录" sends
                // WALLET_RECHARGE and "支出记录" sends WALLET_PAY; tapping index 2 thus requests
                // serviceType=WALLET_PAY.
                switch (tag) {
                    case "全部" :
                        record("");
                        break;
                    case "收入记录" :
                        record("WALLET_RECHARGE");
                        break;
                    case "支出记录" :
                        record("WALLET_PAY");
                        break;
                    default:
                        break;
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });
        // First load uses the empty service type, the same request the "全部" tag sends.
        record("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     *   余额
     * */

    private void wallet() {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/wallet/wallet")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BalanceActivity.this, "余额加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response JSON is parsed into MemberWalletBean and the wallet value
                        // is shown through its toString.
                        MemberWalletBean bean = new Gson().fromJson(response, MemberWalletBean.class);
                        balance_price.setText(bean.getData().getMemberWallet().toString());
                    }
                });
    }

    /*
     *  余额记录列表
     * */

    private void record(String serviceType) {

        // serviceType goes out as a query parameter; the empty string is the unfiltered request.
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/wallet/log")
                .addParams("serviceType", serviceType)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BalanceActivity.this, "记录加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RecordLogBalanceBean bean = new Gson().fromJson(response, RecordLogBalanceBean.class);
                        // A new adapter is built only when records are present and non-empty;
                        // otherwise the adapter is set to null so rows from the previous filter do
                        // not stay on screen, e.g. switching to "支出记录" with no records empties the
                        // list.
                        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                            adapter = new BalanceAdapter(BalanceActivity.this, bean.getData().getRecords());
                            recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                        } else {
                            recyclerView.setAdapter(null);
                        }
                    }
                });
    }



}
