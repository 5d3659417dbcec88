/*
 * A null package makes the base class open the system chooser instead.
 */
package app.cartoon.photo.listeners;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareMoreClickListener extends ShareAppClickListener {

	public ShareMoreClickListener(ShareActivity activity) {
		super(activity, null);
	}
}
