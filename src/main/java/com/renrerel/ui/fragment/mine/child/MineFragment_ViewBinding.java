/*
 * Connects MineFragment's annotated fields to views in a given root and wires its clicks: the
 * constructor looks up each id, stores the view in the target's field, and for the eight clickable
 * ids also sets a debouncing listener that calls target.onViewClicked with the tapped view. unbind
 * undoes both, nulling the fields and removing the listeners, and may run only once per binding.
 */
package com.renrerel.ui.fragment.mine.child;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private MineFragment target;

  /**
   * These eight fields keep each view that received a listener, one per clickable id, so unbind
   * can detach exactly those listeners later.
   */
  private View view2131231051;

  private View view2131230931;

  private View view2131231293;

  private View view2131231284;

  private View view2131231024;

  private View view2131231049;

  private View view2131230802;

  private View view2131231175;

  /**
   * Must run on the UI thread. Each required lookup throws if source lacks the id, with the quoted
   * field name in the message, so a layout missing any of these views fails here rather than at
   * first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.titlebarMine = Utils.findRequiredViewAsType(source, R.id.titlebar_mine, "field 'titlebarMine'", LinearLayout.class);
    // Clickable views are found untyped first and then cast to the field type, so the same
    // reference can be kept in its listener field; the cast also fails with the field name if the
    // type differs.
    view = Utils.findRequiredView(source, R.id.mine_information, "field 'mineInformation' and method 'onViewClicked'");
    target.mineInformation = Utils.castView(view, R.id.mine_information, "field 'mineInformation'", LinearLayout.class);
    view2131231051 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilikewho, "field 'ilikewho' and method 'onViewClicked'");
    target.ilikewho = Utils.castView(view, R.id.ilikewho, "field 'ilikewho'", LinearLayout.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wholikeme, "field 'wholikeme' and method 'onViewClicked'");
    target.wholikeme = Utils.castView(view, R.id.wholikeme, "field 'wholikeme'", LinearLayout.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_center, "field 'vipCenter' and method 'onViewClicked'");
    target.vipCenter = Utils.castView(view, R.id.vip_center, "field 'vipCenter'", LinearLayout.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", LinearLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certerfition_ll, "field 'certerfitionLl' and method 'onViewClicked'");
    target.certerfitionLl = Utils.castView(view, R.id.certerfition_ll, "field 'certerfitionLl'", LinearLayout.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use a single typed lookup and keep no extra reference.
    target.showError = Utils.findRequiredViewAsType(source, R.id.show_error, "field 'showError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_headview, "field 'mineHeadview' and method 'onViewClicked'");
    target.mineHeadview = Utils.castView(view, R.id.mine_headview, "field 'mineHeadview'", ImageView.class);
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headIsvip = Utils.findRequiredViewAsType(source, R.id.head_isvip, "field 'headIsvip'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mineId'", TextView.class);
    target.haveNumber = Utils.findRequiredViewAsType(source, R.id.have_number, "field 'haveNumber'", TextView.class);
    target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", TextView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_dialog, "field 'showDialog' and method 'onViewClicked'");
    target.showDialog = Utils.castView(view, R.id.show_dialog, "field 'showDialog'", LinearLayout.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment let go of the views; MineFragment.finishMineDialog
    // checks progressLl for null because of this.
    target.titlebarMine = null;
    target.mineInformation = null;
    target.ilikewho = null;
    target.wholikeme = null;
    target.vipCenter = null;
    target.loginOut = null;
    target.certerfitionLl = null;
    target.showError = null;
    target.mineHeadview = null;
    target.headIsvip = null;
    target.mineName = null;
    target.mineId = null;
    target.haveNumber = null;
    target.addNumber = null;
    target.progressTv = null;
    target.progressLl = null;
    target.showDialog = null;

    // Each listener is detached so the view no longer reaches the target through it, and then the
    // kept reference is dropped.
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
  }
}
