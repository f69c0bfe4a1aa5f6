/*
 * Fills RecyclerView items from a list of product records, using the same item layout and binding
 * steps as the hot-goods list: image, name, specification, expiration date, manufacturer, price
 * text and promotion tags. A lazily grown list of random heights, kept in step with the data by
 * index, fixes each position's minimum height. Price text is chosen from the record's price and
 * the cached accessToken. Clicks go from each holder to the optional OnLimitSaleRecyclerView
 * listener with the layout position.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.quaratra.squirrelCloudPicking.home.bean.RandomHeightBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitSaleAdapter extends RecyclerView.Adapter<LimitSaleAdapter.ViewHolder>  {
    private final List<BottomVipagerBean.Data.Records> dataList;
    private final Context mContext;
    /**
     * Heights are stored by position and never removed, so rebinding the same position reuses the
     * same minimum height.
     */
    private List<RandomHeightBean> randomHeightBeanList = new ArrayList<>();

    public LimitSaleAdapter(List<BottomVipagerBean.Data.Records> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public LimitSaleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // Inflated with a null parent, so the item root's layout_ attributes have no RecyclerView
        // parent to apply to.
        View view = View.inflate(mContext, R.layout.hot_item_fragment,null);
        return new LimitSaleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LimitSaleAdapter.ViewHolder holder, int position) {
        BottomVipagerBean.Data.Records records = dataList.get(position);
        // Appends one height for each position not yet covered, so the lookup below by position
        // stays in range for any index below dataList.size().
        for (int k = randomHeightBeanList.size(); k < dataList.size(); k++) {
            RandomHeightBean randomHeightBean = new RandomHeightBean();
            // The value lies between 200 and 499 after truncation. A draw of 0.1 gives 230.
            int height = (int) ((Math.random() * 300.0) + 200.0);
            randomHeightBean.setHeight(height);
            randomHeightBeanList.add(randomHeightBean);
        }
        // A null record skips all binding, and the holder keeps the views from its previous item.
        if (records != null) {
            //设置商品高度
            holder.hot_lin.setMinimumHeight(randomHeightBeanList.get(position).getHeight());
            String mainPicture = records.getOriginal();
            Glide.with(mContext).load(mainPicture).placeholder(R.mipmap.defaultgoods).into(holder.iv_figure);
            String goodsName = records.getGoodsName();
            holder.tv_goods_name.setText(goodsName);
            String goodsSpecs = "规格: "+records.getSimpleSpecs();
            holder.tv_medicine_size.setText(goodsSpecs);
            String goodsExpirationDate = records.getExpirationDate().toString();
            holder.tv_date.setText(goodsExpirationDate);
            String manufacturer = records.getManufacturer();
            holder.tv_company.setText(manufacturer);
            //首先判断用户为未登录状态 再判断商品是否被可见
            if (records.getPrice() == null && !CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                // The price is null but a non-empty accessToken is cached.
                String goodsPrice = "资质审核...";
                holder.tv_sell_price.setText(goodsPrice);
            } else if (records.getPrice() == null && CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                // The price is null and the cached accessToken is empty, so a login prompt is
                // shown.
                String goodsPrice = "登录可见";
                holder.tv_sell_price.setText(goodsPrice);
            } else {
                // A present price is shown after the currency sign exactly as its string form,
                // with no rounding.
                String goodsPrice = "￥"+records.getPrice();
                holder.tv_sell_price.setText(goodsPrice);
            }
            // Clears tags a recycled holder kept from its last item. With an empty or missing
            // promotion list nothing is added back.
            holder.activity_tag.removeAllViews();
            if(records.getPromotionList() != null){
                //每个活动名使用单独的标签视图
                for(int x=0;x<records.getPromotionList().size();x++){
                    // One tag view per promotion, added in list order.
                    View inflate = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
                    TextView tagTv = (TextView) inflate.findViewById(R.id.tag_for_act);
                    tagTv.setText(records.getPromotionList().get(x).getPromotionName());
                    holder.activity_tag.addView(inflate);
                }

            }
        }
    }

    /**
     * 按计数截取字符串：字母计2，其他字符计3，计数达到 3 * bytes 时停止
     * @param s  字符串
     * @param bytes  长度
     * @return 截取后的字符串，s为空或bytes不大于0时返回空串
     */
    public static String subStr( String s, int bytes){
        if(TextUtils.isEmpty(s) || bytes <= 0){
            return "";
        }
        StringBuffer ellipsis = new StringBuffer();
        int count =0;
        char[] chars = s.toCharArray();
        // Letters count 2 and other characters 3, and the check runs before each add. For example,
        // "ab中" with bytes = 2 gives a limit of 6: 'a' makes 2, 'b' makes 4, '中' makes 7 and the
        // loop ends with "ab中". The last character can therefore overshoot the limit.
        for (int i = 0; i < chars.length && count < 3 * bytes; i++) {
            // ASCII码大于64且小于123的字符（主要是字母）计2，其他字符计3
            if(chars[i]>64 && chars[i] <123) {
                count=count+2;
                ellipsis.append(String.valueOf(chars[i]));
            }else {
                count=count+3;
                ellipsis.append(String.valueOf(chars[i]));}
        }
        return ellipsis.toString();
    }

    @Override
    public int getItemCount(){
        // Zero for a null list, so no bind is requested.
        return dataList == null ? 0:dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure; // 图片
        private ImageView tv_good_get;
        private TextView tv_goods_name; // 商品名称
        private TextView tv_medicine_size;
        private TextView tv_date;
        private TextView tv_company;
        private TextView tv_sell_price;

        private LinearLayout hot_lin;
        private LinearLayout activity_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_figure = (ImageView) itemView.findViewById(R.id.iv_figure);
            tv_good_get = (ImageView) itemView.findViewById(R.id.tv_good_get);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_medicine_size = (TextView) itemView.findViewById(R.id.tv_medicine_size);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_sell_price = (TextView) itemView.findViewById(R.id.tv_sell_price);
            hot_lin = (LinearLayout) itemView.findViewById(R.id.hot_lin);
            activity_tag = (LinearLayout) itemView.findViewById(R.id.activity_tag);
            // Reads the listener field when clicked, so it is fine to register the listener after
            // holders are created. getLayoutPosition reflects the current layout.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLimitSaleRecyclerView != null) {
                        onLimitSaleRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    private OnLimitSaleRecyclerView onLimitSaleRecyclerView;

    public interface OnLimitSaleRecyclerView {
        void onItemClick(int position);
    }

    /**
     * Returns the argument rather than the adapter. A null argument disables click callbacks.
     */
    public OnLimitSaleRecyclerView setOnLimitSaleRecyclerView(OnLimitSaleRecyclerView onLimitSaleRecyclerView) {
        this.onLimitSaleRecyclerView = onLimitSaleRecyclerView;
        return onLimitSaleRecyclerView;
    }

}
