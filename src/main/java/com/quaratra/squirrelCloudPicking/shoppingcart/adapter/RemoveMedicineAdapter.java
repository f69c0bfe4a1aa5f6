/*
 * Lists a cart's invalid goods SKUs, one row per entry of CartListBean.Data.getInvalidSkuList,
 * showing image, name, specs, expiry date, manufacturer and unit price. Both the item count and
 * the bind guard read that list on each call, so a null list yields zero rows.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;

public class RemoveMedicineAdapter extends RecyclerView.Adapter<RemoveMedicineAdapter.ViewHolder> {

    /**
     * The whole cart data is kept, and getInvalidSkuList is read from it on every bind and count.
     */
    private final CartListBean.Data list;
    private final Context mContext;

    public RemoveMedicineAdapter(Context context, CartListBean.Data list) {
        mContext = context;
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_iamge_over_time;
        private TextView tv_over_time_medicine_name;
        private TextView tv_over_time_medicine_size;
        private TextView tv_over_time_medicine_date;
        private TextView tv_over_time_medicine_company;
        private TextView tv_ovretime_medicine_price;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_iamge_over_time = itemView.findViewById(R.id.iv_iamge_over_time);
            tv_over_time_medicine_name = itemView.findViewById(R.id.tv_over_time_medicine_name);
            tv_over_time_medicine_size = itemView.findViewById(R.id.tv_over_time_medicine_size);
            tv_over_time_medicine_date = itemView.findViewById(R.id.tv_over_time_medicine_date);
            tv_over_time_medicine_company = itemView.findViewById(R.id.tv_over_time_medicine_company);
            tv_ovretime_medicine_price = itemView.findViewById(R.id.tv_ovretime_medicine_price);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View removeMedicine = LayoutInflater.from(mContext).inflate(R.layout.item_recycle_removemedicine, parent, false);
        ViewHolder viewHolder = new ViewHolder(removeMedicine);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a null or empty list. Because getItemCount returns the list size, binding
        // only happens when the list has entries.
        if (list.getInvalidSkuList() != null && list.getInvalidSkuList().size() > 0){
            // Glide loads the SKU's original image into the row's image view.
            Glide
                    .with(mContext)
                    .load(list.getInvalidSkuList().get(position).getGoodsSku().getOriginal())
                    .into(holder.iv_iamge_over_time);
            holder.tv_over_time_medicine_name.setText(list.getInvalidSkuList().get(position).getGoodsSku().getGoodsName());
            holder.tv_over_time_medicine_size.setText(list.getInvalidSkuList().get(position).getGoodsSku().getSimpleSpecs());
            holder.tv_over_time_medicine_date.setText(list.getInvalidSkuList().get(position).getGoodsSku().getExpirationDate());
            holder.tv_over_time_medicine_company.setText(list.getInvalidSkuList().get(position).getGoodsSku().getManufacturer());
            // The price text joins the currency sign, the original price and the unit; for
            // example, price 12.5 with unit "box" gives "¥12.5/box".
            holder.tv_ovretime_medicine_price.setText("¥" + String.valueOf(list.getInvalidSkuList().get(position).getGoodsSku().getOriginalPrice()) + "/" + list.getInvalidSkuList().get(position).getGoodsSku().getGoodsUnit());

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; otherwise there is one row per invalid SKU.
        return list.getInvalidSkuList() == null ? 0 : list.getInvalidSkuList().size();
    }
}
