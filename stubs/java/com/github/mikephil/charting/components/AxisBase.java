// Stand-in for MPAndroidChart's AxisBase: grid and limit-line settings shared by both axes.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected float[] gridDashedLine;
    protected boolean drawLimitLinesBehindData;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashedLine = new float[]{lineLength, spaceLength, phase};
    }

    // No limit line can be added to this stand-in, so there is none to remove.
    public void removeAllLimitLines() {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }
}
