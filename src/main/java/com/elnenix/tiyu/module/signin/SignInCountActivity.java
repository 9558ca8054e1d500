/*
 * Shows the course classes of one academic term with their sign-in counts, and lets the user
 * switch term through a bottom wheel dialog. initView sets up the data-binding layout, the list
 * spacing and the adapter, and initData then sends a request with an empty year and term. The
 * first successful response fills the list, takes the first returned year/term as the shown term,
 * and builds the dialog from that list once. Confirming a wheel choice sends the request again,
 * and later responses only refresh the list. Tapping a course opens ClassSignInListActivity for
 * it.
 */
package com.elnenix.tiyu.module.signin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.TermAndCourseBean;
import com.elnenix.tiyu.bean.TermAndYearBean;
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.databinding.ActivitySigninCountBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.signin.adapter.TermCourseAdapter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SignInCountActivity extends BaseBindingActivity implements TermCourseAdapter.OnClick {
    private ActivitySigninCountBinding binding;
    private TermCourseAdapter adapter;
    private String baseUrl;
    private boolean firstLoad = true;//第一次加载界面-初始化数据为当前日期的学年、学期
    private Dialog dialog;
    private TermAndYearBean currentTerm;//当前页选择的学年、学期
    private ArrayList<TermAndYearBean> termList=new ArrayList<>();//筛选框内学年和学期的列表
    public static void luach(Context context) {
        Intent intent = new Intent(context, SignInCountActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initData() {
        // Both values are empty strings here, so the year and term shown come from the response,
        // as set in the firstLoad branch.
        requestCourseInfo("", "");
    }

    @Override
    public void initView() {
        super.initView();
        // requestCourseInfo and its callbacks read baseUrl, binding and adapter, so all three must
        // be set before the first request runs.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin_count);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration=new SpacesItemDecoration();
        decoration.setLeftSpace(DisPlayUtils.dip2px(this,11));
        decoration.setRightSpace(DisPlayUtils.dip2px(this,11));
        decoration.setBottomSpace(DisPlayUtils.dip2px(this,8));
        binding.setDecoration(decoration);
        //不需要下拉刷新和上拉加载
        binding.rlRefresh.setEnableRefresh(false);
        binding.rlRefresh.setEnableLoadMore(false);
        adapter = new TermCourseAdapter(this);
        binding.setAdapter(adapter);
    }

    /**
     * Handed to the layout through setPresenter, so the layout's click handlers call these
     * methods.
     */
    public class Presenter {
        public void back() {
            finish();
        }
        public void selectTerm() {
            // The tap is ignored when DelayUtils.isNotFastClick returns false for this key. The
            // dialog stays null until the first code-200 response builds it, so before then the
            // tap does nothing.
            if (DelayUtils.isNotFastClick("SignInCountActivity182")) {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Sends year and term under the keys xnYear and xq. Only code 200 updates the screen; any
     * other code shows the server message if it is not empty.
     */
    private void requestCourseInfo(String year, String term) {
        HashMap<String, String> map = new HashMap<>();
        map.put("xnYear", year);
        map.put("xq", term);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getXnAndClassInfo(map), new BaseObserver<BaseBean<TermAndCourseBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<TermAndCourseBean> bean) {
                if (null != bean) {
                    if (bean.getCode() == 200) {//请求成功
                        TermAndCourseBean data = bean.getData();
                        ArrayList<TermCourseBean> courseList = data.getCrsCourseClassList();
                        // The list and the empty flag are replaced on every code-200 response,
                        // including the responses that follow a term change.
                        binding.setIsEmpty(courseList.size() == 0);
                        adapter.refresh(courseList);
                        // firstLoad is cleared only at the end of this branch, so a response
                        // without code 200 leaves it true. Once it is cleared, later responses
                        // never rebuild termList, currentTerm or the dialog.
                        if(firstLoad){
                            ArrayList<TermAndYearBean> year = data.getXnYearList();
                            if(year.size()>0){//有学年、学期信息的时候，默认显示最近的学年、学期
                                // Index 0 is taken here, and the wheel below also starts at
                                // position 0, so the header and the wheel show the same term. If
                                // the list is empty, currentTerm stays null.
                                currentTerm=year.get(0);
                                binding.setBean(currentTerm);
                            }
                            //选择弹窗中设置项目
                            termList.clear();
                            // termList is cleared first so that it holds exactly this response's
                            // list, which the OK handler reads by wheel index.
                            termList.addAll(year);
                            //创建选择弹窗
                            createDialog(R.layout.dialog_select);
                            TextView tvCancel = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                            TextView tvOK = dialog.findViewById(R.id.tv_dialog_select_class_ok);
                            OptionWheelLayout optionLayout = dialog.findViewById(R.id.wheel_option_select);
                            optionLayout.setData(termList);
                            optionLayout.setDefaultPosition(0);
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                }
                            });
                            tvOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The wheel position is checked against termList. With an
                                    // empty list every index fails (for example, index 0 against
                                    // size 0), and the dialog closes without a request.
                                    int index = optionLayout.getWheelView().getCurrentPosition();
                                    if (index < 0 || index >= termList.size()) {
                                        dialog.cancel();
                                        return;
                                    }
                                    TermAndYearBean termAndYearBean = termList.get(index);
                                    currentTerm=termAndYearBean;
                                    binding.setBean(currentTerm);
                                    //根据学年和学期筛选数据
                                    requestCourseInfo(termAndYearBean.getXnYear(), termAndYearBean.getXq());
                                    dialog.cancel();
                                }
                            });
                            firstLoad=false;
                        }
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Replaces the dialog field with a new Dialog using the given layout. It is pinned to the
     * bottom of the window and made as wide as the default display; the height is left to the
     * layout.
     */
    private void createDialog(int layoutId) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // 设置布局
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setAttributes(lp);
        dialog.setCancelable(true);// 可取消
    }

    @Override
    public void onClick(View view, TermCourseBean bean) {
        // Uses the same fast-tap guard as selectTerm, with its own key, before opening the class
        // list for the tapped course bean.
        if (DelayUtils.isNotFastClick("SignInCountActivity82")) {
            ClassSignInListActivity.luach(this,bean);
        }
    }
}
