/*
 * Shows search filter groups. Each row is a group label over a TagFlowLayout of that group's value
 * labels. Tapping tags updates a map from group key to chosen label, which callers read through
 * selecttag(). Binding copies each group's key into each of its values, and the tag click reads
 * the key back from the tapped value.
 */
package com.quaratra.squirrelCloudPicking.SearchBar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.bean.MultipSearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchMultipTagAdapter extends RecyclerView.Adapter<SearchMultipTagAdapter.ViewHolder> {
    private final List<MultipSearchBean.Data> dataList;
    private final Context context;
    final LayoutInflater mInflater;
    private String select = "";
    private String selectKey = "";
    /**
     * Raw map from group key to label, kept for the adapter's lifetime and across rebinds.
     */
    private Map map = new HashMap();
    private TextView confirm;

    public SearchMultipTagAdapter(List<MultipSearchBean.Data> dataList, Context context, TextView tv) {
        //把数据赋值给本地类
        this.dataList = dataList;
        this.context = context;
        this.confirm = tv;
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    //创建ViewHolder  类似于我们BaseAdapter重新 ViewHolder结构设计
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_multip_search, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchMultipTagAdapter.ViewHolder holder, int position) {

        // Rows bind only while the list is non-empty, and getValues() must be non-null for the
        // loop below.
        if (dataList != null && dataList.size() > 0) {
            //展示一级列表
            holder.name.setText(dataList.get(position).getLabel());
            List<String> list = new ArrayList<>();
            for (int i = 0; i < dataList.get(position).getValues().size(); i++) {
                //展示二级列表的名
                list.add(dataList.get(position).getValues().get(i).getLabel());
                // Overwrites each value's value field with its group key, so onTagClick can find
                // the group from the tapped value alone. This repeats on every rebind.
                dataList.get(position).getValues().get(i).setValue(dataList.get(position).getKey());

            }
            // A new TagAdapter is set on each bind, built from the labels collected above.
            holder.id_flowlayout.setAdapter(new TagAdapter<String>(list) {
                //设置流式布局中的展示视图
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_tag, holder.id_flowlayout, false);
                    tv.setText(o.toString());
                    return tv;
                }
            });
            holder.id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                    select = dataList.get(position).getValues().get(tagPosition).getLabel();
                    // select and selectKey hold the last tap; map keeps the last pick of each group,
                    // which the search sends as key=label.
                    selectKey = dataList.get(position).getValues().get(tagPosition).getValue();
                    // If the tapped tag is in the layout's selected list, its label is recorded
                    // for the group. If it is not, the entry is removed only when it still holds
                    // this tag's label. For example, picking A then B leaves key=B; deselecting A
                    // then keeps B, while deselecting B removes the key.
                    if (holder.id_flowlayout.getSelectedList().contains(tagPosition)) {
                        map.put(selectKey, select);
                    } else if (select.equals(map.get(selectKey))) {
                        map.remove(selectKey);
                    }
                    return true;
                }
            });
            // Only logs the selected positions. The map is kept up to date by the tag click
            // listener.
            holder.id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //多选返回集合，单选也是，只是集合中只有一个元素
                    Log.e("TAG", "onSelected: " + selectPosSet.toString());
                }
            });

        }
    }
    /**
     * Returns the map object itself, not a copy, so later taps keep changing what the caller
     * holds.
     */
    public Map selecttag(){
        return map;
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TagFlowLayout id_flowlayout;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            id_flowlayout = itemView.findViewById(R.id.id_flowlayout);
            name = itemView.findViewById(R.id.name);

            // Row clicks only log the position; selection happens through the tags.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick1层: " + getLayoutPosition());
                }
            });
        }
    }
}
