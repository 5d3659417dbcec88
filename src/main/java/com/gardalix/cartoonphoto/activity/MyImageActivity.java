/*
 * Shows the images in the "Cartoon Gallery" folder on external storage as a vertical two-column
 * grid, newest first. onCreate lists the folder, sorts the files by last-modified time, copies
 * their absolute paths into imagePaths and builds a MyImageAdapter from that list. It then
 * attaches a span-size lookup and a close-button listener, both constructed with this activity.
 * imagePaths and imageFiles are static, so every instance shares them and each onCreate refills
 * them.
 */
package com.gardalix.cartoonphoto.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cartoon.listeners.MyImageBackClickListener;
import app.cartoon.listeners.MyImageSpanSizeLookup;
import app.picker.adapter.MyImageAdapter;

import com.gardalix.cartoonphoto.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyImageActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public MyImageAdapter adapter;
    public static File[] imageFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        recyclerView = findViewById(R.id.rcvMyImage);
        closeButton = findViewById(R.id.btnClose);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        final File output = new File(Environment.getExternalStorageDirectory(), "Cartoon Gallery");
        // The static list outlives this activity, so it is emptied first; without this, reopening
        // the screen would append every path a second time.
        imagePaths.clear();
        // When the folder is missing, the list stays empty and the adapter gets an empty grid.
        if(output.isDirectory()) {
            imageFiles = output.listFiles();
            // listFiles gives null when the folder cannot be read; the grid then stays empty.
            if (imageFiles == null) imageFiles = new File[0];
            // The newest file goes first: a file modified after another sorts ahead of it, and the
            // paths below keep that order.
            Arrays.sort(imageFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for(File imageFile : imageFiles) {
                imagePaths.add(imageFile.getAbsolutePath());
            }
        }
        adapter = new MyImageAdapter(this, imagePaths);
        recyclerView.setAdapter(adapter);

        // The grid has two columns; the lookup set next decides how many of them each position
        // spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new MyImageSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        closeButton.setOnClickListener(new MyImageBackClickListener(this));
    }
}
