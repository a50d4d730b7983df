/*
 * Shows a full-width dialog with a title and a single non-cyclic wheel over a caller-supplied
 * list, and hands the chosen item to a listener on confirm. Callers set the title and options
 * before the dialog is created, because initView reads them once in onCreate. The wheel listener
 * keeps selectItem current, and onViewClicked passes it on.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.dorronor.waimaibiz.R;

import java.util.ArrayList;

public class UnitSelectDialog<T> extends Dialog {
    private static final String TAG = UnitSelectDialog.class.getSimpleName();

    View divider1;
    View divider2;
    TextView tvCancel;
    TextView tvConfirm;
    WheelView wvOption;
    TextView tvName;

    OnConfirmListener onConfirmListener;
    /**
     * A copy owned by the dialog: setOptions clears it and adds the given items, so later changes
     * to the caller's list do not reach it.
     */
    private ArrayList<T> options = new ArrayList<T>();
    /**
     * Starts as the first option and then follows wheel changes.
     */
    private T selectItem;

    public UnitSelectDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);

    }

    private String title;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    /**
     * Only stored here; initView applies it to tvName once, during onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public UnitSelectDialog(Context context) {
        this(context, 0);
    }

    public void setOptions(ArrayList<T> options) {
        this.options.clear();
        this.options.addAll(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unit_select_layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tvName.setText(title);
        ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<T>(options);
        wvOption.setAdapter(adapter);
        wvOption.setCyclic(false);
        wvOption.setOnItemSelectedListener(index -> {
            selectItem = (T) adapter.getItem(index);
            Log.e(TAG, "initView: " + selectItem);
        });
        wvOption.setCurrentItem(0);
        // Preselects index 0 so that confirming without turning the wheel returns the first item;
        // an empty options list makes options.get(0) throw IndexOutOfBoundsException.
        selectItem = options.get(0);

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.waimaizhu.waimaibiz.R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(selectItem);
            }
            // Dismisses after confirm even when no listener is set.
            dismiss();
        }
    }


    public interface OnConfirmListener<T> {
        void onConfirm(T selectItem);
    }
}
