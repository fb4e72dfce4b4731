/*
 * Builds OkHttp requests and hands their results back through HttpCallBack. getHttp, postJson and
 * postForms each build a Request.Builder for the url after server() may have rewritten it, then
 * pass it to send. send adds the bearer token header and enqueues the call. The static client,
 * handler and Gson are shared by all instances.
 */
package com.shop.nengyuanshangcheng.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：响应体无论 HTTP 状态码都交给 onSusscess，网络失败走 onError，回调都在主线程
 */
public class HttpUtils {
    /**
     * One client for every call, so its connection pool and dispatcher threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    //null 值也写入请求体
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Request.Builder defaults to GET, so no method is set.
     */
    public void getHttp(String url, HttpCallBack callBack) {
        send(new Request.Builder().url(server(url)), callBack);
    }

    public void postJson(String url, Map<String, ?> params, HttpCallBack callBack) {
        // A map {id=5, name=null} becomes {"id":5,"name":null}, with keys in the map's iteration
        // order.
        String json = gson.toJson(params);
        send(new Request.Builder().url(server(url)).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)), callBack);
    }

    public void postForms(String url, Map<?, ?> params, String filePath, HttpCallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each entry becomes a text part through String.valueOf, so a null value is sent as the
        // text null; params itself must not be null.
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            body.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        File file = new File(filePath);
        // The part is always named file and labelled image/jpeg, whatever the file's real type.
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        send(new Request.Builder().url(server(url)).post(body.build()), callBack);
    }

    //设置了系统属性 shop.server（如 http://127.0.0.1:8080）时，请求都发到该服务器，保留路径和参数
    private static String server(String url) {
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Finds the first slash after the scheme's //, which starts the path. For a url whose path
        // is /api/list.php?p=1, the result is server with trailing slashes stripped, plus
        // /api/list.php?p=1.
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    private void send(Request.Builder builder, HttpCallBack callBack) {
        // Whatever getTokenValue returns is appended as text, so every request carries this
        // header.
        builder.header("Authorization", "Bearer " + SettingPrefences.getIntance().getTokenValue());
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onError(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it; doing so here, off the main thread,
                // keeps blocking reads out of the posted callback.
                String body = response.body().string();
                handler.post(() -> callBack.onSusscess(body));
            }
        });
    }

    public static abstract class HttpCallBack {
        public abstract void onSusscess(String data);

        /**
         * By default only logs the message; a subclass overrides this to react in the UI.
         */
        public void onError(String errorMsg) {
            Log.e("HttpUtils", errorMsg);
        }
    }
}
