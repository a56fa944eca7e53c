// Stand-in for the car platform's adapt API audio-policy callback type (com.jallatec.xui.adaptapi.policy); the app
// only names it as a parameter type.
package com.jallatec.xui.adaptapi.policy;

public interface IMicStateCallback {
}
