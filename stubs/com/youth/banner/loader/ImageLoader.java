package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in: Banner (com.youth.banner) is not served; loads one banner image into the view. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
