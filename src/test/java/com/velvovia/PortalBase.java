/*
 * Gives each portal test its own StandInServer, points the app's settings download at it, and
 * provides helpers that walk the UI. startServer() sets Common.UrlAll to the server and waits for
 * SoftSettings to write UrlVals.txt before any screen is opened; stopServer() ends the server
 * after the test. open() goes from the main menu to a job screen. dates(), captcha(), message()
 * and rows() answer the dialogs and read the results those screens leave.
 */
package com.velvovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovia.stub.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The stand-in server, the settings download, and the way from the main menu to a screen. */
public class PortalBase {

	StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer(0);
		Common.UrlAll = server.hostPort();
		SoftSettings settings = Robolectric.buildActivity(SoftSettings.class).setup().get();
		settings.findViewById(R.id.button1).performClick();
		// Waits for the settings download to write UrlVals.txt before the test goes on to any
		// screen.
		Wait.until(() -> settings.getFileStreamPath("UrlVals.txt").exists());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** main menu → menu page (code and password saved) → the button of a screen → the screen */
	@SuppressWarnings("unchecked")
	<T extends Activity> T open(int menu, String code, String pass, String label) throws Exception {
		AAA_All_Main main = Robolectric.buildActivity(AAA_All_Main.class).setup().get();
		main.findViewById(menu).performClick();
		Intent i = shadowOf(main).getNextStartedActivity();
		// The started intent names the menu page's class, and building the page from that intent
		// passes the intent on to it.
		Activity page = (Activity) Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
		((EditText) page.findViewById(R.id.txt_code)).setText(code);
		((EditText) page.findViewById(R.id.txt_pass)).setText(pass);
		page.findViewById(R.id.btn_save).performClick();
		LinearLayout screens = page.findViewById(R.id.ll_screens);
		// Every button in ll_screens whose text equals the label is clicked. The label must match
		// exactly, and every child must be a Button.
		for (int b = 0; b < screens.getChildCount(); b++) {
			if (((Button) screens.getChildAt(b)).getText().toString().equals(label)) {
				screens.getChildAt(b).performClick();
			}
		}
		i = shadowOf(page).getNextStartedActivity();
		// The unchecked cast returns the screen as the caller's type, so the label must lead to
		// that activity class.
		return (T) Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	/** agency AG1001's FUP page: FUP, dates Jan-Apr 2021, captcha answered → the FUPs paid then stored */
	ABC_Agent_Online fups() throws Exception {
		ABC_Agent_Online s = open(R.id.btn_agent, "AG1001", "pass1001", "FUP");
		s.findViewById(R.id.btn_fup).performClick();
		dates("01/01/2021", "30/04/2021");
		captcha();
		Wait.until(() -> text(s, R.id.txt_Massege).contains("New FUP Policy"));
		return s;
	}

	/** waits for the captcha dialog and answers it */
	static void captcha() {
		Wait.until(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.txt_n) != null);
		((EditText) dialog().findViewById(R.id.txt_n)).setText("AB");
		dialog().findViewById(R.id.btn_OK).performClick();
	}

	/** answers the date-range dialog and waits for the request to end */
	void dates(String from, String to) {
		// Only the latest alert dialog is filled, so the date-range dialog must be the one shown
		// last.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(R.id.et_fromdate)).setText(from);
		((EditText) d.findViewById(R.id.et_todate)).setText(to);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** the list rows: policy number → the row's values as plain text */
	static ArrayList<String> rows() {
		ArrayList<String> l = new ArrayList<String>();
		for (ABC_ListView_Temp_Items r : MyCustomAdapterAllOnlinesNew.ItmesList) {
			// Html.fromHtml drops the markup the list values carry, leaving plain text for the
			// string checks.
			l.add(android.text.Html.fromHtml(r.getVal2() + "|" + r.getVal3() + "|" + r.getVal4() + "|" + r.getVal8()).toString());
		}
		return l;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
