/*
 * Prefills an edit box with the current nickname, checks the trimmed text and sends it through
 * updateUser with the stored user id. initView wires the Save button, and initData reads the base
 * URL that the request uses. Any failure keeps the screen open with the text intact.
 */
package com.elnenix.tiyu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称: starts with the "NICK_NAME" extra from PersonalDataActivity. On success the new name
 * is saved under NICK_NAME before the "nickName" event is posted, because PersonalDataActivity
 * reads it back from there.
 */
public class ChangeNickNameActivity extends BaseActivity {

    public TextView mTvTitle;
    public TextView mTvHandle;
    public EditText mEtChangeNickName;
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvHandle = findViewById(R.id.tv_handle);
        mEtChangeNickName = findViewById(R.id.et_change_nick_name);
        mTvTitle.setText("修改昵称");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("保存");
        String nickName = getIntent().getStringExtra("NICK_NAME");
        // An empty or null extra leaves the box empty. Otherwise the cursor is placed after the
        // last character so the user can edit from the end.
        if (!TextUtils.isEmpty(nickName)) {
            mEtChangeNickName.setText(nickName);
            mEtChangeNickName.setSelection(nickName.length());
        }
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and spaces at either end are
                // never sent.
                String name = mEtChangeNickName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                // Taps repeated within DelayUtils' window under this key are ignored, so one
                // update goes out.
                if (DelayUtils.isNotFastClick("ChangeNickNameActivity")) {
                    updateNickName(name);
                }
            }
        });
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
    }

    private void updateNickName(String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", Utils.getString(this, "USERID"));
        map.put("nickName", nickName);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateUser(map), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // Stores the same trimmed name that was sent to the server.
                        Utils.saveString(ChangeNickNameActivity.this, "NICK_NAME", nickName);
                        EventBus.getDefault().post("nickName");
                        ToastUtils.showShort("修改成功");
                        finish();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
