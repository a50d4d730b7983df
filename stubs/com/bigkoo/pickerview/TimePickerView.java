/**
 * Stand-in for the pickerview library's TimePickerView (hours and minutes only): an hour wheel and
 * a minute wheel; 确定 reports the set time's date with the wheels' hour and minute.
 */
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public enum Type {
        HOURS_MINS
    }

    private final WheelView hours;
    private final WheelView minutes;
    private final Calendar calendar = Calendar.getInstance();
    private OnTimeSelectListener onTimeSelectListener;

    /**
     * The type argument is ignored: this stub always builds just an hour wheel and a minute wheel.
     * The library's TimePickerView picks which wheels to show from the type.
     */
    public TimePickerView(Context context, Type type) {
        super(context);
        hours = addWheel();
        hours.setAdapter(new ArrayWheelAdapter<String>(numbers(24)));
        hours.setLabel("时");
        minutes = addWheel();
        minutes.setAdapter(new ArrayWheelAdapter<String>(numbers(60)));
        minutes.setLabel("分");
        setTime(new Date());
    }

    private static ArrayList<String> numbers(int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    public void setTime(Date date) {
        calendar.setTime(date);
        hours.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        minutes.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        hours.setCyclic(cyclic);
        minutes.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    @Override
    protected void onConfirm() {
        if (onTimeSelectListener != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hours.getCurrentItem());
            calendar.set(Calendar.MINUTE, minutes.getCurrentItem());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            onTimeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
