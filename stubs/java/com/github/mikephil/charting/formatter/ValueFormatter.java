// Stand-in for MPAndroidChart's ValueFormatter: what a data set is given to label its values.
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {
}
