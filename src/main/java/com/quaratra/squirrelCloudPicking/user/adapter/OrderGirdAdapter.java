/*
 * A ListView/GridView BaseAdapter that shows thumbnails of an order's items, at most three. Each
 * cell is an item_image view whose ImageView is cached in a holder stored as the view's tag.
 * Recycled views skip inflation and lookup. Glide loads each item's image with a default-goods
 * placeholder.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;

import java.util.List;

public class OrderGirdAdapter extends BaseAdapter {
    private final List<AllOrderBean.Data.Records.OrderItems> orderItemsList;
    private final Context mContext;

    public OrderGirdAdapter(List<AllOrderBean.Data.Records.OrderItems> orderItemsList, Context mContext) {

        this.orderItemsList = orderItemsList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Caps the cell count at three: 5 items give 3, 2 give 2, and a null list gives 0.
        return orderItemsList!=null? Math.min(orderItemsList.size(),3):0;
    }

    @Override
    public Object getItem(int position) {
        // For a null list this returns an Integer 0 rather than an item.
        return orderItemsList!=null?orderItemsList.get(position):0;
    }

    @Override
    public long getItemId(int position) {
        return orderItemsList!=null? position:0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHOlder viewHOlder;
        View view = convertView;
        // A new view is inflated only when none is recycled; otherwise the holder is taken back
        // from the tag.
        if (view == null) {
            view = View.inflate(mContext,R.layout.item_image,null);
            viewHOlder= new ViewHOlder();
            viewHOlder.tv_order=view.findViewById(R.id.tv_order);
            //将ViewHoler存储在View中,view.setTag(Object)，可以将一个对象存储在一个View里面
            view.setTag(viewHOlder);
        } else {
            viewHOlder=  (ViewHOlder) view.getTag();
        }
        AllOrderBean.Data.Records.OrderItems orderItems= orderItemsList.get(position);
        if(orderItemsList!=null){
            // The placeholder shows in a recycled cell until the new image arrives, so an old
            // thumbnail is not left in place.
            Glide.with(mContext)
                    .load(orderItems.getImage())
                    .placeholder(R.mipmap.defaultgoods)
                    .into(viewHOlder.tv_order);
        }
        return view;
    }

    class ViewHOlder{
        ImageView tv_order;
    }
}
