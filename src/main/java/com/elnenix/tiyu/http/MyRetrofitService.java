/*
 * Builds a Retrofit API client whose interceptor signs every request and, except for one upload
 * path, replaces the body with an encrypted envelope. In that envelope, "content" holds the
 * original JSON encrypted with SM4 as Base64, and "cipherKey" holds the SM4 key as Base64,
 * encrypted with SM2. A response that is non-empty and does not start with "{" is decrypted with
 * the same SM4 cipher before the converters read it; any other response passes through. The
 * ciphers are shared statics from SMUtils, and the timeouts can be set per instance.
 */
package com.elnenix.tiyu.http;

import android.util.Log;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.CharsetUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.crypto.digest.DigestUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;
import cn.hutool.json.JSONUtil;

import com.blankj.utilcode.util.DeviceUtils;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.http.cookie.CookiesManager;
import com.elnenix.tiyu.http.gson.BaseConverterFactory;
import com.elnenix.tiyu.utils.XUtils;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.util.HashMap;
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
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MyRetrofitService {

    public static MyRetrofitService instance;
    public API apiService;
    /**
     * Both ciphers are read once from SMUtils when the class is initialised and shared by all
     * instances and requests; the same SM4 key encrypts requests and decrypts responses.
     */
    public static SymmetricCrypto sm4 = MyApplication.getInstance().getSMUtils().getSm4();
    public static SM2 sm2 = MyApplication.getInstance().getSMUtils().getSm2();

    public static SymmetricCrypto getSm4() {
        return sm4;
    }

    public static SM2 getSm2() {
        return sm2;
    }

    /**
     * time is in seconds, and 0 selects the 15-second default, so getInstance(baseUrl) and
     * getInstance(baseUrl, 0) build the same kind of client.
     */
    public MyRetrofitService(String baseUrl, long time) {
        // 添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(Log.isLoggable("snow", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // 配置OkHttpClient并添加拦截器
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    public byte[] data;

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();

                        String deviceId = MyApplication.getDeviceId_2();
                        // For example, manufacturer "M" and model "X1" give the name "M(X1)".
                        String deviceName = DeviceUtils.getManufacturer() + "(";
                        deviceName += DeviceUtils.getModel();
                        deviceName += ")";
                        String uuid = UUID.randomUUID().toString().toUpperCase(Locale.US);
                        String version = MyApplication.getAppVersionName();
                        String sysVersion = DeviceUtils.getSDKVersionName();
                        long utc = System.currentTimeMillis() / 1000;

                        RequestBody originalRequestBody = request.body();
                        // 创建一个缓冲区来存储请求体的内容
                        Buffer buffer = new Buffer();
                        // The body is read with no null check, so every call sent through this
                        // client must carry a request body.
                        originalRequestBody.writeTo(buffer);
                        // 读取请求体的内容
                        String originalBodyString = buffer.readUtf8();

                        // 构建 sign
                        StringBuilder sb = new StringBuilder();

                        TreeMap<String, String> treeMap = new TreeMap<String, String>();
                        treeMap.put("platform", "android");
                        treeMap.put("utc", "" + utc);
                        treeMap.put("uuid", uuid);

                        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
                        }
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append("&appsecret=" + MyApplication.getInstance().getSMUtils().getMd5Key());

                        // This is the same sorted platform, utc and uuid string with the app
                        // secret appended, hashed to MD5 hex; the body plays no part in it.
                        String sign = DigestUtil.md5Hex(sb.toString());

                        // 使用SM4加密原始请求体
                        String encryptedContent = sm4.encryptBase64(originalBodyString);
                        // 获取密钥并使用SM2加密
                        byte[] secKeyByte = MyRetrofitService.getSm4().getSecretKey().getEncoded();
                        String encodeSecKey = Base64.encode(secKeyByte);
                        // Encrypted with the public-key half of the shared SM2 pair.
                        String cipherKey = sm2.encryptBase64(encodeSecKey, KeyType.PublicKey);

                        Log.d("snow", "   " + sign);


                        // The body text has already been read out, so the buffer is no longer
                        // needed.
                        buffer.close();
                        // 创建新的RequestBody
                        MediaType mediaType = MediaType.parse("application/json");
                        Map<String, String> requestBodyMap = new HashMap<>();
                        requestBodyMap.put("content", encryptedContent);
                        requestBodyMap.put("cipherKey", cipherKey);
                        // The new body is a JSON object with two string fields, content and
                        // cipherKey.
                        String jsonString = JSONUtil.toJsonStr(requestBodyMap);
                        RequestBody newRequestBody = RequestBody.create(mediaType, jsonString);


                        // 构建新的请求

                        if (request.url().toString().contains("app/uploadPubT")) {
                            request = request.newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("isApp", "app")
                                    .header("deviceId", deviceId)
                                    .header("deviceName", deviceName)
                                    .header("version", version)
                                    .header("sysVersion", sysVersion)
                                    .header("platform", "android")
                                    .header("uuid", uuid)
                                    .header("utc", utc + "")
                                    .header("sign", sign)
                                    .build();
                        } else {
                            // Every other request gets the encrypted envelope but keeps its
                            // original HTTP method.
                            request = request.newBuilder()
                                    .method(request.method(), newRequestBody)
                                    .header("Content-Type", "application/json")
                                    .header("isApp", "app")
                                    .header("deviceId", deviceId)
                                    .header("deviceName", deviceName)
                                    .header("version", version)
                                    .header("sysVersion", sysVersion)
                                    .header("platform", "android")
                                    .header("uuid", uuid)
                                    .header("utc", utc + "")
                                    .header("sign", sign)
                                    .build();
                        }


                        // The logging interceptor runs after this point, so it logs the encrypted
                        // request and the response before decryption.
                        Response response = chain.proceed(request);

                        final ResponseBody responseBody = response.body();
                        // 解密回来
                        long contentLength = responseBody.contentLength();
                        BufferedSource source = responseBody.source();
                        // Asks for up to Integer.MAX_VALUE bytes, which in practice buffers the
                        // whole body before it is read.
                        source.request(Integer.MAX_VALUE);
                        Buffer responseBuffer = source.buffer();

                        // Reading from a clone leaves the original buffer untouched, so the
                        // response can still be returned and read unchanged if decryption fails.
                        Buffer clone = responseBuffer.clone();
                        String backSource = clone.readString(Charset.forName("UTF-8"));


                        Log.d("snow", "    @@@@    " + request.url().toString());

                        // 以 "{" 开头的响应未加密，原样返回
                        if (contentLength != 0 && !backSource.startsWith("{")) {
                            String decryptResponse;
                            try {
                                // decryptStr decodes the text as hex or Base64 and then decrypts
                                // it with the shared SM4 key into UTF-8 text.
                                decryptResponse = sm4.decryptStr(backSource, CharsetUtil.CHARSET_UTF_8);
                            } catch (RuntimeException e) {
                                // Any runtime failure, such as text that is neither JSON nor valid
                                // ciphertext, returns the original response, whose body is still
                                // readable.
                                return response;
                            }
                            if (Log.isLoggable("snow", Log.DEBUG)) Log.d("snow", "decry   " + decryptResponse);

                            // The decrypted text replaces the body under the original content
                            // type, so the converters see plain JSON.
                            response = response.newBuilder()
                                    .body(ResponseBody.create(responseBody.contentType(), decryptResponse))
                                    .build();
                        }


                        return response;
                    }
                })
                .addInterceptor(loggingInterceptor)
                .connectTimeout(time == 0 ? 15 : time, TimeUnit.SECONDS)
                .readTimeout(time == 0 ? 15 : time, TimeUnit.SECONDS)
                .writeTimeout(time == 0 ? 15 : time, TimeUnit.SECONDS)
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
    public static MyRetrofitService getInstance(String baseUrl) {
        instance = new MyRetrofitService(baseUrl, 0);
        return instance;
    }

    // 获取 API 接口实例
    public API getApiService() {
        return apiService;
    }

    /**
     * Same as the one-argument form but with a timeout in seconds, where 0 means 15.
     */
    public static MyRetrofitService getInstance(String baseUrl, long time) {
        instance = new MyRetrofitService(baseUrl, time);
        return instance;
    }
}
