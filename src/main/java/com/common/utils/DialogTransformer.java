package com.common.utils;

import android.content.Context;

import com.dorronor.waimaibiz.utils.ProgressDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Shows the progress dialog from subscription (on the subscribing thread, the main one) until
 * the call ends (success, error or dispose) when showDialog is true.
 */
public class DialogTransformer<T> implements ObservableTransformer<T, T> {
    private final Context context;
    private final boolean showDialog;

    public DialogTransformer(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        if (!showDialog) {
            return upstream;
        }
        return upstream
                .doOnSubscribe(d -> ProgressDialogUtil.showProgressDialog(context))
                .doFinally(ProgressDialogUtil::dismiss);
    }
}
