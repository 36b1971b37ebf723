package com.zalvolix.games.basicgameframework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

/**
 * The Class AppViewer: the view that draws the transforms and text boxes, ticks their animations
 * and runs the game's scripts.
 */
public class AppViewer extends View {

	/** The transforms, drawn in list order (index 0 at the bottom). */
	private Vector<TransformingSprite> transforms = new Vector<TransformingSprite>();

	/** The text boxes, drawn above the transforms in list order. */
	private Vector<TextBox> textBoxes = new Vector<TextBox>();

	/** The background, drawn beneath everything; null for none. */
	private Bitmap background;

	/** The touch handler. */
	private TouchHandler touchHandler = new TouchHandler(this);

	/** The current script, and the one that the next progressScript() starts. */
	private Script currentScript, queuedScript;

	/** The milliseconds between two frames. */
	private long frameDelay;

	/** Whether the animation ticker is on. */
	private boolean ticking;

	/** The animation ticker. */
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			long time = System.currentTimeMillis();
			// Script callbacks inside update() add, remove and clear items, so a copy is walked
			// and what was removed meanwhile is skipped.
			for (TransformingSprite ts : new Vector<TransformingSprite>(transforms))
				if (transforms.contains(ts))
					ts.update(time);
			for (TextBox tb : new Vector<TextBox>(textBoxes))
				if (textBoxes.contains(tb))
					tb.update(time);
			invalidate();
			if (ticking)
				postDelayed(this, frameDelay);
		}
	};

	/**
	 * Instantiates a new viewer and queues the script class's first script, which the first
	 * progressScript() starts.
	 * 
	 * @param context
	 *            the context
	 * @param scriptClass
	 *            the script class, with a static getFirstScript(viewer class)
	 * @param fps
	 *            the frames per second
	 * @param viewerClassName
	 *            the viewer class's name
	 */
	public AppViewer(Context context, String scriptClass, double fps,
			String viewerClassName) {
		super(context);
		frameDelay = (long) (1000 / fps);
		try {
			nextScript((Script) Class.forName(scriptClass)
					.getMethod("getFirstScript", Class.forName(viewerClassName))
					.invoke(null, this));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setTouchHandler(TouchHandler handler) {
		touchHandler = handler;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return touchHandler.touch(event);
	}

	public void tapAnywhereToContinue(boolean on) {
		touchHandler.tapAnywhereToContinue(on);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (background != null)
			canvas.drawBitmap(background, 0, 0, null);
		for (TransformingSprite ts : transforms)
			ts.draw(canvas);
		for (TextBox tb : textBoxes)
			tb.draw(canvas);
	}

	public void setBackground(Bitmap b) {
		background = b;
	}

	public void addTransform(TransformingSprite ts) {
		transforms.add(ts);
	}

	public void addTransform(TransformingSprite ts, int index) {
		transforms.add(index, ts);
	}

	public void removeTransform(TransformingSprite ts) {
		transforms.remove(ts);
	}

	public void removeTransform(int index) {
		transforms.remove(index);
	}

	public TransformingSprite getTransform(int index) {
		return transforms.get(index);
	}

	public void clearTransforms() {
		transforms.clear();
	}

	/**
	 * Removes every transform but the one at the given index.
	 */
	public void clearTransformsExcept(int index) {
		TransformingSprite kept = transforms.get(index);
		transforms.clear();
		transforms.add(kept);
	}

	public void addTextBox(TextBox tb) {
		textBoxes.add(tb);
	}

	public TextBox getTextBox(int index) {
		return textBoxes.get(index);
	}

	public void clearTextBoxes() {
		textBoxes.clear();
	}

	public void disappearAllTextBoxes() {
		for (TextBox tb : textBoxes)
			tb.disappear();
	}

	/**
	 * Gets the topmost touchable text box that contains the point.
	 * 
	 * @return the text box, or null
	 */
	public TouchableTextBox getTouchedTextBox(Point p) {
		for (int i = textBoxes.size() - 1; i >= 0; i--)
			if (textBoxes.get(i) instanceof TouchableTextBox
					&& textBoxes.get(i).contains(p))
				return (TouchableTextBox) textBoxes.get(i);
		return null;
	}

	/**
	 * Turns on the animation ticker, which updates every item and redraws each frame.
	 */
	public void turnOnAnimationTicker() {
		ticking = true;
		removeCallbacks(ticker);
		post(ticker);
	}

	/**
	 * Turns off the animation ticker; it stops after the redraw that it has under way.
	 */
	public void turnOffAnimationTicker() {
		ticking = false;
	}

	/**
	 * Queues the script that the next progressScript() starts.
	 */
	public void nextScript(Script s) {
		queuedScript = s;
	}

	/**
	 * Queues the script or, when now is true, drops any queued script and starts this one at once.
	 */
	public void nextScript(Script s, boolean now) {
		nextScript(s);
		if (now)
			progressScript();
	}

	/**
	 * Starts the queued script if there is one, else goes on with the current one, up to its
	 * next null marker.
	 */
	public void progressScript() {
		if (queuedScript != null) {
			currentScript = queuedScript;
			queuedScript = null;
		}
		turnOnAnimationTicker();
		if (currentScript != null)
			currentScript.runScriptSet();
	}

}
