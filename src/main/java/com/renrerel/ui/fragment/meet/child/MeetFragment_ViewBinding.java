/*
 * Binds MeetFragment's view fields and click handling to a view tree, and takes that binding down
 * again. The constructor finds each view in source by resource id, casts it and stores it on the
 * target fragment. Nine of those views also get a debouncing click listener that forwards to
 * target.onViewClicked, and they are kept in fields of this class. unbind must follow construction
 * exactly once: it nulls the fragment's fields, removes those listeners and throws if called
 * again.
 */
package com.renrerel.ui.fragment.meet.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerel.R;

/**
 * Implements Unbinder, so the owner holds one object whose unbind call undoes everything the
 * constructor set.
 */
public class MeetFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private MeetFragment target;

  /**
   * The clickable views are held here as well as on the target. unbind nulls the target's fields
   * first and still needs these references to remove the listeners.
   */
  private View screenBtnView;
  private View backImageView;
  private View resetContentView;
  private View searchResultView;
  private View llLiveItemView;
  private View llAgeendItemView;
  private View llAgestartItemView;
  private View llMarryItemView;
  private View llEducationItemView;

  /**
   * Must run on the main thread. Every lookup is required: an id missing from source, or a view of
   * another type, makes ButterKnife's Utils throw with the field description string in the
   * message. So if this returns, no view field on the fragment is left null.
   */
  @UiThread
  public MeetFragment_ViewBinding(final MeetFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because each view is needed both for the cast
    // and for attaching the listener.
    View view;
    target.titlebarLl = Utils.findRequiredViewAsType(source, R.id.titlebar_ll, "field 'titlebarLl'", LinearLayout.class);
    target.slideDrawer = Utils.findRequiredViewAsType(source, R.id.slide_drawer, "field 'slideDrawer'", DrawerLayout.class);
    // Clickable views are found and cast in two steps, so the uncast View can be kept in
    // screenBtnView and given the listener.
    view = Utils.findRequiredView(source, R.id.screen_btn, "field 'screenBtn' and method 'onViewClicked'");
    target.screenBtn = Utils.castView(view, R.id.screen_btn, "field 'screenBtn'", LinearLayout.class);
    screenBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler, and the clicked view v is the only thing that
        // tells the sources apart. The anonymous class captures target, so the view keeps the
        // fragment reachable until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.slide_menu, "field 'slideMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are display-only views: each is bound in one step with findRequiredViewAsType and gets
    // no listener.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.screenTitlebarLl = Utils.findRequiredViewAsType(source, R.id.screen_titlebar_ll, "field 'screenTitlebarLl'", LinearLayout.class);
    target.meetlistRy = Utils.findRequiredViewAsType(source, R.id.meetlist_ry, "field 'meetlistRy'", RecyclerView.class);
    target.meetRefreshLayout = Utils.findRequiredViewAsType(source, R.id.meet_refreshLayout, "field 'meetRefreshLayout'", SmartRefreshLayout.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.liveShow = Utils.findRequiredViewAsType(source, R.id.live_show, "field 'liveShow'", TextView.class);
    target.liveScreen = Utils.findRequiredViewAsType(source, R.id.live_screen, "field 'liveScreen'", TextView.class);
    target.startAge = Utils.findRequiredViewAsType(source, R.id.start_age, "field 'startAge'", TextView.class);
    target.endAge = Utils.findRequiredViewAsType(source, R.id.end_age, "field 'endAge'", TextView.class);
    target.marryShow = Utils.findRequiredViewAsType(source, R.id.marry_show, "field 'marryShow'", TextView.class);
    target.marryScreen = Utils.findRequiredViewAsType(source, R.id.marry_screen, "field 'marryScreen'", TextView.class);
    target.educationShow = Utils.findRequiredViewAsType(source, R.id.education_show, "field 'educationShow'", TextView.class);
    target.educationScreen = Utils.findRequiredViewAsType(source, R.id.education_screen, "field 'educationScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_content, "field 'resetContent' and method 'onViewClicked'");
    target.resetContent = Utils.castView(view, R.id.reset_content, "field 'resetContent'", Button.class);
    resetContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result, "field 'searchResult' and method 'onViewClicked'");
    target.searchResult = Utils.castView(view, R.id.search_result, "field 'searchResult'", Button.class);
    searchResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.screenText = Utils.findRequiredViewAsType(source, R.id.screentext, "field 'screenText'", TextView.class);
    // The five ll...Item rows below follow the same find, cast, keep and listen pattern as
    // screenBtn.
    view = Utils.findRequiredView(source, R.id.ll_live_item, "field 'llLiveItem' and method 'onViewClicked'");
    target.llLiveItem = Utils.castView(view, R.id.ll_live_item, "field 'llLiveItem'", LinearLayout.class);
    llLiveItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ageend_item, "field 'llAgeendItem' and method 'onViewClicked'");
    target.llAgeendItem = Utils.castView(view, R.id.ll_ageend_item, "field 'llAgeendItem'", LinearLayout.class);
    llAgeendItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agestart_item, "field 'llAgestartItem' and method 'onViewClicked'");
    target.llAgestartItem = Utils.castView(view, R.id.ll_agestart_item, "field 'llAgestartItem'", LinearLayout.class);
    llAgestartItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marry_item, "field 'llMarryItem' and method 'onViewClicked'");
    target.llMarryItem = Utils.castView(view, R.id.ll_marry_item, "field 'llMarryItem'", LinearLayout.class);
    llMarryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education_item, "field 'llEducationItem' and method 'onViewClicked'");
    target.llEducationItem = Utils.castView(view, R.id.ll_education_item, "field 'llEducationItem'", LinearLayout.class);
    llEducationItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else. A second call
    // then hits the null check and throws instead of unbinding twice.
    MeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the view tree after
    // unbind, even if the fragment object itself is kept.
    target.titlebarLl = null;
    target.slideDrawer = null;
    target.screenBtn = null;
    target.slideMenu = null;
    target.backImage = null;
    target.titleContent = null;
    target.rightText = null;
    target.screenTitlebarLl = null;
    target.meetlistRy = null;
    target.meetRefreshLayout = null;
    target.rightImage = null;
    target.liveShow = null;
    target.liveScreen = null;
    target.startAge = null;
    target.endAge = null;
    target.marryShow = null;
    target.marryScreen = null;
    target.educationShow = null;
    target.educationScreen = null;
    target.resetContent = null;
    target.searchResult = null;
    target.screenText = null;
    target.llLiveItem = null;
    target.llAgeendItem = null;
    target.llAgestartItem = null;
    target.llMarryItem = null;
    target.llEducationItem = null;

    // Each listener is removed before its view reference is dropped. Each listener holds target,
    // so leaving it attached would keep the fragment reachable from the view.
    screenBtnView.setOnClickListener(null);
    screenBtnView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    resetContentView.setOnClickListener(null);
    resetContentView = null;
    searchResultView.setOnClickListener(null);
    searchResultView = null;
    llLiveItemView.setOnClickListener(null);
    llLiveItemView = null;
    llAgeendItemView.setOnClickListener(null);
    llAgeendItemView = null;
    llAgestartItemView.setOnClickListener(null);
    llAgestartItemView = null;
    llMarryItemView.setOnClickListener(null);
    llMarryItemView = null;
    llEducationItemView.setOnClickListener(null);
    llEducationItemView = null;
  }
}
