package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;

/**
 * 支付成功
 * Shown after a wallet payment went through (the starters put the order sn in "successSn").
 * "返回首页" goes back to the home tab of MainActivity, "查看订单" opens the order list.
 */
public class PaySuccessActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.backto_first)
    Button backto_first;
    @BindView(R.id.look_order)
    Button look_order;

    private Toolbar back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssuccess_activity);
        // Fills backto_first and look_order through PaySuccessActivity_ViewBinding.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0xFFFFFFFF);
        StatusBarUtil.setDarkMode(this);

        back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        backto_first.setText("返回首页");
        look_order.setText("查看订单");
        backto_first.setOnClickListener(this);
        look_order.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backto_first:
                // CLEAR_TOP closes the screens above MainActivity (cart → confirm → cashier) and
                // starts it afresh, so it opens on its default tab, the home page.
                Intent home = new Intent(PaySuccessActivity.this, MainActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                finish();
                break;
            case R.id.look_order:
                Intent order = new Intent(PaySuccessActivity.this, AllOrderActivity.class);
                order.putExtra("fragmemt_order", "0");
                startActivity(order);
                finish();
                break;
            default:
                break;
        }
    }
}
