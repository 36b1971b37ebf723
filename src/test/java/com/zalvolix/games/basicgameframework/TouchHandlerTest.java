/*
 * Feeds synthetic MotionEvents straight to a TouchHandler whose four swipe hooks only append their
 * direction, over a viewer whose progressScript only counts its calls. Taps are checked against
 * tap-anywhere mode, swipes against distance and slope, and a touchable text box against press,
 * moving off and release.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Point;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Taps, swipes and touchable text boxes.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {

	/**
	 * Counts of progressScript calls and of touches on the touchable box.
	 */
	private int progressed, touched;

	private final StringBuilder swipes = new StringBuilder();

	private final AppViewer viewer = new AppViewer(RuntimeEnvironment.getApplication(),
			Scripting.class.getName(), 30, AppViewer.class.getName()) {
		@Override
		public void progressScript() {
			progressed++;
		}
	};

	private final TouchHandler handler = new TouchHandler(viewer) {
		@Override
		protected void swipeUp(Point down, Point up) {
			swipes.append("up ");
		}

		@Override
		protected void swipeDown(Point down, Point up) {
			swipes.append("down ");
		}

		@Override
		protected void swipeLeft(Point down, Point up) {
			swipes.append("left ");
		}

		@Override
		protected void swipeRight(Point down, Point up) {
			swipes.append("right ");
		}
	};

	private void touch(int action, float x, float y) {
		handler.touch(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	@Test
	public void aTapGoesOnOnceWhileTapAnywhereIsOn() {
		// With tap-anywhere off, a tap does nothing.
		drag(100, 100, 100, 100);
		assertEquals(0, progressed);
		handler.tapAnywhereToContinue(true);
		// A release 5 by 4 pixels from the press still counts as a tap and moves on once. The mode
		// then switches itself off, so the next tap does nothing.
		drag(100, 100, 105, 104);
		assertEquals(1, progressed);
		drag(100, 100, 100, 100);
		assertEquals(1, progressed);
		handler.tapAnywhereToContinue(true);
		// A release 6 by 6 pixels away is no longer a tap, even with the mode on.
		drag(100, 100, 106, 106);
		assertEquals(1, progressed);
	}

	@Test
	public void swipesGoByDistanceAndSlope() {
		drag(300, 100, 100, 100);
		drag(100, 100, 300, 100);
		drag(100, 300, 100, 100);
		drag(100, 100, 100, 300);
		// A 200-pixel move with 10 pixels of drift still counts as a right swipe.
		drag(100, 100, 300, 110);
		assertEquals("left right up down right ", swipes.toString());
		// A 40-pixel move is too short, and both diagonal drags, at slopes of 1:2 and 4:1, fall
		// outside the accepted slope, so no swipe is added.
		drag(100, 100, 140, 100);
		drag(100, 100, 300, 200);
		drag(100, 100, 150, 300);
		assertEquals("left right up down right ", swipes.toString());
	}

	@Test
	public void aTouchableTextBoxIsHighlightedWhilePressedAndTouchedOnRelease() {
		TouchableTextBox box = new TouchableTextBox(0, 0, 200, 50, false, 0, "OK", 14, viewer) {
			@Override
			public void touch() {
				touched++;
			}
		};
		viewer.addTextBox(box);
		// Pressing inside the box switches its draw font to the selected font.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertSame(box.fontSelected, box.boxFontDraw);
		// Moving off the box restores the normal font, and releasing there does not touch the box.
		touch(MotionEvent.ACTION_MOVE, 300, 300);
		assertSame(box.font, box.boxFontDraw);
		touch(MotionEvent.ACTION_UP, 300, 300);
		assertEquals(0, touched);
		// A press and release inside the box touches it once and leaves the normal font.
		drag(10, 10, 20, 20);
		assertSame(box.font, box.boxFontDraw);
		assertEquals(1, touched);
		// A drag that starts outside the box does not touch it, even when it ends inside.
		drag(300, 300, 10, 10);
		assertEquals(1, touched);
	}
}
