// Stand-in for banner 1.x (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnLoadImageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images with a ViewPager and plays them automatically every delay ms (while not
 * touched). Style 0 shows no indicator, 1 a row of dots, 2 the number "i/n". A tap on an image
 * calls OnBannerClick with its 1-based position, or the banner's own click listener if none is set.
 */
public class Banner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;
    private final List<ImageView> pages = new ArrayList<>();
    private final float density;
    private int style = 1;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private OnBannerClickListener bannerClickListener;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (pages.size() < 2) return;
            int next = (pager.getCurrentItem() + 1) % pages.size();
            // After the last page this stub jumps straight back to page 0 without a scroll
            // animation, whereas the library loops on seamlessly by keeping extra copies of the
            // first and last pages around the real ones.
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsLp.bottomMargin = dp(8);
        addView(dots, dotsLp);
        number = new TextView(context);
        number.setTextColor(0xFFFFFFFF);
        number.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numberBg = new GradientDrawable();
        numberBg.setColor(0x66000000);
        numberBg.setCornerRadius(dp(10));
        number.setBackground(numberBg);
        LayoutParams numberLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        numberLp.setMargins(0, 0, dp(10), dp(8));
        addView(number, numberLp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    /** 0 none, 1 dots, 2 number. */
    public void setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        updateIndicator();
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        restartPlay();
    }

    /** Turns automatic paging on or off. */
    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        restartPlay();
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        bannerClickListener = listener;
    }

    /** Shows one page per entry; listener loads each entry into its ImageView. */
    public void setImages(List<?> images, OnLoadImageListener listener) {
        pages.clear();
        for (int i = 0; images != null && i < images.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i + 1;
            view.setOnClickListener(v -> {
                if (bannerClickListener != null) bannerClickListener.OnBannerClick(position);
                else performClick();
            });
            if (listener != null) listener.OnLoadImage(view, images.get(i));
            pages.add(view);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
        restartPlay();
    }

    private void updateIndicator() {
        int count = pages.size();
        int current = pager.getCurrentItem();
        dots.removeAllViews();
        if (style == 1 && count > 1) {
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
                dot.setBackground(circle);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                dots.addView(dot, lp);
            }
        }
        dots.setVisibility(style == 1 && count > 1 ? VISIBLE : GONE);
        number.setText((count == 0 ? 0 : current + 1) + "/" + count);
        number.setVisibility(style == 2 && count > 0 ? VISIBLE : GONE);
    }

    private void restartPlay() {
        handler.removeCallbacks(playNext);
        if (autoPlay && pages.size() > 1) handler.postDelayed(playNext, delayTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) handler.removeCallbacks(playNext);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) restartPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * density);
    }
}
