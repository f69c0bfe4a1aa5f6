/*
 * Binds a list of order records to RecyclerView rows, each showing the order number, a grid of its
 * items, a status label, totals and action buttons. onBindViewHolder reads the record at the row's
 * position and picks labels and click handlers from its orderStatus string. The copy handler is
 * set for every row, while the detail, buy-again, tracking and confirm-receipt handlers are set
 * only in the DELIVERED case. confirmReceive and buyAgain post to the server through OkHttpUtils
 * and act only on a successful response. Every handler and the row-click listener read the shared
 * beanlist by position, and the row click depends on the RecyclerView reference stored in
 * onAttachedToRecyclerView.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.transport.TransportActivity;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * The adapter is its own row-click listener: onCreateViewHolder registers it on each inflated row,
 * and onClick forwards the click to the listener set through setOnItemClickListener.
 */
public class WaitReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    /**
     * Starts as ITEM_DATA and is only ever assigned ITEM_DATA, so getItemViewType returns the data
     * type for every row.
     */
    private int currentType = ITEM_DATA;
    /**
     * The record list shared by binding, the click handlers and the network callbacks;
     * confirmReceive removes entries from it in place.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Set while the adapter is attached and cleared on detach; onClick needs it to turn a clicked
     * view into an adapter position.
     */
    private RecyclerView recyclerView;
    private final Context context;
    /**
     * Replaced on every bind, so it refers only to the grid adapter of the row bound most
     * recently.
     */
    private OrderGirdAdapter adapter;
    /**
     * Holds the buy-again dialog most recently created so that its yes and no callbacks can
     * dismiss it.
     */
    private ConfirmDialog confirmDialog;

    public WaitReceiveAdapter(List<AllOrderBean.Data.Records> beanlist, Context context) {
        this.beanlist = beanlist;
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == ITEM_DATA){
           // Inflating without a parent drops the root layout's own size settings, so the row's
           // layout params are set explicitly below to fill the width and wrap the height.
           View view = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
           view.setOnClickListener(this);
            holder = new DataViewHolder(context, view);
          view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
        }
    /**
     * Only swaps the list reference; nothing here notifies the adapter, so the screen changes only
     * after the caller notifies it.
     */
    public void setmList(List<AllOrderBean.Data.Records> beanlist) {
        this.beanlist = beanlist;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) holder;
            // getItemCount already returns 0 for a null list, so this check guards only against
            // the list being cleared between counting and binding.
            if (beanlist != null) {
                //订单编号
                dataHolder.order_id.setText(beanlist.get(position).getSn());
                //复制
                dataHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取剪贴板管理对象
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        //把订单编号放入剪贴板
                        ClipData clip = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, beanlist.get(position).getSn() + "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                // Each row gets a new grid adapter built from that order's own item list.
                adapter = new OrderGirdAdapter(beanlist.get(position).getOrderItems(), context);
                dataHolder.grid_view.setAdapter(adapter);

                // The status string selects the label and button texts, for example DELIVERED
                // shows the awaiting-receipt label, while PAID and UNDELIVERED both show the
                // awaiting-shipment label and a remind-shipment button.
                switch (beanlist.get(position).getOrderStatus()) {
                    case "DELIVERED":
                        dataHolder.order_status_text.setText("待收货");
                        dataHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OrderDetilActivity.class);
                                // The order detail screen receives the order number under the key
                                // waitpaysn.
                                intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A confirmation dialog guards buy-again, so buyAgain runs only
                                // after the user taps the confirm button.
                                confirmDialog = new ConfirmDialog(context,R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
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
                        //查看物流按钮
                        dataHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                // The tracking screen receives the order number under the key
                                // tracesSn.
                                intent.putExtra("tracesSn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                           // This local dialog shadows the confirmDialog field, so it is separate
                           // from the buy-again dialog but reuses the ConfirmDialog callback
                           // interfaces.
                           ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context,R.style.MyDialog);
                                confirmDialog.setTitle("收货提示");
                                confirmDialog.setMessage("注意：请确认货物是否收到！确定收货？");
                                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        // The dialog closes before the request starts, and the row
                                        // is removed only later, when confirmReceive gets a
                                        // successful response.
                                        confirmDialog.dismiss();
                                        confirmReceive(position);
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        break;
                    case "PAID":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                    case "UNDELIVERED":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                    case "COMPLETE":
                        dataHolder.order_status_text.setText("已完成");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        break;
                    // Cancelled orders hide the confirm button and show the delete-order text on
                    // the tracking button; no click handler is attached in this case.
                    case "CANCELLED":
                        dataHolder.order_status_text.setText("已取消");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        dataHolder.watch_transport.setText("删除订单");
                        break;
                    case "UNPAID":
                        dataHolder.order_status_text.setText("待支付");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("支付订单");
                        dataHolder.watch_transport.setText("取消订单");
                        break;
                }
                // groupNum is a comma-separated list of quantities, and a null value counts as
                // zero items.
                String ordergoodtotal = beanlist.get(position).getGroupNum();
                if (ordergoodtotal == null) {
                    ordergoodtotal = "0";
                }
                String[] result = ordergoodtotal.split(",");
                int goodTotal = 0;
                // Adds up the quantities, for example "2,3,5" gives 10, and an order with three
                // items then shows 共3个品种10件商品.
                for (int i = 0; i < result.length; i++) {
                    goodTotal += Integer.parseInt(result[i]);
                }
                dataHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种"
                        + goodTotal + "件商品");
                // The flow price is shown as its string form after a yuan sign.
                dataHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());
            }
        }
        else if (holder instanceof FooterViewHolder){
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs against it.
        return beanlist == null?0:beanlist.size();
    }


    @Override
    public void onClick(View v) {
        // Maps the clicked row view back to its adapter position through the attached
        // RecyclerView, then passes that position and the matching record to the listener.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }
    //确认收货点击事件
    public void confirmReceive(int position) {
        // The request path is built from the order's sn, so each order is confirmed through its
        // own receiving URL.
        String url = "https://www.mall.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn() + "/receiving";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The call counts as successful when the response text contains 200, and
                        // nothing happens otherwise.
                        if (response.contains("200")) {
                            XToast.Config.get().setGravity(Gravity.CENTER);
                            XToast.normal(context, "确认收货成功").show();
                            beanlist.remove(position);
                            // After the record is removed, the range change makes the rows that
                            // follow rebind, so their click handlers capture their new positions.
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, beanlist.size());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    //再次购买
    public void buyAgain(int position){
        // Posts the order number as orderSn so that the server can rebuild a cart from that order.
        String url = "https://www.mall.example/wholesale/buyer/purchaser/trade/carts/order/again";
        OkHttpUtils.post()
                .url(url)
                .addParams("orderSn", beanlist.get(position).getSn())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("200")) {
                            Intent intent = new Intent(context, MainActivity.class);
                            // On success the main screen opens with index set to 1.
                            intent.putExtra("index",1);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    @Override
    public int getItemViewType(int position) {
        // Every path returns ITEM_DATA, so the footer holder type is never requested.
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    public void setOnItemClickListener(WaitReceiveAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Receives the RecyclerView, the clicked row view, its adapter position and the record at that
     * position.
     */
    public interface OnItemClickListener{
        void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records data);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stores the list view so that onClick can resolve row positions while the adapter is
        // attached.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so row clicks rely on the adapter being attached again first.
        this.recyclerView = null;
    }

     /**
      * Looks up each child view once when the holder is created, so binding does not repeat the
      * findViewById searches.
      */
     class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView order_id;
        private TextView order_status_text;
        private TextView count_order_num;
        private TextView order_price;
        private TextView copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;
        public DataViewHolder(Context context, View itemView) {
            super(itemView);
            order_id = (TextView) itemView.findViewById(R.id.order_id);
            order_status_text = (TextView) itemView.findViewById(R.id.order_status_text);
            count_order_num = (TextView) itemView.findViewById(R.id.count_order_num);
            order_price = (TextView) itemView.findViewById(R.id.order_price);
            copy_orderid = (TextView) itemView.findViewById(R.id.copy_orderid);
            download_ident = (Button) itemView.findViewById(R.id.download_ident);
            watch_transport = (Button) itemView.findViewById(R.id.watch_transport);
            buy_again = (Button) itemView.findViewById(R.id.buy_again);
            confirm_recive = (Button) itemView.findViewById(R.id.confirm_recive);
            grid_view = (GridView) itemView.findViewById(R.id.grid_view);
            ll_more = (LinearLayout) itemView.findViewById(R.id.ll_more);
        }
    }
     /**
      * Has no child views, and onBindViewHolder does nothing with it beyond the cast.
      */
     class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(Context context, View itemView) {
            super(itemView);
        }
    }
}
