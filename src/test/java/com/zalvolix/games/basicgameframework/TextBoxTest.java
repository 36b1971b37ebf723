/*
 * Tests TextBox layout and animation on a viewer whose turnOffAnimationTicker only counts its
 * calls. Each box is built at (0, 0) with height 10 and the auto-height flag set. The line count
 * is recovered from the height the box reports through contains, using the line step and fixed
 * padding worked out in lines.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Word wrap, auto height and the opening animation of the text box styles.
 */
@RunWith(RobolectricTestRunner.class)
public class TextBoxTest {

	/**
	 * The number of calls the boxes make to turnOffAnimationTicker.
	 */
	private int tickerOffs;

	private final AppViewer viewer = new AppViewer(RuntimeEnvironment.getApplication(),
			Scripting.class.getName(), 30, AppViewer.class.getName()) {
		@Override
		public void turnOffAnimationTicker() {
			tickerOffs++;
		}
	};

	/** The number of lines of an auto-height box at (0, 0), read off the height it reports. */
	private static int lines(TextBox box) {
		// Each line adds the font's top extent plus 2 pixels on top of 18 pixels of padding. The
		// assertion checks that the height fits this shape exactly.
		int lineStep = Math.abs(box.font.getFontMetricsInt().top) + 2;
		int h = 0;
		// Walks down the left edge until contains fails, which gives the box's height in pixels.
		while (box.contains(new Point(0, h + 1)))
			h++;
		assertEquals(0, (h - 18) % lineStep);
		return (h - 18) / lineStep;
	}

	private TextBox box(int width, int style, String text) {
		return new TextBox(0, 0, width, 10, true, style, text, 14, viewer);
	}

	@Test
	public void wordsWrapWithinTheWidthLess28() {
		// The width of two words and the space between them, in the box's font.
		int twoWords = (int) box(100, 0, "x").font.measureText("abc abc");
		assertEquals(1, lines(box(100, 0, "abc")));
		// With 30 pixels to spare, two words fit on each line, so six words take three lines. With
		// only 28 to spare they no longer fit together, so four words take four lines.
		assertEquals(3, lines(box(twoWords + 30, 0, "abc abc abc abc abc abc")));
		assertEquals(4, lines(box(twoWords + 28, 0, "abc abc abc abc")));
	}

	@Test
	public void aWordWiderThanTheBoxHasALineOfItsOwn() {
		// The long word takes a line of its own between a and b, giving three lines.
		assertEquals(3, lines(box(60, 0, "a wordwiderthanthebox b")));
	}

	@Test
	public void speechIsQuoted() {
		// In a wide box, every style from 0 to 4 fits both words on one line.
		for (int style = 0; style <= 4; style++)
			assertEquals(1, lines(box(400, style, "abc abc")));
		int twoWords = (int) box(100, 4, "x").font.measureText("abc abc");
		// In style 4, a width that holds both words in style 0 wraps them onto two lines.
		assertEquals(2, lines(box(twoWords + 30, 4, "abc abc")));
	}

	@Test
	public void appearTurnsTheTickerOffOnceFullyOpen() {
		TextBox box = box(200, 0, "abc");
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		box.appear(true);
		// At 100 ms into opening, the box is not yet fully open, so drawing leaves the ticker on.
		box.update(System.currentTimeMillis() + 100);
		box.draw(canvas);
		assertEquals(0, tickerOffs);
		box.update(System.currentTimeMillis() + 1000);
		box.draw(canvas);
		box.draw(canvas);
		// Once the box is fully open, two draws turn the ticker off only once.
		assertEquals(1, tickerOffs);
		box.appear();
		box.update(System.currentTimeMillis() + 1000);
		box.draw(canvas);
		// Calling appear again on an open box does not turn the ticker off a second time.
		assertEquals(1, tickerOffs);
		// contains covers the box's 200-pixel width, so x = 201 is outside it.
		assertTrue(box.contains(new Point(100, 10)));
		assertFalse(box.contains(new Point(201, 10)));
	}
}
