/*
 * Presents a commute JSON reply as CommuteInfo: a commute type mapped from the "type" code, and a
 * traffic summary built from the "tmcSegments" array. getTrafficCondition wraps each array element
 * in a per-segment TrafficInfo2 from the model package and collects them in one list. It then
 * returns an overall TrafficInfo2 from the info package whose time is summed from that list and
 * whose distance is read from the reply. Segment fields are read lazily from the captured
 * elements, while the list itself is rebuilt on each getTrafficCondition call.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.CommuteInfo;
import com.jallatec.navi.model.TrafficInfo2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendCommuteInfo30007Impl extends BaseResponseModel implements CommuteInfo {
    public SendCommuteInfo30007Impl(JSONObject jsonObject){
        super(jsonObject);
    }

    /**
     * Maps the reply's 0 to 1 and 1 to 2; any other value, or a null reply, gives 0. A missing
     * "type" key falls back to 0 and so maps to 1, the same as an explicit 0. Examples: type=1
     * gives 2, and type=5 gives 0.
     */
    @Override
    public int getCommuteType() {
        int type = 0;
        if(this.jsonObject!=null){
            int optInt = this.jsonObject.optInt("type",0);
            if(optInt==0){
                type = 1;
            }else if(optInt==1){
                type = 2;
            }
        }
        return type;
    }

    @Override
    public com.jallatec.navi.info.TrafficInfo2 getTrafficCondition() {
        // Raw list of the segment wrappers. The returned summary object shares it between
        // getTotalTime and getTrafficSegInfos.
        final List list = new ArrayList<>();
        if(jsonObject!=null){
            final JSONArray tmcSegments = jsonObject.optJSONArray("tmcSegments");
            if(tmcSegments!=null){
                for(int i = 0; i < tmcSegments.length();i++){
                    // A non-object element gives null here, but a wrapper is still added for it
                    // and reports 0 for every field.
                    final JSONObject tmcSegmentsJobj = tmcSegments.optJSONObject(i);
                    TrafficInfo2 trafficInfo = new TrafficInfo2() {
                        @Override
                        public int getTrafficLevel() {
                            // The traffic level is the raw "status" number, passed through without
                            // any mapping.
                            int optInt = 0;
                            if(tmcSegmentsJobj!=null){
                                optInt = tmcSegmentsJobj.optInt("status",0);
                            }
                            return optInt;
                        }

                        @Override
                        public int getTrafficDistance() {
                            int distance = 0;
                            if(tmcSegmentsJobj!=null){
                                distance = tmcSegmentsJobj.optInt("trafficDistance",0);
                            }
                            return distance;
                        }

                        @Override
                        public int getTrafficTime() {
                            int trafficTime = 0;
                            if(tmcSegmentsJobj!=null){
                                trafficTime = tmcSegmentsJobj.optInt("trafficTime",0);
                            }
                            return trafficTime;
                        }

                        // Turns a 0–100 percentage into a fraction: percent 37.5 gives 0.375, and
                        // a missing key gives 0.
                        @Override
                        public double getInPercent() {
                            double n = 0;
                            if(tmcSegmentsJobj!=null){
                                //转换 percent：x/100
                                double percent = tmcSegmentsJobj.optDouble("percent", 0);
                                n = percent/100;
                            }
                            return n;
                        }

                        @Override
                        public int getIndex() {
                            int num = 0;
                            if(tmcSegmentsJobj!=null){
                                num = tmcSegmentsJobj.optInt("num",0);
                            }
                            return num;
                        }

                        @Override
                        public String toString() {
                            StringBuilder subs = new StringBuilder();
                            subs.append("ITrafficSegInfo:{");
                            subs.append(" getTrafficLevel=");
                            subs.append(getTrafficLevel());
                            subs.append(" getTrafficDistance=");
                            subs.append(getTrafficDistance());
                            subs.append(" getTrafficTime=");
                            subs.append(getTrafficTime());
                            subs.append(" getInPercent=");
                            subs.append(getInPercent());
                            subs.append(" getIndex=");
                            subs.append(getIndex());
                            subs.append("}");
                            return subs.toString();
                        }

                        @Override
                        public Bundle getExtras() {
                            return null;
                        }
                    };
                    list.add(trafficInfo);
                }
            }
        }
        // Written fully qualified because this info-package TrafficInfo2 has the same simple name
        // as the imported model-package segment type.
        com.jallatec.navi.info.TrafficInfo2 trafficCondition = new com.jallatec.navi.info.TrafficInfo2() {
            @Override
            public int getResultCode() {
                return 0;
            }

            // Sums the segment times on every call instead of reading a total from the reply. For
            // example, trafficTime values 60, 120 and one missing give 180. An empty or missing
            // array gives 0.
            @Override
            public int getTotalTime() {
                int totalTime = 0;
                for(TrafficInfo2 trafficInfo2 : (List<TrafficInfo2>)list){
                    int trafficTime = trafficInfo2.getTrafficTime();
                    totalTime += trafficTime;
                }
                return totalTime;
            }

            // Returns the list itself, so the summed time follows any change a caller makes to it.
            @Override
            public List<TrafficInfo2> getTrafficSegInfos() {
                return list;
            }

            // Has no @Override and reads no separate remaining time; it reports the same sum as
            // getTotalTime.
            public int getRemainTime() {
                return getTotalTime();
            }

            @Override
            public int getTotalDistance() {
                int totaldistance = 0;
                if(jsonObject!=null){
                    totaldistance = jsonObject.optInt("totaldistance",0);
                }
                return totaldistance;
            }

            // Reads the same "totaldistance" key as getTotalDistance, so total and remaining
            // distance are always equal.
            @Override
            public int getRemainDistance() {
                int totaldistance = 0;
                if(jsonObject!=null){
                    totaldistance = jsonObject.optInt("totaldistance",0);
                }
                return totaldistance;
            }

            @Override
            public String toString() {
                StringBuilder subs = new StringBuilder();
                subs.append("ITrafficConditionInfo:{");
                subs.append(" getTotalTime=");
                subs.append(getTotalTime());
                subs.append(" getTrafficSegInfos=");
                subs.append(getTrafficSegInfos());
                subs.append(" getRemainTime=");
                subs.append(getRemainTime());
                subs.append(" getTotalDistance=");
                subs.append(getTotalDistance());
                subs.append(" getRemainDistance=");
                subs.append(getRemainDistance());
                subs.append("}");
                return subs.toString();
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
        return trafficCondition;
    }

    /**
     * Calls getTrafficCondition, so one print rebuilds the segment list and sums the times twice,
     * once for the total time and once for the remaining time.
     */
    @Override
    public String toString() {
        StringBuilder subs = new StringBuilder();
        subs.append("SendCommuteInfo30007Impl:{");
        subs.append(" getCommuteType=");
        subs.append(getCommuteType());
        subs.append(" getTrafficCondition=");
        subs.append(getTrafficCondition());
        subs.append("}");
        return subs.toString();
    }
}
