/*
 * Drives CommunityFragment inside MainActivity against the server's seed data. A RecyclerView on
 * the left lists the markets, and each row can open a nested list of sub-markets. A ListView on
 * the right shows the videos for the current choice and pages through SmartRefreshLayout. Helpers
 * keep state between calls: open() sets activity and tab, and market() records the tapped position
 * so that children() finds the sub-market list inside that row. Results are checked on screen and
 * in MEMBER's stored cart.
 */
package com.quaratra.squirrelCloudPicking.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.community.activity.PlayerActivityJava;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The video tab (tab 2) lists the videos of a market; "+" adds a video's goods to the cart. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest extends ShopTestBase {
    /**
     * The seed's six titles, in the order the unfiltered list shows them.
     */
    private static final List<String> ALL = List.of("家庭药箱必备：止泻药怎么选", "六味地黄丸适合哪些人", "高血压患者长期用药须知",
            "二甲双胍常见问题解答", "布洛芬退热的正确用法", "换季感冒高发，门店如何推荐感冒药");
    private MainActivity activity;
    private Fragment tab;

    private void open() {
        loggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.rb_community).performClick();
        idle();
        // Keeps the CommunityFragment among the activity's fragments. If the tab was never
        // created, tab stays null and later lookups fail.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) tab = f;
        }
    }

    private <T extends View> T find(int id) {
        return tab.requireView().findViewById(id);
    }

    private ListView videos() {
        return find(R.id.rec_right);
    }

    private List<String> titles() {
        ListView list = videos();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built through the adapter, so the titles do not depend on what the ListView
            // has laid out.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tittle)).getText().toString());
        }
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // These rows come from laid-out view holders, so a position not laid out returns null
            // and fails here.
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.left_text)).getText().toString());
        }
        return out;
    }

    private int tapped;

    private View marketRow(int position) {
        return ((RecyclerView) find(R.id.rec_left)).findViewHolderForAdapterPosition(position).itemView;
    }

    private void market(int position) {
        tapped = position;
        marketRow(position).performClick();
        idle();
    }

    /** The sub-markets inside the row of the market tapped last. */
    private RecyclerView children() {
        return marketRow(tapped).findViewById(R.id.left_child);
    }

    private void child(int position) {
        // Sub-market rows exist only while that nested list is open, so visibility is checked
        // first.
        assertEquals("the sub-markets are open", View.VISIBLE, children().getVisibility());
        children().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void all() {
        find(R.id.all_area).performClick();
        idle();
    }

    private void loadMore() {
        // autoLoadMore returning false fails the test. The extra second of main-looper time covers
        // work the layout runs after a delay.
        assertTrue(((SmartRefreshLayout) find(R.id.swipe)).autoLoadMore());
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** "+" on the row, then the quantity dialog it opens. */
    private AddGoodDialog plus(int row) {
        ListView list = videos();
        // The button is clicked on a freshly built row view, and its listener is expected to open
        // the dialog.
        list.getAdapter().getView(row, null, list).findViewById(R.id.btn_add).performClick();
        AddGoodDialog dialog = (AddGoodDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private int cartNum(String skuId) {
        for (Map<String, Object> line : store.cart(store.member(MEMBER).id)) {
            // Returns the quantity of the sku's cart line, or 0 when it has none.
            if (skuId.equals(line.get("skuId"))) return ((Number) line.get("num")).intValue();
        }
        return 0;
    }

    /** n more videos of the market, newer than the seed's. */
    private void moreVideos(String marketId, int n) {
        for (int i = 0; i < n; i++) {
            // Each copy of seed video 3001 gets id "39" + marketId + i, the given market and a
            // distinct title. For example, moreVideos("2101", 9) adds ids 3921010 to 3921018.
            Map<String, Object> v = new HashMap<>(store.find("videos", "id", "3001"));
            v.put("id", "39" + marketId + i);
            v.put("marketId", marketId);
            v.put("title", "视频" + marketId + "-" + i);
            v.put("createTime", "2024-04-0" + (i % 9 + 1) + " 10:00:00");
            store.list("videos").add(v);
        }
    }

    @Test
    public void memberBrowsesAMarketAndPutsAVideosGoodsInTheCart() {
        open();
        // Two top-level markets are listed, and with none chosen all six videos show.
        assertEquals(List.of("用药科普", "门店经营"), names(find(R.id.rec_left)));
        assertEquals(ALL, titles());

        // Market 0 narrows the list to four videos and opens its two sub-markets; sub-market 1
        // narrows it to two.
        market(0);
        assertEquals(List.of("高血压患者长期用药须知", "二甲双胍常见问题解答", "布洛芬退热的正确用法", "换季感冒高发，门店如何推荐感冒药"), titles());
        assertEquals(View.VISIBLE, children().getVisibility());
        assertEquals(List.of("感冒发热", "慢病管理"), names(children()));
        child(1);
        assertEquals(List.of("高血压患者长期用药须知", "二甲双胍常见问题解答"), titles());

        // Row 1 is the metformin video. The dialog starts at one pack of 10 and add steps it to
        // 20.
        AddGoodDialog dialog = plus(1);
        EditText num = dialog.findViewById(R.id.num);
        assertEquals("one pack of 盐酸二甲双胍片", "10", num.getText().toString());
        dialog.findViewById(R.id.add).performClick();
        assertEquals("20", num.getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("添加成功"));
        assertEquals("the quantity entered", 20, cartNum("1600000000000001100"));

        // Row 0 of the list, still filtered, is video 3004 with its sku.
        videos().performItemClick(null, 0, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityJava.class.getName(), play.getComponent().getClassName());
        assertEquals("3004", play.getStringExtra("videoId"));
        assertEquals("1600000000000001090", play.getStringExtra("skuid"));
    }

    @Test
    public void switchingMarketsAndAllShowsOnlyTheChosenVideos() {
        // Removing the videos with marketId 2202 drops the first title of ALL and leaves market 1
        // with a single video.
        store.list("videos").removeIf(v -> "2202".equals(v.get("marketId")));
        open();
        market(1);
        assertEquals(List.of("六味地黄丸适合哪些人"), titles());
        assertEquals("门店经营 opens inside its own row", View.VISIBLE, children().getVisibility());
        assertEquals(List.of("中药养生", "家庭常备"), names(children()));
        // Only one market row is open at a time, so opening market 0 closes the sub-markets of
        // market 1.
        assertEquals(View.GONE, marketRow(0).findViewById(R.id.left_child).getVisibility());
        market(0);
        assertEquals("用药科普 opens", View.VISIBLE, children().getVisibility());
        assertEquals("门店经营 closes", View.GONE, marketRow(1).findViewById(R.id.left_child).getVisibility());
        child(0);
        assertEquals(List.of("布洛芬退热的正确用法", "换季感冒高发，门店如何推荐感冒药"), titles());
        // The all-areas button drops the filter, so the list is ALL without the removed first
        // title.
        all();
        assertEquals(ALL.subList(1, ALL.size()), titles());

        market(1);
        child(1);
        // An empty result hides the list and shows the empty text in its place.
        assertEquals(View.GONE, videos().getVisibility());
        TextView empty = find(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("没有相关视频~", empty.getText().toString());
    }

    @Test
    public void loadingMoreAppendsTheNextPageUntilTheEnd() {
        // Nine extra videos make 15 in all. The first page holds 10, the next load brings the
        // other 5, and a further load only toasts that everything is loaded.
        moreVideos("2101", 9);
        open();
        assertEquals(10, titles().size());
        loadMore();
        assertEquals("all 15 videos", 15, titles().size());
        // Toasts are cleared first, so the check below sees only the toast from this load.
        ShadowToast.reset();
        loadMore();
        assertTrue(ShadowToast.showedToast("数据已全部加载"));
        assertEquals(15, titles().size());

        // Paging follows the filter: the list restarts at a first page of 10, and the next page
        // adds one more, the seed video's title.
        market(0);
        child(0);
        assertEquals(10, titles().size());
        loadMore();
        assertEquals("the 11 videos of 感冒发热, none of the rest of 用药科普", 11, titles().size());
        assertEquals("换季感冒高发，门店如何推荐感冒药", titles().get(10));
    }

    @Test
    public void addingMoreThanTheStockOrNotWholePacksIsRefused() {
        open();
        // Row 5's goods are sold in packs of 10, so 15 is refused and rounded up to 20.
        AddGoodDialog dialog = plus(5);
        EditText num = dialog.findViewById(R.id.num);
        num.setText("15");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertTrue(ShadowToast.showedToast("不满足中包装数量购买规则"));
        assertEquals("rounded up to whole packs", "20", num.getText().toString());

        // 510 meets the pack rule but exceeds the stock; the refusal toasts after idle(), and
        // nothing reaches the cart.
        num.setText("510");
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("商品库存不足"));
        assertEquals("stock of 感冒灵颗粒 is 500", 0, cartNum("1600000000000001010"));
    }

    @Test
    public void theTabNeedsALogin() {
        // As a visitor, tapping the tab starts login, the pager stays on page 0, and no
        // CommunityFragment is ever created.
        MainActivity.saveFirstEnterApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.rb_community).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.fragment_viewpager)).getCurrentItem());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertFalse(f instanceof CommunityFragment);
    }
}
