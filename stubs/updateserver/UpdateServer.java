// Stand-in for the app's update server (its real address is outside this machine). It answers the
// update check that MainActivity.fun_chack_update POSTs (package_name, version): status "true" with
// data {version, download_link, bazaar_link, update_type} when the posted version differs from the
// latest one, status "false" when they match.
// Start: java -cp target/classes updateserver.UpdateServer PORT LATEST_VERSION [UPDATE_TYPE] [DOWNLOAD_LINK]
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class UpdateServer {

    public static HttpServer start(int port, String latestVersion, String updateType, String downloadLink) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String version = null;
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("version")) {
                    version = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            byte[] reply = answer(version, latestVersion, updateType, downloadLink).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    static String answer(String version, String latestVersion, String updateType, String downloadLink) {
        if (latestVersion.equals(version)) {
            return "{\"status\":\"false\",\"message\":\"up to date\",\"data\":\"\"}";
        }
        return "{\"status\":\"true\",\"message\":\"update available\",\"data\":{"
                + "\"version\":" + quote(latestVersion) + ",\"download_link\":" + quote(downloadLink)
                + ",\"bazaar_link\":" + quote(downloadLink) + ",\"update_type\":" + quote(updateType) + "}}";
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String updateType = args.length > 2 ? args[2] : "3";
        String downloadLink = args.length > 3 ? args[3] : "http://127.0.0.1:" + port + "/pirate.apk";
        HttpServer server = start(port, args[1], updateType, downloadLink);
        System.out.println("update server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
