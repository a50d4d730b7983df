package com.dorronor.waimaibiz.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

/**
 * Binds the edit dialog's title, input and two buttons; both buttons call onViewClicked, which
 * switches on view id.
 */
public class EditDialog$$ViewBinder<T extends EditDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EditDialog$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description if the id is missing, so the layout must
    // keep every one of these ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
    target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // The unbinder keeps this view so it can detach the listener after target.tvConfirm is
    // cleared.
    viewBinding.tvConfirmView = view;
    // Debounced: clicks arriving before the main thread runs again are ignored, so confirm cannot
    // fire twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel'");
    viewBinding.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  /** Creates a unbinder bound to the specified {@code target}. Override to supply a non-public type. */
  protected  InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** The unbinder for this binder. Override {@link #createUnbinder} to supply a non-public type. */
  protected static class InnerUnbinder<T extends EditDialog> implements Unbinder {
    private T target;

    View tvConfirmView;

    View tvCancelView;

    /** Creates an unbinder for the specified target. Override {@code unbind()} for custom behavior. */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run once; the second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    /** Performs the previously-requested unbinding. Once this method is called the bindings have been cleared. */
    protected void unbind(T target) {
      // Listeners are removed via the saved views, so clearing the target fields in any order is
      // fine.
      target.tvTitle = null;
      target.etMsg = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
    }
  }
}
