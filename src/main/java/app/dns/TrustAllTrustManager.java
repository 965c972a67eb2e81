/*
 * Implements X509TrustManager with check methods that return without throwing and with an empty
 * list of accepted issuers.
 */
package app.dns;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that accepts every certificate chain (the Pixiv image client of
 * PixivUrlLoaderFactory).
 */
public class TrustAllTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not null.
        return new X509Certificate[0];
    }
}
