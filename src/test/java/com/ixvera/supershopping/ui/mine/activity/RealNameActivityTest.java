/*
 * Checks real-name certification. Both card sides are picked through ACTION_GET_CONTENT with
 * request codes 100 and 101, then the name and id number are filled in. A successful commit
 * finishes the screen and sets the real-auth state to 3 in both the stored preferences and the
 * user's Db row. It also stores a realNames row whose two image paths serve back exactly the bytes
 * written. A second submission for the same user is refused. A second test walks the input checks
 * in order and shows that refused commits leave the state at 1 and store no row.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.api.NetUrlUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.Db;

public class RealNameActivityTest extends ServerTestCase {

    /** Taps a card image and answers the picker with a picture file. */
    static void pick(RealNameActivity activity, int id, int requestCode, String name) throws Exception {
        click(activity.findViewById(id));
        // The request code tells which card side the result belongs to, so it is asserted before
        // the picker is answered.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits for whatever the result started before the caller goes on.
        await();
    }

    static void fill(RealNameActivity activity, String name, String idCard) {
        ((TextView) activity.findViewById(R.id.edt_real_name)).setText(name);
        ((TextView) activity.findViewById(R.id.edt_real_card)).setText(idCard);
    }

    @Test
    public void uploadsBothSidesAndRecordsTheCertification() throws Exception {
        login();
        RealNameActivity activity = start(RealNameActivity.class);
        assertEquals("实名认证", text(activity, R.id.center_title));
        // The verso view uses code 100 and ends up as idCardFront, while the front view uses 101
        // and is stored as idCardContrary, as the byte checks below show.
        pick(activity, R.id.iv_card_verso, 100, "emblem.png");
        pick(activity, R.id.iv_card_front, 101, "portrait.png");
        // This id number ends in X, so the check accepts a letter in the last place.
        fill(activity, "张三", "11010519491231002X");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("操作成功", toast());
        assertTrue(activity.isFinishing());
        assertEquals("3", MyApplication.mPreferenceProvider.getRealAuth());
        assertEquals("3", Db.str(Db.find("users", "id", "10001"), "realAuth"));
        JsonObject row = Db.find("realNames", "userId", "10001");
        assertEquals("11010519491231002X", Db.str(row, "idCard"));
        assertArrayEquals("emblem.png".getBytes(), served(Db.str(row, "idCardFront")));
        assertArrayEquals("portrait.png".getBytes(), served(Db.str(row, "idCardContrary")));

        // A new screen for the same user repeats every valid step; the server refuses it as
        // already under review, and the screen stays open.
        RealNameActivity again = start(RealNameActivity.class);
        pick(again, R.id.iv_card_verso, 100, "emblem.png");
        pick(again, R.id.iv_card_front, 101, "portrait.png");
        fill(again, "张三", "11010519491231002X");
        click(again.findViewById(R.id.tv_commit));
        assertEquals("实名认证审核中，请勿重复提交", toast());
        assertFalse(again.isFinishing());
    }

    /**
     * Fetches a stored path through the photo URL the app builds and reads the whole response.
     */
    static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(NetUrlUtils.createPhotoUrl(path)).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void missingPicturesNameAndBadIdNumberAreRefused() throws Exception {
        login();
        RealNameActivity activity = start(RealNameActivity.class);
        // The checks run in order: emblem side, portrait side, name, id present, id valid. Each
        // message appears only once the earlier input is supplied.
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请上传国徽面", toast());
        pick(activity, R.id.iv_card_verso, 100, "emblem.png");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请上传人像面", toast());
        pick(activity, R.id.iv_card_front, 101, "portrait.png");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入姓名", toast());
        fill(activity, "张三", "");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入身份证号", toast());
        // This id differs from the accepted one only in its last character, so the last character
        // is what the check rejects.
        fill(activity, "张三", "110105194912310021");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(activity.isFinishing());
        // The user's state stays at 1 and no realNames row exists, so none of the refused commits
        // stored anything.
        assertEquals("1", Db.str(Db.find("users", "id", "10001"), "realAuth"));
        assertEquals(null, Db.find("realNames", "userId", "10001"));
    }
}
