// Stand-in for the Kidoz SDK: the ad service is not rebuilt here, and initialising it does nothing.
package com.kidoz.sdk.api;

import android.content.Context;

public class KidozSDK {
	public static void initialize(Context context, String publisherId, String securityToken) {
	}
}
