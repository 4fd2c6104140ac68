/*
 * Builds and sends HTTP requests through one shared OkHttpClient and unwraps the server's
 * code/msg/data envelope. A Builder collects the URL, method, parameters and files. createRequest
 * adds the saved token header and turns parameters into a query string, a form or a multipart
 * body. enqueue sends the request and posts the outcome to BaseCallBack on the main thread.
 */
package com.ixvera.supershopping.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.supershopping.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：BaseOkHttpClient.newBuilder().url(..).addParam(..).get()/post().build().enqueue(..)。
 * 每个请求带上登录 token；服务器返回 {"code":200,"msg":"...","data":...}。
 */
public class BaseOkHttpClient {

    /**
     * One client serves all requests, so connections and threads are pooled; it allows 15 s to
     * connect and 30 s to read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp calls back on its own threads, so results are posted through this handler to reach UI
     * code on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Builder mBuilder;

    private BaseOkHttpClient(Builder builder) {
        mBuilder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Context context, final BaseCallBack<String> callBack) {
        // createRequest runs on the calling thread, so a malformed URL throws from enqueue itself
        // rather than reaching the callback.
        CLIENT.newCall(createRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HANDLER.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it.
                final String body = response.body() == null ? "" : response.body().string();
                final JsonObject json;
                try {
                    json = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    // A body that is not a JSON object, such as an HTML error page, goes to
                    // onError with the HTTP status and the raw body as msg.
                    HANDLER.post(() -> callBack.onError(response.code(), body));
                    return;
                }
                // The envelope code takes priority over the HTTP status. Without a code field the
                // status is used, so an HTTP 200 body of {"msg":"ok"} counts as success with null
                // data.
                final int code = json.has("code") ? json.get("code").getAsInt() : response.code();
                final String msg = text(json.get("msg"));
                final String data = text(json.get("data"));
                HANDLER.post(() -> {
                    // Only 200 counts as success; any other envelope code, for example 401, goes
                    // to onError.
                    if (code == 200) {
                        callBack.onSuccess(data, msg);
                    } else {
                        callBack.onError(code, msg);
                    }
                });
            }
        });
    }

    /**
     * 字符串值给出本身的文字，其它值给出 JSON 文本，没有数据时为 null
     */
    private static String text(JsonElement element) {
        // A missing field and a JSON null both give null, so onSuccess can receive null data.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // For example, "abc" gives abc, 5 gives 5, and an object or array gives its JSON text for
        // the caller to parse.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private Request createRequest() {
        Request.Builder request = new Request.Builder();
        // Before MyApplication.onCreate the provider is null and the request goes without a token;
        // the header is also left off when the token is empty.
        String token = MyApplication.mPreferenceProvider == null ? "" : MyApplication.mPreferenceProvider.getToken();
        if (token != null && !token.isEmpty()) {
            request.header("token", token);
        }
        if (mBuilder.mIsGet) {
            HttpUrl.Builder url = HttpUrl.get(mBuilder.mUrl).newBuilder();
            // For GET, parameters become query parameters in insertion order, and added files are
            // not sent.
            for (Map.Entry<String, String> param : mBuilder.mParams.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            return request.url(url.build()).get().build();
        }
        RequestBody body;
        // POST sends a URL-encoded form unless at least one file was added, in which case
        // everything goes as multipart form data. In both cases null values are sent as empty
        // strings.
        if (mBuilder.mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mBuilder.mParams.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mBuilder.mParams.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            for (FilePart part : mBuilder.mFiles) {
                // Every file is sent as generic binary content, whatever its real type.
                multipart.addFormDataPart(part.name, part.fileName,
                        RequestBody.create(MediaType.parse("application/octet-stream"), part.file));
            }
            body = multipart.build();
        }
        return request.url(mBuilder.mUrl).post(body).build();
    }

    private static class FilePart {
        String name;
        String fileName;
        File file;
    }

    public static class Builder {
        private String mUrl;
        /**
         * Defaults to false, so a builder without get() sends POST.
         */
        private boolean mIsGet;
        /**
         * LinkedHashMap keeps parameters in the order they were added; adding a key again replaces
         * its value in place.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final List<FilePart> mFiles = new ArrayList<>();

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public Builder addParam(String key, int value) {
            // Numbers are sent as decimal text; for example, page 2 becomes "2".
            return addParam(key, String.valueOf(value));
        }

        public Builder addFile(String name, String fileName, File file) {
            FilePart part = new FilePart();
            part.name = name;
            part.fileName = fileName;
            part.file = file;
            mFiles.add(part);
            return this;
        }

        public Builder get() {
            mIsGet = true;
            return this;
        }

        public Builder post() {
            mIsGet = false;
            return this;
        }

        public BaseOkHttpClient build() {
            // The client keeps a reference to this builder, so changing the builder after build
            // changes what a later enqueue sends.
            return new BaseOkHttpClient(this);
        }
    }
}
