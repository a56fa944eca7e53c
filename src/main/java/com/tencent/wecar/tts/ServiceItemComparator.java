/*
 * Orders ServiceItemInfo candidates so the highest sdkVersion comes first, and breaks ties by the
 * smallest priority value. compare casts both arguments and hands them to compareItems, so a list
 * holding any other type throws ClassCastException when sorted.
 */
package com.tencent.wecar.tts;

import java.util.Comparator;

class ServiceItemComparator implements Comparator {
    final ServiceItemSelector owner;

    ServiceItemComparator(ServiceItemSelector selector) {
        this.owner = selector;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((ServiceItemInfo) obj, (ServiceItemInfo) obj2);
    }

    // Higher sdkVersion first, then lower priority value first.
    public int compareItems(ServiceItemInfo serviceItemInfo, ServiceItemInfo serviceItemInfo2) {
        if (serviceItemInfo.sdkVersion > serviceItemInfo2.sdkVersion) {
            return -1;
        }
        if (serviceItemInfo.sdkVersion < serviceItemInfo2.sdkVersion) {
            return 1;
        }
        // Example: both items have sdkVersion 3 and priorities 2 and 1, so this returns 1 and the
        // priority-1 item sorts ahead.
        if (serviceItemInfo.priority > serviceItemInfo2.priority) {
            return 1;
        }
        return serviceItemInfo.priority < serviceItemInfo2.priority ? -1 : 0;
    }
}
