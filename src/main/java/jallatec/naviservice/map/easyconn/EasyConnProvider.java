package jallatec.naviservice.map.easyconn;

import android.content.Context;

import jallatec.naviservice.map.DefaultNaviHandler;

/**
 * Navigation handler for the "net.easyconn" package with vendor id 3. It has no SDK to start or
 * stop.
 */
public class EasyConnProvider extends DefaultNaviHandler {

    public EasyConnProvider(Context context) {
        super(context);
    }

    @Override
    public String getPackageName() {
        return "net.easyconn";
    }

    /**
     * Nothing to set up, so callers may invoke it any number of times.
     */
    @Override
    public void initSdk() {

    }

    @Override
    public void releaseSdk() {

    }

    @Override
    public int getVendorId() {
        // Same id that EasyConnFeatures reports as its map vendor.
        return 3;
    }


}
