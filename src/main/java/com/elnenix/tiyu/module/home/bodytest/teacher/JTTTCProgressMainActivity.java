/*
 * Shows school-wide test progress for a chosen grade and test project. Loading is a chain:
 * loadGrades, then loadProjects, then resetSelection, then loadProgress. Each step runs only if
 * the previous one returned a non-empty list with code 200. The grade dialog and the project tabs
 * change gradeIndex and projectIndex, and each change reloads progress. fillProgressItems shapes
 * the reply into typed rows for the circle adapter. Tapping a row opens
 * JTTTCProgressCollegeActivity with the selected grade, project and college.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.JTTTCProgressBaseItem;
import com.elnenix.tiyu.bean.JTTTCTJGradeBean;
import com.elnenix.tiyu.bean.JTTTCTJProjectBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 体测进度 - 全校
 */
public class JTTTCProgressMainActivity extends BaseActivity {
  @BindView(R.id.content) RelativeLayout rootLayout;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.tv_handle) TextView mTvHandle;
  @BindView(R.id.iv_left) View viewBack;
  @BindView(R.id.tabRecyclerView) RecyclerView tabRecyclerView;
  @BindView(R.id.rcv_progress_list) RecyclerView progressRecyclerView;

  /**
   * Filled in place by loadGrades and loadProjects; the wheel and tab adapter are given these same
   * instances.
   */
  private ArrayList<JTTTCTJGradeBean> grades = new ArrayList<>();
  private ArrayList<JTTTCTJProjectBean> projects = new ArrayList<>();
  private Dialog gradeDialog;
  private View emptyView;
  private LinearLayoutManager tabLayoutManager;
  private JTTTCProgressTabAdapter tabAdapter;
  private ArrayList<JTTTCProgressBaseItem> progressItems = new ArrayList<>();
  private JTTTCProgressCircleAdapter progressAdapter;
  private String baseUrl;
  /**
   * Selection positions, zeroed by resetSelection, changed by the dialog's confirm button and by
   * selectTab. loadProgress, fillProgressItems and the row click handler call get with them and no
   * range check, so they must stay within grades and projects.
   */
  private int gradeIndex;
  private int projectIndex;

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_jtttc_progress_main;
  }

  @Override
  public void initView() {
    mTvTitle.setText("体测进度");

    viewBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mTvHandle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the grade picker only when isNotFastClick allows this key, the dialog exists and
        // is not already showing, and grades have loaded.
        if (DelayUtils.isNotFastClick("create_tc_progress_year_171")) {
          if (gradeDialog != null && !gradeDialog.isShowing()) {
            if (!grades.isEmpty()) {
              gradeDialog.show();
            }
          }
        }
      }
    });


    // The dialog and wheel are set up here, before any grade has loaded, with the wheel given the
    // grades list while it is still empty.
    gradeDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
    TextView dialogCancel =  gradeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
    TextView dialogOk =  gradeDialog.findViewById(R.id.tv_dialog_select_class_ok);
    OptionWheelLayout wheelLayout = gradeDialog.findViewById(R.id.wheel_option_select);
    wheelLayout.getWheelView().setData(grades);
    wheelLayout.setDefaultPosition(0);

    //设置取消监听
    dialogCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradeDialog.cancel();
      }
    });

    //设置确认监听
    dialogOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Takes the wheel's current position as the grade, shows its value on the handle and
        // reloads with a spinner, keeping the current project tab.
        gradeIndex = wheelLayout.getWheelView().getCurrentPosition();
        JTTTCTJGradeBean gradeBean = grades.get(gradeIndex);
        mTvHandle.setText(gradeBean.getValue());
        gradeDialog.cancel();
        loadProgress(true);
      }
    });



    // Inflated with no parent; showEmptyView attaches it to rootLayout only when needed.
    emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view,null);

    tabLayoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL, false);
    tabRecyclerView.setLayoutManager(tabLayoutManager);

    tabAdapter = new JTTTCProgressTabAdapter(projects, index -> {
      //平滑移动到屏幕中央
      selectTab(index);

    });
    tabRecyclerView.setAdapter(tabAdapter);

    // Converts 10 dp to pixels for the tab decoration; at a display density of 3.0 this gives 30.
    final int offsetValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    tabRecyclerView.addItemDecoration(new JTTTCProgressTabDecoration(offsetValue));


    progressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    progressAdapter = new JTTTCProgressCircleAdapter(progressItems, this);
    progressRecyclerView.setAdapter(progressAdapter);

    // The listener receives a row position, and it reads that row from progressItems.
    progressAdapter.setOnItemClickListener(item -> {

      JTTTCProgressBaseItem model = progressItems.get(item);
      Log.d("snow", "点击了 position = " + item);
      JTTTCTJGradeBean gradeBean = grades.get(gradeIndex);
      JTTTCTJProjectBean projectBean= projects.get(projectIndex);

      // These extra keys must match the ones JTTTCProgressCollegeActivity.initView reads, or the
      // college screen receives nulls.
      Intent intent = new Intent(JTTTCProgressMainActivity.this, JTTTCProgressCollegeActivity.class);
      intent.putExtra("grade", gradeBean.getKey());
      intent.putExtra("project", projectBean.getJc());
      intent.putExtra("projectName", projectBean.getName());
      intent.putExtra("collegeName", model.getFacName());
      intent.putExtra("facId",model.getFacId());
      startActivity(intent);
    });

  }


  @Override
  public void initData() {
    // Set before loadGrades, because every request in the chain builds its service from baseUrl.
    baseUrl = Utils.getString(JTTTCProgressMainActivity.this, "BASEURL");
    loadGrades();

  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The spinner shown here stays up through loadProjects and the first loadProgress(false). It is
   * hidden at the step that ends the chain: an error, a non-200 code, a null reply, an empty list,
   * or the final progress reply.
   */
  private void loadGrades() {
    showLoading();
    addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettctjGradeList(),
      new BaseObserver<BaseBean<List<JTTTCTJGradeBean>>>(this) {
        @Override
        public void onSuccess(BaseBean<List<JTTTCTJGradeBean>> baseBean) {
          if (baseBean != null) {
            if (200 == baseBean.getCode()) {
              List<JTTTCTJGradeBean> list = baseBean.getData();
              grades.clear();
              grades.addAll(list);
              // With no grades the chain stops here and the empty view is shown; projects are
              // never requested.
              if (grades.isEmpty()){
                hideLoading();
                ToastUtils.showShort("未获取到年级列表,请联系管理员");
                showEmptyView();
              } else {
                loadProjects();
              }

            } else {
              hideLoading();
              ToastUtils.showShort(baseBean.getMsg());
            }
          } else {
            hideLoading();
          }
        }

        @Override
        public void onError(String msg) {
          hideLoading();
          ToastUtils.showShort(msg);
        }
      });
  }

  /**
   * Runs only after grades are non-empty, and does not show a spinner of its own because the one
   * from loadGrades is still up.
   */
  private void loadProjects() {
    addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettctjProjectList(),
      new BaseObserver<BaseBean<List<JTTTCTJProjectBean>>>(this) {
        @Override
        public void onSuccess(BaseBean<List<JTTTCTJProjectBean>> baseBean) {
          if (baseBean != null) {
            if (200 == baseBean.getCode()) {
              List<JTTTCTJProjectBean> list = baseBean.getData();
              projects.clear();
              projects.addAll(list);
              if (projects.isEmpty()){
                hideLoading();
                ToastUtils.showShort("未获取到项目列表,请联系管理员");
                showEmptyView();
              } else {
                // Both lists are non-empty at this point, so the get(0) call in resetSelection and
                // the gets in loadProgress are in range.
                resetSelection();
              }
            } else {
              hideLoading();
              ToastUtils.showShort(baseBean.getMsg());
            }
          } else {
            hideLoading();
          }
        }

        @Override
        public void onError(String msg) {
          hideLoading();
          ToastUtils.showShort(msg);
        }
      });
  }

  /**
   * Selects the first grade and first project, updates the handle text and tab adapter, then loads
   * progress without a second spinner.
   */
  private void resetSelection() {
    gradeIndex = 0;
    JTTTCTJGradeBean gradeBean = grades.get(0);
    mTvHandle.setText(gradeBean.getValue());
    projectIndex = 0;
    tabAdapter.notifyDataSetChanged();
    loadProgress(false);
  }

  /**
   * Pass false when continuing the initial chain, whose spinner is already showing; both callbacks
   * call hideLoading either way.
   */
  private void loadProgress(boolean showLoading){
    if (showLoading){
      showLoading();
    }

    JTTTCTJGradeBean gradeBean = grades.get(gradeIndex);
    JTTTCTJProjectBean projectBean = projects.get(projectIndex);
    HashMap<String, String> map = new HashMap<>();
    map.put("grade",gradeBean.getKey());
    map.put("project",projectBean.getJc());
    addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettctjProgressList(map), new BaseObserver<BaseBean<List<JTTTCProgressBaseItem>>>(this) {
      @Override
      public void onSuccess(BaseBean<List<JTTTCProgressBaseItem>> baseBean) {
        hideLoading();
        if (baseBean != null) {
          if (200 == baseBean.getCode()) {
            List<JTTTCProgressBaseItem> list = baseBean.getData();
            fillProgressItems(list);
          } else {
            ToastUtils.showShort(baseBean.getMsg());
          }
        }
      }

      @Override
      public void onError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
      }
    });

  }

  /**
   * Builds the displayed rows from the reply for the selected project. For a project whose jc is
   * not all, a reply [A, B, C] becomes four rows: A with viewType 0 and the project name, a new
   * title row with viewType 1, then B and C with viewType 2. A non-all project with an empty reply
   * leaves no rows.
   */
  private void fillProgressItems(List<JTTTCProgressBaseItem> list) {
    JTTTCTJProjectBean projectBean= projects.get(projectIndex);
    progressItems.clear();
    // The all project keeps every reply item as a viewType 0 row, with no title row.
    if ("all".equals(projectBean.getJc())){
      for (int i = 0; i < list.size(); i++) {
        JTTTCProgressBaseItem item = list.get(i);
        item.viewType = 0;
        progressItems.add(item);
      }
    } else {
      if (!list.isEmpty()){
        JTTTCProgressBaseItem projectItem = list.get(0);
        projectItem.setProjectName(projectBean.getName());
        projectItem.viewType = 0;
        progressItems.add(projectItem);

        JTTTCProgressBaseItem titleItem = new JTTTCProgressBaseItem();
        titleItem.viewType = 1;
        titleItem.setProjectName(projectBean.getName());
        progressItems.add(titleItem);

        // Removes the first entry from the reply list itself, so the loop below only adds the
        // remaining items.
        list.remove(0);
        for (int i = 0; i < list.size(); i++) {
          JTTTCProgressBaseItem item = list.get(i);
          item.viewType = 2;
          progressItems.add(item);
        }
      }
    }
    progressAdapter.notifyDataSetChanged();
  }

  /**
   * Scrolls the tapped tab toward the middle of the display and reloads. With a display width of
   * 1080, a tab left of 700 and a width of 200, moveX = 700 + 100 - 540 = 260 pixels to the right.
   * If the tab's view is not laid out, findViewByPosition returns null and neither the selection
   * nor the data changes.
   */
  private void selectTab(int index){
    Log.d("snow", "点击了tab"+ index);
    View view = tabLayoutManager.findViewByPosition(index);
    if (view != null){
      int rvWidth = getResources().getDisplayMetrics().widthPixels;
      int subLeft = view.getLeft();
      int subWidth = view.getWidth();
      int moveX = subLeft + subWidth / 2 - rvWidth / 2;
      tabRecyclerView.smoothScrollBy(moveX, 0);
      projectIndex = index;
      loadProgress(true);
    }
  }
  /**
   * 显示空页面
   */
  public void showEmptyView() {
    // Adds the view only once, filling and centred in rootLayout; later calls just make it visible
    // again.
    if (emptyView.getParent() == null) {
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      rootLayout.addView(emptyView, layoutParams);
    }
    emptyView.setVisibility(View.VISIBLE);
  }

  /**
   * Detaches the view rather than hiding it, so the next showEmptyView adds it again.
   */
  public void hideEmptyView(){
    if (emptyView != null && emptyView.getParent() != null) {
      rootLayout.removeView(emptyView);
    }
  }
}
