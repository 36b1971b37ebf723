package com.zalvolix.games.basicgameframework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The Class SoundManager.
 */
public class SoundManager {

	/** The context. */
	private static Context context;

	/** The pool. */
	private static SoundPool pool;

	/** The sound id map. */
	private static HashMap<Integer, Integer> soundIdMap;

	/** The audio manager. */
	private static AudioManager audioManager;

	/** The stream volume. */
	private static float streamVolume;

	/**
	 * Instantiates a new sound manager.
	 */
	private SoundManager() {

	}

	/** The muted. */
	private static boolean muted = false;

	/**
	 * Inits the sounds.
	 * 
	 * @param c
	 *            the c
	 */
	@SuppressLint("UseSparseArrays")
	public static void initSounds(Context c) {
		// initSounds must run before any other method here, because they all use the static pool,
		// map and audio manager.
		context = c;
		// At most two streams play at once; when a third starts, the pool stops one of them.
		pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		soundIdMap = new HashMap<Integer, Integer>();

		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The volume is stored as a fraction of the maximum, e.g. 9 of 15 gives 0.6. It is read
		// once here and does not follow later volume changes.
		streamVolume = streamVolume
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Adds the sound.
	 * 
	 * @param index
	 *            the index
	 * @param soundId
	 *            the sound id
	 */
	public static void addSound(int index, int soundId) {
		// Maps a caller-chosen index to the pool's sample ID. Reusing an index replaces the
		// mapping but does not unload the earlier sample.
		soundIdMap.put(index, pool.load(context, soundId, 1));
	}

	/**
	 * Stop all sounds.
	 */
	public static void stopAllSounds() {
		pool.autoPause();
	}

	/**
	 * Adds the sound.
	 * 
	 * @param index
	 *            the index
	 */
	public static void addSound(int index) {
		// The resource ID itself is used as the index.
		addSound(index, index);
	}

	/**
	 * Plays a sound.
	 * 
	 * @param index
	 *            the index
	 * @param speed
	 *            the speed
	 * @return the int
	 */
	public static int playSound(int index, float speed) {
		// Returns -1 when muted. An index that was never added gives null, which throws when it is
		// unboxed to int.
		return (muted ? -1 : pool.play(soundIdMap.get(index), streamVolume,
				streamVolume, 1, 0, speed));
	}

	/**
	 * Plays a sound.
	 * 
	 * @param index
	 *            the index
	 * @return the int
	 */
	public static int playSound(int index) {
		return (muted ? -1 : playSound(index, 1.0f));
	}

	/**
	 * Stops a running sound.
	 * 
	 * @param streamId
	 *            the stream id
	 */
	public static void stopSound(int streamId) {

		pool.stop(streamId);
	}

	/**
	 * Cleanup.
	 */
	public static void cleanup() {
		pool.release();
		// After cleanup the pool is null, so initSounds must run again before any further sound
		// calls.
		pool = null;
		soundIdMap.clear();
		audioManager.unloadSoundEffects();
	}

	/**
	 * Sets the muted.
	 * 
	 * @param m
	 *            the new muted
	 */
	public static void setMuted(boolean m) {
		muted = m;
	}

	/*
	 * Load sounds from any closure of code without it giving an exception.
	 */
	public static void loadSounds(String soundLoader) {
		Method loadMethod;
		try {
			// The named class needs a public static no-argument loadSounds. Failures are only
			// printed, so missing sounds show up later at play time.
			loadMethod = Class.forName(soundLoader).getMethod("loadSounds");
			loadMethod.invoke(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

}
