/*
 * Shows the details of one appeal, fetched by id, and lets the user rate a handled appeal as
 * satisfied or unsatisfied. initView reads the base URL and the appeal id and binds the layout,
 * then initData calls loadInfo. A successful load fills the bound bean, the state badge, the photo
 * grid and the result text, and then calls setupJudge. Rating taps change the appraisal field, and
 * refreshJudgeButtons redraws both options from that field. A successful submitJudge calls
 * loadInfo again, so the screen shows what the server now holds.
 */
package com.elnenix.tiyu.module.appeal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.JTSAppealInfoBean;
import com.elnenix.tiyu.databinding.ActivityJtsAppealInfoBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：申诉详情
 */
public class JTSAppealInfoActivity extends BaseBindingActivity implements BGANinePhotoLayout.Delegate {
    private ActivityJtsAppealInfoBinding binding;
    /**
     * Read once in initView, and used by both requests to build the service, so initView has to
     * run before loadInfo or submitJudge.
     */
    private String baseUrl;
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Comes from the "id" intent extra set by luach, and is sent as "id" in both the detail
     * request and the rating request.
     */
    private String appealId;
    /**
     * 评价状态 0 未选择，1 满意，2 不满意
     */
    private int appraisal = 0;

    @Override
    public void initView() {
        super.initView();
        // These two fields must be set before initData runs loadInfo, because both requests read
        // them.
        baseUrl = Utils.getString(this, "BASEURL");
        appealId = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jts_appeal_info);
        binding.setPresenter(new Presenter());
        // Sets this activity as the grid's delegate, so taps on a photo reach
        // onClickNinePhotoItem.
        binding.viewApplyPhotos.setDelegate(this);

    }

    /**
     * Posts a map holding only the id. On code 200 it fills the screen, on any other code it shows
     * the server message, and a null body changes nothing. It is also called after a rating is
     * accepted, to refresh the view.
     */
    private void loadInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAppealInfo(map),
                new BaseObserver<BaseBean<JTSAppealInfoBean>>(JTSAppealInfoActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<JTSAppealInfoBean> baseBean) {
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                JTSAppealInfoBean bean = baseBean.getData();
                                // Layout expressions read their fields from the bound bean; the
                                // views below are set by hand.
                                binding.setBean(bean);
                                binding.tvUserName.setText("投诉人："+Utils.getString(JTSAppealInfoActivity.this, "REAL_NAME"));
                                //状态更新
                                switch (bean.getState()) {
                                    // State "0" shows the pending icon and "1" shows the handled
                                    // icon. Any other value hides the badge.
                                    case "0":
                                        binding.ivState.setVisibility(View.VISIBLE);
                                        binding.ivState.setBackgroundResource(R.mipmap.icon_daiban);
                                        break;
                                    case "1":
                                        binding.ivState.setVisibility(View.VISIBLE);
                                        binding.ivState.setBackgroundResource(R.mipmap.icon_yiban);
                                        break;
                                    default:
                                        binding.ivState.setVisibility(View.GONE);
                                        break;
                                }
                                //照片
                                List<String> images = bean.getImages();
                                // Clears the list before adding, so a reload after a rating
                                // replaces the photos instead of appending them.
                                photos.clear();
                                photos.addAll(images);
                                binding.viewApplyPhotos.setData(photos);
                                //状态结果
                                String dealContent = bean.getDealContent();
                                // TextUtils.isEmpty is true for null and for "", so both cases
                                // show the placeholder text.
                                if (TextUtils.isEmpty(dealContent)){
                                    dealContent = "无";
                                }
                                binding.tvResult.setText("办理结果：" + dealContent);
                                // Called last because it reads the bean's state and appraisal and
                                // sets up the rating views.
                                setupJudge(bean);
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {

                        ToastUtils.showShort(e);
                    }
                });
    }

    @Override
    public void initData() {
        loadInfo(appealId);
    }


    /**
     * Starts the detail screen for the given appeal id, which the new activity reads in initView.
     */
    public static void luach(Context context, String id, boolean canHandle) {
        Intent intent = new Intent(context, JTSAppealInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The rating panel is shown only when state is "1". The listeners are attached again on every
     * load, and the starting choice comes from the server's appraisal. For example, appraisal "2"
     * sets the field to 2, so the unsatisfied option shows the selected icon. Any value other than
     * "1" or "2" resets it to 0.
     */
    private void setupJudge(JTSAppealInfoBean bean) {
        boolean canSubmitJudge = TextUtils.equals("1", bean.getState());
        if (canSubmitJudge) {
            binding.layoutJudge.setVisibility(View.VISIBLE);
            binding.tvSatisfied.setOnClickListener(v -> {
                appraisal = 1;
                refreshJudgeButtons();
            });
            binding.tvUnsatisfied.setOnClickListener(v -> {
                appraisal = 2;
                refreshJudgeButtons();
            });
            binding.btnSubmitEvaluation.setOnClickListener(v -> {
                // A value of 0 means nothing has been chosen, so the user is asked to choose and
                // no request is sent.
                if (appraisal == 0) {
                    ToastUtils.showShort("请选择评价满意程度");
                    return;
                }
                // Turns the field into the string "1" or "2" for the request.
                submitJudge(appraisal == 1 ? "1" : "2");
            });
            String judge = bean.getAppraisal();
            if ("1".equals(judge)) {
                appraisal = 1;
            } else if ("2".equals(judge)) {
                appraisal = 2;
            } else {
                appraisal = 0;
            }
            refreshJudgeButtons();
        } else {
            binding.layoutJudge.setVisibility(View.GONE);
        }
    }
    /**
     * Sends the appeal id with the chosen value. On code 200 it reloads the detail, so the badge,
     * the panel and the choice all come from the server. Any other code shows the server message.
     */
    private void submitJudge(String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", appealId);
        map.put("appraisal", value);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAppealInfoJudge(map),
                new BaseObserver<BaseBean>(JTSAppealInfoActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                loadInfo(appealId);
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }
    /**
     * Sets only the left drawable. The selected icon goes on option 1 or option 2, and on neither
     * when appraisal is 0.
     */
    private void refreshJudgeButtons() {
        binding.tvSatisfied.setCompoundDrawablesWithIntrinsicBounds(
                appraisal == 1 ? R.mipmap.icon_answer_single_sel : R.mipmap.icon_answer_single_unsel, 0, 0, 0);
        binding.tvUnsatisfied.setCompoundDrawablesWithIntrinsicBounds(
                appraisal == 2 ? R.mipmap.icon_answer_single_sel : R.mipmap.icon_answer_single_unsel, 0, 0, 0);
    }

    /**
     * Bound to the layout; back closes the screen.
     */
    public class Presenter {

        public void back() {
            finish();
        }

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // With exactly one photo, only the tapped photo is previewed. With more than one, the
        // whole list is previewed, opening at the tapped position.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()) // 当前预览的图片路径集合
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {

    }
}
