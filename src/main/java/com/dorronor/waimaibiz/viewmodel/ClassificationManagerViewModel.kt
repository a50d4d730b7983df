/*
 * Loads, reorders, deletes, creates and edits categories through ApiService, and picks the Tangshi
 * endpoints whenever Api.isTangshi is set at call time. Every request subscribes on the io
 * scheduler, delivers on the main thread behind a DialogTransformer progress dialog, and is
 * attached to this view model with register. Results come back through LiveData: cateList holds
 * the latest list from the server, while deleteResult and createOrEditResult are set to true on
 * success. The onFailure overrides do nothing more, so any error handling beyond that is left to
 * ApiSubscriber.
 */
package com.dorronor.waimaibiz.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.biz.httputils.mode.BaseItems
import com.biz.httputils.mode.BaseResponse
import com.biz.httputils.mode.Data
import com.biz.httputils.net.ApiException
import com.biz.httputils.net.ResponseCheck
import com.biz.httputils.net.RetrofitClient
import com.common.utils.DialogTransformer
import com.dorronor.waimaibiz.model.Api
import com.dorronor.waimaibiz.model.CateInfoBean
import com.dorronor.waimaibiz.net.ApiService
import com.dorronor.waimaibiz.net.ApiSubscriber
import com.dorronor.waimaibiz.utils.register
import com.dorronor.waimaibiz.utils.tipMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONObject

class ClassificationManagerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set from the items of each list response, including the reload that follows a sort, so
     * observers always see the order the server returns.
     */
    val cateList = MutableLiveData<List<CateInfoBean>?>()
    /**
     * This class only ever posts true here, never false.
     */
    val deleteResult = MutableLiveData<Boolean>()
    val createOrEditResult = MutableLiveData<Boolean>()

    /**
     * One service instance per view model, built from the shared Retrofit client.
     */
    private val apiService: ApiService = RetrofitClient.getRetrofit().create(ApiService::class.java)

    fun requestCateList(context: Context) {
        // The flag is read on each call, so a change to it takes effect on the next request.
        if (Api.isTangshi) {
            apiService.requestTangshiCateItems().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DialogTransformer<BaseItems<CateInfoBean>?>(context, true))
                .map(ResponseCheck<BaseItems<CateInfoBean>>(true))
                .subscribeWith(object : ApiSubscriber<BaseItems<CateInfoBean>?>(true) {
                    override fun onSuccess(t: BaseItems<CateInfoBean>?) {
                        // A null response body leaves the current list untouched.
                        t?.let {
                            cateList.value = it.items
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                    }
                }).register(this)
        } else {
            apiService.requestCateItems().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DialogTransformer<BaseItems<CateInfoBean>?>(context, true))
                .map(ResponseCheck<BaseItems<CateInfoBean>>(true))
                .subscribeWith(object : ApiSubscriber<BaseItems<CateInfoBean>?>(true) {
                    override fun onSuccess(t: BaseItems<CateInfoBean>?) {
                        t?.let {
                            cateList.value = it.items
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                    }
                }).register(this)
        }
    }

    fun requestCateSort(context: Context, cateIds: List<String?>) {
        // An empty id list sends no request and leaves cateList as it is.
        if (cateIds.isEmpty()) {
            return
        }

        // Ids keep the order they are given; for example, ["3","1"] is sent as
        // {"cate_ids":["3","1"]}.
        val jsonParams = JSONObject()

        val cateIdArray = JSONArray()
        cateIds.forEach {
            cateIdArray.put(it)
        }

        jsonParams.put("cate_ids", cateIdArray)
        if (Api.isTangshi) {
            // The sort call and the list reload run in a single chain on the io thread, so the
            // reload is requested only after the sort reports success.
            apiService.requestTangshiCateSort(jsonParams.toString()).subscribeOn(Schedulers.io())
                .flatMap { result ->
                    if ("0" != result.error) {
                        // Any error code other than "0" throws here, which skips the reload and
                        // sends the error down the chain, so cateList keeps its previous value.
                        throw ApiException(result.error, result.message)
                    }
                    apiService.requestTangshiCateItems()
                }.observeOn(AndroidSchedulers.mainThread())
                .compose(DialogTransformer<BaseItems<CateInfoBean>?>(context, true))
                .map(ResponseCheck<BaseItems<CateInfoBean>>(false))
                .subscribeWith(object : ApiSubscriber<BaseItems<CateInfoBean>?>(true) {
                    override fun onSuccess(t: BaseItems<CateInfoBean>?) {
                        t?.let {
                            cateList.value = it.items
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                    }
                }).register(this)
        } else {
            // Same sort-then-reload chain as the branch above, using the standard endpoints.
            apiService.requestCateSort(jsonParams.toString()).subscribeOn(Schedulers.io())
                .flatMap { result ->
                    if ("0" != result.error) {
                        throw ApiException(result.error, result.message)
                    }
                    apiService.requestCateItems()
                }.observeOn(AndroidSchedulers.mainThread())
                .compose(DialogTransformer<BaseItems<CateInfoBean>?>(context, true))
                .map(ResponseCheck<BaseItems<CateInfoBean>>(false))
                .subscribeWith(object : ApiSubscriber<BaseItems<CateInfoBean>?>(true) {
                    override fun onSuccess(t: BaseItems<CateInfoBean>?) {
                        t?.let {
                            cateList.value = it.items
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                    }
                }).register(this)
        }
    }

    /**
     * The body is {"cate_id": cateId}; unlike the other requests, this chain has no ResponseCheck
     * step, so the response code is inspected in onSuccess.
     */
    fun requestDeleteCate(context: Context, cateId: String) {
        val jsonParams = JSONObject()
        jsonParams.put("cate_id", cateId)
        if (Api.isTangshi) {
            apiService.requestTangshiCateDelete(jsonParams.toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(DialogTransformer<BaseResponse<String>?>(context, true))
                    .subscribeWith(object : ApiSubscriber<BaseResponse<String>?>(true) {
                        override fun onSuccess(t: BaseResponse<String>?) {
                            t?.let {
                                // The server message is shown whatever the code is, but
                                // deleteResult is set only when the error code is "0".
                                tipMessage(it.message)
                                if ("0" == it.error) {
                                    deleteResult.value = true
                                }
                            }
                        }

                        override fun onFailure(t: Throwable?) {
                        }
                    }).register(this)
        } else {
            apiService.requestCateDelete(jsonParams.toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(DialogTransformer<BaseResponse<String>?>(context, true))
                    .subscribeWith(object : ApiSubscriber<BaseResponse<String>?>(true) {
                        override fun onSuccess(t: BaseResponse<String>?) {
                            t?.let {
                                tipMessage(it.message)
                                if ("0" == it.error) {
                                    deleteResult.value = true
                                }
                            }
                        }

                        override fun onFailure(t: Throwable?) {
                        }
                    }).register(this)
        }
    }

    fun requestEditOrCreateCate(context: Context, data: String, isEdit: Boolean) {
        // The edit or create flag and the Tangshi flag together choose one of four endpoints; the
        // data string is sent unchanged as the request body.
        val requestCall = if (isEdit) {
            if (Api.isTangshi) {
                apiService.requestTangshiCateEdit(data)
            } else {
                apiService.requestCateEdit(data)
            }
        } else {
            if (Api.isTangshi) {
                apiService.requestTangshiCateCreate(data)
            } else {
                apiService.requestCateCreate(data)
            }
        }
        requestCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DialogTransformer<Data?>(context, true))
                .map(ResponseCheck<Data>(false))
                .subscribeWith(object : ApiSubscriber<Data?>(true) {
                    override fun onSuccess(t: Data?) {
                        // Any response that reaches onSuccess counts as success; the returned Data
                        // is ignored.
                        createOrEditResult.value = true
                    }

                    override fun onFailure(t: Throwable?) {
                    }
                }).register(this)
    }
}
