/*
 * Binds the advance-order screen's title, tab layout and pager into activity fields, and wires the
 * back button to the activity's no-argument onClick. bind fails through the Finder if any of these
 * views is missing. The returned InnerUnbinder keeps the back view so unbind can remove its
 * listener after nulling the three fields. unbind may be called only once.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class AdvanceOrderActivity$$ViewBinder<T extends com.dorronor.waimaibiz.activity.AdvanceOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, com.dorronor.waimaibiz.R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button is the only clicked view here, so the handler needs no view argument.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dorronor.waimaibiz.activity.AdvanceOrderActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws instead of clearing again, and the target is dropped only after the
      // fields are reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The three fields are nulled first and then the back listener is detached, so neither keeps
     * the activity referenced.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.tabLayout = null;
      target.viewPage = null;
      backView.setOnClickListener(null);
    }
  }
}
