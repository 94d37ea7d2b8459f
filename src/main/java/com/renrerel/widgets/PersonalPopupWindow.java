/*
 * Shows a popup with a photo item and a cancel item. It fills the screen width, wraps its height
 * and forwards each click to an optional OnItemClickListener.
 */
package com.renrerel.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renrerel.R;

public class PersonalPopupWindow extends PopupWindow {
    private OnItemClickListener listener;

    public PersonalPopupWindow(Context context) {
        // The final true makes the window focusable while it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_personal, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The listener field is read at click time, so it can be set after construction; with no
        // listener set, clicks do nothing and nothing here dismisses the window.
        getContentView().findViewById(R.id.popup_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPhotoClicked();
            }
        });
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancelClicked();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onPhotoClicked();

        void onCancelClicked();
    }
}
