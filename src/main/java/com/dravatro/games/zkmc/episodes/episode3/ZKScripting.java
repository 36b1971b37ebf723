/*
 * Plays one chapter as a chain of scripted scenes on a ZKViewer: scene38 through scene64, then an
 * end card, then the credits. Each sceneNN method builds a Script out of ScriptableItem steps. The
 * steps reset the viewer, add text boxes and sprites, start sounds and animate them. A scene's
 * final step queues the next scene with nextScript and turns on tap-anywhere-to-continue. A step
 * either calls finishScript itself or registers itself as the finish callback of a sprite
 * animation, and pause builds a timed wait from an invisible sprite. The static toStop field
 * carries a sound handle from one scene to a later one, and loadBookmark maps the bookmark number
 * each scene records back to that scene.
 */
package com.dravatro.games.zkmc.episodes.episode3;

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

public abstract class ZKScripting extends Scripting {
	
	/**
	 * Holds the handle from the most recent SoundManager.playSound call whose result was kept. It
	 * is shared by every scene, so a sound started in one scene can be stopped in a later one;
	 * scene38's shot_37, for example, is stopped when scene39 begins. Each assignment replaces the
	 * previous handle, and it starts at 0 before any sound is stored.
	 */
	private static int toStop = 0;
	
	/**
	 * Starting point of the chapter: returns a new scene38, the same scene that loadBookmark
	 * starts for bookmark 30 or for any value below 30.
	 */
	public static Script getFirstScript(final ZKViewer viewer) {
		return scene38(viewer);
	}
	
	/**
	 * Returns a constant true; no code in this class reads it.
	 */
	public static boolean getSwipable() {
		return true;
	}
	
	/**
	 * Opening scene. si1 draws the background, slides the foreground in and shows the first
	 * caption. A 0.4-second pause follows. si2 then shows the second caption and queues scene39.
	 */
	public static Script scene38(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Each scene records its own bookmark number, and loadBookmark maps that number
				// back to the scene. The scene number is always the bookmark plus 8, so 30 here
				// leads back to scene38.
				viewer.setCurrentBookmarkLocation(30);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Kept in toStop so that scene39 can stop this sound as soon as it starts.
				toStop = SoundManager.playSound(R.raw.shot_37);
				viewer.addTextBox(new TextBox(40, 25, 350, 120, true, TextBox.PLAIN_TEXT, "The store’s meat counter is overflowing with dead, rotting bodies and body parts. He isn’t sure he wants to know just what happened here to create such a horrific scene", 14, viewer));
				viewer.addTextBox(new TextBox(100, 700, 300, 78, true, TextBox.PLAIN_TEXT, "The smell of all the rotting flesh is too much for him to take, and Lucas spins away from the sight.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back038), 0, 25, 480, 729));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore038), -176, 515, 176, 271));
				// Index 1 is the second sprite added since the clear above, which is the
				// foreground. Making this item the sprite's finish callback ties the step's end to
				// the move below instead of to a finishScript call.
				viewer.getTransform(1).setFinishCallback(this);
				// Moves the foreground from its constructed coordinates (-176, 515) to (0, 483)
				// over 2.4 seconds. The third argument is a time in seconds, because pause passes
				// its seconds value in this same position.
				viewer.getTransform(1).moveTo(0, 483, 2.4);
				viewer.getTextBox(0).appear();
				

			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(1).appear();
				// This step has no animation to wait for, so it ends itself right after showing
				// the caption; its cleanup then hands control to scene39.
				finishScript();
			}
			@Override
			public void runCleanup() {
				// Queues the next scene and turns on tap-anywhere-to-continue. Every scene's last
				// step uses this pairing to pass control forward.
				viewer.nextScript(scene39(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		// The order matters: the second caption appears only after si1's move has ended and the
		// 0.4-second pause has run out.
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.4));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Single-step scene. It stops the sound that scene38 left in toStop, draws the background and
	 * grows a foreground sprite from a tenth of its size. The grow's end closes the step.
	 */
	public static Script scene39(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(31);
				// When this scene is reached from scene38, toStop still holds shot_37. When it is
				// loaded from bookmark 31 instead, toStop holds whatever handle was stored last,
				// or 0 if no handle was ever stored.
				SoundManager.stopSound(toStop);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back039), 0, 0, 480, 729));
				TransformingSprite ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore039), 225, 260, 406, 438);
				// The sprite is scaled to 0.1 and given its callback before it is added to the
				// viewer, so the grow below starts from a tenth of the sprite's size.
				ts.setScaledSize(0.1);
				ts.setFinishCallback(this);
				viewer.addTransform(ts);
				// The handle of this sound is not kept, so no later stopSound call targets it.
				SoundManager.playSound(R.raw.shot_38);
				// The Point passes y 260, which matches the sprite's constructed y of 260,
				// together with TransformingSprite.ALIGN_TOP.
				ts.grow(12, 0.9, new Point(0, 260), TransformingSprite.ALIGN_TOP);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene40(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * One step. The first caption appears at once while the foreground slides from (200, 575) to
	 * (240, 576) over 1.8 seconds. The two speech boxes are held back until cleanup.
	 */
	public static Script scene40(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(32);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 50, true, TextBox.PLAIN_TEXT, "He tries to gather himself and wipes his mouth off", 14, viewer));
				viewer.addTextBox(new TextBox(25, 75, 300, 85, true, TextBox.SPEECH_TEXT, "I can’t imagine what led to that. Hell with it, doesn’t look to be much here anyway.", 14, viewer));
				viewer.addTextBox(new TextBox(20, 600, 210, 65, true, TextBox.SPEECH_TEXT, "I gotta get out of here. This is too much.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back040), 0, 300, 480, 410));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore040), 200, 575, 311, 149));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(240, 576, 1.8);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(1).appear();
				viewer.getTextBox(2).appear();
				viewer.nextScript(scene41(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * One step. Both text boxes are shown up front while the foreground slides left from x 155 to
	 * x 30 over 1.8 seconds; cleanup queues scene42.
	 */
	public static Script scene41(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(33);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 70, true, TextBox.PLAIN_TEXT, "Lucas leaves the grisly scene of the grocery store and heads on to his next stop", 14, viewer));
				viewer.addTextBox(new TextBox(225, 600, 250, 135, true, TextBox.SPEECH_TEXT, "I know the hardware store up ahead has some more of our stashed items and some other things I want to grab. I’ll hit it up then head out.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back041), 0, 0, 440, 833));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore041), 155, 84, 336, 771));
				// The callback is registered before moveTo, which is the order the scenes use.
				// Only pause registers its callback after starting the move.
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTransform(1).moveTo(30, 90, 1.8);
				viewer.getTextBox(1).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene42(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * Three entries that share one sound kept in toStop. si1 moves the small figure from (250,
	 * 400) to (190, 395) over 2.5 seconds, a 0.8-second pause follows, and si2's cleanup stops the
	 * sound while queueing scene43.
	 */
	public static Script scene42(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(34);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Stored so that si2's cleanup at the end of this scene can stop it.
				toStop = SoundManager.playSound(R.raw.shot_41_49);
				viewer.addTextBox(new TextBox(100, 650, 350, 108, true, TextBox.PLAIN_TEXT, "As Lucas moves on to his next stop, he fails to notice that across the street someone or something has taken notice of him.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back042), 0, 0, 480, 702));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore042), 250, 400, 80, 111));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(190, 395, 2.5);

			}
			@Override
			public void runCleanup() {
				// The narration shows only once si1's step is done, which means after the figure's
				// move.
				viewer.getTextBox(0).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Only marks that the timed pause has passed; all of its work happens in cleanup.
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene43(viewer));
				viewer.tapAnywhereToContinue(true);
				// Stops this scene's sound while handing off, so the sound does not carry on into
				// scene43.
				SoundManager.stopSound(toStop);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.8));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Three sprites are added, but only index 1 moves; the background at index 0 and the second
	 * foreground piece at index 2 stay put. scene50 uses the same back043 and fore043_2 images
	 * again.
	 */
	public static Script scene43(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(35);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(150, 20, 300, 120, true, TextBox.PLAIN_TEXT, "The hardware / general store is the last stop for Lucas. He slowly approaches the open door, ready for anything with his weapon in position.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back043), 0, 220, 481, 435));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore043_1), -35, 324, 359, 336));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore043_2), 0, 222, 93, 434));
				viewer.getTransform(1).setFinishCallback(this);
				// Slides the sprite from x -35 to x 150 over 4.5 seconds. This step, and with it
				// the scene, ends only when that move finishes.
				viewer.getTransform(1).moveTo(150, 324, 4.5);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene44(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 slides the foreground upward, from y 100 to y -50 over 2.75 seconds. A 0.3-second pause
	 * follows, then si2 shows the speech box and queues scene45.
	 */
	public static Script scene44(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(36);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(200, 40, 250, 123, true, TextBox.PLAIN_TEXT, "He decides to leave the lengthy weapon by the door and opt for the machete that he had left here on another visit", 14, viewer));
				viewer.addTextBox(new TextBox(30, 685, 400, 117, true, TextBox.SPEECH_TEXT, "Need to use this in here if I find trouble. Spear is too damned big for close combat. Good thing we left other weapons by doorways and nobody else appears to have been through town so they’re still here.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back044), 0, 50, 481, 633));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore044), -8, 100, 233, 651));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(-8, -50, 2.75);
				viewer.getTextBox(0).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(1).appear();
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene45(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.3));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Single-sprite scene. The background fades up from full transparency over 2.3 seconds while
	 * the speech box is shown.
	 */
	public static Script scene45(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(37);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(60, 400, 350, 106, true, TextBox.SPEECH_TEXT, "Still, I wonder about those bodies in the grocery store. Were they passing through, or were they here last time we came through?", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back045), 0, 50, 481, 298));
				// This is index 0 because only one sprite is added after the clear. Opacity is set
				// to 0 before the fade so the fade starts from fully transparent.
				viewer.getTransform(0).setOpacity(0);
				viewer.getTransform(0).setFinishCallback(this);
				viewer.getTransform(0).fade(1, 2.3, true);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene46(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 slides the background in from x -481 to x 0 and a small figure from x -241 to x 182,
	 * both over 1.8 seconds. After a 0.6-second pause, si2 moves the figure again.
	 */
	public static Script scene46(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(38);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 120, true, TextBox.SPEECH_TEXT, "If they came through after us they should have had an easier time since the three of us killed most of the walking dead in town. That smell was too strong to be that old.", 14, viewer));
				viewer.addTextBox(new TextBox(30, 675, 340, 73, true, TextBox.SPEECH_TEXT, "Forget about it Lucas. Get in and get out. You can’t do anything about it anyway.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back046), -481, 100, 481, 541));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore046), -241, 290, 46, 68));
				// Only the figure is wired as the callback. The background's move takes the same
				// 1.8 seconds, so both reach their targets together.
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(0).moveTo(0, 100, 1.8);
				viewer.getTransform(1).moveTo(182, 290, 1.8);
				viewer.getTextBox(0).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// The callback is set again for the new move, so this step ends when the figure
				// reaches (150, 380) after 4.1 seconds.
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(150, 380, 4.1);
				viewer.getTextBox(1).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene47(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.6));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Three text boxes appear in turn. The narration shows while the foreground moves, the speech
	 * shows once that move has ended, and a 2-second pause comes before the final aside and the
	 * hand-off to scene48.
	 */
	public static Script scene47(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(39);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(100, 650, 360, 80, true, TextBox.PLAIN_TEXT, "Lucas grabs a new backpack for carrying his meager supplies and the new ones he hopes to find here.", 14, viewer));
				viewer.addTextBox(new TextBox(170, 20, 250, 114, true, TextBox.SPEECH_TEXT, "Yeah, you’ll come in real handy. Nice. Water bottle included. Don’t suppose you’re already filled with water?", 14, viewer));
				viewer.addTextBox(new TextBox(80, 550, 345, 32, true, TextBox.PLAIN_TEXT, "Lucas chuckles a bit to himself", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back047), 0, 150, 481, 486));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore047), 0, 220, 315, 355));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				// The callback was registered two lines up, before the caption appears; the move
				// itself starts last.
				viewer.getTransform(1).moveTo(-25, 100, 2.4);
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(1).appear();
				// si2 and si3 each end at once, so the only gap between their captions is the
				// pause placed between them.
				finishScript();
			}
		};
		ScriptableItem si3 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(2).appear();
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene48(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);
		s.addScriptItem(pause(viewer, 2));
		s.addScriptItem(si3);
		
		return s;
	}
	
	/**
	 * The background fades in from opacity 0 over 1.9 seconds. After a 0.5-second pause the second
	 * caption shows and scene49 is queued.
	 */
	public static Script scene48(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(40);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// toStop now holds this sound; the next scene replaces it with its own handle.
				toStop = SoundManager.playSound(R.raw.shot_47);
				viewer.addTextBox(new TextBox(75, 100, 350, 70, true, TextBox.SPEECH_TEXT, "These might prove useful. Especially since it’s usually slim pickins on food.", 14, viewer));
				viewer.addTextBox(new TextBox(25, 650, 335, 65, true, TextBox.PLAIN_TEXT, "All of a sudden a noise at the back of the store grabs his attention", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back048), 0, 150, 481, 827));
				viewer.getTransform(0).setFinishCallback(this);
				viewer.getTransform(0).setOpacity(0);
				viewer.getTransform(0).fade(1, 1.9, true);
				viewer.getTextBox(0).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(1).appear();
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene49(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.5));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Two steps with no pause between them. The background grows from a tenth of its size, and the
	 * speech line appears as soon as the grow ends.
	 */
	public static Script scene49(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(41);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				toStop = SoundManager.playSound(R.raw.shot_48);
				viewer.addTextBox(new TextBox(10, 10, 350, 90, true, TextBox.PLAIN_TEXT, "He turns toward the back of the store where the noise came from not sure what he would see, or see coming at him", 14, viewer));
				viewer.addTextBox(new TextBox(50, 450, 270, 34, true, TextBox.SPEECH_TEXT, "Shit. Not another one.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back049), 0, 150, 481, 286));
				// The sprite is shrunk first and then placed at (240, 300). scene56 and scene57
				// follow the same scale-then-setLocation order.
				viewer.getTransform(0).setScaledSize(0.1);
				viewer.getTransform(0).setLocation(240, 300);
				viewer.getTransform(0).setFinishCallback(this);
				// This is the two-argument grow, unlike scene39's four-argument form that takes a
				// point and an alignment.
				viewer.getTransform(0).grow(10, 0.75);
				viewer.getTextBox(0).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(1).appear();
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene50(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Reuses scene43's back043 and fore043_2, with fore043_2 at y 220 instead of 222. A new figure
	 * is added between them at index 1 and slides from x -135 to x -40 over 2.5 seconds.
	 */
	public static Script scene50(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(42);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Overwrites toStop without stopping the previous sound; scene51 stops this one as
				// it starts.
				toStop = SoundManager.playSound(R.raw.shot_49);
				viewer.addTextBox(new TextBox(40, 100, 400, 70, true, TextBox.PLAIN_TEXT, "While Lucas is distracted by the noise he still fails to be aware of the figure approaching the store", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back043), 0, 220, 481, 435));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore050), -135, 409, 101, 246));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore043_2), 0, 220, 93, 434));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(-40, 409, 2.5);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene51(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 only sets up the picture and ends at once. After a 1.2-second pause, si2 moves the small
	 * third sprite from x 203 to x 210 over 0.8 seconds, and that move ends the scene.
	 */
	public static Script scene51(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(43);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// stopSound must run before the new assignment, because the assignment replaces
				// scene50's handle and that sound could then no longer be stopped.
				SoundManager.stopSound(toStop);
				toStop = SoundManager.playSound(R.raw.shot_50);
				viewer.addTextBox(new TextBox(35, 700, 300, 67, true, TextBox.PLAIN_TEXT, "Lucas, weapon drawn, slowly moves toward the rear of the store", 14, viewer));
				viewer.addTextBox(new TextBox(100, 200, 350, 67, true, TextBox.SPEECH_TEXT, "I don’t hear any shuffling so it’s not walking around. What is it doing?", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back051), 0, 350, 481, 343));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore051_1), 138, 360, 204, 342));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore051_2), 203, 409, 34, 10));
				viewer.getTextBox(0).appear();
				// Ends the step right away, so the 1.2-second pause is the only wait before si2.
				finishScript();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTransform(2).setFinishCallback(this);
				viewer.getTransform(2).moveTo(210, 409, 0.8);
				viewer.getTextBox(1).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene52(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 1.2));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Five entries in order: pre shows two captions and turns on tap-to-continue, then a null
	 * entry, then si1 sets up a new picture, then a 1.2-second pause, then si2 queues scene53.
	 */
	public static Script scene52(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem pre = new ScriptableItem() {
			@Override
			public void runScripting() {
				// The bookmark is set in pre, so resuming at 44 replays these two opening
				// captions; si1 sets no bookmark.
				viewer.setCurrentBookmarkLocation(44);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 380, 70, true, TextBox.PLAIN_TEXT, "He approaches the back of the store and readies to dispatch whatever is in there with him", 14, viewer));
				viewer.addTextBox(new TextBox(40, 250, 350, 50, true, TextBox.SPEECH_TEXT, "I hear something, but it doesn’t sound like a walker.", 14, viewer));
				viewer.getTextBox(0).appear();
				viewer.getTextBox(1).appear();
				// pre turns on tap-to-continue before ending, and a null entry follows it in the
				// list. scene64 pairs its own tap-enabling steps with null entries in the same
				// way.
				viewer.tapAnywhereToContinue(true);
				finishScript();
			}
		};
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// toStop now holds this sound; scene53 stops it as its first sound action.
				toStop = SoundManager.playSound(R.raw.shot_51);
				viewer.addTextBox(new TextBox(10, 10, 230, 32, true, TextBox.SPEECH_TEXT, "Alright let’s see.", 14, viewer));
				viewer.addTextBox(new TextBox(70, 600, 155, 32, true, TextBox.SPEECH_TEXT, "What the..?", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back052), 0, 350, 481, 359));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore052_1), 250, 341, 337, 368));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore052_2), 275, 335, 207, 374));
				viewer.getTransform(1).setFinishCallback(this);
				// Slides sprite 1 from x 250 to x 50 over 2.25 seconds. Its cleanup reveals the
				// second speech box after the slide.
				viewer.getTransform(1).moveTo(50, 335, 2.25);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(1).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Here the hand-off to scene53 happens in runScripting and the step ends itself,
				// since this last step has no animation to wait for.
				viewer.nextScript(scene53(viewer));
				viewer.tapAnywhereToContinue(true);
				finishScript();
			}
		};
		
		s.addScriptItem(pre);
		s.addScriptItem(null);
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 1.2));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Single step. It stops scene52's sound, starts a new one and drops the foreground from y -400
	 * to y 0 over 2.1 seconds; the drop's end leads to scene54.
	 */
	public static Script scene53(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(45);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Stops the sound stored by scene52 before toStop is overwritten on the next line.
				SoundManager.stopSound(toStop);
				toStop = SoundManager.playSound(R.raw.shot_52);
				viewer.addTextBox(new TextBox(20, 700, 350, 70, true, TextBox.PLAIN_TEXT, "A mangy tomcat is eating something out of a tin can when Lucas startles it.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back053), 0, 0, 481, 801));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore053), 165, -400, 317, 632));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(170, 0, 2.1);
				viewer.getTextBox(0).appear();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene54(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * Before the main picture: pre shows one caption, a 4.5-second pause follows, pre2 hides the
	 * caption and a 0.8-second pause follows. That is 5.3 seconds of waiting before si1 builds the
	 * scene proper.
	 */
	public static Script scene54(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem pre = new ScriptableItem() {
			@Override
			public void runScripting() {
				// pre clears what scene53 left on screen but records no bookmark. Only si1 records
				// 46, so loading bookmark 46 replays pre and pre2 as well.
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(40, 40, 350, 70, true, TextBox.PLAIN_TEXT, "Sorry little fella. Didn’t mean to interrupt your meal, but you scared me first.", 14, viewer));
				viewer.getTextBox(0).appear();
				finishScript();
			}
		};
		ScriptableItem pre2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Hides the box instead of clearing it, so index 0 stays valid until si1 clears
				// everything.
				viewer.getTextBox(0).disappear();
				finishScript();
			}
		};
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(46);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 390, 120, true, TextBox.PLAIN_TEXT, "But all is not clear yet for Lucas. Again he failed to notice the creature that has followed him to the store. How it kept so quiet is a question he may not live to answer though", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back054), 15, 300, 450, 371));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore054), 15, 300, 450, 371));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				// Both sprites start at (15, 300) and move apart: the background goes to (-140,
				// 285) over 3 seconds and the foreground to (170, 315) over 3.2 seconds. The
				// longer move carries the callback, so the step ends after both moves are done.
				viewer.getTransform(0).moveTo(-140, 285, 3);
				viewer.getTransform(1).moveTo(170, 315, 3.2);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene55(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(pre);
		s.addScriptItem(pause(viewer, 4.5));
		s.addScriptItem(pre2);
		s.addScriptItem(pause(viewer, 0.8));
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 slides the background in while the figure waits off to the left. si2 then brings the
	 * figure in, and its cleanup shows the exclamation and queues scene56.
	 */
	public static Script scene55(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(47);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				toStop = SoundManager.playSound(R.raw.shot_54);
				viewer.addTextBox(new TextBox(10, 10, 350, 50, true, TextBox.PLAIN_TEXT, "By the time Lucas hears the creature it is almost too late", 14, viewer));
				viewer.addTextBox(new TextBox(30, 500, 350, 70, true, TextBox.PLAIN_TEXT, "He manages to turn and face the zombie as it rushes into him, both of them falling to the ground", 14, viewer));
				viewer.addTextBox(new TextBox(175, 220, 125, 32, true, TextBox.SPEECH_TEXT, "F**K!", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back055), 500, 150, 481, 331));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore055), -300, 245, 266, 240));
				// Here the background at index 0 is the callback sprite. It slides from x 500 to x
				// 0 over 2.4 seconds while the figure stays at x -300.
				viewer.getTransform(0).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTransform(0).moveTo(0, 150, 2.4);
			}
			@Override
			public void runCleanup() {
				// The second caption appears once the background has arrived.
				viewer.getTextBox(1).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTransform(1).setFinishCallback(this);
				// Moves the figure from x -300 to x 50 over 1.4 seconds. Only after this move does
				// the third box appear and scene56 get queued.
				viewer.getTransform(1).moveTo(50, 245, 1.4);
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(2).appear();
				viewer.nextScript(scene56(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Four sprites. si1 moves sprites 3 and 2 while sprite 1 waits at a tenth of its size, and si2
	 * then grows and moves sprite 1 to end the scene.
	 */
	public static Script scene56(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(48);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				toStop = SoundManager.playSound(R.raw.shot_55);
				viewer.addTextBox(new TextBox(40, 650, 350, 70, true, TextBox.PLAIN_TEXT, "The tackle forces Lucas to drop the machete and grab the creature", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back056), 0, 200, 481, 423));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore056_1), 245, 443, 378, 242));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore056_2), 0, 215, 148, 93));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore056_3), -30, 180, 478, 477));
				// Shrinks sprite 1 and then sets its location back to its constructed (245, 443),
				// the same scale-then-setLocation order used in scene49.
				viewer.getTransform(1).setScaledSize(0.1);
				viewer.getTextBox(0).appear();
				viewer.getTransform(1).setLocation(245, 443);
				// The callback sits on sprite 3, whose move takes 1.3 seconds, while sprite 2's
				// move on the next line takes 1.5 seconds. si1 can therefore end about 0.2 seconds
				// before sprite 2 stops moving.
				viewer.getTransform(3).setFinishCallback(this);
				viewer.getTransform(3).moveTo(5, 195, 1.3);
				viewer.getTransform(2).moveTo(75, 125, 1.5);
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTransform(1).setFinishCallback(this);
				// This step, and so the scene, ends when sprite 1's growAndMove completes; cleanup
				// then queues scene57.
				viewer.getTransform(1).growAndMove(75, 225, 10, 0.6);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene57(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * si1 shows the narration while the foreground drifts, and its cleanup shows the speech line.
	 * After a 0.75-second pause, si2 queues scene58.
	 */
	public static Script scene57(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(49);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				toStop = SoundManager.playSound(R.raw.shot_56);
				// Both sounds play, but toStop keeps only this second handle, shot_56_58, which
				// scene58 stops as it begins.
				toStop = SoundManager.playSound(R.raw.shot_56_58);
				viewer.addTextBox(new TextBox(10, 10, 350, 70, true, TextBox.PLAIN_TEXT, "As they fall to the floor the creature tries incessantly to bite down on him", 14, viewer));
				viewer.addTextBox(new TextBox(60, 700, 340, 50, true, TextBox.SPEECH_TEXT, "Ugh. Not today you son of a bitch.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back057), 0, 75, 481, 620));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore057), 65, 5, 258, 378));
				viewer.getTransform(1).setFinishCallback(this);
				// Scales to 0.75 and then puts the sprite back at its constructed (65, 5), so the
				// move below starts from there.
				viewer.getTransform(1).setScaledSize(0.75);
				viewer.getTransform(1).setLocation(65, 5);
				viewer.getTextBox(0).appear();
				// Moves from (65, 5) to (90, 90) over 4 seconds, the wait that ends si1.
				viewer.getTransform(1).moveTo(90, 90, 4);
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(1).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Hands off to scene58 inside runScripting and ends at once, because this step has
				// nothing to animate.
				viewer.nextScript(scene58(viewer));
				viewer.tapAnywhereToContinue(true);
				finishScript();
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(pause(viewer, 0.75));
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Single step. All three text boxes appear up front while the foreground slides from y 500 to
	 * y 455 over 2.5 seconds; the slide's end leads to scene59.
	 */
	public static Script scene58(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(50);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Stops shot_56_58, whose handle scene57 left in toStop, before storing the new
				// sound.
				SoundManager.stopSound(toStop);
				toStop = SoundManager.playSound(R.raw.shot_57);
				viewer.addTextBox(new TextBox(30, 10, 350, 70, true, TextBox.PLAIN_TEXT, "Lucas quickly grabs the creature by the throat, which he notices is already mostly gone", 14, viewer));
				viewer.addTextBox(new TextBox(10, 100, 350, 50, true, TextBox.SPEECH_TEXT, "You couldn’t eat me if you tried with that wound.", 14, viewer));
				viewer.addTextBox(new TextBox(50, 200, 383, 32, true, TextBox.SPEECH_TEXT, "But it will make this easier for me.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back058), 0, 372, 481, 483));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore058), 101, 500, 378, 401));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTextBox(1).appear();
				viewer.getTextBox(2).appear();
				viewer.getTransform(1).moveTo(101, 455, 2.5);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene59(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};

		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 moves an oversized foreground and then swaps the first caption for the second. si2 cuts
	 * the sound, starts another and moves the same sprite again before queueing scene60.
	 */
	public static Script scene59(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(51);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				// Stops every sound rather than one handle. The new sound's handle is not kept, so
				// toStop still holds scene58's handle.
				SoundManager.stopAllSounds();
				SoundManager.playSound(R.raw.shot_56_58);
				viewer.addTextBox(new TextBox(10, 10, 350, 70, true, TextBox.PLAIN_TEXT, "Lucas grabs hold of the zombie’s partially torn out neck and strains with all that he has.", 14, viewer));
				viewer.addTextBox(new TextBox(10, 700, 350, 70, true, TextBox.PLAIN_TEXT, "With a sickening tearing sound the creature’s head is removed from its body.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back059), 0, 150, 481, 665));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore059), -46, 265, 573, 706));
				viewer.getTextBox(0).appear();
				viewer.getTransform(1).setFinishCallback(this);
				// Moves from (-46, 265) to (-40, 242) over 4.3 seconds. The cleanup below runs
				// once this step is done and replaces caption 0 with caption 1.
				viewer.getTransform(1).moveTo(-40, 242, 4.3);
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(0).disappear();
				viewer.getTextBox(1).appear();
			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Stopping all sounds cuts off the shot_56_58 started in si1 before zombie_58
				// plays. The sprite then moves to (-50, 7) over 0.85 seconds to end the scene.
				SoundManager.stopAllSounds();
				SoundManager.playSound(R.raw.zombie_58);
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).moveTo(-50, 7, 0.85);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene60(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);

		
		return s;
	}
	
	/**
	 * Single step. Two boxes show while a small sprite rises from (350, 200) to (360, 50) over 2.5
	 * seconds; cleanup silences all sounds, shows the last line and queues scene61.
	 */
	public static Script scene60(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(52);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 50, true, TextBox.PLAIN_TEXT, "Lucas tosses the head away as the body falls over", 14, viewer));
				viewer.addTextBox(new TextBox(40, 100, 108, 32, true, TextBox.SPEECH_TEXT, "There!", 14, viewer));
				viewer.addTextBox(new TextBox(50, 650, 250, 32, true, TextBox.SPEECH_TEXT, "Told you. Not today!", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back060), 0, 100, 481, 595));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore060), 350, 200, 109, 91));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTextBox(1).appear();
				viewer.getTransform(1).moveTo(360, 50, 2.5);
			}
			@Override
			public void runCleanup() {
				// Stops whatever is still playing from scene59, including zombie_58, whose handle
				// was never stored.
				SoundManager.stopAllSounds();
				viewer.getTextBox(2).appear();
				viewer.nextScript(scene61(viewer));
				viewer.tapAnywhereToContinue(true);
			}	};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * si1 slides sprite 2 in while sprite 1 stays hidden and shrunk. si2 makes sprite 1 visible
	 * and grows it while sprite 2 moves a little further.
	 */
	public static Script scene61(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(53);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				toStop = SoundManager.playSound(R.raw.shot_60);
				viewer.addTextBox(new TextBox(10, 10, 350, 80, true, TextBox.PLAIN_TEXT, "The head hits the floor with a thud and rolls a little across the floor, putrid fluid oozing out of it", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back061), 0, 250, 481, 345));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore061_1), 230, 440, 186, 82));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore061_2), -120, 225, 110, 70));
				// Sprite 1 is hidden with opacity 0 and scaled to 0.1 so it can be revealed and
				// grown in si2. Sprite 2 moves from (-120, 225) to (180, 395) over 1 second and,
				// although its callback is attached after the move starts, it is what ends si1.
				viewer.getTransform(1).setOpacity(0);
				viewer.getTextBox(0).appear();
				viewer.getTransform(2).moveTo(180, 395, 1);
				viewer.getTransform(1).setScaledSize(0.1);
				viewer.getTransform(2).setFinishCallback(this);

			}
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				// Shows sprite 1 again and nudges sprite 2 to (195, 380) over 1.4 seconds. The
				// callback now moves to sprite 1, so the scene ends when its grow ends.
				viewer.getTransform(1).setOpacity(1);
				viewer.getTransform(2).moveTo(195, 380, 1.4);
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTransform(1).grow(10, 3.4);

			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene62(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * Single step. One caption shows while a narrow sprite shifts slightly, from (235, 385) to
	 * (236, 394), over 1.5 seconds; the end of that shift queues scene63.
	 */
	public static Script scene62(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(54);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 120, true, TextBox.PLAIN_TEXT, "But with only being detached from its body, the zombie’s head continues its basic functions. Mouth gnashing for food it cannot reach, and eyes watching its meal move away.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back062), 0, 200, 481, 427));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore062), 235, 385, 22, 103));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTransform(1).moveTo(236, 394, 1.5);
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(scene63(viewer));
				viewer.tapAnywhereToContinue(true);
			}			
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * Both sprites enter from the right over the same 6.5 seconds: the foreground from x 750 to x
	 * 150 and the background from x 500 to x 0. The foreground carries the callback, and cleanup
	 * shows the speech line and queues scene64.
	 */
	public static Script scene63(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(55);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(10, 10, 350, 85, true, TextBox.PLAIN_TEXT, "After Lucas has gathered his supplies and packed the bag he prepares to trek on to his next location", 14, viewer));
				viewer.addTextBox(new TextBox(40, 700, 350, 70, true, TextBox.SPEECH_TEXT, "All looks ok now. Hmph, thought that before too then look what happened.", 14, viewer));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back063), 500, 200, 481, 352));
				viewer.addTransform(new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore063), 750, 250, 262, 390));
				viewer.getTransform(1).setFinishCallback(this);
				viewer.getTextBox(0).appear();
				viewer.getTransform(1).moveTo(150, 250, 6.5);
				viewer.getTransform(0).moveTo(0, 200, 6.5);
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(1).appear();
				viewer.nextScript(scene64(viewer));
				viewer.tapAnywhereToContinue(true);
			}			
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * Five entries with two null gaps. si1 shows two boxes and turns on tap-to-continue. si1p5
	 * hides them, starts wind and grows and moves the figure, then shows boxes 2 and 3. si2 hides
	 * those, shows box 4 and fades everything out before queueing end.
	 */
	public static Script scene64(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.setCurrentBookmarkLocation(56);
				viewer.clearTransforms();
				viewer.clearTextBoxes();
				viewer.addTextBox(new TextBox(40, 10, 350, 50, true, TextBox.PLAIN_TEXT, "As he surveys the small town, he sees no more threats", 14, viewer));
				viewer.addTextBox(new TextBox(10, 650, 350, 70, true, TextBox.SPEECH_TEXT, "Nah, looks good. Not like it matters, I’m done here. Time to move on.", 14, viewer));
				viewer.addTextBox(new TextBox(30, 30, 350, 70, true, TextBox.PLAIN_TEXT, "Lucas Taylor moves on into the distance ready for whatever the new world brings", 14, viewer));
				viewer.addTextBox(new TextBox(40, 700, 350, 50, true, TextBox.SPEECH_TEXT, "Guess I coulda finished that thing off back there.", 14, viewer));
				viewer.addTextBox(new TextBox(50, 400, 350, 32, true, TextBox.SPEECH_TEXT, "Eh, f**k him. Lay there and rot.", 14, viewer));
				// Uses the same image and coordinates (0, 200) at which scene63 leaves its
				// background. The sprite starts fully transparent and fades up to 1 over 1.5
				// seconds with no callback.
				TransformingSprite t1 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.back063), 0, 200, 481, 352);
				t1.setOpacity(0);
				viewer.addTransform(t1);
				TransformingSprite t2 = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.fore065), 250, 250, 268, 362);
				// Scaled to 0.75 before being added, so the figure first appears at that size.
				t2.setScaledSize(0.75);
				viewer.addTransform(t2);
				viewer.getTransform(0).fade(1, 1.5);
				viewer.getTextBox(0).appear();
				viewer.getTextBox(1).appear();
				viewer.tapAnywhereToContinue(true);
				// Ends at once; the null entry that follows comes right after this step turned on
				// tap-to-continue.
				finishScript();
			}
		};
		ScriptableItem si1p5 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(0).disappear();
				viewer.getTextBox(1).disappear();
				// The wind's handle goes into toStop, but nothing in this scene stops it; the
				// stopAllSounds in end silences it.
				toStop = SoundManager.playSound(R.raw.desert_wind);
				viewer.getTransform(1).setFinishCallback(this);
				// The figure's growAndMove ends this step; cleanup then shows boxes 2 and 3 and
				// turns tap-to-continue on again ahead of the second null entry.
				viewer.getTransform(1).growAndMove(275, 400, 0.35, 6.8);
			}
			@Override
			public void runCleanup() {
				viewer.getTextBox(2).appear();
				viewer.getTextBox(3).appear();
				viewer.tapAnywhereToContinue(true);
			}	
		};
		ScriptableItem si2 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.getTextBox(2).disappear();
				viewer.getTextBox(3).disappear();
				viewer.getTextBox(4).appear();
				// Both sprites fade to 0 over 2.8 seconds. Only the background carries the
				// callback, and because the durations are equal both fades finish together.
				viewer.getTransform(0).setFinishCallback(this);
				viewer.getTransform(0).fade(0, 2.8, true);
				viewer.getTransform(1).fade(0, 2.8);

			}
			@Override
			public void runCleanup() {
				viewer.nextScript(end(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		s.addScriptItem(null);
		s.addScriptItem(si1p5);
		s.addScriptItem(null);
		s.addScriptItem(si2);
		
		return s;
	}
	
	/**
	 * End card. It clears the screen, stops all sounds including scene64's wind, shows a
	 * chapter-end caption and ends at once; cleanup passes control to Credits.credits. It sets no
	 * bookmark.
	 */
	public static Script end(final ZKViewer viewer) {
		Script s = new Script();
		
		ScriptableItem si1 = new ScriptableItem() {
			@Override
			public void runScripting() {
				viewer.clearTextBoxes();
				viewer.clearTransforms();
				SoundManager.stopAllSounds();
				viewer.addTextBox(new TextBox(300, 250, 250, 65, true, TextBox.PLAIN_TEXT, "End of Chapter 3", 14, viewer));
				// This is the only use of the one-argument appear form in this class.
				viewer.getTextBox(0).appear(true);
				finishScript();
			}
			@Override
			public void runCleanup() {
				viewer.nextScript(Credits.credits(viewer));
				viewer.tapAnywhereToContinue(true);
			}
		};
		
		s.addScriptItem(si1);
		
		return s;
	}
	
	/**
	 * Builds a timed wait step from a 1x1 sprite of the blank image placed at (-10, -10). The step
	 * ends when that sprite's move ends, so the wait equals the move's length. For example,
	 * pause(viewer, 0.4) moves the sprite 20 units along x over 0.4 seconds.
	 */
	public static ScriptableItem pause(final ZKViewer viewer,final double seconds) {
		return new ScriptableItem() {
			// Kept in a field so that runCleanup can remove the same sprite that runScripting
			// added.
			TransformingSprite ts;

			@Override
			public void runScripting() {
				ts = new TransformingSprite(BitmapFactory.decodeResource(viewer.getResources(), R.drawable.blank), -10, -10, 1, 1);
				// Added after the scene's own sprites, so the scene's sprites keep their indices;
				// scene51's si2, for example, still uses index 2 after a pause.
				viewer.addTransform(ts);
				ts.moveTo(10, -10, seconds);
				// Set after moveTo, unlike the scene steps, which register their callback before
				// starting a move.
				ts.setFinishCallback(this);
			}
			@Override
			public void runCleanup() {
				// Removes the helper sprite so that repeated pauses within one scene do not pile
				// up in the viewer's transform list.
				viewer.removeTransform(ts);
			}
		};
	}

	
	/**
	 * Resumes the chapter at the scene that records the given bookmark. The scene number is always
	 * the bookmark plus 8, so 44 starts scene52 and 56 starts scene64. Each case builds a fresh
	 * Script and passes true as nextScript's second argument.
	 */
	public static void loadBookmark(int bookmark, ZKViewer viewer) {
		switch (bookmark) {
		case 30:
			viewer.nextScript(scene38(viewer), true);
			break;
		case 31:
			viewer.nextScript(scene39(viewer), true);
			break;
		case 32:
			viewer.nextScript(scene40(viewer), true);
			break;
		case 33:
			viewer.nextScript(scene41(viewer), true);
			break;
		case 34:
			viewer.nextScript(scene42(viewer), true);
			break;
		case 35:
			viewer.nextScript(scene43(viewer), true);
			break;
		case 36:
			viewer.nextScript(scene44(viewer), true);
			break;
		case 37:
			viewer.nextScript(scene45(viewer), true);
			break;
		case 38:
			viewer.nextScript(scene46(viewer), true);
			break;
		case 39:
			viewer.nextScript(scene47(viewer), true);
			break;
		case 40:
			viewer.nextScript(scene48(viewer), true);
			break;
		case 41:
			viewer.nextScript(scene49(viewer), true);
			break;
		case 42:
			viewer.nextScript(scene50(viewer), true);
			break;
		case 43:
			viewer.nextScript(scene51(viewer), true);
			break;
		case 44:
			viewer.nextScript(scene52(viewer), true);
			break;
		case 45:
			viewer.nextScript(scene53(viewer), true);
			break;
		case 46:
			viewer.nextScript(scene54(viewer), true);
			break;
		case 47:
			viewer.nextScript(scene55(viewer), true);
			break;
		case 48:
			viewer.nextScript(scene56(viewer), true);
			break;
		case 49:
			viewer.nextScript(scene57(viewer), true);
			break;
		case 50:
			viewer.nextScript(scene58(viewer), true);
			break;
		case 51:
			viewer.nextScript(scene59(viewer), true);
			break;
		case 52:
			viewer.nextScript(scene60(viewer), true);
			break;
		case 53:
			viewer.nextScript(scene61(viewer), true);
			break;
		case 54:
			viewer.nextScript(scene62(viewer), true);
			break;
		case 55:
			viewer.nextScript(scene63(viewer), true);
			break;
		case 56:
			viewer.nextScript(scene64(viewer), true);
			break;
		// Values below 30 start the episode at scene38, and values above 56 go to scene64.
		default:
			if (bookmark < 30) {
				viewer.nextScript(scene38(viewer), true);
			} else {
				viewer.nextScript(scene64(viewer), true);
			}
		}
	
	}
}
