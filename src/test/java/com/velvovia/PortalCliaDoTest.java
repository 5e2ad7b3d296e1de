/*
 * Drives the CLIA and DO screens against StandInServer: agent lists and birthdays behind a
 * captcha, the agency FUP download, the policy list with Full, agency counts, filling policies
 * without a name, and the statement and claim queries. stored() and policies() write agencies into
 * V_DBAll and policies into V_DBMain as earlier work would have left them. pick() ticks agencies
 * in a screen's picker, and open() from PortalBase signs in with the CLIA or DO code. Results are
 * read from the shared list through rows() and agents(), or from the latest dialog through
 * message().
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** The online jobs of the CLIA and DO screens against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class PortalCliaDoTest extends PortalBase {

	/** agencies under a CLIA/DO code and their policies, as the app holds them from earlier work */
	void stored(String table, String head) {
		new V_DBAll(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = V_DBAll.halper.getWritableDatabase();
		// Both agencies are filed under the given head code, so screens signed in with that code
		// find them.
		db.execSQL("INSERT INTO " + table + " (Acode,AName,ADoCliaCode) VALUES ('AG1001','Ramesh Kumar',?),('AG1002','Sunita Rao',?)", new String[]{head, head});
		policies();
	}

	/** the agencies' policies, as their own pages stored them */
	void policies() {
		new V_DBMain(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		// Three policies belong to AG1001 and one to AG1002. Only these four columns and a fixed
		// DOC of 01/01/2018 are set.
		String[][] pols = {{"510000001", "R Sharma", "15/04/2021", "AG1001"}, {"510000002", "", "03/03/2021", "AG1001"},
			{"510000005", "P Nair", "05/02/2021", "AG1001"}, {"510000008", "", "14/02/2020", "AG1002"}};
		for (String[] p : pols) {
			db.execSQL("INSERT INTO NewPolMaster (PolNum,CName,FUP,Agent,DOC) VALUES (?,?,?,?,'01/01/2018')", p);
		}
	}

	/** ticks the named agencies in the screen's agency picker */
	void pick(Activity s, String... codes) {
		s.findViewById(R.id.btn_agtlist).performClick();
		Dialog d = dialog();
		ListView agents = d.findViewById(R.id.listAgent);
		// Rows start after the list's header views. Each row is built fresh by the adapter, and
		// its checkbox is clicked when any view in it shows one of the codes.
		for (int i = agents.getHeaderViewsCount(); i < agents.getAdapter().getCount(); i++) {
			View row = agents.getAdapter().getView(i, null, agents);
			for (String c : codes) {
				ArrayList<View> found = new ArrayList<View>();
				row.findViewsWithText(found, c, View.FIND_VIEWS_WITH_TEXT);
				if (!found.isEmpty()) {
					((CheckBox) row.findViewById(R.id.cb1)).performClick();
				}
			}
		}
		// OK applies the ticks; on the Agency FUP screen this lists the picked agency's stored
		// policies.
		d.findViewById(R.id.btn_ok).performClick();
	}

	/** CLIA page: Agent List (captcha) stores the CLIA's agencies, Agency FUP's picker lists them */
	@Test
	public void cliaAgentListThenAgencyFups() throws Exception {
		// Policies are stored before the screens open, so the picked agency already has its three
		// FUP rows to update.
		policies();
		ABC_DO_Agt_Online a = open(R.id.btn_clia, "CL500", "passcl", "Agent List");
		a.findViewById(R.id.btn_agtlist).performClick();
		captcha();
		Wait.until(() -> MyCustomAdapterAllOnlinesNew.ItmesList.size() == 2);
		// The dialog left by the agent list is closed before the next screen opens.
		dialog().dismiss();
		ABC_Clia_Agt_Fup s = open(R.id.btn_clia, "CL500", "passcl", "Agency FUP");
		pick(s, "AG1001");
		assertEquals(3, rows().size());
		s.findViewById(R.id.btn_start).performClick();
		dates("01/01/2021", "30/04/2021");
		Wait.until(() -> text(s, R.id.txt_Massege).contains("New FUP Policy :3"));
		assertTrue(text(s, R.id.txt_Massege).contains("Total FUP Policy :3"));
		assertTrue(rows().toString(), rows().toString().contains("510000001|R Sharma|15/04/2022"));
		// the same range again: the FUPs are stored, none is new
		s.findViewById(R.id.btn_start).performClick();
		dates("01/01/2021", "30/04/2021");
		Wait.until(() -> text(s, R.id.txt_Massege).contains("New FUP Policy :0"));
	}

	@Test
	public void cliaPolicyListThenFullNames() throws Exception {
		ABC_Clia_Online_Pol s = open(R.id.btn_clia, "CL500", "passcl", "Policy List");
		s.findViewById(R.id.btn_policy).performClick();
		Wait.until(() -> rows().size() == 2);
		// The first policy arrives without a name, and Full's confirmation dialog is answered with
		// button1.
		assertTrue(rows().get(0).startsWith("510000010||10/10/2021"));
		assertTrue(text(s, R.id.txt_Massege).matches("Total Policy :2\\s+Without/Short Name :1"));
		s.findViewById(R.id.btn_full).performClick();
		dialog().findViewById(R.id.button1).performClick();
		Wait.until(() -> rows().get(0).startsWith("510000010|Harish Menon|"));
	}

	@Test
	public void doAgencyCountsFillTheColumnsAndUntick() throws Exception {
		stored("DoAgentMaster", "DO900");
		ABC_DO_Agt_Data s = open(R.id.btn_do, "DO900", "passdo", "Agency Data");
		pick(s, "AG1001", "AG1002");
		// the picker opened again and closed without OK leaves the list as it was
		s.findViewById(R.id.btn_agtlist).performClick();
		dialog().findViewById(R.id.btn_close).performClick();
		((EditText) s.findViewById(R.id.txt_year)).setText("2016-2020");
		s.findViewById(R.id.btn_start).performClick();
		// the rows shown, below the header
		ListView lv = s.findViewById(R.id.lv_data);
		// Position 0 of the list is the header, so the two agencies sit at positions 1 and 2, in
		// either order.
		CeckBoxList first = (CeckBoxList) lv.getItemAtPosition(1), second = (CeckBoxList) lv.getItemAtPosition(2);
		// The wait lasts until the second row is unticked, shown by its first value turning N once
		// its counts are filled.
		Wait.until(() -> second.getVal1().equals("N"));
		CeckBoxList ramesh = first.getVal2().equals("AG1001") ? first : second;
		// AG1001: policies of 1/4/2016-31/3/2020: four, three of them in force
		assertTrue(ramesh.getVal4(), android.text.Html.fromHtml(ramesh.getVal4()).toString().equals("4"));
		assertTrue(ramesh.getVal5(), android.text.Html.fromHtml(ramesh.getVal5()).toString().equals("3"));
		// non-zero counts show green: the colour span drawn last
		android.text.Spanned count = android.text.Html.fromHtml(ramesh.getVal4());
		android.text.style.ForegroundColorSpan[] colours = count.getSpans(0, count.length(), android.text.style.ForegroundColorSpan.class);
		assertEquals(0xFF046512, colours[colours.length - 1].getForegroundColor());
	}

	@Test
	public void doFullFillsThePoliciesWithoutName() throws Exception {
		stored("DoAgentMaster", "DO900");
		ABC_DO_Agt_Full s = open(R.id.btn_do, "DO900", "passdo", "Policies Without Name");
		// Idling the main looper for a second lets the screen load its list of policies without a
		// name before the list is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Of the stored policies, only 510000002 and 510000008 have no name.
		assertEquals(2, rows().size());
		s.findViewById(R.id.btn_agtFull).performClick();
		Wait.until(() -> rows().get(1).startsWith("510000008|Dinesh Patil|14/02/2020"));
		assertTrue(rows().get(0).startsWith("510000002|Meena Iyer|03/09/2021"));
		// a row's editor saves the stored values back under the list's own columns
		ListView lv = s.findViewById(R.id.lv_data);
		// The editor opens on the first data row, just past the header views.
		lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).performClick();
		dialog().findViewById(R.id.btn_update).performClick();
		// After the update the row shows 03/03/2021, the FUP that policies() stored, in place of
		// the date Full brought.
		assertTrue(rows().get(0), rows().get(0).startsWith("510000002|Meena Iyer|03/03/2021|"));
	}

	/** after a code with agents, a code without any: the request counts none of the other code's policies */
	@Test
	public void doFullOfACodeWithoutAgents() throws Exception {
		stored("DoAgentMaster", "DO900");
		open(R.id.btn_do, "DO900", "passdo", "Policies Without Name");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// CL500 has no agencies in DoAgentMaster, so its request must count none of the DO900
		// policies listed by the first screen.
		ABC_DO_Agt_Full o = open(R.id.btn_do, "CL500", "passcl", "Policies Without Name");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		o.findViewById(R.id.btn_agtFull).performClick();
		assertEquals("Without Name :0", text(o, R.id.txt_Massege).trim());
	}

	/**
	 * Lists each agent row as its code, fourth value and seventh value, with each row ended by a
	 * semicolon.
	 */
	String agents() {
		StringBuilder b = new StringBuilder();
		for (ABC_ListView_Temp_Items r : MyCustomAdapterAllOnlinesNew.ItmesList) {
			b.append(r.getVal2()).append('|').append(r.getVal4()).append('|').append(r.getVal7()).append(';');
		}
		return b.toString();
	}

	/** Agent List and Agent Birthday: captcha, then the agents under the DO code stored and listed */
	@Test
	public void doAgentListAndBirthdaysWithCaptcha() throws Exception {
		// Each job pairs a screen label with its button id as a string, which is parsed back for
		// the click.
		for (String[] job : new String[][]{{"Agent List", "" + R.id.btn_agtlist}, {"Agent Birthday", "" + R.id.btn_agtbirth}}) {
			ABC_DO_Agt_Online s = open(R.id.btn_do, "DO900", "passdo", job[0]);
			s.findViewById(Integer.parseInt(job[1])).performClick();
			captcha();
			Wait.until(() -> MyCustomAdapterAllOnlinesNew.ItmesList.size() == 2);
			// Both jobs give the same two agents, each with the same two dates.
			assertEquals("AG1001|12/06/2009|05/03/1975;AG1002|01/02/2015|21/11/1982;", agents());
			dialog().dismiss();
		}
	}

	@Test
	public void doStatementAndClaimOfAPolicy() throws Exception {
		ABC_DO_Services s = open(R.id.btn_do, "DO900", "passdo", "Statement");
		s.findViewById(R.id.btn_start).performClick();
		// Start with no policy number gives a prompt message.
		assertEquals("Please Enter Policy Number..", message());
		((EditText) s.findViewById(R.id.txt_PolNo)).setText("510000001");
		((EditText) s.findViewById(R.id.txt_Year)).setText("2021-2022");
		s.findViewById(R.id.btn_start).performClick();
		// The statement message names the policy and the first year of txt_Year.
		Wait.until(() -> message().startsWith("Statement of 510000001 for 2021"));
		assertTrue(message().contains("10/04/2021  12500  R-90457"));
		ABC_DO_Services c = open(R.id.btn_do, "DO900", "passdo", "Claim");
		((EditText) c.findViewById(R.id.txt_PolNo)).setText("510000003");
		c.findViewById(R.id.btn_start).performClick();
		Wait.until(() -> message().startsWith("Claims of 510000003"));
		assertTrue(message().contains("15/02/2021  Surrender  21400  Paid"));
	}
}
