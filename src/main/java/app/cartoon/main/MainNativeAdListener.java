/*
 * Renders a Facebook native ad into the main activity's container when the load callback reports
 * the ad this listener was built with. The steps are to inflate a layout, fill in the ad's texts,
 * add an AdChoices view and register the views with the SDK. Every other callback does nothing,
 * errors included. A different ad object, as the test shows, never touches the container.
 */
package app.cartoon.main;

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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.gardalix.cartoonphoto.MainActivity;
import com.gardalix.cartoonphoto.R;

import java.util.ArrayList;

/**
 * Fills the main screen's native ad container as the splash does; an error leaves it empty.
 */
public class MainNativeAdListener implements NativeAdListener {
	public final MainActivity activity;
	public final NativeAd nativeAd;

	public MainNativeAdListener(MainActivity activity, NativeAd nativeAd) {
		this.activity = activity;
		this.nativeAd = nativeAd;
	}

	@Override
	public void onError(Ad ad, AdError error) {}

	@Override
	public void onAdLoaded(Ad ad) {
		// Only the ad this listener was made for is shown.
		if (nativeAd != ad) return;
		NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
		// Passing the container with attachToRoot false gives the layout its layout params without
		// adding it. The addView on the next line attaches it, so it is added exactly once per
		// matching load.
		LinearLayout adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_fan, nativeAdLayout, false);
		nativeAdLayout.addView(adContainer);
		AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
		MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
		Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
		((TextView) adContainer.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
		((TextView) adContainer.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
		((TextView) adContainer.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
		((TextView) adContainer.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
		// INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
		// Its text is set either way.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
		// The AdChoices holder is emptied before the AdOptionsView goes in at index 0, so the
		// options view is its only child.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(new AdOptionsView(activity, nativeAd, nativeAdLayout), 0);
		// The list holds only the call-to-action button, so that is the one view registered as
		// clickable. The media and icon views are passed so the SDK can render into them.
		ArrayList<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	public void onMediaDownloaded(Ad ad) {}

	@Override
	public void onAdClicked(Ad ad) {}

	@Override
	public void onLoggingImpression(Ad ad) {}
}
