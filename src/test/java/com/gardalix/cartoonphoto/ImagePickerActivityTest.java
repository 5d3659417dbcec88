/*
 * Robolectric tests for the image picker, run against a media provider over files written to
 * external storage. Setup makes two images in Alpha and one in Beta, plus an empty z.png there.
 * The tests check that the folder grid lists both folders with counts and thumbnails, and that
 * tapping a folder switches to a square photo grid. Picking must open CropActivity, or return the
 * pick as a result when the check extra is set. Back must lead from photos to folders and then
 * out.
 */
package com.gardalix.cartoonphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.gardalix.cartoonphoto.activity.CropActivity;
import com.gardalix.cartoonphoto.activity.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {
    File root = Environment.getExternalStorageDirectory();

    void image(String path, Bitmap.CompressFormat format) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Every image is a blank 40x30 bitmap, because only each file's format and folder
            // matter to these tests.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
    }

    @Before
    public void files() throws Exception {
        // The MediaProvider is registered under the MediaStore authority so the picker's media
        // queries have something to answer them.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        image("Alpha/a.png", Bitmap.CompressFormat.PNG);
        image("Alpha/b.jpg", Bitmap.CompressFormat.JPEG);
        image("Beta/c.png", Bitmap.CompressFormat.PNG);
        // z.png is an empty file, not a decodable image. Beta's expected count of 1 requires the
        // picker to leave it out.
        new File(root, "Beta/z.png").createNewFile();
    }

    ImagePickerActivity open(boolean check) throws Exception {
        ImagePickerActivity a = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent().putExtra("check", check)).setup().get();
        // The folder adapter appears only after loading finishes, so the loop polls for it. One
        // more idle then lets the grid lay out its cells.
        for (int i = 0; i < 500 && a.pickerFragment.folderGrid.getAdapter() == null; i++) idle();
        idle();
        return a;
    }

    void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    void tapFolder(ImagePickerActivity a, String name) {
        GridView g = a.pickerFragment.folderGrid;
        // The view is null and the position is looked up by name, so the test does not depend on
        // folder order.
        g.performItemClick(null, a.pickerFragment.folderAdapter.folderNames.indexOf(name), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foldersThenImageOpensCrop() throws Exception {
        ImagePickerActivity a = open(false);
        GridView g = a.pickerFragment.folderGrid;
        assertEquals(2, g.getCount());
        for (int i = 0; i < 2; i++) {
            View cell = g.getChildAt(i);
            String name = ((TextView) cell.findViewById(R.id.grid_text)).getText().toString();
            String count = ((TextView) cell.findViewById(R.id.grid_text_count)).getText().toString();
            // Alpha holds a.png and b.jpg; Beta holds only c.png.
            assertEquals(name.equals("Alpha") ? "2" : "1", count);
            ImageView thumb = cell.findViewById(R.id.grid_image);
            // Thumbnails arrive later than the cells, so each cell is polled for a drawable.
            for (int j = 0; j < 500 && thumb.getDrawable() == null; j++) idle();
            assertNotNull(thumb.getDrawable());
        }
        tapFolder(a, "Alpha");
        assertEquals(View.VISIBLE, a.pickerFragment.photoGrid.getVisibility());
        assertEquals(View.GONE, g.getVisibility());
        assertEquals("Alpha", a.tvTitle.getText().toString());
        assertEquals(2, a.pickerFragment.photoGrid.getCount());
        View cell = a.pickerFragment.photoGrid.getChildAt(0);
        // Photo cells are square: the laid-out height equals the width.
        assertTrue(cell.getWidth() > 0);
        assertEquals(cell.getWidth(), cell.getHeight());
        // Measured with no width given, a cell still takes its children's width, square.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        cell.measure(unspecified, unspecified);
        assertTrue(cell.getMeasuredWidth() > 0);
        assertEquals(cell.getMeasuredWidth(), cell.getMeasuredHeight());
        a.pickerFragment.photoGrid.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 is b.jpg, not a.png. With check false the pick starts CropActivity with the
        // file's path as data and finishes the picker.
        assertEquals(new File(root, "Alpha/b.jpg").getPath(), next.getData().getPath());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backKeyAndButtonAndPickForResult() throws Exception {
        ImagePickerActivity a = open(false);
        tapFolder(a, "Beta");
        assertEquals(1, a.pickerFragment.photoGrid.getCount());
        // In the photo grid, back returns to the folder grid without finishing.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.pickerFragment.folderGrid.getVisibility());
        assertEquals(View.GONE, a.pickerFragment.photoGrid.getVisibility());
        assertFalse(a.isFinishing());
        tapFolder(a, "Beta");
        View back = a.findViewById(R.id.btnBack);
        back.performClick();
        assertEquals(View.VISIBLE, a.pickerFragment.folderGrid.getVisibility());
        assertEquals(View.GONE, a.pickerFragment.photoGrid.getVisibility());
        assertFalse(a.isFinishing());
        // From the folder grid the same button finishes the picker.
        back.performClick();
        assertTrue(a.isFinishing());

        a = open(false);
        // The back key on the folder grid also finishes the picker once the looper has run.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());

        a = open(true);
        tapFolder(a, "Beta");
        a.pickerFragment.photoGrid.performItemClick(null, 0, 0);
        // With check true the picker starts nothing. It returns the file uri as RESULT_OK and
        // finishes.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(new File(root, "Beta/c.png").getPath(), shadowOf(a).getResultIntent().getData().getPath());
        assertTrue(a.isFinishing());
    }
}
