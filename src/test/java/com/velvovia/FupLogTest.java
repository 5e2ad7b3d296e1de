/*
 * Runs the agency FUP download through PortalBase against StandInServer, then uses the screen's
 * Info button to turn the FUPs that download moved into a PDF log. The policies are first written
 * straight into NewPolMaster, so the download has stored rows to move. info() then answers the
 * date-range dialog: a range with no update day in it shows a message, while today's range starts
 * PDFViewers, which hands the written file to a PDF viewer. Pdf reads the file back for the
 * checks.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Agency FUP screen: the FUP download stamps the moved FUPs, Info makes their log as a PDF and opens it. */
@RunWith(RobolectricTestRunner.class)
public class FupLogTest extends PortalBase {

	/**
	 * Keeps the date-range dialog that Info opened before dates() confirms it. A later message
	 * dialog becomes the latest one, and the caller still needs this dialog's title.
	 */
	AlertDialog info(Activity s, String from, String to) {
		s.findViewById(R.id.btn_info).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		dates(from, to);
		return d;
	}

	@Test
	public void infoBuildsTheLogOfTheDownloadedFups() throws Exception {
		Common.RType = 0;
		// the agency's policies as a download stored them before the premiums of 2021 were paid
		new V_DBMain(RuntimeEnvironment.getApplication());
		String[][] pols = {{"510000001", "R Sharma", "15/04/2016", "814", "20", "20", "Yly", "12500", "15/04/2021"},
			{"510000002", "", "03/09/2017", "836", "15", "12", "Hly", "8400", "03/03/2021"},
			{"510000004", "", "11/07/2019", "814", "25", "25", "Yly", "9800", "11/07/2021"},
			{"510000005", "P Nair", "05/05/2020", "945", "16", "16", "Mly", "1200", "05/02/2021"}};
		for (String[] p : pols) {
			V_DBMain.halper.getWritableDatabase().execSQL("INSERT INTO NewPolMaster (PolNum,CName,DOC,Plan,Term,PPT,Mode,Prem,FUP,Agent) VALUES (?,?,?,?,?,?,?,?,?,'AG1001')", p);
		}
		ABC_Agent_Online f = fups();
		assertTrue(text(f, R.id.txt_Massege).contains("New FUP Policy :3"));

		assertEquals("FUP Updation Date Range", shadowOf(info(f, "01/01/1990", "31/12/1990")).getTitle().toString());
		// The wait ends once the date dialog has given way to a message dialog whose positive
		// button reads OK.
		Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().equals("OK"));
		assertEquals("Data not found......", message());

		String today = X.MToday("");
		info(f, today, today);
		Wait.until(() -> shadowOf(f).peekNextStartedActivity() != null);
		Intent i = shadowOf(f).getNextStartedActivity();
		Activity viewer = Robolectric.buildActivity(PDFViewers.class, i).setup().get();
		assertEquals("FUP LOG", X.FileName);
		Intent view = shadowOf(viewer).getNextStartedActivity();
		assertEquals("application/pdf", view.getType());
		assertEquals(Pdf.file("PerfectReports", "FUP LOG").getAbsolutePath(), view.getData().getPath());
		String t = Pdf.pages(Pdf.file("PerfectReports", "FUP LOG"))[0];
		// Only the three policies whose FUP fell in Jan-Apr 2021 were moved, so 510000004, due in
		// July, is left out. The premium total is 12500 + 8400 + 1200 = 22,100.
		assertTrue(t, t.contains("510000001") && t.contains("15/04/2021") && t.contains("15/04/2022") && t.contains("510000005"));
		assertFalse(t, t.contains("510000004"));
		assertTrue(t, t.contains("Total Premium : 22,100") && t.contains("Total  Commission : 1,345"));
		assertFalse(t.contains("Total Sum Assured"));
	}
}
