/*
 * Checks the recharge screen, reached through the wallet's button. Each submission stores one
 * recharge record with the chosen price, and it stays UNPAID while the wallet stays at 5000. A
 * preset or typed amount is chosen, then a pay method checkbox. The Alipay path waits through
 * awaitDialog for a ConfirmDialog holding the SDK's answer; the WeChat path shows no such dialog.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Recharge the wallet: a preset or typed amount, paid through Alipay or WeChat, which cannot pay here. */
@RunWith(RobolectricTestRunner.class)
public class PerChangeActivityTest extends ShopTestBase {

    /** Logged in, the wallet opened as a user does it, then its "充值" button. */
    private PerChangeActivity open() {
        loggedIn();
        // The balance screen is set up and its del_money button tapped, and the intent it starts
        // builds the recharge screen, so that screen gets whatever extras the wallet passes.
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        idle();
        balance.findViewById(R.id.del_money).performClick();
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals(PerChangeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PerChangeActivity.class, intent).setup().get();
    }

    private List<Map<String, Object>> recharges() {
        return store.member(MEMBER).list("recharges");
    }

    /** Runs the main looper until a dialog shows, or 20 s pass: the Alipay SDK answers from its own thread. */
    private static Dialog awaitDialog() throws InterruptedException {
        // Each pass idles the main looper, so a result posted from another thread gets run, then
        // sleeps 50 ms; 20000 ms allows about 400 passes before it answers null.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof ConfirmDialog && dialog.isShowing()) return dialog;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void presetAmountThroughAlipayIsNotPaid() throws Exception {
        PerChangeActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.btn_800)).setChecked(true);
        // Checking btn_800 shows "￥800" in per_money.
        assertEquals("￥800", ((TextView) activity.findViewById(R.id.per_money)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.crash_pay_alipay)).setChecked(true);
        activity.findViewById(R.id.btn_percharge).performClick();
        idle();

        // The record exists before any payment result arrives, priced 800.0.
        assertEquals(1, recharges().size());
        assertEquals(800.0, ((Number) recharges().get(0).get("price")).doubleValue(), 0);
        Dialog result = awaitDialog();
        assertNotNull("the SDK's answer is shown", result);
        // Only checks that some message is shown, not its wording.
        assertTrue(((TextView) result.findViewById(R.id.tv_dialog_message)).getText().length() > 0);
        result.findViewById(R.id.confirm_btn).performClick();
        assertFalse(result.isShowing());
        // Closing the dialog leaves the record UNPAID; compareTo ignores scale, so 5000 and
        // 5000.00 both match.
        assertEquals("UNPAID", recharges().get(0).get("payStatus"));
        assertEquals(0, new BigDecimal("5000").compareTo(store.member(MEMBER).wallet));
    }

    @Test
    public void typedAmountReplacesThePresetAndWeChatLeavesItUnpaid() {
        PerChangeActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.btn_500)).setChecked(true);
        ((EditText) activity.findViewById(R.id.fill_free)).setText("66.6");
        assertEquals("66.6", ((TextView) activity.findViewById(R.id.per_money)).getText().toString());
        CheckBox alipay = activity.findViewById(R.id.crash_pay_alipay);
        CheckBox wechat = activity.findViewById(R.id.crash_pay_weichat);
        alipay.setChecked(true);
        wechat.setChecked(true);
        // Checking WeChat after Alipay unchecks Alipay.
        assertTrue("one method at a time", wechat.isChecked() && !alipay.isChecked());
        activity.findViewById(R.id.btn_percharge).performClick();
        idle();

        assertEquals(1, recharges().size());
        assertEquals(66.6, ((Number) recharges().get(0).get("price")).doubleValue(), 0);
        assertEquals("UNPAID", recharges().get(0).get("payStatus"));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Neither a ConfirmDialog nor any showing dialog may follow the WeChat submit.
        assertFalse("no payment result without WeChat", latest instanceof ConfirmDialog || latest.isShowing());
        assertEquals(0, new BigDecimal("5000").compareTo(store.member(MEMBER).wallet));
    }
}
