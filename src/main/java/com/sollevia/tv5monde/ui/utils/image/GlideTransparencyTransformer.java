/*
 * A Glide bitmap transformation that redraws the source at a fixed alpha onto a cleared ARGB_8888
 * bitmap of the same size. equals, hashCode and the disk cache key all combine the class ID with
 * alpha, so Glide keeps a separate cached result for each alpha value.
 */
package com.sollevia.tv5monde.ui.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws the image with the given alpha, 0 (invisible) to 255 (opaque).
 */
public class GlideTransparencyTransformer extends BitmapTransformation {

    private static final String ID = "com.sollevia.tv5monde.ui.utils.image.GlideTransparencyTransformer";

    private final int alpha;

    public GlideTransparencyTransformer(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the source's own size and ignores outWidth and outHeight, so any resizing must come
        // from another transformation.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // A pooled bitmap may still hold old pixels. Erasing it to fully transparent leaves only
        // the faded source visible.
        result.eraseColor(0);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Paint alpha scales each pixel's own alpha: at 128, a pixel with alpha 100 ends near 50,
        // and an opaque pixel ends near 128.
        paint.setAlpha(alpha);
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTransparencyTransformer && ((GlideTransparencyTransformer) o).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + alpha;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + alpha).getBytes(Charset.forName("UTF-8")));
    }
}
