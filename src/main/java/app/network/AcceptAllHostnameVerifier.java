/*
 * Accepts every hostname during a TLS handshake by returning true whatever host and session it is
 * given.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Holds no state, so one instance can serve any number of connections.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return true;
    }
}
