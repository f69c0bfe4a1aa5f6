/*
 * Shows one shipment's trace in a fragment. The one-argument constructor stores a
 * TraceMultiBean.DataDTO, and initView inflates the layout, binds its views through ButterKnife
 * and fills them from that data. A non-empty trace list goes to a TimelineAdapter in a vertical
 * list, while an empty one hides the list and shows a fixed message. The shipper and logistic code
 * fill two text views, and the copy view puts the logistic code on the clipboard. onDestroy
 * releases the bindings that initView created.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.quaratra.squirrelCloudPicking.transport.adapter.TimelineAdapter;
import com.quaratra.squirrelCloudPicking.transport.bean.TraceMultiBean;
import com.xuexiang.xui.widget.toast.XToast;

import java.util.List;

public class TypeBetterSelectFragment extends BaseFragment {

    private RecyclerView good_promit_xd_special_recy;
    private TimelineAdapter adapter;
    private List<BottomVipagerBean.Data.Records> dataList;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.transport_by_name)
    TextView transport_by_name;
    @BindView(R.id.transport_by_num)
    TextView transport_by_num;
    @BindView(R.id.list_progress)
    RecyclerView list_progress;
    @BindView(R.id.empty)
    TextView empty;

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null,
     * and initView then leaves every bound view as the layout defines it.
     */
    TraceMultiBean.DataDTO data;


    private Unbinder unbinder;

    public TypeBetterSelectFragment() {
    }

    public TypeBetterSelectFragment(TraceMultiBean.DataDTO data) {
        this.data = data;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.xd_special_fragment, null);
        // Binding must come before the data block below because it assigns copy,
        // transport_by_name, transport_by_num, list_progress and empty; the returned Unbinder is
        // kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);

        if (data != null) {
            // getTraces must return a list here, since calling size on null would throw before any
            // view is filled.
            if (data.getTraces().size() == 0) {
                list_progress.setVisibility(View.GONE);
                empty.setText("\u6682\u65e0\u7269\u6d41\u4fe1\u606f");
                empty.setVisibility(View.VISIBLE);
            } else {
                list_progress.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);

                adapter = new TimelineAdapter(this.mContext, data.getTraces());
                list_progress.setAdapter(adapter);
                list_progress.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
            }


            transport_by_name.setText(data.getShipper());
            transport_by_num.setText(data.getLogisticCode());



            // The click handler reads data when it runs, so it copies the logistic code that data
            // holds at that moment.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Sntext", data.getLogisticCode());//可替换成需要粘贴的文本
                    cm.setPrimaryClip(mClipData);
                    XToast.normal(mContext, "\u5df2\u590d\u5236").show();
                }
            });
        }
        return view;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initView never ran, and the check skips unbinding in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


}
