// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a title, a content text and, when asked for, a progress bar. */
public class MaterialDialog extends Dialog {
    private final TextView content;
    private final ProgressBar progressBar;
    private final TextView minMax;

    private MaterialDialog(Builder b) {
        super(b.context);
        // Builds the layout from plain platform views with the default dialog styling, not the
        // library's themed material layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = b.context;
        int pad = (int) (24 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(c);
        title.setText(b.title);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(b.title == null ? View.GONE : View.VISIBLE);
        root.addView(title);
        content = new TextView(c);
        content.setText(b.content);
        content.setGravity(b.contentGravity.getGravityInt());
        content.setPadding(0, pad / 2, 0, pad / 2);
        content.setVisibility(b.content == null ? View.GONE : View.VISIBLE);
        root.addView(content, new LinearLayout.LayoutParams(-1, -2));
        if (b.progress) {
            progressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(b.indeterminate);
            progressBar.setMax(b.max);
            root.addView(progressBar, new LinearLayout.LayoutParams(-1, -2));
            minMax = new TextView(c);
            minMax.setGravity(Gravity.END);
            minMax.setVisibility(b.showMinMax && !b.indeterminate ? View.VISIBLE : View.GONE);
            root.addView(minMax, new LinearLayout.LayoutParams(-1, -2));
        } else {
            progressBar = null;
            minMax = null;
        }
        setContentView(root);
        setCancelable(b.cancelable);
        setOnCancelListener(b.cancelListener);
        updateMinMax();
    }

    /** Sets the progress bar's value (callable from any thread). */
    public void setProgress(int progress) {
        if (progressBar == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            progressBar.post(() -> setProgress(progress));
            return;
        }
        progressBar.setProgress(progress);
        updateMinMax();
    }

    public void setContent(CharSequence text) {
        content.setText(text);
        content.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void updateMinMax() {
        if (minMax != null) minMax.setText(progressBar.getProgress() + "/" + progressBar.getMax());
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content;
        private GravityEnum contentGravity = GravityEnum.START;
        private boolean progress, indeterminate, showMinMax;
        private int max = 100;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /** Adds a progress bar: indeterminate spinner-like bar, or 0..max with optional "n/max". */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            this.showMinMax = showMinMax;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
