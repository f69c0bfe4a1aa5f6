/*
 * Feeds the home screen's RecyclerView with exactly four rows whose type is fixed by position: 0 a
 * channel grid, 1 a seckill strip, 2 an activity strip and 3 a SALA grid backed by
 * RecommendGridViewAdapter. Each holder's setData receives the whole section list plus its own row
 * position and looks up its section by that position, so the list must hold at least four entries.
 * The seckill and activity rows fetch promotion goods over HTTP, parse them with Gson into an
 * auto-scrolling horizontal strip, and run a per-holder Handler that redraws a countdown every
 * second until the promotion's end time. Channel cells route taps to a web page, a local
 * broadcast, the coupon or login screen, or search, depending on each child's frame flag and path.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.student0.manager.RepeatLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.quaratra.squirrelCloudPicking.home.bean.ResultBeanData;
import com.quaratra.squirrelCloudPicking.home.view.AutoPollRecyclerView;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class HomeFragmentAdapter extends RecyclerView.Adapter {

    private static final String GOODS_BEAN = "goodsBean";

    /**
     * Row view types; getItemViewType maps each position 0 to 3 to the constant with the same
     * value.
     */
    public static final int CHANNEL = 0;//频道
    public static final int SECKILL = 1;//秒杀
    public static final int ACT = 2;//活动
    public static final int SALA = 3;//猜你喜欢

    /**
     * Shared across the adapter: assigned on each ChannelViewHolder bind and read by that row's
     * click listener when it sends the category or my broadcast.
     */
    private LocalBroadcastManager localBroadcastManager;

    private Context mContext;
    /**
     * Section data indexed by adapter position; binding row n reads entry n, so a list with fewer
     * than four entries makes get throw IndexOutOfBoundsException when that row binds.
     */
    private final List<ResultBeanData.Data> resultBean;
    private LayoutInflater mLayoutInflater;
    private final ResultBeanData alldatabean;
    /**
     * Last type computed by getItemViewType; a position outside 0 to 3 returns whichever type was
     * computed before.
     */
    private int currentType = CHANNEL;

    public HomeFragmentAdapter(Context context, List<ResultBeanData.Data> resultBean, ResultBeanData alldatabean) {
        this.mContext = context;
        this.resultBean = resultBean;
        mLayoutInflater = LayoutInflater.from(context);
        this.alldatabean = alldatabean;
    }

    /**
     * Shows or collapses a row. A hidden row gets GONE plus a 0 by 0 layout, so the RecyclerView
     * reserves no space for it; a visible one gets full width and content height. In both cases
     * the item's previous layout params are replaced by a fresh object.
     */
    public void setVisibility(boolean visibility, View itemView) {
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (visibility) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

    /**
     * Builds the holder for a view type. Layouts are inflated without a parent, so the root's
     * layout_ attributes from XML are not applied. The pairing of type and holder class here must
     * match the casts in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHANNEL) {
            return new ChannelViewHolder(mContext, mLayoutInflater.inflate(R.layout.channel_item, null));
        } else if (viewType == ACT) {
            return new ActViewHolder(mContext, mLayoutInflater.inflate(R.layout.act_item, null));
        } else if (viewType == SECKILL) {
            return new SeckillViewHolder(mContext, mLayoutInflater.inflate(R.layout.seckill_item, null));
        } else if (viewType == SALA) {
            return new SalaViewHolder(mContext, mLayoutInflater.inflate(R.layout.hot_item, null));
        }
        // Reached only for a type other than the four constants, which getItemViewType does not
        // return for positions 0 to 3.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the matching holder class for the
        // same view type.
        if (getItemViewType(position) == CHANNEL) {
            ((ChannelViewHolder) holder).setData(resultBean, position);
        } else if (getItemViewType(position) == ACT) {
            ((ActViewHolder) holder).setData(resultBean, position);
        } else if (getItemViewType(position) == SECKILL) {
            ((SeckillViewHolder) holder).setData(resultBean, position);
        } else if (getItemViewType(position) == SALA) {
            ((SalaViewHolder) holder).setData(resultBean, position);
        }
    }

    /**
     * 秒转换天,时,分,秒
     */
    public static String timeConversion(long totalSeconds) {
        // Splits a second count into days, hours, minutes and seconds, joined by colons. Example:
        // 90061 gives days 1 and a remainder of 3661, which is at least an hour, so hours 1; then
        // temp 61 gives minutes 1 and seconds 1, returning 01:01:01:01. A day count of 100 or more
        // prints all its digits.
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        // Remainder after whole days; zero means an exact day count, such as 86400 giving
        // 01:00:00:00 with every other field left at 0.
        long second = totalSeconds % (60 * 60 * 24);
        // Remainder after whole hours; since a day is a whole number of hours, it is also the
        // minutes-and-seconds part in both hour branches.
        long temp = totalSeconds % 3600;
        if (totalSeconds >= 60 * 60 * 24) { // 秒    60秒 60分钟 24小时；
            days = totalSeconds / (60 * 60 * 24);
            if (second != 0) {
                if (((totalSeconds - (24 * days * 60 * 60))) >= 60 * 60
                        && ((totalSeconds - (24 * days * 60 * 60))) < 60 * 60 * 24) { //如果秒数，相对于天数还大于小时，但小于1天
                    hours = (totalSeconds - (24 * days * 60 * 60)) / 3600;
                    if (temp != 0) {
                        if (temp >= 60) { //如果秒数，相对于小时还大于分钟数，但小于1小时
                            minutes = temp / 60;
                            seconds = temp % 60;
                            if (seconds != 0) {
                            } else {

                            }
                        } else if (temp < 60) {   //如果秒数，相对于小时数小于分钟
                            seconds = (temp);
                            if (seconds != 0) {
                            } else {

                            }
                        }
                    }
                } else if (((totalSeconds - (24 * days * 60 * 60))) < 60 * 60) { //如果秒数，相对于天数小于小时
                    minutes = ((totalSeconds - (24 * days * 60 * 60))) / 60;
                    seconds = ((totalSeconds - (24 * days * 60 * 60))) % 60;
                    if (seconds != 0) {
                    } else {

                    }
                }
            }
        } else if (totalSeconds >= 60 * 60 && totalSeconds < 60 * 60 * 24) { //如果秒数大于小时，但小于1天
            // 7200 lands here with temp 0, so only hours is set: 00:02:00:00.
            hours = totalSeconds / 3600;
            if (temp != 0) {
                if (temp >= 60) { //如果秒数，相对于小时还大于分钟数，但小于1小时
                    minutes = temp / 60;
                    seconds = temp % 60;
                    if (seconds != 0) {
                    } else {

                    }
                } else if (temp < 60) {   //如果秒数，相对于小时数小于分钟
                    seconds = (temp);
                    if (seconds != 0) {
                    } else {

                    }
                }
            }

        } else if (totalSeconds < 60 * 60) {    //如果秒数，小于一小时
            // 125 gives minutes 2 and seconds 5, i.e. 00:00:02:05; the countdown handlers call
            // this only with a positive remaining count.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds != 0) {
            } else {

            }
        }
        // A 0 is prefixed only to values below 10, so each field shows at least two digits.
        String str = (days < 10 ? "0" + days : days) +
                ":" + (hours < 10 ? "0" + hours : hours) +
                ":" + (minutes < 10 ? "0" + minutes : minutes) +
                ":" + (seconds < 10 ? "0" + seconds : seconds);
        return str;
    }

    //时间转时间戳
    public static Long getStringTimestamp(String time) {
        // Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone and returns epoch
        // seconds, dropping milliseconds by integer division; an unparsable string is logged and
        // yields null.
        Long timeStamp = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(time);
            timeStamp = date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    @Override
    public int getItemViewType(int position) {

        // Position alone decides the type; the result is also stored in currentType.
        switch (position) {
            case 0:
                currentType = CHANNEL;
                break;
            case 1:
                currentType = SECKILL;
                break;
            case 2:
                currentType = ACT;
                break;
            case 3:
                currentType = SALA;

                break;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four, independent of how many sections the list holds.
        return 4;
    }

    /**
     * Row 0: a grid of the section's children built by ChannelAdapter, whose taps open a web page
     * or act on the child's path.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private GridView gv_channel;
        private ChannelAdapter adapter;

        public ChannelViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            gv_channel = itemView.findViewById(R.id.gv_channel);
        }
        public void setData(List<ResultBeanData.Data> list, int position) {
            // A transparent selector removes the grid's pressed-state highlight.
            gv_channel.setSelector(new ColorDrawable(0));
            GridView gv_channel = itemView.findViewById(R.id.gv_channel);
            // The broadcast manager goes into the adapter-wide field so the click listener below
            // can reach it.
            localBroadcastManager = LocalBroadcastManager.getInstance(gv_channel.getContext());
            // One Intent is shared by all taps on this grid until the next bind, so its extras
            // build up across clicks; the category and my cases each remove the other's flag so a
            // broadcast carries only one of the two.
            final Intent intent = new Intent("com.xdyy.casualweather.LOCAL_BROADCAST");
            gv_channel.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View view, int position1, long id) {
                   // position is the row index and position1 the tapped cell; a child marked as a
                   // frame opens WebActivity with its path as the morelink extra and skips the
                   // path switch.
                   if (resultBean.get(position).getChildren().get(position1).getIsFrame()) {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("morelink", resultBean.get(position).getChildren().get(position1).getPath());
                            mContext.startActivity(intent);
                        } else {
                        String category = resultBean.get(position).getChildren().get(position1).getPath();
                        // Paths other than the four listed do nothing.
                        switch (category) {
                            case "category"://分类
                                getAdapterPosition();
                                intent.putExtra("categry", true);
                                intent.removeExtra("my");
                                localBroadcastManager.sendBroadcast(intent);
                                break;
                            case "my"://我的
                                intent.putExtra("my", true);
                                intent.removeExtra("categry");
                                localBroadcastManager.sendBroadcast(intent);
                                break;
                            case "coupon"://优惠券
                                // Only an exact empty string counts as signed out and opens the
                                // login screen; any other value, null included, opens
                                // CouponActivity.
                                String string = CacheUtils.getString(mContext, "accessToken");
                                if (Objects.equals(string, "")) {//没授权码,跳转登录
                                    Intent in = new Intent(mContext, FragmentLoginActivity.class);
                                    mContext.startActivity(in);
                                } else {
                                    Intent in = new Intent(mContext, CouponActivity.class);
                                    mContext.startActivity(in);
                                }
                                break;
                            case "search":
                                Intent in = new Intent(mContext, SearchActivity.class);
                                // The search screen gets the child's configured keyword as its
                                // Channelkeyword extra.
                                in.putExtra("Channelkeyword", resultBean.get(position).getChildren().get(position1).getParam().getKeyword());
                                mContext.startActivity(in);
                                break;
                        }
                    }
                }
            });
            // A new ChannelAdapter is built on each bind from the whole list and this row's
            // position.
            adapter = new ChannelAdapter(mContext, list, position);
            gv_channel.setAdapter(adapter);
        }
    }

    /** The row's countdown ticks only while the row is on screen, from a second after it comes back. */
    private static void tickWhileAttached(View itemView, final Handler handler) {
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Clearing first keeps a re-attach from queuing a second tick beside one already
                // pending, which would advance the display twice per second.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Because each tick reschedules the next, removing the pending message is what
                // stops the loop while the row is off screen.
                handler.removeMessages(0);
            }
        });
    }

    /**
     * Row 1: promotion goods in an endlessly scrolling strip plus a countdown to the first
     * promotion's end.
     */
    class SeckillViewHolder extends RecyclerView.ViewHolder {


        private final Context mContext;
        private TextView tv_time_seckill;
        private TextView tv_more_seckill;
        private AutoPollRecyclerView rv_seckill;
        private TextView second_kill_tittle;
        private LinearLayout iv_second;
        private SeckillRecyclerViewAdapter adapter;
        /**
         * End of the first promotion in epoch seconds, compared directly against the current epoch
         * second on each tick.
         */
        private long endtime = 0;
        private long currentLast = 0;
        /**
         * Created on the thread that builds the holder and runs on its looper. Each tick gets the
         * current time in whole epoch seconds by formatting now and parsing it back, subtracts
         * that from endtime and shows the rest; with endtime 3661 seconds ahead it shows
         * 00:01:01:01.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //1.获取当前的时间。
                String currentTime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss",
                        System.currentTimeMillis());
                Long aLong = getStringTimestamp(currentTime);

                currentLast = endtime - aLong;
                // Once the end is reached the loop stops without rescheduling, and the text keeps
                // the last value drawn.
                if (currentLast <= 0) {
                    handler.removeMessages(0);
                    return;
                }
                //当前秒杀的时间。
                String time = timeConversion(currentLast);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                // &#160; is a non-breaking space, so the four spaces are not collapsed by HTML
                // whitespace rules.
                tv_time_seckill.setText(Html.fromHtml("结束" + "&#160;&#160;&#160;&#160;" + "<font color='#ff0000'>" + time + "</font>"));//将秒杀的时间设置到控件上
                //每个一定的时间让当前的时间减少1秒钟
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        };

        public SeckillViewHolder(Context context, View itemView) {
            super(itemView);
            tv_time_seckill = (TextView) itemView.findViewById(R.id.tv_time_seckill);
            tv_more_seckill = itemView.findViewById(R.id.tv_more_seckill);
            rv_seckill = itemView.findViewById(R.id.rv_seckill);
            second_kill_tittle = itemView.findViewById(R.id.second_kill_tittle);
            iv_second = itemView.findViewById(R.id.iv_second);
            this.mContext = context;
            // Registered once per holder in the constructor, so reusing the holder for later binds
            // adds no further listeners.
            tickWhileAttached(itemView, handler);

        }
        public void setData(final List<ResultBeanData.Data> seckill_info, final int position) {
            // A null or empty promotion list collapses the row and hides its inner container.
            if ((seckill_info.get(position).getPromotionList() == null || seckill_info.get(position).getPromotionList().size() <= 0)) {
                //隐藏起来
                setVisibility(false, itemView);
                iv_second.setVisibility(View.GONE);
            } else {
                // Reads through the adapter's resultBean, the same list onBindViewHolder passes in
                // as seckill_info; only the first promotion's goods path is used.
                String endseckillurl = "https://api.example/wholesale/buyer" + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
                //秒杀商品数据
                OkHttpUtils.get().url(endseckillurl).build().execute(new StringCallback() {
                    // A failed request is ignored: nothing is retried and the goods container's
                    // visibility is left unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The response is parsed as received, so spaces inside string values
                            // are kept. Date fields parse with the "yyyy-MM"
                            // pattern.
                            Gson gson = new GsonBuilder()
                                    .setDateFormat("yyyy-MM")
                                    .create();
                            // Any parsing or binding failure below is caught and printed, which
                            // can leave the row partly set up.
                            PromotionGoodsBean promotionGoodsBean = gson.fromJson(response, PromotionGoodsBean.class);
                            // The holder field is replaced here, so the adapter reference used
                            // later for the click listener is this new adapter.
                            SeckillViewHolder.this.adapter = new SeckillRecyclerViewAdapter(mContext, seckill_info, promotionGoodsBean.getData());
                            rv_seckill.setAdapter(SeckillViewHolder.this.adapter);
                            // start begins the strip's automatic scrolling.
                            rv_seckill.start();
                            // The goods container appears only after goods have been parsed.
                            iv_second.setVisibility(View.VISIBLE);
                            second_kill_tittle.setText(seckill_info.get(position).getTitle());

                            tv_more_seckill.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, WebActivity.class);
                                    intent.putExtra("morelink", seckill_info.get(position).getMoreLink());
                                    mContext.startActivity(intent);
                                }
                            });
                            // A horizontal RepeatLayoutManager lays the items out in a loop, so
                            // the strip can scroll past its last item.
                            rv_seckill.setLayoutManager(new RepeatLayoutManager(RecyclerView.HORIZONTAL));

                            // The listener opens the section's more link in WebActivity whatever
                            // itemPosition it receives.
                            adapter.setOnSeckillRecyclerView(new SeckillRecyclerViewAdapter.OnSeckillRecyclerView() {
                                @Override
                                public void onItemClick(int itemPosition) {
                                    Intent intent = new Intent(mContext, WebActivity.class);
                                    intent.putExtra("morelink", seckill_info.get(position).getMoreLink());
                                    mContext.startActivity(intent);
                                }

                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                long l = System.currentTimeMillis();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
                // Start and end are read from the first promotion only; endtime takes the end
                // value as whole seconds.
                Long endd = Long.valueOf(seckill_info.get(position).getPromotionList().get(0).getEndTime().intValue());
                Long start = Long.valueOf(seckill_info.get(position).getPromotionList().get(0).getStartTime().intValue());
                endtime = endd;

                // Schedules the first tick a second later; each tick schedules the next until the
                // end time passes.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * Row 2: same flow as the seckill row, but its title and more link are set at once, before the
     * goods request returns.
     */
    class ActViewHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private TextView tv_time_act;
        private TextView tv_more_act;
        private AutoPollRecyclerView rv_act;
        private TextView act_tittle;
        private LinearLayout iv_act;
        private ActAdapter adapter;
        private ImageView[] dotViews;
        private long endtime = 0;
        private long currentLast = 0;
        /**
         * Same countdown as the seckill row, drawn into tv_time_act.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //1.获取当前的时间。
                String currentTime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss",
                        System.currentTimeMillis());
                Long aLong = getStringTimestamp(currentTime);

                currentLast = endtime - aLong;
                if (currentLast <= 0) {
                    handler.removeMessages(0);
                    return;
                }
                //当前活动的剩余时间。
                String time = timeConversion(currentLast);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                tv_time_act.setText(Html.fromHtml("结束" + "&#160;&#160;&#160;&#160;" + "<font color='#ff0000'>" + time + "</font>"));//将活动的时间设置到控件上
                //每个一定的时间让当前的时间减少1秒钟
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        };
        private boolean dragging = false;

        public ActViewHolder(Context context, View itemView) {
            super(itemView);
            tv_time_act = itemView.findViewById(R.id.tv_time_act);
            tv_more_act = itemView.findViewById(R.id.tv_more_act);
            rv_act = itemView.findViewById(R.id.rv_act);
            act_tittle = (TextView) itemView.findViewById(R.id.act_tittle);
            iv_act = (LinearLayout) itemView.findViewById(R.id.iv_act);
            this.mContext = context;
            // As in SeckillViewHolder, the countdown pauses off screen and resumes a second after
            // the row reattaches.
            tickWhileAttached(itemView, handler);
        }

        public void setData(final List<ResultBeanData.Data> act_info, final int position) {
            // A null or empty promotion list hides the row, in the else branch.
            if (act_info.get(position).getPromotionList() != null && act_info.get(position).getPromotionList().size() != 0) {
                // Built from the first promotion's goods path, read through resultBean, the same
                // list as act_info.
                String url = "https://api.example/wholesale/buyer" + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
                //活动商品数据
                OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    // A failed request is ignored and iv_act keeps its current visibility.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new GsonBuilder()
                                    .setDateFormat("yyyy-MM")
                                    .create();
                            PromotionGoodsBean promotionGoodsBean = gson.fromJson(response, PromotionGoodsBean.class);
                            //活动中的商品
                            iv_act.setVisibility(View.VISIBLE);
                            rv_act.setHorizontalScrollBarEnabled(true);

                            // ActAdapter receives the whole parsed bean, while the seckill adapter
                            // gets only its data.
                            adapter = new ActAdapter(mContext, act_info, promotionGoodsBean);
                            rv_act.setAdapter(adapter);
                            rv_act.start();

                            // As in the seckill row, the listener opens the section's more link
                            // whichever item was tapped.
                            adapter.setOnActRecyclerView(itemPosition -> {
                                Intent intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("morelink", act_info.get(position).getMoreLink());
                                mContext.startActivity(intent);
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                //活动栏
                act_tittle.setText(act_info.get(position).getTitle());
                // Wired immediately, so the more link works even if the goods request fails.
                tv_more_act.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("morelink", act_info.get(position).getMoreLink());
                        mContext.startActivity(intent);
                    }
                });
                //让数据无线向右滑动
                rv_act.setLayoutManager(new RepeatLayoutManager(RecyclerView.HORIZONTAL));
                long l = System.currentTimeMillis();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
                // endtime comes from the first promotion's end value, in seconds.
                Long endd = Long.valueOf(act_info.get(position).getPromotionList().get(0).getEndTime().intValue());
                Long start = Long.valueOf(act_info.get(position).getPromotionList().get(0).getStartTime().intValue());
                endtime = endd;

                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                // Collapses the row to zero size and hides its goods container.
                setVisibility(false, itemView);
                iv_act.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row 3: a grid driven by RecommendGridViewAdapter, built from the whole list and this row's
     * position.
     */
    class SalaViewHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private GridView prof;
        private RecommendGridViewAdapter adapter;

        public SalaViewHolder(Context context, View itemView) {
            super(itemView);
            prof = itemView.findViewById(R.id.prof);
            this.mContext = context;
        }

        public void setData(List<ResultBeanData.Data> list, int position) {
            // A new adapter is created on each bind and replaces the grid's previous one.
            adapter = new RecommendGridViewAdapter(mContext, list, position);
            prof.setAdapter(adapter);
            prof.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Here position is the tapped cell index, shadowing the row position; the tap
                    // only logs it and shows it in a toast.
                    Log.e("TAG", "onItemClick: " + position);
                    Toast.makeText(HomeFragmentAdapter.this.mContext, "" + position, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
