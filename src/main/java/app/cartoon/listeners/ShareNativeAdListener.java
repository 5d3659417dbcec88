/*
 * Fills the share screen's native ad slot. When the Facebook native ad loads and matches the
 * activity's current nativeAd, onAdLoaded inflates native_fan into native_ad_container, fills its
 * texts, installs the ad-choices view and registers the call-to-action button as the only
 * clickable view. When that ad fails, onError builds an AdMob native loader for the
 * native_share_admob unit. It attaches ShareNativeAdMobListener for a loaded ad and
 * ShareAdLoaderListener for load events, then requests one ad. The other callbacks are empty.
 */
package app.cartoon.listeners;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdClientRegistry;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InternalAdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;

import java.util.ArrayList;

public class ShareNativeAdListener implements NativeAdListener {
	public final ShareActivity activity;

	public ShareNativeAdListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMediaDownloaded(Ad ad) {}

	// Falls back to an AdMob native ad when the Facebook native ad fails
	@Override
	public void onError(Ad ad, AdError error) {
		// Same key name that SplashConfigListener copies from remote config, so the unit id comes
		// from that earlier fetch.
		String placementId = activity.preferences.sharedPreferences.getString("native_share_admob", "");
		// Fails at once with this message if the activity is null, before any loader work starts.
		Preconditions.checkNotNull(activity, "context cannot be null");
		// The loader builder is created from the client held by the shared AdClientRegistry
		// instance.
		AdClient adClient = AdClientRegistry.INSTANCE.client;
		MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
		if (adClient == null) {
			throw null;
		}
		// create(activity, false) yields the internal builder that the steps below configure. Each
		// setter may throw RemoteException, which is only logged, so the remaining setup still
		// runs.
		InternalAdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(adClient, activity, placementId, adapterCreator).create(activity, false);
		ShareNativeAdMobListener adMobListener = new ShareNativeAdMobListener(activity);
		try {
			loaderBuilder.setUnifiedNativeAdLoadedListener(new UnifiedNativeAdLoadedListenerWrapper(adMobListener));
		} catch (RemoteException e) {
			AdsLog.warn("Failed to add google native ad listener", e);
		}
		// Video options start from a default VideoOptions.Builder, are wrapped into the native ad
		// options, and reach the builder as a parcel.
		VideoOptions.Builder subBuilder = new VideoOptions.Builder();
		VideoOptions options = new VideoOptions(subBuilder, null);
		NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
		optionsBuilder.videoOptions = options;
		NativeAdOptions nativeOptions = optionsBuilder.build();
		try {
			loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
		} catch (RemoteException e) {
			AdsLog.warn("Failed to specify native ad options", e);
		}
		// ShareAdLoaderListener becomes the loader's listener; its onAdFailedToLoad(int) ignores
		// the code it receives.
		ShareAdLoaderListener adLoaderListener = new ShareAdLoaderListener(activity);
		try {
			loaderBuilder.setAdListener(new AdListenerWrapper(adLoaderListener));
		} catch (final RemoteException e) {
			AdsLog.warn("Failed to set AdListener.", e);
		}
		AdLoader adLoader = null;
		try {
			// If building fails, adLoader stays null and the loadAd(adRequest) call below throws
			// NullPointerException.
			adLoader = new AdLoader(activity, loaderBuilder.build());
		} catch (RemoteException e) {
			AdsLog.error("Failed to build AdLoader.", e);
		}
		// A default request with no extra settings; the outcome is reported through the two
		// listeners registered above.
		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignores callbacks for any ad other than the activity's current nativeAd, and does
		// nothing while nativeAd is null.
		if (activity.nativeAd == null || activity.nativeAd != ad) return;
		activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
		// Inflated with attachToRoot false and then added explicitly, so the view gets the
		// container's layout params but is attached only once.
		activity.adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_fan, activity.nativeAdLayout, false);
		// Each accepted load adds another copy of the layout, because the container is not cleared
		// first.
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
		// INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
		// call to action.
		nativeAdCallToAction.setVisibility((activity.nativeAd.hasCallToAction()) ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
		sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
		// Clearing before adding keeps a single ad-choices view even if onAdLoaded runs more than
		// once.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);
		ArrayList<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		// Registers adContainer with its media and icon views; only the call-to-action button in
		// clickableViews takes clicks.
		activity.nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	public void onAdClicked(Ad ad) {}

	@Override
	public void onLoggingImpression(Ad ad) {}
}
