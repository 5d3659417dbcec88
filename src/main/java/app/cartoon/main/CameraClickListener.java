/*
 * On a click, passes the main activity to MainActivity's static openCamera, its only argument.
 */
package app.cartoon.main;

import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;

public class CameraClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public CameraClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity.openCamera(activity);
	}
}
