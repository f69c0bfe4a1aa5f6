package com.quaratra.squirrelCloudPicking.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;

/**
 * Quantity stepper: a minus icon, the count and a plus icon (layout add_sub_view). Each tap moves
 * the count by one; it never goes below 1.
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {

    private static final int MIN_VALUE = 1;

    private final ImageView iv_sub;
    private final TextView tv_value;
    private final ImageView iv_add;
    private int value = MIN_VALUE;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.add_sub_view, this);
        iv_sub = findViewById(R.id.iv_sub);
        tv_value = findViewById(R.id.tv_value);
        iv_add = findViewById(R.id.iv_add);
        iv_sub.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        setValue(value);
    }

    /**
     * Shows the given count, for example the server's count after the cart is reloaded.
     */
    public void setValue(int value) {
        this.value = value;
        tv_value.setText(value + "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sub) {
            if (value > MIN_VALUE) {
                setValue(value - 1);
            }
        } else if (v.getId() == R.id.iv_add) {
            setValue(value + 1);
        }
    }
}
