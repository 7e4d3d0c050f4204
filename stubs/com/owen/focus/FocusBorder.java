/*
 * build adds one hidden, transparent View with a stroke to the activity's content frame. onFocus
 * then resizes and places it over the focused view's window position and shows it at once. The
 * shadow and asColor settings change nothing.
 */
package com.owen.focus;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in: FocusBorder (com.owen:focus) is not served; a stroked frame laid over the focused view. */
public class FocusBorder {
    private final View border;
    private final GradientDrawable drawable;

    private FocusBorder(View border, GradientDrawable drawable) {
        this.border = border;
        this.drawable = drawable;
    }

    public void setVisible(boolean visible) {
        border.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Moves the frame onto the view's on-screen bounds, scaled about its centre, and shows it. */
    public void onFocus(View view, Options options) {
        View parent = (View) border.getParent();
        int[] at = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(at);
        parent.getLocationInWindow(base);
        // Only the frame is scaled; the focused view keeps its size. For example, a 100 px view at
        // scale 1.1 gets a 110 px frame moved 5 px left.
        int width = Math.round(view.getWidth() * options.scaleX);
        int height = Math.round(view.getHeight() * options.scaleY);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) border.getLayoutParams();
        lp.width = width;
        lp.height = height;
        lp.leftMargin = at[0] - base[0] - (width - view.getWidth()) / 2;
        lp.topMargin = at[1] - base[1] - (height - view.getHeight()) / 2;
        border.setLayoutParams(lp);
        drawable.setCornerRadius(options.roundRadius);
        border.setVisibility(View.VISIBLE);
    }

    /** Shadow settings are accepted and not drawn. */
    public static class Builder {
        private int borderColorRes;
        private int borderWidthUnit;
        private float borderWidth;

        public Builder asColor() {
            return this;
        }

        public Builder borderColorRes(int colorRes) {
            borderColorRes = colorRes;
            return this;
        }

        public Builder borderWidth(int unit, float width) {
            borderWidthUnit = unit;
            borderWidth = width;
            return this;
        }

        public Builder shadowColorRes(int colorRes) {
            return this;
        }

        public Builder shadowWidth(int unit, float width) {
            return this;
        }

        /** Adds the (hidden) frame over the activity's content. */
        public FocusBorder build(Activity activity) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT);
            int width = Math.round(TypedValue.applyDimension(borderWidthUnit, borderWidth, activity.getResources().getDisplayMetrics()));
            drawable.setStroke(width, ContextCompat.getColor(activity, borderColorRes));
            View border = new View(activity);
            border.setBackground(drawable);
            border.setVisibility(View.INVISIBLE);
            FrameLayout content = activity.findViewById(android.R.id.content);
            content.addView(border, new FrameLayout.LayoutParams(0, 0));
            return new FocusBorder(border, drawable);
        }
    }

    public static class Options {
        final float scaleX;
        final float scaleY;
        final float roundRadius;

        Options(float scaleX, float scaleY, float roundRadius) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.roundRadius = roundRadius;
        }
    }

    public static class OptionsFactory {
        public static Options get(float scaleX, float scaleY, float roundRadius) {
            return new Options(scaleX, scaleY, roundRadius);
        }
    }
}
