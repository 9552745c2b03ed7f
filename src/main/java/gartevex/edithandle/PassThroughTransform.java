/*
 * Glide bitmap transformation that returns its input bitmap as is, so a load that applies it shows
 * the decoded pixels unchanged.
 */
package gartevex.edithandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class PassThroughTransform extends BitmapTransformation {
    private String cacheKey;

    public PassThroughTransform(Context context, String key) {
        cacheKey = key;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
