/*
 * Shows the consumption history of the current service as a bar chart of monthly units. init reads
 * the service's graph type to pick the screen opened by the right-arrow button, then either calls
 * the history service (online) or draws straight from the cached history table (offline). A
 * successful non-empty response replaces the whole cache; every later outcome of the call, apart
 * from an early return or a parse error, redraws the chart from that cache through MPBarChart. The
 * activity set in onCreate and graphType set in init are shared with the click listener and the
 * callbacks.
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.activity.HorizontalBarChartActivity;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.database.Tbl_ConsumptionHistory;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.databinding.FragmentConsTrendBinding;
import connect.torrentpower.model.ModelConsTrend;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsTrendFragment extends Fragment {
    FragmentConsTrendBinding binding;
    MyBillActivity activity;
    /**
     * Graph type of the current service, read in init; it stays null when the service is not in
     * the services table, which selects the horizontal bar chart.
     */
    String graphType = null;

    public ConsTrendFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before onCreateView, so init, MPBarChart and the callbacks can rely on it; a
        // host that is not MyBillActivity makes this cast throw ClassCastException.
        activity = (MyBillActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cons_trend, container, false);
        binding = DataBindingUtil.bind(v);
        init();
        return v;
    }

    /**
     * Redraws the chart from the cached history table. If nothing is cached, or no row has a
     * month, the chart stays empty. Rows without a month get no bar and no label.
     */
    private void MPBarChart() {
        Tbl_ConsumptionHistory consumptionHistoryTbl = new Tbl_ConsumptionHistory(activity);
        ArrayList<ModelConsTrend> listConsTrendTbl = consumptionHistoryTbl.SelectAllConsTrend();

        ArrayList<String> labels = new ArrayList<String>();
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        if (listConsTrendTbl != null && listConsTrendTbl.size() > 0) {
            List<Integer> colors = new ArrayList<Integer>();
            for (int i = 0; i < listConsTrendTbl.size(); i++) {
                ModelConsTrend objConsTrendTbl = listConsTrendTbl.get(i);
                if (objConsTrendTbl.getMonth() != null) {
                    // Keeps only the text before the first space as the bar label; a month with no
                    // space is used whole.
                    String monthshort = new StringTokenizer(objConsTrendTbl.getMonth(), " ").nextToken();
                    // Missing, empty or zero units are stored as "0" so the parse below gets a
                    // number and the bar has height zero.
                    if (objConsTrendTbl.getUnits() == null || objConsTrendTbl.getUnits().equals("") || objConsTrendTbl.getUnits().equals("0")) {
                        objConsTrendTbl.setUnits("0");
                    }
                    // Bars are light orange except the table's last row, which is darker; if that
                    // last row has no month, no bar gets the dark colour.
                    if (i < (listConsTrendTbl.size() - 1)) {
                        colors.add(Color.rgb(237, 147, 25));
                    } else {
                        colors.add(Color.rgb(180, 100, 10));
                    }
                    // The x-index is the position of the bar's label, so skipped rows leave no gap.
                    entries.add(new BarEntry(Float.parseFloat(objConsTrendTbl.getUnits()), labels.size()));
                    labels.add(monthshort);
                }
            }
            if (entries.size() > 0) {
                BarDataSet barDataSet = new BarDataSet(entries, activity.getString(R.string.current_year));
                barDataSet.setColors(colors);
                // The count includes rows without a month, so 11 rows of which 2 lack a month
                // still give the narrower 25% spacing.
                if (listConsTrendTbl != null && listConsTrendTbl.size() > 10) {
                    barDataSet.setBarSpacePercent(25f);
                } else {
                    barDataSet.setBarSpacePercent(40f);
                }
                XAxis xAxis = binding.MpBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                YAxis leftAxis = binding.MpBarChart.getAxisLeft();
                leftAxis.setDrawGridLines(false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                // Fixing the left axis at zero keeps zero-unit bars at the baseline.
                leftAxis.setAxisMinValue(0);
                binding.MpBarChart.setDescription("");
                binding.MpBarChart.getLegend().setEnabled(false);
                YAxis rightAxis = binding.MpBarChart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawGridLines(false);
                binding.MpBarChart.getAxisLeft().setDrawGridLines(false);
                binding.MpBarChart.getXAxis().setDrawGridLines(false);
                binding.MpBarChart.animateXY(3000, 3000);
                ArrayList<IBarDataSet> dataSets;
                dataSets = new ArrayList<IBarDataSet>();
                dataSets.add(barDataSet);
                BarData data = new BarData(labels, dataSets);
                binding.MpBarChart.setData(data);
            }
        }
    }

    /**
     * The listener reads graphType when clicked, so the value set just above decides the screen:
     * "ht" in any letter case opens the HT graph, anything else the horizontal bar chart.
     */
    private void init() {
        Tbl_Services mTblServices = new Tbl_Services(activity);
        ModelService mModelService = mTblServices.SelectByServiceNo(CM.getCurrentServiceNo(activity));
        if (mModelService != null) {
            graphType = mModelService.getGraph();
        }
        binding.barChartRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (graphType != null && graphType.equalsIgnoreCase("ht")) {
                    CM.startActivity(activity, HTGraphActivity.class);
                } else {
                    CM.startActivity(activity, HorizontalBarChartActivity.class);
                }
            }
        });
        // When offline, the chart is built from previously cached history without a server call.
        // Online, the cached history is drawn when the call fails or brings no rows.
        if (CM.isInternetAvailable(activity)) {
            webcallGetConsTrend();
        } else {
            MPBarChart();
        }
    }

    /**
     * Same request fields as the load screen: city, service number and current service number from
     * CM.
     */
    private CommonRequest modelFill() {
        CommonRequest mCommonRequest = new CommonRequest();
        mCommonRequest.setCity(CM.getCityId(activity));
        mCommonRequest.setServiceNo(CM.getServiceNo(activity));
        mCommonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return mCommonRequest;
    }

    /**
     * Shows the progress dialog and queues the history request; the callbacks dismiss it and
     * redraw the chart from the cache.
     */
    private void webcallGetConsTrend() {
        activity.showKcsDialog();
        CommonRequest mCommonRequest = modelFill();
        Call call = WebServiceClient.getService().GetConsumptionHistoryNew(mCommonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        // A null parsed body returns early without redrawing, so the chart stays
                        // empty until the next draw.
                        CommonResponseModel mCommonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (mCommonResponseModel == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(activity, mCommonResponseModel, mCommonResponseModel.getStatusCode())) {
                            return;
                        }
                        if (mCommonResponseModel.getStatus()) {
                            Type listType = new TypeToken<List<ModelConsTrend>>() {
                            }.getType();
                            // The untyped result is serialised back to JSON and read as a typed
                            // list; bad data throws JsonSyntaxException, caught below without
                            // redrawing.
                            List<ModelConsTrend> mModelConsTrendList = new Gson().fromJson(new Gson().toJson(mCommonResponseModel.getResult()), listType);
                            // The whole list replaces the cache: deleteAll runs before Insert. An
                            // empty or null result leaves the old history in place, and the chart
                            // shows it.
                            if (mModelConsTrendList != null && mModelConsTrendList.size() > 0) {
                                new Tbl_ConsumptionHistory(activity).deleteAll();
                                new Tbl_ConsumptionHistory(activity).Insert(mModelConsTrendList);
                            }
                            MPBarChart();
                        } else {
                            // With a false status the cached history is still drawn before the
                            // server's message appears.
                            MPBarChart();
                            CM.showMessageOK(activity, "", mCommonResponseModel.getMessage(), null);
                        }
                    } else {
                        // A non-2xx HTTP status also falls back to the cached history and shows
                        // the server error message.
                        MPBarChart();
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                activity.dismissKcsDialog();
                if (activity != null && !activity.isFinishing()) {
                    // A network failure draws the cached history, provided the activity is still
                    // present and not finishing.
                    MPBarChart();
                    // Cancelled calls are ignored silently. Only exceptions CM recognises
                    // produce the offline message.
                    if (call.isCanceled()) {

                    } else if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }
}
