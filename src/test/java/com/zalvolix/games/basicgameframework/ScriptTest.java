/*
 * Tests Script and ScriptableItem with items that log their names into ran. runScriptSet runs
 * items up to a null marker, and the next call resumes after it. startScript runs the head item,
 * and only finishScript on the item currently running moves the script on. The pause test builds
 * an AppViewer with Scripting as its script class, so the pause has a viewer to hold its sprite,
 * and it drives that sprite with explicit times.
 */
package com.zalvolix.games.basicgameframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Scripts run item after item, a run set stops at a null marker, and Scripting.pause holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

	/**
	 * JUnit creates a new instance for each test method, so this log starts empty in every test.
	 */
	private final List<String> ran = new ArrayList<String>();

	/** An item that notes its name when it runs and, if told to, finishes at once. */
	private ScriptableItem item(final String name, final boolean finishAtOnce) {
		return new ScriptableItem() {
			@Override
			public void runScripting() {
				ran.add(name);
				// With finishAtOnce false, the item stays the running one until the test calls
				// finishScript on it.
				if (finishAtOnce)
					finishScript();
			}
		};
	}

	@Test
	public void runSetsStopAtNullMarkers() {
		Script s = new Script();
		s.addScriptItem(item("a", true));
		s.addScriptItem(item("b", true));
		s.addScriptItem(null);
		s.addScriptItem(item("c", true));
		// The run stops at the null after b; c waits for the next call.
		s.runScriptSet();
		assertEquals("[a, b]", ran.toString());
		s.runScriptSet();
		assertEquals("[a, b, c]", ran.toString());
	}

	@Test
	public void onlyTheHeadItemsFinishGoesOn() {
		Script s = new Script();
		ScriptableItem a = item("a", false);
		ScriptableItem b = item("b", false);
		s.addScriptItem(a);
		s.addScriptItem(b);
		s.addScriptItem(item("c", true));
		s.startScript();
		// b has not started yet, so its finish is ignored and nothing more runs.
		b.finishScript();
		assertEquals("[a]", ran.toString());
		a.finishScript();
		assertEquals("[a, b]", ran.toString());
		b.finishScript();
		assertEquals("[a, b, c]", ran.toString());
	}

	@Test
	public void pauseHoldsForItsSecondsAndRemovesItsSprite() {
		AppViewer viewer = new AppViewer(RuntimeEnvironment.getApplication(),
				Scripting.class.getName(), 30, AppViewer.class.getName());
		long start = System.currentTimeMillis();
		Script s = new Script();
		s.addScriptItem(Scripting.pause(viewer, 0.5));
		s.addScriptItem(item("after", true));
		s.startScript();
		// At 0.4 s into a 0.5 s pause, the next item has not run.
		viewer.getTransform(0).update(start + 400);
		assertEquals("[]", ran.toString());
		viewer.getTransform(0).update(start + 10000);
		// Past its end, the pause finishes and the next item runs.
		assertEquals("[after]", ran.toString());
		try {
			// Vector.get on an empty list throws ArrayIndexOutOfBoundsException, which shows that
			// the pause removed its sprite.
			viewer.getTransform(0);
			fail("the pause's sprite is still there");
		} catch (ArrayIndexOutOfBoundsException removed) {
		}
	}
}
