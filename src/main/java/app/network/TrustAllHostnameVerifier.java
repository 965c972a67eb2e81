/*
 * Hostname verifier that returns true for every hostname and session.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    /**
     * The factory argument is accepted but not stored or used.
     */
    public TrustAllHostnameVerifier(PixivUrlLoaderFactory factory) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
