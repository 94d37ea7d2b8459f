/*
 * Binds the person-info screen's views from a layout root into the fields of a PersonInfoActivity
 * and sends clicks on fourteen of those views to its onViewClicked method. The constructor does
 * all the lookups and listener setup in one pass; unbind later reverses it by clearing every bound
 * field and detaching each listener. The binder keeps the activity in target and the clickable
 * views in view through view14 between these two calls. unbind may run only once per binder, and
 * the activity's fields are usable only between construction and unbind.
 */
package com.renrerel.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerel.R;

/**
 * Holds the links between one PersonInfoActivity and its views; an instance is good for one bind
 * and one unbind.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; null is the signal that the bindings
     * are already released.
     */
    private PersonInfoActivity target;

    /**
     * view through view14 keep each view that got a click listener, so unbind can remove those
     * listeners without looking the ids up again.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;
    private View view14;

    /**
     * Convenience form that uses the activity's window decor view as the root for every id lookup,
     * so it must run after the activity's content view is set.
     */
    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source in a fixed order; a missing id, or a view of the wrong class,
     * makes the lookup throw, and the binding stops at that point with the earlier fields already
     * set.
     */
    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent, and the quoted description names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        // castView checks the found view against ImageView before the field is assigned.
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        // Kept so unbind can detach this listener later.
        this.view = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs. All fourteen
        // listeners call the same onViewClicked with the clicked view, so one handler has to tell
        // the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that only show or hold data are bound in one step by findRequiredViewAsType, and
        // no binder field is kept for them because there is no listener to remove.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        // A LinearLayout row serves as a click target here, so the whole row reacts to taps and
        // not only its child views.
        View view2 = Utils.findRequiredView(source, R.id.screen_btn, "field 'screenBtn' and method 'onViewClicked'");
        target.screenBtn = Utils.castView(view2, R.id.screen_btn, "field 'screenBtn'", LinearLayout.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.screenTitlebarLl = Utils.findRequiredViewAsType(source, R.id.screen_titlebar_ll, "field 'screenTitlebarLl'", LinearLayout.class);
        // The field name and the layout id differ (loveWordEdt against love_word); the description
        // string reports the field name on failure.
        target.loveWordEdt = Utils.findRequiredViewAsType(source, R.id.love_word, "field 'loveWordEdt'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.changge_password, "field 'changgePassword' and method 'onViewClicked'");
        target.changgePassword = Utils.castView(view3, R.id.changge_password, "field 'changgePassword'", Button.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.privacy, "field 'privacyButton' and method 'onViewClicked'");
        target.privacyButton = Utils.castView(view4, R.id.privacy, "field 'privacyButton'", Button.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
        target.liveCityTx = Utils.findRequiredViewAsType(source, R.id.live_city_tx, "field 'liveCityTx'", TextView.class);
        // From here on, most rows come as a pair: a TextView or EditText that shows the value and
        // an enclosing LinearLayout that takes the click and forwards it to onViewClicked.
        View view5 = Utils.findRequiredView(source, R.id.live_city_ll, "field 'liveCityLl' and method 'onViewClicked'");
        target.liveCityLl = Utils.castView(view5, R.id.live_city_ll, "field 'liveCityLl'", LinearLayout.class);
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The nickname and wxid rows are bound without listeners, so these values are edited in
        // place and taps on their rows are not forwarded.
        target.nicknameEdt = Utils.findRequiredViewAsType(source, R.id.nickname_edt, "field 'nicknameEdt'", EditText.class);
        target.nicknameLl = Utils.findRequiredViewAsType(source, R.id.nickname_ll, "field 'nicknameLl'", LinearLayout.class);
        target.wxidEdt = Utils.findRequiredViewAsType(source, R.id.wxid_edt, "field 'wxidEdt'", EditText.class);
        target.wxidLl = Utils.findRequiredViewAsType(source, R.id.wxid_ll, "field 'wxidLl'", LinearLayout.class);
        // professionEdt is checked against TextView, not EditText, so any TextView subclass in the
        // layout passes the cast.
        target.professionEdt = Utils.findRequiredViewAsType(source, R.id.profession_edt, "field 'professionEdt'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.profession_ll, "field 'professionLl' and method 'onViewClicked'");
        target.professionLl = Utils.castView(view6, R.id.profession_ll, "field 'professionLl'", LinearLayout.class);
        this.view6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.birthdayTx = Utils.findRequiredViewAsType(source, R.id.birthday_tx, "field 'birthdayTx'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
        target.birthdayLl = Utils.castView(view7, R.id.birthday_ll, "field 'birthdayLl'", LinearLayout.class);
        this.view7 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hometownTx = Utils.findRequiredViewAsType(source, R.id.hometown_tx, "field 'hometownTx'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.hometown_ll, "field 'hometownLl' and method 'onViewClicked'");
        target.hometownLl = Utils.castView(view8, R.id.hometown_ll, "field 'hometownLl'", LinearLayout.class);
        this.view8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.marriageTx = Utils.findRequiredViewAsType(source, R.id.marriage_tx, "field 'marriageTx'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.marriage_ll, "field 'marriageLl' and method 'onViewClicked'");
        target.marriageLl = Utils.castView(view9, R.id.marriage_ll, "field 'marriageLl'", LinearLayout.class);
        this.view9 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.educationTx = Utils.findRequiredViewAsType(source, R.id.education_tx, "field 'educationTx'", TextView.class);
        View view10 = Utils.findRequiredView(source, R.id.education_ll, "field 'educationLl' and method 'onViewClicked'");
        target.educationLl = Utils.castView(view10, R.id.education_ll, "field 'educationLl'", LinearLayout.class);
        this.view10 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hightTx = Utils.findRequiredViewAsType(source, R.id.hight_tx, "field 'hightTx'", TextView.class);
        View view11 = Utils.findRequiredView(source, R.id.hight_ll, "field 'hightLl' and method 'onViewClicked'");
        target.hightLl = Utils.castView(view11, R.id.hight_ll, "field 'hightLl'", LinearLayout.class);
        this.view11 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.weightTx = Utils.findRequiredViewAsType(source, R.id.weight_tx, "field 'weightTx'", TextView.class);
        View view12 = Utils.findRequiredView(source, R.id.weight_ll, "field 'weightLl' and method 'onViewClicked'");
        target.weightLl = Utils.castView(view12, R.id.weight_ll, "field 'weightLl'", LinearLayout.class);
        this.view12 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.incomeTx = Utils.findRequiredViewAsType(source, R.id.income_tx, "field 'incomeTx'", TextView.class);
        View view13 = Utils.findRequiredView(source, R.id.income_ll, "field 'incomeLl' and method 'onViewClicked'");
        target.incomeLl = Utils.castView(view13, R.id.income_ll, "field 'incomeLl'", LinearLayout.class);
        this.view13 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.houseTx = Utils.findRequiredViewAsType(source, R.id.house_tx, "field 'houseTx'", TextView.class);
        View view14 = Utils.findRequiredView(source, R.id.house_ll, "field 'houseLl' and method 'onViewClicked'");
        target.houseLl = Utils.castView(view14, R.id.house_ll, "field 'houseLl'", LinearLayout.class);
        this.view14 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the bindings. The first call clears everything; a second call on the same binder
     * throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the null check and the clearing of the field happen before any view
        // work.
        PersonInfoActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a later call sees null and takes the throwing path.
            this.target = null;

            // Each field set by the constructor is nulled, so activity code that runs after unbind
            // finds null and not views from a layout that is gone.
            target.backImage = null;
            target.titleContent = null;
            target.rightText = null;
            target.screenBtn = null;
            target.screenTitlebarLl = null;
            target.loveWordEdt = null;
            target.changgePassword = null;
            target.privacyButton = null;
            target.rightImage = null;
            target.liveCityTx = null;
            target.liveCityLl = null;
            target.nicknameEdt = null;
            target.nicknameLl = null;
            target.wxidEdt = null;
            target.wxidLl = null;
            target.professionEdt = null;
            target.professionLl = null;
            target.birthdayTx = null;
            target.birthdayLl = null;
            target.hometownTx = null;
            target.hometownLl = null;
            target.marriageTx = null;
            target.marriageLl = null;
            target.educationTx = null;
            target.educationLl = null;
            target.hightTx = null;
            target.hightLl = null;
            target.weightTx = null;
            target.weightLl = null;
            target.incomeTx = null;
            target.incomeLl = null;
            target.houseTx = null;
            target.houseLl = null;

            // The anonymous listeners hold a reference to the activity. Removing them stops the
            // views from keeping the activity reachable and from calling onViewClicked after
            // unbind.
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
            this.view7.setOnClickListener(null);
            this.view7 = null;
            this.view8.setOnClickListener(null);
            this.view8 = null;
            this.view9.setOnClickListener(null);
            this.view9 = null;
            this.view10.setOnClickListener(null);
            this.view10 = null;
            this.view11.setOnClickListener(null);
            this.view11 = null;
            this.view12.setOnClickListener(null);
            this.view12 = null;
            this.view13.setOnClickListener(null);
            this.view13 = null;
            this.view14.setOnClickListener(null);
            this.view14 = null;

            return;
        }
        // Reached only when target was already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
