/*
 * Shows the attribute names it was given, one text row each, and lets the user add more. Each name
 * confirmed in the EditDialog goes into attrs and into a new row, so the list and the rows stay in
 * the same order. The right-hand text returns the whole list, old names and new, as RESULT_OK.
 * Back finishes with no result.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.dialog.EditDialog;

import java.util.ArrayList;

/** Attribute names handed in as "attrs"; added ones are returned under the same extra. */
public class ManageAttributeActivity extends BaseActivity {
    public static final String EXTRA_ATTRS = "attrs";

    ImageView ibBack;
    TextView tvTitle;
    TextView tvRightText;
    LinearLayout llContainer;
    TextView btnCreate;

    private ArrayList<String> attrs;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create:
                EditDialog dialog = new EditDialog(this);
                dialog.setTitleText("添加属性");
                dialog.setPositiveListener((v, name) -> {
                    // Duplicates are not checked, so the same name can be added twice.
                    attrs.add((String) name);
                    addRow((String) name);
                });
                dialog.show();
                break;
            case R.id.tv_right_text:
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_ATTRS, attrs));
                finish();
                break;
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_attribute);
        ButterKnife.bind(this);
        attrs = getIntent().getStringArrayListExtra(EXTRA_ATTRS);
        // With no extra, an empty list stands in, so adding names and returning the list still
        // work.
        if (attrs == null) {
            attrs = new ArrayList<>();
        }
        for (String name : attrs) {
            addRow(name);
        }
    }

    private void addRow(String name) {
        TextView row = new TextView(this);
        row.setText(name);
        // Padding is in pixels: 12 above and 12 below each row.
        row.setPadding(0, 12, 0, 12);
        llContainer.addView(row);
    }
}
