/*
 * Shares the image straight to the Facebook app package, or shows a toast if it is absent.
 */
package app.cartoon.photo.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareFacebookClickListener extends ShareAppClickListener {

	public ShareFacebookClickListener(ShareActivity activity) {
		super(activity, "com.facebook.katana");
	}
}
