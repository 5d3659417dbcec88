package app.cartoon.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;
import com.google.android.gms.ads.AdListener;

public class ShareAdLoaderListener extends AdListener {
	public final ShareActivity activity;

	public ShareAdLoaderListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int code) {}
}
