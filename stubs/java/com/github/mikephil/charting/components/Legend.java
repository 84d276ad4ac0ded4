// Stand-in for MPAndroidChart's Legend: keeps its shape setting.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    protected LegendForm form;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public enum LegendForm {
        LINE
    }
}
