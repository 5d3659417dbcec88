/*
 * Receives AdMob ad events for the share screen; a failed load is ignored, so nothing on the
 * screen changes.
 */
package app.cartoon.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareAdLoaderListener extends com.google.android.gms.ads.AdListener {
	public final ShareActivity activity;

	public ShareAdLoaderListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int code) {}
}
