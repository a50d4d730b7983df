/*
 * Binds a CallPhoneDialog's three buttons and its divider view to the dialog's fields. Each
 * button's clicks are sent to the dialog's onViewClicked, which has to tell them apart by view id.
 * bind also records each button View on the returned unbinder. unbind uses those stored views to
 * detach the listeners before it nulls the fields. The unbinder holds the dialog until it is
 * unbound once; calling it again throws.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class CallPhoneDialog$$ViewBinder<T extends CallPhoneDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it
    // immediately.
    CallPhoneDialog$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A missing bt_rider id makes findRequiredView fail with this description, and the same rule
    // holds for every id looked up here.
    view = finder.findRequiredView(source, R.id.bt_rider, "field 'btRider' and method 'onViewClicked'");
    target.btRider = finder.castView(view, R.id.bt_rider, "field 'btRider'");
    viewBinding.btRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is assigned as a plain View without a cast, and it gets no listener, so the
    // unbinder does not track it.
    target.vDivider = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = finder.findRequiredView(source, R.id.bt_call_customer, "field 'btCallCustomer' and method 'onViewClicked'");
    target.btCallCustomer = finder.castView(view, R.id.bt_call_customer, "field 'btCallCustomer'");
    viewBinding.btCallCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
    viewBinding.btCancleView = view;
    // All three buttons share one handler through separate debouncing listeners, so rapid repeat
    // taps on one button are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the views and listeners later.
    return viewBinding;
  }

  /** Creates a unbinder bound to the specified {@code target}. Override to supply a non-public type. */
  protected  InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** The unbinder for this binder. Override {@link #createUnbinder} to supply a non-public type. */
  protected static class InnerUnbinder<T extends CallPhoneDialog> implements Unbinder {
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
      // A second unbind throws here because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    /** Performs the previously-requested unbinding. Once this method is called the bindings have been cleared. */
    protected void unbind(T target) {
      // Listeners are removed through the stored views, and each field is then nulled, in the same
      // order bind set them up.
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
