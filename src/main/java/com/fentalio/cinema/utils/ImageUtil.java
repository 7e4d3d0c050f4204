package com.fentalio.cinema.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fentalio.cinema.R;

public class ImageUtil {

    /**
     * Default image on error; the ImageView's own scale type decides the fit.
     */
    private static RequestOptions options = new RequestOptions().error(R.mipmap.img_default).diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * A screen already closed (a reply that came after it) gets nothing: Glide refuses a destroyed activity.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
