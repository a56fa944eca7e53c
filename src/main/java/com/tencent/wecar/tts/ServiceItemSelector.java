/*
 * Finds the services that answer an intent action and keeps only those whose package appears in a
 * list the caller passes in. load must run before getBest. Each load rebuilds the shared items
 * list. getBest sorts a copy with ServiceItemComparator and takes its first entry, or returns null
 * when nothing matched.
 */
package com.tencent.wecar.tts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the services that answer a TTS action in the candidate packages and picks the best:
 * highest SDK version (the package's version code), then the earliest candidate.
 */
public class ServiceItemSelector {
    private final List<ServiceItemInfo> items = new ArrayList<>();

    public void load(Context context, String action, List<String> packages) {
        // Clearing first makes a repeated load replace earlier results, and a null query result
        // leaves the list empty.
        items.clear();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentServices(new Intent(action), 0);
        if (infos == null) {
            return;
        }
        for (ResolveInfo info : infos) {
            if (info.serviceInfo == null) {
                continue;
            }
            String pkg = info.serviceInfo.packageName;
            // The list index becomes the item's priority, so earlier entries get smaller numbers.
            // For example, packages [a, b] with a service in b gives priority 1, and a package
            // absent from the list gives -1, which skips the service.
            int priority = packages.indexOf(pkg);
            if (priority < 0) {
                continue;
            }
            try {
                PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
                Intent intent = new Intent(action);
                intent.setClassName(pkg, info.serviceInfo.name);
                ServiceItemInfo item = new ServiceItemInfo(packageInfo.versionName, packageInfo.getLongVersionCode(), pkg, intent);
                item.priority = priority;
                items.add(item);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that can no longer be found at this point is skipped.
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public ServiceItemInfo getBest() {
        if (items.isEmpty()) {
            return null;
        }
        // Sorting a copy leaves items in query order.
        List<ServiceItemInfo> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new ServiceItemComparator(this));
        return sorted.get(0);
    }
}
