/*
 * A BaseAdapter that shows up to three order-item thumbnails, in the same way as the all-orders
 * grid but fed by SelectOrderBean items. Cells are recycled through a holder kept in the view tag,
 * and Glide loads each image without a placeholder.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.SelectOrderBean;

import java.util.List;

public class SelectGirdAdapter extends BaseAdapter {
    private final List<SelectOrderBean.Data.Records.OrderItems> orderItemsList;
    private final Context mContext;

    public SelectGirdAdapter(List<SelectOrderBean.Data.Records.OrderItems> orderItemsList, Context mContext) {
        this.orderItemsList = orderItemsList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // Caps the count at three: 7 items give 3 and 1 item gives 1.
        return orderItemsList.size()<3?(orderItemsList!=null?orderItemsList.size():0):3;
    }

    @Override
    public Object getItem(int position) {
        return orderItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHOlder viewHOlder;
        View view = convertView;
        // Inflation and the findViewById lookup happen only for a new view; recycled views reuse
        // the tagged holder.
        if (view == null) {
            view = View.inflate(mContext,R.layout.item_image,null);
            viewHOlder= new ViewHOlder();
            viewHOlder.tv_order=view.findViewById(R.id.tv_order);
            //将ViewHoler存储在View中,view.setTag(Object)，可以将一个对象存储在一个View里面
            view.setTag(viewHOlder);
        } else {
            viewHOlder=  (ViewHOlder) view.getTag();
        }
        SelectOrderBean.Data.Records.OrderItems orderItems= orderItemsList.get(position);
        if(orderItemsList!=null){
            Glide.with(mContext)
                    .load(orderItems.getImage())
                    .into(viewHOlder.tv_order);
        }
        return view;
    }
    class ViewHOlder{
        ImageView tv_order;
    }
}
