/*
 * Stand-in for the legacy ads SDK, which no registry serves: an ad service is not rebuilt here.
 * It holds only the members that this project calls.
 */
package com.google.ads;

/**
 * An ad that the listener callbacks report on.
 */
public interface Ad {
}
