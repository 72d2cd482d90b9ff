// Replacement for the ad settings server: serves stubs/settingsserver's settings.json and game images on 127.0.0.1:18765.
package settingsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A single static JDK HTTP server on loopback serves files under root, with 404 for missing,
 * escaping or .java paths; start retries the bind every 500 ms for 240 tries.
 */
public class SettingsServer {
    public static final int PORT = 18765;
    private static HttpServer server;
    private static volatile Path root;

    /** Serves the files of dir (stubs/settingsserver from the project root), waiting while another run holds the port. */
    public static synchronized void start(String dir) throws IOException, InterruptedException {
        root = Paths.get(dir).toAbsolutePath();
        if (server != null) {
            return;
        }
        for (int tries = 1; server == null; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            } catch (BindException e) {
                if (tries == 240) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        server.createContext("/", exchange -> {
            Path base = root;
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(base) && Files.isRegularFile(file) && !file.toString().endsWith(".java");
            byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                    : file.toString().endsWith(".json") ? "application/json" : "image/png");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
