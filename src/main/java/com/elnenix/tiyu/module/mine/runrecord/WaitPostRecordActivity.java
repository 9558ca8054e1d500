/*
 * Lists the run records cached on the device under the key "RUN_CACHE" plus the account, and lets
 * the user upload or delete one through a shared dialog. initData loads the stored list into two
 * lists in reverse order: records feeds the adapter and cacheRecords is a copy kept at the same
 * indexes. An upload first posts the record's point JSON and, only on code 200, posts its finish
 * JSON. After a delete or a successful finish upload, the same index is removed from both lists
 * and cacheRecords is flipped back to stored order before it is saved. initData uses the adapter
 * and account set in initView, so initView must run first.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SportRunFailedListBean;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.MmkvHelper;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WaitPostRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_wait_post_record)
    public RecyclerView mRcvWaitPostRecord;

    /**
     * Backs the adapter in display order, which is the reverse of the stored order.
     */
    public ArrayList<SportRunFailedListBean> records = new ArrayList<>();
    /**
     * Holds the same items at the same indexes as records, so one position removes the matching
     * entry from both; it is reversed only around each save.
     */
    public ArrayList<SportRunFailedListBean> cacheRecords = new ArrayList<>();

    public WaitPostRecordAdapter adapter;
    /**
     * Built once on the first tap and then reused, so its listeners read selectedPosition instead
     * of a captured position.
     */
    public Dialog dialog;
    public String baseUrl;
    /**
     * Appended to "RUN_CACHE" so each account has its own stored list.
     */
    public String account;

    // Position of the record the dialog currently acts on
    private int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_post_record;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        mTvTitle.setText("待同步记录");
        baseUrl = Utils.getString(this, "BASEURL");
        account = Utils.getString(this, "ACCOUNT");

        adapter = new WaitPostRecordAdapter(R.layout.item_wait_post_record, records);
        mRcvWaitPostRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showRecordDialog(position);
            }
        });
    }

    /**
     * The listeners are attached only when the dialog is first created, so storing the position
     * here is the only way later taps reach them.
     */
    private void showRecordDialog(final int position) {
        selectedPosition = position;
        if (dialog == null) {
            dialog = Utils.setDialogLayout(this, R.layout.dialog_select_photo);
            TextView takePhoto = dialog.findViewById(R.id.takePhoto);
            takePhoto.setText("上传");

            TextView choosePhoto = dialog.findViewById(R.id.choosePhoto);
            choosePhoto.setText("删除");

            TextView canclePhoto = dialog.findViewById(R.id.canclePhoto);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A repeated fast tap returns here and leaves the dialog open.
                    if (!DelayUtils.isNotFastClick("WaitPostRecordActivity100")) {
                        return;
                    }
                    if (!records.isEmpty()) {
                        SportRunFailedListBean sportRunFailedListBean = records.get(selectedPosition);
                        // The finish upload is sent only once the point upload succeeds, so the
                        // record never leaves the cache without its points.
                        runSendPoint(sportRunFailedListBean.getPointJson(), selectedPosition, sportRunFailedListBean.getFinishJson());
                    }
                    if (dialog != null) {
                        dialog.cancel();
                    }

                }
            });
            choosePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting needs no network: the entry is dropped from both lists and the
                    // storage is rewritten at once.
                    records.remove(selectedPosition);
                    adapter.setNewData(records);

                    cacheRecords.remove(selectedPosition);
                    // For example, stored [A, B, C] shows as [C, B, A]; deleting position 0
                    // removes C, and reversing gives [A, B] to save.
                    Collections.reverse(cacheRecords);
                    MmkvHelper.getInstance().saveList("RUN_CACHE" + account, cacheRecords);
                    // Back to display order so later positions still match
                    Collections.reverse(cacheRecords);

                    if (dialog != null) {
                        dialog.cancel();
                    }

                }
            });
            canclePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        }
        dialog.show();
    }

    @Override
    public void initData() {
        List<SportRunFailedListBean> list = MmkvHelper.getInstance().getTList("RUN_CACHE" + account, SportRunFailedListBean.class);
        records.clear();
        records.addAll(list);
        // Reversed so the list shows the stored entries in reverse order; cacheRecords gets the
        // same treatment below so the indexes match.
        Collections.reverse(records);
        // mEmptyView is shown by the adapter while the list has no records.
        adapter.setEmptyView(mEmptyView);
        adapter.setNewData(records);

        cacheRecords.clear();
        cacheRecords.addAll(list);
        Collections.reverse(cacheRecords);
    }

    /**
     * Posts one record's finish JSON; position is the index of that record in both lists when the
     * dialog was used.
     */
    private void uploadRecord(final int position, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runToFinish(body), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != baseBean) {
                    int code = baseBean.getCode();
                    String msg = baseBean.getMsg();
                    if (200 == code) {
                        ToastUtils.showShort("提交成功");
                        records.remove(position);
                        adapter.setNewData(records);

                        cacheRecords.remove(position);
                        Collections.reverse(cacheRecords);
                        // When the last record goes, the key is cleared rather than saved as an
                        // empty list.
                        if (!cacheRecords.isEmpty()) {
                            MmkvHelper.getInstance().saveList("RUN_CACHE" + account, cacheRecords);
                        } else {
                            //如果没有了清空
                            MmkvHelper.getInstance().clearHistory("RUN_CACHE" + account);
                        }
                        // Back to display order so later positions still match
                        Collections.reverse(cacheRecords);

                        // Publishes the plain string "waitPost" on the default EventBus so
                        // subscribers can react to the upload.
                        EventBus.getDefault().post("waitPost");
                    } else {
                        // Any code other than 200 keeps the record in both lists and in storage.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Network or parse errors show the message and leave the record in place.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    //上传有效点
    public void runSendPoint(String json, final int position, final String finishJson) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Only code 200 goes on to the finish upload; a failed point upload gives no message and
        // leaves the record in place.
        addDisposable(MyRetrofitService.getInstance(baseUrl).getApiService().runSendPoint(body), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != baseBean && 200 == baseBean.getCode()) {
                    uploadRecord(position, finishJson);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

}
