package com.dorronor.waimaibiz.net;

import com.biz.httputils.mode.BaseItems;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.CateInfoBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The category calls of ClassificationManagerViewModel; the JSON body goes as form field "data".
 * A whole answer parses into BaseItems / Data (both are BaseResponses of themselves), so the
 * view model's DialogTransformer<T> and ResponseCheck<T> line up with the stream's type.
 */
public interface ApiService {

    @POST(Api.API_CATE_ITEMS)
    Observable<BaseItems<CateInfoBean>> requestCateItems();

    @FormUrlEncoded
    @POST(Api.API_CATE_SORT)
    Observable<Data> requestCateSort(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_CATE_CREATE)
    Observable<Data> requestCateCreate(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_CATE_EDIT)
    Observable<Data> requestCateEdit(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_CATE_DELETE)
    Observable<BaseResponse<String>> requestCateDelete(@Field("data") String data);

    @POST(Api.API_TANGSHI_CATE_ITEMS)
    Observable<BaseItems<CateInfoBean>> requestTangshiCateItems();

    @FormUrlEncoded
    @POST(Api.API_TANGSHICATE_SORT)
    Observable<Data> requestTangshiCateSort(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_TANGSHICATE_CREATE)
    Observable<Data> requestTangshiCateCreate(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_TANGSHI_CATE_EDIT)
    Observable<Data> requestTangshiCateEdit(@Field("data") String data);

    @FormUrlEncoded
    @POST(Api.API_TANGSHICATE_DELETE)
    Observable<BaseResponse<String>> requestTangshiCateDelete(@Field("data") String data);
}
