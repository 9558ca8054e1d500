/*
 * View contract that the select-user presenter calls back with the loaded school list, on top of
 * BaseView.
 */
package com.elnenix.tiyu.module;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseView;
import com.elnenix.tiyu.bean.SchoolListBean;

import java.util.List;

/**
 * 选择身份界面：学校列表加载完成的回调
 */
public interface ISelectUserView extends BaseView {

    void getSchoolSuccess(BaseBean<List<SchoolListBean>> listBaseBean);
}
