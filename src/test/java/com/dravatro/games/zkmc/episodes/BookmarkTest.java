/*
 * Checks episode 1's bookmark menu items under Robolectric. Each test moves on with left swipes,
 * sets a bookmark through the menu, and checks the viewer's scene number after going back to it.
 * The second test destroys the first activity and builds a new one within the same test, so the
 * bookmark can only come from what was stored.
 */
package com.dravatro.games.zkmc.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.dravatro.games.zkmc.episodes.episode1.ZKActivity;
import com.dravatro.games.zkmc.episodes.pack1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The options menu: "Set Bookmark" records the scene being played, "Go to Bookmark" plays it
 * again, in this session and after a restart, in the episode's own preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	private static void swipeLeft(ZKActivity a) {
		// A level drag from right to left, which PlayThroughTest shows moves one scene on.
		Player.drag(a, 400, 400, 100, 400);
	}

	@Test
	public void setMoveOnAndGoBack() throws Exception {
		ZKActivity a = Robolectric.buildActivity(ZKActivity.class).setup().get();
		// Scene 1 becomes scene 2, and the bookmark then records that scene.
		swipeLeft(a);
		shadowOf(a).clickMenuItem(R.string.set_bookmark);
		assertEquals("Bookmark Set", ShadowToast.getTextOfLatestToast());
		swipeLeft(a);
		// The second swipe reaches scene 3, so the return to 2 below shows that the bookmark is
		// used, not the current scene.
		assertEquals(3, Player.viewer(a).getCurrentBookmarkLocation());
		shadowOf(a).clickMenuItem(R.string.goto_bookmark);
		assertEquals(2, Player.viewer(a).getCurrentBookmarkLocation());
	}

	@Test
	public void bookmarkSurvivesRestart() throws Exception {
		ActivityController<ZKActivity> first = Robolectric.buildActivity(ZKActivity.class).setup();
		swipeLeft(first.get());
		swipeLeft(first.get());
		shadowOf(first.get()).clickMenuItem(R.string.set_bookmark);
		// After the first activity is torn down, only stored data can carry the bookmark into the
		// next one.
		first.pause().stop().destroy();

		ZKActivity again = Robolectric.buildActivity(ZKActivity.class).setup().get();
		// A fresh start still begins at scene 1; the bookmark is applied only through the menu.
		assertEquals(1, Player.viewer(again).getCurrentBookmarkLocation());
		shadowOf(again).clickMenuItem(R.string.goto_bookmark);
		assertEquals(3, Player.viewer(again).getCurrentBookmarkLocation());
		// Episode 2's preferences file gets no bookmark key, so setting one in episode 1 does not
		// touch another episode's file.
		assertFalse(again.getSharedPreferences("ZK_Ep_2", Context.MODE_PRIVATE).contains("bookmark"));
	}
}
