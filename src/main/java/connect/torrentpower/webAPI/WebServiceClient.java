/*
 * Builds one Retrofit service for the backend and keeps it in a static field. init must run before
 * getService, or getService returns null. Bodies are converted with Gson, and HTTP traffic passes
 * through an OkHttp logging interceptor. Callbacks of enqueued calls are posted to the main
 * thread. WebService maps each endpoint to a POST that returns Call<CommonResponseModel>. Its
 * bodies are typed request models, raw JsonObject, or multipart with a "data" part plus optional
 * file parts.
 */
package connect.torrentpower.webAPI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.requestmodel.AddServiceRequest;
import connect.torrentpower.webAPI.requestmodel.ApplicationDetailRequest;
import connect.torrentpower.webAPI.requestmodel.ChangePwdRequestModel;
import connect.torrentpower.webAPI.requestmodel.CheckOtherComplaintRequest;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.requestmodel.ComplainFeedbackRequest;
import connect.torrentpower.webAPI.requestmodel.EmployeeFeedbackRequest;
import connect.torrentpower.webAPI.requestmodel.FeedbackRequest;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;
import connect.torrentpower.webAPI.requestmodel.NotificationDeleteRequest;
import connect.torrentpower.webAPI.requestmodel.RemoveServiceRequest;
import connect.torrentpower.webAPI.requestmodel.SaveOtherComplaintRequest;
import connect.torrentpower.webAPI.requestmodel.SendComplaintNpRequest;
import connect.torrentpower.webAPI.requestmodel.SubscribeEnableRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.concurrent.Executor;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class WebServiceClient {
    /**
     * Replaced on every init call. Callers still holding an earlier instance keep using it.
     */
    private static WebService service;

    public static void init(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // How much of each request and response is logged depends on the level given here.
        logging.setLevel(CV.LEVEL);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        // The Handler is bound to the main looper when it is created, so init can be called from
        // any thread.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // A backend.url JVM system property, if set, overrides CV.BASE_URL. Retrofit rejects a
        // base URL that does not end in "/", and it resolves each relative @POST path against it.
        // The RxJava2 adapter is registered, but each shown method returns Call, which Retrofit
        // supports without an adapter.
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", CV.BASE_URL))
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Posting to the main looper makes enqueue callbacks (onResponse and
                        // onFailure) run on the UI thread. A blocking execute() returns on the
                        // calling thread.
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WebService.class);
    }

    /**
     * Returns null until init has run.
     */
    public static WebService getService() {
        return service;
    }

    /**
     * Retrofit turns each method into a POST to the path of the same name. A Call runs only once,
     * so clone() it to retry.
     */
    public interface WebService {
        @POST("AddService")
        Call<CommonResponseModel> AddService(@Body AddServiceRequest body);

        @POST("ApplicationDetail")
        Call<CommonResponseModel> ApplicationDetail(@Body ApplicationDetailRequest body);

        /**
         * JsonObject bodies let callers set fields freely without a model class. Gson sends them
         * as they are built.
         */
        @POST("BookAnAppointment")
        Call<CommonResponseModel> BookAnAppointment(@Body JsonObject body);

        @POST("BookAnVideoAppointment")
        Call<CommonResponseModel> BookAnVideoAppointment(@Body JsonObject body);

        @POST("ChangePassword")
        Call<CommonResponseModel> ChangePassword(@Body ChangePwdRequestModel body);

        @POST("CheckMeterReading")
        Call<CommonResponseModel> CheckMeterReading(@Body JsonObject body);

        /**
         * CommonRequest is shared by many endpoints, so a change to its fields affects every one
         * of them.
         */
        @POST("CheckNoPowerComplaint")
        Call<CommonResponseModel> CheckNoPowerComplaint(@Body CommonRequest body);

        @POST("CheckNoPowerStatus")
        Call<CommonResponseModel> CheckNoPowerStatus(@Body CommonRequest body);

        @POST("CheckOtherComplain")
        Call<CommonResponseModel> CheckOtherComplain(@Body CheckOtherComplaintRequest body);

        @POST("CheckStatementOfAccount")
        Call<CommonResponseModel> CheckStatementOfAccount(@Body JsonObject body);

        @POST("CheckVersion")
        Call<CommonResponseModel> CheckVersion(@Body JsonObject body);

        @POST("Complainfeedback")
        Call<CommonResponseModel> Complainfeedback(@Body ComplainFeedbackRequest body);

        @POST("DeactivateAccount")
        Call<CommonResponseModel> DeactivateAccount(@Body JsonObject body);

        /**
         * Deleting and marking as read both take a NotificationDeleteRequest.
         */
        @POST("DeleteNotification")
        Call<CommonResponseModel> DeleteNotification(@Body NotificationDeleteRequest body);

        @POST("EmployeeFeedback")
        Call<CommonResponseModel> EmployeeFeedback(@Body EmployeeFeedbackRequest body);

        @POST("EmployeeVerification")
        Call<CommonResponseModel> EmployeeVerification(@Body JsonObject body);

        @POST("GetApplicationHistory")
        Call<CommonResponseModel> GetApplicationHistory(@Body CommonRequest body);

        @POST("GetBillHistory")
        Call<CommonResponseModel> GetBillHistory(@Body CommonRequest body);

        @POST("GetBilllanguage")
        Call<CommonResponseModel> GetBilllanguage(@Body CommonRequest body);

        @POST("GetCallBack")
        Call<CommonResponseModel> GetCallBack(@Body JsonObject body);

        @POST("GetCashCollectionCenters")
        Call<CommonResponseModel> GetCashCollectionCenters(@Body JsonObject body);

        @POST("GetCheckPayamentValidation")
        Call<CommonResponseModel> GetCheckPayamentValidation(@Body JsonObject body);

        @POST("GetCity")
        Call<CommonResponseModel> GetCity(@Body JsonObject body);

        @POST("GetComplaintHistory")
        Call<CommonResponseModel> GetComplaintHistory(@Body CommonRequest body);

        @POST("GetConsumptionHistoryNew")
        Call<CommonResponseModel> GetConsumptionHistoryNew(@Body CommonRequest body);

        @POST("GetConsumptionsVsLoad")
        Call<CommonResponseModel> GetConsumptionsVsLoad(@Body CommonRequest body);

        @POST("GetContactDetails")
        Call<CommonResponseModel> GetContactDetails(@Body CommonRequest body);

        @POST("GetDashboardInfo")
        Call<CommonResponseModel> GetDashboardInfo(@Body JsonObject body);

        @POST("GetGeneralInfo")
        Call<CommonResponseModel> GetGeneralInfo(@Body JsonObject body);

        @POST("GetGetDashboardSlider")
        Call<CommonResponseModel> GetGetDashboardSlider(@Body JsonObject body);

        @POST("GetHTGraph")
        Call<CommonResponseModel> GetHTGraph(@Body CommonRequest body);

        @POST("GetLastBillData")
        Call<CommonResponseModel> GetLastBillData(@Body JsonObject body);

        @POST("GetMeterReading")
        Call<CommonResponseModel> GetMeterReading(@Body CommonRequest body);

        @POST("GetNotifications")
        Call<CommonResponseModel> GetNotifications(@Body CommonRequest body);

        @POST("GetPaymentHistory")
        Call<CommonResponseModel> GetPaymentHistory(@Body CommonRequest body);

        @POST("GetScheduleOutage")
        Call<CommonResponseModel> GetScheduleOutage(@Body JsonObject body);

        @POST("GetScheduleOutageWsdl")
        Call<CommonResponseModel> GetScheduleOutageWsdl(@Body JsonObject body);

        @POST("GetShortInfo")
        Call<CommonResponseModel> GetShortInfo(@Body JsonObject body);

        @POST("GetTutorials")
        Call<CommonResponseModel> GetTutorials(@Body CommonRequest body);

        @POST("GetViewEBill")
        Call<CommonResponseModel> GetViewEBill(@Body CommonRequest body);

        @POST("GiveFeedback")
        Call<CommonResponseModel> GiveFeedback(@Body FeedbackRequest body);

        @POST("PostActivateService")
        Call<CommonResponseModel> PostActivateService(@Body JsonObject body);

        @POST("PostForgotPassword")
        Call<CommonResponseModel> PostForgotPassword(@Body JsonObject body);

        @POST("PostUserLogin")
        Call<CommonResponseModel> PostUserLogin(@Body LoginRequestModel body);

        @POST("Register")
        Call<CommonResponseModel> Register(@Body JsonObject body);

        @POST("RemoveService")
        Call<CommonResponseModel> RemoveService(@Body RemoveServiceRequest body);

        @POST("SaveOtherComplain")
        Call<CommonResponseModel> SaveOtherComplain(@Body SaveOtherComplaintRequest body);

        @POST("SendComplaintForNoPower")
        Call<CommonResponseModel> SendComplaintForNoPower(@Body SendComplaintNpRequest body);

        @POST("SetForgotPassword")
        Call<CommonResponseModel> SetForgotPassword(@Body JsonObject body);

        @POST("SetLanguage")
        Call<CommonResponseModel> SetLanguage(@Body CommonRequest body);

        @POST("SetNotificationOnOff")
        Call<CommonResponseModel> SetNotificationOnOff(@Body JsonObject body);

        @POST("SetReadNotification")
        Call<CommonResponseModel> SetReadNotification(@Body NotificationDeleteRequest body);

        @POST("SetToken")
        Call<CommonResponseModel> SetToken(@Body JsonObject body);

        @POST("StatementOfAccount")
        Call<CommonResponseModel> StatementOfAccount(@Body JsonObject body);

        @POST("StatementOfAccountApp")
        Call<CommonResponseModel> StatementOfAccountApp(@Body JsonObject body);

        @POST("SubscribeEnable")
        Call<CommonResponseModel> SubscribeEnable(@Body SubscribeEnableRequest body);

        @POST("UnsubscribeEmail")
        Call<CommonResponseModel> UnsubscribeEmail(@Body CommonRequest body);

        @POST("UnsubscribeSms")
        Call<CommonResponseModel> UnsubscribeSms(@Body CommonRequest body);

        @POST("UpdateProfile")
        Call<CommonResponseModel> UpdateProfile(@Body JsonObject body);

        /**
         * Multipart endpoints carry the form fields as a RequestBody in the part named "data".
         * Overloads of one path differ only in how many file parts they send, and Retrofit treats
         * each overload as its own method.
         */
        @Multipart
        @POST("ReportTheftImage")
        Call<CommonResponseModel> ReportTheftImage(@Part("data") RequestBody data);

        @Multipart
        @POST("ReportTheftImage")
        Call<CommonResponseModel> ReportTheftImage(@Part("data") RequestBody data, @Part MultipartBody.Part file1);

        @Multipart
        @POST("SubmitMeterReading")
        Call<CommonResponseModel> SubmitMeterReading(@Part("data") RequestBody data);

        @Multipart
        @POST("SubmitMeterReading")
        Call<CommonResponseModel> SubmitMeterReading(@Part("data") RequestBody data, @Part MultipartBody.Part file1);

        /**
         * Sends up to two file parts. Callers pick the overload that matches how many files they
         * have.
         */
        @Multipart
        @POST("SubmitMeterReading")
        Call<CommonResponseModel> SubmitMeterReading(@Part("data") RequestBody data, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2);

        @Multipart
        @POST("SubmitSafteyConcern")
        Call<CommonResponseModel> SubmitSafteyConcern(@Part("data") RequestBody data);

        /**
         * The same "data" part as the one-argument overload, plus one file part.
         */
        @Multipart
        @POST("SubmitSafteyConcern")
        Call<CommonResponseModel> SubmitSafteyConcern(@Part("data") RequestBody data, @Part MultipartBody.Part file1);
    }
}
