package app.cartoon.listeners;

import android.view.ViewGroup;

import c.d.b.b.a.u.i_2;
import c.d.b.b.a.u.j_2;

import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;

/**
 * Shows a loaded AdMob native ad on the share screen, in place of whatever the native ad
 * container held.
 */
public class ShareNativeAdMobListener implements i_2.a_2 {
	public final ShareActivity activity;

	public ShareNativeAdMobListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i_2 nativeAd) {
		j_2 adView = new j_2(activity);
		adView.setNativeAd(nativeAd);
		activity.HalamanUtamaIklan = adView;
		// The container is cleared first, so it holds only the AdMob ad.
		ViewGroup container = activity.findViewById(R.id.native_ad_container);
		container.removeAllViews();
		container.addView(adView);
	}
}
