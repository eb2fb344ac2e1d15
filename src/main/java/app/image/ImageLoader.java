/*
 * Static shortcuts over Glide that load a URL, resource id or bitmap into an ImageView with a
 * preset shape and placeholder. Each void loader returns at once when context is null, builds a
 * RequestOptions, then runs Glide.with(context).load(model).apply(options).into(view).
 * getRoundedRequest instead returns the unfinished RequestBuilder for the caller to target and
 * does no null check. Shapes come from Glide's RoundedCorners, GranularRoundedCorners and
 * circleCrop, or from CircleCropTransformation and RoundedCornersTransformation in this package.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.cyroro.translate.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {
    /**
     * GranularRoundedCorners(r, r, 0, 0) rounds only the top-left and top-right corners; one
     * drawable serves as placeholder while loading, error on failure and fallback for a null url.
     */
    public static void loadRoundedImage(Context context, String url, int cornerRadius, int placeHoleDrawable, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions target = new RequestOptions()
                .error(placeHoleDrawable)
                .fallback(placeHoleDrawable);
        target = target.transform(new GranularRoundedCorners(cornerRadius, cornerRadius, 0, 0))
                .placeholder(placeHoleDrawable);
        Glide.with(context)
                .load(url)
                .apply(target)
                .into(imageView);
    }

    /**
     * The model is an Object so any source Glide accepts can be passed; dontAnimate skips the
     * crossfade, and the 8 dp radius is written into RoundedCornersTransformation's static field,
     * changing it for every instance of that class.
     */
    public static RequestBuilder<Drawable> getRoundedRequest(Context context, Object url, int placeHoleDrawable) {
        return Glide
                .with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeHoleDrawable)
                        .dontAnimate()
                        .transform(new RoundedCornersTransformation(8)));

    }

    /**
     * NONE plus skipMemoryCache means nothing is cached, so each call decodes and circle-crops the
     * resource again.
     */
    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * cornerRadius goes straight to RoundedCorners as pixels; the white corner shape stands in
     * while loading, on failure and for a null bitmap.
     */
    public static void loadBitmapRounded(Context context, Bitmap bitmap, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions target = new RequestOptions()
                .error(R.drawable.shape_corner_white)
                .fallback(R.drawable.shape_corner_white);
        target = target.transform(new RoundedCorners(cornerRadius))
                .placeholder(R.drawable.shape_corner_white);
        Glide.with(context)
                .load(bitmap)
                .apply(target)
                .into(imageView);
    }

    /**
     * Same steps as loadBitmapRounded but for a url, with the caller's drawable in all three
     * placeholder roles.
     */
    public static void loadRoundedUrl(Context context, String url, int cornerRadius, int placeholderResId, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(placeholderResId)
                .fallback(placeholderResId);
        requestOptions = requestOptions.transform(new RoundedCorners(cornerRadius))
                .placeholder(placeholderResId);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Uncached circle crop like loadResourceImage, with the default head image while loading and
     * on error; no fallback is set.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(context.getResources().getDrawable(R.mipmap.ic_head_default))
                .placeholder(context.getResources().getDrawable(R.mipmap.ic_head_default))
                .skipMemoryCache(true);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same as loadRoundedUrl with the white corner shape fixed as placeholder, error and fallback.
     */
    public static void loadRoundedUrlWithRadius(Context context, String url, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.shape_corner_white)
                .fallback(R.drawable.shape_corner_white);
        requestOptions = requestOptions.transform(new RoundedCorners(cornerRadius))
                .placeholder(R.drawable.shape_corner_white);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Draws the resource through CircleCropTransformation with a 2 dp ring in #ccffffff, white at
     * alpha 0xcc of 0xff.
     */
    public static void loadBlurredResource(Context context, int drawable, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCropTransformation(context, 2, Color.parseColor("#ccffffff")));
        Glide.with(context)
                .load(drawable)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Same circle and ring as loadBlurredResource, cached on disk as both source and result by
     * DiskCacheStrategy.ALL; the white shape shows while loading and on error.
     */
    public static void loadBlurredUrl(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(context.getResources().getDrawable(R.drawable.shape_corner_white))
                .placeholder(R.drawable.shape_corner_white)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCropTransformation(context, 2, Color.parseColor("#ccffffff")));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * RESOURCE keeps only the decoded result on disk, not the downloaded source; no placeholder or
     * error image is set.
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * No transform and no fallback, so placeholderResId shows only while loading and on failure.
     */
    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView, int placeholderResId) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(placeholderResId)
                .placeholder(placeholderResId);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * ic_empty fills the placeholder, error and fallback roles around a rounded-corner resource
     * load.
     */
    public static void loadEmptyPlaceholder(Context context, int resId, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions target = new RequestOptions()
                .error(R.mipmap.ic_empty)
                .fallback(R.mipmap.ic_empty);
        target = target.transform(new RoundedCorners(cornerRadius))
                .placeholder(R.mipmap.ic_empty);
        Glide.with(context)
                .load(resId)
                .apply(target)
                .into(imageView);
    }

    /**
     * Glide defaults only: no placeholder, transform or cache override.
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }
}
