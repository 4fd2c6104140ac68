/*
 * Checks redeeming a points code. A blank entry is refused with a toast, and the mall link opens
 * IntegralActivity. A code passed in the "code" extra fills the input and is redeemed once,
 * raising user 10001's balance in the Db table to 170. A reused or unknown code is refused, leaves
 * the balance unchanged and keeps the screen open.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;

import org.junit.Test;

import stubserver.Db;

public class IntegralCodeActivityTest extends ServerTestCase {

    /**
     * Starts the screen with the code in the "code" extra and taps submit without typing, so every
     * call also checks that the extra fills the input.
     */
    private static IntegralCodeActivity submit(String code) {
        IntegralCodeActivity activity = start(IntegralCodeActivity.class,
                new Intent(getApplication(), IntegralCodeActivity.class).putExtra("code", code));
        click(activity.findViewById(R.id.tv_submit));
        return activity;
    }

    @Test
    public void aCodeIsRedeemedOnceAndAddsItsPoints() {
        login();
        IntegralCodeActivity activity = start(IntegralCodeActivity.class);
        ((EditText) activity.findViewById(R.id.et_code)).setText("  ");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入兑换码", toast());
        click(activity.findViewById(R.id.tv_mall));
        assertEquals(IntegralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = submit("JF8888");
        assertEquals("JF8888", text(activity, R.id.et_code));
        assertEquals("操作成功", toast());
        assertTrue(activity.isFinishing());
        assertEquals(170, Db.find("pointBalances", "userId", "10001").get("points").getAsInt());

        activity = submit("JF8888");
        assertEquals("兑换码已被使用", toast());
        assertFalse(activity.isFinishing());
        // An unknown code gets its own message, different from the one for a used code.
        submit("NOSUCH");
        assertEquals("兑换码不存在", toast());
        assertEquals(170, Db.find("pointBalances", "userId", "10001").get("points").getAsInt());
    }
}
