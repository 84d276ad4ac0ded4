/*
 * Shows a bar chart of TOU values per month for the HT graph screen, using the list held by the
 * hosting HTGraphActivity. init draws only when that list exists and holds at least one item.
 * MPBarChart takes the legend label from the second word of the first item's month text, turns
 * each item into a bar with the first word of its month as the x label, and then styles the axes.
 */
package connect.torrentpower.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import connect.torrentpower.R;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.databinding.FragmentHtConsumptionBinding;
import connect.torrentpower.model.ModelHTGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HTTOUFragment extends Fragment {
    private FragmentHtConsumptionBinding mBinding;
    private HTGraphActivity mActivity;
    private List<ModelHTGraph> mListHtGraph;

    public HTTOUFragment() {
        // Required empty public constructor
    }

    public static HTTOUFragment newInstance() {
        HTTOUFragment fragment = new HTTOUFragment();
        return fragment; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (HTGraphActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_consumption, container, false);
        mBinding = DataBindingUtil.bind(view);
        init();
        return view; }

    private void init() {
        mListHtGraph = mActivity.mListHTGraph;
        // The guard matters because MPBarChart reads item 0 without checking for it.
        if (mListHtGraph != null && mListHtGraph.size() > 0) {
            MPBarChart();
        }
    }

    private void MPBarChart() {
        String month="";
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        StringTokenizer st = new StringTokenizer(mListHtGraph.get(0).getMonth()," ");
        st.nextToken();
        // The second token of the first item's month becomes the data set label, so that text must
        // hold at least two space-separated words or nextToken throws NoSuchElementException.
        month= st.nextToken();
        for (int index = 0; index < mListHtGraph.size(); index++) {
            ModelHTGraph currentdata = mListHtGraph.get(index);
            StringTokenizer st2 = new StringTokenizer(currentdata.getMonth(), " ");
            String secondResultSt = st2.nextToken();
            // The second token is skipped but still required, so a one-word month in any item
            // throws here.
            st2.nextToken();
            // A null or non-positive TOU is written back as 0 on the model itself, and because the
            // list is the activity's own, that change is seen by anything else that reads it.
            if(currentdata.getTou()==null||currentdata.getTou().intValue()<=0)
                currentdata.setTou(0);
            // The bar index matches the x label added next, so bar i sits under label i.
            yVals1.add(new BarEntry(currentdata.getTou().intValue(), index));
            xVals.add(secondResultSt);
        }

        BarDataSet set1 = new BarDataSet(yVals1, month);
        set1.setColor(Color.rgb(237, 147, 25));
        // Forty percent of each bar slot is left as spacing.
        set1.setBarSpacePercent(40f);

        XAxis xAxis = mBinding.MpBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = mBinding.MpBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mBinding.MpBarChart.setDescription("");    // Hide the description
        mBinding.MpBarChart.getAxisRight().setDrawGridLines(false);
        mBinding.MpBarChart.getAxisLeft().setDrawGridLines(false);
        mBinding.MpBarChart.getXAxis().setDrawGridLines(false);
        mBinding.MpBarChart.animateXY(3000, 3000);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1); // add the datasets

        // In this chart API the labels are passed with the data, one per bar index.
        BarData data = new BarData(xVals, dataSets);
        mBinding.MpBarChart.setData(data);
    }
}
