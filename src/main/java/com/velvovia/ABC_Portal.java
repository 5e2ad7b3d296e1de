/*
 * Talks to the insurer's portal and delivers what it finds. A task calls Run (by request code) or
 * Ask on its worker thread. There SignIn posts the login form, Rows reads a data table, and each
 * fetch writes SQLite rows, posts the screen's runnables to read X values, or leaves Img, Msg,
 * Update and Full behind. Finish must follow on the UI thread; it turns those fields into
 * reflective calls to the screen's public static callbacks. Cookies in the client tie the captcha
 * image, the sign-in and the data pages to one session.
 */
package com.velvovia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The insurer's portal, shared by ABC_Web_Services and ABC_Ask_All: one HTTP client that keeps
 * the session, the sign-in, the data pages (addresses from AgentUtils.U, read with jsoup), what
 * each request code fetches and stores, and the hand-over to the screen's own public static
 * callbacks. Work runs in Run on the task's thread; Finish runs on the UI thread afterwards.
 */
public class ABC_Portal {

	// the lines of UrlVals.txt (AgentUtils.U)
	static final int CAPTCHA=0, LOGIN=1, POLICIES=2, FUPS=3, BIRTHDAYS=4, NAMES=5, LAPSED=6, NB=7, AGENTS=8, COUNTS=9, STATEMENT=10, CLAIM=11;

	/**
	 * ABC_Web_Services always passes a null client, so all its requests share these cookies. An
	 * image fetched for AGTFUP1 and a later task's AGTFUP3 sign-in thus stay in one session.
	 */
	static DefaultHttpClient Shared = new DefaultHttpClient();

	final Context Con;
	final DefaultHttpClient Client;
	Class<?> Screen;
	String Msg = "";		// shown to the user at the end (a refusal, a statement...)
	Bitmap Img;				// a captcha image for the screen
	String CaptchaType = "";	// with it, the step the screen's dialog continues from
	String Update = "";		// the DataUpdates type to run at the end
	boolean Full;			// ConuntFULL at the end
	boolean Asked;			// the ABC_Ask_All route: its images go to CAP_IMG / CAP_IMG2

	ABC_Portal(Context con, DefaultHttpClient client) {
		Con = con;
		Client = client == null ? Shared : client;
		// X.OnlineServicePage names the screen; a screen that does not set it (or names a class
		// that does not exist) is the one that started the request
		try {
			Screen = Class.forName("com.velvovia." + X.OnlineServicePage);
		} catch (ClassNotFoundException e) {
			Screen = null;
		}
		// A class that exists is still dropped unless Con is an instance of it, so a value of
		// X.OnlineServicePage left by another screen cannot send callbacks to the wrong class.
		if (Screen == null || !Screen.isInstance(con)) {
			Screen = con.getClass();
		}
	}

	/** A request of ABC_Web_Services. Flag "Y" starts the flows that have a captcha with one. */
	void Run(String code, String flag, boolean dated) {
		try {
			// The captcha branches are tested first. With flag Y and a screen that has a Captcha
			// method, AGTFUP_New1 only fetches an image typed AGTFUP1; without them it falls
			// through to the plain sign-in further down.
			if (code.equals("AGTFUP_New1") && flag.equals("Y") && Has("Captcha")) {
				Captcha("AGTFUP1");
			} else if ((code.equals("DO_Agt_List") || code.equals("DO_Agt_Birth")) && flag.equals("Y") && Has("Captcha")) {
				Captcha("AFPW1");
			} else if (code.equals("AGTFUP2") || code.equals("AFPW2")) {
				Captcha(code.replace("2", "1"));
			} else if (code.equals("AGTFUP3") || code.equals("AFPW3")) {
				if (SignIn(X.A_C, X.A_P, X.CaptchaCode)) { Fups(X.A_C, code); }
			} else if (code.equals("DO_Agt_List") || code.equals("DO_Agt_Birth")) {
				// Flag N signs in with the captcha typed into X.CaptchaCode. Any other flag,
				// including Y on a screen without Captcha, signs in afresh.
				if (SignIn(X.D_C, X.D_P, flag.equals("N") ? X.CaptchaCode : null)) { Agents(); }
			} else if (code.equals("AGTFUP_New1")) {
				if (SignIn(X.A_C, X.A_P, null)) { Fups(X.A_C, "AGTFUP3"); }
			} else if (code.equals("CLIA_Agt_FUPPol")) {
				if (SignIn(X.C_C, X.C_P, null)) { Fups(X.A_C, "CLIA_Agt_Tol_FUP3"); }
			} else if (code.equals("TolPol") || code.equals("AGTPOL") || code.equals("AGTLSD") || code.equals("NBNEW")) {
				if (SignIn(X.A_C, X.A_P, null)) { Policies(code, dated); }
			} else if (code.equals("AGTNAME") || code.equals("AGTNAMEOLS") || code.equals("FULLNAMEUPDATIONS")) {
				if (SignIn(X.A_C, X.A_P, null)) { Names(code); }
			} else if (code.equals("AGTBD")) {
				if (SignIn(X.A_C, X.A_P, null)) { Birthdays(); }
			} else if (code.equals("DO_Agt_Tol_Pol")) {
				if (SignIn(X.D_C, X.D_P, null)) { Counts(); }
			} else if (code.equals("DO_Agt_full")) {
				if (SignIn(X.D_C, X.D_P, null)) { Details(); }
			} else if (code.equals("DO_ST") || code.equals("DO_C")) {
				if (SignIn(X.D_C, X.D_P, null)) { Policy(code.equals("DO_ST")); }
			}
		} catch (Exception e) {
			e.printStackTrace();
			Msg = "Portal not reachable. Try Again..";
		}
	}

	/** A request of ABC_Ask_All: step 1 (or none) and 2 give images, step 3 fetches the FUPs */
	void Ask(String type, String code, String pass) {
		// Marks the ABC_Ask_All route, so Finish sends images to CAP_IMG or CAP_IMG2 instead of
		// Captcha.
		Asked = true;
		try {
			// A null type counts as step 1 and is stored as AFPW1. AGTFUP2 ends in 2, so its image
			// goes to CAP_IMG2.
			if (type == null || type.endsWith("1") || type.endsWith("2")) {
				Img = Image();
				CaptchaType = type == null ? "AFPW1" : type;
			} else if (type.endsWith("3") && SignIn(code, pass.equals("") ? X.A_P : pass, Common.CC)) {
				Fups(code, "AFPW3");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Msg = "Portal not reachable. Try Again..";
		}
	}

	/** UI thread: hands the result to the screen */
	void Finish() {
		// At most one image callback runs, then DataUpdates, ConuntFULL and the message, in that
		// order. Call skips any callback the screen lacks.
		if (Img != null && Asked && CaptchaType.endsWith("2")) {
			Call("CAP_IMG2", new Class<?>[]{Bitmap.class}, Img);
		} else if (Img != null && Asked) {
			Call("CAP_IMG", new Class<?>[]{Bitmap.class, Context.class, String.class, String.class}, Img, Con, CaptchaType, X.A_C);
		} else if (Img != null) {
			Call("Captcha", new Class<?>[]{Bitmap.class, String.class, Context.class}, Img, CaptchaType, Con);
		}
		if (!Update.equals("")) {
			Call("DataUpdates", new Class<?>[]{String.class}, Update);
		}
		if (Full) {
			Call("ConuntFULL", new Class<?>[0]);
		}
		if (!Msg.equals("")) {
			Common.massege(Msg, Con);
		}
	}

	// ---- sign-in and pages

	/** Signs in; captcha null for the flows without one (a new session). False: Msg says why. */
	boolean SignIn(String id, String pass, String captcha) throws Exception {
		// Only a sign-in without a captcha clears cookies. One with a captcha must reuse the
		// session its image was fetched in.
		if (captcha == null) {
			Client.getCookieStore().clear();
		}
		HttpPost post = new HttpPost(AgentUtils.U[LOGIN]);
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		form.add(new BasicNameValuePair("id", id));
		form.add(new BasicNameValuePair("pass", pass));
		form.add(new BasicNameValuePair("captcha", captcha == null ? "" : captcha));
		post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
		Document doc = Jsoup.parse(EntityUtils.toString(Client.execute(post).getEntity(), "UTF-8"));
		// Success is judged only by the absence of an element with class error, whose text
		// otherwise becomes Msg.
		Element error = doc.selectFirst(".error");
		if (error != null) {
			Msg = error.text();
			return false;
		}
		return true;
	}

	Bitmap Image() throws Exception {
		byte[] png = EntityUtils.toByteArray(Client.execute(new HttpGet(AgentUtils.U[CAPTCHA])).getEntity());
		// BitmapFactory returns null for bytes it cannot decode, and a null Img makes Finish skip
		// every image callback.
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	void Captcha(String type) throws Exception {
		// Cookies are cleared first, so the image starts a new session that the later captcha
		// sign-in continues.
		Client.getCookieStore().clear();
		Img = Image();
		CaptchaType = type;
	}

	/** The rows of a data page (headings left out); null when the portal refuses (Msg says why) */
	ArrayList<String[]> Rows(int page, String... params) throws Exception {
		URIBuilder uri = new URIBuilder(AgentUtils.U[page]);
		// Params come as name, value pairs: ("code", c, "from", f) adds code=c and from=f. A lone
		// trailing name is ignored, since i+1 must stay below the length.
		for (int i = 0; i + 1 < params.length; i += 2) {
			uri.addParameter(params[i], params[i + 1]);
		}
		Document doc = Jsoup.parse(EntityUtils.toString(Client.execute(new HttpGet(uri.build())).getEntity(), "UTF-8"));
		Element error = doc.selectFirst(".error");
		if (error != null) {
			Msg = error.text();
			return null;
		}
		ArrayList<String[]> rows = new ArrayList<String[]>();
		for (Element tr : doc.select("table#data tr")) {
			ArrayList<String> row = new ArrayList<String>();
			for (Element td : tr.select("td")) {
				row.add(td.text());
			}
			// A row with any th cell is treated as a heading and left out; other rows keep their
			// td texts in order.
			if (tr.select("th").isEmpty()) {
				rows.add(row.toArray(new String[0]));
			}
		}
		return rows;
	}

	// ---- what each request does

	/** policies (all, in the date range, lapsed, new since X.xDate) stored for X.A_C, then the reload */
	void Policies(String code, boolean dated) throws Exception {
		ArrayList<String[]> rows;
		// AGTLSD reads the lapsed page and NBNEW the new-business page since X.xDate. A dated
		// request uses Common.FD-TD, except AGTPOL with X.xAllData Y, which like an undated one
		// fetches all policies.
		if (code.equals("AGTLSD")) {
			rows = Rows(LAPSED, "code", X.A_C);
		} else if (code.equals("NBNEW")) {
			rows = Rows(NB, "code", X.A_C, "from", X.xDate);
		} else if (dated && !(code.equals("AGTPOL") && X.xAllData.equals("Y"))) {
			rows = Rows(POLICIES, "code", X.A_C, "from", Common.FD, "to", Common.TD);
		} else {
			rows = Rows(POLICIES, "code", X.A_C);
		}
		if (rows == null) {
			return;
		}
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		for (String[] r : rows) {
			ContentValues v = new ContentValues();
			// Cells in order are number, name, DOC, plan, term, PPT, mode, premium, SA, FUP and
			// status.
			v.put("PolNum", r[0]); v.put("DOC", r[2]); v.put("Plan", r[3]); v.put("Term", r[4]);
			v.put("PPT", r[5]); v.put("Mode", r[6]); v.put("Prem", r[7]); v.put("SA", r[8]); v.put("FUP", r[9]);
			v.put("Status", r[10]); v.put("Agent", X.A_C);
			// The code updates first and inserts only when no row matched, so each policy number
			// keeps a single row.
			if (db.update("NewPolMaster", v, "PolNum=?", new String[]{r[0]}) == 0) {
				db.insert("NewPolMaster", null, v);
			}
			// a name already stored (fetched in full or edited) stays; the list's name fills a row without one
			db.execSQL("UPDATE NewPolMaster SET CName=? WHERE PolNum=? AND TRIM(IFNULL(CName,''))=''", new String[]{r[1], r[0]});
		}
		db.close();
		Update = code.equals("AGTLSD") ? "AGTLSD" : "AGTPOL";
	}

	/** FUPs paid in Common.FD-TD for an agency into X.TDV / X.T_FUP, then DataUpdates(type) */
	void Fups(String agency, String type) throws Exception {
		ArrayList<String[]> rows = Rows(FUPS, "code", agency, "from", Common.FD, "to", Common.TD);
		if (rows == null) {
			return;
		}
		// X.TDV is cleared only after a successful fetch, so a refusal keeps the previous list.
		// Each entry keeps the first five cells.
		X.TDV.clear();
		for (String[] r : rows) {
			X.TDV.add(new String[]{r[0], r[1], r[2], r[3], r[4]});
		}
		X.T_FUP = rows.size();
		Update = type;
	}

	/** names of the policies: into their rows (CNSC) and NewPolMaster; AGTNAME only for those without one */
	void Names(String code) throws Exception {
		ArrayList<String[]> rows = code.equals("AGTNAMEOLS") ? Rows(NAMES, "code", X.A_C, "from", X.xDate) : Rows(NAMES, "code", X.A_C);
		if (rows == null) {
			return;
		}
		for (String[] r : rows) {
			// AGTNAME only fills policies listed in X.NO_Name; the other codes take every row.
			if (code.equals("AGTNAME") && !X.NO_Name.contains(r[0])) {
				continue;
			}
			Name(r[0], r[1]);
			X.V1 = r[0]; X.V2 = r[1]; X.V3 = r[2];
			// Post waits for CNSC to finish, so the next row cannot overwrite X.V1-V3 before the
			// runnable reads them.
			Post("CNSC");
		}
		Full = code.equals("AGTNAME");
	}

	void Name(String pol, String name) {
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		ContentValues v = new ContentValues();
		v.put("CName", name);
		// This only updates: a policy without a NewPolMaster row is not added.
		db.update("NewPolMaster", v, "PolNum=?", new String[]{pol});
		db.close();
	}

	/** birthdays stored on their policies, then the reload shows them */
	void Birthdays() throws Exception {
		ArrayList<String[]> rows = Rows(BIRTHDAYS, "code", X.A_C);
		if (rows == null) {
			return;
		}
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		for (String[] r : rows) {
			ContentValues v = new ContentValues();
			v.put("DOB", r[2]);
			db.update("NewPolMaster", v, "PolNum=?", new String[]{r[0]});
		}
		db.close();
		Update = "AGTPOL";
	}

	/** agents under X.D_C stored in the CLIA or DO agent table, then the agent list reloads */
	void Agents() throws Exception {
		ArrayList<String[]> rows = Rows(AGENTS, "code", X.D_C);
		if (rows == null) {
			return;
		}
		// X.XV "C" picks the CLIA table; any other value picks the DO table.
		String table = X.XV.equals("C") ? "CliaAgentMaster" : "DoAgentMaster";
		SQLiteDatabase db = V_DBAll.halper.getWritableDatabase();
		for (String[] r : rows) {
			ContentValues v = new ContentValues();
			v.put("Acode", r[0]); v.put("AName", r[1]); v.put("AAppoint", r[2]); v.put("ABranch", r[3]); v.put("AClub", r[4]);
			v.put("ADOB", r[5]); v.put("APolicy", r[6]); v.put("ADoCliaCode", X.D_C); v.put("AGen", "Y"); v.put("APass", "");
			// Rows are keyed on agent code and X.D_C together, so one agent under two codes keeps
			// two rows. Each update also resets APass to empty.
			if (db.update(table, v, "Acode=? and ADoCliaCode=?", new String[]{r[0], X.D_C}) == 0) {
				db.insert(table, null, v);
			}
		}
		db.close();
		X.A_C = X.D_C;
		Update = "AGTPOL";
	}

	/** each ticked agency's policies in Common.FD-TD: "Policy I" all of them, "Policy II" those in force */
	void Counts() throws Exception {
		for (String agency : X.TotalAgency) {
			ArrayList<String[]> rows = Rows(COUNTS, "code", X.D_C, "agency", agency, "from", Common.FD, "to", Common.TD);
			// A refusal for one agency returns at once, and the agencies after it get no counts.
			if (rows == null) {
				return;
			}
			for (String[] r : rows) {
				X.ACode = r[0];
				X.ATotalPol = r[1];
				// The same X fields carry both counts: r[1] goes through SetTotlaPOL and is
				// awaited, then r[2] goes through SetTotlaPOL_New.
				Post("SetTotlaPOL");
				X.ATotalPol = r[2];
				Post("SetTotlaPOL_New");
			}
		}
	}

	/** details of the policies without a name (X.NO_Name) into their rows */
	void Details() throws Exception {
		// The loop walks a copy, so X.NO_Name can change while posted runnables run. It makes one
		// request per policy, and a refusal stops the rest.
		for (String pol : new ArrayList<String>(X.NO_Name)) {
			ArrayList<String[]> rows = Rows(NAMES, "pol", pol);
			if (rows == null) {
				return;
			}
			for (String[] r : rows) {
				Name(r[0], r[1]);
				X.V1 = r[0]; X.V2 = r[1]; X.V3 = r[2]; X.V4 = r[3]; X.V5 = r[4];
				Post("CNSC");
			}
		}
	}

	/** the statement (X.YR) or the claims of policy X.POL, told to the user */
	void Policy(boolean statement) throws Exception {
		ArrayList<String[]> rows = statement ? Rows(STATEMENT, "pol", X.POL, "year", X.YR) : Rows(CLAIM, "pol", X.POL);
		if (rows == null) {
			return;
		}
		StringBuilder s = new StringBuilder(statement ? "Statement of " + X.POL + " for " + X.YR : "Claims of " + X.POL);
		for (String[] r : rows) {
			// Statement rows show cells 2-4 and claim rows cells 1-4, each on its own line.
			s.append("\n").append(statement ? r[2] + "  " + r[3] + "  " + r[4] : r[1] + "  " + r[2] + "  " + r[3] + "  " + r[4]);
		}
		if (rows.isEmpty()) {
			s.append("\nNo record found");
		}
		Msg = s.toString();
	}

	// ---- the screen's callbacks

	boolean Has(String method) {
		for (Method m : Screen.getMethods()) {
			if (m.getName().equals(method)) {
				return true;
			}
		}
		return false;
	}

	void Call(String method, Class<?>[] types, Object... args) {
		try {
			// invoke with a null receiver needs static callbacks. Failures other than a missing
			// method, including exceptions the callback throws, come back as a RuntimeException.
			Screen.getMethod(method, types).invoke(null, args);
		} catch (NoSuchMethodException e) {
			// this screen has no such callback
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** runs one of the screen's runnables on its xNTC and waits for it, as it reads the X fields now */
	void Post(String runnable) throws Exception {
		// The screen must declare the runnable and xNTC, the activity whose UI thread runs it, as
		// public static fields.
		final Runnable r = (Runnable) Screen.getField(runnable).get(null);
		final CountDownLatch done = new CountDownLatch(1);
		((Activity) Screen.getField("xNTC").get(null)).runOnUiThread(new Runnable() { public void run() {
			// The latch counts down in finally, so a runnable that throws still releases the
			// waiting worker.
			try { r.run(); } finally { done.countDown(); } }});
		done.await();
	}

	// ---- the date-range step of X.DatePara, X.DateParaFUP and X.DateParaNB

	static void DateRange(final Context con, final String code, final String flag) {
		View view = LayoutInflater.from(con).inflate(R.layout.dialog_nb_update, null);
		final EditText FD = (EditText) view.findViewById(R.id.et_fromdate);
		final EditText TD = (EditText) view.findViewById(R.id.et_todate);
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		FD.setText(Common.FD.equals("") ? today : Common.FD);
		TD.setText(Common.TD.equals("") ? today : Common.TD);
		X.SetAndShowDate(con, FD);
		X.SetAndShowDate(con, TD);
		new AlertDialog.Builder(con).setTitle("Date Range").setView(view).setCancelable(false)
			.setNegativeButton("Cancel", null)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() { public void onClick(DialogInterface d, int w) {
				// Common.FD and TD are saved, and Dated is set, before execute, because the task
				// reads them while it builds its page requests.
				Common.FD = FD.getText().toString();
				Common.TD = TD.getText().toString();
				ABC_Web_Services task = new ABC_Web_Services(con, code, flag);
				task.Dated = true;
				task.execute();
			}}).show();
	}
}
