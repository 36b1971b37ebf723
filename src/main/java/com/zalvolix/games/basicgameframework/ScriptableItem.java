package com.zalvolix.games.basicgameframework;

/**
 * The Class ScriptableItem.
 */
public abstract class ScriptableItem {

	/** The script. */
	private Script script;

	/**
	 * Instantiates a new scriptable item.
	 */
	public ScriptableItem() {
	}

	/**
	 * Sets the script.
	 * 
	 * @param script
	 *            the new script
	 */
	public void setScript(Script script) {
		this.script = script;
	}

	/**
	 * Runs the object's scripting.
	 */
	public abstract void runScripting();

	/**
	 * Runs any scripting that can be ran after the scripting (think of an
	 * animation that fades out; cleanup would set its visibility to false).
	 */
	public void runCleanup() {

	}

	/**
	 * Does all the cleanup for you, and notifies its parent script that it is
	 * finished.
	 */
	public final void finishScript() {
		// Cleanup runs before the script is told, so the next item starts after this one has
		// cleaned up. setScript must have been called first.
		runCleanup();
		script.scriptableItemFinished(this);
	}

}
