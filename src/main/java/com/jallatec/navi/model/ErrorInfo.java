/*
 * Extends ResultInfo, adding a message string beside the inherited result code.
 */
package com.jallatec.navi.model;

public interface ErrorInfo extends ResultInfo {
    String getErrorMessage();
}
