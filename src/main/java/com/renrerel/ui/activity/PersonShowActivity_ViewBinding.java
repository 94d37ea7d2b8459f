/*
 * Binds the person-show screen's views from a layout root into the fields of a PersonShowActivity
 * and sends clicks on six of them to its onViewClicked method. The constructor does every lookup
 * and listener setup; unbind clears the bound fields, detaches the listeners and allows only one
 * call. Most bound views are display-only TextViews and ImageViews that the activity fills with a
 * person's details. The clickable ones are the back image, the screen button, infoIslike,
 * infoGotoChart, infoGetWechat and pliceBtn.
 */
package com.renrerel.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerel.R;

/**
 * Links one PersonShowActivity to its views for a single bind and unbind cycle.
 */
public class PersonShowActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live; unbind sets it to null.
     */
    private PersonShowActivity target;

    /**
     * view through view6 hold only the views that got click listeners, in binding order, so unbind
     * can remove each one.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    /**
     * Uses the window decor view as the lookup root, so the activity's content must already be
     * inflated when this runs.
     */
    @UiThread
    public PersonShowActivity_ViewBinding(PersonShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and throw on a missing id or a wrong view class, which leaves any
     * earlier fields already assigned.
     */
    @UiThread
    public PersonShowActivity_ViewBinding(final PersonShowActivity target, View source) {
        this.target = target;

        // The quoted description appears in the error raised when back_image is missing or is not
        // an ImageView.
        View view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        this.view = view;
        // Every listener in this class forwards to the same onViewClicked with the clicked view,
        // and the debouncing base class filters rapid repeat clicks first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without listeners are found and type-checked in one call, and no binder field is
        // kept for them.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.screen_btn, "field 'screenBtn' and method 'onViewClicked'");
        target.screenBtn = Utils.castView(view2, R.id.screen_btn, "field 'screenBtn'", LinearLayout.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
        target.screenTitlebarLl = Utils.findRequiredViewAsType(source, R.id.screen_titlebar_ll, "field 'screenTitlebarLl'", LinearLayout.class);
        // From infoHead through infoHouse these are display fields; only infoIslike in this block
        // is also a click target.
        target.infoHead = Utils.findRequiredViewAsType(source, R.id.info_head, "field 'infoHead'", ImageView.class);
        target.infoIsvip = Utils.findRequiredViewAsType(source, R.id.info_isvip, "field 'infoIsvip'", ImageView.class);
        // infoIslike is both a bound ImageView and a click source, so it goes through
        // findRequiredView and castView and is stored in view3.
        View view3 = Utils.findRequiredView(source, R.id.info_islike, "field 'infoIslike' and method 'onViewClicked'");
        target.infoIslike = Utils.castView(view3, R.id.info_islike, "field 'infoIslike'", ImageView.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
        target.infoAgeHeightEdu = Utils.findRequiredViewAsType(source, R.id.info_age_height_edu, "field 'infoAgeHeightEdu'", TextView.class);
        target.infoElselike = Utils.findRequiredViewAsType(source, R.id.info_elselike, "field 'infoElselike'", TextView.class);
        target.infoId = Utils.findRequiredViewAsType(source, R.id.info_id, "field 'infoId'", TextView.class);
        target.infoIdea = Utils.findRequiredViewAsType(source, R.id.info_idea, "field 'infoIdea'", TextView.class);
        target.infoBirthday = Utils.findRequiredViewAsType(source, R.id.info_birthday, "field 'infoBirthday'", TextView.class);
        target.infoLive = Utils.findRequiredViewAsType(source, R.id.info_live, "field 'infoLive'", TextView.class);
        target.infoHometown = Utils.findRequiredViewAsType(source, R.id.info_hometown, "field 'infoHometown'", TextView.class);
        target.infoProfesson = Utils.findRequiredViewAsType(source, R.id.info_professon, "field 'infoProfesson'", TextView.class);
        target.infoIncome = Utils.findRequiredViewAsType(source, R.id.info_income, "field 'infoIncome'", TextView.class);
        target.infoIsmarry = Utils.findRequiredViewAsType(source, R.id.info_ismarry, "field 'infoIsmarry'", TextView.class);
        target.infoHeight = Utils.findRequiredViewAsType(source, R.id.info_height, "field 'infoHeight'", TextView.class);
        target.infoWeight = Utils.findRequiredViewAsType(source, R.id.info_weight, "field 'infoWeight'", TextView.class);
        target.infoHouse = Utils.findRequiredViewAsType(source, R.id.info_house, "field 'infoHouse'", TextView.class);
        // infoGotoChart and infoGetWechat are separate ImageViews with their own listeners, stored
        // as view4 and view5.
        View view4 = Utils.findRequiredView(source, R.id.info_gotoChart, "field 'infoGotoChart' and method 'onViewClicked'");
        target.infoGotoChart = Utils.castView(view4, R.id.info_gotoChart, "field 'infoGotoChart'", ImageView.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.info_getWechat, "field 'infoGetWechat' and method 'onViewClicked'");
        target.infoGetWechat = Utils.castView(view5, R.id.info_getWechat, "field 'infoGetWechat'", ImageView.class);
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // pliceBtn is a LinearLayout used as a button, so taps anywhere inside it reach
        // onViewClicked.
        View view6 = Utils.findRequiredView(source, R.id.plice_btn, "field 'pliceBtn' and method 'onViewClicked'");
        target.pliceBtn = Utils.castView(view6, R.id.plice_btn, "field 'pliceBtn'", LinearLayout.class);
        this.view6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The idcard and ip_address views are display-only and get no listeners.
        target.idcardText = Utils.findRequiredViewAsType(source, R.id.idcard_text, "field 'idcardText'", TextView.class);
        target.idcardLl = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
        target.idcardName = Utils.findRequiredViewAsType(source, R.id.idcard_name, "field 'idcardName'", TextView.class);
        target.idcardNumber = Utils.findRequiredViewAsType(source, R.id.idcard_number, "field 'idcardNumber'", TextView.class);
        target.idcardAddress = Utils.findRequiredViewAsType(source, R.id.idcard_address, "field 'idcardAddress'", TextView.class);
        target.ipAddress = Utils.findRequiredViewAsType(source, R.id.ip_address, "field 'ipAddress'", TextView.class);
    }

    /**
     * Clears every binding once; calling again throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local so the null check and the reset of the field come before any
        // other work.
        PersonShowActivity target = this.target;
        if (target != null) {
            this.target = null;

            // Nulls each field the constructor set, so later activity code finds null and not
            // views that are no longer in use.
            target.backImage = null;
            target.titleContent = null;
            target.rightText = null;
            target.screenBtn = null;
            target.rightImage = null;
            target.screenTitlebarLl = null;
            target.infoHead = null;
            target.infoIsvip = null;
            target.infoIslike = null;
            target.infoName = null;
            target.infoAgeHeightEdu = null;
            target.infoElselike = null;
            target.infoId = null;
            target.infoIdea = null;
            target.infoBirthday = null;
            target.infoLive = null;
            target.infoHometown = null;
            target.infoProfesson = null;
            target.infoIncome = null;
            target.infoIsmarry = null;
            target.infoHeight = null;
            target.infoWeight = null;
            target.infoHouse = null;
            target.infoGotoChart = null;
            target.infoGetWechat = null;
            target.pliceBtn = null;
            target.idcardText = null;
            target.idcardLl = null;
            target.idcardName = null;
            target.idcardNumber = null;
            target.idcardAddress = null;
            target.ipAddress = null;

            // Detaching the listeners drops the views' references to the activity through the
            // anonymous classes and stops stray clicks from reaching onViewClicked.
            this.view.setOnClickListener(null);
            this.view = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
            this.view5.setOnClickListener(null);
            this.view5 = null;
            this.view6.setOnClickListener(null);
            this.view6 = null;

            return;
        }
        // Reached only on a second unbind, after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
