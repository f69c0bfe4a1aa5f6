/*
 * Lists wallet balance log entries and labels each by service type, with its amount and date. Pay
 * and refund amounts are shown as the amount's string form, while recharges get a leading plus
 * sign. Tapping a row's detail area opens BalanceDetilActivity with the type, amount, id and time
 * as extras.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.activity.BalanceDetilActivity;
import com.quaratra.squirrelCloudPicking.user.bean.RecordLogBalanceBean;

import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHole> {
    private final Context mContext;
    private List<RecordLogBalanceBean.Data.Records> list;

    public BalanceAdapter(Context mContext, List<RecordLogBalanceBean.Data.Records> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHole onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_balance_recy, null);

        return new ViewHole(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHole holder, int position) {
        // A switch on a String throws NullPointerException if getServiceType returns null. Any
        // type other than the three cases leaves name and amount with whatever a recycled view
        // showed before.
        switch (list.get(position).getServiceType()) {
            case "WALLET_PAY":
                holder.name.setText("抵扣");
                holder.balance_money.setText(list.get(position).getMoney().toString());
                break;
            case "WALLET_REFUND":
                holder.name.setText("退款");
                holder.balance_money.setText(list.get(position).getMoney().toString());
                break;
            case "WALLET_RECHARGE":
                holder.name.setText("充值");
                // Example: a recharge of 50 shows "+50", while pay and refund show the amount's
                // own string with no sign added.
                holder.balance_money.setText("+" + list.get(position).getMoney());
                break;
        }
        holder.date.setText(list.get(position).getCreateTime());

        // position is captured at bind time, and the extras come from that record.
        holder.more_detil_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BalanceDetilActivity.class);
                intent.putExtra("balance_serviceType",list.get(position).getServiceType());
                // The amount is sent as a string through toString, so getMoney must be non-null at
                // this point.
                intent.putExtra("balance_money",list.get(position).getMoney().toString());
                intent.putExtra("balance_id",list.get(position).getId());
                intent.putExtra("balance_time",list.get(position).getCreateTime());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    class ViewHole extends RecyclerView.ViewHolder {
        private LinearLayout more_detil_balance;
        private TextView name;
        private TextView date;
        private TextView balance_money;

        public ViewHole(@NonNull View itemView) {
            super(itemView);
            more_detil_balance = (LinearLayout) itemView.findViewById(R.id.more_detil_balance);
            name = (TextView) itemView.findViewById(R.id.name);
            date = (TextView) itemView.findViewById(R.id.date);
            balance_money = (TextView) itemView.findViewById(R.id.balance_money);
        }
    }
}
