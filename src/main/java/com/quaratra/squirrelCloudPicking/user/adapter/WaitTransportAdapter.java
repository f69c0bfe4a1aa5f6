/*
 * Fills a RecyclerView with order cards and wires each card's buttons to actions that depend on
 * the order's status. The caller hands over the records with setmList, and getItemCount and
 * onBindViewHolder then read that shared list by position. Binding sets the order number, an item
 * image grid, the piece count and the price, and picks button labels, visibility and handlers per
 * status. Handlers copy the order number, open other screens, or call bringGoods and buyAgain,
 * which send HTTP requests through OkHttpUtils. Whole-card clicks reach the registered
 * OnItemClickListener through the RecyclerView captured on attach.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.transport.TransportActivity;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own click listener for whole card views: it is attached in onCreateViewHolder, and
 * onClick maps the view back to a position.
 */
public class WaitTransportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * View type codes; only ITEM_DATA ever produces a holder in onCreateViewHolder.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private LayoutInflater mLayoutInflater;
    /**
     * Returned by getItemViewType; it starts as ITEM_DATA and is only ever assigned ITEM_DATA, so
     * every position reports the data type.
     */
    private int currentType = ITEM_DATA;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    /**
     * Holds the dialog most recently opened by a buy-again button, so that dialog's yes and no
     * handlers can dismiss it.
     */
    private ConfirmDialog confirmDialog;
    private final Context context;

    /**
     * Reassigned on every bind to the grid adapter of the card just bound; each card's GridView
     * keeps the adapter it was given.
     */
    private OrderGirdAdapter adapter;
    /**
     * Records shown by the adapter. While this is null, getItemCount reports zero and binding
     * fills nothing.
     */
    private List<AllOrderBean.Data.Records> beanlist;

    /**
     * Keeps the context for inflating cards, reaching the clipboard service, starting activities
     * and showing toasts.
     */
    public WaitTransportAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM_DATA.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_DATA) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // Every card view reports clicks to this adapter's onClick, which looks up the card's
            // adapter position at click time.
            inflate.setOnClickListener(this);
            holder = new DataViewHolder(context, inflate);
            // Inflating without a parent leaves the view without the XML root's layout parameters,
            // so the width is set to match the list and the height to wrap the card.
            inflate.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return holder;
    }

    /**
     * Stores the given list by reference and returns it unchanged; it does not notify the adapter,
     * so the caller must do that for the RecyclerView to redraw.
     */
    public List<AllOrderBean.Data.Records> setmList(List<AllOrderBean.Data.Records> list) {
        this.beanlist = list;
        return list;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only data holders are filled; the footer branch does nothing.
        if (holder instanceof DataViewHolder) {
            final DataViewHolder dataViewHolder = (DataViewHolder) holder;
            if (beanlist != null) {
                //订单编号
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                //复制按钮
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the order number to the clipboard as plain text labelled Sntext
                        // and confirms it with a short toast, using the position captured at bind
                        // time.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, beanlist.get(position).getSn() + "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                //图片显示
                adapter = new OrderGirdAdapter(
                        beanlist.get(position).getOrderItems(), context);
                // Each card gets a fresh OrderGirdAdapter built from this order's item list, so
                // the grid shows only that order's items.
                dataViewHolder.grid_view.setAdapter(adapter);
                //查看更多商品
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the order detail screen, passing the order number under the
                        // waitpaysn extra.
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }
                });

                //判断状态
                String orderStatus = beanlist.get(position).getOrderStatus();
                // Holders are recycled, so the three buttons are made visible again first, and
                // each status case below hides the ones it does not use. A status that matches no
                // case leaves all three visible with whatever text and handlers the holder already
                // had.
                dataViewHolder.download_ident.setVisibility(View.VISIBLE);
                dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                // Switching on a String throws NullPointerException when the value is null, so
                // every record must carry a status.
                switch (orderStatus){
                    //已取消
                    case "CANCELLED":
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setText("删除订单");
                        break;
                    //待付款
                    case "UNPAID":
                        dataViewHolder.order_status_text.setText("待支付");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        // Clears any handler this recycled button got from an earlier bind, so
                        // tapping it here does nothing.
                        dataViewHolder.confirm_recive.setOnClickListener(null);
                        dataViewHolder.watch_transport.setText("取消订单");
                        break;
                    //待发货
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        // Asks for confirmation in a dialog before buying the order again.
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new dialog is built on every tap and stored in the field so
                                // that its yes and no handlers can dismiss it.
                                confirmDialog =
                                        new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener(
                                        "确认", new ConfirmDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesOnclick() {
                                                // Starts the buy-again request and then closes the
                                                // dialog; the request's outcome arrives later in
                                                // buyAgain's callback.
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
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the ship-reminder request for this card's order.
                                bringGoods(position);
                            }
                        });
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        // Orders waiting to ship show no transport button.
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        break;
                    //已完成
                    case "COMPLETE":
                        // Completed orders keep only the transport button, with its current label.
                        dataViewHolder.order_status_text.setText("已完成");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        break;
                    //待收货
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        dataViewHolder.confirm_recive.setText("确认收货");
                        // Clears any handler left on this recycled button by an earlier bind.
                        dataViewHolder.confirm_recive.setOnClickListener(null);
                        dataViewHolder.watch_transport.setText("查看物流");
                        break;
                    //待发货
                    case "PAID":
                        // Same status text, buy-again confirmation, reminder button and hidden
                        // transport button as UNDELIVERED, without setting a transport handler.
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog =
                                        new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener(
                                        "确认", new ConfirmDialog.onYesOnclickListener() {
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
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);
                            }
                        });
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        break;
                }
                //数量

                String groupNum = beanlist.get(position).getGroupNum();
                // A missing group count counts as zero pieces.
                if (groupNum==null) groupNum="0";
                // groupNum is a comma-separated list of piece counts that are added up into s. For
                // example, "2,3,1" splits into three parts and gives s = 6. Any part that is not a
                // plain integer makes Integer.parseInt throw NumberFormatException.
                String[] numStr = groupNum.split(",");
                int s = 0;
                for (int i = 0; i < numStr.length; i++) {
                    s = s + Integer.parseInt(numStr[i]);
                }
                // Shows the number of distinct items, which is the size of the order item list,
                // and the summed piece count; two items with groupNum "2,3" read 共2个品种5件商品.
                dataViewHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size()
                        + "个品种" + s + "件商品");
                //总价
                dataViewHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());

            }

        } else if (holder instanceof FooterViewHolder) {

        }

    }


    @Override
    public int getItemCount() {
        // Zero items until a list has been set.
        return beanlist == null ? 0 : beanlist.size();
    }

    @Override
    public void onClick(View v) {
        // recyclerView is set only between attach and detach, so this relies on clicks arriving
        // while the adapter is attached.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            // The listener gets the parent, the clicked view, the position and the record at that
            // position. With no listener registered, the click is ignored.
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every path ends with currentType equal to ITEM_DATA.
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    /**
     * Replaces any earlier listener; passing null stops whole-card click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Receives the clicked card's position and its order record.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records data);
    }

    /**
     * Looks up every view of an order card once, when the holder is created, so binding only sets
     * values and handlers.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        //订单编号
        private TextView order_id;
        //状态
        private TextView order_status_text;
        //数量
        private TextView count_order_num;
        //总价
        private TextView order_price;
        //复制编号
        private TextView copy_orderid;
        //下载凭证
        private Button download_ident;
        //查看物流
        private Button watch_transport;
        /**
         * Buy-again button; it gets a handler only for UNDELIVERED and PAID orders.
         */
        private Button buy_again;
        //确认重要按钮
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
     * Holder type checked for in onBindViewHolder, where it receives no content.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(itemView);

        }
    }

    /**
     * 提醒发货接口
     * @param i
     */
    public void bringGoods(int i) {
        // The order number goes inside the request path, and the reminder is sent as a GET with no
        // body.
        String url = "https://www.picking-store.example/wholesale/buyer/purchaser/order/order/"
                + beanlist.get(i).getSn() + "/bring";
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by whether the raw response text contains "200"
                        // anywhere; a response without it shows nothing.
                        if (response.contains("200")) {
                            Toast.makeText(context, "催发货成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request failures show a toast asking to retry later.
                        Toast.makeText(context, "催发货失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 再次购买接口
     * @param position
     */
    public void buyAgain(int position) {
        // Posts the order number as the orderSn form parameter.
        OkHttpUtils.post()
                .url("https://www.picking-store.example/wholesale/buyer/purchaser/trade/carts/order/again")
                .addParams("orderSn", beanlist.get(position).getSn())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // A response containing "200" opens MainActivity with index 1 instead of
                        // showing a toast; any other response does nothing.
                        if (response.contains("200")) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("index", 1);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "再次购买失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Captures the RecyclerView that onClick needs to map a clicked view to its position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the reference on detach, after which onClick has no RecyclerView to resolve
        // positions with.
        this.recyclerView = null;
    }
}
