/*
 * A GridView measured at its full content height, so all rows are laid out instead of scrolling
 * within a bounded height.
 */
package com.quaratra.squirrelCloudPicking.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以极大的AT_MOST高度测量，使所有行都完整展开
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The shift keeps the size within the 30 bits MeasureSpec allows below its two mode bits.
		super.onMeasure(widthMeasureSpec, expandSpec);	
	}

}
