/*
 * Shows the result of a complaint check as a message text, plus a success image when the type is
 * "Y", with an OK button that hands the host to CM.finishActivity. Both values come from the
 * fragment arguments under "Msg" and "Type". onCreateView reads them before init fills the views.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import connect.torrentpower.R;
import connect.torrentpower.activity.ActivityParent;
import connect.torrentpower.databinding.FragmentCheckOtherComplaintBinding;
import connect.torrentpower.utils.CM;

public class CheckOtherComplaintFragment extends Fragment implements View.OnClickListener {

    FragmentCheckOtherComplaintBinding binding;
    ActivityParent activity;

    String message = "";
    String type = "";

    private void setClickListener() {
        binding.checkCompBtnOk.setOnClickListener(this);
    }

    public void init() {

        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            binding.checkCompTxtMsg.setText(message);
        }

        // The match is exact and case-sensitive, so only "Y" swaps in successgraph; any other
        // value keeps the layout's default image.
        if (!TextUtils.isEmpty(type) && type.equals("Y")) {
            binding.checkCompImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.successgraph));
        }

        setClickListener();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.checkCompBtnOk) {
            CM.finishActivity(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_check_other_complaint, container, false);
        // getArguments() must be non-null here or this line throws NullPointerException. A missing
        // key yields null, which init treats the same as empty.
        message = getArguments().getString("Msg");
        type = getArguments().getString("Type");
        binding = DataBindingUtil.bind(rootView);
        // Fails with ClassCastException unless the host is an ActivityParent; init needs this
        // value as the drawable context.
        activity = (ActivityParent) getActivity();
        init();
        return rootView;
    }
}
