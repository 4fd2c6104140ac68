/*
 * Shows a contact page and lets a logged-in user reach customer service. initData sets the title
 * and the app version, then getData fetches the contact details, parses them into mBean and fills
 * the text views. Clicks on the two customer rows go through onViewClicked. Each first requires a
 * login and a loaded mBean, and refetches when mBean is missing. The phone row opens a confirm
 * popup that asks for CALL_PHONE and then opens the dialer with the number shown in tvCustomer.
 * The message row opens a chat keyed by the online service number.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.WornPopup;
import com.ixvera.supershopping.ui.message.activity.ChatActivity;
import com.ixvera.supershopping.ui.mine.bean.ContactsUsBean;
import com.ixvera.supershopping.utils.EaseMobHelper;
import com.ixvera.supershopping.utils.LoginCheckUtils;
import com.ixvera.supershopping.utils.PermissionUtil;

import java.io.IOException;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.Call;

public class CollectionActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.iv_collection_service)
    ImageView ivCollectionService;
    @BindView(R.id.iv_collection_news)
    ImageView ivCollectionNews;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_url)
    TextView tvCompanyUrl;
    @BindView(R.id.tv_company_wx)
    TextView tvCompanyWx;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.llyt_customer)
    LinearLayout llytCustomer;
    @BindView(R.id.llyt_customer_message)
    LinearLayout llytCustomerMessage;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_time2)
    TextView tvServiceTime2;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Replaced by a new popup on every phone-row click that passes the login and data checks.
     */
    private WornPopup mWornPopup;

    /**
     * Stays null until a getData response parses to a non-null bean; both click branches test it
     * before reading any value from it.
     */
    private ContactsUsBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        initTitle("联系我们");
        // Read from the installed package at start-up, so it does not depend on the network
        // request.
        tvVersion.setText("当前版本：" + AppUtils.getVerName(mContext));
        getData();
    }

    private void getData() {
        // The loading dialog is shown before the request, and each of the three callbacks
        // dismisses it, so it is closed on success, on a server error and on a network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_CONNECTION_WE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // When parsing yields null, the views keep their layout text and mBean
                        // stays null, so the next row click shows a toast and retries.
                        mBean = JSONUtils.jsonString2Bean(data, ContactsUsBean.class);
                        if (mBean != null) {
                            // Prefixing with "" turns a null getter result into the text "null"
                            // instead of passing null to setText.
                            tvCompanyName.setText("" + mBean.getCompany());
                            tvCompanyUrl.setText("官网：" + mBean.getOfficialWebsite());
                            tvCompanyWx.setText("" + mBean.getWecat());
                            tvCompanyEmail.setText("公司邮箱：" + mBean.getCompanyEmail());
                            tvAddress.setText("公司地址：" + mBean.getCompanyAddress());
                            tvServiceTime.setText("" + mBean.getCallCustomerServiceTime());
                            tvServiceTime2.setText("" + mBean.getOnlineCustomerServiceTime());
                            // This text is read back later as the number to dial, so the dialer
                            // shows whatever the server returned here.
                            tvCustomer.setText("" + mBean.getCallCustomerServiceTel());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the dialog is closed; mBean keeps its previous value, so a later
                        // click still sees null and refetches.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @OnClick({R.id.llyt_customer, R.id.llyt_customer_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_customer:
                // A true result from check() means the user must log in first, so the login screen
                // is shown and nothing else runs.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Guards every later mBean read in this branch; the toast tells the user to try
                // again while getData runs once more.
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // The dial intent runs inside the permission callback, so the dialer opens
                        // only after the permission request has answered.
                        PermissionUtil.getInstance().requestPermission(mContext, new PermissionUtil.IPermissionsCallBck() {
                            @Override
                            public void permissionsCallback(boolean isallow) {
                                // ACTION_DIAL opens the dialer with the number filled in without
                                // placing the call; for example, tvCustomer text " 4001234 " trims
                                // to the URI "tel:4001234".
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                        + tvCustomer.getText().toString().trim()));
                                // The flag lets the dialer start in its own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, Manifest.permission.CALL_PHONE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("返回", "拨打");
                // The title shows the number from mBean, and the dialed number comes from
                // tvCustomer, which getData filled from the same getter.
                mWornPopup.setTitle("拨打客服电话 " + mBean.getCallCustomerServiceTel());
                // The popup is centred on screen; the image view only serves as the anchor that
                // gives it a window.
                mWornPopup.showAtLocation(ivCollectionService, Gravity.CENTER, 0, 0);
                break;
            case R.id.llyt_customer_message:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }

                // The chat target is the online service number, with "" prefixed so that a null
                // value becomes the text "null".
                EaseMobHelper.callChatIM(mContext, ChatActivity.class, "超级拼购客服", "" + mBean.getOnlineCustomerServiceTel(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // With false, screen scaling follows height instead of width, using the 667 dp design
        // height given below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
