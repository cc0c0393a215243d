/*
 * Stand-in for the app's SOAP web service (reusables.asmx), which can't be had here.
 * A small socket server: JVM proxy settings send the app's requests to it, as plain HTTP
 * (POST http://host/.../reusables.asmx? with an absolute URI, or a plain path) or as HTTPS
 * through CONNECT, which it answers and then serves inside server-side TLS. ServiceState
 * answers the SOAP operations.
 *
 * The keystores beside seed.xml were made with:
 *   keytool -genkeypair -alias service -keyalg RSA -keysize 2048 -validity 36500
 *     -dname "CN=*.service.example" -ext "SAN=dns:*.service.example,dns:*.host.example"
 *     -keystore service-keystore.jks -storetype JKS -storepass changeit -keypass changeit
 *   keytool -exportcert -alias service -keystore service-keystore.jks -storepass changeit
 *     -rfc -file /tmp/service-cert.pem
 *   keytool -importcert -noprompt -alias service -file /tmp/service-cert.pem
 *     -keystore service-truststore.jks -storetype JKS -storepass changeit
 */
package stub.webservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebServiceStub {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private final int port;
    private final ServiceState state;
    private final SSLContext tls;
    private ServerSocket server;
    private Thread acceptor;
    private final List<String> hosts = Collections.synchronizedList(new ArrayList<String>());

    /** port 0 takes any free port; the keystore is service-keystore.jks beside the seed file. */
    public WebServiceStub(int port, Path seed) throws Exception {
        this.port = port;
        this.state = new ServiceState(seed);
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(seed.resolveSibling("service-keystore.jks"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, PASSWORD);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
    }

    public void start() throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptor = daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket));
                } catch (IOException closedByStop) {
                    // stop() closed the server socket
                }
            }
        });
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Closes the server socket; waits for the accept thread so that the port is free on return. */
    public void stop() throws IOException {
        server.close();
        try {
            acceptor.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The scheme and host each request was addressed to, in order: "http://host" or "https://host". */
    public List<String> hosts() {
        return hosts;
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "webservice-stub");
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(30000);
            InputStream in = s.getInputStream();
            String[] line = readLine(in).split(" ");
            if (!line[0].equals("CONNECT")) {
                hosts.add(line[1].replaceFirst("^([A-Za-z]+://[^/]*).*", "$1"));
                answer(line, in, s.getOutputStream());
                return;
            }
            readHeaders(in);
            s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            s.getOutputStream().flush();
            int colon = line[1].lastIndexOf(':');
            hosts.add("https://" + line[1].substring(0, colon));
            try (SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s,
                    line[1].substring(0, colon), Integer.parseInt(line[1].substring(colon + 1)), true)) {
                ssl.setUseClientMode(false);
                InputStream sin = ssl.getInputStream();
                answer(readLine(sin).split(" "), sin, ssl.getOutputStream());
            }
        } catch (Exception dropped) {
            // the client went away or sent something that is not HTTP
        }
    }

    /** Reads one HTTP request after its request line and writes the reply. */
    private void answer(String[] line, InputStream in, OutputStream out) throws IOException {
        Map<String, String> headers = readHeaders(in);
        String length = headers.get("content-length");
        // Only Content-Length sets the body size, unlike an HTTP/1.1 server, which must also
        // accept chunked bodies. A request sent with Transfer-Encoding: chunked and no
        // Content-Length is read here as an empty body, and its chunk bytes are left unread.
        byte[] body = new byte[length == null ? 0 : Integer.parseInt(length.trim())];
        new DataInputStream(in).readFully(body);
        String path = line[1].replaceFirst("^[A-Za-z]+://[^/]*", "");
        if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
        String status = "200 OK";
        String reply;
        if (!line[0].equals("POST") || !path.endsWith("reusables.asmx")) {
            status = "404 Not Found";
            reply = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>No service at "
                    + ServiceState.esc(line[0] + " " + line[1]) + "</faultstring></soap:Fault>");
        } else {
            try {
                reply = soap(body);
            } catch (Exception e) {
                status = "500 Internal Server Error";
                reply = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                        + ServiceState.esc(String.valueOf(e)) + "</faultstring></soap:Fault>");
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/xml; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    /** The operation is the first element in soap:Body; its leaf elements (audit model included) are the values. */
    private String soap(byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element op = firstElement(firstElement(envelope, "Body"), null);
        Map<String, String> values = new HashMap<>();
        NodeList all = op.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            if (firstElement(e, null) == null) values.put(e.getLocalName(), e.getTextContent().trim());
        }
        String name = op.getLocalName();
        return envelope("<" + name + "Response xmlns=\"http://tempuri.org/\">" + state.call(name, values)
                + "</" + name + "Response>");
    }

    private static Element firstElement(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        if (localName != null) throw new IllegalArgumentException("No " + localName + " in the SOAP envelope");
        return null;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) throw new IOException("connection closed");
            if (c != '\r') line.write(c);
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Header names in lower case. */
    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
            int colon = h.indexOf(':');
            if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        return headers;
    }

    /** Args: port [seed path, default stubs/webservice/seed.xml]. */
    public static void main(String[] args) throws Exception {
        WebServiceStub stub = new WebServiceStub(Integer.parseInt(args[0]),
                Paths.get(args.length > 1 ? args[1] : "stubs/webservice/seed.xml"));
        stub.start();
        System.out.println("Web service stand-in listening on 127.0.0.1:" + stub.getPort());
        Thread.currentThread().join();
    }
}
