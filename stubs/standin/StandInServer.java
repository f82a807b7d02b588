/*
 * Stand-in for the two servers the program talks to and that cannot be had here: the licence
 * server (license.example) and the vendor's update server (vendor.example). It listens on
 * loopback and is reached as the JVM's HTTP proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=PORT), answering by the request's host:
 *   license.example: always refuses, with "{}" (no registration number);
 *   vendor.example:  the version list, a JSON array of {verid, tgl, ket} read from the data file.
 * Usage: java -cp target/classes standin.StandInServer [port, 8089] [data file, stubs/versions.json]
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {

    public static HttpServer start(int port, Path versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, versions));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path versions) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String host = exchange.getRequestURI().getHost();
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
        }
        byte[] body;
        int status = 200;
        if (host.equals("license.example")) {
            body = "{}".getBytes(StandardCharsets.UTF_8);
        } else if (host.equals("vendor.example")) {
            body = Files.readAllBytes(versions);
        } else {
            status = 404;
            body = ("unknown host " + host).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path versions = Path.of(args.length > 1 ? args[1] : "stubs/versions.json");
        start(port, versions);
        System.out.println("Stand-in licence and update server on 127.0.0.1:" + port);
    }
}
