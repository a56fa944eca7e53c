/*
 * Declares an empty package-private class with no members.
 */
package jallatec.naviservice.widget;

class WidgetStub {
}
