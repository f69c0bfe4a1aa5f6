/*
 * Adapter for the children of one entry in datas, chosen by parentPosition when the adapter is
 * built. Each cell shows a child's icon, loaded with Glide, and its name. Views are reused through
 * a ViewHolder stored in the view's tag, and every call looks the child list up again from datas.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.bean.ResultBeanData;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    private final int parentPosition;
    private final List<ResultBeanData.Data> datas;
    private final Context mContext;

    public ChannelAdapter(Context mContext, List<ResultBeanData.Data> datas, int parentPosition) {
        this.mContext = mContext;
        this.datas = datas;
        this.parentPosition = parentPosition;
    }

    @Override
    public int getCount() {
        // Both branches give the child count; for example, 0 for no children and 8 for eight.
        return datas.get(parentPosition).getChildren().size() == 0 ? 0 : datas.get(parentPosition).getChildren().size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(parentPosition).getChildren().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view gets its holder stored as the tag; a recycled view returns its holder, which
        // skips the findViewById lookups.
        if (convertView == null){
            convertView = View.inflate(mContext, R.layout.item_channel, null);
            holder = new ViewHolder();
            holder.iv_icon = convertView.findViewById(R.id.tv_channel);
            holder.tv_title = convertView.findViewById(R.id.tv_channel_name);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResultBeanData.Data.Children child = datas.get(parentPosition).getChildren().get(position);
        // A null child is skipped, and the view is returned without new content.
        if (child != null){
            Glide.with(mContext).load(child.getIcon()).into(holder.iv_icon);
            holder.tv_title.setText(child.getName());
        }
        return convertView;
    }
    static class  ViewHolder{
        ImageView iv_icon;
        TextView tv_title;
    }
}
