// Stand-in for ImagePreview (com.previewlibrary), which no registry serves: only the members this app calls.
package com.previewlibrary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen preview started by GPreviewBuilder: one page per image (swipe between them), each
 * filled by ZoomMediaLoader's loader, with a "i/n" or dot indicator. Must be declared in the manifest.
 */
public class GPreviewActivity extends FragmentActivity {
    private static final int PAGER_ID = 0x00ff0001;
    private List<IThumbViewInfo> data;
    private GPreviewBuilder.IndicatorType type;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        data = list == null ? new ArrayList<>() : list;
        type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (type == null) type = GPreviewBuilder.IndicatorType.Dot;
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        final boolean drag = getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2,
                type == GPreviewBuilder.IndicatorType.Number ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(data.get(position).getUrl(), singleFling, drag);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0), data.size() - 1));
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        int count = data.size();
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText(String.format(Locale.ROOT, "%d/%d", position + 1, count));
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) dots.append(i == position ? '●' : '○').append(' ');
            indicator.setText(dots.toString().trim());
        }
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ZoomMediaLoader.getInstance().getLoader().clearMemory(getApplicationContext());
        super.onDestroy();
    }

    /** One preview page: the image, a progress spinner until it has loaded, tap/drag to close. */
    public static class PhotoFragment extends Fragment {
        private static final String ARG_URL = "url";

        public static PhotoFragment newInstance(String url, boolean singleFling, boolean drag) {
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putBoolean(GPreviewBuilder.KEY_SINGLE_FLING, singleFling);
            args.putBoolean(GPreviewBuilder.KEY_DRAG, drag);
            PhotoFragment fragment = new PhotoFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = requireArguments();
            String url = args.getString(ARG_URL, "");
            boolean singleFling = args.getBoolean(GPreviewBuilder.KEY_SINGLE_FLING);
            boolean drag = args.getBoolean(GPreviewBuilder.KEY_DRAG);
            FrameLayout frame = new FrameLayout(requireContext());
            // A plain ImageView with FIT_CENTER: this stub gives no pinch zoom, unlike the
            // library's preview page, whose image can be zoomed.
            ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(image, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar progress = new ProgressBar(requireContext());
            frame.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

            if (singleFling) image.setOnClickListener(v -> requireActivity().finish());
            final int slop = ViewConfiguration.get(requireContext()).getScaledTouchSlop();
            image.setOnTouchListener(new View.OnTouchListener() {
                private float downX, downY;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getRawX();
                            downY = e.getRawY();
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            if (drag) v.setTranslationY(Math.max(0, e.getRawY() - downY));
                            return true;
                        case MotionEvent.ACTION_UP:
                            float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                            v.setTranslationY(0);
                            if (drag && dy > v.getHeight() / 4f) requireActivity().finish();
                            else if (Math.abs(dx) < slop && Math.abs(dy) < slop) v.performClick();
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            v.setTranslationY(0);
                            return true;
                        default:
                            return false;
                    }
                }
            });

            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                }
            };
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (url.toLowerCase(Locale.ROOT).endsWith(".gif")) loader.displayGifImage(this, url, image, target);
            else loader.displayImage(this, url, image, target);
            return frame;
        }

        @Override
        public void onStop() {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
            super.onStop();
        }
    }
}
