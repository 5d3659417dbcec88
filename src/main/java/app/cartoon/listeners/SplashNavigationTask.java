/*
 * Runnable that passes its SplashActivity to the static SplashActivity.startMainActivity when run,
 * holding no other state.
 */
package app.cartoon.listeners;

import com.gardalix.cartoonphoto.activity.SplashActivity;

public class SplashNavigationTask implements Runnable {
	public final SplashActivity activity;

	public SplashNavigationTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SplashActivity.startMainActivity(activity);
	}
}
