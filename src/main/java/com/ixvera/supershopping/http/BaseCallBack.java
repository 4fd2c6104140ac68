/*
 * Receives the outcome of a BaseOkHttpClient request: success data and message, a server or HTTP
 * error code with a message, or a network failure.
 */
package com.ixvera.supershopping.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * 请求回调，都在主线程调用：成功给出 data 与 msg，服务器错误给出 code 与 msg，网络失败给出异常。
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
