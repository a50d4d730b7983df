/*
 * Binds an OrderListFragment's tab strip and pager fields to views found in the source, and sends
 * clicks on two other views to the fragment's onClick through debouncing listeners. The two
 * click-only views are kept in an InnerUnbinder, so unbind can remove their listeners when it
 * clears the fields. unbind works once, and a second call throws.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.waimaizhu.waimaibiz.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each click-only view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tableLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tableLayout, "field 'tableLayout'"), R.id.tableLayout, "field 'tableLayout'");
    target.viewPager = finder.castView(finder.<View>findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // This view has no field on the fragment, only a click handler, so the unbinder keeps it in
    // order to detach the listener later.
    unbinder.tvOrderNumView = finder.<View>findRequiredView(source, R.id.tv_order_num, "method 'onClick'");
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been handled.
    unbinder.tvOrderNumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvFilterView = finder.<View>findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    unbinder.tvFilterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderListFragment> implements Unbinder {
    private T target;

    View tvOrderNumView;

    View tvFilterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of writing to
      // a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tableLayout = null;
      target.viewPager = null;

      // Removing the listener drops the anonymous listener's reference to the fragment.
      tvOrderNumView.setOnClickListener(null);

      tvFilterView.setOnClickListener(null);

    }
  }
}
