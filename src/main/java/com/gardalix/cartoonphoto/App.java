/*
 * At process start, lists the file names in the "thumbnails" asset folder into thumbnailNames and
 * adds that same list as the first entry of thumbnailGroups. If the listing throws, thumbnailNames
 * stays null and thumbnailGroups stays empty.
 */
package com.gardalix.cartoonphoto;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class App extends Application {

    public ArrayList<String> thumbnailNames;
    public ArrayList<ArrayList<String>> thumbnailGroups;


    @Override
    public void onCreate() {
        super.onCreate();
        thumbnailGroups = new ArrayList<ArrayList<String>>();

        try {
            thumbnailNames = new ArrayList<String>(Arrays.asList(getAssets().list("thumbnails")));
            thumbnailGroups.add(thumbnailNames);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}
