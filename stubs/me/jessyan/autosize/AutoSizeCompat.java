package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in: AndroidAutoSize (me.jessyan:autosize) is not served; sets the density so the design size spans the screen. */
public class AutoSizeCompat {
    /** The design size (dp) spans the screen width when isBaseOnWidth, else its height; font scale is kept. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenPx = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screenPx <= 0 || sizeInDp <= 0) {
            // not initialised
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = screenPx / sizeInDp;
        dm.scaledDensity = density * (dm.scaledDensity / dm.density);
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
