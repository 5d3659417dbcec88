/*
 * Feeds a grid of image folders from a map of folder name to image URIs, one cell per folder
 * showing its name, its image count and its first image as a thumbnail. The constructor copies the
 * map's keys into folderNames, and every position lookup goes through that list, so cell order is
 * the HashMap's key order and keys added to the map later never appear.
 */
package app.picker.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.gardalix.cartoonphoto.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FolderAdapter extends BaseAdapter {

    public Activity activity;
    public HashMap<String, List<Uri>> folders;
    public List<String> folderNames;


    public FolderAdapter(Activity activity, HashMap<String, List<Uri>> folders) {
        this.activity = activity;
        this.folders = folders;
        // Position i always means folderNames.get(i), so getCount, getItem and getView agree on
        // order as long as this list is not rebuilt between calls.
        this.folderNames = new ArrayList<>(folders.keySet());
    }

    @Override
    public int getCount() {
        return folderNames.size();
    }

    @Override
    public Object getItem(int i) {
        return folders.get(folderNames.get(i));
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        ViewHolder holder;

        // Only a fresh view is inflated and given a ViewHolder in its tag; a recycled view reuses
        // the lookups stored there.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.folder_grid_item, viewGroup, false);
            holder = new ViewHolder();
            holder.thumbnail = view.findViewById(R.id.grid_image);
            holder.nameText = view.findViewById(R.id.grid_text);
            holder.countText = view.findViewById(R.id.grid_text_count);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String folderName = folderNames.get(i);

        holder.nameText.setText(folderName);

        String count = String.valueOf(folders.get(folderName).size());

        holder.countText.setText(count);

        // the folder's first image is shown as its thumbnail
        String path = folders.get(folderNames.get(i)).get(0).getPath();

        // get(0) above needs every list to hold at least one URI, which maps built by
        // queryImageFolders satisfy because a folder is stored only together with its first valid
        // image.
        com.bumptech.glide.util.Preconditions.checkNotNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
        RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
        request = request.load(path);
        request.centerCrop().into(holder.thumbnail);
        // Each thumbnail is square, half the system screen width minus 100 pixels: for a
        // 1080-pixel-wide screen that is (1080 - 100) / 2 = 490 pixels per side.
        holder.thumbnail.getLayoutParams().width = (Resources.getSystem().getDisplayMetrics().widthPixels - 100) / 2;
        holder.thumbnail.getLayoutParams().height = (Resources.getSystem().getDisplayMetrics().widthPixels - 100) / 2;
        return view;
    }

    public class ViewHolder {
        public ImageView thumbnail;
        public TextView nameText, countText;
    }
}
