/*
 * Produces a small blurred copy of a Glide image. transform shrinks the source by SAMPLING, then
 * runs blurLines twice: first along rows from pixels into buffer, then along columns from buffer
 * back into pixels. It copies the result into a pooled bitmap. With no parameters, every instance
 * is equal and all share one cache key.
 */
package com.sollevia.tv5monde.ui.utils.image.blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the image: scales it down, then box-blurs it across and down. The view scales it back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.sollevia.tv5monde.ui.utils.image.blur.BlurTransformation";
    private static final int SAMPLING = 8;
    private static final int RADIUS = 2;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1000×600 source becomes 125×75. Any side under 8 pixels becomes 1 pixel,
        // never 0.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Row pass: each of the height lines starts at line*width and steps by 1. The next call is
        // the column pass: each of the width lines starts at line and steps by width.
        blurLines(pixels, buffer, height, width, width, 1);
        blurLines(buffer, pixels, width, height, 1, width);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the source itself when no scaling is needed, as for a 1×1
        // source. That bitmap belongs to Glide, so only a separate copy is recycled.
        if (scaled != toTransform) {
            scaled.recycle();
        }
        return result;
    }

    /**
     * Averages each pixel with its RADIUS neighbours along its line, channel by channel.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int length, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at both ends of a line. In a line of at least 5 pixels, n
                // is 3 at the first and last pixel and 5 in the interior.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = src[line * lineStep + k * step];
                    // The unsigned shift keeps alpha in the 0–255 range; the other channels are
                    // masked to 8 bits.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Integer division truncates: red values 10, 20 and 31 at the start of a line
                // average to 20.
                dst[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
