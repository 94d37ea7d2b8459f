/*
 * Builds a confirm dialog whose text and button labels come from chained setters and are applied
 * once, in onCreate. Both buttons report to a single OnCloseListener, along with a confirm flag.
 */
package com.renrerel.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrerel.R;

public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private String positiveName;
    private String negativeName;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * The setters only store values that onCreate reads, so they take effect only when called
     * before the dialog is first shown. setTitle(String) is an overload, so a CharSequence that is
     * not a String goes to Dialog's own setTitle instead.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        if (title != null) {
            ((TextView) findViewById(R.id.dialog_title)).setText(title);
        }
        Button positive = findViewById(R.id.dialog_positive);
        Button negative = findViewById(R.id.dialog_negative);
        if (positiveName != null) {
            positive.setText(positiveName);
        }
        // A null negative name keeps the layout's button as it is; an empty name hides the button
        // with GONE, so setNegativeButton("") gives a one-button dialog.
        if (negativeName != null) {
            negative.setText(negativeName);
            negative.setVisibility(negativeName.isEmpty() ? View.GONE : View.VISIBLE);
        }
        positive.setOnClickListener(this);
        negative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for the positive button. The dialog is not dismissed here, so
            // closing it is up to the listener.
            listener.onClick(this, v.getId() == R.id.dialog_positive);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
