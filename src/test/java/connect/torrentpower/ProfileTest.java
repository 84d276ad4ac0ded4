/*
 * Opens the profile from the drawer header and changes contact details, checking that each change
 * is stored on the screen, in shared preferences, in the local user table and on the backend's
 * account. An email or mobile change goes to a separate screen, where it must be confirmed with
 * the code the backend issued, read back through Host.backend.lastCode. A WhatsApp number is saved
 * directly, with no code. A pending email is verified from its own screen.
 */
package connect.torrentpower;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connect.torrentpower.activity.EmailVerifyActivity;
import connect.torrentpower.activity.ProfileActivity;
import connect.torrentpower.activity.ProfileEditActivity;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** Logs in and opens the profile from the drawer header. */
    static Activity profile(String city, String serviceNo, String password) throws Exception {
        // headerLnr is the drawer header; the screen it opens is taken from Host.next.
        Host.login(city, serviceNo, password).findViewById(R.id.headerLnr).performClick();
        return Host.next();
    }

    /**
     * Assumes the view with that id is a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The profile shows the account; a new email is confirmed with the code sent to it (a wrong code is refused). */
    @Test
    public void changeEmailConfirmedWithItsCode() throws Exception {
        Activity profile = profile("AHD", "1000100001", "Asha@2024");
        assertTrue(Host.texts(profile).contains("Asha Mehta"));
        assertEquals("asha.mehta@example.com", text(profile, R.id.profileEdtEmail));
        assertEquals("9810000001", text(profile, R.id.profileEdtMobileno));

        // Tapping the edit icon makes the field editable before the new value is typed.
        profile.findViewById(R.id.profileImgEmail).performClick();
        Host.type(profile, R.id.profileEdtEmail, "asha@mehta.example.com");
        profile.findViewById(R.id.profileTextEmailSave).performClick();
        assertEquals("A verification code has been sent to asha@mehta.example.com.", Host.dialog());
        Activity edit = Host.next();
        assertEquals(ProfileEditActivity.class, edit.getClass());
        assertEquals("asha@mehta.example.com", text(edit, R.id.profileEdtNew));
        // "0000" is expected to be refused, which checks that a wrong code does not verify the
        // address.
        Host.type(edit, R.id.profileEdtOtp, "0000");
        edit.findViewById(R.id.profileBtnSaveVerify).performClick();
        assertEquals("The code is not valid.", Host.dialog());

        // lastCode returns the code the backend last issued for that address, so the real code is
        // entered.
        Host.type(edit, R.id.profileEdtOtp, Host.backend.lastCode("asha@mehta.example.com"));
        edit.findViewById(R.id.profileBtnSaveVerify).performClick();
        assertEquals("Your email address has been verified.", Host.dialog());
        Activity back = Host.next();
        assertEquals(ProfileActivity.class, back.getClass());
        assertEquals("asha@mehta.example.com", text(back, R.id.profileEdtEmail));
        // The defaults "" and 0 make a missing preference fail the check instead of passing by
        // chance.
        assertEquals("asha@mehta.example.com", CM.getSp(back, "EMAIL_ID", ""));
        assertEquals(1, CM.getSp(back, "is_email_verified", 0));
    }

    /** A new mobile number is confirmed with the code sent to it; the registered one is refused. */
    @Test
    public void changeMobileConfirmedWithItsCode() throws Exception {
        Activity profile = profile("AHD", "1000100001", "Asha@2024");
        profile.findViewById(R.id.profileImgMobileno).performClick();
        // Saving with the field unchanged submits the registered number, which is refused with
        // mobile_no_register.
        profile.findViewById(R.id.profileTextMobilenoSave).performClick();
        assertEquals(profile.getString(R.string.mobile_no_register), Host.dialog());

        Host.type(profile, R.id.profileEdtMobileno, "9810000011");
        profile.findViewById(R.id.profileTextMobilenoSave).performClick();
        assertTrue(Host.dialog().startsWith("A code has been sent to 9810000011."));
        Activity edit = Host.next();
        Host.type(edit, R.id.profileEdtOtp, Host.backend.lastCode("9810000011"));
        edit.findViewById(R.id.profileBtnSaveVerify).performClick();
        assertEquals("Your mobile number has been updated.", Host.dialog());
        Activity back = Host.next();
        assertEquals("9810000011", text(back, R.id.profileEdtMobileno));
        // The new number is checked in three places: the screen, the local user table and the
        // server account, read through AccountTest.account.
        assertEquals("9810000011", new Tbl_UserProfile(back).SelectUserDetail().getMobile());
        assertEquals("9810000011", AccountTest.account("1000100001").get("mobile").getAsString());
    }

    /** A WhatsApp number needs no code and is stored at once. */
    @Test
    public void changeWhatsAppNumber() throws Exception {
        Activity profile = profile("AHD", "1000100001", "Asha@2024");
        profile.findViewById(R.id.profileImgWhatsappno).performClick();
        Host.type(profile, R.id.profileEdtWhatsappno, "9810000022");
        profile.findViewById(R.id.profileTextWhatsappnoSave).performClick();
        // The dialog appears at once, with no verification screen.
        assertEquals("Your WhatsApp number has been updated.", Host.dialog());
        // WHATSAPP_MOBILE_NO in shared preferences holds the saved number.
        assertEquals("9810000022", CM.getSp(profile, "WHATSAPP_MOBILE_NO", ""));
        assertEquals("9810000022", AccountTest.account("1000100001").get("whatsappno").getAsString());
        // After saving, the edit icon is visible again.
        assertTrue(profile.findViewById(R.id.profileImgWhatsappno).getVisibility() == View.VISIBLE);
    }

    /** An unverified email shows the pending link; its screen has a code sent and confirms it. */
    @Test
    public void pendingEmailIsVerified() throws Exception {
        Activity profile = profile("SRT", "2000200001", "Coast@2024");
        // The SRT account's email is unverified, which is why the pending link is shown.
        profile.findViewById(R.id.profileTxtActPendingEmail).performClick();
        Activity verify = Host.next();
        assertEquals(EmailVerifyActivity.class, verify.getClass());
        // Opening the verify screen sends a code by itself; no button is pressed first.
        assertEquals("A verification code has been sent to accounts@coastline.example.com.", Host.dialog());
        Host.type(verify, R.id.profileEdtEmailOtp, Host.backend.lastCode("accounts@coastline.example.com"));
        verify.findViewById(R.id.profileBtnSaveVerify).performClick();
        assertEquals("Your email address has been verified.", Host.dialog());
        Activity back = Host.next();
        assertEquals(1, CM.getSp(back, "is_email_verified", 0));
        // Once the email is verified, the pending link is hidden with GONE.
        assertEquals(View.GONE, back.findViewById(R.id.profileTxtActPendingEmail).getVisibility());
    }
}
