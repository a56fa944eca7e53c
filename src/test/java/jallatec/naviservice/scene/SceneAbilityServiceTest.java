/*
 * Starts the host, builds SceneAbilityService and calls its binder through the collector interface
 * the way a scene engine does. call() builds each request as a ServiceModel from a parcel. Replies
 * arrive on the registered LaunchPad, and output() reparses a reply's parcel to reach its output
 * map. Each call waits for exactly one callbackServiceResult, and the replies list is cleared
 * between calls so the count stays exact.
 */
package jallatec.naviservice.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.jallatec.sdk.smartscene.DataModel;
import com.jallatec.sdk.smartscene.IAbilityCollectorService;
import com.jallatec.sdk.smartscene.IAbilityCollectorService$Stub;
import com.jallatec.sdk.smartscene.LaunchPad$Stub;
import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.start.StartHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scene engine binds SceneAbilityService, registers its LaunchPad and calls navigation services. */
@RunWith(RobolectricTestRunner.class)
public class SceneAbilityServiceTest {

    /** A ServiceModel as the scene engine sends it (it has no public constructor: built from a parcel). */
    static ServiceModel call(String id, String... keyValues) {
        // Each key/value pair becomes a DataModel read from a parcel that holds the two strings.
        Map<String, DataModel> input = new HashMap<>();
        // keyValues must come in key, value pairs; an odd count makes keyValues[i + 1] go out of
        // bounds.
        for (int i = 0; i < keyValues.length; i += 2) {
            Parcel p = Parcel.obtain();
            p.writeString(keyValues[i]);
            p.writeString(keyValues[i + 1]);
            // Rewinds to the start so createFromParcel reads the two strings just written.
            p.setDataPosition(0);
            input.put(keyValues[i], DataModel.CREATOR.createFromParcel(p));
        }
        // The order written here (id, input map, empty output map) is the order output() reads
        // back.
        Parcel p = Parcel.obtain();
        p.writeString(id);
        p.writeMap(input);
        p.writeMap(new HashMap<>());
        p.setDataPosition(0);
        // The rewind above lets CREATOR read the id and both maps from the beginning.
        return ServiceModel.CREATOR.createFromParcel(p);
    }

    /**
     * Writes the model back to a parcel and skips the id and input map to reach the output map;
     * returns null when the key is absent.
     */
    static String output(ServiceModel m, String key) {
        Parcel p = Parcel.obtain();
        m.writeToParcel(p, 0);
        p.setDataPosition(0);
        // Skips the id and then the input map, so the next read is the output map.
        p.readString();
        p.readHashMap(DataModel.class.getClassLoader());
        Map<?, ?> out = p.readHashMap(DataModel.class.getClassLoader());
        DataModel d = (DataModel) out.get(key);
        // A missing key gives null, which the error and empty-keyword cases rely on.
        return d == null ? null : d.getValue();
    }

    @Test
    public void sceneEngineCallsAreAnsweredThroughTheLaunchPad() throws Exception {
        StartHost host = new StartHost(System.out).start();
        // buildService runs the service's create before onBind, so the binder comes from a created
        // service.
        IBinder binder = Robolectric.buildService(SceneAbilityService.class).create().get().onBind(new Intent());
        // Wrapped in RemoteBinder so calls into the service are marshalled.
        IAbilityCollectorService service = IAbilityCollectorService$Stub.asInterface(new StartHost.RemoteBinder(binder));
        List<ServiceModel> replies = new CopyOnWriteArrayList<>();
        // The pad collects only callbackServiceResult; the other callbacks are ignored.
        LaunchPad$Stub pad = new LaunchPad$Stub() {
            // Wrapped so the service's calls back to the pad are marshalled.
            final IBinder remote = new StartHost.RemoteBinder(this);

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void callbackServiceResult(ServiceModel m) {
                replies.add(m);
            }

            @Override
            public void updateAbilityConfig(String s) {
            }

            @Override
            public void serviceExecuteError(int code, ServiceModel m) {
            }
        };
        // Must be registered before any call, since replies come back only through this pad.
        service.register(pad);

        // Keyword search: the first POI the map finds comes back under both key sets.
        service.onCallService(call("IHU_NaviService_services_keyWordSearchNavigation", "keyword", "加油站"));
        // A bounded wait for the asynchronous answer of the keyword search.
        host.waitFor(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        ServiceModel found = replies.get(0);
        assertEquals("IHU_NaviService_services_keyWordSearchNavigation", found.getId());
        String name = output(found, "poiName");
        assertTrue(String.valueOf(found), name != null && name.contains("加油站"));
        // Both output keys carry the same POI name.
        assertEquals(name, output(found, "destination_position"));

        // Highway exit while not guiding: the map answers with an error and the call is answered without output.
        replies.clear();
        // Sent with no input values at all.
        service.onCallService(call("IHU_NaviService_services_gainHighSpeedExit"));
        host.waitFor(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        // The map's error still yields one reply, but with no exitNumber output.
        assertEquals(null, output(replies.get(0), "exitNumber"));

        // An empty keyword is answered at once, without a search.
        replies.clear();
        // An empty keyword string gets an answer without any search being run.
        service.onCallService(call("IHU_NaviService_services_perimeterSearchNavigation", "keyword", ""));
        host.waitFor(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        // The reply carries no poiName, as no search ran.
        assertEquals(null, output(replies.get(0), "poiName"));
    }
}
