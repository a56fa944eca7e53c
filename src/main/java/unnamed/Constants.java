/*
 * Shared string defaults: the coordinate type that request coordinates are compared against, and a
 * key name.
 */
package unnamed;

public class Constants {
    public static String defaultCoordType = "GCJ02";

    public static String errorMessageKey = "errorMessageKey";
}
