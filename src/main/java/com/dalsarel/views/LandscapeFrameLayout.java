package com.dalsarel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the full-screen video. When given an exact portrait area it lays its children out in the
 * swapped (landscape) size and turns them a quarter turn, so the video fills the screen sideways.
 */
public class LandscapeFrameLayout extends FrameLayout {
    private boolean rotated;

    public LandscapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        rotated = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && height > width;
        if (!rotated) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (!rotated) {
            super.onLayout(changed, left, top, right, bottom);
        } else {
            // Lay out in a height x width box, then center it; turning about the child's center
            // makes it cover this view's portrait area.
            super.onLayout(changed, 0, 0, height, width);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (rotated) {
                child.offsetLeftAndRight((width - height) / 2);
                child.offsetTopAndBottom((height - width) / 2);
            }
            child.setRotation(rotated ? 90 : 0);
        }
    }
}
