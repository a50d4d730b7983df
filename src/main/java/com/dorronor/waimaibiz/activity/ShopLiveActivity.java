/*
 * Lists the shop's lives in a RecyclerView, loaded from biz/live/index/index on start and again
 * whenever the adapter's reload callback fires. A reply whose error is "0" hands its items to the
 * adapter. Any other error, or a failed request, shows the message as a toast and leaves the list
 * as it was.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.ShopLiveAdapter;
import com.dorronor.waimaibiz.model.MyLiveData;
import com.dorronor.waimaibiz.utils.ToastUtil;

import kotlin.Unit;

/** The shop's lives (biz/live/index/index); with none, the empty row reloads. */
public class ShopLiveActivity extends BaseActivity {

    private ShopLiveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_live);
        initTitle("店铺直播");
        RecyclerView list = findViewById(R.id.rv_live);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopLiveAdapter(this);
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        adapter.setOnReloadListener(() -> {
            request();
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        // The adapter is attached before the first request, so the reply always has an adapter to
        // fill.
        request();
    }

    private void request() {
        HttpRequestUtil.httpRequestWithGenericity("biz/live/index/index", "{}",
                new HttpRequestCallbackWithGenericity<BaseResponse<MyLiveData>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyLiveData> response) {
                        // Putting the constant first means a null error counts as failure instead
                        // of throwing.
                        if ("0".equals(response.getError())) {
                            adapter.setData(response.getData().items);
                        } else {
                            ToastUtil.show(ShopLiveActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.show(ShopLiveActivity.this, message);
                    }
                });
    }
}
