/*
 * Binds strings as list rows titled with a string resource plus the item, and restyles rows by
 * position when asked. Each bind tags the title view with its layout position and keeps the view
 * in tv. selectItem walks tv and styles the matching view as selected and every other stored view
 * as plain.
 */
package com.quaratra.squirrelCloudPicking.community.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.community.bean.VideoLeftBean;

import java.util.ArrayList;
import java.util.List;

public class ScrollLeftChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<TextView> tv = new ArrayList<>();

    private VideoLeftBean videoLeftBean;


    public ScrollLeftChildAdapter(int layoutResId, List<String> data, VideoLeftBean videoLeftBean) {
        super(layoutResId, data);
        this.videoLeftBean = videoLeftBean;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.left_text, mContext.getString(R.string.str) + item)
                .addOnClickListener(R.id.item);
        // Each view is stored once and tagged with the data position it currently shows, so
        // selectItem matches rows by that tag.
        TextView textView = helper.getView(R.id.left_text);
        // Rebinding a recycled view overwrites its tag, so the tag names the row it shows now; its
        // colours stay as the last selectItem call left them until selectItem runs again.
        textView.setTag(R.id.left_text, helper.getLayoutPosition());
        if (!tv.contains(textView)) {
            tv.add(textView);
        }

        helper.getView(R.id.item).setSelected(true);
    }

    public void selectItem(int position) {
        for (int i = 0; i < tv.size(); i++) {
            // The position is compared by value with the stored Integer tag; views with no tag
            // hold null and take the plain style.
            if (Integer.valueOf(position).equals(tv.get(i).getTag(R.id.left_text))) {
                tv.get(i).setBackgroundColor(0xff0068b7);
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.MARQUEE);

                tv.get(i).setFocusable(true);
                tv.get(i).setFocusableInTouchMode(true);
                tv.get(i).setMarqueeRepeatLimit(-1);
            } else {
                // Non-matching views return to a white background, black text and end ellipsis,
                // undoing the highlight from an earlier selectItem call.
                tv.get(i).setBackgroundColor(0xffffffff);
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.END);

                tv.get(i).setFocusable(false);
                tv.get(i).setFocusableInTouchMode(false);
                tv.get(i).setMarqueeRepeatLimit(0);
            }
        }
    }
}
