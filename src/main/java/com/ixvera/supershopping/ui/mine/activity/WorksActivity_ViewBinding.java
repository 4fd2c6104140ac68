/*
 * Connects a WorksActivity to its inflated views. The constructor first looks up four display-only
 * views, then seventeen views that are both fields and click sources, and unbind later clears all
 * of them. Each lookup throws if the id is absent or the view has the wrong class, so the layout
 * must contain every id below. After unbind the activity's bound fields are null, and a second
 * unbind throws.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomImageView;

/**
 * Binds WorksActivity's title bar, video and order views, and routes the seventeen clickable views to
 * onViewClicked. It keeps each clickable view so unbind() can detach its listener.
 */
public class WorksActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private WorksActivity target;

  private View viewIvWorksImg;

  private View viewIvWorksStart;

  private View viewTvWorksName;

  private View viewTvWorksTime;

  private View viewTvWorksPlay;

  private View viewTvWorksPraise;

  private View viewTvWorksCommet;

  private View viewTvWorksTwo;

  private View viewTvWorksFour;

  private View viewTvWorksSix;

  private View viewTvWorksEight;

  private View viewTvWorksTwelve;

  private View viewTvWorksTwentyFour;

  private View viewTvStartTime;

  private View viewTvWorksVideo;

  private View viewTvWorksMoney;

  private View viewTvWorksPay;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set; earlier, every lookup below would fail.
   */
  public WorksActivity_ViewBinding(WorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in two phases: plain fields first, then, for each clickable view, find, cast, remember
   * and attach a listener. target is final because the anonymous listeners capture it.
   */
  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    this.target = target;

    // Reused for every clickable view; each must be copied into its own field before view is
    // reassigned, or unbind could not reach it.
    View view;
    // Finds and casts in one step; the quoted text only serves as the description in the exception
    // raised when the id is missing.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // No cast, because the field's type is plain View, so any widget with this id fits.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The description names both the field and onViewClicked because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_works_img, "field 'ivWorksImg' and method 'onViewClicked'");
    // castView throws if the view found is not a CustomImageView, so changing the layout to
    // another widget type fails here at bind time.
    target.ivWorksImg = Utils.castView(view, R.id.iv_works_img, "field 'ivWorksImg'", CustomImageView.class);
    viewIvWorksImg = view;
    // Drops clicks that arrive before the re-enable it posts to the main thread has run, so a
    // quick repeated tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself; onViewClicked tells the seventeen sources apart only
        // by its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above; only the id, field and widget type change, here an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_works_start, "field 'ivWorksStart' and method 'onViewClicked'");
    target.ivWorksStart = Utils.castView(view, R.id.iv_works_start, "field 'ivWorksStart'", ImageView.class);
    viewIvWorksStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_name, "field 'tvWorksName' and method 'onViewClicked'");
    target.tvWorksName = Utils.castView(view, R.id.tv_works_name, "field 'tvWorksName'", TextView.class);
    viewTvWorksName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_time, "field 'tvWorksTime' and method 'onViewClicked'");
    target.tvWorksTime = Utils.castView(view, R.id.tv_works_time, "field 'tvWorksTime'", TextView.class);
    viewTvWorksTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_play, "field 'tvWorksPlay' and method 'onViewClicked'");
    target.tvWorksPlay = Utils.castView(view, R.id.tv_works_play, "field 'tvWorksPlay'", TextView.class);
    viewTvWorksPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_praise, "field 'tvWorksPraise' and method 'onViewClicked'");
    target.tvWorksPraise = Utils.castView(view, R.id.tv_works_praise, "field 'tvWorksPraise'", TextView.class);
    viewTvWorksPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_commet, "field 'tvWorksCommet' and method 'onViewClicked'");
    target.tvWorksCommet = Utils.castView(view, R.id.tv_works_commet, "field 'tvWorksCommet'", TextView.class);
    viewTvWorksCommet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six bindings from tv_works_two to tv_works_twenty_four follow one pattern and share
    // onViewClicked, so adding another option means adding a field, a view slot and a matching
    // release in unbind.
    view = Utils.findRequiredView(source, R.id.tv_works_two, "field 'tvWorksTwo' and method 'onViewClicked'");
    target.tvWorksTwo = Utils.castView(view, R.id.tv_works_two, "field 'tvWorksTwo'", TextView.class);
    viewTvWorksTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_four, "field 'tvWorksFour' and method 'onViewClicked'");
    target.tvWorksFour = Utils.castView(view, R.id.tv_works_four, "field 'tvWorksFour'", TextView.class);
    viewTvWorksFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_six, "field 'tvWorksSix' and method 'onViewClicked'");
    target.tvWorksSix = Utils.castView(view, R.id.tv_works_six, "field 'tvWorksSix'", TextView.class);
    viewTvWorksSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_eight, "field 'tvWorksEight' and method 'onViewClicked'");
    target.tvWorksEight = Utils.castView(view, R.id.tv_works_eight, "field 'tvWorksEight'", TextView.class);
    viewTvWorksEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_twelve, "field 'tvWorksTwelve' and method 'onViewClicked'");
    target.tvWorksTwelve = Utils.castView(view, R.id.tv_works_twelve, "field 'tvWorksTwelve'", TextView.class);
    viewTvWorksTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_twenty_four, "field 'tvWorksTwentyFour' and method 'onViewClicked'");
    target.tvWorksTwentyFour = Utils.castView(view, R.id.tv_works_twenty_four, "field 'tvWorksTwentyFour'", TextView.class);
    viewTvWorksTwentyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStartTime uses the same click handler as the works views; its id lacks the works prefix,
    // so search for tv_start_time when tracing it in the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_video, "field 'tvWorksVideo' and method 'onViewClicked'");
    target.tvWorksVideo = Utils.castView(view, R.id.tv_works_video, "field 'tvWorksVideo'", TextView.class);
    viewTvWorksVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_money, "field 'tvWorksMoney' and method 'onViewClicked'");
    target.tvWorksMoney = Utils.castView(view, R.id.tv_works_money, "field 'tvWorksMoney'", TextView.class);
    viewTvWorksMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding: every view stored above is non-null once the constructor returns, which unbind
    // relies on when it calls setOnClickListener without checks.
    view = Utils.findRequiredView(source, R.id.tv_works_pay, "field 'tvWorksPay' and method 'onViewClicked'");
    target.tvWorksPay = Utils.castView(view, R.id.tv_works_pay, "field 'tvWorksPay'", TextView.class);
    viewTvWorksPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so its fields can still be cleared after this.target is nulled.
    WorksActivity target = this.target;
    // Guards against a double release: the second call finds null here and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding itself stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields means any code that reads them after unbind sees null rather
    // than a detached view.
    target.centerTitle = null;
    target.rightTitle = null;
    target.rlBack = null;
    target.viewLine = null;
    target.ivWorksImg = null;
    target.ivWorksStart = null;
    target.tvWorksName = null;
    target.tvWorksTime = null;
    target.tvWorksPlay = null;
    target.tvWorksPraise = null;
    target.tvWorksCommet = null;
    target.tvWorksTwo = null;
    target.tvWorksFour = null;
    target.tvWorksSix = null;
    target.tvWorksEight = null;
    target.tvWorksTwelve = null;
    target.tvWorksTwentyFour = null;
    target.tvStartTime = null;
    target.tvWorksVideo = null;
    target.tvWorksMoney = null;
    target.tvWorksPay = null;

    // Removing each listener breaks the chain from the view to the anonymous class, which captures
    // target; without this the views would keep the activity reachable.
    viewIvWorksImg.setOnClickListener(null);
    // Dropping the stored view means the binding object itself holds no views after release.
    viewIvWorksImg = null;
    viewIvWorksStart.setOnClickListener(null);
    viewIvWorksStart = null;
    viewTvWorksName.setOnClickListener(null);
    viewTvWorksName = null;
    viewTvWorksTime.setOnClickListener(null);
    viewTvWorksTime = null;
    viewTvWorksPlay.setOnClickListener(null);
    viewTvWorksPlay = null;
    viewTvWorksPraise.setOnClickListener(null);
    viewTvWorksPraise = null;
    viewTvWorksCommet.setOnClickListener(null);
    viewTvWorksCommet = null;
    viewTvWorksTwo.setOnClickListener(null);
    viewTvWorksTwo = null;
    viewTvWorksFour.setOnClickListener(null);
    viewTvWorksFour = null;
    viewTvWorksSix.setOnClickListener(null);
    viewTvWorksSix = null;
    viewTvWorksEight.setOnClickListener(null);
    viewTvWorksEight = null;
    viewTvWorksTwelve.setOnClickListener(null);
    viewTvWorksTwelve = null;
    viewTvWorksTwentyFour.setOnClickListener(null);
    viewTvWorksTwentyFour = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvWorksVideo.setOnClickListener(null);
    viewTvWorksVideo = null;
    viewTvWorksMoney.setOnClickListener(null);
    viewTvWorksMoney = null;
    // Every view saved in the constructor needs a matching pair here; a new clickable binding
    // without one keeps its listener after unbind.
    viewTvWorksPay.setOnClickListener(null);
    viewTvWorksPay = null;
  }
}
