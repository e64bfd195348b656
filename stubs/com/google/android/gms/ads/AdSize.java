// Stand-in for Google's mobile ads banner sizes: the ad service is not rebuilt here. Each size
// holds the banner's height in dp.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(50);
	public static final AdSize FULL_BANNER = new AdSize(60);
	public static final AdSize LEADERBOARD = new AdSize(90);

	/**
	 * Width dropped, unlike the real sizes.
	 */
	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
