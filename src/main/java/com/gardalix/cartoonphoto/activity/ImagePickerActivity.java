/*
 * Hosts a GalleryPickerFragment in frame_container. The toolbar back button and the system back
 * key share the same two-level behaviour. While the fragment's folder grid is hidden, its photo
 * grid is hidden and the folder grid is shown again; otherwise the screen closes.
 */
package com.gardalix.cartoonphoto.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.picker.fragment.GalleryPickerFragment;

import com.gardalix.cartoonphoto.R;

public class ImagePickerActivity extends AppCompatActivity {

    public GalleryPickerFragment pickerFragment;
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        tvTitle = findViewById(R.id.tvTitle);

        // Uses the framework FragmentManager from android.app. replace removes anything already in
        // frame_container before adding the picker.
        pickerFragment = new GalleryPickerFragment();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, pickerFragment);
        fragmentTransaction.commit();

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden folder grid counts as one level deep, so this press restores the folder
                // grid instead of closing the screen.
                if (View.GONE == pickerFragment.folderGrid.getVisibility()) {
                    // go back
                    pickerFragment.photoGrid.setVisibility(View.GONE);
                    pickerFragment.folderGrid.setVisibility(View.VISIBLE);
                } else {
                    // finish activity
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The same check as the toolbar button, so the system back key and the button always
        // agree.
        if (View.GONE == pickerFragment.folderGrid.getVisibility()) {
            // go back
            pickerFragment.photoGrid.setVisibility(View.GONE);
            pickerFragment.folderGrid.setVisibility(View.VISIBLE);
        } else {
            // finish activity
            super.onBackPressed();
        }
    }
}
