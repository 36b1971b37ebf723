/*
 * Registers episode 1's sounds with SoundManager through the static loadSounds(). This is the
 * class that the soundLoader extra in episode 1's ZKActivity names. Every call passes the same raw
 * resource id as both arguments. The ids come from pack1's R, which the other episodes share.
 */
package com.dravatro.games.zkmc.episodes.episode1;

import com.dravatro.games.zkmc.episodes.pack1.R;
import com.zalvolix.games.basicgameframework.SoundManager;

public class ZKSoundLoader {
	
	/**
	 * Adding a sound to this episode means one more addSound line, with its id in both places.
	 */
	public static void loadSounds(){
		SoundManager.addSound(R.raw.spear_land , R.raw.spear_land);
		SoundManager.addSound(R.raw.head_splat , R.raw.head_splat);
		SoundManager.addSound(R.raw.desert_wind , R.raw.desert_wind);
		SoundManager.addSound(R.raw.rattlesnake , R.raw.rattlesnake);
		SoundManager.addSound(R.raw.shot_2_stomp , R.raw.shot_2_stomp);
		SoundManager.addSound(R.raw.zombie_shot_2 , R.raw.zombie_shot_2);
		SoundManager.addSound(R.raw.shot_3 , R.raw.shot_3);
		SoundManager.addSound(R.raw.shot_5 , R.raw.shot_5);
		SoundManager.addSound(R.raw.shot_6 , R.raw.shot_6);
		SoundManager.addSound(R.raw.door_unlock , R.raw.door_unlock);
		SoundManager.addSound(R.raw.door_creak , R.raw.door_creak);
		SoundManager.addSound(R.raw.shot_11 , R.raw.shot_11);
		SoundManager.addSound(R.raw.shot_12 , R.raw.shot_12);
		SoundManager.addSound(R.raw.shot_14 , R.raw.shot_14);
		SoundManager.addSound(R.raw.shot_17a , R.raw.shot_17a);
		SoundManager.addSound(R.raw.shot_17b , R.raw.shot_17b);
		SoundManager.addSound(R.raw.shot_17c , R.raw.shot_17c);
		SoundManager.addSound(R.raw.shot_18b , R.raw.shot_18b);
	}
}
