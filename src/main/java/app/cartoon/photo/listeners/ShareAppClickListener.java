/*
 * Builds one ACTION_SEND intent that streams the share activity's saved image as a file uri. The
 * intent is either wrapped in a chooser or pinned to the target package. Subclasses only supply
 * the package.
 */
package app.cartoon.photo.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;

import java.io.File;

/**
 * Sends the shown image to one app, or through a chooser when no app is named. An app that is not
 * installed gives a short message.
 */
public class ShareAppClickListener implements View.OnClickListener {
	public final ShareActivity activity;
	public final String targetPackage;

	public ShareAppClickListener(ShareActivity activity, String targetPackage) {
		this.activity = activity;
		this.targetPackage = targetPackage;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// imagePath is read when the button is clicked, not at construction, so the path shared is
		// the one current at that tap.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.imagePath)));
		try {
			if (targetPackage == null) {
				activity.startActivity(Intent.createChooser(intent, null));
			} else {
				// setPackage limits resolution to that app. If no activity there matches,
				// startActivity throws ActivityNotFoundException, and the catch turns it into the
				// toast.
				intent.setPackage(targetPackage);
				activity.startActivity(intent);
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
		}
	}
}
