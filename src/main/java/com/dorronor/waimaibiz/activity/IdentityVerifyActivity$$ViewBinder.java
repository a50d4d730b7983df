/*
 * Connects IdentityVerifyActivity's view fields and click handling to the views of its layout, and
 * can undo that link later. bind looks up each required id in source, casts the view to the
 * field's type and stores it on the target. For the four clickable views it also keeps the view in
 * an InnerUnbinder and attaches a DebouncingOnClickListener that forwards to target.onClick. The
 * returned InnerUnbinder keeps the target until unbind clears the fields and listeners, and a
 * second unbind throws IllegalStateException. The layout must already be set on source, since
 * every lookup is required.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class IdentityVerifyActivity$$ViewBinder<T extends IdentityVerifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can supply its own InnerUnbinder that also
    // releases extra bindings.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // title_name and title_back come from the imported R, the other ids from
    // com.dorronor.waimaibiz.R. Every one must exist in the layout that was set.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing from source.
    target.etName = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_name, "field 'etName'"), com.dorronor.waimaibiz.R.id.et_name, "field 'etName'");
    target.etIdCardNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_id_card_num, "field 'etIdCardNum'"), com.dorronor.waimaibiz.R.id.et_id_card_num, "field 'etIdCardNum'");
    target.ivMyPhoto = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_my_photo, "field 'ivMyPhoto'"), com.dorronor.waimaibiz.R.id.iv_my_photo, "field 'ivMyPhoto'");
    target.ivShopPhoto = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_shop_photo, "field 'ivShopPhoto'"), com.dorronor.waimaibiz.R.id.iv_shop_photo, "field 'ivShopPhoto'");
    // This view is both a field and a click target, so it is looked up once and reused for the
    // cast, the unbinder and the listener.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.bt_keep, "field 'btKeep' and method 'onClick'");
    target.btKeep = finder.castView(view, com.dorronor.waimaibiz.R.id.bt_keep, "field 'btKeep'");
    // The unbinder keeps its own reference so the listener can still be removed after
    // target.btKeep has been set to null.
    unbinder.view2131296390 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, and each doClick
    // hands the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.fL_add_my_photo, "field 'fLAddMyPhoto' and method 'onClick'");
    target.fLAddMyPhoto = finder.castView(view, com.dorronor.waimaibiz.R.id.fL_add_my_photo, "field 'fLAddMyPhoto'");
    unbinder.view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.fl_add_shop_photo, "field 'flAddShopPhoto' and method 'onClick'");
    target.flAddShopPhoto = finder.castView(view, com.dorronor.waimaibiz.R.id.fl_add_shop_photo, "field 'flAddShopPhoto'");
    unbinder.view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back has no field on the target, so this unbinder field is the only reference to the
    // view that is kept.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.view2131297261 = view;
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
   * Holds the target and the four clickable views, which bind fills before it returns the
   * unbinder.
   */
  protected static class InnerUnbinder<T extends IdentityVerifyActivity> implements Unbinder {
    private T target;

    View view2131296390;

    View view2131296597;

    View view2131296605;

    View view2131297261;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call fails here rather than
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the listeners, because each listener captures the target, and nulls every field the
     * binder set.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.etName = null;
      target.etIdCardNum = null;
      target.ivMyPhoto = null;
      target.ivShopPhoto = null;
      view2131296390.setOnClickListener(null);
      target.btKeep = null;
      view2131296597.setOnClickListener(null);
      target.fLAddMyPhoto = null;
      view2131296605.setOnClickListener(null);
      target.flAddShopPhoto = null;
      view2131297261.setOnClickListener(null);
    }
  }
}
