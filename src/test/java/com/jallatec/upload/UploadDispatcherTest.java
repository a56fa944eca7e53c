/*
 * Starts a StartHost that brings up the big-data upload service and the scene data centre, sends
 * analytics events through StatisticsUtils, and checks which service received each one. An event
 * tagged DATA reaches only big data and one tagged SCENE reaches only the scene centre. A plain
 * trackEvent reaches big data, and also the scene centre when its key is on the centre's care
 * list.
 */
package com.jallatec.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallatec.dataprovidersdk.UploadToEnum;

import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.util.StatisticsUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's analytics events reach the big-data upload service and the scene data centre by their flow. */
@RunWith(RobolectricTestRunner.class)
public class UploadDispatcherTest {

    static long count(List<String> sent, String event) {
        // Matches the event name by substring in the upload JSON, so it relies on compact JSON
        // with no space around the colon.
        return sent.stream().filter(s -> s.contains("\"event\":\"" + event + "\"")).count();
    }

    @Test
    public void eventsGoWhereTheirUploadTargetSays() throws Exception {
        StartHost host = new StartHost(System.out).start();
        // The scene data centre cares only for these events.
        host.sceneDataCenter.setCareKeyList(Arrays.asList("T_data", "T_scene", "T_both"));
        // The first event builds the upload graph, which then binds both services; events sent before the binding
        // completes are dropped (UploadServiceManager.sendData), so the checks start once they are bound.
        StatisticsUtils.trackEvent("T_warmup", null);
        host.settle(500);

        StatisticsUtils.trackEventWithType("T_data", Collections.singletonMap("k", "1"), UploadToEnum.DATA);
        StatisticsUtils.trackEventWithType("T_scene", Collections.singletonMap("k", "2"), UploadToEnum.SCENE);
        StatisticsUtils.trackEvent("T_both", Collections.singletonMap("k", "3"));
        StatisticsUtils.trackEvent("T_uncared", Collections.singletonMap("k", "4"));
        // T_uncared is the last event sent. Its arrival is taken as the point where the earlier
        // events have arrived as well.
        host.waitFor(() -> count(host.upload.getUploads(), "T_uncared") > 0);

        List<String> bigData = host.upload.getUploads();
        List<String> scene = host.sceneDataCenter.getReceivedEvents();
        // T_data and T_both count once each, so an event that goes to both targets is not uploaded
        // twice.
        assertEquals(bigData.toString(), 1, count(bigData, "T_data"));
        assertEquals(0, count(bigData, "T_scene"));
        assertEquals(1, count(bigData, "T_both"));
        assertEquals(1, count(bigData, "T_uncared"));
        // T_uncared never reaches the scene centre because its key is not on the care list set
        // above.
        assertEquals(scene.toString(), 0, count(scene, "T_data"));
        assertEquals(1, count(scene, "T_scene"));
        assertEquals(1, count(scene, "T_both"));
        assertEquals(0, count(scene, "T_uncared"));
        assertTrue(bigData.stream().anyMatch(s -> s.contains("\"operate_type\":6")));
    }
}
