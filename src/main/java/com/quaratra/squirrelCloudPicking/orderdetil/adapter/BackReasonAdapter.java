/*
 * Lists return reasons, each with a checkbox, and keeps at most one checked at a time. A change to
 * a box goes through a listener that records the single checked position in map and
 * checkedPosition, then redraws all rows unless a bind is in progress; each bind restores its box
 * from map. Callers read the choice through getCheckedPosition. A row click only reports the
 * tapped position to the listener given to setOnReasonClick and leaves the selection unchanged.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.Reason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackReasonAdapter extends RecyclerView.Adapter<BackReasonAdapter.ViewHolder> {
    private final Context context;
    /**
     * True only while onBindViewHolder sets the box, so the listener skips notifyDataSetChanged
     * during binding, when RecyclerView would throw IllegalStateException.
     */
    private boolean onBind;
    private final List<Reason.Data> reasonData;
    /**
     * Holds at most one entry, the checked position, because checking a box clears the map before
     * putting.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Is -1 while map is empty, both before any box is touched and after the checked box is
     * unchecked.
     */
    private int checkedPosition = -1;
    private onReasonClickListen onReasonClickListen;

    public BackReasonAdapter(Context context, List<Reason.Data> reasonData) {
        this.context = context;
        this.reasonData = reasonData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_back_reason, null);
        return new ViewHolder(inflate);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public interface onReasonClickListen {
        void onItemClick(int i);
    }

    /**
     * Stores the listener and returns that same instance; with null stored, row clicks report
     * nothing.
     */
    public onReasonClickListen setOnReasonClick(onReasonClickListen onReasonClick) {
        this.onReasonClickListen = onReasonClick;
        return onReasonClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (null != reasonData) {
            holder.reason_name.setText(reasonData.get(position).getReason());
            //多选框需要设置一个监听事件并且避免设置一些按钮的事件产生回调调用 OnCheckedChangeListener，给他一个标志位
            holder.reason_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // Example: with row 0 checked, checking row 2 leaves map as {2=true} and
                        // checkedPosition 2; the redraw then binds row 0 with setChecked(false),
                        // whose callback removes the absent key 0 and changes nothing.
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    if (!onBind) {
                        //刷新其他条目的勾选状态，保证只有一个被选中
                        notifyDataSetChanged();
                    }
                }
            });
            //这个标记位设置
            onBind = true;
            //根据 map 中记录的选中位置恢复勾选状态
            holder.reason_checkbox.setChecked(map != null && map.containsKey(position));
            onBind = false;
        }
    }

    /**
     * 条目数
     */
    @Override
    public int getItemCount() {
        if (reasonData == null) {
            return 0;
        } else {
            return reasonData.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reason_name;
        private CheckBox reason_checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reason_name = itemView.findViewById(R.id.reason_name);
            reason_checkbox = itemView.findViewById(R.id.reason_checkbox);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onReasonClickListen != null) {
                        // getLayoutPosition gives the position as drawn, which can differ from the
                        // adapter position while updates are pending.
                        onReasonClickListen.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
