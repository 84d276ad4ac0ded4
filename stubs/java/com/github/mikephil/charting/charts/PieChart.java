// Stand-in for MPAndroidChart's PieChart: a view holding pie data and its hole, angle and center-text settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    protected boolean usePercentValues;
    protected boolean drawHoleEnabled = true;
    protected int holeColor;
    protected float holeRadius;
    protected int transparentCircleColor;
    protected int transparentCircleAlpha;
    protected float transparentCircleRadius;
    protected float rotationAngle;
    protected boolean rotationEnabled = true;
    protected float maxAngle = 360f;
    protected boolean drawCenterText = true;
    protected float centerTextSize;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * No clamping here, unlike the library, which limits the angle to 90–360 degrees.
     */
    public void setMaxAngle(float angle) {
        maxAngle = angle;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /**
     * Stored as given, while the library treats the size as dp and converts it to pixels.
     */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }
}
