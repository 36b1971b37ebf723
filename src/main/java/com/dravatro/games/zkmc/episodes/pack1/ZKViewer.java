/*
 * Drives navigation between numbered script segments. At construction it uses reflection on the
 * named script class to look up a static loadBookmark(int, ZKViewer) and to call a static
 * getSwipable(). gotoBookmark clears the screen and calls loadBookmark, and the next, previous,
 * user-bookmark and swipe actions all go through it. The current location and the user's retained
 * bookmark are plain fields that are set from outside.
 */
package com.dravatro.games.zkmc.episodes.pack1;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalvolix.games.basicgameframework.AppActivity;
import com.zalvolix.games.basicgameframework.AppViewer;
import com.zalvolix.games.basicgameframework.SoundManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ZKViewer extends AppViewer {
  
  private int bookmark;
  private boolean swipable = false;
  /**
   * The value -1 means no user bookmark, because gotoUserBookmark acts only on values above zero.
   */
  private int retainedBookmark = -1;
  
  private Method loadBookmark;
  
    public ZKViewer(Context context, String scriptClass, double fps) {
        super(context, scriptClass, fps, "com.dravatro.games.zkmc.episodes.pack1.ZKViewer");
      try 
      {
        // Both methods are static, since invoke is called with a null receiver. If any step fails,
        // the trace is printed, whatever was found before the failure is kept, and swipable stays
        // false.
        loadBookmark = Class.forName(scriptClass).
          getMethod("loadBookmark", int.class,Class.forName( "com.dravatro.games.zkmc.episodes.pack1.ZKViewer"));
        
        swipable = (Boolean)(Class.forName(scriptClass).getMethod("getSwipable").invoke(null));
      } 
      catch (ClassNotFoundException e) 
      {
        e.printStackTrace();
      }
      catch (SecurityException e)
      {
        e.printStackTrace();
      }
      catch (NoSuchMethodException e)
      {
        e.printStackTrace();
      }
      catch (IllegalArgumentException e) {
        
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        
        e.printStackTrace();
      }
    }
    
    public void setUserBookmark(int bookmark)
    {
      retainedBookmark = bookmark;
    }
    
    public void setCurrentBookmarkLocation(int location)
    {
      bookmark = location;
    }
    
    public int getCurrentBookmarkLocation(){return bookmark;}
    
    public void prevScript()
    {
      // Going back stops at 1: from 2 it loads 1, and from 1 nothing happens.
      if(bookmark > 1)
      {
        gotoBookmark(bookmark - 1);
      }
    }
    
    public int getUserBookmark(){return retainedBookmark;}
    
    public void gotoBookmark(int target)
    {
      clearTransforms();
      clearTextBoxes();
      // The screen is emptied before loading, so the new segment starts from a blank view.
      setBackground((Bitmap)null);
      
      try {
        loadBookmark.invoke(null, target,this);
      } catch (IllegalArgumentException e) {
        
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        
        e.printStackTrace();
      }

        
    }
    
    public synchronized void gotoUserBookmark()
    {
      if(retainedBookmark > 0)
        gotoBookmark(retainedBookmark);
    }
    
    public void nextScript()
    {
      gotoBookmark(bookmark + 1);
    }
    
    public void endViewing()
    {
      AppActivity.self.finish();
    }
    
    public void swipeLeft()
    {
        if(swipable)
        {
          // Sound and any pending tap prompt are stopped before the viewer leaves the current
          // segment.
          SoundManager.stopAllSounds();
          tapAnywhereToContinue(false);
          nextScript();
        }
    }
    
    public void swipeRight()
    {
      if(swipable)
      {
        SoundManager.stopAllSounds();
        tapAnywhereToContinue(false);
        prevScript();
      }
    }
    
        public void setSwipable(boolean canSwipe)
        {
            swipable = canSwipe;
        }


}
