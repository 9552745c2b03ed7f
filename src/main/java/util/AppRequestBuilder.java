/*
 * Wraps Glide's request builder so that option, listener, transform, clone and load calls hand
 * back this subclass type, letting chained calls keep reaching its extra methods. Each overridden
 * Glide method keeps a raw RequestBuilder return type and forwards to a named twin that calls the
 * parent and casts the result. The transform path also makes sure the builder's options are
 * AppRequestOptions before adding the transformation.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances are made inside package util, such as by
     * AppRequestManager.asResource, which passes itself as the owning request manager.
     */
    AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                      @NonNull RequestManager requestManager,
                      @NonNull Class<TranscodeType> transcodeClass,
                      @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Routes through applyOptions so callers using the Glide name and callers using the typed name
     * get the same behavior.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder apply(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        return applyOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // The cast relies on the parent result being an AppRequestBuilder; otherwise it throws
        // ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return applyListener(requestListener);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // A null listener is passed straight to the parent; nothing here checks it.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Changes this builder's stored options and returns this, so the caller's reference and the
     * result are the same object.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public AppRequestBuilder<TranscodeType> applyTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Reuse the current options when they are already AppRequestOptions, otherwise wrap them first
        if (getMutableOptions() instanceof  AppRequestOptions){
            // Adds the transform to the current mutable options, and that result replaces the
            // builder's stored options.
            requestOptions = ((AppRequestOptions)getMutableOptions()).applyTransform(transformation);
        }else {
            // Copies every value from the current options onto a fresh AppRequestOptions, then
            // adds the transformation; without the copy, earlier settings such as size or
            // placeholder would be lost when requestOptions is replaced.
            requestOptions = new AppRequestOptions().applyOptions(requestOptions).applyTransform(transformation);
        }
        return this;
    }

    @CheckResult
    @Override
    public RequestBuilder clone() {
        return copyBuilder();
    }

    @CheckResult
    public AppRequestBuilder<TranscodeType> copyBuilder(){
        // The copy must be an AppRequestBuilder for this cast to hold.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResource(resourceId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // A null resource id is forwarded unchanged to the parent load.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return loadModel(model);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        // Takes any model type; the parent decides how the model is loaded.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        return loadString(string);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }
}
