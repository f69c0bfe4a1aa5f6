/*
 * Drives checkout end to end under Robolectric. Each test seeds the shared store with cart lines
 * and member coupons. checkout() then logs in, opens the main screen, switches to the cart tab,
 * taps 结算 and builds the order confirmation from the intent that tap queued. The tests read the
 * totals the confirmation shows, may pick a coupon in its dialog, and commit. They then check the
 * order, coupon, cart and stock the store holds, and the cashier intent. started() drains the
 * activity's started-intent queue, so each expected screen can be taken from one activity only
 * once.
 */
package com.quaratra.squirrelCloudPicking.ordercommit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.cash.CashActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Check out: the cart's preview opens the order confirmation, a coupon changes the totals, the order is created. */
@RunWith(RobolectricTestRunner.class)
public class OrderCommitActivityTest extends ShopTestBase {
    /** 盐酸二甲双胍片 9.9, pack 10, stock 500. */
    private static final String METFORMIN = "1600000000000001100";
    /** 感冒灵颗粒: seckill 9.9; coupon 4003 (5 off from 50) names it. */
    private static final String COLD = "1600000000000001010";

    /**
     * Adds one line to the member's cart in the store. Only checked lines are expected on the
     * confirmation: the first test's unchecked third line is never ordered and is the single line
     * left in the cart afterwards.
     */
    private void inCart(String skuId, int num, boolean checked) {
        Map<String, Object> line = new HashMap<>();
        line.put("skuId", skuId);
        line.put("num", num);
        line.put("checked", checked);
        store.cart(store.member(MEMBER).id).add(line);
    }

    /**
     * Gives the member an unused (NEW) coupon of the given template id, inserted at the head of
     * the coupon list. The map is returned so a test can read its status after the order or change
     * it mid-test; those checks rely on the store keeping this very map.
     */
    private Map<String, Object> holds(String couponId) {
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("id", store.newId());
        coupon.put("couponId", couponId);
        coupon.put("memberCouponStatus", "NEW");
        coupon.put("createTime", "2024-06-01 09:00:00");
        store.member(MEMBER).list("coupons").add(0, coupon);
        return coupon;
    }

    /**
     * Pops started intents off the activity's queue until one targets the given class. Intents for
     * other screens are dropped on the way, the match is consumed, and null comes back once the
     * queue is empty, so a second call for the same screen answers null.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out at 1080 by 20000 pixels so that every row of a short list is
     * attached as a child. Without a layout pass the RecyclerView has no children and
     * getChildCount() would be 0.
     */
    private static RecyclerView laid(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** From the start: the cart tab, one tap on "结算", then the order confirmation it opens. */
    private OrderCommitActivity checkout() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_cart).performClick();
        idle();
        View cart = null;
        // The cart's view comes from the ShoppingCartFragment the manager holds once the cart tab
        // is shown; if several are held, the loop keeps the last one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) cart = f.getView();
        }
        cart.findViewById(R.id.btn_check_out).performClick();
        idle();
        // The tap on 结算 only queues an intent. The confirmation is built from that same intent, so
        // it gets exactly the extras the cart passed.
        Intent commit = started(main, OrderCommitActivity.class);
        assertNotNull(commit);
        OrderCommitActivity activity = Robolectric.buildActivity(OrderCommitActivity.class, commit).setup().get();
        idle();
        return activity;
    }

    @Test
    public void memberConfirmsTheOrderWithACouponAndGoesToTheCashier() {
        // Both checked lines cost 9.9 each: 20 × 9.9 = 198 and 10 × 9.9 = 99 make the 297
        // subtotal, and 297 + 10 freight = 307.
        inCart(METFORMIN, 20, true);
        inCart(COLD, 10, true);
        inCart("1600000000000001030", 10, false);
        // 4003 counts as usable because the COLD subtotal of 99 reaches its threshold of 50, which
        // is why the screen says 2张可用. 4001 is held last and is expected as the first row of the
        // dialog.
        holds("4003");
        Map<String, Object> welcome = holds("4001");
        OrderCommitActivity activity = checkout();

        assertEquals("张伟", text(activity, R.id.or_customer_name));
        assertEquals("13800000000", text(activity, R.id.or_customer_phone_num));
        assertEquals("河南省郑州市金水区花园路100号康宁大药房", text(activity, R.id.or_customer_address));
        RecyclerView goods = laid(activity.findViewById(R.id.or_customer_medicine_recycle));
        assertEquals(2, goods.getChildCount());
        assertEquals("×20", ((TextView) goods.getChildAt(0).findViewById(R.id.or_customer_num)).getText().toString());
        // 198 + 99 below the 500 of free freight: 10 freight.
        assertEquals("¥297.0", text(activity, R.id.or_count_total_money));
        assertEquals("+¥10.0", text(activity, R.id.or_transport_money));
        assertEquals("¥307.0", text(activity, R.id.or_count_money));
        assertEquals("2张可用", text(activity, R.id.or_cheap_ticket));

        activity.findViewById(R.id.or_cheap_ticket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = laid(dialog.findViewById(R.id.tv_ticket_recy));
        assertEquals(2, coupons.getChildCount());
        assertEquals("新人专享券", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_cheap_butie)).getText().toString());
        // Ticking the first row (4001) and confirming takes 10 off: 307 − 10 = 297, the same
        // figure as the goods subtotal.
        coupons.getChildAt(0).findViewById(R.id.ceck_coupon).performClick();
        idle();
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("-¥10.0", text(activity, R.id.or_cheap_ticket));
        assertEquals("¥297.0", text(activity, R.id.or_count_money));

        ((EditText) activity.findViewById(R.id.input_phone)).setText("13900001111");
        // The phone typed before committing is expected in the order's promotePhoneNumber.
        activity.findViewById(R.id.commit_order).performClick();
        idle();
        Intent cash = started(activity, CashActivity.class);
        assertNotNull(cash);
        // After the commit there is one UNPAID order whose sn is passed to the cashier as ordersn,
        // with flowPrice 297 and couponPrice 10. The 4001 coupon is USED and linked by its
        // member-coupon id. Stock drops by 20, from 500 to 480, and the confirmation finishes.
        List<Map<String, Object>> orders = store.member(MEMBER).list("orders");
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals(order.get("sn"), cash.getStringExtra("ordersn"));
        assertEquals("UNPAID", order.get("orderStatus"));
        assertEquals(297.0, ((Number) order.get("flowPrice")).doubleValue(), 0.001);
        assertEquals(10.0, ((Number) order.get("couponPrice")).doubleValue(), 0.001);
        assertEquals(2, ((List<?>) order.get("orderItems")).size());
        assertEquals("13900001111", order.get("promotePhoneNumber"));
        assertEquals("USED", welcome.get("memberCouponStatus"));
        assertEquals(welcome.get("id"), order.get("useMemberCouponId"));
        assertEquals(1, store.cart(store.member(MEMBER).id).size());
        assertEquals(480, ((Number) store.sku(METFORMIN).get("quantity")).intValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewWithoutACouponKeepsTheFullPriceAndNoUsableCouponIsSaid() {
        // 60 × 9.9 = 594, so the expected freight is 0 and the payable total equals the goods
        // total.
        inCart(METFORMIN, 60, true);
        OrderCommitActivity activity = checkout();
        // 594 is past the free freight; the member's only coupons are used or expired.
        assertEquals("¥594.0", text(activity, R.id.or_count_total_money));
        assertEquals("+¥0.0", text(activity, R.id.or_transport_money));
        assertEquals("¥594.0", text(activity, R.id.or_count_money));
        assertEquals("暂无可用优惠券", text(activity, R.id.or_cheap_ticket));
        // With no usable coupon the ticket field must open nothing. The shown dialogs are counted
        // before the tap and compared after it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.or_cheap_ticket).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aCouponThePreviewRefusesIsNotSentWithTheOrder() {
        // 20 × 9.9 = 198 plus 10 freight gives the 208 expected both before and after the coupon
        // is ticked.
        inCart(METFORMIN, 20, true);
        Map<String, Object> welcome = holds("4001");
        OrderCommitActivity activity = checkout();
        assertEquals("1张可用", text(activity, R.id.or_cheap_ticket));
        // Used on another order after this page loaded.
        welcome.put("memberCouponStatus", "USED");

        // The coupon went USED in the store after the page loaded, yet it can still be ticked in
        // the dialog. The preview refuses it, so the total stays 208 and the committed order
        // carries no useMemberCouponId.
        activity.findViewById(R.id.or_cheap_ticket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        laid(dialog.findViewById(R.id.tv_ticket_recy)).getChildAt(0).findViewById(R.id.ceck_coupon).performClick();
        idle();
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("¥208.0", text(activity, R.id.or_count_money));

        activity.findViewById(R.id.commit_order).performClick();
        idle();
        assertNotNull(started(activity, CashActivity.class));
        Map<String, Object> order = store.member(MEMBER).list("orders").get(0);
        assertEquals(208.0, ((Number) order.get("flowPrice")).doubleValue(), 0.001);
        assertNull(order.get("useMemberCouponId"));
    }
}
