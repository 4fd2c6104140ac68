/*
 * Shows a monthly sign-in calendar, signs the user in for today and displays the points the server
 * reports. On start, querySign asks whether today already has a record; with no data it calls
 * signAdd, otherwise queryList, and a successful signAdd ends by calling queryList, so these paths
 * finish with a list query that refreshes the calendar and points. The arrow buttons move the
 * calendar one month and re-query that month, using year and month as the shown month and calendar
 * as today's bound.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.SigninPopup;
import com.ixvera.supershopping.pop.bean.BaseDateEntity;
import com.ixvera.supershopping.pop.bean.DateEntity;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;
import com.ixvera.supershopping.ui.home.activity.IntegralOrderActivity;
import com.ixvera.supershopping.ui.mine.bean.SignBean;
import com.ixvera.supershopping.utils.InfoUtils;
import com.ixvera.supershopping.utils.TimerUtil;
import com.ixvera.supershopping.widget.CalendarRecycleView;
import com.ixvera.supershopping.widget.listener.OnCalendarDateListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.tv_sign_in_date)
    TextView tvDate;
    @BindView(R.id.tv_sign_in_num)
    TextView tvSignInNum;
    @BindView(R.id.tv_sign_in_content)
    TextView tvSignInContent;
    @BindView(R.id.iv_sign_in_date_right)
    ImageView ivSignInDateRight;
    @BindView(R.id.recycle_view)
    CalendarRecycleView rcDate;
    /**
     * Captured once when the activity is constructed; querySign and signAdd format this instant as
     * yyyyMMdd, so a screen left open past midnight keeps querying the day it was opened.
     */
    private long date = System.currentTimeMillis();

    /**
     * The shown year and 1-based month (1 to 12), seeded from today in initData and replaced
     * whenever the calendar reports a page change.
     */
    public int year;
    public int month;
    /**
     * Today's date as read in initData; it is never advanced and serves as the upper bound for the
     * right arrow.
     */
    private Calendar calendar;
    private List<SignBean> signBeans;

    /**
     * Sign-in dates added locally by signAdd; the whole list goes to the calendar, so entries
     * accumulate for as long as the activity lives.
     */
    private ArrayList<BaseDateEntity> list;
    private SigninPopup popup;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void initData() {
        StatusBarUtils.fullScreen(this,getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
        list = new ArrayList<>();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month that the title and the
        // request strings use.
        month = calendar.get(Calendar.MONTH) + 1;
        tvDate.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        querySign();
        rcDate.setOnCalendarDateListener(new OnCalendarDateListener() {
            @Override
            public void onDateChange(Point point, int startPosition, int sum, boolean isPre, boolean isNext) {
                // point.x is taken as the year and point.y as the month, shown and later used in
                // queries without adjustment.
                year = point.x;
                month = point.y;
                tvDate.setText(year + "年" + month + "月");
            }

            @Override
            public void onDateItemClick(DateEntity dateEntity) {
                // Only today's cell reacts. Tapping it with an existing record only shows an
                // already-signed-in message, and without a record it signs in. Taps on any other
                // day are ignored.
                if (dateEntity.isNowDate){
                    if (dateEntity.hasRecord){
                        toast("今日已经签到");
                    }else {
                        signAdd();
                    }
                }
            }
        });
    }
    @OnClick({R.id.iv_sign_in_back, R.id.iv_sign_in_right, R.id.iv_sign_in_date_right, R.id.tv_sign_in_exchange,R.id.iv_sign_in_date_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_in_back:
                finish();
                break;
            case R.id.iv_sign_in_right:
                MyApplication.openActivity(mContext,IntegralOrderActivity.class);
                break;
            case R.id.tv_sign_in_exchange:
                MyApplication.openActivity(mContext, IntegralActivity.class);
                break;
            case R.id.iv_sign_in_date_left:
                // Moves one month back with no lower limit; the query then uses year and month as
                // they stand after UpdateDate returns, pinned to day 01.
                rcDate.UpdateDate(1);
                // yyyyMMdd: month padded to two digits
                queryList(""+year+(month < 10 ? "0" : "")+month+"01");
                break;
            case R.id.iv_sign_in_date_right:
                // Moves forward only while the shown month is before the current one. With a
                // current month of 3 in the same year, a shown month of 2 advances and 3 does
                // nothing; any earlier year always advances.
                if (calendar.get(Calendar.YEAR) > year){
                    rcDate.UpdateDate(-1);
                    queryList(""+year+(month < 10 ? "0" : "")+month+"01");
                }
                else if (calendar.get(Calendar.YEAR) == year) {
                    if (calendar.get(Calendar.MONTH) + 1 > month) {
                        rcDate.UpdateDate(-1);
                        queryList(""+year+(month < 10 ? "0" : "")+month+"01");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * date is a yyyyMMdd string: the arrows pass the first day of a month, and the sign-in paths
     * pass the day the screen was opened.
     */
    private void queryList(String date){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SIGN_QUERY_LIST)
                .addParam("userId", MyApplication.mPreferenceProvider.getUId())
                .addParam("createTime",date)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A null payload leaves the points, calendar and sign text unchanged.
                        if (data!=null){
                            signBeans = JSONUtils.jsonString2Beans(data,SignBean.class);
                            // The points total is read from the first record only; an empty list
                            // keeps the previous text.
                            if (signBeans.size()>0) {
                                tvSignInNum.setText("当前积分："+signBeans.get(0).getCountAmount());
                            }
                            // Replaces the calendar's marked days with the server's records,
                            // superseding any days signAdd added locally.
                            rcDate.initRecordList(InfoUtils.getSignInfo(signBeans));
                            tvSignInContent.setText(""+rcDate.getSign());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 签到
     */
    private void signAdd(){
        // The loading dialog shown here is dismissed in every callback below, so none of the three
        // outcomes leaves it on screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SIGN_ADD)
                .addParam("userId", MyApplication.mPreferenceProvider.getUId())
                .addParam("status",1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        SignBean signBean = JSONUtils.jsonString2Bean(data, SignBean.class);
                        Calendar ca = Calendar.getInstance();
                        // Marks today locally at once, with the month made 1-based, so the cell
                        // shows as signed before the list query below returns.
                        list.add(new BaseDateEntity(ca.get(Calendar.YEAR),ca.get(Calendar.MONTH)+1,ca.get(Calendar.DATE)));
                        rcDate.initRecordList(list);
                        popup = new SigninPopup(mContext);
                        popup.setContent("今日获得"+signBean.getAmount()+"积分");
                        popup.showAtLocation(tvDate, Gravity.CENTER,0,0);
                        // Re-reads the records so the points and calendar reflect the server's
                        // state after the sign-in.
                        queryList(TimerUtil.getDate2String(date,"yyyyMMdd"));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 签到查询
     */
    private void querySign(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SIGN_QUERY)
                .addParam("userId", MyApplication.mPreferenceProvider.getUId())
                .addParam("createTime",TimerUtil.getDate2String(date,"yyyyMMdd"))
                .addParam("status",1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // No data means no record for today, so a sign-in is made right away
                        // without a tap; any other payload goes straight to the list query.
                        if (data == null){
                            signAdd();
                        }else {
                            //查询列表
                            queryList(TimerUtil.getDate2String(date,"yyyyMMdd"));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
