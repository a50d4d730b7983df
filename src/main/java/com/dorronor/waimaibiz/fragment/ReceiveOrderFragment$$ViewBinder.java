/*
 * Binds a ReceiveOrderFragment's list, refresh layout, empty-data panel and top layout to views
 * found in the source, and sends clicks on bt_refresh to the fragment's onClick through a
 * debouncing listener. The button has no field, so the InnerUnbinder holds it in order to remove
 * the listener on unbind. unbind also clears the four fields, and it may run only once.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReceiveOrderFragment$$ViewBinder<T extends ReceiveOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so the refresh button can be stored in it once the button is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all five ids.
    target.listView = finder.castView(finder.<View>findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
    target.refreshLayout = finder.castView(finder.<View>findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'");
    target.llNoData = finder.castView(finder.<View>findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'");
    // The Toplayout field takes the view whose id is layout.
    target.Toplayout = finder.castView(finder.<View>findRequiredView(source, R.id.layout, "field 'Toplayout'"), R.id.layout, "field 'Toplayout'");
    // The button is looked up only for its click handler, so the fragment gets no field for it.
    unbinder.btRefreshView = finder.<View>findRequiredView(source, R.id.bt_refresh, "method 'onClick'");
    unbinder.btRefreshView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReceiveOrderFragment> implements Unbinder {
    private T target;

    View btRefreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listView = null;
      target.refreshLayout = null;
      target.llNoData = null;
      target.Toplayout = null;

      // Removing the listener drops the anonymous listener's reference to the fragment.
      btRefreshView.setOnClickListener(null);

    }
  }
}
