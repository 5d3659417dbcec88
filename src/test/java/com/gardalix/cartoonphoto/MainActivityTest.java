/*
 * Robolectric tests of the main screen, each run against a freshly set-up MainActivity. click()
 * and back() press a view or Back, drain the main looper, then return what Robolectric recorded:
 * the next started intent or the latest alert dialog. The tests check where each button leads and
 * how the capture result goes on to CropActivity. They also check which back dialog appears once
 * the "action" and "rate" preference flags are set.
 */
package com.gardalix.cartoonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;
import app.cartoon.main.utils.AppSettings;
import com.gardalix.cartoonphoto.activity.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Main screen: Photo, Camera, Album buttons and the back dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test method, so every test gets its own activity,
     * already through create, start and resume.
     */
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    SharedPreferences p = new AppSettings(a).prefs;

    Intent click(int id) {
        a.findViewById(id).performClick();
        // Robolectric's paused main looper runs posted work only when idled; without this, a start
        // posted by the click would not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    AlertDialog back() {
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void photo() {
        assertEquals(ImagePickerActivity.class.getName(), click(R.id.btnPhoto).getComponent().getClassName());
    }

    @Test
    public void album() {
        assertEquals(MyImageActivity.class.getName(), click(R.id.btnAlbum).getComponent().getClassName());
    }

    @Test
    public void camera() throws Exception {
        a.findViewById(R.id.btnCamera).performClick();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, r.requestCode);
        assertEquals("android.media.action.IMAGE_CAPTURE", r.intent.getAction());
        // "output" is the key of MediaStore.EXTRA_OUTPUT, which names where the camera app should
        // write the photo.
        Uri out = r.intent.getParcelableExtra("output");
        assertEquals("file", out.getScheme());
        File f = new File(out.getPath());
        // Acts as the camera app: creates the folder and writes three bytes at the requested path
        // before reporting RESULT_OK.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(out, crop.getData());

        // The system recreates the screen while the camera app is in front.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.btnCamera).performClick();
        out = shadowOf(c.get()).getNextStartedActivityForResult().intent.getParcelableExtra("output");
        // recreate destroys the instance that launched the camera and builds a new one, so the
        // crop Uri checked below must carry over from the old instance.
        c.recreate();
        c.get().onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(out, shadowOf(c.get()).getNextStartedActivity().getData());
    }

    @Test
    public void cameraResultOnlyOkForRequest1() {
        a.findViewById(R.id.btnCamera).performClick();
        // Clears the camera intent, so the assertNull below sees only starts caused by the two
        // results.
        shadowOf(a).getNextStartedActivity();
        // A wrong request code with RESULT_OK, then the right code with RESULT_CANCELED; neither
        // may start cropping.
        a.onActivityResult(2, Activity.RESULT_OK, null);
        a.onActivityResult(1, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backShowsRateDialogLaterFinishes() {
        AlertDialog d = back();
        assertNotNull(d.findViewById(R.id.mRatingBar));
        assertNotNull(d.findViewById(R.id.btnRate));
        // The first Back shows the rate dialog; its Cancel closes it and finishes the screen.
        d.findViewById(R.id.btnCancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void ratingSetsActionThenExitDialog() {
        ((RatingBar) back().findViewById(R.id.mRatingBar)).setRating(4);
        // Any rating sets "action", and after that Back shows the exit dialog, which has no Rate
        // button.
        assertTrue(p.getBoolean("action", false));
        AlertDialog d = back();
        assertNull(d.findViewById(R.id.btnRate));
        d.findViewById(R.id.btnNo).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        back().findViewById(R.id.btnYes).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateSetsRateOpensStoreThenExitDialog() {
        AlertDialog d = back();
        d.findViewById(R.id.btnRate).performClick();
        assertTrue(p.getBoolean("rate", false));
        assertFalse(p.getBoolean("action", false));
        assertFalse(d.isShowing());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=com.gardalix.cartoonphoto", i.getDataString());
        assertNotNull(back().findViewById(R.id.btnYes));
    }
}
