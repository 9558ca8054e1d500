/*
 * Shows the student list for one class and course, and lets a teacher enter or change each
 * student's scores. The class bean comes in the launching intent and supplies the course id. Every
 * list load goes through fetchStudentList with the current show-filter, sort order and search
 * text, so the checkbox, search box, sort popup and score dialog each change one of those shared
 * fields and reload. The students list is one shared object: the adapter displays it, and the
 * click handlers and dialog read rows from it by position. A successful score post closes the
 * dialog and reloads the list with the same filters.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;
import com.elnenix.tiyu.bean.SportScoreManagerStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 录入成绩 列表
 */
public class SportsScoreInputActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_sports_score_input_select_class)
    public TextView mTvSportsScoreInputSelectClass;
    @BindView(R.id.iv_sports_score_input_select_class)
    public ImageView mIvSportsScoreInputSelectClass;
    @BindView(R.id.iv_sports_score_input_sort)
    public ImageView mIvSportsScoreInputSort;
    @BindView(R.id.rcv_sports_score_input)
    public RecyclerView mRcvSportsScoreInput;
    @BindView(R.id.tv_sports_score_input_sort)
    public TextView mTvSportsScoreInputSort;
    @BindView(R.id.ll_sports_score_input_sort)
    public LinearLayout mLlSportsScoreInputSort;
    @BindView(R.id.et_sport_score_input_search)
    public EditText mEtSportScoreInputSearch;
    @BindView(R.id.cb_sports_score_input)
    public CheckBox mCbSportsScoreInput;

    /**
     * Taken from the intent bean in initView and sent with every list query, so the list can only
     * load after initView has set it.
     */
    public String courseId;
    /**
     * Class info passed in under the "BEAN" extra; its name fills the header and its course id
     * fills courseId.
     */
    public ScoreManagerYearInfoBean yearInfo;
    /**
     * The same list object the adapter was built with; refreshes change its contents in place, so
     * positions from adapter clicks index the rows that are on screen.
     */
    public ArrayList<SportScoreManagerStudentListBean> students = new ArrayList<>();
    public SportsScoreInputAdapter adapter;
    /**
     * Built on the first sort tap and reused, so its highlight state carries over between
     * openings.
     */
    public CustomPartShadowPopupView customPopupView;
    /**
     * Id of the row last tapped, sent as "id" when a score is posted.
     */
    public String selectedStudentId;
    /**
     * "1" while the checkbox is checked, null otherwise; null leaves the parameter out of the
     * query.
     */
    public String isShow;
    public String order = "1";//1-升序，2-降序
    /**
     * Latest search text; an empty string, like null, sends no filter.
     */
    public String codeName;
    /**
     * Read from stored settings under "BASEURL" and used for every request in this screen.
     */
    public String baseUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sports_score_input;
    }

    @Override
    public void initData() {
        // baseUrl must be set before the first fetch, because each request builds its service from
        // it.
        baseUrl = Utils.getString(this, "BASEURL");

        fetchStudentList(isShow, order, codeName);
    }


    /**
     * Builds the list query. isShow and codeName are added only when non-empty, so an unchecked
     * box or a blank search sends no filter at all. order and courseId go on every request. The
     * rows are replaced only by a code-200 reply that carries a list, even an empty one.
     */
    private void fetchStudentList(String isShowTemp, String orderTemp, String codeNameTemp) {
        HashMap<String, String> sMap = new HashMap<>();

        if (isShowTemp != null && !isShowTemp.isEmpty()) {
            sMap.put("isShow", isShowTemp);
        }
        if (codeNameTemp != null && !codeNameTemp.isEmpty()) {
            sMap.put("codeName", codeNameTemp);
        }
        sMap.put("order", orderTemp);
        sMap.put("courseId", courseId);


        addDisposable(RetrofitService
                .getInstance(baseUrl)
                .getApiService()
                .getScoreStudentList(sMap), new BaseObserver<BaseBean<List<SportScoreManagerStudentListBean>>>(SportsScoreInputActivity.this, false, true) {

            @Override
            public void onSuccess(BaseBean<List<SportScoreManagerStudentListBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {
                        List<SportScoreManagerStudentListBean> classbeans = listBaseBean.getData();

                        if (classbeans != null) {
                            // Clearing and refilling the shared list, rather than assigning a new
                            // one, keeps the adapter and the click handlers pointing at the same
                            // rows.
                            students.clear();
                            students.addAll(classbeans);
                            adapter.setNewData(students);
                        }

                    } else {
                        // On a non-200 code the server's message is shown and the old rows stay on
                        // screen; a null reply changes nothing.
                        ToastUtils.showShort(listBaseBean.getMsg());
                    }
                }


            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void initView() {
        mTvTitle.setText("学生列表");
        // The intent must carry this extra, because getName is called on it without a null check.
        yearInfo = (ScoreManagerYearInfoBean) getIntent().getSerializableExtra("BEAN");
        String currentClass = "当前班级  " + yearInfo.getName();
        mTvSportsScoreInputSelectClass.setText(currentClass);
        courseId = yearInfo.getCourseId();

        // The adapter is given the shared students list, which is still empty at this point and
        // filled by the first fetch.
        adapter = new SportsScoreInputAdapter(R.layout.item_rcv_sports_score_input, students);
        mRcvSportsScoreInput.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SportScoreManagerStudentListBean bean = students.get(position);
                bean.getStatus();

                // Each handler uses its own key, so a fast repeat tap on a row is ignored without
                // blocking the other buttons.
                if (DelayUtils.isNotFastClick("SportsScoreInputActivity106")) {
                    selectedStudentId = students.get(position).getId();
                    CustomDialog customDialog = new CustomDialog(SportsScoreInputActivity.this, position);
                    // The dialog opens with the keyboard up, ready for score entry.
                    new XPopup.Builder(SportsScoreInputActivity.this).autoOpenSoftInput(true).
                            asCustom(customDialog).
                            show();
                }


            }
        });
        mCbSportsScoreInput.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Both branches reload at once. Checking the box sends isShow=1, and unchecking
                // drops the parameter, so the full list comes back.
                if (isChecked) {
                    isShow = "1";
                    fetchStudentList(isShow, order, codeName);
                } else {
                    isShow = null;
                    fetchStudentList(isShow, order, codeName);
                }
            }
        });

        mEtSportScoreInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke sends a new query. Clearing the box
                // stores "" and the query then goes without codeName.
                String etInput = s.toString();
                codeName = etInput;

                fetchStudentList(isShow, order, codeName);
            }
        });


    }


    /**
     * The sort label opens the sort popup, and a fast repeat tap is ignored.
     */
    @OnClick({R.id.tv_sports_score_input_sort, R.id.iv_sports_score_input_sort, R.id.ll_sports_score_input_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sports_score_input_sort:
                if (DelayUtils.isNotFastClick("SportsScoreInputActivity228")) {
                    showSortPopup(view);
                }

                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showSortPopup(View view) {
        // Built once and anchored to the view that was tapped the first time; later taps only
        // toggle it open or shut.
        if (customPopupView == null) {
            customPopupView = (CustomPartShadowPopupView) new XPopup.Builder(SportsScoreInputActivity.this)
                    .atView(view)
                    .isClickThrough(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(SportsScoreInputActivity.this));
        }
        customPopupView.toggle();

    }


    /**
     * Centred popup for one student: it shows the row's details, pre-fills existing scores and
     * posts the entered values.
     */
    public class CustomDialog extends CenterPopupView {


        /**
         * Index into students when the dialog opened, read again in onCreate and in postScore.
         */
        public int pos;

        public CustomDialog(@NonNull Context context, int pos) {
            super(context);
            this.pos = pos;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_sports_score_input;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            //录入学生信息
            SportScoreManagerStudentListBean bean = students.get(pos);
            // Name, class and both percentages fall back to "" when null, so the labels show an
            // empty value instead of "null"; studentId and avatar get no such fallback.
            String name = bean.getRealName() == null ? "" : bean.getRealName();
            String code = bean.getStudentId();
            String clas = bean.getClassName() == null ? "" : bean.getClassName();
            String pscj = bean.getPscj() == null ? "" : bean.getPscj();
            String khcj = bean.getKhcj() == null ? "" : bean.getKhcj();
            String avatarUrl = bean.getAvatarUrl();

            //头像
            if (!TextUtils.isEmpty(avatarUrl)) {
                // The avatar loads only for a non-empty URL; otherwise the layout's default image
                // stays.
                Glide.with(SportsScoreInputActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into((ImageView) findViewById(R.id.iv_dialog_sport_score_input_photo));
            }
            ((TextView) findViewById(R.id.tv_dialog_sport_score_input_name)).setText(name);
            ((TextView) findViewById(R.id.tv_dialog_sport_score_input_code)).setText(code);
            ((TextView) findViewById(R.id.tv_dialog_sport_score_input_class)).setText(clas);
            ((TextView) findViewById(R.id.tv_dialog_sport_score_input_pscj)).setText("成绩占比" + pscj + "%");
            ((TextView) findViewById(R.id.tv_dialog_sport_score_input_khcj)).setText("成绩占比" + khcj + "%");

            // Status 1 shows the total and pre-fills both edit fields from the row. Status 2 hides
            // the total and leaves the fields as the layout sets them. Any other value changes
            // neither.
            int status = bean.getStatus();//1正常成绩 2 缺考成绩
            if (status == 1) {
                ((TextView) findViewById(R.id.tv_dialog_sport_score_input_score)).setVisibility(VISIBLE);
                ((TextView) findViewById(R.id.tv_dialog_sport_score_input_score)).setText("" + bean.getTotalScore());
                ((EditText) findViewById(R.id.et_dialog_sport_score_input_pscj)).setText("" + bean.getNormallyScore());
                ((EditText) findViewById(R.id.et_dialog_sport_score_input_khcj)).setText("" + bean.getCourseScore());
            } else if (status == 2) {

                ((TextView) findViewById(R.id.tv_dialog_sport_score_input_score)).setVisibility(GONE);//隐藏总分
            }


            // Looked up once here and captured by the OK listener, which reads their text at the
            // moment of the tap.
            EditText etPscj = findViewById(R.id.et_dialog_sport_score_input_pscj);
            EditText etKhcj = findViewById(R.id.et_dialog_sport_score_input_khcj);

            findViewById(R.id.tv_dialog_sport_score_input_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String editPscj = etPscj.getText().toString();
                    String editKhcj = etKhcj.getText().toString();

                    // Rejected only when both fields are empty. If one is filled, the other is
                    // sent as "", for example "85" with an empty second field posts
                    // normallyScore=85 and courseScore="".
                    if (editPscj.isEmpty() && editKhcj.isEmpty()) {
                        ToastUtils.showShort("请至少录入一项成绩");
                    } else {

                        if (DelayUtils.isNotFastClick("SportsScoreInputActivity295")) {
                            postScore(editPscj, editKhcj);
                        }


                    }
                }
            });

            // Closing sends nothing; the list stays as it was.
            findViewById(R.id.iv_dialog_sport_score_input_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });


        }

        /**
         * Posts the two entered scores together with the row's own two percentage values and the
         * stored id. A 200 reply closes this dialog and reloads the list with the current filters,
         * so the row shows the saved values. Any other code shows the server message and keeps the
         * dialog open for another try.
         */
        private void postScore(String pscj, String khcj) {
            HashMap<String, String> sMap = new HashMap<>();
            sMap.put("normallyScore", pscj);
            sMap.put("courseScore", khcj);
            sMap.put("id", selectedStudentId);
            sMap.put("pscj", students.get(pos).getPscj());
            sMap.put("khcj", students.get(pos).getKhcj());

            addDisposable(RetrofitService
                    .getInstance(baseUrl)
                    .getApiService()
                    .postInputScore(sMap), new BaseObserver<BaseBean<List<SportScoreManagerStudentListBean>>>(SportsScoreInputActivity.this, false) {
                @Override
                public void onSuccess(BaseBean<List<SportScoreManagerStudentListBean>> listBaseBean) {
                    if (listBaseBean != null) {
                        if (200 == listBaseBean.getCode()) {
                            CustomDialog.this.dismiss();
                            fetchStudentList(isShow, order, codeName);
                        } else {
                            ToastUtils.showShort(listBaseBean.getMsg());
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


    /**
     * Drop-down under the sort label with ascending and descending choices. Picking one sets
     * order, updates the label, moves the highlight and reloads.
     */
    public class CustomPartShadowPopupView extends PartShadowPopupView {


        public CustomPartShadowPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_sport_score_select;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onCreate() {
            super.onCreate();


            TextView viewUp = findViewById(R.id.tv_dialog_sport_score_sort_up);
            ImageView imageUp = findViewById(R.id.iv_dialog_sport_score_sort_up);
            LinearLayout linearUp = findViewById(R.id.ll_dialog_sport_score_sort_up);
            TextView viewDown = findViewById(R.id.tv_dialog_sport_score_sort_down);
            ImageView imageDown = findViewById(R.id.iv_dialog_sport_score_sort_down);
            LinearLayout linearDown = findViewById(R.id.ll_dialog_sport_score_sort_down);

            // The chosen option gets the first colour and its tick, and the other option goes back
            // to the second colour with its tick hidden. The popup closes before the reload
            // starts.
            linearUp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewUp.setTextColor(0xFF3E84FE);
                    imageUp.setVisibility(VISIBLE);

                    mTvSportsScoreInputSort.setText("成绩升序");

                    viewDown.setTextColor(0xFF434343);
                    imageDown.setVisibility(GONE);

                    // "1" is stored here and sent as the order parameter on this reload and every
                    // later one.
                    order = "1";

                    dismiss();

                    fetchStudentList(isShow, order, codeName);


                }
            });
            linearDown.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewDown.setTextColor(0xFF3E84FE);
                    imageDown.setVisibility(VISIBLE);

                    mTvSportsScoreInputSort.setText("成绩降序");

                    viewUp.setTextColor(0xFF434343);
                    imageUp.setVisibility(GONE);

                    order = "2";

                    dismiss();

                    // order and the label are already changed before this check, so a skipped fast
                    // repeat keeps the new order until the next reload.
                    if (DelayUtils.isNotFastClick("SportsScoreInputActivity396")) {
                        fetchStudentList(isShow, order, codeName);
                    }


                }
            });


        }

        @Override
        public void onDismiss() {
            super.onDismiss();
        }

        @Override
        public void onShow() {
            super.onShow();
        }


    }


}
