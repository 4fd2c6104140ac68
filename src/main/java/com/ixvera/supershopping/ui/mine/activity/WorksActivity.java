/*
 * Lets the user buy promotion time for one video and then opens the payment screen. initData reads
 * the video id, starts an async fetch that fills in the video card and the hourly rate, and builds
 * the start-time picker. Click handlers keep four pieces of state: mHour (duration), mPosition
 * (placement index), mStartTime (start hour) and mHourMoney (the loaded rate). The total shown is
 * mHour multiplied by mHourMoney. Both pay paths refuse to continue until a start time is picked,
 * then getPrice posts all four values and opens PlayMoenyActivity with the returned order id.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.PlayPopup;
import com.ixvera.supershopping.ui.mine.bean.WantUpHotBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.utils.ShowListUtils;
import com.ixvera.supershopping.widget.CustomImageView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 作品推广
 */
public class WorksActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_works_img)
    CustomImageView ivWorksImg;
    @BindView(R.id.iv_works_start)
    ImageView ivWorksStart;
    @BindView(R.id.tv_works_name)
    TextView tvWorksName;
    @BindView(R.id.tv_works_time)
    TextView tvWorksTime;
    @BindView(R.id.tv_works_play)
    TextView tvWorksPlay;
    @BindView(R.id.tv_works_praise)
    TextView tvWorksPraise;
    @BindView(R.id.tv_works_commet)
    TextView tvWorksCommet;
    @BindView(R.id.tv_works_two)
    TextView tvWorksTwo;
    @BindView(R.id.tv_works_four)
    TextView tvWorksFour;
    @BindView(R.id.tv_works_six)
    TextView tvWorksSix;
    @BindView(R.id.tv_works_eight)
    TextView tvWorksEight;
    @BindView(R.id.tv_works_twelve)
    TextView tvWorksTwelve;
    @BindView(R.id.tv_works_twenty_four)
    TextView tvWorksTwentyFour;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_works_video)
    TextView tvWorksVideo;
    @BindView(R.id.tv_works_money)
    TextView tvWorksMoney;
    @BindView(R.id.tv_works_pay)
    TextView tvWorksPay;


    private String mId = "";//视频id
    private String mHour = "2"; //购买时长
    /**
     * Index reported by the placement list, sent as placingPosition. It stays "0" if the user
     * never opens that list.
     */
    private String mPosition = "0";
    /**
     * Hourly rate as a string, fed to ArithUtils.mul. It keeps "0" until getVideoInfo succeeds
     * with a non-null bean.
     */
    private String mHourMoney = "0";

    /**
     * Formatted as year-month-day hour:00:00 with no zero padding. Both pay paths check it for
     * emptiness, so it must be set through the picker first.
     */
    private String mStartTime = "";
    /**
     * A new popup is created on every click of the money label, and this field is what lets that
     * popup's confirm handler dismiss it.
     */
    private PlayPopup mPlayPopup;
    /**
     * Reused for the placement list, and cleared before each fill so the options do not pile up.
     */
    private List<String> mShowList = new ArrayList<>();


    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        initTitle("作品推广");
        // The fetch is asynchronous, so the picker is built straight away and the rate may still
        // be "0" when the user first taps a duration.
        getVideoInfo();
        initTimePicker();
    }

    /**
     * Built once in initTimePicker and shown on each tv_start_time click, so initData must run
     * before that view can be clicked.
     */
    private TimePickerView mPvTime = null;

    /**
     * 选择时间
     */
    private void initTimePicker() {
        //获取当前日历
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);

        // Calendar is lenient by default, so the hour can pass 23. At 22:40 it becomes 25, and the
        // set on selectedDate rolls it to 01:40 the next day.
        int hour = calendar.get(calendar.HOUR_OF_DAY) + 3;
        int min = calendar.get(calendar.MINUTE);

        //设置可选择日期的范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();

        //结束日期比当前日期晚十年，起始时间为当前时间后三小时
        endDate.set(year + 10, month, date);
        // selectedDate is both the earliest time that can be picked and the picker's first
        // position.
        selectedDate.set(year, month, date, hour, min);
        mPvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each field is formatted with a trailing space and parsed with
                // Double.parseDouble, which ignores the space. Converting to int drops zero
                // padding, so a formatted "07" becomes 7.
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
                int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
                int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
                // The label shows the hour only. mStartTime adds ":00:00" because the picker
                // offers no minute or second columns.
                tvStartTime.setText(year + "-" + month + "-" + day + " " + date.getHours());
                mStartTime = year + "-" + month + "-" + day + " " + date.getHours() + ":00:00";
            }
        })
                .setRangDate(selectedDate, endDate)//设置可选择日期的范围
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTitleText("")
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color_333333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme))//取消按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2f)
                .build();

        // Starts the wheel at the earliest allowed time, three hours from now.
        mPvTime.setDate(selectedDate);
    }


    /**
     * 获取视频详情
     */
    private void getVideoInfo() {
        // The loading dialog is dismissed in all three callbacks, so every outcome clears it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_VIDEO_UP_INFO)
                .addParam("videoId", "" + mId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing gives null, the views keep their layout text and mHourMoney stays
                // "0".
                WantUpHotBean bean = JSONUtils.jsonString2Bean(data, WantUpHotBean.class);
                if (bean != null) {
                    String url = NetUrlUtils.createPhotoUrl(bean.getPicture());
                    ImageUtils.getPic(url, ivWorksImg, mContext, R.mipmap.ic_default_wide);


                    tvWorksName.setText("" + bean.getGoodsName());
                    tvWorksTime.setText("发布时间：" + bean.getCreateTime());
                    tvWorksPlay.setText("播放 " + ArithUtils.showNumber(bean.getPlayNum()));
                    tvWorksPraise.setText("赞 " + ArithUtils.showNumber(bean.getLikeNum()));
                    tvWorksCommet.setText("评论 " + ArithUtils.showNumber(bean.getDiscussNum()));
                    // String concatenation turns whatever type getHourMoney returns into the
                    // string that ArithUtils.mul takes.
                    mHourMoney = "" + bean.getHourMoney();
                    // The first total uses the default mHour of "2", which matches the two-hour
                    // button.
                    tvWorksMoney.setText("¥" + ArithUtils.mul(mHour, mHourMoney));
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * 提交推广订单并跳转支付
     */
    private void getPrice() {
        // Sends the current duration, placement index and start time with the video id. The values
        // are read when the request is built.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_VIDEO_DOWN_INFO)
                .addParam("videoId", "" + mId)
                .addParam("putInHours", "" + mHour)
                .addParam("placingPosition", "" + mPosition)
                .addParam("startTime", "" + mStartTime)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response data is the order id, so an empty value is treated as a failure and
                // no payment screen opens.
                if (StringUtils.isEmpty(data)) {
                    ToastUtils.show(mContext, "订单获取异常，请稍后再试...");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderId", "" + data);
                // The amount is recomputed from mHour and mHourMoney when the response arrives,
                // not taken from the server.
                bundle.putString("orderMoney", "" + ArithUtils.mul(mHour, mHourMoney));
                bundle.putString("jumpType", "1");
                MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_works;
    }


    /**
     * Clicks on listed ids that have no case in the switch (the image, play icon, name, time and
     * counters) do nothing.
     */
    @OnClick({R.id.tv_works_two, R.id.tv_works_four, R.id.tv_works_six,
            R.id.tv_works_video, R.id.tv_works_eight, R.id.tv_works_twelve,
            R.id.tv_works_money, R.id.tv_works_pay, R.id.tv_works_twenty_four, R.id.tv_start_time,
            R.id.iv_works_img, R.id.iv_works_start, R.id.tv_works_name, R.id.tv_works_time,
            R.id.tv_works_play, R.id.tv_works_praise, R.id.tv_works_commet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each duration case highlights its button by index, stores the hours, and recomputes
            // the total. For example, tapping six hours multiplies "6" by mHourMoney.
            case R.id.tv_works_two:
                selectTime(0);
                mHour = "2";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_four:
                selectTime(1);
                mHour = "4";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_six:
                selectTime(2);
                mHour = "6";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_eight:
                selectTime(3);
                mHour = "8";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_twelve:
                selectTime(4);
                mHour = "12";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_twenty_four:
                selectTime(5);
                mHour = "24";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_video://投放位置
                mShowList.clear();
                mShowList.add("视频首页");
                mShowList.add("APP首页");
                // The callback puts the chosen name on the label and stores the reported index as
                // mPosition, which getPrice sends later.
                ShowListUtils.show(mContext, "投放位置", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String name, int positon) {
                        tvWorksVideo.setText("" + name);
                        mPosition = "" + positon;
                    }
                });
                break;
            case R.id.tv_works_money:
                // The popup receives the current placement, hours and rate. Its confirm handler
                // repeats the start-time check, so with no time picked it shows the toast and
                // leaves the popup open.
                mPlayPopup = new PlayPopup(mContext, mPosition, mHour, mHourMoney, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtils.isEmpty(mStartTime)) {
                            ToastUtils.show(mContext, "请选择开始时间");
                            return;
                        }
                        // getPrice only queues the request, so the popup is dismissed before the
                        // order response arrives.
                        getPrice();
                        if (mPlayPopup.isShowing()) {
                            mPlayPopup.dismiss();
                        }
                    }
                });
                // Anchored to tvWorksMoney's window and shown at the bottom of the screen.
                mPlayPopup.showAtLocation(tvWorksMoney, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_works_pay://付款
                // The same guard as the popup's confirm handler, so both pay paths require a
                // picked start time.
                if (StringUtils.isEmpty(mStartTime)) {
                    ToastUtils.show(mContext, "请选择开始时间");
                    return;
                }
                getPrice();
                break;
            case R.id.tv_start_time:
                // The selection made here sets tvStartTime and mStartTime through the picker's
                // listener.
                mPvTime.show();
                break;
        }
    }

    /**
     * Resets all six duration buttons to the unselected look, then highlights the one at index 0
     * to 5, in the order 2, 4, 6, 8, 12 and 24 hours. Any other index leaves all six unselected.
     */
    private void selectTime(int postion) {
        tvWorksTwo.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwo.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksFour.setBackgroundResource(R.drawable.openshop_button);
        tvWorksFour.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksSix.setBackgroundResource(R.drawable.openshop_button);
        tvWorksSix.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksEight.setBackgroundResource(R.drawable.openshop_button);
        tvWorksEight.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksTwelve.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwelve.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksTwentyFour.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwentyFour.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        if (postion == 0) {
            tvWorksTwo.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwo.setTextColor(getResources().getColor(R.color.white));
        } else if (postion == 1) {
            tvWorksFour.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksFour.setTextColor(getResources().getColor(R.color.white));
        } else if (postion == 2) {
            tvWorksSix.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksSix.setTextColor(getResources().getColor(R.color.white));
        } else if (postion == 3) {
            tvWorksEight.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksEight.setTextColor(getResources().getColor(R.color.white));
        } else if (postion == 4) {
            tvWorksTwelve.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwelve.setTextColor(getResources().getColor(R.color.white));
        } else if (postion == 5) {
            tvWorksTwentyFour.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwentyFour.setTextColor(getResources().getColor(R.color.white));
        }

    }
}
