/*
 * Wraps another RecyclerView adapter and appends one footer row after its items that shows a
 * loading-state text. The item count is the wrapped adapter's count plus one. The last position is
 * the footer, and every other position is created and bound by the wrapped adapter at the same
 * position. Callers change the footer text through setLoadState, which redraws the list. Under a
 * GridLayoutManager the footer spans the whole row.
 */
package com.quaratra.squirrelCloudPicking.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;

//定义内部代理适配器
public  class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wrapped adapter's onCreateViewHolder always receives this value as viewType, since
     * getItemViewType never asks that adapter for its own types.
     */
    private final int TYPE_ITEM =1;//普通item
    private final int TYPE_FOOTER = 2; //最后脚布局
    /**
     * Public state values for setLoadState; any other value, including the initial 0 of loadState,
     * hides the footer text.
     */
    public final int LOADING=1;// 正在加载
    public final int LOADING_COMPLETE=2;// 加载完成
    public final int LOADING_END=3;// 全部加载完成

    private Context context;
    private int loadState;// 加载状态

    private RecyclerView.Adapter adapter;

    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a wrapped adapter with 5 items gives a count of 6, so position 5 (5+1 == 6) is
        // the footer and positions 0 to 4 are items. With an empty wrapped adapter, position 0 is
        // the footer.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_recy, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {//还是Item
            return adapter.onCreateViewHolder(parent,viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class rather than position, so only the holder built for
        // the footer type reaches the switch.
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING: // 正在加载
                    footViewHolder.foot_tv.setVisibility(View.VISIBLE);
                    footViewHolder.foot_tv.setText("正在加载中");
                    break;
                case LOADING_COMPLETE: // 加载完成
                    footViewHolder.foot_tv.setVisibility(View.VISIBLE);
                    footViewHolder.foot_tv.setText("加载完成");
                    break;
                case LOADING_END: // 全部加载完成
                    footViewHolder.foot_tv.setVisibility(View.VISIBLE);
                    footViewHolder.foot_tv.setText("亲！到底线了~~~");
                    break;
                default:
                    footViewHolder.foot_tv.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Positions 0 to n-1 map one to one onto the wrapped adapter, so the position is
            // passed unchanged.
            adapter.onBindViewHolder(holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row; a null wrapped adapter gives 0, so not even the footer is
        // shown.
        return adapter==null?0:adapter.getItemCount()+1;
    }

    //网格布局中让脚布局占满整行
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager=(GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                @Override
                public int getSpanSize(int position) {
                    // Items take one span and the footer takes all of them; with a span count of
                    // 3, the footer fills the whole row. Only a GridLayoutManager already set on
                    // the RecyclerView when this adapter is attached gets this lookup.
                    return getItemViewType(position) == TYPE_ITEM ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    // 尾部
    public class FootViewHolder extends RecyclerView.ViewHolder {

        private TextView foot_tv;

        public FootViewHolder(View view) {
            super(view);
            foot_tv = view.findViewById(R.id.foot_tv);
        }
    }

    // 设置加载状态
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every row, not just the footer, so the new state text
        // appears.
        notifyDataSetChanged();
    }

}
