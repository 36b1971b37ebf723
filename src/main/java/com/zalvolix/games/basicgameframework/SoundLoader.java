package com.zalvolix.games.basicgameframework;

/**
 * The Class SoundLoader.
 */
public abstract class SoundLoader {

	/**
	 * Loads the sounds that will be played during the game into android's
	 * SoundPool object through the SoundManager class. You can get a sound ID
	 * like this: R.raw.[EXAMPLE].
	 */
	public static void loadSounds() {
		
	}
}
