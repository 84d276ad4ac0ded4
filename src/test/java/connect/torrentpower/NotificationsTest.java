/*
 * Drives the notifications screen and push-message routing through the real activities under
 * Robolectric, and checks results against the backend's stored data rather than only what the
 * screen shows. open logs in, goes from the dashboard to the list and waits until it has loaded.
 * rows lays the list out so that child index i is adapter position i. ids and read look up
 * notifications in the backend JSON. The tests delete rows by a swipe and by an edit-mode
 * selection. push feeds a message straight to the messaging service and returns the intent its
 * notification would fire.
 */
package connect.torrentpower;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.activity.NotificationActivity;
import connect.torrentpower.services.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    static NotificationActivity open() throws Exception {
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        ((View) dash.findViewById(R.id.txtCount).getParent()).performClick();
        NotificationActivity list = (NotificationActivity) Host.next();
        RecyclerView rows = list.findViewById(R.id.notificationRecyclerview);
        // The adapter exists only once the list has loaded, so returning earlier would hand
        // callers a RecyclerView with nothing to count or lay out.
        assertTrue(Host.waitUntil(() -> rows.getAdapter() != null));
        return list;
    }

    static List<String> ids() {
        List<String> ids = new ArrayList<>();
        // The data is read from the backend, so deletions and read flags are checked where the
        // server keeps them, not in the app's copy.
        for (JsonElement n : Host.backend.data().getAsJsonArray("notifications")) {
            ids.add(n.getAsJsonObject().get("notification_id").getAsString());
        }
        return ids;
    }

    static String read(String id) {
        for (JsonElement n : Host.backend.data().getAsJsonArray("notifications")) {
            if (n.getAsJsonObject().get("notification_id").getAsString().equals(id)) {
                // is_read is compared as a string, "1" for read and "0" for unread; the method
                // returns null when no notification has the id, as after a deletion.
                return n.getAsJsonObject().get("is_read").getAsString();
            }
        }
        return null;
    }

    static RecyclerView rows(Activity list) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.notificationRecyclerview);
        // The result of waitUntil is ignored here, so rows returns even if some items never got a
        // view; callers that index children rely on the loop having finished.
        Host.waitUntil(() -> {
            // Robolectric does not lay views out by itself, so the RecyclerView is measured and
            // laid out at an exact 1080x1920 on each poll until it has one child per item, which
            // makes getChildAt(i) the row at adapter position i.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == rows.getAdapter().getItemCount();
        });
        return rows;
    }

    /** A finger drawn from right to left across the row. */
    static void swipeLeft(RecyclerView rows, View row) {
        // Every event shares the down time t, and event times only grow, so the three stages read
        // as one drag.
        long t = SystemClock.uptimeMillis();
        // Using the row's vertical middle keeps every event inside that row.
        float y = row.getTop() + row.getHeight() / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        // x runs 950, 900 … 100, which is 18 moves; the event time is t + (1000 - x) / 10, so x =
        // 950 gives t + 5 and x = 100 gives t + 90, and the UP at t + 100 still comes after the
        // last move.
        for (int x = 950; x >= 100; x -= 50) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + (1000 - x) / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
    }

    /** The account's notifications are listed newest first, and opening the list marks them read. */
    @Test
    public void listedAndMarkedRead() throws Exception {
        NotificationActivity list = open();
        RecyclerView rows = rows(list);
        // Four items are listed for this account.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 0 is the newest notification.
        assertTrue(Host.texts(rows.getChildAt(0)).startsWith("Planned maintenance in Naranpura"));
        // Notifications are marked read on the server after the list opens, so the flags are
        // polled rather than checked at once.
        assertTrue(Host.waitUntil(() -> "1".equals(read("N0001")) && "1".equals(read("N0002"))));
        // N0005 staying at "0" shows that opening the list does not mark every notification in the
        // data.
        assertEquals("0", read("N0005"));
    }

    /** A swiped row is deleted on the server and leaves the list. */
    @Test
    public void deletedBySwipe() throws Exception {
        NotificationActivity list = open();
        RecyclerView rows = rows(list);
        // Row 0 holds N0002, as the next checks show; it is the one that must disappear.
        swipeLeft(rows, rows.getChildAt(0));
        assertTrue(Host.waitUntil(() -> "Notification deleted.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ids().contains("N0002"));
        // rows is called again so that the list is laid out after the removal; 4 items minus 1
        // leaves 3.
        assertEquals(3, rows(list).getAdapter().getItemCount());
        // N0001 is still present, which shows that only the swiped row was deleted.
        assertTrue(ids().contains("N0001"));
    }

    /** In edit mode the checked rows are deleted together; deleting with none checked asks to select. */
    @Test
    public void deletedBySelection() throws Exception {
        NotificationActivity list = open();
        // Edit mode is entered by calling the menu handler directly with a fake item carrying
        // action_edit.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.findViewById(R.id.notiTxtDel).performClick();
        // With nothing checked, delete shows the please_select toast, and the rest of the test
        // starts from the full list.
        assertEquals(list.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        RecyclerView rows = rows(list);
        // Positions 1 and 3 are checked. Together with the swipe test this gives the order N0002,
        // N0001, N0004, N0003, so N0002 and N0004 must survive.
        rows.getChildAt(1).performClick();
        rows(list).getChildAt(3).performClick();
        list.findViewById(R.id.notiTxtDel).performClick();
        // The toast carries the number of rows deleted, here 2.
        assertTrue(Host.waitUntil(() -> "2 notifications deleted.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ids().contains("N0001") || ids().contains("N0003"));
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertTrue(ids().contains("N0002") && ids().contains("N0004"));
    }

    static Intent push(String type) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Earlier notifications are cleared so that the check for exactly one finds only this
        // message; push is called three times within one test.
        manager.cancelAll();
        Bundle data = new Bundle();
        data.putString("message", "Your bill has been generated.");
        data.putString("type", type);
        // The service is created through Robolectric and given a RemoteMessage built from the
        // bundle, so no messaging server is involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The saved intent is the one the notification's PendingIntent holds, which reveals the
        // target screen without sending it.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    /** A push message opens the screen its type names when logged in, and login when logged out. */
    @Test
    public void pushOpensTheScreenItsTypeNames() throws Exception {
        // Before any login, a BILL message leads to the login screen.
        assertEquals(LoginActivity.class.getName(), push("BILL").getComponent().getClassName());

        Host.login("AHD", "1000100001", "Asha@2024");
        assertEquals(MyBillActivity.class.getName(), push("BILL").getComponent().getClassName());
        // Of the types tried, only BILL leads to the bill screen; OTHER leads to the notification
        // list.
        assertEquals(NotificationActivity.class.getName(), push("OTHER").getComponent().getClassName());
    }
}
