/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jallatec.sdk.awareness;

class BaseAbilityCollectorService$1 {
}
