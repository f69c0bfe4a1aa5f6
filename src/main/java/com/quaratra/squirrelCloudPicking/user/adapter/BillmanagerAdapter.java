/*
 * Supplies the two pages of a bill-management pager: a BillLeftFragment at position 0 and a
 * BillRightFragment at position 1, titled from mTitles. The page count is the length of the title
 * array, which keeps the titles and getItem's positions in step.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaratra.squirrelCloudPicking.user.fragment.BillLeftFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.BillRightFragment;

public class BillmanagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles =new String[]{"我要开票","开票记录"};

    public BillmanagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Any position other than 1 gets a BillLeftFragment. FragmentPagerAdapter calls getItem
        // only when it holds no fragment for a position, so each page's fragment is created on
        // first need rather than on every swipe.
        if (i == 1) {
            return new BillRightFragment();
        }
        return new BillLeftFragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
