/*
 * Each frame, the image is clipped to a rounded rectangle sized to the view's current width and
 * height.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn inside a rectangle with 8dp round corners.
 */
public class RoundedImageView1 extends AppCompatImageView {

    private Path path = new Path();
    private RectF rect = new RectF();
    private float radius;

    public RoundedImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is in pixels: 8 × density, so 16 px at xhdpi (density 2.0).
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset so that the path does not add another rectangle on every draw.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore keep the clip from affecting whatever draws on the canvas afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
