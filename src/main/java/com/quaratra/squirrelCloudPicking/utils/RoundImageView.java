/*
 * Glide bitmap transformation that center-crops each image to the requested size, then rounds its
 * corners by a radius fixed at construction. equals, hashCode and updateDiskCacheKey depend only
 * on the class identity and the radius. Glide therefore treats two instances with the same radius
 * as the same transformation in both its memory and disk caches.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide图片圆角，用法：new RequestOptions().transform(new RoundImageView(context, 5))
 * Not a View. RequestOptions.transform replaces an earlier centerCrop(), so this crops to the
 * target size itself and then rounds the corners.
 */
public class RoundImageView extends BitmapTransformation {

    private static final String ID = "com.quaratra.squirrelCloudPicking.utils.RoundImageView";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    /**
     * 圆角半径，px
     */
    private final int radius;

    /**
     * @param dp 圆角半径，dp
     */
    public RoundImageView(Context context, int dp) {
        // Converted once from dp to px here; for example, 5 dp at density 3.0 gives a fixed 15 px
        // radius for this instance.
        this.radius = DensityUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final bitmap; rounding first
        // could let the crop cut them away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundImageView) {
            RoundImageView other = (RoundImageView) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the ID hash with the radius in the same way equals compares them, so equal
        // instances share a hash.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as 4 big-endian bytes after the ID bytes, so different radii give
        // different disk-cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
