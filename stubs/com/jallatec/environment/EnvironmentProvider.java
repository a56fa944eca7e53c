// Stand-in for the car platform environment provider (com.jallatec.environment.EnvironmentProvider). The platform
// setting is read here from the Java system property "jallatec.environment" (production, testing, staging or
// development; production when unset).
package com.jallatec.environment;

import android.content.Context;

public class EnvironmentProvider {
    public static EnvironmentProvider create(Context context) {
        return new EnvironmentProvider();
    }

    public EnvironmentFlags getEnvironment() {
        return new EnvironmentFlags(System.getProperty("jallatec.environment", "production"));
    }
}
