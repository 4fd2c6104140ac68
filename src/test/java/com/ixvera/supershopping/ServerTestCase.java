/*
 * Shared base for Robolectric tests that drive real activities against a local stub server. Each
 * test gets a new server whose URL goes into the supershopping.baseurl system property. Every
 * helper that can trigger a request (start, click and login) ends in await, so the assertions that
 * follow see answers that have already been handled on the main looper.
 */
package com.ixvera.supershopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the tests: starts the stand-in server with fresh data before each test and points the
 * app at it; waits for the app's requests; logs in through LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    @Before
    public void startServer() throws Exception {
        // Set again before every test, so no test reaches a server from an earlier test.
        System.setProperty("supershopping.baseurl", StubServer.start(0));
    }

    /** Runs the main looper until no request is in flight and no answer is waiting. */
    public static void await() {
        try {
            // Reads the app's shared OkHttp client by reflection in order to watch its
            // dispatcher's running calls.
            Field field = BaseOkHttpClient.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            // Up to 1000 rounds with 10 ms sleeps, so about ten seconds of waiting plus looper
            // work before giving up.
            for (int i = 0; i < 1000; i++) {
                // Runs the answers that finished network calls have posted to the main thread.
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() == 0) {
                    // Idles a second time because a handled answer can start a follow-up request.
                    // Only a zero running count after that second pass counts as settled.
                    shadowOf(Looper.getMainLooper()).idle();
                    if (client.dispatcher().runningCallsCount() == 0) {
                        return;
                    }
                }
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("request still running");
    }

    /**
     * For a screen with TimerUtil's 1 ms countdown: frames no longer move the clock on, since each
     * tick's setText schedules a frame that would make the next tick due and idle() would never
     * return. Robolectric resets this after each test; scrolls and flings need it left as it is.
     */
    public static void stopFramesMovingTheClock() {
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    /** Logs in through the login screen. */
    public static void login(String mobile, String password) {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before the fields are filled.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(password);
        // await waits for the login request, and for its answer to be handled, before the caller
        // goes on.
        login.findViewById(R.id.tv_login).performClick();
        await();
    }

    /** Logs in as the first seeded user. */
    public static void login() {
        // Seeded test credentials. GoodsDetailActivityTest expects this user's records under user
        // id 10001.
        login("13800000001", "123456");
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Waits for the requests the activity sent while starting, so its views already show
        // server data when it is returned.
        await();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        await();
    }

    public static String toast() {
        // Gives the text of the newest toast, which may come from an earlier step if the last step
        // showed none.
        return ShadowToast.getTextOfLatestToast();
    }
}
