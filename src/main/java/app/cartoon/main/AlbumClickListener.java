/*
 * Opens MyImageActivity when the bound view is clicked, using the main activity as the launch
 * context and passing no extras.
 */
package app.cartoon.main;

import android.content.Intent;
import android.view.View;

import com.gardalix.cartoonphoto.MainActivity;
import com.gardalix.cartoonphoto.activity.MyImageActivity;

public class AlbumClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public AlbumClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MyImageActivity.class));
	}
}
