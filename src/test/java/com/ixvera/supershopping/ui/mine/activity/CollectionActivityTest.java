/*
 * Checks the contact screen's fixed texts and its two contact rows. When signed out, both rows
 * send the user to LoginActivity. Once signed in with the call permission held, the call row asks
 * for confirmation in a popup and then dials, and the message row opens the chat screen. Started
 * intents and popup buttons are reached through SettingActivityTest's helpers.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.ui.message.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CollectionActivityTest extends ServerTestCase {

    @Test
    public void showsContactsAndSendsLoggedOutUserToLogin() {
        CollectionActivity activity = start(CollectionActivity.class);
        assertEquals("联系我们", text(activity, R.id.center_title));
        assertEquals("当前版本：1.0", text(activity, R.id.tv_version));
        assertEquals("超级拼购（海南）电子商务有限公司", text(activity, R.id.tv_company_name));
        assertEquals("官网：www.superpingou.example", text(activity, R.id.tv_company_url));
        assertEquals("公司邮箱：service@superpingou.example", text(activity, R.id.tv_company_email));
        assertEquals("公司地址：海南省海口市龙华区滨海大道 88 号 12 层", text(activity, R.id.tv_address));
        assertEquals("微信公众号：超级拼购", text(activity, R.id.tv_company_wx));
        assertEquals("400-800-1234", text(activity, R.id.tv_customer));
        assertEquals("9:00-21:00", text(activity, R.id.tv_service_time));
        assertEquals("8:00-22:00", text(activity, R.id.tv_service_time2));
        click(activity.findViewById(R.id.llyt_customer));
        assertEquals(LoginActivity.class.getName(), SettingActivityTest.next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.llyt_customer_message));
        assertEquals(LoginActivity.class.getName(), SettingActivityTest.next(activity).getComponent().getClassName());
    }

    @Test
    public void callDialsTheServiceAndChatOpensWithItsTitle() {
        login();
        // The permission is granted on the shadow application before the screen starts; the test
        // then expects the call row to show its confirmation popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CollectionActivity activity = start(CollectionActivity.class);
        click(activity.findViewById(R.id.llyt_customer));
        assertEquals("拨打客服电话 400-800-1234", SettingActivityTest.text(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_title));
        SettingActivityTest.popup(R.id.tv_submit);
        Intent dial = SettingActivityTest.next(activity);
        // Confirming starts ACTION_DIAL with a tel: URI of the service number, which opens the
        // dialer rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(activity.findViewById(R.id.llyt_customer_message));
        Intent chat = SettingActivityTest.next(activity);
        // The chat intent carries the service account's userId, and a ChatActivity started with
        // that intent shows the account's name as its title.
        assertEquals("kefu_001", chat.getStringExtra("userId"));
        assertEquals("超级拼购客服", text(start(ChatActivity.class, chat), R.id.center_title));
    }
}
