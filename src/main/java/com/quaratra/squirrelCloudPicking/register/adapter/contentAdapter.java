/*
 * Shows each agreement in a given list as its title wrapped in 《》 and reports the tapped row's
 * position to one listener. The adapter keeps the list it is handed and reads it on every bind and
 * count. The listener is stored through setOnContentRecyclerView and is called on every row click,
 * so it has to be set before rows can be tapped.
 */
package com.quaratra.squirrelCloudPicking.register.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.AgreementBean;

import java.util.List;

public class contentAdapter extends RecyclerView.Adapter<contentAdapter.viewHolder> {
    private final Context mContext;
    private final List<AgreementBean.Data> dataList;
    private OnContentRecyclerView onContentRecyclerView;

    public contentAdapter(Context context, List<AgreementBean.Data> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned view to the list itself.
        View view = View.inflate(mContext, R.layout.content_tag, null);
        return new viewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        if (dataList != null && dataList.size() > 0) {
            // A title of "Terms" is shown as 《Terms》.
            holder.tv.setText("《" + dataList.get(position).getTitle()+"》");
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list gives 0 rows.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public viewHolder(@NonNull View view) {
            super(view);
            tv = view.findViewById(R.id.customer_server_content);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // getLayoutPosition is the row's place in the current layout, which the
                        // listener uses as an index into the same list.
                        onContentRecyclerView.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public void setOnContentRecyclerView(OnContentRecyclerView onContentRecyclerView){
        this.onContentRecyclerView = onContentRecyclerView;
    }
    //当点击item的时候，把点击的position 传出去
    public interface OnContentRecyclerView {
        void onItemClick(int position);
    }
}
