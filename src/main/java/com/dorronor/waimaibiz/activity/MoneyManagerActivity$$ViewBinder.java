/*
 * Binds MoneyManagerActivity's views and click handlers. bind looks up each view by id in source,
 * casts it into the activity's fields, and attaches debounced click listeners to the back,
 * withdraw-list and bill-list views, all routed to the activity's single onClick. It returns an
 * InnerUnbinder that keeps the three click-only views, since the activity has no fields for them,
 * so unbind can later detach their listeners and null the activity's fields.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.waimaizhu.waimaibiz.R;

public class MoneyManagerActivity$$ViewBinder<T extends MoneyManagerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent from the layout and uses the quoted
        // description in its message, so every listed view must exist; castView then checks the
        // view against the field's type.
        target.titleName = finder.castView((finder.findRequiredView(source, R.id.title_name, "field 'titleName'")), R.id.title_name, "field 'titleName'");
        target.tvBalance = finder.castView((finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_balance, "field 'tvBalance'")), com.dorronor.waimaibiz.R.id.tv_balance, "field 'tvBalance'");
        target.lvMessage = finder.castView((finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.lv_message, "field 'lvMessage'")), com.dorronor.waimaibiz.R.id.lv_message, "field 'lvMessage'");
        target.refreshLayout = finder.castView((finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.refresh_layout, "field 'refreshLayout'")), com.dorronor.waimaibiz.R.id.refresh_layout, "field 'refreshLayout'");
        target.multiStateView = finder.castView((finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.multi_state_view, "field 'multiStateView'")), com.dorronor.waimaibiz.R.id.multi_state_view, "field 'multiStateView'");
        // All three click handlers call target.onClick with the tapped view, so onClick has to
        // tell them apart by view id.
        unbinder.titleBackView = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        ((View) (unbinder.titleBackView)).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        unbinder.llWithdrawListView = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_withdraw_list, "method 'onClick'");
        ((View) (unbinder.llWithdrawListView)).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        unbinder.llBillListView = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_bill_list, "method 'onClick'");
        ((View) (unbinder.llBillListView)).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MoneyManagerActivity> implements Unbinder {
        private T target;

        View titleBackView;

        View llWithdrawListView;

        View llBillListView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here because target is nulled after the first, so
            // bindings are cleared at most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls the activity's view fields so it stops referencing them, and removes the listeners
         * through the unbinder's own references; bind always sets all three before returning.
         */
        protected void unbind(T target) {
            target.titleName = null;
            target.tvBalance = null;
            target.lvMessage = null;
            target.refreshLayout = null;
            target.multiStateView = null;
            titleBackView.setOnClickListener(null);
            llWithdrawListView.setOnClickListener(null);
            llBillListView.setOnClickListener(null);
        }
    }
}
