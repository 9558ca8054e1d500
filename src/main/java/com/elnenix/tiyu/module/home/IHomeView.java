/*
 * Callbacks that HomePresenter uses to return results to the home screen: a success and error pair
 * for the home data, a pair for the latest news, and an update-check success. The home-data error
 * carries a message string, while the news error carries none.
 */
package com.elnenix.tiyu.module.home;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseView;
import com.elnenix.tiyu.bean.HomeBean;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.bean.UpdataBean;

/**
 * 首页view接口
 */
public interface IHomeView extends BaseView {
    /**
     * 获取首页数据
     *
     * @param homeBaseBean
     */
    void getHomeData(BaseBean<HomeBean> homeBaseBean);

    /**
     * 获取首页数据异常时调用
     */
    void getHomeDataError(String err);

    /**
     * Delivers the result of an update check to the screen.
     */
    void checkUpdataSuccess(UpdataBean updataBean);

    /**
     * 最新动态
     */
    void getHomeNewData(BaseBean<SchoolFindListBean> listBaseBean);
    /**
     * 最新动态异常时调用
     */
    void getHomeNewDataError();
}
