// Stand-in for the car platform's adapt API cluster (DIM) navigation interface (com.jallatec.xui.adaptapi.diminteraction).
package com.jallatec.xui.adaptapi.diminteraction;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

public interface INaviInteraction {
    void registerNavigationInteractionCallback(INavigationInteractionCallback callback);

    void notifyDestinationReached(String name, int reason);

    void updateMuteState(int muteState);

    void updateHighwayExitInfo(IHighwayExitInfo info);

    void updateLaneInfo(ILaneInfo[] laneInfo);

    void updateServiceAreaInfo(IServiceArea info);

    void updateRoadCameraInfo(IRoadCamera info);

    void notifyTurnByTurnStarted();

    void notifyTurnByTurnStopped();

    void updateAddresses(int type, List<? extends IAddress> addresses);

    void updateSearchAddresses(int type, List<? extends IAddress> addresses, String keyword);

    void updateNavigationInfo(INavigationInfo info);

    void notifyNavigationStatus(int status);

    void updateDayNightMode(int mode);

    void updateExtensionInfo(Bundle extension);

    void updateTurnByTurnArrow(int arrowId);

    void updateDistanceToNextGuidancePoint(int distance);

    void updateDriveDirection(int direction);

    void updateETA(int eta);

    void updateDistanceToDestination(int distance);

    void updateNextGuidancePointName(String name);

    interface INavigationInteractionCallback {
        void onDoInteractionAction(int action, IAddress address);

        void onSearchAddress(String keyword);
    }

    interface IAddress {
        String getAddressName();

        double getLongitude();

        double getLatitude();

        long getDistance();

        String getCityName();

        String getFullAddress();
    }

    interface IHighwayExitInfo {
        String getExitNumber();

        String getExitDirection();

        int getEtaDistance();

        int getEtaTime();
    }

    interface ILaneInfo {
        int getLaneNumber();

        int getLaneBackIconId();

        Bitmap getLaneBackIcon();
    }

    interface IServiceArea {
        int getAreaType();

        String getAreaName();

        int getAreaDistance();

        int getEtaTime();
    }

    interface IRoadCamera {
        int getCameraType();

        int getAreaDistance();

        int getLimitSpeed();
    }

    interface INavigationInfo {
        int getNavigationStatus();

        int getNavigationTurnId();

        String getNavigationTurnSVG();

        String getNextGuidancePointName();

        long getDistanceToNextGuidancePoint();

        long getDistanceToDestination();

        long getETA();

        int getDrivingDirection();

        int getMuteState();

        int getDayNightMode();

        ILaneInfo[] getLaneInfo();

        IHighwayExitInfo getHighwayExitInfo();

        IServiceArea getServiceAreaInfo();

        IRoadCamera getRoadCameraInfo();

        Bundle getExtensionInfo();
    }
}
