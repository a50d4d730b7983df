package com.dorronor.waimaibiz.utils

import com.dorronor.waimaibiz.MyApplication
import com.dorronor.waimaibiz.viewmodel.BaseViewModel

import io.reactivex.disposables.Disposable

/**
 * Keeps the subscription until the view model is cleared.
 */
fun Disposable.register(viewModel: BaseViewModel) {
    viewModel.disposables.add(this)
}

/**
 * Shows a message as a toast; null or empty shows nothing.
 */
fun tipMessage(message: String?) {
    if (!message.isNullOrEmpty()) {
        ToastUtil.show(MyApplication.getInstance(), message)
    }
}
