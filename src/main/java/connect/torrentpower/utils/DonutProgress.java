/*
 * Draws a light gray full ring with a red arc over it and a line of text centred inside. The arc
 * starts at the top and sweeps clockwise in proportion to progress over max. Both setters store
 * the value and call invalidate, so the next onDraw repaints from the current fields. All sizes
 * come from the view's width and height at draw time.
 */
package connect.torrentpower.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    /**
     * One Paint is shared by the track, the arc and the text, so each drawing step sets style and
     * colour again before it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    // android:max of the layout, 100 by default
    private final int max;
    /**
     * Clamped to max only when drawn, so any value above max shows a full ring.
     */
    private float progress;
    private String text = "";

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // For a 120x120 view, cx = cy = 60, stroke = 10 and r = 50. The stroke is centred on the
        // path, so the ring's outer edge sits at 55 and leaves a 5 px margin.
        float stroke = Math.min(cx, cy) / 6;
        float r = Math.min(cx, cy) - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.RED);
        // An angle of -90 puts the start at 12 o'clock. With progress 25 and max 100, the sweep is
        // 360 * 25 / 100 = 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * Math.min(progress, max) / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(r / 3);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs are vertically centred on cy.
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
