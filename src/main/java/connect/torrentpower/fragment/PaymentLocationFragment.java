/*
 * Shows the user's position and nearby payment points on a map. The map starts only once the view
 * exists and the pager has made the fragment visible: mapInit, then getMapAsync, then locationTask
 * for permissions, then initMap for GPS and map listeners, then connectGoogleApi. When the client
 * connects, the first fix (or a map tap) moves userLocation; setUserLocationOnMap redraws the user
 * marker and calls the web service with city, coordinates and the chosen day. Each non-empty reply
 * replaces collectionCenters and is drawn as markers whose titles index that list, which the info
 * window adapter reads back.
 */
package connect.torrentpower.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.activity.PaymentLocationActivity;
import connect.torrentpower.databinding.FragmentPaymentLocationBinding;
import connect.torrentpower.model.ModelLocation;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own listener for clicks, Play services connection events, fused location
 * fixes and EasyPermissions results, so all of these callbacks share the fields below.
 */
public class PaymentLocationFragment extends Fragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set from getActivity in onCreate and used as the Context for every dialog, permission check,
     * system service and web error message here.
     */
    Activity paymentActivity;
    FragmentPaymentLocationBinding binding;
    /**
     * Replaced only by a non-empty web response; markers carry an index into this list as their
     * title, so the list and the markers on the map must come from the same response.
     */
    List<ModelLocation> collectionCenters;

    /*Mapview varaibles */
    protected GoogleApiClient googleApiClient;
    /**
     * Built in onConnected by createLocationRequest; startLocationUpdates passes it to the fused
     * API, so it is null until the client has connected once.
     */
    protected LocationRequest locationRequest;
    /* Mapview variable Ends */
    protected Location userLocation;
    private static final int REQ_CODE_ASK_PERM_LOCATION = 123 + 1;
    /**
     * Used by createLocationRequest for both the normal and the fastest update interval.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 0;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 0;
    /**
     * Starts true and is only read; onConnected and onResume check it before starting location
     * updates.
     */
    private boolean mRequestingLocationUpdates = true;
    private GoogleMap mGoogleMap;
    /**
     * Zoom used when centring on the user; a map tap copies the current camera zoom here so moving
     * the pin keeps the user's zoom.
     */
    float zoomLevel = 15.0f;
    /**
     * True after a marker tap; the next map tap then only closes info windows instead of moving
     * the user's pin.
     */
    private boolean isInfoWidnowShow = false;
    MyInfoWindowAdapter infoWindowAdapter;
    /**
     * menuVisible, menuHidden and viewCreated together decide when mapInit may run: whichever of
     * onCreateView and setMenuVisibility(true) happens second starts the map.
     */
    boolean menuVisible = false;
    boolean menuHidden = false;
    boolean viewCreated = false;
    /**
     * Request code for the location settings resolution dialog; onActivityResult compares against
     * it to retry initMap.
     */
    int gpsRequestCode = 101;
    /**
     * Re-added after every map clear, and appended to lstMarkers so the camera bounds also cover
     * the user.
     */
    private Marker markerUserLocation;
    /**
     * Rebuilt from scratch by setCollectionsCentersOnMap and read by hideMarkerInfo to close every
     * open window.
     */
    private ArrayList<Marker> lstMarkers;


    /**
     * Returns CM's GPS state at once; when it is off it also starts the asynchronous settings
     * request, so the caller sees false now and initMap is retried from onActivityResult.
     */
    private boolean CheckGpsOn() {
        boolean isGpsOn = CM.CheckGpsIsOn(paymentActivity);
        if (!isGpsOn) {
            displayLocationSettingsRequest(paymentActivity);
        }
        return isGpsOn;
    }

    /**
     * Prompts only when both the GPS and the network providers are off; confirming the dialog
     * opens the system location settings screen.
     */
    private void checkForLocationSettings() {
        LocationManager locationManager = (LocationManager) paymentActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gps_enabled && !network_enabled) {
            String msg = paymentActivity.getResources().getString(R.string.msg_location_sharing_confrmaion);
            CM.showMessageOKCancel(paymentActivity, msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    paymentActivity.startActivity(intent);
                }
            });
        }

    }

    /**
     * Uses a local client that shadows the field, so this check never touches the fragment's own
     * client or its callbacks.
     */
    private void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        // A high accuracy request with a 10 s interval and 5 s fastest interval, used only to ask
        // whether current settings satisfy it.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // The local client is disconnected as soon as the answer arrives because it was
                // built only for this check.
                googleApiClient.disconnect();

                // Only RESOLUTION_REQUIRED is acted on; every other status, including success,
                // leaves things as they are.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Shows the system dialog; its result comes back with gpsRequestCode,
                            // which onActivityResult checks.
                            status.startResolutionForResult(paymentActivity, gpsRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                            e.printStackTrace();
                        }
                        break;

                }
            }
        });
    }


    /**
     * True only when both fine and coarse location are held.
     */
    private boolean hasLocationPermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * One view is inflated once and reused for every marker, so the address and name views are
     * hidden first and shown again only for a center that has them.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View myContentsView;

        MyInfoWindowAdapter() {
            myContentsView = paymentActivity.getLayoutInflater().inflate(R.layout.dialog_map, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // The user marker is added without a title, so it falls through and returns null;
            // center markers always carry their index as title.
            if (marker.getTitle() != null && marker.getTitle().length() >= 0) {
                TextView dialog_map_name_area = myContentsView.findViewById(R.id.dialog_map_name_area);
                TextView dialog_map_Address = myContentsView.findViewById(R.id.dialog_map_Address);
                TextView dialog_map_date = myContentsView.findViewById(R.id.dialog_map_date);
                TextView dialog_map_time = myContentsView.findViewById(R.id.dialog_map_time);
                // The marker title holds the index of the center in collectionCenters
                int pos = Integer.parseInt(marker.getTitle());
                dialog_map_Address.setVisibility(View.GONE);
                dialog_map_name_area.setVisibility(View.GONE);
                if (collectionCenters.get(pos).getAddress() != null && collectionCenters.get(pos).getAddress().length() > 0) {
                    dialog_map_Address.setText((collectionCenters.get(pos).getAddress()));
                    dialog_map_Address.setVisibility(View.VISIBLE);
                }
                if (collectionCenters.get(pos).getName() != null && collectionCenters.get(pos).getName().length() > 0) {
                    dialog_map_name_area.setText((collectionCenters.get(pos).getName()));
                    dialog_map_name_area.setVisibility(View.VISIBLE);
                }
                // Area is written into the same view after name, so when a center has both the
                // area text is the one shown.
                if (collectionCenters.get(pos).getArea() != null && collectionCenters.get(pos).getArea().length() > 0) {
                    dialog_map_name_area.setText((collectionCenters.get(pos).getArea()));
                    dialog_map_name_area.setVisibility(View.VISIBLE);
                }
                // Schedule date and time are shown only for type "van" (any case); every other
                // type hides both views.
                if (!(collectionCenters.get(pos).getType().equalsIgnoreCase("van"))) {
                    dialog_map_date.setText(collectionCenters.get(pos).getSchDate());
                    dialog_map_date.setVisibility(View.GONE);

                } else {
                    dialog_map_date.setText(collectionCenters.get(pos).getSchDate());
                    dialog_map_date.setVisibility(View.VISIBLE);
                }

                if (!(collectionCenters.get(pos).getType().equalsIgnoreCase("van"))) {
                    dialog_map_date.setText(collectionCenters.get(pos).getSchDate());
                    dialog_map_time.setVisibility(View.GONE);

                } else {
                    dialog_map_time.setText(collectionCenters.get(pos).getSchTime());
                    dialog_map_time.setVisibility(View.VISIBLE);
                }
                // Returning a non-null view here makes the map use it as the whole window, so
                // getInfoContents is consulted only for markers that reach the null return.
                return myContentsView;
            }
            return null;
        }


        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

    /**
     * Does nothing until initMap has installed the adapter; otherwise closes the window on every
     * marker, the user marker included.
     */
    private void hideMarkerInfo() {
        if (infoWindowAdapter == null) {
            return;
        }
        if (lstMarkers != null && lstMarkers.size() >= 0) {
            int number = lstMarkers.size();

            for (int i = 0; i < number; i++) {
                lstMarkers.get(i).hideInfoWindow();
            }
        }
    }


    /**
     * Runs only when GPS is already on; otherwise CheckGpsOn has started the settings dialog and
     * this method waits to be called again from onActivityResult.
     */
    private void initMap() {
        if (CheckGpsOn()) {
            // Seeds the date field with today, since webcallGetCashCollectionCenters always reads
            // and converts this text even when it is hidden.
            binding.locationTxtDate.setText(CM.getDate(System.currentTimeMillis(),
                    "dd-MM-yyyy"));

            // The date picker is offered only for city ids "AGR" and "BHW"; other cities keep
            // today's date in the hidden field.
            if (CM.getCityId(paymentActivity).equalsIgnoreCase("AGR")
                    || CM.getCityId(paymentActivity).equalsIgnoreCase("BHW")) {
                binding.locationTxtDate.setVisibility(View.VISIBLE);
            } else {
                binding.locationTxtDate.setVisibility(View.GONE);
            }

            connectGoogleApi();
            // Returns without map listeners only when neither fine nor coarse location is granted.
            if (ContextCompat.checkSelfPermission(paymentActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(paymentActivity, Manifest.permission
                    .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng p) {
                    // A tap first closes any open window; a later tap moves the existing
                    // userLocation object to the tapped point, keeps the current zoom and redraws,
                    // which also fetches centers for that point.
                    if (isInfoWidnowShow) {
                        hideMarkerInfo();
                        isInfoWidnowShow = false;
                    } else {
                        if (userLocation != null) {
                            userLocation.setLatitude(p.latitude);
                            userLocation.setLongitude(p.longitude);
                            zoomLevel = mGoogleMap.getCameraPosition().zoom;
                            setUserLocationOnMap();
                        }
                    }

                }
            });
            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    marker.showInfoWindow();
                    isInfoWidnowShow = true;
                    // Returning false keeps the map's default marker handling, so the camera still
                    // moves to the marker as well.
                    return false;
                }
            });
            infoWindowAdapter = new MyInfoWindowAdapter();
            mGoogleMap.setInfoWindowAdapter(infoWindowAdapter);

            connectGoogleApi();
        }
    }

    /**
     * The MapView lifecycle is forwarded by hand, so onResume is called before getMapAsync;
     * mGoogleMap is set in the callback, so everything after locationTask may rely on it.
     */
    private void mapInit() {
        binding.mapView.onResume();
        binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
                locationTask();
            }
        });
        setClickListener();
    }

    private void performDate() {
        // Passes the field's current text so the picker opens on the day already shown.
        DatePickerDialog(binding.locationTxtDate.getText().toString(), binding.locationTxtDate);
    }

    private void setClickListener() {
        binding.locationTxtDate.setOnClickListener(this);
        binding.paymentRightArrow.setOnClickListener(this);
    }

    /**
     * Needs mGoogleMap and markerUserLocation already set; returns without touching the map for a
     * null or empty list.
     */
    private void setCollectionsCentersOnMap() {
        if (collectionCenters == null || collectionCenters.size() == 0) {
            return;
        }

        lstMarkers = new ArrayList<>();

        int number = collectionCenters.size();
        for (int i = 0; i < number; i++) {

            // Coordinates arrive as strings; text that is not a number throws
            // NumberFormatException here.
            double lat = Double.parseDouble(collectionCenters.get(i).getLatitude());
            double lang = Double.parseDouble(collectionCenters.get(i).getLongitude());
            LatLng myPos = new LatLng(lat, lang);
            BitmapDescriptor icon = null;
            // Icon chosen by case-insensitive type: van, easypay, center, plugpoint, evcharge or
            // tpl_center; any other type leaves icon null.
            if (collectionCenters.get(i).getType().equalsIgnoreCase("van")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.mobilevan);
            } else if (collectionCenters.get(i).getType().equalsIgnoreCase("easypay")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.easypaybtn);
            } else if (collectionCenters.get(i).getType().equalsIgnoreCase("center")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.collectioncenter);
            } else if (collectionCenters.get(i).getType().equalsIgnoreCase("plugpoint")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.plugpoint);
            } else if (collectionCenters.get(i).getType().equalsIgnoreCase("evcharge")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.evcharge);
            } else if (collectionCenters.get(i).getType().equalsIgnoreCase("tpl_center")) {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.tpl_center);
            }
            MarkerOptions options = new MarkerOptions().position(myPos).icon(icon);
            // The index becomes the title, e.g. the third center gets "2", which
            // MyInfoWindowAdapter parses back to look up that center.
            options.title("" + i);
            Marker m = mGoogleMap.addMarker(options);
            lstMarkers.add(m);
        }
        // The user marker has no title, so it joins the camera bounds without getting an info
        // window.
        lstMarkers.add(markerUserLocation);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int n = lstMarkers.size();
        for (int i = 0; i < n; i++) {
            builder.include(lstMarkers.get(i).getPosition());
        }
        // Fits every marker with a 30 dp margin converted to pixels for this screen.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) CM.convertDpToPixel(30, paymentActivity));
        mGoogleMap.animateCamera(cu);
    }

    /**
     * Clear removes every marker, centers included, so the user marker is re-added and the center
     * list is fetched again.
     */
    private void setUserLocationOnMap() {
        mGoogleMap.clear();
        LatLng myPos = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
        markerUserLocation = mGoogleMap.addMarker(new MarkerOptions()
                .position(myPos).icon(BitmapDescriptorFactory.fromResource(R.drawable.user)));

        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myPos, zoomLevel));
        // After the first fix, updates are stopped, so later moves of the pin come from map taps
        // rather than GPS.
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        webcallGetCashCollectionCenters(false);
    }

    private void updateUI() {
        if (userLocation != null) {
            setUserLocationOnMap();
        }
    }

    /**
     * The field's dd-MM-yyyy text is converted to yyyy-MM-dd HH:mm:ss for the request's DATETIME
     * value.
     */
    private void webcallGetCashCollectionCenters(boolean isForDate) {
        String schDate = CM.converDateFormate("dd-MM-yyyy",
                "yyyy-MM-dd HH:mm:ss",
                binding.locationTxtDate.getText().toString());
        JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.CITY, CM.getCityId(paymentActivity));
        // The call is skipped until userLocation is set, because its coordinates go straight
        // into the request.
        if (userLocation == null) {
            return;
        }
        object.addProperty(WebServiceTag.LATITUDE, userLocation.getLatitude());
        object.addProperty(WebServiceTag.LONGITUDE, userLocation.getLongitude());
        object.addProperty(WebServiceTag.DATETIME, schDate);

        // Enqueued asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, where the map calls below must run.
        Call<CommonResponseModel> call = WebServiceClient.getService().GetCashCollectionCenters(object);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                Activity activity = paymentActivity;
                // The failure is reported only while the activity is alive and the call was not
                // cancelled, and only exceptions CM recognises produce the offline message.
                if (activity != null && !activity.isFinishing() && !call.isCanceled() && CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        // CM parses the body; a null model ends the callback with no change to the
                        // map.
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);

                        if (responseModel == null) {
                            return;
                        }
                        // CM decides from the status code whether the reply is an error; it then
                        // stops here.
                        if (CM.isErrorInWebResponse(paymentActivity, responseModel, responseModel.getStatusCode())) {
                            return;
                        }
                        // A reply whose status is false leaves the map and collectionCenters as
                        // they were.
                        if (responseModel.getStatus()) {

                            Type type = new TypeToken<List<ModelLocation>>() {
                            }.getType();
                            // The untyped result is written back to JSON and parsed again as a
                            // List of ModelLocation; a shape that does not fit throws
                            // JsonSyntaxException, caught below.
                            List<ModelLocation> modelLocations = new Gson().fromJson(new Gson().toJson(responseModel.getResult())
                                    , type);

                            // With centers, the map is cleared, the user marker re-added and the
                            // list replaced before drawing; with none, only the user marker is
                            // redrawn and collectionCenters keeps its old value.
                            if (modelLocations != null && modelLocations.size() > 0) {
                                mGoogleMap.clear();
                                markerUserLocation = mGoogleMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()))
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.user)));
                                collectionCenters = modelLocations;
                                setCollectionsCentersOnMap();
                            } else {
                                mGoogleMap.clear();
                                LatLng myPos = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                                markerUserLocation = mGoogleMap.addMarker(new MarkerOptions()
                                        .position(myPos).icon(BitmapDescriptorFactory
                                                .fromResource(R.drawable.user)));
                            }
                        }
                    } else {
                        // Any non-2xx HTTP response shows the server error message.
                        CM.showMessageOK(paymentActivity, "",
                                paymentActivity.getString(R.string.internam_server_error), null);

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called first from onMapReady and again by EasyPermissions after a grant for
     * REQ_CODE_ASK_PERM_LOCATION.
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_LOCATION)
    public void locationTask() {
        if (hasLocationPermission()) {
            initMap();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.allow_permision_location), REQ_CODE_ASK_PERM_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GPS state is checked again instead of trusting resultCode, since the user may have
        // enabled location another way.
        if (requestCode == gpsRequestCode) {
            if (CM.CheckGpsIsOn(paymentActivity)) {
                initMap();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the bound views registered in setClickListener.
        if (v == binding.locationTxtDate) {
            performDate();
        } else if (v == binding.paymentRightArrow) {
            CM.startActivity(paymentActivity, PaymentLocationActivity.class);
        }
    }

    /**
     * An empty text falls back to the current time; a non-empty text must be in dd-MM-yyyy for CM
     * to parse it.
     */
    public void DatePickerDialog(final String date, final TextView textView) {
        Date d = null;

        if (date.length() > 0) {
            d = CM.convertStringtodate(date, "dd-MM-yyyy");
        } else {
            String curdate = CM.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            d = CM.convertStringtodate(curdate, "yyyy-MM-dd HH:mm:ss");
        }
        Calendar calDate = Calendar.getInstance();
        calDate.setTime(d);
        int year = calDate.get(Calendar.YEAR);
        int month = calDate.get(Calendar.MONTH);
        int day = calDate.get(Calendar.DATE);


        DatePickerDialog dlgDateDialog = new DatePickerDialog(paymentActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int y, int m, int d) {
                String newDate = "";

                // The month is stored zero-based, so one is added and left unpadded, while the day
                // is padded: month 0, day 5 gives "-1-05 00:00:00" after the year.
                newDate = y + "-" + ((m + 1)) + "-" + (d < 10 ? ("0" + d) : ("" + d)) + " 00:00:00";
                textView.setText(CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", newDate));
                // The new date is written to the field first and the refetch reads it from there;
                // offline, only a message is shown.
                if (CM.isInternetAvailable(paymentActivity)) {
                    webcallGetCashCollectionCenters(true);
                } else {
                    String str_internet_unavai = getResources().getString(R.string.msg_internet_unavailable);

                    CM.showMessageOK(paymentActivity, "", str_internet_unavai, null);
                }
            }
        }, year, month, day);

        // 1000*60*60 is 3,600,000 ms, one hour before now, so today stays selectable while earlier
        // days are blocked.
        dlgDateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000 * 60 * 60);
        dlgDateDialog.show();
    }

    /*======Methods to handle Mapview ======*/
    protected synchronized void connectGoogleApi() {
        // Each call disconnects any previous client, builds a new one and replaces the field, and
        // this fragment receives its connection callbacks.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        googleApiClient = new GoogleApiClient.Builder(paymentActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();
    }

    /**
     * Called on every connect, so locationRequest is rebuilt with high accuracy and the two
     * interval constants.
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Silently does nothing without either location permission or before the client has connected.
     */
    protected void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(paymentActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(paymentActivity, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    /**
     * Only checks for a non-null client; the callers here check that it is connected first.
     */
    protected void stopLocationUpdates() {
        if (googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosted by PaymentActivity or PaymentLocationActivity.
        paymentActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding the inflated view gives access to mapView, whose onCreate must be forwarded
        // before any other MapView call.
        View view = inflater.inflate(R.layout.fragment_payment_location, container, false);
        binding = DataBindingUtil.bind(view);
        binding.mapView.onCreate(savedInstanceState);
        viewCreated = true;
        // Starts the map now if the pager has already made this fragment visible.
        if (menuVisible && !menuHidden) {
            mapInit();
        }
        return view;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The request is built first so startLocationUpdates below has one to pass.
        createLocationRequest();
        if (userLocation == null) {
            if (ContextCompat.checkSelfPermission(paymentActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(paymentActivity, Manifest.permission
                    .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The last known location may be null; updateUI then draws nothing and the first
            // onLocationChanged does the work instead.
            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            DateFormat.getTimeInstance().format(new Date());
            updateUI();
        }
        if (mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reconnects straight away on every failure.
        googleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix replaces userLocation; updateUI then redraws, refetches centers and stops
        // further updates.
        userLocation = location;
        DateFormat.getTimeInstance().format(new Date());
        updateUI();
    }

    @Override
    public void onPause() {
        // Updates stop while paused and the MapView is paused with the fragment.
        super.onPause();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        if (binding != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.mapView.onDestroy();
        }
        // Cleared so a later setMenuVisibility(true) does not call mapInit on a destroyed view.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates restart only for a connected client; the MapView is resumed only while the
        // fragment is visible in the pager.
        if (googleApiClient != null && googleApiClient.isConnected() && mRequestingLocationUpdates) {
            startLocationUpdates();
        }
        if (binding != null && menuVisible && !menuHidden) {
            binding.mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects the client from connectGoogleApi once the map has created it; before that
        // nothing happens.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting on stop also ends any location updates tied to this client.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the user chose not to be asked again, only the app settings screen can grant the
        // permission, so that dialog is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun locationTask on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /*----------------Menu Selection pager----------------*/
    @Override
    public void setMenuVisibility(final boolean visible) {
        // The pager calls this to mark which page is showing; it acts as this fragment's
        // visibility signal.
        super.setMenuVisibility(visible);
        if (visible) {
            menuVisible = true;
            menuHidden = false;
            if (viewCreated) {
                mapInit();
            }
        } else {
            // Hiding also clears viewCreated, so showing the page again starts mapInit only after
            // onCreateView has run again.
            viewCreated = false;
            menuHidden = true;
            menuVisible = false;
        }
    }
}
