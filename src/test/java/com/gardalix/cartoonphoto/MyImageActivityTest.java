/*
 * Robolectric tests of the saved-images screen, which lists the files of the "Cartoon Gallery"
 * folder under external storage behind a header row. save() creates empty files with chosen
 * modification times, and open() builds the activity and drains the main looper. The tests then
 * read the RecyclerView's item count, its layout and what clicks start.
 */
package com.gardalix.cartoonphoto;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.MyImageAdapter;

import com.gardalix.cartoonphoto.activity.MyImageActivity;
import com.gardalix.cartoonphoto.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyImageActivityTest {
    File dir = new File(Environment.getExternalStorageDirectory(), "Cartoon Gallery");

    File save(String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        f.createNewFile();
        // Modification time sets the order: in the first test b.png (3000000) lists first and
        // a.png (1000000) last.
        f.setLastModified(time);
        return f;
    }

    MyImageActivity open() {
        MyImageActivity a = Robolectric.buildActivity(MyImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void listsNewestFirstAndOpensShare() throws Exception {
        File old = save("a.png", 1000000), newest = save("b.png", 3000000), mid = save("c.png", 2000000);
        MyImageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rcvMyImage);
        // Three images plus the header make 4.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertTrue(rv.findViewHolderForAdapterPosition(0) instanceof MyImageAdapter.HeaderViewHolder);
        // The header fills a row, then two images to a row.
        View[] v = new View[4];
        for (int p = 0; p < 4; p++) v[p] = rv.findViewHolderForAdapterPosition(p).itemView;
        assertEquals(rv.getWidth(), v[0].getWidth());
        // Images sit two to a row, each half the list's width; the fourth view, the third image,
        // starts a new row.
        assertEquals(rv.getWidth() / 2, v[1].getWidth());
        assertEquals(v[1].getTop(), v[2].getTop());
        assertTrue(v[3].getTop() > v[1].getTop());
        File[] order = {newest, mid, old};
        for (int p = 1; p <= 3; p++) {
            v[p].performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), i.getComponent().getClassName());
            // Each click opens ShareActivity with the image's absolute path in
            // "imageSaveLocation".
            assertEquals(order[p - 1].getAbsolutePath(), i.getStringExtra("imageSaveLocation"));
        }
    }

    @Test
    public void closeAndNoFolder() throws Exception {
        save("a.png", 1000000);
        MyImageActivity a = open();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rcvMyImage)).getAdapter().getItemCount());
        a.findViewById(R.id.btnClose).performClick();
        assertTrue(a.isFinishing());
        // The file goes first because File.delete removes a folder only when it is empty.
        new File(dir, "a.png").delete();
        dir.delete();
        RecyclerView rv = open().findViewById(R.id.rcvMyImage);
        // With no folder at all, only the header is listed.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(rv.findViewHolderForAdapterPosition(0) instanceof MyImageAdapter.HeaderViewHolder);
    }
}
