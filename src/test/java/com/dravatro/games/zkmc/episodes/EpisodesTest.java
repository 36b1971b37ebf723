package com.dravatro.games.zkmc.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each episode starts as its launcher activity: portrait and full screen, its first scene plays
 * and opens its first text box, and a tap at the prompt starts the next scene (by its bookmark).
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

	/** (x, y) is a point inside the first scene's first text box, where no text is drawn. */
	private void startsAndGoesOn(Class<? extends Activity> episode, int x, int y, int scene) throws Exception {
		Activity a = Robolectric.buildActivity(episode).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		Bitmap screen = Player.settle(a);
		assertEquals(Color.WHITE, screen.getPixel(x, y));
		assertEquals(scene, Player.viewer(a).getCurrentBookmarkLocation());
		Player.tap(a);
		assertEquals(scene + 1, Player.viewer(a).getCurrentBookmarkLocation());
	}

	@Test
	public void episode1StartsAtScene1() throws Exception {
		startsAndGoesOn(com.dravatro.games.zkmc.episodes.episode1.ZKActivity.class, 255, 608, 1);
	}

	@Test
	public void episode2StartsAtScene21() throws Exception {
		startsAndGoesOn(com.dravatro.games.zkmc.episodes.episode2.ZKActivity.class, 432, 88, 14);
	}

	@Test
	public void episode3StartsAtScene38() throws Exception {
		startsAndGoesOn(com.dravatro.games.zkmc.episodes.episode3.ZKActivity.class, 380, 33, 30);
	}
}
