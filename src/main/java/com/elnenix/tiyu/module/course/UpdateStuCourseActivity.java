/*
 * Screen for moving a student into a course. On start it fetches the teacher and course list,
 * showing the first teacher and keeping the courses for a bottom wheel dialog. Edits to the
 * student id schedule a lookup 700 ms later that shows or hides the student's current class info.
 * Submitting sends studentId, the chosen course id and remark, and on a 200 reply clears the form
 * bean. All network calls go through addDisposable with BaseObserver, using baseUrl read from
 * settings in initView, so initView must run before any request.
 */
package com.elnenix.tiyu.module.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.CourseBean;
import com.elnenix.tiyu.bean.StuCourseBean;
import com.elnenix.tiyu.bean.TeacherAndCourseBean;
import com.elnenix.tiyu.bean.TeacherBean;
import com.elnenix.tiyu.databinding.ActivityUpdateStuCourseBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class UpdateStuCourseActivity extends BaseBindingActivity implements TextView.OnEditorActionListener {
    public ActivityUpdateStuCourseBinding mBinding;
    /**
     * Form state bound to the layout; the lookup, the dialog and submit all read from or write
     * into this one object.
     */
    public UpdateStuCourseBean mUpdateBean;
    /**
     * Copy of courseList taken each time the dialog opens, so the OK click indexes the same list
     * the wheel was given even if courseList is later reassigned.
     */
    public ArrayList<CourseBean> wheelCourses=new ArrayList<>();
    /**
     * Holds only the most recently shown dialog; the dialog's button listeners cancel through this
     * field.
     */
    public Dialog dialog;
    /**
     * Starts empty and is replaced wholesale by the course list from the teacher/course request;
     * while empty the course dialog does not open.
     */
    public ArrayList<CourseBean> courseList=new ArrayList<>();
    public String baseUrl;
    /**
     * Bound to the main looper, so delayed lookups run on the UI thread and may touch the binding
     * directly.
     */
    public Handler handler=new Handler(Looper.getMainLooper());

    public static void luach(Context context){
        context.startActivity(new Intent(context,UpdateStuCourseActivity.class));
    }

    /**
     * An empty or null id skips the request and clears stuInfo at once. With an id, the student's
     * info is shown only for a 200 reply with data. A 200 reply without data, or any other code,
     * hides the section but keeps the previous stuInfo in the bean. An error clears stuInfo too,
     * and a null reply changes nothing.
     */
    private void loadStudentInfo(String stuId){
        if(!TextUtils.isEmpty(stuId)){
            HashMap<String, String> map = new HashMap<>();
            map.put("studentId", stuId);
            addDisposable(
                    RetrofitService.getInstance(baseUrl).getApiService().selectCourseStuToTea(map),
                    new BaseObserver<BaseBean<StuCourseBean>>(this) {
                        @Override
                        public void onSuccess(BaseBean<StuCourseBean> o) {
                            if (o != null) {
                                if (200 == o.getCode()) {
                                    StuCourseBean data = o.getData();
                                    if (data != null) {
                                        mUpdateBean.setStuInfo(data);
                                        // The lesson text stays blank only when both parts are
                                        // empty; otherwise they are joined with the 节 suffix, e.g.
                                        // weekday "Mon" and lesson "3" give "Mon3节".
                                        if(TextUtils.isEmpty(data.getClassWeekDay()) && TextUtils.isEmpty(data.getClassLesson())){
                                            mBinding.tvStuLesson.setText("");
                                        }else{
                                            mBinding.tvStuLesson.setText(data.getClassWeekDay()+data.getClassLesson()+ "节");
                                        }
                                        mBinding.setShowStuInfo(true);
                                    }else{
                                        mBinding.setShowStuInfo(false);
                                    }
                                }else{
                                    mBinding.setShowStuInfo(false);
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            mUpdateBean.setStuInfo(null);
                            mBinding.setShowStuInfo(false);
                        }
                    }
            );
        }else{
            mUpdateBean.setStuInfo(null);
            mBinding.setShowStuInfo(false);
        }

    }

    /**
     * Only a 200 reply with data has any effect: it shows the first teacher's name, when the list
     * is non-empty, and replaces courseList. Errors are only toasted, and courseList stays as it
     * was.
     */
    private void loadTeacherAndCourses(){

        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getCourseTeacherList(),
                new BaseObserver<BaseBean<TeacherAndCourseBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<TeacherAndCourseBean> o) {
                        if (o != null) {
                            if (200 == o.getCode()) {
                                    TeacherAndCourseBean data = o.getData();
                                    if(data!=null){
                                        ArrayList<TeacherBean> teaList = data.getTeaList();
                                        if(teaList.size()>0){
                                            mBinding.tvTeacher.setText(teaList.get(0).getTeacherName());
                                        }
                                        courseList=data.getCourseList();
                                    }
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }
        );
    }

    @Override
    public void initData() {
        loadTeacherAndCourses();
    }

    @Override
    public void initView() {
        super.initView();
        mUpdateBean = new UpdateStuCourseBean();
        baseUrl = Utils.getString(this, "BASEURL");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_stu_course);
        mBinding.setPresenter(new Presenter());
        // Student info stays hidden until a lookup succeeds.
        mBinding.setShowStuInfo(false);
        mBinding.etStuId.setOnEditorActionListener(this);
        mBinding.etStuId.addTextChangedListener(new StuIdWatcher());
        mBinding.setBean(mUpdateBean);
    }

    public class StuIdWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // query the student shortly after typing
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadStudentInfo(mUpdateBean.getStudentId());
                }
            },700);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if(i==EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(textView);
            return true;
        }else {
            return false;
        }
    }


    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    /**
     * Click handlers bound into the layout through setPresenter.
     */
    public class Presenter {
        public void back(){
            finish();
        }

        public void selectCourse(){
            // Returns early when the helper reports a repeated click for this key. submit uses its
            // own key.
            if(!DelayUtils.isNotFastClick("UpdateStuCourseActivity281")){
                return;
            }
            showCourseDialog();
        }

        public void submit(){
            if(!DelayUtils.isNotFastClick("UpdateStuCourseActivity287")){
                return;
            }
            updateStuCourse();
        }
    }



    private void showCourseDialog() {
        // Nothing opens while no courses have loaded.
        if (courseList.size() > 0) {
            wheelCourses.clear();
            wheelCourses.addAll(courseList);
            showBottomDialog(R.layout.dialog_select);
            TextView cancel = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
            TextView okTv = dialog.findViewById(R.id.tv_dialog_select_class_ok);
            OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
            wheelLayout.setData(wheelCourses);
            // The wheel starts on the first course, so pressing OK without scrolling selects index
            // 0.
            wheelLayout.setDefaultPosition(0);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wheel's current position indexes wheelCourses, the same list passed to
                    // setData.
                    CourseBean courseBean = wheelCourses.get(wheelLayout.getWheelView().getCurrentPosition());
                    mUpdateBean.setSelectCourse(courseBean);
                    dialog.cancel();
                }
            });
        }
    }

    //底部显示
    private void showBottomDialog(int layouId) {
        // A new dialog is built on every call and replaces the field.
        dialog= new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layouId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Matches the dialog width to the display width, so the sheet spans the full screen at the
        // bottom.
        p.width = d.getWidth();    //宽度设置为屏幕
        window.setAttributes(p);     //设置生效
        dialog.setCancelable(true);   //点击空白，可以取消
        dialog.show();
    }

    /**
     * Does nothing until a course is chosen. studentId
     * and remark are sent as they stand.
     */
    private void updateStuCourse(){
        if(mUpdateBean.getSelectCourse()==null){
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // classId comes from the selected CourseBean; the null check above ensures one exists.
        map.put("studentId",mUpdateBean.getStudentId());
        map.put("classId",mUpdateBean.getSelectCourse().getId());
        map.put("remark",mUpdateBean.getRemark());
        addDisposable(
            RetrofitService.getInstance(baseUrl).getApiService().updateStuCourse(map),
            new BaseObserver<BaseBean>(this,true) {
                @Override
                public void onSuccess(BaseBean o) {
                    if(o!=null){
                        if(200 == o.getCode()){
                            // On success the bean's id, course and remark are reset so the form
                            // can take the next student. The server message is toasted whatever
                            // the code.
                            mUpdateBean.setStudentId("");
                            mUpdateBean.setSelectCourse(null);
                            mUpdateBean.setRemark("");
                        }
                        ToastUtils.showShort(o.getMsg());
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        );
    }

}
