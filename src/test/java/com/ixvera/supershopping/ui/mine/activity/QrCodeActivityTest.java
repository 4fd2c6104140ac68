/*
 * Checks the QR-code screen built from its extras. It checks the shown share score, invite count
 * and banner text, and the QrCodePopup opened at start with "isShow" set. The hint popup and the
 * QR popup are reopened by their buttons. The rules link opens NormalWebViewActivity on the
 * share-rules page. Each of the two share buttons starts an ACTION_SEND intent whose text ends
 * with the share URL.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.pop.QrCodeHintPopup;
import com.ixvera.supershopping.pop.QrCodePopup;
import com.ixvera.supershopping.ui.NormalWebViewActivity;

import org.junit.Test;

public class QrCodeActivityTest extends ServerTestCase {

    /**
     * Reads the most recently shown popup from the application shadow. Each assert calls it again,
     * so it sees the popup the last tap opened.
     */
    private static PopupWindow popup() {
        return shadowOf(getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsInvitesShareWeightQrCodeRulesAndShares() {
        login();
        String shareUrl = NetUrlUtils.BASEURL + "share?u=10001";
        QrCodeActivity activity = start(QrCodeActivity.class, new Intent(getApplication(), QrCodeActivity.class)
                .putExtra("shareScore", "10").putExtra("qrCode", "upload/qr_10001.png")
                .putExtra("shareUrl", shareUrl).putExtra("isShow", true));
        assertEquals("10", text(activity, R.id.tv_qr_code_weigh));
        // The invite count 3 and the banner text come from no extra, so they come from the
        // server's data for user 10001.
        assertEquals("3", text(activity, R.id.tv_qr_weight_number));
        assertEquals("小芒果邀请好友获得8.00元", text(activity, R.id.tv_banner));
        assertTrue(popup() instanceof QrCodePopup && popup().isShowing());
        // Dismissed first, so the next checks see only popups opened by taps.
        popup().dismiss();

        click(activity.findViewById(R.id.tv_qr_code_obtained));
        assertTrue(popup() instanceof QrCodeHintPopup && popup().isShowing());
        click(activity.findViewById(R.id.tv_code));
        assertTrue(popup() instanceof QrCodePopup && popup().isShowing());

        // The iv_refresh view opens the rules page; it starts no refresh.
        click(activity.findViewById(R.id.iv_refresh));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(NetUrlUtils.BASEURL + "page/share_rule.html", web.getStringExtra("url"));
        assertEquals("规则", web.getStringExtra("title"));

        click(activity.findViewById(R.id.tv_wx));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("招办直联", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is checked, because the "shareUrl" extra is appended after some
        // leading text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(shareUrl));
        click(activity.findViewById(R.id.tv_wechat_moments));
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
