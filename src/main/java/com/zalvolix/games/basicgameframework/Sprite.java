package com.zalvolix.games.basicgameframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * The Class Sprite.
 */
public class Sprite {

	/**
	 * The image used in the sprite. The size of this image should match size.
	 */
	protected Bitmap image;

	/** The size. */
	protected Point d;

	/** The location. */
	protected Point p;

	/** The alpha. */
	protected float alpha;

	/**
	 * Instantiates a new sprite.
	 * 
	 * @param i
	 *            the image
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 * @param w
	 *            the width
	 * @param h
	 *            the height
	 */
	public Sprite(Bitmap i, int x, int y, int w, int h) {
		image = i;
		d = new Point(w, h);
		p = new Point(x, y);
		alpha = 1.0f;
	}

	/**
	 * Draws the sprite at its given location and size. The size of image should
	 * match the specified width and height.
	 * 
	 * @param b
	 *            the b
	 */
	public void draw(Canvas b) {
		// A Paint is built only when the sprite is translucent; full opacity draws with a null
		// paint.
		if (alpha != 1.0f) {
			Paint paint = new Paint();
			// Maps alpha from 0..1 to 0..255, e.g. 0.5 gives 127.
			paint.setAlpha((int) (255 * alpha));
			// The bitmap is drawn at its own pixel size. d is never used for scaling, so the image
			// must already be w by h.
			b.drawBitmap(image, p.x, p.y, paint);
		} else
			b.drawBitmap(image, p.x, p.y, null);

	}

	/**
	 * Gets the location.
	 * 
	 * @return the location
	 */
	public Point getLocation() {
		// Returns the live Point, so changing it moves the sprite.
		return p;
	}

	/**
	 * Changes the image to i. NOTE: This does not actually assign the given
	 * width and height to size!
	 * 
	 * @param i
	 *            the image
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	public void changeImage(Bitmap i, int width, int height) {
		image = i;
	}

	/**
	 * Sets the location.
	 * 
	 * @param l
	 *            the new location
	 */
	public void setLocation(Point l) {
		// Stores the caller's Point itself, so later changes to that Point move the sprite.
		p = l;
	}

	/**
	 * Sets the location.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void setLocation(int x, int y) {
		p = new Point(x, y);
	}

	/**
	 * Gets the width of this sprite.
	 * 
	 * @return the width
	 */
	public int getWidth() {
		return d.x;
	}

	/**
	 * Gets the height of this sprite.
	 * 
	 * @return the height
	 */
	public int getHeight() {
		return d.y;
	}

	/**
	 * Contains point.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 * @return true, if successful
	 */
	public boolean containsPoint(float x, float y) {
		// All edges are inclusive, so a sprite of width 10 at x 0 reports hits from x 0 through
		// 10.
		return x >= p.x && x <= (p.x + d.x)
				&& y >= p.y && y <= (p.y + d.y);
	}

}
