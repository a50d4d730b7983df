/*
 * Loads the shop's info from biz/shop/shop/info, fills in the title and bulletin, and keeps the
 * verification record. Five rows share one click handler. The bulletin row opens an editor with
 * the current text, and the text it returns under "info" replaces the shown bulletin. The
 * verification row opens only after the info has arrived. The album, money and printer rows open
 * their screens with nothing handed in.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Verify;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.Utils;

/** Shop settings: the shop's name and bulletin, and the screens that set up the shop. */
public class ShopBasicInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that ties the bulletin editor's result back in onActivityResult; results with
     * any other code are ignored there.
     */
    private static final int REQUEST_BULLETIN = 1;

    private TextView tvShopTitle;
    private TextView tvBulletin;
    /**
     * Stays null until the info request succeeds. While it is null, the verify row does nothing.
     */
    private Verify verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_basic_info);
        initTitle("店铺设置");
        tvShopTitle = findViewById(R.id.tv_shop_title);
        tvBulletin = findViewById(R.id.tv_bulletin);
        // Each id listed here also needs a case in onClick, or taps on that row do nothing.
        for (int id : new int[]{R.id.tv_bulletin, R.id.tv_verify, R.id.tv_album, R.id.tv_money, R.id.tv_print}) {
            findViewById(id).setOnClickListener(this);
        }
        HttpRequestUtil.httpRequest("biz/shop/shop/info", "{}", new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                tvShopTitle.setText(response.data.shop_title);
                tvBulletin.setText(response.data.info);
                verify = response.data.verify;
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void goLogin() {
                Utils.goLogin(ShopBasicInfoActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bulletin:
                startActivityForResult(new Intent(this, BulletinManagerActivity.class)
                        .putExtra("info", tvBulletin.getText().toString()), REQUEST_BULLETIN);
                break;
            case R.id.tv_verify:
                // The verification arrives with the shop's info.
                if (verify != null) {
                    startActivity(new Intent(this, IdentityVerifyActivity.class).putExtra("verify", verify));
                }
                break;
            case R.id.tv_album:
                startActivity(new Intent(this, AlbumManagerActivity.class));
                break;
            case R.id.tv_money:
                startActivity(new Intent(this, MoneyManagerActivity.class));
                break;
            case R.id.tv_print:
                startActivity(new Intent(this, BluPrintSetActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled edit returns a different result code and leaves the
        // shown bulletin unchanged.
        if (requestCode == REQUEST_BULLETIN && resultCode == RESULT_OK) {
            tvBulletin.setText(data.getStringExtra("info"));
        }
    }
}
