/*
 * Robolectric tests that drive VideoSellActivity by clicks and then check both the screen and the
 * stub server's Db records. Each test opens one video by the id in its launch intent. The
 * ServerTestCase helpers login, start, await, click and toast carry the session, launch and UI
 * steps, while praises(), Db.where and Db.find read back what each action wrote. The first test
 * goes through follow, like, comment, navigation and share in one activity, so each later step
 * relies on the state the earlier ones left. The other two cover a video with no details and a
 * guest who is not signed in.
 */
package com.ixvera.supershopping.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.ui.home.activity.AnchorActivity;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Db;

public class VideoSellActivityTest extends ServerTestCase {

    /**
     * Every test passes its video through the "videoId" extra, so v13, v99 and v1 each pick which
     * Db record the screen loads.
     */
    private static Intent video(String videoId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoSellActivity.class).putExtra("videoId", videoId);
    }

    /**
     * The cast means the id must name a TextView; any other view fails with ClassCastException
     * rather than an assertion error.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows instead of testing for presence, so a like that wrote a duplicate row would
     * show as 2 and fail instead of passing.
     */
    private static int praises(String uid, String videoId) {
        return Db.where("praises", p -> Db.str(p, "userId").equals(uid) && Db.str(p, "videoId").equals(videoId)).size();
    }

    @Test
    public void showsTheVideoAndFollowsLikesAndComments() {
        login("13800000003", "111111");
        // The controller is kept so the test can end the lifecycle by hand at its close, and the
        // views are read only after await().
        ActivityController<VideoSellActivity> controller = Robolectric.buildActivity(VideoSellActivity.class, video("v13")).setup();
        await();
        VideoSellActivity activity = controller.get();
        assertEquals("阿桃", text(activity, R.id.tv_name));
        assertEquals("1", text(activity, R.id.tv_message));
        assertEquals("4100次播放", text(activity, R.id.tv_number));
        assertEquals("320", text(activity, R.id.tv_like));
        assertEquals("海南贵妃芒果 5斤装", text(activity, R.id.tv_goods_name));
        assertEquals("¥39.90", text(activity, R.id.tv_price));
        assertEquals("已售1520件", text(activity, R.id.tv_sale_number));
        // The follow button shows because user 10003, signed in above, does not yet follow anchor
        // 10002.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_concern).getVisibility());

        click(activity.findViewById(R.id.tv_concern));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_concern).getVisibility());
        // get(0) throws on an empty list, so a missing concerns row already fails at this point,
        // before assertNotNull runs.
        assertNotNull(Db.where("concerns", c -> Db.str(c, "userId").equals("10003") && Db.str(c, "anchorId").equals("10002")).get(0));

        // One click raises the count in three places: the label from 320 to 321, a new praises row
        // and the video's likeNum. The second click undoes the label and the row.
        click(activity.findViewById(R.id.tv_like));
        assertEquals("321", text(activity, R.id.tv_like));
        assertEquals(1, praises("10003", "v13"));
        assertEquals(321, Db.find("videos", "id", "v13").get("likeNum").getAsInt());
        click(activity.findViewById(R.id.tv_like));
        assertEquals("320", text(activity, R.id.tv_like));
        assertEquals(0, praises("10003", "v13"));

        click(activity.findViewById(R.id.tv_message));
        // getLatestPopupWindow returns the newest popup, so the sheet must be taken right after
        // the click that opens it.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("1条评论", text(sheet, R.id.tv_evaluate_num));
        click(sheet.findViewById(R.id.tv_evaluate_send));
        // An empty comment is refused with a toast, and nothing is posted: the count still reads 1
        // until the next send.
        assertEquals("请输入评论内容", toast());
        ((TextView) sheet.findViewById(R.id.et_evaluate)).setText("想要同款");
        click(sheet.findViewById(R.id.tv_evaluate_send));
        // Posting raises the screen count and the sheet header together, from 1 to 2, and the list
        // then holds the old comment plus the new one.
        assertEquals("2", text(activity, R.id.tv_message));
        assertEquals("2条评论", text(sheet, R.id.tv_evaluate_num));
        RecyclerView comments = sheet.findViewById(R.id.rv_evaluate);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("想要同款", Db.where("comments", c -> Db.str(c, "videoId").equals("v13") && Db.str(c, "userId").equals("10003")).get(0).get("content").getAsString());

        click(activity.findViewById(R.id.iv_header));
        // getNextStartedActivity removes the intent it returns, so each check reads only the
        // activity started by the click just before it.
        Intent anchor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnchorActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("10002", anchor.getStringExtra("userId"));
        click(activity.findViewById(R.id.rlyt_goods));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("id"));

        click(activity.findViewById(R.id.iv_share));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(share.getContentView().findViewById(R.id.tv_share_wechat));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Only the action is checked here; the WeChat share entry leads to a plain ACTION_SEND
        // intent.
        assertEquals(Intent.ACTION_SEND, sent.getAction());

        // Ends the lifecycle that setup() began, so the activity is destroyed before the next test
        // runs.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutDetailsTheActionsAskToRetry() {
        // No details load for v99, so the name stays empty and every action meets missing data.
        VideoSellActivity activity = start(VideoSellActivity.class, video("v99"));
        assertEquals("", text(activity, R.id.tv_name));
        click(activity.findViewById(R.id.tv_like));
        assertEquals("数据异常，请稍后再试...", toast());
        click(activity.findViewById(R.id.rlyt_goods));
        assertEquals("数据获取异常，请稍后再试...", toast());
        // Null here proves the goods row did not open GoodsDetailActivity after showing its toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGuestMustSignInToLike() {
        // No login happens in this test, so the activity runs as a guest.
        VideoSellActivity activity = start(VideoSellActivity.class, video("v1"));
        // 12800 likes show as 1.2w: 12800 / 10000 = 1.28, cut to one decimal rather than rounded
        // up to 1.3.
        assertEquals("1.2w", text(activity, R.id.tv_like));
        click(activity.findViewById(R.id.tv_like));
        assertEquals("请先登录", toast());
        assertEquals("1.2w", text(activity, R.id.tv_like));
        // The refused like leaves both the label and the stored count at 12800.
        assertEquals(12800, Db.find("videos", "id", "v1").get("likeNum").getAsInt());
    }
}
