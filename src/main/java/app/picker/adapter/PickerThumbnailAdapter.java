/*
 * Shows a grid of image URIs as square-cropped thumbnails loaded with Glide, keeping one
 * ViewHolder in each cell's tag. The holder remembers which URI its ImageView last received, so a
 * recycled cell bound again to the same URI skips a new load.
 */
package app.picker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.gardalix.cartoonphoto.R;

import java.util.List;

public class PickerThumbnailAdapter extends ArrayAdapter<Uri> {

    public Context context;


    public PickerThumbnailAdapter(@NonNull Context context, List<Uri> items) {
        // Resource id 0 is passed because getView inflates its own layout rather than relying on
        // ArrayAdapter's default view creation.
        super(context, 0, items);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View listItemView = convertView;

        Uri item = getItem(position);

        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.picker_grid_item_gallery_thumbnail, null);
            holder = new ViewHolder(listItemView);
            listItemView.setTag(holder);
        } else {
            holder = (ViewHolder) listItemView.getTag();
        }

        // only reload when the recycled view shows another image
        if (holder.uri == null || !holder.uri.equals(item)) {
            // The 0.1 thumbnail request first shows the image at a tenth of its size while the
            // full load runs, and dontAnimate drops the fade so a recycled cell swaps images at
            // once.
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
            request = request.load(item.toString());
            request = request.thumbnail(0.1F);
            RequestBuilder<Drawable> options = request.dontAnimate();
            options.centerCrop().into(holder.thumbnail);
            // Recording the URI once the load is started is what lets the check above skip the
            // next bind of the same item.
            holder.uri = item;
        }

        return listItemView;
    }

    public class ViewHolder {
        public Uri uri;
        public ImageView thumbnail;
        public TextView sizeText;

        public ViewHolder(View view) {
            thumbnail = view.findViewById(R.id.thumbnail_image);
            sizeText = view.findViewById(R.id.txt_Size);
        }
    }
}
