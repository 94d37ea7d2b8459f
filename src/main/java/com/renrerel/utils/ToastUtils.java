/*
 * Shows a short toast through the application Context from AppUtils.
 */
package com.renrerel.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
