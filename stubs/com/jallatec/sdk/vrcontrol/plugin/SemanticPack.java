// Stand-in for the car platform voice-plugin semantic result (com.jallatec.sdk.vrcontrol.plugin).
package com.jallatec.sdk.vrcontrol.plugin;

public class SemanticPack {
    private final String semantic;

    public SemanticPack(String semantic) {
        this.semantic = semantic;
    }

    public String getSemantic() {
        return semantic;
    }
}
