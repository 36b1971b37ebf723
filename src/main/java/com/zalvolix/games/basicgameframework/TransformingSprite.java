/*
 * A sprite that animates its position, size and opacity over time. A caller starts an animation
 * with moveTo, grow, growAndMove or fade, each of which records a start timestamp, a duration and
 * the target values. Each update call then interpolates the inherited p, d, image and alpha toward
 * those targets. When an animation ends, update snaps the sprite to its final values and notifies
 * the single ScriptableItem callback. Every resize is taken from a kept copy of the first bitmap,
 * not from the current one.
 */
package com.zalvolix.games.basicgameframework;

import android.graphics.Bitmap;
import android.graphics.Point;

public class TransformingSprite extends Sprite {
	/**
	 * Side codes are primes (left 2, right 3, top 5, bottom 7), and the corner codes are their
	 * products. The alignment code tests divisibility, so 14 % 2 == 0 pins the left edge and 14 %
	 * 7 == 0 pins the bottom edge.
	 */
	public static final int ALIGN_BOTTOM = 7;
	public static final int ALIGN_BOTTOM_LEFT = 14;
	public static final int ALIGN_BOTTOM_RIGHT = 21;
	public static final int ALIGN_LEFT = 2;
	public static final int ALIGN_RIGHT = 3;
	public static final int ALIGN_TOP = 5;
	public static final int ALIGN_TOP_LEFT = 10;
	public static final int ALIGN_TOP_RIGHT = 15;
	
	private int alignOn;
	private Point alignWith;
	
	private ScriptableItem callback;
	
	private float fadeEndOp;
	
	private long fadeEta;
	
	private boolean fadeScriptCallback;
	
	private long fadeStart;
	
	private float fadeStartOp;
	
	private Point growDest;
	
	private long growEta;
	private double growScale;
	
	private long growStart;
	
	private Point growStartLoc;
	private Point moveDest;
	private long moveEta;
	private long moveStart;
	private Point moveStartLoc;
	
	/**
	 * Base size that grow scales are measured from; setScaledSize replaces it.
	 */
	private Point origSize;
	
	/**
	 * Copy of the constructor bitmap, rescaled for each frame.
	 */
	private Bitmap origImage;
	
	private boolean moving = false;
	private boolean growing = false;
	private boolean fading = false;

	public TransformingSprite(Bitmap img, int x, int y, int width, int height) {
		super(img, x, y, width, height);
		origImage = Bitmap.createBitmap(img);
		origSize = new Point(width,height);
	}
	
	/**
	 * The time is in seconds and is converted to milliseconds, so 0.5 gives a moveEta of 500.
	 */
	public void moveTo(int x, int y, double time) {
		moving = true;
		moveStartLoc = p;
		moveDest = new Point(x,y);
		moveStart = System.currentTimeMillis();
		moveEta = (long) (1000*time);
	}
	
	public synchronized void setScaledSize(double scale) {
		// Scales the current size and makes it the drawn size and the new base size that later
		// grows measure from.
		origSize = new Point((int)(d.x*scale),(int)(d.y*scale));
		d = new Point(origSize);
		// Scales from origImage, not from the current image, so repeated calls resample only once.
		image = Bitmap.createScaledBitmap(origImage, origSize.x, origSize.y, true);
	}
	
	public void fade(float opacity, double time) {
		fade(opacity,time,false);
	}
	
	/**
	 * The opacity is clamped to 0..1. The shared callback fires at the end of the fade only when
	 * scriptCallback is true.
	 */
	public void fade(float opacity, double time, boolean scriptCallback) {
		fading = true;
		fadeStartOp = alpha;
		if ( opacity > 1 ) {
			opacity = 1;
		} else if ( opacity < 0 ) {
			opacity = 0;
		}
		fadeEndOp = opacity;
		fadeEta  = (long) (1000*time);
		fadeStart = System.currentTimeMillis();
		fadeScriptCallback = scriptCallback;
	}
	
	public void grow(double scale, double time) {
		grow(scale,time,null,-1);
	}
	
	/**
	 * The default destination keeps the sprite centred. With origSize 100x50 and scale 2,
	 * growPixels is 200x100, so growDest is p shifted by (-50, -25).
	 */
	public synchronized void grow(double scale, double time, Point alignWith, int alignOn) {
		growing = true;
		growScale = scale;
		growStartLoc = p;
		Point growPixels = new Point((int)(origSize.x*scale), (int)(origSize.y*scale));
		growDest = new Point(p.x - (growPixels.x - origSize.x) / 2, p.y - (growPixels.y - origSize.y) / 2);
		this.alignWith = alignWith;
		this.alignOn = alignOn;
		// An alignment point without a valid code between 2 and 21 is dropped, so the grow falls
		// back to centring.
		if ( ( alignWith != null && alignOn >= ALIGN_LEFT && alignOn <= ALIGN_BOTTOM_RIGHT) == false ) {
			alignWith = null;
			this.alignWith = null;
		}
		if ( alignWith != null ) {
			if ( alignOn%ALIGN_LEFT == 0 ) {
				//gotta set an x position!
				growDest.x = alignWith.x;
			} else if ( alignOn%ALIGN_RIGHT == 0 ) {
				growDest.x = alignWith.x - d.x;
			}
			if ( alignOn%ALIGN_TOP == 0 ) {
				//gotta set a y position!
				growDest.y = alignWith.y;
			} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
				growDest.y = alignWith.y - d.y;
			}
		}
		// update reapplies the alignment every frame, so these adjusted destinations are
		// overwritten once alignWith is set.
		growStart = System.currentTimeMillis();
		growEta = (long) (1000.0*time);
	}
	
	public void growAndMove(int x, int y, double scale, double time) {
		growAndMove(x,y,scale,time,null,-1);
	}
	
	/**
	 * Grow and move share moveStart and moveEta. In the combined case update never reads growStart
	 * or growEta.
	 */
	public void growAndMove(int x, int y, double scale, double time, Point alignWith, int alignOn) {
		growing = true;
		moving = true;
		this.alignWith = alignWith;
		this.alignOn = alignOn;
		growScale = scale;
		
		moveStartLoc = p;
		moveDest = new Point(x,y);
		// Right and bottom targets use the final size. With alignWith.x 300, origSize.x 100 and
		// scale 1.5, moveDest.x is 300 - 150 = 150, so the right edge ends at 300.
		if ( alignWith != null && ( alignOn >= ALIGN_LEFT && alignOn <= ALIGN_BOTTOM_RIGHT ) ) {
			if ( alignOn%ALIGN_LEFT == 0 ) {
				//gotta set an x position!
				moveDest.x = alignWith.x;
			} else if ( alignOn%ALIGN_RIGHT == 0 ) {
				moveDest.x = (int) (alignWith.x - origSize.x * scale);
			}
			if ( alignOn%ALIGN_TOP == 0 ) {
				//gotta set a y position!
				moveDest.y = alignWith.y;
			} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
				moveDest.y = (int) (alignWith.y - origSize.y * scale);
			}
		} else {
			this.alignWith = null;
		}
		moveStart = System.currentTimeMillis();
		moveEta = (long) (1000.0*time);
	}
	
	/**
	 * The time must come from the same clock as System.currentTimeMillis, because every start
	 * stamp is taken from it. Which branch runs depends on the moving and growing flags.
	 */
	public synchronized void update(long time) {
		if ( moving && ! growing ) {
			// If moveEta is 500 and 250 ms have passed, perc is 0.5 and p lies halfway.
			double perc = (time - moveStart) / (double)moveEta;
			p = new Point( (int)(moveStartLoc.x + (moveDest.x - moveStartLoc.x)*perc), (int)(moveStartLoc.y + (moveDest.y - moveStartLoc.y)*perc));
			// perc can pass 1 between frames, so the last step snaps to the exact destination
			// before the callback.
			if ( perc >= 1 ) {
				p = moveDest;
				moving = false;
				if ( callback != null ) {
					callback.finishScript();
				}
			}
		} else if ( growing && ! moving ) {
			double perc = (time - growStart) / (double)growEta;
			if ( perc < 1 ) {
				p = new Point( (int)(growStartLoc.x + (growDest.x - growStartLoc.x)*perc), (int)(growStartLoc.y + (growDest.y - growStartLoc.y)*perc));
				// A growing bitmap is scaled with filtering, and a shrinking one is scaled without
				// it.
				boolean gettingLarger = growScale > 1;
				if ( gettingLarger ) {
					// Size grows linearly: origSize.x 100, scale 2 and perc 0.5 give 150.
					d.x = (int)(origSize.x + (growScale - 1) * (perc) * origSize.x);
					d.y = (int)(origSize.y + (growScale - 1) * (perc) * origSize.y);
				} else {
					// Shrinking with scale 0.5 and perc 0.5 gives 100 - 25 = 75.
					d.x = origSize.x -  (int)((1 - growScale) * (perc) * origSize.x);
					d.y = origSize.y -  (int)((1 - growScale) * (perc) * origSize.y);
				}
				image = Bitmap.createScaledBitmap(origImage, d.x, d.y, gettingLarger);
				if ( alignWith != null ) {
					if ( alignOn%ALIGN_LEFT == 0 ) {
						//gotta set an x position!
						p.x = alignWith.x;
					} else if ( alignOn%ALIGN_RIGHT == 0 ) {
						p.x = alignWith.x - d.x;
					}
					if ( alignOn%ALIGN_TOP == 0 ) {
						//gotta set a y position!
						p.y = alignWith.y;
					} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
						p.y = alignWith.y - d.y;
					}
				}
			} else {
				// The final size is the exact scaled size, so rounding from the last partial frame
				// does not carry over.
				p = growDest;
				growing = false;
				boolean gettingLarger = growScale > 1;
				if ( gettingLarger ) {
					d.x = (int)(origSize.x + (growScale - 1) * origSize.x);
					d.y = (int)(origSize.y + (growScale - 1) * origSize.y);
				} else {
					d.x = (int) (origSize.x * growScale);
					d.y = (int) (origSize.y * growScale);
				}
				image = Bitmap.createScaledBitmap(origImage, d.x, d.y, gettingLarger);
				if ( alignWith != null ) {
					if ( alignOn%ALIGN_LEFT == 0 ) {
						//gotta set an x position!
						p.x = alignWith.x;
					} else if ( alignOn%ALIGN_RIGHT == 0 ) {
						p.x = alignWith.x - d.x;
					}
					if ( alignOn%ALIGN_TOP == 0 ) {
						//gotta set a y position!
						p.y = alignWith.y;
					} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
						p.y = alignWith.y - d.y;
					}
				}
				if ( callback != null ) {
					callback.finishScript();
				}
			}
		} else if ( growing && moving ) {
			double perc = (time - moveStart) / (double)moveEta;
			if ( perc < 1 ) {
				p = new Point( (int)(moveStartLoc.x + (moveDest.x - moveStartLoc.x)*perc), (int)(moveStartLoc.y + (moveDest.y - moveStartLoc.y)*perc));
				// Here a scale of exactly 1 takes the growing formula, which leaves the size
				// unchanged.
				boolean gettingLarger = growScale >= 1;
				if ( gettingLarger ) {
					d.x = (int)(origSize.x + (growScale - 1) * (perc) * origSize.x);
					d.y = (int)(origSize.y + (growScale - 1) * (perc) * origSize.y);
				} else {
					d.x = origSize.x -  (int)((1 - growScale) * (perc) * origSize.x);
					d.y = origSize.y -  (int)((1 - growScale) * (perc) * origSize.y);
				}
				image = Bitmap.createScaledBitmap(origImage, d.x, d.y, gettingLarger);
				if ( alignWith != null ) {
					if ( alignOn%ALIGN_LEFT == 0 ) {
						//gotta set an x position!
						p.x = alignWith.x;
					} else if ( alignOn%ALIGN_RIGHT == 0 ) {
						p.x = alignWith.x - d.x;
					}
					if ( alignOn%ALIGN_TOP == 0 ) {
						//gotta set a y position!
						p.y = alignWith.y;
					} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
						p.y = alignWith.y - d.y;
					}
				}
			} else {
				// The end point is moveDest, which growAndMove already adjusted for the final
				// size.
				p = moveDest;
				growing = false;
				moving = false;
				boolean gettingLarger = growScale >= 1;
				if ( gettingLarger ) {
					d.x = (int)(origSize.x + (growScale - 1) * origSize.x);
					d.y = (int)(origSize.y + (growScale - 1) * origSize.y);
				} else {
					d.x = (int) (origSize.x * growScale);
					d.y = (int) (origSize.y * growScale);
				}
				image = Bitmap.createScaledBitmap(origImage, d.x, d.y, gettingLarger);
				if ( alignWith != null ) {
					if ( alignOn%ALIGN_LEFT == 0 ) {
						//gotta set an x position!
						p.x = alignWith.x;
					} else if ( alignOn%ALIGN_RIGHT == 0 ) {
						p.x = alignWith.x - d.x;
					}
					if ( alignOn%ALIGN_TOP == 0 ) {
						//gotta set a y position!
						p.y = alignWith.y;
					} else if ( alignOn%ALIGN_BOTTOM == 0 ) {
						p.y = alignWith.y - d.y;
					}
				}
				if ( callback != null ) {
					callback.finishScript();
				}
			}
		}
		// The fade runs independently of move and grow, so it can end in the same update as one of
		// them.
		if ( fading ) {
			float change = fadeStartOp-fadeEndOp;
			// change is positive when fading out. With a start of 1, an end of 0.25, fadeEta 1000
			// and 400 ms elapsed, alpha = 1 - 0.4 * 0.75 = 0.7.
			alpha = (float)(fadeStartOp - (double)(time - fadeStart)/fadeEta * change);
			// The fade direction decides which side of fadeEndOp ends the fade, and any overshoot
			// is clamped back to the target.
			if ( change < 0 ) {
				if ( alpha >= fadeEndOp ) {
					fading = false;
					alpha = fadeEndOp;
					if ( fadeScriptCallback ) {
						if ( callback != null ) {
							callback.finishScript();
						}
					}
				}
			} else {
				if ( alpha <= fadeEndOp ) {
					fading = false;
					alpha = fadeEndOp;
					if ( fadeScriptCallback ) {
						if ( callback != null ) {
							callback.finishScript();
						}
					}
				}
			}
		}
	}

	/**
	 * Only one callback is held. Move and grow always call it when they finish, and fade calls it
	 * only if its flag was set.
	 */
	public void setFinishCallback(ScriptableItem scriptableItem) {
		callback = scriptableItem;
	}

	/**
	 * Returns the stored Point itself, so a caller's changes alter later grows.
	 */
	public Point getOriginalSize() {
		return origSize;
	}

	/**
	 * This does not stop an active fade, and the next update overwrites alpha.
	 */
	public void setOpacity(float opacity) {
		alpha = opacity;
	}

}
