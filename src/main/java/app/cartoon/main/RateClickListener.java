/*
 * One click runs three steps in order, using the settings and dialog given at construction.
 */
package app.cartoon.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;

/**
 * Sets the "rate" preference, closes the rate dialog and opens this app's store page.
 */
public class RateClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final AlertDialog dialog;

	public RateClickListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// apply writes the flag to memory at once and to disk in the background, so the store
		// launch does not wait on the save.
		activity.settings.prefs.edit().putBoolean("rate", true).apply();
		dialog.dismiss();
		// The market uri carries the running package name, so the page opened is this build's own
		// listing.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
