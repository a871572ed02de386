// Stands in for the app's results server (main._site, http://results-feed.example/data/)
// for tests and the local start: serves the data folder's files and runs chat SQL on H2, with the
// values p1, p2, ... bound to the SQL's ? marks.
package resultsfeed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ResultsServer {
    private static final AtomicInteger DBS = new AtomicInteger();

    public static HttpServer start(int port, File folder) throws Exception {
        String url = "jdbc:h2:mem:results" + DBS.incrementAndGet()
                + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1";
        String schema;
        try (InputStream in = ResultsServer.class.getResourceAsStream("schema.sql")) {
            if (in == null) throw new IllegalStateException("schema.sql not on the classpath");
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement()) {
            for (String sql : schema.split(";\\s*(\\r?\\n|$)"))
                if (!sql.isBlank()) st.execute(sql);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "results-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex, folder, url);
            } catch (Exception e) {
                send(ex, 500, String.valueOf(e));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "stubs/resultsfeed/data");
        HttpServer server = start(port, folder);
        System.out.println("Results server listening on 127.0.0.1:" + server.getAddress().getPort()
                + " (proxy for http://results-feed.example/data/), data " + folder.getAbsolutePath());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex, File folder, String url) throws Exception {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = query(uri.getRawQuery());
        switch (name) {
            case "api.php" -> sendFile(ex, folder, "api");
            case "read.php" -> sendFile(ex, folder, q.getOrDefault("name", ""));
            case "list.php" -> {
                String[] names = folder.list((d, n) -> new File(d, n).isFile());
                if (names == null) names = new String[0];
                Arrays.sort(names);
                send(ex, 200, String.join("\n", names));
            }
            case "" -> {
                if (!path.endsWith("/") || !q.containsKey("q")) { send(ex, 404, "not found"); return; }
                String body;
                try (Connection c = DriverManager.getConnection(url); PreparedStatement st = c.prepareStatement(q.get("q"))) {
                    for (int i = 1; q.containsKey("p" + i); i++) st.setString(i, q.get("p" + i));
                    body = st.execute() ? json(st.getResultSet()) : "[]";
                } catch (SQLException e) {
                    send(ex, 500, e.getMessage());
                    return;
                }
                send(ex, 200, body);
            }
            default -> send(ex, 404, "not found");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void sendFile(HttpExchange ex, File folder, String name) throws Exception {
        File f = new File(folder, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !f.isFile())
            send(ex, 404, "not found");
        else
            send(ex, 200, Files.readString(f.toPath(), StandardCharsets.UTF_8));
    }

    private static String json(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        StringBuilder sb = new StringBuilder("[");
        while (rs.next()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('{');
            for (int i = 1; i <= md.getColumnCount(); i++) {
                if (i > 1) sb.append(',');
                sb.append(str(md.getColumnLabel(i).toLowerCase())).append(':');
                Object v = rs.getObject(i);
                if (v == null) sb.append("null");
                else if (v instanceof java.math.BigDecimal b) sb.append(b.toPlainString());
                else if (v instanceof Number || v instanceof Boolean) sb.append(v);
                else sb.append(str(v.toString()));
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
                }
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String body) {
        try {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
        } catch (Exception ignored) {
            // headers already sent or client gone
        }
        ex.close();
    }
}
