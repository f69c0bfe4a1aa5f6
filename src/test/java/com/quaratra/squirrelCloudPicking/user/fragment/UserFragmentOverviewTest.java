/*
 * Each test seeds order and after-sale records for MEMBER in the test store, then calls loggedIn()
 * and userTab() and reads the user tab of MainActivity: its text labels and the badge views over
 * the order and after-sale entries. The seeding comes before loggedIn() and userTab() in every
 * test, so the tab is opened over the seeded records. The expected badge numbers are counts per
 * status, and cancelled or finished records give no badge. The name label is tapped last and the
 * next started activity is read from Robolectric's queue: with a valid login it opens
 * SettingActivity, and with an expired one it opens FragmentLoginActivity.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The user tab: the purchaser's name, balance, points, and the order and after-sale badges. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentOverviewTest extends ShopTestBase {
    /**
     * The four order-status badges, in the order pay, send, receive, think. The empty-state test
     * loops over them so that each one is checked for being hidden.
     */
    private static final int[] ORDER_BADGES = {R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_recive, R.id.tv_wait_think};

    /**
     * Adds one record to the MEMBER's list named kind, with a fresh id under "sn" and the status
     * under field. Orders use "orderStatus" and after-sales use "serviceStatus".
     */
    private void record(String kind, String field, String status) {
        Map<String, Object> r = new HashMap<>();
        r.put("sn", store.newId());
        r.put(field, status);
        store.member(MEMBER).list(kind).add(r);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Gives the badge text only while the badge is shown, and null otherwise, so an expected "2"
     * also fails when the badge is hidden.
     */
    private static String badge(MainActivity main, int id) {
        BGABadgeLinearLayout view = main.findViewById(id);
        return view.isShowBadge() ? view.getBadgeViewHelper().getBadgeText() : null;
    }

    @Test
    public void userTabShowsNameBalancePointsAndCounts() {
        // Traced against the assertions below: two UNPAID give pay "2", and UNDELIVERED, DELIVERED
        // and COMPLETED each give "1" on send, receive and think. CANCELLED is on none of the
        // badges.
        for (String status : new String[]{"UNPAID", "UNPAID", "UNDELIVERED", "DELIVERED", "COMPLETED", "CANCELLED"}) {
            record("orders", "orderStatus", status);
        }
        // Two APPLY records give the after-sale badge "2"; the PASS record is not counted.
        for (String status : new String[]{"APPLY", "APPLY", "PASS"}) record("afterSales", "serviceStatus", status);
        loggedIn();
        MainActivity main = userTab();

        assertEquals("郑州康宁大药房", text(main, R.id.tv_register_login));
        // The balance is compared as shown text, with one decimal place. Name, balance and points
        // are not seeded in this test.
        assertEquals("5000.0", text(main, R.id.tv_money));
        assertEquals("120", text(main, R.id.tv_scoring));
        assertEquals("2", badge(main, R.id.tv_wait_pay));
        assertEquals("1", badge(main, R.id.tv_wait_send));
        assertEquals("1", badge(main, R.id.tv_wait_recive));
        assertEquals("1", badge(main, R.id.tv_wait_think));
        assertEquals("2", badge(main, R.id.tv_giveback_money));

        // With a valid login, the name label leads to SettingActivity, and the extra "memberInfo"
        // carries the same string as its key.
        main.findViewById(R.id.tv_register_login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("memberInfo", next.getStringExtra("memberInfo"));
    }

    @Test
    public void withoutOpenOrdersOrApplicationsNoBadgeShows() {
        // A CANCELLED order and a COMPLETE after-sale are the only records, so no badge may show.
        // The test checks isShowBadge() directly rather than the badge text.
        record("orders", "orderStatus", "CANCELLED");
        record("afterSales", "serviceStatus", "COMPLETE");
        loggedIn();
        MainActivity main = userTab();
        for (int id : ORDER_BADGES) assertFalse(((BGABadgeLinearLayout) main.findViewById(id)).isShowBadge());
        assertFalse(((BGABadgeLinearLayout) main.findViewById(R.id.tv_giveback_money)).isShowBadge());
    }

    @Test
    public void afterTheLoginHasExpiredTheLabelOpensTheLoginScreen() {
        // tokenTtl gets a negative first value, -60, and a second value of 7 * 24 * 3600 = 604800.
        // The test expects the label to fall back to the login prompt.
        store.tokenTtl(-60, 7 * 24 * 3600);
        loggedIn();
        MainActivity main = userTab();
        assertEquals("登录/注册", text(main, R.id.tv_register_login));
        // Each call pops one queued intent until none is left, so after the tap the next call
        // returns only the tap's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Only the tap's screen is looked at.
        }
        main.findViewById(R.id.tv_register_login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // In this state the same label opens FragmentLoginActivity instead of SettingActivity.
        assertEquals(FragmentLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
