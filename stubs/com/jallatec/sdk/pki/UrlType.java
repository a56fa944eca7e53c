// Stand-in for the car platform PKI URL kinds (com.jallatec.sdk.pki.UrlType).
package com.jallatec.sdk.pki;

public enum UrlType {
    HTTP
}
