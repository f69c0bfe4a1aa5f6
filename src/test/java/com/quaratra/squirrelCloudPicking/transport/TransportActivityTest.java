/*
 * Checks the logistics screen reached from an order row. The base class helpers build a shipped
 * order with parcels, and open taps 查看物流 in the to-receive tab, then builds TransportActivity from
 * the intent that tap started. Every parcel gets a tab and a pager page. parcel selects a tab and
 * returns the page's fragment view, which the tests read for the carrier, the number, the trace
 * rows or the empty notice.
 */
package com.quaratra.squirrelCloudPicking.transport;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.OrderTestBase;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.activity.AllOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The logistics of a shipped order: a tab per parcel, each with its carrier, number and trace. */
@RunWith(RobolectricTestRunner.class)
public class TransportActivityTest extends OrderTestBase {
    /** "查看物流" on the order's row in the to-receive tab: the logistics screen. */
    private TransportActivity open() {
        // Opens the order list on the to-receive tab, where a shipped order offers 查看物流.
        AllOrderActivity orders = orders(R.id.tv_wait_recive);
        row(list(orders), 0).findViewById(R.id.watch_transport).performClick();
        // The started intent is replayed into a new activity because Robolectric only records
        // started activities and does not launch them.
        Intent intent = started(orders, TransportActivity.class);
        TransportActivity transport = Robolectric.buildActivity(TransportActivity.class, intent).setup().get();
        idle();
        return transport;
    }

    /** The page of the parcel at position, shown by tapping its tab. */
    private View parcel(TransportActivity transport, int position) {
        ((TabLayout) transport.findViewById(R.id.tab_navgation)).getTabAt(position).select();
        // Idle lets the pager switch pages before the page is read.
        idle();
        ViewPager pager = transport.findViewById(R.id.viewpager);
        // Reads the page through the adapter at the same position as the tab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static String tab(TransportActivity transport, int position) {
        return ((TabLayout) transport.findViewById(R.id.tab_navgation)).getTabAt(position).getText().toString();
    }

    @Test
    public void eachParcelShowsItsCarrierNumberAndTrace() throws Exception {
        loggedIn();
        // Two parcels: the first has three trace events in time order, the second has one.
        String sn = shipped(paid(order(null, METFORMIN, 20, AMOXICILLIN, 10)),
                parcel("顺丰速运", "SF1400000001",
                        "2024-03-02 09:30:00", "【郑州市】快件已由郑州花园路营业点揽收",
                        "2024-03-02 21:10:00", "【郑州市】快件已到达郑州转运中心",
                        "2024-03-03 08:05:00", "【郑州市】快件正在派送，派送员：李强 13600001111"),
                parcel("中通快递", "ZT7300000002",
                        "2024-03-02 18:00:00", "【郑州市】快件已揽收"));
        TransportActivity transport = open();
        // The order number reaches the screen as the tracesSn extra.
        assertEquals(sn, transport.getIntent().getStringExtra("tracesSn"));
        assertEquals(2, ((TabLayout) transport.findViewById(R.id.tab_navgation)).getTabCount());
        assertEquals("包裹1", tab(transport, 0));
        assertEquals("包裹2", tab(transport, 1));

        View first = parcel(transport, 0);
        assertEquals("顺丰速运", text(first, R.id.transport_by_name));
        assertEquals("SF1400000001", text(first, R.id.transport_by_num));
        RecyclerView trace = laidOut(first.findViewById(R.id.list_progress));
        assertEquals(3, count(trace));
        // Row 2 holds the third event given, the latest one, so the trace is listed in the order
        // it was recorded.
        assertEquals("2024-03-03 08:05:00", text(row(trace, 2), R.id.time));
        assertEquals("【郑州市】快件正在派送，派送员：李强 13600001111", text(row(trace, 2), R.id.descript));
        // The copy button puts the tracking number on the clipboard.
        first.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) transport.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1400000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View second = parcel(transport, 1);
        assertEquals("中通快递", text(second, R.id.transport_by_name));
        assertEquals(1, count(laidOut(second.findViewById(R.id.list_progress))));
    }

    @Test
    public void parcelNotScannedYetHasNoTrace() throws Exception {
        loggedIn();
        // A parcel with no trace events.
        shipped(paid(order(null, METFORMIN, 20)), parcel("顺丰速运", "SF1400000003"));
        View page = parcel(open(), 0);
        assertEquals("SF1400000003", text(page, R.id.transport_by_num));
        // With no events the empty notice is shown and the trace list is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty).getVisibility());
        assertEquals("暂无物流信息", text(page, R.id.empty));
        assertEquals(View.GONE, page.findViewById(R.id.list_progress).getVisibility());
    }

    @Test
    public void logisticsSurviveTheScreenBeingRecreated() throws Exception {
        loggedIn();
        shipped(paid(order(null, METFORMIN, 20)), parcel("顺丰速运", "SF1400000003"));
        AllOrderActivity orders = orders(R.id.tv_wait_recive);
        row(list(orders), 0).findViewById(R.id.watch_transport).performClick();
        // The controller is kept so that the same activity can be recreated.
        ActivityController<TransportActivity> transport =
                Robolectric.buildActivity(TransportActivity.class, started(orders, TransportActivity.class)).setup();
        idle();
        // recreate destroys the activity and rebuilds it from its intent; the single parcel tab
        // has to come back.
        transport.recreate();
        idle();
        assertEquals(1, ((TabLayout) transport.get().findViewById(R.id.tab_navgation)).getTabCount());
    }
}
