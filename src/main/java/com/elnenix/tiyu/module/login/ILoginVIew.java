/*
 * Callbacks a login view implements: success handlers for regular and other-login server
 * responses, and a login-failed notice.
 */
package com.elnenix.tiyu.module.login;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseView;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.OtherLoginBean;

public interface ILoginVIew extends BaseView {

    void doSuccess(BaseBean<LoginBean> value);

    void doOtherSuccess(BaseBean<OtherLoginBean> value);

    void showLoginFailed();

}
