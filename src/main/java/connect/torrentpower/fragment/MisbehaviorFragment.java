/*
 * Shows a misbehavior page whose report button opens ManageServicesActivity through
 * CM.startActivity. onCreateView binds the layout, stores the host activity and calls init to
 * attach the click listener.
 */
package connect.torrentpower.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import connect.torrentpower.R;
import connect.torrentpower.activity.ManageServicesActivity;
import connect.torrentpower.databinding.FragmentMisbehaviorBinding;
import connect.torrentpower.utils.CM;

public class MisbehaviorFragment extends Fragment implements View.OnClickListener {
    FragmentMisbehaviorBinding binding;
    Activity activity;
    public MisbehaviorFragment() {

    }

    public void init() {
        binding.mistBtnReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the bound report button triggers navigation.
        if (v==binding.mistBtnReport){
                CM.startActivity(activity, ManageServicesActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misbehavior, container, false);
        binding = DataBindingUtil.bind(view);
        // Stored before init so the click handler has a context to start the next activity from.
        activity=getActivity();
        init();
        return view;
    }
}
