/*
 * Calls the two PdfPages report jobs with an application context and 25 policy rows, then reads
 * the PDFs they write under PerfectReports. Each job gets the totals, a title, a date, a subtitle,
 * the rows, the headings, the row columns to print and one more int per heading. It returns the
 * file name, which equals the title. Twenty rows fit a page, so 25 rows give two pages with the
 * totals on the last; an empty list gives one page, and a job that cannot write returns an empty
 * name.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two report jobs, called as a report screen calls them, with 25 rows: two pages. */
@RunWith(RobolectricTestRunner.class)
public class PdfReportsTest {

	/**
	 * Row i has policy P(1000 + i), premium 1000 * i in column 6 and Street i in column 12; the
	 * other columns are fixed or empty.
	 */
	static ArrayList<String[]> rows() {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		for (int i = 1; i <= 25; i++) {
			rows.add(new String[] {"" + i, "P" + (1000 + i), "Name" + i, "01/04/2020", "814/20/20", "Yly",
				"" + (1000 * i), "01/04/2024", "", "", "", "", "Street " + i, "", "", ""});
		}
		return rows;
	}

	@Test
	public void policyReportTwoPagesWithTotals() throws Exception {
		Common.RType = 1;
		String name = PdfPages.createPdfPolicyReportsNew(RuntimeEnvironment.getApplication(), 1234567, 32500,
			"Policy List", "01/05/2024", "Agency : A1", rows(), new String[] {"S.No.", "Policy No.", "Name", "Premium"},
			new int[] {0, 1, 2, 6}, new int[] {15, 45, 120, 300}, "ABC_All_Reports");
		assertEquals("Policy List", name);
		String[] pages = Pdf.pages(Pdf.file("PerfectReports", name));
		assertEquals(2, pages.length);
		// Page one ends with row 20, whose premium is 20 * 1000 = 20000; the totals appear only
		// after the last row.
		assertTrue(pages[0].contains("Policy List") && pages[0].contains("Agency : A1") && pages[0].contains("P1020") && pages[0].contains("20000"));
		assertFalse(pages[0].contains("P1021") || pages[0].contains("Total Premium"));
		assertTrue(pages[1].contains("P1025") && pages[1].contains("Name21"));
		// This report groups the totals with Indian digit grouping: 1234567 prints as 12,34,567.
		assertTrue(pages[1].contains("Total Sum Assured : 12,34,567") && pages[1].contains("Total Premium : 32,500"));
	}

	@Test
	public void addressReportTwoPagesWithAddressLines() throws Exception {
		Common.RType = 1;
		int[] di = new int[16];
		for (int i = 0; i < 16; i++) di[i] = i;
		String name = PdfPages.createPdfPolicyReportsWithAddressNew(RuntimeEnvironment.getApplication(), 900000, 41000,
			"Address List", "01/05/2024", "Agency : A1", rows(), new String[] {"S.No.", "Policy No.", "Name"},
			di, new int[] {15, 45, 120}, "ABC_All_Reports");
		String[] pages = Pdf.pages(Pdf.file("PerfectReports", name));
		assertEquals(2, pages.length);
		// Every address line ends with a full stop, and this report prints the totals as passed,
		// without grouping.
		assertTrue(pages[0].contains("P1001") && pages[0].contains("Street 20.") && !pages[0].contains("P1021"));
		assertTrue(pages[1].contains("Street 25.") && pages[1].contains("Total Sum Assured : 900000") && pages[1].contains("Total Premium : 41000"));
	}

	@Test
	public void emptyListsGiveOnePageWithTotals() throws Exception {
		Common.RType = 1;
		ArrayList<String[]> none = new ArrayList<String[]>();
		String name = PdfPages.createPdfPolicyReportsNew(RuntimeEnvironment.getApplication(), 0, 0, "Empty List", "01/05/2024",
			"Agency : A1", none, new String[] {"S.No."}, new int[] {0}, new int[] {15}, "ABC_All_Reports");
		String[] pages = Pdf.pages(Pdf.file("PerfectReports", name));
		assertTrue(pages.length == 1 && pages[0].contains("Empty List") && pages[0].contains("Total Premium : 0"));
		name = PdfPages.createPdfPolicyReportsWithAddressNew(RuntimeEnvironment.getApplication(), 0, 0, "Empty Address", "01/05/2024",
			"Agency : A1", none, new String[] {"S.No."}, new int[] {0}, new int[] {15}, "ABC_All_Reports");
		pages = Pdf.pages(Pdf.file("PerfectReports", name));
		assertTrue(pages.length == 1 && pages[0].contains("Empty Address") && pages[0].contains("Total Premium : 0"));
	}

	@Test
	public void reportsThatCannotBeWrittenGiveNoName() throws Exception {
		Common.RType = 1;
		// PerfectReports is a file, so no report can be written into it
		File folder = Pdf.file("PerfectReports", "x").getParentFile();
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		assertEquals("", PdfPages.createPdfPolicyReportsNew(RuntimeEnvironment.getApplication(), 0, 0, "Policy List", "01/05/2024",
			"Agency : A1", rows(), new String[] {"S.No."}, new int[] {0}, new int[] {15}, "ABC_All_Reports"));
		assertEquals("", PdfPages.createPdfPolicyReportsWithAddressNew(RuntimeEnvironment.getApplication(), 0, 0, "Address List", "01/05/2024",
			"Agency : A1", rows(), new String[] {"S.No."}, new int[] {0}, new int[] {15}, "ABC_All_Reports"));
	}
}
