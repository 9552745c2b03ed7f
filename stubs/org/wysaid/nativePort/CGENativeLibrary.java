// Stand-in for android-gpuimage-plus' CGENativeLibrary: no native renderer here; a filter run fetches the rule's textures and returns the image unchanged.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (config != null && loadImageCallback != null) {
            for (String token : config.trim().split("\\s+")) {
                String lower = token.toLowerCase();
                // Texture names are picked by this guess at a path or image extension, not by
                // parsing the rule as the native library does.
                if (token.contains("/") || lower.endsWith(".png") || lower.endsWith(".jpg")) {
                    Bitmap texture = loadImageCallback.loadImage(token, callbackArg);
                    if (texture != null) {
                        loadImageCallback.loadImageOK(texture, callbackArg);
                    }
                }
            }
        }
        if (bmp == null) {
            return null;
        }
        return bmp.copy(bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888, true);
    }
}
