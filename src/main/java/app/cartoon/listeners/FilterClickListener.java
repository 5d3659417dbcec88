/*
 * Bound to one thumbnail of CartoonActivity's adapter. On each click it reaches the outer activity
 * through adapter.outer and runs a new StylizeTask with the position fixed at construction.
 */
package app.cartoon.listeners;

import android.view.View;

import com.gardalix.cartoonphoto.activity.CartoonActivity;

/**
 * Starts a StylizeTask on the activity's sourceBitmap for this thumbnail's position.
 */
public class FilterClickListener implements View.OnClickListener {
	public final CartoonActivity.ThumbnailAdapter adapter;
	public final int position;

	public FilterClickListener(CartoonActivity.ThumbnailAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CartoonActivity activity = adapter.outer;
		// sourceBitmap is read at click time, not at construction, so any later replacement of it
		// is picked up.
		activity.new StylizeTask(activity, activity.sourceBitmap, position).execute();
	}
}
