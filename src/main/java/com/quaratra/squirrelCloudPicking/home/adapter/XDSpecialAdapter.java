/*
 * Binds product records to cards in a RecyclerView. Each card gets an image with a placeholder,
 * name, spec, expiration value, manufacturer, and either a price or a label that depends on the
 * cached access token. It also gets a tag row rebuilt from the record's promotions. Random minimum
 * heights are stored per position in a list that grows at bind time to the data size, so each card
 * keeps its first height. Clicks go to an optional listener, and a static helper truncates strings
 * by a weighted character count.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.annotation.SuppressLint;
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

public class XDSpecialAdapter extends RecyclerView.Adapter<XDSpecialAdapter.ViewHolder> {
    private final Context mContext;
    private final List<BottomVipagerBean.Data.Records> dataList;
    /**
     * Grows with dataList and never shrinks, so heights follow positions rather than records.
     */
    private List<RandomHeightBean> randomHeightBeanList = new ArrayList<>();
    private OnXDSpecialRecyclerView onXDSpecialRecyclerView;

    public XDSpecialAdapter(List<BottomVipagerBean.Data.Records> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.hot_item_fragment, null);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is fetched before the null check, so the height top-up below runs even for a
        // null entry.
        BottomVipagerBean.Data.Records records = dataList.get(position);

        //随机商品高度
        for (int i = randomHeightBeanList.size(); i < dataList.size(); i++) {
            // Only rows without a height yet get one, so each row keeps its first height.
            RandomHeightBean heightBean = new RandomHeightBean();
            // The result is an int in 200..499. A random value of 0.25 gives 275.
            heightBean.setHeight((int) (Math.random() * 300 + 200));
            randomHeightBeanList.add(heightBean);
        }

        if (records == null) {
            return;
        }

        //商品图片
        holder.hot_lin.setMinimumHeight(randomHeightBeanList.get(position).getHeight());
        // The placeholder covers both loading and failed loads.
        Glide.with(mContext).load(records.getOriginal()).placeholder(R.mipmap.defaultgoods).into(holder.iv_figure);

        //商品名称
        holder.tv_goods_name.setText(records.getGoodsName());

        //商品规格
        holder.tv_medicine_size.setText("规格: " + records.getSimpleSpecs());

        //拟到期天数
        holder.tv_date.setText(records.getExpirationDate().toString());

        //生产厂家
        holder.tv_company.setText(records.getManufacturer());

        //商品价格
        if (records.getPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
            // Price null and a token present means the user is logged in but no price is given, so
            // the review text is used.
            holder.tv_sell_price.setText("资质审核...");
        } else if (records.getPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
            // Price null with no token shows the login prompt. Unlike the flash-sale row, no click
            // is attached here.
            holder.tv_sell_price.setText("登录可见");
        } else {
            // A price of 8 shows as "￥8".
            holder.tv_sell_price.setText("￥" + records.getPrice());
        }

        //活动标签
        if (records.getPromotionList() == null) {
            // Old tags from a recycled holder are cleared even when no promotion list exists.
            holder.activity_tag.removeAllViews();
            return;
        } else {
            // Clears the tags of the record this holder showed before.
            holder.activity_tag.removeAllViews();
            for (int i = 0; i < records.getPromotionList().size(); i++) {
                // A new tag view is inflated on each pass, so every promotion name is shown.
                @SuppressLint("ResourceType")
                View view = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
                @SuppressLint("ResourceType")
                TextView tag_for_act = view.findViewById(R.id.tag_for_act);
                tag_for_act.setText(records.getPromotionList().get(i).getPromotionName());
                holder.activity_tag.addView(view);
            }

        }
    }

    /**
     * 字符串切割方法
     *
     * @param s      需要截取的字符串参数
     * @param length 需要截取的长度
     */
    public static String subStr(String s, int length) {
        // Returns "" for null, empty or non-positive length. Otherwise it stops once the weighted
        // count reaches length * 3, keeping the character that reached it.
        if (TextUtils.isEmpty(s) || length <= 0) return "";
        int currentCount = 0;
        StringBuffer sb = new StringBuffer();
        char[] ch = s.toCharArray();
        for (char c : ch) {
            sb.append(String.valueOf(c));
            // Codes 65..122 ('A'..'z') cost 2 and all others cost 3. For example, "ab1c" with
            // length 2: a=2, b=4, '1'=7 passes 6, so the result is "ab1".
            if (c > 64 && c < 123) {
                currentCount += 2;
            } else {
                currentCount += 3;
            }
            if (currentCount >= length * 3) {
                break;
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores the listener and returns the same object that was passed in.
     */
    public OnXDSpecialRecyclerView setOnHotSeasonRecyclerView(OnXDSpecialRecyclerView onXDSpecialRecyclerView) {
        this.onXDSpecialRecyclerView = onXDSpecialRecyclerView;
        return onXDSpecialRecyclerView;
    }

    //  findViewbyId
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;
        private ImageView tv_good_get;
        private TextView tv_goods_name;
        private TextView tv_medicine_size;
        private TextView tv_date;
        private TextView tv_company;
        private TextView tv_sell_price;
        private LinearLayout hot_lin;
        private LinearLayout activity_tag;

        /**
         * Views are found once per holder. Clicks are forwarded with the layout position when a
         * listener is set.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_good_get = itemView.findViewById(R.id.tv_good_get);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_medicine_size = itemView.findViewById(R.id.tv_medicine_size);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_sell_price = itemView.findViewById(R.id.tv_sell_price);

            hot_lin = itemView.findViewById(R.id.hot_lin);
            activity_tag = itemView.findViewById(R.id.activity_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onXDSpecialRecyclerView != null) {
                        onXDSpecialRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Called with the clicked card's layout position.
     */
    public interface OnXDSpecialRecyclerView {
        void onItemClick(int position);
    }
}
