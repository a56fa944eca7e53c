// Stand-in for the car platform EAS SDK service kinds (com.jallatec.eas.framework.sdk.common.internal).
package com.jallatec.eas.framework.sdk.common.internal;

public enum ServiceType {
    OpenAPI, EASFramework
}
