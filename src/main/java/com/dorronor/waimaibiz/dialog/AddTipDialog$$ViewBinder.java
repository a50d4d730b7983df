/*
 * Wires an AddTipDialog's views to its fields and sends clicks on its confirm and cancel views to
 * the dialog's onViewClicked. bind looks up each view by resource id in source and casts it to the
 * field's type. For the two clickable views it also stores the View on the unbinder so that their
 * listeners can be removed later. The returned unbinder holds the dialog until unbind is called;
 * calling it a second time throws.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class AddTipDialog$$ViewBinder<T extends AddTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored on it as they are found.
    AddTipDialog$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is missing from source, so every id
    // looked up here must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
    target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // Stored so unbind can detach this listener.
    viewBinding.tvConfirmView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm both call the same onViewClicked, which tells them apart by the clicked
    // view's id.
    view = finder.findRequiredView(source, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel'");
    viewBinding.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price view gets no listener, so it is not tracked on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    return viewBinding;
  }

  /** Creates a unbinder bound to the specified {@code target}. Override to supply a non-public type. */
  protected  InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** The unbinder for this binder. Override {@link #createUnbinder} to supply a non-public type. */
  protected static class InnerUnbinder<T extends AddTipDialog> implements Unbinder {
    private T target;

    View tvConfirmView;

    View tvCancelView;

    /** Creates an unbinder for the specified target. Override {@code unbind()} for custom behavior. */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call lands here instead of touching
      // the dialog again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the dialog reachable.
      target = null;
    }
    /** Performs the previously-requested unbinding. Once this method is called the bindings have been cleared. */
    protected void unbind(T target) {
      // Every field set in bind is nulled here, and both listeners are detached through the views
      // stored on the unbinder.
      target.tvTitle = null;
      target.etMsg = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.tvPrice = null;
    }
  }
}
