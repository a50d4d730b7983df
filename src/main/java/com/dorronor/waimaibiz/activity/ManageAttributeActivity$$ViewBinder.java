/*
 * Connects ManageAttributeActivity's back button, title, right-hand text, create button and
 * container to the views found in source. Every id is required. The back button, right text and
 * create button are kept in an InnerUnbinder and given a DebouncingOnClickListener that calls
 * target.onViewClicked with the clicked view. unbind removes those listeners and nulls all five
 * fields, and it throws IllegalStateException if it is called again.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class ManageAttributeActivity$$ViewBinder<T extends ManageAttributeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Looked up once so the same view serves the ibBack field, the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only a field and has no click handling, so the unbinder keeps no view for it.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = finder.castView(view, R.id.tv_right_text, "field 'tvRightText'");
    unbinder.view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three clickable views share onViewClicked, which receives the clicked view to tell them
    // apart.
    view = finder.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = finder.castView(view, R.id.btn_create, "field 'btnCreate'");
    unbinder.view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llContainer is bound last and, like tvTitle, has no listener to remove.
    target.llContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three views whose listeners unbind must remove.
   */
  protected static class InnerUnbinder<T extends ManageAttributeActivity> implements Unbinder {
    private T target;

    View view2131296653;

    View view2131297545;

    View view2131296408;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The cleared target marks the bindings as released, so a second unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed because they capture the target, and then every field bind set is
     * nulled.
     */
    protected void unbind(T target) {
      view2131296653.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      view2131297545.setOnClickListener(null);
      target.tvRightText = null;
      view2131296408.setOnClickListener(null);
      target.btnCreate = null;
      target.llContainer = null;
    }
  }
}
