/*
 * Shows the home screen for users who have not logged in. It holds a city spinner, an
 * auto-advancing image slider with page dots, and six tiles that open other screens. onCreateView
 * sets up the binding and activity reference and then calls init, which wires the spinner and
 * touch handling and loads the slider. Slider data comes from the local Tbl_DashBoardSlider table
 * when the SliderImgCall and TempSliderImgCall values match; otherwise it comes from
 * webCallDashboardSlider. Auto-sliding runs on a Timer that posts sliderRunnable to the
 * main-thread handler. onResume starts that timer, and onPause, a touch-down on the pager or the
 * dialog's cancel button stop it.
 */
package connect.torrentpower.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.ApplicationDetailActivity;
import connect.torrentpower.activity.ContactUsActivity;
import connect.torrentpower.activity.DashboardWithoutLoginActivity;
import connect.torrentpower.activity.PayNowActivity;
import connect.torrentpower.activity.PaymentLocationActivity;
import connect.torrentpower.activity.QuickInfoActivity;
import connect.torrentpower.activity.ScheduledOutagesActivity;
import connect.torrentpower.adapter.AdapterSpinnerCity;
import connect.torrentpower.adapter.DashboardSliderAdapter;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.database.Tbl_DashBoardSlider;
import connect.torrentpower.databinding.FragmentDashboardWithoutLoginBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.model.ModelDashboardSlider;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.FixedSpeedScroller;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardWithoutLoginFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Custom scroller that setDashboardSlider puts into the pager by reflection; it stays null if
     * no slides were loaded or if the reflection failed.
     */
    FixedSpeedScroller scroller;

    /**
     * Replaced with a new Timer on every startTimerFotImageSlider call, because a cancelled Timer
     * cannot be scheduled again.
     */
    Timer sliderTimer;
    FragmentDashboardWithoutLoginBinding binding;
    DashboardWithoutLoginActivity activity;
    /**
     * City id from the latest spinner selection in either the dashboard spinner or the dialog
     * spinner; the dialog's submit button writes it back under CURRENTCITYid.
     */
    String selectedCityId;
    /**
     * Slides currently in the pager; sliderRunnable uses its size to wrap the page index.
     */
    List<ModelDashboardSlider> sliderList;
    /**
     * One indicator per slide, created only when there are at least two slides.
     */
    private ImageView[] dots;
    private int mDotsCount = 0;
    /**
     * Created when the fragment is constructed, so posts from the Timer's background thread run on
     * that thread's looper, where touching views is allowed.
     */
    final Handler handler = new Handler();
    /**
     * Index of the page the next timer tick will show; it is incremented after each use.
     */
    private int currentPage = 0;

    /**
     * Picks between cached and remote slides. Cached rows are used only when both stored markers
     * are equal, and both default to "1" when unset. If cached rows exist but the markers differ,
     * it fetches without an internet check. With no cached rows it fetches only when online, and
     * otherwise shows the unavailable message.
     */
    private void SliderWebcall() {
        String sliderImgCall = (String) CM.getSp(activity, "SliderImgCall", "1");
        String tempSliderCall = (String) CM.getSp(activity, "TempSliderImgCall", "1");
        List<ModelDashboardSlider> slider = new Tbl_DashBoardSlider(activity).SelectAllSliderimg();
        if (slider != null && slider.size() > 0) {
            if (sliderImgCall.equals(tempSliderCall)) {
                setDashboardSlider(slider);
            } else {
                webCallDashboardSlider();
            }
        } else {
            if (CM.isInternetAvailable(activity)) {
                webCallDashboardSlider();
            } else {
                String errorMesg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", errorMesg, null);
            }

        }
    }

    /**
     * Order matters here: the spinner and touch listener are wired before SliderWebcall, which may
     * fill the pager straight from the cache.
     */
    private void init() {
        final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();
        if (cities != null && cities.size() > 0) {
            // The spinner is set up only when the cities table has rows; with none it stays empty
            // and selectedCityId stays null.
            AdapterSpinnerCity adapterSpinnerCity = new AdapterSpinnerCity(activity, R.layout.row_city, cities);
            binding.dashboardSpnCity.setAdapter(adapterSpinnerCity);

            binding.dashboardSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    AdapterSpinnerCity citydata = (AdapterSpinnerCity) binding.dashboardSpnCity.getAdapter();
                    int selectedPostion = position;
                    // Falls back to the first city when the position is past the list size.
                    if (selectedPostion > cities.size())
                        selectedPostion = 0;
                    ModelCity city = citydata.getItem(selectedPostion);
                    selectedCityId = city.getCityId();
                    CM.setSp(activity, "CURRENTCITYid", selectedCityId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        binding.dashboardPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the pager pauses auto-sliding so the user's swipe isn't overridden, and
                // lifting the finger starts a fresh timer.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: // cancel Timer for auto slide
                        sliderTimer.cancel();
                        break;
                    case MotionEvent.ACTION_UP: // start Timer after down Touch
                        startTimerFotImageSlider();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still performs the
                // swipe.
                return false;
            }
        });
        SliderWebcall();
        setClickListenr();
    }

    private void setClickListenr() {
        binding.dashboardLnrQuickPay.setOnClickListener(this);
        binding.dashboardLnrPaymentLocation.setOnClickListener(this);
        binding.dashboardLnrScheduled.setOnClickListener(this);
        binding.dashboardLnrNewstatus.setOnClickListener(this);
        binding.dashboardLnrContact.setOnClickListener(this);
        binding.dashboardLnrQuickinfo.setOnClickListener(this);
    }

    /**
     * Resets the dot count first, so onPageSelected sees zero dots if the list is empty or null.
     */
    private void setDashboardSlider(List<ModelDashboardSlider> modelSliderList) {
        mDotsCount = 0;
        if (modelSliderList != null && modelSliderList.size() > 0) {
            sliderList = new ArrayList<>();
            sliderList = modelSliderList;
            // The second argument is passed as null.
            DashboardSliderAdapter dashboardSliderAdapter = new DashboardSliderAdapter(activity, null, sliderList);
            binding.dashboardPager.setAdapter(dashboardSliderAdapter);
            binding.dashboardPager.setCurrentItem(0);
            // Adds this fragment as a listener again on each call; a page change then calls
            // onPageSelected once for every time it was added.
            binding.dashboardPager.addOnPageChangeListener(this);
            setUiPageViewController(); // COUNT NUMBER OF POINTS
            // Replaces ViewPager's private mScroller field so that setCurrentItem(..., true)
            // animates with FixedSpeedScroller and an accelerate-decelerate curve. If the field is
            // missing or inaccessible, the error is printed and the pager keeps its default
            // scroller.
            try {
                AccelerateDecelerateInterpolator sPinterpolator = new AccelerateDecelerateInterpolator();
                Field mScroller;
                mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                scroller = new FixedSpeedScroller(activity, sPinterpolator);
                mScroller.set(binding.dashboardPager, scroller);
            } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the dot row from the adapter's page count. With one slide no dots are drawn, and the
     * old views stay in dashboardRltvdot. For 3 slides, three grey dots are added with 4px side
     * margins, and dot 0 is switched to the selected drawable to match setCurrentItem(0).
     */
    private void setUiPageViewController() {
        mDotsCount = binding.dashboardPager.getAdapter().getCount();
        if (mDotsCount > 1) {
            dots = new ImageView[mDotsCount];

            binding.dashboardRltvdot.removeAllViews();

            for (int i = 0; i < mDotsCount; i++) {
                dots[i] = new ImageView(activity);
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.notselected_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);

                binding.dashboardRltvdot.addView(dots[i], params);
            }

            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
        }
    }

    /**
     * Asks for a number and a city. type 1 asks for a service number and opens PayNowActivity.
     * type 2 asks for an application number and opens ApplicationDetailActivity with it as the
     * "AppNo" extra. Any other type shows the service-number hint, and submitting it only writes
     * the city id.
     */
    private void showPopupDialog(final int type) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialoglayout = inflater.inflate(R.layout.row_dialog_edittext, null);
        final TextInputLayout textInputLayout = (TextInputLayout) dialoglayout.findViewById(R.id.dialogEdtInputName);
        final TextInputEditText edtName = (TextInputEditText) dialoglayout.findViewById(R.id.dialogEdtName);
        final AppCompatSpinner spnCity = (AppCompatSpinner) dialoglayout.findViewById(R.id.dialogSpnCity);

        edtName.requestFocus();
        if (type == 2) {
            textInputLayout.setHint(getString(R.string.app_no));
        } else {
            textInputLayout.setHint(getString(R.string.enter_service_no));
        }
        final String oldselectedcity = CM.getCityId(activity);
        final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();
        if (cities != null && cities.size() > 0) {
            AdapterSpinnerCity adapterSpinnerCity = new AdapterSpinnerCity(activity, R.layout.row_city, cities);
            spnCity.setAdapter(adapterSpinnerCity);

            // Preselects the city that CM.getCityId returns by comparing ids without regard to
            // case; if none matches, the spinner keeps position 0.
            for (int i = 0; i < cities.size(); i++) {
                String citeeid = cities.get(i).getCityId();
                if (oldselectedcity.equalsIgnoreCase(citeeid)) {
                    spnCity.setSelection(i);
                    break;
                }
            }

            spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    AdapterSpinnerCity citydata = (AdapterSpinnerCity) spnCity.getAdapter();
                    int selectedPostion = position;
                    if (selectedPostion > cities.size())
                        selectedPostion = 0;
                    ModelCity city = citydata.getItem(selectedPostion);
                    selectedCityId = city.getCityId();
                    CM.setSp(activity, "CURRENTCITYid", selectedCityId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        final AlertDialog.Builder aleBuilder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        aleBuilder.setCancelable(true);
        aleBuilder.setView(dialoglayout);
        aleBuilder.setPositiveButton(activity.getString(R.string.common_submit_lower), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String edtNme = edtName.getText().toString().trim();
                // Blank input after trimming shows a toast built from the field hint, such as
                // "Please enter " plus the service-number text. AlertDialog closes the dialog
                // after any button click, so the user has to tap the tile again.
                if (!TextUtils.isEmpty(edtNme)) {

                    CM.setSp(activity, "CURRENTCITYid", selectedCityId);
                    if (type == 1) {

                        // The same number is written under both SERVICENO and CURRENTSERVICENO
                        // before PayNowActivity starts.
                        CM.setSp(activity, "SERVICENO", edtNme);
                        CM.setSp(activity, "CURRENTSERVICENO", edtNme);
                        CM.startActivity(activity, PayNowActivity.class);

                    } else if (type == 2) {
                        Intent statusact = new Intent(activity, ApplicationDetailActivity.class);
                        statusact.putExtra("AppNo", edtNme);
                        CM.startActivity(statusact, activity);
                    }


                } else {
                    Toast.makeText(activity, "Please enter " + textInputLayout.getHint().toString().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        aleBuilder.setNegativeButton(activity.getResources().getString(R.string.common_cancel_lower), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // The timer is cancelled before onResume, because onResume schedules a new one;
                // the call also re-syncs the dashboard spinner to the stored city.
                sliderTimer.cancel();
                onResume();

            }
        });

        aleBuilder.show();
    }

    /**
     * The first tick comes 2000 ms after the call and later ticks every 4000 ms. The TimerTask
     * runs on the Timer's own thread, so it only posts sliderRunnable to the handler.
     */
    private void startTimerFotImageSlider() {
        sliderTimer = new Timer();
        sliderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(sliderRunnable);
            }
        }, 2000, 4000);
    }

    /**
     * Advances the pager with animation and wraps the index. With 3 slides it shows pages 0, 1 and
     * 2; currentPage then reaches 3, is reset to 0, and page 0 is shown on the next tick. It does
     * nothing while sliderList is null or the activity is finishing.
     */
    final Runnable sliderRunnable = new Runnable() {
        public void run() {
            if (activity.isFinishing()) {
                return;
            }
            if (sliderList != null) {
                if (currentPage == sliderList.size()) {
                    currentPage = 0;
                }
                binding.dashboardPager.setCurrentItem(currentPage++, true);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Every tile needs a connection. Offline taps on any tile show the same OK message and
        // open nothing.
        if (CM.isInternetAvailable(activity)) {
            if (view == binding.dashboardLnrQuickPay) {
                if (CM.isInternetAvailable(activity)) {
                    showPopupDialog(1);
                } else {
                    String errorMesg = activity.getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", errorMesg, null);
                }


            } else if (view == binding.dashboardLnrPaymentLocation) {
                CM.startActivity(activity, PaymentLocationActivity.class);

            } else if (view == binding.dashboardLnrScheduled) {
                // Scheduled outages and quick info are opened with SERVICENO and CURRENTSERVICENO
                // set to empty strings.
                CM.setSp(activity, "SERVICENO", "");
                CM.setSp(activity, "CURRENTSERVICENO", "");
                CM.startActivity(activity, ScheduledOutagesActivity.class);

            } else if (view == binding.dashboardLnrNewstatus) {
                showPopupDialog(2);

            } else if (view == binding.dashboardLnrContact) {
                CM.startActivity(activity, ContactUsActivity.class);

            } else if (view == binding.dashboardLnrQuickinfo) {
                CM.setSp(activity, "SERVICENO", "");
                CM.setSp(activity, "CURRENTSERVICENO", "");
                Intent temp = new Intent(activity, QuickInfoActivity.class);
                // Passes the without_login string under "comeFrom" to QuickInfoActivity.
                temp.putExtra("comeFrom", getString(R.string.without_login));
                CM.startActivity(temp, activity);
            }
        } else {
            String errorMesg = activity.getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", errorMesg, null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears every menu item, so this screen shows no options menu entries.
        if (null != menu) {
            menu.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_without_login, container, false);
        // binding and activity must be assigned before init, since init and every listener it
        // installs use both.
        binding = DataBindingUtil.bind(view);
        activity = (DashboardWithoutLoginActivity) getActivity();
        setHasOptionsMenu(true);
        init();
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Greys every dot, then highlights the one at the new page index.
        for (int i = 0; i < mDotsCount; i++) {
            dots[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.notselected_dot));
        }

        dots[position].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any tick already posted and stops the timer, so no page changes happen while the
        // fragment is paused.
        handler.removeCallbacks(sliderRunnable);
        sliderTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimerFotImageSlider();
        // init city
        String selectedCity = CM.getCityId(activity);
        List<ModelCity> cityList = new Tbl_Cities(activity).SelectAllCity();
        if (cityList != null && cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                ModelCity modelCity = cityList.get(i);
                String CityId = modelCity.getCityId();
                if (selectedCity.equalsIgnoreCase(CityId)) {
                    binding.dashboardSpnCity.setSelection(i);
                    break;
                }
            }
        }
    }


    /**
     * Requests the slider list for the current city and device resolution while showing the Kcs
     * dialog. On a successful status it replaces all rows in Tbl_DashBoardSlider, shows the new
     * slides and copies SliderImgCall into TempSliderImgCall, so SliderWebcall uses the cache next
     * time. A failed call only dismisses the dialog.
     */
    public void webCallDashboardSlider() {
        activity.showKcsDialog();
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        requestObj.addProperty(WebServiceTag.RESOLUTION, CM.getDeviceResolution(activity));
        Call<CommonResponseModel> callerAPI = WebServiceClient.getService().GetGetDashboardSlider(requestObj);
        callerAPI.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                activity.dismissKcsDialog();
                if (response.isSuccessful()) {
                    CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (responseModel == null)
                        return;
                    if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode())) {
                        return;
                    }
                    if (responseModel.getStatus()) {
                        List<ModelDashboardSlider> modelSliderList = null;

                        Type listType = new TypeToken<ArrayList<ModelDashboardSlider>>() {
                        }.getType();
                        // The result arrives as a generic object, so it is serialised back to JSON
                        // and parsed with a TypeToken to get a typed
                        // ArrayList<ModelDashboardSlider>.
                        modelSliderList = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), listType);
                        try {
                            // An empty list leaves the cache, the pager and the markers unchanged,
                            // so the next SliderWebcall fetches again.
                            if (modelSliderList != null && modelSliderList.size() > 0) {
                                new Tbl_DashBoardSlider(activity).deleteAll();
                                new Tbl_DashBoardSlider(activity).InsertSlider(modelSliderList);
                                setDashboardSlider(modelSliderList);
                                CM.setSp(activity, "TempSliderImgCall", CM.getSp(activity, "SliderImgCall", "1"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    String errorMesg = activity.getString(R.string.internam_server_error);
                    CM.showMessageOK(activity, "", errorMesg, null);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                activity.dismissKcsDialog();
            }
        });
    }
}
