/*
 * Sends form or multipart POSTs to Api.BASE_URL plus "/" and the api path through one shared
 * OkHttp client. The client's interceptor reads the Api header fields and the token on each
 * request, so a token set after the client was built still goes out. httpRequest and
 * requestFileData build a body and hand it to send, whose callback passes the answer to handle;
 * handle parses it as BizResponse and dispatches on its error code. httpRequestWithGenericity
 * instead parses the whole answer into the callback's type argument. Each result is posted to the
 * main thread through runOnMain, because OkHttp calls back on its own threads.
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.MyApplication;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import cn.finalteam.okhttpfinal.RequestParams;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls of the shop API: POST {Api.BASE_URL}/{api}, the JSON as form field "data", the client
 * headers; the answer {"error","message","data"} comes back on the main thread.
 */
public class HttpRequestUtil {

    /** Error code of an answer that means the token is no longer valid (signed out). */
    public static final String LOGIN_OUT_CODE = "101";

    /**
     * Gson is thread-safe, so this one instance serves parses running at the same time on OkHttp's
     * worker threads.
     */
    private static final Gson gson = new Gson();
    /**
     * Built lazily by getClient and read only under that method's class lock.
     */
    private static OkHttpClient client;

    /** The client of every call, Retrofit's too: it adds the headers of Api at call time. */
    public static synchronized OkHttpClient getClient() {
        // The synchronized check-then-create builds only one client even when the first calls come
        // from several threads at once. A null TOKEN is sent as an empty header because OkHttp
        // rejects a null header value.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("CLIENT_API", Api.CLIENT_API)
                            .header("CLIENT_OS", Api.CLIENT_OS)
                            .header("CLIENT_VER", Api.CLIENT_VER)
                            .header("CITY_ID", Api.CITY_ID)
                            .header("TOKEN", Api.TOKEN == null ? "" : Api.TOKEN)
                            .build()))
                    .build();
        }
        return client;
    }

    public static void httpRequest(String api, String json, final HttpRequestCallback callback) {
        // A null json is sent as an empty "data" field, not left out.
        RequestBody body = new FormBody.Builder().add("data", json == null ? "" : json).build();
        send(api, body, callback);
    }

    /** Sends the parts of params as multipart; json goes as "data" unless params already has it. */
    public static void requestFileData(String api, RequestParams params, String json, final HttpRequestCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, String> fields = params.getFormParams();
        // Checking first means "data" is sent once, taking the value from params when params
        // carries it and json being ignored.
        if (!fields.containsKey("data")) {
            builder.addFormDataPart("data", json == null ? "" : json);
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        // Every file part is sent as image/jpeg whatever the file holds, under its own file name.
        for (Map.Entry<String, File> file : params.getFileParams().entrySet()) {
            builder.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file.getValue()));
        }
        send(api, builder.build(), callback);
    }

    public static <T> void httpRequestWithGenericity(String api, String json, final HttpRequestCallbackWithGenericity<T> callback) {
        RequestBody body = new FormBody.Builder().add("data", json == null ? "" : json).build();
        post(api, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure reaches the caller as code -1, the same code a parse failure
                // uses below.
                runOnMain(() -> callback.onFailure(-1, "网络错误：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The type comes from the callback's generic superclass, so the callback must
                    // be a direct subclass with a concrete argument, such as new
                    // HttpRequestCallbackWithGenericity<BaseItems<Item>>() {}. If it is not, the
                    // cast fails and the catch below reports a data error.
                    Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    // The body can be read only once, so it is kept as a string and parsed twice
                    // below.
                    String json = response.body().string();
                    // This first parse reads only the error code, so the signed-out answer is
                    // caught before it is parsed into T.
                    BaseResponse<?> answer = gson.fromJson(json, BaseResponse.class);
                    if (answer != null && LOGIN_OUT_CODE.equals(answer.getError())) {
                        runOnMain(() -> {
                            // The failure carries code 101 before sign-in opens with a null
                            // context.
                            callback.onFailure(Integer.parseInt(LOGIN_OUT_CODE), answer.getMessage());
                            Utils.goLogin(null);
                        });
                        return;
                    }
                    T result = gson.fromJson(json, type);
                    // Gson yields null for an empty body, and this is turned into a failure so
                    // onSuccess never gets null.
                    if (result == null) {
                        throw new IOException("empty answer");
                    }
                    runOnMain(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    runOnMain(() -> callback.onFailure(-1, "数据错误：" + e.getMessage()));
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return and the catch.
                    response.close();
                }
            }
        });
    }

    private static void send(String api, RequestBody body, final HttpRequestCallback callback) {
        post(api, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                handle(response, callback);
            }
        });
    }

    private static void post(String api, RequestBody body, Callback callback) {
        Request request = new Request.Builder().url(Api.BASE_URL + "/" + api).post(body).build();
        getClient().newCall(request).enqueue(callback);
    }

    private static void handle(Response response, HttpRequestCallback callback) {
        BizResponse bizResponse;
        try {
            bizResponse = gson.fromJson(response.body().string(), BizResponse.class);
            // A body that parses but has no "error" fails with the HTTP status, for example "no
            // error code (HTTP 500)".
            if (bizResponse == null || bizResponse.error == null) {
                throw new IOException("no error code (HTTP " + response.code() + ")");
            }
        } catch (Exception e) {
            fail(callback, e);
            return;
        } finally {
            // This runs before the catch's return, so the response is closed whether or not
            // dispatch follows.
            response.close();
        }
        // The value is copied into a final local so the main-thread lambda can capture it.
        final BizResponse answer = bizResponse;
        runOnMain(() -> {
            // "0" means success and "101" means signed out. Any other code shows the server
            // message as a toast and then fails with that code.
            if ("0".equals(answer.error)) {
                callback.onSuccess(answer);
            } else if (LOGIN_OUT_CODE.equals(answer.error)) {
                // The default goLogin ends the call as a failure with code 101 and opens sign-in;
                // MainActivity overrides it.
                callback.goLogin();
            } else {
                // The toast is skipped when there is no message or the Application has not been
                // created yet.
                if (answer.message != null && MyApplication.getInstance() != null) {
                    ToastUtil.show(MyApplication.getInstance(), answer.message);
                }
                int code;
                // A code that is not numeric, such as "e1", becomes -1, which the caller cannot
                // tell apart from a network failure.
                try {
                    code = Integer.parseInt(answer.error);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                callback.onFailure(code, answer.message);
            }
        });
    }

    private static void fail(HttpRequestCallback callback, Exception e) {
        runOnMain(() -> callback.onFailure(-1, "网络错误：" + e.getMessage()));
    }

    private static void runOnMain(Runnable runnable) {
        // Posts to the main looper's queue, so the callback runs after the main thread's current
        // work, in the order the posts were made.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
