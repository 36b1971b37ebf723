/*
 * Exercises SoundManager's static methods against the Robolectric application: loading sounds by a
 * loader's class name, then playing, stopping and muting them.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loading sounds by a loader's class name, playing, muting and stopping them.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

	@After
	public void cleanUp() {
		// SoundManager keeps static state, so muting is reset and its resources are released after
		// each test to keep later tests unaffected.
		SoundManager.setMuted(false);
		SoundManager.cleanup();
	}

	@Test
	public void aLoadersSoundsPlayAndStop() {
		SoundManager.initSounds(RuntimeEnvironment.getApplication());
		// A class name that does not exist loads nothing and does not throw. Playing a sound that
		// was never added then throws NullPointerException.
		SoundManager.loadSounds("no.such.SoundLoader");
		try {
			SoundManager.playSound(R.raw.shot_20);
			fail("a sound that was never added played");
		} catch (NullPointerException expected) {
		}
		SoundManager.loadSounds("com.dravatro.games.zkmc.episodes.episode2.ZKSoundLoader");
		int stream = SoundManager.playSound(R.raw.shot_20);
		// A return of -1 marks a sound that did not play, as the muted calls below show.
		assertNotEquals(-1, stream);
		SoundManager.stopSound(stream);
		SoundManager.stopAllSounds();
		SoundManager.setMuted(true);
		assertEquals(-1, SoundManager.playSound(R.raw.shot_20));
		// While muted, both the plain call and the one with the extra float return -1.
		assertEquals(-1, SoundManager.playSound(R.raw.shot_20, 2f));
	}
}
