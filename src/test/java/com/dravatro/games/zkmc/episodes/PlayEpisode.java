/*
 * Drives an episode from the command line instead of asserting anything. Each step waits for the
 * screen to settle, saves it as a PNG, and taps the middle of the screen. Any exception is printed
 * with its stack trace to standard output and then rethrown, so the failure appears in the
 * captured output too.
 */
package com.dravatro.games.zkmc.episodes;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts an episode as a person would and plays it with taps, saving a screenshot of each step
 * under target/play/: mvn -B -q test -Dtest=PlayEpisode -Depisode=1 [-Dtaps=200]
 */
@RunWith(RobolectricTestRunner.class)
public class PlayEpisode {

	@Test
	public void play() throws Exception {
		// The episode number is used to build the activity's class name, so an unknown number
		// fails in Class.forName.
		String episode = System.getProperty("episode", "1");
		int taps = Integer.getInteger("taps", 200);
		File dir = new File("target/play");
		dir.mkdirs();
		Activity a = (Activity) Robolectric.buildActivity(
				Class.forName("com.dravatro.games.zkmc.episodes.episode" + episode + ".ZKActivity")
						.asSubclass(Activity.class)).setup().get();
		System.out.println("Episode " + episode + " started: " + a.getTitle());
		try {
			// The step counter runs from 0 to taps inclusive, so there are up to taps + 1
			// screenshots and taps (201 with the default). The loop stops early once the activity
			// is finishing.
			for (int step = 0; step <= taps && !a.isFinishing(); step++) {
				Bitmap b = Player.settle(a);
				File shot = new File(dir, "episode" + episode + "-" + step + ".png");
				try (FileOutputStream out = new FileOutputStream(shot)) {
					// PNG is lossless, so the quality of 100 has no effect here.
					b.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("step " + step + ": " + shot + "; tap");
				Player.tap(a);
			}
			System.out.println(a.isFinishing() ? "The episode finished." : "Tap limit reached.");
		} catch (Throwable t) {
			System.out.println("Exception: " + t);
			t.printStackTrace(System.out);
			throw t;
		}
	}
}
