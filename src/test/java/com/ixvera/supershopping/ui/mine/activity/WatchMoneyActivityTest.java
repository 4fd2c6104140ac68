/*
 * Checks the wallet screen against user 10001's wallets row: its balances load on opening and
 * again on refresh, the server refuses it without a login, and only some entries start other
 * screens. The last test starts the withdraw-success screen directly with type and money extras.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;

import stubserver.Db;

public class WatchMoneyActivityTest extends ServerTestCase {

    @Test
    public void showsTheBalancesAndRefreshReloadsThem() {
        login();
        WatchMoneyActivity activity = start(WatchMoneyActivity.class);
        // The total 106.50 is the platform balance 86.50 plus the frozen 20.00.
        assertEquals("106.50", text(activity, R.id.tv_watch_sum));
        assertEquals("冻结余额：¥20.00", text(activity, R.id.tv_frozen_balance));
        assertEquals("平台余额：¥86.50", text(activity, R.id.tv_platform_balance));
        assertEquals("累计收益：¥20.50", text(activity, R.id.tv_watch_sum_money));
        assertEquals("今日收益：¥0.00", text(activity, R.id.tv_watch_count_money));
        // With userMoney at 100 the refreshed total is 100 + 20.00 frozen = 120.00, which shows
        // that refresh reads the row again.
        Db.find("wallets", "userId", "10001").addProperty("userMoney", "100");
        click(activity.findViewById(R.id.iv_refresh));
        assertEquals("120.00", text(activity, R.id.tv_watch_sum));

        // Neither withdraw nor the total starts anything; only the earn entry opens the invitation
        // screen.
        click(activity.findViewById(R.id.tv_withdraw));
        click(activity.findViewById(R.id.tv_watch_sum));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.findViewById(R.id.tv_make_moeny));
        assertEquals(InvitationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.iv_watch_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutLoginTheServerRefuses() {
        WatchMoneyActivity activity = start(WatchMoneyActivity.class);
        assertEquals("请先登录", toast());
        // The refused load leaves the total empty.
        assertEquals("", text(activity, R.id.tv_watch_sum));
    }

    @Test
    public void withdrawSuccessShowsMethodAndAmount() {
        // Type "1" and type "2" select the two withdrawal-method labels, and the money extra is
        // shown after ¥ as given.
        WithdrawSuccessActivity alipay = start(WithdrawSuccessActivity.class, new Intent(getApplication(),
                WithdrawSuccessActivity.class).putExtra("type", "1").putExtra("money", "50.00"));
        assertEquals("提现成功", text(alipay, R.id.center_title));
        assertEquals("提现方式：支付宝", text(alipay, R.id.tv_style));
        assertEquals("提现金额：¥50.00", text(alipay, R.id.tv_money));
        WithdrawSuccessActivity wechat = start(WithdrawSuccessActivity.class, new Intent(getApplication(),
                WithdrawSuccessActivity.class).putExtra("type", "2").putExtra("money", "8"));
        assertEquals("提现方式：微信", text(wechat, R.id.tv_style));
    }
}
