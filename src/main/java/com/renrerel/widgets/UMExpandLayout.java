/*
 * A LinearLayout that is shown or collapsed as a whole.
 */
package com.renrerel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class UMExpandLayout extends LinearLayout {
    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false uses GONE, so the collapsed layout takes no space at all instead of just turning
     * invisible.
     */
    public void initExpand(boolean isExpand) {
        setVisibility(isExpand ? VISIBLE : GONE);
    }
}
