// Stand-in for the car platform PKI (certificate) service client (com.jallatec.sdk.pki.PKIAPI). There is no car
// certificate here: the service counts as ready only when a base URL is set in the Java system property
// "jallatec.pki.baseUrl" (environment from "jallatec.pki.env", default production); TLS then uses the JVM defaults.
package com.jallatec.sdk.pki;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PKIAPI {
    private static final PKIAPI instance = new PKIAPI();

    private volatile String baseUrl;
    private volatile EnvType envType;

    public static PKIAPI getInstance() {
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        baseUrl = System.getProperty("jallatec.pki.baseUrl");
        envType = baseUrl == null ? null : new EnvType(System.getProperty("jallatec.pki.env", "production"));
        if (callback != null) {
            callback.onAPIReady(baseUrl != null);
        }
    }

    public String getBaseUrl(UrlType type) {
        return baseUrl;
    }

    public EnvType getEnvType() {
        return envType;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    public X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
