/*
 * Collects a remark for a complaint, sends it to the server, and then replaces itself with a
 * CheckOtherComplaintFragment that shows the server's message. onCreateView reads the message,
 * origin ("comeFrom") and code from the arguments, binds the layout and calls init, which picks
 * the picture and wires the buttons. OK validates the remark, checks connectivity and calls
 * webCallSaveOtherComplain; the code group and code it sends depend on the origin and the city.
 * The first result row of a successful response goes to manageComplaint, which loads the follow-up
 * fragment. Cancel closes the host activity.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.ActivityParent;
import connect.torrentpower.databinding.FragmentSaveOtherCompliantBinding;
import connect.torrentpower.model.ModelSaveOtherComplaint;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.SaveOtherComplaintRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveOtherComplaintFragment extends Fragment implements View.OnClickListener
{
    /**
     * Host activity, set in onCreateView before init. It provides the progress dialog, strings and
     * the stored account values for the request.
     */
    ActivityParent complaintActivity;
    FragmentSaveOtherCompliantBinding saveOtherComplaintBinding;
    /**
     * Starts empty and is overwritten from the arguments in onCreateView, then shown as the text
     * under the picture.
     */
    String complaintMessage = "";
    String comeFrom = "", complaintCode = "";

    private boolean isValid()
    {
        // One label per validated input, matched by position with the edit text passed to CM after
        // it.
        String fields[] = {
                complaintActivity.getString(R.string.remarks)
        };
        String validation = CM.ValidationTextInput(complaintActivity, fields, saveOtherComplaintBinding.saveCompEdtRemark);
        // CM returns the literal "valid" only when every field passes; any other string counts as
        // a failure here.
        if (!validation.equals("valid"))
        {
            return false;
        }

        return true;
    }

    /**
     * Requires the fragment to be attached, since getActivity() is null otherwise. The
     * replacement is scheduled, and allowed after onSaveInstanceState, so a late result still
     * fills the container.
     */
    private void loadFragment(Fragment fragment)
    {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.checkComplFrameContainer, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void manageComplaint(ModelSaveOtherComplaint model, String msg)
    {
        Fragment fragment;
        // "Y" and "N", in any case, both load the follow-up fragment carrying the server message
        // and the type. An empty or any other type loads nothing, so this form stays on screen.
        if (!TextUtils.isEmpty(model.getType()) && model.getType().equalsIgnoreCase("Y"))
        {
            Bundle bundle = new Bundle();
            bundle.putString("Msg", msg);
            bundle.putString("Type", model.getType());
            fragment = new CheckOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
        else if (!TextUtils.isEmpty(model.getType()) && model.getType().equalsIgnoreCase("N"))
        {
            Bundle bundle = new Bundle();
            bundle.putString("Msg", msg);
            bundle.putString("Type", model.getType());
            fragment = new CheckOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    private void setClickListener()
    {
        saveOtherComplaintBinding.saveCompBtnOk.setOnClickListener(this);
        saveOtherComplaintBinding.saveCompBtnCancel.setOnClickListener(this);
    }

    private void webCallSaveOtherComplain()
    {
        complaintActivity.showKcsDialog();
        SaveOtherComplaintRequest saveOtherComplaintRequest = new SaveOtherComplaintRequest();

        saveOtherComplaintRequest.setCity(CM.getCityId(complaintActivity));
        saveOtherComplaintRequest.setServiceNo(CM.getServiceNo(complaintActivity));
        saveOtherComplaintRequest.setCurrentServiceNo(CM.getCurrentServiceNo(complaintActivity));
        // The remark is trimmed before sending; isValid has already checked this same field.
        saveOtherComplaintRequest.setRemark(saveOtherComplaintBinding.saveCompEdtRemark.getText().toString().trim());

        // Meter-related complaints send the code from the arguments with a group chosen by city
        // and code. For example, city "AGR" with code "0008" gives "ZCODEGR1", and the same code
        // in any other city gives "ZCODEGR4". Every other origin always sends group "ZCODEGR6"
        // with code "0008".
        if (comeFrom.equalsIgnoreCase(complaintActivity.getString(R.string.meter_related)))
        {
            if (CM.getCityId(complaintActivity).equals("AGR") && complaintCode.equals("0008"))
            {
                saveOtherComplaintRequest.setCodegroup("ZCODEGR1");
            }
            else
            {
                saveOtherComplaintRequest.setCodegroup("ZCODEGR4");
            }
            saveOtherComplaintRequest.setCode(complaintCode);
        }
        else
        {
            saveOtherComplaintRequest.setCodegroup("ZCODEGR6");
            saveOtherComplaintRequest.setCode("0008");
        }

        // Retrofit delivers onFailure or onResponse later, possibly after the fragment has left
        // its activity, so both callbacks check state first.
        WebServiceClient.getService().SaveOtherComplain(saveOtherComplaintRequest).enqueue(new Callback<CommonResponseModel>()
        {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t)
            {
                t.printStackTrace();
                // Nothing is shown to a finishing activity. Cancelled calls, and exceptions CM
                // does not recognise, end with only the stack trace.
                if (complaintActivity != null && !complaintActivity.isFinishing())
                {
                    complaintActivity.dismissKcsDialog();
                    if (!call.isCanceled())
                    {
                        if (CM.isKnownException(t))
                        {
                            CM.showMessageOK(complaintActivity, "", complaintActivity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response)
            {
                try
                {
                    complaintActivity.dismissKcsDialog();
                    // The dialog is dismissed before this check so it never stays up. Nothing else
                    // runs once the fragment is detached, because loadFragment needs
                    // getActivity().
                    if (!isAdded())
                    {
                        return;
                    }
                    // Stops on a null model, or on one CM flags as an error; any message for that
                    // error is left to CM.
                    CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (responseModel == null)
                    {
                        return;
                    }

                    if (CM.isErrorInWebResponse(complaintActivity, responseModel, responseModel.getStatusCode()))
                    {
                        return;
                    }

                    if (responseModel.getStatus())
                    {
                        // The result comes as an untyped object, so it is written back to JSON and
                        // read again as a typed list of ModelSaveOtherComplaint.
                        Type type = new TypeToken<List<ModelSaveOtherComplaint>>()
                        {
                        }.getType();
                        List<ModelSaveOtherComplaint> list = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), type);

                        // Only the first row is used, so the list must hold at least one. get(0)
                        // on an empty list throws IndexOutOfBoundsException, which the
                        // JsonSyntaxException catch below does not handle.
                        ModelSaveOtherComplaint modelSaveOtherComplaint = list.get(0);
                        manageComplaint(modelSaveOtherComplaint, responseModel.getMessage());
                    }
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Public no-argument constructor that the framework uses on recreation; all input comes
     * through the arguments instead.
     */
    public SaveOtherComplaintFragment()
    {
    }

    public void init()
    {
        // The meter-related origin shows the meter picture; every other origin, including an empty
        // one, shows the bill picture.
        if (comeFrom.equalsIgnoreCase(complaintActivity.getString(R.string.meter_related)))
        {
            saveOtherComplaintBinding.saveCompImg.setImageDrawable(ContextCompat.getDrawable(complaintActivity, R.drawable.metergraph));
        }
        else
        {
            saveOtherComplaintBinding.saveCompImg.setImageDrawable(ContextCompat.getDrawable(complaintActivity, R.drawable.billnotreceivedgraph));
        }

        saveOtherComplaintBinding.saveCompTxtMsg.setText(complaintMessage);
        setClickListener();
    }

    @Override
    public void onClick(View view)
    {
        // An invalid remark stops here, before the connectivity check; any message is left to
        // CM.ValidationTextInput.
        if (view == saveOtherComplaintBinding.saveCompBtnOk)
        {
            if (!isValid())
            {
                return;
            }
            if (CM.isInternetAvailable(complaintActivity))
            {
                webCallSaveOtherComplain();
            }
            else
            {
                CM.showMessageOK(complaintActivity, "", complaintActivity.getString(R.string.msg_internet_unavailable), null);
            }
        }
        else if (view == saveOtherComplaintBinding.saveCompBtnCancel)
        {
            // Cancel closes the whole host activity through CM, not just this fragment.
            CM.finishActivity(getActivity());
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
        View view = inflater.inflate(R.layout.fragment_save_other_compliant, container, false);
        // The keys are "Msg", "comeFrom" and "code", and the caller must supply the arguments with
        // comeFrom set, because init calls equalsIgnoreCase on it.
        complaintMessage = getArguments().getString("Msg");
        comeFrom = getArguments().getString("comeFrom");
        complaintCode = getArguments().getString("code");
        saveOtherComplaintBinding = DataBindingUtil.bind(view);
        complaintActivity = (ActivityParent) getActivity();
        init();
        return view;
    }
}
