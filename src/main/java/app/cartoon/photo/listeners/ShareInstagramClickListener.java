/*
 * Shares the image straight to the Instagram app package, or shows a toast if it is absent.
 */
package app.cartoon.photo.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareInstagramClickListener extends ShareAppClickListener {

	public ShareInstagramClickListener(ShareActivity activity) {
		super(activity, "com.instagram.android");
	}
}
