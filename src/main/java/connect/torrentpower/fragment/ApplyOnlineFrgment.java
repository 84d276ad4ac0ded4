/*
 * Hosts a single report button that opens FAQAndRedressalActivity. The launch carries a "comeFrom"
 * extra set to the dashboard_application string. onCreateView sets the binding and the host
 * activity before init wires the click listener.
 */
package connect.torrentpower.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import connect.torrentpower.R;
import connect.torrentpower.activity.FAQAndRedressalActivity;
import connect.torrentpower.databinding.FragmentApplyOnlineBinding;
import connect.torrentpower.utils.CM;

public class ApplyOnlineFrgment extends Fragment implements View.OnClickListener {

    FragmentApplyOnlineBinding binding;
    Activity activity;

    /**
     * Needs binding and activity to be set first, which onCreateView does before calling it.
     */
    public void init() {

        binding.reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent goes through CM.startActivity with the host activity rather than
                // being started directly.
                Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
                intent.putExtra("comeFrom", getString(R.string.dashboard_application));
                CM.startActivity(intent, activity);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_apply_online, container, false);
        binding = DataBindingUtil.bind(rootView);
        activity = getActivity();
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }
}
