/*
 * Stand-in for the bank's and the shop's HTTP backends, which can't be had here.
 *
 * One loopback HTTP server (the JDK's com.sun.net.httpserver) that answers every request, whatever
 * its path or method, with the smallest well-formed success answer that the app's base response
 * types accept: the bank's (IsSuccess) and the shop's PazaramaResponse (success), with no data. It
 * holds no data of its own. Calls are told apart by the last segment of the path (the endpoint
 * name); where the app walks lists of an answer without a null check, that answer carries them
 * empty (RetrieveContentSetting: HeaderList, PaymentList, UrlList). The app reaches it through its base-URL setting, the system property
 * parakod.backend.url (ApplicationConstants); the build points that at
 * http://127.0.0.1:${parakod.backend.port}/ for tests and the start command.
 *
 *   java backend.BackendStandIn 18080     (or started in-process by app.start.StartProgram)
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BackendStandIn {

    /** The success answer, for every request. */
    public static final String SUCCESS_BODY = "{\"IsSuccess\":true,\"success\":true}";

    /** Answers that must carry more than the success flag, by endpoint name. */
    static final Map<String, String> BODIES = Map.of(
            "RetrieveContentSetting",
            "{\"IsSuccess\":true,\"success\":true,\"HeaderList\":[],\"PaymentList\":[],\"UrlList\":[]}");

    private final HttpServer server;

    /** The answer for a request path: the endpoint's own, else the success answer. */
    static String bodyFor(String path) {
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        return BODIES.getOrDefault(endpoint, SUCCESS_BODY);
    }

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the loopback address and the given port (0: any free port). */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            byte[] body = bodyFor(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new BackendStandIn(server);
    }

    /** The base URL that the app's setting should name. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn backend = start(port);
        System.out.println("backend stand-in: " + backend.url());
    }
}
