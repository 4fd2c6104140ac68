/*
 * Starts the share-collage screen with no login, checks its title, then clicks its share button
 * and its header's left button.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;

public class ShareCollageActivityTest extends ServerTestCase {

    @Test
    public void showsItsTitledPageAndItsButtonsDoNothing() {
        ShareCollageActivity activity = start(ShareCollageActivity.class);
        assertEquals("分享拼单", text(activity, R.id.center_title));
        click(activity.findViewById(R.id.tv_share));
        click(activity.findViewById(R.id.iv_share_collage_header_left));
        // This single check covers both clicks, since neither of them may have started another
        // activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
