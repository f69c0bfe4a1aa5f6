/*
 * Supplies a fragment-based pager with pages from a list of fragments. Page i is titled with the
 * name of the entry at index i of the tag data. Because getItemPosition always returns
 * POSITION_NONE, notifyDataSetChanged makes the pager destroy and rebuild every page rather than
 * keep existing ones. Counts, pages and titles need the four-argument constructor, and the tag
 * data must have at least as many entries as there are fragments.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quaratra.squirrelCloudPicking.home.bean.BottomTagBean;

import java.util.List;

/**
 * 首页--viewpager 适配器
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private List<Fragment> fragments = null;
    private List<BottomTagBean.Data> dataList;

    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Keeps both lists by reference, so the caller's later edits show up after
     * notifyDataSetChanged.
     */
    public ViewPagerAdapter(Context context, FragmentManager fm, List<BottomTagBean.Data> dataList, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.dataList = dataList;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the tag data with the fragment position, so the two lists must stay aligned.
        String title = dataList.get(position).getName();
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list.
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, so FragmentStatePagerAdapter removes it
        // and asks getItem for a new one.
        return POSITION_NONE; //刷新下viewPager
    }
}
