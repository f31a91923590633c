// Replacement of the app's server script configuracaoking.php: it runs the SQL of each request's
// body on MariaDB and answers the rows as a JSON array of objects, each value a string or null
// ([] for a statement with no rows); an SQL error answers 500 with its message.
// Settings (system properties): configuracaoking.port (8088), configuracaoking.db
// (jdbc:mariadb://localhost:3306/kingseries), configuracaoking.user and configuracaoking.password
// (kingseries).
package configuracaoking;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class Server {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger("configuracaoking.port", 8088));
        System.out.println("configuracaoking.php at http://localhost:" + server.getAddress().getPort() + "/configuracaoking.php");
    }

    /** Serves /configuracaoking.php on the loopback address at the port (0: any free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/configuracaoking.php", exchange -> {
            String sql = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            String answer;
            try (Connection db = connect(); Statement statement = db.createStatement()) {
                answer = statement.execute(sql) ? json(statement.getResultSet()) : "[]";
            } catch (SQLException e) {
                status = 500;
                answer = e.getMessage();
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** A connection to the database of the settings. */
    public static Connection connect() throws SQLException {
        Properties login = new Properties();
        login.setProperty("user", System.getProperty("configuracaoking.user", "kingseries"));
        login.setProperty("password", System.getProperty("configuracaoking.password", "kingseries"));
        return new org.mariadb.jdbc.Driver().connect(System.getProperty("configuracaoking.db", "jdbc:mariadb://localhost:3306/kingseries"), login);
    }

    private static String json(ResultSet rows) throws SQLException {
        ResultSetMetaData columns = rows.getMetaData();
        StringBuilder out = new StringBuilder("[");
        while (rows.next()) {
            out.append(out.length() > 1 ? ",{" : "{");
            for (int c = 1; c <= columns.getColumnCount(); c++) {
                String value = rows.getString(c);
                out.append(c > 1 ? "," : "").append(quote(columns.getColumnLabel(c))).append(':')
                        .append(value == null ? "null" : quote(value));
            }
            out.append('}');
        }
        return out.append(']').toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\')
                out.append('\\').append(ch);
            else if (ch < 0x20)
                out.append(String.format("\\u%04x", (int) ch));
            else
                out.append(ch);
        }
        return out.append('"').toString();
    }
}
