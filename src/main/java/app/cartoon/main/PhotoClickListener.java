/*
 * Starts ImagePickerActivity from the main activity on a click, with a bare intent that carries no
 * extras or data.
 */
package app.cartoon.main;

import android.content.Intent;
import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;
import com.gardalix.cartoonphoto.activity.ImagePickerActivity;

public class PhotoClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public PhotoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, ImagePickerActivity.class));
	}
}
