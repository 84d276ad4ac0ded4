/*
 * Follows a logged-in account from the drawer's quick info page to the planned-outage screen and
 * checks both what it shows and what it downloads. The service's own outage entry is read as text.
 * Each city file row is then downloaded and confirmed, and the file handed to the PDF viewer is
 * read from the app's external files directory. The backend is set up once per class, and
 * Host.freshFileProvider runs before each test.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import connect.torrentpower.activity.DashboardWithLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutagesTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    @Before
    public void files() throws Exception {
        Host.freshFileProvider();
    }

    /** Taps a city file's button, confirms opening it and returns the text of the file the viewer is given. */
    static String download(Activity outages, RecyclerView files, int row) throws Exception {
        // findViewHolderForAdapterPosition returns null for a row that is not bound; the wait in
        // the test makes sure positions 0 and 1 are bound first.
        files.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.schOutBtnCheck).performClick();
        assertEquals("PDF downloaded. Do you want to open it?", Host.dialog());
        // getNextStartedActivity takes the viewer intent off the recorded queue, so each download
        // consumes its own intent.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // The file name is the last path segment of the viewer's URI, and the file itself lives
        // under Torrent in the external files directory.
        File pdf = new File(outages.getExternalFilesDir(null), "Torrent/" + viewer.getData().getLastPathSegment());
        // ISO-8859-1 maps each byte to one char, so any PDF bytes decode without error and a
        // plain-ASCII phrase can be found with contains.
        return new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** The service's own planned outages are listed, and each city file row downloads its own file. */
    @Test
    public void serviceOutagesAndCityFilesEachDownloaded() throws Exception {
        // Storage write permission is granted before the download starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("SRT", "2000200001", "Coast@2024");
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_quickInfo));
        Host.next().findViewById(R.id.quickCardSch).performClick();
        Activity outages = Host.next();
        RecyclerView files = outages.findViewById(R.id.schOutRecyclerview);
        assertTrue(Host.waitUntil(() -> files.getAdapter() != null && files.findViewHolderForAdapterPosition(1) != null));
        String own = Host.texts(outages.findViewById(R.id.schOutLnrWsdl));
        // The expected date is today plus five days in dd-MM-yyyy, followed by two time values;
        // Host.texts ends each text with a newline.
        assertEquals(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + "\n09:00:00\n06:00\n", own);

        assertTrue(download(outages, files, 1).contains("Planned outages, Surat, next month"));
        // Without the pause, both downloads could get the same name, and the second read could
        // return the first file.
        Thread.sleep(1100); // a download is named after the second it starts in
        assertTrue(download(outages, files, 0).contains("Planned outages, Surat, this month"));
    }
}
