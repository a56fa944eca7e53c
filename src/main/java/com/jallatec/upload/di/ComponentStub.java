/*
 * Declares an empty package-private class with no members.
 */
package com.jallatec.upload.di;

class ComponentStub {
}
