/*
 * Binds the album screen's title into a field and routes clicks from the back button and two album
 * rows to the activity's onClick. Each clicked view is stored in the returned InnerUnbinder with a
 * debouncing listener. unbind later nulls the title field and detaches all three listeners. A
 * second call to unbind throws.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class AlbumManagerActivity$$ViewBinder<T extends com.dorronor.waimaibiz.activity.AlbumManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both album rows share one handler, and onClick tells them apart by the view id.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_evi_album, "method 'onClick'");
    unbinder.eviAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row's view is not assigned to any field, only stored for unbinding.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_product_album, "method 'onClick'");
    unbinder.productAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dorronor.waimaibiz.activity.AlbumManagerActivity> implements Unbinder {
    private T target;

    View backView;

    View eviAlbumView;

    View productAlbumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is cleared only after the field and listeners are reset, so a repeated call is
      // caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The title is the only field to null; the three stored views exist only so their listeners
     * can be removed.
     */
    protected void unbind(T target) {
      target.titleName = null;
      backView.setOnClickListener(null);
      eviAlbumView.setOnClickListener(null);
      productAlbumView.setOnClickListener(null);
    }
  }
}
