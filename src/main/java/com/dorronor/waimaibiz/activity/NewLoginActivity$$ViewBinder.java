/*
 * Binds NewLoginActivity's views: three plain view fields, plus six views that are stored in
 * activity fields and also get debounced click listeners, all of which call the activity's
 * onViewClicked with the tapped view. bind fetches each required view by id from source and casts
 * it to its field type, failing if a view is absent. The returned InnerUnbinder keeps its own
 * references to the six clickable views, so unbind can detach their listeners and then null every
 * field it set on the activity.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class NewLoginActivity$$ViewBinder<T extends NewLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The phone and password inputs and their row containers get fields only, with no listeners.
    target.cetPhone = finder.castView((finder.findRequiredView(source, R.id.cet_phone, "field 'cetPhone'")), R.id.cet_phone, "field 'cetPhone'");
    target.rlPhone = finder.castView((finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'")), R.id.rl_phone, "field 'rlPhone'");
    target.cetPasswd = finder.castView((finder.findRequiredView(source, R.id.cet_passwd, "field 'cetPasswd'")), R.id.cet_passwd, "field 'cetPasswd'");
    // The view is fetched once into the unbinder and then cast for the field from that same
    // reference, so the field and the listener refer to one view; the description names both uses
    // for the missing-view error.
    unbinder.ivExpressView = finder.findRequiredView(source, R.id.iv_express, "field 'ivExpress' and method 'onViewClicked'");
    target.ivExpress = finder.castView((View) (unbinder.ivExpressView), R.id.iv_express, "field 'ivExpress'");
    ((View) (unbinder.ivExpressView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, which receives the tapped view and can
        // tell the views apart by its id.
        target.onViewClicked(v);
      }
    });
    target.rlPasswd = finder.castView((finder.findRequiredView(source, R.id.rl_passwd, "field 'rlPasswd'")), R.id.rl_passwd, "field 'rlPasswd'");
    unbinder.btnLoginView = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView((View) (unbinder.btnLoginView), R.id.btn_login, "field 'btnLogin'");
    ((View) (unbinder.btnLoginView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    unbinder.tvForgetPwdView = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = finder.castView((View) (unbinder.tvForgetPwdView), R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    ((View) (unbinder.tvForgetPwdView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    unbinder.tvEnterView = finder.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = finder.castView((View) (unbinder.tvEnterView), R.id.tv_enter, "field 'tvEnter'");
    ((View) (unbinder.tvEnterView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    unbinder.pProtocolView = finder.findRequiredView(source, R.id.p_protocol, "field 'pProtocol' and method 'onViewClicked'");
    target.pProtocol = finder.castView((View) (unbinder.pProtocolView), R.id.p_protocol, "field 'pProtocol'");
    ((View) (unbinder.pProtocolView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    unbinder.pYinsiView = finder.findRequiredView(source, R.id.p_yinsi, "field 'pYinsi' and method 'onViewClicked'");
    target.pYinsi = finder.castView((View) (unbinder.pYinsiView), R.id.p_yinsi, "field 'pYinsi'");
    ((View) (unbinder.pYinsiView)).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * Override point for subclass binders that need their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewLoginActivity> implements Unbinder {
    /**
     * Stays non-null until the first unbind; setting it to null is what guards against clearing
     * twice.
     */
    private T target;

    View ivExpressView;

    View btnLoginView;

    View tvForgetPwdView;

    View tvEnterView;

    View pProtocolView;

    View pYinsiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed through the unbinder's own reference before
     * the activity field is nulled, so detaching does not depend on the activity's field.
     */
    protected void unbind(T target) {
      target.cetPhone = null;
      target.rlPhone = null;
      target.cetPasswd = null;
      ivExpressView.setOnClickListener(null);
      target.ivExpress = null;
      target.rlPasswd = null;
      btnLoginView.setOnClickListener(null);
      target.btnLogin = null;
      tvForgetPwdView.setOnClickListener(null);
      target.tvForgetPwd = null;
      tvEnterView.setOnClickListener(null);
      target.tvEnter = null;
      pProtocolView.setOnClickListener(null);
      target.pProtocol = null;
      pYinsiView.setOnClickListener(null);
      target.pYinsi = null;
    }
  }
}
