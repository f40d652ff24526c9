/*
 * Glide bitmap transformation that crops the largest centered region matching the output aspect
 * ratio and paints it as a rounded rectangle. transform sizes the crop, converts the radius into
 * crop pixels, draws the source through a clamped BitmapShader shifted by the crop origin, and
 * returns a pooled bitmap. updateDiskCacheKey folds the radius and corner flags into Glide's cache
 * key.
 */
package com.dorsanor.common.component.imageEngine.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {

    /**
     * Taken from the Glide singleton, so output bitmaps come from and return to the shared pool.
     */
    private BitmapPool bitmapPool;
    private float radius;
    private boolean cornerTopLeft;
    private boolean cornerTopRight;
    private boolean cornerBottomLeft;
    private boolean cornerBottomRight;


    public CornerTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }


    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = 0;
        int height = 0;
        // A wide output takes the full source width and derives the height from it. For example, a
        // 300x200 output on a 1000x500 source gives height 666, which is too tall, so height
        // becomes 500 and width becomes 750.
        if (outWidth > outHeight) {
            float p = outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * p);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // A tall output mirrors the wide case: it takes the full source height first, then
            // falls back to the full width when the derived width overflows.
            float p = outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * p);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            // A square output takes its side from the shorter source edge.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // Converts the radius from output pixels to crop pixels. For example, a 500-pixel crop for
        // a 250-pixel output gives p = 2, so radius 10 becomes 20.
        float p = height / (float) outHeight;
        radius *= p;
        // Reuses a pooled bitmap of the crop size if one exists, otherwise allocates one.
        // ARGB_8888 keeps alpha, so the cut corners can stay transparent.
        Bitmap bitmap = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //把图片居中裁剪
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;
        // Shifts the shader by the crop origin so the centered region lands at the canvas origin.
        // For example, source width 1000 and crop width 750 give x = 125.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (cornerTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (cornerTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, radius, radius, paint);
        }
        if (cornerBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wraps the result so Glide returns the bitmap to the same pool once the resource is
        // released.
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Different radius or flag values produce different keys, so they never share cached
        // output.
        messageDigest.update((getClass().getName() + radius + cornerTopLeft + cornerTopRight
                + cornerBottomLeft + cornerBottomRight).getBytes(CHARSET));
    }
}
