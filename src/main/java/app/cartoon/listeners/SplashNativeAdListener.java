/*
 * Shows the splash screen's Facebook native ad once it loads, with the same steps as the share
 * screen's listener. It checks that the loaded ad is the activity's current nativeAd and inflates
 * native_fan into native_ad_container. It fills the text fields, shows or hides the call-to-action
 * button, installs the ad-choices view and registers the ad for interaction. A load error is
 * ignored, so no fallback ad is requested, and the other callbacks are empty.
 */
package app.cartoon.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.SplashActivity;

import java.util.ArrayList;

public class SplashNativeAdListener implements NativeAdListener {
	public final SplashActivity activity;

	public SplashNativeAdListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Ad ad, AdError error) {}

	@Override
	public void onAdLoaded(Ad ad) {
		// Skips callbacks for any ad other than the activity's current nativeAd, and skips them
		// all while nativeAd is null.
		if (activity.nativeAd == null || activity.nativeAd != ad) return;
		activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
		// Inflated without attaching and then added by hand, so the view takes the container's
		// layout params and is attached once; repeated accepted loads each add another copy.
		activity.adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_fan, activity.nativeAdLayout, false);
		activity.nativeAdLayout.addView(activity.adContainer);
		AdIconView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
		Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);
		TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
		nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
		nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
		nativeAdBody.setText(activity.nativeAd.getAdBodyText());
		// INVISIBLE keeps the button's space reserved when the ad has no call to action.
		nativeAdCallToAction.setVisibility((activity.nativeAd.hasCallToAction()) ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
		sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
		// Clearing first leaves exactly one ad-choices view in the container.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);
		ArrayList<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		// Only the call-to-action button is passed as clickable; the media and icon views are
		// registered alongside adContainer.
		activity.nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	public void onMediaDownloaded(Ad ad) {}

	@Override
	public void onAdClicked(Ad ad) {}

	@Override
	public void onLoggingImpression(Ad ad) {}
}
