/*
 * Holds app-wide constants in one class: server and web-page URLs, the HTTP logging level, date
 * and time patterns, SharedPreferences keys, Intent extra keys, status codes and fixed string
 * codes. Every member is static and most are final, so they are read directly as CV.NAME. The two
 * storage paths are built from the external storage directory once, when the class is first
 * initialized. Several constants share the same text, so an equality test cannot always tell which
 * one a value came from.
 */
package connect.torrentpower.utils;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

import okhttp3.logging.HttpLoggingInterceptor;

public class CV {

    /**
     * Host root with a trailing slash; under Retrofit's URL resolution, an endpoint path that
     * begins with '/' keeps only the host of whichever base URL is set.
     */
    public static final String COMMON_URL = "https://connect.gridco.example/";

    /**
     * Retrofit requires a base URL to end in '/', which this one does; relative endpoint paths are
     * appended after mobilev2/, while a path starting with '/', as in APIService, replaces the
     * whole path.
     */
    public static final String BASE_URL = "https://connect.gridco.example/tplwss/mobile/index.php/mobilev2/";
    public static final String API_MA = "ma";
    /**
     * BODY makes the OkHttp logging interceptor write request and response lines, headers and full
     * bodies, so form fields and replies appear in the log output.
     */
    public static final HttpLoggingInterceptor.Level LEVEL = HttpLoggingInterceptor.Level.BODY;
    /**
     * Pattern letters follow SimpleDateFormat: HH is the 24-hour clock, hh the 12-hour clock and a
     * the AM/PM marker; 14:05:09 prints as 14:05:09 with TIME_APP and as 02:05 PM with
     * DISPLAY_TIME_APP.
     */
    public static final String DATABASE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Uses underscores where other patterns use slashes and colons, and needs the a marker because
     * hh alone repeats every twelve hours.
     */
    public static final String IMAGE_SAVE_FORMAT = "MM_dd_yyyy_hh_mm_a";
    /**
     * Digits apart from one underscore; the time part hhmmss for 14:05:09 gives 020509.
     */
    public static final String PDF_FORMAT = "ddMMyyyy_hhmmss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_APP = "HH:mm:ss";
    public static final String DISPLAY_DATE_FORMAT = "MM/dd/yyyy hh:mm a";
    public static final String DISPLAY_TIME_APP = "hh:mm a";
    /**
     * The quoted 'T' is a literal separator between the date and time fields, not a pattern
     * letter.
     */
    public static final String WEB_RESPONCE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The '|' is copied as plain text because it is not a letter; the time uses hh without an
     * AM/PM marker.
     */
    public static final String SYNC_DISPLAY_FORMAT = "MM/dd/yyyy | hh:mm";
    /**
     * Same fields as DATABASE_DATE_FORMAT, with an underscore instead of the space between date
     * and time.
     */
    public static final String FUSED_LOCATION_DATE_FORMAT = "yyyy-MM-dd_HH:mm:ss";
    /**
     * MMM gives an abbreviated month name whose text depends on the formatter's locale.
     */
    public static final String HISTORY_DATE_FORMATE = "MMM yyyy";
    public static final String HISTORY_DUEDATE_FORMATE = "dd-MM-yyyy";

    /**
     * Passing Locale.US to a formatter keeps month names, AM/PM markers and digits the same on
     * every device, whatever its language setting.
     */
    public static final Locale LOCALE_USE_DATEFORMAT = Locale.US;
    public static final String Valid = "valid";
    /**
     * Same text as METER_BURNT_CODE_FOR_AGRA, so a string comparison cannot tell the two apart.
     */
    public static final String CODE = "0008";
    public static final String MSG = "Msg";  // Param code for getting msg from main array
    public static final String TYPE = "Type";
    public static final String APP_FOLDER_NAME = "GridConnect";
    /**
     * Concatenating the File calls its toString, which gives the same text as getPath, so on
     * Android, where File.separator is '/', this and DOWNLOADFILEPATH hold the same string.
     */
    public static final String APP_FOLDER_PATH = Environment.getExternalStorageDirectory() + "/" + APP_FOLDER_NAME;
    public static final String DOWNLOAD_FOLDER = "Download";
    public static final String DOWNLOADFILEPATH = Environment.getExternalStorageDirectory().getPath() + File.separator + APP_FOLDER_NAME;
    /**
     * Declared without final, unlike most members here, so an assignment anywhere changes the
     * value every later reader sees; CONSTANT_DATE and the NOTIFICATION_FLAG_ strings are declared
     * the same way.
     */
    public static String EXTENSION_PDF = "pdf";
    /**
     * Written in the DATABASE_DATE_FORMAT layout, so a formatter built with that pattern can parse
     * it.
     */
    public static String CONSTANT_DATE = "1900-01-01 00:00:00";

    public static final String PREF_AMOUNT_DUE = "amt_due";

    public static final String IS_FROM = "is_from";

    public static final String PAYMENT_STATUS_PAY_NOW = "paynow";
    public static final String PAYMENT_STATUS_PAID = "paid";

    public static final String PAYMENT_OPT_VAN = "van";
    public static final String PAYMENT_OPT_CENTER = "center";
    /**
     * Begins with the same text as PAYMENT_OPT_CENTER, so a startsWith check on "center" matches
     * both, while equals matches only one.
     */
    public static final String PAYMENT_OPT_CENTER_ONLINE = "center online";
    public static final String PAYMENT_TPL_CENTER = "tpl_center";
    public static final String PAYMENT_OPT_ZONAL = "zonal";
    public static final String PAYMENT_PLUGPOINT = "plugpoint";
    public static final String PAYMENT_EV_CHARGE = "evcharge";
    public static final String PAYMENT_EASYPAY = "easypay";

    public static final String BILL_LANGUAGE = "bill_language";
    public static final String SMS_CARRIER = "GRIDCN";
    public static final String PAYMENT_MSG_RED = "Red";
    public static final String PAYMENT_MSG_ORANGE = "Orange";
    public static final String PAYMENT_MSG_GREEN = "Green";

    public static final String PREF_PAYNOWFLAG = "paynowflag";
    public static final String PREF_NOPOWERFLAG = "nopowerflag";
    public static final String PREF_PAYNOWCOLOR = "paynowcolor";

    /**
     * Ends with an open city= parameter, so the caller appends the city value to the string;
     * URL_BILL_CALCULATOR (q=), URL_REDRESSAL and URL_FAQ end the same way.
     */
    public static final String URL_PAYMENT_OFFER = "https://connect.gridco.example/tplcp/index.php/payment/appoffer?city=";
    /**
     * The '+' in the query stands for a space under form encoding, so the server receives the page
     * name with spaces.
     */
    public static final String URL_PRIVACYPOLICY = "https://connect.gridco.example/tplcp/index.php/callcenter/index?pagename=PRIVACY+POLICY";
    public static final String URL_TERMSOFSERVICE = "https://connect.gridco.example/tplcp/index.php/callcenter/index?pagename=TERMS+OF+SERVICE";
    public static final String URL_BILL_CALCULATOR = "https://connect.gridco.example/tplcp/index.php/mobile/billcalculate?q=";
    public static final String URL_ONLINE_PAYMENT = "https://connect.gridco.example/tplcp/index.php/payment/payint";
    /**
     * This and URL_ONLINE_PAYMENT_SUCCESS2 differ only in the path segment before returnurl, so a
     * check against one address does not match the other.
     */
    public static final String URL_ONLINE_PAYMENT_SUCCESS = "https://connect.gridco.example/tplcp/index.php/mobile/returnurl";
    public static final String URL_ONLINE_PAYMENT_SUCCESS2 = "https://connect.gridco.example/tplcp/index.php/payment/returnurl";
    public static final String URL_ONLINE_PAYMENT_MOBILE_PDF = "https://connect.gridco.example/tplcp/index.php/mobile/mobilepdf";
    public static final String URL_REDRESSAL = "https://connect.gridco.example/tplcp/index.php/mobile/mcgrf?city=";
    public static final String URL_FAQ = "https://connect.gridco.example/tplcp/index.php/mobile/selectmfaq?city=";
    public static final String URL_STATEMENT_OF_ACCOUNT_PAYMENT = "https://connect.gridco.example/tplcp/index.php/mobile/paysubmit";

    public static final String DEVICE_TYPE = "android";

    /**
     * ISO 639-1 language code, usable as the language argument of a Locale.
     */
    public static final String MARATHI = "mr";

    public static final String COMPLAINT_FEEDBACK_TYPE_HAPPY = "happy";
    public static final String COMPLAINT_FEEDBACK_TYPE_SATISFIED = "satisfied";
    public static final String COMPLAINT_FEEDBACK_TYPE_UNHAPPY = "unhappy";
    public static final String COMPLAINT_STATUS_INPROCESS = "In Process";
    public static final int MAX_CHARACTERS = 500;

    public static final String METER_CODE_GROUP = "ZCODEGR4";
    public static final String METER_FAST_CODE = "0001";
    public static final String METER_STOP_CODE = "0003";
    public static final String METER_DAMAGE_CODE = "0007";

    /**
     * Key name paired with the three single-letter values below it; FAILURE_TYPE uses the same
     * layout of one key and its allowed values.
     */
    public static final String TRIPPED_TYPE = "tripped_type";
    public static final String TRIPPED_TYPE_GROUP = "g";
    public static final String TRIPPED_TYPE_INDIVIDUAL = "i";
    public static final String TRIPPED_TYPE_DONTKNOW = "d";

    public static final String FAILURE_TYPE = "failure_type";
    public static final String FAILURE_TYPE_POWER = "p";
    public static final String FAILURE_TYPE_VOLTAGE = "v";

    /**
     * Single upper-case letters; NOPOWER_COMPLAINT_TYPE_STATUS has the same text as NO, so a check
     * against one also matches the other.
     */
    public static final String NOPOWER_COMPLAINT_TYPE_COMPLAINT = "C";
    public static final String NOPOWER_COMPLAINT_TYPE_DISCONNECT = "D";
    public static final String NOPOWER_COMPLAINT_TYPE_SCHEDULE = "S";
    public static final String NOPOWER_COMPLAINT_TYPE_STATUS = "N";
    public static final String NOPOWER_COMPLAINT_TYPE_TRIPPED = "T";

    public static final String CITY_CODE_AHMEDABAD = "AHD";
    public static final String CITY_CODE_SURAT = "SRT";
    public static final String CITY_CODE_BHIWANDI = "BHW";
    public static final String CITY_CODE_DAHEJ = "DHJ";

    //for AGRA
    public static final String CITY_CODE_AGRA = "AGR";
    public static final String METER_CODE_GROUP_FOR_AGRA = "ZCODEGR1";
    public static final String METER_BURNT_CODE_FOR_AGRA = "0008";

    /**
     * String flags, not booleans: "1"/"0" here and "Y"/"N" below, so a value must be compared with
     * equals against the matching pair, and Boolean.parseBoolean returns false for all four.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    public static final String YES = "Y";
    public static final String NO = "N";

    public static final String GENERALINFO_SUBMITMETERREADING = "submitmeterreading";
    public static final String GENERALINFO_STATEMENTOFACCOUNT = "statementofaccount";
    public static final String GENERALINFO_ABOUTUS = "aboutus";
    public static final String GENERALINFO_INAUGURATION = "Inauguration";
    public static final String GENERALINFO_SUBSCRIBE = "subscribe";
    public static final String GENERALINFO_SUBSCRIBE2 = "subscribe2";

    public static final String PREF_NOTIFCOUNT = "notifcount";

    public static final String GRAPH_TYPE_HT = "ht";

    // WebServices response code
    public static final int WS_STATUSCODE_SUCCESS = 200;
    /**
     * Only 200, 400, 401 and 500 are HTTP status numbers; 0 and the negative values lie outside
     * the HTTP range, so these codes are compared with a status value that need not be the HTTP
     * response code.
     */
    public static final int WS_STATUSCODE_FAIL_ERROR = 0;
    public static final int WS_STATUSCODE_USERNAME_PASSWORD_INVALID = -1;
    public static final int WS_STATUSCODE_USERBLOCKED = -2;
    public static final int WS_STATUSCODE_INTERNAL_SERVER_ERROR = 500;
    public static final int WS_STATUSCODE_SESSION_EXPIRE = -3;
    public static final int WS_STATUSCODE_UNAUTHORIZED = 401;
    public static final int WS_STATUSCODE_COMPLETED = 303;
    public static final int WS_STATUSCODE_BAD_REQUEST = 400;
    // Intent extra keys
    public static final String INTENT_SERVICENO = "SERVICENO";
    public static final String INTENT_MOBILE = "INTENT_Mobile";
    public static final String INTENT_EMAIL = "INTENT_Email";
    public static final String INTENT_AMOUNT = "INTENT_AMOUNT";
    public static final String INTENT_DIALOG_HELP_FILENAME = "DIALOGHELPFILENAME";
    public static final String INTENT_DATA = "INTENT_DATA";
    public static final String INTENT_STATUS_OBJ = "INTENT_STATUS_OBJ";
    public static final String INTENT_PAYMENTDOCNO = "paymentDocNo";
    public static final String INTENT_REQUESTNO = "requestNo";
    public static final String INTENT_CODE = "code";
    public static final String INTENT_APPNO = "AppNo";
    public static final String INTENT_CITY = "cityId";
    public static final String INTENT_COME_FROM = "comeFrom";
    public static final String INTENT_TITLE = "title";
    // Notification flag
    public static String NOTIFICATION_FLAG_BILL = "BILL";
    public static String NOTIFICATION_FLAG_NOPOWER = "NOPOWER";
    public static String NOTIFICATION_FLAG_PAY = "PAY";
    public static String NOTIFICATION_FLAG_OTHER = "OTHER";
    public static String NOTIFICATION_FLAG_REQ = "REQ";
    public static String NOTIFICATION_FLAG_COMP = "COMP";
    public static String NOTIFICATION_FLAG_APPC = "APPC";
    public static String NOTIFICATION_FLAG_VOICE = "VOICE";
    public static String NOTIFICATION_FLAG_MNG = "MNG";
    public static String NOTIFICATION_FLAG_QUICK = "QUICK";
    // Sharedpreferences Constants
    public static final String PREF_NAME = "USER_NAME";
    public static final String PREF_EMAIL = "EMAIL_ID";
    public static final String PREF_MOBILE_NO = "MOBILE_NO";
    public static final String PREF_WHATSAPP_NO = "WHATSAPP_MOBILE_NO";
    public static final String PREF_DEVICEID = "DEVICEID";
    public static final String PREF_SERVICE_NO = "SERVICENO";
    public static final String PREF_CITY_NAME = "CITY_NAME";

    public static final String PREF_CURRENT_SERVICE_NO = "CURRENTSERVICENO";
    public static final String PREF_CURRENT_CITY_ID = "CURRENTCITYid";
    public static final String PREF_CURRENT_LANGUAGE_ID = "CURRENTLANGUAGEid";

    public static final String PREF_OTHERS_SERVICE_NO = "OTHERS_SERVICE_NO";
    public static final String PREF_OTHERS_CURRENT_SERVICE_NO = "OTHERS_CURRENT_SERVICE_NO";

    public static final String PREF_PASSWORD = "PASSWORD";
    /**
     * The key contains a space, which SharedPreferences accepts, so the exact text, space
     * included, must be used when reading the value back.
     */
    public static final String PREF_SET_TOKEN = "SET TOKEN";
    public static final String PREF_ISLOGIN = "isLogin";
    public static final String PREF_LOGININFOCALL = "LoginInfoCall";
    public static final String PREF_INFOTEXTSCALL = "InfoTextsCall";
    public static final String PREF_TEMPINFOTEXTSCALL = "TempInfoTextsCall";
    public static final String PREF_DASHBOARD_LOGIN_WEBCALL = "LoginFirstTimeCall";

    public static final String PREF_SLIDERIMGCALL = "SliderImgCall";
    public static final String PREF_TEMPSLIDERIMGCALL = "TempSliderImgCall";
    public static final String PREF_USER_LOGINTOKEN = "SP_USER_LOGINTOKEN"; // login generated loginToken from server for further use

    public static final String PREF_SCHOUTAGEDISABLE = "dis_sche_outage";
    public static final String PREF_SCHEMETERDISABLE = "dis_sche_meter";
    public static final String PREF_COMPMETERDISABLE = "dis_comp_meter";
    public static final String PREF_COMPBILLDISABLE = "dis_comp_bill";
    public static final String PREF_BOOKAPPNTMENTDISABLE = "dis_reqt_book_appntment";
    public static final String PREF_VIDEOCALLAPPNTMENTDISABLE = "dis_reqt_video_call_apptment";
    public static final String PREF_STATMNTACNTDISABLE = "dis_reqt_statmnt_act";
    public static final String PREF_METERREADINGDISABLE = "dis_reqt_meter_reading";
    public static final String PREF_REDERESSALDISABLE = "rederessalDisable";
    public static final String PREF_EMPVERIFYDISABLE = "dis_emp_verification";

    public static final String PREF_IS_EMAIL_VERIFIED = "is_email_verified";
    public static final String PREF_NOTIFICATION_STATUS = "NOTIFICATION_STATUS";
    /**
     * Together with the PREF_APP_UPDATE_ keys below, these name the stored update prompt: the
     * required flag, version, title, message and whether to show the popup.
     */
    public static final String PREF_IS_APP_UPDATE_REQUIRED = "ISAPPUPDATEREQUIRED";
    public static final String PREF_APP_UPDATE_VERSION = "PREF_APP_UPDATE_VERSION";
    public static final String PREF_APP_UPDATE_TITLE = "PREF_APP_UPDATE_TITLE";
    public static final String PREF_APP_UPDATE_MESSAGE = "PREF_APP_UPDATE_MESSAGE";
    public static final String PREF_APP_UPDATE_SHOWPOPUP = "PREF_APP_UPDATE_SHOWPOPUP";

    public static final String PREF_IS_APP_FORCE_UPDATE = "PREF_IS_APP_FORCE_UPDATE";
    public static final String PREF_POPUP_DATE = "POPUP_DATE";
    public static final String PREF_LAST_LOGIN = "last_login";
    public static final String PREF_WHATSAPP_CONTACT_NO = "WHATSAPP_CONTACT_NO";

    public static final String PREF_IS_SHOW_TUTORIALS = "is_show_tutorials";
    public static final String PREF_IS_SHOW_CALCULATOR = "is_show_calculator";

    public static final String PREF_IS_FINGERPRINT_ENABLE = "IS_FINGERPRINT_ENABLE";
    public static final String PREFS_GCM_REGISTRATION_ID = "prefs_registration_id";
    public static final String PREFS_GCM_DEVICE_REGISTER = "prefs_device_register";

    //Constants
    public static final int PAGELIMIT = 10;
    public static final int PAGELIMIT_20 = 20;
    public static final int PAGELIMIT_50 = 50;
    public static final int PAGELIMIT_100 = 100;

    //Intent boolean values
    public static final String IS_FROM_TUTORIAL = "is_from_tutorial";
    public static final String IS_FROM_SETTINGS = "is_from_settings";
    public static final String IS_FROM_SPLASH = "is_from_splash";
    public static final String CODE_GROUP = "ZCODEGR6";

    //BlockCharacterSet
    public static final String blockCharacterSet = "|\\?*<\\\":>+&[]/'()~#^|$%!{}";

}
