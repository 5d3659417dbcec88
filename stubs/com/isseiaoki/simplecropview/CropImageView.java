// Stand-in for SimpleCropView's CropImageView: an ImageView that holds its source bitmap,
// rotates it by quarter turns and crops its centred square.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Crop mode: the stand-in always crops the square. */
    public enum CropMode {
        SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_M90D(-90);

        final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the real view changes the shape of its crop frame.
     */
    public void setCropMode(CropMode mode) {
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Rotates the shown bitmap (clockwise for a positive angle). */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees.value);
            setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }

    /** A new bitmap with the centred square of the shown one, or null when none is shown. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // The real view crops the frame the user placed, while this one always takes the centred
        // square.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(square).drawBitmap(bitmap, (side - bitmap.getWidth()) / 2, (side - bitmap.getHeight()) / 2, null);
        return square;
    }
}
