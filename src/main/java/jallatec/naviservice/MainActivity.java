/*
 * Offers a test screen whose buttons post map events on the RxBus, tagged with the default map
 * vendor. The Start and Stop buttons begin and end two repeating demo loops driven by the Handler.
 * sendGuideInfo posts guidance and a speed limit every 3 seconds, and sendLane posts lane data and
 * road conditions every 5 seconds. Each loop re-posts its own delayed message, so removing the
 * messages is enough to stop it. The activity also starts NaviService when it is created.
 */
package jallatec.naviservice;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Sample lane payloads in Gson form; in each one, drive_way_size equals the number of
     * drive_way_info entries, numbered from 1.
     */
    private static final String[] LANE_JSONS = {
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"5\",\"drive_way_number\":1},{\"drive_way_lane_Back_icon\":\"18\",\"drive_way_number\":2},{\"drive_way_lane_Back_icon\":\"18\",\"drive_way_number\":3}],\"drive_way_size\":3,\"drive_way_enabled\":true}",
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"18\",\"drive_way_number\":1}],\"drive_way_size\":1,\"drive_way_enabled\":true}",
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"16\",\"drive_way_number\":1},{\"drive_way_lane_Back_icon\":\"0\",\"drive_way_number\":2},{\"drive_way_lane_Back_icon\":\"0\",\"drive_way_number\":3}],\"drive_way_size\":3,\"drive_way_enabled\":true}",
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":1},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":2},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":3},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":4},{\"drive_way_lane_Back_icon\":\"3\",\"drive_way_number\":5}],\"drive_way_size\":5,\"drive_way_enabled\":true}",
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":1},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":2},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":3},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":4},{\"drive_way_lane_Back_icon\":\"3\",\"drive_way_number\":5},{\"drive_way_lane_Back_icon\":\"44\",\"drive_way_number\":6}],\"drive_way_size\":6,\"drive_way_enabled\":true}",
            "{\"drive_way_info\":[{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":1},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":2},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":3},{\"drive_way_lane_Back_icon\":\"15\",\"drive_way_number\":4},{\"drive_way_lane_Back_icon\":\"3\",\"drive_way_number\":5},{\"drive_way_lane_Back_icon\":\"48\",\"drive_way_number\":6},{\"drive_way_lane_Back_icon\":\"14\",\"drive_way_number\":7},{\"drive_way_lane_Back_icon\":\"29\",\"drive_way_number\":8}],\"drive_way_size\":8,\"drive_way_enabled\":true}"
    };

    /**
     * Twelve speed limits from 40 to 150 in steps of 10, used in turn by sendGuideInfo.
     */
    private static final int[] SPEED_LIMMIT = {40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150};
    private int speedLimitIndex;
    private int mMapVendor;
    /**
     * Message codes for the two loops; sendGuideInfo re-posts MSG_CURSE and sendLane re-posts
     * MSG_LANE.
     */
    private static final int MSG_CURSE = 1001;
    private static final int MSG_LANE = 1002;
    /**
     * The handler gets this activity so its messages can reach sendGuideInfo and sendLane.
     */
    private Handler mHandler = new MainActivityHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read once; every event this screen posts carries this vendor.
        mMapVendor = MapManager.getInstance(getBaseContext()).getDefaultVendor();

        findViewById(R.id.tv_curse_start).setOnClickListener(this);
        findViewById(R.id.tv_curse_stop).setOnClickListener(this);
        findViewById(R.id.tv_last_mile).setOnClickListener(this);
        findViewById(R.id.tv_enter_commute).setOnClickListener(this);
        findViewById(R.id.tv_exit_commute).setOnClickListener(this);

        // An explicit component plus an action and a category starts the navigation service inside
        // this package.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("jallatec.naviservice", "jallatec.naviservice.service.NaviService"));
        intent.setAction("jallatec.intent.action.NAVI_SERVICE_STARTED");
        intent.addCategory("jallatec.intent.category.NAVI_INNER");
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        // Pending loop messages are dropped so that no delayed message reaches the activity after
        // it is destroyed.
        mHandler.removeMessages(MSG_CURSE);
        mHandler.removeMessages(MSG_LANE);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_curse_start:
                NaviLog.logWarn(TAG, "onClick tv_curse");
                MapStatusInfo mapStatusInfo = new MapStatusInfo(mMapVendor)
                        .setStatus(28);
                RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
                // Each message is sent at once; each handled call then schedules the next one, so
                // both loops run until Stop.
                mHandler.sendEmptyMessage(MSG_CURSE);
                mHandler.sendEmptyMessage(MSG_LANE);
                break;
            case R.id.tv_curse_stop:
                NaviLog.logWarn(TAG, "onClick tv_curse");
                mapStatusInfo = new MapStatusInfo(mMapVendor)
                        .setStatus(29);
                RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
                // Removing the pending messages ends both loops, because each loop only continues
                // by re-posting.
                mHandler.removeMessages(MSG_CURSE);
                mHandler.removeMessages(MSG_LANE);
                break;
            case R.id.tv_last_mile:
                RxBus.getInstance().post(new MapEvent(1213, 2097411));
                break;
            case R.id.tv_enter_commute:
                RxBus.getInstance().post(new MapEvent(1218, 1));
                break;
            case R.id.tv_exit_commute:
                RxBus.getInstance().post(new MapEvent(1219, true));
                break;
            default:
                break;
        }
        // Runs after the switch, so the analytics SDK records every click, including ones that
        // match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Gson mGson = new Gson();

    private int guideInfoTimes = 0;

    final void sendGuideInfo() {
        MapGuideInfo guideInfo = new MapGuideInfo(mMapVendor);
        guideInfo.setGuideType(2);
        guideInfo.setTurnId(102);
        // The post-increment alternates the road names: calls 0, 2, 4 use the first pair and calls
        // 1, 3, 5 the second.
        if (guideInfoTimes++ % 2 == 0) {
            guideInfo.setCurRoadName("金城路");
            guideInfo.setNextRoadName("市心路");
        } else {
            guideInfo.setCurRoadName("机场快速公里大道");
            guideInfo.setNextRoadName("金城路");
        }
        guideInfo.setNextTurnTime(17);
        guideInfo.setNextTurnDistance(267);
        guideInfo.setRemainDistance(2567);
        guideInfo.setRemainTime(687);
        guideInfo.setCameraSpeed(90);
        guideInfo.setCameraDistance(80);
        // Looked up on every call, so a change in the vendor's cache shows up on the next tick.
        guideInfo.setCustomTBTEnabled(MapManager.getInstance(NaviApp.getApplication()).getMapCache(mMapVendor).isCustomTBTEnabled());
        RxBus.getInstance().post(new MapEvent(2000, guideInfo));

        // Wraps before indexing, so the index runs from 0 to 11: the 12th call sends 150 and the
        // 13th sends 40 again.
        if (speedLimitIndex >= SPEED_LIMMIT.length) {
            speedLimitIndex = 0;
        }
        MapSpeedLimitInfo speedLimitInfo = new MapSpeedLimitInfo(mMapVendor);
        speedLimitInfo.setSpeedLimit(SPEED_LIMMIT[speedLimitIndex++]);
        speedLimitInfo.setWidgetMode(2);
        RxBus.getInstance().post(new MapEvent(2001, speedLimitInfo));
        // Re-posts itself after 3000 ms; this delayed message is what keeps the guidance loop
        // running.
        mHandler.sendEmptyMessageDelayed(MSG_CURSE, 3000);
    }

    private int laneTimes = 0;
    private int laneIndex = 0;

    final void sendLane() {
        String laneJson;
        // Even calls send the next sample and odd calls send disabled lanes, so each sample is
        // shown for 5 s and hidden for 5 s; all six take 60 s.
        if (laneTimes++ % 2 == 0) {
            if (laneIndex >= LANE_JSONS.length) {
                laneIndex = 0;
            }
            laneJson = LANE_JSONS[laneIndex++];
        } else {
            laneJson = "{\"drive_way_enabled\":false}";
        }
        // The lane JSON is parsed on every call, and the vendor is set afterwards because the JSON
        // does not carry one.
        MapLanesInfo lanesInfo = mGson.fromJson(laneJson, MapLanesInfo.class);
        lanesInfo.setMapVendor(mMapVendor);
        RxBus.getInstance().post(new MapEvent(2009, lanesInfo));
        // Road conditions go out with every lane tick, so they share the 5-second rhythm.
        sendRoadConditions();
        mHandler.sendEmptyMessageDelayed(MSG_LANE, 5000);
    }

    private void sendRoadConditions() {
        // A fixed sample; the four segment percentages add up to 100 (0 + 54 + 9 + 37).
        final String json = "{\"tmc_segment_size\":5,\"tmc_info\":[{\"tmc_segment_number\":1,\"tmc_segment_percent\":\"0\"," +
                "\"tmc_segment_distance\":\"0\",\"tmc_status\":\"10\"},{\"tmc_segment_number\":2,\"tmc_segment_percent\":\"54\"," +
                "\"tmc_segment_distance\":\"7810\",\"tmc_status\":\"4\"},{\"tmc_segment_number\":3,\"tmc_segment_percent\":\"9\"," +
                "\"tmc_segment_distance\":\"1231\",\"tmc_status\":\"2\"},{\"tmc_segment_number\":4,\"tmc_segment_percent\":\"37\"," +
                "\"tmc_segment_distance\":\"5303\",\"tmc_status\":\"1\"}],\"finish_distance\":0,\"residual_distance\":14346," +
                "\"total_distance\":14346,\"tmc_segment_enabled\":true}";
        MapRoadConditionEntity roadConditionEntity = mGson.fromJson(json, MapRoadConditionEntity.class);
        RxBus.getInstance().post(new MapEvent(2008, roadConditionEntity));
    }
}
