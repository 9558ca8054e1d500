/*
 * Books a venue slot for a student and optional companions. initView reads the base URL and token
 * that every request here uses, wires the list and button listeners, and seeds the companion grid.
 * initData loads the venue page (banner, details, prefilled contact, time slots, bookable dates)
 * and queues venue notices. The choices narrow in order: date in the calendar popup, then time
 * slot, then field. Picking an earlier step clears the later ones held in shared fields, and
 * submitOrder reads those fields once the sure button's checks pass.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BookVenueInfoBean;
import com.elnenix.tiyu.bean.BookVenueInfoTimeListBean;
import com.elnenix.tiyu.bean.BookVenueSuccessBean;
import com.elnenix.tiyu.bean.VenueAddStuModel;
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.RecycleGridDivider;
import com.elnenix.tiyu.widget.StadiumTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//场馆预约首页页面
public class BookVenueInfoActivity extends BaseActivity implements AddStuAdapter.ItemClick, StadiumAddStuDialog.OnSubmit {


    /**
     * Image carousel filled by bannerAdapter from imageList once getData succeeds.
     */
    @BindView(R.id.banner_book_venue_info)
    public Banner mBannerBookVenueInfo;
    @BindView(R.id.tv_book_venue_info_title)
    public TextView mTvBookVenueInfoTitle;
    @BindView(R.id.tv_book_venue_info_time)
    public TextView mTvBookVenueInfoTime;
    @BindView(R.id.iv_book_venue_info_phone)
    public ImageView mIvBookVenueInfoPhone;
    @BindView(R.id.tv_book_venue_info_address)
    public TextView mTvBookVenueInfoAddress;
    @BindView(R.id.tv_book_venue_info_order_time)
    public TextView mTvBookVenueInfoOrderTime;
    @BindView(R.id.iv_book_venue_info_order_calendar)
    public ImageView mIvBookVenueInfoOrderCalendar;
    @BindView(R.id.tv_book_venue_info_notice)
    public TextView mTvBookVenueInfoNotice;
    /**
     * Lists the time slots for the current appointmentDate; backed by fieldTimeList through
     * timeAdapter.
     */
    @BindView(R.id.rcv_book_venue_info_time)
    public RecyclerView mRcvBookVenueInfoTime;
    @BindView(R.id.tv_book_venue_info_address_tips)
    public TextView mTvBookVenueInfoAddressTips;
    /**
     * Lists the fields of the chosen time slot; backed by fieldList through addressAdapter and
     * emptied whenever the slot or date changes.
     */
    @BindView(R.id.rcv_book_venue_info_address)
    public RecyclerView mRcvBookVenueInfoAddress;
    @BindView(R.id.et_book_venue_info_order_name)
    public TextView mEtBookVenueInfoOrderName;
    @BindView(R.id.et_book_venue_info_order_phone)
    public EditText mEtBookVenueInfoOrderPhone;
    @BindView(R.id.tv_book_venue_info_remark)
    public TextView mTvBookVenueInfoRemark;
    @BindView(R.id.ll_book_venue_info_remark)
    public LinearLayout mLlBookVenueInfoRemark;
    @BindView(R.id.et_book_venue_info_remark)
    public EditText mEtBookVenueInfoRemark;
    @BindView(R.id.tv_book_venue_info_sure)
    public TextView mTvBookVenueInfoSure;
    /**
     * Two-column grid of companion entries plus the trailing "input" tile that opens the add
     * dialog.
     */
    @BindView(R.id.rv_add_stu)
    public RecyclerView mRvAddStu;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Adapter over fieldTimeList; its click position marks the highlighted slot.
     */
    private BookVenueOrderTimeAdapter timeAdapter;
    private BookVenueOrderAddressAdapter addressAdapter;
    /**
     * Base URL read from stored settings in initView and passed to RetrofitService for every
     * request in this class.
     */
    private String venueUrl;
    /**
     * Sent as the "token" parameter of every request here.
     */
    private String token;
    private String venueId;//场馆id
    private BannerImageAdapter<String> bannerAdapter;
    /**
     * Confirmed booking date sent with field, slot and order requests; the server value from
     * getData, or the calendar popup's selectedDate once its confirm button is pressed.
     */
    private String appointmentDate;//预约日期
    /**
     * Weekday label shown after the date; onCalendarSelect overwrites it as soon as a day is
     * tapped.
     */
    private String appointmentWeek;//预约星期
    /**
     * Day highlighted in the open calendar popup, copied into appointmentDate only when the
     * popup's confirm button is pressed.
     */
    private String selectedDate;//被选中的预约时间
    /**
     * Set from the chosen field's venue card; empty means no field chosen, which the sure button
     * rejects.
     */
    private String venueNumber;//场馆编号
    private String areaNumber;//具体场地编号
    /**
     * Set when an open time slot is tapped and cleared by a date change; empty blocks submission.
     */
    private String selectedFieldTime;//被选中的场地预约时间段
    /**
     * Read from the phone box only when the sure button is pressed and its checks pass.
     */
    private String orderPhone;//下单电话
    /**
     * Filled by getData; the phone icon dials it or shows a toast when it is empty.
     */
    private String venuePhone;//场馆电话
    private AddStuAdapter stuAdapter;
    private ArrayList<String> pendingStrings = new ArrayList<>();
    //预约时间段列表
    private ArrayList<BookVenueInfoTimeListBean> fieldTimeList = new ArrayList<>();
    //中间具体预约场地列表
    private ArrayList<BookVenueInfoTimeListBean.FieldListBean> fieldList = new ArrayList<>();
    //选择时间列表
    private ArrayList<BookVenueInfoBean.AppointmentDateListBean> appointmentDateList = new ArrayList<>();
    //图片列表
    private ArrayList<String> imageList = new ArrayList<>();
    //学生列表
    private ArrayList<VenueAddStuModel> stuList = new ArrayList<>();
    //场馆通知
    private ArrayList<VenueMsgBean> venueMsgList = new ArrayList<>();

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_venue_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * First calls onUserInteraction on a finger down, then lets the window's view tree handle the
     * event, and only falls back to onTouchEvent when no view consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * No presenter; requests are made directly through addDisposable.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark icons; keyboardEnable lets the bar helper
        // adjust for the soft keyboard so the phone and remark inputs stay usable.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        // These stored values must be read before initData, because every request in this class
        // builds on them.
        venueUrl = Utils.getString(this, "VenueURL");
        token = Utils.getString(this, "VenueToken");
        // Venue id passed by the caller under "ID"; used by getData, loadVenueMsgs and
        // getSelectTime.
        venueId = getIntent().getStringExtra("ID");
        mTvTitle.setText("场馆预约");
        timeAdapter = new BookVenueOrderTimeAdapter(R.layout.item_rcv_book_venue_info_order_time, fieldTimeList);
        addressAdapter = new BookVenueOrderAddressAdapter(R.layout.item_rcv_book_venue_info_order_address, fieldList);
        mRcvBookVenueInfoTime.setAdapter(timeAdapter);
        mRcvBookVenueInfoAddress.addItemDecoration(new RecycleGridDivider(Utils.dip2px(this, 10.0F), R.color.colorPrimary));
        mRcvBookVenueInfoAddress.setAdapter(addressAdapter);
        // Tapping a slot with status "Y" clears the chosen field so a field from a previous slot
        // is never submitted with the new one, highlights the slot, and fetches its fields; other
        // statuses only show a toast.
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookVenueInfoTimeListBean venueInfoTimeListBean = fieldTimeList.get(position);
                if (TextUtils.equals("Y", fieldTimeList.get(position).getTimeStatus())) {
                    venueNumber = "";
                    areaNumber = "";
                    selectedFieldTime = fieldTimeList.get(position).getFieldTime();
                    timeAdapter.setClickPosition(position);
                    timeAdapter.notifyDataSetChanged();
                    loadFieldList(venueInfoTimeListBean);
                } else {
                    ToastUtils.showShort("当前时间段不可预约");
                }
            }
        });
        // Only fields whose getIsM value is "N" are selectable; their venue card and field card
        // become venueNumber and areaNumber for submitOrder.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("N", fieldList.get(position).getIsM())) {
                    venueNumber = fieldList.get(position).getVenueCard();
                    areaNumber = fieldList.get(position).getFieldCard();
                    addressAdapter.setClickPosition(position);
                    addressAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("当前场地已满");
                }
            }
        });
        // Checks run in order: a time slot, then a field, then a non-empty phone, then a
        // mobile-number format check; the first failure shows its toast and nothing is sent.
        mTvBookVenueInfoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(selectedFieldTime)) {
                    if (!TextUtils.isEmpty(venueNumber)) {
                        orderPhone = mEtBookVenueInfoOrderPhone.getText().toString();
                        if (!TextUtils.isEmpty(orderPhone)) {
                            if (RegexUtils.isMobileSimple(orderPhone)) {
                                // Debounced under a fixed key so a double tap cannot send two
                                // bookings.
                                if (DelayUtils.isNotFastClick("BookVenueInfoActivity186")) {
                                    submitOrder();
                                }
                            } else {
                                ToastUtils.showShort("请输入正确的手机号");
                            }
                        } else {
                            ToastUtils.showShort("请输入手机号");
                        }
                    } else {
                        ToastUtils.showShort("请选择场地");
                    }
                } else {
                    ToastUtils.showShort("请选择预约时间");
                }
            }
        });
        mIvBookVenueInfoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(venuePhone)) {
                    PhoneUtils.dial(venuePhone);
                } else {
                    ToastUtils.showShort("暂无场馆电话");
                }
            }
        });
        // Opens the date picker; isDestroyOnDismiss makes each opening build a fresh popup, so it
        // reads the current appointmentDate and appointmentDateList.
        mTvBookVenueInfoOrderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(BookVenueInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomCalendarBottomPopup(BookVenueInfoActivity.this))
                        .show();
            }
        });
        // Loads each banner URL with Glide using the app-wide request options.
        bannerAdapter = new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(MyApplication.getRequestOptions())
                        .into(holder.imageView);
            }
        };
        mBannerBookVenueInfo.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new
                RectangleIndicator(this)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        mRvAddStu.setLayoutManager(new GridLayoutManager(this, 2));
        stuAdapter = new AddStuAdapter(this);
        mRvAddStu.setAdapter(stuAdapter);
        // Seed the grid with only the "input" tile, so the first tap always opens the
        // add-companion dialog.
        stuList.add(new VenueAddStuModel("input"));
        stuAdapter.refresh(stuList);
    }

    @Override
    public void initData() {
        getData();
        loadVenueMsgs();
    }

    /**
     * Loads the venue page. Nothing changes unless the response is non-null, has code 200 and
     * carries data; errors only show a toast.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", venueId);
        param.put("token", token);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().bookVenueHomePageInfo(param), new BaseObserver<BaseBean<BookVenueInfoBean>>(this, true, true) {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(BaseBean<BookVenueInfoBean> bookVenueInfoBeanBaseBean) {
                if (bookVenueInfoBeanBaseBean != null) {
                    if (200 == bookVenueInfoBeanBaseBean.getCode()) {
                        BookVenueInfoBean data = bookVenueInfoBeanBaseBean.getData();
                        if (data != null) {
                            // imageList is cleared and refilled in place, then handed to the
                            // banner again so the carousel shows the new images.
                            imageList.clear();
                            List<String> imgList = data.getImgList();
                            if (imgList != null) {
                                imageList.addAll(imgList);
                            }
                            bannerAdapter.setDatas(imageList);
                            bannerAdapter.notifyDataSetChanged();
                            mTvBookVenueInfoTitle.setText(data.getVenueName());
                            mTvBookVenueInfoTime.setText(data.getVenueAppointmentTime());
                            mTvBookVenueInfoAddress.setText(data.getVenueAddr());
                            venuePhone = data.getCgdhPhone();
                            // A null date becomes an empty string so the calendar popup can test
                            // it with isEmpty and skip scrolling.
                            appointmentDate = data.getAppointmentDate() == null ? "" : data.getAppointmentDate();
                            appointmentWeek = data.getAppointmentWeek();
                            mTvBookVenueInfoOrderTime.setText(appointmentDate + " " + appointmentWeek);
                            mTvBookVenueInfoNotice.setText(data.getAppointmentNotice());
                            String venueRemark = data.getVenueRemark();
                            // The remark row and its text are shown together only when the venue
                            // has a remark, and both are hidden otherwise.
                            if (!TextUtils.isEmpty(venueRemark)) {
                                mLlBookVenueInfoRemark.setVisibility(View.VISIBLE);
                                mTvBookVenueInfoRemark.setVisibility(View.VISIBLE);
                                mTvBookVenueInfoRemark.setText(venueRemark);
                            } else {
                                mLlBookVenueInfoRemark.setVisibility(View.GONE);
                                mTvBookVenueInfoRemark.setVisibility(View.GONE);
                            }
                            // Prefills the booker's name and phone from the server; the phone
                            // stays editable and is what submitOrder sends.
                            mEtBookVenueInfoOrderName.setText(data.getAppointmentUserName());
                            mEtBookVenueInfoOrderPhone.setText(data.getAppointmentUserPhone());
                            List<BookVenueInfoTimeListBean> venueFieldList = data.getVenueFieldList();
                            // The slot list is cleared before refilling, so a null or empty server
                            // list leaves no slots.
                            fieldTimeList.clear();
                            if (venueFieldList != null) {
                                if (!venueFieldList.isEmpty()) {
                                    fieldTimeList.addAll(venueFieldList);
                                }
                            }
                            timeAdapter.setNewData(fieldTimeList);
                            List<BookVenueInfoBean.AppointmentDateListBean> dateList = data.getAppointmentDateList();
                            // Bookable dates from the server; the calendar popup uses the first
                            // and last keys as its range.
                            appointmentDateList.clear();
                            if (dateList != null) {
                                appointmentDateList.addAll(dateList);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the fields of one slot for the confirmed appointmentDate, using the slot's own venue
     * id and field time.
     */
    private void loadFieldList(BookVenueInfoTimeListBean venueInfoTimeListBean) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", venueInfoTimeListBean.getVenueId());
        param.put("fieldTime", venueInfoTimeListBean.getFieldTime());
        param.put("appointmentDate", appointmentDate);
        param.put("token", token);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueField(param), new BaseObserver<BaseBean<BookVenueInfoTimeListBean>>(this) {
            @Override
            public void onError(String msg) {
                // On failure the field list is emptied so fields from a previously chosen slot do
                // not stay selectable.
                ToastUtils.showShort(msg);
                fieldList.clear();
                addressAdapter.setNewData(fieldList);
            }

            @Override
            public void onSuccess(BaseBean<BookVenueInfoTimeListBean> bookVenueInfoTimeListBeanBaseBean) {
                if (bookVenueInfoTimeListBeanBaseBean != null) {
                    if (200 == bookVenueInfoTimeListBeanBaseBean.getCode()) {
                        BookVenueInfoTimeListBean data = bookVenueInfoTimeListBeanBaseBean.getData();
                        if (data != null) {
                            // The hint above the field list becomes visible once fields have
                            // loaded; a date change hides it again.
                            mTvBookVenueInfoAddressTips.setVisibility(View.VISIBLE);
                            fieldList.clear();
                            fieldList.addAll(data.getFieldList());
                            addressAdapter.setNewData(fieldList);
                        }
                    } else {
                        // Any non-200 code also empties the list; a null response leaves it
                        // unchanged.
                        fieldList.clear();
                        addressAdapter.setNewData(fieldList);
                    }
                }
            }
        });
    }

    /**
     * Sends the booking. Parameters are Objects because the companion list goes in as a list of
     * models; the remark is added only when typed.
     */
    private void submitOrder() {
        HashMap<String, Object> param = new HashMap<>();
        String remark = mEtBookVenueInfoRemark.getText().toString();
        param.put("phone", orderPhone);
        param.put("appointmentDate", appointmentDate);
        param.put("venueNumber", venueNumber);
        param.put("areaNumber", areaNumber);
        param.put("selVenueFieldTime", selectedFieldTime);
        param.put("token", token);
        if (!TextUtils.isEmpty(remark)) {
            param.put("remark", remark);
        }
        // Size above one means at least one companion entry exists beside the "input" tile, so
        // only then is the companion list built and sent.
        if (stuList.size() > 1) {
            // The logged-in account number, used to stop the booker from adding themselves.
            String myStuNo = Utils.getString(this, "ACCOUNT");
            ArrayList<VenueAddStuModel> modelList = new ArrayList<>();
            for (int i = 0; i < stuList.size(); i++) {
                VenueAddStuModel addStuModel = stuList.get(i);
                // Entries are checked in grid order: the input tile is skipped, an entry that
                // failed the server check, one matching the booker's account, or one repeating an
                // earlier id each abort with a toast and no request. For companions A, B, A the
                // third entry matches A in modelList, so the booking is not sent.
                if (!"input".equals(addStuModel.getItemType())) {
                    if (addStuModel.isValid()) {
                        if (!myStuNo.equals(addStuModel.getStudentId())) {
                            for (int j = 0; j < modelList.size(); j++) {
                                VenueAddStuModel model1 = modelList.get(j);
                                if (addStuModel.getStudentId().equals(model1.getStudentId())) {
                                    ToastUtils.showLong("随行人员添加重复");
                                    return;
                                }
                            }
                            modelList.add(addStuModel);
                        } else {
                            ToastUtils.showLong("随行人员不能添加自己");
                            return;
                        }
                    } else {
                        ToastUtils.showLong("随行人员添加有误，请重新添加");
                        return;
                    }
                }
            }
            param.put("stuList", modelList);
        }
        // On code 200 the result is passed under "BEAN" to BookVenueSuccessActivity and this
        // screen finishes; other codes show the server message.
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().submitAppointment(param), new BaseObserver<BaseBean<BookVenueSuccessBean>>(this, true) {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(BaseBean<BookVenueSuccessBean> bookVenueSuccessBeanBaseBean) {
                if (bookVenueSuccessBeanBaseBean != null) {
                    if (200 == bookVenueSuccessBeanBaseBean.getCode()) {
                        BookVenueSuccessBean data = bookVenueSuccessBeanBaseBean.getData();
                        Intent intent = new Intent(BookVenueInfoActivity.this, BookVenueSuccessActivity.class);
                        intent.putExtra("BEAN", data);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(bookVenueSuccessBeanBaseBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Grid tile click, debounced per view and position: the input tile opens the student-number
     * dialog, and any other tile removes that companion.
     */
    @Override
    public void onClick(View view, String itemType, int position) {
        if (DelayUtils.isNotFastClick(view.toString() + position)) {
            if ("input".equals(itemType)) {
                new StadiumAddStuDialog(this, this).show();
            } else {
                //删除已添加的随行人员
                stuList.remove(position);
                // After a removal the input tile is restored if it is missing. With five
                // companions and no tile, deleting one leaves four plus the input tile, so the
                // grid again offers a slot.
                VenueAddStuModel addStuModel = stuList.get(stuList.size() - 1);
                if (!"input".equals(addStuModel.getItemType())) {
                    stuList.add(new VenueAddStuModel("input"));
                }
                stuAdapter.refresh(stuList);
            }
        }
    }

    /**
     * Called by the add dialog with the typed student number; the trimmed value is checked on the
     * server and the result replaces the input tile as a new entry.
     */
    @Override
    public void onSubmit(String input) {
        if (DelayUtils.isNotFastClick("BookVenueInfoActivity_410")) {
            String studentId = input.trim();
            HashMap<String, String> param = new HashMap<>();
            param.put("studentId", studentId);
            param.put("token", token);
            addDisposable(RetrofitService.getInstance(venueUrl).getApiService().checkVenueStuNo(param), new BaseObserver<BaseBean<VenueAddStuModel>>(this, true) {
                @Override
                public void onError(String msg) {
                    // A failed check still adds the entry, marked invalid with the error text in
                    // its name slot, so the user sees it and submitOrder refuses to book until it
                    // is removed. Below size five a fresh input tile follows; at size five the
                    // entry takes the tile's place, so the list stops at five companions.
                    if (stuList.size() < 5) {
                        stuList.remove(stuList.size() - 1);
                        stuList.add(new VenueAddStuModel(studentId, msg, "show", false));
                        stuList.add(new VenueAddStuModel("input"));
                    } else {
                        stuList.remove(stuList.size() - 1);
                        stuList.add(new VenueAddStuModel(studentId, msg, "show", false));
                    }
                    stuAdapter.refresh(stuList);
                }

                @Override
                public void onSuccess(BaseBean<VenueAddStuModel> venueAddStuModelBaseBean) {
                    if (venueAddStuModelBaseBean != null) {
                        int code = venueAddStuModelBaseBean.getCode();
                        // A valid student is added with the name the server returned, using the
                        // same five-entry cap: from four companions plus the tile, the fifth
                        // companion replaces the tile.
                        if (code == 200) {
                            VenueAddStuModel data = venueAddStuModelBaseBean.getData();
                            if (stuList.size() < 5) {
                                stuList.remove(stuList.size() - 1);
                                stuList.add(new VenueAddStuModel(studentId, data.getStudentName(), "show", true));
                                stuList.add(new VenueAddStuModel("input"));
                            } else {
                                stuList.remove(stuList.size() - 1);
                                stuList.add(new VenueAddStuModel(studentId, data.getStudentName(), "show", true));
                            }
                        } else {
                            // A non-200 code is handled like a network error: an invalid entry
                            // carrying the server message.
                            String msg = venueAddStuModelBaseBean.getMsg();
                            if (stuList.size() < 5) {
                                stuList.remove(stuList.size() - 1);
                                stuList.add(new VenueAddStuModel(studentId, msg, "show", false));
                                stuList.add(new VenueAddStuModel("input"));
                            } else {
                                stuList.remove(stuList.size() - 1);
                                stuList.add(new VenueAddStuModel(studentId, msg, "show", false));
                            }
                        }
                        stuAdapter.refresh(stuList);
                    }
                }
            });
        }
    }

    //加载场馆通知
    private void loadVenueMsgs() {
        venueMsgList.clear();
        HashMap<String, String> param = new HashMap<>();
        param.put("venueId", venueId);
        param.put("token", token);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueMsg(param), new BaseObserver<BaseBean<List<VenueMsgBean>>>(this, true) {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(BaseBean<List<VenueMsgBean>> listBaseBean) {
                if (listBaseBean != null) {
                    int code = listBaseBean.getCode();
                    if (code == 200) {
                        venueMsgList.addAll(listBaseBean.getData());
                        if (!venueMsgList.isEmpty()) {
                            showVenueNotice();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the first queued notice; confirming removes it and shows the next, so the notices
     * appear one at a time until the queue is empty.
     */
    private void showVenueNotice() {
        new StadiumTipDialog(this, "场馆通知", venueMsgList.get(0), "我知道了", 5, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                venueMsgList.remove(0);
                if (!venueMsgList.isEmpty()) {
                    showVenueNotice();
                }
            }
        }).show();
    }

    /**
     * Bottom-sheet date picker; as an inner class it reads and writes the activity's booking
     * fields directly.
     */
    public class CustomCalendarBottomPopup extends BottomPopupView implements com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
        public CalendarView calendarView;
        public TextView dateText;

        public CustomCalendarBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_book_venue_calendar_bottom_popup;
        }

        /**
         * Binds the date label, confirm button and calendar, then sets the range and start
         * position before the user can interact.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            dateText = findViewById(R.id.tv_dialog_calendar_bottom_date);
            TextView textView = findViewById(R.id.tv_dialog_calendar_bottom_sure);
            calendarView = findViewById(R.id.calendarView_dialog_calendar_bottom);
            calendarView.setOnCalendarSelectListener(this);
            if (appointmentDateList != null) {
                if (!appointmentDateList.isEmpty()) {
                    // Range keys are split on "-" into year, month and day numbers; the first key
                    // becomes the earliest and the last key the latest selectable day.
                    String keyStart = appointmentDateList.get(0).getKey();
                    String keyEnd = appointmentDateList.get(appointmentDateList.size() - 1).getKey();
                    String[] dateStart = keyStart.split("-");
                    String[] dateEnd = keyEnd.split("-");
                    calendarView.setRange(Integer.parseInt(dateStart[0]), Integer.parseInt(dateStart[1]), Integer.parseInt(dateStart[2]), Integer.parseInt(dateEnd[0]), Integer.parseInt(dateEnd[1]), Integer.parseInt(dateEnd[2]));
                }
            }
            // Starting from the confirmed date means pressing confirm without tapping a day keeps
            // that date but still reloads its slots.
            selectedDate = appointmentDate;
            dateText.setText(appointmentDate);
            if (!TextUtils.isEmpty(appointmentDate)) {
                String[] select = appointmentDate.split("-");
                calendarView.scrollToCalendar(Integer.parseInt(select[0]), Integer.parseInt(select[1]), Integer.parseInt(select[2]));
            }
            // Confirm clears slot and field choices and hides the field hint, because they belong
            // to the old date. It then commits selectedDate, updates the label, reloads slots for
            // the new date and closes.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvBookVenueInfoAddressTips.setVisibility(View.GONE);
                    venueNumber = "";
                    areaNumber = "";
                    selectedFieldTime = "";
                    appointmentDate = selectedDate;
                    mTvBookVenueInfoOrderTime.setText(appointmentDate + " " + appointmentWeek);
                    getSelectTime();
                    dismiss();
                }
            });
        }

        /**
         * Loads the time slots for the newly confirmed appointmentDate; only a non-null response
         * with code 200 changes the lists.
         */
        private void getSelectTime() {
            HashMap<String, String> param = new HashMap<>();
            param.put("venueId", venueId);
            param.put("appointmentDate", appointmentDate);
            param.put("token", token);
            BookVenueInfoActivity.this.addDisposable(RetrofitService.getInstance(venueUrl).getApiService().selectDateAppointment(param), new BaseObserver<BaseBean<List<BookVenueInfoTimeListBean>>>(BookVenueInfoActivity.this, true, true) {
                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onSuccess(BaseBean<List<BookVenueInfoTimeListBean>> listBaseBean) {
                    if (listBaseBean != null) {
                        int code = listBaseBean.getCode();
                        if (code == 200) {
                            // The slot list replaces the adapter data and the field list is
                            // emptied, since fields belong to a slot of the previous date.
                            List<BookVenueInfoTimeListBean> data = listBaseBean.getData();
                            fieldTimeList.clear();
                            if (data != null) {
                                if (!data.isEmpty()) {
                                    fieldTimeList.addAll(data);
                                }
                            }
                            timeAdapter.setNewData(fieldTimeList);
                            fieldList.clear();
                            addressAdapter.setNewData(fieldList);
                        }
                    }
                }
            });
        }

        /**
         * Days outside the range are ignored, so the previous selection stays.
         */
        @Override
        public void onCalendarOutOfRange(Calendar calendar) {

        }

        /**
         * Builds selectedDate from the tapped day, padding month and day to two digits; month 3
         * and day 7 give "03" and "07", matching the dash-separated format that onCreate splits.
         */
        @Override
        public void onCalendarSelect(Calendar calendar, boolean isClick) {
            String month = String.valueOf(calendar.getMonth());
            if (month.length() == 1) {
                month = "0" + month;
            }
            String day = String.valueOf(calendar.getDay());
            if (day.length() == 1) {
                day = "0" + day;
            }
            selectedDate = calendar.getYear() + "-" + month + "-" + day;
            dateText.setText(selectedDate);
            // Maps the calendar's weekday number, 0 for Sunday through 6 for Saturday, to the
            // Chinese weekday label; any other value keeps the previous label.
            int selectedDayWeek = calendar.getWeek();
            if (selectedDayWeek == 0) {
                appointmentWeek = "星期日";
            } else if (selectedDayWeek == 1) {
                appointmentWeek = "星期一";
            } else if (selectedDayWeek == 2) {
                appointmentWeek = "星期二";
            } else if (selectedDayWeek == 3) {
                appointmentWeek = "星期三";
            } else if (selectedDayWeek == 4) {
                appointmentWeek = "星期四";
            } else if (selectedDayWeek == 5) {
                appointmentWeek = "星期五";
            } else if (selectedDayWeek == 6) {
                appointmentWeek = "星期六";
            }
        }
    }
}
