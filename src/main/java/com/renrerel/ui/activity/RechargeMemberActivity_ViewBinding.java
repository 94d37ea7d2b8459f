/*
 * Connects RechargeMemberActivity's annotated fields to the views in its layout, and routes clicks
 * on the back image and the Alipay button to onViewClicked. The constructor looks up each view
 * under a root view, casts it and assigns it to the activity. It keeps the two clickable views so
 * that unbind can later clear the fields and detach both listeners. Binding happens on the UI
 * thread after the layout is set, and unbind may run only once.
 */
package com.renrerel.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerel.R;
import com.renrerel.widgets.UMExpandLayout;

public class RechargeMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private RechargeMemberActivity target;

  /**
   * Both view fields are kept only so unbind can remove the click listener from the view assigned
   * to each below.
   */
  private View view2131230767;

  private View view2131230759;

  @UiThread
  public RechargeMemberActivity_ViewBinding(RechargeMemberActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeMemberActivity_ViewBinding(final RechargeMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    // A missing view therefore fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    view2131230767 = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a view of another type throws
    // instead of being assigned.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.screenBtn = Utils.findRequiredViewAsType(source, R.id.screen_btn, "field 'screenBtn'", LinearLayout.class);
    target.screenTitlebarLl = Utils.findRequiredViewAsType(source, R.id.screen_titlebar_ll, "field 'screenTitlebarLl'", LinearLayout.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.noVipshowLl = Utils.findRequiredViewAsType(source, R.id.no_vipshow_ll, "field 'noVipshowLl'", LinearLayout.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipId = Utils.findRequiredViewAsType(source, R.id.vip_id, "field 'vipId'", TextView.class);
    target.vipDuetime = Utils.findRequiredViewAsType(source, R.id.vip_duetime, "field 'vipDuetime'", TextView.class);
    target.vipshowLl = Utils.findRequiredViewAsType(source, R.id.vipshow_ll, "field 'vipshowLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", Button.class);
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reminderTx = Utils.findRequiredViewAsType(source, R.id.reminder_tx, "field 'reminderTx'", TextView.class);
    target.settingAboutContent = Utils.findRequiredViewAsType(source, R.id.setting_about_content, "field 'settingAboutContent'", UMExpandLayout.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMemberActivity target = this.target;
    // this.target is cleared before the fields, so a repeated call fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.titleContent = null;
    target.rightText = null;
    target.screenBtn = null;
    target.screenTitlebarLl = null;
    target.rightImage = null;
    target.noVipshowLl = null;
    target.vipName = null;
    target.vipId = null;
    target.vipDuetime = null;
    target.vipshowLl = null;
    target.aliPay = null;
    target.reminderTx = null;
    target.settingAboutContent = null;
    target.priceText = null;

    // Detaching the listeners drops the references that the anonymous listeners hold back to the
    // activity.
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
  }
}
