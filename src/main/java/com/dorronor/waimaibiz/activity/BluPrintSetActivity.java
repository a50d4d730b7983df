/*
 * A screen for changing a count between 1 and 99 that is kept in Hawk under "print_num". On create
 * it binds the views, reads the stored value (default 1) and shows it. The add and subtract
 * buttons change the value by one, save it at once and refresh the label. The back button only
 * closes the screen, because every change is already saved.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.orhanobut.hawk.Hawk;

public class BluPrintSetActivity extends BaseActivity {

    TextView printerNum;
    TextView titleName;
    /**
     * This mirrors the stored value. It stays 1 only until initData reads Hawk.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blu_print_set);
        // Binding must come before initData, which writes to titleName and printerNum.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("打印机设置");
        // When nothing is stored under "print_num", the value is 1.
        num = Hawk.get("print_num", 1);
        printerNum.setText(num + "");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.printer_add:
                // The upper limit is 99. For example, at 98 a tap gives 99, and the next tap shows
                // a toast and leaves num at 99.
                if (num == 99) {
                    Toast.makeText(this, getString(R.string.不能再加啦), Toast.LENGTH_SHORT).show();
                } else {
                    num = num + 1;
                    // The value is saved before the label is refreshed, so it stays after the
                    // screen closes.
                    Hawk.put("print_num", num);
                    printerNum.setText(num + "");
                }
                break;
            case R.id.printer_sub:
                // The lower limit is 1, and it works like the upper one.
                if (num == 1) {
                    Toast.makeText(this, getString(R.string.不能再减啦), Toast.LENGTH_SHORT).show();
                } else {
                    num = num - 1;
                    Hawk.put("print_num", num );
                    printerNum.setText(num + "");
                }
                break;
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
        }
    }
}
