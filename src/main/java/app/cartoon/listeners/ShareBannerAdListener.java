package app.cartoon.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareBannerAdListener extends c.d.b.b.a.c_2 {
	public final ShareActivity activity;

	public ShareBannerAdListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void s(int code) {}
}
