/*
 * Offers the first choice of the no-power flow: two views report voltage fluctuation and two
 * others report a power failure. A click builds a NoPowerInformationFragment with "failure_type"
 * set to "v" or "p" and swaps it into the host's noPowerFrameContainer.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import connect.torrentpower.R;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.databinding.FragmentNpFailureBinding;

public class NoPowerFailureFragment extends Fragment implements View.OnClickListener {

    NoPowerActivity activity;
    FragmentNpFailureBinding binding;

    public NoPowerFailureFragment() {
    }

    /**
     * replace() removes whatever fragment is in noPowerFrameContainer, and no back-stack entry is
     * added, so Back does not return to this screen.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.noPowerFrameContainer, fragment);
        fragmentTransaction.commit(); // save the changes
    }

    private void setClickListener() {
        binding.npBtnFluct.setOnClickListener(this);
        binding.npBtnFailure.setOnClickListener(this);
        binding.powerfailureImg.setOnClickListener(this);
        binding.voltagefluc.setOnClickListener(this);
    }

    public void init() {
        setClickListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_np_failure, container, false);
        binding = DataBindingUtil.bind(rootView);
        // The cast requires a NoPowerActivity host, whose fragment manager loadFragment uses.
        activity = (NoPowerActivity) getActivity();
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A button and an image share each choice, so both give the same "failure_type" value,
        // which NoPowerInformationFragment reads to pick its message.
        if (v == binding.npBtnFluct || v == binding.voltagefluc) {
            Bundle bundle = new Bundle();
            bundle.putString("failure_type", "v");
            NoPowerInformationFragment fragment = new NoPowerInformationFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        } else if (v == binding.npBtnFailure || v == binding.powerfailureImg) {
            Bundle bundle = new Bundle();
            bundle.putString("failure_type", "p");
            NoPowerInformationFragment fragment = new NoPowerInformationFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }
}
