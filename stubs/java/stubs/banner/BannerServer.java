/*
 * Stand-in for the banner server at GLApiService.API_URL, which can't be had here. It serves the
 * banners held in stubs/banner/banners.json and their images from the same folder; the system
 * property dokdokkids.api.url points the app at it.
 */
package stubs.banner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class BannerServer {

    private final HttpServer mServer;
    private final Path mFolder;

    /**
     * Serves POST /apis/alring/getAlringBannerList (form field "nono") with the banner list, in which
     * {base} stands for this server's own address, and GET /banner/NAME with the file NAME.
     */
    public BannerServer(int port, Path folder) throws IOException {
        mFolder = folder;
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/apis/alring/getAlringBannerList", this::serveList);
        mServer.createContext("/banner/", this::serveFile);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String base = "http://localhost:" + mServer.getAddress().getPort() + "/";
        String list = new String(Files.readAllBytes(mFolder.resolve("banners.json")), StandardCharsets.UTF_8);
        send(exchange, 200, "application/json", list.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = mFolder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server on its own: java -cp target/classes stubs.banner.BannerServer [port].
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        new BannerServer(port, Paths.get("stubs", "banner"));
        System.out.println("banner stand-in at http://localhost:" + port + "/");
    }
}
