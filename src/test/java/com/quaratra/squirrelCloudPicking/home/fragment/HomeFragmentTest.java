/*
 * Runs MainActivity on a fixed 360 by 640 dp screen and checks the home tab's banner, channel
 * grid, promotion floors, countdown and sticky goods tabs against the seeded store. start() builds
 * the activity and returns its HomeFragment, and tests read that fragment through find and
 * tabGoods. Taps record started intents, which next() pops one at a time. Some tests change the
 * store before start() so the screen loads the altered seed, and tests that never call loggedIn()
 * run as a guest. The countdown tests both advance the looper and sleep in real time, because the
 * promotion end is compared against Instant.now().
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home tab (banner, the four floors, the sticky tabs with their goods pages). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest extends ShopTestBase {
    /**
     * Set by start() and read by next(), so next() works only after start().
     */
    private MainActivity activity;

    /**
     * Calls saveFirstEnterApp() before building the activity, then returns the HomeFragment among
     * its fragments, or fails the test if there is none.
     */
    private HomeFragment start() {
        MainActivity.saveFirstEnterApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /**
     * requireView() throws if the fragment has no view yet, so lookups work only on fragments that
     * have created their views.
     */
    private static <T extends View> T find(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The goods grid of the sticky tab at index. */
    private static RecyclerView tabGoods(HomeFragment home, int index) {
        ViewPager pager = find(home, R.id.view_pager_fragment);
        // The cast assumes the pager's adapter is a FragmentStatePagerAdapter.
        Fragment tab = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        return find(tab, R.id.good_promit_recy);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        // Moves the looper's clock, not Instant.now(), so main-looper timers run as if ms had
        // passed while the wall clock barely moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent next() {
        // Returns null when no further activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the cell of the channel floor whose name is given, among the cells on screen. */
    private void channel(HomeFragment home, String name) {
        GridView grid = find(home, R.id.gv_channel);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Only cells on screen count: getGlobalVisibleRect is false for a cell laid out
            // outside the view, and the fixed screen size makes that set the same on every run.
            if (name.equals(text(cell, R.id.tv_channel_name)) && cell.getGlobalVisibleRect(new Rect())) {
                // Position and id are both passed as i, so a listener reading either sees the same
                // index.
                grid.performItemClick(cell, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no channel " + name);
    }

    @Test
    public void memberBrowsesTheFloorsAndTabsAndOpensAGoods() {
        loggedIn();
        HomeFragment home = start();

        ViewPager banner = (ViewPager) ((Banner) find(home, R.id.banner)).getChildAt(0);
        // The banner's pager adapter reports 3 pages, and tapping page 0 starts the coupon screen.
        assertEquals(3, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("the first banner's coupon path", CouponActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("every channel shows", 6, ((GridView) find(home, R.id.gv_channel)).getChildCount());

        assertEquals("限时秒杀", ((TextView) find(home, R.id.second_kill_tittle)).getText().toString());
        RecyclerView seckill = find(home, R.id.rv_seckill);
        // The seckill floor holds 3 goods; the first shows cover price 9.9 and origin price 15.0,
        // each with a full-width ￥.
        assertEquals(3, seckill.getAdapter().getItemCount());
        View first = seckill.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("感冒灵颗粒", text(first, R.id.tv_goods_name));
        assertEquals("￥9.9", text(first, R.id.tv_cover_price));
        assertEquals("￥15.0", text(first, R.id.tv_origin_price));

        assertEquals("满减专区", ((TextView) find(home, R.id.act_tittle)).getText().toString());
        assertEquals(3, ((RecyclerView) find(home, R.id.rv_act)).getAdapter().getItemCount());
        assertEquals("every block shows", 2, ((GridView) find(home, R.id.prof)).getChildCount());

        // After one looper second the label must read 结束, then one or more spaces (non-breaking
        // allowed), then days of at least two digits, then hours, minutes and seconds of two
        // digits each.
        idleFor(1000);
        String countdown = ((TextView) find(home, R.id.tv_time_seckill)).getText().toString();
        assertTrue(countdown, countdown.matches("结束[\\s\\u00A0]+\\d{2,}:\\d{2}:\\d{2}:\\d{2}"));
        first.performClick();
        // Tapping that seckill goods starts an intent whose morelink ends in the ABOUT_US
        // agreement path.
        assertTrue(next().getStringExtra("morelink").endsWith("/agreement/classify/ABOUT_US/content"));

        TabLayout tabs = find(home, R.id.tab_navgation);
        assertEquals(4, tabs.getTabCount());
        assertEquals("为你推荐", tabs.getTabAt(0).getText().toString());
        // The first tab's grid holds 4 goods; card 1 shows 8.8 and opens the detail screen with
        // its skuid.
        RecyclerView goods = tabGoods(home, 0);
        assertEquals("promotionFlag goods", 4, goods.getAdapter().getItemCount());
        View card = goods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阿莫西林胶囊", text(card, R.id.tv_goods_name));
        assertEquals("￥8.8", text(card, R.id.tv_sell_price));
        card.performClick();
        Intent detail = next();
        assertEquals(GoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1600000000000001020", detail.getStringExtra("skuid"));
    }

    @Test
    public void eachKindOfChannelOpensItsTarget() {
        loggedIn();
        HomeFragment home = start();
        // The main pager whose current item is changed by the user and category channels.
        ViewPager tabs = activity.findViewById(R.id.fragment_viewpager);

        // A keyword channel opens search with its keyword in the Channelkeyword extra.
        channel(home, "感冒发热");
        Intent search = next();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("感冒", search.getStringExtra("Channelkeyword"));

        channel(home, "领券中心");
        assertEquals(CouponActivity.class.getName(), next().getComponent().getClassName());

        channel(home, "关于我们");
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is built on server.origin(), so it follows the test server's address.
        assertEquals(server.origin() + "/wholesale/essential/common/agreement/classify/ABOUT_US/content",
                web.getStringExtra("morelink"));

        // The user channel switches the main pager to item 4. After returning home through
        // rb_home, the category channel must still land on item 1.
        channel(home, "我的");
        assertEquals(4, tabs.getCurrentItem());
        activity.findViewById(R.id.rb_home).performClick();
        idle();
        channel(home, "全部分类");
        assertEquals("the category tab, even after the user tab was opened", 1, tabs.getCurrentItem());
    }

    @Test
    public void visitorSeesNoPricesAndIsSentToLogin() {
        HomeFragment home = start();
        View first = ((RecyclerView) find(home, R.id.rv_seckill)).findViewHolderForAdapterPosition(0).itemView;
        // As a guest, prices read as hidden in both the seckill floor and the goods tab, and both
        // a card tap and the coupon channel start login.
        assertEquals("登录可见", text(first, R.id.tv_cover_price));
        View card = tabGoods(home, 0).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("登录可见", text(card, R.id.tv_sell_price));
        card.performClick();
        assertEquals(FragmentLoginActivity.class.getName(), next().getComponent().getClassName());
        channel(home, "领券中心");
        assertEquals(FragmentLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void countdownStopsAtThePromotionEnd() throws InterruptedException {
        // The promotion ends 8 seconds from now in Shanghai wall time, so after one looper second
        // the label shows between 1 and 8 seconds left.
        Instant end = Instant.now().plusSeconds(8);
        store.find("promotions", "id", "6001").put("endTime",
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Asia/Shanghai")).format(end));
        HomeFragment home = start();
        TextView label = find(home, R.id.tv_time_seckill);
        idleFor(1000);
        String last = label.getText().toString();
        assertTrue(last, last.matches("结束[\\s\\u00A0]+00:00:00:0[1-8]"));

        while (Instant.now().getEpochSecond() <= end.getEpochSecond()) Thread.sleep(100);
        // Instant.now() follows the real clock, which idling does not move, so the loop above
        // sleeps until the end second has passed. The 4 looper seconds then give a countdown that
        // was still running the chance to change the label.
        idleFor(4000);
        assertEquals("the countdown stops at the end and keeps its last text", last, label.getText().toString());

        ((SmartRefreshLayout) find(home, R.id.refreshLayout)).autoRefresh();
        // After a refresh, the ended promotion's seckill floor is gone.
        idle();
        assertEquals("an ended promotion's floor is hidden", View.GONE, find(home, R.id.iv_second).getVisibility());
    }

    @Test
    public void goodsTabPagesUntilTheLastPage() {
        // Pointing the first ceiling at the sku listing gives the tab two pages: 10 goods, then 2
        // more.
        store.list("ceilings").get(0).put("path", "/purchaser/goods/goods/sku");
        loggedIn();
        HomeFragment home = start();
        RecyclerView goods = tabGoods(home, 0);
        assertEquals(10, goods.getAdapter().getItemCount());
        SmartRefreshLayout swip = (SmartRefreshLayout) goods.getParent();

        swip.autoLoadMore();
        idle();
        assertEquals(12, goods.getAdapter().getItemCount());
        // The next load-more brings nothing new: the count stays at 12, the all-loaded toast
        // shows, and row 0 stays bound.
        idleFor(2000);
        swip.autoLoadMore();
        idle();
        assertEquals(12, goods.getAdapter().getItemCount());
        assertEquals("数据已全部加载完", ShadowToast.getTextOfLatestToast());
        assertNotNull(goods.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void goodsTabRestoredAfterRotationStillLoads() {
        // Uses the same sku listing, so every restored tab has goods to load.
        store.list("ceilings").get(0).put("path", "/purchaser/goods/goods/sku");
        loggedIn();
        MainActivity.saveFirstEnterApp();
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // recreate() destroys and rebuilds the activity. The home tab's child fragments return
        // from saved state, and each one must fill its grid again.
        rotated.recreate();
        idle();
        for (Fragment f : rotated.get().getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomeFragment)) continue;
            List<Fragment> tabs = f.getChildFragmentManager().getFragments();
            assertTrue(tabs.size() > 0);
            for (Fragment tab : tabs) {
                assertTrue(((RecyclerView) find(tab, R.id.good_promit_recy)).getAdapter().getItemCount() > 0);
            }
            return;
        }
        // Reached only when no HomeFragment exists after recreation.
        throw new AssertionError("no home tab");
    }

    @Test
    public void seckillGoodsNameKeepsItsSpaces() {
        // A goods name with an inner space must reach the seckill item unchanged.
        store.sku("1600000000000001010").put("goodsName", "感冒灵颗粒 10袋");
        loggedIn();
        HomeFragment home = start();
        View first = ((RecyclerView) find(home, R.id.rv_seckill)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("感冒灵颗粒 10袋", text(first, R.id.tv_goods_name));
    }

    @Test
    public void aFloorWithoutAPromotionIsHidden() {
        // Floor 2 loses its promotionId, so its floor view is hidden while the floor after it
        // still shows its 2 cells.
        store.list("floors").get(2).remove("promotionId");
        HomeFragment home = start();
        assertEquals(View.GONE, find(home, R.id.iv_act).getVisibility());
        assertEquals("the floor after it still shows", 2, ((GridView) find(home, R.id.prof)).getChildCount());
    }

    @Test
    public void aReplacedCountdownStopsTicking() throws InterruptedException {
        // Keeps the first countdown label; the refresh below replaces it with a new view.
        HomeFragment home = start();
        TextView before = find(home, R.id.tv_time_seckill);
        idleFor(1000);
        ((SmartRefreshLayout) find(home, R.id.refreshLayout)).autoRefresh();
        idle();
        assertNotSame("the refresh builds new floors", before, find(home, R.id.tv_time_seckill));
        // Text is captured after the refresh. The 2.1 real seconds plus 2 looper seconds would
        // move a countdown still ticking on the old label by at least one second.
        String last = before.getText().toString();
        Thread.sleep(2100);
        idleFor(2000);
        assertEquals(last, before.getText().toString());
    }

    @Test
    public void homeWithoutNetworkSaysSo() {
        loggedIn();
        // The server stops before the home tab loads, so both the floor load and the message
        // button must report the network failure; reset() clears the first toast so the second
        // check sees only the button's.
        server.stop();
        HomeFragment home = start();
        assertTrue("the floors", ShadowToast.showedToast("网络连接失败"));
        ShadowToast.reset();
        find(home, R.id.tv_message).performClick();
        idle();
        assertTrue("the message button", ShadowToast.showedToast("网络连接失败"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void goodsInTwoPromotionsShowsBothTags() {
        // Adding COLD to promotion 6002's skus places it in two promotions, so its card in the
        // first tab shows both tags, the seckill tag first.
        Map<String, Object> sku = new HashMap<>();
        sku.put("skuId", "1600000000000001010");
        ((List<Map<String, Object>>) store.find("promotions", "id", "6002").get("skus")).add(sku);
        HomeFragment home = start();
        ViewGroup tags = tabGoods(home, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_tag);
        assertEquals(2, tags.getChildCount());
        assertEquals("限时秒杀", text(tags.getChildAt(0), R.id.tag_for_act));
        assertEquals("满200减20", text(tags.getChildAt(1), R.id.tag_for_act));
    }
}
