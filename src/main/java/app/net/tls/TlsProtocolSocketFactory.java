/*
 * Builds a TLS socket factory whose only trust manager is a TrustAllTrustManager and keeps the
 * factory of that context as the delegate. Every createSocket overload forwards its arguments to
 * the delegate unchanged, then passes the new socket through enableTls. enableTls narrows the
 * enabled protocols to TLSv1.2 and TLSv1.3 where the socket supports them. The cipher suite
 * queries go straight to the delegate, so the suites are the context's own.
 */
package app.net.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.dns.TrustAllTrustManager;

/**
 * SSL socket factory that checks certificates with TrustAllTrustManager (the platform's trust)
 * and whose sockets use TLSv1.2 and TLSv1.3 where the platform has them; used with
 * TrustAllTrustManager for the Pixiv client.
 */
public class TlsProtocolSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public TlsProtocolSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // takes the default source; server chains are judged only by the TrustAllTrustManager.
            context.init(null, new TrustManager[]{new TrustAllTrustManager()}, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // delegate is final, so the constructor must either assign it or throw; a setup
            // failure becomes unchecked instead of leaving a factory without a delegate.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Non-SSL sockets come back untouched. For example, a socket supporting TLSv1, TLSv1.1 and
     * TLSv1.2 ends up with only TLSv1.2 enabled.
     */
    public Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            for (String protocol : new String[]{"TLSv1.2", "TLSv1.3"}) {
                if (supported.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            // When neither protocol is supported, the socket keeps its own enabled protocols
            // rather than being given an empty list.
            if (!protocols.isEmpty()) {
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * This overload layers TLS over the already connected socket s; autoClose decides whether
     * closing the TLS socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
