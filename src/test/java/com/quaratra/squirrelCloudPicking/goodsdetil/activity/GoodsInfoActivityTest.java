/*
 * Drives the goods detail screen end to end against the seeded store. Each test opens
 * GoodsInfoActivity, either directly through open or from a search result. It then acts on the
 * screen's views or on the AddGoodDialog that the add-to-cart button shows, and checks the views,
 * the toasts and the store. The store's cart, footprints and collections lists are state shared
 * with the screen: helpers seed them before a screen opens and read them afterwards. After each
 * action, idle() runs before the assertions, and the started-activity queue is consumed as started
 * searches it.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewActivity;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CollecGoodsActivity;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.youth.banner.Banner;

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

/** Goods detail, add to the cart from it, collect it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityTest extends ShopTestBase {
    /** 感冒灵颗粒: seckill 9.9 (price 12.5), pack 10, stock 500, 3 pictures. */
    private static final String COLD = "1600000000000001010";
    /** 盐酸二甲双胍片: no promotion, price 9.9, pack 10, stock 500. */
    private static final String METFORMIN = "1600000000000001100";
    /** 医用外科口罩: needs a classification (7104) the seed purchaser has no material for. */
    private static final String MASK = "1600000000000001120";

    /**
     * Puts the sku in the "skuid" extra and lets setup() run the screen through resume, then idles
     * so that work posted during loading has run before the caller reads views.
     */
    private GoodsInfoActivity open(String skuId) {
        Intent intent = new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", skuId);
        GoodsInfoActivity detail = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A toast with this text: a plain one, or a ToastUtil one (the text in its toast_msg). */
    private static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) return true;
        // When the plain text check fails, the custom view of each shown toast is searched for
        // toast_msg; toasts with no view are skipped.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView msg = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            if (msg != null && text.contentEquals(msg.getText())) return true;
        }
        return false;
    }

    /**
     * Pops the activity's started intents until one targets type, returning null if none does;
     * intents skipped on the way are consumed, so a later call cannot find them.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /**
     * Writes a checked line straight into MEMBER's cart in the store; calling it twice with one
     * sku adds a second line rather than raising the count.
     */
    private void inCart(String skuId, int num) {
        Map<String, Object> line = new HashMap<>();
        line.put("skuId", skuId);
        line.put("num", num);
        line.put("checked", true);
        store.cart(store.member(MEMBER).id).add(line);
    }

    /**
     * Returns the quantity of the first cart line with this sku, or 0 when there is none, so a
     * refused add shows up as an unchanged number.
     */
    private int cartNum(String skuId) {
        for (Map<String, Object> line : store.cart(store.member(MEMBER).id)) {
            if (skuId.equals(line.get("skuId"))) return ((Number) line.get("num")).intValue();
        }
        return 0;
    }

    /**
     * Taps the add-to-cart button and takes the latest dialog Robolectric recorded; the cast fails
     * if the last dialog shown is not an AddGoodDialog.
     */
    private AddGoodDialog addDialog(GoodsInfoActivity detail) {
        detail.findViewById(R.id.btn_good_info_addcart).performClick();
        AddGoodDialog dialog = (AddGoodDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static EditText num(AddGoodDialog dialog) {
        return dialog.findViewById(R.id.num);
    }

    @Test
    public void memberViewsTheGoodsFoundBySearch() {
        loggedIn();
        // Two cart lines of other goods make the badge read 2, which counts lines, not their 110
        // units.
        inCart(METFORMIN, 10);
        inCart(MASK, 100);
        // Sets the end 2 days 3 hours 30 minutes ahead in Shanghai wall time; the extra 30 minutes
        // keep the hour field at 03 while the test runs, so the countdown reads 02 days and 03
        // hours.
        String inTwoDays = ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).plusDays(2).plusHours(3).plusMinutes(30)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        store.find("promotions", "id", "6001").put("endTime", inTwoDays);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        ((EditText) search.findViewById(R.id.search_edit)).setText("感冒灵");
        search.findViewById(R.id.search_btn).performClick();
        idle();
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        // A RecyclerView has no child views until it is measured and laid out, so without this
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).performClick();
        // The detail is built from the intent the tapped search result started, so it carries that
        // row's skuid.
        GoodsInfoActivity detail = Robolectric.buildActivity(GoodsInfoActivity.class, started(search, GoodsInfoActivity.class)).setup().get();
        idle();

        assertEquals("感冒灵颗粒", text(detail, R.id.tv_good_info_name));
        assertEquals("10g*9袋", text(detail, R.id.tv_goos_spec));
        assertEquals("华南制药股份有限公司", text(detail, R.id.tv_goods_company));
        // The seckill price 9.9 fills second_kill_price, the regular 12.5 moves to
        // act_second_price, and sell_price is hidden.
        assertEquals("¥9.9/盒", text(detail, R.id.second_kill_price));
        assertEquals("¥12.5", text(detail, R.id.act_second_price));
        assertEquals(View.GONE, detail.findViewById(R.id.sell_price).getVisibility());
        assertEquals("限时秒杀", text(detail, R.id.tag_for_act));
        assertEquals(" 每日限量，抢完即止", text(detail, R.id.tag_text));
        assertEquals("500", text(detail, R.id.if_have_goood));
        assertEquals("10盒", text(detail, R.id.whole_piece_quantity));
        assertEquals("国药准字Z44021940", text(detail, R.id.approval_Number));
        assertEquals("2", ((BGABadgeTextView) detail.findViewById(R.id.tv_good_info_cart)).getBadgeViewHelper().getBadgeText());
        // Advancing the main looper one second lets the countdown tick before its fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("02", text(detail, R.id.tv_day));
        assertEquals("03", text(detail, R.id.tv_hours));
        // Opening the screen records the sku as the member's first footprint.
        assertEquals(COLD, store.member(MEMBER).list("footprints").get(0).get("skuId"));

        Banner banner = detail.findViewById(R.id.iv_good_info_image);
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        // The banner's pager lays out pages only once it is measured, so an exact 1080 by 1080
        // spec gives page 0 a view to click.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 1080);
        pager.getChildAt(0).performClick();
        Intent preview = started(detail, GPreviewActivity.class);
        // Tapping the first picture passes all 3 of the sku's pictures to the preview, opened at
        // position 0.
        assertEquals(3, preview.getParcelableArrayListExtra("imagePaths").size());
        assertEquals(0, preview.getIntExtra("position", -1));

        detail.findViewById(R.id.tv_good_info_cart).performClick();
        // The cart badge opens MainActivity with index 1; getIntExtra defaults to 0, so a missing
        // extra fails the check.
        assertEquals(1, started(detail, MainActivity.class).getIntExtra("index", 0));
    }

    @Test
    public void pricesAreHiddenFromGuestsAndUnqualifiedMembers() {
        // No loggedIn() call precedes this, so the screen opens as a guest.
        GoodsInfoActivity detail = open(METFORMIN);
        assertEquals("登录可见", text(detail, R.id.sell_price));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.act_second_price).getVisibility());
        // For a guest, opening the screen already starts login; that intent is consumed here so
        // the price tap below is checked on its own.
        assertNotNull("the guest's cart count asks for login", started(detail, FragmentLoginActivity.class));
        detail.findViewById(R.id.sell_price).performClick();
        assertNotNull(started(detail, FragmentLoginActivity.class));
        // A guest's visit leaves no footprint.
        assertTrue(store.member(MEMBER).list("footprints").isEmpty());

        // The status changes before logging in again; a member still under review sees a different
        // placeholder instead of the price.
        store.member(MEMBER).purchaserApplyStatus = "WAIT";
        loggedIn();
        assertEquals("资质审核通过可见", text(open(METFORMIN), R.id.sell_price));
    }

    @Test
    public void memberAddsTheGoodsToTheCart() {
        loggedIn();
        GoodsInfoActivity detail = open(METFORMIN);
        AddGoodDialog dialog = addDialog(detail);
        // The dialog starts at one pack of 10, and add steps up by a whole pack to 20.
        assertEquals("10", num(dialog).getText().toString());
        dialog.findViewById(R.id.add).performClick();
        assertEquals("20", num(dialog).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        // Confirming writes one new line of 20, closes the dialog and sets the badge to 1 line.
        assertEquals(20, cartNum(METFORMIN));
        assertTrue(toasted("添加成功"));
        assertFalse(dialog.isShowing());
        assertEquals("1", ((BGABadgeTextView) detail.findViewById(R.id.tv_good_info_cart)).getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void quantityKeepsToPackMultiplesAndTheStock() {
        loggedIn();
        AddGoodDialog dialog = addDialog(open(METFORMIN));
        // 23 is not a multiple of the pack of 10: confirming rounds it up to 30, toasts the pack
        // rule and writes nothing.
        num(dialog).setText("23");
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("rounded up to whole packs", "30", num(dialog).getText().toString());
        assertTrue(toasted("不满足中包装数量购买规则"));
        assertEquals(0, cartNum(METFORMIN));
        // Decrement from 27 lands on the pack multiple below, 20, not on 17.
        num(dialog).setText("27");
        dialog.findViewById(R.id.decate).performClick();
        assertEquals("20", num(dialog).getText().toString());
        // At 10, one pack, decrement stays at 10 and toasts the minimum.
        num(dialog).setText("10");
        dialog.findViewById(R.id.decate).performClick();
        assertEquals("10", num(dialog).getText().toString());
        assertTrue(toasted("不能小于最小限购数量"));
        // 510 is a pack multiple but exceeds the stock of 500, so it is refused and the cart stays
        // empty.
        num(dialog).setText("510");
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(toasted("库存不足"));
        assertEquals(0, cartNum(METFORMIN));
    }

    @Test
    public void aClearedQuantityStepsBackToOnePack() {
        loggedIn();
        AddGoodDialog dialog = addDialog(open(METFORMIN));
        // An emptied field is treated as nothing entered: add and decrement both bring it back to
        // one pack of 10, not to 20 or 0.
        num(dialog).setText("");
        dialog.findViewById(R.id.add).performClick();
        assertEquals("10", num(dialog).getText().toString());
        num(dialog).setText("");
        dialog.findViewById(R.id.decate).performClick();
        assertEquals("10", num(dialog).getText().toString());
    }

    @Test
    public void serverRefusesBeyondStockAndWithoutTheQualification() {
        loggedIn();
        // With 490 already in the cart, adding 20 passes the dialog's own check because 20 is
        // within the stock. The total of 510 is over the stock of 500, so the refusal comes back
        // with its own toast text and the cart stays at 490.
        inCart(METFORMIN, 490);
        AddGoodDialog dialog = addDialog(open(METFORMIN));
        num(dialog).setText("20");
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(toasted("商品库存不足"));
        assertEquals(490, cartNum(METFORMIN));

        // The mask's starting quantity is confirmed unchanged; the seed purchaser lacks its
        // classification, so the add is refused with the qualification toast.
        addDialog(open(MASK)).findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(toasted("请完善该商品品类资质"));
        assertEquals(0, cartNum(MASK));
    }

    @Test
    public void memberCollectsTheGoodsOnce() {
        loggedIn();
        GoodsInfoActivity detail = open(METFORMIN);
        TextView collect = detail.findViewById(R.id.tv_good_info_collection);
        // Index 1 of getCompoundDrawables() is the top drawable: it is null before collecting and
        // set once the goods is collected.
        assertNull(collect.getCompoundDrawables()[1]);
        collect.performClick();
        idle();
        assertTrue(toasted("收藏成功"));
        assertNotNull(collect.getCompoundDrawables()[1]);
        // A second tap is refused with the duplicate toast, so the store keeps a single collection
        // whose id is the sku.
        collect.performClick();
        idle();
        assertTrue(toasted("已收藏，请勿重复收藏"));
        List<Map<String, Object>> collections = store.member(MEMBER).list("collections");
        assertEquals(1, collections.size());
        assertEquals(METFORMIN, collections.get(0).get("id"));
        assertNotNull("shown as collected when opened again",
                ((TextView) open(METFORMIN).findViewById(R.id.tv_good_info_collection)).getCompoundDrawables()[1]);
    }

    @Test
    public void collectedGoodsAreListedAndRemovedAsTheListSendsThem() {
        loggedIn();
        // Collects METFORMIN first and COLD second.
        open(METFORMIN).findViewById(R.id.tv_good_info_collection).performClick();
        open(COLD).findViewById(R.id.tv_good_info_collection).performClick();
        idle();
        CollecGoodsActivity list = Robolectric.buildActivity(CollecGoodsActivity.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.collect_goods_recy);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 holds COLD, the goods collected last; its price is the regular 12.5, written with
        // a full-width yen sign (￥) rather than the ¥ used on the detail screen.
        assertEquals("感冒灵颗粒", ((TextView) rows.getChildAt(0).findViewById(R.id.dt_over_time_medicine_name)).getText().toString());
        assertEquals("￥12.5/盒", ((TextView) rows.getChildAt(0).findViewById(R.id.dt_ovretime_medicine_price)).getText().toString());

        // Selecting every row and then cancelling removes both collections, as the ids the list
        // sends.
        list.findViewById(R.id.check_all).performClick();
        list.findViewById(R.id.cancel_collect).performClick();
        idle();
        assertTrue(toasted("取消成功"));
        assertTrue(store.member(MEMBER).list("collections").isEmpty());
    }
}
