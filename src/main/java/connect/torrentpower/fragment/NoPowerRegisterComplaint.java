/*
 * Final screen of the no-power flow: it shows a duration and a message stored on the host
 * NoPowerActivity. Its OK button reports RESULT_OK with the host's own launching intent, then
 * finishes the host.
 */
package connect.torrentpower.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import connect.torrentpower.R;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.databinding.FragmentNpRegisterBinding;
import connect.torrentpower.utils.CM;

public class NoPowerRegisterComplaint extends Fragment implements View.OnClickListener {
    NoPowerActivity activity;
    FragmentNpRegisterBinding binding;

    private void setClickListener() {
        binding.npSuccBtnOk.setOnClickListener(this);
    }

    /**
     * Turns each literal backslash-n pair in the text into the platform line separator, stores the
     * result in the host's mRegisterComplaintMsg and returns it; activity must already be set by
     * onCreateView.
     */
    public String setSubtitle(String roundedHours) {
        String str = roundedHours.replace("\\n", System.getProperty("line.separator"));
        return activity.mRegisterComplaintMsg = str;
    }

    public void init() {
        // Both texts come from fields on the host activity, so they must be filled before this
        // fragment's view is created.
        binding.npTxtHours.setText(activity.mDuration);
        binding.npRegiTxtMsg.setText(activity.mRegisterComplaintMsg);
        setClickListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_np_register, container, false);
        binding = DataBindingUtil.bind(rootView);
        activity = (NoPowerActivity) getActivity();
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.npSuccBtnOk) {
            Intent returnIntent = getActivity().getIntent();
            // The result carries the intent that launched the host, passed back unchanged.
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            CM.finishActivity(activity);
        }
    }
}
