// Stand-in for the car platform's adapt API UI interaction (com.jallatec.xui.adaptapi.uiinteraction).
package com.jallatec.xui.adaptapi.uiinteraction;

import com.jallatec.xui.adaptapi.FunctionStatus;

public interface IUiInteraction {
    IMultiWindowManager getMultiWindowManager();

    interface IMultiWindowManager {
        boolean isInSplitScreenWindowingMode();

        String getScreenStackPackageName(int stack);

        FunctionStatus isSplitScreenModeSupported();
    }
}
