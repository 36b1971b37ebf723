package com.dravatro.games.zkmc.episodes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravatro.games.zkmc.episodes.pack1.ZKViewer;

import java.time.Duration;

/**
 * Plays an episode's activity as a person would: real time and the main looper advance in
 * turn, and touches go to the window.
 */
public class Player {

	/** Lets real time and the main looper run for the given milliseconds, in steps of 20 ms. */
	public static void run(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	public static ZKViewer viewer(Activity a) {
		return (ZKViewer) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses at (x1, y1), moves to and releases at (x2, y2). */
	public static void drag(Activity a, float x1, float y1, float x2, float y2) {
		View decor = a.getWindow().getDecorView();
		long down = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	/** Taps the middle of the screen. */
	public static void tap(Activity a) {
		drag(a, 240, 427, 240, 427);
	}

	/** What a person sees: the window drawn into a bitmap. */
	public static Bitmap screenshot(Activity a) {
		View decor = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(b));
		return b;
	}

	/** Plays until the screen has not changed for a second, or for at most 30 s. */
	public static Bitmap settle(Activity a) throws InterruptedException {
		Bitmap last = screenshot(a);
		for (int i = 0, same = 0; i < 150 && same < 5; i++) {
			run(200);
			Bitmap now = screenshot(a);
			same = now.sameAs(last) ? same + 1 : 0;
			last = now;
		}
		return last;
	}
}
