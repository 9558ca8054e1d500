/*
 * Shows the details of one no-run application, fetched from the server using the record id passed
 * in the launching intent. initView reads the base URL from stored settings and the id from the
 * "ID" extra, and loadInfo depends on both values. On success the callback fills in the header,
 * time range, type, reason and photo grid. It then uses the status code to choose a badge, and
 * either an approved-count line or a refusal panel. Tapping a grid photo opens a preview of that
 * photo or of all of them.
 */
package com.elnenix.tiyu.module.running.norunning;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NoRunApplyInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NoRunningInfoActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.iv_no_running_info_photo)
    public RoundedImageView mIvNoRunningInfoPhoto;
    @BindView(R.id.tv_no_running_info_title)
    public TextView mTvNoRunningInfoTitle;
    @BindView(R.id.tv_no_running_info_code)
    public TextView mTvNoRunningInfoCode;
    @BindView(R.id.iv_no_running_info_state)
    public ImageView mIvNoRunningInfoState;
    @BindView(R.id.tv_no_running_info_time)
    public TextView mTvNoRunningInfoTime;
    @BindView(R.id.tv_no_running_info_creat_time)
    public TextView mTvNoRunningInfoCreatTime;
    @BindView(R.id.tv_no_running_info_reason)
    public TextView mTvNoRunningInfoReason;
    @BindView(R.id.npl_no_running_info_photos)
    public BGANinePhotoLayout mNplNoRunningInfoPhotos;
    @BindView(R.id.view_refuse_reson)
    public View  viewRefuse;
    @BindView(R.id.tv_refuse_reson)
    public TextView tvRefuseReson;
    @BindView(R.id.tv_type)
    public TextView tvNoRunType;
    @BindView(R.id.tv_avoid_cnt_result)
    public TextView mTvAvoidCnt;
    /**
     * Both are set in initView and read by loadInfo. recordId is null when the intent carries no
     * "ID" extra.
     */
    public String baseUrl,recordId;
    /**
     * Raw list given to the nine-photo grid. It holds each path from the comma-separated
     * avoidImgPath.
     */
    public ArrayList photoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_running_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("免跑详情");
        // The string stored under "BASEURL" decides which server RetrofitService sends the request
        // to.
        baseUrl= Utils.getString(this,"BASEURL");
        recordId = getIntent().getStringExtra("ID");

        // Registering this activity as delegate routes taps on grid photos to
        // onClickNinePhotoItem.
        mNplNoRunningInfoPhotos.setDelegate(this);
    }

    @Override
    public void initData() {
        loadInfo();
    }

    private void loadInfo() {
        // The request body holds only the record id, under the key "id".
        HashMap<String,String> map = new HashMap<>();
        map.put("id",recordId);
        // The subscription is registered through addDisposable, and the result arrives in either
        // onSuccess or onError below.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoRunInfo(map), new BaseObserver<BaseBean<NoRunApplyInfoBean>>(NoRunningInfoActivity.this,true) {
            @Override
            public void onSuccess(BaseBean<NoRunApplyInfoBean> data) {
                // The UI changes only for a non-null response with code 200. Any other code
                // changes nothing on screen and shows no message.
                if (data!=null && 200==data.getCode()){
                    NoRunApplyInfoBean info = data.getData();
                    String avoidImgPath = info.getAvoidImgPath();
                    if (!TextUtils.isEmpty(avoidImgPath)){
                        // For example, "a.jpg,b.jpg" splits into two entries, which become two
                        // grid cells. An empty or null path leaves the grid as it was.
                        String[] split = avoidImgPath.split(",");
                        Collections.addAll(photoList, split);
                        mNplNoRunningInfoPhotos.setData(photoList);
                    }
                    String avatarUrl = info.getAvatarUrl();
                    // When the avatar URL is empty, the bundled default photo is loaded instead.
                    // Both paths use the app's shared request options.
                    if (!TextUtils.isEmpty(avatarUrl)){
                        Glide.with(NoRunningInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvNoRunningInfoPhoto);
                    }else {
                        Glide.with(NoRunningInfoActivity.this).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(mIvNoRunningInfoPhoto);
                    }
                    String realName = info.getRealName();
                    String studentId = info.getStudentId();
                    // When the name or the student id is empty, that line keeps its layout
                    // default.
                    if(!TextUtils.isEmpty(realName)){
                        mTvNoRunningInfoTitle.setText(realName+"提交的免跑申请");
                    }
                    if (!TextUtils.isEmpty(studentId)){
                        mTvNoRunningInfoCode.setText("学号: "+studentId);
                    }

                    String startTime = info.getStartTime();
                    String endTime = info.getEndTime();
                    // The start and end values are joined with a tilde exactly as returned, with
                    // no formatting.
                    mTvNoRunningInfoTime.setText(startTime+"~"+endTime);
                    tvNoRunType.setText(info.getDictLabel());
                    String createTime = info.getCreateTime();
                    if (!TextUtils.isEmpty(createTime)){
                        mTvNoRunningInfoCreatTime.setText(createTime);
                    }
                    String reason = info.getAvoidReason();
                    if (!TextUtils.isEmpty(reason)){
                        mTvNoRunningInfoReason.setText(reason);
                    }
                    // The status code selects the badge. "R3", "R1" and "R2" each show a different
                    // badge image. Any other value hides both the badge and the count line.
                    String avoidStatus = info.getAvoidStatus();//审核状态
                    if (TextUtils.equals("R3",avoidStatus)){
                        mIvNoRunningInfoState.setVisibility(View.VISIBLE);
                        mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_dsh);
                        mTvAvoidCnt.setVisibility(View.GONE);
                    }else if (TextUtils.equals("R1",avoidStatus)){
                        mIvNoRunningInfoState.setVisibility(View.VISIBLE);
                        mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_yty);
                        // For "R1", the value from getNoRunNum is inserted into the
                        // avoid_run_cnt_result string resource. The result is rendered as HTML, so
                        // that resource may contain markup.
                        String format = String.format(getResources().getString(R.string.avoid_run_cnt_result), info.getNoRunNum());
                        mTvAvoidCnt.setText( Html.fromHtml(format));
                        mTvAvoidCnt.setVisibility(View.VISIBLE);
                    }else if (TextUtils.equals("R2",avoidStatus)){
                        mIvNoRunningInfoState.setVisibility(View.VISIBLE);
                        mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_yjj);
                        // For "R2", the refusal panel is shown even when there is no message. A
                        // message, when present, is indented with two full-width spaces.
                        if (!TextUtils.isEmpty(info.getMsg())){
                            tvRefuseReson.setText("　　"+info.getMsg());
                        }
                        viewRefuse.setVisibility(View.VISIBLE);
                        mTvAvoidCnt.setVisibility(View.GONE);
                    }else {
                        mIvNoRunningInfoState.setVisibility(View.GONE);
                        mTvAvoidCnt.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onError(String errorMsg) {
                // The server's error text appears as a short toast, and the views keep their
                // layout defaults.
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; loadInfo calls the API service directly.
        return null;
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View expandImageView, int position, String model, List<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // With exactly one photo, only the tapped photo is previewed. With more than one, the
        // whole list is previewed, opening at the tapped photo's index.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }


}
