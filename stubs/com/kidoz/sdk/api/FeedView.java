// Stand-in for the Kidoz feed: the ad service is not rebuilt here. The feed never has content, so
// it never reports ready, and asked to show itself it is dismissed at once.
package com.kidoz.sdk.api;

import android.content.Context;

import com.kidoz.sdk.api.interfaces.IOnFeedViewEventListener;

public class FeedView {
	private IOnFeedViewEventListener listener;

	FeedView() {
	}

	public void setOnFeedViewEventListener(IOnFeedViewEventListener listener) {
		this.listener = listener;
	}

	public void showView() {
		if (listener != null) {
			listener.onDismissView();
		}
	}

	public static class Builder {
		public Builder(Context context) {
		}

		public FeedView build() {
			return new FeedView();
		}
	}
}
