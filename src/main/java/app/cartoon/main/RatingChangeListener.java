/*
 * Every call writes the same true flag. The rating value and fromUser are ignored, so a change
 * made in code sets it as well.
 */
package app.cartoon.main;

import android.widget.RatingBar;

import com.gardalix.cartoonphoto.MainActivity;

/**
 * A given rating sets the "action" preference, so back shows the exit dialog from then on.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	public final MainActivity activity;

	public RatingChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		activity.settings.prefs.edit().putBoolean("action", true).apply();
	}
}
