import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the content server: answers a request for any host with the file under its folder
 * at the request's path, or 404, on 127.0.0.1. The app keeps its URL and reaches it through the
 * JVM's proxy setting. Usage: java ContentServer PORT [FOLDER], the folder by default stubs/content.
 */
public class ContentServer {

    public static HttpServer start(int port, String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "Not found".getBytes();
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/content");
        System.out.println("Content stand-in on 127.0.0.1:" + args[0]);
    }
}
