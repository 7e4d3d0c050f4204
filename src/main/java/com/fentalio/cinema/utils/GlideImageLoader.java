/*
 * Banner image loader that hands each path to Glide and loads it into the given ImageView using
 * one shared set of request options.
 */
package com.fentalio.cinema.utils;

import android.content.Context;
import android.widget.ImageView;

import com.fentalio.cinema.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * Fit-center scaling, the default image on load error, and disk caching of all data.
     */
    private static RequestOptions options = RequestOptions.fitCenterTransform().error(R.mipmap.img_default).diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
