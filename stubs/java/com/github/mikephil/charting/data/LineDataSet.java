// Stand-in for MPAndroidChart's LineDataSet: a series drawn as a line, with its line, circle and fill settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    protected int fillAlpha;
    protected int fillColor;
    protected boolean drawFilled;
    protected int circleColor;
    protected float circleRadius;
    protected boolean drawCircleHole = true;
    protected float lineWidth;
    protected boolean drawCubic;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /**
     * Stored as given, while the library clamps the width to 0.2–10 dp and converts it to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCubic(boolean enabled) {
        drawCubic = enabled;
    }
}
