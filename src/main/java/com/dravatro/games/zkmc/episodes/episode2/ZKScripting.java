/*
 * Builds the chapter-two cutscenes as a chain of Script objects, each an ordered list of
 * ScriptableItem steps that place sprites and text boxes on a ZKViewer, animate them and move on.
 * A step either ends itself with finishScript or registers itself as a sprite's finish callback,
 * so it ends when that animation ends. Its runCleanup then shows more text, or queues the next
 * scene with viewer.nextScript and turns on tap-to-continue. Each scene records a bookmark from 14
 * to 29, and loadBookmark maps those numbers back to the builders so play can resume. Sprites and
 * boxes are reached by position, so the order of addTransform and addTextBox calls fixes what each
 * getTransform or getTextBox index refers to, and the static toStop carries a sound handle from
 * scene37 to end.
 */
package com.dravatro.games.zkmc.episodes.episode2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.dravatro.games.zkmc.episodes.pack1.Credits;
import com.dravatro.games.zkmc.episodes.pack1.R;
import com.dravatro.games.zkmc.episodes.pack1.ZKViewer;
import com.zalvolix.games.basicgameframework.Script;
import com.zalvolix.games.basicgameframework.ScriptableItem;
import com.zalvolix.games.basicgameframework.Scripting;
import com.zalvolix.games.basicgameframework.SoundManager;
import com.zalvolix.games.basicgameframework.TextBox;
import com.zalvolix.games.basicgameframework.TransformingSprite;

/**
 * Has only static members and is never instantiated here; every scene builder takes the ZKViewer
 * as a parameter and captures it in its anonymous items.
 */
public abstract class ZKScripting extends Scripting {
		
	/**
	 * Shared between scene37, which stores the handle returned by SoundManager.playSound, and end,
	 * which passes it to stopSound. Within this class end is only queued from scene37's cleanup,
	 * so the store always happens first on that path.
	 */
	private static int toStop = 0;
	
    /**
     * The chain starts at scene21, the scene whose bookmark is 14, the lowest value loadBookmark
     * handles.
     */
    public static Script getFirstScript(final ZKViewer viewer) {
        return scene21(viewer);
    }
    
    /**
     * Constant answer: swiping is reported as allowed for this episode.
     */
    public static boolean getSwipable() {
    	return true;
    }
    
    /**
     * Two steps: a foreground drops into place while the first line of speech shows, then two
     * small sprites burst outward and fade before scene22 is queued.
     */
    public static Script scene21(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			// Each scene writes its own number here, matching a case in loadBookmark, so a
    			// saved game resumes at the start of this scene.
    			viewer.setCurrentBookmarkLocation(14);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTextBox(new TextBox(300, 80, 142, 35, true, TextBox.SPEECH_TEXT, "Damn You!", 14, viewer));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back021), 0, 0, 480, 804));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore021_3), 15, -600, 478, 591));
    			viewer.getTextBox(0).appear();
    			// Transform 1 is fore021_3, the second sprite added after the clear; si1 therefore
    			// ends when its drop from y -600 to y 0 completes, and runCleanup runs after that.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(0, 0, .35);
    		}
    		
    		public void runCleanup() {
    			SoundManager.playSound(R.raw.shot_20);
    			TransformingSprite ts1 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore021_1), 215, 425, 668, 366);
				TransformingSprite ts2 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore021_2), 220, 435, 472, 336);
    			// Both burst sprites start at one tenth scale, so the growAndMove calls in si2
    			// expand them from a small point.
    			ts1.setScaledSize(.1);
    			ts2.setScaledSize(.1);
    			// Explicit indices 1 and 2 put ts1 and ts2 directly after the background, so si2's
    			// getTransform(1) and getTransform(2) reach these sprites and not fore021_3, which
    			// moves further down the list.
    			viewer.addTransform(ts1, 1);
    			viewer.addTransform(ts2, 2);
    		}
    	};	
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		
    		public void runScripting() {
    			// Both sprites are set fully opaque with a zero duration before growing and are
    			// later faded to 0 over different durations.
    			viewer.getTransform(1).fade(1, 0);
    			viewer.getTransform(2).fade(1, 0);
    			viewer.getTransform(1).growAndMove(-75, 400, 10, 1, null, 0);
    			viewer.getTransform(2).growAndMove(40, 390, 10, .5, null, 0);
    			viewer.getTransform(1).fade(0, 2.3);
    			viewer.getTransform(2).fade(0, 1.8);
    			// Only transform 2 carries the callback, so the step's end follows ts2 and not
    			// ts1.
    			viewer.getTransform(2).setFinishCallback(this);
    		}
    		
    		public void runCleanup() {
    			// The next scene is built now but only handed to the viewer; tap-to-continue is
    			// enabled right after so the player moves on.
    			viewer.nextScript(ZKScripting.scene22(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(si2);
    	    	
    	return s;
    }
    
    /**
     * Three text lines appear one at a time with 1.2 s pauses, and between the second and third
     * the foreground slides up into view.
     */
    public static Script scene22(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(15);
    			
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back022), 0, 193, 480, 419));
    			// The black bitmap comes from the framework's R, not the episode's, and is scaled
    			// to 480 by 350 so the bitmap matches the sprite's size.
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), com.zalvolix.games.basicgameframework.R.drawable.black), 480, 350, false), 0, 615, 480, 350));
    			// Inserting fore022 at index 1 pushes the black strip to index 2; si2's cleanup
    			// relies on fore022 being index 1.
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore022), 0, 615, 430, 389), 1);
    			viewer.addTextBox(new TextBox(5, 10, 317, 32, true, TextBox.SPEECH_TEXT, "Why did you let this happen!?", 14, viewer));
    			viewer.getTextBox(0).appear();
    			// Ends at once; the pause item that follows supplies the visible gap before the
    			// next line.
    			this.finishScript();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.addTextBox(new TextBox(10, 85, 320, 32, true, TextBox.SPEECH_TEXT, "\u2018Merciful God\u2019 they call you.", 14, viewer));
    			viewer.getTextBox(1).appear();
    			this.finishScript();
    		}
    		@Override
    		public void runCleanup() {
    			// Runs after si2 finishes and moves transform 1, fore022, from its start at (0,
    			// 615) up to (65, 223) over 1.1.
    			viewer.getTransform(1).moveTo(65, 223, 1.1);
    		}
    	};
    	
    	ScriptableItem si3 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.addTextBox(new TextBox(15, 635, 400, 47, true, TextBox.SPEECH_TEXT, "If that was true then what the hell is all of this? And why her?", 14, viewer));
    			viewer.getTextBox(2).appear();
    			this.finishScript();
    		}
    		
    		@Override
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene23(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	// Each speech item adds exactly one box, so boxes 0, 1 and 2 are created in this order and
    	// si2 and si3 can address them by fixed index.
    	s.addScriptItem(si1);
    	s.addScriptItem(pause(viewer, 1.2));
    	s.addScriptItem(si2);
    	s.addScriptItem(pause(viewer, 1.2));
    	s.addScriptItem(si3);
    	
    	return s;
    }
    
    /**
     * Shows two lines over a sliding foreground, waits on a null slot, then clears the screen for
     * a final line and queues scene24.
     */
    public static Script scene23(final ZKViewer viewer) {
    	Script s = new Script();
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(16);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back023), 0, 0, 480, 794));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore023), 32, 0, 448, 794));
    			// Both boxes are created now but only box 0 appears here; si2 reveals box 1.
    			viewer.addTextBox(new TextBox(100, 500, 350, 47, true, TextBox.SPEECH_TEXT, "Heh. Better yet ask yourself why you keep coming here.", 14, viewer));
    			viewer.addTextBox(new TextBox(70, 600, 300, 47, true, TextBox.SPEECH_TEXT, "Putting yourself through it over and over.", 14, viewer));
    			// The step ends when fore023 reaches (100, 75), a move of 1.7.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(100, 75, 1.7);
    			viewer.getTextBox(0).appear();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTextBox(1).appear();
    			// Tap-to-continue is turned on inside this script, just before the null slot that
    			// separates si2 from si3.
    			viewer.tapAnywhereToContinue(true);
    			this.finishScript();
    		}
    		
    	};
    	
    	ScriptableItem si3 = new ScriptableItem() {
    		public void runScripting() {
    			// Clearing both lists resets the indices, so the single new box is index 0 again.
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			viewer.addTextBox(new TextBox(12, 415, 350, 64, true, TextBox.SPEECH_TEXT, "Why keep reliving the pain? It won’t bring her or any of the others back.", 14, viewer));
    			viewer.getTextBox(0).appear();
    			this.finishScript();
    		}
    		
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene24(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(si2);
    	// The null slot sits after si2, which has just enabled tap-to-continue; scene35 uses the
    	// same arrangement after its pre step.
    	s.addScriptItem(null);
    	s.addScriptItem(si3);
    	
    	return s;
    }
    
    /**
     * Two sprites drift apart while four lines are shown in stages, ending with a hand-off to the
     * preScene25 transition.
     */
    public static Script scene24(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(17);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back024), 0, 0, 480, 778));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore024_1), 223, 429, 232, 349));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore024_2), 0, 115, 650, 193));
    			// Transform 1 is fore024_1; it and fore024_2 both move over 2.1, and si1 ends with
    			// fore024_1's move.
    			viewer.getTransform(1).setFinishCallback(this);
    			
    			// All four boxes are created here: 0 and 1 appear in this step, 2 in si2 and 3 in
    			// si3.
    			viewer.addTextBox(new TextBox(25, 270, 350, 80, true, TextBox.SPEECH_TEXT, "I have got to move on, and there’s no use in putting it off longer only to keep drudging up the pain of the past.", 14, viewer));
    			viewer.addTextBox(new TextBox(120, 8, 350, 48, true, TextBox.PLAIN_TEXT, "Lucas takes one last look at the church", 14, viewer));
    			viewer.addTextBox(new TextBox(45, 525, 350, 48, true, TextBox.SPEECH_TEXT, "You’ll be safe under the church grounds.", 14, viewer));
    			viewer.addTextBox(new TextBox(65, 610, 330, 48, true, TextBox.SPEECH_TEXT, "Goodbye. I did love you. I’m sorry I couldn’t save you.", 14, viewer));
    			
    			viewer.getTransform(1).moveTo(305, 442, 2.1);
    			viewer.getTransform(2).moveTo(-60, 100, 2.1);
    			viewer.getTextBox(0).appear();
    			viewer.getTextBox(1).appear();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			// The callback moves to transform 2, fore024_2, which keeps sliding left from x
    			// -60 to -120 here and to -169 in si3.
    			viewer.getTransform(2).setFinishCallback(this);
    			viewer.getTextBox(2).appear();
    			viewer.getTransform(2).moveTo(-120, 85, 1.6);
    		}
    	};
    	
    	ScriptableItem si3 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTextBox(3).appear();
    			viewer.getTransform(2).setFinishCallback(this);
    			viewer.getTransform(2).moveTo(-169, 60, 1.8);
    		}
    		
    		public void runCleanup() {
    			// preScene25 sets no bookmark, so resuming at 17 replays this scene and reaches
    			// the transition again.
    			viewer.nextScript(ZKScripting.preScene25(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(si2);
    	s.addScriptItem(si3);
    	
    	return s;
    }
    
    /**
     * Fades scene24's sprites out over a white backdrop, shows two lines of narration and queues
     * scene25. It addresses transforms 1 to 3 after inserting one sprite at 0, so it expects
     * exactly scene24's three sprites to still be present.
     */
    public static Script preScene25(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem preText = new ScriptableItem() {
    		public void runScripting() {
    			// Inserting the white sprite at index 0 shifts back024, fore024_1 and fore024_2 to
    			// indices 1, 2 and 3, the ones faded below.
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.white), 480, 778, false), 0, 0, 480, 778), 0);
    			viewer.getTransform(1).setFinishCallback(this);
    			// Only transform 1's fade carries the callback, and only it passes the extra true
    			// argument.
    			viewer.getTransform(1).fade(0, 2.4, true);
    			viewer.getTransform(2).fade(0, 2.4);
    			viewer.getTransform(3).fade(0, 2.4);
    			viewer.disappearAllTextBoxes();
    		}
    		
    		public void runCleanup() {
    			// Keeps index 0, the white backdrop, and drops the faded sprites before new boxes
    			// are created, so the new boxes start at index 0.
    			viewer.clearTransformsExcept(0);
    			viewer.clearTextBoxes();
    			viewer.addTextBox(new TextBox(80, 125, 360, 70, true, TextBox.PLAIN_TEXT, "Lucas continues his walk further into the town only to find there are still more surprises in store.", 14, viewer));
    			viewer.addTextBox(new TextBox(40, 400, 360, 70, true, TextBox.PLAIN_TEXT, "As he nears the store he spots a lone zombie roaming the streets, blocking his route.", 14, viewer));
    		}
    	};
    	
    	ScriptableItem preText2 = new ScriptableItem() {
    		public void runScripting() {
    			// Transform 0 is the white sprite, the only one left after the previous cleanup.
    			viewer.getTransform(0).setFinishCallback(this);
    			viewer.getTransform(0).fade(0, 1.8, true);
    			viewer.getTextBox(0).appear();
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			// Box 1 appears in the same cleanup that queues scene25, so both narration lines
    			// are up before the tap.
    			viewer.nextScript(ZKScripting.scene25(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(preText);
    	s.addScriptItem(preText2);
    	
    	return s;
    }
        
    /**
     * A single step: a distant figure grows and moves while another sprite fades in, then the
     * second line shows and scene26 is queued.
     */
    public static Script scene25(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(18);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back025), 120, 0, 350, 854));
    			TransformingSprite ts1 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore025_1), 215, 5, 94, 141);
    			TransformingSprite ts2 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore025_2), 222, 210, 248, 149);
    			
    			viewer.addTextBox(new TextBox(8, 280, 172, 32, true, TextBox.SPEECH_TEXT, "Another one.", 14, viewer));
    			viewer.addTextBox(new TextBox(25, 600, 268, 68, true, TextBox.SPEECH_TEXT, "I think he may have seen me, but if not, I'm sure he'll catch a whiff.", 14, viewer));
    			
    			// ts1 starts at 0.6 scale for its growAndMove, and ts2 starts fully transparent so
    			// the fade below brings it in.
    			ts1.setScaledSize(.6);
        		ts2.setOpacity(0);
    			
    			viewer.addTransform(ts1);
    			viewer.addTransform(ts2);
    			
    			// Transform 1 is ts1, since back025 was added first; the step ends with its
    			// growAndMove.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).growAndMove(163, 35, 1.7, 5.2, null, -1);
    			viewer.getTransform(2).fade(1, 0.5);
    			viewer.getTextBox(0).appear();
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			viewer.nextScript(ZKScripting.scene26(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * Fore026 slides and fades over a background with a black bar at the bottom, then the second
     * line shows and scene27 is queued.
     */
    public static Script scene26(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(19);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back026), 0, 0, 385, 800));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore026), -15, 60, 429, 814));
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), com.zalvolix.games.basicgameframework.R.drawable.black), 480, 125, false), 0, 768, 480, 125));
    			viewer.addTextBox(new TextBox(143, 20, 327, 68, true, TextBox.PLAIN_TEXT, "Lucas ducks into one of the nearby buildings and waits to see if the creature will follow", 14, viewer));
    			viewer.addTextBox(new TextBox(18, 370, 340, 113, true, TextBox.SPEECH_TEXT, "Well if it does come, I’ve got something for him.  Better to get him in here than to risk getting caught up in fight out there. Don’t want to get caught by any other strays.", 14, viewer));
    			// The step ends with fore026's move to (105, 94) over 2.25; the fade on the same
    			// sprite runs alongside.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(105, 94, 2.25);
    			viewer.getTransform(1).fade(.8f, 2);
    			viewer.getTextBox(0).appear();
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			viewer.nextScript(ZKScripting.scene27(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * One step with one sprite: the background is scaled to 426 by 375 and slides while narration
     * shows and a sound plays.
     */
    public static Script scene27(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(20);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back027), 426, 375, false), 20, 170, 426, 375));
    			viewer.addTextBox(new TextBox(65, 540, 330, 78, true, TextBox.PLAIN_TEXT, "The zombie indeed does catch a hint of something on the air. It cannot tell what exactly it is, but it knows it wants it", 14, viewer));
    			viewer.getTextBox(0).appear();
    			// With only one sprite on screen, index 0 is back027 and its move ends the step.
    			viewer.getTransform(0).setFinishCallback(this);
    			viewer.getTransform(0).moveTo(75, 215, 1.8);
    			SoundManager.playSound(R.raw.shot_26);
    		}
    		
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene28(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * Sets up two sprites and three lines; after a 1.75 s pause the first sprite moves and the
     * last line appears.
     */
    public static Script scene28(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(21);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			
    			// fore028_2 is added first, so it is index 0, the sprite si2 moves from (340, 500)
    			// to (300, 205).
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore028_2), 340, 500, 93, 145));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore028_1), 130, 215, 155, 347));
				
				viewer.addTextBox(new TextBox(30, 50, 340, 30, true, TextBox.PLAIN_TEXT, "Lucas readies for the creature", 14, viewer));
				viewer.addTextBox(new TextBox(45, 105, 300, 68, true, TextBox.SPEECH_TEXT, "They don’t seem to be too smart, but once they smell ‘food’, they always follow.", 14, viewer));
				viewer.addTextBox(new TextBox(60, 685, 413, 80, true, TextBox.SPEECH_TEXT, "Luckily I found some tools for times like this. Good idea, she had, to scatter them in these buildings so we always have weapons should we need 'em.", 14, viewer));
				viewer.getTextBox(0).appear();
				viewer.getTextBox(1).appear();
				// Ends at once after boxes 0 and 1 appear; the pause that follows holds the screen
				// before box 2.
				this.finishScript();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTextBox(2).appear();
    			viewer.getTransform(0).setFinishCallback(this);
    			viewer.getTransform(0).moveTo(300, 205, 2.3);
    		}
    		
    		@Override
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene29(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(ZKScripting.pause(viewer, 1.75));
    	s.addScriptItem(si2);
    	
    	return s;
    }
    
    /**
     * The middle sprite walks in, stops for a 2 s pause, then walks back out while a sound plays,
     * after which scenes30and31 is queued.
     */
    public static Script scene29(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(22);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back029_1), 0, 75, 358, 421));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore029), 450, 270, 235, 261));
    			// Added last, so it is index 2, while fore029 is index 1.
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back029_2), 358, 75, 122, 421));
    			
    			viewer.addTextBox(new TextBox(30, 20, 380, 48, true, TextBox.PLAIN_TEXT, "The zombie, still following the scent of Lucas, darkens the doorway.", 14, viewer));
    			viewer.addTextBox(new TextBox(125, 555, 320, 48, true, TextBox.PLAIN_TEXT, "Something in him seems to give him pause for a moment.", 14, viewer));
    			viewer.addTextBox(new TextBox(65, 650, 280, 48, true, TextBox.SPEECH_TEXT, "Why did it hesitate? Did he know this was a trap?", 14, viewer));
    			
    			viewer.getTextBox(0).appear();
    			// fore029 moves from x 450 to 150 here and from 150 to -5 in si2; both steps end
    			// with those moves.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(150, 258, 2.8);
    		}
    		
    		public void runCleanup() {
    			// Box 1 appears only after the walk-in ends; box 2 waits for si2.
    			viewer.getTextBox(1).appear();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			SoundManager.playSound(R.raw.shot_28);
    			viewer.getTextBox(2).appear();
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(-5, 255, 3.4);
    		}
    		
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scenes30and31(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	// The pause sprite is appended at index 3 and removed in its cleanup, so si2's
    	// getTransform(1) still reaches fore029.
    	s.addScriptItem(ZKScripting.pause(viewer, 2));
    	s.addScriptItem(si2);
    	
    	return s;
    }
    
    /**
     * Covers two scenes under one bookmark: a line of speech, a throw shown with growing sprites,
     * then a close-up built from seven sprites, ending with scene32 queued.
     */
    public static Script scenes30and31(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(23);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTextBox(new TextBox(65, 70, 270, 32, true, TextBox.SPEECH_TEXT, "Too late for that now!", 14, viewer));
    			viewer.getTextBox(0).appear();
    			// Clears all sprites and shows only text; the 1.25 s pause after it is the sole
    			// sprite on screen until it is removed.
    			this.finishScript();
    		}
    	};
    	
    	ScriptableItem si1p5 = new ScriptableItem() {
    		public void runScripting() {
    			// Because si1 cleared the transforms and the pause removed its own sprite, white,
    			// back030 and fore030 land at indices 0, 1 and 2. If the pause sprite stayed at
    			// index 0, getTransform(2) below would be back030 instead of fore030.
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.white), 480, 860, false), 0, 0, 480, 860));
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back030), 600, 900, false), -60, -50, 600, 900));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore030), 165, 325, 150, 187));
    			// The earlier speech box is index 0, so this narration becomes index 1; that is
    			// why 0 is hidden and 1 shown below.
    			viewer.addTextBox(new TextBox(15, 675, 430, 72, true, TextBox.PLAIN_TEXT, "Lucas lets fly with the mace-style weapon. The ball sails headlong toward the creature’s face.", 14, viewer));
    			viewer.getTransform(2).setFinishCallback(this);
    			// The step ends with fore030's growAndMove; back030's growAndMove runs alongside.
    			viewer.getTransform(2).growAndMove(-90, -35, 4, .8);
    			viewer.getTransform(1).growAndMove(40, 100, .67, 1);
    			SoundManager.playSound(R.raw.shot_29);
    			viewer.getTextBox(0).disappear();
    			viewer.getTextBox(1).appear();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			// Clears again, so the seven sprites below take indices 0 to 6 in order: white,
    			// fore031_3, fore031_4, fore031_2, fore031_1, back031, back031_2.
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.white), 480, 350, false), 0, 184, 480, 350));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore031_3), -234, 370, 317, 79));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore031_4), 73, 293, 127, 135));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore031_2), 210, 355, 73, 125));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore031_1), 265, 325, 148, 218));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back031), 0, 250, 328, 284));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back031_2), 0, 250, 328, 284));
    			// Index 4 is fore031_1 and index 3 is fore031_2; both start at one tenth scale for
    			// their later growAndMove calls.
    			viewer.getTransform(4).setScaledSize(.1);
    			viewer.getTransform(3).setScaledSize(.1);
    			// The step ends with fore031_4's move; fore031_3 moves over the same 0.375, and
    			// fore031_2 grows using ALIGN_RIGHT and its Point argument.
    			viewer.getTransform(2).setFinishCallback(this);
    			viewer.getTransform(2).moveTo(138, 280, .375);
    			viewer.getTransform(1).moveTo(-169, 357, .375);
    			viewer.getTransform(3).growAndMove(135, 295, 12, .7, new Point(199, 0), TransformingSprite.ALIGN_RIGHT);
    		}
    	};
    	
    	ScriptableItem si3 = new ScriptableItem() {
    		public void runScripting() {
    			SoundManager.playSound(R.raw.shot_30);
    			// Index 6 is back031_2, shrunk to 0.05 and made fully transparent.
    			viewer.getTransform(6).setScaledSize(.05);
    			viewer.getTransform(6).setOpacity(0);
    			viewer.getTransform(2).moveTo(350, 238, .875);
        		viewer.getTransform(1).moveTo(-17, 327, .875);
        		// This step ends with fore031_1's growAndMove using ALIGN_LEFT, the only item here
        		// with a cleanup, which queues scene32.
        		viewer.getTransform(4).setFinishCallback(this);
        		viewer.getTransform(4).growAndMove(262, 190, 12, 1, new Point(262, 0), TransformingSprite.ALIGN_LEFT);
    			// si2 cleared the text boxes, so this box is index 0.
    			viewer.addTextBox(new TextBox(40, 575, 400, 72, true, TextBox.PLAIN_TEXT, "With a sickening sound the ball not only hits its target, but smashes right through.", 14, viewer));
    			viewer.getTextBox(0).appear();
    		}
    		
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene32(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	// The gap between si2 and si3 has no pause, so si3 starts right after fore031_4's move
    	// ends.
    	s.addScriptItem(si1);
    	s.addScriptItem(ZKScripting.pause(viewer, 1.25));
    	s.addScriptItem(si1p5);
    	s.addScriptItem(ZKScripting.pause(viewer, 1.4));
    	s.addScriptItem(si2);
    	s.addScriptItem(si3);
    	
    	return s;
    }
    
    /**
     * A picture grows into a frame while a black strip slides in from the left edge, then both
     * shift further after a short pause and scene33 is queued.
     */
    public static Script scene32(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(24);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.white), 480, 370, false), 0, 115, 480, 370));
    			TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back032), 130, 155, 350, 370);
    			// The black strip starts at x -200, entirely left of 0, and moves to -195 in si1
    			// and to -70 in si2.
    			TransformingSprite ts2 = new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), com.zalvolix.games.basicgameframework.R.drawable.black), 200, 376, false), -200, 112, 200, 376);
    			
    			viewer.addTextBox(new TextBox(10, 555, 400, 72, true, TextBox.PLAIN_TEXT, "After dispatching of the threat, Lucas surveys out the door to make sure he now has a straight shot to the store.", 14, viewer));
    			viewer.addTextBox(new TextBox(100, 30, 350, 48, true, TextBox.SPEECH_TEXT, "Doesn’t look like there are any more surprises.", 14, viewer));
    			
    			ts.setScaledSize(.1);
    			viewer.addTransform(ts);
    			viewer.addTransform(ts2);
    			// Transform 1 is ts, back032, which starts at one tenth scale; its growAndMove
    			// ends si1.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).growAndMove(5, 115, 10, 3, null, -1);
    			viewer.getTransform(2).moveTo(-195, 112, 3);
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(0).appear();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(130, 115, 2.8);
    			viewer.getTransform(2).moveTo(-70, 112, 2.8);
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			viewer.nextScript(ZKScripting.scene33(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	// A 0.4 s gap between the two moves; box 0 appears at the end of si1 and box 1 at the end
    	// of si2.
    	s.addScriptItem(ZKScripting.pause(viewer, .4));
    	s.addScriptItem(si2);
    	
    	return s;
    }
    
    /**
     * One step: a small sprite grows using the four-argument growAndMove while narration shows,
     * then scene34 is queued.
     */
    public static Script scene33(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(25);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back033), 0, 375, 480, 351));
    			// Starts at 20 by 54 at (420, 548) and is index 1; its growAndMove ends the step.
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore033), 420, 548, 20, 54));
    			viewer.addTextBox(new TextBox(25, 215, 400, 48, true, TextBox.PLAIN_TEXT, "Lucas continues down the street for his supplies", 14, viewer));
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).growAndMove(423, 560, .75, 2.8);
    			viewer.getTextBox(0).appear();
    		}
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene34(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * fore034, starting at x -300, slides to x 125 over 3.7 across the store picture, then the
     * second line appears and scene35 is queued.
     */
    public static Script scene34(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(26);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			viewer.addTransform(new TransformingSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.white), 480, 500, false), 0, 100, 480, 500));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back034), 65, 270, 374, 329));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore034), -300, 290, 358, 312));
    			viewer.addTextBox(new TextBox(95, 15, 380, 78, true, TextBox.SPEECH_TEXT, "Ok there’s the store. Looks clear. Shouldn’t be much left, but I know there’s some items we stashed for ourselves that I need.", 14, viewer));
    			viewer.addTextBox(new TextBox(15, 615, 395, 78, true, TextBox.SPEECH_TEXT, "I think there were even some more medicines in the back she mentioned. Never know when those may be useful.", 14, viewer));
    			// Index 2 is fore034, the third sprite added after the white backdrop and back034.
    			viewer.getTransform(2).setFinishCallback(this);
    			viewer.getTransform(2).moveTo(125, 287, 3.7);
    			viewer.getTextBox(0).appear();
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			viewer.nextScript(ZKScripting.scene35(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * Runs in order: narration, a null slot, hiding the text, a 0.8 s pause, the first speech, a
     * 1.2 s pause and the second box, then queues scene36.
     */
    public static Script scene35(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem pre = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(27);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			viewer.addTextBox(new TextBox(50, 225, 350, 78, true, TextBox.PLAIN_TEXT, "Lucas arrives first at the local grocer’s and decides to see if there is anything useful still left to take.", 14, viewer));
    			// These boxes use the one-argument appear(true), as does the end screen.
    			viewer.getTextBox(0).appear(true);
    			this.finishScript();
    		}
    		
    		public void runCleanup() {
    			// Adds and shows box 1, then enables tap-to-continue just before the null slot.
    			viewer.addTextBox(new TextBox(25, 400, 320, 78, true, TextBox.PLAIN_TEXT, "As he approaches the door a strong smell is coming from inside once he opens the door.", 14, viewer));
    			viewer.getTextBox(1).appear(true);
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	ScriptableItem close = new ScriptableItem() {
    		public void runScripting() {
    			// Hides the boxes rather than removing them; si1 clears them after the 0.8 s
    			// pause.
    			viewer.disappearAllTextBoxes();
    			this.finishScript();
    		}
    	};
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			// Box 0 is the speech and box 1 the narration at the top; box 0 shows in si1 and
    			// box 1 in si2 after the 1.2 s pause.
    			viewer.addTextBox(new TextBox(15, 525, 420, 115, true, TextBox.SPEECH_TEXT, "Damn! What is that smell? We didn’t get to hit up this place last time because of the number of dead around here, but I’m sure that smell would have been noticeable. Maybe this will help me somewhat til I get in and get out.", 14, viewer));
    			viewer.addTextBox(new TextBox(10, 10, 420, 78, true, TextBox.PLAIN_TEXT, "Lucas ties a scarf around his nose and mouth to help block the strong stench of decay.", 14, viewer));
    			// The only sprite and it is not animated, so the step ends itself with
    			// finishScript.
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back035), 50, 0, 349, 800));
    			viewer.getTextBox(0).appear();
    			this.finishScript();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTextBox(1).appear();
    			this.finishScript();
    		}
    		
    		@Override
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene36(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(pre);
    	s.addScriptItem(null);
    	s.addScriptItem(close);
    	s.addScriptItem(ZKScripting.pause(viewer, .8));
    	s.addScriptItem(si1);
    	s.addScriptItem(ZKScripting.pause(viewer, 1.2));
    	s.addScriptItem(si2);
    	    	
    	return s;
    }
    
    /**
     * fore036 slides right from x 0 to 90 over 3 while narration shows; after a 2 s pause the
     * speech appears and scene37 is queued.
     */
    public static Script scene36(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(28);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			viewer.addTextBox(new TextBox(180, 15, 290, 85, true, TextBox.PLAIN_TEXT, "He cautiously proceeds into the store, carefully watching for any surprises.", 14, viewer));
    			viewer.addTextBox(new TextBox(20, 500, 400, 90, true, TextBox.SPEECH_TEXT, "Ugh. This isn’t helping much at all. Whatever is back here it’s more than one of those walkers. I’m not used to that amount of death smell.", 14, viewer));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back036), 0, 0, 480, 829));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore036), 0, 53, 477, 776));
    			viewer.getTextBox(0).appear();
    			// Index 1 is fore036, added after back036; its move ends si1.
    			viewer.getTransform(1).setFinishCallback(this);
    			viewer.getTransform(1).moveTo(90, 53, 3);
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.getTextBox(1).appear();
    			this.finishScript();
    		}
    		
    		public void runCleanup() {
    			viewer.nextScript(ZKScripting.scene37(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(ZKScripting.pause(viewer, 2));
    	s.addScriptItem(si2);
    	    	
    	return s;
    }
    
    /**
     * Starts a sound, grows a small sprite over the scene and finally queues end.
     */
    public static Script scene37(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			viewer.setCurrentBookmarkLocation(29);
    			viewer.clearTransforms();
    			viewer.clearTextBoxes();
    			
    			// The only write to toStop; end reads it to stop this sound.
    			ZKScripting.toStop = SoundManager.playSound(R.raw.shot_36);
    			
    			viewer.addTextBox(new TextBox(10, 10, 420, 78, true, TextBox.PLAIN_TEXT, "Once Lucas arrives at the rear of the store he shockingly discovers just where the smell is coming from.", 14, viewer));
    			viewer.addTextBox(new TextBox(160, 600, 170, 36, true, TextBox.PLAIN_TEXT, "What the hell!?", 14, viewer));
    			viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back037), 0, 125, 480, 553));
    			TransformingSprite ts1 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore037_1), 110, 300, 257, 129);
    			TransformingSprite ts2 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore037_2), 213, 348, 76, 75);
    			
    			// ts2 starts at half scale before the grow below.
    			ts2.setScaledSize(.5);
    			
    			viewer.getTextBox(0).appear();
    			viewer.addTransform(ts1);
    			viewer.addTransform(ts2);
    			// ts2 is the third sprite added, so index 2 is ts2; the callback and the direct
    			// ts2.grow call act on the same sprite.
    			viewer.getTransform(2).setFinishCallback(this);
    			ts2.grow(2.2, 1.9);
    		}
    		
    		public void runCleanup() {
    			viewer.getTextBox(1).appear();
    			// end has no bookmark, so a resume at 29 replays this scene and reaches end
    			// through this cleanup.
    			viewer.nextScript(ZKScripting.end(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	
    	return s;
    }
    
    /**
     * Stops the sound started in scene37, shows the chapter-end title, and on the next step hands
     * over to the credits script.
     */
    public static Script end(final ZKViewer viewer) {
    	Script s = new Script();
    	
    	ScriptableItem si1 = new ScriptableItem() {
    		public void runScripting() {
    			// toStop is whatever scene37 stored; end is only queued from scene37's cleanup.
    			SoundManager.stopSound(toStop);
    			viewer.clearTextBoxes();
    			viewer.clearTransforms();
    			viewer.addTextBox(new TextBox(300, 250, 250, 65, true, TextBox.PLAIN_TEXT, "End of Chapter 2", 14, viewer));
    			viewer.getTextBox(0).appear(true);
    			viewer.tapAnywhereToContinue(true);
    			finishScript();
    		}
    	};
    	
    	ScriptableItem si2 = new ScriptableItem() {
    		public void runScripting() {
    			// This step neither calls finishScript nor registers a callback; it hands over to
    			// Credits.credits through nextScript.
    			viewer.nextScript(Credits.credits(viewer));
    			viewer.tapAnywhereToContinue(true);
    		}
    	};
    	
    	s.addScriptItem(si1);
    	s.addScriptItem(si2);
    	
    	return s;
    }
    
    /**
     * Builds a delay step: a blank 1 by 1 sprite is moved for the given number of seconds and the
     * step ends when that move does. For example, pause(viewer, 1.2) waits out a 1.2 second move.
     */
    public static ScriptableItem pause(final ZKViewer viewer, final double seconds) {
    	return new ScriptableItem() {
    		// Kept as a field so runCleanup removes the same sprite that runScripting added.
    		TransformingSprite ts;
    		
    		public void runScripting() {
    			// The sprite sits at y -10 and keeps that y through the move, so it stays above
    			// the top edge; only the move's length matters.
    			ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.blank), -10, -10, 1, 1);
    			viewer.addTransform(ts);
    			ts.moveTo(10, -10, seconds);
    			// The callback is set after moveTo starts; the other items in this class mostly
    			// set it before starting the move.
    			ts.setFinishCallback(this);
    		}
    		public void runCleanup() {
    			// Removing the sprite keeps later index-based getTransform and addTransform calls
    			// lined up, as scenes30and31 relies on.
    			viewer.removeTransform(ts);
    		}
    	};
    }
    
    /**
     * Each case matches the number a scene passes to setCurrentBookmarkLocation, from 14 for
     * scene21 to 29 for scene37. preScene25 and end have no case and are reached only through the
     * chain of cleanups.
     */
    public static void loadBookmark(int bookmark, ZKViewer viewer) {
    	switch(bookmark) {
    	case 14:
    		viewer.nextScript(scene21(viewer), true);
    		break;
    	case 15:
    		viewer.nextScript(scene22(viewer), true);
    		break;
    	case 16:
    		viewer.nextScript(scene23(viewer), true);
    		break;
    	case 17:
    		viewer.nextScript(scene24(viewer), true);
    		break;
    	case 18:
    		viewer.nextScript(scene25(viewer), true);
    		break;
    	case 19:
    		viewer.nextScript(scene26(viewer), true);
    		break;
    	case 20:
    		viewer.nextScript(scene27(viewer), true);
    		break;
    	case 21:
    		viewer.nextScript(scene28(viewer), true);
    		break;
    	case 22:
    		viewer.nextScript(scene29(viewer), true);
    		break;
    	case 23:
    		viewer.nextScript(scenes30and31(viewer), true);
    		break;
    	case 24:
    		viewer.nextScript(scene32(viewer), true);
    		break;
    	case 25:
    		viewer.nextScript(scene33(viewer), true);
    		break;
    	case 26:
    		viewer.nextScript(scene34(viewer), true);
    		break;
    	case 27:
    		viewer.nextScript(scene35(viewer), true);
    		break;
    	case 28:
    		viewer.nextScript(scene36(viewer), true);
    		break;
    	case 29:
    		viewer.nextScript(scene37(viewer), true);
    		break;
    	// Out-of-range values are clamped. A value of 13 or below starts at scene21, and 30 or
    	// above resumes at scene37.
    	default:
    		if(bookmark <= 14) 
    			viewer.nextScript(scene21(viewer), true);
    		else 
    			viewer.nextScript(scene37(viewer), true);
    	}
    }
}
