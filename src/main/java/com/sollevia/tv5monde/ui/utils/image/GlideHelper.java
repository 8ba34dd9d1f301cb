/*
 * Builds Glide requests that load an image URL into an ImageView. The overloads differ in
 * placeholder handling: a resource-id placeholder is loaded as its own request and reused as the
 * URL's thumbnail, a Drawable is set as a plain placeholder, and two short forms use
 * R.drawable.placeholder with fit-center or center-crop scaling. The last form can blur the image
 * instead. When a non-null bitmap transformation is passed, it is applied with center crop so the
 * image is cropped and transformed.
 */
package com.sollevia.tv5monde.ui.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.sollevia.tv5monde.GlideApp;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.image.blur.BlurTransformation;

public class GlideHelper {

    /**
     * The placeholder request is shown in imageHolder at once and then becomes the thumbnail of
     * the URL request, so the same transformed placeholder stays visible until the full image
     * arrives.
     */
    public static void load(Context context, String imageUrl, ImageView imageHolder, int placeholder, Transformation<Bitmap> transparent) {
        RequestBuilder<Drawable> thumbRequest = GlideApp.with(context)
                .load(placeholder)
                .fitCenter();

        if (transparent != null) {
            thumbRequest.centerCrop().transform(transparent);
        }

        // In Glide, a later into call on the same view replaces this request, after which the
        // placeholder shows as the thumbnail.
        thumbRequest.into(imageHolder);

        // dontAnimate swaps the full image in without a crossfade from the thumbnail.
        RequestBuilder<Drawable> fullRequest = GlideApp.with(context)
                .load(imageUrl)
                .fitCenter()
                .thumbnail(thumbRequest)
                .dontAnimate();

        if (transparent != null) {
            fullRequest.centerCrop().transform(transparent);
        }

        fullRequest.into(imageHolder);
    }

    /**
     * Here the Drawable is only a placeholder: it is not loaded as a request, so the
     * transformation applies to the URL image only.
     */
    public static void load(Context context, String imageUrl, ImageView imageHolder, Drawable placeholder, Transformation<Bitmap> transparent) {
        RequestBuilder<Drawable> fullRequest = GlideApp.with(context)
                .load(imageUrl)
                .fitCenter()
                .placeholder(placeholder)
                .dontAnimate();

        if (transparent != null) {
            fullRequest.centerCrop().transform(transparent);
        }

        fullRequest.into(imageHolder);
    }

    /**
     * Uses plain Glide.with rather than GlideApp and takes no transformation.
     */
    public static void load(Context context, String imageUrl, ImageView imageHolder) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .fitCenter()
                .dontAnimate()
                .into(imageHolder);
    }

    public static void loadCenterCrop(Context context, String imageUrl, ImageView imageHolder) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .dontAnimate()
                .into(imageHolder);
    }

    /**
     * blur is unboxed, so it must be non-null; this form sets no placeholder.
     */
    public static void load(Context context, String imageUrl, ImageView imageHolder, Boolean blur) {

        RequestBuilder<Drawable> drawableRequestBuilder = GlideApp.with(context)
                .load(imageUrl)
                .fitCenter();

        if (blur) {
            drawableRequestBuilder.transform(new BlurTransformation(context));
        }

        drawableRequestBuilder.into(imageHolder);
    }
}
