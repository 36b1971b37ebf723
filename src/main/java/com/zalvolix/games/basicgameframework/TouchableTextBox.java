/*
 * An abstract text box whose selected state swaps its drawing resources, while subclasses define
 * what a touch does.
 */
package com.zalvolix.games.basicgameframework;

public abstract class TouchableTextBox extends TextBox {
	public TouchableTextBox(int x, int y, int width, int height,
			boolean autoHeight, int backgroundType, String message, int fontSize, AppViewer avTemp) {
		super(x, y, width, height, autoHeight, backgroundType, message, fontSize, avTemp);
	}
	
	/**
	 * Points the three draw fields at either the selected set or the normal set.
	 */
	public void setSelected(boolean selected) {
		if ( selected ) {
			boxFontDraw = fontSelected;
			boxFrontDraw = boxFrontSelected;
			boxBackDraw = boxBackSelected;
		} else {
			boxFontDraw = font;
			boxFrontDraw = boxFront;
			boxBackDraw = boxBack;
			
		}
		
	}
	
	
	public abstract void touch();
	
}
