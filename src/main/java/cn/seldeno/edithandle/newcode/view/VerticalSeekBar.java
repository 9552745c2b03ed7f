/*
 * A SeekBar that is measured, laid out and drawn rotated a quarter turn so it runs vertically,
 * with the top meaning maximum and the bottom zero. Width and height are swapped in measurement
 * and size changes, and the canvas is rotated before the base class draws. Touch is handled here
 * instead of by the base class: moves map the finger's Y position to progress, and this class
 * calls its own stored listener. lastProgress, shared by touch handling and setProgressAndThumb,
 * keeps repeated equal values from firing onProgressChanged again.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直方向显示和操作的SeekBar
 */
public class VerticalSeekBar extends SeekBar {

	private int lastProgress = 0;
	/**
	 * Kept here rather than passed to the base class, so all listener callbacks come only from
	 * this class's code.
	 */
	private OnSeekBarChangeListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public synchronized int getMaximum() {
		return getMax();
	}

	protected void onDraw(Canvas c) {
		// Rotating -90 degrees puts the horizontal track above the view; translating by -height
		// moves it back into the visible area.
		c.rotate(-90);
		c.translate(-getHeight(), 0);

		super.onDraw(c);
	}

	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Measures with the specs swapped, then swaps the result, so the base class's width
		// becomes this view's height.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		// DOWN and UP do not move the thumb; progress only changes on MOVE.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (listener != null)
				listener.onStartTrackingTouch(this);
			setPressed(true);
			setSelected(true);
			break;
		case MotionEvent.ACTION_MOVE:
			super.onTouchEvent(event);

			// Inverts Y so the top is max; e.g. max 100, height 400, y 100 gives 100 - 25 = 75.
			// Dragging above the view (negative y) or below it yields out-of-range values, clamped
			// next.
			int progress = getMax()
					- (int) (getMax() * event.getY() / getHeight());

			// Ensure progress stays within boundaries
			if (progress < 0) {
				progress = 0;
			}
			if (progress > getMax()) {
				progress = getMax();
			}
			// Draw progress
			setProgress(progress);

			// Only enact listener if the progress has actually changed
			if (progress != lastProgress) {
				lastProgress = progress;
				if (listener != null)
					listener.onProgressChanged(this, progress, true);
			}

			// Re-runs the swapped size handling with the current size so the thumb is redrawn at
			// the new progress.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			setPressed(true);
			setSelected(true);
			break;
		case MotionEvent.ACTION_UP:
			if (listener != null)
				listener.onStopTrackingTouch(this);
			setPressed(false);
			setSelected(false);
			break;
		case MotionEvent.ACTION_CANCEL:
			super.onTouchEvent(event);
			if (listener != null)
				listener.onStopTrackingTouch(this);

			setPressed(false);
			setSelected(false);
			break;
		}
		// When enabled every event is consumed, so the gesture stays with this view.
		return true;
	}

	public synchronized void setMaximum(int maximum) {
		setMax(maximum);
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Sets progress from code and reports a change with fromUser true, matching touch moves;
	 * lastProgress is updated too, so a following drag to the same value fires nothing.
	 */
	public synchronized void setProgressAndThumb(int progress) {
		setProgress(progress);
		onSizeChanged(getWidth(), getHeight(), 0, 0);
		if (progress != lastProgress) {
			lastProgress = progress;
			if (listener != null)
				listener.onProgressChanged(this, progress, true);
		}
	}
}
