/*
 * Connects the views of a BulletinManagerActivity layout to its fields and to its onClick handler,
 * and returns an unbinder. bind fills titleName and etDeclare. It gives the edit field, the back
 * view and the commit button a debouncing listener that calls target.onClick. InnerUnbinder holds
 * those three views so that unbind can clear the two fields and detach every listener. It then
 * nulls its own target, so a repeat unbind throws.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class BulletinManagerActivity$$ViewBinder<T extends BulletinManagerActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // The edit field is both a bound field and a click source, so its view is also stored in the
    // unbinder for listener removal.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_declare, "field 'etDeclare' and method 'onClick'");
    target.etDeclare = finder.castView(view, com.dorronor.waimaibiz.R.id.et_declare, "field 'etDeclare'");
    unbinder.etDeclareView = view;
    // The debouncing listener ignores quick repeat taps, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button fills no field and is bound only for its click.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.bt_commit, "method 'onClick'");
    unbinder.btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BulletinManagerActivity> implements Unbinder {
    private T target;

    View etDeclareView;

    View titleBackView;

    View btCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This expects that bind ran to the end, so all three stored views are non-null.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.etDeclare = null;

      etDeclareView.setOnClickListener(null);

      titleBackView.setOnClickListener(null);

      btCommitView.setOnClickListener(null);
    }
  }
}
