/*
 * Configures Glide for the whole app. Manifest module parsing is off, no modules are excluded, and
 * every RequestManager is built as an AppRequestManager. That factory is what lets
 * ImageLoader.with cast the result of Glide.with to AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import util.AppRequestManager;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Passes all four arguments through unchanged, so the manager keeps Glide's
                // lifecycle and tree wiring.
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
