// Stand-in for the car platform environment flags (com.jallatec.environment).
package com.jallatec.environment;

/**
 * Each check matches the name exactly, case included.
 */
public class EnvironmentFlags {
    private final String name;

    EnvironmentFlags(String name) {
        this.name = name;
    }

    public boolean isProduction() {
        return "production".equals(name);
    }

    public boolean isTesting() {
        return "testing".equals(name);
    }

    public boolean isStaging() {
        return "staging".equals(name);
    }

    public boolean isDevelopment() {
        return "development".equals(name);
    }
}
