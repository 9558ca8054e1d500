/*
 * Wires ClubManagerInfoActivity's lists, header, search field, operator bar, counters and refresh
 * layout to its layout, and sends taps on seven of these views to the activity's onViewClicked
 * methods. For each clickable view, the constructor fills the field, keeps the view in a field of
 * its own, and attaches a debouncing click listener. unbind reverses this. It nulls every field on
 * the activity, then removes each listener and drops the kept views. Because target is cleared, a
 * second call throws.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubManagerInfoActivity_ViewBinding implements Unbinder {
  public ClubManagerInfoActivity target;

  /**
   * Kept only so unbind can detach the listener from the edit view. The other six View fields do
   * the same for their own buttons.
   */
  public View editView;

  public View backView;

  public View appealView;

  public View operatorBackView;

  public View operatorMoveView;

  public View operatorGradeView;

  public View addView;

  /**
   * The decor view of the activity's window is the search root, so the activity's layout must
   * already be set when this runs.
   */
  @UiThread
  public ClubManagerInfoActivity_ViewBinding(ClubManagerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners created below capture it.
   */
  @UiThread
  public ClubManagerInfoActivity_ViewBinding(final ClubManagerInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from source, and also throws if the view is of the wrong type. A layout missing any of these
    // views therefore fails at bind time rather than later.
    target.mRcvClubManagerInfoType = Utils.findRequiredViewAsType(source, R.id.rcv_club_manager_info_type, "field 'mRcvClubManagerInfoType'", RecyclerView.class);
    target.mRcvClubManagerInfoStudent = Utils.findRequiredViewAsType(source, R.id.rcv_club_manager_info_student, "field 'mRcvClubManagerInfoStudent'", RecyclerView.class);
    // One local is reused for each clickable view. The view is found, cast into its field, stored
    // for unbind, and then given its listener.
    View view;
    // The description string is used only in the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.tv_club_manager_info_edit, "field 'mTvClubManagerInfoEdit' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a view with the right id but the
    // wrong class also throws here.
    target.mTvClubManagerInfoEdit = Utils.castView(view, R.id.tv_club_manager_info_edit, "field 'mTvClubManagerInfoEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still being handled. It re-enables itself on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The edit button calls the no-argument onViewClicked. The other six pass the tapped view,
        // so the activity can tell them apart by id.
        target.onViewClicked();
      }
    });
    target.mLlClubManagerInfoEditTitle = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_info_edit_title, "field 'mLlClubManagerInfoEditTitle'", LinearLayout.class);
    target.mLlClubManagerInfoEditOperator = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_info_edit_operator, "field 'mLlClubManagerInfoEditOperator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_club_manager_info_back, "field 'mIvClubManagerInfoBack' and method 'onViewClicked'");
    target.mIvClubManagerInfoBack = Utils.castView(view, R.id.iv_club_manager_info_back, "field 'mIvClubManagerInfoBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvClubManagerInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_info_title, "field 'mTvClubManagerInfoTitle'", TextView.class);
    target.mLlClubManagerInfoTitle = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_info_title, "field 'mLlClubManagerInfoTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_club_manager_info_appeal, "field 'mTvClubManagerInfoAppeal' and method 'onViewClicked'");
    target.mTvClubManagerInfoAppeal = Utils.castView(view, R.id.tv_club_manager_info_appeal, "field 'mTvClubManagerInfoAppeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field is only bound here and gets no listener, so handling its text is left to
    // the activity.
    target.mEtClubManagerInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_club_manager_info_search, "field 'mEtClubManagerInfoSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_club_manager_info_operator_back, "field 'mIvClubManagerInfoOperatorBack' and method 'onViewClicked'");
    target.mIvClubManagerInfoOperatorBack = Utils.castView(view, R.id.iv_club_manager_info_operator_back, "field 'mIvClubManagerInfoOperatorBack'", ImageView.class);
    operatorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_manager_info_operator_move, "field 'mTvClubManagerInfoOperatorMove' and method 'onViewClicked'");
    target.mTvClubManagerInfoOperatorMove = Utils.castView(view, R.id.tv_club_manager_info_operator_move, "field 'mTvClubManagerInfoOperatorMove'", TextView.class);
    operatorMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_manager_info_operator_grade, "field 'mTvClubManagerInfoOperatorGrade' and method 'onViewClicked'");
    target.mTvClubManagerInfoOperatorGrade = Utils.castView(view, R.id.tv_club_manager_info_operator_grade, "field 'mTvClubManagerInfoOperatorGrade'", TextView.class);
    operatorGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These shadow, counter and refresh views are bound by type only, with no click handling
    // attached.
    target.mTvClubManagerInfoShadowBg = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_info_shadow_bg, "field 'mTvClubManagerInfoShadowBg'", TextView.class);
    target.mTvClubManagerInfoShadowLine = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_info_shadow_line, "field 'mTvClubManagerInfoShadowLine'", TextView.class);
    target.mTvClubManagerInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_info_num, "field 'mTvClubManagerInfoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_club_manager_info_add, "field 'mTvClubManagerInfoAdd' and method 'onViewClicked'");
    target.mTvClubManagerInfoAdd = Utils.castView(view, R.id.tv_club_manager_info_add, "field 'mTvClubManagerInfoAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefreshClubManagerInfoStudent = Utils.findRequiredViewAsType(source, R.id.refresh_club_manager_info_student, "field 'mRefreshClubManagerInfoStudent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubManagerInfoActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at this check instead of
    // acting on views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.mRcvClubManagerInfoType = null;
    target.mRcvClubManagerInfoStudent = null;
    target.mTvClubManagerInfoEdit = null;
    target.mLlClubManagerInfoEditTitle = null;
    target.mLlClubManagerInfoEditOperator = null;
    target.mIvClubManagerInfoBack = null;
    target.mTvClubManagerInfoTitle = null;
    target.mLlClubManagerInfoTitle = null;
    target.mTvClubManagerInfoAppeal = null;
    target.mEtClubManagerInfoSearch = null;
    target.mIvClubManagerInfoOperatorBack = null;
    target.mTvClubManagerInfoOperatorMove = null;
    target.mTvClubManagerInfoOperatorGrade = null;
    target.mTvClubManagerInfoShadowBg = null;
    target.mTvClubManagerInfoShadowLine = null;
    target.mTvClubManagerInfoNum = null;
    target.mTvClubManagerInfoAdd = null;
    target.mRefreshClubManagerInfoStudent = null;

    // Each listener is removed before its view is dropped, so the views no longer hold callbacks
    // that capture target.
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    operatorBackView.setOnClickListener(null);
    operatorBackView = null;
    operatorMoveView.setOnClickListener(null);
    operatorMoveView = null;
    operatorGradeView.setOnClickListener(null);
    operatorGradeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
