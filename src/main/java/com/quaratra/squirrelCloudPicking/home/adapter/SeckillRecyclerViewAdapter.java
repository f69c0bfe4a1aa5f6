/*
 * Shows the flash-sale rows of a RecyclerView, one per record in the promotion-goods data passed
 * to the constructor. Binding loads the record's image with Glide and fills in the promotion
 * price, the struck-through original price, the sales count with its unit, and the name. When a
 * record has no promotion price, the price slot shows one of two labels and the purchase widgets
 * are hidden. With no cached access token the label is a login prompt that opens the login screen;
 * with a token it is a review-pending label. A row click goes to an optional listener with the
 * row's layout position.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * 首页--秒杀 适配器
 */
public class SeckillRecyclerViewAdapter extends RecyclerView.Adapter<SeckillRecyclerViewAdapter.ViewHodler> {
    private final Context mContext;
    private final List<ResultBeanData.Data> list;
    /**
     * Holds every row's content. A null value, or null records, gives zero rows.
     */
    private final PromotionGoodsBean.Data promitionGoodsList;
    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnSeckillRecyclerView onSeckillRecyclerView;
    private String freshToken;

    /**
     * Keeps the given references without copying them, so later changes to the records show up on
     * the next count or bind.
     */
    public SeckillRecyclerViewAdapter(Context mContext, List<ResultBeanData.Data> list, PromotionGoodsBean.Data promitionGoodsList) {
        this.list = list;
        this.mContext = mContext;
        this.promitionGoodsList = promitionGoodsList;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the XML root's layout_* attributes are not
        // resolved against the list. RecyclerView gives the view its default layout params
        // instead.
        View view = View.inflate(mContext, R.layout.item_seckill, null);
        return new ViewHodler(view);
    }

    private int progress = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        // An empty record list leaves the holder untouched. The null cases never reach here,
        // because getItemCount reports zero rows for them.
        if (promitionGoodsList == null || promitionGoodsList.getRecords() == null || promitionGoodsList.getRecords().size() <= 0) {
            return;
        }

        // Each field reads getRecords().get(position) again. The index is in range because
        // getItemCount counts the same list.
        Glide.with(mContext).load(promitionGoodsList.getRecords().get(position).getOriginal()).into(holder.iv_figure);
        holder.tv_cover_price.setText("￥" + promitionGoodsList.getRecords().get(position).getPromotionPrice());
        holder.tv_origin_price.setText("￥" + promitionGoodsList.getRecords().get(position).getOriginalPrice());
        // setFlags replaces the paint's whole flag set with strike-through alone. The holder
        // constructor sets the same flag once.
        holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置原价的字体中间打线
        // For example, a sales count of "12" with unit "盒" shows "已购12盒".
        holder.tv_sell_num.setText("已购" + promitionGoodsList.getRecords().get(position).getSalesNum() + promitionGoodsList.getRecords().get(position).getGoodsUnit());
        holder.tv_goods_name.setText(promitionGoodsList.getRecords().get(position).getGoodsName());

        // A recycled holder may come from a hidden-price row. These resets undo that row's hidden
        // widgets and login click before this row is styled.
        holder.iv_buy_secondkill.setVisibility(View.VISIBLE);
        holder.iv_original_secondkill.setVisibility(View.VISIBLE);
        holder.progress_secondkill.setVisibility(View.VISIBLE);
        holder.tv_sell_num.setVisibility(View.VISIBLE);
        holder.tv_cover_price.setOnClickListener(null);
        holder.tv_cover_price.setClickable(false);

        // The call's result is not kept here. It runs on every bind before the token is read.
        JwtDecodeUtils.decodeBody();
        // The token is read from the cache on each bind, so a login or logout shows up the next
        // time a row is rebound.
        String accessToken = CacheUtils.getString(mContext, "accessToken");
        // A null promotion price with an empty token gives the login prompt, which overwrites the
        // "￥null" text set above. A non-null price skips both branches and keeps the normal
        // display.
        if (promitionGoodsList.getRecords().get(position).getPromotionPrice() == null && accessToken.isEmpty()) {
            holder.tv_cover_price.setText("登录可见");
            holder.tv_cover_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转登录页面
                    Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                    mContext.startActivity(intent);
                }
            });
            holder.iv_buy_secondkill.setVisibility(View.INVISIBLE);
            holder.iv_original_secondkill.setVisibility(View.INVISIBLE);
            holder.progress_secondkill.setVisibility(View.INVISIBLE);
            holder.tv_sell_num.setVisibility(View.INVISIBLE);
        } else if (promitionGoodsList.getRecords().get(position).getPromotionPrice() == null && !accessToken.isEmpty()) {
            holder.tv_cover_price.setText("资质审核...");
            holder.iv_buy_secondkill.setVisibility(View.INVISIBLE);
            holder.iv_original_secondkill.setVisibility(View.INVISIBLE);
            holder.progress_secondkill.setVisibility(View.INVISIBLE);
            holder.tv_sell_num.setVisibility(View.INVISIBLE);
        }

        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 0x111) {
                    holder.progress_secondkill.setProgress(progress);
                } else {
                    Toast.makeText(mContext, "秒杀时间到！", Toast.LENGTH_SHORT).show();
                }
            }
        };
        final String saleNum = promitionGoodsList.getRecords().get(position).getSalesNum();
        final int quantily = promitionGoodsList.getRecords().get(position).getQuantity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    progress = Integer.parseInt(saleNum);
                    Message message = new Message();
                    if (progress < quantily) {
                        message.what = 0x111;
                        handler.sendMessage(message);
                    } else {
                        message.what = 0x110;
                        handler.sendMessage(message);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when the data or its records are null. This also keeps onBindViewHolder from
        // being called.
        if (promitionGoodsList == null || promitionGoodsList.getRecords() == null) {
            return 0;
        }
        return promitionGoodsList.getRecords().size();
    }

    /**
     * The holder's click handler reads this field when a click happens, so a listener set after
     * the rows exist still takes effect.
     */
    public void setOnSeckillRecyclerView(OnSeckillRecyclerView onSeckillRecyclerView) {
        this.onSeckillRecyclerView = onSeckillRecyclerView;
    }

    //findViewbyID
    class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_figure;
        private TextView tv_cover_price;
        private TextView tv_origin_price;
        private TextView tv_goods_name;
        private TextView tv_sell_num;
        private ProgressBar progress_secondkill;
        private RelativeLayout iv_buy_secondkill;
        private RelativeLayout iv_original_secondkill;

        /**
         * The child views are looked up once per holder and reused on every rebind.
         * getLayoutPosition reports the row's position as currently laid out.
         */
        public ViewHodler(View view) {
            super(view);
            iv_figure = view.findViewById(R.id.iv_figure);
            tv_cover_price = view.findViewById(R.id.tv_cover_price);
            tv_origin_price = view.findViewById(R.id.tv_origin_price);
            tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            tv_sell_num = view.findViewById(R.id.tv_sell_num);
            progress_secondkill = view.findViewById(R.id.progress_secondkill);
            iv_buy_secondkill = view.findViewById(R.id.iv_buy_secondkill);
            iv_original_secondkill = view.findViewById(R.id.iv_original_secondkill);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSeckillRecyclerView != null) {
                        onSeckillRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the clicked row's layout position.
     */
    public interface OnSeckillRecyclerView {
        void onItemClick(int position);
    }
}
