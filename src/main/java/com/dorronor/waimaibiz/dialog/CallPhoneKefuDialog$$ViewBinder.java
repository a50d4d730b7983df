/*
 * Binds a CallPhoneKefuDialog's rider, customer and cancel buttons plus a divider to the dialog's
 * fields, and sends every button click to its onViewClicked. bind looks each view up by resource
 * id, casts the button views and records them on the returned unbinder. The unbinder later removes
 * the listeners through those records and clears the fields. It keeps the dialog referenced until
 * unbind is called once; a second call throws.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class CallPhoneKefuDialog$$ViewBinder<T extends CallPhoneKefuDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // This is built first because each button view is stored on it as soon as the button is found.
    CallPhoneKefuDialog$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent, so the layout has to
    // contain bt_rider, v_divider, bt_call_customer and bt_cancle.
    view = finder.findRequiredView(source, R.id.bt_rider, "field 'btRider' and method 'onViewClicked'");
    target.btRider = finder.castView(view, R.id.bt_rider, "field 'btRider'");
    viewBinding.btRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider needs no cast because its field is a plain View, and it is not clickable, so it
    // has no unbinder entry.
    target.vDivider = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = finder.findRequiredView(source, R.id.bt_call_customer, "field 'btCallCustomer' and method 'onViewClicked'");
    target.btCallCustomer = finder.castView(view, R.id.bt_call_customer, "field 'btCallCustomer'");
    viewBinding.btCallCustomerView = view;
    // The customer button uses the same onViewClicked as the others, and the dialog separates the
    // buttons by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
    viewBinding.btCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Whoever calls bind owns this unbinder and must call unbind exactly once.
    return viewBinding;
  }

  /** Creates a unbinder bound to the specified {@code target}. Override to supply a non-public type. */
  protected  InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** The unbinder for this binder. Override {@link #createUnbinder} to supply a non-public type. */
  protected static class InnerUnbinder<T extends CallPhoneKefuDialog> implements Unbinder {
    private T target;

    View btRiderView;

    View btCallCustomerView;

    View btCancleView;

    /** Creates an unbinder for the specified target. Override {@code unbind()} for custom behavior. */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first unbind, calling unbind again fails here rather
      // than running a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    /** Performs the previously-requested unbinding. Once this method is called the bindings have been cleared. */
    protected void unbind(T target) {
      // Each stored button view has its listener cleared before the matching field is nulled,
      // mirroring the order in bind.
      btRiderView.setOnClickListener(null);
      target.btRider = null;
      target.vDivider = null;
      btCallCustomerView.setOnClickListener(null);
      target.btCallCustomer = null;
      btCancleView.setOnClickListener(null);
      target.btCancle = null;
    }
  }
}
