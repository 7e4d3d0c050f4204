package org.evilbinary.tv.util;

import android.view.View;

/** Stand-in: evilbinary TvWidget (org.evilbinary.tv) is not served; focus zoom in/out animations. */
public class AnimateFactory {
    private static final float DEFAULT_SCALE = 1.1f;
    private static final long DURATION = 200;

    public static void zoomInView(View view) {
        zoomInView(view, DEFAULT_SCALE);
    }

    public static void zoomInView(View view, float scale) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
    }

    public static void zoomOutView(View view) {
        zoomOutView(view, DEFAULT_SCALE);
    }

    /** Back to the view's own size, whatever scale it was zoomed to. */
    public static void zoomOutView(View view, float scale) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }
}
