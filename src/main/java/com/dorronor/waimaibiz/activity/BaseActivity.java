/*
 * Base of the app's screens. It applies the keep-screen-on setting when a screen is created and
 * offers the common title bar and a plain one-text screen.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorronor.waimaibiz.MyApplication;
import com.dorronor.waimaibiz.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.keepScreenLongLight is read only here at creation. A later change reaches
        // a screen only if it is created afterwards or calls keepScreenLongLight again.
        keepScreenLongLight();
    }

    /**
     * Both adding and clearing are handled, so a repeated call makes the window follow the flag's
     * current value.
     */
    public void keepScreenLongLight() {
        if (MyApplication.keepScreenLongLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Fills the common title bar: its title, and back closes the screen. */
    protected void initTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** A screen of the title bar and one text: what its caller handed it. */
    protected void showPlainScreen(CharSequence title, CharSequence content) {
        // The layout is set first because initTitle and the text lookup search this layout's
        // views.
        setContentView(R.layout.activity_plain);
        initTitle(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
