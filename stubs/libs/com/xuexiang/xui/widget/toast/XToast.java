// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts on a rounded background whose colour tells the kind of message. */
public final class XToast {
    private XToast() {
    }

    public static Toast normal(Context context, String message) {
        return make(context, message, 0xFF353A3E);
    }

    public static Toast info(Context context, String message) {
        return make(context, message, 0xFF3F51B5);
    }

    public static Toast error(Context context, String message) {
        return make(context, message, 0xFFD50000);
    }

    public static Toast success(Context context, String message) {
        return make(context, message, 0xFF388E3C);
    }

    public static Toast warning(Context context, String message) {
        return make(context, message, 0xFFFFA900);
    }

    @SuppressWarnings("deprecation")
    private static Toast make(Context context, String message, int color) {
        // The toast is bare text on a coloured background, without the icon the library shows
        // beside the message.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(20 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackground(background);
        text.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        toast.setView(text);
        int gravity = Config.get().gravity;
        if (gravity != -1) toast.setGravity(gravity, 0, 0);
        return toast;
    }

    /** Global toast settings; gravity -1 keeps the system position. */
    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int gravity = -1;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
    }
}
