/*
 * A small working replacement of the MD-Toast library (MDToast) for this app, written from its
 * callers: an android.widget.Toast whose text sits on a background coloured by the toast's type
 * (success green, warning orange, error red).
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        Toast toast = Toast.makeText(context, message, duration);

        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        int color;
        switch (type) {
            case TYPE_SUCCESS:
                color = 0xFF388E3C;
                break;
            case TYPE_WARNING:
                color = 0xFFF57C00;
                break;
            case TYPE_ERROR:
                color = 0xFFD32F2F;
                break;
            default:
                color = 0xFF616161;
                break;
        }
        view.setBackgroundColor(color);
        toast.setView(view);

        return new MDToast(toast);
    }

    public void show() {
        toast.show();
    }
}
