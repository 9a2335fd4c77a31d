/*
 * Stand-in for the vendor's servers that the app calls: its SOAP services (repairs, requests,
 * feedback, dealer and service-center locators) and the web pages it fetches. They can't be had
 * here, so this one small HTTP server answers them on 127.0.0.1 from the data files beside it.
 *
 * It is a JUnit rule: a test class declares `@Rule public final VendorServer server = new
 * VendorServer();` and gets a running server for each test. The app's URLs stay as written: the
 * rule points the JVM's http.proxyHost/http.proxyPort at this server, so every request line
 * carries the full URL and the services are told apart by host and path. Nothing connects to the
 * addresses the code names.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.rules.ExternalResource;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class VendorServer extends ExternalResource {

    /** Answers one SOAP method: a String, null, a List (an array) or a Map (a structure). */
    public interface SoapService {
        Object answer(String method, Map<String, String> params);
    }

    /** Answers a GET for a page; null means 404. */
    public interface PageService {
        String page(URI url);
    }

    /** One request received, for tests to read back. */
    public static class Call {
        public final String url;
        public final String method;
        public final Map<String, String> params;

        Call(String url, String method, Map<String, String> params) {
            this.url = url;
            this.method = method;
            this.params = params;
        }
    }

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private HttpServer http;
    private final Map<String, SoapService> soap = new HashMap<>();
    private final Map<String, PageService> pages = new HashMap<>();
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    /** Before each test: starts the stand-in with all its services and routes the JVM's HTTP through it. */
    @Override
    protected void before() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        // Each service registers the hosts and paths it answers.
        Locators.register(this);
        Repairs.register(this);
        Pages.register(this);
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    @Override
    protected void after() {
        stop();
    }

    /** Stops answering; the proxy setting stays, so calls now fail as they would offline. */
    public void stop() {
        http.stop(0);
    }

    public void soap(String hostAndPath, SoapService service) {
        soap.put(hostAndPath, service);
    }

    public void page(String hostAndPath, PageService service) {
        pages.put(hostAndPath, service);
    }

    /** The rows of a data file in stubs/server/data, split at commas; blank and # lines skipped. */
    static List<String[]> rows(String file, int fields) {
        try {
            List<String[]> rows = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get("stubs/server/data", file), StandardCharsets.UTF_8)) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(",", fields));
                }
            }
            return rows;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The calls received for one method, oldest first. */
    public List<Call> calls(String method) {
        List<Call> found = new ArrayList<>();
        synchronized (calls) {
            for (Call call : calls) {
                if (call.method.equals(method)) {
                    found.add(call);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI url = exchange.getRequestURI();
            String key = url.getHost() + (url.getPort() == -1 ? "" : ":" + url.getPort()) + url.getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if ("POST".equals(exchange.getRequestMethod()) && soap.containsKey(key)) {
                answerSoap(exchange, url, soap.get(key), body);
            } else if ("GET".equals(exchange.getRequestMethod()) && pages.containsKey(key)) {
                calls.add(new Call(url.toString(), "GET", Collections.emptyMap()));
                String page = pages.get(key).page(url);
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? "Not found" : page);
            } else {
                send(exchange, 404, "text/plain", "No such service: " + url);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void answerSoap(HttpExchange exchange, URI url, SoapService service, byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder()
                .parse(new InputSource(new StringReader(new String(body, StandardCharsets.UTF_8))))
                .getDocumentElement();
        Element request = element(envelope.getElementsByTagNameNS(ENV, "Body").item(0).getFirstChild());
        Map<String, String> params = new LinkedHashMap<>();
        for (Element p = element(request.getFirstChild()); p != null; p = element(p.getNextSibling())) {
            boolean nil = "true".equals(p.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
            params.put(p.getLocalName(), nil ? null : p.getTextContent());
        }
        String method = request.getLocalName();
        calls.add(new Call(url.toString(), method, params));
        Object result = service.answer(method, params);
        String ns = request.getNamespaceURI() == null ? "" : request.getNamespaceURI();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"")
                .append(" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"")
                .append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soap:Body>")
                .append("<").append(method).append("Response xmlns=\"").append(escape(ns)).append("\">");
        value(xml, method + "Result", result);
        xml.append("</").append(method).append("Response></soap:Body></soap:Envelope>");
        send(exchange, 200, "text/xml; charset=utf-8", xml.toString());
    }

    private static void value(StringBuilder xml, String name, Object value) {
        if (value == null) {
            xml.append("<").append(name).append(" xsi:nil=\"true\"/>");
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            xml.append("<").append(name).append(" soapenc:arrayType=\"xsd:anyType[").append(items.size()).append("]\">");
            for (Object item : items) {
                value(xml, "item", item);
            }
            xml.append("</").append(name).append(">");
        } else if (value instanceof Map) {
            xml.append("<").append(name).append(">");
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                value(xml, field.getKey().toString(), field.getValue());
            }
            xml.append("</").append(name).append(">");
        } else {
            xml.append("<").append(name).append(">").append(escape(value.toString())).append("</").append(name).append(">");
        }
    }

    /** The first element at or after this node among its siblings, or null. */
    private static Element element(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
