package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Agency FUP screen: the FUP download stamps the moved FUPs, Info makes their log as a PDF and opens it. */
@RunWith(RobolectricTestRunner.class)
public class FupLogTest extends PortalBase {

	AlertDialog info(Activity s, String from, String to) {
		s.findViewById(R.id.btn_info).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		dates(from, to);
		return d;
	}

	@Test
	public void infoBuildsTheLogOfTheDownloadedFups() throws Exception {
		Common.RType = 0;
		ABC_Agent_Online s = open(R.id.btn_agent, "AG1001", "pass1001", "Total Policy");
		s.findViewById(R.id.btn_policy).performClick();
		dates("01/01/2016", "31/12/2020");
		Wait.until(() -> rows().size() == 6);
		ABC_Agent_Online f = open(R.id.btn_agent, "AG1001", "pass1001", "FUP");
		f.findViewById(R.id.btn_fup).performClick();
		dates("01/01/2021", "30/04/2021");
		Wait.until(() -> dialog() != null && dialog().findViewById(R.id.txt_n) != null);
		((EditText) dialog().findViewById(R.id.txt_n)).setText("AB");
		dialog().findViewById(R.id.btn_OK).performClick();
		Wait.until(() -> text(f, R.id.txt_Massege).contains("New FUP Policy :3"));

		assertEquals("FUP Updation Date Range", shadowOf(info(f, "01/01/1990", "31/12/1990")).getTitle().toString());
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
		assertTrue(t, t.contains("510000001") && t.contains("15/04/2021") && t.contains("15/04/2022") && t.contains("510000005"));
		assertFalse(t, t.contains("510000004"));
		assertTrue(t, t.contains("Total Premium : 22,100") && t.contains("Total  Commission : 1,345"));
	}
}
