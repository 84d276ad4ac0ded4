/*
 * Draws a line chart of power factor per month for the HT graph screen, using the list held by the
 * hosting HTGraphActivity. onCreate keeps the activity, and onCreateView binds the layout and
 * calls init, which takes the list reference and builds the chart. MPBarChart turns each list item
 * into a point and an x label, and setData wraps the points in one styled data set before the
 * legend, gestures, axes and animation are configured.
 */
package connect.torrentpower.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import connect.torrentpower.R;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.databinding.FragmentHtPowerBinding;
import connect.torrentpower.model.ModelHTGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HTPowerFragment extends Fragment {

    private FragmentHtPowerBinding mBinding;
    /**
     * Set in onCreate by casting the host, so the fragment must be attached to an HTGraphActivity
     * or the cast throws ClassCastException.
     */
    private HTGraphActivity mActivity;
    /**
     * This is the activity's own list object, so the order of its items sets the order of the
     * points on the chart.
     */
    private List<ModelHTGraph> mListHtGraph;

    public HTPowerFragment() {
        // Required empty public constructor
    }

    public static HTPowerFragment newInstance() {
        HTPowerFragment fragment = new HTPowerFragment();
        return fragment; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (HTGraphActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_power, container, false);
        mBinding = DataBindingUtil.bind(view);
        init();
        return view; }

    private void init() {
        mListHtGraph = mActivity.mListHTGraph;
        MPBarChart();

    }

    private void MPBarChart() {
        mBinding.MpLineChart.setDrawGridBackground(false);
        ArrayList<Entry> valsComp1 = new ArrayList<Entry>();
        ArrayList<String> xValues = new ArrayList<String>();
        for (int i = 0; i < mListHtGraph.size(); i++) {
            ModelHTGraph currentdata = mListHtGraph.get(i);
            // The value comes first and the x index second, so the point for item i lines up with
            // label i in xValues.
            valsComp1.add(new Entry(currentdata.getPf().intValue(), i));
            String resultSt = currentdata.getMonth();
            StringTokenizer stsecond = new StringTokenizer(resultSt," ");
            // Only the first space-separated token of the month text becomes the label; an empty
            // or all-space month makes nextToken throw NoSuchElementException.
            String secondResultSt = stsecond.nextToken();
            xValues.add(secondResultSt);
        }

        setData(xValues, valsComp1);

        mBinding.MpLineChart.getLegend().setForm(Legend.LegendForm.LINE); // sets the shape of the legend form

        // no description text
        mBinding.MpLineChart.setDescription("");
        mBinding.MpLineChart.setNoDataTextDescription(getString(R.string.provide_data_for_chart));

        // enable touch gestures
        mBinding.MpLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        mBinding.MpLineChart.setDragEnabled(true);
        mBinding.MpLineChart.setScaleEnabled(true);

        YAxis leftAxis = mBinding.MpLineChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Grid lines are drawn as dashes of length 10 with gaps of 10, starting at phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis shows values; the right one is hidden.
        mBinding.MpLineChart.getAxisRight().setEnabled(false);

        // Animates along x for 2500 ms with a quartic ease-in-out, then invalidate requests a
        // redraw with the new data.
        mBinding.MpLineChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
        mBinding.MpLineChart.invalidate();

    }
    private void setData(ArrayList<String> xVals, ArrayList<Entry> valsComp1) {
        LineDataSet setComp1 = new LineDataSet(valsComp1, "Power factor");
        // A fill alpha of 110 out of 255 makes the area under the line (drawn because of
        // setDrawFilled below) partly see-through.
        setComp1.setFillAlpha(110);
        setComp1.setColor(Color.BLACK);
        setComp1.setCircleColor(Color.BLACK);
        setComp1.setLineWidth(1f);
        setComp1.setCircleRadius(3f);
        setComp1.setDrawCircleHole(false);
        setComp1.setValueTextSize(9f);
        setComp1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(setComp1);

        // In this chart API the x labels are passed together with the data, so xVals must have one
        // label for each entry index.
        LineData data = new LineData(xVals, dataSets);
        // set data
        mBinding.MpLineChart.setData(data);
    }
}
