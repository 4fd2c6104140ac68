/*
 * Checks that the shop-agreement screen shows its title and fills the web view inside its card
 * with HTML holding an image tag for the agreement picture. It then fetches that picture from the
 * server to check that it is a PNG.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.cardview.widget.CardView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.widget.CatchHeightWebView;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

public class ShopAgreementActivityTest extends ServerTestCase {

    @Test
    public void cardShowsTheServedAgreementImage() throws Exception {
        ShopAgreementActivity activity = start(ShopAgreementActivity.class);
        assertEquals("店铺协议", text(activity, R.id.center_title));
        // The web view is read as the card's first child, so this cast fails if the card's layout
        // puts another view first.
        CatchHeightWebView web = (CatchHeightWebView) ((CardView) activity.findViewById(R.id.cv_list_container)).getChildAt(0);
        String src = NetUrlUtils.BASEURL + "shopProtocol/baseShopProtocol.png";
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + src + "\">"));
        try (InputStream in = new URL(src).openStream()) {
            byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
            // These four bytes open every PNG file; Arrays.copyOf pads a response shorter than
            // four bytes with zeros, so a short response fails the comparison instead of throwing.
            assertArrayEquals(png, Arrays.copyOf(in.readAllBytes(), 4));
        }
    }
}
