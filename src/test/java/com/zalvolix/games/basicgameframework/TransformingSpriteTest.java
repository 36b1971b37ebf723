/*
 * Tests TransformingSprite's animations by calling update with chosen times instead of running a
 * ticker. Each sprite is a blank 100 x 100 bitmap at (0, 0) with a ScriptableItem as its finish
 * callback, and that item's runCleanup counts finishes. An update ten seconds from now lands well
 * past the end of these animations.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Moving, growing, fading and scaling, timed by the times given to update().
 */
@RunWith(RobolectricTestRunner.class)
public class TransformingSpriteTest {

	/**
	 * The number of runCleanup calls on the callback.
	 */
	private int finished;

	private final ScriptableItem callback = new ScriptableItem() {
		@Override
		public void runScripting() {
		}

		@Override
		public void runCleanup() {
			finished++;
		}
	};

	/** A 100 x 100 sprite at (0, 0) whose finish callback counts. */
	private TransformingSprite sprite() {
		TransformingSprite ts = new TransformingSprite(
				Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0, 0, 100, 100);
		Script s = new Script();
		s.addScriptItem(callback);
		ts.setFinishCallback(callback);
		return ts;
	}

	private static long later() {
		return System.currentTimeMillis() + 10000;
	}

	@Test
	public void moveToReachesItsDestinationAndCallsBack() {
		TransformingSprite ts = sprite();
		long start = System.currentTimeMillis();
		// The sprite has ten seconds to move from x 0 to 200, so at 5 s x is 100 within 2 pixels
		// and no callback has come yet.
		ts.moveTo(200, 100, 10);
		ts.update(start + 5000);
		assertEquals(0, finished);
		assertEquals(100, ts.getLocation().x, 2);
		ts.update(start + 20000);
		// Past the end, the sprite sits exactly at its destination and has called back once.
		assertEquals(new Point(200, 100), ts.getLocation());
		assertEquals(1, finished);
	}

	@Test
	public void growKeepsTheCentreOrPinsTheAlignedEdges() {
		TransformingSprite ts = sprite();
		ts.grow(2, 1);
		ts.update(later());
		// Doubling the size around the centre (50, 50) gives a width of 200 with the top left at
		// (-50, -50).
		assertEquals(new Point(-50, -50), ts.getLocation());
		assertEquals(200, ts.getWidth());
		assertEquals(1, finished);

		TransformingSprite pinned = sprite();
		pinned.grow(2, 1, new Point(10, 300), TransformingSprite.ALIGN_BOTTOM_LEFT);
		pinned.update(later());
		// ALIGN_BOTTOM_LEFT pins the bottom-left corner at (10, 300). The sprite is now 200 tall,
		// so its top is at 100.
		assertEquals(new Point(10, 100), pinned.getLocation());

		TransformingSprite right = sprite();
		right.grow(0.5, 1, new Point(300, 0), TransformingSprite.ALIGN_TOP_RIGHT);
		right.update(later());
		// ALIGN_TOP_RIGHT pins the top-right corner at (300, 0). At half size the sprite is 50
		// wide, so its left edge is at 250.
		assertEquals(new Point(250, 0), right.getLocation());
		assertEquals(50, right.getHeight());
	}

	@Test
	public void growAndMoveEndsAtItsPlaceAndSize() {
		TransformingSprite ts = sprite();
		ts.growAndMove(40, 60, 1.5, 1);
		ts.update(later());
		// The sprite ends at (40, 60) at 1.5 times its width, which is 150.
		assertEquals(new Point(40, 60), ts.getLocation());
		assertEquals(150, ts.getWidth());
		assertEquals(1, finished);
	}

	@Test
	public void setScaledSizeIsTheBaseOfLaterGrowth() {
		TransformingSprite ts = sprite();
		ts.setScaledSize(0.5);
		// Scaling by 0.5 makes 50 x 50 the new original size.
		assertEquals(new Point(50, 50), ts.getOriginalSize());
		ts.grow(3, 1);
		ts.update(later());
		// Growing by 3 from that base gives 150 rather than 300, and the image bitmap is resized
		// to match.
		assertEquals(150, ts.getWidth());
		assertEquals(150, ts.image.getWidth());
	}

	@Test
	public void fadeClampsAndCallsBackOnlyWhenAsked() {
		TransformingSprite ts = sprite();
		ts.setOpacity(0.5f);
		ts.fade(7, 1);
		ts.update(later());
		// Fading up by 7 from 0.5 clamps at 1. Without the flag, no callback is made.
		assertEquals(1f, ts.alpha, 0);
		assertEquals(0, finished);
		ts.fade(-3, 1, true);
		ts.update(later());
		assertEquals(0f, ts.alpha, 0);
		// Fading by -3 clamps at 0, and with the flag set to true the callback runs once.
		assertEquals(1, finished);
	}
}
