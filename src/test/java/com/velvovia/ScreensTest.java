/*
 * Drives the app's portal screens in Robolectric, starting from the main menu. Before each test,
 * data() fills NewPolMaster through V_DBMain and two agent tables through V_DBAll. page() clicks a
 * main-menu button and saves two code/password pairs on the menu page that opens, and screen()
 * clicks a labelled button on that page. next() builds the activity that the given one last
 * started, so it must follow the click that started it. Results are read from the shared static
 * lists MyCustomAdapterAllOnlinesNew.ItmesList and X.AllDataAdapter.ItmesList, from Robolectric's
 * latest-dialog shadows, and from the database directly.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

// The screens' local jobs, each from the main menu through a menu page
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Only P1 and P3 store this value in Fax; P2 and P4 store an empty string. Of agency A100's
	 * policies P1 and P2, only P1 is then counted in the "New FUP Policy :1" dialog.
	 */
	String today = X.MToday("");

	@Before
	public void data() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		// Both helpers are constructed before their static halper fields are read on the next
		// lines.
		new V_DBMain(app); new V_DBAll(app);
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		// Agent A100 holds P1 and P2, A200 holds P3, and C1 holds P4. These are the sets the first
		// test expects: A100 lists [P1, P2] and CLIA code C1 lists [P4].
		String[][] pols = {{"P1", "Ram", "05/03/2021", "05/03/2024", "A100", today}, {"P2", "Sita", "10/10/2020", "10/10/2024", "A100", ""},
			{"P3", "Mohan", "01/01/2019", "01/01/2025", "A200", today}, {"P4", "Gita", "02/02/2018", "02/02/2025", "C1", ""}};
		for (String[] p : pols) {
			// The six values are bound in column order PolNum to Fax, and Mode is always 'Yearly',
			// which the statement test expects back.
			db.execSQL("INSERT INTO NewPolMaster (PolNum,CName,DOC,FUP,Agent,Fax,Mode) VALUES (?,?,?,?,?,?,'Yearly')", p);
		}
		db = V_DBAll.halper.getWritableDatabase();
		for (String t : new String[]{"CliaAgentMaster", "DoAgentMaster"}) {
			// Both tables get agents A100 and A200. Their ADoCliaCode is C1 in CliaAgentMaster and
			// D1 in DoAgentMaster, so agency C1 or D1 each gives two agents.
			String code = t.startsWith("C") ? "C1" : "D1";
			db.execSQL("INSERT INTO " + t + " (Acode,AName,ADoCliaCode) VALUES ('A100','Ram Kumar',?),('A200','Shyam Lal',?)", new String[]{code, code});
		}
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each start can be followed only
	 * once. If nothing was started, i is null and this throws NullPointerException. The class is
	 * loaded by the intent's name and run through setup() with that same intent.
	 */
	Activity next(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		try {
			return (Activity) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	// main menu -> menu page, where two codes are saved
	Activity page(int button, String c1, String p1, String c2, String p2) {
		Activity main = Robolectric.buildActivity(AAA_All_Main.class).setup().get();
		main.findViewById(button).performClick();
		Activity page = next(main);
		for (String[] cp : new String[][]{{c1, p1}, {c2, p2}}) {
			((EditText) page.findViewById(R.id.txt_code)).setText(cp[0]);
			((EditText) page.findViewById(R.id.txt_pass)).setText(cp[1]);
			page.findViewById(R.id.btn_save).performClick();
		}
		return page;
	}

	/**
	 * Every child of ll_screens is cast to Button. If no label matches, next() finds no started
	 * intent and throws.
	 */
	Activity screen(Activity page, String label) {
		ViewGroup ll = (ViewGroup) page.findViewById(R.id.ll_screens);
		for (int i = 0; i < ll.getChildCount(); i++) {
			if (((Button) ll.getChildAt(i)).getText().toString().equals(label)) { ll.getChildAt(i).performClick(); }
		}
		return next(page);
	}

	/**
	 * Runs the tasks already posted to the main looper, such as those posted by dialog buttons.
	 */
	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

	/**
	 * Reads Val2 of each shared item in list order, with HTML tags stripped, so "<b>P1</b>"
	 * becomes "P1".
	 */
	static List<String> rows() {
		List<String> l = new ArrayList<String>();
		for (ABC_ListView_Temp_Items r : MyCustomAdapterAllOnlinesNew.ItmesList) { l.add(r.getVal2().replaceAll("<[^>]*>", "")); }
		return l;
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static ListView list(Dialog d, int id) { return (ListView) d.findViewById(id); }

	/**
	 * Each row view is built fresh with no convertView, and the first TextView whose text contains
	 * the label is clicked. Because this is a substring match, "A10" would also pick A100. Rows
	 * that are not TextViews are skipped.
	 */
	static void pick(ListView lv, String label) {
		ListAdapter a = lv.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			View v = a.getView(i, null, lv);
			if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) { lv.performItemClick(v, i, i); return; }
		}
		throw new AssertionError(label + " not in list");
	}

	@Test
	public void listOpensForFirstCodeTypingAnotherFillsItsPasswordPasswordShowsAndBackReturns() {
		// Each case gives: main button, screen label, first code, second code, sorted rows
		// expected, and the page that back must start.
		Object[][] cases = {
			{R.id.btn_agent, "Policy List", "A100", "A200", "[P1, P2]", ABC_Agent_Online_Page.class},
			{R.id.btn_clia, "Policy List", "C1", "C2", "[P4]", ABC_CLIA_Online_Page.class},
			{R.id.btn_do, "Agent List", "D1", "D2", "[A100, A200]", ABC_DO_Online_Page.class}};
		for (Object[] c : cases) {
			Activity s = screen(page((Integer) c[0], (String) c[2], "pw1", (String) c[3], "pw2"), (String) c[1]);
			assertEquals(c[2], text(s, R.id.txt_UserName));
			assertEquals("pw1", text(s, R.id.txt_Password));
			List<String> r = rows();
			// Sorted because the order in which the screen lists rows is not checked here.
			java.util.Collections.sort(r);
			assertEquals(c[4], r.toString());
			((EditText) s.findViewById(R.id.txt_UserName)).setText((String) c[3]);
			assertEquals("pw2", text(s, R.id.txt_Password));
			EditText pass = (EditText) s.findViewById(R.id.txt_Password);
			s.findViewById(R.id.cb_Show).performClick();
			// 1 is InputType TYPE_CLASS_TEXT; 129 is 1 | 128 (TYPE_TEXT_VARIATION_PASSWORD).
			// Ticking the box shows the password and unticking hides it again.
			assertEquals(1, pass.getInputType());
			s.findViewById(R.id.cb_Show).performClick();
			assertEquals(129, pass.getInputType());
			s.findViewById(R.id.btn_back).performClick();
			Intent back = shadowOf(s).getNextStartedActivity();
			assertEquals(((Class<?>) c[5]).getName(), back.getComponent().getClassName());
			assertTrue(s.isFinishing());
		}
	}

	@Test
	public void codePickerLoadsThePickedCode() {
		Activity s = screen(page(R.id.btn_agent, "A100", "pw1", "A200", "pw2"), "Policy List");
		// The code field opens an AlertDialog listing the saved codes. Picking A200 loads pw2 and
		// A200's only policy, P3.
		s.findViewById(R.id.txt_UserName).performClick();
		pick(list(ShadowAlertDialog.getLatestAlertDialog(), R.id.listView1), "A200");
		assertEquals("pw2", text(s, R.id.txt_Password));
		assertEquals("[P3]", rows().toString());
	}

	@Test
	public void rowOpensThePolicyEditorWhoseUpdateSavesAndCloseLeaves() {
		Activity s = screen(page(R.id.btn_agent, "A100", "pw1", "A200", "pw2"), "Policy List");
		ListView lv = (ListView) s.findViewById(R.id.lv_data);
		int row = rows().indexOf("P2");
		// The position comes from the stripped Val2 because the row order is not fixed. Header
		// views are added because the ListView's adapter counts them.
		lv.getAdapter().getView(row + lv.getHeaderViewsCount(), null, lv).performClick();
		Dialog edit = ShadowDialog.getLatestDialog();
		((EditText) edit.findViewById(R.id.etxt_name)).setText("Sita Devi");
		edit.findViewById(R.id.etxt_Gen).performClick();
		// The picked gender shows as "Female" in the field, but the database row below stores 2.
		pick(list(ShadowDialog.getLatestDialog(), R.id.list), "Female");
		assertEquals("Female", ((EditText) edit.findViewById(R.id.etxt_Gen)).getText().toString());
		edit.findViewById(R.id.etxt_DOB).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at 0, so 4 is May and the field reads 07/05/1990
		// (day/month/year).
		date.updateDate(1990, 4, 7);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The picked date reaches etxt_DOB only after the looper runs.
		idle();
		assertEquals("07/05/1990", ((EditText) edit.findViewById(R.id.etxt_DOB)).getText().toString());
		edit.findViewById(R.id.btn_update).performClick();
		assertTrue(!edit.isShowing());
		Cursor c = V_DBMain.halper.getReadableDatabase().rawQuery("SELECT CName,Gen,DOB FROM NewPolMaster WHERE PolNum='P2'", null);
		c.moveToFirst();
		// The update writes name, gender code and date of birth to P2's row. The lines below check
		// that the same list item's Val3 and Val8 were refreshed too.
		assertEquals("Sita Devi|2|07/05/1990", c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
		c.close();
		assertTrue(MyCustomAdapterAllOnlinesNew.ItmesList.get(row).getVal3().contains("Sita Devi"));
		assertTrue(MyCustomAdapterAllOnlinesNew.ItmesList.get(row).getVal8().contains("07/05/1990"));
		// Reopening the row shows the saved name, so the editor reads the updated values.
		lv.getAdapter().getView(row + lv.getHeaderViewsCount(), null, lv).performClick();
		edit = ShadowDialog.getLatestDialog();
		assertEquals("Sita Devi", ((EditText) edit.findViewById(R.id.etxt_name)).getText().toString());
		edit.findViewById(R.id.btn_close).performClick();
		assertTrue(!edit.isShowing());
	}

	@Test
	public void doStatementPageEditorSavesUnderTheListsColumns() {
		Activity s = screen(page(R.id.btn_do, "A100", "pw1", "A200", "pw2"), "Statement");
		ListView lv = (ListView) s.findViewById(R.id.lv_data);
		// Opens the first data row and updates with no edits. The item must still hold P2's
		// number, FUP and mode in Val2, Val4 and Val7.
		lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
		ABC_ListView_Temp_Items r = MyCustomAdapterAllOnlinesNew.ItmesList.get(0);
		assertEquals("P2|10/10/2024|Yearly", (r.getVal2() + "|" + r.getVal4() + "|" + r.getVal7()).replaceAll("<[^>]*>", ""));
	}

	@Test
	public void agencyPickerSearchesAndItsAgencyGivesTheNewFupList() {
		Activity s = screen(page(R.id.btn_clia, "C1", "pw1", "C2", "pw2"), "Agency FUP");
		s.findViewById(R.id.btn_agtlist).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		ListView agents = list(d, R.id.listAgent);
		// Agency C1 lists both agents. The search then matches "Shyam Lal" whatever its case,
		// leaving one row, and "A10" leaves A100 first for ticking.
		assertEquals(2, agents.getAdapter().getCount() - agents.getHeaderViewsCount());
		((EditText) d.findViewById(R.id.txt_agt)).setText("shyam");
		assertEquals(1, agents.getAdapter().getCount() - agents.getHeaderViewsCount());
		((EditText) d.findViewById(R.id.txt_agt)).setText("A10");
		View row = agents.getAdapter().getView(agents.getHeaderViewsCount(), null, agents);
		((CheckBox) row.findViewById(R.id.cb1)).performClick();
		d.findViewById(R.id.btn_ok).performClick();
		assertEquals("A100", text(s, R.id.tv_ac1));
		s.findViewById(R.id.btn_info).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		AlertDialog dd = ShadowAlertDialog.getLatestAlertDialog();
		// After idling, the info confirmation leads to a new AlertDialog for agency A100. Its
		// count of 1 is P1, the A100 policy that carries today in Fax.
		assertEquals("New FUP Policy :1", shadowOf(dd).getTitle().toString());
		assertTrue(list(dd, R.id.listView1).getAdapter().getItem(0).toString().contains("P1"));
		// the DO agency data screen: its own picker, ticking and OK fill its list
		Activity data = screen(page(R.id.btn_do, "D1", "pw1", "D2", "pw2"), "Agency Data");
		data.findViewById(R.id.btn_agtlist).performClick();
		d = ShadowDialog.getLatestDialog();
		agents = list(d, R.id.listAgent);
		((EditText) d.findViewById(R.id.txt_agt)).setText("ram");
		row = agents.getAdapter().getView(agents.getHeaderViewsCount(), null, agents);
		((CheckBox) row.findViewById(R.id.cb1)).performClick();
		d.findViewById(R.id.btn_ok).performClick();
		assertEquals("A100", X.AllDataAdapter.ItmesList.get(0).getVal2());
		assertEquals(1, X.AllDataAdapter.ItmesList.size());
		// OK with nothing ticked empties the list: a new year and start then ask for agencies
		data.findViewById(R.id.btn_agtlist).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		((EditText) data.findViewById(R.id.txt_year)).setText("2020-2021");
		data.findViewById(R.id.btn_start).performClick();
		assertEquals("Please Select Agency First...", message());
	}

	// a screen opened in agency mode (X.XV "A"), the way a menu page opens a screen
	Activity agency(Activity page, String screen, String mode) {
		// The statics are set before startActivity, and next() creates the screen only afterwards,
		// so they are already set when it is built.
		X.XV = "A"; X.OnlinePage = mode; X.XD = "";
		page.startActivity(new Intent().setClassName(page, "com.velvovia." + screen));
		return next(page);
	}

	@Test
	public void doScreensInAgencyModeListTheAgencysAgents() {
		// agency D1's agents, where the agent list stores them in agency mode (DoAgentMaster)
		Activity page = page(R.id.btn_agent, "D1", "pw1", "D2", "pw2");
		// P5 has an empty CName, while every other policy has a name. That makes P5 the one row
		// and the "Without Name :1" count of the full screen below.
		V_DBMain.halper.getWritableDatabase().execSQL("INSERT INTO NewPolMaster (PolNum,CName,Agent) VALUES ('P5','','A200')");
		agency(page, "ABC_DO_Agt_Online", "AgtList");
		assertEquals("[A100, A200]", rows().toString());
		Activity full = agency(page, "ABC_DO_Agt_Full", "TP");
		// Advances the looper clock by one second, so tasks posted with a delay also run.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertEquals("[P5]", rows().toString());
		assertTrue(text(full, R.id.txt_Massege).contains("Without Name :1"));
		agency(page, "ABC_DO_Agt_Data", "TP").findViewById(R.id.btn_agtlist).performClick();
		ListView agents = list(ShadowDialog.getLatestDialog(), R.id.listAgent);
		assertEquals(2, agents.getAdapter().getCount() - agents.getHeaderViewsCount());
	}

	@Test
	public void newFupOfADayWithoutPoliciesSaysRecordNotFound() {
		Activity s = screen(page(R.id.btn_agent, "A100", "pw1", "A200", "pw2"), "Policy List");
		s.findViewById(R.id.txt_UserName).performClick();
		pick(list(ShadowAlertDialog.getLatestAlertDialog(), R.id.listView1), "A100");
		// Called directly with a date that no policy uses, after picking A100.
		ABC_Agent_Online_Pol.NewFUP("A100", "01/01/2001");
		assertEquals("Record Not Found....", message());
	}

	@Test
	public void portalButtonsRefuseAnEmptyIdOrPassword() {
		// For each screen, every listed button is clicked twice. First the id is emptied, giving
		// "Portal ID Not Valid". Then the id is X1 and the password is empty, giving "Portal
		// Password Not Valid".
		Object[][] cases = {
			{R.id.btn_agent, "Policy List", new int[]{R.id.btn_policy, R.id.btn_full, R.id.btn_NB}},
			{R.id.btn_clia, "Agency FUP", new int[]{R.id.btn_start, R.id.btn_agtlist}},
			{R.id.btn_clia, "Policy List", new int[]{R.id.btn_policy}},
			{R.id.btn_do, "Agency Data", new int[]{R.id.btn_start, R.id.btn_agtlist}},
			{R.id.btn_do, "Policies Without Name", new int[]{R.id.btn_agtFull}},
			{R.id.btn_do, "Agent List", new int[]{R.id.btn_agtlist}},
			{R.id.btn_do, "Agent Birthday", new int[]{R.id.btn_agtbirth}},
			{R.id.btn_do, "Statement", new int[]{R.id.btn_start}},
			{R.id.btn_do, "Claim", new int[]{R.id.btn_start}}};
		for (Object[] c : cases) {
			Activity s = screen(page((Integer) c[0], "X1", "pw1", "X2", "pw2"), (String) c[1]);
			for (int b : (int[]) c[2]) {
				((EditText) s.findViewById(R.id.txt_UserName)).setText("");
				s.findViewById(b).performClick();
				// The label and button id prefix the failure message, to name the case that
				// failed.
				assertEquals(c[1] + " " + b, "Portal ID Not Valid", message());
				((EditText) s.findViewById(R.id.txt_UserName)).setText("X1");
				((EditText) s.findViewById(R.id.txt_Password)).setText("");
				s.findViewById(b).performClick();
				assertEquals(c[1] + " " + b, "Portal Password Not Valid", message());
			}
		}
	}
}
