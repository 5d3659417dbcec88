/*
 * Shows a cropped photo beside a version stylized by a TensorFlow graph read from assets, with a
 * thumbnail strip and an opacity slider. onCreate takes the working image from
 * CropActivity.pendingBitmap, makes the views a square as wide as the screen and starts a
 * StylizeTask with style 0. That task runs stylize off the main thread and puts its result into
 * image. The Done button snapshots mainlayout, trims transparent borders and publishes the result
 * in the static sharedBitmap. It then starts an ImageSaver thread behind a progress dialog whose
 * dismissal triggers ShareLaunchListener. Two interstitial ads are also requested.
 */
package com.gardalix.cartoonphoto.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cartoon.main.utils.AppSettings;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gardalix.cartoonphoto.App;
import com.gardalix.cartoonphoto.R;
import com.google.android.gms.ads.AdRequest;

import app.cartoon.listeners.FilterClickListener;
import app.cartoon.listeners.ImageSaver;
import app.cartoon.listeners.ShareLaunchListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import org.tensorflow.DataType;
import org.tensorflow.Operation;
import org.tensorflow.Output;
import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.contrib.android.TensorFlowInferenceInterface;

public class CartoonActivity extends AppCompatActivity {

    /**
     * Holds the graph session. stylize feeds it and drives its runner directly, so it must be
     * created before the first StylizeTask runs, as onCreate does.
     */
    public TensorFlowInferenceInterface inferenceInterface = null;
    public InterstitialAd mInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public RelativeLayout mainlayout;

    /**
     * Set by the Done button to the trimmed snapshot just before the ImageSaver thread starts.
     * Being static, it outlives this screen.
     */
    public static Bitmap sharedBitmap;
    public ProgressDialog saveDialog;
    public String savedPath;

    /**
     * bitmap starts as the crop and is replaced by the trimmed snapshot on Done. sourceBitmap
     * keeps the original reference, so onDestroy can tell the two apart.
     */
    public Bitmap bitmap;
    public Bitmap sourceBitmap;
    public ImageView image, image2, btn_back, btn_done;
    public ProgressBar progressBar;
    public RecyclerView grid_layout;
    public ThumbnailAdapter thumbnailAdapter;
    public AppCompatSeekBar seekbar;

    public AppSettings settings;

    /**
     * Starts false, becomes true in the interstitial's onAdLoaded and goes back to false in
     * onError.
     */
    public boolean adLoaded = false;

    public int screenWidth;

    /**
     * Last value reported by the opacity slider; it stays 0 until the slider first moves.
     */
    public int progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon);

        settings = new AppSettings(CartoonActivity.this);

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(settings.prefs.getString("fullscreen_share_admob", ""));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.a.d.add("");
        admobInterstitial.loadAd(requestBuilder.build());

        mInterstitialAd = new InterstitialAd(CartoonActivity.this, settings.prefs
                .getString("fullscreen_share_fan", ""));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                adLoaded = false;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                adLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        mInterstitialAd.setAdListener(interstitialAdListener);

        mInterstitialAd.loadAd();

        inferenceInterface = new TensorFlowInferenceInterface(
                getAssets(),
                "file:///android_asset/stylize_quantized.pb");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // screenWidth in pixels sizes the three views below as squares, so a 1080-pixel-wide
        // screen gives 1080 by 1080.
        screenWidth = displaymetrics.widthPixels;

        // Reads the static handoff from CropActivity; sourceBitmap holds the same reference so
        // later replacements of bitmap can be detected.
        bitmap = CropActivity.pendingBitmap;
        sourceBitmap = bitmap;

        // The style strip lists the asset thumbnails collected by App at startup, one item per
        // file name.
        thumbnailAdapter = new ThumbnailAdapter(((App) getApplication()).thumbnailNames);

        grid_layout = findViewById(R.id.grid_layout);
        grid_layout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        grid_layout.setAdapter(thumbnailAdapter);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        image = findViewById(R.id.imageview);
        image2 = findViewById(R.id.imageview1);
        mainlayout = findViewById(R.id.mainlayout);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) image.getLayoutParams();

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) mainlayout.getLayoutParams();

        lp.width = screenWidth;
        lp.height = screenWidth;

        lp2.width = screenWidth;
        lp2.height = screenWidth;

        lp3.width = screenWidth;
        lp3.height = screenWidth;

        mainlayout.setLayoutParams(lp3);
        image.setLayoutParams(lp);
        image2.setLayoutParams(lp2);

        // Both views start with the unstyled crop; image is overwritten by StylizeTask once the
        // first style finishes.
        image2.setImageBitmap(bitmap);
        image.setImageBitmap(bitmap);

        seekbar = findViewById(R.id.seek);
        // Opacity runs up to 255 and starts fully opaque. On Android 8.0 and newer, setMin keeps
        // it from going below 100, while older versions let it reach 0.
        seekbar.setMax(255);
        seekbar.setProgress(255);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbar.setMin(100);
        }
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                CartoonActivity.this.progress = progress;
                // ImageView.setAlpha(int) takes 0 to 255, so 255 shows the stylized view fully and
                // 128 makes it about half transparent.
                image.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Style 0 is applied at once, so a stylized image appears without a tap.
        new StylizeTask(this, bitmap, 0).execute();

        btn_done = findViewById(R.id.btnDone);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache renders the composed layout, both image views at the current
                // opacity, into a bitmap. The bitmap is taken from the cache before caching is
                // switched off again.
                mainlayout.setDrawingCacheEnabled(true);

                //mainlayout is your layout which you want to convert into bitmap

                bitmap = Bitmap.createBitmap(mainlayout.getDrawingCache());
                mainlayout.setDrawingCacheEnabled(false);

                Bitmap finalBitmap = null;

                Bitmap source = bitmap;
                int initialWidth = source.getWidth();
                int initialHeight = source.getHeight();

                // The rect starts inverted (left is the width, top is the height, right and bottom
                // are -1). The first non-transparent pixel therefore sets all four edges, and
                // later ones only widen them.
                Rect boundingRect = new Rect(initialWidth, initialHeight, -1, -1);

                int[] initialPix = new int[initialWidth * initialHeight];
                source.getPixels(initialPix, 0, initialWidth, 0, 0, initialWidth, initialHeight);

                // Visits every pixel; the index x + y * width matches the row stride passed to
                // getPixels.
                for (int x = 0; x < initialWidth; x++) {
                    for (int y = 0; y < initialHeight; y++) {
                        if (initialPix[x + y * initialWidth] != Color.TRANSPARENT) {
                            if (x < boundingRect.left) boundingRect.left = x;
                            if (x > boundingRect.right) boundingRect.right = x;
                            if (y < boundingRect.top) boundingRect.top = y;
                            if (y > boundingRect.bottom) boundingRect.bottom = y;
                        }
                    }
                }

                // Crops to the box found. In a 4x3 bitmap whose opaque pixels span x 1 to 2 and y
                // 0 to 2, the result is 2 wide and 3 high. A fully transparent snapshot leaves
                // right below left, so the whole snapshot is kept.
                if (boundingRect.right >= boundingRect.left && boundingRect.bottom >= boundingRect.top)
                    finalBitmap = Bitmap.createBitmap(source, boundingRect.left, boundingRect.top, boundingRect.right - boundingRect.left + 1, boundingRect.bottom - boundingRect.top + 1);
                else finalBitmap = source;


                bitmap = finalBitmap;

                if (finalBitmap != null) {
                    sharedBitmap = finalBitmap;
                    // The dialog cannot be cancelled by the user, so it stays until code dismisses
                    // it, and that dismissal runs ShareLaunchListener.
                    saveDialog = new ProgressDialog(CartoonActivity.this);
                    saveDialog.setMessage(getString(R.string.save));
                    saveDialog.setIndeterminate(false);
                    saveDialog.setCancelable(false);
                    saveDialog.show();
                    new Thread(new ImageSaver(CartoonActivity.this)).start();
                    saveDialog.setOnDismissListener(new ShareLaunchListener(CartoonActivity.this));
                }
            }
        });

        btn_back = findViewById(R.id.btnBack);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows progressBar before the work and calls stylize on a background thread. It then hides
     * the bar and puts the result into image on the main thread.
     */
    public class StylizeTask extends AsyncTask<Void, Void, Void> {

        public Bitmap stylizedBitmap;
        public Bitmap bitmap;
        public int styleIndex;

        public StylizeTask(Context applicationContext, Bitmap bitmap, int styleIndex) {
            this.bitmap = bitmap;
            this.styleIndex = styleIndex;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            stylizedBitmap = stylize(this.bitmap, styleIndex);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            // A null result, which stylize returns for a null input, leaves image empty.
            image.setImageBitmap(stylizedBitmap);
        }
    }

    /**
     * Adapter for the style strip. Each item shows one thumbnail from assets, and its click goes
     * to a FilterClickListener built with this adapter and the item's position.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {

        public ArrayList<String> image_ids;
        /**
         * Gives code that holds only the adapter a route back to this activity.
         */
        public CartoonActivity outer = CartoonActivity.this;

        public ThumbnailAdapter(ArrayList<String> image_ids) {
            this.image_ids = image_ids;
        }

        @Override
        public int getItemCount() {
            return image_ids.size();
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder thumbnailHolder, int position) {

            // The asset is decoded on each bind, on the main thread. An unreadable file gives null
            // and an empty item.
            thumbnailHolder.imageview.setImageBitmap(getAssetImage(CartoonActivity.this, image_ids.get(position)));

            thumbnailHolder.imageview.setOnClickListener(new FilterClickListener(ThumbnailAdapter.this, position));
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Items are inflated from list_item without being attached to the parent, since
            // RecyclerView attaches them itself.
            return new ThumbnailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageview;

            public ThumbnailHolder(View view) {
                super(view);
                this.imageview = view.findViewById(R.id.imageview);
            }
        }
    }

    /**
     * Runs the style graph on a 512x512 copy and scales the result back to the input's size.
     * Returns null for a null input. styleIndex picks one of 26 style slots and must be 0 to 25, or
     * the array write throws.
     */
    protected Bitmap stylize(Bitmap bitmap, int styleIndex) {
        Bitmap result = null;
        if (bitmap != null) {
            // The copy is always 512x512 whatever the input's shape, so a 1000x800 input is
            // stretched to 512x512 here and scaled back to 1000x800 at the end.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
            int width = scaledBitmap.getWidth();
            int height = scaledBitmap.getHeight();
            int[] intValues = new int[width * height];
            float[] floatValues = new float[width * height * 3];
            // Only the chosen slot is set; the other 25 stay 0.
            float[] styleValues = new float[26];
            styleValues[styleIndex] = 0.5f;
            scaledBitmap.getPixels(intValues, 0, width, 0, 0, width, height);
            int i = 0;
            // Unpacks each ARGB pixel into three floats from 0 to 1 and drops alpha, so 0xFF336699
            // gives 0.2, 0.4 and 0.6.
            while (i < intValues.length) {
                int pixel = intValues[i];
                floatValues[i * 3] = ((pixel >> 16) & 0xff) / 255.0f;
                floatValues[(i * 3) + 1] = ((pixel >> 8) & 0xff) / 255.0f;
                floatValues[(i * 3) + 2] = (pixel & 0xff) / 255.0f;
                i++;
            }
            // Feeds the image as one batch of shape 1 x 512 x 512 x 3 and the style vector as 26
            // floats, under node names that must match the graph's inputs.
            this.inferenceInterface.feed("input", floatValues, 1, width, height, 3);
            this.inferenceInterface.feed("style_num", styleValues, 26);

            // Run the graph up to the output node
            String[] outputNames = {"transformer/expand/conv3/conv/Sigmoid"};
            // Releases fetch state from an earlier call before this call's output is registered,
            // so the search below sees only this run's fetch.
            this.inferenceInterface.closeFetches();
            // Registers the output node as a fetch and records its name in fetchNames, which is
            // searched below to find the tensor's position.
            for (String outputName : outputNames) {
                this.inferenceInterface.fetchNames.add(outputName);
                TensorFlowInferenceInterface.TensorId tensorId = TensorFlowInferenceInterface.TensorId.parse(outputName);
                Session.Runner runner = this.inferenceInterface.runner;
                Operation operation = runner.operationByName(tensorId.name);
                runner.outputs.add(new Output(operation, tensorId.outputIndex));
            }
            try {
                try {
                    // The fetched tensors are kept in fetchTensors for the copy below.
                    this.inferenceInterface.fetchTensors = this.inferenceInterface.runner.runHelper(false).outputs;
                } catch (RuntimeException e) {
                    // On failure the feed and fetch names are logged and the exception is
                    // rethrown, so the StylizeTask that called this method fails too.
                    Log.e("TensorFlowInferenceInterface",
                            "Failed to run TensorFlow inference with inputs:[" + TextUtils.join(", ", this.inferenceInterface.feedNames)
                            + "], outputs:[" + TextUtils.join(", ", this.inferenceInterface.fetchNames) + "]");
                    throw e;
                }
            } finally {
                // Runs whether or not the run succeeded. Feeds are released and a fresh runner
                // replaces the used one, so the next call starts without this call's feeds or
                // outputs.
                this.inferenceInterface.closeFeeds();
                this.inferenceInterface.runner = this.inferenceInterface.sess.new Runner();
            }

            // Copy the output tensor back into floatValues
            FloatBuffer buffer = FloatBuffer.wrap(floatValues);
            boolean found = false;
            int index = 0;
            // The output tensor's index is its name's position in fetchNames, which follows the
            // order the fetches were added.
            for (String fetchName : this.inferenceInterface.fetchNames) {
                if (fetchName.equals("transformer/expand/conv3/conv/Sigmoid")) {
                    Tensor tensor = this.inferenceInterface.fetchTensors.get(index);
                    DataType dataType = tensor.dtype;
                    // Only a float tensor can be copied into the FloatBuffer; any other type
                    // throws.
                    if (dataType != DataType.FLOAT) {
                        throw new IllegalArgumentException(String.format("cannot use %s with Tensor of type %s",
                                buffer.getClass().getName(), dataType));
                    }
                    // The output overwrites floatValues in place, so it must hold at most 512 * 512 *
                    // 3 floats or put throws.
                    buffer.put(Tensor.buffer(tensor.nativeHandle).order(ByteOrder.nativeOrder()).asFloatBuffer());
                    found = true;
                    break;
                }
                index++;
            }
            // Throws when no fetch matched the output node's name.
            if (!found) {
                throw new RuntimeException("Node '" + "transformer/expand/conv3/conv/Sigmoid"
                        + "' was not provided to run(), so it cannot be read");
            }

            i = 0;
            while (i < intValues.length) {
                // Packs back to ARGB with opaque alpha. Sigmoid output lies in 0..1, so 0.5 becomes
                // 127.
                intValues[i] = (((int) (floatValues[i * 3] * 255.0f)) << 16) | 0xFF000000 | (((int) (floatValues[(i * 3) + 1] * 255.0f)) << 8) | ((int) (floatValues[(i * 3) + 2] * 255.0f));
                i++;
            }
            // Writes the packed pixels into the 512x512 copy, then scales it back to the input's
            // width and height.
            scaledBitmap.setPixels(intValues, 0, width, 0, 0, width, height);
            result = Bitmap.createScaledBitmap(scaledBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        }
        return result;
    }

    public static Bitmap getAssetImage(Context context, String fileName) {
        // Names are looked up under the thumbnails asset folder, so a name from App's listing
        // opens directly, and try-with-resources closes the stream after decoding. An IOException
        // gives null, as does a stream that cannot be decoded.
        try (InputStream in = context.getAssets().open("thumbnails/" + fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated screen reads the same crop from CropActivity.pendingBitmap, and a running
        // StylizeTask may still read sourceBitmap, so only a finishing screen recycles, and never
        // the source. The isRecycled check keeps a second recycle from happening.
        if (isFinishing() && bitmap != sourceBitmap && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
