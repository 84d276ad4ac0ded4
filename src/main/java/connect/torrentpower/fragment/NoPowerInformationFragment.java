/*
 * Second step of the no-power flow: it shows a power-interruption or voltage-fluctuation message
 * chosen by the "failure_type" argument, then offers three answers. Each answer forwards the same
 * failure type plus a "tripped_type" code to a NoPowerComplaintFragment, which replaces this one
 * in noPowerFrameContainer.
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
import connect.torrentpower.databinding.FragmentNpInformationBinding;

public class NoPowerInformationFragment extends Fragment implements View.OnClickListener {

    NoPowerActivity activity;
    FragmentNpInformationBinding binding;
    /**
     * Copied from the arguments in onCreateView; NoPowerFailureFragment passes "p" or "v".
     */
    private String failureType;

    public NoPowerInformationFragment() {
    }

    /**
     * Replaces the current fragment in noPowerFrameContainer without a back-stack entry, so Back
     * does not return to this question.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.noPowerFrameContainer, fragment);
        fragmentTransaction.commit(); // save the changes
    }

    private void setClickListener() {
        binding.npInfoBtnYes.setOnClickListener(this);
        binding.npInfoBtnNo.setOnClickListener(this);
        binding.npInfoTxtDont.setOnClickListener(this);
    }

    public void init() {
        // Compared ignoring case; any value other than "p", including "v", shows the
        // voltage-fluctuation text.
        if (failureType.equalsIgnoreCase("p"))
            binding.npInfoTxtMsg.setText(R.string.groupind_powerInterruptedIn);
        else
            binding.npInfoTxtMsg.setText(R.string.groupind_voltageFluctuationIn);
        setClickListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_np_information, container, false);
        // Read before init() because init() uses failureType to pick the message; the fragment
        // expects to be created with arguments holding "failure_type".
        failureType = getArguments().getString("failure_type");
        binding = DataBindingUtil.bind(rootView);
        activity = (NoPowerActivity) getActivity();
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // npInfoBtnYes sends tripped_type "g", npInfoBtnNo sends "i" and npInfoTxtDont sends "d";
        // failure_type is passed on unchanged in every case.
        if (v == binding.npInfoBtnYes){
            Bundle bundle = new Bundle();
            bundle.putString("failure_type",failureType);
            bundle.putString("tripped_type","g");
            NoPowerComplaintFragment fragment = new NoPowerComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }else if (v == binding.npInfoBtnNo){
            Bundle bundle = new Bundle();
            bundle.putString("failure_type",failureType);
            bundle.putString("tripped_type","i");
            NoPowerComplaintFragment fragment = new NoPowerComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }else if (v == binding.npInfoTxtDont) {
            Bundle bundle = new Bundle();
            bundle.putString("failure_type",failureType);
            bundle.putString("tripped_type","d");
            NoPowerComplaintFragment fragment = new NoPowerComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }
}
