/*
 * Runs the home screen: three buttons pass their clicks to listener classes, a native ad is
 * requested on creation, and a back press shows either a rating dialog or an exit dialog. The
 * camera path is split across calls. openCamera picks the output file and stores it in
 * capturedPath, and onSaveInstanceState and onCreate carry that path across a recreation.
 * onActivityResult then turns the result into a file uri and opens CropActivity with it. Ad unit
 * ids and dialog flags come from the preferences held by AppSettings, with defaults when a key is
 * absent.
 */
package com.gardalix.cartoonphoto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cartoon.main.AlbumClickListener;
import app.cartoon.main.CameraClickListener;
import app.cartoon.main.CancelClickListener;
import app.cartoon.main.MainNativeAdListener;
import app.cartoon.main.PhotoClickListener;
import app.cartoon.main.RateClickListener;
import app.cartoon.main.RatingChangeListener;
import app.cartoon.main.utils.AppSettings;

import com.facebook.ads.NativeAd;
import com.gardalix.cartoonphoto.activity.CropActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

public class MainActivity extends AppCompatActivity {

    public LinearLayout photoButton;
    public LinearLayout cameraButton;
    public LinearLayout albumButton;

    /**
     * Absolute path of the file the camera was told to write, set by openCamera. It is null until
     * a capture starts and is restored from saved state in onCreate.
     */
    public String capturedPath;

    public AppSettings settings;
    public UnifiedNativeAdView adView;

    /**
     * Names the capture file after the current time in the public Pictures folder and stores its
     * path before launching, because the camera result may carry no data uri. The path is kept in
     * the saved state, since the system may recreate this screen before the result arrives.
     */
    public static void openCamera(MainActivity activity) {
        // Allows handing a file:// uri to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp gives captures made at different milliseconds different names,
        // for example 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + fileName);
        activity.capturedPath = file.toString();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Request code 1 is the value onActivityResult checks before handling the photo.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // settings must exist before the ad request below and before onBackPressed reads its
        // preferences.
        settings = new AppSettings(MainActivity.this);
        // Only a recreated screen has saved state; on a fresh start capturedPath stays null until
        // openCamera sets it.
        if (savedInstanceState != null) {
            capturedPath = savedInstanceState.getString("capturedPath");
        }

        NativeAd nativeAd = new NativeAd(MainActivity.this,
                settings.prefs.getString("native_main_fan", ""));
        MainNativeAdListener nativeAdListener = new MainNativeAdListener(MainActivity.this, nativeAd);
        nativeAd.setAdListener(nativeAdListener);
        // Request an ad
        nativeAd.loadAd();

        photoButton = findViewById(R.id.btnPhoto);
        cameraButton = findViewById(R.id.btnCamera);
        albumButton = findViewById(R.id.btnAlbum);

        photoButton.setOnClickListener(new PhotoClickListener(MainActivity.this));
        cameraButton.setOnClickListener(new CameraClickListener(MainActivity.this));
        albumButton.setOnClickListener(new AlbumClickListener(MainActivity.this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturedPath", capturedPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request code 1 is handled; a cancelled capture or any other
        // request does nothing here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            if (data == null) {
                if (capturedPath != null) {
                    data = Uri.fromFile(new File(capturedPath));
                }
            }
            String path = null;
            if (data != null) {
                path = data.getPath();
            } else {
                if (capturedPath != null) {
                    File file = new File(capturedPath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    path = file.getPath();
                }
            }
            if (path != null) {
                Intent intent2 = new Intent(MainActivity.this, CropActivity.class);
                intent2.setData(Uri.fromFile(new File(path)));
                startActivity(intent2);
            }
        }
    }

    /**
     * Inflates the custom exit layout into a dialog and replaces the default dialog background
     * with a transparent one, so only the inflated layout is drawn.
     */
    public final void showExitDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.layout_exit, null);
        TextView yes_action = layout.findViewById(R.id.btnYes);
        TextView no_action = layout.findViewById(R.id.btnNo);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setView(layout);

        AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // Yes dismisses the dialog and then finishes this screen; No only cancels the dialog and
        // leaves the screen open.
        yes_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        no_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The rating dialog appears only while both the "action" and "rate" preference flags are
        // false, and each defaults to false when unset. Once either flag is true, back goes
        // straight to the exit dialog.
        if (!this.settings.prefs.getBoolean("action", false) && !settings.prefs.getBoolean("rate", false)) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = layoutInflater.inflate(R.layout.layout_rate, null);
            TextView rate_action = layout.findViewById(R.id.btnRate);
            TextView later_action = layout.findViewById(R.id.btnCancel);
            RatingBar ratingBar = layout.findViewById(R.id.mRatingBar);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setView(layout);

            AlertDialog rate_dialog = alertDialog.create();
            rate_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            rate_dialog.show();

            // The rating bar and both buttons are handled by listener classes that receive this
            // activity; the two buttons also receive the dialog instance.
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(MainActivity.this));

            rate_action.setOnClickListener(new RateClickListener(MainActivity.this, rate_dialog));
            later_action.setOnClickListener(new CancelClickListener(MainActivity.this, rate_dialog));
        } else {
            showExitDialog();
        }
    }
}
