/*
 * Collects a real name, an ID number and two ID card photos, then submits them for real-name
 * verification. Photo picks return through onActivityResult under request codes 100 and 101 into
 * two lists. The commit click checks both lists, then chains three network calls in order:
 * uploadFronImg uploads the portrait side into mFront, its success starts uploadImg for the emblem
 * side into mVerso, and that success runs getSubmitAutomym, which validates the text fields and
 * sends everything. On success the stored real-auth value becomes "3" and RESULT_OK goes back to
 * the caller.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.utils.PhotoSelectSingleUtile;
import com.ixvera.supershopping.widget.CustomImageView45;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RealNameActivity extends BaseActivity {


	@BindView(R.id.right_title)
	TextView rightTitle;
	@BindView(R.id.edt_real_name)
	EditText edtRealName;
	@BindView(R.id.edt_real_card)
	EditText edtRealCard;
	@BindView(R.id.iv_card_verso)
	CustomImageView45 ivCardVerso;
	@BindView(R.id.iv_card_front)
	CustomImageView45 ivCardFront;

	/**
	 * Start empty rather than null so the commit size checks work before any pick;
	 * onActivityResult replaces them with the picker's list.
	 */
	private List<LocalMedia> mSelectList = new ArrayList<>();//国徽面
	private List<LocalMedia> mFrontList = new ArrayList<>();//人像面
	/**
	 * Results returned by the two uploads; the empty string means not uploaded yet and is what
	 * getSubmitAutomym checks.
	 */
	private String mVerso = "";
	private String mFront = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_real_name;
	}

	@Override
	protected void initData() {
		initTitle("实名认证");
	}

	@OnClick({R.id.iv_card_verso, R.id.iv_card_front, R.id.tv_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_card_verso:
				// The request codes must match onActivityResult: 100 fills the emblem list and
				// image, 101 the portrait list and image.
				PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 100);
				break;
			case R.id.iv_card_front:
				PhotoSelectSingleUtile.selectPhoto(mContext, mFrontList, 101);
				break;
			case R.id.tv_commit:
				// Only the photo lists are checked here; the name and ID are checked again inside
				// each step of the chain.
				if (mSelectList.size() == 0) {
					ToastUtils.show(mContext, "请上传国徽面");
					return;
				}

				if (mFrontList.size() == 0) {
					ToastUtils.show(mContext, "请上传人像面");
					return;
				}

				// Starts the chain with the portrait upload; the emblem upload and the final
				// submit follow from its success callback.
				uploadFronImg();
				break;
		}
	}

	/**
	 * 提交实名认证信息
	 */
	private void getSubmitAutomym() {
		// Runs last, after both uploads. The empty checks on mVerso and mFront catch an upload
		// that returned an empty string.
		String realName = edtRealName.getText().toString();
		String idCard = edtRealCard.getText().toString();

		if (StringUtils.isEmpty(realName)) {
			toast("请输入姓名");
			return;
		}
		if (StringUtils.isEmpty(idCard)) {
			toast("请输入身份证号");
			return;
		}
		if (!InputCheckUtil.checkIdCard(idCard)) {
			ToastUtils.show(mContext, "请输入正确的身份证号");
			return;
		}

		if ("".equals(mVerso)) {
			toast("请选择身份证国徽面");
			return;
		}

		if ("".equals(mFront)) {
			toast("请选择身份证人像面");
			return;
		}

		StyledDialogUtils.getInstance().loading(mContext);
		// Sent as GET query parameters: mVerso goes into idCardFront and mFront into
		// idCardContrary.
		BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_REAL_NAME)
				.addParam("realName", "" + realName)
				.addParam("idCard", "" + idCard)
				.addParam("idCardFront", "" + mVerso)
				.addParam("idCardContrary", "" + mFront)
				.get()
				.build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, msg);
						// Records "3" as the real-auth state in the app preferences, then reports
						// RESULT_OK and closes.
						MyApplication.mPreferenceProvider.setRealAuth("3");
						setResult(RESULT_OK);
						finish();
					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						toast(msg);
					}

					@Override
					public void onFailure(Call call, IOException e) {
						// Network failure shows a generic service-error toast, unlike the upload
						// steps, which fail silently.
						ToastUtils.show(mContext, getString(R.string.toast_service_error));
						StyledDialogUtils.getInstance().dismissLoading();
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the previous list and preview unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 100:
					// The picker result replaces the list; only the first item is previewed, but
					// the upload sends every item in the list.
					mSelectList = PictureSelector.obtainMultipleResult(data);
					if (null != mSelectList && mSelectList.size() > 0) {
						ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(0)), ivCardVerso, mContext, R.mipmap.ic_default_header);
					}
					break;
				case 101:
					mFrontList = PictureSelector.obtainMultipleResult(data);
					if (null != mFrontList && mFrontList.size() > 0) {
						ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mFrontList.get(0)), ivCardFront, mContext, R.mipmap.ic_default_header);
					}
					break;
			}
		}
	}

	/**
	 * 上传国徽 面
	 */

	private void uploadImg() {

		// Second step of the chain: it repeats the text checks, and any error or failure dismisses
		// the loader and ends the chain without a retry.
		String realName = edtRealName.getText().toString();
		String idCard = edtRealCard.getText().toString();
		ivCardVerso.setDrawingCacheEnabled(true);
		if (StringUtils.isEmpty(realName)) {
			toast("请输入姓名");
			return;
		}
		if (StringUtils.isEmpty(idCard)) {
			toast("请输入身份证号");
			return;
		}

		StyledDialogUtils.getInstance().loading(this);
		BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
		builder.url(NetUrlUtils.UPLOAD_PHOTO);
		// Each selected item becomes one multipart part named files, with the local file's name as
		// the filename.
		for (int i = 0; i < mSelectList.size(); i++) {
			builder.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
					new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))));
		}
		builder.post().build().enqueue(this, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String resul, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				// Keeps the whole response data string as the emblem-side reference, then runs the
				// submit step.
				mVerso = resul;
				getSubmitAutomym();

			}

			@Override
			public void onError(int code, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				toast(msg);
			}

			@Override
			public void onFailure(Call call, IOException e) {
				StyledDialogUtils.getInstance().dismissLoading();
			}
		});

	}

	/**
	 * 上传人像 面
	 */

	private void uploadFronImg() {

		String realName = edtRealName.getText().toString();
		String idCard = edtRealCard.getText().toString();

		if (StringUtils.isEmpty(realName)) {
			toast("请输入姓名");
			return;
		}
		if (StringUtils.isEmpty(idCard)) {
			toast("请输入身份证号");
			return;
		}

		StyledDialogUtils.getInstance().loading(this);
		BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
		builder.url(NetUrlUtils.UPLOAD_PHOTO);
		for (int i = 0; i < mFrontList.size(); i++) {
			builder.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mFrontList.get(i))).getName(),
					new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mFrontList.get(i))));
		}
		builder.post().build().enqueue(this, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String resul, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				// Keeps the portrait-side result, then starts the emblem upload; an error here
				// ends the chain before mVerso is set.
				mFront = resul;
				uploadImg();
			}

			@Override
			public void onError(int code, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				toast(msg);
			}

			@Override
			public void onFailure(Call call, IOException e) {
				StyledDialogUtils.getInstance().dismissLoading();
			}
		});

	}
}
