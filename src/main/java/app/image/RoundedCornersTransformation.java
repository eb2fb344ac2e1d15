/*
 * Glide transformation that center-crops to the requested size, then redraws the bitmap with
 * rounded corners through a bitmap shader. A plain rectangle painted afterwards from y=100 down
 * with the same paint leaves only the top corners round on tall images.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Static, so every constructor call overwrites the radius used by all instances; the last one
     * built wins.
     */
    private static float radius;

    public RoundedCornersTransformation() {
        this(4);
    }


    public RoundedCornersTransformation(int dp) {
        // dp to px by system density, e.g. 8 dp at density 2.75 gives 22 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private static Bitmap roundedCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 从 y=100 往下再画直角矩形，盖住下方的圆角
        RectF rect = new RectF(0f, 100, source.getWidth(), source.getHeight());
        // The shader paint makes this rectangle copy source pixels rather than a solid color; its
        // top of 100 is raw pixels, not scaled by density.
        canvas.drawRect(rect, paint);
        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Center-cropping first gives roundedCrop a bitmap of exactly outWidth by outHeight to
        // round.
        return roundedCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
