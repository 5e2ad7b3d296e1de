/*
 * Stand-in for the insurer's portal that the app signs into (ABC_Web_Services, ABC_Ask_All).
 * Sign-in is plain: a captcha image of one shape (a session that was shown one must send some
 * non-empty text for it), the ID and password checked against the [users] of portal.txt, and a
 * session cookie. The data pages answer from portal.txt, filtered by the code, policy and dates
 * asked for, as HTML tables (<table id="data">, first row the headings) or a <div class="error">.
 */
package com.velvovia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class Portal implements HttpHandler {

	final Map<String, List<String[]>> data;
	/** session id -> signed-in user ("" before sign-in); captcha shown to the session */
	final Map<String, String> users = new ConcurrentHashMap<>();
	final Map<String, Boolean> captchaShown = new ConcurrentHashMap<>();
	final Random random = new Random();

	public Portal() throws IOException {
		data = StandInServer.readTables("portal.txt");
		for (List<String[]> rows : data.values()) {
			rows.remove(0); // the headings
		}
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String page = ex.getRequestURI().getPath().substring("/portal/".length());
		Map<String, String> q = params(ex.getRequestURI().getRawQuery());
		if ("POST".equals(ex.getRequestMethod())) {
			q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		}
		String session = session(ex);
		if (page.equals("captcha")) {
			captchaShown.put(session, true);
			byte[] png = captcha();
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, png.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(png);
			}
			return;
		}
		if (page.equals("login")) {
			String id = q.getOrDefault("id", ""), pass = q.getOrDefault("pass", "");
			// The captcha text is only checked for being non-empty: captcha() keeps no answer for
			// the image it draws, so any text passes.
			if (captchaShown.containsKey(session) && q.getOrDefault("captcha", "").isEmpty()) {
				StandInServer.send(ex, 200, error("Please enter the characters shown in the image"));
				return;
			}
			for (String[] u : data.get("users")) {
				if (u[0].equals(id) && u[1].equals(pass)) {
					users.put(session, id);
					StandInServer.send(ex, 200, "<html><body><p id=\"welcome\">Welcome " + u[2] + "</p></body></html>");
					return;
				}
			}
			StandInServer.send(ex, 200, error("Invalid User ID or Password"));
			return;
		}
		// Sessions live in memory with no expiry, so this message only ever means the session has
		// not signed in.
		String user = users.getOrDefault(session, "");
		if (user.isEmpty()) {
			StandInServer.send(ex, 200, error("Session expired. Please sign in again"));
			return;
		}
		List<String[]> rows = new ArrayList<>();
		String[] head;
		String code = q.getOrDefault("code", "");
		long from = day(q.getOrDefault("from", "01/01/1900")), to = day(q.getOrDefault("to", "31/12/2999"));
		if (page.equals("agents") || page.equals("agencycounts")) {
			if (!code.equals(user)) {
				StandInServer.send(ex, 200, error("Code " + code + " is not under your ID"));
				return;
			}
		} else if (!q.containsKey("pol") && !mayRead(user, code)) {
			StandInServer.send(ex, 200, error("Agency " + code + " is not under your ID"));
			return;
		}
		switch (page) {
			case "policies":
			case "lapsed":
			case "newbusiness":
				head = new String[]{"Policy No", "Name", "DOC", "Plan", "Term", "PPT", "Mode", "Premium", "Sum Assured", "FUP", "Status"};
				for (String[] p : data.get("policies")) {
					boolean in = day(p[4]) >= from && day(p[4]) <= to;
					if (p[1].equals(code) && (page.equals("lapsed") ? p[13].equals("LA") : in)) {
						rows.add(new String[]{p[0], p[2], p[4], p[5], p[6], p[7], p[8], p[9], p[10], fup(p), p[13]});
					}
				}
				break;
			case "names":
				head = new String[]{"Policy No", "Name", "FUP", "Plan", "DOC"};
				// the policies of an agency from a date, or one policy (pol) of any agency the user may read
				for (String[] p : data.get("policies")) {
					boolean asked = q.containsKey("pol") ? p[0].equals(q.get("pol")) && mayRead(user, p[1]) : p[1].equals(code);
					if (asked && day(p[4]) >= from && day(p[4]) <= to) {
						rows.add(new String[]{p[0], p[3], fup(p), p[5], p[4]});
					}
				}
				break;
			case "birthdays":
				head = new String[]{"Policy No", "Name", "Date of Birth"};
				for (String[] p : data.get("policies")) {
					if (p[1].equals(code) && !p[12].isEmpty()) {
						rows.add(new String[]{p[0], p[3], p[12]});
					}
				}
				break;
			case "fups":
				head = new String[]{"Policy No", "FUP", "Name", "Premium", "Term", "Paid On"};
				for (String[] pay : data.get("payments")) {
					String[] p = policy(pay[0]);
					if (p[1].equals(code) && day(pay[1]) >= from && day(pay[1]) <= to) {
						rows.add(new String[]{p[0], pay[2], p[2], p[9], p[6], pay[1]});
					}
				}
				break;
			case "agents":
				head = new String[]{"Agency Code", "Name", "Appointment Date", "Branch", "Club", "Date of Birth", "Policies"};
				for (String[] a : data.get("agents")) {
					if (a[2].equals(code)) {
						int n = 0;
						for (String[] p : data.get("policies")) {
							n += p[1].equals(a[0]) ? 1 : 0;
						}
						rows.add(new String[]{a[0], a[1], a[3], a[4], a[5], a[6], String.valueOf(n)});
					}
				}
				break;
			case "agencycounts":
				// per agency under the code: policies completed in the period, and of them those in force
				head = new String[]{"Agency Code", "Policies", "In Force"};
				for (String[] a : data.get("agents")) {
					String only = q.getOrDefault("agency", "");
					if (a[2].equals(code) && (only.isEmpty() || only.equals(a[0]))) {
						int n = 0, f = 0;
						for (String[] p : data.get("policies")) {
							if (p[1].equals(a[0]) && day(p[4]) >= from && day(p[4]) <= to) {
								n++;
								f += p[13].equals("IF") ? 1 : 0;
							}
						}
						rows.add(new String[]{a[0], String.valueOf(n), String.valueOf(f)});
					}
				}
				break;
			case "statement":
			case "claim":
				String[] p = policy(q.getOrDefault("pol", ""));
				if (p == null || !mayRead(user, p[1])) {
					StandInServer.send(ex, 200, error("Policy " + q.getOrDefault("pol", "") + " not found"));
					return;
				}
				boolean st = page.equals("statement");
				head = st ? new String[]{"Policy No", "Year", "Date", "Amount", "Receipt"} : new String[]{"Policy No", "Date", "Type", "Amount", "Status"};
				for (String[] r : data.get(st ? "statements" : "claims")) {
					if (r[0].equals(p[0]) && (!st || r[1].equals(q.getOrDefault("year", "")))) {
						rows.add(r);
					}
				}
				break;
			default:
				StandInServer.send(ex, 404, error("No such page"));
				return;
		}
		StringBuilder html = new StringBuilder("<html><body><table id=\"data\">\n<tr>");
		for (String h : head) {
			html.append("<th>").append(h).append("</th>");
		}
		html.append("</tr>\n");
		for (String[] r : rows) {
			html.append("<tr>");
			for (String c : r) {
				html.append("<td>").append(c).append("</td>");
			}
			html.append("</tr>\n");
		}
		StandInServer.send(ex, 200, html.append("</table></body></html>").toString());
	}

	/** An agency's own ID, or the CLIA/DO the agency works under */
	boolean mayRead(String user, String code) {
		if (user.equals(code)) {
			return true;
		}
		for (String[] a : data.get("agents")) {
			if (a[0].equals(code) && a[2].equals(user)) {
				return true;
			}
		}
		return false;
	}

	String[] policy(String polNo) {
		for (String[] p : data.get("policies")) {
			if (p[0].equals(polNo)) {
				return p;
			}
		}
		return null;
	}

	/** the FUP after the latest payment, else the policy's own */
	String fup(String[] p) {
		String f = p[11];
		for (String[] pay : data.get("payments")) {
			if (pay[0].equals(p[0])) {
				f = pay[2];
			}
		}
		return f;
	}

	static String error(String text) {
		return "<html><body><div class=\"error\">" + text + "</div></body></html>";
	}

	/** dd/MM/yyyy as yyyyMMdd; blank as 0 */
	static long day(String d) {
		String[] p = d.trim().split("/");
		return p.length < 3 ? 0 : Long.parseLong(p[2] + p[1] + p[0]);
	}

	String session(HttpExchange ex) {
		String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
		for (String c : cookie.split(";\\s*")) {
			if (c.startsWith("PSESSION=") && users.containsKey(c.substring(9))) {
				return c.substring(9);
			}
		}
		// A missing or unknown PSESSION cookie always starts a new, signed-out session rather than
		// being refused.
		String id = UUID.randomUUID().toString();
		users.put(id, "");
		ex.getResponseHeaders().add("Set-Cookie", "PSESSION=" + id + "; Path=/portal");
		return id;
	}

	/** one filled circle in a random colour */
	byte[] captcha() throws IOException {
		BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 120, 40);
		g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
		g.fillOval(40 + random.nextInt(40), 5, 30, 30);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static Map<String, String> params(String query) {
		Map<String, String> m = new HashMap<>();
		if (query != null) {
			for (String kv : query.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) {
					m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return m;
	}
}
