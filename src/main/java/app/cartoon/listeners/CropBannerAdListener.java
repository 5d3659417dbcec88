/*
 * Reacts to the outcome of a Facebook banner load on the crop screen by switching the activity's
 * AdMob container. On success the container is hidden. On error it is shown and filled with a
 * newly built AdMob banner.
 */
package app.cartoon.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.gardalix.cartoonphoto.activity.CropActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CropBannerAdListener implements AdListener {
	public final CropActivity activity;

	public CropBannerAdListener(CropActivity activity) {
		this.activity = activity;
	}

	// Falls back to an AdMob banner when the Facebook banner fails
	@Override
	public void onError(Ad ad, AdError error) {
		activity.admobContainer.setVisibility(View.VISIBLE);
		AdView admobBanner = new AdView(activity);
		admobBanner.setAdSize(AdSize.BANNER);
		// The AdMob unit id comes from the banner_crop_admob preference, the same key name
		// SplashConfigListener writes from remote config.
		admobBanner.setAdUnitId(activity.settings.prefs.getString("banner_crop_admob", ""));
		AdRequest adRequest = new AdRequest.Builder().build();
		admobBanner.loadAd(adRequest);
		// Each onError call adds one more banner view to the container, and none is removed here.
		activity.admobContainer.addView(admobBanner);
	}

	@Override
	public void onLoggingImpression(Ad ad) {}

	@Override
	public void onAdLoaded(Ad ad) {
		activity.admobContainer.setVisibility(View.GONE);
	}

	@Override
	public void onAdClicked(Ad ad) {}
}
