/*
 * Draws a bar chart of consumption history for the HT graph screen. onCreate stores the host
 * activity, and onCreateView binds the layout and calls init. init calls MPBarChart, which reads
 * every row of Tbl_ConsumptionHistory, turns each row into a bar and an x-axis label, and styles
 * the chart. When the table is empty, the chart gets no data.
 */
package connect.torrentpower.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import connect.torrentpower.R;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.database.Tbl_ConsumptionHistory;
import connect.torrentpower.databinding.FragmentHtConsumptionBinding;
import connect.torrentpower.model.ModelConsTrend;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HTConsumptionFragment extends Fragment {

    private HTGraphActivity mActivity;
    private FragmentHtConsumptionBinding mBinding;

    /**
     * One bar per row in stored order: each bar gets the row's units and its list index, and each
     * label gets the first word of the month text. The month must contain a non-space token, or
     * nextToken throws.
     */
    private void MPBarChart() {
        ArrayList<ModelConsTrend> list = new Tbl_ConsumptionHistory(mActivity).SelectAllConsTrend();
        ArrayList<BarEntry> barentry = new ArrayList<BarEntry>();
        ArrayList<String> bar = new ArrayList<String>();

        if (list != null && list.size() > 0) {
            List<Integer> colors = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                ModelConsTrend trend = list.get(index);
                StringTokenizer tokenizer = new StringTokenizer(trend.getMonth(), " ");
                String token = tokenizer.nextToken();
                // Null, empty or "0" units are normalised to "0", so parseFloat gets a number
                // string and the bar has zero height.
                if (trend.getUnits() == null || trend.getUnits().equals("") || trend.getUnits().equals("0")) {
                    trend.setUnits("0");
                }
                // Every bar but the last is orange, and the last bar is a darker shade that marks
                // the final row.
                if (index < list.size() - 1) {
                    colors.add(Color.rgb(237, 147, 25));
                } else {
                    colors.add(Color.rgb(180, 100, 10));
                }
                barentry.add(new BarEntry(Float.parseFloat(trend.getUnits()), index));
                bar.add(token);
            }

            if (barentry.size() > 0) {
                BarDataSet dataSet = new BarDataSet(barentry, getString(R.string.current_year));
                dataSet.setColors(colors);
                // Bars get narrower gaps (25%) when there are more than 10, and 40% otherwise, so
                // a long history still fits.
                if (list != null && list.size() > 10) {
                    dataSet.setBarSpacePercent(25f);
                } else {
                    dataSet.setBarSpacePercent(40f);
                }


                XAxis xAxis = mBinding.MpBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);

                YAxis leftAxis = mBinding.MpBarChart.getAxisLeft();
                leftAxis.setDrawGridLines(false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                // The left axis starts at zero so the bar heights stay comparable; the legend and
                // right axis are turned off because there is one data set.
                leftAxis.setAxisMinValue(0f);

                mBinding.MpBarChart.setDescription("");

                Legend l = mBinding.MpBarChart.getLegend();
                l.setEnabled(false);

                YAxis rightAxis = mBinding.MpBarChart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawGridLines(false);

                mBinding.MpBarChart.getAxisLeft().setDrawGridLines(false);
                mBinding.MpBarChart.getXAxis().setDrawGridLines(false);
                mBinding.MpBarChart.animateXY(3000, 3000);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);

                // The bar list and the label list grow together in the loop, so label i sits under
                // the bar at x index i.
                BarData data = new BarData(bar, dataSets);

                mBinding.MpBarChart.setData(data);
            }
        }

    }

    private void init() {
        MPBarChart();
    }

    public static HTConsumptionFragment newInstance() {
        return new HTConsumptionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is set here because onCreateView calls init next, and init needs the activity
        // context to open the table.
        mActivity = (HTGraphActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_consumption, container, false);
        mBinding = DataBindingUtil.bind(view);

        init();
        return view;
    }
}
