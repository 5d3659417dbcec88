/*
 * When a remote config task completes, copies twelve ad unit ids from the splash activity's
 * remoteConfig into shared preferences, under preference keys named the same as the remote keys.
 * Later screens read them from there: CropBannerAdListener uses banner_crop_admob and
 * ShareNativeAdListener uses native_share_admob. onComplete does not inspect the task, so it
 * stores whatever values remoteConfig returns at that moment.
 */
package app.cartoon.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gardalix.cartoonphoto.activity.SplashActivity;

public class SplashConfigListener implements OnCompleteListener<Boolean> {
	public final SplashActivity activity;

	public SplashConfigListener(SplashActivity activity) {
		this.activity = activity;
	}

	// Copies the fetched ad unit ids into the shared preferences
	@Override
	public void onComplete(Task<Boolean> task) {
		// The remote key and the preference key always match; only the local variable names
		// differ, for example fullscreen_splash_admob is held in fullscreen_admob_splash.
		String fullscreen_admob_splash = activity.remoteConfig.getString("fullscreen_splash_admob");
		String native_fan_splash = activity.remoteConfig.getString("native_splash_fan");
		String native_fan_main = activity.remoteConfig.getString("native_main_fan");
		String native_admob_main = activity.remoteConfig.getString("native_main_admob");
		String native_fan_share = activity.remoteConfig.getString("native_share_fan");
		String native_admob_share = activity.remoteConfig.getString("native_share_admob");
		String fullscreen_fan_share = activity.remoteConfig.getString("fullscreen_share_fan");
		String fullscreen_admob_share = activity.remoteConfig.getString("fullscreen_share_admob");
		String banner_fan_crop = activity.remoteConfig.getString("banner_crop_fan");
		String banner_admob_crop = activity.remoteConfig.getString("banner_crop_admob");
		String banner_fan_my_image = activity.remoteConfig.getString("banner_header_my_image_fan");
		String banner_admob_my_image = activity.remoteConfig.getString("banner_header_my_image_admob");
		// Each value gets its own edit and a synchronous commit, so twelve separate writes run in
		// order on the calling thread. Each commit returns only after its value is stored.
		activity.preferences.sharedPreferences.edit().putString("fullscreen_splash_admob", fullscreen_admob_splash).commit();
		activity.preferences.sharedPreferences.edit().putString("native_splash_fan", native_fan_splash).commit();
		activity.preferences.sharedPreferences.edit().putString("native_main_fan", native_fan_main).commit();
		activity.preferences.sharedPreferences.edit().putString("native_main_admob", native_admob_main).commit();
		activity.preferences.sharedPreferences.edit().putString("native_share_fan", native_fan_share).commit();
		activity.preferences.sharedPreferences.edit().putString("native_share_admob", native_admob_share).commit();
		activity.preferences.sharedPreferences.edit().putString("banner_crop_fan", banner_fan_crop).commit();
		activity.preferences.sharedPreferences.edit().putString("banner_crop_admob", banner_admob_crop).commit();
		activity.preferences.sharedPreferences.edit().putString("fullscreen_share_fan", fullscreen_fan_share).commit();
		activity.preferences.sharedPreferences.edit().putString("fullscreen_share_admob", fullscreen_admob_share).commit();
		activity.preferences.sharedPreferences.edit().putString("banner_header_my_image_fan", banner_fan_my_image).commit();
		activity.preferences.sharedPreferences.edit().putString("banner_header_my_image_admob", banner_admob_my_image).commit();
	}
}
