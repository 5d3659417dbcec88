/*
 * Both targets are fixed when the listener is built. The dialog is dismissed first, and only then
 * is the main activity finished.
 */
package app.cartoon.main;

import android.app.AlertDialog;
import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;

/**
 * "Later" on the rate dialog: closes it and leaves the app, as back would have.
 */
public class CancelClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final AlertDialog dialog;

	public CancelClickListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
