// Stand-in for the car platform OpenAPI client base (com.jallatec.sdk.openapi.JallaTecApiClient): only its ready
// callback type is used.
package com.jallatec.sdk.openapi;

public class JallaTecApiClient {
    public interface Callback {
        void onAPIReady(boolean ready);
    }
}
