/*
 * Shows a half-circle gauge of consumption against load for the current service, with three text
 * values and an animated needle. init first draws the coloured gauge with the needle at 50, then
 * either requests fresh figures from the web service (online) or reads the cached row (offline). A
 * successful response replaces the cache table with its first record and then SetData fills the
 * texts and moves the needle from that cache. The activity reference set in onCreate is shared by
 * every step, including the asynchronous callbacks.
 */
package connect.torrentpower.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.database.Tbl_ConsumptionVSLoad;
import connect.torrentpower.databinding.FragmentConsLoadBinding;
import connect.torrentpower.model.ModelConsLoad;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsLoadFragment extends Fragment {
    FragmentConsLoadBinding binding;
    /**
     * Host activity, cast in onCreate; a host that is not a MyBillActivity makes that cast throw
     * ClassCastException.
     */
    MyBillActivity activity;

    public ConsLoadFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView, so init, the helpers and the web
        // callbacks can all use it.
        activity = (MyBillActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cons_load, container, false);
        binding = DataBindingUtil.bind(v);
        // Runs on every view creation after binding is set, so each new view redraws the gauge and
        // starts a fresh fetch or cache read.
        init();
        return v;
    }

    /**
     * Fills the texts and needle from the single cached row of the current service; when no row is
     * cached nothing on screen changes.
     */
    private void SetData() {
        Tbl_ConsumptionVSLoad tblConsumptionVSLoad = new Tbl_ConsumptionVSLoad(activity);
        ModelConsLoad tblConsumptionVSLoadModel = tblConsumptionVSLoad.SelectServiceByServiceId(CM.getCurrentServiceNo(activity));

        if (tblConsumptionVSLoadModel != null) {
            // Units are rounded to whole numbers, so a cached "123.6" shows as "124 Units"; empty
            // fields give empty text.
            binding.consTxtLastConsumptionUnit.setText(!TextUtils.isEmpty(tblConsumptionVSLoadModel.getUnits()) ? String.format("%.0f", Float.parseFloat(tblConsumptionVSLoadModel.getUnits())) + " Units" : "");
            binding.consTxtPhaseUnit.setText(!TextUtils.isEmpty(tblConsumptionVSLoadModel.getPhaseType()) ? tblConsumptionVSLoadModel.getPhaseType() + " Phase" : "");
            binding.consTxtLoadUnit.setText(!TextUtils.isEmpty(tblConsumptionVSLoadModel.getLoad()) ? tblConsumptionVSLoadModel.getLoad() + " Kw" : "");
            // The percentage may be integer or decimal text. Null, empty or non-numeric values
            // leave the needle where it is.
            if (!TextUtils.isEmpty(tblConsumptionVSLoadModel.getPercentage())) {
                try {
                    // Math.round of a float gives an int, so "67.5" becomes 68, which
                    // setAngleToNeedle turns into a needle angle of 32 degrees.
                    setAngleToNeedle(binding.consImg, Math.round(Float.parseFloat(tblConsumptionVSLoadModel.getPercentage())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Builds the gauge as 34 equal slices of value 3: 25 greenish slices that fade towards orange,
     * then 9 orange slices that darken. Only half the circle is drawn and its lower part is pushed
     * off screen, so the needle image sits over a semicircle.
     */
    private void drawCircle(String percentageValue) {
        int colors[] = new int[34];
        binding.piechart.setUsePercentValues(true);
        moveOffScreen();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        // These are ints, so each compound step below truncates: r goes 18, 26, 34 (plus 8 per
        // slice), g drops by 2 and b by 1, ending at rgb(210, 132, 21) for slice 24.
        int r = 18, g = 180, b = 45;
        for (int i = 0; i <= 24; i++) {
            entries.add(new Entry(3f, 0));
            colors[i] = Color.rgb(r, g, b);
            r += 8.8;
            g -= 1.3;
            b -= 0.8;
            labels.add("");
        }
        // Green starts at 147 and falls by 8, so slices 25 to 33 run from rgb(237, 147, 25) to
        // rgb(237, 83, 25); slices up to 31 use x-index 1 and the last two use 2.
        for (int i = 147, c = 25; c <= 33; c++) {
            if (c <= 31) {
                entries.add(new Entry(3f, 1));
            } else {
                entries.add(new Entry(3f, 2));
            }
            int y = 237;
            colors[c] = Color.rgb(y, i, 25);
            i -= 8;
            labels.add("");
        }
        PieDataSet dataset = new PieDataSet(entries, "Cons. VS Load");
        // Every label is empty, so the slices carry no text.
        PieData data = new PieData(labels, dataset);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueFormatter(new PercentFormatter());
        binding.piechart.setData(data);
        binding.piechart.getData().setDrawValues(false);
        binding.piechart.setDescription(getString(R.string.this_is_pie_chart));
        binding.piechart.setDrawHoleEnabled(true);
        // A start angle of 180 with a maximum angle of 180 draws the slices as the upper half
        // only, from left to right.
        binding.piechart.setRotationAngle(180);
        binding.piechart.setHoleColor(Color.WHITE);
        binding.piechart.setTransparentCircleColor(Color.WHITE);
        binding.piechart.setTransparentCircleAlpha(110);
        binding.piechart.setHoleRadius(58f);
        binding.piechart.setTransparentCircleRadius(61f);
        binding.piechart.setMaxAngle(180);
        binding.piechart.setDrawCenterText(true);
        binding.piechart.setCenterTextSize(12f);
        binding.piechart.setRotationEnabled(false);
        binding.piechart.setHighlightPerTapEnabled(true);
        binding.piechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        dataset.setColors(colors);
        data.setValueTextSize(13f);
        data.setValueTextColor(Color.WHITE);
        dataset.setSliceSpace(6f);
        binding.piechart.animateXY(1400, 1400);
        // The starting value is parsed as a whole number, so it must be integer text such as "50".
        setAngleToNeedle(binding.consImg, Integer.parseInt(percentageValue));
        binding.piechart.invalidate();
    }

    /**
     * Draws the default gauge first so something is visible before data arrives; on a failed
     * online call the gauge keeps this needle.
     */
    private void init() {
        drawCircle("50");
        if (CM.isInternetAvailable(activity)) {
            webcallGetConsLoad();
        } else {
            SetData();
        }
    }

    /**
     * Builds the request from the city, service number and current service number that CM returns
     * for this activity.
     */
    private CommonRequest modelFill() {
        CommonRequest mCommonRequest = new CommonRequest();
        mCommonRequest.setCity(CM.getCityId(activity));
        mCommonRequest.setServiceNo(CM.getServiceNo(activity));
        mCommonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return mCommonRequest;
    }

    /**
     * A negative bottom margin of 65% of the screen height pushes the chart's lower half out of
     * view; a 2000 pixel tall display gives a margin of -1300. The chart's parent must be a
     * RelativeLayout or the cast fails.
     */
    private void moveOffScreen() {
        Display displayManager = activity.getWindowManager().getDefaultDisplay();
        int height = displayManager.getHeight();
        int off = (int) (height * 0.65);
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.piechart.getLayoutParams();
        rlParams.setMargins(0, 0, 0, -off);
        binding.piechart.setLayoutParams(rlParams);
    }

    /**
     * Clamps the percentage to 0..100, then rotates the needle about its bottom-centre point from
     * -90 degrees to p/100*180 - 90: 0 points left, 50 straight up and 100 right.
     */
    private void setAngleToNeedle(ImageView imgNeedle, int percentage) {
        if (percentage > 100) {
            percentage = 100;
        }
        if (percentage < 0) {
            percentage = 0;
        }
        if (percentage <= 100) {
            // Each call starts again from -90, so the needle always sweeps from the left end; for
            // 25 the end angle is (int)(45) - 90 = -45.
            RotateAnimation rotateAnimation = new RotateAnimation(-90, (((int) (((float) percentage / (float) 100) * 180)) - 90), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 1.0f);
            rotateAnimation.setDuration(1500);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // Keeps the needle at its end angle after the animation finishes instead of snapping
            // back.
            rotateAnimation.setFillAfter(true);
            imgNeedle.startAnimation(rotateAnimation);
        } else {
            Toast.makeText(activity, getString(R.string.enter_percentage_value), Toast.LENGTH_SHORT).show();
        }
        final int finalPercentage = percentage;
        // Replaces any earlier listener, so tapping the needle shows the last clamped percentage
        // set here.
        binding.consImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, finalPercentage + "%", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows the progress dialog, then queues the request; the callbacks run later and dismiss it.
     */
    private void webcallGetConsLoad() {
        activity.showKcsDialog();
        CommonRequest mCommonRequest = modelFill();
        Call call = WebServiceClient.getService().GetConsumptionsVsLoad(mCommonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    // Dismissed before any early return so the dialog never stays open after a
                    // response.
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel mCommonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (mCommonResponseModel == null) {
                            return;
                        }
                        // When CM reports an error in the response, it is left to CM and nothing
                        // is redrawn.
                        if (CM.isErrorInWebResponse(activity, mCommonResponseModel, mCommonResponseModel.getStatusCode())) {
                            return;
                        }
                        if (mCommonResponseModel.getStatus()) {
                            Type listType = new TypeToken<List<ModelConsLoad>>() {
                            }.getType();
                            // The untyped result is written back to JSON and read again as a typed
                            // list; malformed data raises JsonSyntaxException, caught below.
                            List<ModelConsLoad> mModelConsLoadList = new Gson().fromJson(new Gson().toJson(mCommonResponseModel.getResult()), listType);
                            if (mModelConsLoadList != null && mModelConsLoadList.size() > 0) {
                                // Clearing before inserting leaves exactly one cached row, the
                                // first record; an empty list leaves the old cache and screen
                                // untouched.
                                new Tbl_ConsumptionVSLoad(activity).deleteAll();
                                new Tbl_ConsumptionVSLoad(activity).Insert(mModelConsLoadList.get(0));
                                SetData();
                            }
                        } else {
                            CM.showMessageOK(activity, "", mCommonResponseModel.getMessage(), null);
                        }
                    } else {
                        // A non-2xx HTTP status shows the server error message and leaves the
                        // gauge as it was.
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
                    // A cancelled call shows nothing. Only exceptions CM recognises produce the
                    // offline message.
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
