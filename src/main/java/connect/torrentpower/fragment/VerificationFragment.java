/*
 * Inflates a verification layout with verify and report buttons, binds it, and attaches this
 * fragment as the click listener for both through init.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import connect.torrentpower.R;
import connect.torrentpower.databinding.FragmentVerificationBinding;

public class VerificationFragment extends Fragment implements View.OnClickListener
{
    /**
     * Set in onCreateView and null before the view exists.
     */
    FragmentVerificationBinding verificationBinding;

    /**
     * Must run after the binding is assigned, because both buttons are read from
     * verificationBinding.
     */
    public void init()
    {
        verificationBinding.verifyBtn.setOnClickListener(this);
        verificationBinding.reportBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Neither button triggers any action.
        if (view == verificationBinding.verifyBtn)
        {
        }
        else if ((view == verificationBinding.reportBtn))
        {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_verification, container, false);
        // The binding is assigned before init, which reads both buttons from it.
        verificationBinding = DataBindingUtil.bind(view);
        getActivity();
        init();

        return view;
    }
}
