/*
 * A Glide bitmap transformation that first center-crops an image to the requested size and then
 * paints it into a same-sized bitmap with rounded corners. The corner radius is fixed when the
 * instance is built, 15 dp by default. equals, hashCode and the disk cache key are all derived
 * from getId, the class name plus the rounded radius, so results cached for different radii stay
 * separate.
 */
package com.example.module_lzq_zhengjiaozhaohome.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.lib.camerax.utils.DensityUtil;

import java.security.MessageDigest;

/**
 * 加载圆角图片
 */
public class GlideRoundTransform extends CenterCrop {

    /**
     * Each instance keeps its own radius; the constructors always set it.
     */
    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 15);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // The radius is stored as the pixel value DensityUtil.dip2px returns for the given dp.
        this.radius = DensityUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The center crop runs first, so the rounded rectangle spans the already cropped outWidth
        // by outHeight bitmap.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // Tries to reuse a bitmap of the same size from Glide's pool. A new one is created only if
        // the pool yields null.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With CLAMP tiling, the source bitmap becomes the paint's fill. Drawing the rounded
        // rectangle copies source pixels only inside the curved outline.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    // Equality, hash and disk key all follow getId, so caches keep this transform apart from a
    // plain CenterCrop and from other radii.
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && getId().equals(((GlideRoundTransform) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {
        // The radius is rounded before use, so two radii that round to the same integer, such as
        // 30.2 and 30.4 px, share one id and one cache entry.
        return getClass().getName() + Math.round(radius);
    }
}
