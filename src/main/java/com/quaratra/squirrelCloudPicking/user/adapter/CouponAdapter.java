/*
 * Supplies the four coupon pages of a ViewPager from a fixed fragment array, with tab titles taken
 * from the caller's list at the same index. The page count comes from the array, so the title list
 * needs at least four entries. The fragments are created once, together with this adapter, and
 * returned again on every getItem call.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaratra.squirrelCloudPicking.user.fragment.GetCouponFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.NoUsedItemFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.OverDateItemFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.UsedItemFragment;

import java.util.List;

public class CouponAdapter extends FragmentPagerAdapter {
    /**
     * The order fixes the page order: get coupons, unused, used, expired.
     */
    private Fragment[] fragments = {new GetCouponFragment(),new NoUsedItemFragment(),new UsedItemFragment(),new OverDateItemFragment()};

    private final Context mContext;
    private final List<String>list;
    public CouponAdapter(FragmentManager fm, Context context, List<String>list) {
        super(fm);
        this.mContext = context;
        this.list = list;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The title must line up by index with the fragment array.
        return list.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }


}
