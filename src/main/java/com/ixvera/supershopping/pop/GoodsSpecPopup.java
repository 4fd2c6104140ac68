/*
 * Shows a full-screen product-spec popup where the user picks one value per spec group, a quantity
 * and an action, then reports the matched SKU id, its name and the quantity through OnSelectSpec.
 * The constructor stores the product bean and two flags, then runs init. init inflates and binds
 * the layout, splits SKUs by stock, marks which spec values are available and preselects the first
 * value of the first group. Each tap on a value toggles it within its group and recomputes every
 * value's availability against the in-stock SKUs. It then searches for a SKU whose ids are all
 * selected; a match sets the price, stock, image and the stored SKU id that the confirm buttons
 * send. Selection and stock flags are kept on the spec value beans inside the detail bean, and the
 * adapter is redrawn after each change.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.pop.adapter.GoodsSpecAdapter;
import com.ixvera.supershopping.pop.bean.GoodsSpecBean;
import com.ixvera.supershopping.pop.bean.SubClassSpecBean;
import com.ixvera.supershopping.ui.home.bean.GoodsDetailBean;
import com.ixvera.supershopping.ui.home.bean.LadderPriceBean;
import com.ixvera.supershopping.utils.ArithUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:商品规格弹窗
 */
public class GoodsSpecPopup extends PopupWindow {
    /**
     * Views bound from pop_goods_spec by ButterKnife in init; they stay null until that bind runs.
     */
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.llyt_purchase)
    LinearLayout llytPurchase;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.ll_dressing)
    LinearLayout llDressing;
    private Activity mContext;
    private View view;
    /**
     * Quantity to buy; the add and reduce buttons keep it between 1 and mMaxNumber, and it is
     * clamped down when a newly matched SKU has less stock.
     */
    private int mNumber = 1; //需要购买数量
    /**
     * Stock of the last fully matched SKU; it starts at 1, so before any match the add button
     * cannot raise the quantity above 1.
     */
    private int mMaxNumber = 1;
    /**
     * Id of the fully matched SKU; the empty string means no SKU matches, and the confirm buttons
     * then show a toast instead of calling back.
     */
    private String mSpecId = ""; //规格ID
    private String mSpec = ""; //规格
    /**
     * When true, the displayed price is the SKU's seckill price instead of its regular price.
     */
    private boolean isTime = false;

    private GoodsSpecAdapter mSpecAdapter;
    private List<LadderPriceBean> mLadderPriceBeans;

    private OnSelectSpec mOnSelectSpec;
    private GoodsDetailBean mDetailBean;
    /**
     * Chooses the footer: true shows only the submit button, false hides it and shows llDressing
     * instead.
     */
    private boolean isPut;
    private String mIsTieredPricing = "0";

    /**
     * Stores the arguments before calling init, since init reads the detail bean and both flags;
     * the bean's SKU and spec group lists must be non-null here because init iterates them
     * unconditionally.
     */
    public GoodsSpecPopup(Activity context, GoodsDetailBean bean,
                          OnSelectSpec onSelectSpec, boolean isTime, boolean isPut) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        this.mDetailBean = bean;
        this.isTime = isTime;
        this.isPut = isPut;
        init();
    }

    /**
     * 加载布局
     */
    private void init() {
        // Inflated with a null parent, so the root gets no layout params from a container; the
        // popup sizes itself to match the parent in both directions further down.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        ButterKnife.bind(this, view);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(layoutManager);

        // Shows the product's main picture until a matched SKU replaces it with its own.
        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);

        //商品规格
        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);

        // Order matters: mSkuList must be filled before availability is marked, and the adapter
        // must already exist because initShowRepertoryData notifies it.
        initRepertoryData();
        initShowRepertoryData();



        if (isPut) {
            tvSubmit.setVisibility(View.VISIBLE);
            llDressing.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.GONE);
            llDressing.setVisibility(View.VISIBLE);
        }
        // Handles a tap on value smallPosition of a spec group: taps on values marked out of stock
        // are ignored, a tap on the selected value clears it, and any other tap makes it the only
        // selection in its group.
        mSpecAdapter.setmOnSpecOnclick((bigPosition, smallPosition, bean) -> {
            if (bean.getValue().get(smallPosition).isStock() == false) {
                return;
            }
            if (bean.getValue().get(smallPosition).isSelect()) {
                bean.getValue().get(smallPosition).setSelect(false);
            } else {
                for (int i = 0; i < bean.getValue().size(); i++) {
                    bean.getValue().get(i).setSelect(false);
                }
                bean.getValue().get(smallPosition).setSelect(true);
            }

            // Cleared before matching, so a selection that no longer identifies a full SKU leaves
            // no stale id for the confirm buttons.
            mSpecId = "";
            mSpec = "";
            // Collects the ids of the selected values across all groups.
            List<String> list = new ArrayList<>();
            // Availability and matching run only when the product has both SKUs and spec groups;
            // otherwise the tap only redraws the list.
            if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0
                    && mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                    for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                        if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                            list.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                        }
                    }
                }
                for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                    //循环单个商品规格
                    for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                        // A value is re-evaluated only against in-stock SKUs that contain its id;
                        // a value found in no such SKU keeps its earlier stock flag.
                        boolean isIn = false;//标记商品母规格是否可选
                        //循环所有的SKU数据
                        for (int k = 0; k < mSkuList.size(); k++) {
                            if (mSkuList.get(k).getStock() > 0) {
                                // Compares against the SKU's comma-split ids, so id 1 does not match 12.
                                if (Arrays.asList(mSkuList.get(k).getAttrValueItems().split(",")).contains(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id())) {
                                    // isHad is true when a selected id belongs to this value's own
                                    // group, so choosing this value would replace that selection
                                    // rather than add to it.
                                    boolean isHad = false;
                                    for (int l = 0; l < list.size(); l++) {
                                        for (int x = 0; x < mDetailBean.getGoodsSkuList().get(i).getValue().size(); x++) {
                                            if (list.get(l).equals(mDetailBean.getGoodsSkuList().get(i).getValue().get(x).getSpec_value_id())) {
                                                isHad = true;
                                            }
                                        }
                                    }
                                    // Counts how many selected ids this SKU lists.
                                    int number = 0; //记录一下被选中SKU符合条件的个数
                                    for (int l = 0; l < list.size(); l++) {
                                        if (Arrays.asList(mSkuList.get(k).getAttrValueItems().split(",")).contains(list.get(l))) {
                                            number++;
                                        }
                                    }
                                    // If the SKU lists every selected id, this value can join the
                                    // selection; otherwise, when its group already has a
                                    // selection, one miss is allowed, since that miss is the id
                                    // this value would replace. Example: groups {red=1, blue=2}
                                    // and {S=3, M=4}, in-stock SKUs "1,3" and "2,4", red selected
                                    // so list=[1]: S via "1,3" gets 1 >= 1 and stays available; M
                                    // via "2,4" gets 0 with isHad false and is disabled; blue via
                                    // "2,4" gets 0 >= 0 with isHad true and stays available.
                                    if (number >= list.size()) {
                                        isIn = true;
                                        mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                    } else {
                                        if (isHad) {
                                            if (number >= list.size() - 1) {
                                                isIn = true;
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                            } else {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                            }
                                        } else {
                                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                        }
                                    }
                                    // Once any SKU has qualified the value, this puts true back
                                    // after a later non-qualifying SKU set false, so the value
                                    // ends available if at least one SKU qualified.
                                    if (isIn) {
                                        mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Searches the complete SKU list for a full match: a SKU matches when each of its
                // comma-split ids is among the selected ids. A SKU with stock of zero or less
                // keeps number at 0, so it cannot match while it lists any id. With two groups and
                // only red selected, "1,3" scores 1 of 2, nothing matches and mSpecId stays empty.
                for (int k = 0; k < mDetailBean.getSkuList().size(); k++) {
                    String ss[] = mDetailBean.getSkuList().get(k).getAttrValueItems().split(",");
                    int number = 0;
                    if (mDetailBean.getSkuList().get(k).getStock() > 0) {
                        //循环判断每个SKU
                        for (int l = 0; l < ss.length; l++) {
                            //循环当前已选中的SKU数据
                            for (int m = 0; m < list.size(); m++) {
                                if (list.get(m).equals(ss[l])) {
                                    number++;
                                }
                            }
                        }

                    }

                    // On a match, the label, stock, price and image switch to that SKU, and its
                    // id, name and stock become what the confirm buttons send and what the add
                    // button caps against.
                    if (number == ss.length) {
                        tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(k).getSkuName());
                        tvStock.setText("库存：" + mDetailBean.getSkuList().get(k).getStock() + "件");
                        if (isTime) {
                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(k).getSeckillPrice()));
                        } else {
                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(k).getPrice()));
                        }
                        mSpecId = mDetailBean.getSkuList().get(k).getId();
                        mSpec = mDetailBean.getSkuList().get(k).getSkuName();
                        mMaxNumber = mDetailBean.getSkuList().get(k).getStock();


                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(k).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                        // A matched SKU has stock above zero, so clamping keeps the quantity at
                        // least 1; the label is rewritten only when the value actually drops.
                        if (mNumber > mMaxNumber) {
                            mNumber = mMaxNumber;
                            tvNumber.setText(mNumber + "");
                        }

                    }
                }
            }

            // Redraws the list so the new selection and stock flags show.
            mSpecAdapter.notifyDataSetChanged();

        });
        //设置默认显示
        if (mDetailBean != null && mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
            if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {

                List<String> list = new ArrayList<>();
                for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                    for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                        if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                            list.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                        }
                    }
                }
                for (int k = 0; k < mDetailBean.getSkuList().size(); k++) {
                    String ss[] = mDetailBean.getSkuList().get(k).getAttrValueItems().split(",");
                    int number = 0;
                    if (mDetailBean.getSkuList().get(k).getStock() > 0) {
                        //循环判断每个SKU
                        for (int l = 0; l < ss.length; l++) {
                            //循环当前已选中的SKU数据
                            for (int m = 0; m < list.size(); m++) {
                                if (list.get(m).equals(ss[l])) {
                                    number++;
                                }
                            }
                        }

                    }

                    if (number == ss.length) {
                        tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(k).getSkuName());
                        tvStock.setText("库存：" + mDetailBean.getSkuList().get(k).getStock() + "件");
                        if (isTime) {
                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(k).getSeckillPrice()));
                        } else {
                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(k).getPrice()));
                        }
                        mSpecId = mDetailBean.getSkuList().get(k).getId();
                        mSpec = mDetailBean.getSkuList().get(k).getSkuName();
                        mMaxNumber = mDetailBean.getSkuList().get(k).getStock();

                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(k).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                        if (mNumber > mMaxNumber) {
                            mNumber = mMaxNumber;
                            tvNumber.setText(mNumber + "");
                        }

                    }
                }
            }
            // Passes the spec groups to the adapter whenever groups exist, even if the product has
            // no SKUs.
            mSpecAdapter.refreshList(mDetailBean.getGoodsSkuList());

        }


        ivCancel.setOnClickListener(v -> {
            dismiss();
        });
        ivAdd.setOnClickListener(v -> {
            // The quantity cannot pass the matched SKU's stock; when isRestriction is "1" it also
            // stops at maxBuy, with a toast.
            if (mMaxNumber <= mNumber) {
                return;
            }
            if ("1".equals(mDetailBean.getIsRestriction())) {
                if (mNumber >= mDetailBean.getMaxBuy()) {
                    ToastUtils.show(mContext, "已经到最大限购数");
                    return;
                }

            }
            mNumber++;

            tvNumber.setText(mNumber + "");
        });

        ivReduce.setOnClickListener(v -> {
            // The quantity never goes below 1.
            if (mNumber == 1) {
                return;
            }

            mNumber--;

            tvNumber.setText(mNumber + "");
        });

        // Submit, cart and buy-now each require a fully matched SKU and dismiss before calling
        // back; the last callback argument is true only for the cart button.
        tvSubmit.setOnClickListener(v -> {
            if ("".equals(mSpecId)) {
                ToastUtils.show(mContext, "请选择规格");
                return;
            }
            dismiss();
            if (mOnSelectSpec != null) {
                mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec, false);
            }


        });
        //加入购物车
        tvCar.setOnClickListener(v -> {
            // Same guard as submit, but passes true to mark adding to the cart.
            if ("".equals(mSpecId)) {
                ToastUtils.show(mContext, "请选择规格");
                return;
            }
            dismiss();
            if (mOnSelectSpec != null) {
                mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec, true);
            }
        });
        //立即购买
        llytPurchase.setOnClickListener(v -> {
            // Same guard and callback as submit, with false as the last argument.
            if ("".equals(mSpecId)) {
                ToastUtils.show(mContext, "请选择规格");
                return;
            }
            dismiss();
            if (mOnSelectSpec != null) {
                mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec, false);
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        // The window fills the screen, so taps outside the panel land on the root view and reach
        // the touch listener below.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置可触
        setFocusable(true);
        // A fully transparent drawable, so the window adds no colour of its own around the
        // inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dismisses when a finger lifts at a y above the top or below the bottom of the llyt_pop
        // panel; only the vertical position is checked, and returning true consumes every touch
        // that reaches the root.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y<top || y>bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Returns the SKUs with stock above zero in a fresh list on each call, logging each one's shop
     * id.
     */
    private List<GoodsDetailBean.SkuListBean> getNullStock() {
        List<GoodsDetailBean.SkuListBean> list = new ArrayList<>();
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                list.add(mDetailBean.getSkuList().get(i));
                Log.e("TAG", "SKU=" + mDetailBean.getSkuList().get(i).getShopId());
            }
        }
        return list;
    }


    /**
     * SKUs with nonzero stock, filled once by initRepertoryData; both the availability marking and
     * the tap handler read this list rather than the full SKU list.
     */
    List<GoodsDetailBean.SkuListBean> mSkuList = new ArrayList<>();
    /**
     * SKUs whose stock is exactly zero.
     */
    List<GoodsDetailBean.SkuListBean> mNoSkuList = new ArrayList<>();
    List<GoodsSpecBean> mGoodsSpecBean = new ArrayList<>();

    //区分库存量
    private void initRepertoryData() {
        // Splits the SKUs by stock once; any stock other than zero goes to mSkuList, and later
        // loops still filter that list with stock > 0.
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            if (mDetailBean.getSkuList().get(i).getStock() == 0) {
                mNoSkuList.add(mDetailBean.getSkuList().get(i));
            } else {
                mSkuList.add(mDetailBean.getSkuList().get(i));
            }
        }
    }

    //展示规格库存量
    private void initShowRepertoryData() {
        // Resets every value to out of stock and unselected, except that the first value of the
        // first group is selected regardless of stock. It then marks a value in stock when any SKU
        // in mSkuList lists its id. This pass ignores the selection; taps narrow it later.
        // Example: in-stock SKUs "1,3" and "2,4" mark values 1, 2, 3 and 4 available.
        List<GoodsSpecBean> mGoodsSpecBean = mDetailBean.getGoodsSkuList();
        //全部默认无库存
        for (int i = 0; i < mGoodsSpecBean.size(); i++) {
            List<SubClassSpecBean> mSubClassSpecBeans = mGoodsSpecBean.get(i).getValue();
            for (int j = 0; j < mSubClassSpecBeans.size(); j++) {
                mSubClassSpecBeans.get(j).setStock(false);
                if (j == 0) {
                    if (i == 0) {
                        mSubClassSpecBeans.get(j).setSelect(true);
                    } else {
                        mSubClassSpecBeans.get(j).setSelect(false);
                    }

                } else {
                    mSubClassSpecBeans.get(j).setSelect(false);
                }
            }
        }
        //有库存的变更
        for (int i = 0; i < mSkuList.size(); i++) {
            String SpecValueId = mSkuList.get(i).getAttrValueItems();
            for (int j = 0; j < mGoodsSpecBean.size(); j++) {
                List<SubClassSpecBean> mSubClassSpecBeans = mGoodsSpecBean.get(j).getValue();
                for (int k = 0; k < mSubClassSpecBeans.size(); k++) {
                    // Same test as in the tap handler. A value is marked in stock when its id is
                    // one of the SKU's comma-split attrValueItems.
                    if (Arrays.asList(SpecValueId.split(",")).contains(mSubClassSpecBeans.get(k).getSpec_value_id())) {
                        mSubClassSpecBeans.get(k).setStock(true);
                    }
                }
            }
        }
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the result: quantity, matched SKU id, SKU name, and whether the cart button was
     * used.
     */
    public interface OnSelectSpec {
        void onCallback(int num, String gcId, String specClassString, boolean isPut);
    }

}
