// Stand-in for the Kidoz SDK's feed listener: the ad service is not rebuilt here.
package com.kidoz.sdk.api.interfaces;

public interface IOnFeedViewEventListener {
	void onReadyToShow();

	void onDismissView();

	void onViewReady();
}
