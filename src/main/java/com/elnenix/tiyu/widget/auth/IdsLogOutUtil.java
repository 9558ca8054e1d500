/*
 * Groups static helpers for the sign-in flow: launching IdsAuthActivity for a result, fetching a
 * user profile from a token, and posting a logout. All requests go through AsyncHttpClient, and
 * each reports back only through its optional callback interface, never by return value.
 */
package com.elnenix.tiyu.widget.auth;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.elnenix.tiyu.utils.Utils;

import org.apache.http.Header;

public class IdsLogOutUtil {

    public interface OnProfileListener{
        void onSuccess(String profile);
        void onFailure(String reason);
    }

    /**
     * Always throws, so the class can only be used through its static methods.
     */
    public IdsLogOutUtil() {
        throw new UnsupportedOperationException("you can't instantiate me...");
    }

    public interface OnLogOutListener {
        void logOutAction(String responseString);
    }

    /**
     * The extra keys written here are the ones IdsAuthActivity.initViews reads. The outcome
     * arrives in the caller's onActivityResult under requestCode, with RESULT_FIRST_USER meaning a
     * profile was fetched.
     */
    public static void startIdsAuthForResult(final Activity activity, String oauthUrl,
             String oauthAppId, String oauthAppSecret,boolean hideNavBar,int requestCode){
        Intent intent = new Intent(activity,IdsAuthActivity.class);
        intent.putExtra("oauthUrl",oauthUrl);
        intent.putExtra("oauthAppId",oauthAppId);
        intent.putExtra("oauthAppSecret",oauthAppSecret);
        intent.putExtra("hideNavBar",hideNavBar);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 根据token获取用户简要信息
     * */
    public static void postUserProfile(String oauthUrl, String appId, String token, final OnProfileListener callback){
        // Posts appId and token as form fields to oauthUrl/mobile/userProfile. On success it
        // passes on the raw response body, and on failure the throwable's message. A null callback
        // is allowed, in which case the result is only logged.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("appId", appId);
        params.put("token", token);
        client.post(oauthUrl + "/mobile/userProfile", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("IDSLogin", String.format("onSuccess \nuserProfile - %s", responseString));
                if(callback != null){
                    callback.onSuccess(responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d("IDSLogin", String.format("onFailure \nuserProfile - %s", throwable.getMessage()));
                if(callback != null){
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 发送退出请求
     * @param token 登录后获取的token信息；
     * @param listener 退出响应回调
     */
    public static void sendLogOut(Activity activity, String token, final OnLogOutListener listener) {
        // The stored school id picks the server. "102" selects a different appId and logout
        // address, while any other value, including a missing one, uses the defaults.
        String schoolId = Utils.getString(activity,"SCHOOL_ID");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String appId = "YOUR_DEFAULT_APP_ID";
        if("102".equals(schoolId)){
            appId = "YOUR_SCHOOL_102_APP_ID";
        }
        params.put("appId", appId);
        params.put("token", token);
        String url = "http://ids.campus-two.example/authserver/mobile/logout";
        if("102".equals(schoolId)){
            url = "https://auth.campus-one.example/authserver/mobile/logout";
        }
        // The request is asynchronous, so this method returns before logout has finished.
        httpClient.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (listener != null) {
                    listener.logOutAction(responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Success and failure both call logOutAction with the response text, so the
                // listener gets the same call either way and must judge the outcome from that
                // text.
                if (listener != null) {
                    listener.logOutAction(responseString);
                }
            }
        });
    }
}
