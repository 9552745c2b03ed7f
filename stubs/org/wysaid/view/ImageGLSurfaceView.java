// Stand-in for android-gpuimage-plus' ImageGLSurfaceView: no GL renderer here; it shows the bitmap it is given and keeps the filter rule.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {
    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean surfaceReported;
    private Bitmap imageBitmap;
    private String filterConfig = "";

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (isAttachedToWindow()) {
            reportSurfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportSurfaceCreated();
    }

    private void reportSurfaceCreated() {
        if (surfaceCreatedCallback != null && !surfaceReported) {
            surfaceReported = true;
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        imageBitmap = bmp;
        super.setImageBitmap(bmp);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /**
     * Hands back the unfiltered bitmap at once on the calling thread, whereas the library's view
     * reads the filtered result from its GL surface and calls back later.
     */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(imageBitmap);
    }

    public void release() {
        imageBitmap = null;
        super.setImageBitmap(null);
    }
}
