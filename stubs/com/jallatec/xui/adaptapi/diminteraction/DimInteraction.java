// Stand-in for the car platform's adapt API cluster (DIM) interaction entry
// (com.jallatec.xui.adaptapi.diminteraction.DimInteraction): an in-memory cluster per process that keeps what the app
// last sent to it (navigation info, lanes, addresses, mode...) and calls the callbacks the app registered.
package com.jallatec.xui.adaptapi.diminteraction;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.xui.adaptapi.binder.IConnectable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DimInteraction implements IConnectable {
    private static final Cluster cluster = new Cluster();

    private IConnectWatcher watcher;

    /**
     * The context is ignored; every instance wraps the same static Cluster, so the state and
     * callbacks it holds are shared across the process.
     */
    public static DimInteraction create(Context context) {
        return new DimInteraction();
    }

    public INaviInteraction getNaviInteraction() {
        return cluster;
    }

    public IDimMenuInteraction getDimMenuInteraction() {
        return cluster;
    }

    public int getShowPresentationOption() {
        return cluster.presentationOption;
    }

    public void registerInteractionCallback(IInteractionCallback callback) {
        cluster.interactionCallback = callback;
    }

    /**
     * displayType is ignored, and show false clears both names to null.
     */
    public void setPresentationToDimSwitch(int displayType, String packageName, String className, boolean show) {
        cluster.presentationPackage = show ? packageName : null;
        cluster.presentationClass = show ? className : null;
    }

    /** What the cluster does when the driver changes whether the map is shown on it: store it and tell the app. */
    public static void changeShowPresentationOption(int option) {
        cluster.presentationOption = option;
        IInteractionCallback cb = cluster.interactionCallback;
        if (cb != null) {
            cb.onShowPresentationOptionChanged(option);
        }
    }

    @Override
    public void connect() {
        // Calls the watcher at once on the caller's thread; with no watcher registered nothing
        // happens.
        if (watcher != null) {
            watcher.onConnected();
        }
    }

    @Override
    public void disconnect() {
        if (watcher != null) {
            watcher.onDisConnected();
        }
    }

    @Override
    public void registerConnectWatcher(IConnectWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void unregisterConnectWatcher() {
        this.watcher = null;
    }

    public interface IInteractionCallback {
        void onShowPresentationOptionChanged(int option);
    }

    /** The cluster's state as last set by the app. */
    public static class Cluster implements INaviInteraction, IDimMenuInteraction {
        public volatile INavigationInteractionCallback navigationCallback;
        volatile IInteractionCallback interactionCallback;
        public volatile int presentationOption;
        public volatile String presentationPackage;
        public volatile String presentationClass;
        public volatile int naviMode;
        public volatile String reachedDestination;
        public volatile int muteState;
        public volatile IHighwayExitInfo highwayExitInfo;
        public volatile ILaneInfo[] laneInfo;
        public volatile IServiceArea serviceArea;
        public volatile IRoadCamera roadCamera;
        public volatile boolean turnByTurn;
        /** The last list of each address type (1 favourites, 2 history, 3 destination...), as the cluster shows them. */
        public final Map<Integer, List<IAddress>> addressesByType = new ConcurrentHashMap<>();
        public volatile String searchKeyword;
        public volatile INavigationInfo navigationInfo;
        public volatile int navigationStatus;
        public volatile int dayNightMode;
        public volatile Bundle extensionInfo;
        public volatile int turnArrow;
        public volatile int distanceToNextGuidancePoint;
        public volatile int driveDirection;
        public volatile int eta;
        public volatile int distanceToDestination;
        public volatile String nextGuidancePointName;

        @Override
        public void registerNavigationInteractionCallback(INavigationInteractionCallback callback) {
            navigationCallback = callback;
        }

        @Override
        public void notifyDestinationReached(String name, int reason) {
            // The reason is dropped; only the name is kept.
            reachedDestination = name;
        }

        @Override
        public void updateMuteState(int muteState) {
            this.muteState = muteState;
        }

        @Override
        public void updateHighwayExitInfo(IHighwayExitInfo info) {
            highwayExitInfo = info;
        }

        @Override
        public void updateLaneInfo(ILaneInfo[] laneInfo) {
            this.laneInfo = laneInfo;
        }

        @Override
        public void updateServiceAreaInfo(IServiceArea info) {
            serviceArea = info;
        }

        @Override
        public void updateRoadCameraInfo(IRoadCamera info) {
            roadCamera = info;
        }

        @Override
        public void notifyTurnByTurnStarted() {
            turnByTurn = true;
        }

        @Override
        public void notifyTurnByTurnStopped() {
            turnByTurn = false;
        }

        @Override
        public void updateAddresses(int type, List<? extends IAddress> addresses) {
            // The list is copied, so later changes to the caller's list don't reach the stored
            // one, and null is kept as an empty list.
            addressesByType.put(type, addresses == null ? new ArrayList<IAddress>() : new ArrayList<IAddress>(addresses));
        }

        @Override
        public void updateSearchAddresses(int type, List<? extends IAddress> addresses, String keyword) {
            // Search results replace the plain address list of the same type.
            updateAddresses(type, addresses);
            searchKeyword = keyword;
        }

        @Override
        public void updateNavigationInfo(INavigationInfo info) {
            navigationInfo = info;
        }

        @Override
        public void notifyNavigationStatus(int status) {
            navigationStatus = status;
        }

        @Override
        public void updateDayNightMode(int mode) {
            dayNightMode = mode;
        }

        @Override
        public void updateExtensionInfo(Bundle extension) {
            extensionInfo = extension;
        }

        @Override
        public void updateTurnByTurnArrow(int arrowId) {
            turnArrow = arrowId;
        }

        @Override
        public void updateDistanceToNextGuidancePoint(int distance) {
            distanceToNextGuidancePoint = distance;
        }

        @Override
        public void updateDriveDirection(int direction) {
            driveDirection = direction;
        }

        @Override
        public void updateETA(int eta) {
            this.eta = eta;
        }

        @Override
        public void updateDistanceToDestination(int distance) {
            distanceToDestination = distance;
        }

        @Override
        public void updateNextGuidancePointName(String name) {
            nextGuidancePointName = name;
        }

        @Override
        public void switchNaviMode(int mode) {
            naviMode = mode;
        }
    }
}
