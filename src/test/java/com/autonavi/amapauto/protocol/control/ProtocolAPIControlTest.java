/*
 * Drives ProtocolAPIControl end to end under Robolectric against a StartHost and checks what
 * reaches each caller's callback. One host and one control are built lazily and shared by every
 * test. The tests cover search replies matched to the id each request call returns, an error reply
 * carrying its callback id, and a control with no manager that returns 10026 and calls nobody
 * back.
 */
package com.autonavi.amapauto.protocol.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.autonavi.amapauto.protocol.AutoProtocolManager;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.RequestGuideInfoModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.ShareTripByTelNumModel;
import com.autonavi.amapauto.protocol.model.client.search.KeyWordSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.SearchResultModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import jallatec.naviservice.start.StartHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The AMap Auto protocol library (ProtocolAPIControl -> AutoProtocolManager ->
 * ProtocolController) binds the AMap Auto app's ProtocolService, which the start serves with the stand-in, and the
 * replies come back by callback id. Nothing in the app calls this library, so the test is its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolAPIControlTest {
    /**
     * These are static because JUnit makes a new test instance per method. Only static fields let
     * the host and the initialised manager survive between tests.
     */
    private static StartHost host;
    private static ProtocolAPIControl control;

    @Before
    public void startOnce() throws Exception {
        // The guard makes the start run only for whichever test comes first. Later tests reuse the
        // same host and the same singleton manager.
        if (host == null) {
            host = new StartHost(System.out).start();
            // The manager is initialised with the host's application before control wraps it, so
            // control talks to a manager that is already set up.
            AutoProtocolManager.getInstance().init(host.app);
            control = new ProtocolAPIControl(AutoProtocolManager.getInstance());
        }
    }

    /** Records what the library hands the caller: the model, or "error CODE". */
    private static class Recorder implements IProtocolCallback<ProtocolBaseModel> {
        /**
         * Every callback appends here in delivery order. Tests wait until it is non-empty and then
         * inspect the first entry.
         */
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(ProtocolBaseModel model) {
            got.add(model);
        }

        @Override
        public void onJSONResult(JSONObject js) {
            got.add(js);
        }

        @Override
        public void onFail(ProtocolErrorModel errorModel) {
            got.add("error " + errorModel.getErrorCode() + " for " + errorModel.getCallbackId());
        }
    }

    private static JSONArray pois(Recorder recorder, int callbackId) throws Exception {
        // Exactly one delivery is expected, and a failure message prints the whole list. A
        // JSONObject or an error string in slot 0 would fail the cast that follows.
        assertEquals(String.valueOf(recorder.got), 1, recorder.got.size());
        SearchResultModel result = (SearchResultModel) recorder.got.get(0);
        assertEquals(callbackId, result.getCallbackId());
        // The POI list arrives as a JSON string inside the model and is parsed here for its "Pois"
        // array.
        return new JSONObject(result.getPoiResult()).getJSONArray("Pois");
    }

    @Test
    public void keywordAndDistrictSearchAnsweredByCallbackId() throws Exception {
        // The first request may come before the service is connected: it is parked and sent on connection.
        Recorder keyword = new Recorder();
        int id = control.keywordSearch(new KeyWordSearchModel(0, "加油站"), keyword);
        host.waitFor(() -> !keyword.got.isEmpty());
        assertTrue(id > 0);
        JSONArray all = pois(keyword, id);
        assertEquals(2, all.length());
        // The two results come back nearest first.
        assertTrue(all.getJSONObject(0).getInt("distance") <= all.getJSONObject(1).getInt("distance"));

        // A district search is its own protocol (30303): only the stations of that district.
        KeyWordSearchModel inChaoyang = new KeyWordSearchModel(0, "加油站");
        inChaoyang.setCity("朝阳区");
        Recorder district = new Recorder();
        int districtId = control.districtSearch(inChaoyang, district);
        host.waitFor(() -> !district.got.isEmpty());
        JSONArray found = pois(district, districtId);
        assertEquals(1, found.length());
        assertEquals("P008", found.getJSONObject(0).getString("Poiid"));
    }

    @Test
    public void refusalReachesTheCallerAsErrorWithItsCallbackId() throws Exception {
        // The host is given 500 to settle before the request is made, and only the first recorded
        // delivery is checked.
        host.settle(500);
        Recorder guide = new Recorder();
        int id = control.requestGuideInfo(new RequestGuideInfoModel(), guide);
        host.waitFor(() -> !guide.got.isEmpty());
        // The expected text is exactly what Recorder.onFail builds, so changing that format breaks
        // this assertion.
        assertEquals(String.valueOf(guide.got), "error 10018 for " + id, guide.got.get(0));
    }

    @Test
    public void withoutManagerNothingIsSentAndUninitIsReturned() {
        ProtocolAPIControl none = new ProtocolAPIControl(null);
        Recorder recorder = new Recorder();
        // Both request kinds return 10026 straight away, and the empty recorder shows that no
        // callback ran for either one.
        assertEquals(10026, none.keywordSearch(new KeyWordSearchModel(0, "x"), recorder));
        assertEquals(10026, none.shareTripByTelNum(new ShareTripByTelNumModel("10086"), recorder));
        assertTrue(recorder.got.isEmpty());
    }
}
