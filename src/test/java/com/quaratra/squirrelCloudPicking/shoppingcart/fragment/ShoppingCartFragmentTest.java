/*
 * Exercises the cart tab of MainActivity against the test store. Each test seeds cart lines with
 * inCart and opens the tab with openCart. It then taps rows, buttons and dialogs and checks both
 * the views and the lines stored for the member. The cart shows three sections in one outer
 * RecyclerView, each holding inner lists. The rows, row and dialogRows helpers lay those lists out
 * at a fixed size so that their children exist before they are read. Totals are checked as the
 * text the screen shows once pack sizes, seckill prices and promotions have been applied.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.ordercommit.activity.OrderCommitActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cart tab: view it, select, change numbers, delete, claim a coupon, clear invalid items, check out. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest extends ShopTestBase {
    /** 盐酸二甲双胍片: no promotion, 9.9, pack 10, stock 500. */
    private static final String METFORMIN = "1600000000000001100";
    /** 感冒灵颗粒: seckill 9.9 (price 12.5), pack 10; coupon 4003 names it. */
    private static final String COLD = "1600000000000001010";
    /** 板蓝根颗粒 14.0 and 六味地黄丸 22.0: full reduction 6002 (200 less 20), pack 10. */
    private static final String BANLANGEN = "1600000000000001040";
    private static final String LIUWEI = "1600000000000001070";
    /** 复方丹参滴丸 32.0: full discount 6003 (300 at 90%), pack 5. */
    private static final String DANSHEN = "1600000000000001050";
    /** 复方甘草片: off the shelf, an invalid line. */
    private static final String GANCAO = "1600000000000001130";

    /**
     * Set by openCart; only usable after it has run.
     */
    private MainActivity activity;
    /**
     * Root view of the ShoppingCartFragment found among the activity's fragments; all cart lookups
     * go through it.
     */
    private View cart;

    /**
     * Seeding writes straight into the store's cart list for the member's id, so it must come
     * before openCart for the screen to load the line.
     */
    private void inCart(String skuId, int num, boolean checked) {
        Map<String, Object> line = new HashMap<>();
        line.put("skuId", skuId);
        line.put("num", num);
        line.put("checked", checked);
        store.cart(store.member(MEMBER).id).add(line);
    }

    /**
     * Returns the stored line of that SKU, or null when the cart has none.
     */
    private Map<String, Object> line(String skuId) {
        for (Map<String, Object> line : store.cart(store.member(MEMBER).id)) {
            if (skuId.equals(line.get("skuId"))) return line;
        }
        return null;
    }

    private int num(String skuId) {
        // Throws a NullPointerException, failing the test, when the SKU has no line.
        return ((Number) line(skuId).get("num")).intValue();
    }

    /** From the start: the member opens the cart tab. */
    private void openCart() {
        // Logs in first so the cart request is made for MEMBER.
        loggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tapping rb_cart shows the cart tab; idle lets its load finish.
        activity.findViewById(R.id.rb_cart).performClick();
        idle();
        // The fragment is found by type rather than by tag, so whichever ShoppingCartFragment is
        // attached supplies cart.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) cart = f.getView();
        }
        assertNotNull(cart);
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * An exact height of 20000 pixels makes a RecyclerView lay out every row at once instead of a
     * screenful, so child indexes line up with item positions.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The rows of the list under outer row index (0 plain, 1 promotion groups, 2 invalid) and inner list id. */
    private View[] rows(int outer, int list) {
        // The outer list is laid out before its child at outer is read; without a layout pass it
        // has no children.
        RecyclerView all = cart.findViewById(R.id.recyclerview);
        lay(all);
        // The inner list is looked up by id inside that section's row.
        RecyclerView inner = all.getChildAt(outer).findViewById(list);
        View[] rows = new View[inner.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = inner.getChildAt(i);
        return rows;
    }

    /**
     * Finds a row by product name, so tests do not depend on the order within a section.
     */
    private View row(int outer, int list, String name) {
        for (View row : rows(outer, list)) {
            if (name.equals(text(row, R.id.tv_desc_gov))) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Walks the shown dialogs from the newest back and returns the first that is still showing, or
     * null. Dismissed dialogs stay in the list, hence the isShowing check.
     */
    private static Dialog shown() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) if (dialogs.get(i).isShowing()) return dialogs.get(i);
        return null;
    }

    /**
     * Applies the same fixed layout as rows to a list inside a dialog.
     */
    private static View[] dialogRows(Dialog dialog, int list) {
        RecyclerView rows = dialog.findViewById(list);
        lay(rows);
        View[] out = new View[rows.getChildCount()];
        for (int i = 0; i < out.length; i++) out[i] = rows.getChildAt(i);
        return out;
    }

    /**
     * showedToast covers toasts made with text; the loop also catches toasts whose custom view is
     * a TextView holding the same text.
     */
    private static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        }
        return false;
    }

    /**
     * Current time in Asia/Shanghai shifted by fromNow, formatted "yyyy-MM-dd HH:mm:ss" for
     * writing into a promotion's endTime.
     */
    private static String inShanghai(Duration fromNow) {
        return ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).plus(fromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void memberSeesPlainRowsPromotionGroupsInvalidItemsAndTheTotal() {
        inCart(METFORMIN, 20, true);
        inCart(COLD, 10, true);
        inCart(BANLANGEN, 10, true);
        inCart(LIUWEI, 10, true);
        inCart(DANSHEN, 10, true);
        inCart(GANCAO, 10, true);
        // Puts promotion 6002's end 26 h 30 min ahead, so the countdown read later starts 01:02
        // (one day, two hours), even after a second has passed.
        store.find("promotions", "id", "6002").put("endTime", inShanghai(Duration.ofHours(26).plusMinutes(30)));
        openCart();

        // Section 0 holds the rows outside any promotion group; here those are the plain item and
        // the seckill item.
        View[] plain = rows(0, R.id.main_recycle);
        assertEquals(2, plain.length);
        assertEquals("盐酸二甲双胍片", text(plain[0], R.id.tv_desc_gov));
        assertEquals("¥9.9", text(plain[0], R.id.tv_price_gov));
        assertEquals("20", text(plain[0], R.id.tv_value));
        assertEquals("no 领券 without coupons", View.GONE, plain[0].findViewById(R.id.tv_cheap_tickets_list).getVisibility());
        // A seckill row shows the seckill price in tv_act_price and the list price in
        // tv_price_gov.
        View seckill = plain[1];
        assertEquals("感冒灵颗粒", text(seckill, R.id.tv_desc_gov));
        assertEquals("秒杀", text(seckill, R.id.secong_kill_symbol));
        assertEquals("¥9.9", text(seckill, R.id.tv_act_price));
        assertEquals("¥12.5", text(seckill, R.id.tv_price_gov));
        // The seckill item shows 领券 because coupon 4003 names it.
        assertEquals(View.VISIBLE, seckill.findViewById(R.id.tv_cheap_tickets_list).getVisibility());

        // Both items of full reduction 6002 sit in the same group.
        assertEquals(2, rows(1, R.id.original_full_reduction).length);
        assertEquals("板蓝根颗粒", text(rows(1, R.id.original_full_reduction)[0], R.id.tv_desc_gov));
        View discount = row(1, R.id.full_discount_recycle, "复方丹参滴丸");
        assertEquals("专区满折", text(discount, R.id.secong_kill_symbol));
        assertEquals("活动商品满300元享9折", text(discount, R.id.tv_end_second));
        // The bind link opens a dialog that lists the promotion's packages.
        discount.findViewById(R.id.tv_list_bind).performClick();
        View[] packages = dialogRows(shown(), R.id.tv_combin_recy);
        assertEquals(1, packages.length);
        assertEquals("满300享9折", text(packages[0], R.id.tag_for_act));
        assertEquals("活动商品满300元享9折", text(packages[0], R.id.tag_text));
        // Dismissed so that shown no longer returns this dialog.
        shown().dismiss();

        // The off-shelf item lands in section 2, and the clear button is visible while the section
        // has a row.
        View[] invalid = rows(2, R.id.remove_medicine_recycle);
        assertEquals(1, invalid.length);
        assertEquals("复方甘草片", text(invalid[0], R.id.tv_over_time_medicine_name));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.move_overtime_medicine).getVisibility());

        // 198 + 99 + (140 + 220 - 20) + (320 - 32); the invalid line counts for nothing.
        assertEquals("¥925.0", text(R.id.tv_shopcart_total));
        // Every valid line is checked, so select-all shows as checked.
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());
        assertTrue(cart.findViewById(R.id.btn_check_out).isEnabled());
        // The free-shipping notice stays hidden because 925.0 is above the 500.0 threshold that
        // the next test shows.
        assertEquals(View.GONE, cart.findViewById(R.id.tv_limitt_price).getVisibility());
        assertEquals("限时秒杀", text(R.id.tv_promotion));
        // Advancing the main looper by one second lets the countdown write its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The text doubles as the assertion message so that a mismatch shows what was displayed.
        assertTrue(text(R.id.tv_second_limmit), text(R.id.tv_second_limmit).startsWith("距离活动还剩01:02:"));
    }

    @Test
    public void memberDeselectsAllThenSelectsRowsAndSeesTheFreightNotice() {
        inCart(METFORMIN, 20, true);
        inCart(DANSHEN, 10, true);
        openCart();

        // Tapping select-all while every line is checked unchecks all stored lines.
        cart.findViewById(R.id.cb_all).performClick();
        idle();
        assertFalse(Boolean.TRUE.equals(line(METFORMIN).get("checked")));
        assertFalse(Boolean.TRUE.equals(line(DANSHEN).get("checked")));
        // With nothing checked, the total is 0.0 and checkout is disabled.
        assertEquals("¥0.0", text(R.id.tv_shopcart_total));
        assertFalse(cart.findViewById(R.id.btn_check_out).isEnabled());

        // Tapping a row checks its line: 20 × 9.9 = 198.0.
        rows(0, R.id.main_recycle)[0].performClick();
        idle();
        assertEquals(true, line(METFORMIN).get("checked"));
        assertEquals("¥198.0", text(R.id.tv_shopcart_total));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_limitt_price).getVisibility());
        // 500.0 − 198.0 = 302.0 is still needed for free shipping, and select-all stays unchecked
        // while DANSHEN is not checked.
        assertEquals("再购¥302.0即可包邮（满¥500.0包邮）", text(R.id.tv_limitt_price));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());

        // DANSHEN at 10 × 32.0 = 320.0 reaches 300 and gets 90%, which is 288.0; 198.0 + 288.0 =
        // 486.0, and with both lines checked select-all turns on.
        row(1, R.id.full_discount_recycle, "复方丹参滴丸").performClick();
        idle();
        assertEquals(true, line(DANSHEN).get("checked"));
        assertEquals("¥486.0", text(R.id.tv_shopcart_total));
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());
        assertTrue(cart.findViewById(R.id.btn_check_out).isEnabled());
    }

    @Test
    public void memberChangesNumbersInPackMultiples() {
        // 15 is not a multiple of the pack of 10.
        inCart(METFORMIN, 15, true);
        inCart(BANLANGEN, 10, true);
        openCart();

        View plain = rows(0, R.id.main_recycle)[0];
        // Adding from 15 goes up to the next multiple, 20. The total is 198.0 + 10 × 14.0 = 338.0,
        // with no reduction because the group is under 200.
        plain.findViewById(R.id.iv_add).performClick();
        idle();
        assertEquals(20, num(METFORMIN));
        assertEquals("¥338.0", text(R.id.tv_shopcart_total));

        // The row is fetched again after every change because the list is laid out anew.
        plain = rows(0, R.id.main_recycle)[0];
        // Subtracting from 20 removes one pack, leaving 10.
        plain.findViewById(R.id.iv_sub).performClick();
        idle();
        assertEquals(10, num(METFORMIN));
        plain = rows(0, R.id.main_recycle)[0];
        // A further subtract would go below one pack; it is refused with a toast and the stored
        // number stays at 10.
        plain.findViewById(R.id.iv_sub).performClick();
        idle();
        assertTrue(toasted("不能小于最小限购数量"));
        assertEquals(10, num(METFORMIN));

        row(1, R.id.original_full_reduction, "板蓝根颗粒").findViewById(R.id.iv_add).performClick();
        idle();
        assertEquals(20, num(BANLANGEN));
        // 99 + 280 - 20 once the group reaches 200.
        assertEquals("¥359.0", text(R.id.tv_shopcart_total));
    }

    @Test
    public void serverRefusesMoreThanTheStockLeft() {
        inCart(METFORMIN, 10, true);
        openCart();
        // Stock is lowered after the cart is open, so the screen still offers the add and only the
        // server refuses 20 against the 15 left.
        store.sku(METFORMIN).put("quantity", 15);
        rows(0, R.id.main_recycle)[0].findViewById(R.id.iv_add).performClick();
        idle();
        assertTrue(toasted("商品库存不足"));
        assertEquals(10, num(METFORMIN));
    }

    @Test
    public void memberDeletesTheSelectedItemsAfterConfirming() {
        inCart(METFORMIN, 10, true);
        inCart(COLD, 10, false);
        inCart(DANSHEN, 5, true);
        openCart();
        // The badge counts cart lines, whether checked or not.
        assertEquals("3", ((BGABadgeTextView) activity.findViewById(R.id.bga_cart)).getBadgeViewHelper().getBadgeText());

        TextView edit = cart.findViewById(R.id.tv_shopcart_edit);
        assertEquals("one bottom bar before 编辑", View.GONE, cart.findViewById(R.id.ll_delete).getVisibility());
        // Edit switches the bottom bar to the delete bar and changes its own label to 完成.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_delete).getVisibility());
        cart.findViewById(R.id.btn_delete).performClick();
        ConfirmDialog dialog = (ConfirmDialog) shown();
        // The number in the message is the count of checked lines, here METFORMIN and DANSHEN.
        assertEquals("确定删除这2种商品吗", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // The cancel button closes the dialog without deleting anything.
        dialog.findViewById(R.id.navigat_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, store.cart(store.member(MEMBER).id).size());

        cart.findViewById(R.id.btn_delete).performClick();
        // Confirming deletes only the checked lines; the unchecked COLD line and its row remain,
        // and the badge drops to 1.
        shown().findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(1, store.cart(store.member(MEMBER).id).size());
        assertNotNull(line(COLD));
        assertEquals(1, rows(0, R.id.main_recycle).length);
        assertEquals("1", ((BGABadgeTextView) activity.findViewById(R.id.bga_cart)).getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void memberClaimsTheCouponOfACartItemOnce() {
        // Limits coupon 4003 to one per member so that the second claim is refused.
        store.find("coupons", "id", "4003").put("couponLimitNum", 1);
        inCart(COLD, 10, true);
        openCart();
        // 领券 on the row opens the coupons that apply to that item.
        rows(0, R.id.main_recycle)[0].findViewById(R.id.tv_cheap_tickets_list).performClick();
        View[] coupons = dialogRows(shown(), R.id.tv_ticket_recy);
        assertEquals(1, coupons.length);
        assertEquals("感冒用药专享券", text(coupons[0], R.id.tv_cheap_butie));
        assertEquals("5", text(coupons[0], R.id.tv_cheap_piao));

        coupons[0].findViewById(R.id.get_ticket_date).performClick();
        idle();
        assertTrue(toasted("领取成功"));
        // The claimed coupon is put first in the member's list, with status NEW.
        List<Map<String, Object>> mine = store.member(MEMBER).list("coupons");
        assertEquals("4003", mine.get(0).get("couponId"));
        assertEquals("NEW", mine.get(0).get("memberCouponStatus"));

        // Clears the recorded toasts so the checks below see only the second claim.
        ShadowToast.reset();
        coupons[0].findViewById(R.id.get_ticket_date).performClick();
        idle();
        assertTrue(toasted("此优惠券最多领取1张"));
        assertFalse(toasted("领取成功"));
        // The refused claim adds no entry, so the list keeps the size it had after the first
        // claim.
        assertEquals(3, mine.size());
    }

    @Test
    public void memberClearsTheInvalidItems() {
        inCart(GANCAO, 10, true);
        inCart(METFORMIN, 10, true);
        openCart();
        assertEquals(1, rows(2, R.id.remove_medicine_recycle).length);

        // Clearing removes only the invalid line from the store; the valid line stays, the button
        // hides and the badge shows 1.
        cart.findViewById(R.id.move_overtime_medicine).performClick();
        idle();
        assertNull(line(GANCAO));
        assertNotNull(line(METFORMIN));
        assertEquals(View.GONE, cart.findViewById(R.id.move_overtime_medicine).getVisibility());
        assertEquals(0, rows(2, R.id.remove_medicine_recycle).length);
        assertEquals("1", ((BGABadgeTextView) activity.findViewById(R.id.bga_cart)).getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void oneTapOnCheckoutOpensTheOrderConfirmation() {
        inCart(METFORMIN, 10, true);
        openCart();
        cart.findViewById(R.id.btn_check_out).performClick();
        idle();
        Intent next;
        Intent commit = null;
        // Drains every started activity, since the screen may start others too, and keeps the
        // intent for the order confirmation.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(OrderCommitActivity.class.getName())) commit = next;
        }
        assertNotNull(commit);
    }

    @Test
    public void aNumberTheServerDidNotTakeIsPutBack() {
        inCart(METFORMIN, 10, true);
        openCart();
        // With the server stopped the change request fails, a toast appears and the row shows the
        // old number 10 again.
        server.stop();
        rows(0, R.id.main_recycle)[0].findViewById(R.id.iv_add).performClick();
        idle();
        assertTrue(toasted("修改数量失败"));
        assertEquals("10", text(rows(0, R.id.main_recycle)[0], R.id.tv_value));
    }

    @Test
    public void deleteWithNothingSelectedKeepsTheCart() {
        inCart(METFORMIN, 10, false);
        openCart();
        cart.findViewById(R.id.tv_shopcart_edit).performClick();
        cart.findViewById(R.id.btn_delete).performClick();
        // Confirming with no checked line leaves both the stored cart and its row as they were.
        shown().findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(1, store.cart(store.member(MEMBER).id).size());
        assertEquals(1, rows(0, R.id.main_recycle).length);
    }

    @Test
    public void aFullReductionItemOffersItsOwnCoupons() {
        inCart(METFORMIN, 10, true);
        inCart(BANLANGEN, 10, true);
        openCart();
        // A row inside a full-reduction group also offers 领券 when a coupon applies to its item.
        View banlangen = row(1, R.id.original_full_reduction, "板蓝根颗粒");
        assertEquals(View.VISIBLE, banlangen.findViewById(R.id.tv_cheap_tickets_list).getVisibility());
        banlangen.findViewById(R.id.tv_cheap_tickets_list).performClick();
        View[] coupons = dialogRows(shown(), R.id.tv_ticket_recy);
        assertEquals(1, coupons.length);
        assertEquals("感冒用药专享券", text(coupons[0], R.id.tv_cheap_butie));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFullDiscountItemOffersItsOwnCoupons() {
        ((List<Object>) store.find("coupons", "id", "4003").get("skuIds")).add(DANSHEN);
        // Coupon 4003's skuIds now also name DANSHEN, so the full-discount row offers that coupon.
        inCart(DANSHEN, 10, true);
        openCart();
        row(1, R.id.full_discount_recycle, "复方丹参滴丸").findViewById(R.id.tv_cheap_tickets_list).performClick();
        View[] coupons = dialogRows(shown(), R.id.tv_ticket_recy);
        assertEquals(1, coupons.length);
        assertEquals("感冒用药专享券", text(coupons[0], R.id.tv_cheap_butie));
    }
}
