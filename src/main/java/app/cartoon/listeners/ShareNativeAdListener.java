package app.cartoon.listeners;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.d.b.b.a.d_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.s;
import c.d.b.b.a.u.c_2;
import c.d.b.b.b.j.i_2;
import c.d.b.b.e.a.al2;
import c.d.b.b.e.a.il2;
import c.d.b.b.e.a.j5;
import c.d.b.b.e.a.jb;
import c.d.b.b.e.a.kk2;
import c.d.b.b.e.a.ll2;
import c.d.b.b.e.a.o2;
import c.d.b.b.e.a.tl2;
import com.google.android.gms.common.internal.Preconditions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;

import java.util.ArrayList;

/**
 * Shows the Facebook native ad on the share screen; on error it requests an AdMob native ad
 * instead.
 */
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
		// The id is stored under "native_share_admob" by SplashConfigListener; empty if never
		// stored.
		String placementId = activity.preferences.sharedPreferences.getString("native_share_admob", "");
		Preconditions.checkNotNull(activity, "context cannot be null");
		al2 adClient = ll2.j.b;
		jb loaderArgument = new jb();
		// A null client throws NullPointerException here, before any loader is built.
		if (adClient == null) {
			throw null;
		}
		tl2 loaderBuilder = new il2(adClient, activity, placementId, loaderArgument).b(activity, false);
		ShareNativeAdMobListener adMobListener = new ShareNativeAdMobListener(activity);
		// Each setup step catches RemoteException and only logs it, so a failing step leaves the
		// loader without that part.
		try {
			loaderBuilder.f2(new j5(adMobListener));
		} catch (RemoteException e) {
			i_2.g4("Failed to add google native ad listener", e);
		}
		s.a_2 subBuilder = new s.a_2();
		s options = new s(subBuilder, null);
		c_2.a_2 optionsBuilder = new c_2.a_2();
		optionsBuilder.e = options;
		c_2 nativeOptions = optionsBuilder.a();
		try {
			loaderBuilder.w3(new o2(nativeOptions));
		} catch (RemoteException e) {
			i_2.g4("Failed to specify native ad options", e);
		}
		// ShareBannerAdListener becomes the loader's listener; its s(int) ignores the code it
		// receives.
		ShareBannerAdListener bannerAdListener = new ShareBannerAdListener(activity);
		try {
			loaderBuilder.c2(new kk2(bannerAdListener));
		} catch (final RemoteException e) {
			i_2.g4("Failed to set AdListener.", e);
		}
		d_2 adLoader = null;
		try {
			// If building fails, adLoader stays null and the a(adRequest) call below throws
			// NullPointerException.
			adLoader = new d_2(activity, loaderBuilder.n3());
		} catch (RemoteException e) {
			i_2.a4("Failed to build AdLoader.", e);
		}
		e_2 adRequest = new e_2.a_2().b();
		adLoader.a(adRequest);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// A callback for any ad other than the current nativeAd, or after it was cleared, is
		// dropped.
		if (activity.nativeAd == null || activity.nativeAd != ad) return;
		activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
		// Inflated with attachToRoot false, then added explicitly on the next line.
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
		// INVISIBLE keeps the button's space when there is no call to action.
		nativeAdCallToAction.setVisibility((activity.nativeAd.hasCallToAction()) ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
		sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
		// Cleared first so a repeated load does not stack options views.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);
		ArrayList<View> clickableViews = new ArrayList<>();
		// Only the call-to-action button is registered as clickable; media and icon are passed for
		// rendering.
		clickableViews.add(nativeAdCallToAction);
		activity.nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	public void onAdClicked(Ad ad) {}

	@Override
	public void onLoggingImpression(Ad ad) {}
}
