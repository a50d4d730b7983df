/*
 * Binds the specification editor's views into the activity's fields and sends clicks from five
 * views to its single onClick handler. bind looks up each view by id through the Finder, which
 * fails if a required view is missing, and casts it into the target field. For each clickable view
 * it also stores the view in the returned InnerUnbinder and attaches a debouncing listener.
 * Calling unbind reverses both steps. It may be called at most once, and only after bind has
 * filled every view the unbinder holds.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class AddSpecificationActivity$$ViewBinder<T extends com.dorronor.waimaibiz.activity.AddSpecificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a hook that lets a subclass supply its own InnerUnbinder; this one
    // instance collects the clickable views and is returned at the end.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // The description string names both the field and the method, and it is used only in the error
    // message when the view is missing.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.right_tv, "field 'titleRight'");
    // The view is kept so unbind can detach its listener; views that only fill fields are not
    // stored, because nulling the target field is enough for them.
    unbinder.titleRightView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
    target.ivAddPhoto = finder.castView(view, com.dorronor.waimaibiz.R.id.iv_add_photo, "field 'ivAddPhoto'");
    unbinder.photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ed_product_name, "field 'etProductName'");
    target.etProductName = finder.castView(view, com.dorronor.waimaibiz.R.id.ed_product_name, "field 'etProductName'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_ku_num, "field 'etKuNum'");
    target.etKuNum = finder.castView(view, com.dorronor.waimaibiz.R.id.et_ku_num, "field 'etKuNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, com.dorronor.waimaibiz.R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_group_price, "field 'etGroupPrice'");
    target.etGroupPrice = finder.castView(view, com.dorronor.waimaibiz.R.id.et_group_price, "field 'etGroupPrice'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_customer_store, "field 'tvCustomerStore' and method 'onClick'");
    target.tvCustomerStore = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_customer_store, "field 'tvCustomerStore'");
    unbinder.customerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_infinity_store, "field 'tvInfinityStore' and method 'onClick'");
    target.tvInfinityStore = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_infinity_store, "field 'tvInfinityStore'");
    unbinder.infinityStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click, so no activity field receives this view.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.backView = view;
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

  /**
   * Holds the target and the five clicked views between bind and unbind so their listeners can be
   * removed later.
   */
  protected static class InnerUnbinder<T extends com.dorronor.waimaibiz.activity.AddSpecificationActivity> implements Unbinder {
    private T target;

    View backView;

    View titleRightView;

    View photoView;

    View customerStoreView;

    View infinityStoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws instead of clearing again, and the target is dropped only after the
      // fields have been reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Protected so a subclass can clear more; it nulls every bound field first and then removes
     * each stored listener, so neither the views nor the handlers keep the activity referenced.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.titleRight = null;
      target.ivAddPhoto = null;
      target.etProductName = null;
      target.etKuNum = null;
      target.etPrice = null;
      target.etGroupPrice = null;
      target.tvCustomerStore = null;
      target.tvInfinityStore = null;
      titleRightView.setOnClickListener(null);
      photoView.setOnClickListener(null);
      customerStoreView.setOnClickListener(null);
      infinityStoreView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
