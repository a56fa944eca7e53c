/*
 * Declares an empty package-private class with no members.
 */
package com.autonavi.amapauto.protocol.logging;

class EmptyPlaceholder {

}
