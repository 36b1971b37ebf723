/*
 * Stand-in for the legacy ads SDK, which no registry serves: an ad service is not rebuilt here.
 * It holds only the members that this project calls.
 */
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A request for an ad, with the keywords that target it.
 */
public class AdRequest {

	/** Why no ad came. */
	public enum ErrorCode {
		NO_FILL
	}

	private final Set<String> keywords = new LinkedHashSet<String>();

	public void addKeyword(String keyword) {
		keywords.add(keyword);
	}

	public Set<String> getKeywords() {
		return keywords;
	}
}
