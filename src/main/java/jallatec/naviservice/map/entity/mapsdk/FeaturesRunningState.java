/*
 * Wraps one int as a MapFeatureParam so it can be sent as a feature request, with null extras and
 * a zero timeout.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.request.MapFeatureParam;

public class FeaturesRunningState implements MapFeatureParam {
    int canRunState;

    public FeaturesRunningState(int canRunState) {
        this.canRunState = canRunState;
    }

    @Override
    public int getFeatureId() {
        // The canRunState passed to the constructor is what callers receive as the feature id,
        // returned without any check.
        return canRunState;
    }

    @Override
    public String toString() {
        return "MapSDKFeaturesRunningState{" +
                "mCanRunState=" + canRunState +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }
}
