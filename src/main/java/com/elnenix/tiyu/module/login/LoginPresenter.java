/*
 * Sends login requests on behalf of an ILoginVIew and reports the outcome back to it. The three
 * password methods build the same map of userName, password, schoolId and type and differ only in
 * which API endpoint they call. The third-party method instead sends a JSON body built from
 * profile fields. Each request is registered through addDisposable with a BaseObserver. A response
 * code of 200 goes to doSuccess or doOtherSuccess; any other code, or an error, shows a toast, and
 * the password paths also call showLoginFailed.
 */
package com.elnenix.tiyu.module.login;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.OtherLoginBean;
import com.elnenix.tiyu.http.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument fixes baseView, inherited from BasePresenter, as the login view that receives
 * every callback below.
 */
public class LoginPresenter extends BasePresenter<ILoginVIew> {


    public LoginPresenter(ILoginVIew mainView) {
        super(mainView);
    }

    /**
     * baseUrl picks the server for this call through RetrofitService.getInstance; the four values
     * are placed in the map unchanged, nulls included, since HashMap accepts null values.
     */
    public void toLogin(String baseUrl, String userName, String password, String schoolId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("schoolId", schoolId);
        params.put("type", type);
        GsonUtils.toJson(params);
        // This observer is built with false, while toOtherLogin passes true.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toLogin(params),
                new BaseObserver<BaseBean<LoginBean>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> o) {
                        // Only code 200 counts as success; for example, a response with code 500
                        // and a message calls showLoginFailed and then shows that message as a
                        // toast.
                        if (o.getCode() == 200) {
                            baseView.doSuccess(o);
                        } else {
                            baseView.showLoginFailed();
                            ToastUtils.showShort(o.getMsg());
                        }

                    }

                    @Override
                    public void onError(String ex) {
                        baseView.showLoginFailed();
                        ToastUtils.showShort(ex);
                    }
                });

    }

    /**
     * Same map and result handling as toLogin; the only difference is the toLoginCZXY endpoint.
     */
    public void toLoginCZXY(String baseUrl, String userName, String password, String schoolId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("schoolId", schoolId);
        params.put("type", type);
        GsonUtils.toJson(params);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toLoginCZXY(params),
                new BaseObserver<BaseBean<LoginBean>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> o) {
                        if (o.getCode() == 200) {
                            baseView.doSuccess(o);
                        } else {
                            baseView.showLoginFailed();
                            ToastUtils.showShort(o.getMsg());
                        }

                    }

                    @Override
                    public void onError(String ex) {
                        baseView.showLoginFailed();
                        ToastUtils.showShort(ex);
                    }
                });

    }

    /**
     * Same map and result handling as toLogin; the only difference is the toLoginHGD endpoint.
     */
    public void toLoginHGD(String baseUrl, String userName, String password, String schoolId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("schoolId", schoolId);
        params.put("type", type);
        GsonUtils.toJson(params);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toLoginHGD(params),
                new BaseObserver<BaseBean<LoginBean>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> o) {
                        if (o.getCode() == 200) {
                            baseView.doSuccess(o);
                        } else {
                            baseView.showLoginFailed();
                            ToastUtils.showShort(o.getMsg());
                        }

                    }

                    @Override
                    public void onError(String ex) {
                        baseView.showLoginFailed();
                        ToastUtils.showShort(ex);
                    }
                });

    }

    /**
     * Unlike the password methods, these parameters are serialized to a JSON request body instead
     * of being passed as a map.
     */
    public void toOtherLogin(String baseUrl, String openId, String sname, String schoolId, String headImage, String gender, String loginType) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("sname", sname);
        params.put("schoolId", schoolId);
        params.put("headImage", headImage);
        // Only loginType "qq" yields "T2"; any other value, null included, yields "T1", because
        // "qq".equals(null) is false.
        params.put("type", "qq".equals(loginType) ? "T2" : "T1");
        params.put("gender", gender);
        String json = GsonUtils.toJson(params);
        // The content type declares UTF-8 so the server decodes names and the image field in that
        // charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toOtherLogin(body),
                new BaseObserver<BaseBean<OtherLoginBean>>(baseView, true) {
                    @Override
                    public void onSuccess(BaseBean<OtherLoginBean> o) {
                        if (o.getCode() == 200) {
                            baseView.doOtherSuccess(o);
                        } else {
                            // A failure here only shows a toast and does not call showLoginFailed,
                            // so the view receives no failure callback.
                            ToastUtils.showShort(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(String ex) {
                        ToastUtils.showShort(ex);
                    }
                });

    }

}
