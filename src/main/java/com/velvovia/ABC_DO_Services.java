/*
 * Shows locally stored policies for a portal code, starts online portal lookups, and applies their
 * results back to the list and the NewPolMaster table. onCreate must run first: it opens the three
 * databases and fills the static view, adapter and Activity fields that every static method and
 * Runnable here reads. ShowReports queries NewPolMaster and replaces dataAdapter. Other code can
 * then post ChangeFUP, CNSC, CNSC_DB or CNSC_FUP, or call CAP_IMG and Captcha, to mark rows and
 * collect captcha answers. StartOnline and CAP_IMG share one DefaultHttpClient and keep at most
 * one ABC_Ask_All task in addNewTaskUpdate, cancelling the old task before starting a new one.
 */
package com.velvovia;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Almost all state is static, so the last created instance owns it: a new onCreate replaces the
 * views, databases and xNTC that earlier static calls used.
 */
public class ABC_DO_Services extends Activity {

	/**
	 * Static so that static helpers and Runnables started from other classes can reach the widgets
	 * of the current screen.
	 */
	static EditText txt_PolNo, txt_Year;
	public static TextView tv_Year;
	static Button btn_start;
	public static EditText txt_UserName, txt_Password;
	static ListView listView;
	static CheckBox cb_Show;
	static ImageView btn_back;

	/**
	 * Both are set to this in onCreate; xNTC is used as the Activity for dialogs, the adapter and
	 * runOnUiThread in TaskUpdate.
	 */
	public static Activity xNTC;
	public static Context CT;
	/**
	 * Both are reset to zero at the start of every StartOnline call.
	 */
	public static int countpol = 0, Tcountpol = 0;
	static String ONLINE;
	/**
	 * CNSC matches rows on V1 and writes V2 and V3, so a caller must set these before posting it;
	 * ShowReports declares locals with the same names that hide these fields.
	 */
	public static String V1 = "", V2 = "", V3 = "", V4 = "", V5 = "", V6 = "", V7 = "", V8 = "", V9 = "", V10 = "";
	static String VO1, VO2;

	/**
	 * onCreate fills this from the database chosen by X.XV and reads element 0, so an empty list
	 * there throws IndexOutOfBoundsException.
	 */
	static ArrayList<String> licDoClia = new ArrayList<String>();
	static V_DBMain dbMain;
	static V_DBAll dbAll;
	static V_DBTemp dbTemp;

	/**
	 * Inputs to ChangeFUP; set both before posting it, since it matches rows on xxPolNo and writes
	 * xxFUPs.
	 */
	static String xxPolNo = "", xxFUPs = "";
	/**
	 * Holds the current ABC_Ask_All task; StartOnline, the CAP_IMG buttons and BackIntent cancel
	 * it before replacing it or leaving the screen.
	 */
	public static ABC_Ask_All addNewTaskUpdate;

	/**
	 * Sets the FUP column of every row whose policy number equals xxPolNo, and notifies the
	 * adapter once per match. It changes adapter data, so it must run on the UI thread.
	 */
	public static Runnable ChangeFUP = new Runnable() {
		public void run() {
			for (int i = 0; i < dataAdapter.ItmesList.size(); i++) {
				String PolicyNumber = dataAdapter.ItmesList.get(i).getVal2();
				if (PolicyNumber.equals(xxPolNo)) {
					dataAdapter.ItmesList.get(i).setVal4(xxFUPs);
					dataAdapter.notifyDataSetChanged();
				}
			}
		}
	};

	/**
	 * Marks every row whose policy number equals V1 with the name V2 and FUP V3 in red, then
	 * scrolls to i + 1. smoothScrollToPositionFromTop needs API 11, hence the HONEYCOMB
	 * annotation.
	 */
	public static Runnable CNSC = new Runnable() {
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = dataAdapter.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(V1)) {
					item.setVal3("<font  size='10' color='red'>" + V2 + "</font>");
					item.setVal4("<font  size='10' color='red'>" + V3 + "</font>");
					listView.smoothScrollToPositionFromTop(i + 1, 0, 100);
				}
			}
			dataAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * Writes X.BD in red into column 8, which the header list built in onCreate labels Birthday,
	 * for rows matching X.PolicyNo.
	 */
	public static Runnable CNSC_DB = new Runnable() {
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = dataAdapter.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(X.PolicyNo)) {
					item.setVal8("<font  size='10' color='red'>" + X.BD + "</font>");
				}
			}
			dataAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * For the row of X.PolicyNo, compares the FUP that arrived in X.FUP with the one shown. A
	 * match saves it with "N" and shows it in blue while counting X.OldFUP. Otherwise it saves
	 * with "Y", which also stamps Fax with today, shows it in red and counts X.NewFUP.
	 */
	public static Runnable CNSC_FUP = new Runnable() {
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = dataAdapter.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(X.PolicyNo)) {
					// Strips the blue and red wrappers, which differ only in color; the literals,
					// including the double space, must match exactly the ones written here and in
					// CNSC. For example, "<font  size='10' color='red'>" + f + "</font>" becomes
					// f.
					String OLDFUP = item.getVal4().replace("<font  size='10' color='#0020C2'>", "").replace("</font>", "").replace("<font  size='10' color='red'>", "");
					// contains, not equals: an old value that holds X.FUP inside it counts as
					// unchanged, and an empty X.FUP always matches.
					if (OLDFUP.contains(X.FUP)) {
						InsrtAFP2(X.PolicyNo, X.FUP, "N");
						item.setVal4("<font  size='10' color='#0020C2'>" + X.FUP + "</font>");
						X.OldFUP++;
					} else {
						X.NewFUP++;
						InsrtAFP2(X.PolicyNo, X.FUP, "Y");
						item.setVal4("<font  size='10' color='red'>" + X.FUP + "</font>");
					}
				}
			}
			dataAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * Sets up state, views and listeners. It then fills the code field from the stored code list,
	 * which also fills the password through the watcher, and loads the first code's policies.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_do_services);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
		setTitle(Common.AppName);
		X.xCreate = "N";
		X.iPP = 1;
		dbMain = new V_DBMain(this);
		dbAll = new V_DBAll(this);
		dbTemp = new V_DBTemp(this);
		// TmpTbl_6_1 starts empty each time the screen is created.
		dbTemp.DeleteData("TmpTbl_6_1");// DELETE TEMP DATA
		// Assigned before anything below calls a static helper that needs an Activity or Context.
		xNTC = this;
		CT = this;
		txt_UserName = (EditText) findViewById(R.id.txt_UserName);
		txt_Password = (EditText) findViewById(R.id.txt_Password);
		listView = (ListView) findViewById(R.id.lv_data);
		btn_start = (Button) findViewById(R.id.btn_start);
		txt_PolNo = (EditText) findViewById(R.id.txt_PolNo);
		txt_Year = (EditText) findViewById(R.id.txt_Year);
		tv_Year = (TextView) findViewById(R.id.tv_Year);
		// The year row stays hidden except on the PolStatment page, which is the only page that
		// reads txt_Year.
		tv_Year.setVisibility(View.INVISIBLE);
		txt_Year.setVisibility(View.INVISIBLE);
		if (X.OnlinePage.equals("PolStatment")) {
			tv_Year.setVisibility(View.VISIBLE);
			txt_Year.setVisibility(View.VISIBLE);
			ABC_Class_For_All.SO(txt_Year, ABC_DO_Services.this, R.array.statement_arrays);
		}
		cb_Show = (CheckBox) findViewById(R.id.cb_Show);
		btn_back = (ImageButton) findViewById(R.id.btn_back);

		// For X.XV "A" the code field becomes a picker of agency codes from dbMain rather than
		// free text.
		if (X.XV.equals("A")) {
			txt_UserName.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
					ShoListView(ABC_DO_Services.this, txt_UserName, choiceList);
				}
			});
		}

		// Checks the ID (not empty, not "Demo"), then the password, then the policy number and
		// page type before starting ABC_Web_Services. The credentials go to X.D_C and X.D_P, not
		// X.A_C and X.A_P as in StartOnline.
		btn_start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege("Portal ID Not Valid", ABC_DO_Services.this);
				} else if (PoPass.equals("")) {
					Common.massege("Portal Password Not Valid", ABC_DO_Services.this);
				} else {
					X.D_C = PoID;
					X.D_P = PoPass;
					X.POL = txt_PolNo.getText().toString();
					// Only the statement page shows txt_Year, filled from statement_arrays; its
					// first four characters are the year. The claim page leaves it hidden and empty.
					if (X.OnlinePage.equals("PolStatment")) { X.YR = txt_Year.getText().toString().substring(0, 4); }
					// Types stays empty on any OnlinePage other than PolStatment or PolClaim,
					// which ends in the "Some Error.." message.
					String Types = "";
					if (X.OnlinePage.equals("PolStatment")) {
						Types = "DO_ST";
					}
					if (X.OnlinePage.equals("PolClaim")) {
						Types = "DO_C";
					}

					if (X.POL.equals(""))
						Common.massege("Please Enter Policy Number..", ABC_DO_Services.this);
					else if (Types.equals(""))
						Common.massege("Some Error..", ABC_DO_Services.this);
					else {
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_DO_Services.this, Types, "Y");
						addNewTaskUpdate.execute();
					}
				}
			}
		});

		// TYPE_CLASS_TEXT alone shows the password in plain text; adding
		// TYPE_TEXT_VARIATION_PASSWORD masks it again.
		cb_Show.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (cb_Show.isChecked()) {
					txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					txt_Password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
				}
			}
		});

		btn_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BackIntent();
			}
		});

		// Every change to the code looks up its saved password, from dbAll by default or from
		// dbMain when X.XV is "A", and overwrites the password field. X.iPP goes back to 1.
		txt_UserName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				X.iPP = 1;
				String PoID = txt_UserName.getText().toString();
				String PoPass = Common.AddPassCLIADO(PoID, dbAll);
				if (X.XV.equals("A")) {
					PoPass = Common.AddPass(PoID, dbMain);
				}
				txt_Password.setText(PoPass);
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		// Chooses the label and the code list by X.XV; for any other value licDoClia keeps its
		// earlier content.
		if (X.XV.equals("C")) {
			VO2 = "CLIA :";
			licDoClia = dbAll.AddCLIACodeArray();
		}
		if (X.XV.equals("D")) {
			VO2 = "DO :";
			licDoClia = dbAll.AddDoCodeArray();
		}
		if (X.XV.equals("A")) {
			VO2 = "Agency :";
			licDoClia = dbMain.AddAgencyCodeArray();
		}
		// setText fires the watcher above, so the password field is filled before the first report
		// loads.
		txt_UserName.setText(licDoClia.get(0));
		String PCode = txt_UserName.getText().toString();

		// Nine headers whose widths match the nine column widths ShowReports gives its adapter;
		// change both together.
		String[] HeadersList = new String[] { "S.No.", "Policy No.", "Name", "FUP", "Plan", "D.O.C.", "Mode", "Birthday", "Agency" };
		Common.AddHeader(this, R.layout.abc_listview_all_header, listView, HeadersList, new int[] { 150, 300, 600, 400, 300, 250, 300, 300, 250 });
		ShowReports(PCode, this);

		// On the TP page the unnamed policies of the code are also collected into X.NO_Name.
		if (X.OnlinePage.equals("TP")) {
			NoNamePol(PCode);
		}

		if (X.XV.equals("A")) {
			txt_UserName.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
					ShoListView(ABC_DO_Services.this, txt_UserName, choiceList);
				}
			});
		}
	}

	/**
	 * Asks for a date, then lists policies whose Fax column equals it exactly. InsrtAFP2 writes
	 * X.MToday("") there for a new FUP, so the picked text must use the same form.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void ShowInfo(final String ACode) {
		final EditText taskEditText = new EditText(this);
		taskEditText.setFocusable(false);
		// View.setBackground needs API 16, hence the JELLY_BEAN annotation.
		taskEditText.setBackground(getResources().getDrawable(R.drawable.agent_button));
		ABC_Class_For_All.SetDate(taskEditText);
		X.SetAndShowDate(this, taskEditText);
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("New FUP Updated On :").setView(taskEditText).setPositiveButton("Show", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String task = String.valueOf(taskEditText.getText());
				NewFUP(ACode, task);
			}
		}).setNegativeButton("Cancel", null).create();
		dialog.show();
	}

	/**
	 * Shows a captcha bitmap in a dialog that cannot be cancelled, so only its three buttons close
	 * it. An OldTye outside the four handled values leaves NM empty and starts ABC_Web_Services
	 * with an empty type.
	 */
	public static void Captcha(final Bitmap BMP, final String OldTye, final Context classname) {
		final Dialog dialog = new Dialog(classname);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs, null));
		dialog.setCancelable(false);
		ImageView my_header_image = (ImageView) dialog.findViewById(R.id.img_h);
		my_header_image.setImageBitmap(BMP);
		my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		Button btn_Can = (Button) dialog.findViewById(R.id.btn_Can);
		Button btn_OK = (Button) dialog.findViewById(R.id.btn_OK);
		ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
		final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n);
		btn_Can.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String NM = "";
				// Refresh turns a step-1 or step-2 type into its step-2 type and closes this
				// dialog. OK stores the typed code in X.CaptchaCode first, then sends the step-3
				// type. classname must be an Activity because of the cast above.
				if (OldTye.equals("AFPW1") || OldTye.equals("AFPW2")) {
					NM = "AFPW2";
				}
				if (OldTye.equals("AGTFUP1") || OldTye.equals("AGTFUP2")) {
					NM = "AGTFUP2";
				}

				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, NM, "Y");
				addNewTaskUpdate.execute();
				dialog.cancel();
			}
		});
		// Both step 1 and step 2 move to step 3 of the same family: AFPW1 or AFPW2 gives AFPW3,
		// and AGTFUP1 or AGTFUP2 gives AGTFUP3.
		btn_OK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				X.CaptchaCode = txt_n.getText().toString();

				String NM = "";
				if (OldTye.equals("AFPW1")) {
					NM = "AFPW3";
				}
				if (OldTye.equals("AGTFUP1")) {
					NM = "AGTFUP3";
				}
				if (OldTye.equals("AFPW2")) {
					NM = "AFPW3";
				}
				if (OldTye.equals("AGTFUP2")) {
					NM = "AGTFUP3";
				}
				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, NM, "Y");
				addNewTaskUpdate.execute();
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * The dialog is kept in the static mydialog because SetAency, reached from a row click in
	 * CustomArrayAdapter, must close it.
	 */
	public void AgencySearchParameter() {
		mydialog = new Dialog(this);
		mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
		mydialog.setCancelable(false);
		ListView listAgent = (ListView) mydialog.findViewById(R.id.listAgent);
		String[] HeadersList = new String[] { "S.No.", "Agency Code", "Name", "Total Policy" };
		Common.AddHeader(this, R.layout.abc_listview_agency_header, listAgent, HeadersList, new int[] { 150, 300, 600, 300 });
		SetAgency(listAgent);
		Button btn_close = (Button) mydialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mydialog.cancel();
			}
		});
		mydialog.show();
	}

	/**
	 * Fills the agency dialog with agents of the code in txt_UserName, numbering rows from 1 in
	 * name order; the database is opened and closed around the one query.
	 */
	public void SetAgency(ListView listAgent) {
		ArrayList<NewForAgency> agencyList = new ArrayList<NewForAgency>();
		NewForAgency agency = null;
		int cv = 1;
		SQLiteDatabase db = dbAll.halper.getWritableDatabase();
		String selectQuery = "";
		if (X.XV.equals("C")) {
			// CliaAgentMaster for XV "C", DoAgentMaster otherwise. It lists agents with AGen 'Y'
			// and APass 'Y' or empty under the code in txt_UserName.
			selectQuery = "SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='')"
					+ " and ADoCliaCode = ?"
					+ " ORDER BY AName ASC";
		}
		if (!X.XV.equals("C")) {
			selectQuery = "SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='')"
					+ " and ADoCliaCode = ?"
					+ " ORDER BY AName ASC";
		}

		// The code is bound as a parameter, so its text never becomes part of the SQL.
		Cursor c = db.rawQuery(selectQuery, new String[] { txt_UserName.getText().toString() });
		if (c.moveToFirst()) {
			do {
				agency = new NewForAgency(new String[] { String.valueOf(cv), c.getString(0), c.getString(1), c.getString(2) });
				agencyList.add(agency);
				cv++;
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		// Four widths, matching the four headers set in AgencySearchParameter.
		CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(this, R.layout.abc_listview_agency, agencyList, new int[] { 150, 300, 600, 300 });
		listAgent.setAdapter(agencyAdapter);
	}

	/**
	 * Range dialog starting at six months back to six months ahead; radio2 switches to six to
	 * thirteen months ahead. SetDateTimes is called again after each Creates because a picker
	 * takes its first date from the field text when it is built.
	 */
	public void SearchParameter1() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		dialog.setCancelable(false);
		final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
		final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);
		final RadioButton radio1 = (RadioButton) dialog.findViewById(R.id.radio1);
		final RadioButton radio2 = (RadioButton) dialog.findViewById(R.id.radio2);

		Creates1(txtFrom, txtTo);
		SetDateTimes(txtFrom, ABC_DO_Services.this);
		SetDateTimes(txtTo, ABC_DO_Services.this);
		radio1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (radio1.isChecked()) {
					Creates1(txtFrom, txtTo);
					SetDateTimes(txtFrom, ABC_DO_Services.this);
					SetDateTimes(txtTo, ABC_DO_Services.this);

				}
			}
		});
		radio2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (radio2.isChecked()) {
					Creates2(txtFrom, txtTo);
					SetDateTimes(txtFrom, ABC_DO_Services.this);
					SetDateTimes(txtTo, ABC_DO_Services.this);
				}
			}
		});
		ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The range goes to Common.FD and Common.TD, in dd/MM/yyyy form, before
				// StartOnline runs.
				Common.FD = txtFrom.getText().toString();
				Common.TD = txtTo.getText().toString();
				StartOnline(ABC_DO_Services.this);
				dialog.cancel();
			}
		});

		dialog.show();
	}

	/**
	 * Same as SearchParameter1 but fixed to the forward range, with no radio choice.
	 */
	public void SearchParameter2() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		dialog.setCancelable(false);
		final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
		final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);

		Creates2(txtFrom, txtTo);
		SetDateTimes(txtFrom, ABC_DO_Services.this);
		SetDateTimes(txtTo, ABC_DO_Services.this);
		ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.FD = txtFrom.getText().toString();
				Common.TD = txtTo.getText().toString();
				StartOnline(ABC_DO_Services.this);
				dialog.cancel();
			}
		});

		dialog.show();
	}

	/**
	 * Fills the range from six months back to six months ahead, in the dd/MM/yyyy form
	 * SetDateTimes parses back. Calendar.add clamps the day, so a day 31 moved into a 30-day month
	 * becomes day 30.
	 */
	public void Creates1(EditText etxt_from, EditText etxt_to) {
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, -6);// six months back
		CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FDate = s2.toString();

		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, 6);// six months ahead
		CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		String TDate = s1.toString();

		etxt_from.setText(FDate);
		etxt_to.setText(TDate);
	}

	/**
	 * Fills the forward range from six to thirteen months ahead of today, in the same form.
	 */
	public void Creates2(EditText etxt_from, EditText etxt_to) {
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, 6);// six months ahead
		CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FDate = s2.toString();

		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, 13);// thirteen months ahead
		CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		String TDate = s1.toString();

		etxt_from.setText(FDate);
		etxt_to.setText(TDate);
	}

	/**
	 * Binds a date picker to the field, opened by click or long click, and replaces any click
	 * listener the field had. Its first date is read from the field at call time, so later text
	 * changes do not move it.
	 */
	public static void SetDateTimes(final EditText DOB_Etxt, Context context) {
		final Calendar newCalendar = Calendar.getInstance();
		int Years = newCalendar.get(Calendar.YEAR);
		int Months = newCalendar.get(Calendar.MONTH);
		int Days = newCalendar.get(Calendar.DAY_OF_MONTH);
		// Empty text and "00/00/0000" mean no date, and the picker starts on today. Other text
		// must be dd/MM/yyyy with digits, or parseInt and substring throw.
		if (!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000")) {
			Days = Integer.parseInt(DOB_Etxt.getText().toString().substring(0, 2));
			// Calendar months run 0 to 11, so text month "03" becomes 2.
			Months = Integer.parseInt(DOB_Etxt.getText().toString().substring(3, 5)) - 1;
			Years = Integer.parseInt(DOB_Etxt.getText().toString().substring(6, 10));
		}
		// Locale.US keeps the written digits ASCII, so the text can be parsed again on the next
		// call.
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
			}
		}, Years, Months, Days);
		DOB_Etxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fromDatePickerDialog.show();
			}
		});

		DOB_Etxt.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				fromDatePickerDialog.show();
				return true;
			}
		});
	}

	/**
	 * Reads the password from the stored lookup rather than the field, validates like the start
	 * button, and saves the credentials in X.A_C and X.A_P. It then builds a new HTTP client and
	 * starts ABC_Ask_All with the request type in ONLINE.
	 */
	public static void StartOnline(final Context CV) {

		countpol = 0;
		Tcountpol = 0;
		String PoID = txt_UserName.getText().toString();
		String PoPass = Common.AddPassCLIADO(PoID, dbAll);
		if (X.XV.equals("A")) {
			PoPass = Common.AddPass(PoID, dbMain);
		}
		if (PoID.equals("") || PoID.equals("Demo")) {
			Common.massege("Portal ID Not Valid", CV);
		} else if (PoPass.equals("")) {
			Common.massege("Portal Password Not Valid", CV);
		} else {
			X.A_C = PoID;
			X.A_P = PoPass;

			// Up to 200 pooled connections, 50 per route, HTTP/1.1 with ISO-8859-1 content,
			// expect-continue on, stale checking off and 8 KB socket buffers.
			final HttpParams params = new BasicHttpParams();
			ConnManagerParams.setMaxTotalConnections(params, 200);
			ConnPerRoute connPerRoute = new ConnPerRoute() {
				public int getMaxForRoute(HttpRoute httpRoute) {
					return 50;
				}
			};
			ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
			HttpProtocolParams.setUseExpectContinue(params, true);
			HttpConnectionParams.setStaleCheckingEnabled(params, false);
			HttpConnectionParams.setSocketBufferSize(params, 8192);

			final SchemeRegistry schemeRegistry = new SchemeRegistry();
			// Default ports 80 for http and 443 for https, with the platform's default SSL socket
			// factory.
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

			// Thread-safe connection manager so several requests can share the client; the pool of
			// the client it replaces is shut down.
			final ClientConnectionManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);
			if (client != null) { client.getConnectionManager().shutdown(); }
			client = new DefaultHttpClient(manager, params);

			// Gives up after 30 000 ms while connecting.
			client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);

			// Set the default socket timeout (SO_TIMEOUT) in milliseconds
			// which is the timeout for waiting for data.
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);

			if (addNewTaskUpdate != null) {
				addNewTaskUpdate.cancel(true);
			}
			// The static client is handed to the task; CAP_IMG later passes the same client, so
			// captcha steps reuse this client instance and pool.
			addNewTaskUpdate = new ABC_Ask_All(CV, ONLINE, PoID, PoPass, "", "", "", client);
			addNewTaskUpdate.execute();
		}
	}

	/**
	 * Puts RetVal into the policy field.
	 */
	public static void ShowMSG(String RetVal, final Context xMCT) {
		txt_PolNo.setText(RetVal);
		// The option dialog below is currently switched off.
		boolean b = true;
		if (!b) {
			final Dialog dialog = new Dialog(xMCT);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
			dialog.setCancelable(false);
			final EditText txtPolicy = (EditText) dialog.findViewById(R.id.txtPolicy);
			final EditText txtYear = (EditText) dialog.findViewById(R.id.txtYear);
			Button btnStaus = (Button) dialog.findViewById(R.id.btnStaus);
			Button btnLoan = (Button) dialog.findViewById(R.id.btnLoan);
			Button btnClaim = (Button) dialog.findViewById(R.id.btnClaim);
			Button btnStatement = (Button) dialog.findViewById(R.id.btnStatement);
			Button btnBack = (Button) dialog.findViewById(R.id.btnBack);
			txtPolicy.setText(RetVal);
			ABC_Class_For_All.SO(txtYear, xMCT, R.array.statement_arrays);
			btnStaus.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege("Portal ID Not Valid", xMCT);
					} else if (PoPass.equals("")) {
						Common.massege("Portal Password Not Valid", xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL = txtPolicy.getText().toString();
						X.YR = txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_S", "Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			btnLoan.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege("Portal ID Not Valid", xMCT);
					} else if (PoPass.equals("")) {
						Common.massege("Portal Password Not Valid", xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL = txtPolicy.getText().toString();
						X.YR = txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_L", "Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});

			btnClaim.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege("Portal ID Not Valid", xMCT);
					} else if (PoPass.equals("")) {
						Common.massege("Portal Password Not Valid", xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL = txtPolicy.getText().toString();
						X.YR = txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_C", "Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			btnStatement.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege("Portal ID Not Valid", xMCT);
					} else if (PoPass.equals("")) {
						Common.massege("Portal Password Not Valid", xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL = txtPolicy.getText().toString();
						X.YR = txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_ST", "Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			btnBack.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	public static void WeBAdd(String HTML, Context context) {
	}

	/**
	 * Called when a row of the agency dialog is tapped. mydialog must already exist from
	 * AgencySearchParameter. The agency code is kept in Common.MyAG, which ShowReports uses for
	 * the Ag report types.
	 */
	public static void SetAency(String AgCode, String AgName, Context context) {
		mydialog.cancel();
		Common.MyAG = AgCode;
		ShowReports(AgCode, context);
	}

	/**
	 * Replaced on every ShowReports and ShowSearchData, so the Runnables and ShowUpdate always
	 * work on the list currently shown.
	 */
	static MyCustomAdapterAllOnlinesNew dataAdapter;
	static MyCustomAdapterAllOnlines dataAdapter2;
	static ABC_ListView_Temp_Items item;
	static ArrayList<ABC_ListView_Temp_Items> itemList;
	static DefaultHttpClient client;
	/**
	 * The agency dialog; SetAency cancels it.
	 */
	static Dialog mydialog;
	/**
	 * Set by CAP_IMG so CAP_IMG2 can swap in a new captcha bitmap without opening another dialog.
	 */
	static ImageView xImageView;

	/**
	 * Report types other than the four handled ones stay as they are, and the reload then queries
	 * Agent = "" unless ShowReports swaps in Common.MyAG.
	 */
	public static void ConuntFUPS(Context xMTS) {
		if (X.XD.equals("DO_Ag_FupPol")) {
			// Switches to the "55" variant and reloads with an empty code, for which ShowReports
			// puts Common.MyAG in the CL_Ag_/DO_Ag_ "55" forms.
			X.XD = "DO_Ag_FupPol55";
		}
		if (X.XD.equals("CL_Ag_FupPol")) {
			X.XD = "CL_Ag_FupPol55";
		}

		if (X.XD.equals("CL_FupPol")) {
			X.XD = "CL_FupPol55";
		}

		if (X.XD.equals("AG_FupPol")) {
			X.XD = "AG_FupPol55";
		}
		ShowReports("", xMTS);
	}

	public static void ConuntFULL() {
		int CPWN = 0;
		ArrayList<ABC_ListView_Temp_Items> itemList = dataAdapter.ItmesList;
		for (int i = 0; i < itemList.size(); i++) {
			ABC_ListView_Temp_Items item = itemList.get(i);
			if (item.getVal3().equals(""))
				CPWN++;
		}
	}

	/**
	 * Shows a captcha for one request family. Refresh maps any step of the family to step 2 and
	 * keeps the dialog open; OK stores the typed text in Common.CC and maps to step 3. An xRT
	 * outside the families gives an empty type.
	 */
	public static void CAP_IMG(Bitmap mybit, final Context cls, final String xRT, final String xPC) {
		final Dialog dialog = new Dialog(cls);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
		dialog.setCancelable(false);
		final TextView msg_content = (TextView) dialog.findViewById(R.id.txt_captcha);
		// AllCaps turns typed letters into upper case before they reach Common.CC.
		msg_content.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
		xImageView = (ImageView) dialog.findViewById(R.id.image_captcha);
		xImageView.setImageBitmap(mybit);
		ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
		Button btn_Cancel = (Button) dialog.findViewById(R.id.btn_close);
		Button btn_Ok = (Button) dialog.findViewById(R.id.btn_go);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.HideKeyBord(cls);
				String captchaType = "";
				if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3"))
					captchaType = "AFP2";
				if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3"))
					captchaType = "AFPW2";

				if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3"))
					captchaType = "CFP2";
				if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3"))
					captchaType = "CAFP2";
				if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3"))
					captchaType = "DAFP2";
				// The old request is cancelled first so only one ABC_Ask_All runs; the refresh
				// reply can then reach this dialog through CAP_IMG2.
				if (addNewTaskUpdate != null) {
					addNewTaskUpdate.cancel(true);
				}
				addNewTaskUpdate = new ABC_Ask_All(cls, captchaType, xPC, "", "", "", "", client);
				addNewTaskUpdate.execute();
			}
		});
		btn_Cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btn_Ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.HideKeyBord(cls);
				Common.CC = msg_content.getText().toString();
				String captchaType = "";
				if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3"))
					captchaType = "AFP3";

				if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3"))
					captchaType = "AFPW3";

				if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3"))
					captchaType = "CFP3";
				if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3"))
					captchaType = "CAFP3";
				if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3"))
					captchaType = "DAFP3";
				if (addNewTaskUpdate != null) {
					addNewTaskUpdate.cancel(true);
				}
				addNewTaskUpdate = new ABC_Ask_All(cls, captchaType, xPC, "", "", "", "", client);
				addNewTaskUpdate.execute();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Needs CAP_IMG to have run first, since xImageView is only set there.
	 */
	public static void CAP_IMG2(Bitmap mybit) {
		xImageView.setImageBitmap(mybit);
	}

	/**
	 * Choice list in blue that cannot be dismissed without picking. A tap writes the choice into
	 * ET, reloads the report for it and, on the TP page, recollects unnamed policies.
	 */
	public void ShoListView(Context context, final TextView ET, final ArrayList<String> choiceList) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
		ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		alertDialog.setView(convertView);
		final AlertDialog alert = alertDialog.create();
		alert.setCancelable(false);
		ArrayAdapter<String> plainAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, choiceList);
		plainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context, R.layout.list_black_text, R.id.list_content, choiceList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView tv = (TextView) view.findViewById(R.id.list_content);
				tv.setTextColor(Color.BLUE);
				return view;
			}
		};
		lv.setAdapter(adapter2);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ET.setText(choiceList.get(position));
				ShowReports(ET.getText().toString(), ABC_DO_Services.this);
				if (X.OnlinePage.equals("TP")) {
					NoNamePol(ET.getText().toString());
				}
				alert.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Rebuilds X.NO_Name and X.NO_Name_Plan from the code's policies whose name is "" or a single
	 * space; a null name would throw on equals.
	 */
	public static void NoNamePol(String xPC) {
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		int NoName = 0, TotalPol = 0;
		String selectQuery = "";
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		// policies whose DOC (dd/MM/yyyy, compared as yyyyMMdd) lies in the range
		selectQuery = "SELECT PolNum,CName,Plan FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";
		Cursor c = db.rawQuery(selectQuery, new String[] { xPC, "19501212", "20501212" });
		if (c.moveToFirst()) {
			do {
				TotalPol++;
				if (c.getString(1).equals("") || c.getString(1).equals(" ")) {
					X.NO_Name.add(c.getString(0));// NO_Name
					X.NO_Name_Plan.add(c.getString(2));// NO_Name_Plan
					NoName++;
				}
			} while (c.moveToNext());
		}
		c.close();
		db.close();
	}

	/**
	 * Lists the code's policies whose Fax equals xDate exactly, sorted by name, each as policy,
	 * FUP and name joined by two spaces. No match gives "Record Not Found....".
	 */
	public static void NewFUP(String xPC, String xDate) {
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		ArrayList<String> choiceList = new ArrayList<String>();
		int TotalPol = 0;
		String selectQuery = "";
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		selectQuery = "SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =? ORDER BY CName ASC";
		Cursor c = db.rawQuery(selectQuery, new String[] { xPC, xDate });
		if (c.moveToFirst()) {
			do {
				TotalPol++;
				choiceList.add(c.getString(0) + "  " + c.getString(2) + "  " + c.getString(1));
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		if (TotalPol < 1) {
			Common.massege("Record Not Found....", xNTC);
		} else {
			dd(choiceList, TotalPol);
		}
	}

	/**
	 * Shows the entries in red with the count in the title; a tap only closes it.
	 */
	public static void dd(ArrayList<String> choiceList, int TotalPol) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
		View convertView = xNTC.getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
		ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		alertDialog.setView(convertView);
		final AlertDialog alert = alertDialog.create();
		alert.setTitle("New FUP Policy :" + String.valueOf(TotalPol));
		ArrayAdapter<String> plainAdapter = new ArrayAdapter<String>(xNTC, android.R.layout.simple_list_item_1, choiceList);
		plainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC, R.layout.list_black_text, R.id.list_content, choiceList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView tv = (TextView) view.findViewById(R.id.list_content);
				tv.setTextColor(Color.RED);
				return view;
			}
		};
		lv.setAdapter(adapter2);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				alert.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Rebuilds the policy list for a code from NewPolMaster and installs a new adapter. X.FUPD
	 * gets one (policy, FUP) pair per row for FINDFUP, and Common.Trs gets the row count.
	 */
	public static void ShowReports(String xPC, Context xMCT) {
		X.FUPD.clear();
		String PC = xPC;
		// For these report types (with the "55" forms ConuntFUPS gives), the agency chosen in
		// the agency dialog (Common.MyAG) replaces xPC.
		if (X.XD.equals("CL_Ag_TotPol") || X.XD.equals("CL_Ag_FupPol") || X.XD.equals("CL_Ag_FuName") || X.XD.equals("DO_Ag_TotPol") || X.XD.equals("DO_Ag_FupPol") || X.XD.equals("DO_Ag_FuName") || X.XD.equals("CL_Ag_FupPol55") || X.XD.equals("DO_Ag_FupPol55")) {
			PC = Common.MyAG;
		}

		// A fresh list, so the old adapter keeps its own rows; the Runnables must read dataAdapter
		// after this call to see the new ones.
		itemList = new ArrayList<ABC_ListView_Temp_Items>();
		newPDF.clear();
		int cv = 1;
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		// policies whose DOC (dd/MM/yyyy, compared as yyyyMMdd) lies in the range
		String selectQuery = "SELECT PolNum,CName,FUP,Plan,DOC,Mode,DOB,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";
		Cursor c = db.rawQuery(selectQuery, new String[] { PC, "19501212", "20501212" });
		// These locals hide the static V1 to V8. Declared outside the loop, so a column missing
		// from a row would keep the previous row's value.
		String V1 = "", V2 = "", V3 = "", V4 = "", V5 = "", V6 = "", V7 = "", V8 = "";

		if (c.moveToFirst()) {
			do {
				int columnCount = c.getColumnCount();
				if (columnCount >= 1)
					V1 = c.getString(0);
				if (columnCount >= 2)
					V2 = c.getString(1);
				if (columnCount >= 3)
					V3 = c.getString(2);
				if (columnCount >= 4)
					V4 = c.getString(3);
				if (columnCount >= 5)
					V5 = c.getString(4);
				if (columnCount >= 6)
					V6 = c.getString(5);
				if (columnCount >= 7)
					V7 = c.getString(6);
				if (columnCount >= 8)
					V8 = c.getString(7);
				if (columnCount >= 9)
					c.getString(8);
				if (columnCount >= 10)
					c.getString(9);
				if (columnCount >= 11)
					c.getString(10);
				if (columnCount >= 12)
					c.getString(11);
				if (columnCount >= 13)
					c.getString(12);
				if (columnCount >= 14)
					c.getString(13);
				if (columnCount >= 15)
					c.getString(14);
				if (columnCount >= 16)
					c.getString(15);

				// Stores the raw FUP before any font wrapping, so FINDFUP returns plain database
				// values as loaded here.
				X.FUPD.add(new String[] { V1, V3 });
				// Row layout: serial, policy, name, FUP, plan, DOC, mode, DOB, agent, in header
				// order.
				item = new ABC_ListView_Temp_Items(new String[] { String.valueOf(cv), V1, V2, V3, V4, V5, V6, V7, V8 });
				itemList.add(item);
				cv++;
			} while (c.moveToNext());
		}

		c.close();
		db.close();
		X.OnlineServicePage = "ABC_DO_Services";
		dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT, xNTC, R.layout.abc_listview_all_online, itemList, new int[] {

		150, 300, 600, 400, 300, 250, 300, 300, 250 }

		);
		listView.setAdapter(dataAdapter);
		Common.Trs = itemList.size();
	}

	/**
	 * Opens a full edit dialog for the row at position, loaded by its policy number. With
	 * duplicate policy numbers the last row read wins; with none all fields start empty.
	 */
	public static void ShowUpdate(final int position, Context context) {
		String xPolNum = "", xCName = "", xDOC = "", xDOM = "", xFUP = "", xPlan = "", xSA = "";
		String xTerm = "", xPPT = "", xMode = "", xPrem = "";
		String xNom = "", xNomRel = "", xAdd1 = "", xAdd2 = "", xAdd3 = "", xPIN = "", xMob = "", xTel = "";
		String xMail = "", xFax = "", xOcc = "", xEdu = "", xDeg = "", xGen = "", xHgt = "", xWgt = "";
		String xRelg = "", xMrg = "", xMrgDat = "", xDOB = "";
		String PolicyNo = dataAdapter.ItmesList.get(position).getVal2();
		String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?";
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { PolicyNo });
		if (c.moveToFirst()) {
			do {
				xPolNum = c.getString(0);
				xCName = c.getString(1);
				xDOC = c.getString(2);
				xDOM = c.getString(3);
				xFUP = c.getString(4);
				xPlan = c.getString(5);
				xSA = c.getString(6);
				xTerm = c.getString(7);
				xPPT = c.getString(8);
				xMode = c.getString(9);
				xPrem = c.getString(10);
				xNom = c.getString(11);
				// Stored codes are turned into display text through the NTV converters; the update
				// handler turns them back with the matching VTN converters.
				xNomRel = Values_Convert.RelationNTV(c.getString(12));
				xAdd1 = c.getString(13);
				xAdd2 = c.getString(14);
				xAdd3 = c.getString(15);
				xPIN = c.getString(16);
				xMob = c.getString(17);
				xTel = c.getString(18);
				xMail = c.getString(19);
				xFax = c.getString(20);
				xOcc = Values_Convert.OccupationNTV(c.getString(21));
				xEdu = Values_Convert.EducationNTV(c.getString(22));
				xDeg = Values_Convert.NatureOfDutiesNTV(c.getString(23));
				xGen = Values_Convert.GenderNTV(c.getString(24));
				xHgt = c.getString(25);
				xWgt = c.getString(26);
				xRelg = Values_Convert.ReligionNTV(c.getString(27));
				xMrg = Values_Convert.MaritalNTV(c.getString(28));
				xMrgDat = c.getString(29);
				xDOB = c.getString(30);
			} while (c.moveToNext());
		}
		c.close();
		db.close();

		final Dialog dialog = new Dialog(context);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
		dialog.setCancelable(false);
		final EditText etxt_Policy = (EditText) dialog.findViewById(R.id.etxt_Policy);
		etxt_Policy.setText(xPolNum);
		final EditText etxt_name = (EditText) dialog.findViewById(R.id.etxt_name);
		etxt_name.setText(xCName);
		final EditText etxt_DOC = (EditText) dialog.findViewById(R.id.etxt_DOC);
		etxt_DOC.setText(xDOC);
		final EditText etxt_DOM = (EditText) dialog.findViewById(R.id.etxt_DOM);
		etxt_DOM.setText(xDOM);
		final EditText etxt_FUP = (EditText) dialog.findViewById(R.id.etxt_FUP);
		etxt_FUP.setText(xFUP);
		final EditText etxt_Plan = (EditText) dialog.findViewById(R.id.etxt_Plan);
		etxt_Plan.setText(xPlan);
		final EditText etxt_SA = (EditText) dialog.findViewById(R.id.etxt_SA);
		etxt_SA.setText(xSA);
		final EditText etxt_Term = (EditText) dialog.findViewById(R.id.etxt_Term);
		etxt_Term.setText(xTerm);
		final EditText etxt_PPT = (EditText) dialog.findViewById(R.id.etxt_PPT);
		etxt_PPT.setText(xPPT);
		final EditText etxt_Mode = (EditText) dialog.findViewById(R.id.etxt_Mode);
		etxt_Mode.setText(xMode);
		final EditText etxt_Prem = (EditText) dialog.findViewById(R.id.etxt_Prem);
		etxt_Prem.setText(xPrem);
		final EditText etxt_Nom = (EditText) dialog.findViewById(R.id.etxt_Nom);
		etxt_Nom.setText(xNom);
		final EditText etxt_NomRel = (EditText) dialog.findViewById(R.id.etxt_NomRel);
		etxt_NomRel.setText(xNomRel);
		final EditText etxt_Add1 = (EditText) dialog.findViewById(R.id.etxt_Add1);
		etxt_Add1.setText(xAdd1);
		final EditText etxt_Add2 = (EditText) dialog.findViewById(R.id.etxt_Add2);
		etxt_Add2.setText(xAdd2);
		final EditText etxt_Add3 = (EditText) dialog.findViewById(R.id.etxt_Add3);
		etxt_Add3.setText(xAdd3);
		final EditText etxt_PIN = (EditText) dialog.findViewById(R.id.etxt_PIN);
		etxt_PIN.setText(xPIN);
		final EditText etxt_MOB = (EditText) dialog.findViewById(R.id.etxt_MOB);
		etxt_MOB.setText(xMob);
		final EditText etxt_Tel = (EditText) dialog.findViewById(R.id.etxt_Tel);
		etxt_Tel.setText(xTel);
		final EditText etxt_Mail = (EditText) dialog.findViewById(R.id.etxt_Mail);
		etxt_Mail.setText(xMail);
		final EditText etxt_Fax = (EditText) dialog.findViewById(R.id.etxt_Fax);
		etxt_Fax.setText(xFax);
		final EditText etxt_Occ = (EditText) dialog.findViewById(R.id.etxt_Occ);
		etxt_Occ.setText(xOcc);
		final EditText etxt_Edu = (EditText) dialog.findViewById(R.id.etxt_Edu);
		etxt_Edu.setText(xEdu);
		final EditText etxt_Deg = (EditText) dialog.findViewById(R.id.etxt_Deg);
		etxt_Deg.setText(xDeg);
		final EditText etxt_Gen = (EditText) dialog.findViewById(R.id.etxt_Gen);
		etxt_Gen.setText(xGen);
		final EditText etxt_Hgt = (EditText) dialog.findViewById(R.id.etxt_Hgt);
		etxt_Hgt.setText(xHgt);
		final EditText etxt_Wgt = (EditText) dialog.findViewById(R.id.etxt_Wgt);
		etxt_Wgt.setText(xWgt);
		final EditText etxt_Relg = (EditText) dialog.findViewById(R.id.etxt_Relg);
		etxt_Relg.setText(xRelg);
		final EditText etxt_Mrg = (EditText) dialog.findViewById(R.id.etxt_Mrg);
		etxt_Mrg.setText(xMrg);
		final EditText etxt_MrgDat = (EditText) dialog.findViewById(R.id.etxt_MrgDat);
		etxt_MrgDat.setText(xMrgDat);
		final EditText etxt_DOB = (EditText) dialog.findViewById(R.id.etxt_DOB);
		etxt_DOB.setText(xDOB);
		// These fields are filled only from fixed option lists, so their text always matches what
		// the VTN converters expect.
		SetClickOptions(etxt_Mode, "Mode", context);
		SetClickOptions(etxt_Mrg, "MrrSt", context);
		SetClickOptions(etxt_NomRel, "NomRel", context);
		SetClickOptions(etxt_Occ, "Occp", context);
		SetClickOptions(etxt_Edu, "Edu", context);
		SetClickOptions(etxt_Deg, "Deg", context);
		SetClickOptions(etxt_Gen, "Gen", context);
		SetClickOptions(etxt_Relg, "Relg", context);
		// Date fields open a picker preset from their loaded text.
		SetDateTimes(etxt_DOC, context);
		SetDateTimes(etxt_DOM, context);
		SetDateTimes(etxt_FUP, context);
		SetDateTimes(etxt_MrgDat, context);
		SetDateTimes(etxt_DOB, context);

		Button btn_update = (Button) dialog.findViewById(R.id.btn_update);
		btn_update.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String xPolNum = etxt_Policy.getText().toString();
				String xCName = etxt_name.getText().toString();
				String xDOC = etxt_DOC.getText().toString();
				String xDOM = etxt_DOM.getText().toString();
				String xFUP = etxt_FUP.getText().toString();
				String xPlan = etxt_Plan.getText().toString();
				String xSA = etxt_SA.getText().toString();

				String xTerm = etxt_Term.getText().toString();
				String xPPT = etxt_PPT.getText().toString();
				String xMode = etxt_Mode.getText().toString();
				String xPrem = etxt_Prem.getText().toString();
				String xNom = etxt_Nom.getText().toString();
				String xNomRel = etxt_NomRel.getText().toString();
				String xAdd1 = etxt_Add1.getText().toString();
				String xAdd2 = etxt_Add2.getText().toString();
				String xAdd3 = etxt_Add3.getText().toString();
				String xPIN = etxt_PIN.getText().toString();
				String xMob = etxt_MOB.getText().toString();
				String xTel = etxt_Tel.getText().toString();
				String xMail = etxt_Mail.getText().toString();
				String xFax = etxt_Fax.getText().toString();
				String xOcc = etxt_Occ.getText().toString();
				String xEdu = etxt_Edu.getText().toString();
				String xDeg = etxt_Deg.getText().toString();
				String xGen = etxt_Gen.getText().toString();
				String xHgt = etxt_Hgt.getText().toString();
				String xWgt = etxt_Wgt.getText().toString();
				String xRelg = etxt_Relg.getText().toString();
				String xMrg = etxt_Mrg.getText().toString();
				String xMrgDat = etxt_MrgDat.getText().toString();
				String xDOB = etxt_DOB.getText().toString();

				// Back to stored codes before saving, mirroring the NTV calls made when loading.
				xNomRel = Values_Convert.RelationVTN(xNomRel);
				xOcc = Values_Convert.OccupationVTN(xOcc);
				xEdu = Values_Convert.EducationVTN(xEdu);
				xDeg = Values_Convert.NatureOfDutiesVTN(xDeg);
				xGen = Values_Convert.GenderVTN(xGen);
				xRelg = Values_Convert.ReligionVTN(xRelg);
				xMrg = Values_Convert.MaritalVTN(xMrg);

				// All 31 fields are written in one call, including the ones left unchanged.
				V_DBMain.updatPolDetails(xPolNum, xCName, xDOC, xDOM, xFUP, xPlan, xSA, xTerm, xPPT, xMode, xPrem, xNom, xNomRel, xAdd1, xAdd2, xAdd3, xPIN, xMob, xTel, xMail, xFax, xOcc, xEdu, xDeg, xGen, xHgt, xWgt, xRelg, xMrg, xMrgDat, xDOB);

				// The edited row shows in #0000CD blue; position must still point at the same row,
				// so the list must not be rebuilt while the dialog is open.
				dataAdapter.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>" + xCName + "</font>");
				dataAdapter.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>" + xFUP + "</font>");
				dataAdapter.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>" + xPlan + "</font>");
				dataAdapter.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>" + xDOC + "</font>");

				dataAdapter.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>" + xMode + "</font>");
				dataAdapter.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>" + xDOB + "</font>");

				dataAdapter.notifyDataSetChanged();
				dialog.cancel();
			}
		});
		Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Only sets a click listener; the option list is built each time the field is tapped.
	 */
	public static void SetClickOptions(final EditText ET, final String StType, final Context context) {
		ET.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowOptions(ET, StType, context);
			}
		});
	}

	/**
	 * StType picks one of eight option lists; any other value gives an empty list. A tap copies
	 * the chosen text into ET.
	 */
	private static void ShowOptions(final EditText ET, String StType, final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.selection_options, null));
		dialog.setCancelable(false);
		ListView list_view = (ListView) dialog.findViewById(R.id.list);
		ArrayList<String> Array_list = new ArrayList<String>();
		if (StType.equals("Mode")) {
			Values_Convert.Mode(Array_list);
		}
		if (StType.equals("MrrSt")) {
			Values_Convert.Marital(Array_list);
		}

		if (StType.equals("NomRel")) {
			Values_Convert.Relation(Array_list);
		}
		if (StType.equals("Occp")) {
			Values_Convert.Occupation(Array_list);
		}
		if (StType.equals("Edu")) {
			Values_Convert.Education(Array_list);
		}

		if (StType.equals("Deg")) {
			Values_Convert.NatureOfDuties(Array_list);
		}
		if (StType.equals("Gen")) {
			Values_Convert.Sex(Array_list);
		}
		if (StType.equals("Relg")) {
			Values_Convert.Religion(Array_list);
		}

		final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, Array_list);
		list_view.setAdapter(adapter);
		list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String option = adapter.getItem(position).toString();
				ET.setText(option);
				dialog.cancel();
			}
		});
		Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		dialog.show();
	}

	/**
	 * "" + null gives "null", not "", so Common.M1 and Common.M2 become "NF" only when the value
	 * read is an empty string. TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission.
	 */
	public static void PMobile(Context g) {
		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
		Common.M1 = "" + telephonyInfo.getImeiSIM2();
		if (Common.M1.equals("")) {
			Common.M1 = "NF";
		}
		TelephonyManager tManager = (TelephonyManager) g.getSystemService(Context.TELEPHONY_SERVICE);
		Common.M2 = "" + tManager.getDeviceId();
		if (Common.M2.equals("")) {
			Common.M2 = "NF";
		}
	}

	/**
	 * Cleared by every ShowReports.
	 */
	static ArrayList<String[]> newPDF = new ArrayList<String[]>();

	/**
	 * Today's date in dd/MM/yyyy with the default locale is passed on for each inserted FUP.
	 */
	public static void DataUpdates(String Typs) {
		String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		TaskUpdate addNewTaskU = new TaskUpdate(Typs, Today_date);
		addNewTaskU.execute();
	}

	/**
	 * Shows a spinner and, for FUP request types, saves each X.TDV row through X.insertFUP off the
	 * UI thread, adding up the counts returned in xiop. It then reloads the list for X.A_C on the
	 * UI thread.
	 */
	static class TaskUpdate extends AsyncTask<String, Integer, String> {

		String requestType, resultMessage = "", xTodays;
		ProgressDialog myPd_ring;
		boolean isTaskCancelled;
		String StatusMsg;
		long xiop;

		/**
		 * Posted once per row; it shows the latest StatusMsg and calls show again in case the
		 * dialog was closed.
		 */
		public Runnable changeMessage = new Runnable() {
			public void run() {
				myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg));
				myPd_ring.show();
			}
		};

		private TaskUpdate(String RT, String Todays) {
			requestType = RT;
			xTodays = Todays;
		}

		@Override
		protected String doInBackground(String... url) {
			if (isTaskCancelled()) {
			} else {
				xiop = 0;
				new V_DBMain(xNTC);
				int TV = X.TDV.size();
				for (int i = 0; i < TV; i++) {
					// For example the third of 40 rows reads "Data Insert 3/40".
					StatusMsg = "Data Insert " + String.valueOf(i + 1) + "/" + String.valueOf(TV);
					xNTC.runOnUiThread(changeMessage);
					// Rows are saved only for the AGTFUP and AFPW types; other types just count
					// through the messages.
					if (requestType.equals("AGTFUP1") || requestType.equals("AGTFUP2") || requestType.equals("AGTFUP3") || requestType.equals("AFPW1") || requestType.equals("AFPW2") || requestType.equals("AFPW3")) {
						// Each X.TDV row holds policy, FUP, short name, premium and term at
						// indexes 0 to 4.
						String PolNo = X.TDV.get(i)[0];
						String FUP = X.TDV.get(i)[1];
						String ShortName = X.TDV.get(i)[2];
						String Premium = X.TDV.get(i)[3];
						String Term = X.TDV.get(i)[4];
						// The same X fields are read by CNSC_FUP, so they hold the row being
						// saved.
						X.PolicyNo = PolNo;
						X.FUP = FUP;
						xiop = xiop + X.insertFUP(xNTC, PolNo, FUP, ShortName, Premium, Term, xTodays);
					}
				}
			}
			return resultMessage;
		}

		@Override
		protected void onPostExecute(String paramString) {
			super.onPostExecute(paramString);
			if (myPd_ring.isShowing()) {
				myPd_ring.dismiss();
			}

			// AGTPOL and ATPW reload the list and also rebuild the unnamed-policy lists.
			if (requestType.equals("AGTPOL") || requestType.equals("ATPW")) {
				ShowReports(X.A_C, xNTC);
				NoNamePol(X.A_C);
			}

			if (requestType.equals("AGTFUP1") || requestType.equals("AGTFUP2") || requestType.equals("AGTFUP3") || requestType.equals("AFPW1") || requestType.equals("AFPW2") || requestType.equals("AFPW3")) {
				ShowReports(X.A_C, xNTC);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			myPd_ring = new ProgressDialog(xNTC);
			myPd_ring.setMessage("Please Wait....");
			myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			myPd_ring.show();
		}

		/**
		 * Closes the spinner when the task is cancelled.
		 */
		@Override
		protected void onCancelled() {
			if (myPd_ring.isShowing()) {
				myPd_ring.dismiss();
			}
			super.onCancelled();
			cancel(true);
		}

		public void cancelTask() {
			isTaskCancelled = true;
		}

		private boolean isTaskCancelled() {
			return isTaskCancelled;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
		}
	}

	/**
	 * Holds a row's four TextViews so a recycled row skips findViewById.
	 */
	public class ForAgency_Holder {
		TextView TV1, TV2, TV3, TV4;
	}

	/**
	 * One agency row: serial, code, name and policy total. Entries missing from the array stay
	 * null.
	 */
	public class NewForAgency {
		String Val1 = null, Val2 = null, Val3 = null, Val4 = null;

		public NewForAgency(String[] ListItems) {
			if (ListItems.length >= 1) {
				Val1 = ListItems[0];
			}
			if (ListItems.length >= 2) {
				Val2 = ListItems[1];
			}
			if (ListItems.length >= 3) {
				Val3 = ListItems[2];
			}
			if (ListItems.length >= 4) {
				Val4 = ListItems[3];
			}
		}

		public String getVal1() {
			return Val1;
		}

		public String getVal2() {
			return Val2;
		}

		public String getVal3() {
			return Val3;
		}

		public String getVal4() {
			return Val4;
		}

		public void setVal1(String Val1) {
			this.Val1 = Val1;
		}

		public void setVal2(String Val2) {
			this.Val2 = Val2;
		}

		public void setVal3(String Val3) {
			this.Val3 = Val3;
		}

		public void setVal4(String Val4) {
			this.Val4 = Val4;

		}
	}

	/**
	 * Shows NewForAgency rows with up to four columns, one per TVwidth entry. Tapping a row passes
	 * its code and name to SetAency.
	 */
	public class CustomArrayAdapter extends ArrayAdapter<NewForAgency> {

		public Context context;
		public int textViewResourceId;
		public ArrayList<NewForAgency> ItmesList = new ArrayList<NewForAgency>();
		public int[] TVwidth = new int[] { 12, 12 };

		public CustomArrayAdapter(Context context, int textViewResourceId, ArrayList<NewForAgency> ItmesList, int[] xTVwidth) {
			super(context, textViewResourceId, ItmesList);
			// Copies the given list into its own ItmesList, which getView reads.
			this.ItmesList.addAll(ItmesList);
			this.context = context;
			this.textViewResourceId = textViewResourceId;
			TVwidth = xTVwidth;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Log.v("ConvertView", String.valueOf(position));
			ForAgency_Holder holder = null;
			// A new row is inflated and sized only when there is no recycled one; recycled rows
			// keep the holder stored in their tag.
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(textViewResourceId, null);
				holder = new ForAgency_Holder();
				addTV(holder, convertView, TVwidth);
				convertView.setTag(holder);
			} else {
				holder = (ForAgency_Holder) convertView.getTag();
			}
			final NewForAgency agency = ItmesList.get(position);
			addViews(holder, agency, TVwidth);
			// Set on every bind, so a recycled row always opens the agency it now shows.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					SetAency(agency.getVal2(), agency.getVal3(), context);
				}
			});
			return convertView;
		}

		/**
		 * Widths are layout pixels; TVwidth entries past the fourth are ignored.
		 */
		public void addTV(ForAgency_Holder holder, View convertView, int[] TVwidth) {
			int xTVW = TVwidth.length;
			if (xTVW >= 1) {
				holder.TV1 = (TextView) convertView.findViewById(R.id.txt1);
				holder.TV1.setVisibility(View.VISIBLE);
				holder.TV1.getLayoutParams().width = TVwidth[0];
			}
			if (xTVW >= 2) {
				holder.TV2 = (TextView) convertView.findViewById(R.id.txt2);
				holder.TV2.setVisibility(View.VISIBLE);
				holder.TV2.getLayoutParams().width = TVwidth[1];
			}
			if (xTVW >= 3) {
				holder.TV3 = (TextView) convertView.findViewById(R.id.txt3);
				holder.TV3.setVisibility(View.VISIBLE);
				holder.TV3.getLayoutParams().width = TVwidth[2];
			}
			if (xTVW >= 4) {
				holder.TV4 = (TextView) convertView.findViewById(R.id.txt4);
				holder.TV4.setVisibility(View.VISIBLE);
				holder.TV4.getLayoutParams().width = TVwidth[3];
			}
		}

		/**
		 * Text is parsed as HTML, so the same font markup used in the policy list renders here
		 * too.
		 */
		public void addViews(ForAgency_Holder holder, NewForAgency agency, int[] TVwidth) {
			int xTVW = TVwidth.length;
			if (xTVW >= 1) {
				holder.TV1.setText(android.text.Html.fromHtml(agency.getVal1()));
			}

			if (xTVW >= 2) {
				holder.TV2.setText(android.text.Html.fromHtml(agency.getVal2()));
			}

			if (xTVW >= 3) {
				holder.TV3.setText(android.text.Html.fromHtml(agency.getVal3()));
			}

			if (xTVW >= 4) {
				holder.TV4.setText(android.text.Html.fromHtml(agency.getVal4()));
			}

		}
	}

	/**
	 * True only when the whole text parses as an int. "12345" gives true and "12A" false; an
	 * 11-digit number exceeds 2147483647, also gives false and is searched by name.
	 */
	public boolean intCheck(String valval) {
		boolean isInt = false;
		try {
			Integer.parseInt(valval);
			isInt = true;
		} catch (NumberFormatException n) {
		}
		return isInt;
	}

	/**
	 * Searches the current code's policies by number when the uppercased, space-free text is an
	 * int, otherwise by name with spaces removed. Empty input or no match clears the list.
	 */
	private void ShowSearchData(String PolName) {
		if (PolName.equals("")) {
			listView.setAdapter(null);
		} else {
			itemList = new ArrayList<ABC_ListView_Temp_Items>();
			int cv = 0;
			SQLiteDatabase db = dbMain.halper.getWritableDatabase();
			String selectQuery = "";
			String s = PolName.toUpperCase().replace(" ", "");
			if (intCheck(s)) {
				selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";
			} else {
				selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";
			}

			// The % on both sides makes a contains search; the code from txt_UserName limits it to
			// that agent.
			Cursor c = db.rawQuery(selectQuery, new String[] { "%" + s + "%", txt_UserName.getText().toString() });
			if (c.moveToFirst()) {
				do {
					// cv is increased before use, so numbering starts at 1 and cv ends as the row
					// count.
					cv++;
					ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[] { String.valueOf(cv), c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), });
					itemList.add(item);
				} while (c.moveToNext());
			}
			c.close();
			db.close();
			if (cv == 0) {
				listView.setAdapter(null);
			} else {
				dataAdapter = new MyCustomAdapterAllOnlinesNew(this, xNTC, R.layout.abc_listview_all_online, itemList, new int[] {

				150, 300, 600, 150, 150, 150, 270, 270 }

				);
				listView.setAdapter(dataAdapter);
				Common.Trs = itemList.size();
			}
		}
	}

	/**
	 * Cancels the running request and releases keep-screen-on. Sets Common.TypeofActivity from
	 * Common.AppName, whose names must match exactly, trailing spaces included. Then returns to
	 * ABC_DO_Online_Page.
	 */
	public void BackIntent() {
		X.xCreate = "";
		if (addNewTaskUpdate != null) {
			addNewTaskUpdate.cancel(true);
		}
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (Common.AppName.equals("Perfect Agent Plus")) {
			Common.TypeofActivity = "PAP_Page";
		}
		if (Common.AppName.equals("Perfect DO Plus")) {
			Common.TypeofActivity = "PDP_Page";
		}
		if (Common.AppName.equals("Perfect CLIA Plus")) {
			Common.TypeofActivity = "PCP_Page";
		}
		if (Common.AppName.equals("Perfect Data Manage")) {
			Common.TypeofActivity = "PDM_Page";
		}
		if (Common.AppName.equals("Perfect Tab Pro")) {
			Common.TypeofActivity = "PRO_Page";
		}
		if (Common.AppName.equals("Perfect Choice")) {
			Common.TypeofActivity = "PC_Page";
		}
		if (Common.AppName.equals("Perfect Tab  ")) {
			Common.TypeofActivity = "TAB_Page";
		}
		if (Common.AppName.equals("Perfect DO  ")) {
			Common.TypeofActivity = "PD_Page";
		}

		Intent intBack = new Intent(getApplicationContext(), ABC_DO_Online_Page.class);
		// CLEAR_TOP brings back an existing ABC_DO_Online_Page instance and closes the activities
		// above it.
		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intBack.putExtra("Exit me", true);
		startActivity(intBack);
		finish();
	}

	/**
	 * Saves a new FUP for a policy that already exists in NewPolMaster and does nothing otherwise.
	 * A value without "/" is stored as "00/00/0000", which SetDateTimes treats as no date.
	 */
	public static void InsrtAFP2(String PolNo, String FUP, String NewOld) {
		String xToday = X.MToday("");
		String FUPM = FUP;
		if (FUP.contains("/")) {
			FUP = FUP.replace(" ", "");
		} else {
			FUP = "00/00/0000";
		}
		int xii = 0;
		SQLiteDatabase xdb = dbMain.halper.getWritableDatabase();
		String xselectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
		Cursor xc = xdb.rawQuery(xselectQuery, new String[] { PolNo });
		if (xc.moveToFirst()) {
			do {
				xii = xc.getInt(0);
			} while (xc.moveToNext());
		}
		xc.close();
		xdb.close();
		if (xii > 0) {
			SQLiteDatabase xxxdb = dbMain.halper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("FUP", FUP);
			// Only a changed FUP ("Y") stamps Fax with today; NewFUP and ShowInfo later search on
			// that column.
			if (NewOld.equals("Y"))
				values.put("Fax", xToday);
			// The test uses the FUP as received, before spaces were removed or it was replaced.
			if (!X.CL(FUPM)) {
				values.put("Status", "3");
			}
			xxxdb.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
			xxxdb.close();
		}
	}

	/**
	 * Back goes through BackIntent; returning true keeps the default handling from also finishing
	 * the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			BackIntent();
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
			break;
		}
		return flag;
	}

	/**
	 * Returns the FUP stored for Pol by the last ShowReports, taking the first match, or "" when
	 * the policy is not listed.
	 */
	public static String FINDFUP(String Pol) {
		int TD = X.FUPD.size();
		String s = "";
		for (int i = 0; i < TD; i++) {
			String PolNo = X.FUPD.get(i)[0];
			s = X.FUPD.get(i)[1];
			if (Pol.equals(PolNo)) {
				return s;
			}
		}
		return "";
	}

}
