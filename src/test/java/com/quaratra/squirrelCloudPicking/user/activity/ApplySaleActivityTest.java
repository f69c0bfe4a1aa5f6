/*
 * Robolectric tests for the after-sale screens. Each test seeds applications into the member's
 * store through application(), then opens the list or the progress screen and checks what the
 * views show. page() and list() find a tab's fragment after idling the main looper and lay out its
 * RecyclerView, so cell() can read bound rows. The tests cover filtering by tab, paging with
 * load-more, opening and cancelling an application, and a refused and a failed cancellation. They
 * also check the user tab badges, which the first test expects to read "1" for its one APPLY
 * application and to clear once it is cancelled.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.ApplyprogressActivity;
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyAllFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyOnlyReturnMoneyFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyReturnGoodsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The after-sale list by type, an application's progress, cancelling it; the user tab's badge. */
@RunWith(RobolectricTestRunner.class)
public class ApplySaleActivityTest extends ShopTestBase {

    /** An application the member made earlier, now the newest. */
    private Map<String, Object> application(String type, String status, String reason, double price) {
        // Each application holds one item line, and orderItemSn, sn and orderSn each take a fresh
        // id from the store.
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderItemSn", store.newId());
        item.put("skuId", "1600000000000001010");
        item.put("goodsName", "感冒灵颗粒");
        item.put("goodsImage", "goods-1.png");
        item.put("goodsPrice", 12.5);
        item.put("num", 10);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("sn", store.newId());
        a.put("orderSn", store.newId());
        a.put("memberId", store.member(MEMBER).id);
        a.put("serviceType", type);
        a.put("serviceStatus", status);
        a.put("reason", reason);
        a.put("applyRefundPrice", price);
        a.put("flowPrice", price);
        a.put("createTime", "2024-06-02 10:00:00");
        // Wrapping the item in an ArrayList keeps the item list mutable, which the fixed List.of
        // result is not.
        a.put("afterSaleItems", new ArrayList<>(List.of(item)));
        // Inserting at index 0 puts the application seeded last first in the member's list, so the
        // tests expect it at position 0. The returned map is the one kept in the store, so tests
        // read status changes straight from it.
        store.member(MEMBER).list("afterSales").add(0, a);
        return a;
    }

    /**
     * The first test expects this to be true while an application is in APPLY status and false
     * after it is cancelled.
     */
    private static boolean badged(MainActivity main) {
        return ((BGABadgeTextView) main.findViewById(R.id.bga_mine)).isShowBadge();
    }

    private static String afterSaleBadge(MainActivity main) {
        BGABadgeLinearLayout view = main.findViewById(R.id.tv_giveback_money);
        // Returns null when no badge is shown and the badge text otherwise, so a hidden badge
        // differs from an empty one.
        return view.isShowBadge() ? view.getBadgeViewHelper().getBadgeText() : null;
    }

    private View page(ApplySaleActivity activity, Class<? extends Fragment> tab) {
        // Idling first lets pending fragment transactions from a tab switch run before the
        // fragments are scanned. The first fragment of the given class wins, and if none is found
        // the test fails.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView();
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** The list of the tab's fragment, laid out tall enough for its rows. */
    private RecyclerView list(ApplySaleActivity activity, Class<? extends Fragment> tab) {
        RecyclerView list = page(activity, tab).findViewById(R.id.list);
        // Without a measure and layout pass no rows are bound and findViewHolderForAdapterPosition
        // returns null. The tall exact height binds rows below a normal screen too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String cell(RecyclerView list, int position, int id) {
        // The row must already have been laid out by list(), or the view holder lookup yields
        // null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void applicationsListedByTypeProgressShownAndCancelled() {
        loggedIn();
        // The three applications are seeded oldest first, so the APPLY one ends at position 0 and
        // the COMPLETE one at position 2.
        application("RETURN_MONEY", "COMPLETE", "协商一致退款", 30.0);
        application("RETURN_GOODS", "PASS", "商品破损", 88.0);
        Map<String, Object> newest = application("RETURN_MONEY", "APPLY", "拍错/多拍/不想要", 125.0);
        MainActivity main = userTab();
        // Of the three, only the newest is in APPLY status, and the badge is expected to read "1".
        assertTrue(badged(main));
        assertEquals("1", afterSaleBadge(main));

        ApplySaleActivity sales = open(main, R.id.tv_giveback_money, ApplySaleActivity.class);
        RecyclerView all = list(sales, ApplyAllFragment.class);
        // All three types appear on the All tab, newest first.
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("受理中", cell(all, 0, R.id.order_status));
        assertEquals("仅退款", cell(all, 0, R.id.apply_status));
        assertEquals("¥125.0", cell(all, 0, R.id.order_price));
        assertEquals("已通过", cell(all, 1, R.id.order_status));
        assertEquals("退货退款", cell(all, 1, R.id.apply_status));
        assertEquals("完成", cell(all, 2, R.id.order_status));
        TabLayout tabs = sales.findViewById(R.id.tab_lay);
        tabs.getTabAt(1).select();
        // Tab 1 keeps the two RETURN_MONEY applications and tab 2 keeps the single RETURN_GOODS
        // one.
        assertEquals(2, list(sales, ApplyOnlyReturnMoneyFragment.class).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        RecyclerView goods = list(sales, ApplyReturnGoodsFragment.class);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("商品破损", cell(goods, 0, R.id.order_reason));

        tabs.getTabAt(0).select();
        // The detail button of the newest row starts ApplyprogressActivity with that application's
        // sn as the ApplySn extra.
        list(sales, ApplyAllFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.apply_deatil).performClick();
        Intent opened = shadowOf(sales).getNextStartedActivity();
        assertEquals(newest.get("sn"), opened.getStringExtra("ApplySn"));
        ApplyprogressActivity shown = open(opened, ApplyprogressActivity.class);
        assertEquals("受理中", shown.progress_status.getText().toString());
        assertEquals("拍错/多拍/不想要", shown.back_money_reason.getText().toString());
        assertEquals("¥125.0", shown.back_money_money.getText().toString());
        assertEquals("售后部 王经理", shown.dt_customer_name.getText().toString());

        // Cancelling changes the shown status to the buyer-cancelled text, hides the cancel button
        // and rewrites serviceStatus in the seeded map to BUYER_CANCEL.
        shown.regret_apply.performClick();
        idle();
        assertEquals("买家取消售后", shown.progress_status.getText().toString());
        assertEquals(View.GONE, shown.regret_apply.getVisibility());
        assertEquals("BUYER_CANCEL", newest.get("serviceStatus"));
        // A fresh user tab is opened so its badges are read again after the cancellation.
        MainActivity later = userTab();
        assertFalse("no application is waiting any more", badged(later));
        assertEquals(null, afterSaleBadge(later));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        loggedIn();
        List<String> sns = new ArrayList<>();
        // Twelve APPLY applications are priced 10.0 to 21.0, and each sn goes to the front of sns,
        // matching the list's newest-first order.
        for (int i = 0; i < 12; i++) sns.add(0, (String) application("RETURN_MONEY", "APPLY", "其他", 10.0 + i).get("sn"));
        ApplySaleActivity sales = Robolectric.buildActivity(ApplySaleActivity.class).setup().get();
        RecyclerView all = list(sales, ApplyAllFragment.class);
        // The first load shows 10 of the 12.
        assertEquals(10, all.getAdapter().getItemCount());

        SmartRefreshLayout swipe = page(sales, ApplyAllFragment.class).findViewById(R.id.swipe);
        // One load-more brings the remaining 2, giving 12 rows in the same order as sns.
        assertTrue(swipe.autoLoadMore());
        all = list(sales, ApplyAllFragment.class);
        assertEquals(12, all.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) assertEquals(sns.get(i), cell(all, i, R.id.order_num));

        // This runs the main-looper tasks due within the next second before another load is asked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(swipe.autoLoadMore());
        idle();
        // With nothing left, the second load-more adds no rows and shows the all-loaded toast
        // instead.
        assertEquals("数据已加载完", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list(sales, ApplyAllFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void returningToTheAllTabRepeatsNoApplication() {
        loggedIn();
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < 12; i++) sns.add(0, (String) application("RETURN_MONEY", "APPLY", "其他", 10.0 + i).get("sn"));
        ApplySaleActivity sales = Robolectric.buildActivity(ApplySaleActivity.class).setup().get();
        list(sales, ApplyAllFragment.class);
        SmartRefreshLayout swipe = page(sales, ApplyAllFragment.class).findViewById(R.id.swipe);
        assertTrue(swipe.autoLoadMore());
        assertEquals(12, list(sales, ApplyAllFragment.class).getAdapter().getItemCount());

        TabLayout tabs = sales.findViewById(R.id.tab_lay);
        // Going to tab 1 and back to tab 0 must not stack the All list's pages again on top of the
        // 12 rows already shown.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        list(sales, ApplyAllFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further load-more after the return still leaves exactly 12 rows in sns order, so no
        // application appears twice.
        assertTrue(swipe.autoLoadMore());
        RecyclerView all = list(sales, ApplyAllFragment.class);
        assertEquals(12, all.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) assertEquals(sns.get(i), cell(all, i, R.id.order_num));
    }

    @Test
    public void cancellingAFinishedApplicationIsRefused() {
        loggedIn();
        Map<String, Object> done = application("RETURN_MONEY", "COMPLETE", "协商一致退款", 30.0);
        ApplyprogressActivity shown = open(new Intent(context(), ApplyprogressActivity.class).putExtra("ApplySn", (String) done.get("sn")),
                ApplyprogressActivity.class);
        assertEquals("完成", shown.progress_status.getText().toString());
        shown.regret_apply.performClick();
        idle();
        // This toast carries its message in a custom view, so the text is read from its toast_msg
        // child rather than through getTextOfLatestToast.
        TextView refused = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertTrue(refused.getText().toString().contains("当前状态不能撤销申请"));
        // After the refusal, both the shown status and the seeded serviceStatus stay COMPLETE.
        assertEquals("完成", shown.progress_status.getText().toString());
        assertEquals("COMPLETE", done.get("serviceStatus"));
    }

    @Test
    public void cancellingWithoutTheServerSaysSo() {
        loggedIn();
        Map<String, Object> waiting = application("RETURN_MONEY", "APPLY", "其他", 30.0);
        ApplyprogressActivity shown = open(new Intent(context(), ApplyprogressActivity.class).putExtra("ApplySn", (String) waiting.get("sn")),
                ApplyprogressActivity.class);
        // Stopping the server only after the screen has loaded makes just the cancel request fail.
        server.stop();
        shown.regret_apply.performClick();
        idle();
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        // The failed request leaves the shown status as it was.
        assertEquals("受理中", shown.progress_status.getText().toString());
    }

    @Test
    public void anApplicationTheSellerCancelledSaysSo() {
        loggedIn();
        // SELLER_CANCEL has its own status text, distinct from the buyer-cancelled text in the
        // first test.
        Map<String, Object> cancelled = application("RETURN_GOODS", "SELLER_CANCEL", "商品破损", 88.0);
        ApplyprogressActivity shown = open(new Intent(context(), ApplyprogressActivity.class).putExtra("ApplySn", (String) cancelled.get("sn")),
                ApplyprogressActivity.class);
        assertEquals("卖家取消售后", shown.progress_status.getText().toString());
    }
}
