/*
 * Binds a list of trace steps to rows of item_progress_transport, one row per step in list order.
 * getItemCount treats a null list as empty. onBindViewHolder uses that count to recognise the last
 * row and hide its connector, view_2.
 */
package com.quaratra.squirrelCloudPicking.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.transport.bean.TraceMultiBean;

import java.util.List;

/**
 * Timeline of one parcel's logistics trace: one row per step, with its time and what happened
 * where. The line joining a step to the next is hidden on the last row.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {
    private final Context mContext;
    private final List<TraceMultiBean.DataDTO.TracesDTO> traceList;

    public TimelineAdapter(Context context, List<TraceMultiBean.DataDTO.TracesDTO> traceList) {
        mContext = context;
        this.traceList = traceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_progress_transport, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TraceMultiBean.DataDTO.TracesDTO trace = traceList.get(position);
        holder.time.setText(trace.getAcceptTime());
        holder.descript.setText(trace.getAcceptStation());
        // A trace step carries no heading of its own.
        holder.title.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the row's layout unchanged. With three steps only
        // position 2 hides view_2. Rows are recycled, so each bind sets the visibility both ways.
        holder.view_2.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing in onBindViewHolder.
        return traceList == null ? 0 : traceList.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the row again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final TextView title;
        private final TextView descript;
        private final View view_2;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            descript = itemView.findViewById(R.id.descript);
            view_2 = itemView.findViewById(R.id.view_2);
        }
    }
}
