/*
 * Checks the browsing-history screen. Opening goods detail screens records footprints, which the
 * history lists once per sku, newest first; tapping a row or its image reopens that detail. A
 * second test checks that paging in tens stops with a toast after the last page. view builds
 * detail screens directly, row lays the list out tall enough to bind any row, and opens reads the
 * intent that a tap starts.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Browsing history: the goods details viewed, newest first, in pages of 10. */
@RunWith(RobolectricTestRunner.class)
public class MyFootHistoryActivityTest extends ShopTestBase {
    /**
     * Sku ids of goods in the store, passed to the detail screen as its "skuid" extra.
     */
    private static final String COLD = "1600000000000001010";
    private static final String IBUPROFEN = "1600000000000001030";

    /** The app started, the user tab's "足迹" tapped. */
    private MyFootHistoryActivity open() {
        return open(userTab(), R.id.my_foot_hository, MyFootHistoryActivity.class);
    }

    private void view(String skuId) {
        // Builds and sets up a GoodsInfoActivity with the skuid extra, as a user's tap would; idle
        // then lets its requests finish so the visit is recorded.
        Robolectric.buildActivity(GoodsInfoActivity.class, new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", skuId)).setup();
        idle();
    }

    private static RecyclerView list(MyFootHistoryActivity activity) {
        return activity.findViewById(R.id.history_recycle);
    }

    /** The row at position, the list laid out tall enough to hold every row. */
    private static View row(MyFootHistoryActivity activity, int position) {
        RecyclerView list = list(activity);
        // EXACTLY specs of 1080 by 20000 px give room for every row, twelve in the paging test, so
        // each row gets a bound holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row and answers the sku of the detail it opens. */
    private static String opens(MyFootHistoryActivity activity, View view) {
        view.performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the intent
        // from its own tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("skuid");
    }

    @Test
    public void viewedGoodsShowNewestFirstAndOpenTheirDetail() {
        loggedIn();
        view(COLD);
        view(IBUPROFEN);
        // COLD is viewed twice, yet only two rows are shown with COLD first: the repeated view
        // moves it to the top instead of adding a row.
        view(COLD);
        MyFootHistoryActivity activity = open();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("感冒灵颗粒", text(first, R.id.dt_over_time_medicine_name));
        assertEquals("the price the search shows", "￥12.5/盒", text(first, R.id.dt_ovretime_medicine_price));
        assertEquals("布洛芬缓释胶囊", text(row(activity, 1), R.id.dt_over_time_medicine_name));

        // The image and the whole row must both open the IBUPROFEN detail.
        assertEquals(IBUPROFEN, opens(activity, row(activity, 1).findViewById(R.id.search_good_image)));
        assertEquals(IBUPROFEN, opens(activity, row(activity, 1)));
    }

    @Test
    public void loadMoreEndsAfterTheLastPage() {
        loggedIn();
        // Each footprint is inserted at index 0 with times 10:10 through 10:21, so goods 11 sits
        // at the top and goods 0 at row 11.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> f = new HashMap<>();
            f.put("skuId", store.list("goods").get(i).get("id"));
            f.put("time", "2024-03-01 10:" + (10 + i) + ":00");
            store.member(MEMBER).list("footprints").add(0, f);
        }
        MyFootHistoryActivity activity = open();
        // The first page holds 10 of the 12 footprints; one load-more brings the count to 12.
        assertEquals(10, list(activity).getAdapter().getItemCount());
        SmartRefreshLayout swip = activity.findViewById(R.id.swip);
        swip.autoLoadMore();
        idle();
        assertEquals(12, list(activity).getAdapter().getItemCount());
        assertEquals("感冒灵颗粒", text(row(activity, 11), R.id.dt_over_time_medicine_name));
        assertEquals(store.list("goods").get(0).get("id"), opens(activity, row(activity, 11)));

        // After the first load-more settles, a second one finds nothing: it shows the all-loaded
        // toast and the count stays 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the first load-more has finished", swip.autoLoadMore());
        idle();
        assertEquals("数据已全部加载完", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list(activity).getAdapter().getItemCount());
    }
}
