/*
 * Calls the PdfPages presentation jobs straight from a bare Activity and checks the text each
 * written PDF holds. Before each test, fill() gives every public CFmanage field the same three
 * values and then sets the fields the tests look for; rows() builds the NewCashFlow grids. Most
 * jobs write under PerfectPresntation and start a view intent on screen, which assertViewer takes
 * from the started-activity queue in the order the jobs ran.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The presentation jobs, called as their plan screens would call them, with three rows a list. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest {

	Activity screen;
	/**
	 * Values handed to several jobs. Index 0 is the name the output must show and index 2 is the
	 * plan; file names built from them read name(plan).
	 */
	static final String[] INFO = {"Asha", "35", "814", "100000", "500000", "Yly", "21"};

	static ArrayList<String> list(String... v) {
		return new ArrayList<String>(Arrays.asList(v));
	}

	/**
	 * Each row is a copy of the template with its 1-based number in column 0. Because rows do not
	 * share an array, a change to one cell, as fill() makes to the first grid's third row, leaves
	 * the other rows as they were.
	 */
	static ArrayList<String[]> rows(int n, String... row) {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		for (int i = 1; i <= n; i++) {
			String[] r = row.clone();
			r[0] = "" + i;
			rows.add(r);
		}
		return rows;
	}

	@Before
	public void fill() throws Exception {
		screen = Robolectric.buildActivity(Activity.class).setup().get();
		// Reflection sets every public CFmanage field to a list of three values. This holds only
		// while all of them are static fields holding lists of strings; the lines below then
		// replace the fields whose values the tests read.
		for (Field f : CFmanage.class.getFields()) {
			f.set(null, list("101", "202", "303"));
		}
		CFmanage.Plan = list("814", "815", "Total");
		CFmanage.SM_Plan = list("814", "815", "Total");
		CFmanage.Yly = list("45990", "91980", "137970");
		CFmanage.JA_Name = list("Meera");
		CFmanage.tYr = list("2024", "2025", "2026");
		CFmanage.sYr = list("2030", "2031", "2032");
		String[] dgv = {"", "35", "500000", "600000", "24000", "2400", "21600", "9000", "7000", "98000", "91000"};
		NewCashFlow.DataGriedView1 = rows(3, dgv);
		NewCashFlow.DataGriedView2 = rows(3, dgv);
		NewCashFlow.DataGriedView1Pen = rows(3, "", "60", "0", "0", "700000", "0", "4400", "13300", "26700", "54000");
		NewCashFlow.DataGriedView1Pen2 = rows(3, "", "60", "0", "0", "700000", "0", "4400", "13300", "26700", "54000");
		NewCashFlow.DataGriedViewRiskCover = rows(3, "", "35", "1", "2", "3", "4", "5", "6", "7", "8");
		NewCashFlow.DataGriedViewCommission2 = rows(3, "", "24000", "1080", "22920", "5730", "0", "5730");
		// Only the first grid's third row carries 98765 in column 4; every other row holds 24000
		// there. A page showing 98,765 therefore took the last row's cell of that grid.
		NewCashFlow.DataGriedView1.get(2)[4] = "98765";
		Common.AgtDoClia_Name = "Vijay Agent";
		Common.ImgeIDs = R.drawable.liclogo;
		Common.PenAge = 60;
		Common.PenAmount = 700000;
	}

	static String text(String folder, String name) throws Exception {
		assertTrue(name, Pdf.file(folder, name).exists());
		return String.join("\n", Pdf.pages(Pdf.file(folder, name)));
	}

	/**
	 * Pops the next intent started from screen, so each call must follow the job whose viewer it
	 * checks, in the same order.
	 */
	void assertViewer(String name) {
		Intent i = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Pdf.file("PerfectPresntation", name).getAbsolutePath(), i.getData().getPath());
	}

	@Test
	public void mixPresentations() throws Exception {
		PdfPages.iCName = "Kiran";
		PdfPages.createPdfSelfMix("Kiran Mix", screen, screen.getSharedPreferences("p", 0));
		String t = text("PerfectPresntation", "Kiran Mix");
		assertTrue(t.contains("Kiran") && t.contains("2025") && t.contains("Plan Premium Summary"));
		assertViewer("Kiran Mix");
		PdfPages.createPdfForAllMIX(screen, "814", "Asha Mix", INFO, 1);
		t = text("PerfectPresntation", "Asha Mix");
		assertTrue(t.contains("Asha") && t.contains("2026") && t.contains("Vijay Agent"));
		assertViewer("Asha Mix");
	}

	@Test
	public void singlePlanPresentations() throws Exception {
		SharedPreferences prefs = screen.getSharedPreferences("p", 0);
		prefs.edit().putString("UName", "Usha Presenter").commit();
		Common.CName = "Ravi";
		Common.pNo = 814;
		// This overload takes the name from Common.CName and the presenter from UName in the
		// passed preferences; 2031 is the second sYr entry.
		PdfPages.createPdfForAll("Ravi 814", screen, prefs);
		String t = text("PerfectPresntation", "Ravi 814");
		assertTrue(t.contains("Ravi") && t.contains("Usha Presenter") && t.contains("2031"));
		// the daily premium (yearly / 365) of the second plan in the all-mode table
		assertTrue(t.contains("252"));
		assertViewer("Ravi 814");
		// Without a name argument, the file is named from INFO as name(plan), and the third sYr
		// entry, 2032, is printed.
		PdfPages.createPdfForAll(screen, "814", INFO);
		t = text("PerfectPresntation", "Asha(814)");
		assertTrue(t.contains("Asha") && t.contains("Usha Presenter") && t.contains("2032"));
		assertViewer("Asha(814)");
	}

	@Test
	public void plan842And904() throws Exception {
		X.pmvv_name = "Gita";
		X.pmvv_age = "62";
		X.pmvv_year = "2024";
		X.pmvv_pre = "1500000";
		// The pmvv_ fields of X carry this job's input; the premium 1500000 comes out grouped as
		// 15,00,000.
		PdfPages.createPdf828("Gita 842", screen);
		String t = text("PerfectPresntation", "Gita 842");
		assertTrue(t.contains("Gita") && t.contains("15,00,000") && t.contains("2033"));
		new V_DBMain(screen);
		// The agent row for Common.Report_Agent_Code must be stored before the 904 job runs, since
		// the output must show that agent's name; the client name comes from JA_Name.
		V_DBMain.halper.getWritableDatabase().execSQL("INSERT INTO AgtMaster (ACode, Name) VALUES ('A9', 'Kamal Agent')");
		Common.Report_Agent_Code = "A9";
		PdfPages.createPdfJeevanArogya("Meera 904", screen);
		t = text("PerfectPresntation", "Meera 904");
		assertTrue(t.contains("Meera") && t.contains("Kamal Agent") && t.contains("Presentation Summary"));
	}

	@Test
	public void cashFlowPresentations() throws Exception {
		// createPdfForAllTest writes to the name set in AgentUtils.xFileName.
		AgentUtils.xFileName = "Asha 815";
		String[] info = {"Asha", "35", "815", "100000", "5", "Yly", "21"};
		PdfPages.createPdfForAllTest(screen, "815", info, "YES", "YES");
		String[] pages = Pdf.pages(Pdf.file("PerfectPresntation", "Asha 815"));
		// the 815 page shows the total premium that the letter page worked out
		assertTrue(pages[3].contains("98,765"));
		assertTrue(String.join("", pages).contains("Asha"));
		PdfPages.createPdfForAllTestChildFuture(screen, "Asha Child", INFO, "YES", "YES", "YES", list("Graduation"), list("800000"));
		assertTrue(text("PerfectPresntation", "Asha Child").contains("8,00,000"));
		PdfPages.createPdfForAllTestMIX(screen, "Asha Anmol", INFO, "NO", "YES", "NO");
		assertTrue(text("PerfectPresntation", "Asha Anmol").contains("91,000"));
		PdfPages.createPdfForCommission(screen, "Asha Comm");
		assertTrue(text("PerfectPresntation", "Asha Comm").contains("5,730"));
		// With the commission grid emptied, the job still writes a file, of a single page.
		NewCashFlow.DataGriedViewCommission2.clear();
		PdfPages.createPdfForCommission(screen, "Asha No Comm");
		assertEquals(1, Pdf.pages(Pdf.file("PerfectPresntation", "Asha No Comm")).length);
		// This job reports its file name through X.FileName, built as name(plan) from INFO.
		PdfPages.createPdfForAllTestHP814(screen, "814", INFO, 1);
		assertEquals("Asha(814)", X.FileName);
		assertTrue(text("PerfectPresntation", "Asha(814)").contains("98,000"));
	}

	@Test
	public void pensionPresentations() throws Exception {
		// The pension type text and AO_M below are printed as given; 54,000 and 26,700 are the
		// last and next-to-last columns of the pension grids.
		Common.PensionTypes = "Pension for Life Time";
		PdfPages.createPdfForAllTest189(screen, "189", new String[] {"Lata", "60", "189", "0", "700000", "Yly", "0"});
		String t = text("PerfectPresntation", "Lata(189)");
		assertTrue(t.contains("Lata") && t.contains("Pension for Life Time") && t.contains("54,000"));
		AgentUtils.AO_M = "Pension for life with return of the purchase price on death";
		PdfPages.createPdfForAllTest850(screen, "850", new String[] {"Lata", "60", "850", "0", "700000", "Yly", "0"});
		t = text("PerfectPresntation", "Lata(850)");
		assertTrue(t.contains("Lata") && t.contains("return of the purchase") && t.contains("26,700"));
	}

	@Test
	public void familyReports() throws Exception {
		ArrayList<String> records = list("header",
			"1|P501|Sunil|814/20/20|500000|x|Yly|x|01/04/2024|1000|-|-|2000| |0|0|0|0|0|0|0|0",
			"2|P502|Sunita|815/21/21|300000|x|Hly|x|01/06/2024|0|0|0|0|0|3000|0|0|0|0|0|0");
		// The family code goes into the file name, Premium Calender(F1), and the agent name comes
		// from Common.
		PdfPages.createPdfFamilyCalender(screen, records, "F1", new String[] {"Sunil", "Road 1", "Town", "400001", "98200"});
		String t = text("PerfectPresntation", "Premium Calender(F1)");
		assertTrue(t.contains("Sunita") && t.contains("P502") && t.contains("Vijay Agent"));
		assertViewer("Premium Calender(F1)");
		// a family with no policies gets the calendar's heading and a total row of zeros
		PdfPages.createPdfFamilyCalender(screen, list("header"), "F2", new String[] {"Sunil", "Road 1", "Town", "400001", "98200"});
		assertTrue(text("PerfectPresntation", "Premium Calender(F2)").contains("Total"));
		assertViewer("Premium Calender(F2)");
		// Each calendar row holds twelve amounts after the number, policy and name. The int array
		// repeats those twelve amounts, and each policy row adds plan details and dates.
		ArrayList<String[]> cal = rows(2, "", "P501", "Sunil", "1000", "0", "0", "2000", "0", "0", "0", "0", "0", "0", "0", "0");
		ArrayList<String[]> pol = rows(2, "", "P501", "Sunil", "814", "20", "20", "500000", "24000", "Yly", "01/04/2020", "01/04/2024", "01/04/2040", "750000");
		PdfPages.createPdfFamilyNew(screen, cal, pol, "Sunil", "Vijay", "Agent", "A1", "A2", "A3", "400001", "98200",
			new int[] {1000, 0, 0, 2000, 0, 0, 0, 0, 0, 0, 0, 0});
		t = text("PerfectPresntation", "FamilyReports");
		assertTrue(t.contains("Policy Details") && t.contains("Mat. Rs.") && t.contains("750000") && t.contains("Premium Graph"));
		// Unlike the other jobs, the family report starts PDFViewers with X.FileName set, instead
		// of a view intent for the file.
		Intent i = shadowOf(screen).getNextStartedActivity();
		assertEquals(PDFViewers.class.getName(), i.getComponent().getClassName());
		assertEquals("FamilyReports", X.FileName);
	}

	@Test
	public void premiumRowsOverPagesKeepIdAndDate() throws Exception {
		// Every CFmanage list gets 22 entries, 1001 to 1022, except that the Plan list ends in
		// Total. That gives 21 plan rows, spread over two pages.
		for (Field f : CFmanage.class.getFields()) {
			ArrayList<String> l = new ArrayList<String>();
			for (int i = 1; i <= 22; i++) l.add(i == 22 && f.getName().equals("Plan") ? "Total" : "" + (1000 + i));
			f.set(null, l);
		}
		PdfPages.createPdfForAll(screen, "814", INFO);
		String today = android.text.format.DateFormat.format("dd/MM/yyyy", new java.util.Date()).toString();
		// 21 plan rows over two pages carry the date; the totals row does not
		assertEquals(21, text("PerfectPresntation", "Asha(814)").split(today, -1).length - 1);
		AgentUtils.AO_M = "Pension for life with return of the purchase price on death";
		PdfPages.createPdfForAllTest850(screen, "850", new String[] {"Lata", "60", "850", "0", "700000", "Yly", "0"});
		assertEquals(21, text("PerfectPresntation", "Lata(850)").split(today, -1).length - 1);
	}

	@Test
	public void noRiskCoverPrintsZero() throws Exception {
		for (int i = 0; i < 3; i++) {
			// Column 2 of both grids becomes 0 and column 3 empty in every row, so the jobs have
			// no risk cover figure to print.
			NewCashFlow.DataGriedView1.get(i)[2] = NewCashFlow.DataGriedView2.get(i)[2] = "0";
			NewCashFlow.DataGriedView1.get(i)[3] = NewCashFlow.DataGriedView2.get(i)[3] = "";
		}
		AgentUtils.xFileName = "Asha No Risk";
		PdfPages.createPdfForAllTest(screen, "815", new String[] {"Asha", "35", "815", "100000", "5", "Yly", "21"}, "YES", "NO");
		String t = text("PerfectPresntation", "Asha No Risk");
		assertTrue(t, t.contains("Maximum Risk Cover Rs. 0") && t.contains("0 to 0") && !t.contains("2,14,74,83,64"));
		PdfPages.createPdfForAllTestHP814(screen, "814", INFO, 0);
		t = text("PerfectPresntation", "Asha(814)");
		assertTrue(t, t.contains("Maximum Risk Cover : 0") && !t.contains("2,14,74,83,64"));
	}
}
