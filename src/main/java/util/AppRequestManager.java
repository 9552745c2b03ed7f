package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.c.m;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

public class AppRequestManager extends l {

    public AppRequestManager(@NonNull com.bumptech.glide.e_2 glide, @NonNull com.bumptech.glide.c.h lifecycle,
                             @NonNull m requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> k<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return asResource(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@Nullable String string) {
        return loadString(string);
    }

    @Override
    protected void a(@NonNull com.bumptech.glide.f.e_2 options) {
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            super.a(new AppRequestOptions().applyOptions(options));
        }
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }

    @CheckResult
    @NonNull
    @Override
    public k c() {
        return asBitmap();
    }

    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> asResource(
            @NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public k d() {
        return asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public k e() {
        return asDrawable();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.c();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<com.bumptech.glide.load.d.e.c_2> asGif() {
        return (AppRequestBuilder<com.bumptech.glide.load.d.e.c_2>) super.d();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.e();
    }
}
