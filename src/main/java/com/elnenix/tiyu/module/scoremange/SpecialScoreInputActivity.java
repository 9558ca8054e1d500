/*
 * Lets a user enter special scores for one class's students, fetched from the server and shown
 * through StuSpecialCourseAdapter. After each load, every model's originalScore is set to its
 * loaded score, so later edits show up as differences between the two on the models in scoreList.
 * Search, the hardware back key and the layout's back action all use that comparison to ask before
 * discarding edits. channgeSave sends only changed rows to the server; once the server accepts
 * them, it posts a refresh event and closes the screen. loadStudents uses baseUrl and adapter from
 * initView, so initView must run before initData.
 */
package com.elnenix.tiyu.module.scoremange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivitySpecialScoreInputBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.scoremange.adapter.StuSpecialCourseAdapter;
import com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:专项成绩录入
 */
public class SpecialScoreInputActivity extends BaseBindingActivity {

    private ActivitySpecialScoreInputBinding binding;
    private String baseUrl;
    private String classId;
    /**
     * Holds the most recently created confirmation dialog, so its button listeners can dismiss it.
     */
    private AlertDialog dialog;
    private StuSpecialCourseAdapter adapter;
    /**
     * The rows from the last successful load. These same model objects go to the adapter, and
     * every check for unsaved changes and every save reads from them.
     */
    private ArrayList<StuSpecialScoreModel> scoreList = new ArrayList<>();
    @Override
    public void initData() {
        // classId comes from the extra that luach puts in. It is sent with every list query and
        // with every saved row.
        classId = getIntent().getStringExtra("classId");
        loadStudents("");
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_score_input);
        binding.setPresenter(new Presenter());
        String className = getIntent().getStringExtra("className");
        binding.tvClassName.setText(className);
        adapter = new StuSpecialCourseAdapter();
        binding.setAdapter(adapter);
        //搜索回车
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(v);
                    String searchContent = binding.etSearch.getText().toString();
                    // A row counts as changed when its originalScore is non-empty and differs from
                    // score, or when originalScore is empty and score is not. For example,
                    // original "85" and score "90" is changed, while original "" and score "" is
                    // not.
                    if (!scoreList.isEmpty()) {
                        boolean isChanged = false;
                        for (StuSpecialScoreModel scoreModel : scoreList) {
                            String score = scoreModel.getScore();
                            String originalScore = scoreModel.getOriginalScore();
                            if (!TextUtils.isEmpty(originalScore)) {
                                if (!originalScore.equals(score)) {
                                    isChanged = true;
                                }
                            } else {
                                if (!TextUtils.isEmpty(score)) {
                                    isChanged = true;
                                }
                            }
                        }
                        if (isChanged) {
                            // Passing false makes the confirm button reload using the search text
                            // as it is when the button is pressed, dropping the unsaved edits.
                            showDialog("当前录入成绩还未提交，是否确定继续搜索？", false);
                        } else {
                            loadStudents(searchContent);
                        }
                    } else {
                        loadStudents(searchContent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //是否数据有变化
            boolean isChanged = false;
            // If the list is empty, nothing is checked and the key falls through to default back
            // handling.
            if (!scoreList.isEmpty()) {
                //还有为提交的数据
                for (StuSpecialScoreModel scoreModel : scoreList) {
                    String score = scoreModel.getScore();
                    String originalScore = scoreModel.getOriginalScore();
                    if (!TextUtils.isEmpty(originalScore)) {
                        if (!originalScore.equals(score)) {
                            isChanged = true;

                        }
                    } else {
                        if (!TextUtils.isEmpty(score)) {
                            isChanged = true;
                        }
                    }
                }
                if (isChanged) {
                    //有未提交的数据
                    showDialog("成绩还未提交，是否确定退出？", true);
                    // Returning true consumes the key, so the screen stays open until the user
                    // confirms in the dialog.
                    return true;
                } else {
                    // With no edits the activity finishes here, and the call still goes on to
                    // super.onKeyDown below.
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty search text omits codeOrName, so the query asks for the class's whole list.
     */
    private void loadStudents(String searchContent) {
        HashMap<String, String> param = new HashMap<>();
        param.put("classId", classId);
        if (!TextUtils.isEmpty(searchContent)) {
            param.put("codeOrName", searchContent);
        }
        addDisposable(
                RetrofitService.getInstance(baseUrl)
                        .getApiService().courseStudentList(param),
                new BaseObserver<BaseBean<List<StuSpecialScoreModel>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<StuSpecialScoreModel>> data) {
                        if (data != null) {
                            //请求数据成功
                            if (200 == data.getCode()) {
                                List<StuSpecialScoreModel> list = data.getData();
                                for (StuSpecialScoreModel model : list) {
                                    // Copying the loaded score into originalScore gives the
                                    // baseline that every change check and every save compares
                                    // against.
                                    model.setOriginalScore(model.getScore());
                                }
                                // The old rows are replaced, not merged, so edits to rows from a
                                // previous load are dropped.
                                scoreList.clear();
                                scoreList.addAll(list);
                                adapter.refresh(list);
                            } else {
                                // A non-200 code shows the server message only when it is
                                // non-empty. A null response does nothing at all.
                                String msg = data.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    private void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Starts this screen with the two extras that initData and initView read back.
     */
    public static void luach(Context context, String classId, String className) {
        Intent intent = new Intent(context, SpecialScoreInputActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    /**
     * Exposed to the layout through data binding via setPresenter. It reads and changes the
     * enclosing activity's scoreList state.
     */
    public class Presenter {

        //返回
        public void back() {
            // Uses the same change rule as the search and back-key paths. An empty list finishes
            // at once.
            if (!scoreList.isEmpty()) {
                //是否数据有变化
                boolean isChanged = false;
                //还有为提交的数据
                for (StuSpecialScoreModel scoreModel : scoreList) {
                    String score = scoreModel.getScore();
                    String originalScore = scoreModel.getOriginalScore();
                    if (!TextUtils.isEmpty(originalScore)) {
                        if (!originalScore.equals(score)) {
                            isChanged = true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(score)) {
                            isChanged = true;
                        }
                    }
                }
                if (isChanged) {
                    //有未提交的数据
                    showDialog("成绩还未提交，是否确定退出？", true);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }

        //保存成绩
        public void channgeSave() {
            // The save only proceeds when DelayUtils.isNotFastClick accepts this key. Otherwise
            // the tap is ignored.
            if (DelayUtils.isNotFastClick("special_score_input_save")) {
                //是否数据有变化
                boolean isChanged = false;
                JSONObject bodyJson = new JSONObject();
                JSONArray array = new JSONArray();
                if (!scoreList.isEmpty()) {
                    for (StuSpecialScoreModel scoreModel : scoreList) {
                        String score = scoreModel.getScore();
                        try {
                            // One parsable score below 0 or above 100 stops the whole save with a
                            // toast before any request is sent. Text that cannot be parsed,
                            // including an empty score, is only logged, and the row goes on to the
                            // change check.
                            int scoreval = Integer.parseInt(score);
                            if (scoreval < 0 || scoreval > 100) {
                                ToastUtils.showLong("输入范围为0-100");
                                return;
                            }
                        } catch (Exception e) {
                            Log.e("snow", e.toString());
                        }
                        String originalScore = scoreModel.getOriginalScore();
                        String id = scoreModel.getId();
                        // If the row had a loaded score, it is sent only when the current score
                        // differs. For example, original "80" with the score cleared to "" sends a
                        // row whose score is "".
                        if (!TextUtils.isEmpty(originalScore)) {
                            if (originalScore.equals(score)) {
                                continue;
                            }
                            try {
                                JSONObject obj = new JSONObject();
                                // The id key is left out when the model has no id, so the row
                                // carries only score, classId and studentId.
                                if (!TextUtils.isEmpty(id)) {
                                    obj.put("id", id);
                                }
                                obj.put("score", score);
                                obj.put("classId", classId);
                                obj.put("studentId", scoreModel.getStudentId());
                                array.put(obj);
                            } catch (Exception e) {
                                Log.e("snow", e.toString());
                            }
                        } else {
                            // A row with no loaded score is sent only once a score has been typed
                            // in.
                            if (TextUtils.isEmpty(score)) {
                                continue;
                            }
                            try {
                                JSONObject obj = new JSONObject();
                                if (!TextUtils.isEmpty(id)) {
                                    obj.put("id", id);
                                }
                                obj.put("score", score);
                                obj.put("classId", classId);
                                obj.put("studentId", scoreModel.getStudentId());
                                array.put(obj);
                            } catch (Exception e) {
                                Log.e("snow", e.toString());
                            }
                        }
                        // Reached only by rows that were not skipped, so isChanged means at least
                        // one row was considered for the request body.
                        isChanged = true;
                    }
                    try {
                        // Wraps the collected rows so the body has the form
                        // {"specialScoreList":[{...}]}.
                        bodyJson.put("specialScoreList", array);
                    } catch (JSONException e) {
                        Log.e("snow", e.toString());
                    }
                    Log.d("snow", "body   ==  " + bodyJson.toString());
                }
                if (isChanged) {
                    saveScores(bodyJson);
                } else {
                    // If nothing differs from the loaded values, no request is made and the user
                    // is told that nothing was entered or modified.
                    ToastUtils.showShort("未录入或修改专项成绩数据");
                }
            }
        }
    }

    private void saveScores(JSONObject bodyJson) {
        // The JSON text is sent as the raw request body with a UTF-8 JSON content type.
        MediaType parse = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(parse, bodyJson.toString());
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService().saveSpecialScore(body),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null) {
                            //请求数据成功
                            if (200 == data.getCode()) {
                                // The event string is posted on the default EventBus before
                                // finishing, so any subscriber listening for it can reload its
                                // list.
                                EventBus.getDefault().post("refresh_special_class_list");
                                finish();
                            } else {
                                // On failure the screen stays open and the edits remain on the
                                // models, so the user can try again.
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    private void showDialog(String text, boolean isFinish) {
        dialog = new AlertDialog.Builder(this).create();
        // show() is called before getWindow() is used, so the window is in place before its
        // background and content are replaced. If the window is still null, the method returns and
        // leaves the plain shown dialog.
        dialog.show();
        // Turning off cancel means back presses and outside taps cannot close the dialog. Only its
        // two buttons can.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        //去掉dialog的默认背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置对话框布局
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView refuseTv = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView agreeTv = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView messageTv = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        refuseTv.setText("取消");
        agreeTv.setText("确定");
        messageTv.setText(text);
        // Clearing FLAG_ALT_FOCUSABLE_IM keeps the dialog from switching the window's input-method
        // behaviour while it is shown.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFinish picks the confirm action: true closes the screen and drops the edits,
                // false reloads the list with the current search text.
                if (isFinish) {
                    finish();
                } else {
                    loadStudents(binding.etSearch.getText().toString());
                }
                dialog.dismiss();
            }
        });
    }
}
