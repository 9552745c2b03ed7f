/*
 * Returns Glide's request manager typed as AppRequestManager, the type that
 * GeneratedAppGlideModuleImpl's factory builds.
 */
package util;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
