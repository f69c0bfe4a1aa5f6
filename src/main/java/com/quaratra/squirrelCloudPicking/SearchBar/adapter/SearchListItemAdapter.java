/*
 * Feeds a ListView with plain strings, one item_searchlist row per entry, and reuses recycled rows
 * through a holder stored as the view's tag.
 */
package com.quaratra.squirrelCloudPicking.SearchBar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;

import java.util.List;

public class SearchListItemAdapter extends BaseAdapter {

    private List<String> searchbeanlist;
    /**
     * Keeps the given list by reference. The list must be non-null, because getCount reads its
     * size.
     */
    public SearchListItemAdapter(List<String> searchbeanlist){
        this.searchbeanlist=searchbeanlist;
    }
    @Override
    public int getCount() {
        return searchbeanlist.size();
    }
    @Override
    public Object getItem(int position) {
        return searchbeanlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay attached to an entry when the list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder =null;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // tag so that later calls skip findViewById.
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.item_searchlist,null);
            viewHolder=new ViewHolder();
            viewHolder.searchlist_item=convertView.findViewById(R.id.searchlist_item);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.searchlist_item.setText(searchbeanlist.get(position));
        return convertView;
    }
     class ViewHolder{
        private TextView searchlist_item;
    }
}
