/*
 * Shows one questionnaire loaded by id, lets the user answer it when its participate flag is not
 * "Y", and submits the answers as JSON. luach passes the list item in the intent; initView reads
 * it, builds the layout and the QaDetailAdapter, and initData then fetches the questions for the
 * adapter to render. Answers are kept in the loaded bean objects themselves: onChecked updates the
 * options' unsubmitted flags, the rating holder writes into its question bean, and submitAnswers
 * reads them back from detailList. EventBus is registered in initView and unregistered in
 * onDestroy, and a successful submit posts "qaSubmit" before the screen closes.
 */
package com.elnenix.tiyu.module.qa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityQaDetailBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.module.qa.bean.QaOptionsBean;
import com.elnenix.tiyu.module.qa.bean.SubmitOptionModel;
import com.elnenix.tiyu.module.qa.bean.SubmitQaModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.SoftHideKeyBoardUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QaDetailActivity extends BaseBindingActivity implements QaSelectAdapter.OnSelected {

    public ActivityQaDetailBinding binding;
    public String baseUrl;
    /**
     * The list item received through the intent; null until initView runs, and both initData and
     * submitAnswers dereference it.
     */
    public QaListBean bean;
    public QaDetailAdapter adapter;
    /**
     * Questions from the last successful load; stays null until then, which makes submitAnswers
     * return without doing anything.
     */
    public List<QaDetailBean> detailList;

    /**
     * Starts the screen with the chosen item as the serializable extra "bean", the key initView
     * reads it back from.
     */
    public static void luach(Context context, QaListBean bean) {
        Intent intent = new Intent(context, QaDetailActivity.class);

        intent.putExtra("bean", bean);

        context.startActivity(intent);
    }

    /**
     * Depends on initView having already assigned bean, since getId is called on it directly.
     */
    @Override
    public void initData() {
        loadDetail(bean.getId());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initView() {
        super.initView();

        EventBus.getDefault().register(this);

        ImmersionBar.with(this).init();

        // Read before the binding is created, because setBean, the adapter's editable flag and the
        // time and description labels all use it.
        bean = (QaListBean) getIntent().getSerializableExtra("bean");

        baseUrl = Utils.getString(QaDetailActivity.this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qa_detail);
        binding.setBean(bean);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));

        // Questions are editable only when participate is not "Y"; the same test hides viewBtn
        // below, so a questionnaire marked "Y" is shown read-only.
        adapter = new QaDetailAdapter(!"Y".equals(bean.getParticipate()), this);
        binding.setAdapter(adapter);

        // Each label keeps its layout text when the field is null or empty, since
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(bean.getQuStartTime())) {
            binding.tvStartTime.setText("开始时间:" + bean.getQuStartTime());
        }
        if (!TextUtils.isEmpty(bean.getQuEndTime())) {
            binding.tvEndTime.setText("截止时间:" + bean.getQuEndTime());
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            binding.tvTip.setText("说明:" + bean.getDescription());
        }

        binding.viewBtn.setVisibility("Y".equals(bean.getParticipate()) ? View.GONE : View.VISIBLE);

        SoftHideKeyBoardUtil.assistActivity(QaDetailActivity.this);
    }

    /**
     * Updates the unsubmitted answer flags in place; submitAnswers later collects options marked
     * "Y". For multi-choice the tapped option flips between "Y" and "N"; for single choice the
     * tapped option becomes "Y" and every other option in all becomes "N", so tapping B among A,
     * B, C gives N, Y, N whatever was set before.
     */
    @Override
    public void onChecked(View view, ArrayList<QaOptionsBean> all, QaOptionsBean option) {
        if (option.isMType()) {//多选
            option.setUnSubmitAnswer("Y".equals(option.getUnSubmitAnswer()) ? "N" : "Y");
        } else {//单选
            for (QaOptionsBean bean : all) {
                // Options are matched by id rather than by reference, so any option in all sharing
                // the tapped id is also marked "Y".
                if (TextUtils.equals(bean.getId(), option.getId())) {
                    bean.setUnSubmitAnswer("Y");
                } else {
                    bean.setUnSubmitAnswer("N");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives plain String events posted on EventBus; only "aq_et_keyboard" is handled and any
     * other string is ignored.
     */
    @Subscribe
    public void onEditTextEvent(String event) {

        if ("aq_et_keyboard".equals(event)) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
            // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION when no row
            // is fully visible, and findViewByPosition then yields null, which the check below
            // turns into a no-op.
            final int last = layoutManager.findLastCompletelyVisibleItemPosition();
            View lastChild = layoutManager.findViewByPosition(last);

            if (lastChild != null) {
                // Uses the row's top, measured within the list, as the vertical scroll target for
                // viewScroll.
                binding.viewScroll.smoothScrollTo(0, lastChild.getTop());
            }
        }
    }

    /**
     * Requests the questions of the questionnaire with this id; results arrive through the
     * BaseObserver callbacks registered with addDisposable.
     */
    private void loadDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getQaDetail(map),
                new BaseObserver<BaseBean<List<QaDetailBean>>>(QaDetailActivity.this, true, false) {
                    @Override
                    public void onSuccess(BaseBean<List<QaDetailBean>> bean) {
                        if (bean != null) {
                            int code = bean.getCode();

                            // Only code 200 counts as success; any other code shows the server's
                            // message when it has one, and a null response does nothing.
                            if (code == 200) {//成功请求

                                detailList = bean.getData();

                                // Prefixes each topic with its 1-based position, so a first topic
                                // "Name" is shown as "1.Name"; the beans are changed in place and
                                // the same objects go to the adapter.
                                for (int i = 0; i < detailList.size(); i++) {
                                    QaDetailBean temp = detailList.get(i);
                                    temp.setUiTittle((i + 1) + "." + temp.getTopic());
                                }

                                adapter.refresh(detailList);

                            } else {

                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                }
        );

    }


    /**
     * Builds one SubmitOptionModel per question in list order, refuses to send while any answer is
     * empty, then posts the whole set as a JSON body.
     */
    private void submitAnswers() {
        if (detailList == null) {
            return;
        }
        final SubmitQaModel submitQaModel = new SubmitQaModel();
        for (int i = 0; i < detailList.size(); i++) {

            QaDetailBean bean = detailList.get(i);

            SubmitOptionModel model = new SubmitOptionModel();
            // qId is the questionnaire's id from the intent item and qChildId the question's own
            // id; this.bean is needed because the loop variable shadows the field.
            model.setqId(this.bean.getId());
            model.setqChildId(bean.getId());

            String type = bean.getTopicType();//1 单选 2 多选 3 评分 4 评语
            ArrayList<QaOptionsBean> options = bean.getOptions();

            // Switching on a String throws NullPointerException when the type is null; a type
            // other than "1" to "4" adds a model whose answer is never assigned here.
            switch (type) {
                case "1":
                case "2":
                    for (QaOptionsBean option : options) {
                        if ("Y".equals(option.getUnSubmitAnswer())) {
                            // Each chosen option id is appended followed by a comma, so choosing
                            // ids 5 and 7 adds "5,7,".
                            model.setAnswer(model.getAnswer() + option.getId() + ",");
                        }
                    }

                    String answers = model.getAnswer();

                    //删除最后一个","
                    if (answers.length() > 1) {
                        // Drops only the final character, turning "5,7," into "5,7"; an answer of
                        // one character or less is left as it is.
                        answers = answers.subSequence(0, answers.length() - 1) + "";
                        model.setAnswer(answers);
                    }

                    break;

                case "3":
                case "4":

                    // Ratings and remarks are already stored as text in the question bean, so they
                    // are copied unchanged.
                    model.setAnswer(bean.getUnSubmitAnswer());

                    break;
            }

            submitQaModel.addQaBean(model);
        }

        ArrayList<SubmitOptionModel> models = submitQaModel.getStuRecordDbEntity();

        //校验
        for (SubmitOptionModel model : models) {

            String answer = model.getAnswer();

            // The first empty or null answer stops the submission with a toast, so nothing is sent
            // until every question has an answer.
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showShort("还有问卷项未完成哟~~");
                return;
            }
        }


        // The serialized model is sent with an explicit UTF-8 JSON media type.
        String json = GsonUtils.toJson(submitQaModel);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().questionInsertList(body),
                new BaseObserver<BaseBean>(QaDetailActivity.this, true, false) {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            int code = bean.getCode();

                            if (code == 200) {//成功请求

                                // Posted before finish; on a non-200 code the screen stays open
                                // and shows the server's message instead.
                                EventBus.getDefault().post("qaSubmit");

                                finish();

                            } else {

                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                }
        );
    }

    /**
     * Receives the layout's actions through binding.setPresenter.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        public void submit() {
            // submitAnswers runs only when DelayUtils.isNotFastClick returns true for the key
            // "qa_submit"; otherwise the tap is ignored.
            if (DelayUtils.isNotFastClick("qa_submit")) {
                submitAnswers();
            }
        }
    }
}
