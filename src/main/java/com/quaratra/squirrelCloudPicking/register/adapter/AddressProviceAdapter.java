/*
 * Feeds the province list, the first level of the region picker, and keeps track of one picked row
 * by its index. The index begins at -1, so nothing is checked. changeSelected replaces the index
 * and asks the list to redraw, and getView then makes the check visible only where the row index
 * equals it. Row views are reused: the first bind inflates the layout and stores a ViewHolder in
 * the tag, and later binds read the holder back.
 */
package com.quaratra.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.AddressBean;

import java.util.List;

/**
 * Provinces, the first level of the region picker. The row picked with changeSelected shows the
 * check mark.
 */
public class AddressProviceAdapter extends BaseAdapter {
    private final Context context;
    private final List<AddressBean.DataBean> dataList;
    /**
     * Only a single index is stored, so picking a new row clears the old row's check on the next
     * redraw. For example, moving from 0 to 4 unchecks row 0 and checks row 4.
     */
    private int selectedPosition = -1;

    public AddressProviceAdapter(Context context, List<AddressBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Marks the row at position as picked and redraws the list.
     */
    public void changeSelected(int position) {
        // Skips the redraw when the same index is passed again.
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Zero rows when no list was given.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_address_provice, null);
            holder = new ViewHolder();
            holder.check = (ImageView) view.findViewById(R.id.check);
            holder.name_address = (TextView) view.findViewById(R.id.name_address);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name_address.setText(dataList.get(i).getName());
        // Set in both directions because the view may be a recycled row that was checked before.
        holder.check.setVisibility(i == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    static class ViewHolder {
        private ImageView check;
        private TextView name_address;
    }
}
