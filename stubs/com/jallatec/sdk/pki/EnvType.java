// Stand-in for the car platform PKI environment type (com.jallatec.sdk.pki); the app only reads its value.
package com.jallatec.sdk.pki;

public class EnvType {
    private final String value;

    EnvType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
