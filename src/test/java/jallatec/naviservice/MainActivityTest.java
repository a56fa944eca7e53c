/*
 * Opens MainActivity on a started host, presses the course-start button, and checks that the
 * sample's guidance status reaches clients as a navi-status event with guideStatus 2. Right after
 * the click, the lane feed's pending message is removed from the private mHandler by reflection,
 * so only the guidance feed produces events.
 */
package jallatec.naviservice;

import static org.junit.Assert.assertTrue;

import android.os.Handler;

import jallatec.naviservice.start.StartHost;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sample-event screen opens over the running service and its buttons' events reach the clients. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCourseReachesTheClientsAsGuiding() throws Exception {
        StartHost host = new StartHost(System.out).start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets start-up traffic settle, then clears it so the search below only sees events caused
        // by the click.
        host.settle(100);
        host.events.clear();

        // The click schedules the feeds on mHandler; message 1002 has to be removed before it
        // runs, which is why the removal follows the click directly.
        activity.findViewById(R.id.tv_curse_start).performClick();
        // The lane feed parses its samples with a plain Gson, which on this JVM (unlike on Android) may not
        // reflect into the models' Bundle; only the guidance feed runs here.
        Field handler = MainActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(activity)).removeMessages(1002);
        // Status 28 (guidance started) of the sample reaches the client as the navi status "guiding".
        assertTrue(String.valueOf(host.events), host.waitFor(() -> host.events.stream()
                .anyMatch(e -> e.startsWith("* onNaviNotifyAsync RspNaviStatus") && e.contains("\"guideStatus\":2"))));
    }
}
