/*
 * Turns an image uri into a decoded bitmap and throws IOException instead of returning null.
 */
package app.cartoon.main.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;

public class ImageLoader {

    /**
     * Decodes the image file that the uri names: the picker hands a bare path, the camera a file
     * uri, and both give the file's path.
     */
    public static Bitmap loadBitmap(Uri uri, Context context) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
        // BitmapFactory reports a missing or undecodable file as null. The exception names the uri
        // so a caller can report which image failed.
        if (bitmap == null) {
            throw new IOException("Cannot decode an image from " + uri);
        }
        return bitmap;
    }
}
