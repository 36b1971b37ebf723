package com.zalvolix.games.basicgameframework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The Class AppActivity: sets up the window, the sounds, the viewer and its touch handler from
 * the extras on its intent, then starts the viewer's first script.
 */
public class AppActivity extends Activity {

	/** The running activity. */
	public static AppActivity self;

	/** The viewer. */
	protected AppViewer d;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = this;
		setUpActivity();
	}

	/**
	 * Acts on the extras: windowFeatures, windowFlags and windowMasks, orientation, soundLoader,
	 * viewerClass, script and fps, and touchHandler.
	 */
	protected void setUpActivity() {
		Intent in = getIntent();
		requestWindowFeature(in.getIntExtra("windowFeatures", 0));
		getWindow().setFlags(in.getIntExtra("windowFlags", 0),
				in.getIntExtra("windowMasks", 0));
		setRequestedOrientation(in.getIntExtra("orientation",
				ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
		SoundManager.initSounds(this);
		SoundManager.loadSounds(in.getStringExtra("soundLoader"));
		try {
			d = (AppViewer) Class.forName(in.getStringExtra("viewerClass"))
					.getConstructor(Context.class, String.class, double.class)
					.newInstance(this, in.getStringExtra("script"),
							in.getIntExtra("fps", 30));
			d.setTouchHandler((TouchHandler) Class
					.forName(in.getStringExtra("touchHandler"))
					.getConstructor(d.getClass()).newInstance(d));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		setContentView(d);
		d.progressScript();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		d.turnOffAnimationTicker();
		SoundManager.cleanup();
	}
}
