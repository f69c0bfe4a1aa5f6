/*
 * Shows goods records as cards with image, name, specs, expiry date, manufacturer, price and
 * promotion tags. Each row gets a random minimum height that is reused on later binds. Heights
 * live in randomHeightBeanList, indexed by position, and the list is extended on each bind until
 * it matches the data size. The price text depends on the record's price and on whether an access
 * token is cached. Row clicks go to an optional listener; subStr is a standalone helper that
 * shortens text by a weighted length.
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

public class ChinaMedicineAdapter extends RecyclerView.Adapter<ChinaMedicineAdapter.ViewHolder> {
    /**
     * Kept by reference; if it is null, there are zero rows.
     */
    private final List<BottomVipagerBean.Data.Records> dataList;
    private final Context mContext;
    /**
     * This list only grows and is never cleared. If the data list shrinks or is replaced, position
     * i keeps the height first drawn for it.
     */
    private List<RandomHeightBean> randomHeightBeanList = new ArrayList<>();

    public ChinaMedicineAdapter(List<BottomVipagerBean.Data.Records> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = View.inflate(mContext, R.layout.hot_item_fragment, null);
        return new ViewHolder(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //数据绑定的方法
        BottomVipagerBean.Data.Records records = dataList.get(position);

        // Only rows without a height yet get one, so an item keeps its height across rebinds.
        for (int i = randomHeightBeanList.size(); i < dataList.size(); i++) {
            //瀑布流效果随机高度 200-500
            RandomHeightBean randomHeightBean = new RandomHeightBean();
            // Math.random() returns a value in [0, 1), so 0.5 gives 350, and the int cast limits
            // the range to 200 through 499.
            randomHeightBean.setHeight((int) (Math.random() * 300 + 200));
            randomHeightBeanList.add(randomHeightBean);
        }

        // The height is applied as a minimum, so content taller than the drawn value still makes
        // the row taller.
        if (records != null) {
            //设置布局高度
            holder.hot_lin.setMinimumHeight(randomHeightBeanList.get(position).getHeight());
            //商品图片
            Glide.with(mContext)
                    .load(records.getOriginal())
                    .placeholder(R.mipmap.defaultgoods)
                    .into(holder.iv_figure);
            //商品名称
            holder.tv_goods_name.setText(records.getGoodsName());
            //规格
            holder.tv_medicine_size.setText("规格: " + records.getSimpleSpecs());
            //日期
            holder.tv_date.setText(records.getExpirationDate().toString());
            //公司
            holder.tv_company.setText(records.getManufacturer());
            //价格//未登录时候
            if (records.getPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                // A null price with no cached token asks the user to log in; a null price with a
                // token shows review pending; any other price is shown with a yuan sign.
                holder.tv_sell_price.setText("登录可见");
            } else if (records.getPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.tv_sell_price.setText("资质审核...");
            } else {
                holder.tv_sell_price.setText("￥" + records.getPrice());
            }
            //活动标签
            // Clears tags left by an earlier record in a recycled holder.
            holder.activity_tag.removeAllViews();
            if (records.getPromotionList() != null) {
                for (int i = 0; i < records.getPromotionList().size(); i++) {
                    // Inflates one medcine_tag view per promotion and sets its tag_for_act to the
                    // promotion name, using the application context.
                    View inflate = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
                    TextView activityTag = inflate.findViewById(R.id.tag_for_act);
                    activityTag.setText(records.getPromotionList().get(i).getPromotionName());
                    holder.activity_tag.addView(inflate);
                }
            }

        }
    }

    //文本截取
    public static String subStr(String str, int sublength) {
        // A zero or negative length returns "" before the string is examined.
        if (sublength <= 0) {
            return "";
        }
        if (!TextUtils.isEmpty(str)) {
            StringBuffer tag = new StringBuffer();
            char[] tempChar = str.toCharArray();
            // sum counts weighted units against a budget of sublength * 3. Characters with codes
            // 65 to 122 cost 2; all others, including digits, cost 3.
            int sum = 0;
            // The budget is checked before each character is added, so the last one may go over.
            // For example, subStr("a1b2", 2) has a budget of 6; sum goes 2, 5, 7, so the result is
            // "a1b".
            for (int i = 0; i < tempChar.length && sum < sublength * 3; i++) {
                if (tempChar[i] > 64 && tempChar[i] < 123) {
                    tag.append(String.valueOf(tempChar[i]));
                    sum += 2;
                } else {
                    tag.append(String.valueOf(tempChar[i]));
                    sum += 3;
                }
            }
            return tag.toString();
        }
        // A null or empty str also returns "".
        return "";
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_figure, tv_good_get;
        private TextView tv_goods_name, tv_medicine_size, tv_date, tv_company, tv_sell_price;
        private LinearLayout hot_lin, activity_tag;

        public ViewHolder(@NonNull View itemView) {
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

            // getLayoutPosition is read when the click happens, so the index follows the row's
            // current place in the layout.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChinaMedicineRecyclerView != null) {
                        onChinaMedicineRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * Optional; row clicks are ignored while this is null.
     */
    private OnChinaMedicineRecyclerView onChinaMedicineRecyclerView;

    /**
     * Stores the given listener and returns it; passing null turns row clicks off.
     */
    public OnChinaMedicineRecyclerView setOnLimitSaleRecyclerView(OnChinaMedicineRecyclerView onChinaMedicineRecyclerView) {
        this.onChinaMedicineRecyclerView = onChinaMedicineRecyclerView;
        return onChinaMedicineRecyclerView;
    }

    public interface OnChinaMedicineRecyclerView {
        void onItemClick(int position);
    }
}
