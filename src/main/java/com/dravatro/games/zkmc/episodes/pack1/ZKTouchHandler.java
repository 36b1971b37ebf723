/*
 * Adapts the framework touch handler to the viewer. Vertical swipes are ignored, a left swipe asks
 * the viewer for the next script and a right swipe asks for the previous one.
 */
package com.dravatro.games.zkmc.episodes.pack1;

import android.graphics.Point;

import com.zalvolix.games.basicgameframework.TouchHandler;

public class ZKTouchHandler extends TouchHandler
  {
  
  public ZKTouchHandler (ZKViewer viewer)
    {
      super(viewer);
      slope_needed_for_swipe = 0.35;
      max_distance_for_tap = 5;
      distance_needed_for_swipe = 35;
    }
  protected void swipeUp (Point down, Point up)
    {
      return;
    }
  protected void swipeDown (Point down, Point up)
    {
      return;
    }
  protected void swipeLeft(Point down, Point up)
    {
      ((ZKViewer)viewer).swipeLeft();
    }
  protected void swipeRight(Point down, Point up)
    {
      ((ZKViewer)viewer).swipeRight();
    }
  
  }
