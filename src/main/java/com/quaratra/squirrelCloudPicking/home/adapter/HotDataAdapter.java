/*
 * Binds a list of product records into RecyclerView item views, filling in the image, name,
 * specification, expiration date, manufacturer, price text and promotion tags for each position.
 * The adapter keeps the caller's list reference. Beside it runs a list of random minimum heights,
 * which onBindViewHolder extends lazily so that each position keeps one height. The price text
 * depends on whether a price is present and on the accessToken cached through CacheUtils. Each
 * ViewHolder passes item clicks, with its layout position, to the optional OnHotSeasonRecyclerView
 * listener.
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

public class HotDataAdapter extends RecyclerView.Adapter<HotDataAdapter.ViewHolder>  {
    private final List<BottomVipagerBean.Data.Records> dataList;
    private final Context mContext;
    /**
     * Runs parallel to dataList by index. Entries are only appended, so a position reuses the
     * height it got on its first bind.
     */
    private List<RandomHeightBean> randomHeightBeanList = new ArrayList<>();

    public HotDataAdapter(List<BottomVipagerBean.Data.Records> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public HotDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // A holder is built here once and then rebound many times. Inflating with a null parent
        // means the item root's layout_ attributes get no RecyclerView parent to apply to.
        View view = View.inflate(mContext, R.layout.hot_item_fragment,null);
        HotDataAdapter.ViewHolder viewHolder = new HotDataAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotDataAdapter.ViewHolder holder, int position) {
        BottomVipagerBean.Data.Records records = dataList.get(position);
        // Tops up the height list to the current data size before it is indexed below. When the
        // sizes already match the body does not run, so growing the data adds heights only for the
        // new positions.
        for (int k = randomHeightBeanList.size(); k < dataList.size(); k++) {
            RandomHeightBean randomHeightBean = new RandomHeightBean();
            // Math.random() is in [0, 1), so the value falls in [200, 500) and the cast truncates
            // it to 200..499. For example, 0.5 gives 350.
            int height = (int) ((Math.random() * 300.0) + 200.0);
            randomHeightBean.setHeight(height);
            randomHeightBeanList.add(randomHeightBean);
        }
        // A null record leaves the recycled holder showing whatever item it last bound.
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
                // Reached when the price is null and a non-empty accessToken is cached.
                String goodsPrice = "资质审核...";
                holder.tv_sell_price.setText(goodsPrice);
            } else if (records.getPrice() == null && CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                // The price is null and no token is cached, so a login prompt replaces the price.
                String goodsPrice = "登录可见";
                holder.tv_sell_price.setText(goodsPrice);
            } else {
                // Any non-null price is appended to the currency sign by plain concatenation, with
                // no decimal formatting.
                String goodsPrice = "￥"+records.getPrice();
                holder.tv_sell_price.setText(goodsPrice);
            }
            // Holders are recycled, so tags left from the previous item are cleared first. An
            // empty or missing promotion list leaves the row empty.
            holder.activity_tag.removeAllViews();
            if(records.getPromotionList() != null){
                //每个活动名使用单独的标签视图
                for(int x=0;x<records.getPromotionList().size();x++){
                    // Each tag is inflated with no parent and added in list order, so the row
                    // shows promotion names in the order getPromotionList returns them.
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
        // The limit is checked before each character is added, so the last character can push
        // count past 3 * bytes. Example: "abcd" with bytes = 1 gives a limit of 3. 'a' makes count
        // 2, which is still below 3, so 'b' is also added; count becomes 4 and the result is "ab".
        // subStr("中文", 1) reaches 3 on the first character and returns "中".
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
            // The listener is created once per holder and reads the adapter's field at click time,
            // so a listener set after the holders exist still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnHotSeasonRecyclerView != null) {
                        OnHotSeasonRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    private OnHotSeasonRecyclerView OnHotSeasonRecyclerView;

    public interface OnHotSeasonRecyclerView {
        void onItemClick(int position);
    }

    /**
     * Returns the listener it was given, not the adapter, so calls cannot be chained on the
     * adapter. Passing null stops click delivery.
     */
    public OnHotSeasonRecyclerView setOnHotSeasonRecyclerView(OnHotSeasonRecyclerView onHotSeasonRecyclerView) {
        OnHotSeasonRecyclerView = onHotSeasonRecyclerView;
        return onHotSeasonRecyclerView;
    }
}
