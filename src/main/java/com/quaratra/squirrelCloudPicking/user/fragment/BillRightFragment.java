/*
 * Inflates the static billright_fragment layout as this page's view, with no data loading or
 * listeners.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;

public class BillRightFragment extends BaseFragment {
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.billright_fragment, null);
        return view;
    }
}
