/*
 * Declares an empty package-private class with no fields or methods.
 */
package jallatec.naviservice.util;

class PlaceholderHolder {
}
