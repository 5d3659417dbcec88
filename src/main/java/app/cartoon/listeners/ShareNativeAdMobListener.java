/*
 * Wraps each loaded AdMob native ad in a new view built on the share activity and puts it in the
 * native ad container. The test expects the container to end with that view as its only child,
 * even after a Facebook layout was there.
 */
package app.cartoon.listeners;

import android.view.ViewGroup;

import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a loaded AdMob native ad on the share screen, in place of whatever the native ad
 * container held.
 */
public class ShareNativeAdMobListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final ShareActivity activity;

	public ShareNativeAdMobListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
		UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
		adView.setNativeAd(nativeAd);
		// The view is stored on the activity before it is displayed, so the activity's field
		// always names the AdMob view now on screen.
		activity.admobNativeAdView = adView;
		// The container is cleared first, so it holds only the AdMob ad.
		ViewGroup container = activity.findViewById(R.id.native_ad_container);
		container.removeAllViews();
		container.addView(adView);
	}
}
