/*
 * Builds a combined chart that plots each month's recorded demand as bars and contract demand as a
 * line, both against the left axis, from the list held by the hosting HTGraphActivity.
 * onCreateView binds the layout and runs init, which takes the list and calls MPBarChart. That
 * method styles the axes, builds the line data first because it also fills monthLabels, then
 * builds the bar data, and hands both to one CombinedData keyed by those labels.
 */
package connect.torrentpower.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import connect.torrentpower.R;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.databinding.FragmentHtRecordedBinding;
import connect.torrentpower.model.ModelHTGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HTRecordedFragment extends Fragment {
    private FragmentHtRecordedBinding mBinding;
    /**
     * Cast from getActivity in onCreate, so hosting this fragment in any other activity fails with
     * ClassCastException.
     */
    private HTGraphActivity mActivity;
    private List<ModelHTGraph> mListHtGraph;
    /**
     * X labels are rebuilt from scratch on every generateLineData call, and CombinedData reads
     * them when it is constructed.
     */
    ArrayList<String> monthLabels;
    public HTRecordedFragment() {
        // Required empty public constructor
    }

    public static HTRecordedFragment newInstance() {
        HTRecordedFragment fragment = new HTRecordedFragment();
        return fragment; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (HTGraphActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_recorded, container, false);
        mBinding = DataBindingUtil.bind(view);
        init();
        return view;
    }

    private void init() {
        mListHtGraph = mActivity.mListHTGraph;
        if (mListHtGraph != null) {
            mListHtGraph.size();
        }
        MPBarChart();
    }

    private void MPBarChart() {
        mBinding.MpCombineChart.setDescription("");    // Hide the description
        mBinding.MpCombineChart.setBackgroundColor(Color.WHITE);
        mBinding.MpCombineChart.setDrawGridBackground(false);
        mBinding.MpCombineChart.setDrawBarShadow(false);
        mBinding.MpCombineChart.animateXY(3000, 3000);
        // Bars are drawn first and the line second, so the contract demand line stays visible on
        // top of the bars.
        mBinding.MpCombineChart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR,CombinedChart.DrawOrder.LINE  } );
        YAxis rightAxis = mBinding.MpCombineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Both data sets depend on the left axis, so the right axis is turned off entirely.
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBinding.MpCombineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);


        XAxis xl = mBinding.MpCombineChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        leftAxis.setDrawGridLines(false);
        xl.setDrawGridLines(false);

        // the line data fills monthLabels, so it is generated before the combined data
        LineData lines = generateLineData();
        CombinedData data = new CombinedData(monthLabels);
        data.setData(lines);
        BarData dataBar = generateBarData();
        data.setData(dataBar);

        mBinding.MpCombineChart.setData(data);
        mBinding.MpCombineChart.invalidate();

    }

    private BarData generateBarData() {
        BarData d = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int index = 0; index < mListHtGraph.size(); index++) {
            ModelHTGraph currentdata = mListHtGraph.get(index);
            // Bar i takes index i as its x position, which matches label i that generateLineData
            // put in monthLabels from the same list order.
            entries.add(new BarEntry(currentdata.getRecordedDemand().intValue(), index));
        }
        BarDataSet set1 = new BarDataSet(entries, "Recorded Demand");
        set1.setColor(Color.rgb(114, 112, 111));
        set1.setValueTextColor(Color.rgb(237, 147, 25));
        set1.setValueTextSize(10f);
        // Half of each bar slot is left as space between the bars.
        set1.setBarSpacePercent(50f);
        d.addDataSet(set1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        return d;
    }

    private LineData generateLineData() {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // A new list is made on each call, so calling this twice does not duplicate the labels.
        monthLabels=new ArrayList<>();
        for (int index = 0; index < mListHtGraph.size(); index++) {
            ModelHTGraph currentdata = mListHtGraph.get(index);
            // Line point i pairs with label i, and the bars use the same list order, so the bar
            // and the line point for one month share an x index.
            entries.add(new Entry(currentdata.getContractDemand().intValue(), index));
            String resultSt = currentdata.getMonth();
            StringTokenizer stsecond = new StringTokenizer(resultSt," ");
            // The label is the first space-separated token of the month text; a month with no
            // token makes nextToken throw NoSuchElementException.
            String secondResultSt = stsecond.nextToken();
            monthLabels.add(secondResultSt);
        }
        LineDataSet set = new LineDataSet(entries, "Contract Demand");
        set.setColor(Color.rgb(237, 147, 25));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(237, 147, 25));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(237, 147, 25));

        // Draws a smoothed cubic curve through the points instead of straight segments.
        set.setDrawCubic(true);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(237, 147, 25));

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        return d;
    }
}
