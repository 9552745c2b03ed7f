/*
 * Draws a horizontal slider for a float value between a minimum and a maximum: a gray track, a
 * white line from the default value's position to the current one, and a round thumb at the
 * current value. The touch's x across the padded width becomes a fraction from 0 to 1. That
 * fraction is turned into the value and reported to the change listener on press, on each move and
 * on release, while the down listener hears only the press. A locked or disabled bar ignores
 * touches.
 */
package util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TwoLineSeekBar extends View {
    public interface SeekDownListener {
        void onSeekDown();
    }

    public interface SeekChangeListener {
        void onSeekStart();

        void onSeekChanged(float percent, float value);

        void onSeekFinished(float percent, float value);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue;
    private float maxValue = 1f;
    private float defaultValue;
    private float value;
    private boolean locked;
    private float thumbRadius;
    private SeekDownListener seekDownListener;
    private SeekChangeListener seekChangeListener;

    public TwoLineSeekBar(Context context) {
        super(context);
        init();
    }

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(2 * density);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setStrokeWidth(2 * density);
    }

    public void reset() {
        minValue = 0f;
        maxValue = 1f;
        defaultValue = 0f;
        value = 0f;
        locked = false;
        invalidate();
    }

    public void setRange(float min, float max, float defaultValue, boolean locked) {
        minValue = min;
        maxValue = max;
        this.defaultValue = defaultValue;
        this.locked = locked;
        // Re-clamps the existing value into the new range; for example, a value of 5 under a range
        // of 0 to 2 becomes 2.
        setValue(value);
    }

    public void setValue(float v) {
        value = Math.max(minValue, Math.min(maxValue, v));
        invalidate();
    }

    public void setOnSeekDownListener(SeekDownListener listener) {
        seekDownListener = listener;
    }

    public void setOnSeekChangeListener(SeekChangeListener listener) {
        seekChangeListener = listener;
    }

    private float percentOf(float v) {
        // An empty or inverted range gives 0 rather than dividing by zero or going negative; for
        // example, min 2, max 6 and v 3 give 0.25.
        return maxValue > minValue ? (v - minValue) / (maxValue - minValue) : 0f;
    }

    private float xOf(float v) {
        return getPaddingLeft() + percentOf(v) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, trackPaint);
        float x = xOf(value);
        // The white segment runs from the default to the thumb, so it lies left of the default
        // when the value is below it.
        canvas.drawLine(xOf(defaultValue), y, x, y, valuePaint);
        canvas.drawCircle(x, y, thumbRadius, valuePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || !isEnabled()) {
            // Returning false on the press tells Android this view does not want the gesture, so
            // its later events go elsewhere.
            return false;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // For example, with left padding 10 and usable width 200, x 110 gives 0.5, while an x
        // beyond either end of the track clamps to 0 or 1.
        float percent = width > 0 ? (event.getX() - getPaddingLeft()) / width : 0f;
        percent = Math.max(0f, Math.min(1f, percent));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (seekDownListener != null) {
                    seekDownListener.onSeekDown();
                }
                if (seekChangeListener != null) {
                    seekChangeListener.onSeekStart();
                }
                seekTo(percent);
                break;
            case MotionEvent.ACTION_MOVE:
                seekTo(percent);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    // A cancelled gesture ends at the current value's own fraction, so the thumb
                    // stays where the last move left it instead of jumping to the final x.
                    percent = percentOf(value);
                }
                setValue(minValue + percent * (maxValue - minValue));
                if (seekChangeListener != null) {
                    seekChangeListener.onSeekFinished(percent, value);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void seekTo(float percent) {
        setValue(minValue + percent * (maxValue - minValue));
        if (seekChangeListener != null) {
            seekChangeListener.onSeekChanged(percent, value);
        }
    }
}
