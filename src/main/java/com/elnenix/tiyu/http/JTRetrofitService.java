/*
 * Builds a Retrofit API client in which every request passes through one interceptor and then a
 * logging interceptor. The first interceptor adds device headers, a fresh uuid and a utc in
 * seconds, and an MD5 sign made from platform, utc, uuid and the app secret from SMUtils. It also
 * re-wraps the body as JSON. The body is sent as plain text and is not part of the sign. Each
 * response is read fully into a string and handed back in a new body with the same content type.
 */
package com.elnenix.tiyu.http;

import android.util.Log;

import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.crypto.digest.DigestUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.blankj.utilcode.util.DeviceUtils;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.http.cookie.CookiesManager;
import com.elnenix.tiyu.http.gson.BaseConverterFactory;
import com.elnenix.tiyu.utils.XUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class JTRetrofitService {

    /**
     * Holds the service from the most recent getInstance call; an older instance that a caller
     * still holds keeps working with its own client.
     */
    public static JTRetrofitService instance;
    public API apiService;
    public static SymmetricCrypto sm4 = MyApplication.getInstance().getSMUtils().getSm4();
    public static SM2 sm2 = MyApplication.getInstance().getSMUtils().getSm2();

    public JTRetrofitService(String baseUrl) {
        // 添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The "snow" DEBUG check runs once, when the client is built, so changing the log level
        // later does not change what this client logs.
        loggingInterceptor.setLevel(Log.isLoggable("snow", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // 配置OkHttpClient并添加拦截器
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        Request request = chain.request();

                        String deviceId = MyApplication.getDeviceId_2();
                        String deviceName = DeviceUtils.getManufacturer() + "(" + DeviceUtils.getModel() + ")";
                        // A new uuid for every request, upper-cased with Locale.US so the header
                        // and the sign do not depend on the device locale.
                        String uuid = UUID.randomUUID().toString().toUpperCase(Locale.US);
                        String version = MyApplication.getAppVersionName();
                        String sysVersion = DeviceUtils.getSDKVersionName();
                        // Seconds since the epoch by integer division: for example, 1234567 ms
                        // gives a utc of 1234.
                        long utc = System.currentTimeMillis() / 1000;

                        //body直接读取
                        RequestBody originalRequestBody = request.body();
                        String params = "";
                        // A request without a body still gets the JSON-typed body built below,
                        // made from the unchanged params.
                        if (originalRequestBody != null) {
                            // 创建一个缓冲区来存储请求体的内容
                            Buffer buffer = new Buffer();
                            // The body can only be read by writing it into a Buffer, so the
                            // original body object is replaced below instead of being reused.
                            originalRequestBody.writeTo(buffer);

                            // 读取请求体的内容
                            params = buffer.readUtf8();
                        }

                        // 创建新的请求体并设置到请求中
                        RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

                        // 构建 sign
                        StringBuilder sb = new StringBuilder();

                        // The TreeMap sorts its keys, so the signed string is always ordered
                        // platform, utc, uuid, whatever the order of the put calls.
                        TreeMap<String, String> treeMap = new TreeMap<String, String>();
                        treeMap.put("platform", "android");
                        treeMap.put("utc", "" + utc);
                        treeMap.put("uuid", uuid);

                        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
                        }
                        // Drops the "&" left by the loop. For example,
                        // "platform=android&utc=1234&uuid=AB&" becomes
                        // "platform=android&utc=1234&uuid=AB", and then "&appsecret=" and the key
                        // are appended.
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append("&appsecret=" + MyApplication.getInstance().getSMUtils().getMd5Key());

                        // Lowercase hex MD5 of that string. The utc and uuid headers below reuse
                        // the same values, which is why they are computed only once per request.
                        String sign = DigestUtil.md5Hex(sb.toString());

                        // 构建新的请求
                        Request.Builder requestBuilder = request.newBuilder()
                                .method(request.method(), newRequestBody)
                                .header("Content-Type", "application/json")
                                .header("isApp", "app")
                                .header("deviceId", deviceId)
                                .header("deviceName", deviceName)
                                .header("version", version)
                                .header("sysVersion", sysVersion)
                                .header("platform", "android")
                                .header("uuid", uuid)
                                .header("utc", String.valueOf(utc))
                                .header("sign", sign);


                        // The rebuilt request goes on to the logging interceptor, so its log shows
                        // the headers added here.
                        Response response = chain.proceed(requestBuilder.build());

                        // 读取响应内容
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            MediaType contentType = responseBody.contentType(); // 保留内容类型
                            // string() uses up the body and holds it all in memory. That is why a
                            // new ResponseBody with the saved content type replaces it; without
                            // this, later readers would get a stream that is already used up.
                            String responseBodyString = responseBody.string(); // 读取响应内容
                            if (Log.isLoggable("snow", Log.DEBUG)) Log.d("snow", "Response: " + responseBodyString);
                            response = response.newBuilder()
                                    .body(ResponseBody.create(contentType, responseBodyString))
                                    .build();
                        }
                        return response;
                    }
                })
                .addInterceptor(loggingInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new CookiesManager(XUtils.getApplication()))
                .proxy(Proxy.NO_PROXY)
                .build();

        // 创建 Retrofit 实例
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(BaseConverterFactory.create())
                .baseUrl(baseUrl)
                .build();

        // 创建 API 接口实例
        apiService = retrofit.create(API.class);
    }

    // 每次调用都创建新实例并保存
    public static JTRetrofitService getInstance(String baseUrl) {
        // Each call builds a separate OkHttpClient, with its own connection pool and cookie jar.
        instance = new JTRetrofitService(baseUrl);
        return instance;
    }

    // 获取 API 接口实例
    public API getApiService() {
        return apiService;
    }
}
