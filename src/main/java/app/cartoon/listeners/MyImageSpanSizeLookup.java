/*
 * Span lookup for the my-images grid that gives position 0 two spans and every other position one;
 * the stored activity is never read.
 */
package app.cartoon.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gardalix.cartoonphoto.activity.MyImageActivity;

public class MyImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final MyImageActivity activity;

	public MyImageSpanSizeLookup(MyImageActivity activity) {
		this.activity = activity;
	}

	// The first item takes two columns
	@Override
	public int getSpanSize(int position) {
		return position == 0 ? 2 : 1;
	}
}
