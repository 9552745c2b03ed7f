package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.k;
import com.bumptech.glide.l;

public class AppRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

    AppRequestBuilder(@NonNull com.bumptech.glide.e_2 glide,
                      @NonNull l requestManager,
                      @NonNull Class<TranscodeType> transcodeClass,
                      @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@NonNull com.bumptech.glide.f.e_2 requestOptions) {
        return applyOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.f.e_2 requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@Nullable com.bumptech.glide.f.d_2<TranscodeType> requestListener) {
        return applyListener(requestListener);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyListener(@Nullable com.bumptech.glide.f.d_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public AppRequestBuilder<TranscodeType> applyTransform(@NonNull com.bumptech.glide.load.l<Bitmap> transformation) {
        // Reuse the current options when they are already AppRequestOptions, otherwise wrap them first
        if (a() instanceof  AppRequestOptions){
            b = ((AppRequestOptions)a()).applyTransform(transformation);
        }else {
            b = new AppRequestOptions().applyOptions(b).applyTransform(transformation);
        }
        return this;
    }

    @CheckResult
    @Override
    public k b() {
        return copyBuilder();
    }

    @Override
    @CheckResult
    public Object clone() {
        return copyBuilder();
    }

    @CheckResult
    public AppRequestBuilder<TranscodeType> copyBuilder(){
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResource(resourceId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@Nullable Object model) {
        return loadModel(model);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

    @CheckResult
    @NonNull
    @Override
    public k a(@Nullable String string) {
        return loadString(string);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.a(string);
    }
}
