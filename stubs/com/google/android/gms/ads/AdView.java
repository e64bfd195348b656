// Stand-in for Google's mobile ads banner: the ad service is not rebuilt here. It takes the size
// that it is given and serves no ad, so the banner stays an empty strip of that height.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
	}

	/**
	 * Empty here; the real view requests an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
	}
}
