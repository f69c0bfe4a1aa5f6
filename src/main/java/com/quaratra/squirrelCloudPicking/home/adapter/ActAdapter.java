/*
 * Lists promoted goods from a PromotionGoodsBean. Each row shows the image, promotion price,
 * struck-through original price and goods name, and the row count comes only from that bean's
 * record list. When the promotion price is null, the price is hidden: if no access token is
 * cached, a login prompt that opens FragmentLoginActivity appears instead; if one is cached, a
 * review-pending label appears. Row clicks go to an optional listener along with the row's layout
 * position.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.quaratra.squirrelCloudPicking.home.bean.ResultBeanData;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActAdapter extends RecyclerView.Adapter<ActAdapter.ViewHodler> {
    private final List<ResultBeanData.Data> list;
    private final Context mContext;
    /**
     * Source of every row. A null bean, or a bean with null data or records, yields zero rows.
     */
    private final PromotionGoodsBean promotionGoodsBean;

    public ActAdapter(Context mContext, List<ResultBeanData.Data> list, PromotionGoodsBean promotionGoodsBean) {
        this.list = list;
        this.mContext = mContext;
        this.promotionGoodsBean = promotionGoodsBean;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the root layout params from item_act are not applied.
        View item = View.inflate(mContext, R.layout.item_act, null);
        return new ViewHodler(item);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {

        // getItemCount already returns 0 whenever this guard would fail, so the lookup by position
        // runs only on a non-empty record list.
        if (promotionGoodsBean != null&&promotionGoodsBean.getData()!=null&&promotionGoodsBean.getData().getRecords() != null && promotionGoodsBean.getData().getRecords().size()>0) {

            PromotionGoodsBean.Data.Records records = promotionGoodsBean.getData().getRecords().get(position);
            Glide.with(mContext).load(records.getOriginal()).into(hodler.iv_figure);
            hodler.tv_cover_price.setText("¥" + records.getPromotionPrice());
            // Holders are recycled, so visibility and the price click handling are reset to the
            // priced state here, before the branches below may change them.
            hodler.iv_original.setVisibility(View.VISIBLE);
            hodler.iv_buy.setVisibility(View.VISIBLE);
            hodler.tv_cover_price.setOnClickListener(null);
            hodler.tv_cover_price.setClickable(false);

            // Parses the decoded token body, then payload.userContext (itself a JSON string), then
            // its purchaserApplyStatus. Parse errors are only printed, and binding continues.
            String token = JwtDecodeUtils.decodeBody();
            if (token != null) {
                try {
                    JSONObject payload = new JSONObject(token);
                    String userContext = (String) payload.get("userContext");
                    JSONObject userContext1 = new JSONObject(userContext);
                    String purchaserApplyStatus = (String) userContext1.get("purchaserApplyStatus");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Null price with no cached accessToken: the price becomes a login prompt and both
            // price areas are hidden, but still take up space.
            if (records.getPromotionPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                hodler.tv_cover_price.setText("登录可见");
                hodler.tv_cover_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the login screen from the adapter's context; no result is
                        // awaited.
                        Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                hodler.iv_original.setVisibility(View.INVISIBLE);

                hodler.iv_buy.setVisibility(View.INVISIBLE);

            } else if (records.getPromotionPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                // Null price with a token: shows a review-pending label. This branch adds no
                // listener, so the reset above leaves the text unclickable.
                hodler.tv_cover_price.setText("资质审核...");

                hodler.iv_original.setVisibility(View.INVISIBLE);

                hodler.iv_buy.setVisibility(View.INVISIBLE);
            }

            // The original price is set in every case, including both hidden-price cases.
            hodler.tv_origin_price.setText("￥" + records.getOriginalPrice());
            hodler.tv_goods_name.setText(records.getGoodsName());
        }
    }

    @Override
    public int getItemCount() {
        // A null bean or null data both give zero rows before the record list is checked.
        if (promotionGoodsBean == null || promotionGoodsBean.getData() == null) {
            return 0;
        }
        return promotionGoodsBean.getData().getRecords() == null ? 0 : promotionGoodsBean.getData().getRecords().size();
    }

    class ViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_goods_name;
        private ImageView iv_figure;
        private TextView tv_origin_price;
        private TextView tv_cover_price;
        private RelativeLayout iv_original;
        private RelativeLayout iv_buy;

        public ViewHodler(View view) {
            super(view);
            iv_figure = view.findViewById(R.id.iv_figure_act);
            tv_cover_price = view.findViewById(R.id.tv_cover_price_act);
            tv_origin_price = view.findViewById(R.id.tv_origin_price_act);
            // Strikes the original price through once per holder; the flag stays on the view's
            // paint through later binds.
            tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            iv_original = view.findViewById(R.id.iv_original);
            iv_buy = view.findViewById(R.id.iv_buy);
            // getLayoutPosition is read when the click happens, so the index matches the row's
            // current place in the layout.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActRecyclerView != null) {
                        onActRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });

        }
    }


    /**
     * Optional; clicks are ignored while this is null.
     */
    private OnActRecyclerView onActRecyclerView;

    /**
     * Returns the same listener it stores.
     */
    public OnActRecyclerView setOnActRecyclerView(OnActRecyclerView onActRecyclerView) {
        this.onActRecyclerView = onActRecyclerView;
        return onActRecyclerView;
    }

    public interface OnActRecyclerView {
        void onItemClick(int position);
    }
}
