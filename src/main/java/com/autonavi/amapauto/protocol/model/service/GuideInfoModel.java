/*
 * Holds one snapshot of route-guidance state and moves it across Android process boundaries as a
 * Parcelable: road names, camera and service-area data, remaining and total distance and time, car
 * position and speed, roundabout counts and turn icons. Callers fill it through setters, and
 * setIcon passes values through convertIcon while every other setter stores its argument as given.
 * writeToParcel writes a fixed sequence of values and the Parcel constructor reads them back in
 * exactly the same order. Later fields sit in trailing blocks guarded by getDataVersion(). clear()
 * resets most fields so one instance can be reused between updates.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 引导信息
 */
public class GuideInfoModel extends ProtocolBaseModel {
    private static final String TAG = "GuideInfoModel";


    /**
     * Android looks up a public static CREATOR field to rebuild Parcelable objects; this one hands
     * the Parcel to the protected constructor through GuideInfoModelCreator.
     */
    public static final Parcelable.Creator<GuideInfoModel> CREATOR = new GuideInfoModelCreator();
    private int type;               //引导类型
    private String curRoadName;     //当前道路名称
    private String nextRoadName;    //下一个道路名称
    /**
     * The camera fields start at -1 rather than 0, and clear() restores them to -1.
     */
    private int cameraDist = -1;    //监控距离
    private int cameraType = -1;    //监控类型
    private int cameraSpeed = -1;   //监控的最高速度
    private int cameraIndex = -1;   //监控的编号
    private int icon;               //转向图标
    private int newIcon;            //新转向图标
    private int routeRemainDis;     // 路径距离剩余
    private int routeRemainTime;    // 路径时间剩余
    private int segRemainDis;       // 段落距离剩余
    private int segRemainTime;      // 段落时间剩余
    private int carDirection;       //车的方向
    private double carLatitude;     //车的纬度
    private double carLongitude;    //车的经度
    private int curSegNum;          //当前段落的number
    private int curPointNum;        //当前路段的number
    private int roundAboutNum;      //环岛当前编号
    private int roundAllNum;        //环岛总数
    private int routeAllDis;        //全程距离
    private int routeAllTime;       //全程时间
    private int curSpeed;           //当前速度
    private int trafficLightNum;    //红绿灯数
    /**
     * The service-area distance and type fields also start at -1, and clear() puts them back to
     * -1; the count starts at 0 and the names start as empty strings.
     */
    private int sapaDist = -1;      //服务区距离
    private int nextSapaDist = -1;  //下一个服务区距离
    private int sapaType = -1;      //服务区类型
    private int nextSapaType = -1;  //下一个服务区的类型
    private int sapaNum = 0;        //服务区个数
    private String sapaName = "";   //服务区名称
    private String nextSapaName = "";   //下一个服务区名称

    /**
     * Although it is declared here, limitedSpeed travels in the parcel right after carLongitude,
     * so its position in the byte stream does not follow the field order.
     */
    private int limitedSpeed;
    private String exitNameInfo;
    private String exitDirectionInfo;

    /**
     * roadType likewise starts at -1 and returns to -1 in clear().
     */
    private int roadType = -1; //道路类型
    /**
     * Free-form text that is parcelled as one string in the unversioned part of the stream;
     * clear() sets it to "".
     */
    private String json;
    private int currentRoadTotalDis;
    /**
     * The "Auto" fields are display strings kept next to their numeric counterparts; they start as
     * "" instead of null.
     */
    private String routeRemainDistanceAuto = "";    //行程剩余距离自适应
    private String routeRemainTimeAuto = "";        //行程剩余时间自适应
    private String nextSapaDistAuto = "";           //下一个服务区距离自适应
    private String sapaDistAuto = "";               //服务区距离自适应
    private String segRemainDisAuto = "";           //段落剩余距离自适应

    /**
     * These describe the turn after the next one; they are parcelled in the unversioned block,
     * after routeRemainTimeAuto.
     */
    private String nextNextRoadName;            //接下来的转向的下一个转向道路名称
    private int nextNextTurnIcon;               //接下来的转向的下一个转向图标
    private int nextSegRemainDis;               //接下来转向距离
    private int nextSegRemainTime;              //接下来转向时间

    /**
     * This value only crosses a parcel when the data version is at least 3, so with an older
     * version the receiver keeps its default of 0.
     */
    public void setRoundaboutOutAngle(int roundaboutOutAngle) {
        this.roundaboutOutAngle = roundaboutOutAngle;
    }

    public int getRoundaboutOutAngle() {
        return roundaboutOutAngle;
    }

    /**
     * It is declared below its accessors; Java allows this because the accessors use it only at
     * run time.
     */
    private int roundaboutOutAngle = 0;         //出环岛角度


    /**
     * Used on the sending side: it stores protocol ID 30407 through the base class, and all other
     * fields keep their initializers.
     */
    public GuideInfoModel() {
        setProtocolID(30407);
    }

    /**
     * Reading side: super(in) consumes the base-class header before anything else, because
     * writeToParcel writes that header first, and the reads below must match the writes one for
     * one in type and order.
     */
    protected GuideInfoModel(Parcel in) {
        super(in);
        type = in.readInt();
        curRoadName = in.readString();
        nextRoadName = in.readString();
        cameraDist = in.readInt();
        cameraType = in.readInt();
        cameraSpeed = in.readInt();
        cameraIndex = in.readInt();
        icon = in.readInt();
        newIcon = in.readInt();
        routeRemainDis = in.readInt();
        routeRemainTime = in.readInt();
        segRemainDis = in.readInt();
        segRemainTime = in.readInt();
        carDirection = in.readInt();
        // Latitude and longitude are the only doubles in the stream, so they use readDouble to
        // match writeDouble; reading them as ints would shift every later value.
        carLatitude = in.readDouble();
        carLongitude = in.readDouble();
        // This position mirrors dest.writeInt(limitedSpeed) straight after the longitude in
        // writeToParcel.
        limitedSpeed = in.readInt();
        curSegNum = in.readInt();
        curPointNum = in.readInt();
        roundAboutNum = in.readInt();
        roundAllNum = in.readInt();
        routeAllDis = in.readInt();
        routeAllTime = in.readInt();
        curSpeed = in.readInt();
        trafficLightNum = in.readInt();
        sapaDist = in.readInt();
        sapaType = in.readInt();
        sapaNum = in.readInt();
        sapaName = in.readString();
        roadType = in.readInt();
        json = in.readString();
        currentRoadTotalDis = in.readInt();
        routeRemainDistanceAuto = in.readString();
        routeRemainTimeAuto = in.readString();
        nextNextRoadName = in.readString();
        nextNextTurnIcon = in.readInt();
        nextSegRemainDis = in.readInt();
        nextSegRemainTime = in.readInt();
        sapaDistAuto = in.readString();
        segRemainDisAuto = in.readString();


        // Version 1 adds the next service area. Both sides must test the same getDataVersion()
        // value, or the reader will take bytes meant for other fields.
        if (getDataVersion() >= 1) {
            nextSapaDist = in.readInt();
            nextSapaType = in.readInt();
            nextSapaName = in.readString();
            nextSapaDistAuto = in.readString();
        }

        // Version 2 adds exit name and direction. For example, at data version 2 the reader takes
        // the four version-1 values and these two strings, and roundaboutOutAngle stays 0.
        if (getDataVersion() >= 2) {
            exitNameInfo = in.readString();
            exitDirectionInfo = in.readString();
        }

        // Version 3 adds the roundabout exit angle as the last value in the stream; any new field
        // must be appended after it in both methods under a new version check.
        if (getDataVersion() >= 3) {
            roundaboutOutAngle = in.readInt();
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first, which is why the Parcel constructor calls
        // super(in) before reading anything.
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeString(curRoadName);
        dest.writeString(nextRoadName);
        dest.writeInt(cameraDist);
        dest.writeInt(cameraType);
        dest.writeInt(cameraSpeed);
        dest.writeInt(cameraIndex);
        dest.writeInt(icon);
        dest.writeInt(newIcon);
        dest.writeInt(routeRemainDis);
        dest.writeInt(routeRemainTime);
        dest.writeInt(segRemainDis);
        dest.writeInt(segRemainTime);
        dest.writeInt(carDirection);
        dest.writeDouble(carLatitude);
        dest.writeDouble(carLongitude);
        // limitedSpeed is written here, between carLongitude and curSegNum, and the constructor
        // reads it at the same point.
        dest.writeInt(limitedSpeed);
        dest.writeInt(curSegNum);
        dest.writeInt(curPointNum);
        dest.writeInt(roundAboutNum);
        dest.writeInt(roundAllNum);
        dest.writeInt(routeAllDis);
        dest.writeInt(routeAllTime);
        dest.writeInt(curSpeed);
        dest.writeInt(trafficLightNum);
        dest.writeInt(sapaDist);
        dest.writeInt(sapaType);
        dest.writeInt(sapaNum);
        dest.writeString(sapaName);
        dest.writeInt(roadType);
        dest.writeString(json);
        dest.writeInt(currentRoadTotalDis);
        dest.writeString(routeRemainDistanceAuto);
        dest.writeString(routeRemainTimeAuto);
        dest.writeString(nextNextRoadName);
        dest.writeInt(nextNextTurnIcon);
        dest.writeInt(nextSegRemainDis);
        dest.writeInt(nextSegRemainTime);
        dest.writeString(sapaDistAuto);
        dest.writeString(segRemainDisAuto);

        // These guarded blocks mirror the reads in the constructor exactly; adding or reordering a
        // write without the matching read corrupts every value that follows.
        if (getDataVersion() >= 1) {
            dest.writeInt(nextSapaDist);
            dest.writeInt(nextSapaType);
            dest.writeString(nextSapaName);
            dest.writeString(nextSapaDistAuto);
        }

        if (getDataVersion() >= 2) {
            dest.writeString(exitNameInfo);
            dest.writeString(exitDirectionInfo);
        }

        if (getDataVersion() >= 3) {
            dest.writeInt(roundaboutOutAngle);
        }
    }


    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The highest version reported here, 3, matches the last guarded block in writeToParcel and
     * the constructor.
     */
    @Override
    public int getModelVersion() {
        return 3;
    }

    @Override
    public String toString() {
        // Builds a one-line text for logs from most fields; json and several "Auto" strings are
        // not included.
        return "GuideInfoProtocolModel{" +
                "type=" + type +
                ", cameraType=" + cameraType +
                ", cameraSpeed=" + cameraSpeed +
                ", cameraIndex=" + cameraIndex +
                ", limitedSpeed=" + limitedSpeed +

                ", curRoadName='" + curRoadName + '\'' +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", exitNameInfo='" + exitNameInfo + '\'' +
                ", exitDirectionInfo='" + exitDirectionInfo + '\'' +
                ", cameraDist=" + cameraDist +
                ", icon=" + icon +
                ", newIcon=" + newIcon +
                ", routeRemainDis=" + routeRemainDis +
                ", routeRemainTime=" + routeRemainTime +
                ", segRemainDis=" + segRemainDis +
                ", segRemainTime=" + segRemainTime +
                ", carDirection=" + carDirection +
                ", carLatitude=" + carLatitude +
                ", carLongitude=" + carLongitude +
                ", curSegNum=" + curSegNum +
                ", curPointNum=" + curPointNum +
                ", roundAboutNum=" + roundAboutNum +
                ", roundAllNum=" + roundAllNum +
                ", routeAllDis=" + routeAllDis +
                ", routeAllTime=" + routeAllTime +
                ", curSpeed=" + curSpeed +
                ", trafficLightNum=" + trafficLightNum +
                ", sapaDist=" + sapaDist +
                ", sapaType=" + sapaType +
                ", sapaNum=" + sapaNum +
                ", sapaName='" + sapaName + '\'' +
                ", roadType=" + roadType +
                ", nextSapaDist=" + nextSapaDist +
                ", nextSapaType=" + nextSapaType +
                ", nextSapaName='" + nextSapaName + ", " +
                "nextSapaDistAuto='" + nextSapaDistAuto + ", " +
                "roundaboutOutAngle=" + roundaboutOutAngle +
                '}';
    }


    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }


    public String getCurRoadName() {
        return curRoadName;
    }


    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }


    public String getNextRoadName() {
        return nextRoadName;
    }


    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public String getExitNameInfo() {
        return exitNameInfo;
    }

    public void setExitNameInfo(String value) {
        this.exitNameInfo = value;
    }


    public String getExitDirectionInfo() {
        return exitDirectionInfo;
    }

    public void setExitDirectionInfo(String value) {
        this.exitDirectionInfo = value;
    }

    public int getCameraDist() {
        return cameraDist;
    }


    public void setCameraDist(int cameraDist) {
        this.cameraDist = cameraDist;
    }


    public int getCameraType() {
        return cameraType;
    }


    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }


    public int getCameraSpeed() {
        return cameraSpeed;
    }


    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }


    public int getCameraIndex() {
        return cameraIndex;
    }


    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }


    public int getIcon() {
        return icon;
    }

    /**
     * Unlike the other setters, this one stores the converted code rather than the argument, so
     * getIcon may return a different number than was passed in. Values read from a parcel skip
     * this conversion.
     */
    public void setIcon(int mIcon) {
        icon = convertIcon(mIcon);
    }


    public int getNewIcon() {
        return newIcon;
    }


    /**
     * newIcon is stored as given, with no conversion.
     */
    public void setNewIcon(int newIcon) {
        this.newIcon = newIcon;
    }


    public int getRouteRemainDis() {
        return routeRemainDis;
    }


    public void setRouteRemainDis(int routeRemainDis) {
        this.routeRemainDis = routeRemainDis;
    }


    public int getRouteRemainTime() {
        return routeRemainTime;
    }


    public void setRouteRemainTime(int routeRemainTime) {
        this.routeRemainTime = routeRemainTime;
    }


    public int getSegRemainDis() {
        return segRemainDis;
    }


    public void setSegRemainDis(int segRemainDis) {
        this.segRemainDis = segRemainDis;
    }


    public int getSegRemainTime() {
        return segRemainTime;
    }


    public void setSegRemainTime(int segRemainTime) {
        this.segRemainTime = segRemainTime;
    }


    public int getCarDirection() {
        return carDirection;
    }


    public void setCarDirection(int carDirection) {
        this.carDirection = carDirection;
    }


    public double getCarLatitude() {
        return carLatitude;
    }


    public void setCarLatitude(double carLatitude) {
        this.carLatitude = carLatitude;
    }


    public double getCarLongitude() {
        return carLongitude;
    }


    public void setCarLongitude(double carLongitude) {
        this.carLongitude = carLongitude;
    }

    public int getLimitedSpeed() {
        return limitedSpeed;
    }

    public void setLimitedSpeed(int limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public int getCurSegNum() {
        return curSegNum;
    }


    public void setCurSegNum(int curSegNum) {
        this.curSegNum = curSegNum;
    }


    public int getCurPointNum() {
        return curPointNum;
    }


    public void setCurPointNum(int curPointNum) {
        this.curPointNum = curPointNum;
    }


    public int getRoundAboutNum() {
        return roundAboutNum;
    }


    public void setRoundAboutNum(int roundAboutNum) {
        this.roundAboutNum = roundAboutNum;
    }


    public int getRoundAllNum() {
        return roundAllNum;
    }


    public void setRoundAllNum(int roundAllNum) {
        this.roundAllNum = roundAllNum;
    }


    public int getRouteAllDis() {
        return routeAllDis;
    }


    public void setRouteAllDis(int routeAllDis) {
        this.routeAllDis = routeAllDis;
    }


    public int getRouteAllTime() {
        return routeAllTime;
    }


    public void setRouteAllTime(int routeAllTime) {
        this.routeAllTime = routeAllTime;
    }


    public int getCurSpeed() {
        return curSpeed;
    }


    public void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }


    public int getTrafficLightNum() {
        return trafficLightNum;
    }


    public void setTrafficLightNum(int trafficLightNum) {
        this.trafficLightNum = trafficLightNum;
    }


    public int getSapaDist() {
        return sapaDist;
    }


    public void setSapaDist(int sapaDist) {
        this.sapaDist = sapaDist;
    }

    public int getNextSapaDist() {
        return nextSapaDist;
    }

    public void setNextSapaDist(int nextSapaDist) {
        this.nextSapaDist = nextSapaDist;
    }

    public int getSapaType() {
        return sapaType;
    }


    public void setSapaType(int sapaType) {
        this.sapaType = sapaType;
    }

    public int getNextSapaType() {
        return nextSapaType;
    }

    public void setNextSapaType(int nextSapaType) {
        this.nextSapaType = nextSapaType;
    }

    public int getSapaNum() {
        return sapaNum;
    }


    public void setSapaNum(int sapaNum) {
        this.sapaNum = sapaNum;
    }


    public String getSapaName() {
        return sapaName;
    }


    public void setSapaName(String sapaName) {
        this.sapaName = sapaName;
    }

    public String getNextSapaName() {
        return nextSapaName;
    }


    public void setNextSapaName(String nextSapaName) {
        this.nextSapaName = nextSapaName;
    }


    public int getRoadType() {
        return roadType;
    }


    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public int getCurrentRoadTotalDis() {
        return currentRoadTotalDis;
    }

    public void setCurrentRoadTotalDis(int currentRoadTotalDis) {
        this.currentRoadTotalDis = currentRoadTotalDis;
    }

    public String getRouteRemainDistanceAuto() {
        return routeRemainDistanceAuto;
    }

    public void setRouteRemainDistanceAuto(String routeRemainDistanceAuto) {
        this.routeRemainDistanceAuto = routeRemainDistanceAuto;
    }

    public String getRouteRemainTimeAuto() {
        return routeRemainTimeAuto;
    }

    public void setRouteRemainTimeAuto(String routeRemainTimeAuto) {
        this.routeRemainTimeAuto = routeRemainTimeAuto;
    }

    public String getSapaDistAuto() {
        return sapaDistAuto;
    }

    public void setSapaDistAuto(String sapaDistAuto) {
        this.sapaDistAuto = sapaDistAuto;
    }

    public String getNextSapaDistAuto() {
        return nextSapaDistAuto;
    }

    public void setNextSapaDistAuto(String nextSapaDistAuto) {
        this.nextSapaDistAuto = nextSapaDistAuto;
    }

    public String getSegRemainDisAuto() {
        return segRemainDisAuto;
    }

    public void setSegRemainDisAuto(String segRemainDisAuto) {
        this.segRemainDisAuto = segRemainDisAuto;
    }

    public String getNextNextRoadName() {
        return nextNextRoadName;
    }

    public void setNextNextRoadName(String nextNextRoadName) {
        this.nextNextRoadName = nextNextRoadName;
    }

    public int getNextNextTurnIcon() {
        return nextNextTurnIcon;
    }

    public void setNextNextTurnIcon(int nextNextTurnIcon) {
        this.nextNextTurnIcon = nextNextTurnIcon;
    }

    public int getNextSegRemainDis() {
        return nextSegRemainDis;
    }

    public void setNextSegRemainDis(int nextSegRemainDis) {
        this.nextSegRemainDis = nextSegRemainDis;
    }

    public int getNextSegRemainTime() {
        return nextSegRemainTime;
    }

    public void setNextSegRemainTime(int nextSegRemainTime) {
        this.nextSegRemainTime = nextSegRemainTime;
    }


    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Resets the guidance state for reuse: strings become "" rather than null, the camera,
     * service-area and road-type fields go back to their -1 sentinels, and counters become 0.
     */
    public void clear() {
        this.type = 0;
        this.curRoadName = "";
        this.nextRoadName = "";
        this.exitNameInfo = "";
        this.exitDirectionInfo = "";
        // These -1 values match the field initializers, so a cleared model reports cameras the
        // same way a new one does.
        this.cameraDist = -1;
        this.cameraType = -1;
        this.cameraSpeed = -1;
        this.cameraIndex = -1;
        this.icon = 0;
        this.newIcon = 0;
        this.routeRemainDis = 0;
        this.routeRemainTime = 0;
        this.segRemainDis = 0;
        this.segRemainTime = 0;
        this.carDirection = 0;
        // Coordinates reset to 0.0, which is a real position on the map, not a sentinel.
        this.carLatitude = 0;
        this.carLongitude = 0;
        this.limitedSpeed = 0;
        this.curSegNum = 0;
        this.curPointNum = 0;
        this.roundAboutNum = 0;
        this.roundAllNum = 0;
        this.routeAllDis = 0;
        this.routeAllTime = 0;
        this.curSpeed = 0;
        this.trafficLightNum = 0;
        // The service-area distance and type return to -1, while sapaNum returns to 0.
        this.sapaDist = -1;
        this.sapaType = -1;
        this.sapaNum = 0;
        this.sapaName = "";
        this.roadType = -1;
        this.sapaDistAuto = "";
        this.segRemainDisAuto = "";
        this.json = "";
        this.nextSapaDist = -1;
        this.nextSapaType = -1;
        this.nextSapaName = "";
        this.nextSapaDistAuto = "";
        // The version-3 angle resets to its initializer, 0.
        this.roundaboutOutAngle = 0;
    }


    /**
     * Maps groups of icon codes onto shared codes and passes any other value through unchanged.
     */
    private int convertIcon(int mIcon) {
        int newIcon;
        // Worked cases: 21, 22 or 24 become 11; 25, 26 or 28 become 17; 27 becomes 18; 23 becomes
        // 12.
        switch (mIcon) {
            case 21:
            case 22:
            case 24:
                newIcon = 11;
                break;
            case 25:
            case 26:
            case 28:
                newIcon = 17;
                break;
            case 27:
                newIcon = 18;
                break;
            case 23:
                newIcon = 12;
                break;
            // Any other code, including negatives and 0, is returned as it is; for example, 5
            // stays 5.
            default:
                newIcon = mIcon;
                break;
        }
        return newIcon;
    }

    /**
     * Names three guidance modes, each with an int code: cruise is -1, navigation is 0 and
     * simulation is 1.
     */
    public enum NaviType {
        /**
         * 巡航 -1
         */
        CRUISE(-1),
        /**
         * 导航 0
         */
        NAVIGATION(0),
        /**
         * 模拟导航 1
         */
        SIMULATION(1);


        /**
         * Each constant stores its code, and getValue returns it.
         */
        NaviType(int value) {
            this.value = value;
        }


        int value;


        public int getValue() {
            return value;
        }
    }
}
