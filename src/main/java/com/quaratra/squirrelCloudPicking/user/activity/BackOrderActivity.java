/*
 * Displays the detail layout for an order after a return or refund; it only inflates
 * back_order_activity and has no behavior of its own.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quaratra.squirrelCloudPicking.R;

/**
 *  退货，退款后，详情订单
 * */

public class BackOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_order_activity);
    }
}
