/*
 * Resolves a layout resource id and an inflated root view to the matching binding object. It also
 * converts between layout tag strings, layout resource ids and binding variable ids. Three
 * parallel tables must agree: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP from resource id to
 * constant, and InnerLayoutIdLookup from tag string to resource id. getDataBinder looks up the
 * constant, switches on it and checks the root view's tag against the expected string before it
 * constructs the binding. getLayoutId and convertBrIdToString read the two nested holder classes,
 * whose static tables are built only when first touched. collectDependencies returns one further
 * mapper, from the androidx base adapters library.
 */
package connect.torrentpower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.databinding.ActivityAboutusBindingImpl;
import connect.torrentpower.databinding.ActivityActivateServiceBindingImpl;
import connect.torrentpower.databinding.ActivityAppHistotyBindingImpl;
import connect.torrentpower.databinding.ActivityApplicationBindingImpl;
import connect.torrentpower.databinding.ActivityApplicationDetailBindingImpl;
import connect.torrentpower.databinding.ActivityBookVideoCallAppointmentBindingImpl;
import connect.torrentpower.databinding.ActivityBookappointmentBindingImpl;
import connect.torrentpower.databinding.ActivityChangeTeriffBindingImpl;
import connect.torrentpower.databinding.ActivityChangepasswordBindingImpl;
import connect.torrentpower.databinding.ActivityCheckComplaintBindingImpl;
import connect.torrentpower.databinding.ActivityComplaintBindingImpl;
import connect.torrentpower.databinding.ActivityComplaintHistoryBindingImpl;
import connect.torrentpower.databinding.ActivityComplaintStatusMapBindingImpl;
import connect.torrentpower.databinding.ActivityContactusBindingImpl;
import connect.torrentpower.databinding.ActivityDashboardWithLoginBindingImpl;
import connect.torrentpower.databinding.ActivityDashboardWithoutLoginBindingImpl;
import connect.torrentpower.databinding.ActivityDialogHelpBindingImpl;
import connect.torrentpower.databinding.ActivityEmailVerifyBindingImpl;
import connect.torrentpower.databinding.ActivityEmployeeVerificationBindingImpl;
import connect.torrentpower.databinding.ActivityFeedbackBindingImpl;
import connect.torrentpower.databinding.ActivityForgotPasswordBindingImpl;
import connect.torrentpower.databinding.ActivityHorizontalBarchartBindingImpl;
import connect.torrentpower.databinding.ActivityHtGraphBindingImpl;
import connect.torrentpower.databinding.ActivityLoginBindingImpl;
import connect.torrentpower.databinding.ActivityManageServicesBindingImpl;
import connect.torrentpower.databinding.ActivityMeterRelatedBindingImpl;
import connect.torrentpower.databinding.ActivityMyBillBindingImpl;
import connect.torrentpower.databinding.ActivityNewServiceBindingImpl;
import connect.torrentpower.databinding.ActivityNoPowerBindingImpl;
import connect.torrentpower.databinding.ActivityNotificationBindingImpl;
import connect.torrentpower.databinding.ActivityPayNowBindingImpl;
import connect.torrentpower.databinding.ActivityPaymentBindingImpl;
import connect.torrentpower.databinding.ActivityPaymentDoneBindingImpl;
import connect.torrentpower.databinding.ActivityPaymentGatewayBindingImpl;
import connect.torrentpower.databinding.ActivityPaymentLocationBindingImpl;
import connect.torrentpower.databinding.ActivityProfileBindingImpl;
import connect.torrentpower.databinding.ActivityProfileEditBindingImpl;
import connect.torrentpower.databinding.ActivityQuickInfoBindingImpl;
import connect.torrentpower.databinding.ActivityRegisterBindingImpl;
import connect.torrentpower.databinding.ActivityRegisteredServiceBindingImpl;
import connect.torrentpower.databinding.ActivityReportCallBackBindingImpl;
import connect.torrentpower.databinding.ActivityReportTheftBindingImpl;
import connect.torrentpower.databinding.ActivityRequestBindingImpl;
import connect.torrentpower.databinding.ActivitySafetyConcernBindingImpl;
import connect.torrentpower.databinding.ActivityScheduleMeterBindingImpl;
import connect.torrentpower.databinding.ActivityScheduleOutageBindingImpl;
import connect.torrentpower.databinding.ActivitySettingBindingImpl;
import connect.torrentpower.databinding.ActivitySplashBindingImpl;
import connect.torrentpower.databinding.ActivityStatementAccountBindingImpl;
import connect.torrentpower.databinding.ActivitySubmitMeterReadingBindingImpl;
import connect.torrentpower.databinding.ActivitySubscriptionsBindingImpl;
import connect.torrentpower.databinding.ActivityTutorialsBindingImpl;
import connect.torrentpower.databinding.ActivityViewBillBindingImpl;
import connect.torrentpower.databinding.ActivityYourVoiceBindingImpl;
import connect.torrentpower.databinding.AppBarMainBindingImpl;
import connect.torrentpower.databinding.ContentMainBindingImpl;
import connect.torrentpower.databinding.DialogComplaintFeedbackBindingImpl;
import connect.torrentpower.databinding.DialogDashboardWebviewBindingImpl;
import connect.torrentpower.databinding.FragmentApplyOnlineBindingImpl;
import connect.torrentpower.databinding.FragmentCheckOtherComplaintBindingImpl;
import connect.torrentpower.databinding.FragmentConsLoadBindingImpl;
import connect.torrentpower.databinding.FragmentConsTrendBindingImpl;
import connect.torrentpower.databinding.FragmentDashboardWithLoginBindingImpl;
import connect.torrentpower.databinding.FragmentDashboardWithoutLoginBindingImpl;
import connect.torrentpower.databinding.FragmentHistotyBindingImpl;
import connect.torrentpower.databinding.FragmentHtConsumptionBindingImpl;
import connect.torrentpower.databinding.FragmentHtPowerBindingImpl;
import connect.torrentpower.databinding.FragmentHtRecordedBindingImpl;
import connect.torrentpower.databinding.FragmentMeterOtherCompliantBindingImpl;
import connect.torrentpower.databinding.FragmentMeterRelatedBindingImpl;
import connect.torrentpower.databinding.FragmentMisbehaviorBindingImpl;
import connect.torrentpower.databinding.FragmentNpCheckComplaintBindingImpl;
import connect.torrentpower.databinding.FragmentNpComplaintBindingImpl;
import connect.torrentpower.databinding.FragmentNpComplaintStatusBindingImpl;
import connect.torrentpower.databinding.FragmentNpFailureBindingImpl;
import connect.torrentpower.databinding.FragmentNpInformationBindingImpl;
import connect.torrentpower.databinding.FragmentNpRegisterBindingImpl;
import connect.torrentpower.databinding.FragmentOfferBindingImpl;
import connect.torrentpower.databinding.FragmentPaymentLocationBindingImpl;
import connect.torrentpower.databinding.FragmentSaveOtherCompliantBindingImpl;
import connect.torrentpower.databinding.FragmentServiceBindingImpl;
import connect.torrentpower.databinding.FragmentVerificationBindingImpl;
import connect.torrentpower.databinding.RowApplicationDetailBindingImpl;
import connect.torrentpower.databinding.RowApplicationHistorysBindingImpl;
import connect.torrentpower.databinding.RowBillHistoryBindingImpl;
import connect.torrentpower.databinding.RowComplaintHistoryBindingImpl;
import connect.torrentpower.databinding.RowDialogEdittextBindingImpl;
import connect.torrentpower.databinding.RowDialogLoadBindingImpl;
import connect.torrentpower.databinding.RowFeedbackBindingImpl;
import connect.torrentpower.databinding.RowFooterBindingImpl;
import connect.torrentpower.databinding.RowNoErrorBindingImpl;
import connect.torrentpower.databinding.RowNoInternetBindingImpl;
import connect.torrentpower.databinding.RowNoRecordBindingImpl;
import connect.torrentpower.databinding.RowNotificationBindingImpl;
import connect.torrentpower.databinding.RowPaymentHistoryBindingImpl;
import connect.torrentpower.databinding.RowScheduleOutageBindingImpl;
import connect.torrentpower.databinding.RowScheduleWsdlBindingImpl;
import connect.torrentpower.databinding.RowTutorialsBindingImpl;
import connect.torrentpower.databinding.ToolbarRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this app's layouts. All state is static
 * and is filled in static initialisers, so instances hold no fields of their own and any two
 * instances behave identically. Adding a layout takes four edits: a constant, a put in the static
 * block below, a case in getDataBinder(View) and a tag entry in InnerLayoutIdLookup. If the first
 * three disagree, that layout returns null from getDataBinder or fails its tag check. If the last
 * is missing, getLayoutId reports 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

 /**
  * Internal layout numbers run densely from 1 to 99 with no gaps, assigned in sorted order of the
  * resource names across all groups. 0 is never used as a number. SparseIntArray.get returns 0 for
  * an absent key, and getDataBinder treats anything not above 0 as a layout this mapper does not
  * know. Numbers 1 to 54 cover the activity_ layouts.
  */
 private static final int LAYOUT_ACTIVITYABOUTUS = 1;

 private static final int LAYOUT_ACTIVITYACTIVATESERVICE = 2;

 private static final int LAYOUT_ACTIVITYAPPHISTOTY = 3;

 private static final int LAYOUT_ACTIVITYAPPLICATION = 4;

 private static final int LAYOUT_ACTIVITYAPPLICATIONDETAIL = 5;

 private static final int LAYOUT_ACTIVITYBOOKVIDEOCALLAPPOINTMENT = 6;

 private static final int LAYOUT_ACTIVITYBOOKAPPOINTMENT = 7;

 private static final int LAYOUT_ACTIVITYCHANGETERIFF = 8;

 private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

 private static final int LAYOUT_ACTIVITYCHECKCOMPLAINT = 10;

 private static final int LAYOUT_ACTIVITYCOMPLAINT = 11;

 private static final int LAYOUT_ACTIVITYCOMPLAINTHISTORY = 12;

 private static final int LAYOUT_ACTIVITYCOMPLAINTSTATUSMAP = 13;

 private static final int LAYOUT_ACTIVITYCONTACTUS = 14;

 /**
  * The with_login and without_login dashboard layouts get separate numbers, 15 and 16, and
  * separate tags. One layout's view is never accepted for the other.
  */
 private static final int LAYOUT_ACTIVITYDASHBOARDWITHLOGIN = 15;

 private static final int LAYOUT_ACTIVITYDASHBOARDWITHOUTLOGIN = 16;

 private static final int LAYOUT_ACTIVITYDIALOGHELP = 17;

 private static final int LAYOUT_ACTIVITYEMAILVERIFY = 18;

 private static final int LAYOUT_ACTIVITYEMPLOYEEVERIFICATION = 19;

 private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

 private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

 private static final int LAYOUT_ACTIVITYHORIZONTALBARCHART = 22;

 private static final int LAYOUT_ACTIVITYHTGRAPH = 23;

 private static final int LAYOUT_ACTIVITYLOGIN = 24;

 private static final int LAYOUT_ACTIVITYMANAGESERVICES = 25;

 private static final int LAYOUT_ACTIVITYMETERRELATED = 26;

 private static final int LAYOUT_ACTIVITYMYBILL = 27;

 private static final int LAYOUT_ACTIVITYNEWSERVICE = 28;

 private static final int LAYOUT_ACTIVITYNOPOWER = 29;

 private static final int LAYOUT_ACTIVITYNOTIFICATION = 30;

 private static final int LAYOUT_ACTIVITYPAYNOW = 31;

 private static final int LAYOUT_ACTIVITYPAYMENT = 32;

 private static final int LAYOUT_ACTIVITYPAYMENTDONE = 33;

 private static final int LAYOUT_ACTIVITYPAYMENTGATEWAY = 34;

 /**
  * The activity and fragment payment location layouts are distinct resources with distinct
  * numbers, 35 here and 79 further down, so each resolves only to its own binding class.
  */
 private static final int LAYOUT_ACTIVITYPAYMENTLOCATION = 35;

 private static final int LAYOUT_ACTIVITYPROFILE = 36;

 private static final int LAYOUT_ACTIVITYPROFILEEDIT = 37;

 private static final int LAYOUT_ACTIVITYQUICKINFO = 38;

 private static final int LAYOUT_ACTIVITYREGISTER = 39;

 private static final int LAYOUT_ACTIVITYREGISTEREDSERVICE = 40;

 private static final int LAYOUT_ACTIVITYREPORTCALLBACK = 41;

 private static final int LAYOUT_ACTIVITYREPORTTHEFT = 42;

 private static final int LAYOUT_ACTIVITYREQUEST = 43;

 private static final int LAYOUT_ACTIVITYSAFETYCONCERN = 44;

 private static final int LAYOUT_ACTIVITYSCHEDULEMETER = 45;

 private static final int LAYOUT_ACTIVITYSCHEDULEOUTAGE = 46;

 private static final int LAYOUT_ACTIVITYSETTING = 47;

 private static final int LAYOUT_ACTIVITYSPLASH = 48;

 private static final int LAYOUT_ACTIVITYSTATEMENTACCOUNT = 49;

 private static final int LAYOUT_ACTIVITYSUBMITMETERREADING = 50;

 private static final int LAYOUT_ACTIVITYSUBSCRIPTIONS = 51;

 private static final int LAYOUT_ACTIVITYTUTORIALS = 52;

 private static final int LAYOUT_ACTIVITYVIEWBILL = 53;

 private static final int LAYOUT_ACTIVITYYOURVOICE = 54;

 /**
  * 55 and 56 are app_bar_main and content_main, which carry no activity_ or fragment_ prefix. They
  * sit right after the activities only because sorted resource names put "app" and "content"
  * there.
  */
 private static final int LAYOUT_APPBARMAIN = 55;

 private static final int LAYOUT_CONTENTMAIN = 56;

 /**
  * 57 and 58 are the two dialog_ layouts. They use the same single-view binding path and tag check
  * as every other layout here.
  */
 private static final int LAYOUT_DIALOGCOMPLAINTFEEDBACK = 57;

 private static final int LAYOUT_DIALOGDASHBOARDWEBVIEW = 58;

 /**
  * Numbers 59 to 82 cover the fragment_ layouts, continuing the same sorted sequence without a gap
  * after the dialogs.
  */
 private static final int LAYOUT_FRAGMENTAPPLYONLINE = 59;

 private static final int LAYOUT_FRAGMENTCHECKOTHERCOMPLAINT = 60;

 private static final int LAYOUT_FRAGMENTCONSLOAD = 61;

 private static final int LAYOUT_FRAGMENTCONSTREND = 62;

 private static final int LAYOUT_FRAGMENTDASHBOARDWITHLOGIN = 63;

 private static final int LAYOUT_FRAGMENTDASHBOARDWITHOUTLOGIN = 64;

 private static final int LAYOUT_FRAGMENTHISTOTY = 65;

 private static final int LAYOUT_FRAGMENTHTCONSUMPTION = 66;

 private static final int LAYOUT_FRAGMENTHTPOWER = 67;

 private static final int LAYOUT_FRAGMENTHTRECORDED = 68;

 private static final int LAYOUT_FRAGMENTMETEROTHERCOMPLIANT = 69;

 /**
  * Numbered 70, this is the fragment counterpart of LAYOUT_ACTIVITYMETERRELATED (26). The two are
  * told apart by resource id and by tag, never by the shared part of their names.
  */
 private static final int LAYOUT_FRAGMENTMETERRELATED = 70;

 private static final int LAYOUT_FRAGMENTMISBEHAVIOR = 71;

 private static final int LAYOUT_FRAGMENTNPCHECKCOMPLAINT = 72;

 private static final int LAYOUT_FRAGMENTNPCOMPLAINT = 73;

 private static final int LAYOUT_FRAGMENTNPCOMPLAINTSTATUS = 74;

 private static final int LAYOUT_FRAGMENTNPFAILURE = 75;

 private static final int LAYOUT_FRAGMENTNPINFORMATION = 76;

 private static final int LAYOUT_FRAGMENTNPREGISTER = 77;

 private static final int LAYOUT_FRAGMENTOFFER = 78;

 private static final int LAYOUT_FRAGMENTPAYMENTLOCATION = 79;

 private static final int LAYOUT_FRAGMENTSAVEOTHERCOMPLIANT = 80;

 private static final int LAYOUT_FRAGMENTSERVICE = 81;

 private static final int LAYOUT_FRAGMENTVERIFICATION = 82;

 /**
  * Numbers 83 to 98 cover the row_ layouts, which end the sorted sequence except for toolbar_row.
  */
 private static final int LAYOUT_ROWAPPLICATIONDETAIL = 83;

 private static final int LAYOUT_ROWAPPLICATIONHISTORYS = 84;

 private static final int LAYOUT_ROWBILLHISTORY = 85;

 private static final int LAYOUT_ROWCOMPLAINTHISTORY = 86;

 private static final int LAYOUT_ROWDIALOGEDITTEXT = 87;

 private static final int LAYOUT_ROWDIALOGLOAD = 88;

 private static final int LAYOUT_ROWFEEDBACK = 89;

 private static final int LAYOUT_ROWFOOTER = 90;

 private static final int LAYOUT_ROWNOERROR = 91;

 private static final int LAYOUT_ROWNOINTERNET = 92;

 private static final int LAYOUT_ROWNORECORD = 93;

 private static final int LAYOUT_ROWNOTIFICATION = 94;

 private static final int LAYOUT_ROWPAYMENTHISTORY = 95;

 private static final int LAYOUT_ROWSCHEDULEOUTAGE = 96;

 private static final int LAYOUT_ROWSCHEDULEWSDL = 97;

 private static final int LAYOUT_ROWTUTORIALS = 98;

 /**
  * toolbar_row sorts last, so it takes 99, the highest number. That matches both the count of
  * layouts and the capacity given to the two lookup tables.
  */
 private static final int LAYOUT_TOOLBARROW = 99;

 /**
  * Maps an R.layout resource id to its internal number from 1 to 99. SparseIntArray keeps its keys
  * sorted, finds them by binary search and stores plain ints without boxing. The initial capacity
  * of 99 equals the number of puts, so the static block fills it without growing. It is written
  * only in that block when this class initialises; after that, only get reads it.
  */
 private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

 static {
  // Each put pairs one layout resource id with its internal number, here R.layout.activity_aboutus
  // with 1. A layout left out of this block reads back as 0, and both getDataBinder overloads then
  // return null for it.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_activate_service, LAYOUT_ACTIVITYACTIVATESERVICE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_app_histoty, LAYOUT_ACTIVITYAPPHISTOTY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_application, LAYOUT_ACTIVITYAPPLICATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_application_detail, LAYOUT_ACTIVITYAPPLICATIONDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_book_video_call_appointment, LAYOUT_ACTIVITYBOOKVIDEOCALLAPPOINTMENT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_bookappointment, LAYOUT_ACTIVITYBOOKAPPOINTMENT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_change_teriff, LAYOUT_ACTIVITYCHANGETERIFF);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_check_complaint, LAYOUT_ACTIVITYCHECKCOMPLAINT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_complaint_history, LAYOUT_ACTIVITYCOMPLAINTHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_complaint_status_map, LAYOUT_ACTIVITYCOMPLAINTSTATUSMAP);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_dashboard_with_login, LAYOUT_ACTIVITYDASHBOARDWITHLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_dashboard_without_login, LAYOUT_ACTIVITYDASHBOARDWITHOUTLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_dialog_help, LAYOUT_ACTIVITYDIALOGHELP);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_email_verify, LAYOUT_ACTIVITYEMAILVERIFY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_employee_verification, LAYOUT_ACTIVITYEMPLOYEEVERIFICATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_horizontal_barchart, LAYOUT_ACTIVITYHORIZONTALBARCHART);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_ht_graph, LAYOUT_ACTIVITYHTGRAPH);
  // Example of the forward path: getDataBinder receives R.layout.activity_login, this entry turns
  // it into 24, and the switch then picks the LAYOUT_ACTIVITYLOGIN case.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_manage_services, LAYOUT_ACTIVITYMANAGESERVICES);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_meter_related, LAYOUT_ACTIVITYMETERRELATED);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_new_service, LAYOUT_ACTIVITYNEWSERVICE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_no_power, LAYOUT_ACTIVITYNOPOWER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_pay_now, LAYOUT_ACTIVITYPAYNOW);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_payment_done, LAYOUT_ACTIVITYPAYMENTDONE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_payment_gateway, LAYOUT_ACTIVITYPAYMENTGATEWAY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_payment_location, LAYOUT_ACTIVITYPAYMENTLOCATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_quick_info, LAYOUT_ACTIVITYQUICKINFO);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_registered_service, LAYOUT_ACTIVITYREGISTEREDSERVICE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_report_call_back, LAYOUT_ACTIVITYREPORTCALLBACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_report_theft, LAYOUT_ACTIVITYREPORTTHEFT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_request, LAYOUT_ACTIVITYREQUEST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_safety_concern, LAYOUT_ACTIVITYSAFETYCONCERN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_schedule_meter, LAYOUT_ACTIVITYSCHEDULEMETER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_schedule_outage, LAYOUT_ACTIVITYSCHEDULEOUTAGE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_statement_account, LAYOUT_ACTIVITYSTATEMENTACCOUNT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_submit_meter_reading, LAYOUT_ACTIVITYSUBMITMETERREADING);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_subscriptions, LAYOUT_ACTIVITYSUBSCRIPTIONS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_view_bill, LAYOUT_ACTIVITYVIEWBILL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.activity_your_voice, LAYOUT_ACTIVITYYOURVOICE);
  // Layouts without a type prefix are registered exactly like the others; only the resource id and
  // constant matter here, not the name.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.content_main, LAYOUT_CONTENTMAIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.dialog_complaint_feedback, LAYOUT_DIALOGCOMPLAINTFEEDBACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.dialog_dashboard_webview, LAYOUT_DIALOGDASHBOARDWEBVIEW);
  // Fragment entries begin here. Their keys are ordinary R.layout ids, so nothing in the lookup
  // separates fragment layouts from activity layouts.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_apply_online, LAYOUT_FRAGMENTAPPLYONLINE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_check_other_complaint, LAYOUT_FRAGMENTCHECKOTHERCOMPLAINT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_cons_load, LAYOUT_FRAGMENTCONSLOAD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_cons_trend, LAYOUT_FRAGMENTCONSTREND);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_dashboard_with_login, LAYOUT_FRAGMENTDASHBOARDWITHLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_dashboard_without_login, LAYOUT_FRAGMENTDASHBOARDWITHOUTLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_histoty, LAYOUT_FRAGMENTHISTOTY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_ht_consumption, LAYOUT_FRAGMENTHTCONSUMPTION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_ht_power, LAYOUT_FRAGMENTHTPOWER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_ht_recorded, LAYOUT_FRAGMENTHTRECORDED);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_meter_other_compliant, LAYOUT_FRAGMENTMETEROTHERCOMPLIANT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_meter_related, LAYOUT_FRAGMENTMETERRELATED);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_misbehavior, LAYOUT_FRAGMENTMISBEHAVIOR);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_check_complaint, LAYOUT_FRAGMENTNPCHECKCOMPLAINT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_complaint, LAYOUT_FRAGMENTNPCOMPLAINT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_complaint_status, LAYOUT_FRAGMENTNPCOMPLAINTSTATUS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_failure, LAYOUT_FRAGMENTNPFAILURE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_information, LAYOUT_FRAGMENTNPINFORMATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_np_register, LAYOUT_FRAGMENTNPREGISTER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_payment_location, LAYOUT_FRAGMENTPAYMENTLOCATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_save_other_compliant, LAYOUT_FRAGMENTSAVEOTHERCOMPLIANT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
  // Row entries begin here. row_application_detail and activity_application_detail are separate
  // resources with separate keys, so they map to 83 and 5 respectively.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_application_detail, LAYOUT_ROWAPPLICATIONDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_application_historys, LAYOUT_ROWAPPLICATIONHISTORYS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_bill_history, LAYOUT_ROWBILLHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_complaint_history, LAYOUT_ROWCOMPLAINTHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_dialog_edittext, LAYOUT_ROWDIALOGEDITTEXT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_dialog_load, LAYOUT_ROWDIALOGLOAD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_feedback, LAYOUT_ROWFEEDBACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_footer, LAYOUT_ROWFOOTER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_no_error, LAYOUT_ROWNOERROR);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_no_internet, LAYOUT_ROWNOINTERNET);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_no_record, LAYOUT_ROWNORECORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_payment_history, LAYOUT_ROWPAYMENTHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_schedule_outage, LAYOUT_ROWSCHEDULEOUTAGE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_schedule_wsdl, LAYOUT_ROWSCHEDULEWSDL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.row_tutorials, LAYOUT_ROWTUTORIALS);
  // Keys are distinct resource ids, so no put overwrites another. SparseIntArray.put replaces the
  // value when a key repeats, so a duplicated id would keep only the later number.
  INTERNAL_LAYOUT_ID_LOOKUP.put(connect.torrentpower.R.layout.toolbar_row, LAYOUT_TOOLBARROW);
 }

 /**
  * Builds a new list on every call, holding one new mapper from
  * androidx.databinding.library.baseAdapters. The capacity of 1 matches that single entry. No
  * other dependency is listed, so nothing further is chained from here.
  */
 @Override
 public List<DataBinderMapper> collectDependencies() {
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  return result;
 }

 /**
  * Resolves layoutId to its internal number and, for a known layout, requires a non-null tag on
  * view. It then switches to the one case for that layout, which builds the binding only if the
  * tag equals that layout's expected string. Unknown layout ids return null without reading the
  * tag, and known ones either return a new binding or throw. Trace: layoutId
  * R.layout.activity_login gives 24; a tag of "layout/activity_login_0" matches, so new
  * ActivityLoginBindingImpl(component, view) is returned; any other tag throws
  * IllegalArgumentException.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  // For an id never put into the lookup, SparseIntArray.get yields its default of 0, which the
  // next test reads as a layout this mapper does not handle.
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
   // The tag is read only after the layout is recognised, so an unknown layout returns null even
   // when its view has no tag. view must not be null for a known layout, because getTag is called
   // on it directly.
   final Object tag = view.getTag();
   // A missing tag is rejected before the switch, so it raises a plain RuntimeException rather
   // than the IllegalArgumentException the cases use for a wrong tag.
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   // Every internal number from 1 to 99 has a case, and each case either returns or throws. No
   // case falls through into the next, and the final return null is reached only when the lookup
   // gave 0.
   switch(localizedLayoutId) {
    case  LAYOUT_ACTIVITYABOUTUS: {
     // The literal's equals is called on the tag, so a tag that is not a String, or that differs
     // in any character or in its suffix, fails the test. It then lands on the throw, whose
     // message appends the tag through its toString.
     if ("layout/activity_aboutus_0".equals(tag)) {
      return new ActivityAboutusBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYACTIVATESERVICE: {
     if ("layout/activity_activate_service_0".equals(tag)) {
      return new ActivityActivateServiceBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_activate_service is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYAPPHISTOTY: {
     if ("layout/activity_app_histoty_0".equals(tag)) {
      return new ActivityAppHistotyBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_app_histoty is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYAPPLICATION: {
     // Exact equality stops this case from accepting the "layout/activity_application_detail_0"
     // tag, even though one name begins with the other. Such a view passed with this layout id
     // throws.
     if ("layout/activity_application_0".equals(tag)) {
      return new ActivityApplicationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_application is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYAPPLICATIONDETAIL: {
     if ("layout/activity_application_detail_0".equals(tag)) {
      return new ActivityApplicationDetailBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_application_detail is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYBOOKVIDEOCALLAPPOINTMENT: {
     if ("layout/activity_book_video_call_appointment_0".equals(tag)) {
      return new ActivityBookVideoCallAppointmentBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_book_video_call_appointment is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYBOOKAPPOINTMENT: {
     if ("layout/activity_bookappointment_0".equals(tag)) {
      return new ActivityBookappointmentBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_bookappointment is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCHANGETERIFF: {
     if ("layout/activity_change_teriff_0".equals(tag)) {
      return new ActivityChangeTeriffBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_change_teriff is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
     if ("layout/activity_changepassword_0".equals(tag)) {
      return new ActivityChangepasswordBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCHECKCOMPLAINT: {
     if ("layout/activity_check_complaint_0".equals(tag)) {
      return new ActivityCheckComplaintBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_check_complaint is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCOMPLAINT: {
     // activity_complaint, activity_complaint_history and activity_check_complaint have their own
     // numbers and tags. A view whose tag names one of the others is rejected here, not
     // redirected.
     if ("layout/activity_complaint_0".equals(tag)) {
      return new ActivityComplaintBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCOMPLAINTHISTORY: {
     if ("layout/activity_complaint_history_0".equals(tag)) {
      return new ActivityComplaintHistoryBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_complaint_history is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCOMPLAINTSTATUSMAP: {
     if ("layout/activity_complaint_status_map_0".equals(tag)) {
      return new ActivityComplaintStatusMapBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_complaint_status_map is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCONTACTUS: {
     if ("layout/activity_contactus_0".equals(tag)) {
      return new ActivityContactusBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYDASHBOARDWITHLOGIN: {
     // The fragment_dashboard_with_login tag differs only in its prefix. A view carrying it but
     // passed with this activity layout id fails the equality test and throws.
     if ("layout/activity_dashboard_with_login_0".equals(tag)) {
      return new ActivityDashboardWithLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_dashboard_with_login is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYDASHBOARDWITHOUTLOGIN: {
     if ("layout/activity_dashboard_without_login_0".equals(tag)) {
      return new ActivityDashboardWithoutLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_dashboard_without_login is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYDIALOGHELP: {
     if ("layout/activity_dialog_help_0".equals(tag)) {
      return new ActivityDialogHelpBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_dialog_help is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYEMAILVERIFY: {
     if ("layout/activity_email_verify_0".equals(tag)) {
      return new ActivityEmailVerifyBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_email_verify is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYEMPLOYEEVERIFICATION: {
     if ("layout/activity_employee_verification_0".equals(tag)) {
      return new ActivityEmployeeVerificationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_employee_verification is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYFEEDBACK: {
     if ("layout/activity_feedback_0".equals(tag)) {
      return new ActivityFeedbackBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
     if ("layout/activity_forgot_password_0".equals(tag)) {
      return new ActivityForgotPasswordBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYHORIZONTALBARCHART: {
     if ("layout/activity_horizontal_barchart_0".equals(tag)) {
      return new ActivityHorizontalBarchartBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_horizontal_barchart is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYHTGRAPH: {
     if ("layout/activity_ht_graph_0".equals(tag)) {
      return new ActivityHtGraphBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_ht_graph is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLOGIN: {
     if ("layout/activity_login_0".equals(tag)) {
      return new ActivityLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMANAGESERVICES: {
     if ("layout/activity_manage_services_0".equals(tag)) {
      return new ActivityManageServicesBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_manage_services is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMETERRELATED: {
     // The tag must name the activity_ variant. The fragment_meter_related view has its own case,
     // number 70, and is refused here.
     if ("layout/activity_meter_related_0".equals(tag)) {
      return new ActivityMeterRelatedBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_meter_related is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMYBILL: {
     if ("layout/activity_my_bill_0".equals(tag)) {
      return new ActivityMyBillBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYNEWSERVICE: {
     if ("layout/activity_new_service_0".equals(tag)) {
      return new ActivityNewServiceBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_new_service is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYNOPOWER: {
     if ("layout/activity_no_power_0".equals(tag)) {
      return new ActivityNoPowerBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_no_power is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYNOTIFICATION: {
     if ("layout/activity_notification_0".equals(tag)) {
      return new ActivityNotificationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAYNOW: {
     if ("layout/activity_pay_now_0".equals(tag)) {
      return new ActivityPayNowBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_pay_now is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAYMENT: {
     // activity_payment shares its start with activity_payment_done, activity_payment_gateway and
     // activity_payment_location. equals matches the whole string, so only the exact
     // "layout/activity_payment_0" tag builds an ActivityPaymentBindingImpl.
     if ("layout/activity_payment_0".equals(tag)) {
      return new ActivityPaymentBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAYMENTDONE: {
     if ("layout/activity_payment_done_0".equals(tag)) {
      return new ActivityPaymentDoneBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_payment_done is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAYMENTGATEWAY: {
     if ("layout/activity_payment_gateway_0".equals(tag)) {
      return new ActivityPaymentGatewayBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_payment_gateway is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAYMENTLOCATION: {
     // The same payment location name also exists as a fragment layout. The tag's activity_ prefix
     // decides which case accepts it; this case rejects the fragment tag.
     if ("layout/activity_payment_location_0".equals(tag)) {
      return new ActivityPaymentLocationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_payment_location is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPROFILE: {
     // The profile and profile_edit layouts map to two different binding classes. Passing the edit
     // layout's view with this id throws instead of building the wrong class.
     if ("layout/activity_profile_0".equals(tag)) {
      return new ActivityProfileBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPROFILEEDIT: {
     if ("layout/activity_profile_edit_0".equals(tag)) {
      return new ActivityProfileEditBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUICKINFO: {
     if ("layout/activity_quick_info_0".equals(tag)) {
      return new ActivityQuickInfoBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_quick_info is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREGISTER: {
     // activity_register is a prefix of activity_registered_service. As elsewhere, the full-string
     // comparison keeps the two apart.
     if ("layout/activity_register_0".equals(tag)) {
      return new ActivityRegisterBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREGISTEREDSERVICE: {
     if ("layout/activity_registered_service_0".equals(tag)) {
      return new ActivityRegisteredServiceBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_registered_service is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREPORTCALLBACK: {
     if ("layout/activity_report_call_back_0".equals(tag)) {
      return new ActivityReportCallBackBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_report_call_back is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREPORTTHEFT: {
     if ("layout/activity_report_theft_0".equals(tag)) {
      return new ActivityReportTheftBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_report_theft is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREQUEST: {
     if ("layout/activity_request_0".equals(tag)) {
      return new ActivityRequestBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSAFETYCONCERN: {
     if ("layout/activity_safety_concern_0".equals(tag)) {
      return new ActivitySafetyConcernBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_safety_concern is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSCHEDULEMETER: {
     if ("layout/activity_schedule_meter_0".equals(tag)) {
      return new ActivityScheduleMeterBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_schedule_meter is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSCHEDULEOUTAGE: {
     // row_schedule_outage shares the schedule_outage part of this name but is a row layout
     // numbered 96. Its tag carries the row_ prefix and is refused here.
     if ("layout/activity_schedule_outage_0".equals(tag)) {
      return new ActivityScheduleOutageBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_schedule_outage is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSETTING: {
     if ("layout/activity_setting_0".equals(tag)) {
      return new ActivitySettingBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSPLASH: {
     if ("layout/activity_splash_0".equals(tag)) {
      return new ActivitySplashBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSTATEMENTACCOUNT: {
     if ("layout/activity_statement_account_0".equals(tag)) {
      return new ActivityStatementAccountBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_statement_account is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSUBMITMETERREADING: {
     if ("layout/activity_submit_meter_reading_0".equals(tag)) {
      return new ActivitySubmitMeterReadingBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_submit_meter_reading is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSUBSCRIPTIONS: {
     if ("layout/activity_subscriptions_0".equals(tag)) {
      return new ActivitySubscriptionsBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_subscriptions is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYTUTORIALS: {
     if ("layout/activity_tutorials_0".equals(tag)) {
      return new ActivityTutorialsBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYVIEWBILL: {
     if ("layout/activity_view_bill_0".equals(tag)) {
      return new ActivityViewBillBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_view_bill is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYYOURVOICE: {
     if ("layout/activity_your_voice_0".equals(tag)) {
      return new ActivityYourVoiceBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_your_voice is invalid. Received: " + tag);
    }
    case  LAYOUT_APPBARMAIN: {
     // app_bar_main has no type prefix, but the rule is unchanged: its tag is "layout/" plus the
     // resource name plus the same suffix used by every other case.
     if ("layout/app_bar_main_0".equals(tag)) {
      return new AppBarMainBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
    }
    case  LAYOUT_CONTENTMAIN: {
     if ("layout/content_main_0".equals(tag)) {
      return new ContentMainBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGCOMPLAINTFEEDBACK: {
     // Dialog layouts are bound through this same single-view overload. A dialog's root view needs
     // the dialog tag just as an activity's root view needs its own.
     if ("layout/dialog_complaint_feedback_0".equals(tag)) {
      return new DialogComplaintFeedbackBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_complaint_feedback is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGDASHBOARDWEBVIEW: {
     if ("layout/dialog_dashboard_webview_0".equals(tag)) {
      return new DialogDashboardWebviewBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_dashboard_webview is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTAPPLYONLINE: {
     // Fragment cases follow the same pattern. The view handed in must carry the fragment_ tag
     // that matches layoutId, or the call throws.
     if ("layout/fragment_apply_online_0".equals(tag)) {
      return new FragmentApplyOnlineBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_apply_online is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCHECKOTHERCOMPLAINT: {
     if ("layout/fragment_check_other_complaint_0".equals(tag)) {
      return new FragmentCheckOtherComplaintBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_check_other_complaint is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCONSLOAD: {
     if ("layout/fragment_cons_load_0".equals(tag)) {
      return new FragmentConsLoadBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_cons_load is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCONSTREND: {
     if ("layout/fragment_cons_trend_0".equals(tag)) {
      return new FragmentConsTrendBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_cons_trend is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDASHBOARDWITHLOGIN: {
     // The activity version of this dashboard (number 15) uses the activity_ tag. A view swapped
     // between the two is refused in either direction.
     if ("layout/fragment_dashboard_with_login_0".equals(tag)) {
      return new FragmentDashboardWithLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_dashboard_with_login is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDASHBOARDWITHOUTLOGIN: {
     if ("layout/fragment_dashboard_without_login_0".equals(tag)) {
      return new FragmentDashboardWithoutLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_dashboard_without_login is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTHISTOTY: {
     if ("layout/fragment_histoty_0".equals(tag)) {
      return new FragmentHistotyBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_histoty is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTHTCONSUMPTION: {
     if ("layout/fragment_ht_consumption_0".equals(tag)) {
      return new FragmentHtConsumptionBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_ht_consumption is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTHTPOWER: {
     if ("layout/fragment_ht_power_0".equals(tag)) {
      return new FragmentHtPowerBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_ht_power is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTHTRECORDED: {
     if ("layout/fragment_ht_recorded_0".equals(tag)) {
      return new FragmentHtRecordedBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_ht_recorded is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTMETEROTHERCOMPLIANT: {
     if ("layout/fragment_meter_other_compliant_0".equals(tag)) {
      return new FragmentMeterOtherCompliantBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_meter_other_compliant is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTMETERRELATED: {
     if ("layout/fragment_meter_related_0".equals(tag)) {
      return new FragmentMeterRelatedBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_meter_related is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTMISBEHAVIOR: {
     if ("layout/fragment_misbehavior_0".equals(tag)) {
      return new FragmentMisbehaviorBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_misbehavior is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPCHECKCOMPLAINT: {
     if ("layout/fragment_np_check_complaint_0".equals(tag)) {
      return new FragmentNpCheckComplaintBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_check_complaint is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPCOMPLAINT: {
     // fragment_np_complaint, fragment_np_complaint_status and fragment_np_check_complaint are
     // three separate numbers. Only this exact tag yields FragmentNpComplaintBindingImpl.
     if ("layout/fragment_np_complaint_0".equals(tag)) {
      return new FragmentNpComplaintBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_complaint is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPCOMPLAINTSTATUS: {
     if ("layout/fragment_np_complaint_status_0".equals(tag)) {
      return new FragmentNpComplaintStatusBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_complaint_status is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPFAILURE: {
     if ("layout/fragment_np_failure_0".equals(tag)) {
      return new FragmentNpFailureBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_failure is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPINFORMATION: {
     if ("layout/fragment_np_information_0".equals(tag)) {
      return new FragmentNpInformationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_information is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTNPREGISTER: {
     if ("layout/fragment_np_register_0".equals(tag)) {
      return new FragmentNpRegisterBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_np_register is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTOFFER: {
     if ("layout/fragment_offer_0".equals(tag)) {
      return new FragmentOfferBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTPAYMENTLOCATION: {
     if ("layout/fragment_payment_location_0".equals(tag)) {
      return new FragmentPaymentLocationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_payment_location is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTSAVEOTHERCOMPLIANT: {
     if ("layout/fragment_save_other_compliant_0".equals(tag)) {
      return new FragmentSaveOtherCompliantBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_save_other_compliant is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTSERVICE: {
     if ("layout/fragment_service_0".equals(tag)) {
      return new FragmentServiceBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTVERIFICATION: {
     if ("layout/fragment_verification_0".equals(tag)) {
      return new FragmentVerificationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWAPPLICATIONDETAIL: {
     // Row layouts go through the same path as screens. This row and activity_application_detail
     // differ only in prefix, so the tag check is what keeps their binding classes apart.
     if ("layout/row_application_detail_0".equals(tag)) {
      return new RowApplicationDetailBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_application_detail is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWAPPLICATIONHISTORYS: {
     if ("layout/row_application_historys_0".equals(tag)) {
      return new RowApplicationHistorysBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_application_historys is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWBILLHISTORY: {
     if ("layout/row_bill_history_0".equals(tag)) {
      return new RowBillHistoryBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_bill_history is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWCOMPLAINTHISTORY: {
     // The row_complaint_history and activity_complaint_history tags differ only in prefix.
     // Equality on the whole string rejects the activity tag here.
     if ("layout/row_complaint_history_0".equals(tag)) {
      return new RowComplaintHistoryBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_complaint_history is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWDIALOGEDITTEXT: {
     if ("layout/row_dialog_edittext_0".equals(tag)) {
      return new RowDialogEdittextBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_dialog_edittext is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWDIALOGLOAD: {
     if ("layout/row_dialog_load_0".equals(tag)) {
      return new RowDialogLoadBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_dialog_load is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWFEEDBACK: {
     if ("layout/row_feedback_0".equals(tag)) {
      return new RowFeedbackBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_feedback is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWFOOTER: {
     if ("layout/row_footer_0".equals(tag)) {
      return new RowFooterBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_footer is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWNOERROR: {
     if ("layout/row_no_error_0".equals(tag)) {
      return new RowNoErrorBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_no_error is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWNOINTERNET: {
     if ("layout/row_no_internet_0".equals(tag)) {
      return new RowNoInternetBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_no_internet is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWNORECORD: {
     if ("layout/row_no_record_0".equals(tag)) {
      return new RowNoRecordBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_no_record is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWNOTIFICATION: {
     if ("layout/row_notification_0".equals(tag)) {
      return new RowNotificationBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWPAYMENTHISTORY: {
     // Rows are checked one view at a time. Each inflated row view needs its own tag, or it hits
     // the RuntimeException before reaching this case.
     if ("layout/row_payment_history_0".equals(tag)) {
      return new RowPaymentHistoryBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_payment_history is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWSCHEDULEOUTAGE: {
     if ("layout/row_schedule_outage_0".equals(tag)) {
      return new RowScheduleOutageBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_schedule_outage is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWSCHEDULEWSDL: {
     if ("layout/row_schedule_wsdl_0".equals(tag)) {
      return new RowScheduleWsdlBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_schedule_wsdl is invalid. Received: " + tag);
    }
    case  LAYOUT_ROWTUTORIALS: {
     if ("layout/row_tutorials_0".equals(tag)) {
      return new RowTutorialsBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for row_tutorials is invalid. Received: " + tag);
    }
    case  LAYOUT_TOOLBARROW: {
     // Last case, for number 99. After it the switch ends, and since every case returns or throws,
     // control never continues from here to the return below.
     if ("layout/toolbar_row_0".equals(tag)) {
      return new ToolbarRowBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for toolbar_row is invalid. Received: " + tag);
    }
   }
  }
  // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. null tells the caller that
  // this mapper has no binding for that layout.
  return null;
 }

 /**
  * Multi-view overload. Every path that does not throw returns null: null or empty arrays return
  * at once, unknown layouts fall through, and for a known layout only the first view's tag is
  * checked and no binding is built. For a known layout whose first view has no tag, the result is
  * a RuntimeException.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  // The null and length tests run before views[0] is read, so an empty array cannot cause an index
  // error.
  if(views == null || views.length == 0) {
    return null;
  }
  // Same lookup as in the single-view overload: 0 for an unregistered id, otherwise a number from
  // 1 to 99.
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
   // Only views[0] is examined; the remaining elements of views are never read, and views[0]
   // itself must not be null.
   final Object tag = views[0].getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
  }
  return null;
 }

 /**
  * Reverses the tag format, turning a "layout/<name>_0" string into its R.layout id, or 0 when the
  * tag is null or unknown. Example: "layout/row_footer_0" gives R.layout.row_footer, and
  * getDataBinder given that id resolves it to internal number 90. The result is a resource id,
  * never one of the internal numbers.
  */
 @Override
 public int getLayoutId(String tag) {
  // A null tag returns 0, the same value an unknown tag gets below. Because this check comes
  // before InnerLayoutIdLookup is referenced, a null tag does not trigger that class's
  // initialisation.
  if (tag == null) {
    return 0;
  }
  // The map stores boxed Integers and returns null on a miss. The null test must come before
  // unboxing, or a miss would raise a NullPointerException.
  Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
  return tmpVal == null ? 0 : tmpVal;
 }

 /**
  * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 6 give names, and any
  * other id gives null, since SparseArray.get returns null for a missing key. Example: 4 gives
  * "modelLogin".
  */
 @Override
 public String convertBrIdToString(int localId) {
  String tmpVal = InnerBrLookup.sKeys.get(localId);
  return tmpVal;
 }

 /**
  * Holder for the variable-name table. Java initialises a nested class on first use, so the table
  * is built when convertBrIdToString first reads sKeys, not when the outer class loads.
  */
 private static class InnerBrLookup {
  /**
   * Capacity 7 equals the seven puts below, so the array does not grow while the table is being
   * filled.
   */
  static final SparseArray<String> sKeys = new SparseArray<String>(7);

  static {
   // Ids are assigned in sorted order of the names, so "_all" comes first at 0 and the six model
   // names follow in order from 1 to 6. Changing an id here changes which name convertBrIdToString
   // reports for it.
   sKeys.put(0, "_all");
   sKeys.put(1, "model");
   sKeys.put(2, "modelDetail");
   sKeys.put(3, "modelEmpDet");
   sKeys.put(4, "modelLogin");
   sKeys.put(5, "modelNpStatus");
   sKeys.put(6, "modelService");
  }
 }

 /**
  * Holder for the tag-to-layout table, built only when getLayoutId first touches sKeys. Keys must
  * match character for character the literals tested in getDataBinder. Values are R.layout ids,
  * the same keys INTERNAL_LAYOUT_ID_LOOKUP uses.
  */
 private static class InnerLayoutIdLookup {
  /**
   * With the default load factor of 0.75, a capacity hint of 99 gives a 128-slot table with a
   * threshold of 96. The 99 puts below pass that threshold, and the table doubles once during
   * initialisation.
   */
  static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

  static {
   // Each key pairs with the resource id of the same name, here "layout/activity_aboutus_0" with
   // R.layout.activity_aboutus. Feeding that id back to getDataBinder yields internal number 1.
   sKeys.put("layout/activity_aboutus_0", connect.torrentpower.R.layout.activity_aboutus);
   sKeys.put("layout/activity_activate_service_0", connect.torrentpower.R.layout.activity_activate_service);
   sKeys.put("layout/activity_app_histoty_0", connect.torrentpower.R.layout.activity_app_histoty);
   sKeys.put("layout/activity_application_0", connect.torrentpower.R.layout.activity_application);
   sKeys.put("layout/activity_application_detail_0", connect.torrentpower.R.layout.activity_application_detail);
   sKeys.put("layout/activity_book_video_call_appointment_0", connect.torrentpower.R.layout.activity_book_video_call_appointment);
   sKeys.put("layout/activity_bookappointment_0", connect.torrentpower.R.layout.activity_bookappointment);
   sKeys.put("layout/activity_change_teriff_0", connect.torrentpower.R.layout.activity_change_teriff);
   sKeys.put("layout/activity_changepassword_0", connect.torrentpower.R.layout.activity_changepassword);
   sKeys.put("layout/activity_check_complaint_0", connect.torrentpower.R.layout.activity_check_complaint);
   sKeys.put("layout/activity_complaint_0", connect.torrentpower.R.layout.activity_complaint);
   sKeys.put("layout/activity_complaint_history_0", connect.torrentpower.R.layout.activity_complaint_history);
   sKeys.put("layout/activity_complaint_status_map_0", connect.torrentpower.R.layout.activity_complaint_status_map);
   sKeys.put("layout/activity_contactus_0", connect.torrentpower.R.layout.activity_contactus);
   sKeys.put("layout/activity_dashboard_with_login_0", connect.torrentpower.R.layout.activity_dashboard_with_login);
   sKeys.put("layout/activity_dashboard_without_login_0", connect.torrentpower.R.layout.activity_dashboard_without_login);
   sKeys.put("layout/activity_dialog_help_0", connect.torrentpower.R.layout.activity_dialog_help);
   sKeys.put("layout/activity_email_verify_0", connect.torrentpower.R.layout.activity_email_verify);
   sKeys.put("layout/activity_employee_verification_0", connect.torrentpower.R.layout.activity_employee_verification);
   sKeys.put("layout/activity_feedback_0", connect.torrentpower.R.layout.activity_feedback);
   sKeys.put("layout/activity_forgot_password_0", connect.torrentpower.R.layout.activity_forgot_password);
   sKeys.put("layout/activity_horizontal_barchart_0", connect.torrentpower.R.layout.activity_horizontal_barchart);
   sKeys.put("layout/activity_ht_graph_0", connect.torrentpower.R.layout.activity_ht_graph);
   // Example of the full round trip: getLayoutId("layout/activity_login_0") returns
   // R.layout.activity_login, and getDataBinder with that id and a view tagged the same way builds
   // ActivityLoginBindingImpl.
   sKeys.put("layout/activity_login_0", connect.torrentpower.R.layout.activity_login);
   sKeys.put("layout/activity_manage_services_0", connect.torrentpower.R.layout.activity_manage_services);
   sKeys.put("layout/activity_meter_related_0", connect.torrentpower.R.layout.activity_meter_related);
   sKeys.put("layout/activity_my_bill_0", connect.torrentpower.R.layout.activity_my_bill);
   sKeys.put("layout/activity_new_service_0", connect.torrentpower.R.layout.activity_new_service);
   sKeys.put("layout/activity_no_power_0", connect.torrentpower.R.layout.activity_no_power);
   sKeys.put("layout/activity_notification_0", connect.torrentpower.R.layout.activity_notification);
   sKeys.put("layout/activity_pay_now_0", connect.torrentpower.R.layout.activity_pay_now);
   sKeys.put("layout/activity_payment_0", connect.torrentpower.R.layout.activity_payment);
   sKeys.put("layout/activity_payment_done_0", connect.torrentpower.R.layout.activity_payment_done);
   sKeys.put("layout/activity_payment_gateway_0", connect.torrentpower.R.layout.activity_payment_gateway);
   sKeys.put("layout/activity_payment_location_0", connect.torrentpower.R.layout.activity_payment_location);
   sKeys.put("layout/activity_profile_0", connect.torrentpower.R.layout.activity_profile);
   sKeys.put("layout/activity_profile_edit_0", connect.torrentpower.R.layout.activity_profile_edit);
   sKeys.put("layout/activity_quick_info_0", connect.torrentpower.R.layout.activity_quick_info);
   sKeys.put("layout/activity_register_0", connect.torrentpower.R.layout.activity_register);
   sKeys.put("layout/activity_registered_service_0", connect.torrentpower.R.layout.activity_registered_service);
   sKeys.put("layout/activity_report_call_back_0", connect.torrentpower.R.layout.activity_report_call_back);
   sKeys.put("layout/activity_report_theft_0", connect.torrentpower.R.layout.activity_report_theft);
   sKeys.put("layout/activity_request_0", connect.torrentpower.R.layout.activity_request);
   sKeys.put("layout/activity_safety_concern_0", connect.torrentpower.R.layout.activity_safety_concern);
   sKeys.put("layout/activity_schedule_meter_0", connect.torrentpower.R.layout.activity_schedule_meter);
   sKeys.put("layout/activity_schedule_outage_0", connect.torrentpower.R.layout.activity_schedule_outage);
   sKeys.put("layout/activity_setting_0", connect.torrentpower.R.layout.activity_setting);
   sKeys.put("layout/activity_splash_0", connect.torrentpower.R.layout.activity_splash);
   sKeys.put("layout/activity_statement_account_0", connect.torrentpower.R.layout.activity_statement_account);
   sKeys.put("layout/activity_submit_meter_reading_0", connect.torrentpower.R.layout.activity_submit_meter_reading);
   sKeys.put("layout/activity_subscriptions_0", connect.torrentpower.R.layout.activity_subscriptions);
   sKeys.put("layout/activity_tutorials_0", connect.torrentpower.R.layout.activity_tutorials);
   sKeys.put("layout/activity_view_bill_0", connect.torrentpower.R.layout.activity_view_bill);
   sKeys.put("layout/activity_your_voice_0", connect.torrentpower.R.layout.activity_your_voice);
   // Keys without a type prefix follow the same "layout/" plus name plus suffix shape. A
   // misspelled key here would make getLayoutId return 0 for a tag that getDataBinder still
   // accepts.
   sKeys.put("layout/app_bar_main_0", connect.torrentpower.R.layout.app_bar_main);
   sKeys.put("layout/content_main_0", connect.torrentpower.R.layout.content_main);
   sKeys.put("layout/dialog_complaint_feedback_0", connect.torrentpower.R.layout.dialog_complaint_feedback);
   sKeys.put("layout/dialog_dashboard_webview_0", connect.torrentpower.R.layout.dialog_dashboard_webview);
   // Fragment tags start here. Keys are unique strings, so HashMap.put never replaces an earlier
   // entry in this block.
   sKeys.put("layout/fragment_apply_online_0", connect.torrentpower.R.layout.fragment_apply_online);
   sKeys.put("layout/fragment_check_other_complaint_0", connect.torrentpower.R.layout.fragment_check_other_complaint);
   sKeys.put("layout/fragment_cons_load_0", connect.torrentpower.R.layout.fragment_cons_load);
   sKeys.put("layout/fragment_cons_trend_0", connect.torrentpower.R.layout.fragment_cons_trend);
   sKeys.put("layout/fragment_dashboard_with_login_0", connect.torrentpower.R.layout.fragment_dashboard_with_login);
   sKeys.put("layout/fragment_dashboard_without_login_0", connect.torrentpower.R.layout.fragment_dashboard_without_login);
   sKeys.put("layout/fragment_histoty_0", connect.torrentpower.R.layout.fragment_histoty);
   sKeys.put("layout/fragment_ht_consumption_0", connect.torrentpower.R.layout.fragment_ht_consumption);
   sKeys.put("layout/fragment_ht_power_0", connect.torrentpower.R.layout.fragment_ht_power);
   sKeys.put("layout/fragment_ht_recorded_0", connect.torrentpower.R.layout.fragment_ht_recorded);
   sKeys.put("layout/fragment_meter_other_compliant_0", connect.torrentpower.R.layout.fragment_meter_other_compliant);
   sKeys.put("layout/fragment_meter_related_0", connect.torrentpower.R.layout.fragment_meter_related);
   sKeys.put("layout/fragment_misbehavior_0", connect.torrentpower.R.layout.fragment_misbehavior);
   sKeys.put("layout/fragment_np_check_complaint_0", connect.torrentpower.R.layout.fragment_np_check_complaint);
   sKeys.put("layout/fragment_np_complaint_0", connect.torrentpower.R.layout.fragment_np_complaint);
   sKeys.put("layout/fragment_np_complaint_status_0", connect.torrentpower.R.layout.fragment_np_complaint_status);
   sKeys.put("layout/fragment_np_failure_0", connect.torrentpower.R.layout.fragment_np_failure);
   sKeys.put("layout/fragment_np_information_0", connect.torrentpower.R.layout.fragment_np_information);
   sKeys.put("layout/fragment_np_register_0", connect.torrentpower.R.layout.fragment_np_register);
   sKeys.put("layout/fragment_offer_0", connect.torrentpower.R.layout.fragment_offer);
   sKeys.put("layout/fragment_payment_location_0", connect.torrentpower.R.layout.fragment_payment_location);
   sKeys.put("layout/fragment_save_other_compliant_0", connect.torrentpower.R.layout.fragment_save_other_compliant);
   sKeys.put("layout/fragment_service_0", connect.torrentpower.R.layout.fragment_service);
   sKeys.put("layout/fragment_verification_0", connect.torrentpower.R.layout.fragment_verification);
   // Row tags start here. Each row and activity pair with a shared name fragment, such as the two
   // application_detail layouts, has two separate keys and two separate resource ids.
   sKeys.put("layout/row_application_detail_0", connect.torrentpower.R.layout.row_application_detail);
   sKeys.put("layout/row_application_historys_0", connect.torrentpower.R.layout.row_application_historys);
   sKeys.put("layout/row_bill_history_0", connect.torrentpower.R.layout.row_bill_history);
   sKeys.put("layout/row_complaint_history_0", connect.torrentpower.R.layout.row_complaint_history);
   sKeys.put("layout/row_dialog_edittext_0", connect.torrentpower.R.layout.row_dialog_edittext);
   sKeys.put("layout/row_dialog_load_0", connect.torrentpower.R.layout.row_dialog_load);
   sKeys.put("layout/row_feedback_0", connect.torrentpower.R.layout.row_feedback);
   sKeys.put("layout/row_footer_0", connect.torrentpower.R.layout.row_footer);
   sKeys.put("layout/row_no_error_0", connect.torrentpower.R.layout.row_no_error);
   sKeys.put("layout/row_no_internet_0", connect.torrentpower.R.layout.row_no_internet);
   sKeys.put("layout/row_no_record_0", connect.torrentpower.R.layout.row_no_record);
   sKeys.put("layout/row_notification_0", connect.torrentpower.R.layout.row_notification);
   sKeys.put("layout/row_payment_history_0", connect.torrentpower.R.layout.row_payment_history);
   sKeys.put("layout/row_schedule_outage_0", connect.torrentpower.R.layout.row_schedule_outage);
   sKeys.put("layout/row_schedule_wsdl_0", connect.torrentpower.R.layout.row_schedule_wsdl);
   sKeys.put("layout/row_tutorials_0", connect.torrentpower.R.layout.row_tutorials);
   // Last entry, the 99th, matching the highest internal number. Every tag tested in getDataBinder
   // appears exactly once in this block.
   sKeys.put("layout/toolbar_row_0", connect.torrentpower.R.layout.toolbar_row);
  }
 }
}
