/*
 * Stand-in for the outside servers the app talks to, for tests and the start on this machine:
 * the maker's settings server (/androidapp/?websettingfour=300), the maker's registration
 * server (always refuses) and the insurer's portal (Portal.java). Data comes from the files beside it.
 */
package com.velvovia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

	final HttpServer server;

	/** Starts the server on localhost; port 0 takes a free one. */
	public StandInServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/androidapp/", this::androidApp);
		server.createContext("/portal/", new Portal());
		server.start();
	}

	/** host:port, the value for Common.UrlAll */
	public String hostPort() {
		return "localhost:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * Only the presence of websettingfour=300 in the raw query is tested; the method and other
	 * parameters are ignored.
	 */
	void androidApp(HttpExchange ex) throws IOException {
		String query = String.valueOf(ex.getRequestURI().getRawQuery());
		if (query.contains("websettingfour=300")) {
			send(ex, 200, settingsPage());
		} else {
			// the registration server: no device is registered here
			send(ex, 403, "<html><body><p>Not Registered</p></body></html>");
		}
	}

	/** The four tables of the settings file, URLs pointed at this server. */
	String settingsPage() throws IOException {
		StringBuilder html = new StringBuilder("<html><body>\n");
		for (Map.Entry<String, List<String[]>> table : readTables("settings.txt").entrySet()) {
			html.append("<table id=\"").append(table.getKey()).append("\">\n");
			for (String[] row : table.getValue()) {
				html.append("<tr>");
				for (String cell : row) {
					html.append("<td>").append(cell.replace("{host}", hostPort())).append("</td>");
				}
				html.append("</tr>\n");
			}
			html.append("</table>\n");
		}
		return html.append("</body></html>").toString();
	}

	/** Reads "[name]" sections of tab-separated rows from a file beside this class. */
	static Map<String, List<String[]>> readTables(String file) throws IOException {
		Map<String, List<String[]>> tables = new LinkedHashMap<>();
		List<String[]> current = null;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				StandInServer.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("[")) {
					current = new ArrayList<>();
					tables.put(line.substring(1, line.indexOf(']')), current);
				} else {
					current.add(line.split("\t", -1));
				}
			}
		}
		return tables;
	}

	static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
