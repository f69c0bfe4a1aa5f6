/*
 * Fills a RecyclerView with 20 generated placeholder strings through BIllLeftAdapter when the view
 * is inflated.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.adapter.BIllLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillLeftFragment extends BaseFragment {
    private RecyclerView left_bill_recy;
    private BIllLeftAdapter adapter;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.billleft_fragment, null);
        left_bill_recy=view.findViewById(R.id.left_bill_recy);
        adapter=new BIllLeftAdapter(mContext,getData());
        left_bill_recy.setAdapter(adapter);
        return view;
    }
    /**
     * Builds a new list each call, from "this is item in 0" up to "this is item in 19".
     */
    private List<String> getData(){
        List<String>list=new ArrayList<>();
        for (int i=0;i<20;i++){
            list.add("this is item in "+i);
        }
        return list;
    }
}
