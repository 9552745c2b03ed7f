/*
 * Static bitmap helpers that share no state and do not call each other. roundCorners paints the
 * source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same size, so only the
 * rounded rectangle gets pixels. scaleToMax shrinks a bitmap so its longer side equals maxSide
 * while keeping the aspect ratio. saveBitmap writes JPEG at quality 90, creating missing parent
 * folders first. Each method returns null or does nothing when given null input.
 */
package util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // The new bitmap starts fully transparent, so corners outside the rounded rectangle stay
        // see-through; a radius of 0 gives a plain copy.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return output;
    }

    public static Bitmap scaleToMax(Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A bitmap already within bounds is returned as the same object, not a copy.
        if (width <= maxSide && height <= maxSide) {
            return bitmap;
        }
        // Example: a 4000x3000 bitmap with maxSide 1000 gives scale 0.25 and a 1000x750 result;
        // Math.max(1, …) stops a very thin side from rounding to 0, which createScaledBitmap
        // rejects.
        float scale = (float) maxSide / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            // An IOException from opening, writing or flushing is rethrown unchecked with the file
            // in its message, and the finally block still closes the stream.
            throw new IllegalStateException("saveBitmap failed: " + file, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
