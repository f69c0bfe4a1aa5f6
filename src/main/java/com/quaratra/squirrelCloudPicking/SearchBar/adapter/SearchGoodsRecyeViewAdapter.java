/*
 * Shows search-result goods in a RecyclerView and lets the user add one to the cart from its row.
 * onBindViewHolder fills each row from the list given to setmList and wires the row's cart icon to
 * addToCartDialog. That method opens an AddGoodDialog whose confirm, plus and minus buttons keep
 * the typed quantity at a whole number of the item's pack size. A confirmed quantity goes to
 * setBtnGoodInfoAddcart, which posts it to the cart endpoint and closes the dialog when the add
 * succeeds. The dialog lives in the shared mcombinDialog field, so the network callback closes
 * whichever dialog was opened last.
 */
package com.quaratra.squirrelCloudPicking.SearchBar.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.bean.SearchBean;
import com.quaratra.squirrelCloudPicking.app.AddGoodsBean;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class SearchGoodsRecyeViewAdapter extends RecyclerView.Adapter<SearchGoodsRecyeViewAdapter.DataViewHolder> {
    /**
     * Rows to show. The list is null until setmList is called; while it is null, getItemCount
     * reports 0 and binding does nothing.
     */
    private List<SearchBean.Data.Records> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Dialog for the last row whose cart icon was tapped. Each tap replaces it, and the
     * add-to-cart response handler reads it to dismiss the dialog.
     */
    AddGoodDialog mcombinDialog;
    //普通布局
    private static final int ITEM_DATA = 2;
    //脚布局
    private static final int ITEM_FOOTER = 1;

    /**
     * Leaves mContext unset, yet inflation, Glide loading and the dialog all read mContext.
     */
    public SearchGoodsRecyeViewAdapter() {
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_goods_search,null);
        return new DataViewHolder(view);
    }
    public SearchGoodsRecyeViewAdapter(Context context){
        this.mContext=context;
    }

    /**
     * 设置数据
     */
    public void setmList(List<SearchBean.Data.Records> mList){
        // Keeps the caller's list reference as it is and does not notify the adapter, so the
        // caller must refresh the view after calling it.
        this.mList=mList;
    }
    /**
     * Builds and shows a new quantity dialog for the row at position, passing the item's pack size
     * to setMessage.
     */
    private void addToCartDialog(int position){
        mcombinDialog = new AddGoodDialog(mContext, R.style.MyDialog);
        mcombinDialog.setMessage(String.valueOf(mList.get(position).getPack()));
        mcombinDialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @Override
            public void onClick(EditText text) {
                String trim = text.getText().toString().trim();
                // Confirm path. An empty ShowNum() value resets the field to one pack, and a
                // quantity above stock is refused. Any other value must be a whole number of packs
                // before it is sent.
                if (!Objects.equals(mcombinDialog.ShowNum(), "")) {
                    if (Integer.parseInt(trim) > mList.get(position).getQuantity()) {
                        XToast.normal(mContext, "库存不足").show();
                    } else {
                        // (n + pack) % pack equals n % pack, so this tests whether n is not a
                        // multiple of the pack size. The pack size is a divisor here, so it must
                        // be non-zero, and both strings must parse as integers.
                        if ((Integer.parseInt(mcombinDialog.ShowNum()) + mList.get(position).getPack()) % mList.get(position).getPack() != 0) {
                            // The loop leaves temp = n / pack, and the field is raised to the next
                            // multiple without being sent. For example, pack 6 and n 14 give temp
                            // 2 and a new value of 18, which the user must confirm again.
                            int temp = 0;
                            int abc = Integer.parseInt(mcombinDialog.ShowNum());
                            while (abc >= mList.get(position).getPack()) {
                                abc -= mList.get(position).getPack();
                                temp++;
                            }
                            text.setText("" + mList.get(position).getPack() * (temp + 1));
                            XToast.normal(mContext, "不满足中包装数量购买规则").show();
                        } else {
                            // Only a quantity that passed the stock check and is a whole number of
                            // packs reaches the network call.
                            setBtnGoodInfoAddcart(Integer.parseInt(mcombinDialog.ShowNum()), mList.get(position).getId(), position);
                        }
                    }
                } else {
                    text.setText(String.valueOf(mList.get(position).getPack()));
                    XToast.normal(mContext, "数量不能为空").show();
                }
            }
        });
        mcombinDialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @Override
            public void onClick(EditText text) {
                String trim = text.getText().toString().trim();
                // Plus button. An empty field is reset to one pack instead of being incremented.
                if (trim.isEmpty()) {
                    text.setText(String.valueOf(mList.get(position).getPack()));
                    return;
                }
                // Once the typed value reaches the stock quantity, the field is left unchanged and
                // a stock toast is shown.
                if (Integer.parseInt(trim) >= mList.get(position).getQuantity()) {
                    XToast.normal(mContext, "库存不足").show();
                } else {
                    // For pack sizes above 1 the result snaps to the next multiple. A multiple n
                    // becomes n + pack; any other n becomes (n / pack + 1) * pack. For example,
                    // with pack 6 both 12 and 14 become 18.
                    if (mList.get(position).getPack() > 1) {
                        int temp = 0;
                        int abc = Integer.parseInt(mcombinDialog.ShowNum());
                        while (abc >= mList.get(position).getPack()) {
                            abc -= mList.get(position).getPack();
                            temp++;
                        }
                        text.setText("" + (((Integer.parseInt(mcombinDialog.ShowNum()) + mList.get(position).getPack()) % mList.get(position).getPack() == 0 ? Integer.parseInt(mcombinDialog.ShowNum()) + mList.get(position).getPack() : (temp + 1) * (mList.get(position).getPack()))));
                    } else {
                        // With a pack size of 1 or less, the value just grows by the pack size.
                        text.setText("" + (Integer.parseInt(mcombinDialog.ShowNum()) + mList.get(position).getPack()));

                    }
                }
            }
        });
        mcombinDialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @Override
            public void onClick(EditText text) {
                // Minus button. An empty field is reset to one pack.
                if (text.getText().toString().trim().isEmpty()) {
                    text.setText(String.valueOf(mList.get(position).getPack()));
                    return;
                }
                // A field holding exactly one pack is the floor, so it is not lowered and a
                // minimum-quantity toast is shown instead.
                if(String.valueOf(mList.get(position).getPack()).equals(text.getText().toString())) {
                    XToast.normal(mContext, "不能小于最小限购数量").show();
                }else {
                    // For pack sizes above 1: if n - pack would go below zero, the field becomes
                    // one pack. A multiple n becomes n - pack, and any other n rounds down to (n /
                    // pack) * pack. For example, with pack 6, 18 becomes 12, 14 becomes 12 and 4
                    // becomes 6.
                    if (mList.get(position).getPack() > 1) {
                        int temp = 0;
                        int abc = Integer.parseInt(mcombinDialog.ShowNum());
                        while (abc >= mList.get(position).getPack()) {
                            abc -= mList.get(position).getPack();
                            temp++;
                        }
                        text.setText("" +
                                (((Integer.parseInt(mcombinDialog.ShowNum()) - mList.get(position).getPack() >= 0 ?
                                        (((Integer.parseInt(mcombinDialog.ShowNum()) - mList.get(position).getPack()) % mList.get(position).getPack() == 0 ? Integer.parseInt(mcombinDialog.ShowNum()) -mList.get(position).getPack() : temp * mList.get(position).getPack()))
                                        : mList.get(position).getPack()))));
                    } else {
                        // With a pack size of 1 or less, the value drops by the pack size, or
                        // becomes the pack size if the result would go below zero.
                        text.setText("" + (Integer.parseInt(mcombinDialog.ShowNum()) - mList.get(position).getPack()>= 0 ? Integer.parseInt(mcombinDialog.ShowNum()) - mList.get(position).getPack() : mList.get(position).getPack()));

                    }
                }

            }
        });
        mcombinDialog.show();

    }
    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // Binding is skipped while no list has been set.
        if(mList!=null){
            holder.dt_over_time_medicine_name.setText(mList.get(position).getGoodsName());
            // perU closes the font tag, so only the currency sign and the price are red; the
            // "/unit" suffix keeps the default colour.
            String perU="</font>/"+mList.get(position).getGoodsUnit();
        // A null price means no price is shown. With no stored accessToken the row prompts the
        // user to log in; with a token it shows a qualification-review notice.
        if (mList.get(position).getPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
            holder.dt_ovretime_medicine_price.setText("登录显示");
        } else if(mList.get(position).getPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
            holder.dt_ovretime_medicine_price.setText("资质审核中...");
        }else {
            holder.dt_ovretime_medicine_price.setText(Html.fromHtml(("<font color= '#EF231B'>￥" + mList.get(position).getPrice()+perU)));
        }
        holder.dt_over_time_medicine_date.setText(mList.get(position).getExpirationDate());
        holder.dt_over_time_medicine_size.setText(mList.get(position).getSimpleSpecs());
        holder.dt_over_time_medicine_company.setText(mList.get(position).getManufacturer());
        Glide.with(mContext).load(mList.get(position).getOriginal()).into(holder.search_good_image);

        // The position is captured at bind time, so the dialog opens for the row as it was bound.
        // Each rebind replaces the icon's listener.
        holder.dt_customer_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCartDialog(position);
            }
        });
        }
    }



    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
    /**
     * Holds one row's views. A tap on the whole row passes its current layout position to
     * onItemClickListener when one is set. The cart icon is wired separately, in onBindViewHolder.
     */
    class DataViewHolder extends RecyclerView.ViewHolder{
        TextView dt_over_time_medicine_name;
        TextView dt_over_time_medicine_size;
        TextView dt_over_time_medicine_date;
        TextView dt_over_time_medicine_company;
        TextView dt_ovretime_medicine_price;
        ImageView dt_customer_num;
        ImageView search_good_image;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_over_time_medicine_name =  itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size =  itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_date =  itemView.findViewById(R.id.dt_over_time_medicine_date);
            dt_over_time_medicine_company =  itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            search_good_image = itemView.findViewById(R.id.search_good_image);
            dt_customer_num = itemView.findViewById(R.id.dt_customer_num);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });

        }
    }
    /**
     * 联网 加入购物车  参数商品的id
     */
    private void setBtnGoodInfoAddcart(int sum, String id, int location) {
        // Builds the form body from the SKU id and the quantity, both as text.
        HashMap<String, String> body = new HashMap<>();
        body.put("skuId", id);
        body.put("num", sum + "");
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts").params(body);
        builder.build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors give feedback only when the exception message contains code
                // 11011, which is shown as a stock shortage. Other errors show no message.
                if (e.getMessage() != null && e.getMessage().contains("11011")) {
                    Toast.makeText(mContext, "商品库存不足", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Results are routed by code and message. Code 200 confirms the add and closes
                    // the dialog. The qualification message and code 20702 show the server message
                    // and leave the dialog open. Anything else shows the message in a centred
                    // error toast for 5000 ms and closes the dialog.
                    AddGoodsBean addGoodsBean = new Gson().fromJson(response, AddGoodsBean.class);
                    if (addGoodsBean.getCode() == 200) {
                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                        mcombinDialog.dismiss();
                    } else if (addGoodsBean.getMsg().equals("请完善该商品品类资质")) {
                        Toast.makeText(MyApplication.getContext(), addGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else if (addGoodsBean.getCode() == 20702) {
                        Toast.makeText(mContext, addGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        new ToastUtil(mContext, R.layout.center_error, addGoodsBean.getMsg())
                                .show(5000);
                        mcombinDialog.dismiss();


                    }
                } catch (Exception e) {
                    // Any parsing or handling exception is caught here and only printed to the
                    // log.
                    e.printStackTrace();
                }
            }
        });
    }
    // 点击监听接口
    public interface OnItemClickListener {
        /**
         * Receives the layout position of the tapped row.
         */
        void onItemClick(int position);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and passing null turns off row
     * clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
