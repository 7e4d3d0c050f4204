package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;

/** Stand-in: AndroidAutoSize (me.jessyan:autosize) is not served; init and per-activity density conversion. */
public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
    }
}
