/*
 * Checks AllOrderActivity, the member's order list with a tab per order state, against orders the
 * base class creates in the store and moves through paid, shipped, completed or cancelled. Tests
 * open a tab, read rows with list, row and text, and tap row buttons or answer the dialog that
 * follows. They then check the screen as well as the stored order, wallet, stock, coupons or cart.
 * The paging tests drive SmartRefreshLayout's load-more and wait one second between loads so the
 * previous load has ended. The payment tests cover the wallet, with its password and balance
 * checks, and the other payment options.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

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
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaratra.squirrelCloudPicking.OrderTestBase;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The member's orders by state, and what a list row does with its order. */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest extends OrderTestBase {
    /** Order number and state of every row. */
    private static List<String> rows(RecyclerView list) {
        // Builds "<order number> <state text>" for every row, so one list comparison checks both
        // the order of the rows and their states.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) out.add(text(row(list, i), R.id.order_id) + " " + text(row(list, i), R.id.order_status_text));
        return out;
    }

    /** The confirm dialog's "确认"/"确定" (yes) or "取消" (no) tapped. */
    private void answer(boolean yes) {
        // Fails when no ConfirmDialog is showing.
        ConfirmDialog dialog = shown(ConfirmDialog.class);
        assertNotNull(dialog);
        tap(dialog.findViewById(yes ? R.id.confirm_btn : R.id.navigat_btn));
    }

    private int cartNum(String skuId) {
        // Returns the num of the first stored cart line for the SKU, or 0 when the cart has none.
        for (Map<String, Object> l : member().list("cart")) if (skuId.equals(l.get("skuId"))) return ((Number) l.get("num")).intValue();
        return 0;
    }

    @Test
    public void eachOrderIconOpensTheTabOfItsState() throws Exception {
        loggedIn();
        // The orders are made oldest first, and the list shows them newest first, so the unpaid
        // order made last leads.
        String cancelled = cancelled(order(null, COLD, 2));
        String done = completed(shipped(paid(order(null, AMOXICILLIN, 10))));
        String delivered = shipped(paid(order(null, METFORMIN, 20)));
        String waiting = paid(order(null, COLD, 4));
        String unpaid = order(null, COLD, 2, AMOXICILLIN, 3);

        RecyclerView all = list(orders(R.id.tv_all_order));
        assertEquals(List.of(unpaid + " 待支付", waiting + " 待发货", delivered + " 待收货", done + " 已完成", cancelled + " 已取消"), rows(all));
        // Two kinds of goods and 2 + 3 = 5 pieces.
        assertEquals("共2个品种5件商品", text(row(all, 0), R.id.count_order_num));
        assertEquals("a picture of each goods", 2, ((GridView) row(all, 0).findViewById(R.id.grid_view)).getChildCount());
        // 2 COLD at the seckill's 9.9, 3 AMOXICILLIN at 8.8 and 10 freight.
        assertEquals("¥56.2", text(row(all, 0), R.id.order_price));

        // Each state icon opens a tab that lists only the orders in that state.
        assertEquals(List.of(unpaid + " 待支付"), rows(list(orders(R.id.tv_wait_pay))));
        assertEquals(List.of(waiting + " 待发货"), rows(list(orders(R.id.tv_wait_send))));
        assertEquals(List.of(delivered + " 待收货"), rows(list(orders(R.id.tv_wait_recive))));
        assertEquals(List.of(done + " 已完成"), rows(list(orders(R.id.tv_wait_think))));
    }

    @Test
    public void loadMoreEndsAfterTheLastPage() throws Exception {
        loggedIn();
        List<String> sns = new ArrayList<>();
        // Each new number goes to the front, so sns is newest first like the list, and sns.get(11)
        // is the oldest order.
        for (int i = 0; i < 12; i++) sns.add(0, order(null, METFORMIN, 10));
        AllOrderActivity orders = orders(R.id.tv_all_order);
        // The first page holds 10 of the 12 orders.
        assertEquals(10, count(list(orders)));
        SmartRefreshLayout swip = ((View) list(orders).getParent()).findViewById(R.id.swip);
        // autoLoadMore returns true when a load-more has started; idle lets it finish and add the
        // other 2.
        assertTrue(swip.autoLoadMore());
        idle();
        RecyclerView list = list(orders);
        assertEquals(12, count(list));
        assertEquals(sns.get(11), text(row(list, 11), R.id.order_id));

        // Waiting a second lets the first load-more end so that another one can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the first load-more has finished", swip.autoLoadMore());
        idle();
        // With no further page the screen toasts that everything is loaded and keeps its 12 rows.
        assertEquals("数据已全部加载完", ShadowToast.getTextOfLatestToast());
        assertEquals(12, count(list(orders)));
    }

    /** The tab's list scrolled to its tenth row, then a load-more: the rows on screen stay. */
    private void loadMoreKeepsItsPlace(int icon) {
        RecyclerView list = list(orders(icon));
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolling to row 9 on a screen 1920 pixels high shows only some of the 10 rows, so the
        // first visible position is past 0.
        list.scrollToPosition(9);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int first = rows.findFirstVisibleItemPosition();
        assertTrue(first > 0);
        // Lets the opening load settle before the load-more is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the opening refresh has finished", ((SmartRefreshLayout) list.getParent()).autoLoadMore());
        idle();
        // Laid out again once the two new rows arrive; the first visible position must not change,
        // meaning the list did not jump.
        list.layout(0, 0, 1080, 1920);
        assertEquals(12, count(list));
        assertEquals(first, rows.findFirstVisibleItemPosition());
    }

    @Test
    public void receiveAndCompleteTabsKeepTheirPlaceOnLoadMore() throws Exception {
        loggedIn();
        // Twelve completed and twelve shipped orders give each of the two tabs a second page.
        for (int i = 0; i < 12; i++) completed(shipped(paid(order(null, METFORMIN, 10))));
        for (int i = 0; i < 12; i++) shipped(paid(order(null, METFORMIN, 10)));
        loadMoreKeepsItsPlace(R.id.tv_wait_recive);
        loadMoreKeepsItsPlace(R.id.tv_wait_think);
    }

    /** Twelve orders on the tab; a load-more while the network is down, then one after it is back. */
    private void loadMoreAfterAFailedOne(int icon) throws Exception {
        loggedIn();
        // Unpaid orders, so they appear on both the all tab and the unpaid tab.
        for (int i = 0; i < 12; i++) order(null, METFORMIN, 10);
        AllOrderActivity orders = orders(icon);
        assertEquals(10, count(list(orders)));
        SmartRefreshLayout swip = ((View) list(orders).getParent()).findViewById(R.id.swip);
        // Points the client at port 1 of the local host so that this load-more fails and the 10
        // rows stay.
        System.setProperty("shop.server", "http://127.0.0.1:1");
        assertTrue(swip.autoLoadMore());
        idle();
        assertEquals(10, count(list(orders)));

        // Once the real server is back, the next load-more must fetch the page that failed; 12
        // rows show that the page was not skipped.
        System.setProperty("shop.server", server.origin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the failed load-more has finished", swip.autoLoadMore());
        idle();
        assertEquals(12, count(list(orders)));
    }

    @Test
    public void allTabLoadsThePageAgainAfterAFailedLoadMore() throws Exception {
        loadMoreAfterAFailedOne(R.id.tv_all_order);
    }

    @Test
    public void unpaidTabLoadsThePageAgainAfterAFailedLoadMore() throws Exception {
        loadMoreAfterAFailedOne(R.id.tv_wait_pay);
    }

    @Test
    public void memberPaysAnUnpaidOrderFromTheWallet() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        // The member needs a pay password before the wallet will ask for it.
        member().payPassword = PAY_PASSWORD;
        AllOrderActivity orders = orders(R.id.tv_all_order);
        View row = row(list(orders), 0);
        // On an unpaid row, confirm_recive reads 支付订单 and opens the payment sheet.
        assertEquals("支付订单", text(row, R.id.confirm_recive));
        tap(row.findViewById(R.id.confirm_recive));
        Dialog sheet = dialogWith(R.id.crash_pay_yue);
        // 20 × 9.9 = 198.0 plus 10.0 freight gives 208.0; the balance shown is the member's
        // 5000.0.
        assertEquals("￥208.0", text(sheet.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("账户余额￥5000.0", text(sheet.getWindow().getDecorView(), R.id.wallet_yue));
        // Closed so that walletPay starts again from the row.
        sheet.dismiss();

        walletPay(row, PAY_PASSWORD);
        Intent success = started(orders, PaySuccessActivity.class);
        assertNotNull(success);
        assertEquals(sn, success.getStringExtra("successSn"));
        // A wallet payment starts PaySuccessActivity with the order number as successSn and
        // finishes the order list.
        assertTrue(orders.isFinishing());
        assertEquals("PAID", stored(sn).get("orderStatus"));
        assertEquals("WALLET", stored(sn).get("paymentMethod"));
        // 5000.0 − 208.0 = 4792.0; compareTo ignores scale, so "4792.0" matches any scale.
        assertEquals(0, new BigDecimal("4792.0").compareTo(member().wallet));
        assertEquals(List.of(sn + " 待发货"), rows(list(orders(R.id.tv_wait_send))));
    }

    @Test
    public void unpaidTabPaysFromTheWalletWithThePasswordOutOfTheUrl() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        member().payPassword = PAY_PASSWORD;
        // sentUrls records the URLs the client requests, and the pay password must not appear in
        // any of them.
        List<String> urls = sentUrls();
        walletPay(row(list(orders(R.id.tv_wait_pay)), 0), PAY_PASSWORD);
        assertEquals("PAID", stored(sn).get("payStatus"));
        assertFalse(urls.toString().contains(PAY_PASSWORD));
    }

    @Test
    public void walletAsksForAPasswordAndRefusesAWrongOneAndAShortBalance() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        AllOrderActivity orders = orders(R.id.tv_all_order);
        View row = row(list(orders), 0);
        // Without a pay password, the wallet option shows the set-password dialog.
        pay(row, R.id.crash_pay_yue);
        SetingPasswordDialog noPassword = shown(SetingPasswordDialog.class);
        assertEquals("您还未设置支付密码，现在去设置?", text(noPassword.getWindow().getDecorView(), R.id.tv_dialog_message));
        tap(noPassword.findViewById(R.id.confirm_btn));
        // Its confirm opens SettingActivity with fragid 3, the page that sets the pay password.
        assertEquals(3, started(orders, SettingActivity.class).getIntExtra("fragid", 0));

        member().payPassword = PAY_PASSWORD;
        walletPay(row, "135790");
        // A wrong password gets only a generic error toast.
        assertEquals("支付业务异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        // 100.00 is less than the 208.0 due.
        member().wallet = new BigDecimal("100.00");
        walletPay(row, PAY_PASSWORD);
        assertEquals("余额不足以支付订单，请充值!", ShadowToast.getTextOfLatestToast());

        // Neither attempt paid: no success screen, payStatus is still UNPAID and the balance is
        // unchanged.
        assertNull(started(orders, PaySuccessActivity.class));
        assertEquals("UNPAID", stored(sn).get("payStatus"));
        assertEquals(0, new BigDecimal("100.00").compareTo(member().wallet));
    }

    @Test
    public void unpaidTabOffersBankTransferAlipayAndWechatNoneOfWhichPaysHere() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        AllOrderActivity orders = orders(R.id.tv_wait_pay);
        View row = row(list(orders), 0);

        // The bank-transfer option shows the payee's name and account in a bottom sheet.
        pay(row, R.id.crash_pay_transport);
        BottomSheetDialog transfer = shown(BottomSheetDialog.class);
        assertEquals("郑州众和医药有限公司", ((TextView) transfer.findViewById(R.id.trade_company)).getText().toString());
        assertEquals("1702020009100088888", ((TextView) transfer.findViewById(R.id.trade_account)).getText().toString());
        // Reporting the transfer as made shows a notice; its confirm opens the order detail and
        // sets the stored payment method to BANK_TRANSFER.
        tap(transfer.findViewById(R.id.aleary_pay));
        SetingPasswordDialog notice = shown(SetingPasswordDialog.class);
        assertTrue(text(notice.getWindow().getDecorView(), R.id.tv_dialog_message).startsWith("已提醒平台确认转账请求"));
        tap(notice.findViewById(R.id.confirm_btn));
        assertEquals(sn, started(orders, OrderDetilActivity.class).getStringExtra("waitpaysn"));
        assertEquals("BANK_TRANSFER", stored(sn).get("paymentMethod"));

        pay(row, R.id.crash_pay_alipay);
        // PayTask answers on its own thread; its result comes back through the main looper.
        ConfirmDialog failed = null;
        // Polls for up to 300 × 20 ms, that is 6 seconds, draining the main looper each time,
        // until the result dialog appears.
        for (int i = 0; i < 300 && failed == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            failed = shown(ConfirmDialog.class);
        }
        assertNotNull("the Alipay result dialog", failed);
        tap(failed.findViewById(R.id.confirm_btn));

        // The WeChat option starts nothing here; the order stays UNPAID and the wallet stays at
        // 5000.
        pay(row, R.id.crash_pay_weichat);
        assertNull(started(orders, PaySuccessActivity.class));
        assertEquals("UNPAID", stored(sn).get("payStatus"));
        assertEquals(0, new BigDecimal("5000").compareTo(member().wallet));
    }

    @Test
    public void cancelledOrderGivesBackItsStockAndCouponAndListsAsCancelled() throws Exception {
        loggedIn();
        // A NEW member coupon for coupon 4001, put first in the member's list so the order can use
        // it.
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("id", "1600000000000000043");
        coupon.put("couponId", "4001");
        coupon.put("memberCouponStatus", "NEW");
        coupon.put("createTime", "2024-03-01 09:00:00");
        member().list("coupons").add(0, coupon);
        String sn = order("4001", METFORMIN, 20);
        Map<String, Object> sku = store.sku(METFORMIN);
        // Ordering 20 took stock from 500 down to 480 and marked the coupon USED.
        assertEquals(480, ((Number) sku.get("quantity")).intValue());
        assertEquals("USED", coupon.get("memberCouponStatus"));

        AllOrderActivity orders = orders(R.id.tv_wait_pay);
        View row = row(list(orders), 0);
        // On an unpaid row, watch_transport reads 取消订单.
        assertEquals("取消订单", text(row, R.id.watch_transport));
        tap(row.findViewById(R.id.watch_transport));
        // After the confirm, the order leaves the unpaid tab and is stored as CANCELLED and
        // CANCEL. Its 20 pieces go back to stock and the coupon is NEW again.
        answer(true);
        assertEquals(0, count(list(orders)));
        assertEquals("CANCELLED", stored(sn).get("orderStatus"));
        assertEquals("CANCEL", stored(sn).get("payStatus"));
        assertEquals(500, ((Number) sku.get("quantity")).intValue());
        assertEquals(1980, ((Number) sku.get("salesNum")).intValue());
        assertEquals("NEW", coupon.get("memberCouponStatus"));

        orders = orders(R.id.tv_all_order);
        RecyclerView all = list(orders);
        assertEquals(List.of(sn + " 已取消"), rows(all));
        // ll_more opens the order detail with the order number as waitpaysn.
        tap(row(all, 0).findViewById(R.id.ll_more));
        assertEquals(sn, started(orders, OrderDetilActivity.class).getStringExtra("waitpaysn"));
    }

    @Test
    public void orderPaidMeanwhileCannotBeCancelled() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        AllOrderActivity orders = orders(R.id.tv_wait_pay);
        View row = row(list(orders), 0);
        // The order is paid in the store after its row is shown, so the screen still offers to
        // cancel it.
        paid(sn);
        tap(row.findViewById(R.id.watch_transport));
        answer(true);
        // The server refuses with 权限不足; the row, the PAID status and the stock of 480 all stay.
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(list(orders)));
        assertEquals("PAID", stored(sn).get("orderStatus"));
        assertEquals(480, ((Number) store.sku(METFORMIN).get("quantity")).intValue());
    }

    @Test
    public void completedOrderIsDeleted() throws Exception {
        loggedIn();
        String sn = completed(shipped(paid(order(null, METFORMIN, 20))));
        AllOrderActivity orders = orders(R.id.tv_wait_think);
        View row = row(list(orders), 0);
        assertEquals("删除订单", text(row, R.id.confirm_recive));
        // Deleting needs no confirm dialog. The stored order gets deleteFlag true and disappears
        // from the all tab as well.
        tap(row.findViewById(R.id.confirm_recive));
        assertEquals(0, count(list(orders)));
        assertEquals(true, stored(sn).get("deleteFlag"));
        assertEquals(List.of(), rows(list(orders(R.id.tv_all_order))));
    }

    @Test
    public void memberRemindsTheSellerToShip() throws Exception {
        loggedIn();
        String sn = paid(order(null, METFORMIN, 20));
        View row = row(list(orders(R.id.tv_wait_send)), 0);
        assertEquals("提醒发货", text(row, R.id.confirm_recive));
        assertNull(stored(sn).get("remindTime"));
        // Reminding stamps remindTime on the stored order and toasts success.
        tap(row.findViewById(R.id.confirm_recive));
        assertEquals("催发货成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(stored(sn).get("remindTime"));
    }

    @Test
    public void confirmedReceiptCompletesTheOrder() throws Exception {
        loggedIn();
        String sn = shipped(paid(order(null, METFORMIN, 20)), parcel("顺丰速运", "SF1400000001"));
        AllOrderActivity orders = orders(R.id.tv_wait_recive);
        View row = row(list(orders), 0);
        // Confirming receipt first asks in a ConfirmTransportDialog.
        tap(row.findViewById(R.id.confirm_recive));
        ConfirmTransportDialog dialog = shown(ConfirmTransportDialog.class);
        assertEquals("收货提示", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_tittle));
        assertEquals("注意：请确认货物是否收到！确定收货？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message));
        // Its confirm marks the order COMPLETED and RECEIVED and moves it from the to-receive tab
        // to the completed tab.
        tap(dialog.findViewById(R.id.confirm_btn));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(list(orders)));
        assertEquals("COMPLETED", stored(sn).get("orderStatus"));
        assertEquals("RECEIVED", stored(sn).get("deliverStatus"));
        assertEquals(List.of(sn + " 已完成"), rows(list(orders(R.id.tv_wait_think))));
    }

    @Test
    public void allTabRemindsAPaidOrderAndConfirmsADeliveredOne() throws Exception {
        loggedIn();
        String delivered = shipped(paid(order(null, METFORMIN, 20)));
        String waiting = paid(order(null, COLD, 4));
        AllOrderActivity orders = orders(R.id.tv_all_order);
        // The all tab shows a remind button on the paid row, and confirm plus logistics on the
        // shipped row.
        assertEquals(List.of(waiting + " 待发货", delivered + " 待收货"), rows(list(orders)));
        View remind = row(list(orders), 0).findViewById(R.id.confirm_recive);
        assertEquals(View.VISIBLE, remind.getVisibility());
        tap(remind);
        assertNotNull(stored(waiting).get("remindTime"));
        View confirm = row(list(orders), 1).findViewById(R.id.confirm_recive);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.VISIBLE, row(list(orders), 1).findViewById(R.id.watch_transport).getVisibility());
        tap(confirm);
        tap(shown(ConfirmTransportDialog.class).findViewById(R.id.confirm_btn));
        assertEquals("COMPLETED", stored(delivered).get("orderStatus"));
    }

    @Test
    public void buyAgainPutsTheGoodsBackIntoTheCartAndOpensTheCart() throws Exception {
        loggedIn();
        String waiting = paid(order(null, METFORMIN, 20, AMOXICILLIN, 10));
        View row = row(list(orders(R.id.tv_wait_send)), 0);
        // The row's context is the AllOrderActivity that holds it.
        AllOrderActivity orders = (AllOrderActivity) row.getContext();
        tap(row.findViewById(R.id.buy_again));
        // Answering no adds nothing to the cart and starts nothing.
        answer(false);
        assertTrue(member().list("cart").isEmpty());
        assertNull(started(orders, MainActivity.class));

        tap(row.findViewById(R.id.buy_again));
        // Answering yes adds each ordered SKU with its ordered number and starts MainActivity with
        // index 1.
        answer(true);
        assertEquals(20, cartNum(METFORMIN));
        assertEquals(10, cartNum(AMOXICILLIN));
        Intent cart = started(orders, MainActivity.class);
        assertEquals(1, cart.getIntExtra("index", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, cart).setup().get();
        idle();
        // Built from that intent, MainActivity opens on pager page 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.fragment_viewpager)).getCurrentItem());

        // The same from the tabs of a shipped and of a completed order.
        shipped(waiting);
        // Each further buy-again adds 20 to the existing METFORMIN line rather than making a new
        // line: 20, then 40, then 60.
        orders = orders(R.id.tv_wait_recive);
        tap(row(list(orders), 0).findViewById(R.id.buy_again));
        answer(true);
        assertEquals(40, cartNum(METFORMIN));
        assertNotNull(started(orders, MainActivity.class));
        completed(waiting);
        orders = orders(R.id.tv_wait_think);
        tap(row(list(orders), 0).findViewById(R.id.buy_again));
        answer(true);
        assertEquals(60, cartNum(METFORMIN));
        assertNotNull(started(orders, MainActivity.class));
    }
}
