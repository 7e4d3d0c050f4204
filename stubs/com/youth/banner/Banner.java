/*
 * start shows image 0 and, when there are two or more images, posts next. next advances current
 * modulo the list size and reposts itself, so two images alternate 0, 1, 0. The transformer is
 * built reflectively and applied to the single ImageView after each image. A class without a
 * no-argument constructor leaves no transformer.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Banner (com.youth.banner) is not served; shows the images one at a time, switching every delay ms while playing. */
public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private Transformer transformer;
    private int delayTime = 2000;
    private List<?> images = new ArrayList<>();
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setBannerAnimation(Class<? extends Transformer> transformerClass) {
        try {
            transformer = transformerClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            transformer = null;
        }
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImages(List<?> imageList) {
        images = imageList;
    }

    /** Shows the first image and, with more than one, switches every delay ms. */
    public void start() {
        stopAutoPlay();
        show(0);
        if (images.size() > 1) {
            handler.postDelayed(next, delayTime);
        }
    }

    public void update(List<?> imageList) {
        setImages(imageList);
        start();
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // no loads into a closed screen
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        if (images.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        current = index % images.size();
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(current), imageView);
        }
        if (transformer != null) {
            transformer.transform(imageView);
        }
    }
}
