/*
 * Wires the views of an AddOrModifyClassify screen to its fields for ButterKnife and sends clicks
 * on eight of them to the target's onViewClicked. bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target. For clickable views it also
 * keeps the view on an InnerUnbinder and attaches a DebouncingOnClickListener. The unbinder
 * returned by bind is meant to be unbound once: it detaches those listeners and nulls every target
 * field bound here, and a second call throws.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

/**
 * The type parameter lets subclasses of AddOrModifyClassify reuse these bindings, and
 * createUnbinder is where a subclass can supply its own InnerUnbinder.
 */
public class AddOrModifyClassify$$ViewBinder<T extends AddOrModifyClassify> implements ViewBinder<T> {
  /**
   * findRequiredView throws for any id missing from source, and the quoted descriptions only name
   * the field and method in that error. Lookups run in order, so a failure leaves earlier fields
   * set and later ones unset, and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept on the unbinder so unbind can later remove the listener from this exact view.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once. Every clickable view shares the same
    // target method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    unbinder.rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields and plain text views get no listener, so they are not recorded on the unbinder,
    // and unbind only nulls their target fields.
    target.etClassfyName = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_classfy_name, "field 'etClassfyName'"), com.dorronor.waimaibiz.R.id.et_classfy_name, "field 'etClassfyName'");
    target.etSortNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_sort_num, "field 'etSortNum'"), com.dorronor.waimaibiz.R.id.et_sort_num, "field 'etSortNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_custom_display, "field 'tvCustomDisplay' and method 'onViewClicked'");
    target.tvCustomDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_custom_display, "field 'tvCustomDisplay'");
    unbinder.tvCustomDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_no_display, "field 'tvNoDisplay' and method 'onViewClicked'");
    target.tvNoDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_no_display, "field 'tvNoDisplay'");
    unbinder.tvNoDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_all_display, "field 'tvAllDisplay' and method 'onViewClicked'");
    target.tvAllDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_all_display, "field 'tvAllDisplay'");
    unbinder.tvAllDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_start_time, "field 'tvStartTime'");
    unbinder.tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_end_time, "field 'tvEndTime'");
    unbinder.tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named bt_save as the target declares it, while the unbinder keeps the view as
    // btSaveView.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = finder.castView(view, com.dorronor.waimaibiz.R.id.bt_save, "field 'bt_save'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView17 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.textView17, "field 'textView17'"), com.dorronor.waimaibiz.R.id.textView17, "field 'textView17'");
    target.constraintLayout = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.constraintLayout, "field 'constraintLayout'"), com.dorronor.waimaibiz.R.id.constraintLayout, "field 'constraintLayout'");
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    return unbinder;
  }

  /**
   * Returns the unbinder that bind fills in. A subclass can override it to return a subclass of
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the views that got listeners, plus the target, so all bindings can be undone in one
   * call.
   */
  protected static class InnerUnbinder<T extends AddOrModifyClassify> implements Unbinder {
    View titleBackView;
    View rightTvView;
    View tvCustomDisplayView;
    View tvNoDisplayView;
    View tvAllDisplayView;
    View tvStartTimeView;
    View tvEndTimeView;
    View btSaveView;

    /**
     * Nulled after unbinding; a null target marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the guard and the clearing of target always run. Subclasses override unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of touching views whose fields were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: for each clickable view the listener is removed before its field is nulled,
     * then the remaining fields are cleared. Every view field here was set by bind before it
     * returned this unbinder.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      rightTvView.setOnClickListener(null);
      target.rightTv = null;

      target.etClassfyName = null;
      target.etSortNum = null;
      tvCustomDisplayView.setOnClickListener(null);
      target.tvCustomDisplay = null;

      tvNoDisplayView.setOnClickListener(null);
      target.tvNoDisplay = null;

      tvAllDisplayView.setOnClickListener(null);
      target.tvAllDisplay = null;

      tvStartTimeView.setOnClickListener(null);
      target.tvStartTime = null;

      tvEndTimeView.setOnClickListener(null);
      target.tvEndTime = null;

      btSaveView.setOnClickListener(null);
      target.bt_save = null;

      target.textView17 = null;
      target.constraintLayout = null;
      target.titleName = null;
    }
  }
}
