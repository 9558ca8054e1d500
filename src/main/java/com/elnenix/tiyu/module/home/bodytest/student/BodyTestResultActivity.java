/*
 * Shows the body test report for the id passed as the "ID" extra. initView builds the data-binding
 * layout and hands it a Presenter, a layout manager and a BodyTestInfoAdapter. initData then calls
 * loadBodyTestInfo, which posts {"id": id} as JSON to the report endpoint. On a 200 reply it fills
 * the binding, the item list, the avatar, the grade colour, the total score and the missing-test
 * marker. loadBodyTestInfo uses the baseUrl, binding and adapter fields that initView sets.
 * Tapping an item opens that item's "doctor" URL in NewWebViewActivity.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.databinding.ActivityBodytestResultBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.NewWebViewActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 体测报告
 */
public class BodyTestResultActivity extends BaseBindingActivity implements BodyTestInfoAdapter.OnClick {
    public ActivityBodytestResultBinding binding;
    public BodyTestInfoAdapter adapter;
    public String baseUrl;

    /**
     * Starts the report screen; loadBodyTestInfo reads the id back from the "ID" extra.
     */
    public static void luach(Context context, String bodyTestId) {
        Intent intent = new Intent(context, BodyTestResultActivity.class);
        intent.putExtra("ID", bodyTestId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadBodyTestInfo();
    }

    @Override
    public void initView() {
        super.initView();
        // RetrofitService receives this "BASEURL" value as its address when loadBodyTestInfo
        // builds the request.
        baseUrl = Utils.getString(this,"BASEURL");
        // The layout reads the presenter, layout manager, adapter and bean through the binding
        // variables set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bodytest_result);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity as its OnClick, so item taps arrive in onClick below.
        adapter = new BodyTestInfoAdapter(this);
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View view, MyBodyTestInfoBean.ScoreInfoBean data) {
        // A null or empty doctor link only shows a toast and opens nothing.
        if (TextUtils.isEmpty(data.getDoctor())) {
            ToastUtils.showShort("未获取到提分建议");
            return;
        }
        // The tag keys this click guard, so repeated taps on items are debounced together.
        if (DelayUtils.isNotFastClick("BodyTestResultActivity_item_click")) {
            Intent intent = new Intent(this, NewWebViewActivity.class);
            intent.putExtra("URL", data.getDoctor());
            intent.putExtra("title", "提分建议");
            startActivity(intent);
        }
    }


    /**
     * The layout reaches back() through setPresenter to close the screen.
     */
    public class Presenter {
        public void back() {
            finish();
        }
    }

    //获取信息
    private void loadBodyTestInfo() {
        Intent intent = getIntent();
        String bodyTestId = intent.getStringExtra("ID");
        // The request body is a one-field JSON object, for example {"id":"42"} for id "42".
        Map<String, Object> params = new HashMap<>();
        params.put("id", bodyTestId);
        String json = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyBodyTestInfo(requestBody),new BaseObserver<BaseBean<MyBodyTestInfoBean>>(this,true,true){
            @Override
            public void onSuccess(BaseBean<MyBodyTestInfoBean> bean) {
                // A null reply does nothing. Code 200 fills the screen, and any other code shows
                // the server message.
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        MyBodyTestInfoBean data = bean.getData();
                        // The bean is set before the null check, so a null payload is passed to
                        // the layout as well.
                        binding.setBean(data);
                        if (data != null) {
                            List<MyBodyTestInfoBean.ScoreInfoBean> scoreInfo = data.getScoreInfo();
                            //设置体测项目
                            adapter.refresh(scoreInfo);

                            //设置头像
                            String avatarUrl = data.getAvatarUrl();
                            // The avatar loads only for a non-empty URL; otherwise ivHeader is
                            // left as it is.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                Glide.with(BodyTestResultActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(binding.ivHeader);
                            }


                            //设置等级
                            String colour = data.getTotalColour() == null ? "#3E84FE" : data.getTotalColour();
                            // A null colour becomes "#3E84FE", an empty one becomes "#F5F5F5", and
                            // any other value is used as sent. The grade background, the score and
                            // the score label all share this colour.
                            if (TextUtils.isEmpty(colour)) {
                                colour = "#F5F5F5";
                            }
                            // Two corners are rounded to 5dp and the other two stay square.
                            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(5f), 0f, 0f).setSolidColor(Color.parseColor(colour)).build();
                            binding.viewGrade.setBackground(drawable);

                            // Concatenating with "" turns the total score into text whatever its
                            // type.
                            binding.tvScore.setText(data.getTotalScore() + "");
                            binding.tvScore.setTextColor(Color.parseColor(colour));
                            binding.tvScoreLable.setTextColor(Color.parseColor(colour));

                            // A status of exactly "Y" shows the missing-test image in place of the
                            // grade view. Any other value, including null, shows the grade.
                            if (TextUtils.equals("Y", data.getTotalScoreStatus())) {//缺测
                                binding.ivRcvQx.setVisibility(View.VISIBLE);
                                binding.viewGrade.setVisibility(View.GONE);
                            } else {
                                binding.ivRcvQx.setVisibility(View.GONE);
                                binding.viewGrade.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Shows the error text that BaseObserver passes in.
                ToastUtils.showShort(error);
            }
        });
    }
}
