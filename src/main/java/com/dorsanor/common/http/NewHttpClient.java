/*
 * Lazy singleton that sets up OkGo with one OkHttpClient and builds signed requests to a single
 * executor endpoint. init must run first: it stores the channel, builds the client and registers
 * it with OkGo, and cancelTag relies on that client. Each request builder wraps the caller's
 * params with a millisecond timestamp, an MD5 sign over a fixed prefix plus that timestamp, and
 * the interface name as identifier. The builders differ in where the params go (query string or
 * JSON body) and in whether device info and the user's JWT are added. Every builder modifies the
 * caller's JSONObject in place.
 */
package com.dorsanor.common.http;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.MD5Util;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class NewHttpClient {
    /**
     * Set by init and written into the params of each request; it is null until init runs.
     */
    public static String originChannel;
    private static NewHttpClient instance;
    private OkHttpClient okHttpClient;
    /**
     * Read once, when the singleton is created, from the system property heishi.baseUrl, falling
     * back to the built-in address.
     */
    public String baseUrl = System.getProperty("heishi.baseUrl", "https://service.example/prod-api/online/executor");

    private NewHttpClient() {

    }

    /**
     * Creates the instance on the first call; the second check inside the synchronized block stops
     * two threads that race on the first call from each creating one.
     */
    public static NewHttpClient getInstance() {
        if (instance == null) {
            synchronized (NewHttpClient.class) {
                if (instance == null) {
                    instance = new NewHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels OkGo requests tagged TAG on the client built by init; okHttpClient is still null if
     * init has not run.
     */
    public void cancelTag(String TAG) {
        OkGo.cancelTag(okHttpClient, TAG);
    }

    public GetRequest<NewHttpJsonBean> getRequest(String interfaceName, JSONObject jsonObject) {
        String time = String.valueOf(System.currentTimeMillis());
        // The sign covers only the prefix and the timestamp, not the params, so it changes with
        // each call's time.
        String md5 = MD5Util.md5("YOUR_SIGN_SALT" + time);
        JSONObject json = new JSONObject();
        json.put("timestamp", time);
        json.put("sign", md5);
        json.put("identifier", interfaceName);
        // Client fields are written into the caller's object and overwrite any keys of the same
        // name it already had.
        jsonObject.put("system", "android " + android.os.Build.VERSION.RELEASE);
        jsonObject.put("model", android.os.Build.MODEL);
        jsonObject.put("platform", "android");
        jsonObject.put("origin_channel", originChannel);
        json.put("params", jsonObject);

        String jsonStr = com.alibaba.fastjson.JSON.toJSONString(json);
        //创建一个 RequestBody
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);

        // Removes "online/executor" from baseUrl and appends interfaceName, so a GET goes to a
        // per-interface path rather than to the executor; a base ending in online/executor becomes
        // the part before it followed by the interface name.
        GetRequest<NewHttpJsonBean> getRequest = (GetRequest<NewHttpJsonBean>) OkGo.get(baseUrl.replace("online/executor","") + interfaceName).headers("Connection", "keep-alive");
        // A GET has no body, so the signed fields go into the query string, params as JSON text.
        for (String key : json.keySet()) {
            getRequest.params(key, json.getString(key));
        }
        return getRequest;
    }


    /**
     * The context is cast to Application, so passing a non-Application context such as an Activity
     * fails with ClassCastException.
     */
    public void init(Context context, String channel, boolean isOpenLog) {
        originChannel = channel;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间设置
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);      //全局的连接超时时间
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);         //全局的读取超时时间
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS);       //全局的写入超时时间

        //使用内存保持cookie
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));

        // The logging interceptor is added only when isOpenLog is true; at BODY level it prints
        // the headers and text bodies of each call.
        if (isOpenLog) {
            //log相关
            NewHttpLogging loggingInterceptor = new NewHttpLogging("OKGo");
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);            //log打印级别，决定了log显示的详细程度

            loggingInterceptor.setLogLevel(java.util.logging.Level.INFO);
            builder.addInterceptor(loggingInterceptor);
        }

        // OkHttp retries failed connections on its own, while OkGo's retry count is set to 0
        // below.
        builder.retryOnConnectionFailure(true);
        // Requests go direct, ignoring any system proxy.
        builder.proxy(Proxy.NO_PROXY);
        okHttpClient = builder.build();
        // 其他统一的配置
        OkGo mkGo = OkGo.getInstance();
        // 必须调用初始化
        mkGo.init((Application) context);
        // 必须设置OkHttpClient
        mkGo.setOkHttpClient(okHttpClient);
        mkGo.setCacheMode(CacheMode
                .NO_CACHE);
        mkGo.setRetryCount(0);
    }

    /**
     * Sends the signed envelope as the JSON body to baseUrl itself; the target interface is named
     * only by the identifier field, not by the path.
     */
    public PostRequest<NewHttpJsonBean> postRequest(String interfaceName, JSONObject jsonObject) {
        String time = String.valueOf(System.currentTimeMillis());
        String md5 = MD5Util.md5("YOUR_SIGN_SALT" + time);
        JSONObject json = new JSONObject();
        json.put("timestamp", time);
        json.put("sign", md5);
        json.put("identifier", interfaceName);
        jsonObject.put("system", "android " + android.os.Build.VERSION.RELEASE);
        jsonObject.put("model", android.os.Build.MODEL);
        jsonObject.put("platform", "android");
        jsonObject.put("origin_channel", originChannel);
        json.put("params", jsonObject);

        String jsonStr = com.alibaba.fastjson.JSON.toJSONString(json);
        //创建一个 RequestBody
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);

        PostRequest<NewHttpJsonBean> postRequest = (PostRequest<NewHttpJsonBean>) OkGo.post(baseUrl).headers("Connection", "keep-alive");
        //直接写入 RequestBody ，不需要调用params()
        postRequest.upRequestBody(body);

        return postRequest;
    }

    /**
     * Like postRequest, but the client fields go into a nested deviceInfo object inside params,
     * together with the device identifiers and appVersion.
     */
    public PostRequest<NewHttpJsonBean> postWithDeviceInfo(String interfaceName, JSONObject jsonObject) {

        String time = String.valueOf(System.currentTimeMillis());
        String md5 = MD5Util.md5("YOUR_SIGN_SALT" + time);
        JSONObject json = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        DeviceInfo dc = DeviceInfo.getInstance();
        String oaid = dc.getOaid();
        String imei = dc.getImei();
        String guid = dc.getGuid();

        // guid is sent as customId only when it is non-empty; oaid and imei are also skipped when
        // they equal "0".
        if (!TextUtils.isEmpty(guid)) {
            deviceInfo.put("customId", guid);
        }

        if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) {
            deviceInfo.put("oaid", oaid);
        }

        if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
            deviceInfo.put("imei", imei);
        }

        deviceInfo.put("appVersion", dc.getVersionCode());
        deviceInfo.put("system", "android " + android.os.Build.VERSION.RELEASE);
        deviceInfo.put("model", android.os.Build.MODEL);
        deviceInfo.put("platform", "android");
        deviceInfo.put("origin_channel", originChannel);
        jsonObject.put("deviceInfo", deviceInfo);
        json.put("params", jsonObject);


        json.put("timestamp", time);
        json.put("sign", md5);
        json.put("identifier", interfaceName);

        String jsonStr = com.alibaba.fastjson.JSON.toJSONString(json);
        //创建一个 RequestBody
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);

        PostRequest<NewHttpJsonBean> postRequest = (PostRequest<NewHttpJsonBean>) OkGo.post(baseUrl).headers("Connection", "keep-alive");
        //直接写入 RequestBody ，不需要调用params()
        postRequest.upRequestBody(body);

        return postRequest;
    }

    /**
     * Builds the same envelope as postWithDeviceInfo, plus a top-level token taken from UserInfo's
     * JWT, which is read before the envelope is built.
     */
    public PostRequest<NewHttpJsonBean> postWithToken(String interfaceName, JSONObject jsonObject) {

        String token = UserInfo.getInstance().getJWT();

        String time = String.valueOf(System.currentTimeMillis());
        String md5 = MD5Util.md5("YOUR_SIGN_SALT" + time);

        UserInfo.getInstance();

        JSONObject json = new JSONObject();

        JSONObject deviceInfo = new JSONObject();

        DeviceInfo dc = DeviceInfo.getInstance();
        String oaid = dc.getOaid();
        String imei = dc.getImei();
        String guid = dc.getGuid();

        if (!TextUtils.isEmpty(guid)) {
            deviceInfo.put("customId", guid);
        }

        if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) {
            deviceInfo.put("oaid", oaid);
        }

        if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
            deviceInfo.put("imei", imei);
        }

        deviceInfo.put("appVersion", dc.getVersionCode());
        deviceInfo.put("system", "android " + android.os.Build.VERSION.RELEASE);
        deviceInfo.put("model", android.os.Build.MODEL);
        deviceInfo.put("platform", "android");
        deviceInfo.put("origin_channel", originChannel);
        jsonObject.put("deviceInfo", deviceInfo);
        json.put("params", jsonObject);

        json.put("token", token);

        json.put("timestamp", time);
        json.put("sign", md5);
        json.put("identifier", interfaceName);

        String jsonStr = com.alibaba.fastjson.JSON.toJSONString(json);
        //创建一个 RequestBody
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);

        PostRequest<NewHttpJsonBean> postRequest = (PostRequest<NewHttpJsonBean>) OkGo.post(baseUrl).headers("Connection", "keep-alive");
        //直接写入 RequestBody ，不需要调用params()
        postRequest.upRequestBody(body);

        return postRequest;
    }
}
