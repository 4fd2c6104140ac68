/*
 * Shows the payment-success screen. initData reads the order id and amount from the launching
 * Intent, fills a horizontal friend list, starts a one-hour countdown and calls getData to report
 * the completed order to the server. Tapping the invitation view calls onViewClicked, which shares
 * a WeChat mini-program card whose path carries the same order id. onDestroy stops the countdown
 * that initData started.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.AssistanceAdapter;
import com.ixvera.supershopping.ui.mine.bean.AssistanceBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.utils.TimerUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 付款成功页面
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.tv_receiver_money)
    TextView tvReceiverMoney;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.rlv_friend)
    RecyclerView rlvFriend;
    private AssistanceAdapter mAssistanceAdapter;
    /**
     * Backs the friend list; initData fills it with four default beans before the adapter's first
     * refresh.
     */
    private List<AssistanceBean> mAssistanceBeans = new ArrayList<>();
/**
 * Filled from the "id" extra. If the extra is absent it becomes null, and the "" + mId
 * concatenations below then send the text "null".
 */
private String mId = "" ;
private String mMoney = "" ;
    /**
     * Held so onDestroy can release the countdown.
     */
    private TimerUtil mTimerUtil;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        mMoney = getIntent().getStringExtra("money") ;
        // When the amount extra is missing or empty, the label keeps whatever text the layout
        // defines.
        if(!StringUtils.isEmpty(mMoney)){
            tvReceiverMoney.setText("您已获得¥" + ArithUtils.saveSecond(mMoney) + "提现红包额度");
        }



        initTitle("支付成功");

        // The list scrolls horizontally, so the four entries sit side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rlvFriend.setLayoutManager(linearLayoutManager);
        mAssistanceAdapter = new AssistanceAdapter(mContext);
        rlvFriend.setAdapter(mAssistanceAdapter);

        for (int i = 0; i < 4; i++) {
            AssistanceBean assistanceBean = new AssistanceBean();
            mAssistanceBeans.add(assistanceBean);
        }

        mAssistanceAdapter.refreshList(mAssistanceBeans);

        // A static field, so it is shared by every TimerUtil and must be set before this instance
        // is created. 60 × 60 × 1000 = 3,600,000 ms, which is one hour.
        TimerUtil.millisInFuture = 60 * 60 * 1000;
        // 实现计时器
        mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
        mTimerUtil.halfMillSecondTimers();
        // Called last, after the views are set up, because it opens a loading dialog on mContext.
        getData();


    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends a GET request with the order id as the "id" parameter. The reply's data is not
        // shown on screen.
        BaseOkHttpClient.newBuilder()
                .addParam("id",""+mId)
                .get()
                .url(NetUrlUtils.ORDER_SUCCESS_COMPLETE)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Each of the three callbacks closes the loading dialog, so it is dismissed on
                    // success, on a server error code and on a transport failure alike.
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    @OnClick(R.id.tv_invitation)
    public void onViewClicked() {
        // Builds {"type":"1","data":{"id":mId}}. With mId "42", object.toString() gives
        // {"type":"1","data":{"id":"42"}}.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "1");
            JSONObject dataobj = new JSONObject();

            dataobj.put("id", "" + mId);

            object.put("data", dataobj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("TAG", " object.toString()=" + object.toString());

        UMMin umMin = new UMMin("http://www.baidu.com");
        // 背景图
        umMin.setThumb(new UMImage(mContext, R.mipmap.ic_share_zero_take));
        umMin.setTitle("帮我0元拿");
        umMin.setDescription("内容");
        // The JSON text is appended as the shareInfo query value of the mini-program path, without
        // further encoding.
        umMin.setPath("/pages/index/index?shareInfo="+object.toString());
        umMin.setUserName("小程序原始Id");

        // The share targets WeChat only. onStart does nothing, and the other three outcomes each
        // show their own toast.
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is released with the screen, so it stops ticking into its views.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            // Clearing the field makes a repeated call skip the timer.
            mTimerUtil = null;
        }
    }
}
