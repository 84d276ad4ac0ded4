// Stand-in for MPAndroidChart's CombinedData: x labels shared by bar and line data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<?>> {

    public CombinedData(List<String> xVals) {
        super(xVals, new ArrayList<IDataSet<?>>());
    }

    public void setData(BarData data) {
        dataSets.addAll(data.getDataSets());
    }

    public void setData(LineData data) {
        dataSets.addAll(data.getDataSets());
    }
}
