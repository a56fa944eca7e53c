// Stand-in for the car platform's adapt API cluster (DIM) menu interaction (com.jallatec.xui.adaptapi.diminteraction).
package com.jallatec.xui.adaptapi.diminteraction;

public interface IDimMenuInteraction {
    void switchNaviMode(int mode);
}
