/*
 * Shows the courseware scoring rules: initView reads the base URL and binds the layout, then
 * initData fetches the rule and renders its HTML, images included, into the content text view. A
 * 200 response with data shows the content, any other code shows the server message if it has one,
 * and a request error shows the error text.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityCoursewareRuleBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.bean.CoursewareRuleBean;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.RichTextUtils;

public class CoursewareRuleActivity extends BaseBindingActivity {
    public ActivityCoursewareRuleBinding binding;
    public String baseUrl;

    /**
     * Starts the rule screen; it takes no extras.
     */
    public static void luach(Context context){
        Intent intent = new Intent(context,CoursewareRuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses baseUrl and binding from initView, so that must run first; a null body or a 200
     * response without data leaves the view empty.
     */
    @Override
    public void initData() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getScoringRule(), new BaseObserver<BaseBean<CoursewareRuleBean>>(this) {
            @Override
            public void onSuccess(BaseBean<CoursewareRuleBean> baseBean) {
                if (baseBean != null){
                    if (baseBean.getCode() == 200){
                        CoursewareRuleBean data = baseBean.getData();
                        if (data != null){
                            RichTextUtils.showRichHtmlWithImageContent(binding.tvContent, data.getContent());
                        }
                    }else{
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this,R.layout.activity_courseware_rule);
        binding.setPresenter(new Presenter());
    }

    /**
     * Layout click handler; back closes the screen.
     */
    public class Presenter{
        public void back(){
            finish();
        }
    }

}
