/*
 * Checks when StandardAdListener asks for a new ad. It uses an AdView subclass that records the
 * keywords of each request instead of loading anything. Real time is slept and the main looper
 * idled, because the reload is posted with a delay. One listener only sees a failure; the other
 * sees a failure and then the user leaving the app.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener asks its AdView for a new ad some time after each callback, with its keywords.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardAdListenerTest {

	/** An AdView that notes the keywords of each ad asked of it. */
	private static class NotingAdView extends AdView {
		final List<String> loads = new ArrayList<String>();

		@Override
		public void loadAd(AdRequest request) {
			// The keywords are kept as a string, so the whole list can be compared in a single
			// assertion.
			loads.add(request.getKeywords().toString());
		}
	}

	@Test
	public void aFailureReloadsAfter15SecondsUnlessTheUserLeft() throws Exception {
		NotingAdView failed = new NotingAdView(), left = new NotingAdView();
		StandardAdListener reloading = new StandardAdListener(failed);
		StandardAdListener leaving = new StandardAdListener(left);
		reloading.onFailedToReceiveAd(null, AdRequest.ErrorCode.NO_FILL);
		leaving.onFailedToReceiveAd(null, AdRequest.ErrorCode.NO_FILL);
		leaving.onLeaveApplication(null);
		// At 14 s no reload has happened; by 16 s below one has, so the delay falls between the
		// two.
		Thread.sleep(14000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, failed.loads.size());
		Thread.sleep(2000);
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one request arrives, carrying the listener's fixed keywords.
		assertEquals("[[Death, Escape, Humor, Ways To Die, Game, Island, Horror]]", failed.loads.toString());
		// The listener that saw the user leave requests no ad at all.
		assertEquals(0, left.loads.size());
	}
}
