/*
 * Sends the two home-screen requests, for the home data of a school and for the latest news, to
 * the Retrofit service at a given base URL. Each request's subscription is registered through
 * addDisposable, and the result is passed to the IHomeView. A response with code 200 goes to the
 * matching success callback. Any other code, or a failure, goes to the matching error callback. A
 * null response body triggers neither callback.
 */
package com.elnenix.tiyu.module.home;

import com.blankj.utilcode.util.GsonUtils;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.HomeBean;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.http.RetrofitService;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页逻辑层
 */
public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(IHomeView baseView) {
        super(baseView);
    }

    /**
     * 获取首页数据
     */
    public void getHomeData(String baseUrl, String schoolId) {
        // The schoolId map is what the request actually sends.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        String content = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getHomeData(map), new BaseObserver<BaseBean<HomeBean>>(baseView, true, true) {
            @Override
            public void onSuccess(BaseBean<HomeBean> baseBean) {
                // With a null body neither callback runs, so the view gets no answer for this
                // request.
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        baseView.getHomeData(baseBean);
                    } else {
                        // A non-200 reply passes the server's own message on to the view.
                        baseView.getHomeDataError(baseBean.getMsg());
                    }

                }
            }

            @Override
            public void onError(String e) {
                baseView.getHomeDataError(e);
            }
        });
    }
    //获取首页最新动态
    public void getNewsData(String baseUrl, String schoolId) {
        // Always requests the first page with five items ("1" and "5"); there is no way to page
        // further.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "5");
        // Unlike getHomeData, this observer is built with two arguments instead of three.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getFindNews(map), new BaseObserver<BaseBean<SchoolFindListBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<SchoolFindListBean> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        baseView.getHomeNewData(baseBean);
                    } else {
                        // The news error callback takes no message, so the view cannot show why
                        // the load failed.
                        baseView.getHomeNewDataError();
                    }

                }
            }

            @Override
            public void onError(String e) {
                baseView.getHomeNewDataError();
            }
        });
    }
}
