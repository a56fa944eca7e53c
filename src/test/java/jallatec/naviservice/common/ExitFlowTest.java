package jallatec.naviservice.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallatec.tip.R;

import jallatec.naviservice.MainActivity;
import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.util.RxBus;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 15: the exit-map dialog the service shows over the top activity; its buttons reach the maps. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    private static Dialog shownDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    @Test
    public void exitEndsTheGuidingMapAndRunsTheRequestWhileCancelKeepsIt() throws Exception {
        StartHost host = new StartHost(System.out).start();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapStatusCache guiding = MapManager.getInstance(NaviApp.getApplication()).getMap(0, false).getConfig();
        RxBus.getInstance().post(new MapEvent(2002, new MapStatusInfo(0).setStatus(16)));
        for (int i = 0; i < 50 && !guiding.isWidgetGuideState(); i++) {
            host.settle(100);
        }
        assertTrue(guiding.isWidgetGuideState());
        AtomicInteger opened = new AtomicInteger();

        // Cancel (left): the dialog goes, the guiding map keeps guiding and the request is dropped.
        ExitFlow.getInstance().showExitMapDialog(2, 0, opened::incrementAndGet);
        host.settle(200);
        Dialog dialog = shownDialog(activity);
        assertEquals("当前正在导航，是否退出当前导航？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_left).performClick();
        host.settle(1000);
        System.out.println("guide state after cancel " + guiding.isWidgetGuideState());
        assertEquals(null, shownDialog(activity));
        assertTrue(guiding.isWidgetGuideState());
        assertEquals(0, opened.get());

        // Exit (right): the guiding map's navigation state is cleared and the carried request runs.
        ExitFlow.getInstance().showExitMapDialog(2, 0, opened::incrementAndGet);
        host.settle(200);
        shownDialog(activity).findViewById(R.id.btn_right).performClick();
        host.settle(1000);
        assertEquals(null, shownDialog(activity));
        assertFalse(guiding.isWidgetGuideState());
        assertEquals(1, opened.get());
    }
}
