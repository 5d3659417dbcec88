/*
 * Back-button handler for the my-images screen; each click finishes the MyImageActivity passed to
 * the constructor and does nothing else.
 */
package app.cartoon.listeners;

import android.view.View;

import com.gardalix.cartoonphoto.activity.MyImageActivity;

public class MyImageBackClickListener implements View.OnClickListener {
	public final MyImageActivity activity;

	public MyImageBackClickListener(MyImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
