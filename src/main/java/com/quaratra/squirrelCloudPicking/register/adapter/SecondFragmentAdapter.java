package com.quaratra.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.MoldsBean;

import java.util.List;

/**
 * Grid of the enterprise types in registration step two. One type can be picked at a time: the
 * tapped tile is checked, the others are cleared, and the SubClickListener gets the type's name and
 * position.
 */
public class SecondFragmentAdapter extends BaseAdapter {
    private final Context context;
    private final List<MoldsBean.DataBean> dataList;
    private SubClickListener subClickListener;
    private int selectedPosition = -1;

    public SecondFragmentAdapter(Context context, List<MoldsBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        CheckBox tag;
        if (view == null) {
            // The row layout is a single CheckBox.
            view = View.inflate(context, R.layout.item_typetag, null);
        }
        tag = (CheckBox) view;
        tag.setText(dataList.get(i).getName());
        tag.setChecked(i == selectedPosition);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = i;
                notifyDataSetChanged();
                if (subClickListener != null) {
                    subClickListener.OntopicClickListener(v, dataList.get(i).getName(), i);
                }
            }
        });
        return view;
    }

    public interface SubClickListener {
        void OntopicClickListener(View v, String detail, int position);
    }
}
