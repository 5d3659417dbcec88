/*
 * Robolectric tests with native graphics that run CartoonActivity end to end on synthetic crops
 * handed over through CropActivity.pendingBitmap. The helpers build a four-quadrant crop, open the
 * screen and poll the main looper until background styling finishes. Others tap grid styles, press
 * Done and decode the saved file. The tests cover style 0's colours, restyling after recreation,
 * the style count, the seek bar's alpha, the size and placement of the saved composite, and
 * trimming of transparent bands.
 */
package com.gardalix.cartoonphoto;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.gardalix.cartoonphoto.activity.CartoonActivity;
import com.gardalix.cartoonphoto.activity.CropActivity;
import com.gardalix.cartoonphoto.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonActivityTest {

    // Quadrants whose colours style 0 (two levels a channel) turns into red, green, blue, yellow.
    static Bitmap crop(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] c = {0x804020, 0x208040, 0x402080, 0xC0C040};
        // The index is column plus twice the row. With w=200, x=150 gives 2*150/200=1 and y=50
        // gives 0, so that pixel takes c[1], the green quadrant. The top byte is forced opaque.
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                b.setPixel(x, y, 0xFF000000 | c[(2 * x / w) + 2 * (2 * y / h)]);
        return b;
    }

    static CartoonActivity open(Bitmap crop) throws Exception {
        CropActivity.pendingBitmap = crop;
        CartoonActivity a = Robolectric.buildActivity(CartoonActivity.class).setup().get();
        await(a);
        return a;
    }

    // Waits for the StylizeTask started last: it hides the progress bar when done.
    static void await(CartoonActivity a) throws Exception {
        // Polls up to 500 rounds 20 ms apart, about ten seconds. Each round idles the main looper
        // so the task's completion can run, while the real sleep gives the worker thread time.
        for (int i = 0; i < 500 && a.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails here if the bar still shows after the limit, so later checks never read a
        // half-finished image.
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    static Bitmap top(CartoonActivity a) {
        // The top ImageView holds the styled bitmap. image2 holds the original crop, as the first
        // test asserts.
        return ((BitmapDrawable) a.image.getDrawable()).getBitmap();
    }

    static Bitmap tap(CartoonActivity a, int position) throws Exception {
        // Scrolling first makes the grid bind a holder for that position; otherwise
        // findViewHolderForAdapterPosition would return null for an off-screen item.
        a.grid_layout.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        a.grid_layout.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(a);
        return top(a);
    }

    // Done, then waits for the save thread to dismiss the dialog and the share screen to start.
    static Intent done(CartoonActivity a) throws Exception {
        a.btn_done.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Done must show a ProgressDialog straight away, while the save still runs.
        assertTrue(d instanceof ProgressDialog && d.isShowing());
        // peek leaves the intent recorded, so the final get still returns it. The wait allows up
        // to 250 rounds of 20 ms.
        for (int i = 0; i < 250 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The dialog must already be dismissed once the launch is seen.
        assertFalse(d.isShowing());
        return shadowOf(a).getNextStartedActivity();
    }

    static Bitmap saved(Intent share) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The options object receives the decoded mime type, so the check proves the file is
        // really PNG, whatever its name.
        Bitmap b = BitmapFactory.decodeStream(new FileInputStream(share.getStringExtra("imageSaveLocation")), null, o);
        assertEquals("image/png", o.outMimeType);
        return b;
    }

    @Test
    public void stylesTheCropAndFades() throws Exception {
        Bitmap crop = crop(200, 200);
        CartoonActivity a = open(crop);
        Bitmap s0 = top(a);
        assertEquals(Color.RED, s0.getPixel(50, 50));
        assertEquals(Color.GREEN, s0.getPixel(150, 50));
        assertEquals(Color.BLUE, s0.getPixel(50, 150));
        assertEquals(Color.YELLOW, s0.getPixel(150, 150));
        // assertSame shows that image2 displays the very crop bitmap, not a copy.
        assertSame(crop, ((BitmapDrawable) a.image2.getDrawable()).getBitmap());

        // Rotation while styling: the new screen styles the same crop.
        ActivityController<CartoonActivity> c = Robolectric.buildActivity(CartoonActivity.class).setup();
        // recreate acts like a rotation while styling may still run. The new screen must restyle
        // the same crop, and the old one must not recycle it.
        c.recreate();
        await(c.get());
        assertFalse(crop.isRecycled());
        // sameAs compares pixels, so the new screen's result must equal the first screen's style-0
        // output.
        assertTrue(top(c.get()).sameAs(s0));

        // 26 items means positions 0 to 25, so 25 is the last style.
        assertEquals(26, a.grid_layout.getAdapter().getItemCount());
        Bitmap s1 = tap(a, 1), s25 = tap(a, 25);
        // Styles keep the crop's 200x200 size.
        assertEquals(200, s1.getWidth());
        assertEquals(200, s25.getHeight());
        assertFalse(s1.sameAs(s0) || s1.sameAs(crop) || s25.sameAs(s1) || s25.sameAs(crop));

        // Progress maps to alpha only above a floor: 150 gives 150, but 0 still leaves alpha 100.
        a.seekbar.setProgress(150);
        assertEquals(150, a.image.getImageAlpha());
        a.seekbar.setProgress(0);
        assertEquals(100, a.image.getImageAlpha());

        // Back only finishes the screen.
        a.btn_back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void doneSavesTheCompositeAndOpensShare() throws Exception {
        CartoonActivity a = open(crop(200, 200));
        Intent share = done(a);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File f = new File(share.getStringExtra("imageSaveLocation"));
        // The share intent's path also matches savedPath and lies in the Cartoon Gallery folder of
        // external storage.
        assertEquals(a.savedPath, f.getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Cartoon Gallery"), f.getParentFile());
        Bitmap b = saved(share);
        // The composite is 320x320 for a 200x200 crop, a scale of 1.6. Red's quadrant centre
        // (50,50) lands at (80,80), and yellow's (150,150) at (240,240).
        assertEquals(320, b.getWidth());
        assertEquals(320, b.getHeight());
        assertEquals(Color.RED, b.getPixel(80, 80));
        assertEquals(Color.YELLOW, b.getPixel(240, 240));

        // A style chosen after Done is still computed from the crop, not from the capture.
        assertEquals(200, tap(a, 1).getWidth());
    }

    @Test
    public void doneTrimsOnlyTransparentEdges() throws Exception {
        // A wide crop leaves empty bands above and below it: they are cut off.
        Bitmap b = saved(done(open(crop(200, 100))));
        // A 200x100 crop scaled to 320 wide is 160 tall, so the transparent bands are trimmed down
        // to that. The blue bottom-left quadrant spans y 80 to 160 and covers (80,120).
        assertEquals(320, b.getWidth());
        assertEquals(160, b.getHeight());
        assertEquals(Color.BLUE, b.getPixel(80, 120));
        // Without any picture the capture is all transparent: it is kept whole.
        b = saved(done(open(null)));
        // open(null) also shows that styling and saving cope with a null pendingBitmap.
        assertEquals(320, b.getWidth());
        assertEquals(320, b.getHeight());
    }
}
