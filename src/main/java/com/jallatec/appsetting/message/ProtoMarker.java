/*
 * Declares an empty interface, with no methods, in the message package.
 */
package com.jallatec.appsetting.message;

public interface ProtoMarker {
}
