package connect.torrentpower;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import connect.torrentpower.activity.*;
import connect.torrentpower.databinding.*;
import connect.torrentpower.utils.CM;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScratchTest {
    @BeforeClass
    public static void b() throws Exception { Host.backend(); }

    static Dialog last;
    static String dialogText() throws Exception {
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog().isShowing());
        last = ShadowDialog.getLatestDialog();
        if (last == null) return "NO DIALOG";
        TextView t = last.findViewById(android.R.id.message);
        return t == null ? "?" : t.getText().toString();
    }
    static void ok() { ((AlertDialog) last).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); }
    static Object field(Object o, String n) throws Exception { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); }

    @Test
    public void flows() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity a = Host.next();
        System.out.println("LANDED " + a.getClass().getSimpleName() + "\n" + Host.texts(a));
        LoginActivity login = (LoginActivity) a;
        ActivityLoginBinding lb = (ActivityLoginBinding) field(login, "binding");
        System.out.println("city count " + lb.loginSpnCity.getCount());
        // register
        lb.loginTxtRegister.performClick();
        RegisterActivity reg = (RegisterActivity) Host.next();
        System.out.println("REGISTER\n" + Host.texts(reg));
        ActivityRegisterBinding rb = (ActivityRegisterBinding) field(reg, "binding");
        for (int i = 0; i < rb.regSpnCity.getCount(); i++) if (((connect.torrentpower.model.ModelCity) rb.regSpnCity.getItemAtPosition(i)).getCityId().equals("DHJ")) rb.regSpnCity.setSelection(i);
        Host.waitUntil(() -> false == true || true);
        rb.regEdtService.setText("4000400001"); rb.regEdtTNo.setText("T400001"); rb.regEdtPwd.setText("Secret1"); rb.regEdtConfPwd.setText("Secret1");
        rb.regEdtMobile.setText("9840000004");
        rb.regBtn.performClick();
        System.out.println("no agree -> " + dialogText()); ok();
        rb.regCheckAgree.setChecked(true);
        rb.regBtn.performClick();
        System.out.println("register -> " + dialogText()); ok();
        Activity act = Host.next();
        System.out.println("ACTIVATE " + act.getClass().getSimpleName() + "\n" + Host.texts(act));
        ActivityActivateServiceBinding ab = (ActivityActivateServiceBinding) field(act, "binding");
        ab.asEdtCode.setText(Host.backend.lastCode("4000400001"));
        ab.asBtnSubmit.performClick();
        System.out.println("activate -> " + dialogText()); ok();
        Activity l2 = Host.next();
        System.out.println("after activate " + l2.getClass().getSimpleName());
        lb = (ActivityLoginBinding) field(l2, "binding");
        for (int i = 0; i < lb.loginSpnCity.getCount(); i++) if (((connect.torrentpower.model.ModelCity) lb.loginSpnCity.getItemAtPosition(i)).getCityId().equals("DHJ")) lb.loginSpnCity.setSelection(i);
        Host.waitUntil(() -> true);
        lb.loginEdtService.setText("4000400001"); lb.loginEdtPwd.setText("wrong1");
        lb.loginBtn.performClick();
        System.out.println("wrong pwd -> " + dialogText()); ok();
        lb.loginEdtPwd.setText("Secret1");
        lb.loginBtn.performClick();
        Activity dash = Host.next();
        System.out.println("DASH " + dash.getClass().getSimpleName() + " isLogin=" + CM.getSp(dash, "isLogin", false) + " city=" + CM.getSp(dash, "CITY_NAME", "") + " wa=" + CM.getSp(dash, "WHATSAPP_MOBILE_NO", "") + " ev=" + CM.getSp(dash, "is_email_verified", 5));
        // profile edit: mobile
        Intent pe = new Intent(dash, ProfileEditActivity.class);
        // go through ProfileActivity
        ProfileActivity prof = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ActivityProfileBinding pb = (ActivityProfileBinding) field(prof, "binding");
        pb.profileImgEmail.performClick();
        pb.profileEdtEmail.setText("imran@example.com");
        pb.profileTextEmailSave.performClick();
        System.out.println("update email -> " + dialogText()); ok();
        Activity edit = Host.next();
        System.out.println("EDIT " + edit.getClass().getSimpleName() + "\n" + Host.texts(edit));
        ActivityProfileEditBinding eb = (ActivityProfileEditBinding) field(edit, "binding");
        eb.profileEdtOtp.setText("0000");
        eb.profileBtnSaveVerify.performClick();
        System.out.println("wrong code -> " + dialogText()); ok();
        eb.profileEdtOtp.setText(Host.backend.lastCode("imran@example.com"));
        eb.profileBtnSaveVerify.performClick();
        System.out.println("right code -> " + dialogText()); ok();
        Activity back = Host.next();
        System.out.println("BACK " + back.getClass().getSimpleName() + " email=" + CM.getSp(back, "EMAIL_ID", "") + " ev=" + CM.getSp(back, "is_email_verified", 5));
        // mobile
        prof = (ProfileActivity) back;
        pb = (ActivityProfileBinding) field(prof, "binding");
        pb.profileImgMobileno.performClick();
        pb.profileEdtMobileno.setText("9840000044");
        pb.profileTextMobilenoSave.performClick();
        System.out.println("update mobile -> " + dialogText()); ok();
        edit = Host.next();
        eb = (ActivityProfileEditBinding) field(edit, "binding");
        System.out.println("EDIT " + Host.texts(edit));
        eb.profileEdtOtp.setText(Host.backend.lastCode("9840000044"));
        eb.profileBtnSaveVerify.performClick();
        System.out.println("right code -> " + dialogText()); ok();
        back = Host.next();
        System.out.println("BACK mobile=" + CM.getSp(back, "MOBILE_NO", "") + " tbl=" + new connect.torrentpower.database.Tbl_UserProfile(back).SelectUserDetail().getMobile());
        // email verify (set email unverified on server first)
        Host.backend.data().getAsJsonArray("accounts").forEach(e -> { if (e.getAsJsonObject().get("service_no").getAsString().equals("4000400001")) e.getAsJsonObject().addProperty("is_email_verified", 0); });
        EmailVerifyActivity ev = Robolectric.buildActivity(EmailVerifyActivity.class).setup().get();
        System.out.println("EMAILVERIFY open -> " + dialogText()); ok();
        System.out.println(Host.texts(ev));
        ActivityEmailVerifyBinding vb = (ActivityEmailVerifyBinding) field(ev, "binding");
        vb.profileEdtEmailOtp.setText(Host.backend.lastCode("imran@example.com"));
        vb.profileBtnSaveVerify.performClick();
        System.out.println("verify -> " + dialogText()); ok();
        System.out.println("next " + Host.next() + " ev=" + CM.getSp(ev, "is_email_verified", 5));
        // guest
        DashboardWithoutLoginActivity g = Robolectric.buildActivity(DashboardWithoutLoginActivity.class).setup().get();
        Host.waitUntil(() -> false);
        System.out.println("GUEST\n" + Host.texts(g));
    }

    @Test
    public void links() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = (LoginActivity) Host.next();
        ActivityLoginBinding lb = (ActivityLoginBinding) field(login, "binding");
        lb.loginTxtForgotPwd.performClick(); System.out.println("forgot -> " + Host.next().getClass().getSimpleName());
        lb.loginTxtActivate.performClick(); Activity a = Host.next(); System.out.println("activate -> " + a.getClass().getSimpleName() + "\n" + Host.texts(a));
        lb.loginTxtWithoutLogin.performClick(); DashboardWithoutLoginActivity g = (DashboardWithoutLoginActivity) Host.next(); System.out.println("guest -> " + g + " login finishing " + login.isFinishing());
        ActivityDashboardWithoutLoginBinding gb = (ActivityDashboardWithoutLoginBinding) field(g, "mBinding");
        g.onNavigationItemSelected(gb.navigationView.getMenu().findItem(R.id.nav_login));
        System.out.println("nav login -> " + Host.next().getClass().getSimpleName());
        CM.setFingerSp(login, "IS_FINGERPRINT_ENABLE", "true");
        CM.setFingerSp(login, "SERVICENO", "1000100001"); CM.setFingerSp(login, "CURRENTCITYid", "AHD"); CM.setFingerSp(login, "PASSWORD", "Asha@2024");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        LoginActivity l2 = Robolectric.buildActivity(LoginActivity.class).setup().get();
        android.hardware.fingerprint.FingerprintManager fm = (android.hardware.fingerprint.FingerprintManager) l2.getSystemService(android.content.Context.FINGERPRINT_SERVICE);
        ((org.robolectric.shadows.ShadowFingerprintManager) org.robolectric.shadow.api.Shadow.extract(fm)).authenticationSucceeds();
        Activity d = Host.next();
        System.out.println("finger -> " + (d == null ? null : d.getClass().getSimpleName()) + " user=" + CM.getSp(l2, "USER_NAME", ""));
    }
}
