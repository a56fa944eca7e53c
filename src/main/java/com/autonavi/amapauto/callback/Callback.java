/*
 * Declares a message receiver plus a string-to-string conversion hook.
 */
package com.autonavi.amapauto.callback;

public interface Callback {
   void onMessage(String message);

   String convert(String value);
}
