/*
 * Robolectric tests for the crop screen. It reads an image from the intent's data uri and lets the
 * user rotate it. On Done it hands the result to CartoonActivity through the static pendingBitmap.
 * A generated half-red, half-blue PNG shows the rotation direction through pixel colours. Both
 * file uris and bare paths are opened, and a missing file must raise a toast and finish the
 * screen.
 */
package com.gardalix.cartoonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.gardalix.cartoonphoto.activity.CartoonActivity;
import com.gardalix.cartoonphoto.activity.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /** A 300x200 PNG, left half red, right half blue. */
    File image() throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // The loop paints columns 150 to 299 blue, the right half.
        for (int x = 150; x < 300; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, Color.BLUE);
        File f = new File(Environment.getExternalStorageDirectory(), "p.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    CropActivity open(Uri uri) {
        // pendingBitmap is static, so it is cleared before each build; otherwise an earlier test's
        // output could pass a check.
        CropActivity.pendingBitmap = null;
        return Robolectric.buildActivity(CropActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).setData(uri)).setup().get();
    }

    /** Clicks the buttons, returns the started activity's class name. */
    String click(CropActivity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
        // Idling lets work posted by the clicks run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rotateRightThenDoneOpensCartoon() throws Exception {
        CropActivity a = open(Uri.fromFile(image()));
        assertEquals(CartoonActivity.class.getName(), click(a, R.id.btnRotateRight, R.id.btnDone));
        Bitmap out = CropActivity.pendingBitmap;
        // After a quarter turn the 300x200 image is 200 wide, and the crop handed on is 200x200.
        assertEquals(200, out.getWidth());
        assertEquals(200, out.getHeight());
        // clockwise: the red left half is now on top
        assertEquals(Color.RED, out.getPixel(100, 10));
        assertEquals(Color.BLUE, out.getPixel(100, 190));
    }

    @Test
    public void rotateLeftBarePathCloseAndUnreadable() throws Exception {
        // Uri.parse of a plain path gives a uri with no scheme whose path is the file path: the
        // bare-path case.
        CropActivity a = open(Uri.parse(image().getPath()));
        click(a, R.id.btnRotateLeft, R.id.btnDone);
        // A counter-clockwise turn puts the blue right half on top, the mirror image of the
        // clockwise test.
        assertEquals(Color.BLUE, CropActivity.pendingBitmap.getPixel(100, 10));
        assertEquals(Color.RED, CropActivity.pendingBitmap.getPixel(100, 190));
        a.findViewById(R.id.btnClose).performClick();
        assertTrue(a.isFinishing());

        // A file uri to a file that does not exist must set no image, show the unreadable message
        // and finish the screen.
        a = open(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "none.png")));
        assertNull(a.cropView.getDrawable());
        assertEquals(a.getString(R.string.image_not_readable), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
