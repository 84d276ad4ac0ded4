package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityComplaintStatusMapBinding;
import connect.torrentpower.model.ModelCheckNoPowerStatus;
import connect.torrentpower.utils.CM;

/**
 * Shows a no-power complaint's service number and its two points (S and F) on a map.
 */
public class ComplaintStatusFragmentActivity extends ActivityParent implements OnMapReadyCallback {

    ComplaintStatusFragmentActivity activity;
    ActivityComplaintStatusMapBinding binding;
    ModelCheckNoPowerStatus status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_status_map);
        TorrentApp.addTracker(getString(R.string.complaint_status));
        status = (ModelCheckNoPowerStatus) getIntent().getSerializableExtra("INTENT_STATUS_OBJ");
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.complaint_status));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.npTxtSerNo.setText(status.getServiceno());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapViewFram, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng start = new LatLng(Double.parseDouble(status.getSLat()), Double.parseDouble(status.getSLong()));
        LatLng end = new LatLng(Double.parseDouble(status.getFLat()), Double.parseDouble(status.getFLong()));
        googleMap.addMarker(new MarkerOptions().position(start));
        googleMap.addMarker(new MarkerOptions().position(end));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(end, 13));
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
