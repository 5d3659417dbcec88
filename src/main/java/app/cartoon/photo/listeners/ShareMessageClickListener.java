/*
 * Shares the image straight to the com.facebook.orca package, or shows a toast if it is absent.
 */
package app.cartoon.photo.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareMessageClickListener extends ShareAppClickListener {

	public ShareMessageClickListener(ShareActivity activity) {
		super(activity, "com.facebook.orca");
	}
}
