/*
 * Shows a list of coupons as rows with price, date range, promotion name and threshold, each with
 * a checkbox, and keeps at most one coupon checked at a time. The checked state lives in each
 * bean's checked flag, and selectedPosition remembers which row holds it, so callers read the
 * user's choice through getSelectedPosition. setList must run before the list is shown, because
 * getItemCount reads the list directly.
 */
package com.quaratra.squirrelCloudPicking.ordercommit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;

import java.util.List;

public class CouponDialogAdapter extends RecyclerView.Adapter<CouponDialogAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * -1 means no coupon is selected; any other value is an index into list whose bean is checked.
     */
    private int selectedPosition = -1;

    public CouponDialogAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list itself is kept, so the setChecked calls below change the caller's beans;
     * setting it does not notify the RecyclerView.
     */
    private List<OrderCommitBean.Data.CouponList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_coupon_ticket, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        OrderCommitBean.Data.CouponList couponList = list.get(position);

        String tag = "" + couponList.getPrice();
        holder.tv_cheap_piao.setText(tag);
        holder.cheap_ticket_date.setText(couponList.getStartTime() + "——" + couponList.getEndTime());
        holder.tv_cheap_butie.setText(couponList.getPromotionName());
        holder.tv_enable_use_cheap_piao.setText("满" + couponList.getConsumeThreshold() + "使用");
        // The checkbox follows the bean's flag on every bind, since a recycled holder still shows
        // the state of the row it held before.
        holder.ceck_coupon.setChecked(false);
        if (couponList.isChecked()){
            holder.ceck_coupon.setChecked(true);
        }else {
            holder.ceck_coupon.setChecked(false);
        }
        holder.ceck_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The posted task reads isChecked after the click has already toggled the
                // checkbox, so it sees the new state. Example: with row 1 selected, tapping row 3
                // unchecks bean 1 and rebinds row 1, then checks bean 3 and sets selectedPosition
                // to 3; tapping row 3 again unchecks it and resets selectedPosition to -1.
                holder.ceck_coupon.post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedPosition != -1) {    //显示取消上一个选中状态
                            list.get(selectedPosition).setChecked(false);
                            // Rebinding redraws the previously selected row from its now false
                            // flag.
                            notifyItemChanged(selectedPosition);
                        }

                        list.get(position).setChecked(holder.ceck_coupon.isChecked());        //点击选中当前

                        if (holder.ceck_coupon.isChecked()) {
                            selectedPosition = position;
                        }else {
                            selectedPosition = -1;
                        }
                    }
                });
            }
        });
    }

    public void setList(List<OrderCommitBean.Data.CouponList> list) {
        this.list = list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cheap_piao, tv_enable_use_cheap_piao, tv_cheap_butie, cheap_ticket_date;
        private CheckBox ceck_coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cheap_piao = (TextView) itemView.findViewById(R.id.tv_cheap_piao);
            tv_enable_use_cheap_piao = (TextView) itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = (TextView) itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = itemView.findViewById(R.id.cheap_ticket_date);
            ceck_coupon = itemView.findViewById(R.id.ceck_coupon);
        }
    }
}
