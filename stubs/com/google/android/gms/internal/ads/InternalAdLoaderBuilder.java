package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the AdMob ad loader builder. The steps declare RemoteException as the app expects,
 * but none throws; build() gives the ad listener that com.google.android.gms.ads.AdLoader reports
 * no-fill to.
 */
public final class InternalAdLoaderBuilder {

    private AdListener adListener;

    public void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener.listener;
    }

    public AdListener build() throws RemoteException {
        return adListener;
    }
}
