/*
 * Static UI helpers; some need the application Context stored by init before use.
 */
package com.renrerel.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AppUtils {
    /**
     * Set by init; getContext and getStatusBarHeight use it, so init must run first.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            // Needed so the new margins are applied on the next layout pass.
            view.requestLayout();
        }
    }

    /** A single-choice list; the pick shows in target. */
    public static void showChoices(Context context, final String[] items, final TextView target) {
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into the same items array, and the dialog closes after
                // a tap.
                target.setText(items[which]);
            }
        }).show();
    }

    public static int getStatusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A lookup id of 0 means the platform has no such dimension, so 0 is returned.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
