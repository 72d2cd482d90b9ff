// Replacement for the circular-progress library's view: keeps its progress and draws it as an arc over a ring.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double progress;
    private double maxProgress = 100;

    /**
     * Hands the attributes only to View, whereas the library reads its colours and text settings
     * from them and draws progress text, which this view never does.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.BLUE);
    }

    public void setProgress(double current, double max) {
        progress = current;
        maxProgress = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 10f);
        ringPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawOval(bounds, ringPaint);
        float sweep = maxProgress > 0 ? (float) (360 * Math.min(progress, maxProgress) / maxProgress) : 0;
        canvas.drawArc(bounds, -90, sweep, false, progressPaint);
    }
}
