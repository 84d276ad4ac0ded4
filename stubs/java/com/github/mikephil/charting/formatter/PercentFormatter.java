// Stand-in for MPAndroidChart's PercentFormatter: labels values as percentages.
package com.github.mikephil.charting.formatter;

public class PercentFormatter implements ValueFormatter {
}
