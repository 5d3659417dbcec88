/*
 * Displays one saved image and wires buttons that share it or leave the screen. onCreate reads the
 * image path from the "imageSaveLocation" intent extra, decodes that file into bitmap and shows
 * it. Each button gets a listener constructed with this activity, through which the listener can
 * reach the public fields such as imagePath and bitmap. A native ad is created with a placement ID
 * read from AppPreferences under "native_share_fan" and loaded with a ShareNativeAdListener;
 * onDestroy releases it.
 */
package com.gardalix.cartoonphoto.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.cartoon.listeners.ShareBackClickListener;
import app.cartoon.photo.listeners.ShareFacebookClickListener;
import app.cartoon.listeners.ShareHomeClickListener;
import app.cartoon.photo.listeners.ShareInstagramClickListener;
import app.cartoon.photo.listeners.ShareMessageClickListener;
import app.cartoon.photo.listeners.ShareMoreClickListener;
import app.cartoon.listeners.ShareNativeAdListener;
import app.cartoon.photo.utils.AppPreferences;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.gardalix.cartoonphoto.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

public class ShareActivity extends AppCompatActivity {
    public ImageView shareImage;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView messageButton;
    public ImageView moreButton;
    public ImageView homeButton;
    public ImageView closeButton;
    public Bitmap bitmap;
    public String imagePath;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public AppPreferences preferences;
    public UnifiedNativeAdView admobNativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Installs a VM policy with no checks enabled, which replaces whatever VM policy the
        // process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        shareImage = findViewById(R.id.imgShare);
        facebookButton = findViewById(R.id.btnShareFace);
        instagramButton = findViewById(R.id.btnShareInstagram);
        messageButton = findViewById(R.id.btnShareMessage);
        moreButton = findViewById(R.id.btnShareMore);
        closeButton = findViewById(R.id.btnClose);
        homeButton = findViewById(R.id.btnHome);
        preferences = new AppPreferences(this);

        // The placement ID comes from the app's shared preferences, so preferences must be created
        // before this line.
        nativeAd = new NativeAd(ShareActivity.this, this.preferences.sharedPreferences.getString("native_share_fan", ""));
        nativeAd.setAdListener(new ShareNativeAdListener(this));
        nativeAd.loadAd();

        // If the extra is absent, imagePath is null and new File throws inside the try below.
        imagePath = getIntent().getStringExtra("imageSaveLocation");
        try {
            // Decodes the whole file through the content resolver from a file Uri; any failure,
            // including a null path, is caught, and bitmap keeps its previous value, null on a
            // fresh activity.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(imagePath)));
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
        // With a null bitmap the view is simply left without an image.
        shareImage.setImageBitmap(bitmap);

        // Every listener receives this activity, not the view, so it acts on this screen's state.
        closeButton.setOnClickListener(new ShareBackClickListener(this));
        homeButton.setOnClickListener(new ShareHomeClickListener(this));
        facebookButton.setOnClickListener(new ShareFacebookClickListener(this));
        messageButton.setOnClickListener(new ShareMessageClickListener(this));
        instagramButton.setOnClickListener(new ShareInstagramClickListener(this));
        moreButton.setOnClickListener(new ShareMoreClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAd is always assigned in onCreate, so it is non-null here and the ad's resources
        // are released with the screen.
        nativeAd.destroy();
    }

}
