// Stand-in for ShadowLayout (com.lihang), which no registry here serves: a FrameLayout that draws
// a rounded, filled card with a soft shadow around it; children sit inside the shadow margin.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zensavik.sport.R;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        // Only these six attributes are read here; the library's ShadowLayout also takes strokes,
        // per-corner radii and hiding the shadow on single sides, which this ignores.
        cornerRadius = array.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        shadowLimit = array.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * density);
        int shadowColor = array.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        float offsetX = array.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        float offsetY = array.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        int background = array.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        array.recycle();
        paint.setColor(background);
        paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
