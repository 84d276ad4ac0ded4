// Stand-in for MPAndroidChart's Chart: a view keeping its data and settings, with no renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected String description;
    protected String noDataTextDescription;
    protected Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected int animateXMillis;
    protected int animateYMillis;
    protected Easing.EasingOption easing;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data, while the library also recomputes value ranges and redraws.
     */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Only stores the duration and easing, while the library runs an animator that redraws the
     * chart.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animateXMillis = durationMillis;
        this.easing = easing;
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animateYMillis = durationMillis;
        this.easing = easing;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateXMillis = durationMillisX;
        animateYMillis = durationMillisY;
    }
}
