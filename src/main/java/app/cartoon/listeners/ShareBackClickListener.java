/*
 * Back-button handler for the share screen; each click only finishes the ShareActivity passed to
 * the constructor.
 */
package app.cartoon.listeners;

import android.view.View;

import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareBackClickListener implements View.OnClickListener {
	public final ShareActivity activity;

	public ShareBackClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
