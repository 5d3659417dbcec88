package com.gardalix.cartoonphoto.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.cartoon.listeners.CancelCropClickListener;
import app.cartoon.listeners.CropBannerAdListener;
import app.cartoon.listeners.CropDoneClickListener;
import app.cartoon.listeners.RotateLeftClickListener;
import app.cartoon.listeners.RotateRightClickListener;
import app.cartoon.main.utils.AppSettings;
import app.cartoon.main.utils.ImageLoader;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.isseiaoki.simplecropview.CropImageView;
import com.gardalix.cartoonphoto.R;

import java.io.IOException;

public class CropActivity extends AppCompatActivity {

    public static Bitmap pendingBitmap;

    public AppSettings settings;

    public AdView bannerAd;
    public CropImageView cropView;
    public ImageView btn_right, btn_left, btn_done, btn_close;

    public LinearLayout bannerContainer, admobContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        cropView = findViewById(R.id.crp_image);

        btn_close = findViewById(R.id.btnClose);
        btn_done = findViewById(R.id.btnDone);
        btn_right = findViewById(R.id.btnRotateRight);
        btn_left = findViewById(R.id.btnRotateLeft);

        bannerContainer = findViewById(R.id.banner_container);
        admobContainer = findViewById(R.id.layoutAdmob);

        settings = new AppSettings(CropActivity.this);

        // The banner's unit id comes from the "banner_crop_fan" preference, or an empty string
        // when unset. The banner goes into bannerContainer at the 50 height size and loads only
        // after its listener is attached.
        bannerAd = new AdView(CropActivity.this, settings.prefs.getString("banner_crop_fan",
                ""), AdSize.BANNER_HEIGHT_50);

        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new CropBannerAdListener(CropActivity.this));
        bannerAd.loadAd();

        // The image comes from the intent's data uri. If loading throws, a short message shows and
        // the screen closes.
        try {
            Bitmap loadedBitmap = ImageLoader.loadBitmap(getIntent().getData(), CropActivity.this);
            // Square mode matches the square views CartoonActivity shows. JPEG is the format the
            // crop view uses when it compresses its output.
            cropView.setCropMode(CropImageView.CropMode.SQUARE);
            cropView.setCompressFormat(Bitmap.CompressFormat.JPEG);
            cropView.setImageBitmap(loadedBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(CropActivity.this, R.string.image_not_readable, Toast.LENGTH_SHORT).show();
            finish();
        }

        btn_left.setOnClickListener(new RotateLeftClickListener(CropActivity.this));
        btn_right.setOnClickListener(new RotateRightClickListener(CropActivity.this));

        btn_done.setOnClickListener(new CropDoneClickListener(CropActivity.this));
        btn_close.setOnClickListener(new CancelCropClickListener(CropActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the screen is destroyed, including after a failed image load
        // has called finish.
        bannerAd.destroy();
    }
}
