/*
 * Runs episode 1 on the shared AppActivity framework and keeps the player's bookmark between
 * sessions. setUpActivity writes this episode's settings as extras on its own launch intent: the
 * shared pack1 viewer and touch handler, plus episode 1's script and sound loader classes. It then
 * calls super.setUpActivity() and restores the bookmark. The bookmark is an int under "bookmark"
 * in the ZK_Ep_1 preferences file. It is read on setup and resume, written on pause and destroy,
 * and written at once when set from the menu.
 */
package com.dravatro.games.zkmc.episodes.episode1;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.dravatro.games.zkmc.episodes.pack1.R;
import com.dravatro.games.zkmc.episodes.pack1.ZKViewer;
import com.zalvolix.games.basicgameframework.AppActivity;

public class ZKActivity extends AppActivity {
	private static final String PREFS_NAME = "ZK_Ep_1";
	/**
	 * Every extra is put before super.setUpActivity(), so all of them are already in the intent
	 * when that call runs; loadPrefs() follows only after it returns.
	 */
	protected void setUpActivity(){ //ORDER DOES MATTER
		getIntent().putExtra("viewerClass","com.dravatro.games.zkmc.episodes.pack1.ZKViewer");
		getIntent().putExtra("script","com.dravatro.games.zkmc.episodes.episode1.ZKScripting");
		getIntent().putExtra("touchHandler","com.dravatro.games.zkmc.episodes.pack1.ZKTouchHandler");
		self = this;
		getIntent().putExtra("orientation",ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getIntent().putExtra("windowFeatures", Window.FEATURE_NO_TITLE);
		getIntent().putExtra("windowFlags", WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getIntent().putExtra("windowMasks", WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getIntent().putExtra("adsEnabled", false);
		getIntent().putExtra("adMobKey", "YOUR_ADMOB_KEY");
		getIntent().putExtra("LVLsecurityEnabled", false);
		getIntent().putExtra("fps",30);
		getIntent().putExtra("soundLoader","com.dravatro.games.zkmc.episodes.episode1.ZKSoundLoader");
		super.setUpActivity();
		loadPrefs();
	}
	
	/**
	 * A missing bookmark reads as -1 and leaves the viewer's bookmark
	 * unchanged, so a stored -1 counts as no bookmark.
	 */
	private void loadPrefs(){
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Restore preferences
		int tmpBkmrk = settings.getInt("bookmark", -1);
		if(tmpBkmrk!=-1){
			((ZKViewer)d).setUserBookmark(tmpBkmrk);
		}
	}
	
	/**
	 * commit() writes synchronously before returning, so the bookmark is stored before the
	 * activity leaves the foreground.
	 */
	private void savePrefs(){
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Commit the edits!
		editor.putInt("bookmark",((ZKViewer)d).getUserBookmark());
		editor.commit();
	}
	
	@Override
	public void onPause(){
		super.onPause();
		savePrefs();
	}

	@Override
	public void onResume(){
		// Reloading puts back what onPause saved: a stored 7 becomes the user bookmark again,
		// while an empty file leaves the viewer's own value.
		super.onResume();
		loadPrefs();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		savePrefs();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Makes the scene being played the user bookmark and writes it as savePrefs() does,
	        // straight away instead of waiting for the next pause.
	        case R.string.set_bookmark:
	        	Toast.makeText(this, "Bookmark Set",Toast.LENGTH_LONG).show();
	        	((ZKViewer)d).setUserBookmark(((ZKViewer)d).getCurrentBookmarkLocation());
	        	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	    		SharedPreferences.Editor editor = settings.edit();
	    		// Commit the edits!
	    		editor.putInt("bookmark",((ZKViewer)d).getUserBookmark());
	    		editor.commit();
	            break;
	        // Only moves play to the user bookmark; preferences are not touched.
	        case R.string.goto_bookmark:
	        	Toast.makeText(this, "Going to  Bookmark",Toast.LENGTH_LONG).show();
	    		((ZKViewer)d).gotoUserBookmark();
	            break;
	    }
	    // True is returned for every item, including ids neither case matches, so any selection
	    // counts as handled.
	    return true;
	}
}
