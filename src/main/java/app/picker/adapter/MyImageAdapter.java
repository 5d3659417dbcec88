/*
 * Lists saved image file paths in a RecyclerView behind one ad banner header. Position 0 is always
 * the header and position p > 0 shows imagePaths.get(p - 1), so getItemCount, getItemViewType and
 * onBindViewHolder must all apply the same offset of one. Tapping an image opens ShareActivity
 * with that file's path; the header loads an Audience Network banner and switches to an AdMob
 * banner if that banner reports an error. Ad placement IDs are read from the preferences held by
 * AppSettings.
 */
package app.picker.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.util.AppSettings;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.ShareActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class MyImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Holds the bitmap decoded by the most recent image bind; each bind overwrites it.
     */
    public Bitmap bitmap;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public LayoutInflater inflater;
    public AppSettings settings;
    public MyImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        inflater = LayoutInflater.from(context);
        settings = new AppSettings(context);
    }

    // position 0 is the ad header, the rest are images
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The view types match getItemViewType: 1 inflates an image cell, 0 the ad header.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.item_my_image, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == 0) {
            view = inflater.inflate(R.layout.layout_header, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Subtracting one skips the header: with three paths, positions 1 to 3 read indices 0
            // to 2.
            bitmap = BitmapFactory.decodeFile(imagePaths.get(position - 1));
            // Each cell is a square of half the system screen width, e.g. 540 by 540 pixels on a
            // 1080-pixel-wide display.
            imageViewHolder.photo.getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
            imageViewHolder.photo.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
            imageViewHolder.photo.setImageBitmap(bitmap);
            // The listener captures the position of this bind, so the path sent under
            // "imageSaveLocation" is the one shown when the view was bound.
            imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("imageSaveLocation", imagePaths.get(position - 1));
                    context.startActivity(intent);
                }
            });
        } else if(holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A new banner is created on every header bind; clearing the container first keeps at
            // most one banner in it.
            headerViewHolder.adView = new AdView(context, settings.preferences.getString("banner_header_my_image_fan", ""), AdSize.BANNER_HEIGHT_50);
            headerViewHolder.adContainer.removeAllViews();
            headerViewHolder.adContainer.addView(headerViewHolder.adView);
            headerViewHolder.adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback: fall back to an AdMob banner
                    headerViewHolder.admobContainer.setVisibility(View.VISIBLE);
                    // The fallback AdMob banner takes its unit ID from its own preference key and
                    // replaces anything already in the AdMob container.
                    com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    mAdView.setAdUnitId(settings.preferences.getString("banner_header_my_image_admob", ""));
                    mAdView.loadAd(new AdRequest.Builder().build());
                    headerViewHolder.admobContainer.removeAllViews();
                    headerViewHolder.admobContainer.addView(mAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    headerViewHolder.admobContainer.setVisibility(View.GONE);
                }
            });
            // Loading starts only after the listener is set, so the onError and onAdLoaded
            // callbacks reach it; a successful load hides the AdMob container.
            headerViewHolder.adView.loadAd();
        }
    }

    @Override
    public int getItemCount() {
        if (imagePaths != null) {
            // The extra item is the header, so three paths give four items; a null list gives zero
            // items, with no header.
            return imagePaths.size() + 1;
        } else {
            return 0;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;

        public ImageViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.imgMyImage);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;
        public LinearLayout adContainer;
        public LinearLayout admobContainer;
        public HeaderViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.banner_container);
            admobContainer = view.findViewById(R.id.layoutAdmob);
        }
    }
}
