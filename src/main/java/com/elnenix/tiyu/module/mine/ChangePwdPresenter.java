/*
 * Sends a password change for one user and reports the outcome to a ChangePwdView. changePwd packs
 * the old password, the new password and the id into a map and posts it through the updateUser
 * call of the service for the given base URL. A reply with code 200 calls doSuccess. Any other
 * code toasts the server message, and a request error toasts the error text.
 */
package com.elnenix.tiyu.module.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.RetrofitService;

import java.util.HashMap;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    public ChangePwdPresenter(ChangePwdView baseView) {
        super(baseView);
    }

    public void changePwd(String baseUrl, String oldPassword, String password, String id){
        RetrofitService mInstance = RetrofitService.getInstance(baseUrl);
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("password", password);
        map.put("id", id);
        addDisposable(mInstance.getApiService().updateUser(map), new BaseObserver<BaseBean>(baseView) {

            @Override
            public void onSuccess(BaseBean bean) {
                // Only code 200 counts as success; the view hears nothing for other codes, which
                // only show a toast.
                if (bean.getCode() == 200) {
                    baseView.doSuccess(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
