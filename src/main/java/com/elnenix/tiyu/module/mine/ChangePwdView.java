/*
 * Callback the password presenter invokes once the server accepts a change.
 */
package com.elnenix.tiyu.module.mine;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseView;

public interface ChangePwdView extends BaseView{

    void doSuccess(BaseBean bean);
}
