/*
 * Keeps the ShareActivity handed to its constructor and overrides one inherited callback with an
 * empty body.
 */
package app.cartoon.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareInterstitialListener extends c.d.b.b.a.r.a_2 {
	public final ShareActivity activity;

	public ShareInterstitialListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {}
}
