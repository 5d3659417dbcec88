/*
 * Home button on the share screen. It starts MainActivity with CLEAR_TOP and NEW_TASK, so an
 * existing MainActivity in the task comes forward and activities above it close.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;
import com.gardalix.cartoonphoto.activity.ShareActivity;

public class ShareHomeClickListener implements View.OnClickListener {
	public final ShareActivity activity;

	public ShareHomeClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
