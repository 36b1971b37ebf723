package com.dravatro.games.zkmc.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.dravatro.games.zkmc.episodes.pack1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Playing to the end and swiping between scenes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayThroughTest {

	/** Starts the episode and goes to the given bookmark through the options menu. */
	private static Activity startAt(Class<? extends Activity> episode, int prefs, int bookmark) {
		RuntimeEnvironment.getApplication().getSharedPreferences("ZK_Ep_" + prefs, Context.MODE_PRIVATE)
				.edit().putInt("bookmark", bookmark).commit();
		Activity a = Robolectric.buildActivity(episode).setup().get();
		shadowOf(a).clickMenuItem(R.string.goto_bookmark);
		return a;
	}

	/** From its last bookmark, the episode plays through the credits and a last tap closes it. */
	private static void playsToTheEnd(Class<? extends Activity> episode, int prefs, int last) throws Exception {
		Activity a = startAt(episode, prefs, last);
		assertEquals(last, Player.viewer(a).getCurrentBookmarkLocation());
		for (int taps = 0; taps < 30 && !a.isFinishing(); taps++) {
			Player.settle(a);
			Player.tap(a);
		}
		assertTrue(a.isFinishing());
	}

	@Test
	public void episode1PlaysToTheEnd() throws Exception {
		playsToTheEnd(com.dravatro.games.zkmc.episodes.episode1.ZKActivity.class, 1, 13);
	}

	@Test
	public void episode2PlaysToTheEnd() throws Exception {
		playsToTheEnd(com.dravatro.games.zkmc.episodes.episode2.ZKActivity.class, 2, 29);
	}

	@Test
	public void episode3PlaysToTheEnd() throws Exception {
		playsToTheEnd(com.dravatro.games.zkmc.episodes.episode3.ZKActivity.class, 3, 56);
	}

	/** A level swipe left starts the next scene, one scene on; a swipe right the previous one. */
	@Test
	public void swipesMoveOneScene() throws Exception {
		Activity a = Robolectric.buildActivity(com.dravatro.games.zkmc.episodes.episode1.ZKActivity.class).setup().get();
		Player.drag(a, 400, 400, 100, 400);
		assertEquals(2, Player.viewer(a).getCurrentBookmarkLocation());
		Player.drag(a, 400, 400, 100, 400);
		Player.drag(a, 100, 400, 400, 400);
		assertEquals(2, Player.viewer(a).getCurrentBookmarkLocation());
	}

	/** A swipe right at the first scene of episode 2 plays that scene again, up to its prompt. */
	@Test
	public void swipeBeforeTheFirstSceneRestartsIt() throws Exception {
		Activity a = Robolectric.buildActivity(com.dravatro.games.zkmc.episodes.episode2.ZKActivity.class).setup().get();
		Player.drag(a, 100, 400, 400, 400);
		Player.settle(a);
		Player.tap(a);
		assertEquals(15, Player.viewer(a).getCurrentBookmarkLocation());
	}

	/** Scene 45 fades its picture in over 2.3 s; reading longer than that before tapping is fine. */
	@Test
	public void scene45WaitsForItsFade() throws Exception {
		Activity a = startAt(com.dravatro.games.zkmc.episodes.episode3.ZKActivity.class, 3, 37);
		Player.run(3000);
		Player.tap(a);
		assertEquals(38, Player.viewer(a).getCurrentBookmarkLocation());
	}
}
