package app.cartoon.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.gardalix.cartoonphoto.activity.CartoonActivity;
import com.gardalix.cartoonphoto.activity.ShareActivity;

/**
 * Opens ShareActivity with the saved path when the save dialog closes, then shows an interstitial
 * if one is ready.
 */
public class ShareLaunchListener implements DialogInterface.OnDismissListener {
	public final CartoonActivity activity;

	public ShareLaunchListener(CartoonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		Intent intent = new Intent(activity, ShareActivity.class);
		intent.putExtra("imageSaveLocation", activity.imagePath);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// adLoaded false picks adMobInterstitial, true the Facebook one; each shows only when
		// non-null and loaded.
		if (!activity.adLoaded) {
			c.d.b.b.a.l adMobInterstitial = activity.adMobInterstitial;
			if (adMobInterstitial != null && adMobInterstitial.a()) {
				activity.adMobInterstitial.e();
			}
		} else {
			InterstitialAd interstitialAd = activity.interstitialAd;
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				activity.interstitialAd.show();
			}
		}
	}
}
