// Stand-in for MPAndroidChart's YAxis: keeps label position, minimum and zero-line settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    protected YAxisLabelPosition position;
    protected float axisMinValue;
    protected boolean drawZeroLine;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /**
     * Only stored; the library also flags the minimum as custom.
     */
    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public enum AxisDependency {
        LEFT
    }
}
