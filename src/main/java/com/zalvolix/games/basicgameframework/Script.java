package com.zalvolix.games.basicgameframework;

import java.util.Vector;

/**
 * The Class Script.
 */
public class Script {

	/** The script. */
	private Vector<ScriptableItem> script = new Vector<ScriptableItem>();

	/** The running. */
	private boolean running, singleScriptRunning;

	/**
	 * Instantiates a new script.
	 */
	public Script() {
	}

	/**
	 * Adds a ScriptableItem object to the script.
	 * 
	 * @param item
	 *            the item
	 */
	public void addScriptItem(ScriptableItem item) {
		// Null items are stored without a script binding and act as stop markers that the run
		// methods drop when they reach them.
		if (item != null)
			item.setScript(this);
		script.add(item);
		// Only an item that becomes the sole entry of a running script starts at once; later items
		// wait until the items ahead of them finish.
		if (script.size() == 1 && running && script.get(0) != null)
			script.get(0).runScripting();
		if (script.size() == 1 && running && script.get(0) == null)
			script.remove(0);
	}

	/**
	 * Starts running the script.
	 */
	public void startScript() {
		if (!singleScriptRunning) {
			running = true;
			if (script.size() > 0 && script.get(0) != null)
				script.get(0).runScripting();
			// A null at the head is removed and startScript recurses, so a run of nulls is skipped
			// until a real item starts or the list empties.
			if (script.size() > 0 && script.get(0) == null) {
				script.remove(0);
				startScript();
			}
		}
	}

	/**
	 * Runs a single ScriptableItem object without returning to the script
	 * afterwards.
	 */
	public void runSingleScriptItem() {
		if (!singleScriptRunning) {
			singleScriptRunning = true;
			running = false;
			if (script.size() > 0 && script.get(0) != null)
				script.get(0).runScripting();
		}
	}

	/**
	 * Stops running the script.
	 */
	public void stopScript() {
		running = false;
	}

	/**
	 * Notifies the script that a scriptableItem object has finished running. It
	 * is then removed from the script set and continues running until it is
	 * finished.
	 * 
	 * @param item
	 *            the item
	 */
	public void scriptableItemFinished(ScriptableItem item) {
		// Only the head item advances the script; a finish reported by any other item is ignored.
		// The list must not be empty here.
		if (item.equals(script.get(0))) {
			script.remove(0);
			if (script.size() > 0 && running && !singleScriptRunning
					&& script.get(0) != null)
				script.get(0).runScripting();
			if (script.size() > 0 && running && !singleScriptRunning
					&& script.get(0) == null) {
				script.remove(0);
				startScript();
			}
			// Both flags are true only after runScriptSet. In that mode items keep chaining until
			// a null marker is reached, which ends the set.
			if (singleScriptRunning && running) {
				if (script.size() > 0 && script.get(0) != null)
					script.get(0).runScripting();
				else if (script.size() > 0 && script.get(0) == null) {
					script.remove(0);
					singleScriptRunning = false;
				}
			}
		}
	}

	/**
	 * Runs a set of scripting items.
	 */
	public void runScriptSet() {
		if (!singleScriptRunning) {
			running = true;
			singleScriptRunning = true;
			if (script.size() > 0 && script.get(0) != null)
				script.get(0).runScripting();
			// An empty set (a null marker at the head, or no item left) ends the run at once.
			if (script.size() > 0 && script.get(0) == null) {
				script.remove(0);
				singleScriptRunning = false;
			} else if (script.size() == 0)
				singleScriptRunning = false;
		}
	}

}
