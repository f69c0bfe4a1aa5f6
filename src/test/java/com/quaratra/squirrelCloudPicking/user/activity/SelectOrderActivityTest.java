/*
 * Tests order search by order number, reached from the order list's search icon. Orders are built
 * with OrderTestBase helpers chained as order, paid, shipped, completed or cancelled, each taking
 * and returning the order number. stored reads the server-side record back for checks. Each test
 * searches for one number and acts on the first result row: reading its status and buttons, paying
 * from the wallet, deleting a cancelled order, a cancel refused because the order was paid
 * meanwhile, or buying again.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.OrderTestBase;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Search the orders by order number; delete a cancelled order found so. */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderActivityTest extends OrderTestBase {
    /** The order list's search icon tapped: the search screen. */
    private SelectOrderActivity open() {
        // The order list is opened on its all-orders tab, and tapping order_query must start the
        // search screen.
        AllOrderActivity orders = orders(R.id.tv_all_order);
        orders.findViewById(R.id.order_query).performClick();
        Intent intent = started(orders, SelectOrderActivity.class);
        SelectOrderActivity search = Robolectric.buildActivity(SelectOrderActivity.class, intent).setup().get();
        idle();
        return search;
    }

    /** The keyword typed and 搜索 tapped: the result list. */
    private RecyclerView search(SelectOrderActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.search_edit)).setText(keyword);
        screen.findViewById(R.id.search_btn).performClick();
        idle();
        // laidOut lays the result list out so row can read bound holders.
        return laidOut(screen.findViewById(R.id.search_recy));
    }

    @Test
    public void orderNumberFindsItsOrder() throws Exception {
        loggedIn();
        String done = completed(shipped(paid(order(null, METFORMIN, 20))));
        String unpaid = order(null, AMOXICILLIN, 10);
        SelectOrderActivity screen = open();

        // An empty keyword is refused with a prompt toast before any search runs.
        screen.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入要搜索的订单号", ShadowToast.getTextOfLatestToast());

        // Spaces around the number still find exactly one order.
        RecyclerView found = search(screen, " " + done + " ");
        assertEquals(1, count(found));
        View row = row(found, 0);
        assertEquals(done, text(row, R.id.order_id));
        assertEquals("已完成", text(row, R.id.order_status_text));
        // A completed order hides confirm_recive and shows "¥208.0" for its 20 units.
        assertEquals(View.GONE, row.findViewById(R.id.confirm_recive).getVisibility());
        assertEquals("¥208.0", text(row, R.id.order_price));

        found = search(screen, unpaid);
        assertEquals(1, count(found));
        assertEquals("待支付", text(row(found, 0), R.id.order_status_text));
        // An unpaid order shows "支付订单" in confirm_recive instead.
        assertEquals("支付订单", text(row(found, 0), R.id.confirm_recive));
    }

    @Test
    public void orderFoundIsPaidFromTheWalletWithThePasswordOutOfTheUrl() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        // The pay password is set on the member before the search screen opens.
        member().payPassword = PAY_PASSWORD;
        RecyclerView found = search(open(), sn);
        List<String> urls = sentUrls();
        walletPay(row(found, 0), PAY_PASSWORD);
        assertEquals("PAID", stored(sn).get("payStatus"));
        // After paying, no recorded request URL may contain the password.
        assertFalse(urls.toString().contains(PAY_PASSWORD));
    }

    @Test
    public void cancelledOrderFoundIsDeletedAndThenFoundNoMore() throws Exception {
        loggedIn();
        String sn = cancelled(order(null, METFORMIN, 20));
        SelectOrderActivity screen = open();
        RecyclerView found = search(screen, sn);
        View row = row(found, 0);
        assertEquals("已取消", text(row, R.id.order_status_text));
        assertEquals("删除订单", text(row, R.id.watch_transport));
        // For a cancelled order watch_transport reads "删除订单"; tapping it must drop the row and set
        // deleteFlag in the store.
        row.findViewById(R.id.watch_transport).performClick();
        idle();
        assertEquals(0, count(found));
        assertEquals(true, stored(sn).get("deleteFlag"));

        // Searched again: no order matches.
        assertEquals(0, count(search(screen, sn)));
    }

    @Test
    public void orderPaidMeanwhileStaysListedWhenItsCancelIsRefused() throws Exception {
        loggedIn();
        String sn = order(null, METFORMIN, 20);
        SelectOrderActivity screen = open();
        RecyclerView found = search(screen, sn);
        View row = row(found, 0);
        // The order is paid in the store after its row was shown as unpaid, so the cancel
        // confirmed next is refused, and the row stays with status PAID.
        paid(sn);
        row.findViewById(R.id.watch_transport).performClick();
        shown(ConfirmDialog.class).findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(1, count(found));
        assertEquals("PAID", stored(sn).get("orderStatus"));
    }

    @Test
    public void completedOrderFoundIsBoughtAgain() throws Exception {
        loggedIn();
        String done = completed(shipped(paid(order(null, METFORMIN, 20))));
        SelectOrderActivity screen = open();
        // buy_again must put one cart line of 20 METFORMIN and start MainActivity.
        row(search(screen, done), 0).findViewById(R.id.buy_again).performClick();
        idle();
        assertEquals(1, member().list("cart").size());
        Map<String, Object> line = member().list("cart").get(0);
        assertEquals(METFORMIN, line.get("skuId"));
        assertEquals(20, ((Number) line.get("num")).intValue());
        assertNotNull(started(screen, MainActivity.class));
    }
}
