/*
 * Robolectric tests for the collected-goods screen. open() seeds three GOODS collections in SKUS
 * order at the front of the member's collections, logs in and opens CollecGoodsActivity from the
 * user tab. row() lays out the list so each row is bound, names() reads the shown names through
 * it, and collected() reads the sku ids left in the store. Each test therefore checks both the
 * screen and the stored collection after rows are ticked and cancel_collect is tapped.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collected goods: the list, select some or all, cancel their collection. */
@RunWith(RobolectricTestRunner.class)
public class CollecGoodsActivityTest extends ShopTestBase {
    /** 感冒灵颗粒, 阿莫西林胶囊, 布洛芬缓释胶囊, collected in this order (the newest first in the list). */
    private static final String[] SKUS = {"1600000000000001010", "1600000000000001020", "1600000000000001030"};

    /** The goods collected, logged in, the app started, the user tab's "我的收藏" tapped. */
    private CollecGoodsActivity open() {
        for (String sku : SKUS) {
            Map<String, Object> c = new HashMap<>();
            c.put("type", "GOODS");
            c.put("id", sku);
            c.put("createTime", "2024-03-01 10:00:00");
            // Each insert goes to index 0, so the last sku in SKUS is listed first.
            store.member(MEMBER).list("collections").add(0, c);
        }
        loggedIn();
        return open(userTab(), R.id.tv_my_collection, CollecGoodsActivity.class);
    }

    private static RecyclerView list(CollecGoodsActivity activity) {
        return activity.findViewById(R.id.collect_goods_recy);
    }

    /** The row at position, the list laid out tall enough to hold every row. */
    private static View row(CollecGoodsActivity activity, int position) {
        RecyclerView list = list(activity);
        // Measure and layout bind the rows; without them findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> names(CollecGoodsActivity activity) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) out.add(text(row(activity, i), R.id.dt_over_time_medicine_name));
        return out;
    }

    private List<Object> collected() {
        List<Object> out = new ArrayList<>();
        // The ids are read back from the store rather than the screen, to show the removal reached
        // the stored collection.
        for (Map<String, Object> c : store.member(MEMBER).list("collections")) out.add(c.get("id"));
        return out;
    }

    @Test
    public void selectedGoodsLeaveTheCollection() {
        CollecGoodsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_check_collect).getVisibility());
        // The list is newest first, the reverse of SKUS.
        assertEquals(List.of("布洛芬缓释胶囊", "阿莫西林胶囊", "感冒灵颗粒"), names(activity));
        assertEquals("￥18.6/盒", text(row(activity, 0), R.id.dt_ovretime_medicine_price));
        assertEquals("津门制药有限公司", text(row(activity, 0), R.id.dt_over_time_medicine_company));

        // Rows 0 and 2 hold SKUS[2] and SKUS[0], so ticking them and cancelling should leave only
        // SKUS[1].
        row(activity, 0).performClick();
        row(activity, 2).performClick();
        idle();
        assertTrue(((CheckBox) row(activity, 0).findViewById(R.id.check_item)).isChecked());
        assertFalse(((CheckBox) row(activity, 1).findViewById(R.id.check_item)).isChecked());
        activity.findViewById(R.id.cancel_collect).performClick();
        idle();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("阿莫西林胶囊"), names(activity));
        assertEquals(List.of(SKUS[1]), collected());
        // With the selected goods gone nothing is selected any more, so the cancel button is
        // disabled.
        assertFalse(activity.findViewById(R.id.cancel_collect).isEnabled());
    }

    @Test
    public void selectAllTogglesAndRemovesEverything() {
        CollecGoodsActivity activity = open();
        CheckBox all = activity.findViewById(R.id.check_all);
        all.performClick();
        idle();
        assertEquals("取消全选", all.getText().toString());
        // The second tap clears every selection, which disables cancel and removes nothing from
        // the store.
        all.performClick();
        idle();
        assertEquals("全选", all.getText().toString());
        assertFalse("nothing selected any more", activity.findViewById(R.id.cancel_collect).isEnabled());
        assertEquals(3, collected().size());

        // Checking each row one by one also counts as all.
        for (int i = 0; i < 3; i++) row(activity, i).performClick();
        idle();
        assertEquals("取消全选", all.getText().toString());
        activity.findViewById(R.id.cancel_collect).performClick();
        idle();
        // All three goods are removed, both from the list and from the store.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(List.of(), collected());
    }
}
