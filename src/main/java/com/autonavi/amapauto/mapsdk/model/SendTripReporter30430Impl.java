/*
 * Turns a trip summary whose values arrive as text with units into plain integers for TripInfo.
 * Each getter reads its string from the inherited jsonObject, finds the unit marker, parses the
 * number before it and scales it. Drive time becomes seconds, distance becomes metres and speeds
 * become whole km/h. An empty or missing string, a missing unit or a failed parse never throws;
 * the affected value stays 0 and the failure is logged under TAG. Nothing is cached, so every call
 * parses again.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.text.TextUtils;

import com.jallatec.navi.info.TripInfo;

import org.json.JSONObject;

import unnamed.AutoMapLogger;

public class SendTripReporter30430Impl extends BaseResponseModel implements TripInfo {
    /**
     * Log tag passed to AutoMapLogger for every parse failure in this class.
     */
    public static final String TAG = "SendTripReporter30430Impl";

    public SendTripReporter30430Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public int getTripDriveTime() {
        if (jsonObject != null) {
            String driveTimeStr = jsonObject.optString("driveTime", null);
            if (!TextUtils.isEmpty(driveTimeStr)) {
                // Hours before "h" and minutes before "min", converted to seconds
                int hour = 0, min = 0;
                // indexOf finds the first "h"; a value with only minutes, such as "45min", has
                // none, so hour stays 0.
                int hIndex = driveTimeStr.indexOf("h");
                if (hIndex != -1) {
                    try {
                        // Any parse failure is caught and logged, and hour keeps 0, so the minutes
                        // can still be used.
                        hour = Integer.parseInt(driveTimeStr.substring(0, hIndex).trim());
                    } catch (Exception e) {
                        AutoMapLogger.logError(TAG, "getTripDriveTime hour:" + e.getMessage());
                    }
                }
                int minIndex = driveTimeStr.indexOf("min");
                if (minIndex != -1) {
                    try {
                        // Minutes start after the "h", or at position 0 when there is no "h":
                        // "1h25min" gives substring "25", and "45min" gives "45".
                        min = Integer.parseInt(driveTimeStr.substring(hIndex != -1 ? hIndex + 1 : 0, minIndex).trim());
                    } catch (Exception e) {
                        AutoMapLogger.logError(TAG, "getTripDriveTime min:" + e.getMessage());
                    }
                }
                // Worked case "1h25min": 1 * 3600 + 25 * 60 = 5100 seconds; "2h" alone gives 7200.
                return hour * 3600 + min * 60;
            }
        }

        return 0;
    }

    public int getTripDriveDistance() {
        if (jsonObject != null) {
            String distanceStr = jsonObject.optString("driveDistance", null);
            if (!TextUtils.isEmpty(distanceStr)) {
                double distance = 0;
                // Only a "km" suffix is parsed, so a value in another unit, such as one given in
                // metres, leaves distance at 0.
                int index = distanceStr.indexOf("km");
                if (index != -1) {
                    try {
                        distance = Double.parseDouble(distanceStr.substring(0, index).trim());
                    } catch (Exception e) {
                        AutoMapLogger.logError(TAG, "getTripDriveDistance:" + e.getMessage());
                    }
                }

                // Kilometres to metres, truncated toward zero: "12.5km" gives 12500 and "0.0005km"
                // gives 0.
                return (int) (distance * 1000);
            }
        }

        return 0;
    }

    public int getHighestSpeed() {
        if (jsonObject != null) {
            String speedStr = jsonObject.optString("highestSpeed", null);
            if (!TextUtils.isEmpty(speedStr)) {
                double speed = 0;
                // Requires the "km/h" suffix; without it the result is 0 even if the text holds a
                // number.
                int index = speedStr.indexOf("km/h");
                if (index != -1) {
                    try {
                        speed = Double.parseDouble(speedStr.substring(0, index).trim());
                    } catch (Exception e) {
                        AutoMapLogger.logError(TAG, "getHighestSpeed:" + e.getMessage());
                    }
                }

                // The cast drops the fraction: "88.6km/h" gives 88.
                return (int) speed;
            }
        }

        return 0;
    }

    public int getTripAveSpeed() {
        if (jsonObject != null) {
            String speedStr = jsonObject.optString("aveSpeed", null);
            if (!TextUtils.isEmpty(speedStr)) {
                double speed = 0;
                // Parsed the same way as the highest speed: "62.9km/h" gives 62, and a missing
                // suffix or a failed parse gives 0.
                int index = speedStr.indexOf("km/h");
                if (index != -1) {
                    try {
                        speed = Double.parseDouble(speedStr.substring(0, index).trim());
                    } catch (Exception e) {
                        AutoMapLogger.logError(TAG, "getTripAveSpeed:" + e.getMessage());
                    }
                }

                return (int) speed;
            }
        }

        return 0;
    }

    @Override
    public String toString() {
        return "SendTripReporter30430Impl:{ getTripDriveTime=" + getTripDriveTime() +
                " getTripDriveDistance=" + getTripDriveDistance() +
                " getHighestSpeed=" + getHighestSpeed() +
                " getTripAveSpeed=" + getTripAveSpeed() +
                "}";
    }
}
