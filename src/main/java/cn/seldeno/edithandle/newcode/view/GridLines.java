/*
 * Overlays a rule-of-thirds grid with a 1dp stroke in the grid_line colour. Once setDrawBounds
 * supplies a rectangle, onDraw splits it into three equal columns and three equal rows; until then
 * nothing is drawn.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.lib.util.DisplayUtil;

import com.analoglook.marrsgreenfilter.R;

public class GridLines extends View {

    /**
     * This is null until setDrawBounds runs, and onDraw skips drawing while it is null.
     */
    private RectF drawBounds;

    Paint paint = new Paint();

    public GridLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 1f));
        paint.setColor(getResources().getColor(R.color.grid_line));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawBounds != null) {
            float moduleWidth = drawBounds.width() / 3;
            float moduleHeight = drawBounds.height() / 3;
            // i takes only the values 1 and 2, so the outer edges get no line. For example, left 0
            // and width 300 give vertical lines at x 100 and 200.
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(drawBounds.left + moduleWidth * i,
                        drawBounds.top, drawBounds.left + moduleWidth * i,
                        drawBounds.bottom, paint);
                canvas.drawLine(drawBounds.left,
                        drawBounds.top + moduleHeight * i, drawBounds.right,
                        drawBounds.top + moduleHeight * i, paint);
            }
        }
    }

    public void setDrawBounds(RectF drawBounds) {
        // The rectangle is copied, so later changes to the caller's object do not move the grid;
        // invalidate then schedules a redraw.
        this.drawBounds = new RectF(drawBounds);
        invalidate();
    }

}
