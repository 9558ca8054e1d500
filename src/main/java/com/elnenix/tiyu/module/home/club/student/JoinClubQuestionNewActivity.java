/*
 * initView reads the extras and wires the submit button, and initData loads the club's questions
 * into questionList. QuestionAdapter shows each question with a nested OptionAdapter, whose taps
 * write into checkedMap or shortAnswerMap. submit checks those maps question by question; then
 * sendPhoto compresses the photo, uploadPhoto sends it, sendJoin posts the form and
 * showSuccessDialog ends the flow. Each step starts the next from its success callback, and the
 * form map is changed in place along the way ("ccqbVoList" first, then "photo").
 */
package com.elnenix.tiyu.module.home.club.student;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.bean.JoinClubQuestionBean;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 参加俱乐部 =>>> 答题 (the quiz step JoinClubActivity opens). It shares JoinClubQuestionActivity's
 * layout and views. Extras: "ID" the club id, "imageUri" the cropped photo, "map" the join form.
 * The questions of the club are answered here; submitting uploads the photo and sends the form
 * with the photo URL and the answers ("ccqbVoList", the questions with each option's "select" Y/N,
 * as the manager's applicant detail reads them back).
 */
public class JoinClubQuestionNewActivity extends JoinClubQuestionActivity {

    public String baseUrl;
    public String clubId;
    public String imageUri;
    public HashMap<String, String> map;
    /**
     * Also the adapter's data; its order sets the question numbers shown on screen and in the
     * "请完成第N题" toast.
     */
    public ArrayList<JoinClubQuestionBean> questionList = new ArrayList<>();
    public QuestionAdapter questionAdapter;
    /**
     * Chosen option positions per question, and the typed text of short-answer questions.
     */
    public HashMap<JoinClubQuestionBean, HashSet<Integer>> checkedMap = new HashMap<>();
    /**
     * Holds trimmed text, so an answer made only of spaces is stored as empty and fails the check
     * in submit.
     */
    public HashMap<JoinClubQuestionBean, String> shortAnswerMap = new HashMap<>();
    public AlertDialog successDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        mTvTitle.setText("答题");
        clubId = getIntent().getStringExtra("ID");
        imageUri = getIntent().getStringExtra("imageUri");
        // Unchecked cast of the extra; if it is null, submit returns without doing anything.
        map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        questionAdapter = new QuestionAdapter(questionList);
        mRcvActivityJoinClubQuestion.setAdapter(questionAdapter);
        mTvJoinClubQuestionPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard is keyed by this screen's name, so fast repeat taps don't start a
                // second submission.
                if (DelayUtils.isNotFastClick("JoinClubQuestionNewActivity")) {
                    submit();
                }
            }
        });
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", clubId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStuClubQuestion(params),
                new BaseObserver<BaseBean<List<JoinClubQuestionBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<JoinClubQuestionBean>> response) {
                        if (response != null) {
                            if (200 == response.getCode()) {
                                // Cleared first so that a repeated load replaces the list instead
                                // of appending to it; null data leaves the list empty.
                                questionList.clear();
                                if (response.getData() != null) {
                                    questionList.addAll(response.getData());
                                }
                                questionAdapter.setNewData(questionList);
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Every question needs an answer; then the answers join the form and the photo is sent.
     */
    private void submit() {
        // Without the form or the photo there is nothing to send, so the tap is ignored.
        if (map == null || imageUri == null) return;
        ArrayList<ClubApplyStudentInfoBean.CcqbVoListBean> answers = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            JoinClubQuestionBean question = questionList.get(i);
            HashSet<Integer> checked = checkedMap.get(question);
            String text = shortAnswerMap.get(question);
            boolean isShort = TextUtils.equals("5", question.getQuestionsType());
            // Short answers (type "5") need non-empty text; every other type needs at least one
            // picked option. The first gap stops the loop: for example, an unanswered third
            // question gives i = 2, and the toast asks for question 3.
            if (isShort ? TextUtils.isEmpty(text) : (checked == null || checked.isEmpty())) {
                ToastUtils.showShort("请完成第" + (i + 1) + "题");
                return;
            }
            ClubApplyStudentInfoBean.CcqbVoListBean answer = new ClubApplyStudentInfoBean.CcqbVoListBean();
            answer.questionsType = question.getQuestionsType();
            answer.topicContent = question.getTopicContent();
            answer.optionList = new ArrayList<>();
            // A short answer becomes one option with an empty name, the typed text as its content
            // and "Y" as its choice.
            if (isShort) {
                answer.optionList.add(new ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean("", text, "Y", question.getQuestionsType()));
            } else {
                List<JoinClubQuestionBean.OptionListBean> options = question.getOptionList();
                // Option j is "Y" when position j is in the set. OptionAdapter stores adapter
                // positions for rows built from the same option list in the same order, so a pick
                // on the second row marks j = 1.
                for (int j = 0; j < options.size(); j++) {
                    answer.optionList.add(new ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean(options.get(j).getOptionsName(),
                            options.get(j).getOptionsContent(), checked.contains(j) ? "Y" : "N", question.getQuestionsType()));
                }
            }
            answers.add(answer);
        }
        // The answers go in as one JSON string. This writes into the map from the extras, which
        // the later steps keep adding to.
        map.put("ccqbVoList", GsonUtils.toJson(answers));
        sendPhoto(Uri.parse(imageUri), map);
    }

    //压缩后上传照片, 失败时上传原图
    @SuppressLint("CheckResult")
    public void sendPhoto(Uri uri, final HashMap<String, String> maps) {
        // The photo string from the extras must parse as a file URI; a syntax error stops the flow
        // here with a toast.
        final File file;
        try {
            file = new File(new URI(uri.toString()));
        } catch (URISyntaxException e) {
            ToastUtils.showShort("图片处理失败");
            return;
        }
        // Luban compresses asynchronously and leaves files of 100 KB or less as they are. Success
        // uploads the compressed file and an error falls back to the original, so either path
        // reaches uploadPhoto once.
        Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File compressed) {
                uploadPhoto(compressed, maps);
            }

            @Override
            public void onError(Throwable e) {
                uploadPhoto(file, maps);
            }
        }).launch();
    }

    private void uploadPhoto(File file, final HashMap<String, String> maps) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // One multipart part named "files" carries the image as its body; the reply is read as a
        // list of URLs.
        builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(builder.build()), new BaseObserver<PhotoPubBean>(this, true) {
            @Override
            public void onSuccess(PhotoPubBean photoPubBean) {
                if (photoPubBean != null) {
                    // The flow continues only on a 200 code with at least one URL, and the first
                    // URL becomes the form's "photo" value. Otherwise the server message is shown
                    // and the flow stops.
                    if (photoPubBean.getCode() == 200 && photoPubBean.getUrl() != null && !photoPubBean.getUrl().isEmpty()) {
                        maps.put("photo", photoPubBean.getUrl().get(0));
                        sendJoin(maps);
                    } else {
                        ToastUtils.showShort(photoPubBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void sendJoin(HashMap<String, String> maps) {
        // The completed form carries the join fields from the extras plus "ccqbVoList" and
        // "photo".
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendStuJoinClub(maps), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // Only code 200 shows the dialog; any other code shows the server message and
                    // leaves the screen open for another try.
                    if (200 == baseBean.getCode()) {
                        showSuccessDialog();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 提交成功弹窗: its button tells the join flow (JoinClubActivity, ClubInfoActivity) and closes.
     */
    private void showSuccessDialog() {
        successDialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView on the window because AlertDialog builds its own
        // content when it is first shown; setting the layout afterwards keeps it in place, and the
        // findViewById calls below depend on it.
        successDialog.show();
        // The dialog can't be cancelled, so the button below is the only way out.
        successDialog.setCancelable(false);
        if (successDialog.getWindow() == null) return;
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvRefuse = successDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = successDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvContent = successDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        tvContent.setText("您已提交成功，通过后俱乐部将第一时间联系你！");
        // The layout has two buttons; hiding "agree" leaves a single button, relabelled as an
        // acknowledgement.
        tvAgree.setVisibility(View.GONE);
        tvRefuse.setText("我知道了");
        successDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the dialog, posts the string event and closes the screen. Subscribers
                // compare against this exact string, spelling included.
                successDialog.cancel();
                EventBus.getDefault().post("joinClubSucces");
                finish();
            }
        });
    }

    /**
     * One row a question: its title with the type, and its options below.
     */
    public class QuestionAdapter extends BaseQuickAdapter<JoinClubQuestionBean, BaseViewHolder> {

        public QuestionAdapter(List<JoinClubQuestionBean> data) {
            super(R.layout.item_rcv_join_club_question, data);
        }

        @Override
        public void convert(BaseViewHolder helper, JoinClubQuestionBean item) {
            // Rows are not recycled, so each one keeps the OptionAdapter and listeners made for
            // its own question.
            helper.setIsRecyclable(false);
            String type = item.getQuestionsType();
            // Type codes: "3" is multiple choice, "1" true/false and "5" short answer; any other
            // value is single choice.
            String typeName = TextUtils.equals("3", type) ? "(多选题)" : TextUtils.equals("1", type) ? "(判断题)"
                    : TextUtils.equals("5", type) ? "(简答题)" : "(单选题)";
            // Questions are numbered from 1 by row position.
            helper.setText(R.id.tv_rcv_join_club_question_name, (helper.getAdapterPosition() + 1) + "." + item.getTopicContent() + typeName);
            ArrayList<JoinClubQuestionBean.OptionListBean> options = new ArrayList<>();
            if (item.getOptionList() != null) {
                for (JoinClubQuestionBean.OptionListBean option : item.getOptionList()) {
                    // Each copy carries the question's type, which matches the codes OptionAdapter
                    // registers its layouts under.
                    options.add(new JoinClubQuestionBean.OptionListBean(option.getOptionsName(), option.getOptionsContent(), type));
                }
            }
            // 简答题: one text box
            if (TextUtils.equals("5", type)) {
                options.clear();
                // A short-answer question shows one blank entry, whatever options the server sent,
                // so a single text box is drawn.
                options.add(new JoinClubQuestionBean.OptionListBean("", "", type));
            }
            RecyclerView rcvAnswer = helper.getView(R.id.rcv_rcv_join_club_question_answer);
            // A fresh OptionAdapter on each bind still shows earlier answers, because the answers
            // live in checkedMap and shortAnswerMap, not in the adapter.
            rcvAnswer.setAdapter(new OptionAdapter(item, options));
        }
    }

    /**
     * The options of one question: single choice and true/false keep one pick, multiple choice
     * keeps each ticked box, a short answer keeps its text.
     */
    public class OptionAdapter extends BaseMultiItemQuickAdapter<JoinClubQuestionBean.OptionListBean, BaseViewHolder> {
        public JoinClubQuestionBean question;

        public OptionAdapter(JoinClubQuestionBean question, List<JoinClubQuestionBean.OptionListBean> data) {
            super(data);
            this.question = question;
            // Codes 1, 2 and 4 share the single-choice layout and fall into the default branch of
            // convert.
            addItemType(1, R.layout.item_rcv_join_club_answer_single);
            addItemType(2, R.layout.item_rcv_join_club_answer_single);
            addItemType(4, R.layout.item_rcv_join_club_answer_single);
            addItemType(3, R.layout.item_rcv_join_club_answer_multi);
            addItemType(5, R.layout.item_rcv_join_club_answer_short);
            // An existing set is kept, so binding the question again doesn't lose its picks.
            if (!checkedMap.containsKey(question)) {
                checkedMap.put(question, new HashSet<Integer>());
            }
        }

        @Override
        public void convert(final BaseViewHolder helper, JoinClubQuestionBean.OptionListBean item) {
            helper.setIsRecyclable(false);
            final HashSet<Integer> checked = checkedMap.get(question);
            // The row's position is the option index that submit reads back as j.
            final int position = helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                case 3:
                    CheckBox checkBox = helper.getView(R.id.check_box_rcv_join_club_answer_multi);
                    checkBox.setText(item.getOptionsContent());
                    // The saved state is applied before the listener is attached, so restoring it
                    // doesn't write back into the set.
                    checkBox.setChecked(checked.contains(position));
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                checked.add(position);
                            } else {
                                // HashSet has only remove(Object), so the int is boxed and the
                                // position itself is removed.
                                checked.remove(position);
                            }
                        }
                    });
                    break;
                case 5:
                    EditText etAnswer = helper.getView(R.id.et_rcv_join_club_answer_short);
                    // Restores the saved text; the watcher below is added after this, so the
                    // restore doesn't trigger it.
                    etAnswer.setText(shortAnswerMap.get(question));
                    etAnswer.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            shortAnswerMap.put(question, s.toString().trim());
                        }
                    });
                    break;
                default:
                    ImageView ivState = helper.getView(R.id.iv_rcv_join_club_answer_single_state);
                    LinearLayout llBg = helper.getView(R.id.ll_rcv_join_club_answer_single_bg);
                    helper.setText(R.id.tv_rcv_join_club_answer_single_title, item.getOptionsContent());
                    boolean isChecked = checked.contains(position);
                    ivState.setBackgroundResource(isChecked ? R.mipmap.icon_answer_single_sel : R.mipmap.icon_join_club_answer_single_unsel);
                    llBg.setBackgroundColor(isChecked ? 0xFFD8E6FF : Color.WHITE);
                    llBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing before adding keeps at most one pick, and the full redraw
                            // below removes the old highlight.
                            checked.clear();
                            checked.add(position);
                            notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }
}
