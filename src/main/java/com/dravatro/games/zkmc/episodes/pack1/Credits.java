/*
 * Builds the credits sequence as a three-step script for a ZKViewer. The first step lays five
 * credit images on a black screen. The second slides them into place with staggered timings and
 * then waits for a tap, and the last clears the images and closes the activity. The steps share
 * state only through the viewer's transform list, so sprite indexes 0 to 4 follow the order in
 * which the first step adds them.
 */
package com.dravatro.games.zkmc.episodes.pack1;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.zalvolix.games.basicgameframework.Script;
import com.zalvolix.games.basicgameframework.ScriptableItem;
import com.zalvolix.games.basicgameframework.Scripting;
import com.zalvolix.games.basicgameframework.TransformingSprite;

public class Credits extends Scripting 
{
  public static Script credits (final ZKViewer viewer)
    {
      ScriptableItem si1 = new ScriptableItem()
      {
        public void runScripting()
        {
          viewer.clearTextBoxes();
          viewer.clearTransforms();
          viewer.setBackgroundColor(Color.BLACK);
          // Every sprite starts at y 860, off the lower screen. Some keep their x when they move
          // up, and others cross the screen: the second sprite goes from x 499 to 25, and the
          // third from 5 to 315.
          viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.zombie_killer), 165,860,152,19 ));
          viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.dave), 499,860,230,38 ));
          viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.walt), 5,860,141,38));
          viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.seth), 192,860, 98,38));
          viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.web_site), 49,860, 384,13));
          finishScript();
        }
      };
      ScriptableItem si2 = new ScriptableItem()
      {
      //first is zombie killer at 165,200 at 5 seconds
      //second credit at 25, 275 at 5.25 seconds
      //third credit at 315, 350 at 5.5 seconds
      //fourth credit at 192,425 at 5.75 seconds
      //final one is the web site at 49,500 at 6 seconds
        public void runScripting()
          {
            viewer.getTransform(0).moveTo(165, 200, 5.0);
            viewer.getTransform(1).moveTo(25, 275, 5.25);
            viewer.getTransform(2).moveTo(315, 350, 5.5);
            viewer.getTransform(3).moveTo(192, 425, 5.75);
            // The fifth sprite has the longest move timing (6.0), so this item is registered as
            // the finish callback on that sprite.
            viewer.getTransform(4).setFinishCallback(this);
            viewer.getTransform(4).moveTo(49, 500, 6.0);
          }
          public void runCleanup()
          {
            viewer.turnOffAnimationTicker();
            viewer.tapAnywhereToContinue(true);
          }
    };
    

    ScriptableItem si3 = new ScriptableItem()
    {
        public void runScripting()
          {
            viewer.clearTransforms();
            viewer.endViewing();
          }
        };
      Script s = new Script();
      s.addScriptItem(si1);
      s.addScriptItem(si2);
      s.addScriptItem(null);
      s.addScriptItem(si3);
      return s;
    }
  }
