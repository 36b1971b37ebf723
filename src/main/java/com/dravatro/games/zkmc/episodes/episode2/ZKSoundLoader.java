/*
 * Registers episode 2's six sounds with SoundManager, each raw resource id passed as both
 * arguments, for the class named by the soundLoader extra of episode 2's ZKActivity.
 */
package com.dravatro.games.zkmc.episodes.episode2;

import com.dravatro.games.zkmc.episodes.pack1.R;
import com.zalvolix.games.basicgameframework.SoundManager;

public class ZKSoundLoader {
	
	public static void loadSounds(){
		SoundManager.addSound(R.raw.shot_20 , R.raw.shot_20);
		SoundManager.addSound(R.raw.shot_26 , R.raw.shot_26);
		SoundManager.addSound(R.raw.shot_28 , R.raw.shot_28);
		SoundManager.addSound(R.raw.shot_29 , R.raw.shot_29);	
		SoundManager.addSound(R.raw.shot_30 , R.raw.shot_30);
		SoundManager.addSound(R.raw.shot_36 , R.raw.shot_36);
	}
}
