/*
 * Glide calls transform to centre-crop into the target size and paint the crop through a
 * BitmapShader inside a rounded rectangle on a pooled ARGB_8888 bitmap; the border is then stroked
 * on top. equals, hashCode and updateDiskCacheKey all derive from the same three pixel values.
 * Instances with equal settings therefore share memory and disk cache entries.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that centre-crops the picture, rounds its corners and draws a border
 * around it: radius in dp, border colour as "#RRGGBB" text and border width in dp. A radius of 0
 * keeps square corners with the border.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.dorsanor.common.widget.GlideRoundTransform";

    private final float radius;
    private final int borderColor;
    private final float borderWidth;

    /**
     * Dp values become pixels once here; Color.parseColor throws IllegalArgumentException for text
     * it cannot read, so a bad colour fails at construction.
     */
    public GlideRoundTransform(Context context, int radiusDp, String borderColor, int borderWidthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = radiusDp * density;
        this.borderColor = Color.parseColor(borderColor);
        this.borderWidth = borderWidthDp * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The result has alpha because the corners outside the rounded shape must stay
        // transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            float half = borderWidth / 2f;
            // A stroke is centred on its path, so the rectangle is inset by half the width to keep
            // the whole border inside the bitmap; e.g. a 6 px border on a 300 px image spans 3 to
            // 297, and radius 24 becomes 21 to follow the image's edge.
            RectF borderRect = new RectF(half, half, width - half, height - half);
            float borderRadius = Math.max(0f, radius - half);
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
        }
        // centerCrop can return the input itself; only a separate intermediate bitmap goes back to
        // the pool.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return other.radius == radius && other.borderColor == borderColor && other.borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + borderColor * 7
                + Float.floatToIntBits(borderWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        String key = ID + radius + "_" + borderColor + "_" + borderWidth;
        messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
    }
}
