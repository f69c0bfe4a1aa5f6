/*
 * Drives the coupon screen through Robolectric against the shared store, checking four things: a
 * claim from the centre tab writes one member coupon, a second claim of the same coupon is
 * refused, each state tab lists only coupons in that state, and the centre pages through its
 * coupons in tens. Each test opens the screen from the user tab, then calls tab to select a page
 * and lay out its list, and only then reads rows with names. Claims are checked twice, once in the
 * toast and once in the member's stored coupons through mine. Calling idle after each tap lets
 * queued main-looper work run before anything is asserted.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Coupons: claim one in the coupon centre, see the member's coupons by state, use one. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest extends ShopTestBase {
    /**
     * Positions in the ticket_tab TabLayout, also used as indexes into the pager adapter, so they
     * must follow the tab order.
     */
    private static final int CENTRE = 0, UNUSED = 1, USED = 2, EXPIRED = 3;

    /** Logged in, the app started, the user tab's "领券" tapped. */
    private CouponActivity open() {
        loggedIn();
        return open(userTab(), R.id.tv_get_ticket, CouponActivity.class);
    }

    /** Taps the tab and answers the list of its page. */
    private RecyclerView tab(CouponActivity coupons, int position) {
        ((TabLayout) coupons.findViewById(R.id.ticket_tab)).getTabAt(position).select();
        // Runs the queued work so the selected page's fragment has its view and list data before
        // they are read below.
        idle();
        ViewPager pager = coupons.findViewById(R.id.tickets_viewpager);
        // Takes the page's fragment from the adapter at the same position the tab was selected
        // with.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.list);
        // Measuring with 0 specs (UNSPECIFIED) and then laying out 1080 by 4000 px makes the
        // RecyclerView bind holders for its rows; findViewHolderForAdapterPosition answers null
        // for any row not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Reads the tv_cheap_butie text of every row in adapter order, and answers an empty list when
     * the page has no adapter yet; this relies on tab having laid out every row.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_cheap_butie)).getText().toString());
        }
        return out;
    }

    /**
     * Read afresh from the store on each call, so the asserts see what the claim request wrote.
     */
    private List<Map<String, Object>> mine() {
        return store.member(MEMBER).list("coupons");
    }

    @Test
    public void claimedCouponIsUsedFromTheUnusedTab() {
        CouponActivity coupons = open();
        RecyclerView centre = tab(coupons, CENTRE);
        assertEquals(List.of("新人专享券", "满300减30", "感冒用药专享券"), names(centre));
        TextView first = centre.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_enable_use_cheap_piao);
        assertEquals("满100.0使用", first.getText().toString());

        // Claiming the first centre row stores a member coupon with couponId 4001 and status NEW.
        centre.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cheap_ticket_btn).performClick();
        idle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4001", mine().get(0).get("couponId"));
        assertEquals("NEW", mine().get(0).get("memberCouponStatus"));

        // A fresh screen is opened so the unused tab loads after the claim.
        coupons = open();
        RecyclerView unused = tab(coupons, UNUSED);
        assertEquals(List.of("新人专享券"), names(unused));
        // On the unused tab the same button no longer claims; it starts SearchActivity.
        unused.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cheap_ticket_btn).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void claimingTwiceIsRefused() {
        CouponActivity coupons = open();
        RecyclerView centre = tab(coupons, CENTRE);
        centre.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cheap_ticket_btn).performClick();
        idle();
        // The same row is tapped again; the refusal must carry the server's one-per-member
        // message, and the store must still hold exactly one 4001 record.
        centre.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cheap_ticket_btn).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("此优惠券最多领取1张"));
        assertEquals(1, mine().stream().filter(c -> "4001".equals(c.get("couponId"))).count());
    }

    @Test
    public void eachTabListsTheCouponsOfItsState() {
        // A coupon claimed before its end, never used: it has expired since.
        store.member(MEMBER).list("coupons").add(Map.of("id", store.newId(), "couponId", "4004",
                "memberCouponStatus", "NEW", "createTime", "2023-04-01 09:00:00"));
        CouponActivity coupons = open();
        // The seeded record is NEW, but it must not appear under UNUSED.
        assertEquals(List.of(), names(tab(coupons, UNUSED)));
        assertEquals(List.of("满300减30"), names(tab(coupons, USED)));
        assertEquals(List.of("春季回馈券", "春季回馈券"), names(tab(coupons, EXPIRED)));
    }

    @Test
    public void couponCentreLoadsMoreThanOnce() {
        Map<String, Object> first = store.find("coupons", "id", "4001");
        // Twenty copies of coupon 4001 with fresh ids join the store's three centre coupons, 23 in
        // all.
        for (int i = 0; i < 20; i++) {
            Map<String, Object> copy = new HashMap<>(first);
            copy.put("id", store.newId());
            store.list("coupons").add(copy);
        }
        CouponActivity coupons = open();
        RecyclerView centre = tab(coupons, CENTRE);
        // Pages of ten: the first load shows 10, one load-more shows 20, and the second load-more
        // adds the last 3 for 23.
        assertEquals(10, centre.getAdapter().getItemCount());
        // The load_more layout is found through the list's parent view.
        SmartRefreshLayout more = ((View) centre.getParent()).findViewById(R.id.load_more);
        assertTrue(more.autoLoadMore());
        idle();
        assertEquals(20, centre.getAdapter().getItemCount());

        // One second of looper time lets the first load-more finish, so the second autoLoadMore
        // call is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the first load-more has finished", more.autoLoadMore());
        idle();
        assertEquals(23, centre.getAdapter().getItemCount());
    }
}
