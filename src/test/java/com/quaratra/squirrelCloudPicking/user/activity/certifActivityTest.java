/*
 * Checks the qualification screen's two tabs: the purchaser's information on one, and the
 * qualification materials as two grids on the other. The post_certif button is hidden while every
 * material has passed. Once the purchaser and a material are marked EXPIRE, the button appears and
 * opens the post-address screen with the materials to send and the audit address. The last test
 * shows that button still opens that screen when the materials request fails.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The purchaser's information and qualification materials; an expired qualification is posted. */
@RunWith(RobolectricTestRunner.class)
public class certifActivityTest extends ShopTestBase {

    /** Logged in, the app started, the user tab's "资质管理" tapped. */
    private certifActivity open() {
        loggedIn();
        return open(userTab(), R.id.tv_certif_manage, certifActivity.class);
    }

    /**
     * Selects the tab, then takes the view of the fragment at the same position in the pager
     * adapter.
     */
    private static View page(certifActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_lay)).getTabAt(position).select();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Each cell of the grid as "title" or "title status". */
    private static List<String> cells(GridView grid, boolean status) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built through the adapter's getView with a null convertView, not taken
            // from the grid's own layout; with status, the start_upload text follows the title
            // after a space.
            View cell = grid.getAdapter().getView(i, null, grid);
            out.add(text(cell, R.id.tv_info_tittle) + (status ? " " + text(cell, R.id.start_upload) : ""));
        }
        return out;
    }

    @Test
    public void purchaserInformationAndMaterialsAreShown() {
        certifActivity activity = open();
        View info = page(activity, 0);
        assertEquals("郑州康宁大药房", text(info, R.id.edt_comany_nme));
        assertEquals("李明", text(info, R.id.edt_company_address));
        assertEquals(MEMBER, text(info, R.id.connect_phone));
        assertEquals("单体药店", text(info, R.id.type));

        View manage = page(activity, 1);
        // The required grid shows each title with its status; the optional grid shows titles only.
        assertEquals(List.of("营业执照 已通过", "药品经营许可证 已通过", "采购委托书 已通过"), cells(manage.findViewById(R.id.necessary_info), true));
        assertEquals(List.of("采购委托书", "医疗器械经营备案凭证"), cells(manage.findViewById(R.id.choose_info), false));
        assertEquals(View.GONE, manage.findViewById(R.id.post_certif).getVisibility());
    }

    @Test
    public void expiredQualificationIsPostedToTheAuditAddress() {
        // The expiry is set on the member, on the purchaser record and on the second material, all
        // before the screen opens and loads them.
        store.member(MEMBER).purchaserApplyStatus = "EXPIRE";
        Map<String, Object> purchaser = store.find("purchasers", "id", store.member(MEMBER).purchaserId);
        purchaser.put("applyStatus", "EXPIRE");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> materials = (List<Map<String, Object>>) purchaser.get("materials");
        materials.get(1).put("applyStatus", "EXPIRE");
        certifActivity activity = open();

        View manage = page(activity, 1);
        // Only the second required material shows as expired.
        assertEquals("药品经营许可证 已过期", cells(manage.findViewById(R.id.necessary_info), true).get(1));
        View post = manage.findViewById(R.id.post_certif);
        assertEquals(View.VISIBLE, post.getVisibility());
        post.performClick();
        CertifPostAddressActivity address = open(shadowOf(activity).getNextStartedActivity(), CertifPostAddressActivity.class);
        // The text lists all three required materials, not just the expired one.
        assertEquals("1、《营业执照》2、《药品经营许可证》3、《采购委托书》", address.expire_context.getText().toString());
        assertEquals("资质审核部", address.edt_receiver.getText().toString());
        assertEquals("13700002222", address.edt_tel.getText().toString());
        assertEquals("河南省郑州市金水区花园路88号医药物流园行政楼2楼", address.detil_address.getText().toString());
    }

    @Test
    public void postingIsOpenedWhenTheMaterialsCouldNotBeLoaded() {
        store.member(MEMBER).purchaserApplyStatus = "EXPIRE";
        loggedIn();
        MainActivity main = userTab();
        // shop.server is changed after the user tab opened, so the certif screen's materials
        // request goes to an address it cannot reach.
        System.setProperty("shop.server", "http://127.0.0.1:1");
        certifActivity activity = open(main, R.id.tv_certif_manage, certifActivity.class);

        View manage = page(activity, 1);
        // With no materials loaded, the button still has to open CertifPostAddressActivity.
        manage.findViewById(R.id.post_certif).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertifPostAddressActivity.class.getName(), next.getComponent().getClassName());
    }
}
