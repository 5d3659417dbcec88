/*
 * Crop-screen button handler: each click calls rotateImage on activity.cropView with ROTATE_90D, a
 * quarter turn opposite to RotateLeftClickListener.
 */
package app.cartoon.listeners;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;
import com.gardalix.cartoonphoto.activity.CropActivity;

public class RotateRightClickListener implements View.OnClickListener {
	public final CropActivity activity;

	public RotateRightClickListener(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
	}
}
