/*
 * Binds UnitSelectDialog's name text, two divider views and its option wheel. It also binds the
 * cancel and confirm texts, whose clicks both go to onViewClicked(View). The dividers are plain
 * Views, so they are assigned without castView. InnerUnbinder records the two button views so
 * unbind can detach their listeners before nulling all six fields.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.pickerview.lib.WheelView;
import com.dorronor.waimaibiz.R;

public class UnitSelectDialog$$ViewBinder<T extends UnitSelectDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.divider1 = finder.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = finder.findRequiredView(source, R.id.divider2, "field 'divider2'");
    // The cancel id is taken from com.waimaizhu.waimaibiz.R, the same class
    // UnitSelectDialog.onViewClicked compares against, so both must change together.
    view = finder.findRequiredView(source, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, com.waimaizhu.waimaibiz.R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wvOption is bound last but before ButterKnife.bind returns, so it is set when
    // UnitSelectDialog.initView gives it an adapter.
    target.wvOption = finder.castView(finder.findRequiredView(source, R.id.wv_option, "field 'wvOption'"), R.id.wv_option, "field 'wvOption'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitSelectDialog> implements Unbinder {
    private T target;

    View tvCancelView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Rejects a second unbind, since the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.divider1 = null;
      target.divider2 = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.wvOption = null;
    }
  }
}
