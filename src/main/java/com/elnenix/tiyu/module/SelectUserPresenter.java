/*
 * Fetches the school list from the sports API and passes it to the ISelectUserView on success.
 * getSchool registers the request through addDisposable along with a BaseObserver built for this
 * view. That observer checks the response code before calling the view.
 */
package com.elnenix.tiyu.module;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.http.JTRetrofitService;

import java.util.List;

public class SelectUserPresenter extends BasePresenter<ISelectUserView> {

    public SelectUserPresenter(ISelectUserView baseView) {
        super(baseView);
    }

    public void getSchool() {
        addDisposable(JTRetrofitService.getInstance("https://sports.app.example:9011/api/").getApiService().getJTSchoolList(), new BaseObserver<BaseBean<List<SchoolListBean>>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<List<SchoolListBean>> listBaseBean) {
                // Only code 200 reaches the view. Any other code shows the server's message as a
                // toast, a null response is ignored, and request failures show the error message
                // from onError.
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {
                        SelectUserPresenter.this.baseView.getSchoolSuccess(listBaseBean);
                    } else {
                        ToastUtils.showShort(listBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
