/*
 * Runnable that writes CartoonActivity.sharedBitmap as a PNG into a Cartoon Gallery folder on
 * external storage. It then recycles the bitmap, asks the media scanner to index the file, waits
 * one second and dismisses the activity's save dialog. The file path is left in
 * activity.savedPath, which ShareLaunchListener later passes to ShareActivity.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.gardalix.cartoonphoto.activity.CartoonActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver implements Runnable {
	public final CartoonActivity activity;

	public ImageSaver(CartoonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			File folder = new File(Environment.getExternalStorageDirectory().getPath(), "/Cartoon Gallery");
			// If the folder neither exists nor can be created, nothing is written and the dialog
			// is not dismissed.
			if (folder.exists() || folder.mkdirs()) {
				// The millisecond timestamp gives each save its own name, in the form
				// Photo_<millis>.png.
				String filename = "Photo_" + System.currentTimeMillis() + ".png";
				// savedPath is set before writing, so it holds the path even when the write fails.
				activity.savedPath = folder.getPath() + File.separator + filename;
				File f = new File(activity.savedPath);
				try {
					if (!f.exists()) f.createNewFile();
					// The stream is closed on the failure path too.
					try (FileOutputStream out = new FileOutputStream(f)) {
						CartoonActivity.sharedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
						out.flush();
						out.close();
					}
					// After recycle the bitmap can no longer be drawn or compressed.
					CartoonActivity.sharedBitmap.recycle();
					activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The pause and the dismiss run whether or not the write succeeded, because the
				// inner catch absorbs write errors. Exceptions outside it, including from sleep or
				// dismiss, are dropped by the outer catch.
				Thread.sleep(1000);
				activity.saveDialog.dismiss();
			}
		} catch (Exception e) {}
	}
}
