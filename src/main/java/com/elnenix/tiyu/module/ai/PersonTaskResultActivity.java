/*
 * Shows one student's result in an individual contest. The launcher puts a record id and a ranking
 * position into the Intent. initView binds the layout and builds an image banner over the shared
 * bannerImages list, and initData then requests the record by id. A 200 response fills in the
 * name, avatar, sex icon, student number, count, a rank badge chosen from the position, and up to
 * three banner images. Other codes and request errors show a short toast.
 */
package com.elnenix.tiyu.module.ai;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityPersonTaskResultBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.bean.PeersonAiInfoBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人赛成绩
 */
public class PersonTaskResultActivity extends BaseBindingActivity {

    /**
     * Read in initView from the stored "BASEURL" string and used as the Retrofit base, so initView
     * must run before loadPersonTaskResult.
     */
    public String baseUrl;//请求域名

    public ActivityPersonTaskResultBinding binding;

    /**
     * The same list instance is handed to the banner adapter and later to setDatas; the response
     * callback appends to it.
     */
    public ArrayList<String> bannerImages = new ArrayList<>();

    /**
     * 跳转页面
     *
     * @param context
     * @param id
     * @param pos
     */
    public static void luach(Context context, String id, int pos) {
        // pos is a zero-based ranking position: 0 to 2 show a medal image, -1 hides the rank
        // entirely, and any other value is shown as pos + 1.
        Intent intent = new Intent(context, PersonTaskResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The id extra set by luach is the only request parameter.
        String id = getIntent().getStringExtra("id");
        loadPersonTaskResult(id);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(PersonTaskResultActivity.this, "BASEURL");
        // Replaces the content view with the bound layout; every later view access, including the
        // response callback, goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_task_result);
        binding.setPresenter(new Presenter());

        // The adapter keeps the bannerImages reference, so images appended later appear once
        // setDatas is called.
        binding.bannerPic.setAdapter(new BannerImageAdapter<String>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //设置缩放类型
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Rounds each banner image with a corner radius of 30 pixels.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(requestOptions)
                        .into(holder.imageView);
            }
        }).isAutoLoop(false).addBannerLifecycleObserver(this).setIndicator(binding.indicator, false);

    }

    /**
     * Exposed to the layout through setPresenter; back() just closes this screen.
     */
    public class Presenter {
        public void back() {
            finish();
        }
    }

    private void loadPersonTaskResult(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The map carries only "id"; the response is handled on this activity's binding and
        // intent.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getPersonTaskResult(map), new BaseObserver<BaseBean<PeersonAiInfoBean>>(PersonTaskResultActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<PeersonAiInfoBean> baseBean) {
                // A null body is ignored silently, with no toast.
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        PeersonAiInfoBean data = baseBean.getData();
                        if (data != null) {
                            // Falls back to 0 when the extra is missing, which shows the
                            // first-place medal.
                            int pos = getIntent().getIntExtra("pos", 0);
                            binding.tvTitle.setText(data.getStudentName());
                            if (!TextUtils.isEmpty(data.getAvatarUrl())) {
                                Glide.with(PersonTaskResultActivity.this)
                                        .load(data.getAvatarUrl())
                                        .apply(MyApplication.getRequestOptions())
                                        .into(binding.ivHeader);
                            }
                            // Only the exact string "1" selects the male icon; any other value,
                            // including null, gets the female icon drawn at the right of the name.
                            if (TextUtils.equals("1", data.getStudentSex())) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
                                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
                                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            }
                            binding.tvName.setText(data.getStudentName());
                            binding.tvStuNo.setText(data.getStudentId());
                            // Appends the unit suffix 个 to the count, e.g. 25 becomes "25个".
                            binding.tvScore.setText(data.getCount() + "个");
                            // Medal positions keep tvRank INVISIBLE rather than GONE, so it still
                            // takes up its space in the layout.
                            if (pos == 0) {
                                Glide.with(PersonTaskResultActivity.this)
                                        .load(R.mipmap.icon_rank1)
                                        .apply(MyApplication.getRequestOptions())
                                        .into(binding.ivRank);
                                binding.ivRank.setVisibility(View.VISIBLE);
                                binding.tvRank.setVisibility(View.INVISIBLE);
                            } else if (pos == 1) {
                                Glide.with(PersonTaskResultActivity.this)
                                        .load(R.mipmap.icon_rank2)
                                        .apply(MyApplication.getRequestOptions())
                                        .into(binding.ivRank);
                                binding.ivRank.setVisibility(View.VISIBLE);
                                binding.tvRank.setVisibility(View.INVISIBLE);
                            } else if (pos == 2) {
                                Glide.with(PersonTaskResultActivity.this)
                                        .load(R.mipmap.icon_rank3)
                                        .apply(MyApplication.getRequestOptions())
                                        .into(binding.ivRank);
                                binding.ivRank.setVisibility(View.VISIBLE);
                                binding.tvRank.setVisibility(View.INVISIBLE);
                            } else if (pos == -1) {
                                // Both rank views are GONE, so the rank area takes no space.
                                binding.ivRank.setVisibility(View.GONE);
                                binding.tvRank.setVisibility(View.GONE);
                            } else {
                                // Evaluated left to right, the addition happens before the
                                // concatenation: pos 4 gives 5 and then "5", not "41".
                                binding.tvRank.setText(pos + 1 + "");
                                binding.ivRank.setVisibility(View.INVISIBLE);
                                binding.tvRank.setVisibility(View.VISIBLE);
                            }
                            // Each of the three image fields is added only if non-empty, so the
                            // banner holds between zero and three images in img, img1, img2 order.
                            if (!TextUtils.isEmpty(data.getImg())) {
                                bannerImages.add(data.getImg());
                            }
                            if (!TextUtils.isEmpty(data.getImg1())) {
                                bannerImages.add(data.getImg1());
                            }
                            if (!TextUtils.isEmpty(data.getImg2())) {
                                bannerImages.add(data.getImg2());
                            }
                            // Pushes the filled list to the banner so it redraws with the new
                            // images.
                            binding.bannerPic.setDatas(bannerImages);
                        }
                    } else {
                        // A non-200 code shows the server message, and only when it is non-empty.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Request failures show the error text passed in by the observer.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

}
