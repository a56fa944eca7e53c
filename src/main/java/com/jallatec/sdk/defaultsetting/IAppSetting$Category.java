/*
 * Source-retained marker annotation without members; it leaves nothing after compilation.
 */
package com.jallatec.sdk.defaultsetting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IAppSetting$Category {

}
