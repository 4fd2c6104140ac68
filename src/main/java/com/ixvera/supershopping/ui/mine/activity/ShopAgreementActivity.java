/*
 * Shows the shop agreement as a single image inside a WebView created in code. initData sets the
 * title, and refreshUI builds and configures a CatchHeightWebView, loads a small HTML page
 * wrapping one img tag, and adds the view to the card container. getHtmlData supplies the page
 * skeleton that fits the image to the screen width.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.widget.CatchHeightWebView;

public class ShopAgreementActivity extends BaseActivity {

    @BindView(R.id.cv_list_container)
    CardView cvListContainer;
    private String mPhoto;
    private CatchHeightWebView webAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_agreement;
    }

    @Override
    protected void initData() {
        mPhoto = getIntent().getStringExtra("photo");
        initTitle("店铺协议");
        refreshUI();
    }

    private void refreshUI() {
        // Built in code and added to cvListContainer only after its settings and content are set.
        webAnswer = new CatchHeightWebView(mContext);
        // Full width, with height following the content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        webAnswer.setLayoutParams(params);
        webAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int height) {
                // The measured height is only logged; the layout still uses WRAP_CONTENT.
                LogUtils.e("----------onLoadFinished-----------", height + "");
            }
        });
        // 禁止缓存
        WebSettings settings = webAnswer.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Besides caching, zoom is turned on through the built-in controls but without the
        // on-screen zoom buttons.
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The fixed image path is appended to BASEURL as is, so BASEURL must supply any separator.
        String html = "<img src=\"" + NetUrlUtils.BASEURL + "shopProtocol/baseShopProtocol.png" + "\">";
        // With a null base URL, relative links cannot resolve, which is why the img src is built
        // as a full URL.
        webAnswer.loadDataWithBaseURL(null, getHtmlData("" + html), "text/html", "utf-8", null);
        cvListContainer.addView(webAnswer);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the page at device width and allows zoom from 1x to 2x. max-width
        // 100% with auto width and height shrinks a wide image to the screen and keeps its aspect
        // ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,"
                + "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; "
                + "height:auto;}</style>"
                + "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

}
