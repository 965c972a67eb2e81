/*
 * Serves every remote host a test reaches by acting as the JVM's HTTP proxy on a loopback port.
 * The constructor loads the keystore, points default trust at it, routes all URIs to its server
 * socket and starts an accept loop with one thread per connection. serve reads one request head,
 * opens a TLS tunnel first when the request was CONNECT, records the request and returns the fixed
 * reply. close puts back the selector captured at construction and clears the trust properties and
 * both service statics, so it belongs in try-with-resources.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import app.search.picture.core.net.api.PixivClient;
import okhttp3.HttpUrl;

/**
 * The outside sites of a test, served on 127.0.0.1: the JVM's default proxy selector (which every
 * OkHttp client the app builds reads) sends each request here. A CONNECT is answered and the tunnel
 * is served over TLS with local-sites.p12 (a certificate for lorbedex.re, iqdb.org, lab.zuimeia.com
 * and app-api.pixiv.net, trusted while the test runs). Every request is answered with the one reply and
 * recorded as "METHOD url" with its body and its Authorization header ("" without one).
 */
public final class LocalSites implements AutoCloseable {

    /**
     * Each served request adds one entry to each list; the lists are synchronized because every
     * connection is served on its own thread.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    public final List<String> authorizations = Collections.synchronizedList(new ArrayList<>());

    /**
     * Encoded once as UTF-8, so Content-Length counts bytes: a reply of é is 2 bytes, not 1
     * character.
     */
    private final byte[] reply;
    private final ServerSocket server;
    private final SSLContext tls;
    private final ProxySelector previous = ProxySelector.getDefault();

    public LocalSites(String reply) throws Exception {
        this.reply = reply.getBytes("UTF-8");
        File keyStore = new File(LocalSites.class.getClassLoader().getResource("local-sites.p12").toURI());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // Pointing default trust at the same store makes clients in the test accept the
        // certificate this server presents.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // Port 0 picks any free port and 50 is the backlog; the socket is bound to loopback only.
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress());
        // Every URI, plain HTTP included, is routed to the local server, and connection failures
        // are ignored.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        ServiceFactory.service = null;
        PixivClient.service = null;
        // The accept loop starts one new thread per connection; accept throws once close shuts the
        // socket, and that ends the loop.
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            String[] head = readHead(plain.getInputStream());
            Socket exchange = plain;
            String url = head[0].split(" ")[1];
            if (head[0].startsWith("CONNECT ")) {
                // CONNECT example.org:443 HTTP/1.1 gives the host example.org.
                String host = url.replace(":443", "");
                // The 200 must be sent before the handshake, because the client starts TLS only
                // after the tunnel is confirmed.
                plain.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes("UTF-8"));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory()
                        .createSocket(plain, host, plain.getPort(), true);
                secure.setUseClientMode(false);
                exchange = secure;
                head = readHead(secure.getInputStream());
                url = "https://" + host + head[0].split(" ")[1];
            }
            // Entries are recorded before the reply is written, so the lists are filled by the
            // time the client sees the response.
            requests.add(head[0].split(" ")[0] + " " + url);
            authorizations.add(head[2]);
            // ISO-8859-1 maps each byte to one char, so binary bodies survive the conversion.
            bodies.add(new String(readBody(exchange.getInputStream(), Integer.parseInt(head[1])), "ISO-8859-1"));
            OutputStream out = exchange.getOutputStream();
            // Connection: close, together with closing the exchange, allows one request per
            // connection; the client must open another for the next request.
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + reply.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes("UTF-8"));
            out.write(reply);
            out.flush();
            exchange.close();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The request line, the Content-Length ("0" without one) and the Authorization header ("" without one). */
    private static String[] readHead(InputStream in) throws IOException {
        // Reads byte by byte so nothing past the blank line is consumed: the body, or the TLS
        // handshake after CONNECT, stays in the stream.
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        String first = null;
        String length = "0";
        String authorization = "";
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\r') continue;
            if (b != '\n') {
                line.write(b);
                continue;
            }
            String text = line.toString("UTF-8");
            line.reset();
            if (text.isEmpty()) break;
            // Header names match in any case. 15 and 14 are the lengths of content-length: and
            // authorization:, so Authorization: Bearer x yields Bearer x.
            if (first == null) first = text;
            else if (text.toLowerCase().startsWith("content-length:")) length = text.substring(15).trim();
            else if (text.toLowerCase().startsWith("authorization:")) authorization = text.substring(14).trim();
        }
        return new String[]{first, length, authorization};
    }

    private static byte[] readBody(InputStream in, int length) throws IOException {
        byte[] body = new byte[length];
        int read = 0;
        // read may return fewer bytes than asked for, so this loops; if the stream ends early, the
        // rest of the array stays zero.
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n == -1) break;
            read += n;
        }
        return body;
    }

    /** The url of the first GET whose url starts with the prefix; the test fails without one. */
    public HttpUrl sent(String prefix) {
        for (String request : requests) {
            if (request.startsWith("GET " + prefix)) return HttpUrl.get(request.substring(4));
        }
        throw new AssertionError(requests.toString());
    }

    @Override
    public void close() throws IOException {
        // Restores the proxy first, then clears the trust properties and the service statics;
        // closing the server last makes the accept loop return.
        ProxySelector.setDefault(previous);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        ServiceFactory.service = null;
        PixivClient.service = null;
        server.close();
    }
}
