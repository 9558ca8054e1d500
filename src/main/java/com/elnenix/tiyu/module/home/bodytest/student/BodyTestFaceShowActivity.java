/*
 * Shows a face-verification photo. initView sets the title and reads the image URL from the
 * launching intent's "faceUrl" extra, and initData loads that URL into the image view with Glide
 * using the app-wide request options. No presenter is used.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

public class BodyTestFaceShowActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_face_show;
    }

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.iv_face)
    public ImageView mIvFace;

    public String faceUrl;

    @Override
    public void initData() {
        // This needs initView to have stored faceUrl first; a missing or empty extra skips
        // loading.
        if (!TextUtils.isEmpty(faceUrl)) {
            Glide.with(this)
                    .load(faceUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into(mIvFace);
        }
    }

    @Override
    public void initView() {
        mTvTitle.setText("人脸认证");
        faceUrl = getIntent().getStringExtra("faceUrl");
    }
}
