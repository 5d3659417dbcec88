package com.gardalix.cartoonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.gardalix.cartoonphoto.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "a.png"));
    // Robolectric's MediaStore shadow never reads the file; it sizes its bitmap from these hints.
    { ShadowBitmapFactory.provideWidthAndHeightHints(uri, 30, 20); }
    /**
     * Must stay after the hints block: Java runs field initialisers and instance blocks in textual
     * order, so the hints exist before setup loads the image.
     */
    ShareActivity a = Robolectric.buildActivity(ShareActivity.class,
            new Intent().putExtra("imageSaveLocation", uri.getPath())).setup().get();

    Intent click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    void assertSend(Intent i, String pkg) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("image/*", i.getType());
        assertEquals(uri, i.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(pkg, i.getPackage());
    }

    @Test
    public void showsAndSharesToFacebook() {
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgShare)).getDrawable()).getBitmap();
        assertEquals(30, b.getWidth());
        assertEquals(20, b.getHeight());
        assertSend(click(R.id.btnShareFace), "com.facebook.katana");
    }

    @Test
    public void otherButtons() {
        assertSend(click(R.id.btnShareInstagram), "com.instagram.android");
        assertSend(click(R.id.btnShareMessage), "com.facebook.orca");
        Intent c = click(R.id.btnShareMore);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        // More wraps a send with no package in a chooser.
        assertSend(c.getParcelableExtra(Intent.EXTRA_INTENT), null);
        Intent h = click(R.id.btnHome);
        assertEquals(MainActivity.class.getName(), h.getComponent().getClassName());
        assertTrue((h.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Home starts MainActivity with CLEAR_TOP but leaves this screen open; only Close finishes
        // it.
        assertFalse(a.isFinishing());
        click(R.id.btnClose);
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingAppGivesToast() {
        // With activity checking on, a start that no installed activity resolves throws
        // ActivityNotFoundException, so each of the three targeted shares starts nothing and shows
        // the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int id : new int[] {R.id.btnShareFace, R.id.btnShareInstagram, R.id.btnShareMessage}) {
            assertNull(click(id));
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.app_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
