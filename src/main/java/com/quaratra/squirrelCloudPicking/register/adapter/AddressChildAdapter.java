/*
 * Feeds the districts of the picked city to the region picker's list. getCount and getView read
 * the list handed to the constructor, and each row reuses the province row layout with its check
 * mark hidden. A row view is built once, and after that it is recycled through a ViewHolder kept
 * in the view's tag.
 */
package com.quaratra.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.AddressChildBean;

import java.util.List;

/**
 * Districts of the picked city, the last level of the region picker. A tap on a row closes the
 * picker, so no row is ever shown as picked.
 */
public class AddressChildAdapter extends BaseAdapter {
    private final Context context;
    private final List<AddressChildBean.DataBean> dataList;

    public AddressChildAdapter(Context context, List<AddressChildBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the picker shows an empty list instead of failing.
        // getItem and getView are only asked for positions below this count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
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
        // INVISIBLE keeps the check's space in the layout, so the names stay aligned the same way
        // as in the other picker levels, which share this row layout.
        holder.check.setVisibility(View.INVISIBLE);
        return view;
    }

    static class ViewHolder {
        private ImageView check;
        private TextView name_address;
    }
}
