/*
 * Shows one guidance teacher's detail page from the GuidanceTeachListBean passed as the "BEAN"
 * extra: photo, background image, name, working years, courses and introduction. Everything is set
 * once in initView, and initData does nothing. A missing extra leaves the layout's default
 * content, and the back icon finishes the activity.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubInfoBean;

public class ClubGuideTeacherInfoActivity extends BaseActivity {

    @BindView(R.id.tv_club_guide_teacher_info_title)
    public TextView mTvClubGuideTeacherInfoTitle;
    @BindView(R.id.tv_club_guide_teacher_info_time)
    public TextView mTvClubGuideTeacherInfoTime;
    @BindView(R.id.tv_club_guide_teacher_info_course)
    public TextView mTvClubGuideTeacherInfoCourse;
    @BindView(R.id.tv_club_guide_teacher_info_introduce)
    public TextView mTvClubGuideTeacherInfoIntroduce;
    @BindView(R.id.iv_club_guide_teacher_info_bg)
    public ImageView mIvClubGuideTeacherInfoBg;
    @BindView(R.id.iv_club_guide_teacher_info_photo)
    public ImageView mIvClubGuideTeacherInfoPhoto;
    @BindView(R.id.iv_club_guide_teacher_info_back)
    public ImageView mIvClubGuideTeacherInfoBack;

    public ClubInfoBean.GuidanceTeachListBean teacher;

    @Override
    public void initImmersionBar() {
        // Dark status bar text and dark navigation icons over a white navigation bar.
        // keyboardEnable lets the bar library adjust the layout when the keyboard shows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The cast holds only if the caller put a GuidanceTeachListBean; ClubGuideTeacherFragment
        // does so from its list.
        teacher = (ClubInfoBean.GuidanceTeachListBean) getIntent().getSerializableExtra("BEAN");
        if (teacher != null) {
            String photo = teacher.getTeacherImg();
            String url = teacher.getTeacherUrl();
            String time = teacher.getWorkingTime();
            String course = teacher.getTeacherCourses();

            // Each image loads only when its URL is non-empty, so an empty URL keeps the image
            // from the layout.
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(this)
                        .load(photo)
                        .apply(MyApplication.getRequestOptions())
                        .into(mIvClubGuideTeacherInfoPhoto);
            }
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this)
                        .load(url)
                        .apply(MyApplication.getRequestOptions())
                        .into(mIvClubGuideTeacherInfoBg);
            }

            mTvClubGuideTeacherInfoTitle.setText(teacher.getTeacherName());
            if (!TextUtils.isEmpty(time)) {
                // A working time of "5" shows as "从业5年". An empty time or course leaves that
                // TextView as the layout set it, while the name and introduction are set even when
                // null.
                mTvClubGuideTeacherInfoTime.setText("从业"+time+"年");
            }
            if (!TextUtils.isEmpty(course)) {
                mTvClubGuideTeacherInfoCourse.setText("主讲课程: "+course);
            }
            mTvClubGuideTeacherInfoIntroduce.setText(teacher.getTeacherContent());
        }

        // The back icon only closes this screen; no result is returned.
        mIvClubGuideTeacherInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_guide_teacher_info;
    }
}
