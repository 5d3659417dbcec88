/*
 * Lets the user pick a photo from device storage in two steps: a grid of folders, then a grid of
 * that folder's images. onCreateView starts LoadImagesTask, which runs queryImageFolders off the
 * main thread and installs a FolderAdapter when folders were found. Tapping a folder builds a
 * PickerThumbnailAdapter from its URI list and swaps the grids; tapping an image either opens
 * CropActivity with that URI or returns it as the activity result, depending on the launch
 * intent's "check" extra. The adapters and host activity sit in static fields that the click
 * listeners read.
 */
package app.picker.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.picker.adapter.FolderAdapter;
import app.picker.adapter.PickerThumbnailAdapter;

import com.gardalix.cartoonphoto.R;
import com.gardalix.cartoonphoto.activity.CropActivity;
import com.gardalix.cartoonphoto.activity.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GalleryPickerFragment extends Fragment {

    public static PickerThumbnailAdapter thumbnailAdapter;
    public static FolderAdapter folderAdapter;
    public GridView photoGrid, folderGrid;

    public Context context;

    public TextView progressText;

    public static ImagePickerActivity pickerActivity;


    /**
     * The argument passed to execute and the value doInBackground returns are not used;
     * onPostExecute reads folderMap instead.
     */
    public class LoadImagesTask extends AsyncTask {

        public HashMap<String, List<Uri>> folderMap = new HashMap<>();

        @Override
        public Object doInBackground(Object[] objects) {

            try {
                // On any exception the stack trace is printed and folderMap keeps its initial
                // empty map, so no folder grid is shown.
                folderMap = queryImageFolders(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "yes";
        }

        @Override
        public void onPostExecute(Object o) {
            progressText.setVisibility(View.GONE);

            // The folder adapter is only created when at least one folder was found, so folder
            // taps can only reach a populated folderAdapter.
            if (folderMap.size() != 0) {

                folderAdapter = new FolderAdapter(getActivity(), folderMap);
                folderGrid.setAdapter(folderAdapter);
            }
        }

        @Override
        public void onPreExecute() {
            progressText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries MediaStore external images whose MIME type is that of png or jpg, reading each row's
     * file path and bucket display name, sorted by title descending. Rows are grouped by bucket
     * name; a row is kept only when its file is non-empty and its decoded bounds have a positive
     * width and height. A bucket key is created only with its first kept image, so every list in
     * the result has at least one URI: a bucket with three rows, one a zero-length file, maps to a
     * list of two.
     */
    public HashMap<String, List<Uri>> queryImageFolders(Context context) {

        List<Uri> imageList;

        HashMap<String, List<Uri>> folders = new HashMap<>();

        Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String mediaBucketDisplayName = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
        String mediaDATA = MediaStore.Images.Media.DATA;

        String whereClause = MediaStore.Images.Media.MIME_TYPE + " IN(?,?)";
        String[] findTypes = new String[]{
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")
        };

        String order = MediaStore.Images.Media.TITLE + " DESC";

        Cursor cursor = context.getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, new String[]{mediaDATA, mediaBucketDisplayName}, whereClause, findTypes, order);

        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                int mediaDataIndex = cursor.getColumnIndex(mediaDATA);
                int mediaBucketIndex = cursor.getColumnIndex(mediaBucketDisplayName);

                String path = cursor.getString(mediaDataIndex);
                String bucketName = cursor.getString(mediaBucketIndex);

                int destHeight;
                int destWidth;
                // decode only the bounds to skip empty or broken image files
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile reads only the image header and fills
                // outWidth and outHeight without allocating pixels; the sizes stay non-positive
                // when the file cannot be decoded.
                options.inJustDecodeBounds = true;
                File ff = new File(path);
                BitmapFactory.decodeFile(ff.getAbsolutePath(), options);
                destHeight = options.outHeight;
                destWidth = options.outWidth;

                if (!folders.containsKey(bucketName)) {

                    imageList = new ArrayList<>();
                    if(ff.length() > 0 && destWidth > 0 && destHeight > 0){
                        imageList.add(Uri.parse(path));
                        folders.put(bucketName, imageList);
                    }
                } else {
                    if(ff.length() > 0 && destWidth > 0 && destHeight > 0){
                        imageList = folders.get(bucketName);
                        imageList.add(Uri.parse(path));
                    }
                }
            }
        }

        if (cursor != null) cursor.close();

        return folders;
    }


    /**
     * Set from the launch intent's boolean "check" extra; true means the chosen URI is returned to
     * the caller instead of opening CropActivity.
     */
    public boolean pickForResult;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the host as context, which queryImageFolders and the crop
        // intent use.
        this.context = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.picker_fragment_gallery, container, false);
        photoGrid = view.findViewById(R.id.gallery_grid);
        folderGrid = view.findViewById(R.id.folder_grid);

        progressText = view.findViewById(R.id.progressBar2);
        // The task starts before the click listeners are set, but onPostExecute runs on the main
        // thread and so only after onCreateView returns.
        new LoadImagesTask().execute(new String[]{""});


        // The cast requires the host activity to be an ImagePickerActivity, whose title view is
        // updated on folder taps.
        pickerActivity = ((ImagePickerActivity) getActivity());

        Intent intent = pickerActivity.getIntent();

        if (intent != null) {
            pickForResult = intent.getBooleanExtra("check", false);
        }

        folderGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                thumbnailAdapter = new PickerThumbnailAdapter(getActivity(), (List<Uri>) folderAdapter.getItem(position));
                photoGrid.setAdapter(thumbnailAdapter);
                photoGrid.setVisibility(View.VISIBLE);
                folderGrid.setVisibility(View.GONE);
                pickerActivity.tvTitle.setText(folderAdapter.folderNames.get(position));
            }
        });

        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // thumbnailAdapter is the one built by the last folder tap, so the position
                // indexes that folder's URI list.
                Uri image = thumbnailAdapter.getItem(position);

                if (!pickForResult) {
                    Intent intent2 = new Intent(context, CropActivity.class);
                    intent2.setData(image);
                    startActivity(intent2);
                    pickerActivity.finish();
                } else {
                    // The result reuses the intent that launched the activity, with the chosen URI
                    // set as its data.
                    Intent intent1 = getActivity().getIntent();
                    intent1.setData(image);
                    getActivity().setResult(Activity.RESULT_OK, intent1);
                    getActivity().finish();
                }
            }
        });

        return view;
    }

}
