// Stand-in for the spreadsheet scripts that the app calls (web-app scripts over a sheet), which
// can't be reached from here: a small HTTP server on a loopback port over a folder of sheets, one
// tab-separated file a script id (<id>.tsv, header row first).
// GET <id>/exec answers the sheet's rows as a JSON array of objects keyed by the header;
// POST <id>/exec with action=addItem appends the posted fields as a row; an unknown sheet is 404;
// any other file in the folder is served as it is.
package sheetscript;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SheetScriptServer {
    private final File folder;
    private final HttpServer server;

    /** Port 0 takes any free port. */
    public SheetScriptServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address of the scripts, for GVariable.url_script. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body;
        try {
            if (path.endsWith("/exec")) {
                File sheet = new File(folder, path.substring(0, path.length() - 5) + ".tsv");
                if (!sheet.isFile()) {
                    status = 404;
                    body = "Script not found".getBytes(StandardCharsets.UTF_8);
                } else if (exchange.getRequestMethod().equals("POST")) {
                    Map<String, String> fields = parseForm(new String(
                            exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    if ("addItem".equals(fields.get("action"))) {
                        appendRow(sheet, fields);
                        body = "Success".getBytes(StandardCharsets.UTF_8);
                    } else {
                        status = 400;
                        body = "Unknown action".getBytes(StandardCharsets.UTF_8);
                    }
                } else {
                    body = readRows(sheet).toString().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                }
            } else if (new File(folder, path).isFile()) {
                body = Files.readAllBytes(new File(folder, path).toPath());
            } else {
                status = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            status = 500;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JSONArray readRows(File sheet) throws IOException, JSONException {
        List<String> lines = Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split("\t", -1);
        JSONArray rows = new JSONArray();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            JSONObject row = new JSONObject();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? unescape(cells[i]) : "");
            }
            rows.put(row);
        }
        return rows;
    }

    /** The fields go into the header's columns; a field with no column is not kept. */
    private static void appendRow(File sheet, Map<String, String> fields) throws IOException {
        String header = Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8).get(0);
        StringBuilder row = new StringBuilder();
        for (String column : header.split("\t", -1)) {
            if (row.length() > 0) {
                row.append('\t');
            }
            row.append(escape(fields.getOrDefault(column, "")));
        }
        Files.write(sheet.toPath(), (row + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
    }

    /** A cell keeps its tabs, line breaks and backslashes as \t, \n and \\. */
    private static String escape(String cell) {
        return cell.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
    }

    private static String unescape(String cell) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < cell.length(); i++) {
            char c = cell.charAt(i);
            if (c == '\\' && i + 1 < cell.length()) {
                char next = cell.charAt(++i);
                out.append(next == 't' ? '\t' : next == 'n' ? '\n' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
