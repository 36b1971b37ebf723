package com.zalvolix.games.basicgameframework;

import android.graphics.Point;
import android.view.MotionEvent;

/**
 * The Class TouchHandler.
 */
public class TouchHandler {

	/** The down box. */
	protected TouchableTextBox downBox;

	/** The viewer. */
	protected AppViewer viewer;

	/** The initial down. */
	protected Point initialDown;

	/** The tap anywhere to continue. */
	protected boolean tapAnywhereToContinue;

	/** The distance needed for any swipe function to be called. */
	protected int distance_needed_for_swipe, max_distance_for_tap;

	/**
	 * The slope needed (within a margin of error) for any swipe function to be
	 * called.
	 */
	protected double slope_needed_for_swipe;

	/**
	 * Instantiates a new touch handler.
	 * 
	 * @param viewer
	 *            the viewer
	 */

	public TouchHandler(AppViewer viewer) {
		this.viewer = viewer;
		tapAnywhereToContinue = false;
		initialDown = null;
		// A swipe needs more than 50 px of travel and a tap at most 7 px. Slope 0.1 means
		// horizontal within ±0.1 and vertical at ±10 or steeper.
		distance_needed_for_swipe = 50;
		slope_needed_for_swipe = 0.1;
		max_distance_for_tap = 7;
	}

	/**
	 * Touch.
	 * 
	 * @param event
	 *            the event
	 * @return true, if successful
	 */
	public boolean touch(MotionEvent event) {
		// Any touch turns the ticker on so that selection highlight changes get redrawn.
		viewer.turnOnAnimationTicker();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// ACTION_UP measures from this point, so it relies on a DOWN having arrived first.
			initialDown = new Point((int) event.getX(), (int) event.getY());
			TouchableTextBox dbox = viewer
					.getTouchedTextBox(new Point((int) event.getX(), (int) event
							.getY()));
			if (dbox != null) {
				downBox = dbox;
				downBox.setSelected(true);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (downBox != null) {
				TouchableTextBox moveBox = viewer
						.getTouchedTextBox(new Point((int) event.getX(),
								(int) event.getY()));
				if (moveBox != null) {
					// The highlight follows whether the finger is still over the box that was
					// pressed.
					if (moveBox.equals(downBox))
						downBox.setSelected(true);
					else
						downBox.setSelected(false);

				} else
					downBox.setSelected(false);
			}
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			// A cancelled press ends without a touch: its box is no longer highlighted or pressed.
			if (downBox != null)
				downBox.setSelected(false);
			downBox = null;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			Point up = new Point((int) event.getX(), (int) event.getY());
			double distance = Math.sqrt(Math.pow(up.x - initialDown.x, 2)
					+ Math.pow(up.y - initialDown.y, 2));
			// A tap-anywhere consumes the release, so no box touch or swipe fires. The flag is
			// cleared, so each continue must be enabled again.
			if (tapAnywhereToContinue && distance <= max_distance_for_tap) {
				/*
				 * Interaction: tap anywhere (with very little margin for
				 * swiping) to continue the current script
				 */
				if (downBox != null)
					downBox.setSelected(false);
				downBox = null;
				viewer.turnOnAnimationTicker();
				tapAnywhereToContinue = false;
				viewer.progressScript();
				/*
				 * Interaction: swipe action listener
				 */
			} else {
				if (distance > distance_needed_for_swipe) {
					int dX = up.x - initialDown.x;
					// Screen y grows downward, so it is negated to make a positive dY mean an
					// upward swipe.
					int dY = -1 * (up.y - initialDown.y);
					if (!(dX == 0 && dY == 0)) {
						// A level swipe (dY 0) has slope 0 and an upright one (dX 0) an infinite
						// slope, so the slope test alone calls each swipe once. For example, dX 100
						// and dY 5 give 0.05, which counts as horizontal, and dX 3 and dY 60 give
						// 20, which counts as vertical. Slopes in between fire no swipe.
						double s = ((double) dY) / dX;
						if (s >= -1 * slope_needed_for_swipe
								&& s <= slope_needed_for_swipe) {
							if (Math.abs(dX) > Math.abs(dY))
								if (dX > 0)
									swipeRight(initialDown, up);
								else if (dX < 0)
									swipeLeft(initialDown, up);
						} else if ((s <= -1 * (1 / slope_needed_for_swipe) || s >= 1 / slope_needed_for_swipe)
								&& Math.abs(dX) < Math.abs(dY))
							if (dY > 0)
								swipeUp(initialDown, up);
							else if (dY < 0)
								swipeDown(initialDown, up);
					}
				}
				// A box fires only when the release lands on the same box that was pressed. This
				// runs after the swipe check, so a drag that starts and ends on one box can
				// trigger both. The release ends the press, so a later one starts with no box.
				if (downBox != null) {
					downBox.setSelected(false);
					TouchableTextBox box = viewer
							.getTouchedTextBox(new Point((int) event.getX(),
									(int) event.getY()));
					if (box != null)
						if (downBox.equals(box))
							box.touch();
				}
				downBox = null;
			}
		}
		// Every event is reported as consumed, whatever its action.
		return true;
	}

	// Override these functions when you design a new screen type.

	/**
	 * Swipe up.
	 * 
	 * @param down
	 *            the down
	 * @param up
	 *            the up
	 */
	protected void swipeUp(Point down, Point up) {
	}

	/**
	 * Swipe down.
	 * 
	 * @param down
	 *            the down
	 * @param up
	 *            the up
	 */
	protected void swipeDown(Point down, Point up) {
	}

	/**
	 * Swipe left.
	 * 
	 * @param down
	 *            the down
	 * @param up
	 *            the up
	 */
	protected void swipeLeft(Point down, Point up) {
	}

	/**
	 * Swipe right.
	 * 
	 * @param down
	 *            the down
	 * @param up
	 *            the up
	 */
	protected void swipeRight(Point down, Point up) {
	}

	/**
	 * Sets tap anywhere to continue.
	 * 
	 * @param on
	 *            the new tap anywhere to continue
	 */
	public void tapAnywhereToContinue(boolean on) {
		tapAnywhereToContinue = on;
	}
}
