/*
 * Registers episode 3's sounds with SoundManager from the static loadSounds(). This is the class
 * named by the soundLoader extra of episode 3's ZKActivity. Each call passes one raw resource id
 * from pack1's R as both arguments.
 */
package com.dravatro.games.zkmc.episodes.episode3;

import com.dravatro.games.zkmc.episodes.pack1.R;
import com.zalvolix.games.basicgameframework.SoundManager;

public class ZKSoundLoader {
	
	public static void loadSounds(){
		SoundManager.addSound(R.raw.shot_38 , R.raw.shot_38);
		SoundManager.addSound(R.raw.shot_37 , R.raw.shot_37);
		SoundManager.addSound(R.raw.shot_41_49 , R.raw.shot_41_49);
		SoundManager.addSound(R.raw.shot_47 , R.raw.shot_47);
		SoundManager.addSound(R.raw.shot_48 , R.raw.shot_48);	
		SoundManager.addSound(R.raw.shot_49 , R.raw.shot_49);
		SoundManager.addSound(R.raw.shot_50 , R.raw.shot_50);
		SoundManager.addSound(R.raw.shot_51 , R.raw.shot_51);
		SoundManager.addSound(R.raw.shot_52 , R.raw.shot_52);
		SoundManager.addSound(R.raw.shot_54 , R.raw.shot_54);
		SoundManager.addSound(R.raw.shot_55 , R.raw.shot_55);
		SoundManager.addSound(R.raw.shot_56 , R.raw.shot_56);
		SoundManager.addSound(R.raw.shot_56_58 , R.raw.shot_56_58);
		SoundManager.addSound(R.raw.shot_57 , R.raw.shot_57);
		SoundManager.addSound(R.raw.shot_60 , R.raw.shot_60);
		SoundManager.addSound(R.raw.zombie_58 , R.raw.zombie_58);
		SoundManager.addSound(R.raw.zombie_attacks , R.raw.zombie_attacks);
		// desert_wind is also in episode 1's list; each episode's loader names it for itself.
		SoundManager.addSound(R.raw.desert_wind , R.raw.desert_wind);
	}
}
