/*
 * Runs at launch: it turns on Crashlytics data collection, applies and fetches Remote Config,
 * starts loading a native ad and an AdMob interstitial, and posts a SplashNavigationTask to run
 * after five seconds. Crashlytics and Remote Config are driven through their internal fields,
 * under the same locks those objects use. The Remote Config result reaches SplashConfigListener on
 * the main thread, and that listener is registered through a TaskOnStopCallback on the activity's
 * lifecycle fragment. Ad placement IDs come from AppPreferences, and startMainActivity performs
 * the handoff to MainActivity.
 */
package com.gardalix.cartoonphoto.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.remoteconfig.ActivateOnFetch;
import com.google.firebase.remoteconfig.DiscardFetchResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import app.cartoon.listeners.SplashConfigListener;
import app.cartoon.listeners.SplashNativeAdListener;
import app.cartoon.listeners.SplashNavigationTask;
import app.cartoon.photo.utils.AppPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.gardalix.cartoonphoto.MainActivity;
import com.gardalix.cartoonphoto.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class SplashActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public FirebaseRemoteConfig remoteConfig;

    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable Crashlytics data collection and persist the setting
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Throws if the default FirebaseApp has been deleted, before any of its components are
        // read.
        firebaseApp.checkNotDeleted();
        FirebaseCrashlytics crashlytics = firebaseApp.components.get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            // Fails fast with a clear message if Crashlytics is not registered with the app.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore crashlyticsCore = crashlytics.core;
        // Because this is a non-null TRUE, each check below takes its first branch: the manifest
        // flag is cleared, the effective value is true, and true is stored in preferences.
        Boolean collectionEnabled = Boolean.TRUE;
        DataCollectionArbiter dataCollection = crashlyticsCore.dataCollectionArbiter;
        // Holding the arbiter's lock keeps the flag, the effective value and the stored preference
        // consistent for other readers.
        synchronized (dataCollection) {
            if (collectionEnabled != null) {
                dataCollection.setInManifest = false;
            }
            Boolean effectiveEnabled;
            if (collectionEnabled != null) {
                effectiveEnabled = collectionEnabled;
            } else {
                FirebaseApp collectionApp = dataCollection.firebaseApp;
                collectionApp.checkNotDeleted();
                effectiveEnabled = dataCollection.getDataCollectionValueFromManifest(collectionApp.applicationContext);
            }
            dataCollection.crashlyticsDataCollectionEnabled = effectiveEnabled;
            SharedPreferences.Editor editor = dataCollection.sharedPreferences.edit();
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes synchronously, so the stored flag is on disk before the task state
            // below is updated.
            editor.commit();
            synchronized (dataCollection.taskLock) {
                if (dataCollection.isAutomaticDataCollectionEnabled()) {
                    // The setInTask flag limits this call to once per change to enabled. Disabling
                    // replaces the task and clears the flag, so a later enable repeats it.
                    if (!dataCollection.setInTask) {
                        // Completing the task lets any continuations waiting on it run.
                        dataCollection.dataCollectionEnabledTask.setResult(null);
                        dataCollection.setInTask = true;
                    }
                } else if (dataCollection.setInTask) {
                    dataCollection.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    dataCollection.setInTask = false;
                }
            }
        }

        setContentView(R.layout.activity_splash);
        // The Audience Network SDK is initialized before the native ad is created further down.
        AudienceNetworkAds.initialize(this);

        // The Handler is tied to this thread's looper, and the task runs after 5000 ms whether or
        // not the config fetch or the ads have finished.
        new Handler().postDelayed(new SplashNavigationTask(this), 5000);

        // Created before the ad placement IDs are read below.
        preferences = new AppPreferences(this);

        // Apply Remote Config settings
        FirebaseApp configApp = FirebaseApp.getInstance();
        configApp.checkNotDeleted();
        FirebaseRemoteConfig config = this.remoteConfig = configApp.components.get(RemoteConfigComponent.class).getDefault();
        ConfigMetadataClient configSettings = config.metadataClient;
        synchronized (configSettings.metadataLock) {
            // Writes developer mode off, a 60 s fetch timeout and a 3600 s minimum fetch interval;
            // apply updates the in-memory preferences at once, so the reads just below already see
            // these values.
            configSettings.metadata.edit().putBoolean("is_developer_mode_enabled", false).putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", 3600L).apply();
        }

        // Fetch and activate Remote Config; the listener is tied to this activity's lifecycle
        FirebaseRemoteConfig activeConfig = this.remoteConfig;
        ConfigFetchHandler fetchHandler = activeConfig.fetchHandler;
        long fetchInterval = fetchHandler.metadataClient.metadata.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Developer mode would force an interval of 0, a fetch every time; with false written
        // above, the interval is 3600 s.
        long effectiveInterval = fetchHandler.metadataClient.metadata.getBoolean("is_developer_mode_enabled", false) ? 0L : fetchInterval;
        // The chain waits for the cached configs, fetches only if the cache is older than the
        // interval, discards the fetch result and then activates. For example, if the last fetch
        // was 1800 s ago, 1800 < 3600, so the cached values are reused without a network fetch.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, previous -> ConfigFetchHandler.fetchIfCacheExpired(fetchHandler, effectiveInterval, previous))
                .onSuccessTask(DiscardFetchResult.INSTANCE).onSuccessTask(activeConfig.executor, new ActivateOnFetch(activeConfig));
        SplashConfigListener configListener = new SplashConfigListener(this);
        TaskImpl taskImpl = (TaskImpl) fetchTask;
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        Preconditions.checkNotNull(mainExecutor);
        // Wraps the listener so its callback is run on the main-thread executor.
        OnCompleteCompletionListener completionListener = new OnCompleteCompletionListener<>(mainExecutor, configListener);
        // A listener added straight to the queue only fires when the queue is flushed, which
        // happens at the end of this block.
        taskImpl.listenerQueue.add(completionListener);
        Preconditions.checkNotNull(this, "Activity must not be null");
        // Lifecycle fragments are cached per activity behind weak references; a missing entry or a
        // collected reference falls back to the tag lookup.
        WeakReference<SupportLifecycleFragmentImpl> fragmentReference = SupportLifecycleFragmentImpl.fragmentByActivity.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        if (fragmentReference == null || (lifecycleFragment = fragmentReference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException exception) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        exception);
            }
            // Adds and commits a new fragment when none is found or the found one is being
            // removed; the cache is then refreshed.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            SupportLifecycleFragmentImpl.fragmentByActivity.put(this, new WeakReference<>(lifecycleFragment));
        }
        // Reuses a stop callback already attached to the fragment, otherwise creates one bound to
        // it.
        TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            // The listener is held weakly, so the stop callback does not keep it alive.
            stopCallback.listeners.add(new WeakReference(completionListener));
        }
        // If the task has already completed, the queued listener is delivered now; otherwise it
        // fires on completion.
        taskImpl.flushIfComplete();

        String nativeSplashFan = preferences.sharedPreferences.getString("native_splash_fan", "");
        nativeAd = new NativeAd(this, nativeSplashFan);
        nativeAd.setAdListener(new SplashNativeAdListener(this));
        nativeAd.loadAd();

        // The interstitial starts loading now; startMainActivity shows it only if the load has
        // finished by then.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(preferences.sharedPreferences.getString("fullscreen_splash_admob", ""));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.a.d.add("");
        interstitialAd.loadAd(requestBuilder.build());
    }


    /**
     * Starts MainActivity in a new task, shows the splash interstitial if it has loaded, and
     * closes the splash screen.
     */
    public static void startMainActivity(SplashActivity activity){
        Intent mainActivity = new Intent(activity, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mainActivity);

        // If the interstitial is still loading at handoff, none is shown and the load is simply
        // left behind.
        if (activity.interstitialAd != null){
            if (activity.interstitialAd.isLoaded()){
                activity.interstitialAd.show();
            }
        }

        // Finishing removes the splash screen, so it is not shown again when the user leaves
        // MainActivity.
        activity.finish();
    }
}
