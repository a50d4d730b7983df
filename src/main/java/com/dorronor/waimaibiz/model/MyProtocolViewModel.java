/*
 * Starts the protocol request lazily on the first getContent call and gives every caller the same
 * LiveData. Only an answer whose error is "0" publishes data. Any other answer or a failure leaves
 * the LiveData empty, and nothing retries, because content is already non-null by then.
 */
package com.dorronor.waimaibiz.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;

/** Loads the protocol and privacy page addresses (magic/privacy) once per view model. */
public class MyProtocolViewModel extends ViewModel {

    private MutableLiveData<ProtocolModel.DataBean> content;

    public LiveData<ProtocolModel.DataBean> getContent() {
        // The null check makes the request run at most once per view model; later observers
        // receive the stored value.
        if (content == null) {
            content = new MutableLiveData<>();
            HttpRequestUtil.httpRequestWithGenericity(Api.api_get_protocol, "{}",
                    new HttpRequestCallbackWithGenericity<ProtocolModel>() {
                        @Override
                        public void onSuccess(ProtocolModel response) {
                            if ("0".equals(response.getError())) {
                                content.setValue(response.getData());
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                        }
                    });
        }
        return content;
    }
}
