/*
 * Lists after-sale applications in a RecyclerView. The list is supplied through addAfterSale after
 * construction, and until then the adapter reports zero items. Each row turns the service type and
 * service status codes into Chinese labels and shows the date, serial number, reason and price.
 * The row's detail button opens ApplyprogressActivity with that row's serial number under the
 * ApplySn extra.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.ApplyprogressActivity;
import com.quaratra.squirrelCloudPicking.user.bean.ApplyBean;

import java.util.List;
import java.util.Objects;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {
    private Context context;
    private List<ApplyBean.Data.Records> list;

    public ApplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Only swaps the list reference. The RecyclerView is not notified here, so rows change only
     * once the adapter is refreshed or set again.
     */
    public void addAfterSale(List<ApplyBean.Data.Records> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Skips binding for a null or empty list; getItemCount already returns 0 when the list is
        // null.
        if (list != null && list.size() > 0) {
            holder.tv_date.setText(list.get(position).getCreateTime());
            // Objects.equals accepts a null service type. A null or unlisted type leaves
            // apply_status with whatever text the recycled view held before.
            if (Objects.equals(list.get(position).getServiceType(), "RETURN_MONEY")) {
                holder.apply_status.setText("仅退款");
            } else if (Objects.equals(list.get(position).getServiceType(), "RETURN_GOODS")) {
                holder.apply_status.setText("退货退款");
            }
            holder.order_num.setText(list.get(position).getSn());
            holder.order_reason.setText(list.get(position).getReason());
            // Each status code maps to a fixed Chinese label; for example, "PASS" shows 已通过. A
            // code not listed here leaves the previous text in place.
            if (Objects.equals(list.get(position).getServiceStatus(), "APPLY")) {
                holder.order_status.setText("受理中");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "PASS")) {
                holder.order_status.setText("已通过");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "REFUSE")) {
                holder.order_status.setText("已拒绝");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "BUYER_RETURN")) {
                holder.order_status.setText("待买家收货");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "SELLER_TERMINATION")) {
                holder.order_status.setText("卖家终止售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "SELLER_CANCEL")) {
                holder.order_status.setText("卖家取消售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "BUYER_CANCEL")) {
                holder.order_status.setText("买家取消售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "WAIT_REFUND")){
                holder.order_status.setText("等待平台退款");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "COMPLETE")){
                holder.order_status.setText("完成");
            }
            // The price is concatenated after "¥", so a price of 12.5 shows as ¥12.5.
            holder.order_price.setText(String.valueOf("¥" + list.get(position).getFlowPrice()));

            // The listener captures position at bind time, so it reads the record that occupied
            // this row when it was bound.
            holder.apply_deatil.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ApplyprogressActivity.class);
                    // The after-sale serial number is passed under the key ApplySn.
                    intent.putExtra("ApplySn",list.get(position).getSn());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Looks up the row's views once at creation, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_date;
        private TextView apply_status;
        private TextView order_num;
        private TextView order_reason;
        private TextView order_status;
        private TextView order_price;
        private Button apply_deatil;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            apply_status = (TextView) itemView.findViewById(R.id.apply_status);
            order_num = (TextView) itemView.findViewById(R.id.order_num);
            order_reason = (TextView) itemView.findViewById(R.id.order_reason);
            order_status = (TextView) itemView.findViewById(R.id.order_status);
            order_price = (TextView) itemView.findViewById(R.id.order_price);
            apply_deatil = (Button) itemView.findViewById(R.id.apply_deatil);
        }
    }
}
