/*
 * Click handler that closes the crop screen: each click finishes the CropActivity given to its
 * constructor and changes nothing else.
 */
package app.cartoon.listeners;

import android.view.View;

import com.gardalix.cartoonphoto.activity.CropActivity;

public class CancelCropClickListener implements View.OnClickListener {
	public final CropActivity activity;

	public CancelCropClickListener(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
