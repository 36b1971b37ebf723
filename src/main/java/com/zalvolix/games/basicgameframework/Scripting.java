package com.zalvolix.games.basicgameframework;

import android.graphics.BitmapFactory;

/**
 * The Class Scripting.
 */
public abstract class Scripting {

	/**
	 * Be sure to replace this method with your own scripting! This should not
	 * be used !
	 * 
	 * @param viewer
	 *            the viewer
	 * @return the first script
	 */

	public static Script getFirstScript(final AppViewer viewer) {
		return null;
	}

	/**
	 * Creates a ScriptableItem object which will slowly progress any scripting
	 * (used as a delay/pause).
	 * 
	 * @param viewer
	 *            the viewer
	 * @param seconds
	 *            the seconds
	 * @return the scriptable item
	 */

	public static ScriptableItem pause(final AppViewer viewer,
			final double seconds) {
		return new ScriptableItem() {

			TransformingSprite ts;

			@Override
			public void runScripting() {
				// The pause is a 1x1 blank sprite placed off-screen at (-10,-10). It moves to
				// (10,-10) over the given seconds, and its finish callback ends this item.
				ts = new TransformingSprite(BitmapFactory.decodeResource(
						viewer.getResources(), R.drawable.blank), -10, -10, 1,
						1);
				viewer.addTransform(ts);
				ts.moveTo(10, -10, seconds);
				ts.setFinishCallback(this);
			}

			@Override
			public void runCleanup() {
				// Removes the sprite so that finished pauses do not pile up in the viewer.
				viewer.removeTransform(ts);
			}

		};
	}

	/**
	 * Returns whether your game should/should not be able to use the device's
	 * touch's swipe functions to change screens.
	 * 
	 * @return whether the game's screens can be navigated through: swiping.
	 */
	public static boolean getSwipable() {
		return false;
	}

}
