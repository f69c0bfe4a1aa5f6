/*
 * Shows a list of strings in rows inflated from item_bill_recy, one row per element. Each row has
 * a check box and two text views, and both text views receive the same string.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;

import java.util.List;

public class BIllLeftAdapter extends RecyclerView.Adapter<BIllLeftAdapter.ViewHole> {
    private final Context mContext;
    private List<String> list;

    public BIllLeftAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHole onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means no parent applies the layout params of the XML root,
        // so the row falls back to RecyclerView's default layout params.
        View view = View.inflate(mContext, R.layout.item_bill_recy, null);

        return new ViewHole(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHole holder, int position) {
        // Both bill_price and bill_order show list.get(position); the check box is looked up but
        // not bound here.
        holder.bill_price.setText(list.get(position));
        holder.bill_order.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read directly.
        return list.size();
    }

    class ViewHole extends RecyclerView.ViewHolder {
        private CheckBox item_check_order;
        private TextView bill_order;
        private TextView bill_price;

        public ViewHole(@NonNull View itemView) {
            super(itemView);
            item_check_order = (CheckBox) itemView.findViewById(R.id.item_check_order);
            bill_order = (TextView) itemView.findViewById(R.id.bill_order);
            bill_price = (TextView) itemView.findViewById(R.id.bill_price);
        }
    }
}
