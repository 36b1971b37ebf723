/*
 * Plays the first episode as a chain of Script objects, one per scene, each holding ScriptableItem
 * steps that set backgrounds, place and animate TransformingSprite images, show TextBox captions
 * and play sounds through the ZKViewer. The final item of each scene passes the next scene's
 * Script to viewer.nextScript and turns on tap-to-continue, so each scene is built only when the
 * one before it reaches that point. The order runs scene1 through scene20, then finalTear, end and
 * Credits. Most scenes record a bookmark number when they start, and loadBookmark maps those
 * numbers back to scene builders. The static sound ids toStop and toStop2 carry a playing sound
 * from the scene that starts it to a later scene that stops it.
 */
package com.dravatro.games.zkmc.episodes.episode1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;

import com.dravatro.games.zkmc.episodes.pack1.R;
import com.dravatro.games.zkmc.episodes.pack1.Credits;
import com.dravatro.games.zkmc.episodes.pack1.ZKViewer;
import com.zalvolix.games.basicgameframework.Script;
import com.zalvolix.games.basicgameframework.ScriptableItem;
import com.zalvolix.games.basicgameframework.Scripting;
import com.zalvolix.games.basicgameframework.SoundManager;
import com.zalvolix.games.basicgameframework.TextBox;
import com.zalvolix.games.basicgameframework.TransformingSprite;

/**
 * Has only static members and is abstract, so it is used through its scene builders and never as
 * an instance.
 */
public abstract class ZKScripting extends Scripting 
{
	// sound ids returned by playSound, kept so the sounds can be stopped in later scenes
	private static int toStop;
	/**
	 * Second id slot, used only by scenes1213 and scene14, so shot_12 can be stopped on its own
	 * while shot_11's id is still held in toStop.
	 */
	private static int toStop2;

	/**
	 * Builds a fresh scene1, the same Script that bookmark 1 loads.
	 */
	public static Script getFirstScript(ZKViewer viewer)
	{
		return scene1(viewer);
	}

	public static boolean getSwipable()
	{
		return true;
	}
	
	/**
	 * Three items run in turn: the spear drops in, the two head halves slide down onto it, then
	 * the title words drop in and the studio caption appears.
	 */
	public static Script scene1(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTransforms();
				viewer.setBackground(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back001));
				// Bookmark 1 matches case 1 in loadBookmark; every scene that sets a bookmark does
				// so in its first item.
				viewer.setCurrentBookmarkLocation(1);
				// Starting at y -732 with height 732 puts the sprite's bottom edge at 0, just
				// above the frame; moveTo then brings it down to y 150.
				TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_spear), 150, -732, 177, 732);
				viewer.addTransform(ts);
				// An item that starts an animation hands itself to the sprite as finish callback
				// and never calls finishScript, whereas items with no animation call finishScript
				// directly.
				ts.setFinishCallback(this);
				ts.moveTo(150,150,0.6);
			}
			
			@Override
			public void runCleanup()
			{
				SoundManager.playSound(R.raw.spear_land,1);
			}};
			
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// head_top starts at y -264 with height 70, so its bottom edge is at -194, which
				// is exactly where head_bottom starts; head_bottom's 194 height then ends at 0.
				TransformingSprite ts1 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_head_top), 150, -264, 177, 70);
				TransformingSprite ts2 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_head_bottom), 150, -194, 177, 194);
				viewer.setBackground(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back001));
				// Removes the whole spear added by si1, the only transform at this point, and
				// replaces it with two halves: spear_top at y 150 with height 191 ends at 341,
				// which is where spear_bottom begins.
				viewer.removeTransform(0);
				// The add order interleaves the pieces: spear_bottom, head_top, spear_top,
				// head_bottom.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_spear_bottom), 150, 341, 177, 593));
				viewer.addTransform(ts1);
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_spear_top), 150, 150, 177, 191));
				viewer.addTransform(ts2);
				// Only ts1 carries the callback; both halves move with the same 0.75 value.
				ts1.setFinishCallback(this);
				// The targets keep the halves joined: 180 plus head_top's 70 height gives 250,
				// where ts2 ends.
				ts1.moveTo(150,180,0.75);ts2.moveTo(150,250,0.75);
			}

			@Override
			public void runCleanup()
			{
				SoundManager.playSound(R.raw.head_splat,1);
			}};
			
		ScriptableItem si3 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Starts at y -83 with height 83, just above the frame, and settles at y 15.
				TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore001_zkwords), 0, -83, 480, 83);
				viewer.addTransform(ts);
				ts.setFinishCallback(this);
				ts.moveTo(0,15,0.6);
			}

			@Override
			public void runCleanup()
			{
				// scene1 never clears text boxes, so index 0 on the next line is this box only
				// while no earlier box is present.
				viewer.addTextBox(new TextBox(40, 600, 225, 34, true, TextBox.PLAIN_TEXT, "Duskward Games", 14, viewer));
				viewer.getTextBox(0).appear(true);
				// The next scene is queued before tap-to-continue is turned on; every scene ending
				// in this file uses that order.
				viewer.nextScript(scene2(viewer));
				viewer.tapAnywhereToContinue(true);
			}};
		s.addScriptItem(si1); s.addScriptItem(si2); s.addScriptItem(si3);
		
		return s;
	}
	
	public static Script scene2(final ZKViewer viewer)
	{
		final Script s = new Script();
		// Has no animation, so it ends itself with finishScript after starting the wind sound and
		// turning on tap-to-continue.
		ScriptableItem words = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.setCurrentBookmarkLocation(2);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.setBackground(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back002));
				// This fore002 sprite is index 0, the one si1 later grows.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore002), 100, 200, 280, 300));
				viewer.addTextBox(new TextBox(100, 100, 250, 100, true, TextBox.PLAIN_TEXT,
						"Somewhere outside of Wellton, AZ.  A lone figure moves through the desert under the blazing mid-day sun.", 14,
						viewer));
				viewer.getTextBox(0).appear(true);
				SoundManager.playSound(R.raw.desert_wind);
				finishScript();
				viewer.tapAnywhereToContinue(true);				
			}};

		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.disappearAllTextBoxes();
				viewer.getTransform(0).setFinishCallback(this);
				// A null anchor point with alignment -1 is passed wherever no anchor is needed;
				// the calls that anchor pass a Point together with a TransformingSprite ALIGN_
				// constant.
				viewer.getTransform(0).growAndMove(150, 225, 1.6, 5.0, null,-1);
			}

			@Override
			public void runCleanup()
			{
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(50, 454, 300, 85, true, TextBox.SPEECH_TEXT,
				"Gotta make this supply run quick. I've all but bled this town dry, and I gotta get back on the move.", 14,
				viewer));
				viewer.getTextBox(0).appear(true);
				viewer.nextScript(scene3(viewer));
				viewer.tapAnywhereToContinue(true);
			}};

		s.addScriptItem(words);
		// A null entry follows each item that turns on tap-to-continue without queuing a next
		// scene.
		s.addScriptItem(null);
		s.addScriptItem(si1);
		return s;
	}

	public static Script scene3(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.setCurrentBookmarkLocation(3);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.setBackground((Bitmap) null);
				// The last two constructor arguments repeat the 1400x1204 size the bitmap was
				// scaled to, and the offset of -920, -332 shows only part of it in the frame.
				viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back003), 1400,1204,true), -920,-332,1400,1204));
				viewer.addTextBox(new TextBox(25, 25, 346, 68, true, TextBox.SPEECH_TEXT,
						"I see I'm not the only one who's scraping the bottom of the food supplies around here.", 14,
						viewer));
				viewer.getTextBox(0).appear(true);
				SoundManager.playSound(R.raw.rattlesnake);
				finishScript();
				viewer.tapAnywhereToContinue(true);
			}
		};
		ScriptableItem si1_5 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.disappearAllTextBoxes();
				viewer.getTransform(0).setFinishCallback(this);
				// The id is stored so that si3's cleanup can stop this sound once the stomp plays.
				toStop = SoundManager.playSound(R.raw.zombie_shot_2);
				// Anchors on Point(495,0) with right alignment.
				viewer.getTransform(0).growAndMove(15, 35, 0.343, 7.25, new Point(495,0), TransformingSprite.ALIGN_RIGHT);
			}
			
			@Override
			public void runCleanup()
			{
				viewer.clearTextBoxes();
			}};
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Starts at x -284 with width 284, just past the left edge; this item brings it to
				// 0, -100 and si3 finishes the move to 0, 0.
				TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore003), -284,-236,284,473);
				viewer.addTransform(ts);
				ts.setFinishCallback(this);
				ts.moveTo(0,-100,0.75);		
			}};
		ScriptableItem si3 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Index 1 is fore003 from si2, since back003 stays at index 0.
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(0,0,0.5);
			}

			@Override
			public void runCleanup()
			{
				// Stops zombie_shot_2, started in si1_5, before the stomp sound.
				SoundManager.stopSound(toStop);
				SoundManager.playSound(R.raw.shot_2_stomp);
				viewer.turnOffAnimationTicker();
				viewer.nextScript(scene4(viewer));
				viewer.tapAnywhereToContinue(true);
			}};
		s.addScriptItem(si1);
		s.addScriptItem(null);
		s.addScriptItem(si1_5);
		s.addScriptItem(si2);
		s.addScriptItem(si3);
		
		return s;
	}

	public static Script scene4(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.setCurrentBookmarkLocation(4);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.setBackground((Bitmap) null);
				// shot_3 keeps its id in toStop until scenes5678 stops it in its first item.
				toStop = SoundManager.playSound(R.raw.shot_3);
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back004), 0,295,480,537));
				// y 854 is the frame height used by the full-frame sprites later on, so this
				// sprite starts at the bottom edge.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore004), 154,854,430,592));
				viewer.getTransform(1).setFinishCallback(this);
				// The scaled size is set before growAndMove starts from it.
				viewer.getTransform(1).setScaledSize(0.4);
				viewer.getTransform(1).growAndMove(25, 374, 2.5, 1.7, null,-1);
			}

			@Override
			public void runCleanup()
			{
				viewer.addTextBox(new TextBox(75, 100, 230, 50, true, TextBox.SPEECH_TEXT, "So much for a quiet approach today.", 14,
						viewer));
				viewer.getTextBox(0).appear(true);
				// Bookmark 5 belongs to this combined scene, so from here on the bookmark numbers
				// no longer follow the scene numbers.
				viewer.nextScript(scenes5678(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		s.addScriptItem(si1);
		
		return s;
	}

	public static Script scenes5678(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Stops shot_3 from scene4.
				SoundManager.stopSound(toStop);
				viewer.setCurrentBookmarkLocation(5);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.setBackground((Bitmap) null);
	
				// back005 is scaled to 700 wide; moving it from x 0 to -220 ends with its right
				// edge at 700 - 220 = 480, the frame width.
				viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back005),700,588,true), 0, 133, 700, 588));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore005), -690,0,720,854));
				viewer.getTransform(0).moveTo(-220, 133, 3.0);
				viewer.getTransform(1).moveTo(45,0, 2.5);
				// Only transform 0 carries the callback, so this item ends on back005's move.
				viewer.getTransform(0).setFinishCallback(this);
			}};
			
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Removes both scene-5 layers before the next single image is placed at index 0.
				viewer.clearTransforms();
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back006), 0,0,360,592));
				viewer.getTransform(0).moveTo(120,262,0.75);
				viewer.getTransform(0).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				SoundManager.playSound(R.raw.shot_5);
			}};

		ScriptableItem si3 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTransforms();
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back007), 120,0,360,606));
				viewer.getTransform(0).moveTo(0,248,0.75);
				viewer.getTransform(0).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				SoundManager.playSound(R.raw.shot_6);
			}};

		ScriptableItem si4 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTransforms();
				viewer.setBackground((Bitmap) null);
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back008), 0,0,480,449));
				viewer.getTransform(0).moveTo(0,405,2.5);
				viewer.getTransform(0).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				viewer.addTextBox(new TextBox(35, 125, 275, 100, true, TextBox.SPEECH_TEXT, "That was relatively easy. Good thing there was just these two, and probably slower cause of the heat.", 14,
						viewer));
				viewer.getTextBox(0).appear();
				viewer.addTextBox(new TextBox(25, 250, 260, 70, true, TextBox.SPEECH_TEXT, "Hmph. 'Jesus Saves' huh? Jesus didn’t save these bastards. I did..", 14,
						viewer));
				viewer.getTextBox(1).appear(true);
				viewer.nextScript(scene9(viewer));
				viewer.tapAnywhereToContinue(true);
			}};
		
		// The panels alternate with pause steps of 0.85, 1.0 and 1.0 between them.
		s.addScriptItem(si1); s.addScriptItem(pause(viewer, 0.85)); s.addScriptItem(si2); s.addScriptItem(pause(viewer, 1.0));
		s.addScriptItem(si3); s.addScriptItem(pause(viewer,1.0));s.addScriptItem(si4);

		return s;
	}	
	
	public static Script scene9(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 6 loads scene9, as case 6 in loadBookmark shows.
				viewer.setCurrentBookmarkLocation(6);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				SoundManager.playSound(R.raw.rattlesnake);
				// back009 is 909 wide; its move from x 75 to -429 ends with the right edge at -429
				// + 909 = 480.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back009), 75,319,909,216));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore009), 708,409,77,77));
				viewer.getTransform(0).moveTo(-429,319,5.0);
				// fore009 travels 708 - 204 = 504, the same distance as back009 (75 - (-429) =
				// 504) with the same 5.0 value, so both pan together.
				viewer.getTransform(1).moveTo(204,409,5.0);
				viewer.getTransform(0).setFinishCallback(this);
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Here growAndMove is started before the callback is set, the reverse of the order
				// used in most other items.
				viewer.getTransform(1).growAndMove(216,355,0.7,2.7, new Point(0, 486), TransformingSprite.ALIGN_BOTTOM);
				viewer.getTransform(1).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				viewer.addTextBox(new TextBox(260, 550, 200, 48, true, TextBox.SPEECH_TEXT, "One more stop before supplies.", 14, viewer));
				viewer.getTextBox(0).appear(true);
				viewer.nextScript(scene10(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		s.addScriptItem(si1); 
		s.addScriptItem(si2); 

		return s;
	}
	
	public static Script scene10(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 7 loads scene10.
				viewer.setCurrentBookmarkLocation(7);
				viewer.clearTransforms();
				viewer.setBackground((Bitmap) null);
				viewer.clearTextBoxes();
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back010), 120,730, 480, 247));
				viewer.getTransform(0).setScaledSize(0.5);
				viewer.getTransform(0).growAndMove(0,303,2.0,3.75,null,-1);
				viewer.getTransform(0).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				viewer.addTextBox(new TextBox(62, 400, 356, 30, true, TextBox.PLAIN_TEXT, "Wellton First Pentecostal Church", 14,viewer));
				viewer.getTextBox(0).appear(true);
				// Tap-to-continue is turned on here, so the null entry that follows comes before
				// si2.
				viewer.tapAnywhereToContinue(true);
			}
		};
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// The disappeared box stays in the list at index 0, so the new box becomes index
				// 1.
				viewer.getTextBox(0).disappear();
				viewer.addTextBox(new TextBox(80, 80, 335, 65, true, TextBox.SPEECH_TEXT, "Still looks secured like I left it. Best be cautious though. Can't afford to get careless.", 14,viewer));
				viewer.getTextBox(1).appear(true);
				finishScript();
			}
			@Override
			public void runCleanup()
			{
				viewer.nextScript(scene11(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		s.addScriptItem(si1); s.addScriptItem(null); s.addScriptItem(si2);

		return s;
	}
	
	public static Script scene11(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 8 loads scene11.
				viewer.setCurrentBookmarkLocation(8);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				SoundManager.playSound(R.raw.door_unlock);
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back011_2), 189,4,291,850));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore011), 23,535,413,335));
				// Three transforms are added; fore011, at index 1, is the only one that moves.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back011_1), 0,4,220,850));
				SoundManager.playSound(R.raw.door_creak);
				viewer.addTextBox(new TextBox(80, 80, 210, 32, true, TextBox.SPEECH_TEXT, "Looks OK so far.", 14,viewer));
				viewer.getTextBox(0).appear();
			viewer.getTransform(1).moveTo(188,519,3.4);
			viewer.getTransform(1).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
					viewer.turnOffAnimationTicker();
				viewer.nextScript(scenes1213(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		s.addScriptItem(si1); 
		return s;
	}
	
	public static Script scenes1213(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 9 loads scenes1213.
				viewer.setCurrentBookmarkLocation(9);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore012_1), -45,800, 274, 318));
				viewer.getTransform(0).moveTo(0, 280, 1.2);
				viewer.getTransform(0).setFinishCallback(this);
				// shot_11 keeps playing through this scene and is stopped at the start of scene14.
				toStop = SoundManager.playSound(R.raw.shot_11);
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// fore012_2 is added after fore012_1 and is shrunk to 0.1 before it grows.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore012_2), 110,270, 261, 318));
				viewer.getTransform(1).setScaledSize(0.1);
				TransformingSprite ts = new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back012), 480,854,true), 0,0,480,854);
				ts.setOpacity(0);
				// ts goes in at index 0 and is the sprite given the callback, so getTransform(0)
				// on the next lines fades it in from opacity 0, while the grown sprite is read at
				// index 2.
				viewer.addTransform(ts,0);		
				ts.setFinishCallback(this);
				viewer.getTransform(0).fade(1,1.5,true);
				viewer.getTransform(2).growAndMove(3, 92, 10, 0.23, null, -1);
				// Tap-to-continue is turned on while the fade is still running; the item itself
				// ends on the fade's callback.
				viewer.tapAnywhereToContinue(true);
			}
		};

		s.addScriptItem(si1); 
		
		s.addScriptItem(si2);
		
		s.addScriptItem(null);

		ScriptableItem si4 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTransforms();
				viewer.setBackgroundColor(Color.BLACK);
				// toStop2 is used so the id of shot_11 in toStop is kept for scene14.
				toStop2 = SoundManager.playSound(R.raw.shot_12);
				// After clearTransforms, the sprites are placed at explicit indices 0 and 1.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back013), 0,127,480,600),0);
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore013), 0,223,496,504),1);
				viewer.getTransform(1).moveTo(-75, 223, 2.4);
				viewer.getTransform(1).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				viewer.turnOffAnimationTicker();
				// Stops only shot_12; shot_11 is left for scene14.
				SoundManager.stopSound(toStop2);
				viewer.nextScript(scene14(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si4);
		
		return s;
	}
	
	public static Script scene14(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 10 loads scene14; scene15 and scene16 record none, so a bookmark taken
				// during them is still 10.
				viewer.setCurrentBookmarkLocation(10);
				// Stops both sounds started in scenes1213.
				SoundManager.stopSound(toStop);
				SoundManager.stopSound(toStop2);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
					
				// back014 starts one frame width to the left (x -480, width 480) and slides to 0.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back014), -480,100,480,227));
				// fore014 ends at x 194, and 194 + 286 = 480 puts its right edge on the frame
				// edge.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore014), 766,100,286,227));
				viewer.addTextBox(new TextBox(50, 25, 220, 50, true, TextBox.SPEECH_TEXT, "Ah, God I don't miss coming here.", 14,viewer));
				viewer.addTextBox(new TextBox(100, 275, 203, 87, true, TextBox.SPEECH_TEXT, "I just wanted to stop one last time before I have to move on.", 14,viewer));
				// All three boxes are added now but shown one per item, in si2, si3 and si4, after
				// pauses of 0.75, 1.3 and 1.8.
				viewer.addTextBox(new TextBox(190, 400, 285, 32, true, TextBox.SPEECH_TEXT, "I know you understand...", 14,viewer));
				viewer.getTransform(0).moveTo(0,100,3.0);viewer.getTransform(1).moveTo(194,100,3.0);
				viewer.getTransform(0).setFinishCallback(this);
			}
			};

			ScriptableItem si2 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.getTextBox(0).appear();
					finishScript();
				}
			};

			ScriptableItem si3 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.getTextBox(1).appear();
					finishScript();
				}
			};
		
			ScriptableItem si4 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.getTextBox(2).appear(true);
					finishScript();
				}

				@Override
				public void runCleanup()
				{
					viewer.nextScript(scene15(viewer));
					viewer.tapAnywhereToContinue(true);
				}
			};
		s.addScriptItem(si1); s.addScriptItem(pause(viewer, 0.75));s.addScriptItem(si2);
		s.addScriptItem(pause(viewer, 1.3));s.addScriptItem(si3);s.addScriptItem(pause(viewer, 1.8)); s.addScriptItem(si4);

		return s;
	}

	/**
	 * Adds no bookmark and does not clear transforms, so it works on the two sprites left by
	 * scene14.
	 */
	public static Script scene15(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTextBoxes();
				// shot_14's id is stopped at the start of scene16.
				toStop = SoundManager.playSound(R.raw.shot_14);
				TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back015), 130,61,300,492);
				ts.setOpacity(0);
				// Added after back014 and fore014, so ts is index 2 while those two stay at 0 and
				// 1.
				viewer.addTransform(ts);
				ts.setFinishCallback(this);
				ts.fade(1,2.5,true);
				// fore014 is moved out of the frame while back014 fades to opacity 0.
				viewer.getTransform(1).moveTo(-300, 500,2.0);
				viewer.getTransform(0).fade(0, 0.5);
			}

			@Override
			public void runCleanup()
			{
				viewer.nextScript(scene16(viewer));
				// The first removal drops back014, and the second drops fore014, which has shifted
				// down to index 0, leaving back015 alone at index 0.
				viewer.removeTransform(0);
				viewer.removeTransform(0);
				viewer.turnOffAnimationTicker();
				viewer.tapAnywhereToContinue(true);
			}
		};

		s.addScriptItem(si1);
		
		return s;
	}

	public static Script scene16(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				SoundManager.stopSound(toStop);
				
				// back016 becomes index 1 behind back015 at index 0; it slides in from x -480
				// while back015 moves out to x 480.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back016), -480,96,480,663));
				viewer.addTextBox(new TextBox(100, 350, 250, 32, true, TextBox.SPEECH_TEXT, "I have to keep going.", 14,viewer));
				viewer.addTextBox(new TextBox(200, 225, 247, 65, true, TextBox.SPEECH_TEXT, "It's been too long stuck in this area. That was never the plan.", 14,viewer));
				viewer.getTransform(0).moveTo(480,33,3.0);viewer.getTransform(1).moveTo(0,96,3.0);;
				viewer.getTransform(0).setFinishCallback(this);
			}

			@Override
			public void runCleanup()
			{
				
				// back015 is removed once its move ends, leaving back016 at index 0.
				viewer.removeTransform(0);
				// Box 0 shows now; box 1 waits for the 1.0 pause and si2.
				viewer.getTextBox(0).appear();
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.getTextBox(1).appear(true);
				finishScript();
			}

			@Override
			public void runCleanup()
			{
				viewer.nextScript(scene17(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1); s.addScriptItem(pause(viewer,1.0)); s.addScriptItem(si2);
		
		return s;
	}
	
	public static Script scene17(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 11 loads scene17.
				viewer.setCurrentBookmarkLocation(11);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// back017 is 885 tall; its move to y -31 ends with the bottom edge at -31 + 885 =
				// 854, the frame height.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back017), 0,400,480,885));
				viewer.addTextBox(new TextBox(50, 800, 380, 50, true, TextBox.SPEECH_TEXT, "The plan. Yeah that got blown all to hell didn't it?", 14,viewer));
				viewer.getTransform(0).moveTo(0,-31,4.5);
				viewer.getTransform(0).setFinishCallback(this);
				
			}

			@Override
			public void runCleanup()
			{
				// The box was added hidden in runScripting and shows only once the pan ends.
				viewer.getTextBox(0).appear(true);
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.nextScript(scene18(viewer));
				finishScript();
				viewer.tapAnywhereToContinue(true);
			}
			
		};
		
		s.addScriptItem(si1); s.addScriptItem(pause(viewer,0.2));s.addScriptItem(si2);
		
		return s;
	}
	
	public static Script scene18(final ZKViewer viewer)
	{
		final Script s = new Script();

		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Bookmark 12 loads scene18; scene19 records none, so a bookmark taken there is
				// still 12.
				viewer.setCurrentBookmarkLocation(12);
				// Only the transforms are cleared here; the scene17 caption stays until si2 hides
				// it after the 1.2 pause.
				viewer.clearTransforms();
				finishScript();
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.disappearAllTextBoxes();
				finishScript();
			}
			};
		
		ScriptableItem si3 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTextBoxes();
				// Scaled to 480x854 and placed at 0, 0, so it fills the frame.
				viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back018), 480,854,true), 0,0,480,854));
				viewer.addTextBox(new TextBox(150, 350, 300, 50, true, TextBox.SPEECH_TEXT, "It all still seems like a bad dream, but I know better.", 14,viewer));
				viewer.getTextBox(0).appear(true);
				finishScript();
			}
			
			@Override
			public void runCleanup()
			{
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		ScriptableItem si5 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTextBoxes();
				viewer.clearTransforms();
				viewer.addTextBox(new TextBox(25, 540, 430, 65, true, TextBox.PLAIN_TEXT, "Lucas Taylor does know better. The events of his life would make a nightmare for others.", 14,viewer));
				viewer.getTextBox(0).appear(true);
				finishScript();
			}
			
			@Override
			public void runCleanup()
			{
				// scene19 keeps using this text box as index 0, since it never clears text boxes.
				viewer.nextScript(scene19(viewer));			
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1); s.addScriptItem(pause(viewer,1.2)); s.addScriptItem(si2); s.addScriptItem(pause(viewer,1)); s.addScriptItem(si3);
		s.addScriptItem(null); s.addScriptItem(si5);
		
		return s;
	}
	
	public static Script scene19(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Becomes index 1 because scene18's closing box is still at index 0.
				viewer.addTextBox(new TextBox(50, 200, 400, 96, true, TextBox.PLAIN_TEXT, "He was incarcerated right after release form military service for no other reason than being in the wrong place, at the right time, trying to DO the right thing.", 14,viewer));
				viewer.getTextBox(1).appear();
				finishScript();
			}
		};
		
		ScriptableItem si2 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Hides scene18's closing box.
				viewer.getTextBox(0).disappear();
				viewer.clearTransforms();
				toStop = SoundManager.playSound(R.raw.shot_17a);
				// Index 0 after clearTransforms.
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore019_1), 69,418,131,186));
				viewer.getTransform(0).setScaledSize(0.1);
				viewer.getTransform(0).growAndMove(10, 334, 10, 0.6, null, -1);
				viewer.getTransform(0).setFinishCallback(this);
			}
		
			@Override
			public void runCleanup()
			{
				viewer.turnOffAnimationTicker();
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		ScriptableItem si3 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				// Hides the box added in si1 before si4 adds the next caption.
				viewer.getTextBox(1).disappear();
				finishScript();
			}
		};
	
			ScriptableItem si4 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.addTextBox(new TextBox(30, 600, 410, 96, true, TextBox.PLAIN_TEXT, "Then the proverbial shit hit the fan. For reasons he still does not know, the dead began to walk and he was quickly fighting for survival with a handful of other prisoners and guards.", 14,viewer));
					viewer.getTextBox(2).appear();
					// Each panel stops the previous panel's sound before storing the new id in
					// toStop.
					SoundManager.stopSound(toStop);
					toStop = SoundManager.playSound(R.raw.shot_17b);
					// Added after fore019_1, so it is index 1.
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore019_2), 300,389,224,121));
					viewer.getTransform(1).setScaledSize(0.1);
					viewer.getTransform(1).growAndMove(199, 334, 10, 0.6, null, -1);
					viewer.getTransform(1).setFinishCallback(this);
				}
			
				@Override
				public void runCleanup()
				{
					viewer.turnOffAnimationTicker();
					viewer.tapAnywhereToContinue(true);
				}
			};
			
			ScriptableItem si5 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.getTextBox(2).disappear();
					SoundManager.stopSound(toStop);
					toStop = SoundManager.playSound(R.raw.shot_17c);
					viewer.addTextBox(new TextBox(10, 40, 380, 48, true, TextBox.PLAIN_TEXT, "Officer Carmen Jones was among one of the few to escape with Lucas.", 14,viewer));
					viewer.getTextBox(3).appear();
					// Index 2, after the two earlier panels.
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore019_3), 294,510,327,89));
					viewer.getTransform(2).setScaledSize(0.1);
					viewer.getTransform(2).growAndMove(147, 470 , 10, 0.6, null, -1);
					viewer.getTransform(2).setFinishCallback(this);
				}
			
				@Override
				public void runCleanup()
				{
					// Index 4, after boxes 0 to 3 that are still in the list.
					viewer.addTextBox(new TextBox(35, 580, 410, 96, true, TextBox.PLAIN_TEXT, "They happened upon a small shanty hut on the edge of the desert, and decided it was as good a place as any to make shelter for a short while til they could figure out what to do next.", 14,viewer));
					viewer.getTextBox(4).appear(true);			
				}
			};
	
	ScriptableItem si6 = new ScriptableItem()
	{
		@Override
		public void runScripting()
		{
			viewer.nextScript(scene20(viewer));
			finishScript();
			viewer.tapAnywhereToContinue(true);
		}
	};
		
		// Null entries follow si2 and si4, whose cleanups turn on tap-to-continue, and pauses come
		// before si3, si4 and si6.
		s.addScriptItem(si1); s.addScriptItem(pause(viewer, 2.3)); s.addScriptItem(si2); s.addScriptItem(null); s.addScriptItem(si3);
		s.addScriptItem(pause(viewer, 0.8));s.addScriptItem(si4);s.addScriptItem(null); s.addScriptItem(si5);
		s.addScriptItem(pause(viewer, 1.0)); s.addScriptItem(si6);
		
		return s;
	}	
	
		public static Script scene20(final ZKViewer viewer)
		{
			final Script s = new Script();
			ScriptableItem si1 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					// Bookmark 13 loads scene20; loadBookmark also sends any value above 13 here.
					viewer.setCurrentBookmarkLocation(13);
					// Stops shot_17c, the last sound of scene19.
					SoundManager.stopSound(toStop);
					viewer.clearTextBoxes();
					viewer.clearTransforms();
					// Starts at 500, 900, outside the 480x854 frame, then moves in; si2 and si3
					// add their sprites at indices 1 and 2 the same way.
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back020_1), 500,900,156,226));
					viewer.getTransform(0).setFinishCallback(this);
					viewer.addTextBox(new TextBox(25, 500, 300, 65, true, TextBox.PLAIN_TEXT, "Some dead did wander across their camp from time to time.", 14,viewer));
					viewer.getTextBox(0).appear();
					viewer.getTransform(0).moveTo(5,200, 3.8);
				}
			
				@Override
				public void runCleanup()
				{
					viewer.addTextBox(new TextBox(45, 580, 320, 48, true, TextBox.PLAIN_TEXT, "Hard not to when for all they knew everyone was dead.", 14,viewer));
					viewer.getTextBox(1).appear(true);				
					viewer.tapAnywhereToContinue(true);
				}
			};
			
			ScriptableItem si2 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.clearTextBoxes();
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back020_2), 500,900,207,228));
					viewer.getTransform(1).setFinishCallback(this);
					viewer.addTextBox(new TextBox(75, 15, 360, 65, true, TextBox.PLAIN_TEXT, "Lucas did his best to take them down and dispose of the remains away from the hut.", 14,viewer));
					viewer.getTextBox(0).appear();
					viewer.getTransform(1).moveTo(165, 400, 2.6);
				}
			
				@Override
				public void runCleanup()
				{
					viewer.addTextBox(new TextBox(50, 650, 340, 65, true, TextBox.PLAIN_TEXT, "They worked at fortifying the hut against any possible group attacks.", 14,viewer));
					SoundManager.playSound(R.raw.shot_18b);
					viewer.getTextBox(1).appear(true);
					viewer.tapAnywhereToContinue(true);
				}
			};
			
			ScriptableItem si3 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.clearTextBoxes();
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back020_3), 500,900,104,159));
					viewer.getTransform(2).setFinishCallback(this);
					viewer.addTextBox(new TextBox(35, 15, 360, 65, true, TextBox.PLAIN_TEXT, "In the time they spent there, Carmen and Lucas grew very close.", 14,viewer));
					viewer.getTextBox(0).appear();
					viewer.getTransform(2).moveTo(375, 600, 1.4);
				}
			
				@Override
				public void runCleanup()
				{
					viewer.turnOffAnimationTicker();
					viewer.tapAnywhereToContinue(true);
				}	
			};
			
			ScriptableItem si4 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.disappearAllTextBoxes();
					// Full-frame black image from the framework's own resources, added as index 3
					// and faded from opacity 0 to 1 over the other sprites.
					viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),com.zalvolix.games.basicgameframework.R.drawable.black), 480,854,false), 0,0,480,854));
					viewer.getTransform(3).setOpacity(0);
					viewer.getTransform(3).setFinishCallback(this);
					viewer.getTransform(3).fade(1, 3, true);
				}
			
				@Override
				public void runCleanup()
				{
					viewer.clearTextBoxes();
					viewer.clearTransforms();
					viewer.addTextBox(new TextBox(15, 400, 450, 65, true, TextBox.PLAIN_TEXT, "But like other good things he has experienced in life, this was not meant to last.", 14,viewer));
					viewer.getTextBox(0).appear(true);
					// Queues finalTear before tap-to-continue.
					viewer.nextScript(finalTear(viewer));
					viewer.tapAnywhereToContinue(true);
				}	
			};
			
			s.addScriptItem(si1); s.addScriptItem(null); s.addScriptItem(si2); s.addScriptItem(null); s.addScriptItem(si3);s.addScriptItem(null); s.addScriptItem(si4);
			
			return s;
			
		}
			
		public static Script finalTear(final ZKViewer viewer)
		{	
			final Script s = new Script();
			ScriptableItem si1 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.clearTransforms();
					viewer.disappearAllTextBoxes();
					finishScript();
				}
			};
			
			ScriptableItem si3 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					viewer.clearTextBoxes();
					// The same full-frame back018 image that scene18 uses, now at index 0.
					viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.back018), 480,854,true), 0,0,480,854));
					finishScript();
				}
			};
				
			ScriptableItem si4 = new ScriptableItem()
			{
				@Override
				public void runScripting()
				{
					// fore018 is index 1, on top of back018, and starts at 0.3 scale.
					viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(),R.drawable.fore018), 350,450,17,22));
					viewer.getTransform(1).setScaledSize(0.3);
					viewer.getTransform(1).setFinishCallback(this);
					viewer.getTransform(1).growAndMove(345, 440, 5.0, 1.0, null, -1);
					viewer.getTransform(1).setFinishCallback(this);
					viewer.getTransform(1).moveTo(350, 480, 1.5);
				}
				
				@Override
				public void runCleanup()
				{
					viewer.turnOffAnimationTicker();
					viewer.nextScript(end(viewer));
					viewer.tapAnywhereToContinue(true);
				}
			};

			s.addScriptItem(si1);
			s.addScriptItem(pause(viewer,1.2));s.addScriptItem(si3);
			s.addScriptItem(pause(viewer,1.2));s.addScriptItem(si4);
			
			return s;
		}
	
	public static Script end(final ZKViewer viewer)
	{
		final Script s = new Script();
		ScriptableItem si1 = new ScriptableItem()
		{
			@Override
			public void runScripting()
			{
				viewer.clearTextBoxes();
				viewer.clearTransforms();
				// Stops every sound, whatever id toStop or toStop2 still holds.
				SoundManager.stopAllSounds();
				viewer.addTextBox(new TextBox(300, 250, 250, 65, true, TextBox.PLAIN_TEXT, "End of Chapter 1", 14,viewer));
				viewer.getTextBox(0).appear(true);
				finishScript();
			}
			@Override
			public void runCleanup()
			{
				// Hands off to the credits Script after the chapter text.
				viewer.nextScript(Credits.credits(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		s.addScriptItem(si1);
		return s;
	}
	
	/**
	 * Only here is nextScript called with a second argument of true.
	 */
	public static void loadBookmark(int bm, ZKViewer viewer)
		{
			// Each case loads the scene that records that number; scenes without their own
			// bookmark resume at the last one before them, so a value recorded during scene19 is
			// still 12 and reloads scene18.
			switch (bm)
			{
			case 1:
				viewer.nextScript(scene1(viewer),true);
				break;
			case 2:
				viewer.nextScript(scene2(viewer),true);
				break;
			case 3:
				viewer.nextScript(scene3(viewer),true);
				break;
			case 4:
				viewer.nextScript(scene4(viewer),true);
				break;
			case 5:
				viewer.nextScript(scenes5678(viewer),true);
				break;
			case 6:
				viewer.nextScript(scene9(viewer),true);
				break;
			case 7:
				viewer.nextScript(scene10(viewer),true);
				break;
			case 8:
				viewer.nextScript(scene11(viewer),true);
				break;
			case 9:
				viewer.nextScript(scenes1213(viewer),true);
				break;
			case 10:
				viewer.nextScript(scene14(viewer),true);
				break;
			case 11:
				viewer.nextScript(scene17(viewer),true);
				break;
			case 12:
				viewer.nextScript(scene18(viewer),true);
				break;
			case 13:
				viewer.nextScript(scene20(viewer),true);
				break;
			default:
				// Zero or negative values start from scene1 and anything above 13 goes to scene20.
				if(bm <= 0)
					viewer.nextScript(scene1(viewer),true);
				else
					viewer.nextScript(scene20(viewer),true);
			}
		}

}
