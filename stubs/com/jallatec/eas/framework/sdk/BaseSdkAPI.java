// Stand-in for the car platform EAS SDK public API base (com.jallatec.eas.framework.sdk.BaseSdkAPI).
package com.jallatec.eas.framework.sdk;

public abstract class BaseSdkAPI extends FrameworkApiBase {
}
