package com.youth.banner;

import android.view.View;

/** Stand-in: Banner (com.youth.banner) is not served; the animation played when the banner switches image. */
public abstract class Transformer {
    public static final Class<? extends Transformer> ForegroundToBackground = ForegroundToBackgroundTransformer.class;

    public abstract void transform(View view);

    /** The new image starts larger and faded, and settles back to its place. */
    public static class ForegroundToBackgroundTransformer extends Transformer {
        @Override
        public void transform(View view) {
            view.setScaleX(1.2f);
            view.setScaleY(1.2f);
            view.setAlpha(0f);
            view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(500).start();
        }
    }
}
