/*
 * Drives a RecyclerView of orders, one card per order, each showing the serial number, a status
 * label, a nested grid of order items, item and quantity totals, and the flow price. The buttons
 * are reset to their layout defaults on every bind, then shown, hidden and relabelled according to
 * the order status. A completed order can be deleted through an HTTP DELETE or bought again
 * through a POST. A successful delete removes the row locally, and a successful buy-again opens
 * MainActivity. Whole-card taps go through this adapter's onClick, which needs the RecyclerView
 * reference kept from onAttachedToRecyclerView.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type codes; onCreateViewHolder builds a holder only for ITEM_DATA.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as ITEM_DATA and getItemViewType only ever sets it to ITEM_DATA, so every row is a
     * data row.
     */
    private int currentType = ITEM_DATA;
    private final Context context;
    /**
     * Replaced on each bind; each card's GridView keeps its own OrderGirdAdapter through
     * setAdapter.
     */
    private OrderGirdAdapter adapter;
    /**
     * Set only while the adapter is attached; onClick depends on it to turn a view into a
     * position.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private List<AllOrderBean.Data.Records> beanlist;
    private ConfirmDialog confirmDialog;

    public CompleteAdapter(List<AllOrderBean.Data.Records>beanlist,Context context){
        this.beanlist = beanlist;
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder  = null;
        if(viewType == ITEM_DATA){
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // Card taps are handled by this adapter's onClick, not by the holder.
            view.setOnClickListener(this);
            holder = new DataViewHolder(context,view);
            // The row is inflated without a parent, so its width is set here to fill the list
            // while its height wraps the content.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /**
     * Swaps the data without notifying, so the caller must trigger a refresh itself.
     */
    public void setmList(List<AllOrderBean.Data.Records>beanlist){
        this.beanlist = beanlist;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            if (beanlist!=null){
                h.order_id.setText(beanlist.get(position).getSn());
                // Copies the order serial number to the system clipboard as plain text and
                // confirms it with a toast.
                h.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个新的文本clip对象
                        ClipData clipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        // 把clip对象放在剪贴板中
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(context,beanlist.get(position).getSn()+"已复制",Toast.LENGTH_SHORT).show();
                    }
                });

                // The order's item list feeds a new grid adapter for this card.
                adapter = new OrderGirdAdapter(beanlist.get(position).getOrderItems(),context);
                h.grid_view.setAdapter(adapter);
                // Holders are recycled across orders with different statuses, so visibility,
                // labels and click listeners are first restored to the defaults captured in
                // DataViewHolder.
                h.download_ident.setVisibility(View.VISIBLE);
                h.watch_transport.setVisibility(View.VISIBLE);
                h.confirm_recive.setVisibility(View.VISIBLE);
                h.watch_transport.setText(h.watchText);
                h.confirm_recive.setText(h.confirmText);
                h.confirm_recive.setOnClickListener(null);
                h.buy_again.setOnClickListener(null);
                // "UNDELIVERED" has no body and falls through to "PAID"; DELIVERED keeps the
                // defaults apart from its label, and unknown statuses leave the label from the
                // previous binding.
                switch (beanlist.get(position).getOrderStatus()){
                    case "UNDELIVERED":

                    case "PAID":
                        h.order_status_text.setText("待发货");
                        h.download_ident.setVisibility(View.GONE);
                        h.watch_transport.setVisibility(View.GONE);
                        h.confirm_recive.setText("提醒发货");
                        break;
                    case "DELIVERED":
                        h.order_status_text.setText("待收货");
                        break;
                    // Only completed orders get working click handlers: the confirm button deletes
                    // the order and the buy-again button asks for confirmation first.
                    case "COMPLETED":
                        h.order_status_text.setText("已完成");
                        h.download_ident.setVisibility(View.GONE);
                        h.watch_transport.setVisibility(View.GONE);
                        h.confirm_recive.setText("删除订单");
                        h.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(position);
                            }
                        });
                        h.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        // Dismissed after the request is only started, not after
                                        // it finishes.
                                        buyAgain(position);
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        break;
                    case "CANCELLED":
                        h.order_status_text.setText("已取消");
                        // Cancelled orders keep only the transport button, relabelled as delete,
                        // with no click handler set here.
                        h.download_ident.setVisibility(View.GONE);
                        h.confirm_recive.setVisibility(View.GONE);
                        h.watch_transport.setText("删除订单");
                        break;
                    case "UNPAID":
                        h.order_status_text.setText("待支付");
                        h.download_ident.setVisibility(View.GONE);
                        h.confirm_recive.setText("支付订单");
                        h.watch_transport.setText("取消订单");
                        break;
                }
                // The group number is a comma-separated list of quantities summed into the piece
                // count; for example, "2,3,1" gives 6 and null is treated as "0". Every part must
                // parse as an int.
                String gName = beanlist.get(position).getGroupNum();
                if (gName==null){
                    gName = "0";
                }
                String[] nums = gName.split(",");
                int sum = 0;
                for (String num : nums) {
                    sum += Integer.parseInt(num);
                }
                // The variety count is the number of order items, while the piece count is the sum
                // above.
                h.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种" + sum + "件商品");
                h.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());
            }
        } else if(holder instanceof AllAdapter.FooterViewHolder){
            // 底部视图不需要设置任何数据

        }
    }
    /**
     * Sends an HTTP DELETE with the order serial number in the path; only a response that reaches
     * onResponse removes the row.
     */
    private void deleteOrder(int position) {
       String url = "https://api.shop.example/wholesale/buyer/purchaser/order/order/"+beanlist.get(position).getSn();
        OkHttpUtils
                .delete()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The row is removed whatever the response body says.
                        beanlist.remove(position);
                        notifyItemRemoved(position);
                        // Rebinding the following rows refreshes the positions captured by their
                        // click listeners, which shift down by one after the removal.
                        notifyItemRangeChanged(position, beanlist.size());
                    }
                });
    }

    /**
     * Posts the order serial number to re-add the order's goods to the cart.
     */
    public void buyAgain(int position){
        OkHttpUtils
                .post()
                .url("https://api.shop.example/wholesale/buyer/purchaser/trade/carts/order/again")
                .addParams("orderSn", beanlist.get(position).getSn())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response counts as a success if its text contains "200" anywhere,
                        // and that opens MainActivity with index 1.
                        if (response.contains("200")){
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("index",1);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return beanlist == null?0:beanlist.size() ;
    }


    @Override
    public void onClick(View view) {
        // Maps the tapped card back to its adapter position; this needs the adapter to be
        // attached.
        int position = recyclerView.getChildAdapterPosition(view) ;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView,view,position,beanlist.get(position));
        }
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    public void setOnItemClickListener(CompleteAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /* 桥梁接口 */
    public interface OnItemClickListener {
        public void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records item);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that onClick can resolve positions; it is cleared on detach.
        this.recyclerView = recyclerView ;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    class DataViewHolder extends RecyclerView.ViewHolder{
        private TextView order_id,order_status_text,count_order_num,order_price,copy_orderid;
        private Button download_ident,watch_transport,buy_again,confirm_recive;
        /**
         * The layout's original button labels, captured once so each bind can restore them before
         * status-specific relabelling.
         */
        private CharSequence watchText,confirmText;
        private GridView grid_view;

        public DataViewHolder(Context context, View view) {
            super(view);
            order_id = (TextView)view.findViewById(R.id.order_id);
            order_status_text = (TextView)view.findViewById(R.id.order_status_text);
            count_order_num = (TextView)view.findViewById(R.id.count_order_num);
            order_price = (TextView)view.findViewById(R.id.order_price);

            copy_orderid = (TextView)view.findViewById(R.id.copy_orderid);
            download_ident = (Button)view.findViewById(R.id.download_ident);
            watch_transport = (Button)view.findViewById(R.id.watch_transport);
            buy_again = (Button)view.findViewById(R.id.buy_again);
            confirm_recive = (Button)view.findViewById(R.id.confirm_recive);
            watchText = watch_transport.getText();
            confirmText = confirm_recive.getText();

            grid_view = (GridView) view.findViewById(R.id.grid_view);
        }
    }
    class  FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(Context context, View view){
            super(view);
        }
    }
}
