/*
 * Two public port-number arrays of six entries each. Being arrays, their elements stay writable
 * even though the references are final.
 */
package com.baidu.navisdk.hudsdk;

public class MessageCodes {
    public static final int[] PRIMARY_PORTS = {9394, 54321, 54322, 54323, 54324, 54325};
    public static final int[] SECONDARY_PORTS = {9293, 54326, 54327, 54328, 54329, 54330};
}
