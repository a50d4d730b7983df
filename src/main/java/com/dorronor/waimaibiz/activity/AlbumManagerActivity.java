/*
 * Shows the album menu and opens EviAlbumActivity for one of two albums, or closes on back. The
 * title is set in initData.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

public class AlbumManagerActivity extends BaseActivity {
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ablum);

        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.相册管理);
    }

    public void onClick(View view) {
        // A single Intent is made per click and used only by the two album branches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.ll_evi_album:
                intent.setClass(this, EviAlbumActivity.class);
                // "type" is passed as the string "1" for the evi row and "2" for the product row,
                // so the receiver has to read it as a string extra.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.ll_product_album:
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
