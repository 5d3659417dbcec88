/*
 * Crop-screen button handler: each click calls rotateImage on activity.cropView with ROTATE_M90D,
 * a quarter turn opposite to RotateRightClickListener.
 */
package app.cartoon.listeners;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;
import com.gardalix.cartoonphoto.activity.CropActivity;

public class RotateLeftClickListener implements View.OnClickListener {
	public final CropActivity activity;

	public RotateLeftClickListener(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
	}
}
