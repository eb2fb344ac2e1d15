/*
 * Glide bitmap transformation that cuts the centered square of the source into a circle and, when
 * given a border, strokes a ring along its edge. transform ignores the requested output size and
 * hands the bitmap to circleCrop, which paints through a shader onto a pooled or newly made
 * ARGB_8888 bitmap.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransformation extends BitmapTransformation {
    private Paint mBorderPaint;
    private float mBorderWidth;
    /**
     * Leaves mBorderPaint null and mBorderWidth 0, so circleCrop keeps the full shorter side and
     * draws no ring.
     */
    public CircleCropTransformation(Context context) {
    }

    public CircleCropTransformation(Context context, int borderWidthDp, int borderColor) {
        // Border dp times system density, e.g. 2 dp at density 3 gives 6 px, used both as the size
        // inset and as the stroke width.
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;

        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        // 裁成正方形，边长扣掉半个边框宽度
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        // Example: a 400x300 source with a 6 px border gives size (int)(300 - 3) = 297, x = 51, y
        // = 1.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            // A stroke straddles its path, so pulling the radius in by half the width keeps the
            // whole ring inside the bitmap.
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }



}
