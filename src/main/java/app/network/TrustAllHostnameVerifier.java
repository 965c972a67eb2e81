package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Hostname check of the Pixiv image client: the certificate must name the host asked for, as
 * OkHttp checks it by default. DohDnsResolver only changes the address, not the host name.
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {
    public TrustAllHostnameVerifier(PixivUrlLoaderFactory factory) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
