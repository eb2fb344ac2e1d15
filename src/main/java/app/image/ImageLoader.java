package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.cyroro.translate.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import o000000O.OooO;

import o00Oo0.OooOO0O;

import o0ooOOo.o0OoOo0_2;
import o0ooOOo.oo000o_2;

public class ImageLoader {
    public static void loadRoundedImage(Context context, String url, int cornerRadius, int placeHoleDrawable, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO target = new OooO()
                .OooOoO0(placeHoleDrawable)
                .OooOoOO(placeHoleDrawable);
        target = target.o0000O0(new o0OoOo0_2(cornerRadius, cornerRadius, 0, 0))
                .o0OOO0o(placeHoleDrawable);
        Glide.with(context)
                .load(url)
                .apply(target)
                .into(imageView);
    }

    public static RequestBuilder<Drawable> getRoundedRequest(Context context, Object url, int placeHoleDrawable) {
        return Glide
                .with(context)
                .load(url)
                .apply(new OooO()
                        .o0OOO0o(placeHoleDrawable)
                        .OooOo00()
                        .o00000Oo(new RoundedCornersTransformation(8)));

    }

    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = OooO.o0000O()
                .OooOOoo(OooOO0O.OooO0O0)
                .o00000O0(true);
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void loadBitmapRounded(Context context, Bitmap bitmap, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO target = new OooO()
                .OooOoO0(R.drawable.shape_corner_white)
                .OooOoOO(R.drawable.shape_corner_white);
        target = target.o0000O0(new oo000o_2(cornerRadius))
                .o0OOO0o(R.drawable.shape_corner_white);
        Glide.with(context)
                .load(bitmap)
                .apply(target)
                .into(imageView);
    }

    public static void loadRoundedUrl(Context context, String url, int cornerRadius, int placeholderResId, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .OooOoO0(placeholderResId)
                .OooOoOO(placeholderResId);
        requestOptions = requestOptions.o0000O0(new oo000o_2(cornerRadius))
                .o0OOO0o(placeholderResId);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = OooO.o0000O()
                .OooOOoo(OooOO0O.OooO0O0)
                .OooOoO(context.getResources().getDrawable(R.mipmap.ic_head_default))
                .o0Oo0oo(context.getResources().getDrawable(R.mipmap.ic_head_default))
                .o00000O0(true);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadRoundedUrlWithRadius(Context context, String url, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .OooOoO0(R.drawable.shape_corner_white)
                .OooOoOO(R.drawable.shape_corner_white);
        requestOptions = requestOptions.o0000O0(new oo000o_2(cornerRadius))
                .o0OOO0o(R.drawable.shape_corner_white);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadBlurredResource(Context context, int drawable, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .o00000Oo(new CircleCropTransformation(context, 2, Color.parseColor("#ccffffff")));
        Glide.with(context)
                .load(drawable)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void loadBlurredUrl(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .OooOoO(context.getResources().getDrawable(R.drawable.shape_corner_white))
                .o0OOO0o(R.drawable.shape_corner_white)
                .OooOOO0()
                .OooOOoo(OooOO0O.OooO00o)
                .o00000Oo(new CircleCropTransformation(context, 2, Color.parseColor("#ccffffff")));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .OooOo00()
                .OooOOoo(OooOO0O.OooO0Oo);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView, int placeholderResId) {
        if (context == null) {
            return;
        }
        OooO requestOptions = new OooO()
                .OooOoO0(placeholderResId)
                .o0OOO0o(placeholderResId);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadEmptyPlaceholder(Context context, int resId, int cornerRadius, ImageView imageView) {
        if (context == null) {
            return;
        }
        OooO target = new OooO()
                .OooOoO0(R.mipmap.ic_empty)
                .OooOoOO(R.mipmap.ic_empty);
        target = target.o0000O0(new oo000o_2(cornerRadius))
                .o0OOO0o(R.mipmap.ic_empty);
        Glide.with(context)
                .load(resId)
                .apply(target)
                .into(imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }
}
