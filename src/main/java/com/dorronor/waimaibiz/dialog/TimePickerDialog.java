/*
 * Shows a full-width dialog anchored to the bottom, with four wheels for picking a start and an
 * end time of day, and reports the pair as "HH:mm" strings. The constructor builds the shared hour
 * and minute label lists. onCreate inflates the layout and binds the views, then initView fills
 * the wheels and preselects the current time. Wheel listeners keep hourStr1, minuteStr1, hourStr2
 * and minuteStr2 current, and onViewClicked reads them on confirm and rejects an end earlier than
 * the start.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.dorronor.waimaibiz.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TimePickerDialog extends Dialog {
    private static final String TAG = TimePickerDialog.class.getSimpleName();

    /**
     * Label lists shared by the start and end wheels; each wheel gets its own adapter over the
     * same list.
     */
    ArrayList<String> hour, minute;
    /**
     * Current selections; they stay null until initView finds the current time in the lists or the
     * user turns a wheel.
     */
    private String hourStr1, hourStr2;
    private String minuteStr1, minuteStr2;
    TextView tvCancel;
    TextView tvConfirm;
    WheelView wvHour1;
    WheelView wvMinute1;
    WheelView wvHour2;
    WheelView wvMinute2;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Called only on confirm, and only when the chosen end is not before the start.
     */
    OnConfirmListener onConfirmListener;

    public TimePickerDialog(Context context) {
        this(context, 0);
    }

    public TimePickerDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);

        // The lists are built in the constructor so they exist before initView uses them in
        // onCreate.
        initData();
    }

    private void initData() {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // A minimum of two integer digits pads single-digit values, so 7 becomes "07". This
        // matches the "HH" and "mm" text that initView looks up.
        numberFormat.setMinimumIntegerDigits(2);

        hour = new ArrayList<>(24);
        minute = new ArrayList<>(60);

        for (int i = 0; i < 24; i++) {
            hour.add(numberFormat.format(i));
        }

        for (int i = 0; i < 60; i++) {
            minute.add(numberFormat.format(i));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker_layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // Binding must come before initView, which dereferences the four wheel fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        ArrayWheelAdapter<String> hourAdap1 = new ArrayWheelAdapter<String>(hour);
        ArrayWheelAdapter<String> hourAdap2 = new ArrayWheelAdapter<String>(hour);
        ArrayWheelAdapter<String> minuteAdap1 = new ArrayWheelAdapter<String>(minute);
        ArrayWheelAdapter<String> minuteAdap2 = new ArrayWheelAdapter<String>(minute);


        wvHour1.setAdapter(hourAdap1);
        // Each listener stores the adapter's label, so the strings hold padded text such as "08"
        // rather than an index.
        wvHour1.setOnItemSelectedListener(index -> hourStr1 = (String) hourAdap1.getItem(index));
        wvHour1.setLabel(":");

        wvHour2.setAdapter(hourAdap2);
        wvHour2.setOnItemSelectedListener(index -> hourStr2 = (String) hourAdap2.getItem(index));
        wvHour2.setLabel(":");

        wvMinute1.setAdapter(minuteAdap1);
        wvMinute1.setOnItemSelectedListener(index -> minuteStr1 = (String) minuteAdap1.getItem(index));
        wvMinute1.setLabel("—");

        wvMinute2.setAdapter(minuteAdap2);
        wvMinute2.setOnItemSelectedListener(index -> minuteStr2 = (String) minuteAdap2.getItem(index));


        // Preselection example: at 09:05 the lookups give index 9 and index 5. Both wheels of each
        // kind move there and the four strings become "09" and "05", so confirming without changes
        // reports 09:05 to 09:05.
        Date date = new Date();
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

        Log.e(TAG, "initView: " + hourFormat.format(date) + ":" + minuteFormat.format(date));
        int hourindex = hour.indexOf(hourFormat.format(date));
        int minuteindex = minute.indexOf(minuteFormat.format(date));
        // indexOf returns -1 when the formatted text is not in the list; then the wheels keep
        // their default position and the matching strings stay null.
        if (hourindex != -1) {
            wvHour1.setCurrentItem(hourindex);
            wvHour2.setCurrentItem(hourindex);
            hourStr2 = hourStr1 = hour.get(hourindex);
        }

        if (minuteindex != -1) {
            wvMinute1.setCurrentItem(minuteindex);
            wvMinute2.setCurrentItem(minuteindex);
            minuteStr2 = minuteStr1 = minute.get(minuteindex);

        }

        Log.e(TAG, hourStr1 + ":" + minuteStr1 + "->" + hourStr2 + ":" + minuteStr2);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Cancel only dismisses and does not call the listener.
        if (id == com.waimaizhu.waimaibiz.R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (onConfirmListener != null) {
                // Both strings are parsed with the same pattern onto the same base day, so before
                // compares only hour and minute.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                try {

                    // If a selection is still null, the text becomes for example "null:05". parse
                    // then throws ParseException, and the catch swallows it without notifying the
                    // listener.
                    String start = String.format("%s:%s", hourStr1, minuteStr1);
                    String end = String.format("%s:%s", hourStr2, minuteStr2);

                    Date startDate = format.parse(start);
                    Date endDate = format.parse(end);
                    // Equal times pass, so 09:15 to 09:15 is reported, while 10:30 to 09:15 shows
                    // a short toast instead of calling the listener.
                    if (endDate.before(startDate)) {

                        Toast.makeText(getContext(), "时间选择有误", Toast.LENGTH_SHORT).show();
                    } else {
                        onConfirmListener.onConfirm(start, end);
                    }
                    Log.e(TAG, "Date:" + startDate.toLocaleString() + "->" + endDate.toLocaleString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Dismisses after confirm whatever the outcome, including a rejected range or a
            // missing listener.
            dismiss();
        }
    }


    /**
     * Receives the start and the end as "HH:mm" text, in that order.
     */
    public interface OnConfirmListener {
        void onConfirm(String start, String end);
    }
}
