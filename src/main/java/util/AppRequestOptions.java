package util;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.i;
import com.bumptech.glide.load.d.a.k;
import com.bumptech.glide.load.l;

public final class AppRequestOptions extends com.bumptech.glide.f.e_2 implements Cloneable {

    // Applying options

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return applyFloat(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@DrawableRes int resourceId) {
        return applyResourceId(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(int width, int height) {
        return applySize(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@NonNull com.bumptech.glide.f.e_2 other) {
        return applyOptions(other);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@NonNull i priority) {
        return applyPriority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@NonNull k strategy) {
        return applyStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public <T> com.bumptech.glide.f.e_2 a(@NonNull com.bumptech.glide.load.h<T> option, @NonNull T value) {
        return applyOption(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 a(@NonNull l transformation) {
        return applyTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 b(@NonNull com.bumptech.glide.load.b.i diskCacheStrategy) {
        return applyCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 b(@NonNull com.bumptech.glide.load.g decodeFormat) {
        return applyDecodeOption(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 b(@NonNull Class resourceClass) {
        return applyResourceClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.f.e_2 a(boolean flag) {
        return applyBooleanFlag(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.f.e_2 b(boolean flag) {
        return applyBooleanOption(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyFloat(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyResourceId(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applySize(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull com.bumptech.glide.f.e_2 other) {
        return (AppRequestOptions) super.a(other);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyPriority(@NonNull i priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyStrategy(@NonNull k strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    public final <T> AppRequestOptions applyOption(@NonNull com.bumptech.glide.load.h<T> option, @NonNull T value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyTransform(@NonNull l<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyCacheStrategy(@NonNull com.bumptech.glide.load.b.i diskCacheStrategy) {
        return (AppRequestOptions) super.b(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyDecodeOption(@NonNull com.bumptech.glide.load.g decodeFormat) {
        return (AppRequestOptions) super.b(decodeFormat);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyResourceClass(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.b(resourceClass);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyBooleanFlag(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyBooleanOption(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    @CheckResult
    public com.bumptech.glide.f.e_2 b() {
        return copyOptions();
    }

    @Override
    @CheckResult
    public Object clone() {
        return copyOptions();
    }

    @CheckResult
    public final AppRequestOptions copyOptions() {
        return (AppRequestOptions) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 e() {
        return copyE();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyE() {
        return (AppRequestOptions) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 f() {
        return copyF();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyF() {
        return (AppRequestOptions) super.f();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 g() {
        return copyG();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyG() {
        return (AppRequestOptions) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 h() {
        return copyH();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyH() {
        return (AppRequestOptions) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 i() {
        return copyI();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions copyI() {
        return (AppRequestOptions) super.i();
    }

    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 j() {
        return copyJ();
    }

    @NonNull
    public final AppRequestOptions copyJ() {
        return (AppRequestOptions) super.j();
    }

    @NonNull
    @Override
    public com.bumptech.glide.f.e_2 k() {
        return copyK();
    }

    @NonNull
    public final AppRequestOptions copyK() {
        return (AppRequestOptions) super.k();
    }
}
