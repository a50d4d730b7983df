package com.dorronor.waimaibiz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.fragment.MineFragment;
import com.dorronor.waimaibiz.fragment.OrderListFragment;
import com.dorronor.waimaibiz.fragment.OrderMangerFragment;
import com.dorronor.waimaibiz.fragment.ShopManagerFragment;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

/** The four tabs: orders, order list, shop and mine, switched by show/hide. */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    private static final int[] TAB_IDS = {R.id.tv_tab_order, R.id.tv_tab_list, R.id.tv_tab_shop, R.id.tv_tab_mine};
    private final Fragment[] fragments = new Fragment[4];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        fragments[0] = new OrderMangerFragment();
        fragments[1] = new OrderListFragment();
        fragments[2] = new ShopManagerFragment();
        fragments[3] = new MineFragment();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            findViewById(TAB_IDS[current]).setSelected(false);
        }
        // Added when first shown, so onHiddenChanged only reaches fragments whose views exist.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_content, fragments[index]);
        }
        transaction.commitNow();
        findViewById(TAB_IDS[index]).setSelected(true);
        current = index;
    }

    /** Checks biz/common/version; a newer version offers its download, else a toast only when asked. */
    public void upData(final boolean showLatest) {
        HttpRequestUtil.httpRequest("biz/common/version", "{}", new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                final String download = response.data.download;
                if (isNewer(response.data.version, Utils.getVersion())) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("发现新版本 " + response.data.version)
                            .setMessage(download)
                            .setNegativeButton(R.string.取消, null)
                            .setPositiveButton(R.string.确定, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download)));
                                }
                            }).show();
                } else if (showLatest) {
                    ToastUtil.show(MainActivity.this, "已是最新版本");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void goLogin() {
                Utils.goLogin(MainActivity.this);
            }
        });
    }

    static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Utils.parseInt(a[i]) : 0;
            int y = i < b.length ? Utils.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
