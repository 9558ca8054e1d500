/*
 * Shows a club's members to a manager, filtered by a level tab and a name search, and in edit mode
 * lets the manager remove the selected members from the club or move them to another level.
 * fetchMembers is the single load path: it sends clubId, the chosen levelId and the trimmed search
 * text, then rebuilds the level tabs, the popup's level list and the member list from the reply.
 * The edit and operator-back clicks switch between the normal and edit layouts. The move and grade
 * buttons collect the selected student ids into a comma-terminated buffer, and a confirm dialog
 * later passes that buffer to removeClubMembers or changeRank. A 200 reply to either action
 * returns the UI to normal and reloads, and a matching EventBus string event also triggers a
 * reload.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnEditorActionListener so that the search field's keyboard action is routed to
 * onEditorAction below.
 */
public class ClubManagerInfoActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * mEditMode switches between these two values, and the current value is passed to the student
     * adapter's setEditMode.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_EDIT = 1;

    public
    @BindView(R.id.iv_club_manager_info_back)
    ImageView mIvClubManagerInfoBack;
    public
    @BindView(R.id.tv_club_manager_info_title)
    TextView mTvClubManagerInfoTitle;
    public
    @BindView(R.id.tv_club_manager_info_edit)
    TextView mTvClubManagerInfoEdit;
    public
    @BindView(R.id.rcv_club_manager_info_type)
    RecyclerView mRcvClubManagerInfoType;
    public
    @BindView(R.id.tv_club_manager_info_num)
    TextView mTvClubManagerInfoNum;
    public
    @BindView(R.id.et_club_manager_info_search)
    EditText mEtClubManagerInfoSearch;
    public
    @BindView(R.id.rcv_club_manager_info_student)
    RecyclerView mRcvClubManagerInfoStudent;
    public
    @BindView(R.id.tv_club_manager_info_add)
    TextView mTvClubManagerInfoAdd;
    public
    @BindView(R.id.iv_club_manager_info_operator_back)
    ImageView mIvClubManagerInfoOperatorBack;
    public
    @BindView(R.id.tv_club_manager_info_operator_move)
    TextView mTvClubManagerInfoOperatorMove;
    public
    @BindView(R.id.tv_club_manager_info_operator_grade)
    TextView mTvClubManagerInfoOperatorGrade;
    /**
     * In edit mode this operator bar and the edit title bar are shown, and the edit and add
     * buttons are hidden; normal mode reverses all four.
     */
    public
    @BindView(R.id.ll_club_manager_info_edit_operator)
    LinearLayout mLlClubManagerInfoEditOperator;
    public
    @BindView(R.id.ll_club_manager_info_title)
    LinearLayout mLlClubManagerInfoTitle;
    public
    @BindView(R.id.ll_club_manager_info_edit_title)
    LinearLayout mLlClubManagerInfoEditTitle;
    public
    @BindView(R.id.tv_club_manager_info_appeal)
    TextView mTvClubManagerInfoAppeal;
    /**
     * The grade popup is anchored to this view and opens above it, while the shadow background
     * view is made visible only while that popup is showing.
     */
    public
    @BindView(R.id.tv_club_manager_info_shadow_line)
    TextView mTvClubManagerInfoShadowLine;
    public
    @BindView(R.id.tv_club_manager_info_shadow_bg)
    TextView mTvClubManagerInfoShadowBg;
    @BindView(R.id.refresh_club_manager_info_student)
    public SmartRefreshLayout mRefreshClubManagerInfoStudent;

    public ClubManagerInfoTypeAdapter mTypeAdapter;
    public ClubManagerInfoStudentAdapter mStudentAdapter;
    /**
     * mTypeList starts with a synthetic "0" entry followed by the server's levels, while
     * mOperatorTypeList holds only the server's levels, so a popup position maps directly to a
     * real level id.
     */
    public ArrayList<ClubManagerInfoBean.CclListBean> mTypeList = new ArrayList<>();
    public ArrayList<ClubManagerInfoBean.CclListBean> mOperatorTypeList = new ArrayList<>();
    /**
     * Holds the same bean objects as the adapter's data, so a select flag set through one list is
     * also seen through the other.
     */
    public ArrayList<ClubManagerInfoBean.CcmlistBean> mStudentList = new ArrayList<>();
    public String mClubId;
    /**
     * Set on each fetchMembers call and reused by changeRank and removeClubMembers, so at least
     * one fetch must run before those actions.
     */
    public String mBaseUrl;
    public int mEditMode;
    /**
     * Stays null until a level tab is tapped; until then the request sends a null levelId.
     */
    public String mLevelId;
    /**
     * Assigned only on the first pull-to-refresh, so fetches that run before any pull skip
     * finishRefresh.
     */
    public RefreshLayout mRefreshLayout;
    public ClubManagerInfoBean mClubInfo;
    public String mSearchKey;
    /**
     * Rebuilt on each move or grade click as the selected ids, each followed by a comma, e.g.
     * "12,34,"; the confirm dialog reads it later.
     */
    public StringBuffer mSelectedIds;
    /**
     * Set when a level is picked in the grade popup and read when the "change" confirmation is
     * accepted.
     */
    public String mTargetLevelId;
    public AlertDialog mConfirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_manager_info;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister call in onDestroy, so onEvent receives posts
        // only while the activity exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The club id is sent with every request; the name is used only as the title.
        mClubId = intent.getStringExtra("ID");
        String name = intent.getStringExtra("NAME");
        mTvClubManagerInfoTitle.setText(name);
        mTypeAdapter = new ClubManagerInfoTypeAdapter(R.layout.item_rcv_club_manager_info_type, mTypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvClubManagerInfoType.setLayoutManager(linearLayoutManager);
        mRcvClubManagerInfoType.setAdapter(mTypeAdapter);
        // Tapping a tab marks it as checked and reloads the members for that level without a
        // progress dialog.
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTypeAdapter.setChecked(position);
                // Position 0 is the synthetic entry with id "0", which the request treats as all
                // members.
                mLevelId = mTypeList.get(position).getId();

                fetchMembers(false);
            }
        });
        mStudentAdapter = new ClubManagerInfoStudentAdapter(R.layout.item_rcv_club_manager_info_student, mStudentList);
        mRcvClubManagerInfoStudent.setAdapter(mStudentAdapter);
        // Toggles the member's select flag in either mode; the change is made on the shared bean,
        // and the whole list is then redrawn.
        mStudentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClubManagerInfoBean.CcmlistBean bean = mStudentList.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                mStudentAdapter.notifyDataSetChanged();
            }
        });
        mEtClubManagerInfoSearch.setOnEditorActionListener(this);
        mEtClubManagerInfoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change reloads for the current tab, so typing two characters sends
                // two requests, each carrying the trimmed text at that moment.
                fetchMembers(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The layout passed in is kept so that the fetch callbacks can stop the refresh animation
        // when they finish.
        mRefreshClubManagerInfoStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                fetchMembers(true);
            }
        });
    }

    @Override
    public void initData() {
        // The first load shows a progress dialog and also sets mBaseUrl, which the remove and
        // change-rank actions need.
        fetchMembers(true);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests are made directly here and tracked with addDisposable.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the member list; showDialog controls whether the observer shows a progress dialog,
     * true for the first load, pull-to-refresh and reloads after actions, false for tab and search
     * changes.
     */
    private void fetchMembers(boolean showDialog) {
        mBaseUrl = Utils.getString(this, "BASEURL");
        // The search key is read from the field on every call, so tab reloads also keep the
        // current filter.
        mSearchKey = mEtClubManagerInfoSearch.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("clubId", mClubId);//俱乐部id
        params.put("levelId", mLevelId);//俱乐部等级id(传0的话查全部成员信息)
        params.put("userName", mSearchKey);//搜索关键字
        addDisposable(RetrofitService.getInstance(mBaseUrl).getApiService().clubMembersManagerList(params),
                new BaseObserver<BaseBean<ClubManagerInfoBean>>(this, showDialog, true) {
                    @Override
                    public void onSuccess(BaseBean<ClubManagerInfoBean> bean) {
                        if (bean != null) {
                            // A reply with any other code leaves the lists unchanged but still
                            // stops the refresh animation below.
                            if (200 == bean.getCode()) {
                                mClubInfo = bean.getData();
                                if (mClubInfo != null) {
                                    List<ClubManagerInfoBean.CclListBean> cclList = mClubInfo.getCclList();
                                    if (cclList != null) {
                                        mTypeList.clear();
                                        // Put back at the front on every successful reply, so the
                                        // tab positions stay in step with the level ids.
                                        mTypeList.add(new ClubManagerInfoBean.CclListBean("0", "全部"));
                                        mTypeList.addAll(cclList);
                                        mTypeAdapter.setNewData(mTypeList);
                                        mOperatorTypeList.clear();
                                        // This copy leaves out the synthetic "0" entry, so the
                                        // grade popup offers only real levels as move targets.
                                        mOperatorTypeList.addAll(cclList);
                                    }
                                    List<ClubManagerInfoBean.CcmlistBean> ccmlist = mClubInfo.getCcmlist();
                                    if (ccmlist != null) {
                                        mStudentList.clear();
                                        mStudentList.addAll(ccmlist);
                                        // The adapter gets the reply list itself, while
                                        // mStudentList is a separate list holding the same beans.
                                        mStudentAdapter.setNewData(ccmlist);
                                        // BaseQuickAdapter shows this inherited empty view
                                        // whenever the member list has no items.
                                        mStudentAdapter.setEmptyView(mEmptyView);
                                        // The count comes from the filtered reply; three members
                                        // give 共3人.
                                        mTvClubManagerInfoNum.setText("共" + mStudentList.size() + "人");
                                    }
                                }
                            }
                        }
                        // Runs after both successful and rejected replies, and only once a
                        // pull-to-refresh has supplied the layout.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 修改选中成员的等级，studentsId 以逗号结尾
     */
    private void changeRank(String studentsId, String targetLevelId) {
        // Drops the trailing comma, so "12,34," becomes "12,34"; the callers only get here with a
        // non-empty buffer.
        String ids = studentsId.substring(0, studentsId.length() - 1);
        HashMap<String, String> params = new HashMap<>();
        params.put("memberStudentIds", ids);
        params.put("levelId", targetLevelId);
        params.put("clubId", mClubId);
        addDisposable(RetrofitService.getInstance(mBaseUrl).getApiService().changeRankClubManagerMembers(params),
                new BaseObserver<BaseBean>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // On success the normal layout is restored and the list is
                                // reloaded with a dialog, so the moved members appear under their
                                // new level.
                                mTvClubManagerInfoEdit.setVisibility(View.VISIBLE);
                                mTvClubManagerInfoEdit.setText("编辑");
                                mLlClubManagerInfoEditTitle.setVisibility(View.GONE);
                                mLlClubManagerInfoEditOperator.setVisibility(View.GONE);
                                mTvClubManagerInfoAdd.setVisibility(View.VISIBLE);
                                mStudentAdapter.setEditMode(MODE_NORMAL);
                                fetchMembers(true);
                            }
                            // The server message is shown whether or not the code is 200.
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 将选中成员移出俱乐部，studentsId 以逗号结尾
     */
    private void removeClubMembers(String studentsId) {
        // Same trimming as changeRank, so "7," is sent as "7".
        String ids = studentsId.substring(0, studentsId.length() - 1);
        HashMap<String, String> params = new HashMap<>();
        params.put("memberStudentIds", ids);
        params.put("clubId", mClubId);
        addDisposable(RetrofitService.getInstance(mBaseUrl).getApiService().outClubManagerMembers(params),
                new BaseObserver<BaseBean>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // Restores the same normal layout as changeRank, then reloads so
                                // the removed members drop out of the list.
                                mTvClubManagerInfoEdit.setVisibility(View.VISIBLE);
                                mTvClubManagerInfoEdit.setText("编辑");
                                mLlClubManagerInfoEditTitle.setVisibility(View.GONE);
                                mLlClubManagerInfoEditOperator.setVisibility(View.GONE);
                                mTvClubManagerInfoAdd.setVisibility(View.VISIBLE);
                                mStudentAdapter.setEditMode(MODE_NORMAL);
                                fetchMembers(true);
                            }
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search itself already runs on each text change, so the search key only hides the
        // keyboard and consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(v);
            return true;
        }
        return false;
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden only when the system service is available.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Any String post on the default bus reaches this method, but only this exact value
        // triggers a reload with a dialog.
        if ("ClubManagerSuccess".equals(event)) {
            fetchMembers(true);
        }
    }

    @OnClick(R.id.tv_club_manager_info_edit)
    public void onViewClicked() {
        // Flips between the two modes; entering edit mode swaps the header and bottom bars and
        // clears every member's selection.
        mEditMode = mEditMode == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL;
        if (mEditMode == MODE_EDIT) {
            mTvClubManagerInfoAdd.setVisibility(View.GONE);
            mTvClubManagerInfoEdit.setVisibility(View.GONE);
            mLlClubManagerInfoEditTitle.setVisibility(View.VISIBLE);
            mLlClubManagerInfoEditOperator.setVisibility(View.VISIBLE);
            // The loop is bounded by mStudentList's size, which matches the adapter's data because
            // both are filled from the same reply.
            for (int i = 0, size = mStudentList.size(); i < size; i++) {
                mStudentAdapter.getItem(i).setSelect(false);
            }
        } else {
            mTvClubManagerInfoEdit.setVisibility(View.VISIBLE);
            mTvClubManagerInfoEdit.setText("编辑");
            mLlClubManagerInfoEditTitle.setVisibility(View.GONE);
            mLlClubManagerInfoEditOperator.setVisibility(View.GONE);
            mTvClubManagerInfoAdd.setVisibility(View.VISIBLE);
        }
        // The adapter is told the new mode in both branches so that its rows can change their
        // display.
        mStudentAdapter.setEditMode(mEditMode);
    }

    @OnClick({R.id.iv_club_manager_info_back, R.id.tv_club_manager_info_appeal, R.id.iv_club_manager_info_operator_back, R.id.tv_club_manager_info_operator_move, R.id.tv_club_manager_info_operator_grade, R.id.tv_club_manager_info_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_club_manager_info_back:
                finish();
                break;
            case R.id.iv_club_manager_info_operator_back:
                // Same toggle as the edit button; because this back button sits in the edit bar, a
                // tap normally returns the screen to normal mode.
                mEditMode = mEditMode == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL;
                if (mEditMode == MODE_EDIT) {
                    //编辑中
                    mTvClubManagerInfoAdd.setVisibility(View.GONE);
                    mTvClubManagerInfoEdit.setVisibility(View.GONE);
                    mLlClubManagerInfoEditTitle.setVisibility(View.VISIBLE);
                    mLlClubManagerInfoEditOperator.setVisibility(View.VISIBLE);
                    for (int i = 0, size = mStudentList.size(); i < size; i++) {
                        mStudentAdapter.getItem(i).setSelect(false);
                    }
                } else {
                    //正常
                    mTvClubManagerInfoEdit.setVisibility(View.VISIBLE);
                    mTvClubManagerInfoEdit.setText("编辑");
                    mLlClubManagerInfoEditTitle.setVisibility(View.GONE);
                    mLlClubManagerInfoEditOperator.setVisibility(View.GONE);
                    mTvClubManagerInfoAdd.setVisibility(View.VISIBLE);
                }
                mStudentAdapter.setEditMode(mEditMode);
                break;
            case R.id.tv_club_manager_info_add:
                //添加成员
                if (mClubInfo != null) {
                    // Only proceeds when DelayUtils.isNotFastClick returns true for this key.
                    boolean flag1 = DelayUtils.isNotFastClick("ClubManagerInfoActivity233");
                    if (flag1) {
                        Intent intent = new Intent(this, ClubManagerAddMemberActivity.class);
                        intent.putExtra("BEAN", mClubInfo);
                        /**
                         * CLUBISTEAM 1团队 2个人 3 个人和团队
                         */
                        String clubIsTeam = mClubInfo.getClubIsTeam();
                        // A value of "1" or "2" opens the add screen directly with that TYPE, "3"
                        // asks the user through showAddMemberDialog, and any other value does
                        // nothing.
                        boolean equals = TextUtils.equals("1", clubIsTeam);
                        if (equals) {
                            intent.putExtra("TYPE", "1");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else {
                            equals = TextUtils.equals("2", clubIsTeam);
                            if (equals) {
                                intent.putExtra("TYPE", "2");
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else {
                                equals = TextUtils.equals("3", clubIsTeam);
                                if (equals) {
                                    showAddMemberDialog();
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("获取俱乐部信息失败");
                }
                break;
            case R.id.tv_club_manager_info_operator_move:
                //移除
                mSelectedIds = new StringBuffer();
                for (ClubManagerInfoBean.CcmlistBean bean : mStudentList) {
                    boolean select = bean.isSelect();
                    if (select) {
                        mSelectedIds.append(bean.getStudentId() + ",");
                    }
                }
                // An empty buffer stops here with a toast, so the trimming in removeClubMembers
                // never runs on an empty string.
                if (!TextUtils.isEmpty(mSelectedIds.toString())) {
                    showConfirmDialog("您是否确定将选中人员移出俱乐部？", "out");
                } else {
                    ToastUtils.showShort("请先选择学生");
                }
                break;
            case R.id.tv_club_manager_info_operator_grade:
                //等级
                mSelectedIds = new StringBuffer();
                for (ClubManagerInfoBean.CcmlistBean bean : mStudentList) {
                    boolean select = bean.isSelect();
                    if (select) {
                        mSelectedIds.append(bean.getStudentId() + ",");
                    }
                }
                if (!TextUtils.isEmpty(mSelectedIds.toString())) {
                    // A new popup instance is built on every click, so its onCreate setup runs
                    // each time it opens.
                    XPopup.Builder builder = new XPopup.Builder(this);
                    builder.atView(mTvClubManagerInfoShadowLine).popupPosition(PopupPosition.Top)
                            .hasShadowBg(false).asCustom(new ClubManagerOperatorPopupView(this)).show();
                } else {
                    ToastUtils.showShort("请先选择学生");
                }
                break;
            case R.id.tv_club_manager_info_appeal:
                //申请调整
                Intent intent = new Intent(this, ApplyClubListActivity.class);
                intent.putExtra("ID", mClubId);
                startActivity(intent);
                break;
        }
    }

    private void showAddMemberDialog() {
        // Reuses a three-button dialog layout with relabeled buttons: the first button is
        // personal, the second is team, and the third cancels.
        final Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select_photo);
        TextView take = dialog.findViewById(R.id.takePhoto);
        take.setText("个人注册");
        TextView choice = dialog.findViewById(R.id.choosePhoto);
        choice.setText("团队注册");
        TextView cancel = dialog.findViewById(R.id.canclePhoto);
        // The personal choice opens the add screen with TYPE "2", matching the direct path for
        // clubs of type "2".
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.cancel();
                Intent intent = new Intent(ClubManagerInfoActivity.this, ClubManagerAddMemberActivity.class);
                intent.putExtra("BEAN", mClubInfo);
                intent.putExtra("TYPE", "2");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // The team choice opens it with TYPE "1", matching the direct path for clubs of type "1".
        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.cancel();
                Intent intent = new Intent(ClubManagerInfoActivity.this, ClubManagerAddMemberActivity.class);
                intent.putExtra("BEAN", mClubInfo);
                intent.putExtra("TYPE", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.cancel();
            }
        });

    }

    private void showConfirmDialog(String content, String edit) {
        // A new dialog replaces the stored one on each call; its button listeners refer to the
        // field to cancel it.
        mConfirmDialog = new AlertDialog.Builder(ClubManagerInfoActivity.this).create();
        // The dialog is shown before its window content is replaced, so the custom layout is set
        // on a window that has already been created.
        mConfirmDialog.show();
        mConfirmDialog.setCancelable(false);
        Window window = mConfirmDialog.getWindow();
        if (window != null) {
            mConfirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mConfirmDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
            TextView refuse = (TextView) mConfirmDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
            TextView confirm = (TextView) mConfirmDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
            TextView content_ = mConfirmDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
            content_.setText(content);
            confirm.setText("确定");
            refuse.setText("取消");
            // Clearing this flag lets the dialog's window interact with the soft keyboard.
            mConfirmDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmDialog.cancel();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmDialog.cancel();
                    // "out" calls removeClubMembers, and any other tag calls changeRank with the
                    // level picked in the popup; both read mSelectedIds as it was when the dialog
                    // opened.
                    if (TextUtils.equals("out", edit)) {
                        removeClubMembers(mSelectedIds.toString());
                    } else {
                        changeRank(mSelectedIds.toString(), mTargetLevelId);
                    }
                }
            });
        }

    }

    /**
     * Drop-down list of the club's real levels shown above the operator bar; choosing one stores
     * the target level and opens the change confirmation.
     */
    public class ClubManagerOperatorPopupView extends PartShadowPopupView {
        public ClubManagerOperatorPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_club_manager_operator;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // While the popup is open the status bar is darkened to match the shadow, and
            // onDismiss restores it to white.
            ImmersionBar.with(ClubManagerInfoActivity.this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.black50)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();

            RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_custom_manager_operator);
            // Uses mOperatorTypeList, so position 0 is the first real level and not the "all"
            // entry.
            ClubManagerOperaorSelectAdapter adapter = new ClubManagerOperaorSelectAdapter(R.layout.item_rcv_club_manager_change_rank_dialog, mOperatorTypeList);
            rcv.setAdapter(adapter);
            // Shows the screen's shadow background and swaps the grade button's arrow icon while
            // the popup is open; onDismiss undoes both.
            mTvClubManagerInfoShadowBg.setVisibility(View.VISIBLE);
            Drawable drawable_up = getResources().getDrawable(R.mipmap.icon_fragment_run_type_title_down);
            drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
            mTvClubManagerInfoOperatorGrade.setCompoundDrawables(null, null, drawable_up, null);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    adapter.setClickPosition(position);
                    // The chosen level's id is saved before the confirm dialog opens, because the
                    // dialog's confirm button reads mTargetLevelId.
                    mTargetLevelId = mOperatorTypeList.get(position).getId();
                    showConfirmDialog("您是否确定修改选中人员的俱乐部等级？", "change");
                    // The popup closes right away, and its onDismiss restores the shadow, the icon
                    // and the status bar while the confirm dialog stays up.
                    dismiss();
                }
            });
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            // INVISIBLE is used here rather than GONE, so the view keeps its place in the layout.
            mTvClubManagerInfoShadowBg.setVisibility(View.INVISIBLE);
            Drawable drawable_up = getResources().getDrawable(R.mipmap.icon_fragment_run_type_title_up);
            drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
            mTvClubManagerInfoOperatorGrade.setCompoundDrawables(null, null, drawable_up, null);

            ImmersionBar.with(ClubManagerInfoActivity.this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }

        @Override
        public void onShow() {
            super.onShow();
        }

    }
}
