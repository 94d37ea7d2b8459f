/*
 * Connects RegisterActivity's annotated fields to the views in activity_register. It routes clicks
 * on the code button, both gender radio buttons, the register button and the back text to
 * onViewClicked. The constructor finds each view by id under a root, casts it and stores it on the
 * activity, keeping the five clickable views so unbind can detach their listeners. unbind clears
 * every field and listener and may be called only once.
 */
package com.renrerel.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrerel.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private RegisterActivity target;

  /**
   * Each of these five view fields holds one clickable view, assigned below as it is bound, only
   * so unbind can remove its listener.
   */
  private View view2131231121;

  private View view2131231120;

  private View view2131231125;

  private View view2131231207;

  private View view2131231119;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rg_messagecode, "field 'rgMessagecode' and method 'onViewClicked'");
    target.rgMessagecode = Utils.castView(view, R.id.rg_messagecode, "field 'rgMessagecode'", Button.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rgAll'", RadioGroup.class);
    // The rg_man and rg_woman ids fill the rbMan and rbWoman fields, and the description strings
    // name those fields, so a failed lookup points to them.
    view = Utils.findRequiredView(source, R.id.rg_man, "field 'rbMan' and method 'onViewClicked'");
    target.rbMan = Utils.castView(view, R.id.rg_man, "field 'rbMan'", RadioButton.class);
    view2131231120 = view;
    // On a RadioButton, a click listener runs after the normal checking, so onViewClicked sees the
    // same click that checks the button and sets gender.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_woman, "field 'rbWoman' and method 'onViewClicked'");
    target.rbWoman = Utils.castView(view, R.id.rg_woman, "field 'rbWoman'", RadioButton.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_register, "field 'sureRegister' and method 'onViewClicked'");
    target.sureRegister = Utils.castView(view, R.id.sure_register, "field 'sureRegister'", Button.class);
    view2131231207 = view;
    // Debouncing stops a double tap on register from reaching onViewClicked twice before the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_goback, "field 'rgGoback' and method 'onViewClicked'");
    target.rgGoback = Utils.castView(view, R.id.rg_goback, "field 'rgGoback'", TextView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text fields get no listeners; their text is read only when onViewClicked runs.
    target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", EditText.class);
    target.rgCode = Utils.findRequiredViewAsType(source, R.id.rg_code, "field 'rgCode'", EditText.class);
    target.rgPassword = Utils.findRequiredViewAsType(source, R.id.rg_password, "field 'rgPassword'", EditText.class);
    target.rgNickname = Utils.findRequiredViewAsType(source, R.id.rg_nickname, "field 'rgNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws if the bindings were already cleared, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMessagecode = null;
    target.rgAll = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.sureRegister = null;
    target.rgGoback = null;
    target.rgPhone = null;
    target.rgCode = null;
    target.rgPassword = null;
    target.rgNickname = null;

    // Detaching each listener releases the reference that the anonymous listener holds to the
    // activity.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
  }
}
