package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Agency FUP screen, Info button: the FUP log of a date range as a PDF, opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class FupLogTest {

	static Activity next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
	}

	static AlertDialog show(Activity s, String from, String to) {
		s.findViewById(R.id.btn_info).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(R.id.et_fromdate)).setText(from);
		((EditText) d.findViewById(R.id.et_todate)).setText(to);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return d;
	}

	@Test
	public void infoBuildsTheFupLogAndOpensIt() throws Exception {
		Common.RType = 0;
		new V_DBMain(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = V_DBMain.halper.getWritableDatabase();
		String today = X.MToday("");
		String[][] pols = {{"P1", "Ram", "01/04/2020", "01/04/2023", "01/04/2024", today, "Yearly", "12000"},
			{"P2", "Sita", "01/01/2022", "01/01/2024", "01/07/2024", today, "Half-Yearly", "5000"},
			{"P3", "Mohan", "01/01/2019", "01/01/2023", "01/01/2024", "01/01/2001", "Yearly", "8000"}};
		for (String[] p : pols) {
			db.execSQL("INSERT INTO NewPolMaster (PolNum,CName,DOC,FupOld,FUP,FupUpdate,Mode,Prem,Plan,Term,PPT,Agent) VALUES (?,?,?,?,?,?,?,?,'814','20','20','A100')", p);
		}
		Activity main = Robolectric.buildActivity(AAA_All_Main.class).setup().get();
		main.findViewById(R.id.btn_agent).performClick();
		Activity page = next(main);
		((EditText) page.findViewById(R.id.txt_code)).setText("A100");
		((EditText) page.findViewById(R.id.txt_pass)).setText("pw");
		page.findViewById(R.id.btn_save).performClick();
		ViewGroup ll = (ViewGroup) page.findViewById(R.id.ll_screens);
		for (int i = 0; i < ll.getChildCount(); i++) {
			if (((Button) ll.getChildAt(i)).getText().toString().equals("FUP")) ll.getChildAt(i).performClick();
		}
		Activity s = next(page);

		assertEquals("FUP Updation Date Range", shadowOf(show(s, "01/01/1990", "31/12/1990")).getTitle().toString());
		Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().equals("OK"));
		assertEquals("Data not found......", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		show(s, today, today);
		Wait.until(() -> shadowOf(s).peekNextStartedActivity() != null);
		Activity viewer = next(s);
		assertEquals("FUP LOG", X.FileName);
		Intent view = shadowOf(viewer).getNextStartedActivity();
		assertEquals("application/pdf", view.getType());
		assertEquals(Pdf.file("PerfectReports", "FUP LOG").getAbsolutePath(), view.getData().getPath());
		String t = Pdf.pages(Pdf.file("PerfectReports", "FUP LOG"))[0];
		assertTrue(t.contains("P1") && t.contains("Sita") && t.contains("01/07/2024") && !t.contains("P3"));
		// P1: 4th policy year, 5% of 12000; P2: 3rd year, 7.5% of 5000
		assertTrue(t.contains("Total Premium : 17,000") && t.contains("Total  Commission : 975"));
		assertFalse(t.contains("Total Sum Assured"));
	}
}
