/*
 * Source-retained annotation with no members, discarded at compile time.
 */
package com.jallatec.sdk.defaultsetting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DefaultAppSettingObserver$AppState {

}
