/*
 * Hosts a two-tab ViewPager of bill pages and a button that stacks an EleBillGeneralFragment into
 * billmanager_container. initView binds BillmanagerAdapter to the pager, links the TabLayout so
 * its tabs follow the pager's pages, keeps the first two tabs, and sets fixed tab mode.
 * switchContent hides one fragment and adds or shows another in the same container. Both the
 * adapter and the transactions use getFragmentManager.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.BillmanagerAdapter;

public class BillManagerFragment extends BaseFragment {
    private ViewPager bill_vpr;
    private TabLayout bill_tab;
    private BillmanagerAdapter billmanagerAdapter;
    private Button next_bill_btn;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private FragmentTransaction fragmentTransaction;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.billmanager_fragment, null);
        bill_vpr=view.findViewById(R.id.bill_vpr);
        billmanagerAdapter=new BillmanagerAdapter(getFragmentManager());
        bill_vpr.setAdapter(billmanagerAdapter);
        bill_tab=view.findViewById(R.id.bill_tab);
        bill_tab.setupWithViewPager(bill_vpr);
        next_bill_btn=view.findViewById(R.id.next_bill_btn);
        next_bill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click adds a new instance on the back stack, so Back pops it, and repeated
                // clicks stack several.
                EleBillGeneralFragment eleBillGeneralFragment = new EleBillGeneralFragment();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.addToBackStack(null);
                ft.add(R.id.billmanager_container,eleBillGeneralFragment);
                ft.commit();
            }
        });
        // Tabs exist only after setupWithViewPager, and getTabAt returns null for an index with no
        // tab.
        one=bill_tab.getTabAt(0);
        two=bill_tab.getTabAt(1);
        bill_tab.setTabMode(TabLayout.MODE_FIXED);
        return view;
    }


    public void switchContent(Fragment currentFrfrFragment, Fragment toFrfrFragment) {
        fragmentTransaction = getFragmentManager().beginTransaction();
        //判断该页面是否已经被添加过，没有添加则切换的同时添加。
        // 如果已添加，之前用hide隐藏了，现在用show显示
        if (!toFrfrFragment.isAdded()) {
            // Nothing is removed, so a switched-away fragment keeps its view and state while
            // hidden.
            fragmentTransaction.hide(currentFrfrFragment).add(R.id.billmanager_container, toFrfrFragment).commit();
        } else {
            fragmentTransaction.hide(currentFrfrFragment).show(toFrfrFragment).commit();
        }
    }

    /**
     * Takes no arguments and sets no Bundle; all setup happens in initView.
     */
    public static BillManagerFragment newInstance() {
        return new BillManagerFragment();

    }
}
