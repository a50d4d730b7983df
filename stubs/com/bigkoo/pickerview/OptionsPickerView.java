/**
 * Stand-in for the pickerview library's OptionsPickerView: a one-wheel picker over a list; 确定
 * reports the index under the wheel to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * Builds one wheel only and always reports 0 for option2 and option3; the library's picker can
 * drive three linked wheels.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;
    private OnOptionsSelectListener onOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel = addWheel();
    }

    public void setPicker(ArrayList<T> options) {
        wheel.setAdapter(new ArrayWheelAdapter<T>(options));
    }

    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        this.onOptionsSelectListener = onOptionsSelectListener;
    }

    @Override
    protected void onConfirm() {
        if (onOptionsSelectListener != null) {
            onOptionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int option3);
    }
}
