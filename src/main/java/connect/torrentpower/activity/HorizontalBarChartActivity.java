/*
 * Shows the stored consumption history as a bar chart with one bar per month. onCreate binds the
 * layout and calls init, which sets up the toolbar and then builds the chart from the local table.
 * Both the back key and the toolbar home button close the screen through CM.finishActivity.
 */
package connect.torrentpower.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import connect.torrentpower.R;
import connect.torrentpower.database.Tbl_ConsumptionHistory;
import connect.torrentpower.databinding.ActivityHorizontalBarchartBinding;
import connect.torrentpower.model.ModelConsTrend;
import connect.torrentpower.utils.CM;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HorizontalBarChartActivity extends ActivityParent {

  ActivityHorizontalBarchartBinding binding;
  /**
   * Holds this, assigned in onCreate before init runs, and serves as the Context for the table
   * read and the colour lookup.
   */
  HorizontalBarChartActivity activity;

  private void MPBarChart()
  {
    ArrayList<ModelConsTrend> list = new Tbl_ConsumptionHistory(activity).SelectAllConsTrend();
    // xAxis holds the labels and yAxis holds the entries, and entry i is matched to label i, so
    // both must be filled in the same order.
    ArrayList<String> xAxis = new ArrayList();
    ArrayList<BarEntry> yAxis = new ArrayList<BarEntry>();

    if (list!=null && list.size()>0) {

      List<Integer> colours = new ArrayList<>();
      for (int i = 0; i < list.size(); i++)
      {
        ModelConsTrend model = list.get(i);
        String str = model.getMonth();
        StringTokenizer token = new StringTokenizer(str, " ");
        // The month text must have at least two space-separated tokens: the first becomes the
        // label and the second is skipped, and a single-token value makes nextToken throw.
        String monthName = token.nextToken();
        token.nextToken();

        // Null or empty units become "0" so that parseFloat below gets a number; any other
        // non-numeric text still throws.
        if (model.getUnits() == null || model.getUnits().equals("") || model.getUnits().equals("0")) {
          model.setUnits("0");
        }

        // the last bar gets a darker colour
        if (i < (list.size() - 1)) {
          // The colour list follows the entry order, so with five months entries 0 to 3 get the
          // lighter orange and entry 4 gets the darker one.
          colours.add(Color.rgb(237, 147, 25));
        } else {
          colours.add(Color.rgb(180, 100, 10));
        }

        yAxis.add(new BarEntry(Float.parseFloat(model.getUnits()), i));
        xAxis.add(monthName);
      }

      if (yAxis.size() > 0)
      {
        BarDataSet dataSet = new BarDataSet(yAxis, getString(R.string.current_year));
        dataSet.setColors(colours);
        // More than 10 months shrinks the gap between bars to 25 percent of each slot; 10 or fewer
        // months use 40 percent.
        if (list != null && list.size() > 10) {
          dataSet.setBarSpacePercent(25f);
        } else {
          dataSet.setBarSpacePercent(40f);
        }

        XAxis xAxis1 = binding.MpBarChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);
        YAxis yAxis1 = binding.MpBarChart.getAxisLeft();
        yAxis1.setDrawGridLines(false);
        yAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Starting the value axis at zero keeps bar lengths proportional to units.
        yAxis1.setAxisMinValue(0);

        // configure chart settings
        binding.MpBarChart.setDescription("");
        binding.MpBarChart.getLegend().setEnabled(false);

        // disable right axis
        YAxis rightAxis = binding.MpBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        // disable right axis grid
        rightAxis.setDrawGridLines(false);

        // disable left axis grid
        binding.MpBarChart.getAxisLeft().setDrawGridLines(false);

        // disable x axis grid
        binding.MpBarChart.getXAxis().setDrawGridLines(false);

        binding.MpBarChart.animateXY(3000, 3000);

        ArrayList<IBarDataSet> barDataSets = new ArrayList<IBarDataSet>();
        barDataSets.add(dataSet);
        // BarData pairs labels with entries by index, and setData shows them with the animation
        // set above.
        BarData barData = new BarData(xAxis, barDataSets);
        binding.MpBarChart.setData(barData);
      }
    }
  }

  private void init()
  {
    setSupportActionBar(binding.toolbarInclude.toolbar);
    setTitle(getString(R.string.my_consumption));
    binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity,R.color.gray_dark));
    // getSupportActionBar only returns the toolbar because setSupportActionBar ran first.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    MPBarChart();
  }

  @Override
  public void onBackPressed()
  {
    CM.finishActivity(activity);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activity = this;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_horizontal_barchart);
    init();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId()) {
      case android.R.id.home:
        CM.finishActivity(activity);
        break;

      default:  // not the home button
        return super.onOptionsItemSelected(item);  // let the superclass handle it
    }
    // True is reached only after the home button has been handled.
    return true;
  }
}
