/*
 * Glide request options subclass whose overrides each forward to a final typed method that calls
 * the parent and casts the result back to AppRequestOptions, so chained option calls keep this
 * type. The overrides keep Glide's method names and raw return type, while the typed twins carry
 * their own names. AppRequestManager and AppRequestBuilder both turn plain options into this type
 * through applyOptions on a new instance.
 */
package util;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;

/**
 * Declared final, so no further subclass can change how these forwarding pairs behave.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    // Applying options

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The FloatRange annotation documents the accepted range of 0.0 to 1.0; the value is not
        // checked in this method.
        return applyFloat(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(@DrawableRes int resourceId) {
        return applyResourceId(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        // Width and height are handed unchanged to the parent, with no range check here.
        return applySize(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions apply(@NonNull com.bumptech.glide.request.RequestOptions other) {
        // The parent apply merges the other object's settings into this one; AppRequestManager and
        // AppRequestBuilder rely on it to convert plain options.
        return applyOptions(other);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions priority(@NonNull Priority priority) {
        return applyPriority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return applyStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public <T> com.bumptech.glide.request.RequestOptions set(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        // Generic setter; the type parameter ties the value's type to the option's type at compile
        // time.
        return applyOption(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Transformation transformation) {
        // The raw Transformation is passed to applyTransform, which expects
        // Transformation<Bitmap>; the conversion is unchecked, so a transformation for another
        // resource type is not rejected at compile time.
        return applyTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return applyCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions format(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return applyDecodeOption(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions decode(@NonNull Class resourceClass) {
        // Same unchecked route: a raw Class reaches applyResourceClass as Class<?>.
        return applyResourceClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean flag) {
        // useAnimationPool maps to applyBooleanFlag, while skipMemoryCache below maps to
        // applyBooleanOption; the two similar names set different options.
        return applyBooleanFlag(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean flag) {
        return applyBooleanOption(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyFloat(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Each typed method below follows this pattern: call the parent, then cast, which throws
        // ClassCastException if the parent result is not an AppRequestOptions.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyResourceId(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applySize(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull com.bumptech.glide.request.RequestOptions other) {
        // Called on a new, empty instance by AppRequestManager.setRequestOptions and
        // AppRequestBuilder.applyTransform, so the result carries the other object's settings in
        // this subclass type.
        return (AppRequestOptions) super.apply(other);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyPriority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyStrategy(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public final <T> AppRequestOptions applyOption(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyTransform(@NonNull Transformation<Bitmap> transformation) {
        // Called directly by AppRequestBuilder.applyTransform, whose result becomes the builder's
        // stored options.
        return (AppRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyDecodeOption(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyResourceClass(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyBooleanFlag(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyBooleanOption(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions clone() {
        // Delegates to copyOptions so the copy comes back typed as AppRequestOptions.
        return copyOptions();
    }

    @CheckResult
    public final AppRequestOptions copyOptions() {
        // The copy must keep this object's runtime class for the cast to hold.
        return (AppRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        // copyE through copyK below are the typed forms of optionalCenterCrop, centerCrop,
        // optionalFitCenter, optionalCenterInside, circleCrop, lock and autoClone, in that order.
        return copyE();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyE() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions centerCrop() {
        return copyF();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyF() {
        return (AppRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return copyG();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyG() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return copyH();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyH() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions circleCrop() {
        return copyI();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyI() {
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        return copyJ();
    }

    @NonNull
    public final AppRequestOptions copyJ() {
        // Locking itself is done by the parent; this method only casts its result.
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return copyK();
    }

    @NonNull
    public final AppRequestOptions copyK() {
        // The auto-clone behavior comes from the parent; this method only casts its result.
        return (AppRequestOptions) super.autoClone();
    }
}
