/*
 * Binds TimePickerDialog's cancel and confirm texts, both routed to onViewClicked(View), and its
 * four wheels: start hour, start minute, end hour and end minute. InnerUnbinder stores the two
 * buttons so unbind can remove their click listeners before clearing all six fields on the dialog.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.pickerview.lib.WheelView;
import com.waimaizhu.waimaibiz.R;

public class TimePickerDialog$$ViewBinder<T extends TimePickerDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The cancel id comes from com.waimaizhu.waimaibiz.R, while the confirm and wheel ids come
    // from com.dorronor.waimaibiz.R. onViewClicked compares against the same classes, so a change
    // on either side must be matched on the other.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TimePickerDialog.initView reads all four wheels right after binding, so a missing wheel id
    // throws here before initView can run.
    target.wvHour1 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.wv_hour1, "field 'wvHour1'"), com.dorronor.waimaibiz.R.id.wv_hour1, "field 'wvHour1'");
    target.wvMinute1 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.wv_minute1, "field 'wvMinute1'"), com.dorronor.waimaibiz.R.id.wv_minute1, "field 'wvMinute1'");
    target.wvHour2 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.wv_hour2, "field 'wvHour2'"), com.dorronor.waimaibiz.R.id.wv_hour2, "field 'wvHour2'");
    target.wvMinute2 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.wv_minute2, "field 'wvMinute2'"), com.dorronor.waimaibiz.R.id.wv_minute2, "field 'wvMinute2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TimePickerDialog> implements Unbinder {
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
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.wvHour1 = null;
      target.wvMinute1 = null;
      target.wvHour2 = null;
      target.wvMinute2 = null;
    }
  }
}
