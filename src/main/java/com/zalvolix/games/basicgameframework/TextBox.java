package com.zalvolix.games.basicgameframework;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The Class TextBox.
 */
public class TextBox {

	/**
	 * draws using plain text font
	 * */
	public static final int PLAIN_TEXT = 0;
	/**
	 * draws using disabled text font
	 * */
	public static final int DISABLED_TEXT = 1;
	/**
	 * draws using options text font
	 * */
	public static final int OPTION_TEXT = 2;
	/**
	 * draws using death text font
	 * */
	public static final int DEATH_TEXT = 3;
	/**
	 * draws using speech text font
	 * */
	public static final int SPEECH_TEXT = 4;

	/** The x. */
	private int x;

	/** The y. */
	private int y;

	/** The w. */
	private int w;

	/** The h. */
	private int h;

	/** The draw x. */
	private int drawX;

	/** The draw y. */
	private int drawY;

	/** The draw w. */
	private int drawW;

	/** The draw h. */
	private int drawH;

	/** The draw image. */
	private Bitmap drawImage;

	/** The text. */
	private Vector<String> text;

	/** The background. */
	private Bitmap background;

	/** The opened. */
	private boolean opened;

	/** The opening. */
	private boolean opening;

	/** The closing. */
	private boolean closing;

	/** The turn off anims. */
	private boolean turnOffAnims;

	/** The tta. */
	private long tta, startTime;

	/** The box back draw. */
	protected Paint boxBackDraw;

	/** The box front draw. */
	protected Paint boxFrontDraw;

	/** The box font draw. */
	protected Paint boxFontDraw;

	/** The box back. */
	protected Paint boxBack;

	/** The box front. */
	protected Paint boxFront;

	/** The box back selected. */
	protected Paint boxBackSelected;

	/** The box front selected. */
	protected Paint boxFrontSelected;

	/** The font. */
	protected Paint font;

	/** The font selected. */
	protected Paint fontSelected;

	/** The font height. */
	private int fontHeight;

	/** The viewer. */
	private AppViewer viewer;

	/**
	 * Instantiates a new text box.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 * @param autoHeight
	 *            the auto height
	 * @param backgroundResourceId
	 *            the background resource id
	 * @param s
	 *            the s
	 * @param fontSize
	 *            the font size
	 * @param v
	 *            the v
	 */
	public TextBox(int x, int y, int width, int height, boolean autoHeight,
			int backgroundResourceId, String s, int fontSize, AppViewer v) {
		this.x = x;
		this.y = y;
		w = width;
		h = height;
		viewer = v;
		// Ids 0 to 4 select built-in styles drawn as rounded rectangles. Any other value is
		// decoded as a drawable resource and drawn as the box.
		if (backgroundResourceId == PLAIN_TEXT || backgroundResourceId == DISABLED_TEXT
				|| backgroundResourceId == OPTION_TEXT || backgroundResourceId == DEATH_TEXT
				|| backgroundResourceId == SPEECH_TEXT)
			background = null;
		else
			background = BitmapFactory.decodeResource(v.getResources(),
					backgroundResourceId);
		boxBack = new Paint();
		boxBack.setStyle(Paint.Style.FILL);
		boxBack.setColor(Color.WHITE);
		boxFront = new Paint();
		boxFront.setStyle(Paint.Style.STROKE);
		boxFront.setColor(Color.BLACK);
		boxBackSelected = new Paint();
		boxBackSelected.setStyle(Paint.Style.FILL);
		boxBackSelected.setColor(Color.DKGRAY);
		boxFrontSelected = new Paint();
		boxFrontSelected.setStyle(Paint.Style.STROKE);
		boxFrontSelected.setColor(Color.GRAY);
		font = new Paint();
		fontSelected = new Paint();
		// Each style sets its own fonts, colours, stroke widths and shadows. A resource id that is
		// not 0 to 4 keeps the default Paint settings for the text.
		if (backgroundResourceId == DISABLED_TEXT) {
			/*
			 * Blank box
			 */
			boxFront.clearShadowLayer();
			boxFrontSelected.clearShadowLayer();
			font.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.ITALIC));
			font.setColor(Color.rgb(75, 75, 75));
			fontSelected.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.ITALIC));
			fontSelected.setColor(Color.rgb(75, 75, 75));
			boxFront.setStrokeWidth(3);
			boxFrontSelected.setStrokeWidth(1);
			boxBackSelected.setColor(Color.WHITE);
		} else if (backgroundResourceId == PLAIN_TEXT) {
			/*
			 * Plain text box
			 */
			boxFront.clearShadowLayer();
			boxFrontSelected.clearShadowLayer();
			font.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.NORMAL));
			font.setColor(Color.rgb(0, 0, 0));
			fontSelected.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.ITALIC));
			fontSelected.setColor(Color.WHITE);
			boxFront.setStrokeWidth(5);
			boxFrontSelected.setStrokeWidth(1);
		} else if (backgroundResourceId == OPTION_TEXT) {
			/*
			 * Simple text box
			 */
			boxFront.setShadowLayer(5, -12, -12, Color.BLACK);
			boxFrontSelected.clearShadowLayer();
			font.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.NORMAL));
			font.setColor(Color.rgb(5, 5, 150));
			fontSelected.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.ITALIC));
			fontSelected.setColor(Color.WHITE);
			boxFront.setStrokeWidth(5);
			boxFrontSelected.setStrokeWidth(1);
		} else if (backgroundResourceId == DEATH_TEXT) {
			/*
			 * Death text box
			 */
			boxFront.setShadowLayer(5, -12, -12, Color.rgb(75, 10, 10));
			boxFrontSelected.clearShadowLayer();
			font.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "ExquisiteCorpse.ttf"),
					Typeface.NORMAL));
			font.setColor(Color.rgb(150, 5, 5));
			fontSelected.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "ExquisiteCorpse.ttf"),
					Typeface.NORMAL));
			fontSelected.setColor(Color.rgb(150, 5, 5));
			boxFront.setStrokeWidth(5);
			boxFrontSelected.setStrokeWidth(1);
		}
		// Id 4 is checked outside the chain above and sets only font and boxFront. The quotes are
		// added before wrapping, so they count toward line width.
		if (backgroundResourceId == SPEECH_TEXT) {
			/*
			 * Speech
			 */
			boxFront.clearShadowLayer();
			font.setTypeface(Typeface.create(Typeface.createFromAsset(v
					.getResources().getAssets(), "Bienvenu.ttf"),
					Typeface.ITALIC));
			font.setColor(Color.rgb(150, 115, 100));
			boxFront.setStrokeWidth(3);
			s = "\"" + s + "\"";
		}
		font.setTextSize(fontSize);
		fontSelected.setTextSize(fontSize);
		// The line step is this ascent to the top plus 2 px, for layout and drawing alike.
		fontHeight = Math.abs(font.getFontMetricsInt().top);
		text = new Vector<String>();

		// Words are split on whitespace, so runs of spaces and newlines collapse into single
		// spaces.
		StringTokenizer st = new StringTokenizer(s);
		String curLine = "";
		boolean bufferConsumed = true;
		String buffer = "";
		while (st.hasMoreTokens() || !bufferConsumed) {
			if (bufferConsumed)
				buffer = st.nextToken();
			bufferConsumed = false;
			// The 28 px is 14 px of padding on each side, matching the 14 px text offset in draw.
			// The leading space is measured even for the first word.
			if (font.measureText(curLine + " " + buffer) < w - 28) {
				if (curLine.length() == 0)
					curLine = buffer;
				else
					curLine += " " + buffer;
				bufferConsumed = true;
			}else{
				// A word wider than the box on its own takes a line by itself and overflows,
				// instead of looping forever.
				if (curLine.length() == 0){
					curLine=buffer;
					bufferConsumed = true;
				}
				// The line is flushed, and because bufferConsumed stays false the same word is
				// tried again on the next pass.
				text.add(curLine);
				curLine = "";
			}
		}
		if (curLine.length() > 0)
			text.add(curLine);
		boxBackDraw = boxBack;
		boxFrontDraw = boxFront;
		boxFontDraw = font;
		// Height is line steps plus 18 px of padding, e.g. fontHeight 20 with 3 lines gives
		// 22*3+18 = 84.
		if (autoHeight)
			h = ((fontHeight + 2) * text.size()) + 6 + 12;
	}

	/**
	 * Shows the text box transition-free.
	 */
	public void show() {
		// The background is rescaled with filtering only here, at final size; animation frames use
		// unfiltered scaling.
		if (background != null)
			drawImage = Bitmap.createScaledBitmap(background, w, h, true);
		drawX = x;
		drawY = y;
		drawW = w;
		drawH = h;
		opened = true;
		opening = false;
	}

	/**
	 * Hides the text box transition-free.
	 */
	public void hide() {
		drawImage = null;
		opening = false;
		opened = false;
		closing = false;
	}

	/**
	 * Appears.
	 */
	public void appear() {
		appear(false);
	}

	/**
	 * Appears.
	 * 
	 * @param turnOffAnimationsAfter
	 *            turns off the text box backgrounded animation ticker after
	 *            finished animating.
	 */
	public void appear(boolean turnOffAnimationsAfter) {
		turnOffAnims = turnOffAnimationsAfter;
		drawW = w;
		drawH = 1;
		drawX = x;
		// Opening starts as a 1 px line at the vertical centre of the box.
		drawY = y + (h / 2);
		// The open and close animation lasts 575 ms measured on currentTimeMillis, so update must
		// be given times from the same clock.
		tta = System.currentTimeMillis() + 575;
		startTime = System.currentTimeMillis();
		opening = true;
		closing = false;
	}

	/**
	 * Disappears.
	 */
	public void disappear() {
		disappear(false);
	}

	/**
	 * Disappears.
	 * 
	 * @param turnOffAnimationsAfter
	 *            turns off the text box backgrounded animation ticker after
	 *            finished animating
	 */
	public void disappear(boolean turnOffAnimationsAfter) {
		turnOffAnims = turnOffAnimationsAfter;
		drawW = w;
		drawX = x;
		drawY = y;
		tta = System.currentTimeMillis() + 575;
		startTime = System.currentTimeMillis();
		closing = true;
		opening = false;
		opened = false;
	}

	/**
	 * Updates the text box frame by frame until its y scale runs for 575 ms.
	 * 
	 * @param time
	 *            the time
	 */
	public void update(long time) {
		if (opening || closing) {
			// This reduces to (time - startTime) / 575, e.g. 287 ms after the start gives about
			// 0.5.
			double perc = (double) ((tta - startTime) - (tta - time))
					/ ((tta - startTime));
			if (perc >= 1.0) {
				if (opening)
					show();
				else if (closing)
					hide();
			} else {
				drawH = 0;
				if (opening)
					drawH = (int) (h * perc);
				else if (closing)
					drawH = (int) (h * (1.0 - perc));
				// Height is kept at least 1 px, because createScaledBitmap rejects a zero height.
				if (drawH <= 0)
					drawH = 1;
				if (background != null)
					drawImage = Bitmap.createScaledBitmap(background, drawW,
							drawH, false);
				// Keeps the box centred vertically while it grows or shrinks.
				drawY = y + ((h / 2) - (drawH / 2));
			}
		}
	}

	/**
	 * Dispose of memory and resources used by this text box. After this method
	 * is ran, the text box will be rendered invalid.
	 */
	public void dispose() {
		background = null;
		drawImage = null;
	}

	/**
	 * Draws the text box.
	 * 
	 * @param b
	 *            the b
	 */
	public void draw(Canvas b) {
		// When the box is fully hidden, a requested ticker shutdown happens once here; this is how
		// disappear(true) stops the ticker.
		if (!opened && !opening && !closing) {
			if (turnOffAnims) {
				turnOffAnims = false;
				viewer.turnOffAnimationTicker();
			}
			return;
		}
		if (drawImage == null) {
			b.drawRoundRect(new RectF(drawX, drawY, drawX + drawW, drawY
					+ drawH), 8, 8, boxFrontDraw);
			b.drawRoundRect(new RectF(drawX + 1, drawY + 1, drawX + drawW - 1,
					drawY + drawH - 1), 8, 8, boxBackDraw);
		} else
			b.drawBitmap(drawImage, drawX, drawY, null);
		// Text is drawn only once the box is fully open, never during the animation.
		if (!opened)
			return;
		for (int i = 0; i < text.size(); i++)
			b.drawText(text.get(i), drawX + 14, drawY + 6 + (fontHeight + 2)
					* (i + 1), boxFontDraw);
		// After appear(true), the ticker is turned off on the first fully open frame.
		if (turnOffAnims) {
			turnOffAnims = false;
			viewer.turnOffAnimationTicker();
		}
	}

	/**
	 * Contains.
	 * 
	 * @param touch
	 *            the touch
	 * @return true, if successful
	 */
	public boolean contains(Point touch) {
		// Hit testing uses the full layout rectangle, not the animated one, so it reports hits
		// even while the box animates or is hidden.
		return touch.x >= x && touch.x <= x + w && touch.y >= y
				&& touch.y <= y + h;
	}

}
