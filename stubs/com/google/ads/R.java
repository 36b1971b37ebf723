/*
 * Stand-in for the legacy ads SDK's resources, which no registry serves. The SDK's test layout
 * does not ship here, so its id names no resource of this app: decoding it as a bitmap gives null,
 * as decoding the real layout did.
 */
package com.google.ads;

public final class R {
	public static final class layout {
		public static final int admob_320_50_test = 0;
	}
}
