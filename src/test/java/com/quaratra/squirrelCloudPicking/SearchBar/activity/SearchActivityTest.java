/*
 * Drives SearchActivity under Robolectric against the shop server of ShopTestBase. Each test opens
 * the screen, types or taps a keyword, calls idle(), then reads the result list, the tag flows and
 * the store's records. Rows are read in two ways: rows() counts the adapter's items, while
 * rowNames() first lays the list out tall so that each shown row is a bound child. Some tests
 * change the store or stop the server after rows are shown, to check how the screen handles
 * answers that differ from what it already displays.
 */
package com.quaratra.squirrelCloudPicking.SearchBar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.SearchBar.util.SearchHistoryUtils;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Search goods: hot words, history, keyword search with sort, paging and the filter drawer; add to the cart from a row. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ShopTestBase {

    /** The search screen as the home page's search bar opens it. */
    private SearchActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.et_search).performClick();
        // Robolectric only records the intent the search bar's tap starts, so the screen is built
        // from that recorded intent to see it exactly as the home page opens it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(main, SearchActivity.class)).setup().get();
        idle();
        return search;
    }

    private SearchActivity open() {
        // Built with no intent of its own, unlike openFromHome, for tests that do not depend on
        // how the screen was reached.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        return search;
    }

    /**
     * Each call drains the shadow's queue of started intents up to the first match, so intents
     * skipped or returned here are gone for later calls. Unlike OrderTestBase.started, it fails
     * the test instead of returning null.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    private void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_edit)).setText(keyword);
        search.findViewById(R.id.search_btn).performClick();
        idle();
    }

    /**
     * Each tag of a TagFlowLayout is a wrapper view whose first child holds the text, so child 0
     * of every wrapper is read, in the order the tags were laid out.
     */
    private static List<String> tags(TagFlowLayout tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    /**
     * A fixed 1080 by 20000 layout makes the list bind as many rows as fit in that height, so
     * rowNames and the tests can reach them as children; child i is then the i-th row shown.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The drawer after its slide: the slide advances only when the view is drawn, which nothing does here. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // 60 steps of 16 ms move the clock about 960 ms, and each computeScroll moves the drawer
        // on by the time passed, so an opening or closing drawer has settled by the end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    private static List<String> rowNames(SearchActivity search) {
        RecyclerView list = laidOut(search.findViewById(R.id.gooods_recy));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.dt_over_time_medicine_name)).getText().toString());
        }
        return out;
    }

    /**
     * Counts the adapter's items rather than laid-out children, so rows past the laid-out height
     * count too; before any adapter is set the count is 0.
     */
    private static int rows(SearchActivity search) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) search.findViewById(R.id.gooods_recy)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void memberSearchesByKeywordAndOpensTheGoods() {
        loggedIn();
        SearchActivity search = openFromHome();
        TagFlowLayout hotWords = search.findViewById(R.id.hotword_container);
        search.findViewById(R.id.show_hotword).performClick();
        assertEquals(View.VISIBLE, hotWords.getVisibility());
        assertEquals(store.strings("hotWords"), tags(hotWords));
        // Tapping the second hot word searches it at once. The history checked below then reads
        // "颗粒", "阿莫西林", so that hot word was 阿莫西林, and a tapped hot word is stored in history like
        // a typed one, with the newest first.
        hotWords.getChildAt(1).performClick();
        idle();
        assertEquals(List.of("阿莫西林胶囊"), rowNames(search));

        search(search, "颗粒");
        assertEquals(List.of("感冒灵颗粒", "板蓝根颗粒"), rowNames(search));
        RecyclerView list = search.findViewById(R.id.gooods_recy);
        TextView price = list.getChildAt(0).findViewById(R.id.dt_ovretime_medicine_price);
        assertEquals("￥12.5/盒", price.getText().toString());
        assertEquals(List.of("颗粒", "阿莫西林"), tags(search.findViewById(R.id.search_history_tags)));

        list.getChildAt(1).performClick();
        // The second row of "颗粒" is 板蓝根颗粒, so its detail opens with that row's sku id; row 0 is
        // the sku added to the cart in the next test.
        assertEquals("1600000000000001040", started(search, GoodsInfoActivity.class).getStringExtra("skuid"));
    }

    /**
     * Reads the member's cart from the server store, not from the screen; a sku with no line
     * counts as 0.
     */
    private int cartNum(String skuId) {
        for (Map<String, Object> line : store.cart(store.member(MEMBER).id)) {
            if (skuId.equals(line.get("skuId"))) return ((Number) line.get("num")).intValue();
        }
        return 0;
    }

    private void addRow(SearchActivity search, int row) {
        laidOut(search.findViewById(R.id.gooods_recy)).getChildAt(row).findViewById(R.id.dt_customer_num).performClick();
        // Accepts the amount dialog that the row's tap opens, without changing the amount it
        // proposes.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        idle();
    }

    @Test
    public void memberAddsARowToTheCartUnlessTheServerRefuses() {
        loggedIn();
        SearchActivity search = open();
        search(search, "颗粒");
        addRow(search, 0);
        // Confirming unchanged adds 10 of sku ...1010, the amount this row proposes for one pack.
        assertEquals("one pack", 10, cartNum("1600000000000001010"));
        assertTrue(ShadowToast.showedToast("添加成功"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The stock drops after the rows were loaded, so the row still offers the goods and only
        // the server's answer refuses it.
        store.sku("1600000000000001040").put("quantity", 5);
        addRow(search, 1);
        assertTrue("sold out since the search", ShadowToast.showedToast("商品库存不足"));
        search(search, "口罩");
        addRow(search, 0);
        assertTrue(ShadowToast.showedToast("请完善该商品品类资质"));
        // A sum of 0 shows that neither refused add left a line in the cart.
        assertEquals(0, cartNum("1600000000000001040") + cartNum("1600000000000001120"));
    }

    @Test
    public void guestSeesNoPriceAndARowAsksForLogin() {
        SearchActivity search = open();
        search(search, "颗粒");
        RecyclerView list = search.findViewById(R.id.gooods_recy);
        assertEquals(2, rowNames(search).size());
        // A guest gets "登录显示" in place of the price, and tapping a row must start the login
        // screen, or started throws.
        assertEquals("登录显示", ((TextView) list.getChildAt(0).findViewById(R.id.dt_ovretime_medicine_price)).getText().toString());
        list.getChildAt(0).performClick();
        started(search, FragmentLoginActivity.class);
    }

    @Test
    public void historyKeepsTheLastTenNewestFirstAndIsCleared() {
        loggedIn();
        SearchActivity search = open();
        EditText edit = search.findViewById(R.id.search_edit);
        for (int i = 1; i <= 11; i++) {
            edit.setText("词" + i);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        search(search, "词5");
        idle();
        // Eleven searches keep only ten, so 词1, the oldest, is dropped; searching 词5 again moves
        // it to the front instead of adding a second entry, giving 词5, then 词11 to 词6, then 词4 to
        // 词2.
        List<String> expected = List.of("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2");
        assertEquals(expected, tags(search.findViewById(R.id.search_history_tags)));

        // A new screen shows the same list, so history outlives the activity; the clear must empty
        // both the tags and SearchHistoryUtils' store.
        SearchActivity again = open();
        TagFlowLayout history = again.findViewById(R.id.search_history_tags);
        assertEquals("kept for the next search", expected, tags(history));
        history.getChildAt(1).performClick();
        assertEquals("词11", ((EditText) again.findViewById(R.id.search_edit)).getText().toString());
        again.findViewById(R.id.tv_clearsearch).performClick();
        idle();
        assertEquals(0, ((TagFlowLayout) again.findViewById(R.id.search_history_tags)).getChildCount());
        assertTrue(SearchHistoryUtils.getSearchHistory().isEmpty());
    }

    @Test
    public void sortsAndPagesToTheEnd() {
        loggedIn();
        SearchActivity search = open();
        search(search, "药");
        // "药" matches 11 goods. The first page holds 10, one load more adds the 11th, a further
        // load adds none and leaves the empty-result tips hidden, and a refresh goes back to the
        // first page of 10.
        assertEquals(10, rows(search));
        assertEquals("感冒灵颗粒", rowNames(search).get(0));

        search.findViewById(R.id.cb_time).performClick();
        idle();
        // Sorting by time and then by type each reorder the same results; the first three rows
        // show that each order differs from the default and from the other.
        assertEquals(List.of("维生素C片", "阿莫西林胶囊", "盐酸二甲双胍片"), rowNames(search).subList(0, 3));
        search.findViewById(R.id.cb_type).performClick();
        idle();
        assertEquals(List.of("维生素C片", "阿莫西林胶囊", "板蓝根颗粒"), rowNames(search).subList(0, 3));

        SmartRefreshLayout refresh = search.findViewById(R.id.swipe_fresh);
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(11, rows(search));
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals("no page after the last", 11, rows(search));
        assertEquals(View.GONE, search.findViewById(R.id.tips).getVisibility());
        // autoRefresh returning true shows that the load more just before it has finished.
        assertTrue("the list is not left loading", refresh.autoRefresh());
        idle();
        assertEquals(10, rows(search));

        // The clock is moved on before a further load more. A new keyword searched after it must
        // start from its own first page: 2 rows for "颗粒", not added to the rows of "药".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        idle();
        search(search, "颗粒");
        assertEquals("a new keyword starts from its first page", 2, rows(search));
        assertEquals(View.GONE, search.findViewById(R.id.tips).getVisibility());
    }

    @Test
    public void aKeywordWithoutGoodsClearsTheEarlierRows() {
        loggedIn();
        SearchActivity search = open();
        search(search, "颗粒");
        assertEquals(2, rows(search));
        search(search, "没有这种药");
        // An empty answer has to remove the 2 earlier rows, not keep them, and show the tips.
        assertEquals(0, rows(search));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tips).getVisibility());
    }

    @Test
    public void aFailedLoadMoreEndsLoading() {
        loggedIn();
        SearchActivity search = open();
        search(search, "药");
        // With the server stopped the load more fails: the 10 rows stay, and autoRefresh returning
        // true shows the list did not stay stuck loading.
        server.stop();
        SmartRefreshLayout refresh = search.findViewById(R.id.swipe_fresh);
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(10, rows(search));
        assertTrue("the list is not left loading", refresh.autoRefresh());
    }

    @Test
    public void filterDrawerNarrowsTheResults() {
        loggedIn();
        SearchActivity search = open();
        search(search, "药");
        search.findViewById(R.id.choose_all).performClick();
        DrawerLayout drawer = settled(search.findViewById(R.id.drawable_layout));
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        RecyclerView groups = laidOut(search.findViewById(R.id.search_select_recy));
        TagFlowLayout forms = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            if (((TextView) row.findViewById(R.id.name)).getText().toString().equals("剂型")) forms = row.findViewById(R.id.id_flowlayout);
        }
        assertNotNull(forms);
        forms.getChildAt(tags(forms).indexOf("片剂")).performClick();
        search.findViewById(R.id.confirm).performClick();
        idle();
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.END));
        // Confirming with 片剂 ticked closes the drawer and leaves only the three tablet goods of
        // the 11.
        assertEquals(List.of("维生素C片", "硝苯地平控释片", "盐酸二甲双胍片"), rowNames(search));
    }

    @Test
    public void aFilterTickedOffAgainIsNotSent() {
        loggedIn();
        SearchActivity search = open();
        search(search, "药");
        search.findViewById(R.id.choose_all).performClick();
        RecyclerView groups = laidOut(search.findViewById(R.id.search_select_recy));
        TagFlowLayout forms = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            if (((TextView) row.findViewById(R.id.name)).getText().toString().equals("剂型")) forms = row.findViewById(R.id.id_flowlayout);
        }
        View tablets = forms.getChildAt(tags(forms).indexOf("片剂"));
        tablets.performClick();
        // A second tap unticks 片剂, so confirming must search unfiltered and give back the full
        // first page of 10.
        tablets.performClick();
        search.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(10, rows(search));
    }
}
