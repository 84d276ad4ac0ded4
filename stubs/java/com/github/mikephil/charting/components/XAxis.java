// Stand-in for MPAndroidChart's XAxis: keeps where the x labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    protected XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
