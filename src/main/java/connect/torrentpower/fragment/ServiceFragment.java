/*
 * Shows one registered service with a single button that either deactivates the whole account or
 * removes this service from it. The fragment is built with a ModelService or, after recreation,
 * reloads it from the local Tbl_Services table by the service number kept in its arguments. init
 * picks the button label by comparing the service number with the activity's parent service
 * number, and onClick later picks the web call by comparing that label again. Each call shows the
 * activity's progress dialog and posts through WebServiceClient. On success it shows the server's
 * message, and dismissing that either clears the stored login or deletes the local row and opens
 * the dashboard.
 */
package connect.torrentpower.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import connect.torrentpower.R;
import connect.torrentpower.activity.RegisteredServicesActivity;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.databinding.FragmentServiceBinding;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.RemoveServiceRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceFragment extends Fragment implements View.OnClickListener
{
    FragmentServiceBinding serviceBinding;
    /**
     * Host activity, set in onCreateView. It supplies the progress dialog, the stored account
     * values and mParentServiceno.
     */
    RegisteredServicesActivity registeredServicesActivity;
    /**
     * Service shown by this fragment. The model constructor sets it; otherwise onCreateView loads
     * it from the local table.
     */
    ModelService modelService;

    private void setClickListener()
    {
        serviceBinding.regSerBtnDetAccount.setOnClickListener(this);
    }

    private void webCallDeactivateAccount()
    {
        registeredServicesActivity.showKcsDialog();
        // The body is a raw JSON object keyed by WebServiceTag names. It holds the city, this
        // fragment's service number, the stored current service number and the password read
        // through CM.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(registeredServicesActivity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, modelService.getServiceNo());
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(registeredServicesActivity));
        jsonObject.addProperty(WebServiceTag.PASSWORD, CM.getPassword(registeredServicesActivity));

        WebServiceClient.getService().DeactivateAccount(jsonObject).enqueue(new Callback<CommonResponseModel>()
        {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t)
            {
                t.printStackTrace();
                // Nothing is shown to a finishing activity. Cancelled calls, and exceptions CM
                // does not recognise, only print a stack trace.
                if (registeredServicesActivity != null && !registeredServicesActivity.isFinishing())
                {
                    registeredServicesActivity.dismissKcsDialog();
                    if (!call.isCanceled())
                    {
                        if (CM.isKnownException(t))
                        {
                            CM.showMessageOK(registeredServicesActivity, "", registeredServicesActivity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response)
            {
                try
                {
                    registeredServicesActivity.dismissKcsDialog();

                    // A non-success HTTP status ends here silently, with the dialog already
                    // dismissed.
                    if (response.isSuccessful())
                    {
                        final CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null)
                        {
                            return;
                        }

                        if (CM.isErrorInWebResponse(registeredServicesActivity, responseModel, responseModel.getStatusCode()))
                        {
                            return;
                        }

                        // The stored login is cleared only when the user presses the dialog
                        // button. A false status just shows the server's message and leaves the
                        // login alone.
                        if (responseModel.getStatus())
                        {
                            CM.showMessageOK(registeredServicesActivity, "", responseModel.getMessage(), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    CM.clearAllCredentialForlogin(registeredServicesActivity);
                                }
                            });
                        }
                        else
                        {
                            CM.showMessageOK(registeredServicesActivity, "", responseModel.getMessage(), null);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception thrown inside the handler, including from CM or the dialogs,
                    // is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    private void webCallRemoveService()
    {
        registeredServicesActivity.showKcsDialog();
        RemoveServiceRequest removeServiceRequest = new RemoveServiceRequest();

        removeServiceRequest.setCity(CM.getCityId(registeredServicesActivity));
        // Here the stored service number is sent as ServiceNo and this fragment's service as
        // CurrentServiceNo. webCallDeactivateAccount fills these the other way round, sending this
        // service as SERVICE_NO.
        removeServiceRequest.setServiceNo(CM.getServiceNo(registeredServicesActivity));
        removeServiceRequest.setCurrentServiceNo(modelService.getServiceNo());
        removeServiceRequest.setLang(CM.getLanguageCode(registeredServicesActivity, false));

        WebServiceClient.getService().RemoveService(removeServiceRequest).enqueue(new Callback<CommonResponseModel>()
        {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t)
            {
                t.printStackTrace();
                if (registeredServicesActivity != null && !registeredServicesActivity.isFinishing())
                {
                    registeredServicesActivity.dismissKcsDialog();
                    if (!call.isCanceled())
                    {
                        if (CM.isKnownException(t))
                        {
                            CM.showMessageOK(registeredServicesActivity, "", registeredServicesActivity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response)
            {
                try
                {
                    registeredServicesActivity.dismissKcsDialog();

                    // A non-success HTTP status ends here silently, with the dialog already
                    // dismissed.
                    if (response.isSuccessful())
                    {
                        final CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null)
                        {
                            return;
                        }

                        if (CM.isErrorInWebResponse(registeredServicesActivity, responseModel, responseModel.getStatusCode()))
                        {
                            return;
                        }

                        if (responseModel.getStatus())
                        {
                            // The value stored under "CURRENTSERVICENO" is set to the account's
                            // service number as soon as the removal succeeds, before the user sees
                            // the message.
                            CM.setSp(registeredServicesActivity, "CURRENTSERVICENO", CM.getServiceNo(registeredServicesActivity));
                            CM.showMessageOK(registeredServicesActivity, "", responseModel.getMessage(), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    // The local row is deleted only when the user presses the
                                    // dialog button, after the server has already confirmed the
                                    // removal; the dashboard opens next.
                                    new Tbl_Services(registeredServicesActivity).deleteByServiceNo(modelService.getServiceNo());
                                    CM.openDashboardActivity(registeredServicesActivity);
                                }
                            });
                        }
                        else
                        {
                            CM.showMessageOK(registeredServicesActivity, "", responseModel.getMessage(), null);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception thrown inside the handler is printed and dropped, leaving the
                    // screen as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used when the system recreates the fragment. modelService stays null until onCreateView
     * reads it back by the service number in the arguments.
     */
    public ServiceFragment()
    {
    }

    /**
     * Lint is suppressed for this constructor; framework recreation uses the no-argument one,
     * so the service number also goes into the arguments.
     */
    @SuppressLint("ValidFragment")
    public ServiceFragment(ModelService model)
    {
        this.modelService = model;
        Bundle bundle = new Bundle();
        // Only the service number is saved in the arguments; on recreation the rest of the model
        // is reloaded from the local table by this number.
        bundle.putString("ServiceNo", model.getServiceNo());
        setArguments(bundle);
    }

    public void init()
    {
        // A null or empty customer-since value is replaced with "", so the binding always receives
        // a non-null string.
        modelService.setCustomerSince(!TextUtils.isEmpty(modelService.getCustomerSince()) ? modelService.getCustomerSince() : "");
        // The parent service gets the deactivate-account label, and any other service gets the
        // remove label. onClick relies on this exact text to choose the web call.
        if (modelService.getServiceNo().equalsIgnoreCase(registeredServicesActivity.mParentServiceno))
        {
            serviceBinding.regSerBtnDetAccount.setText(registeredServicesActivity.getString(R.string.deactivate_account));
        }
        else
        {
            serviceBinding.regSerBtnDetAccount.setText(registeredServicesActivity.getString(R.string.myservice_lbl_deactivate));
        }

        serviceBinding.setModelService(modelService);
        setClickListener();
    }

    @Override
    public void onClick(View view)
    {
        if (view == serviceBinding.regSerBtnDetAccount)
        {
            if (CM.isInternetAvailable(registeredServicesActivity))
            {
                // This matches only while init set the text from the same string resource, so a
                // label change in one place must be made in both.
                if (serviceBinding.regSerBtnDetAccount.getText().equals(registeredServicesActivity.getString(R.string.deactivate_account)))
                {
                    // Both actions first ask for confirmation; the web call starts only from the
                    // dialog's positive button.
                    CM.showMessageOKCancel(registeredServicesActivity, registeredServicesActivity.getString(R.string.msg_confirm_deactivate_account), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            webCallDeactivateAccount();
                        }
                    });
                }
                else
                {
                    CM.showMessageOKCancel(registeredServicesActivity, registeredServicesActivity.getString(R.string.msg_confirm_remove_service), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            webCallRemoveService();
                        }
                    });
                }
            }
            else
            {
                // Without a connection neither confirmation dialog opens; only this message is
                // shown.
                String msg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(registeredServicesActivity, "", msg, null);
            }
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
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        serviceBinding = DataBindingUtil.bind(view);
        // Set before the table lookup and init, because both use it.
        registeredServicesActivity = (RegisteredServicesActivity) getActivity();
        // modelService is null after recreation through the no-argument constructor. It is then
        // read from Tbl_Services with the number kept in the arguments.
        if (modelService == null)
        {
            modelService = new Tbl_Services(registeredServicesActivity).SelectByServiceNo(getArguments().getString("ServiceNo"));
        }
        init();
        return view;
    }
}
