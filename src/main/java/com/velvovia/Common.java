/*
 * Static state and helpers shared by the screens and the PDF pages: list headers, stored passwords
 * read through the database classes, a policy request dialog, the user profile from preferences,
 * plan rows from a bundled text file, and progress, alert and file helpers. Values live in static
 * fields for the whole process, so whatever a screen writes last is what the next reader sees.
 */
package com.velvovia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

public class Common {

	public static String AppName="Perfect Tab Pro";
	// host:port of the maker's settings server; the start points it at this machine
	public static String UrlAll="localhost:8080";
	public static String TypeofActivity="";

	// shared state and helpers of the screens
	public static String FD="", TD="", MyAG="", CC="", M1="", M2="";
	public static int Trs=0;

	// a header row above the list: the layout filled with one title a column, each of its width
	public static void AddHeader(Context con, int layout, ListView lv, String[] titles, int[] widths) {
		LinearLayout row=(LinearLayout) LayoutInflater.from(con).inflate(layout, null);
		// widths needs at least as many entries as titles; the row goes in as a header that cannot
		// be selected.
		for (int i=0; i<titles.length; i++) {
			TextView tv=new TextView(con);
			tv.setText(titles[i]);
			tv.setLayoutParams(new LinearLayout.LayoutParams(widths[i], LayoutParams.WRAP_CONTENT));
			row.addView(tv);
		}
		lv.addHeaderView(row, null, false);
	}

	// stored portal password of an agency code
	public static String AddPass(String code, V_DBMain db) {
		// Reads through V_DBMain.halper, so a V_DBMain must have been built first; an unknown code
		// gives an empty string.
		return V_DBMain.Pass(V_DBMain.halper, "SELECT APass FROM AgencyCode WHERE ACode=?", code);
	}

	// stored portal password of a CLIA/DO code
	public static String AddPassCLIADO(String code, V_DBAll db) {
		// db.halper is the static V_DBAll.halper, so any V_DBAll instance gives the same result.
		return V_DBMain.Pass(db.halper, "SELECT DPass FROM DoCliaCode WHERE DCode=?", code);
	}

	public static void HideKeyBord(Context con) {
		// con must be an Activity; with no focused view the keyboard is left as it is.
		View v=((Activity) con).getCurrentFocus();
		if (v!=null) {
			((InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	// the status, loan, claim and statement requests of one policy
	public static void ShowStatus(String RetVal, final Context con, Activity act) {
		final Dialog dialog=new Dialog(con);
		dialog.setContentView(act.getLayoutInflater().inflate(R.layout.status_loan, null));
		final EditText txtPolicy=(EditText) dialog.findViewById(R.id.txtPolicy);
		final EditText txtYear=(EditText) dialog.findViewById(R.id.txtYear);
		txtPolicy.setText(RetVal);
		ABC_Class_For_All.SO(txtYear, con, R.array.statement_arrays);
		int[] ids={R.id.btnStaus, R.id.btnLoan, R.id.btnClaim, R.id.btnStatement};
		final String[] types={"AGT_S", "AGT_L", "AGT_C", "AGT_ST"};
		// Each button captures its own request type through the final local, so the four buttons
		// share one listener shape but send different types.
		for (int i=0; i<ids.length; i++) {
			final String type=types[i];
			dialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					X.POL=txtPolicy.getText().toString();
					// The year field must hold at least four characters, and only those four are
					// sent; the dialog closes once the request has started.
					X.YR=txtYear.getText().toString().substring(0,4);
					new ABC_Web_Services(con, type, "Y").execute();
					dialog.dismiss();
				}
			});
		}
		dialog.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { dialog.dismiss(); }
		});
		dialog.show();
	}

	// state and helpers of PdfPages
	// presenter (agent, DO or CLIA) of the presentation pages
	public static String AgtDoClia_Name="", AgtDoClia_Deg="", AgtDoClia_Add1="", AgtDoClia_Add2="", AgtDoClia_Add3="", AgtDoClia_PIN="", AgtDoClia_Mob="", AgtDoClia_Mail="", AgtDoClia_FullAddress="";
	public static String Report_Agent_Code="";
	// user of the app, loaded by SelectCusMaster
	public static String UName="", UDeg="", UAdd="", UAdd2="", UAdd3="", UPIN="", UMob="", UEmail="";
	// customer and plan of the presentation
	public static String CName="", CAge="0", pName="", PSA="", PTerm="", PMode="", Mat818="", MedReq="", PensionTypes="", ConvertToPension="NO", VikasPage="N";
	public static int pNo=0, PenAge=60, PenAmount=0;
	// theme: frame colour, theme number 1-5, plan picture (a drawable id)
	public static int Rs=78, Gs=129, Bs=189, ThemsNo=1, ImgeIDs=R.drawable.liclogo;
	// report type (chooses the totals) and the progress text of a report being built
	public static int RType=0;
	public static String PageCount="";

	/**
	 * Keys missing from the preferences give empty strings.
	 */
	public static void SelectCusMaster(android.content.SharedPreferences settings) {
		UName=settings.getString("UName", ""); UDeg=settings.getString("UDeg", ""); UAdd=settings.getString("UAdd", ""); UAdd2=settings.getString("UAdd2", "");
		UAdd3=settings.getString("UAdd3", ""); UPIN=settings.getString("UPIN", ""); UMob=settings.getString("UMob", ""); UEmail=settings.getString("UEmail", "");
	}

	// Plan master data, 22 entries: the "C" rows of assets/plan_details.txt.
	public static String[] PlanDetails(String PlanNo) {
		return PlanRow("C", PlanNo, 22);
	}

	static String[] PlanRow(String Form, String PlanNo, int Size) {
		// Pre-filling with empty strings means a missing plan or a short line yields empty fields
		// rather than nulls.
		String[] Row=new String[Size]; java.util.Arrays.fill(Row, "");
		try (java.io.BufferedReader In=new java.io.BufferedReader(new java.io.InputStreamReader(Common.class.getClassLoader().getResourceAsStream("assets/plan_details.txt"), "UTF-8"))) {
			for(String L=In.readLine(); L!=null; L=In.readLine()) {
				// The -1 limit keeps trailing empty fields, so positions stay fixed: the line
				// "C|P1|a|b" gives Row[0]="a" and Row[1]="b" for PlanNo "P1", and only the first
				// matching line is used.
				String[] F=L.split("[|]", -1);
				if(F.length>2 && F[0].equals(Form) && F[1].equals(PlanNo)){ System.arraycopy(F, 2, Row, 0, Math.min(Size, F.length-2)); break; }
			}
		} catch (IOException e) { e.printStackTrace(); }
		return Row;
	}

	// Shows Common.PageCount in a report's progress dialog, on the main thread.
	public static void ShowPageCount(final android.app.ProgressDialog pd) {
		if(pd==null){ return; }
		// PageCount is read when the posted task runs on the main thread, not when it is posted,
		// so this can be called from any thread after PageCount changes.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() { public void run() { pd.setMessage(android.text.Html.fromHtml(PageCount)); } });
	}

	public static void massege(String Msg, Context con) {
		// The OK button only dismisses the dialog.
		new AlertDialog.Builder(con).setTitle(AppName).setMessage(Msg).setPositiveButton("OK", null).show();
	}

	public static void WriteTextFile(String text, String fileName, Context con) {
		try {
			// MODE_PRIVATE replaces any earlier file of that name in the app's own storage; write
			// failures are printed and otherwise ignored.
			FileOutputStream out = con.openFileOutput(fileName, Context.MODE_PRIVATE);
			out.write(text.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
