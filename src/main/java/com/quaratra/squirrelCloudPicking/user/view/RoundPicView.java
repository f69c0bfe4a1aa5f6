package com.quaratra.squirrelCloudPicking.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image cut to a circle (the avatar on the user page). The circle is the
 * largest one centred in the view.
 */
public class RoundPicView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RoundPicView(Context context) {
        super(context);
    }

    public RoundPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
