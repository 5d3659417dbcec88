/*
 * Robolectric tests for the ad listeners and the screens that host ads. The first test stores
 * AdMob unit ids in the shared preferences and builds the crop, album, share and cartoon screens.
 * It checks that the interstitial dismiss path still starts the share screen, and that each banner
 * container shows one AdView carrying its stored id. The second test feeds each Facebook native
 * listener a foreign ad and then its own ad. Only its own ad may fill the container, and the AdMob
 * native listener must then replace that content.
 */
package com.gardalix.cartoonphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.listeners.ShareLaunchListener;
import app.cartoon.listeners.ShareNativeAdListener;
import app.cartoon.listeners.ShareNativeAdMobListener;
import app.cartoon.listeners.SplashNativeAdListener;
import app.cartoon.main.MainNativeAdListener;
import app.cartoon.main.utils.AppSettings;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.gardalix.cartoonphoto.activity.*;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adErrorsRunTheFallbacksAndScreensStillWork() {
        // commit, unlike apply, writes synchronously, so the activities built next see both ids
        // during their setup.
        new AppSettings(app).prefs.edit().putString("banner_crop_admob", "crop-id")
                .putString("banner_header_my_image_admob", "my-id").commit();
        // The data uri points at a file that does not exist, so the crop screen has to host its
        // banner without a picture.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent().setData(Uri.fromFile(new File("/missing.jpg")))).setup().get();
        MyImageActivity myImages = Robolectric.buildActivity(MyImageActivity.class).setup().get();
        Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("imageSaveLocation", "/missing.jpg")).setup();
        // CartoonActivity takes its input from the static pendingBitmap while it is set up, so the
        // bitmap must be placed there before the build.
        CropActivity.pendingBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        CartoonActivity cartoon = Robolectric.buildActivity(CartoonActivity.class).setup().get();
        // Idles the main looper for one simulated second, so delayed work posted during setup runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Both interstitial branches: the ad is not loaded, so it is not shown; ShareActivity still starts.
        for (boolean facebook : new boolean[] {false, true}) {
            cartoon.adLoaded = facebook;
            // onDismiss gets a null dialog, so the listener must not use its argument. It is
            // expected to start ShareActivity on each pass.
            new ShareLaunchListener(cartoon).onDismiss(null);
            // getNextStartedActivity removes the recorded intent, so the second pass checks a
            // fresh launch rather than the first one again.
            assertEquals(ShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Adapter position 0 of the album list is the row that holds the AdMob banner.
        assertAdMobBanner(myImages.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAdmob), "my-id");
        assertAdMobBanner(crop.admobContainer, "crop-id");
    }

    /**
     * Expects a visible container with exactly one child, an AdView whose unit id came from the
     * preferences.
     */
    static void assertAdMobBanner(ViewGroup container, String adUnitId) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(adUnitId, ((AdView) container.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void nativeListenersFillOnlyTheirOwnAd() {
        // The Firebase init provider is created before the splash screen is built, so Firebase is
        // set up when SplashActivity starts.
        Robolectric.buildContentProvider(com.google.firebase.provider.FirebaseInitProvider.class).create();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFills(splash, new SplashNativeAdListener(splash), splash.nativeAd);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty placement id is enough because this ad is never loaded. onAdLoaded only
        // compares it by identity.
        NativeAd mainAd = new NativeAd(main, "");
        assertFills(main, new MainNativeAdListener(main, mainAd), mainAd);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("imageSaveLocation", "/missing.jpg")).setup().get();
        // The share container is kept so the AdMob listener's effect on the same container can be
        // checked next.
        ViewGroup container = assertFills(share, new ShareNativeAdListener(share), share.nativeAd);

        new ShareNativeAdMobListener(share).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        // A count of 1 shows that the Facebook layout was removed rather than left beside the
        // AdMob view.
        assertEquals(1, container.getChildCount());
        assertSame(share.admobNativeAdView, container.getChildAt(0));
    }

    static ViewGroup assertFills(Activity activity, NativeAdListener listener, Ad own) {
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // A different NativeAd object must leave the container empty, which exercises the
        // listener's identity check.
        listener.onAdLoaded(new NativeAd(activity, "other"));
        assertEquals(0, container.getChildCount());
        // The listener's own ad must add exactly one inflated layout, with title and
        // call-to-action views inside it.
        listener.onAdLoaded(own);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.native_ad_title));
        assertNotNull(container.findViewById(R.id.native_ad_call_to_action));
        return container;
    }
}
