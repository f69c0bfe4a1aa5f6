/*
 * Robolectric tests for the wallet screen. logged() puts a wallet record at the front of the
 * member's walletLog, then each test opens BalanceActivity from the user tab and compares the
 * rows, which rows() reads as "name money date", before and after tapping a filter chip. The first
 * test also follows a row to BalanceDetilActivity and checks that its fields match the record.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The wallet's balance and its records, filtered, and one record's detail. */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest extends ShopTestBase {

    private void logged(String serviceType, double money, String time) {
        Map<String, Object> log = new HashMap<>();
        log.put("id", store.newId());
        log.put("serviceType", serviceType);
        log.put("money", money);
        log.put("createTime", time);
        // Index 0 makes this the newest record, so it is expected as the first row.
        store.member(MEMBER).list("walletLog").add(0, log);
    }

    /** Each row as "name money date". */
    private static List<String> rows(BalanceActivity balance) {
        RecyclerView list = balance.findViewById(R.id.recycle);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // No layout pass is forced here, so this relies on every row being bound already; the
            // lists checked hold at most two rows.
            out.add(text(row, R.id.name) + " " + text(row, R.id.balance_money) + " " + text(row, R.id.date));
        }
        return out;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * In these tests, position 1 keeps only the 充值 record and position 2 keeps only the 抵扣 one.
     */
    private static void chip(BalanceActivity balance, int position) {
        ((ViewGroup) balance.findViewById(R.id.tag)).getChildAt(position).performClick();
    }

    @Test
    public void walletShowsBalanceAndRecordsFilteredByKind() {
        // This record is seeded before logging in. The expected rows also include a +5000.0 record
        // that this test does not seed, so that record comes with the member's starting data.
        logged("WALLET_PAY", -120.5, "2024-02-10 11:00:00");
        loggedIn();
        BalanceActivity balance = open(userTab(), R.id.balance, BalanceActivity.class);
        assertEquals("5000.0", text(balance.getWindow().getDecorView(), R.id.balance_price));
        assertEquals(List.of("抵扣 -120.5 2024-02-10 11:00:00", "充值 +5000.0 2024-01-15 10:30:00"), rows(balance));

        chip(balance, 1);
        idle();
        assertEquals(List.of("充值 +5000.0 2024-01-15 10:30:00"), rows(balance));
        chip(balance, 2);
        idle();
        assertEquals(List.of("抵扣 -120.5 2024-02-10 11:00:00"), rows(balance));

        RecyclerView list = balance.findViewById(R.id.recycle);
        // After the filter only the -120.5 record is listed, so row 0 opens its detail.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_detil_balance).performClick();
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals(BalanceDetilActivity.class.getName(), intent.getComponent().getClassName());
        BalanceDetilActivity detail = Robolectric.buildActivity(BalanceDetilActivity.class, intent).setup().get();
        assertEquals("抵扣详情", detail.detil.getText().toString());
        assertEquals("-120.5", detail.money.getText().toString());
        // The detail's number is expected to be the record's id exactly as stored.
        assertEquals(store.member(MEMBER).list("walletLog").get(0).get("id"), detail.num.getText().toString());
        assertEquals("2024-02-10 11:00:00", detail.time.getText().toString());
    }

    @Test
    public void aKindWithNoRecordsEmptiesTheList() {
        loggedIn();
        BalanceActivity balance = open(userTab(), R.id.balance, BalanceActivity.class);
        assertEquals(List.of("充值 +5000.0 2024-01-15 10:30:00"), rows(balance));

        chip(balance, 2);
        idle();
        RecyclerView list = balance.findViewById(R.id.recycle);
        // The adapter may be null after the filter, and that counts as an empty list.
        assertEquals("no 支出记录 yet", 0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }
}
