package connect.torrentpower.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_Contactus;
import connect.torrentpower.databinding.ActivityContactusBinding;
import connect.torrentpower.model.ModelContactDetails;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact rows of the city's first office, and every office on the map. The list is cached in the
 * Contactus table and shown from it when offline.
 */
public class ContactUsActivity extends ActivityParent implements View.OnClickListener, OnMapReadyCallback {

    ContactUsActivity activity;
    ActivityContactusBinding binding;
    GoogleMap mGoogleMap;
    List<ModelContactDetails.Contactdetail> contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactus);
        TorrentApp.addTracker(getString(R.string.contactUs));
        init();
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.contactUs));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.contactusRltvPhoneNo.setOnClickListener(this);
        binding.contactusRltvWhatsAppNo.setOnClickListener(this);
        binding.contactusRltvEmail.setOnClickListener(this);
        binding.contactusRltvWebsite.setOnClickListener(this);
        binding.contactusTxtWebsiteValue.setText(getString(R.string.contactus_lbl_corporate_website_value));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapViewFram, mapFragment).commit();
        mapFragment.getMapAsync(this);

        if (CM.isInternetAvailable(activity)) {
            webcallGetContactDetails();
        } else {
            dataDisplay();
        }
    }

    private void dataDisplay() {
        contactList = new Tbl_Contactus(activity).SelectAllContactDetail();
        if (contactList == null) {
            CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
            return;
        }
        ModelContactDetails.Contactdetail office = contactList.get(0);
        binding.contactusTxtHeadofficeValue.setText(office.getAddress());
        binding.contactusTxtPhoneNoValue.setText(office.getPhone());
        binding.contactusTxtWhatsAppNoValue.setText(office.getPhone());
        binding.contactusTxtEmailValue.setText(office.getEmail());
        showOffices();
    }

    // Runs once both the map and the list are there, whichever comes last
    private void showOffices() {
        if (mGoogleMap == null || contactList == null)
            return;
        for (ModelContactDetails.Contactdetail office : contactList) {
            LatLng latLng = new LatLng(Double.parseDouble(office.getLatitude()), Double.parseDouble(office.getLongitude()));
            mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(office.getArea()).snippet(office.getAddress()));
        }
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(contactList.get(0).getLatitude()),
                Double.parseDouble(contactList.get(0).getLongitude())), 11));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        showOffices();
    }

    private void webcallGetContactDetails() {
        showKcsDialog();
        CommonRequest request = new CommonRequest();
        request.setCity(CM.getCityId(activity));
        request.setServiceNo(CM.getServiceNo(activity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        request.setLang(CM.getLanguageCode(activity, false));
        Call<CommonResponseModel> call = WebServiceClient.getService().GetContactDetails(request);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                            return;
                        if (responseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelContactDetails>>() {
                            }.getType();
                            List<ModelContactDetails> list = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), type);
                            if (list != null && list.size() > 0) {
                                new Tbl_Contactus(activity).deleteAll();
                                new Tbl_Contactus(activity).InsertContactDetail(list.get(0).getContactdetail());
                                dataDisplay();
                            }
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;
                dismissKcsDialog();
                if (!call.isCanceled() && CM.isKnownException(t))
                    CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.contactusRltvPhoneNo) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.contactusTxtPhoneNoValue.getText())));
        } else if (v == binding.contactusRltvWhatsAppNo) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + binding.contactusTxtWhatsAppNoValue.getText())));
        } else if (v == binding.contactusRltvEmail) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + binding.contactusTxtEmailValue.getText())));
        } else if (v == binding.contactusRltvWebsite) {
            Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
            intent.putExtra("comeFrom", getString(R.string.contactUs));
            CM.startActivity(intent, activity);
        }
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
