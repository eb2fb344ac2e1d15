/*
 * Static helpers that load images into ImageViews through Glide, in plain, circular,
 * bordered-circle or 260-pixel thumbnail form, plus one that grabs a video frame with
 * MediaMetadataRetriever. The helpers that check the context return without loading when it is
 * null.
 */
package com.melretia.onlinelibrary.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melretia.onlinelibrary.R;

import java.io.IOException;
import java.util.HashMap;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {

    public static Bitmap getVideoIcon(String url) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(url, new HashMap());
            // The time is in microseconds, so 10,000,000 asks for the 10 s mark;
            // OPTION_CLOSEST_SYNC returns the sync frame closest to it rather than decoding the
            // exact frame.
            Bitmap bitmap = retriever.getFrameAtTime(10000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            return bitmap;
        } finally {
            // Released in finally so the native retriever is freed even when setDataSource or the
            // frame grab throws.
            retriever.release();
        }
    }

    public static void loadCircleImage(Context context, int id, ImageView imageView) {

        if (context == null) {
            return;
        }

        // Both the disk and memory caches are skipped, so each call decodes the resource again.
        RequestOptions target = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(id).apply(target).into(imageView);
    }

    public static void loadCircleImageWithStroke(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions target = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(new GlideCircleWithBorder(context, 2, Color.parseColor("#ccffffff")));
        Glide.with(context)
                .load(url)
                .apply(target)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageCache(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions target = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        // asBitmap makes an animated source show a single still frame.
        Glide.with(context).asBitmap().load(url).apply(target).into(imageView);
    }

    public static void loadLocalImage(Context context, int res, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(res).into(imageView);
    }

    public static void loadThum(Context context, String url, ImageView imageView) {//加载视频或者图片的缩略图
        RequestOptions target = new RequestOptions()
                .override(260, 260)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(target)
                .into(imageView);
    }

    public static void loadVideo(Context context, String url, ImageView imageView) {//加载视频或者图片的缩略图
        // Same request options as loadThum; the video binder uses this one for its frame.
        RequestOptions target = new RequestOptions()
                .override(260, 260)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(target)
                .into(imageView);

    }

    public static void loadCircleImage(Context context, String url, int id, ImageView imageView) {

    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {

        if (context == null) {
            return;
        }

        // Unlike the resource overload, results are cached on disk and in memory, and the default
        // user icon stands in while loading and on failure.
        RequestOptions target = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.user_icon_default)
                .error(R.mipmap.user_icon_default);
        Glide.with(context).load(url).apply(target).into(imageView);
    }

    public static void loadCircleImageWithStroke(Context context, int id, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(id)
                .apply(new RequestOptions().transform(new GlideCircleWithBorder(context, 2, Color.parseColor("#ccffffff"))))
                .into(imageView);
    }

}
