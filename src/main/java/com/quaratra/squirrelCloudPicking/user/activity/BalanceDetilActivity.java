/*
 * Shows the details of one balance record passed in through Intent extras. ButterKnife binds four
 * TextViews, then the balance_serviceType extra picks the heading and how the amount is shown, and
 * the id and time extras fill num and time. The toolbar's up arrow closes the screen.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;

public class BalanceDetilActivity extends AppCompatActivity{
    /**
     * Bound fields are non-private so the binding class can assign them directly.
     */
    @BindView(R.id.detil)
    public TextView detil;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.time)
    public TextView time;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_detil_activity);
        // Binding runs after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        //状态栏
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        toolbar = (Toolbar) findViewById(R.id.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        Intent intent = getIntent();
        String type = intent.getStringExtra("balance_serviceType");
        String price = intent.getStringExtra("balance_money");
        String num = intent.getStringExtra("balance_id");
        String time = intent.getStringExtra("balance_time");
        // The heading depends on the type, and only WALLET_RECHARGE prefixes a plus sign, so a
        // price of "50" shows as "+50"; WALLET_PAY and WALLET_REFUND show the price unchanged, and
        // any other type leaves heading and amount as the layout had them.
        switch (type) {
            case "WALLET_PAY" :
                detil.setText("抵扣详情");
                money.setText(price);
                break;
            case "WALLET_REFUND" :
                detil.setText("退款详情");
                money.setText(price);
                break;
            case "WALLET_RECHARGE" :
                detil.setText("充值详情");
                money.setText("+" + price);
                break;
            default:
                break;
        }
        // The this qualifier is needed because the locals num and time shadow the bound fields of
        // the same names.
        this.num.setText(num);
        this.time.setText(time);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; every item still reaches the superclass.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
