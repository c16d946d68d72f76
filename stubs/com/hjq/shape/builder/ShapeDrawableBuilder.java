// Stands in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView, not served here): collects a
// fill, gradient and stroke for a view and sets them as its background, a GradientDrawable that keeps the shape and
// corners of the background the view had.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int mShape = GradientDrawable.RECTANGLE;
    private float mRadius;
    private float[] mRadii;
    private Integer mSolidColor;
    private int[] mSolidGradientColors;
    private Integer mStrokeColor;

    /**
     * The library's builder takes shape, corners and fill from the view's XML shape attributes,
     * while this one copies them only from a GradientDrawable background; any other background
     * gives a rectangle with square corners and no fill.
     */
    public ShapeDrawableBuilder(View view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            mShape = drawable.getShape();
            mRadius = drawable.getCornerRadius();
            mRadii = drawable.getCornerRadii();
            if (drawable.getColor() != null) {
                mSolidColor = drawable.getColor().getDefaultColor();
            }
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        mSolidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        if (mRadii != null) {
            drawable.setCornerRadii(mRadii);
        } else {
            drawable.setCornerRadius(mRadius);
        }
        if (mSolidGradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mSolidGradientColors);
        } else if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeColor != null) {
            drawable.setStroke(Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density)), mStrokeColor);
        }
        mView.setBackground(drawable);
    }
}
