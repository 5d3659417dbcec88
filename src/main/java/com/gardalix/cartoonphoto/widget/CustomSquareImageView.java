package com.gardalix.cartoonphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {
    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is set from the measured width, making the view square regardless of the
        // parent's height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
