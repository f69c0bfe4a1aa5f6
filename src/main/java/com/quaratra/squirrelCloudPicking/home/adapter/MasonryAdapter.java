/*
 * Binds product records into staggered RecyclerView cards from the item_recom_1 layout. It shows
 * image, name, specification, expiration date, manufacturer, price with a matching text size, and
 * promotion tags. The record list is not taken in the constructor: setmList supplies it, and until
 * then getItemCount reports zero. Random minimum heights are generated lazily, one per position,
 * and kept so that a card keeps its height across rebinds. Clicks reach the optional
 * OnMasonryRecyclerView listener with the holder's layout position.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;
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

public class MasonryAdapter extends RecyclerView.Adapter<MasonryAdapter.MasonryViewHolder>  {
    /**
     * Null until setmList is called, which is why getItemCount guards against null.
     */
    private List<BottomVipagerBean.Data.Records> dataList;
    private final Context mContext;
    private List<RandomHeightBean> randomHeightBeanList = new ArrayList<>();

    public MasonryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MasonryAdapter.MasonryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // Inflated with no parent view, so the root layout_ attributes are not applied against the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_recom_1,null);
        MasonryAdapter.MasonryViewHolder masonryViewHolder = new MasonryAdapter.MasonryViewHolder(view);
        return masonryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryAdapter.MasonryViewHolder holder, int position) {
        BottomVipagerBean.Data.Records records = dataList.get(position);
        // Extends the height list to the data size before indexing it, so positions added by a
        // later setmList get new heights while existing positions keep theirs.
        for (int k = randomHeightBeanList.size(); k < dataList.size(); k++) {
            RandomHeightBean randomHeightBean = new RandomHeightBean();
            // Gives 200 to 499 after truncation. For example, Math.random() = 0.9 gives 470.
            int height = (int) ((Math.random() * 300.0) + 200.0);
            randomHeightBean.setHeight(height);
            randomHeightBeanList.add(randomHeightBean);
        }
        if (records != null) {
            //设置商品高度
            holder.recom_height.setMinimumHeight(randomHeightBeanList.get(position).getHeight());
            String mainPicture = records.getOriginal();
            Glide.with(mContext).load(mainPicture).placeholder(R.mipmap.defaultgoods).into(holder.iv_figure);
            String goodsName = records.getGoodsName();
            holder.tv_goods_name.setText(goodsName);
            String goodsSpecs = "规格: "+records.getSimpleSpecs();
            holder.tv_medicine_size.setText(goodsSpecs);
            // Used as a String directly and passed straight to setText.
            String goodsExpirationDate = records.getExpirationDate();
            holder.tv_date.setText(goodsExpirationDate);
            String manufacturer = records.getManufacturer();
            holder.tv_company.setText(manufacturer);
            //首先判断用户为未登录状态 再判断商品是否被可见
            if (records.getPrice() == null && !CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                String goodsPrice = "资质审核...";
                holder.tv_sell_price.setText(goodsPrice);
                // Each branch sets the text size itself, because a recycled holder otherwise keeps
                // the size from its last item: 12 for the two notice texts, 15 for a real price.
                holder.tv_sell_price.setTextSize(12);
            } else if (records.getPrice() == null && CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                holder.tv_sell_price.setTextSize(12);
                String goodsPrice = "登录可见";
                holder.tv_sell_price.setText(goodsPrice);
            } else {
                // A non-null price is shown larger, at 15, after the currency sign.
                holder.tv_sell_price.setTextSize(15);
                String goodsPrice = "￥"+records.getPrice();
                holder.tv_sell_price.setText(goodsPrice);
            }
            // A recycled holder still carries the previous item's tags. An empty or missing
            // promotion list leaves the row empty.
            holder.activity_tag.removeAllViews();
            if(records.getPromotionList() != null){
                //每个活动名使用单独的标签视图
                for(int x=0;x<records.getPromotionList().size();x++){
                    View inflate = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
                    TextView tagTv = (TextView) inflate.findViewById(R.id.tag_for_act);
                    tagTv.setText(records.getPromotionList().get(x).getPromotionName());
                    holder.activity_tag.addView(inflate);
                }
            }
        }
    }

    @Override
    public int getItemCount(){
        return dataList == null ? 0:dataList.size();
    }

    /**
     * Only replaces the reference; the RecyclerView learns of the new data only through an adapter
     * notify call.
     */
    public void setmList(List<BottomVipagerBean.Data.Records> dataList) {
        this.dataList = dataList;
    }

    class MasonryViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure; // 图片
        private ImageView tv_good_get;
        private TextView tv_goods_name; // 商品名称
        private TextView tv_medicine_size;
        private TextView tv_date;
        private TextView tv_company;
        private TextView tv_sell_price;

        private LinearLayout recom_height;
        private LinearLayout activity_tag;

        public MasonryViewHolder(View itemView) {
            super(itemView);
            iv_figure = (ImageView) itemView.findViewById(R.id.iv_figure);
            tv_good_get = (ImageView) itemView.findViewById(R.id.tv_good_get);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_medicine_size = (TextView) itemView.findViewById(R.id.tv_medicine_size);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_sell_price = (TextView) itemView.findViewById(R.id.tv_sell_price);
            recom_height = (LinearLayout) itemView.findViewById(R.id.recom_height);
            activity_tag = (LinearLayout) itemView.findViewById(R.id.activity_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so the listener may be set after binding.
                    if (onOnMasonryRecyclerView != null) {
                        onOnMasonryRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    private OnMasonryRecyclerView onOnMasonryRecyclerView;

    public interface OnMasonryRecyclerView {
        void onItemClick(int position);
    }

    /**
     * Returns the listener passed in, not the adapter. Passing null turns click callbacks off.
     */
    public OnMasonryRecyclerView setOnMasonryRecyclerView(OnMasonryRecyclerView onOnMasonryRecyclerView) {
        this.onOnMasonryRecyclerView = onOnMasonryRecyclerView;
        return onOnMasonryRecyclerView;
    }
}
