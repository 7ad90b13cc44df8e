// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape), which no registry here serves.
// Builds a GradientDrawable (fill, stroke, corner radii) from the shape_* XML attributes and the
// setters, and puts it behind its view with intoBackground().
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.zensavik.sport.R;

public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /** Reads the attributes of R.styleable.ShapeView and, when any is set, applies them. */
    public ShapeDrawableBuilder(View view, TypedArray array) {
        this.view = view;
        solidColor = array.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        strokeColor = array.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        float radius = array.getDimension(R.styleable.ShapeView_shape_radius, 0);
        topLeftRadius = array.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        topRightRadius = array.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        bottomLeftRadius = array.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        bottomRightRadius = array.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        if (array.getIndexCount() > 0) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // Always a plain rectangle built from fill, stroke and corner radii. The library's other
        // shape kinds, gradients, shadows and per-state colours are not read or drawn here.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadii(new float[] {
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
