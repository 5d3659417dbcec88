/*
 * Ends cropping by storing the cropped bitmap in the static CropActivity.pendingBitmap field and
 * then starting CartoonActivity with a custom rotate transition.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.view.View;

import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.CartoonActivity;
import com.gardalix.cartoonphoto.activity.CropActivity;

public class CropDoneClickListener implements View.OnClickListener {
	public final CropActivity activity;

	public CropDoneClickListener(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Assigned before startActivity, and the field is static, so it is already set when the
		// next screen is created.
		CropActivity.pendingBitmap = activity.cropView.getCroppedBitmap();
		activity.startActivity(new Intent(activity, CartoonActivity.class));
		// Must come right after startActivity to apply to that transition.
		activity.overridePendingTransition(R.anim.rotate_right, R.anim.rotate_left);
	}
}
