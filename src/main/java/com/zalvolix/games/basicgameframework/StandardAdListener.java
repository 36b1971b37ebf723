package com.zalvolix.games.basicgameframework;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This class creates an AdListener for a given AdView. You should pause your
 * game using the onLeaveApplication method. It reloads the AdView's ad after
 * an ad is received, presented or fails to load. This uses "Death", "Escape",
 * "Humor", "Ways To Die", "Game", "Island" and "Horror" for its search
 * queries.
 * 
 */
public class StandardAdListener implements AdListener {

	/** The ad view. */
	private AdView adView;

	/**
	 * Constructs a new ad listener for the given AdView.
	 * 
	 * @param whichAdView
	 *            the which ad view
	 */
	public StandardAdListener(AdView whichAdView) {
		adView = whichAdView;
	}

	@Override
	public void onDismissScreen(Ad arg0) {

	}

	/**
	 * A failed load retries after 15 seconds instead of the 30 used after a received or presented
	 * ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		TimerTask reload = new TimerTask() {

			@Override
			public void run() {
				// TimerTask runs on the timer's own thread. The reload is posted to the main
				// looper because the AdView has to be used on the UI thread.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							getNewAd();

						} catch (Exception e) {
							/*
							 * Ignore failures to reload the ad.
							 */
						}

					}
				}

				);

			}

		};
		/*
		 * in case a timer is still in the works
		 */
		if (t != null)
			t.cancel();
		// Only one reload is ever pending. A cancelled Timer cannot schedule again, so each
		// callback makes a new one after cancelling the old one.
		t = new Timer();
		t.schedule(reload, 15000);
	}

	/**
	 * This method handles leaving the application, so you should pause stuff
	 * here.
	 * 
	 */
	@Override
	public void onLeaveApplication(Ad arg0) {
		pauseEverything();
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		TimerTask reload = new TimerTask() {

			@Override
			public void run() {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							getNewAd();

						} catch (Exception e) {
							/*
							 * Ignore failures to reload the ad.
							 */
						}

					}
				}

				);

			}

		};
		/*
		 * in case a timer is still in the works
		 */
		if (t != null)
			t.cancel();
		t = new Timer();
		t.schedule(reload, 30000);
	}

	/**
	 * The timer used to slow down the loading of ads.
	 */
	private Timer t;

	@Override
	public void onReceiveAd(Ad arg0) {
		TimerTask reload = new TimerTask() {

			@Override
			public void run() {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							getNewAd();

						} catch (Exception e) {
							/*
							 * Ignore failures to reload the ad.
							 */
						}

					}
				}

				);

			}

		};
		/*
		 * in case a timer is still in the works
		 */
		if (t != null)
			t.cancel();
		t = new Timer();
		t.schedule(reload, 30000);
	}

	/**
	 * This load an ad into the AdView associated with this AdListener.
	 */
	public void getNewAd() {

		// A new request is built every time with the same seven keywords that the class comment
		// lists.
		AdRequest req = new AdRequest();
		req.addKeyword("Death");
		req.addKeyword("Escape");
		req.addKeyword("Humor");
		req.addKeyword("Ways To Die");
		req.addKeyword("Game");
		req.addKeyword("Island");
		req.addKeyword("Horror");
		adView.loadAd(req);
	}

	/**
	 * Pause operations.
	 */
	void pauseEverything() {
		// Drops any pending reload. Reloading resumes only when another ad callback schedules a
		// new timer.
		if (t != null)
			t.cancel();
	}
}
