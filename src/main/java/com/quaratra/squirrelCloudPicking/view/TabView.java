package com.quaratra.squirrelCloudPicking.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;

/**
 * One bottom tab of MainActivity: an icon pair and a title from R.array.tab_array. The title is
 * picked by the tab's own id, in the same order MainActivity pages its fragments (home, type,
 * community, cart, user). setXPercentage cross-fades between the normal and the selected look:
 * 0 is unselected, 1 is selected, values between follow the pager while it scrolls.
 */
public class TabView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5722");

    private ImageView tab_image;
    private ImageView tab_selected_image;
    private TextView tab_title;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tab_layout, this, true);
        tab_image = findViewById(R.id.tab_image);
        tab_selected_image = findViewById(R.id.tab_selected_image);
        tab_title = findViewById(R.id.tab_title);
        // MainActivity handles the taps through @OnClick on the tab ids.
        setClickable(true);
        // The id is read from the XML attributes by the View constructor, so it is known here.
        int index = indexOfTab(getId());
        if (index >= 0) {
            String[] titles = getResources().getStringArray(R.array.tab_array);
            if (index < titles.length) {
                tab_title.setText(titles[index]);
            }
        }
        setXPercentage(0);
    }

    private static int indexOfTab(int id) {
        if (id == R.id.rb_home) {
            return 0;
        } else if (id == R.id.rb_type) {
            return 1;
        } else if (id == R.id.rb_community) {
            return 2;
        } else if (id == R.id.rb_cart) {
            return 3;
        } else if (id == R.id.rb_user) {
            return 4;
        }
        return -1;
    }

    /**
     * @param percentage 0 shows the normal state, 1 the selected state.
     */
    public void setXPercentage(float percentage) {
        if (percentage < 0) {
            percentage = 0;
        } else if (percentage > 1) {
            percentage = 1;
        }
        tab_image.setAlpha(1 - percentage);
        tab_selected_image.setAlpha(percentage);
        tab_title.setTextColor(blend(COLOR_NORMAL, COLOR_SELECTED, percentage));
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
