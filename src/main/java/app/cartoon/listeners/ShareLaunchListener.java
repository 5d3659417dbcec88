/*
 * Runs when a dialog in CartoonActivity is dismissed. It starts ShareActivity, passing the saved
 * image path as the extra imageSaveLocation. It then shows an interstitial ad picked by the
 * activity's adLoaded flag.
 */
package app.cartoon.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.gardalix.cartoonphoto.activity.CartoonActivity;
import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareLaunchListener implements DialogInterface.OnDismissListener {
	public final CartoonActivity activity;

	public ShareLaunchListener(CartoonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		Intent intent = new Intent(activity, ShareActivity.class);
		// savedPath is read at dismiss time, so it holds whatever ImageSaver last assigned.
		intent.putExtra("imageSaveLocation", activity.savedPath);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// adLoaded false picks admobInterstitial, true the Facebook one; each shows only when
		// non-null and loaded.
		if (!activity.adLoaded) {
			if (activity.admobInterstitial != null && activity.admobInterstitial.isLoaded()) {
				activity.admobInterstitial.show();
			}
		} else {
			if (activity.mInterstitialAd != null && activity.mInterstitialAd.isAdLoaded()) {
				activity.mInterstitialAd.show();
			}
		}
	}
}
