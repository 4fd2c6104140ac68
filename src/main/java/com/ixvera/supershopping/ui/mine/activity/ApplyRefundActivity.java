/*
 * Screen where a user applies for a refund or after-sales service on one order item, which arrives
 * in the launching intent under "bean". On start it shows that item, fetches refund reasons from
 * the server in the background, and sets up a three-column grid for attaching up to nine images
 * through PictureSelector. The goods status and refund reason are chosen from pop-up lists, and
 * the choices are kept in fields that submit reads later. Tapping submit checks the item and
 * status. With images attached, it uploads them first and passes the upload response on as the
 * voucher; with none, it submits at once with an empty voucher. A successful submit returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.GridImageAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.ApplyRefundAdapter;
import com.ixvera.supershopping.ui.mine.bean.CancelReasonBean;
import com.ixvera.supershopping.ui.mine.bean.DetailGoodsBean;
import com.ixvera.supershopping.utils.GlideEngine;
import com.ixvera.supershopping.utils.PhotoSelectSingleUtile;
import com.ixvera.supershopping.utils.ShowListUtils;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.ixvera.supershopping.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.rlv_refund)
    CustomRecyclerView rlvRefund;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Adapter for the one-row list that shows the goods being refunded; it is filled from
     * mRefundBeans.
     */
    private ApplyRefundAdapter mRefundAdapter;
    private List<DetailGoodsBean> mRefundBeans = new ArrayList<>();


    /**
     * Media type the picker opens with: images only.
     */
    private int mChooseMode = PictureMimeType.ofImage();
    private GridImageAdapter mAdapter;
    /**
     * Upper limit on attached images, given both to the grid adapter and to the picker.
     */
    private int mMaxSelectNum = 9;
    /**
     * Images currently chosen. Each picker result replaces the whole list, and the list is handed
     * back to the picker as its preselection, so reopening the picker keeps earlier picks.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Scratch list of labels for ShowListUtils, cleared and refilled before each pop-up.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Index of the chosen entry in the status pop-up (0, 1 or 2), sent as shippingStatus. -1 means
     * nothing has been chosen yet and blocks submission.
     */
    private int mGoodsStatue = -1;
    /**
     * Server value of the chosen refund reason, not its display title. It is sent as refundReason
     * and stays empty until a reason is picked.
     */
    private String mReason = "";
    /**
     * Refund reasons from getReason. The list is empty until that request succeeds, and the reason
     * click handler treats an empty list as a cue to fetch again.
     */
    private List<CancelReasonBean> mReasonBean = new ArrayList<>();
    /**
     * Item being refunded, read from the intent. It is null if the extra is missing, and submit is
     * then refused.
     */
    private DetailGoodsBean mDetailGoodsBean;
    private int mThemeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        // Set before the picker can be opened; onAddPicClick passes it as the picker theme.
        mThemeId = R.style.picture_default_style;

        mDetailGoodsBean = (DetailGoodsBean) getIntent().getSerializableExtra("bean");
        // Reasons are fetched while the rest of the screen is set up; the loading dialog this
        // shows stays until one of its callbacks dismisses it.
        getReason();

        initTitle("申请退款/售后");
        // Vertical scrolling is turned off, so this list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvRefund.setLayoutManager(layoutManager);
        rlvRefund.setFocusable(false);
        mRefundAdapter = new ApplyRefundAdapter(mContext);
        rlvRefund.setAdapter(mRefundAdapter);

        // With no item in the intent, the list, price and amount text stay empty, and a later
        // submit is refused with a toast.
        if (null != mDetailGoodsBean) {
            mRefundBeans.add(mDetailGoodsBean);
            mRefundAdapter.refreshList(mRefundBeans);
            tvRefundPrice.setText("¥" + mDetailGoodsBean.getGoodsMoney());
            // The amount field only gets a prefilled text: goods money 59.9 gives "最多59.9元" (at
            // most 59.9 yuan). Submit sends the bean's goods money, not this field's text.
            edtPrice.setText("最多" + mDetailGoodsBean.getGoodsMoney() + "元");

        }

        // The photo grid has three columns, and its adapter gets onAddPicClickListener so it can
        // open the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // The adapter starts out holding the same list object as mSelectList; onActivityResult
        // later gives it the new list.
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);

    }

    /**
     * Loads refund reasons (code refund_reason) into mReasonBean. Each callback dismisses the
     * loading dialog. On error or failure the list is left as it was, so a later tap on the reason
     * row fetches again if the list is still empty.
     */
    private void getReason() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL_REASON_LIST)
                .addParam("code", "refund_reason")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // Replaces the whole list with the parsed beans; their titles are shown in
                        // the pop-up and their values are sent.
                        mReasonBean = JSONUtils.jsonString2Beans(data, CancelReasonBean.class);

                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Opens PictureSelector for multiple images with camera, preview and compression on, and with
     * cropping and GIFs off. The current selection is passed in so the picker reopens with it
     * preselected. The result comes back to onActivityResult under request code 188, and the check
     * there must use the same code.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            PictureSelector.create(mContext)
                    .openGallery(mChooseMode)
                    .theme(mThemeId)
                    .maxSelectNum(mMaxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(mSelectList)
                    .minimumCompressSize(100)
                    .forResult(188);
        }
    };


    /**
     * One handler for all four bound clicks. A click on tv_refund_price matches no case and does
     * nothing.
     */
    @OnClick({R.id.tv_status, R.id.tv_reason, R.id.tv_refund_price, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                // The index picked, not the text, becomes mGoodsStatue. For example, tapping the
                // third entry ("已收到", received) stores 2, which is later sent as shippingStatus
                // "2".
                mShowList.clear();
                mShowList.add("未收到货");
                mShowList.add("已发送未接收");
                mShowList.add("已收到");
                ShowListUtils.show(mContext, "", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String name, int position) {
                        tvStatus.setText(name + "");
                        mGoodsStatue = position;

                    }
                });

                break;
            case R.id.tv_reason:
                mShowList.clear();
                // If the reasons have not loaded yet, the user is asked to retry and a new fetch
                // starts; the pop-up only opens on a later tap.
                if (mReasonBean.size() == 0) {
                    toast("数据异常，请稍后再试...");
                    getReason();
                } else {
                    for (int i = 0; i < mReasonBean.size(); i++) {
                        mShowList.add(mReasonBean.get(i).getTitle() + "");
                    }
                    ShowListUtils.show(mContext, "", mShowList, new ShowListUtils.OnSelectItem() {
                        @Override
                        public void onCallback(String name, int position) {
                            tvReason.setText(name + "");
                            // The labels were built from mReasonBean in order, so the picked
                            // position indexes the matching bean, whose value is stored.
                            mReason = mReasonBean.get(position).getValue();
                        }
                    });
                }
                break;

            case R.id.tv_submit:
                // Submission needs the item and a chosen status; the reason and the explanation
                // are not checked here.
                if (mDetailGoodsBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                } else if (mGoodsStatue == -1) {
                    ToastUtils.show(mContext, "请选择货物状态");
                    return;
                }
                // With images, the upload runs first and its success calls submit with the
                // response. Without images, submit runs at once with an empty voucher.
                if (mSelectList.size() > 0) {
                    uploadImg();
                } else {
                    submit("");
                }

                break;
        }
    }

    /**
     * Posts the refund application. image is the voucher string from the upload response, or empty
     * when no images were attached. It relies on mDetailGoodsBean being non-null, which the submit
     * click checks first.
     */
    private void submit(String image) {
        String explain = edtExplain.getText().toString().trim();
        // The amount sent is always the item's full goods money, turned into a string by
        // concatenation.
        String price = mDetailGoodsBean.getGoodsMoney() + "";

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_APPLY_REFOUND)
                .addParam("refundExplain", explain + "")
                .addParam("refundVoucher", image + "")
                .addParam("id", mDetailGoodsBean.getId() + "")
                .addParam("shippingStatus", mGoodsStatue + "")
                .addParam("refundReason", mReason + "")
                .addParam("refundRealMoney", price + "")

                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        // RESULT_OK tells the opening screen that the application went through,
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results for request 188 are used; a cancelled picker keeps the
        // old selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The field and the adapter both switch to the new list, so the next upload and
                // the next picker launch use it.
                mSelectList = list;
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Uploads every selected image in one multipart POST, each as a part named "files" carrying
     * its file name. On success the response data goes straight to submit. On error the message is
     * toasted and nothing is submitted.
     */
    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            // The path comes from PhotoSelectSingleUtile.selectPhotoShow for each LocalMedia and
            // is resolved twice, once for the part name and once for the file.
            builder.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))));
        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        // The upload's loading dialog was dismissed above and submit shows its
                        // own, so the two requests each show a separate dialog.
                        submit(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

}
