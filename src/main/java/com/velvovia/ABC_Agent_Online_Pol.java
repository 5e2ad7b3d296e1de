/*
 * Drives an Android screen that lists one agent's policies from the local NewPolMaster table and
 * starts online requests for that agent code. onCreate picks the code list by X.XV, fills the code
 * and password fields, and calls ShowReports, which rebuilds the static dataAdapter; the static
 * Runnables, ShowUpdate and TaskUpdate later rewrite cells of that adapter's list and refresh it.
 * Buttons and dialogs check the code and password, copy them into X.A_C and X.A_P, cancel the
 * previous request and start an ABC_Web_Services or ABC_Ask_All task named by a request-type
 * string, while the captcha dialogs turn a step 1 or 2 name into its step 3 name. Views,
 * databases, the adapter and the HTTP client sit in static fields so static methods called from
 * other classes can reach them, so onCreate must have run first and the latest instance of the
 * activity owns them.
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
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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
import org.apache.http.protocol.HTTP;

public class ABC_Agent_Online_Pol extends Activity {

	/**
	 * Static so that static methods such as StartOnline, ShowMSG and ShowSearchData can read the
	 * current code and password without an activity reference; they point at the views of the most
	 * recent onCreate.
	 */
	public static EditText txt_Password, txt_UserName;
	public static TextView txt_Massege;
	static ListView listView;
	static ImageView btn_back;
	static Button btn_policy, btn_full, btn_Lapsed,btn_Commission,btn_NB;
	/**
	 * Date field whose text is copied into X.xDate before the full-name, AGTNAMEOLS and NBNEW
	 * requests; a tap fills it through ABC_Class_For_All.SODOC_Online.
	 */
	public static EditText txt_fd; 
	static CheckBox cb_Show,cb_all;
	/**
	 * StartOnline resets both counters to zero before each online run.
	 */
	public static int countpol=0,Tcountpol=0;
	/**
	 * Both CT and xNTC are set to this activity in onCreate; static methods use xNTC as the host
	 * for dialogs, inflaters and runOnUiThread, so they need onCreate to have run.
	 */
	public static Context CT;
	
	/**
	 * Replaced by a new adapter on every ShowReports or ShowSearchData call, so the Runnables and
	 * ShowUpdate always act on the list that is on screen at that moment.
	 */
	static MyCustomAdapterAllOnlinesNew dataAdapter = null;
	static MyCustomAdapterAllOnlines dataAdapter2 = null;
	
	/**
	 * Holds the agency picker opened by AgencySearchParameter so that the static SetAency can
	 * close it after a row is tapped.
	 */
	static Dialog mydialog;
	static ArrayList<ABC_ListView_Temp_Items> itemList;
	static ABC_ListView_Temp_Items item;
	public static Activity xNTC;
	/**
	 * Null until StartOnline builds it; CAP_IMG passes the same instance to its ABC_Ask_All
	 * requests, so captcha steps run on the client that StartOnline configured.
	 */
	static DefaultHttpClient client = null;
	/**
	 * The last started request of each kind is kept so that a new click can cancel the one still
	 * running before starting its own.
	 */
	public static ABC_Ask_All addNewTaskUpdate = null;
	public static ABC_Web_Services addNewTaskUpdate2 = null;
	/**
	 * ONLINE is the request type StartOnline hands to ABC_Ask_All; VO2 gets a label chosen by X.XV
	 * in onCreate.
	 */
	static String ONLINE, VO1, VO2;
	public static DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
	static ImageView xImageView;
	static V_DBMain dbMain;
	static V_DBAll dbAll;
	static V_DBTemp dbTemp;
	/**
	 * Codes offered for the current login type; onCreate reloads it and uses its first entry as
	 * the default code.
	 */
	static ArrayList<String> licDoClia = new ArrayList<String>();
	/**
	 * Inputs for ChangeFUP: set xxPolNo and xxFUPs before running it, as it reads them and nothing
	 * else.
	 */
	static String xxPolNo = "", xxFUPs = "";
	/**
	 * Cleared at the start of every ShowReports call.
	 */
	static ArrayList<String[]> newPDF = new ArrayList<String[]>();

	// Puts xxFUPs into the FUP column of the row whose policy number is xxPolNo
	public static Runnable ChangeFUP = new Runnable() {
		@Override
		public void run() {
			// Walks every row rather than stopping at the first match, so duplicate policy numbers
			// all get the new value; Val2 holds the policy number and Val4 the FUP column, and
			// notifyDataSetChanged touches the list view, so this must run on the UI thread.
			for (int i = 0; i < MyCustomAdapterAllOnlinesNew.ItmesList.size(); i++) {
				String PolicyNumber = MyCustomAdapterAllOnlinesNew.ItmesList.get(i).getVal2();
				if (PolicyNumber.equals(xxPolNo)) {
					MyCustomAdapterAllOnlinesNew.ItmesList.get(i).setVal4(xxFUPs);
					dataAdapter.notifyDataSetChanged();
				}
			}
		}
	};

	/**
	 * Writes X.V2 into the name column (Val3) and X.V3 into the FUP column (Val4) of the row whose
	 * policy number equals X.V1, both wrapped in a font tag coloured by X.FullColor.
	 * smoothScrollToPositionFromTop with a duration needs API 11, hence the Honeycomb target; it
	 * scrolls to i + 1, one past the row index, over 100 ms.
	 */
	public static Runnable CNSC = new Runnable() {
		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(X.V1)) {
					item.setVal3("<font  size='10' color='" + X.FullColor + "'>" + X.V2 + "</font>");
					item.setVal4("<font  size='10' color='" + X.FullColor + "'>" + X.V3 + "</font>");
					listView.smoothScrollToPositionFromTop(i + 1, 0, 100);
				}
			}
			// One refresh after the loop is enough because every matching row was already changed
			// in place in the shared list.
			dataAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * Marks the birthday column (Val8) of every row matching X.PolicyNo with X.BD in red, then
	 * refreshes once.
	 */
	public static Runnable CNSC_DB = new Runnable() {
		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(X.PolicyNo)) {
					item.setVal8("<font  size='10' color='red'>" + X.BD + "</font>");
				}
			}
			dataAdapter.notifyDataSetChanged();
		}
	};

	// Shows the FUP in blue when it is unchanged and in red when it is new
	public static Runnable CNSC_FUP = new Runnable() {
		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
			ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			for (int i = 0; i < itemList.size(); i++) {
				ABC_ListView_Temp_Items item = itemList.get(i);
				if (item.getVal2().equals(X.PolicyNo)) {
					// Strips the exact blue and red font wrappers this class writes, spacing
					// included, to get the plain old FUP. contains is used rather than equals, so
					// an old text that includes the new FUP counts as unchanged. Example: a cell
					// written earlier as the red-wrapped value v strips to v; if X.FUP is v, the
					// policy is saved with flag N, shown in blue and X.OldFUP goes up by one;
					// otherwise it is saved with Y, shown in red and X.NewFUP goes up.
					String OLDFUP = item.getVal4().replace("<font  size='10' color='#0020C2'>", "")
							.replace("</font>", "").replace("<font  size='10' color='red'>", "");
					if (OLDFUP.contains(X.FUP)) {
						// InsrtAFP2 with N writes the FUP only, while Y also stamps today's date
						// into Fax, which NewFUP later searches by.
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
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Shared static state is reset here, and xNTC and CT are set before any static method can
		// use them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_agent_online_pol);
		// Marks the agent service as current in the shared X state.
		X.CurrentService="Agent";
		 // Kept on while this screen is open; BackIntent clears the flag before leaving.
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		overridePendingTransition(R.anim.animation_in, R.anim.animation_out);

		setTitle(Common.AppName);
		
		X.xCreate="N";
		X.iPP = 1;
		dbMain = new V_DBMain(this);
		dbAll = new V_DBAll(this);
		dbTemp = new V_DBTemp(this);
		// The temporary table TmpTbl_6_1 is emptied on every creation, so nothing left from an
		// earlier visit reaches this screen.
		dbTemp.DeleteData("TmpTbl_6_1");
		xNTC = this;
		CT=this;
		
		cb_all = (CheckBox) findViewById(R.id.cb_all);
		txt_fd = (EditText) findViewById(R.id.txt_fd);
		txt_UserName = (EditText) findViewById(R.id.txt_UserName);
		txt_Password = (EditText) findViewById(R.id.txt_Password);
		txt_Massege = (TextView) findViewById(R.id.txt_Massege);
		txt_Massege.setVisibility(View.GONE);

		// Find ListView to populate
		listView = (ListView) findViewById(R.id.lv_data);

		btn_policy = (Button) findViewById(R.id.btn_policy);
		btn_full = (Button) findViewById(R.id.btn_full);
		btn_Lapsed = (Button) findViewById(R.id.btn_Lapsed);
		btn_Commission = (Button) findViewById(R.id.btn_Commission);
		cb_Show = (CheckBox) findViewById(R.id.cb_Show);
		btn_back = (ImageButton) findViewById(R.id.btn_back);
		btn_NB = (Button) findViewById(R.id.btn_NB);

		// For agency logins (X.XV "A") a tap on the code field opens the agency code picker
		// instead of relying on typing alone.
		if (X.XV.equals("A")) {
			txt_UserName.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> choiceList = dbMain
							.AddAgencyCodeArray();
					ShoListView(ABC_Agent_Online_Pol.this, txt_UserName,
							choiceList);
				}
			});
		}

		// Policy list request: cancels any running web request, clears the message, then rejects
		// an empty or "Demo" code before an empty password, so only one of the two messages shows.
		btn_policy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (addNewTaskUpdate2 != null) {
					addNewTaskUpdate2.cancel(true);
				}
				// An empty font span is how the message line is cleared throughout this class.
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));

				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
				} else if (PoPass.equals("")) {
					Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
				} else {
				// Recounts policies and unnamed ones for the code before the request, so the
				// message line shows local totals while the request is set up.
				NoNamePol(PoID);	
				X.A_C = PoID;
				X.A_P = PoPass;
				
				// The all-data checkbox becomes X.xAllData "Y" or "N" for the request that
				// follows.
				if(cb_all.isChecked()){
					X.xAllData="Y";
				}else{
					X.xAllData="N";
				}
				Log.d("LLLLLLLLLLLLLL",X.xAllData);
				// Unlike the other buttons, this one does not start a web request itself; it
				// passes the AGTPOL type to X.DateParaNB.
				X.DateParaNB(ABC_Agent_Online_Pol.this, "AGTPOL");
				}
			}
		});

		// Starts an AGTPOL ABC_Web_Services request directly, with no date step and no recount of
		// local policies.
		btn_Commission.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (addNewTaskUpdate2 != null) {
					addNewTaskUpdate2.cancel(true);
				}
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));

				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					
				} else if (PoPass.equals("")) {
					Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					
				} else {
				X.A_C = PoID;
				X.A_P = PoPass;
				
				addNewTaskUpdate2 = new ABC_Web_Services(
						ABC_Agent_Online_Pol.this, "AGTPOL", "N");
				addNewTaskUpdate2.execute();
				}

			}
		});
		
		// Same checks as the other buttons, then starts an AGTLSD request with flag "N".
		btn_Lapsed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (addNewTaskUpdate2 != null) {
					addNewTaskUpdate2.cancel(true);
				}
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));

				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					
				} else if (PoPass.equals("")) {
					Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					
				} else {
				X.A_C = PoID;
				X.A_P = PoPass;
				
				addNewTaskUpdate2 = new ABC_Web_Services(
						ABC_Agent_Online_Pol.this, "AGTLSD", "N");
				addNewTaskUpdate2.execute();
				}

			}
		});
		
		// Besides the credentials, copies the code into X.POL, the password into X.YR and the date
		// field into X.xDate before starting an AGTNAMEOLS request; the recount runs first.
		btn_full.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (addNewTaskUpdate2 != null) {
					addNewTaskUpdate2.cancel(true);
				}
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));

				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					
				} else if (PoPass.equals("")) {
					Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					
				} else {
					NoNamePol(PoID);
				X.A_C = PoID;
				X.A_P = PoPass;
				X.POL=X.A_C;
				X.YR=X.A_P;
				X.xDate=txt_fd.getText().toString();
				
				addNewTaskUpdate2 = new ABC_Web_Services(
						ABC_Agent_Online_Pol.this, "AGTNAMEOLS", "N");
				addNewTaskUpdate2.execute();
				
				}


			}
		});
		
		// Same setup as the full-name button, X.POL, X.YR and X.xDate included, but starts an
		// NBNEW request and does not recount local policies.
		btn_NB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (addNewTaskUpdate2 != null) {
					addNewTaskUpdate2.cancel(true);
				}
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));
				String PoID = txt_UserName.getText().toString();
				String PoPass = txt_Password.getText().toString();
				if (PoID.equals("") || PoID.equals("Demo")) {
					Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					
				} else if (PoPass.equals("")) {
					Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					
				} else {
				X.A_C = PoID;
				X.A_P = PoPass;
				X.POL=X.A_C;
				X.YR=X.A_P;
				X.xDate=txt_fd.getText().toString();
				
				addNewTaskUpdate2 = new ABC_Web_Services(
						ABC_Agent_Online_Pol.this, "NBNEW", "N");
				addNewTaskUpdate2.execute();
				
				}


			}
		});

		
		
		
		txt_fd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ABC_Class_For_All.SODOC_Online(txt_fd);
			}
		});

		// Unchecked puts back the password variation, which masks the text; checked leaves plain
		// text, so the password shows.
		cb_Show.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (cb_Show.isChecked()) {
					txt_Password
							.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					txt_Password
							.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
			}
		});

		btn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				BackIntent();
			}
		});

		// Each change of the code refills the password from stored data and resets X.iPP to 1.
		// Because this watcher is added before the default code is set below, that first setText
		// also fills the password.
		txt_UserName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				txt_Massege.setText(Html
						.fromHtml("<font  size='10' color='red'>" + "</font>"));
				X.iPP = 1;
				String PoID = txt_UserName.getText().toString();
				// The CLIA/DO lookup from dbAll is done first and then replaced by the agency
				// lookup from dbMain when X.XV is "A".
				String PoPass = Common.AddPassCLIADO(PoID, dbAll);
				if (X.XV.equals("A")) {
					PoPass = Common.AddPass(PoID, dbMain);
				}
				txt_Password.setText(PoPass);
						

			}
		});

		
		// The code list is picked by login type: "C" reads CLIA codes and "D" DO codes from dbAll,
		// "A" agency codes from dbMain.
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

		// The list must hold at least one code here, or get(0) throws; its first entry becomes the
		// default code and fires the watcher above.
		txt_UserName.setText(licDoClia.get(0));
		String PCode = txt_UserName.getText().toString();
		// Nine headers whose order and widths in pixels match the nine cells ShowReports builds:
		// serial, policy, name, FUP, plan, DOC, mode, birthday and agent.
		String[] HeadersList = { "S.No.", "Policy No.", "Name", "FUP","Plan", "D.O.C.", "Mode", "Birthday", "Agency" };
		Common.AddHeader(this,R.layout.abc_listview_all_header, listView, HeadersList, new int[] { 150,300,600,400,300, 250,300,300,250 });
		ShowReports(PCode, ABC_Agent_Online_Pol.this);
		
		// When X.OnlinePage is "TP" the policy and no-name totals for the default code are also
		// shown at start.
		if (X.OnlinePage.equals("TP")) {
			ABC_Agent_Online_Pol.NoNamePol(PCode);
		}
		
		if (X.XV.equals("A")) {
			txt_UserName.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> choiceList = dbMain
							.AddAgencyCodeArray();
					ShoListView(ABC_Agent_Online_Pol.this, txt_UserName,
							choiceList);
				}
			});
		}

		// Built last, after the views it writes into exist.
		setDateTimeField();
	}

	/**
	 * Builds the dialog that writes a picked date into txt_fd as dd/MM/yyyy, starting at today;
	 * building it does not show it.
	 */
	private void setDateTimeField() {
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",
				Locale.US);

		Calendar newCalendar = Calendar.getInstance();

		toDatePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						// Calendar months are zero-based, as DatePicker passes them, so the month
						// goes in unchanged.
						newDate.set(year, monthOfYear, dayOfMonth);
						txt_fd.setText(dateFormatter.format(newDate.getTime()));
					}

				}, newCalendar.get(Calendar.YEAR), newCalendar
						.get(Calendar.MONTH), newCalendar
						.get(Calendar.DAY_OF_MONTH));

	}

	/**
	 * Asks for a date and lists the agent's policies whose Fax column holds that date. Because
	 * InsrtAFP2 stamps today's date into Fax only for FUPs flagged new, the result is the policies
	 * whose FUP changed on that day.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void ShowInfo(final String ACode) {
		final EditText taskEditText = new EditText(ABC_Agent_Online_Pol.this);
		// Not focusable, so the keyboard stays closed and the date comes only from the picker that
		// X.SetAndShowDate attaches.
		taskEditText.setFocusable(false);
		taskEditText.setBackground(this.getResources().getDrawable(
				R.drawable.agent_button));
		ABC_Class_For_All.SetDate(taskEditText);	
		X.SetAndShowDate(ABC_Agent_Online_Pol.this, taskEditText);
		AlertDialog dialog = new AlertDialog.Builder(
				ABC_Agent_Online_Pol.this).setMessage("New FUP Updated On :")
				.setView(taskEditText)
				.setPositiveButton("Show", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String task = String.valueOf(taskEditText.getText());
						ABC_Agent_Online_Pol.NewFUP(ACode, task);
					}
				}).setNegativeButton("Cancel", null).create();
		dialog.show();
	}

	
	/**
	 * Offers two online updates for the current code: the first button starts FULLNAMEUPDATIONS,
	 * the second AGTNAMEOLS, and the third only closes. The dialog closes only after a request
	 * starts, so after a failed check it stays open.
	 */
	public void ShowFullName() {
		 final Dialog dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(
					getLayoutInflater().inflate(R.layout.fullnamebuttons, null));
			dialog.setCancelable(false);
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			Button button3 = (Button) dialog.findViewById(R.id.button3);
			
			button1.setOnClickListener(new OnClickListener() {
					   
	        	@Override
				public void onClick(View v) {
					if (addNewTaskUpdate2 != null) {
						addNewTaskUpdate2.cancel(true);
					}
					txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'>" + "</font>"));

					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					} 
					else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					} 
					else {
					// Both update buttons recount local policies and copy the code, password and
					// date into X.A_C, X.A_P, X.POL, X.YR and X.xDate before the request starts.
					NoNamePol(PoID);	
					X.A_C = PoID;
					X.A_P = PoPass;
					X.POL=X.A_C;
					X.YR=X.A_P;
					X.xDate=txt_fd.getText().toString();
					addNewTaskUpdate2 = new ABC_Web_Services(ABC_Agent_Online_Pol.this, "FULLNAMEUPDATIONS", "N");
					addNewTaskUpdate2.execute();
					dialog.cancel();
				}
			}});
			
			button2.setOnClickListener(new OnClickListener() {
				   
	        	@Override
				public void onClick(View v) {
					if (addNewTaskUpdate2 != null) {
						addNewTaskUpdate2.cancel(true);
					}
					txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'>" + "</font>"));

					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",ABC_Agent_Online_Pol.this);
					} 
					else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",ABC_Agent_Online_Pol.this);
					} 
					else {
					NoNamePol(PoID);	
					X.A_C = PoID;
					X.A_P = PoPass;
					X.POL=X.A_C;
					X.YR=X.A_P;
					X.xDate=txt_fd.getText().toString();
					addNewTaskUpdate2 = new ABC_Web_Services(ABC_Agent_Online_Pol.this, "AGTNAMEOLS", "N");
					addNewTaskUpdate2.execute();
					dialog.cancel();
				}
			}});
			button3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
				}
			});
			dialog.show();
	    	}

	/**
	 * Shows a captcha image for a multi-step request. Refresh turns a step 1 type into its step 2
	 * type and requests a new image; OK stores the typed code in X.CaptchaCode and turns a step 1
	 * or 2 type into its step 3 type. Example: AGTFUP1 refreshes as AGTFUP2 and submits as
	 * AGTFUP3. A type no branch lists leaves NM as the empty string. Either button closes this
	 * dialog after starting its request.
	 */
	public static void Captcha(final Bitmap BMP, final String OldTye,final Context classname) {
		final Dialog dialog = new Dialog(classname);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(
				((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs, null));
		dialog.setCancelable(false);
		ImageView my_header_image = (ImageView) dialog.findViewById(R.id.img_h);
		my_header_image.setImageBitmap(BMP);
		my_header_image.setScaleType(ScaleType.FIT_CENTER);
		Button btn_Can = (Button) dialog.findViewById(R.id.btn_Can);
		Button btn_OK = (Button) dialog.findViewById(R.id.btn_OK);
		ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
		final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n);
		btn_Can.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		btn_refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String NM = "";
				if (OldTye.equals("AFPW1")) {
					NM = "AFPW2";
				}
				if (OldTye.equals("AGTFUP1")) {
					NM = "AGTFUP2";
				}
				if (OldTye.equals("CLIA_Agt_Tol_FUP1")) {
					NM = "CLIA_Agt_Tol_FUP2";
				}
				if (OldTye.equals("AGTFUP_New1")) {
					NM = "AGTFUP_New2";
				}
				if (OldTye.equals("TolPolAGTFUP_New1")) {
					NM = "TolPolAGTFUP_New2";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New1")) {
					NM = "TolPolAGTFUP_New_New2";
				}
				
				
				// Flag "Y" is passed on every captcha-driven request here, while the buttons in
				// onCreate pass "N".
				ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(classname,NM,"Y");
				addNewTaskUpdate.execute();
				dialog.cancel();
			}
		});
		btn_OK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The code is stored before the request starts, so the request can read it from X.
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
				if (OldTye.equals("CLIA_Agt_Tol_FUP1")) {
					NM = "CLIA_Agt_Tol_FUP3";
				}
				if (OldTye.equals("AGTFUP_New1")) {
					NM = "AGTFUP_New3";
				}
				if (OldTye.equals("AGTFUP_New2")) {
					NM = "AGTFUP_New3";
				}	
				if (OldTye.equals("TolPolAGTFUP_New1")) {
					NM = "TolPolAGTFUP_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New2")) {
					NM = "TolPolAGTFUP_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New1")) {
					NM = "TolPolAGTFUP_New_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New2")) {
					NM = "TolPolAGTFUP_New_New3";
				}
				ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(classname,NM,"Y");
				addNewTaskUpdate.execute();
				dialog.cancel();

			}
		});
		dialog.show();
    	}
	
	/**
	 * Same captcha flow as Captcha, with a from-date and a to-date prefilled from Common.FD and
	 * Common.TD. Only OK writes the edited dates back, and it does so before starting the request
	 * so that the request finds them there; Cancel and refresh leave the stored dates unchanged.
	 */
	public static void CaptchaWithDate(final Bitmap BMP, final String OldTye,final Context classname) {
		final Dialog dialog = new Dialog(classname);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(
				((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_new_dialogs, null));
		dialog.setCancelable(false);
		ImageView my_header_image = (ImageView) dialog.findViewById(R.id.img_h);
		my_header_image.setImageBitmap(BMP);
		my_header_image.setScaleType(ScaleType.FIT_CENTER);
		final EditText FD = (EditText) dialog.findViewById(R.id.et_fromdate);
		final EditText TD = (EditText) dialog.findViewById(R.id.et_todate);

		FD.setText(Common.FD);
		TD.setText(Common.TD);
		 // Attaches the pickers to both date fields with the dates that are already in them.
		 X.SetAndShowDate(classname, FD);
		 X.SetAndShowDate(classname, TD);
		Button btn_Can = (Button) dialog.findViewById(R.id.btn_Can);
		Button btn_OK = (Button) dialog.findViewById(R.id.btn_OK);
		ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
		final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n);
		
		btn_Can.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		btn_refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String NM = "";
				if (OldTye.equals("AFPW1")) {
					NM = "AFPW2";
				}
				if (OldTye.equals("AGTFUP_New1")) {
					NM = "AGTFUP_New2";
				}
				if (OldTye.equals("AGTFUP1")) {
					NM = "AGTFUP2";
				}
				if (OldTye.equals("CLIA_Agt_Tol_FUP1")) {
					NM = "CLIA_Agt_Tol_FUP2";
				}
				if (OldTye.equals("TolPolAGTFUP_New1")) {
					NM = "TolPolAGTFUP_New2";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New1")) {
					NM = "TolPolAGTFUP_New_New2";
				}
				ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(classname,NM,"Y");
				addNewTaskUpdate.execute();
				dialog.cancel();
			}
		});
		btn_OK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				X.CaptchaCode = txt_n.getText().toString();
				String NM = "";
				if (OldTye.equals("AGTFUP_New1")) {
					NM = "AGTFUP_New3";
				}
				if (OldTye.equals("AGTFUP_New2")) {
					NM = "AGTFUP_New3";
				}	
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
				if (OldTye.equals("CLIA_Agt_Tol_FUP1")) {
					NM = "CLIA_Agt_Tol_FUP3";
				}
				if (OldTye.equals("TolPolAGTFUP_New1")) {
					NM = "TolPolAGTFUP_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New2")) {
					NM = "TolPolAGTFUP_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New1")) {
					NM = "TolPolAGTFUP_New_New3";
				}
				if (OldTye.equals("TolPolAGTFUP_New_New2")) {
					NM = "TolPolAGTFUP_New_New3";
				}
				
				Common.FD = FD.getText().toString();
				Common.TD = TD.getText().toString();
				ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(classname,NM,"Y");
				
				addNewTaskUpdate.execute();
				dialog.cancel();

			}
		});
		dialog.show();
    	}
	
	

	/**
	 * Opens a picker listing the agencies under the current CLIA or DO code, with four columns; a
	 * tapped row goes to SetAency, which closes this dialog through mydialog and reloads the list.
	 */
	public void AgencySearchParameter() {
		mydialog = new Dialog(this);
		mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
		mydialog.setCancelable(false);
		ListView listAgent = (ListView) mydialog.findViewById(R.id.listAgent);
		String[] HeadersList = { "S.No.", "Agency Code", "Name","Total Policy" };
		Common.AddHeader(this,R.layout.abc_listview_agency_header, listAgent, HeadersList, new int[] { 150,300,600,300 });
		SetAgency(listAgent);
		Button btn_close = (Button) mydialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mydialog.cancel();
				}
			});
		mydialog.show();
	}

	/**
	 * Row model with up to four strings; positions missing from the array stay null.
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
	 * Caches the four text views of one agency row so that recycled rows skip findViewById.
	 */
	public class ForAgency_Holder {
		TextView TV1, TV2, TV3, TV4;
	}

	/**
	 * Agency list adapter that keeps its own copy of the rows and a width array whose length
	 * decides how many columns show.
	 */
	public class CustomArrayAdapter extends ArrayAdapter<NewForAgency> {
		public Context context;
		public int textViewResourceId;
		public ArrayList<NewForAgency> ItmesList = new ArrayList<NewForAgency>();
		public int[] TVwidth = { 12, 12 };

		public CustomArrayAdapter(Context context, int textViewResourceId,
				ArrayList<NewForAgency> ItmesList, int[] xTVwidth) {
			// The base adapter gets the passed list, and ItmesList gets a separate copy that
			// getView reads.
			super(context, textViewResourceId, ItmesList);
			this.ItmesList.addAll(ItmesList);
			this.context = context;
			this.textViewResourceId = textViewResourceId;
			TVwidth = xTVwidth;
		}

		/**
		 * Inflates and sizes a row only when no recycled view exists, then refills the texts every
		 * time, since a recycled view still shows its previous agency.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Log.v("ConvertView", String.valueOf(position));
			final ForAgency_Holder holder;
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(textViewResourceId, null);

				holder = new ForAgency_Holder();
				addTV(holder, convertView, TVwidth);
				convertView.setTag(holder);
			} else {
				holder = (ForAgency_Holder) convertView.getTag();
			}
			final NewForAgency agency = ItmesList.get(position);
			addViews(holder, agency, TVwidth);
			// A new listener per bind, so the tap always sends the agency now shown: code from
			// Val2, name from Val3.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SetAency(agency.getVal2(), agency.getVal3(),context);
				}
			});
			return convertView;
		}

		/**
		 * Shows and sizes one column per entry of the width array, up to four; widths are layout
		 * pixels. Example: {150, 300, 600, 300} shows all four columns at those widths, while a
		 * two-entry array leaves TV3 and TV4 untouched.
		 */
		public void addTV(ForAgency_Holder holder, View convertView,
				int[] TVwidth) {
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
		 * Fills as many columns as addTV prepared, reading each value as HTML so that font tags in
		 * the data show as colours.
		 */
		public void addViews(ForAgency_Holder holder, NewForAgency agency,
				int[] TVwidth) {
			int xTVW = TVwidth.length;
			if (xTVW >= 1) {
				holder.TV1.setText(Html.fromHtml(agency.getVal1()));
			}
			if (xTVW >= 2) {
				holder.TV2.setText(Html.fromHtml(agency.getVal2()));
			}
			if (xTVW >= 3) {
				holder.TV3.setText(Html.fromHtml(agency.getVal3()));
			}
			if (xTVW >= 4) {
				holder.TV4.setText(Html.fromHtml(agency.getVal4()));
			}
		}
	}

	/**
	 * Loads the agencies under the current code: "C" reads CliaAgentMaster and "D" DoAgentMaster,
	 * keeping rows with AGen 'Y' and APass 'Y' or empty, sorted by name. Rows are numbered from 1
	 * and carry code, name and policy count.
	 */
	public void SetAgency(ListView listAgent) {
		ArrayList<NewForAgency> agencyList = new ArrayList<NewForAgency>();
		int cv = 1;
		SQLiteDatabase db = dbAll.halper.getWritableDatabase();
		String selectQuery = "";
		if (X.XV.equals("C")) {
			selectQuery = "SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
		}
		if (X.XV.equals("D")) {
			selectQuery = "SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
		}
		// The code goes in as a bound argument, so its text is never spliced into the SQL.
		Cursor c = db.rawQuery(selectQuery,
				new String[] { txt_UserName.getText().toString() });
		if (c.moveToFirst()) {
			do {
				NewForAgency agency = new NewForAgency(new String[] {
						String.valueOf(cv), c.getString(0), c.getString(1),
						c.getString(2) });
				agencyList.add(agency);
				cv++;
			} while (c.moveToNext());
		}
		// Cursor and database are closed before the adapter is built, as the rows were already
		// copied into agencyList.
		c.close();
		db.close();

		CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(this,
				R.layout.abc_listview_agency, agencyList, new int[] { 150,300,600,300 });
		listAgent.setAdapter(agencyAdapter);
	}

	/**
	 * Date range dialog for the online run: the first radio sets six months back to six ahead, the
	 * second six to thirteen months ahead, and OK saves the range into Common.FD and Common.TD
	 * before StartOnline.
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
		SetDateTimes(txtFrom, this);
		SetDateTimes(txtTo, this);
		radio1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio1.isChecked()) {
					// The pickers are attached again after the dates change, because SetDateTimes
					// fixes a picker's starting date at the moment it is called.
					Creates1(txtFrom, txtTo);
					SetDateTimes(txtFrom, ABC_Agent_Online_Pol.this);
					SetDateTimes(txtTo, ABC_Agent_Online_Pol.this);
				}
			}
		});
		radio2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio2.isChecked()) {
					Creates2(txtFrom, txtTo);
					SetDateTimes(txtFrom, ABC_Agent_Online_Pol.this);
					SetDateTimes(txtTo, ABC_Agent_Online_Pol.this);
				}
			}
		});
		ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Common.FD = txtFrom.getText().toString();
				Common.TD = txtTo.getText().toString();
				StartOnline(ABC_Agent_Online_Pol.this);
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Same dialog without the radio choice, fixed to the six-to-thirteen-month range.
	 */
	public void SearchParameter2() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		dialog.setCancelable(false);
		final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
		final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);
		Creates2(txtFrom, txtTo);
		SetDateTimes(txtFrom, this);
		SetDateTimes(txtTo, this);
		ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Common.FD = txtFrom.getText().toString();
				Common.TD = txtTo.getText().toString();
				StartOnline(ABC_Agent_Online_Pol.this);
				dialog.cancel();
			}
		});
		dialog.show();
	}

	// From six months back to six months ahead
	public void Creates1(EditText etxt_from, EditText etxt_to) {
		// Calendar.add clamps the day to the target month's length, so on the 31st the date six
		// months back can fall on the 30th; both ends use dd/MM/yyyy.
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, -6);
		CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FDate = s2.toString();
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, 6);
		CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		String TDate = s1.toString();
		etxt_from.setText(FDate);
		etxt_to.setText(TDate);
	}

	// From six months ahead to thirteen months ahead
	public void Creates2(EditText etxt_from, EditText etxt_to) {
		// Same clamping as Creates1; the two ends are computed from separate calendars, both
		// starting at now.
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, 6);
		CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FDate = s2.toString();
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, 13);
		CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		String TDate = s1.toString();
		etxt_from.setText(FDate);
		etxt_to.setText(TDate);
	}

	/**
	 * Closes the agency picker, stores the code in Common.MyAG and reloads the list; ShowReports
	 * reads Common.MyAG instead of its argument for the CL_Ag_ and DO_Ag_ report types.
	 */
	public static void SetAency(String AgCode, String AgName,Context context) {
		mydialog.cancel();
		Common.MyAG = AgCode;
		ShowReports(AgCode,context);
	}

	/**
	 * Renames X.XD to its "55" form. ShowReports treats the CL_Ag_/DO_Ag_ "55" forms like the
	 * originals and swaps Common.MyAG in for the empty code passed below.
	 */
	public static void ConuntFUPS( Context xMTS) {
		if (X.XD.equals("DO_Ag_FupPol")) {
			X.XD="DO_Ag_FupPol55";
		}
		if (X.XD.equals("CL_Ag_FupPol")) {
			X.XD="CL_Ag_FupPol55";
		}
		if (X.XD.equals("CL_FupPol")) {
			X.XD="CL_FupPol55";
		}
		if (X.XD.equals("AG_FupPol")) {
			X.XD="AG_FupPol55";
		}
		// For AG_FupPol55 and CL_FupPol55 no swap happens in ShowReports, so the empty code
		// matches only rows whose Agent column is empty.
		ShowReports("",xMTS);
	}

	/**
	 * Counts rows whose name cell is exactly empty and shows the count against the total, for
	 * example 4 unnamed of 120 rows gives "Total Without Name : 4 / 120". A name wrapped in font
	 * tags counts as present, even with nothing inside.
	 */
	public static void ConuntFULL() {
		int CPWN=0;
		ArrayList<ABC_ListView_Temp_Items> itemList = dataAdapter.ItmesList;
		for (int i = 0; i < itemList.size(); i++) {
			ABC_ListView_Temp_Items item = itemList.get(i);
				if(item.getVal3().equals("")){
					CPWN++;
				}
				
	}
		txt_Massege.setText("Total Without Name : "+String.valueOf(CPWN)+
		" / "+String.valueOf(itemList.size()));
	}
	
	/**
	 * Captcha dialog for the ABC_Ask_All requests. Refresh maps any step of the AFP, AFPW, CFP,
	 * CAFP or DAFP families to its step 2 type and keeps the dialog open; OK maps to step 3,
	 * stores the typed code in Common.CC and closes. Both cancel the previous ABC_Ask_All and
	 * reuse the client that StartOnline built, with xPC as the code.
	 */
	public static void CAP_IMG(Bitmap mybit,final Context cls,
			final String xRT,final String xPC) {
		final Dialog dialog = new Dialog(cls);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(
				((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
		dialog.setCancelable(false);
		final TextView msg_content = (TextView) dialog
				.findViewById(R.id.txt_captcha);
		// Letters typed into the answer field are turned to upper case by the AllCaps filter.
		msg_content.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		// Stored in a static field so CAP_IMG2 can swap in a refreshed image without opening a
		// second dialog.
		xImageView = (ImageView) dialog
				.findViewById(R.id.image_captcha);
		xImageView.setImageBitmap(mybit);
		
		
		ImageButton btn_refresh = (ImageButton) dialog
				.findViewById(R.id.btn_refresh);
		Button btn_Cancel = (Button) dialog.findViewById(R.id.btn_close);
		Button btn_Ok = (Button) dialog.findViewById(R.id.btn_go);

		btn_refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the request so it does not cover the dialog.
				Common.HideKeyBord(cls);
				String captchaType="";
				if(xRT.equals("AFP1")||xRT.equals("AFP2")||xRT.equals("AFP3")){
					captchaType="AFP2";
				}
				if(xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")){
					captchaType="AFPW2";
				}
				if(xRT.equals("CFP1")||xRT.equals("CFP2")||xRT.equals("CFP3")){
					captchaType="CFP2";
				}
				if(xRT.equals("CAFP1")||xRT.equals("CAFP2")||xRT.equals("CAFP3")){
					captchaType="CAFP2";
				}
				if(xRT.equals("DAFP1")||xRT.equals("DAFP2")||xRT.equals("DAFP3")){
					captchaType="DAFP2";
				}
				if (addNewTaskUpdate != null) {
					addNewTaskUpdate.cancel(true);
				}
				addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",
							client);
				addNewTaskUpdate.execute();

			}
		});

		btn_Cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btn_Ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Common.HideKeyBord(cls);
				String captchaType="";
				Common.CC = msg_content.getText().toString();
				if(xRT.equals("AFP1")||xRT.equals("AFP2")||xRT.equals("AFP3")){
					captchaType="AFP3";
				}
				if(xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")){
					captchaType="AFPW3";
				}
				if(xRT.equals("CFP1")||xRT.equals("CFP2")||xRT.equals("CFP3")){
					captchaType="CFP3";
				}
				if(xRT.equals("CAFP1")||xRT.equals("CAFP2")||xRT.equals("CAFP3")){
					captchaType="CAFP3";
				}
				if(xRT.equals("DAFP1")||xRT.equals("DAFP2")||xRT.equals("DAFP3")){
					captchaType="DAFP3";
				}
				if (addNewTaskUpdate != null) {
					addNewTaskUpdate.cancel(true);
				}
				
				addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",
								client);
				addNewTaskUpdate.execute();
				
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Needs CAP_IMG to have run first, as xImageView is set only there.
	 */
	public static void CAP_IMG2(Bitmap mybit) {
		xImageView.setImageBitmap(mybit);
	}

	/**
	 * Shows the codes in a blue list; a tap puts the code into the field, reloads the policy list
	 * for it, recounts when X.OnlinePage is "TP", then closes.
	 */
	public void ShoListView(final Context context, final TextView ET,
			final ArrayList<String> choiceList) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		View convertView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.abc_list_dialog, null);
		final ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		alertDialog.setView(convertView);
		final AlertDialog alert = alertDialog.create();
		alertDialog.setCancelable(false);

		ArrayAdapter<String> Tarray = new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_1, choiceList);
		Tarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
				R.layout.list_black_text, R.id.list_content, choiceList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView tv = (TextView) view.findViewById(R.id.list_content);
				tv.setTextColor(Color.BLUE);
				return view;
			}
		};
		lv.setAdapter(adapter2);
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Setting the text also fires the code watcher, which refills the password for the
				// picked code.
				ET.setText(choiceList.get(position));
				ShowReports(ET.getText().toString(), ABC_Agent_Online_Pol.this);
				if (X.OnlinePage.equals("TP")) {
					ABC_Agent_Online_Pol.NoNamePol(ET.getText().toString());
				}
				alert.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Resets the shared X lists and recounts the agent's policies, and those without a name (CName
	 * empty or a single space). A policy goes to X.W_Name_Pol_PDF when its PPT column, index 8 of
	 * this query, is empty or "0". A NULL PPT makes equals throw.
	 */
	public static void NoNamePol(String xPC) {
		// Both totals start at zero for each call and are shown together in the message line.
		int TotalPol = 0, NoName = 0;
		String xPolNo;
		
		// Ten shared X lists are emptied here, while only W_Name_Pol_PDF is refilled below.
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		X.W_Name_Vals.clear();
		X.W_Name_Pol.clear();
		X.W_Name_FUP.clear();
		X.W_Name_DOC.clear();
		X.W_Name_Mode.clear();
		X.W_Name_Pol_PDF.clear();
		X.W_Statement_Start.clear();
		X.W_YF.clear();
		
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		String selectQuery = "SELECT PolNum,CName,Plan,PreTax,FUP,DOC,Mode,Term,PPT,FullName FROM NewPolMaster WHERE Agent = ?  ORDER BY PolNum ASC";
		String[] QryData = new String[] { xPC };
		// Sorted by policy number, so W_Name_Pol_PDF fills in ascending policy order.
		Cursor c = db.rawQuery(selectQuery, QryData);
		if (c.moveToFirst()) {
			do {
				TotalPol++;
				xPolNo = c.getString(0);
				// A name counts as missing only when it is empty or a single space; two spaces
				// count as a name.
				if (c.getString(1).equals("") || c.getString(1).equals(" ")) {
					NoName++;
				}
				String V8 = c.getString(8);
				// policies with no PPT value
				if (V8.equals("") || V8.equals("0")) {
					X.W_Name_Pol_PDF.add(xPolNo);
				}
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		// Example: 120 policies with 7 unnamed show as "Total Policy :120" in blue and
		// "Without/Short Name :7" in red.
		txt_Massege.setText(Html.fromHtml("<font  size='10' color='blue'>"
				+ "Total Policy :" + String.valueOf(TotalPol)
				+ "  </font><font  size='10' color='red'> "
				+ "Without/Short Name :"
				+ String.valueOf(NoName) + "</font>"));
	}
	
	
	/**
	 * Returns the start year of the April-to-March year for a dd?mm?yyyy date, with - or / as
	 * separators, or 0 for dates before the 20140331 threshold or non-numeric input. A date in
	 * month 06 of year Y gives Y; one in month 02 of year Y gives Y - 1. After the separators are
	 * removed at least eight characters must remain, or substring throws.
	 */
	public static int ND(String date) {
		int RV=0;
		String s = date.replace("-", "").replace("/", "");
		String D = s.substring(0, 2);
		String M = s.substring(2, 4);
		String Y = s.substring(4, 8);
		try {
			// Joining the parts as yyyymmdd makes the numeric comparison follow calendar order.
			int yyyymmdd = Integer.parseInt(Y + M + D);
			if (yyyymmdd >= 20140331) {
				if (Integer.parseInt(M) >= 4) {
					RV = Integer.parseInt(Y);

				} else {
					RV = Integer.parseInt(Y) - 1;
				}
			}
		} catch (NumberFormatException e) {
		}
		return RV;
	}
	
	/**
	 * Same year rule as ND, applied to the FUP date, or to the commencement date when the FUP is
	 * "00/00/0000", empty or "0".
	 */
	public static int NDO(String doc,String fup) {
		int RV=0;
		if (fup.equals("00/00/0000")||fup.equals("")||fup.equals("0")) {
		String s = doc.replace("-", "").replace("/", "");
			String D = s.substring(0, 2);
			String M = s.substring(2, 4);
			String Y = s.substring(4, 8);
			try {
				int yyyymmdd = Integer.parseInt(Y + M + D);
				if (yyyymmdd >= 20140331) {
					if (Integer.parseInt(M) >= 4) {
						RV = Integer.parseInt(Y);

					} else {
						RV = Integer.parseInt(Y) - 1;
					}
				}
			} catch (NumberFormatException e) {
			}	
		}else{
			String s = fup.replace("-", "").replace("/", "");
				String D = s.substring(0, 2);
				String M = s.substring(2, 4);
				String Y = s.substring(4, 8);
				try {
					int yyyymmdd = Integer.parseInt(Y + M + D);
					if (yyyymmdd >= 20140331) {
						if (Integer.parseInt(M) >= 4) {
							RV = Integer.parseInt(Y);

						} else {
							RV = Integer.parseInt(Y) - 1;
						}
					}
				} catch (NumberFormatException e) {
				}	
			}
		return RV;
	}

	/**
	 * Lists the agent's policies whose Fax column equals the given date, sorted by name, as
	 * "policy  FUP  name"; with no match it shows a message on xNTC instead of an empty list.
	 */
	public static void NewFUP(String xPC, String xDate) {
		ArrayList<String> choiceList = new ArrayList<String>();
		int TotalPol = 0;
		String xPolNo, NomPoName, NFUP;
		// The two shared no-name lists are emptied here as well, though this method does not fill
		// them.
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		String selectQuery = "SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =? ORDER BY CName ASC";
		String[] QryData = new String[] { xPC, xDate };
		Cursor c = db.rawQuery(selectQuery, QryData);
		if (c.moveToFirst()) {
			do {
				TotalPol++;
				xPolNo = c.getString(0);
				NFUP = c.getString(2);
				NomPoName = c.getString(1);
				choiceList.add(xPolNo + "  " + NFUP + "  " + NomPoName);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		if (TotalPol < 1) {
			Common.massege( "Record Not Found....",xNTC);
		} else {
			dd(choiceList, TotalPol);
		}
	}

	/**
	 * Shows the lines in red under a title with the count; a tap on any row just closes the list.
	 */
	public static void dd(ArrayList<String> choiceList,int TotalPol) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
		View convertView = xNTC.getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
		final ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		alertDialog.setView(convertView);
		final AlertDialog alert = alertDialog.create();
		alert.setTitle("New FUP Policy :" + String.valueOf(TotalPol));
		ArrayAdapter<String> Tarray = new ArrayAdapter<String>(xNTC,
				android.R.layout.simple_list_item_1, choiceList);
		Tarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC,
				R.layout.list_black_text, R.id.list_content, choiceList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView tv = (TextView) view.findViewById(R.id.list_content);
				tv.setTextColor(Color.RED);
				return view;
			}
		};
		lv.setAdapter(adapter2);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				alert.cancel();
			}
		});
		alert.show();
	}	
	
	/**
	 * Rebuilds the on-screen list from NewPolMaster for one agent code, swapping in Common.MyAG
	 * for the CL_Ag_ and DO_Ag_ report types. Each row becomes serial, policy, name, FUP, plan,
	 * DOC, mode, birthday and agent, the order that onCreate's headers and ShowUpdate's setters
	 * use, and X.FUPD gets a {policy, FUP} pair per row. A new adapter replaces the old one.
	 */
	public static void ShowReports(String xPC,Context xMCT) {
		X.FUPD.clear();
		String xxp=xPC;
		if(X.XD.equals("CL_Ag_TotPol")||X.XD.equals("CL_Ag_FupPol")||X.XD.equals("CL_Ag_FuName")||X.XD.equals("CL_Ag_FupPol55")){
			xxp=Common.MyAG;
		}
		if(X.XD.equals("DO_Ag_TotPol")||X.XD.equals("DO_Ag_FupPol")||X.XD.equals("DO_Ag_FuName")||X.XD.equals("DO_Ag_FupPol55")){
			xxp=Common.MyAG;
		}
		// Serial numbers start at 1; the eight values are overwritten on each row.
		int cv = 1; String V1="", V2="", V3="", V4="", V5="", V6="", V7="", V8="";
		itemList = new ArrayList<ABC_ListView_Temp_Items>();
		newPDF.clear();
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		String selectQuery = "SELECT PolNum,CName,FUP,Plan,DOC,Mode,DOB,Agent FROM NewPolMaster WHERE Agent = ? ORDER BY PolNum ASC";
		String[] QryData = new String[] { xxp };
		Cursor c = db.rawQuery(selectQuery, QryData);
		
		if (c.moveToFirst()) {
			do {
				// The query selects eight columns, so V1 to V8 always hold the current row's
				// values.
				int columnCount = c.getColumnCount();
				if (columnCount >= 1) {V1 = c.getString(0); }
				if (columnCount >= 2) { V2 = c.getString(1);}
				if (columnCount >= 3) {V3 = c.getString(2);}
				if (columnCount >= 4) {V4 = c.getString(3);}
				if (columnCount >= 5) {V5 = c.getString(4);}
				if (columnCount >= 6) {V6 = c.getString(5);}
				if (columnCount >= 7) {V7 = c.getString(6);}
				if (columnCount >= 8) {V8 = c.getString(7);}
				if (columnCount >= 9) {c.getString(8);}
				if (columnCount >= 10) {c.getString(9);}
				if (columnCount >= 11) {c.getString(10);}
				if (columnCount >= 12) {c.getString(11);}
				if (columnCount >= 13) {c.getString(12);}
				if (columnCount >= 14) {c.getString(13);}
				if (columnCount >= 15) {c.getString(14);}
				if (columnCount >= 16) {c.getString(15);}
				
				X.FUPD.add(new String[] {V1, V3 });
				
				item = new ABC_ListView_Temp_Items(new String[] { String.valueOf(cv),
						V1, V2, V3,V4
						, V5, V6, V7,V8});
				itemList.add(item);
				cv++;
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		// Records this screen as the current online page before the adapter is built.
		X.OnlineServicePage="ABC_Agent_Online_Pol";
			dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT, xNTC,
					R.layout.abc_listview_all_online, itemList,
					new int[] { 150,300,600,400,300, 250,300,300,250 });
			
			listView.setAdapter(dataAdapter);
			// Common.Trs gets the row count for code elsewhere.
			Common.Trs=itemList.size();
		
		
	}
	
	/**
	 * Edit dialog for the policy at a list position: reads 31 columns of that policy, turns stored
	 * codes for nominee relation, occupation, education, duties, gender, religion and marital
	 * status into labels (the NTV calls), and turns them back with the VTN calls on save. With no
	 * matching row every field stays empty.
	 */
	public static void ShowUpdate(final int position,Context context) {
		String xPolNum="",xCName="",xDOC="",xDOM="",xFUP="",xPlan="",xSA="",
				xTerm="",xPPT="",xMode="",xPrem="",xNom="",xNomRel="",xAdd1="",
						xAdd2="",xAdd3="",xPIN="",xMob="",xTel="",xMail="",xFax="",
								xOcc="",xEdu="",xDeg="",xGen="",xHgt="",xWgt="",
										xRelg="",xMrg="",xMrgDat="",xDOB="";
		// position indexes the adapter's list directly, so it must come from the current adapter.
		String PolicyNo = ABC_Agent_Online_Pol.dataAdapter
				.ItmesList.get(position).getVal2();
		
		String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,"
				+ "Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,"
						+ "Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB"
						+ " FROM NewPolMaster WHERE PolNum = ?";
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{PolicyNo});
		if (c.moveToFirst()) {
			do {
				xPolNum=c.getString(0);
				xCName=c.getString(1);
				xDOC=c.getString(2);
				xDOM=c.getString(3);
				xFUP=c.getString(4);
				xPlan=c.getString(5);
				xSA=c.getString(6);
				xTerm=c.getString(7);
				xPPT=c.getString(8);
				xMode=c.getString(9);
				xPrem=c.getString(10);
				xNom=c.getString(11);
				xNomRel=c.getString(12);
				xNomRel=Values_Convert.RelationNTV(xNomRel);
				xAdd1=c.getString(13);
				xAdd2=c.getString(14);
				xAdd3=c.getString(15);
				xPIN=c.getString(16);
				xMob=c.getString(17);
				xTel=c.getString(18);
				xMail=c.getString(19);
				xFax=c.getString(20);
				xOcc=c.getString(21);
				xOcc=Values_Convert.OccupationNTV(xOcc);
				xEdu=c.getString(22);
				xEdu=Values_Convert.EducationNTV(xEdu);
				xDeg=c.getString(23);
				xDeg=Values_Convert.NatureOfDutiesNTV(xDeg);
				xGen=c.getString(24);
				xGen=Values_Convert.GenderNTV(xGen);
				xHgt=c.getString(25);
				xWgt=c.getString(26);
				xRelg=c.getString(27);
				xRelg=Values_Convert.ReligionNTV(xRelg);
				xMrg=c.getString(28);
				xMrg=Values_Convert.MaritalNTV(xMrg);
				xMrgDat=c.getString(29);
				xDOB=c.getString(30);
				
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		
		 final Dialog dialog = new Dialog(context);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(
					((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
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
			
			// Coded fields get a tap-to-choose list so only labels that Values_Convert knows are
			// entered; mode is chosen the same way but saved as picked.
			SetClickOptions(etxt_Mode, "Mode",context);
			SetClickOptions(etxt_Mrg, "MrrSt",context);
			SetClickOptions(etxt_NomRel, "NomRel",context);
			SetClickOptions(etxt_Occ, "Occp",context);
			SetClickOptions(etxt_Edu, "Edu",context);
			SetClickOptions(etxt_Deg, "Deg",context);
			SetClickOptions(etxt_Gen, "Gen",context);
			SetClickOptions(etxt_Relg, "Relg",context);
			
			// Date fields open a picker that starts at the date already in the field.
			SetDateTimes(etxt_DOC,context);
			SetDateTimes(etxt_DOM,context);
			SetDateTimes(etxt_FUP,context);
			SetDateTimes(etxt_MrgDat,context);
			SetDateTimes(etxt_DOB,context);
			
			Button btn_update = (Button) dialog
					.findViewById(R.id.btn_update);
			btn_update.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String xPolNum=etxt_Policy.getText().toString();
					String xCName=etxt_name.getText().toString();
					String xDOC=etxt_DOC.getText().toString();
					String xDOM=etxt_DOM.getText().toString();
					String xFUP=etxt_FUP.getText().toString();
					String xPlan=etxt_Plan.getText().toString();
					String xSA=etxt_SA.getText().toString();
					String xTerm=etxt_Term.getText().toString();
					String xPPT=etxt_PPT.getText().toString();
					String xMode=etxt_Mode.getText().toString();
					String xPrem=etxt_Prem.getText().toString();
					String xNom=etxt_Nom.getText().toString();
					String xNomRel=etxt_NomRel.getText().toString();
					String xAdd1=etxt_Add1.getText().toString();
					String xAdd2=etxt_Add2.getText().toString();
					String xAdd3=etxt_Add3.getText().toString();
					String xPIN=etxt_PIN.getText().toString();
					String xMob=etxt_MOB.getText().toString();
					String xTel=etxt_Tel.getText().toString();
					String xMail=etxt_Mail.getText().toString();
					String xFax=etxt_Fax.getText().toString();
					String xOcc=etxt_Occ.getText().toString();
					String xEdu=etxt_Edu.getText().toString();
					String xDeg=etxt_Deg.getText().toString();
					String xGen=etxt_Gen.getText().toString();
					String xHgt=etxt_Hgt.getText().toString();
					String xWgt=etxt_Wgt.getText().toString();
					String xRelg=etxt_Relg.getText().toString();
					String xMrg=etxt_Mrg.getText().toString();
					String xMrgDat=etxt_MrgDat.getText().toString();
					String xDOB=etxt_DOB.getText().toString();
					
					xNomRel=Values_Convert.RelationVTN(xNomRel);
					xOcc=Values_Convert.OccupationVTN(xOcc);
					xEdu=Values_Convert.EducationVTN(xEdu);
					xDeg=Values_Convert.NatureOfDutiesVTN(xDeg);
					xGen=Values_Convert.GenderVTN(xGen);
					xRelg=Values_Convert.ReligionVTN(xRelg);
					xMrg=Values_Convert.MaritalVTN(xMrg);
					
					// After the database update, the six visible cells of the row are rewritten in
					// blue, at the same Val3 to Val8 positions ShowReports uses, so the list shows
					// the edit without a reload.
					V_DBMain.updatPolDetails(xPolNum,xCName,xDOC,xDOM,xFUP,xPlan,xSA,xTerm,xPPT,xMode,xPrem,xNom
							,xNomRel,xAdd1,xAdd2,xAdd3,xPIN,xMob,xTel,xMail,xFax,xOcc,xEdu,xDeg,xGen,xHgt
							,xWgt,xRelg,xMrg,xMrgDat,xDOB);
					dataAdapter
					.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>" + xCName + "</font>");
					dataAdapter
					.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>" + xFUP + "</font>");
					dataAdapter
					.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>" + xPlan + "</font>");
					dataAdapter
					.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>" + xDOC + "</font>");
					dataAdapter
					.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>" + xMode + "</font>");
					dataAdapter
					.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>" + xDOB + "</font>");
					
					dataAdapter.notifyDataSetChanged();
					dialog.cancel();
				}
			});
			
			Button btn_close = (Button) dialog
					.findViewById(R.id.btn_close);
			btn_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					dialog.cancel();
				}
			});
			dialog.show();
    	}
	
	/**
	 * Each tap opens a fresh options dialog for the field, so the list shown always matches
	 * StType.
	 */
	public static void SetClickOptions(final EditText ET,final String StType
			,final
			Context context){
		ET.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowOptions(ET,StType,context);
			}
		});
	}
	
	/**
	 * Fills the list from Values_Convert by type key; an unknown key gives an empty list. The
	 * chosen label replaces the field text.
	 */
	private static void ShowOptions(final EditText ET,final String StType,Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context)
				.getLayoutInflater().inflate(R.layout.selection_options, null));
		dialog.setCancelable(false);
		ListView list_view = (ListView) dialog.findViewById(R.id.list);
		ArrayList<String> Array_list = new ArrayList<String>();
		if(StType.equals("Mode")){
			Values_Convert.Mode(Array_list);
		}
		if(StType.equals("MrrSt")){
			Values_Convert.Marital(Array_list);
		}
		if(StType.equals("NomRel")){
			Values_Convert.Relation(Array_list);
		}
		if(StType.equals("Occp")){
			Values_Convert.Occupation(Array_list);
		}
		if(StType.equals("Edu")){
			Values_Convert.Education(Array_list);
		}
		if(StType.equals("Deg")){
			Values_Convert.NatureOfDuties(Array_list);
		}
		if(StType.equals("Gen")){
			Values_Convert.Sex(Array_list);
		}
		if(StType.equals("Relg")){
			Values_Convert.Religion(Array_list);
		}
		
		final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, Array_list);
		list_view.setAdapter(adapter);
		
		list_view.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String option = adapter.getItem(position).toString();
				ET.setText(option);
				dialog.cancel();
			}
		});

		Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
	
	/**
	 * Attaches one date picker to a field, opened by tap or long press and writing dd/MM/yyyy
	 * back. The starting date is read once, here: today, or the field's date when it is neither
	 * empty nor "00/00/0000", in which case it must be dd/MM/yyyy or parsing throws.
	 */
	public static void SetDateTimes(final EditText DOB_Etxt,
			final Context context) {
		Calendar newCalendar = Calendar.getInstance();

		int Years = newCalendar.get(Calendar.YEAR);
		int Months = newCalendar.get(Calendar.MONTH);
		int Days = newCalendar.get(Calendar.DAY_OF_MONTH);

		if (!DOB_Etxt.getText().toString().equals("")
				&& !DOB_Etxt.getText().toString().equals("00/00/0000")) {
			Days = Integer.parseInt(DOB_Etxt.getText().toString().substring(0,
					2));
			// Characters 3 to 5 hold the month, minus one because Calendar and DatePicker count
			// months from zero.
			Months = Integer.parseInt(DOB_Etxt.getText().toString().substring(
					3, 5)) - 1;
			Years = Integer.parseInt(DOB_Etxt.getText().toString().substring(6,
					10));
		}
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",
				Locale.US);
		final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(
				context, new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, monthOfYear, dayOfMonth);
						DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
					}

				}, Years, Months, Days);
		DOB_Etxt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				fromDatePickerDialog.show();
			}
		});
		DOB_Etxt.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				fromDatePickerDialog.show();
				// Returning true consumes the long press, so the normal click does not also fire.
				return true;
			}
		});
	}
	

	
	
	
	/**
	 * Stores the second SIM identifier in Common.M1 and the device ID in Common.M2, with "NF" for
	 * an empty result. String concatenation turns a null into the text "null", so only an empty
	 * string becomes "NF"; getDeviceId needs the phone-state permission.
	 */
	public static void PMobile(Context g) {
		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
		Common.M1 = "" + telephonyInfo.getImeiSIM2();
		if (Common.M1.equals("")) {
			Common.M1 = "NF";
		}
		TelephonyManager tManager = (TelephonyManager) g
				.getSystemService(Context.TELEPHONY_SERVICE);
		Common.M2 = "" + tManager.getDeviceId();
		if (Common.M2.equals("")) {
			Common.M2 = "NF";
		}
	}

	/**
	 * Starts the online run for the code in the field. Unlike the buttons, it takes the password
	 * from stored data rather than the password field, checks both, builds a fresh HTTP client
	 * into the static client, cancels the previous ABC_Ask_All and starts one with the ONLINE
	 * type.
	 */
	public static void StartOnline(final Context CV) {
		countpol = 0;Tcountpol=0;
		String PoID = txt_UserName.getText().toString();
		// The CLIA/DO lookup comes first and is replaced by the agency lookup when X.XV is "A", as
		// in the code watcher.
		String PoPass=Common.AddPassCLIADO(PoID, dbAll);
		if (X.XV.equals("A")) {
			PoPass = Common.AddPass(PoID , dbMain);
		}
		if (PoID.equals("") || PoID.equals("Demo")) {
			Common.massege( "Portal ID Not Valid",CV);
		} else if (PoPass.equals("")) {
			Common.massege( "Portal Password Not Valid",CV);
		} else {
			X.A_C = PoID;
			X.A_P = PoPass;
			
			HttpParams params = new BasicHttpParams();
			// The pool allows 200 connections in total and 50 per route.
			ConnManagerParams.setMaxTotalConnections(params, 200);
			ConnPerRoute cpr = new ConnPerRoute() {

				@Override
				public int getMaxForRoute(HttpRoute httpRoute) {
					return 50;
				}
			};
			ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
			HttpProtocolParams.setUseExpectContinue(params, true);
			// Stale checking is off and the socket buffer is 8192 bytes; expect-continue makes the
			// client wait for the server's go-ahead before sending a request body.
			HttpConnectionParams.setStaleCheckingEnabled(params, false);
			HttpConnectionParams.setSocketBufferSize(params, 8192);
			SchemeRegistry schReg = new SchemeRegistry();
			// Plain HTTP on port 80 and TLS on 443 use the library's default socket factories.
			schReg.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			schReg.register(new Scheme("https", SSLSocketFactory
					.getSocketFactory(), 443));
			// A thread-safe manager lets the same client serve the requests CAP_IMG starts later.
			ClientConnectionManager conMgr = new ThreadSafeClientConnManager(
					params, schReg);
			client = new DefaultHttpClient(conMgr, params);
			// 30000 ms is 30 seconds, for connecting and for waiting on data alike.
			client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
			
			if (addNewTaskUpdate != null) {
				addNewTaskUpdate.cancel(true);
			}
			addNewTaskUpdate = new ABC_Ask_All(CV, ONLINE, PoID, PoPass,
					"", "", "", client);
			addNewTaskUpdate.execute();
			
		}
	}
	

	
	
	public static void ShowMSG(final String  RetVal, final Context xMCT) {
		// The status text is shown through Common.ShowStatus with this context as the host
		// activity.
		Common.ShowStatus(RetVal, xMCT, ((Activity) xMCT));
		// the status/loan dialog below is never shown
		boolean xRV=true;
		if(!xRV) {
			final Dialog dialog = new Dialog(xMCT);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(
					((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
			dialog.setCancelable(false);
			final EditText txtPolicy=(EditText) dialog.findViewById(R.id.txtPolicy);
			final EditText txtYear=(EditText) dialog.findViewById(R.id.txtYear);
			Button btnStaus=(Button) dialog.findViewById(R.id.btnStaus);
			Button btnLoan=(Button) dialog.findViewById(R.id.btnLoan);
			Button btnClaim=(Button) dialog.findViewById(R.id.btnClaim);
			Button btnStatement=(Button) dialog.findViewById(R.id.btnStatement);
			Button btnBack=(Button) dialog.findViewById(R.id.btnBack);
			
			txtPolicy.setText(RetVal);
			ABC_Class_For_All.SO(txtYear, xMCT, R.array.statement_arrays);
			
			btnStaus.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) { 
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",xMCT);
					} else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL=txtPolicy.getText().toString();
						X.YR=txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_S","Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
					
					
				}
			});
			
			btnLoan.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",xMCT);
					} else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL=txtPolicy.getText().toString();
						X.YR=txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_L","Y");
						
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			
			btnClaim.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",xMCT);
					} else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL=txtPolicy.getText().toString();
						X.YR=txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_C","Y");
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			
			btnStatement.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String PoID = txt_UserName.getText().toString();
					String PoPass = txt_Password.getText().toString();
					if (PoID.equals("") || PoID.equals("Demo")) {
						Common.massege( "Portal ID Not Valid",xMCT);
					} else if (PoPass.equals("")) {
						Common.massege( "Portal Password Not Valid",xMCT);
					} else {
						X.A_C = PoID;
						X.A_P = PoPass;
						X.POL=txtPolicy.getText().toString();
						X.YR=txtYear.getText().toString().substring(0, 4);
						ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_ST","Y");
						
						addNewTaskUpdate.execute();
						dialog.dismiss();
					}
				}
			});
			
			btnBack.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			
		}
	}

	
	public static void WeBAdd( final String NEW_Pol,final Context xRT) {
	}
	
	/**
	 * True only when parseInt accepts the whole text, so a numeric string beyond the int range, of
	 * ten or more digits, counts as not a number.
	 */
	public boolean intCheck(String valval) {
		boolean isInt = false;
		try {
			Integer.parseInt(valval);
			isInt = true;
		} catch (NumberFormatException e) {
		}
		return isInt;
	}

	/**
	 * Searches the agent's policies by number or by name: the text is uppercased and its spaces
	 * removed, a numeric result matches PolNum anywhere with LIKE, anything else matches the name
	 * with its spaces removed and uppercased. Example: "12 34" becomes "1234" and matches policy
	 * numbers containing 1234. Empty input or no match clears the list.
	 */
	private void ShowSearchData(String PolName) {
		int cv = 0;
		if (PolName.equals("")) {
			listView.setAdapter(null);
		} else {
			itemList = new ArrayList<ABC_ListView_Temp_Items>();
			SQLiteDatabase db = dbMain.halper.getWritableDatabase();
			String s = PolName.toUpperCase().replace(" ", "");
			String selectQuery;
			if (intCheck(s)) {
				selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";
			} else {
				selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";
			}

			// The pattern and the code are bound arguments, so a % or quote typed by the user
			// changes only the pattern text.
			Cursor c = db.rawQuery(
					selectQuery,
					new String[] { "%" + s + "%", txt_UserName.getText().toString() });

			if (c.moveToFirst()) {
				do {
					cv++;
					ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[] {
							String.valueOf(cv), c.getString(0),
							c.getString(1), c.getString(2), c.getString(3),
							c.getString(4), c.getString(5), c.getString(6) });
					itemList.add(item);
				} while (c.moveToNext());
			}
			c.close();
			db.close();

			if (cv == 0) {
				listView.setAdapter(null);
			} else {
				dataAdapter = new MyCustomAdapterAllOnlinesNew(this,
						xNTC, R.layout.abc_listview_all_online,
						itemList, new int[] { 150, 300, 600, 150, 150, 150, 270, 270 });
				listView.setAdapter(dataAdapter);
				Common.Trs=itemList.size();
			}

		}

	}
	
	/**
	 * Back is routed through BackIntent so it cleans up the same way as the on-screen back button;
	 * other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean isKeyHandled = false;

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			isKeyHandled = true;
			BackIntent();
			break;
		}
		return isKeyHandled ? isKeyHandled : super.onKeyDown(keyCode, event);

	}
	
	/**
	 * Leaves the screen: clears keep-screen-on and X.xCreate, cancels both running requests, maps
	 * Common.AppName to the page key in Common.TypeofActivity, then opens ABC_Agent_Online_Page
	 * above a cleared stack and finishes.
	 */
	public void BackIntent() {
		getWindow().clearFlags(
				android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		X.xCreate="";
		if (addNewTaskUpdate != null) {
			addNewTaskUpdate.cancel(true);
		}
		if (addNewTaskUpdate2 != null) {
			addNewTaskUpdate2.cancel(true);
		}
		if(Common.AppName.equals("Perfect Agent Plus")){
			Common.TypeofActivity="PAP_Page";
		}
		if(Common.AppName.equals("Perfect DO Plus")){
			Common.TypeofActivity="PDP_Page";
		}
		if(Common.AppName.equals("Perfect CLIA Plus")){
			Common.TypeofActivity="PCP_Page";
		}
		if(Common.AppName.equals("Perfect Data Manage")){
			Common.TypeofActivity="PDM_Page";
		}
		if(Common.AppName.equals("Perfect Tab Pro")){
			Common.TypeofActivity="PRO_Page";
		}
		if(Common.AppName.equals("Perfect Choice")){
			Common.TypeofActivity="PC_Page";
		}
		// Two of the names end in spaces, and equals needs them to match exactly.
		if(Common.AppName.equals("Perfect Tab  ")){
			Common.TypeofActivity="TAB_Page";
		}
		
		if(Common.AppName.equals("Perfect DO  ")){
			Common.TypeofActivity="PD_Page";
		}
		
		
		Intent intBack = new Intent(getApplicationContext(),
				ABC_Agent_Online_Page.class);
		// CLEAR_TOP removes activities above an existing ABC_Agent_Online_Page, so back does not
		// stack a new copy of it.
		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intBack.putExtra("Exit me", true);
		startActivity(intBack);
		finish();
	}

	/**
	 * Updates an existing policy's FUP, stamping today's date into Fax when NewOld is "Y" and
	 * setting Status to "3" when X.CL rejects the original FUP text. A FUP with a slash loses its
	 * spaces; one without a slash, such as "NA", is stored as "00/00/0000". A policy missing from
	 * NewPolMaster is left alone, with no insert.
	 */
	public static void InsrtAFP2(String PolNo, String FUP,String NewOld) {
		String xToday = X.MToday("");
		int xxii=0;
		// The FUP text as received is kept for the X.CL check, because FUP itself is rewritten
		// next.
		String FUPM=FUP;
		if(FUP.contains("/")){
			FUP=FUP.replace(" ", "");
		}else{
			FUP="00/00/0000";
		}
		SQLiteDatabase xdb = dbMain.halper.getWritableDatabase();
		String xselectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
		Cursor xc = xdb.rawQuery(xselectQuery, new String[]{PolNo});
		// count(*) always returns one row, so xxii ends as the number of matching policies.
		if (xc.moveToFirst()) {
			do {
				xxii=xc.getInt(0);
			}while(xc.moveToNext());
		}
		xc.close();
		xdb.close();
		if(xxii>0){
			SQLiteDatabase xxxdb = dbMain.halper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("FUP", FUP);
			if(NewOld.equals("Y")){
				values.put("Fax",xToday);
			}
			if(!X.CL(FUPM)){
				values.put("Status", "3");
			}
			xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
			xxxdb.close();
		}

	}
	
	/**
	 * Background job that, for the FUP and AFPW types, saves each X.TDV row through X.insertFUP
	 * while updating a progress dialog, then reloads the list on the UI thread. Rows are {policy,
	 * FUP, short name, premium, term}; the sum of what insertFUP returns is shown as the new-FUP
	 * count. Other types run the loop only to post progress before the reload.
	 */
	static class TaskUpdate extends AsyncTask<String, Integer, String> {
		private String xRT, xTodays;
		long xiop;
		/**
		 * Created in onPreExecute, which runs on the UI thread before doInBackground, so
		 * changeMessage always finds it.
		 */
		ProgressDialog myPd_ring;
		/**
		 * Set by cancelTask and checked only once, before the loop starts.
		 */
		boolean isTaskCancelled;
		private TaskUpdate(String RT,String Todays) {
			this.xRT=RT;
			this.xTodays=Todays;
		}
		
		String MSC = "",StatusMsg ;
		/**
		 * Posted through runOnUiThread because the dialog may only be changed from the UI thread.
		 */
		public Runnable changeMessage = new Runnable() {
			public void run() {
				myPd_ring.setMessage(Html.fromHtml(StatusMsg));
				myPd_ring.show();
			}
		};

		@Override
		protected String doInBackground(String... url) {
			if (isTaskCancelled()) {
				return MSC;
			}else {
				// The new-FUP total starts at zero on every run.
				xiop=0;
				V_DBMain d = new V_DBMain(xNTC);
				int TV=X.TDV.size();
				for (int i = 0; i < TV; i++) {
					// Example: with 40 rows, the third pass shows "Data Insert 3/40".
					StatusMsg="Data Insert "+String.valueOf(i+1)+"/"+String.valueOf(TV);
					xNTC.runOnUiThread(changeMessage);
					if (xRT.equals("AGTFUP1")||xRT.equals("AGTFUP2")||xRT.equals("AGTFUP3")||xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")) {
						String PolNo = X.TDV.get(i)[0];
						String FUP = X.TDV.get(i)[1];
						String ShortName = X.TDV.get(i)[2];
						String Premium = X.TDV.get(i)[3];
						String Term  = X.TDV.get(i)[4];
						// X.PolicyNo and X.FUP are set per row, so after the loop they hold the
						// last row's values.
						X.PolicyNo=PolNo;
						X.FUP=FUP;
						
						xiop=xiop+X.insertFUP(xNTC,PolNo,FUP,ShortName,Premium,Term,xTodays); 
					}
					
					
				}
				return MSC;
			}
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(String paramString) {
			super.onPostExecute(paramString);
			if (myPd_ring.isShowing()) {
				myPd_ring.dismiss();
			}
			// Policy-list and lapsed types reload the list and recount names for X.A_C.
			if (xRT.equals("AGTPOL")||xRT.equals("ATPW")||xRT.equals("AGTLSD")||xRT.equals("AGTFUP_New1")
					||xRT.equals("AGTFUP_New3")||xRT.equals("AGTFUP_New2")) {
				ShowReports(X.A_C , xNTC);
				NoNamePol(X.A_C);
			}
			// FUP types reload the list and show X.T_FUP as the total beside the count added here.
			if (xRT.equals("AGTFUP1")||xRT.equals("AGTFUP2")||xRT.equals("AGTFUP3")||xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")) {
				ShowReports(X.A_C , xNTC);
				txt_Massege.setText(Html.fromHtml("<font  size='10' color='blue'>" + "Total FUP Policy :"+ String.valueOf(X.T_FUP)+"</font>"
						+"<font  size='10' color='red'> New FUP Policy :"+ String.valueOf(xiop)+"</font>"));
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

		@Override
		protected void onCancelled() {
			if (myPd_ring.isShowing()) {
				myPd_ring.dismiss();
			}
			super.onCancelled();
			// cancel(true) here only marks the task cancelled again, after the dialog has been
			// dismissed.
			cancel(true);
		}

		public void cancelTask() {
			isTaskCancelled = true;
		}

		private boolean isTaskCancelled() {
			return isTaskCancelled;
		}
	}
	
	/**
	 * Passes today as dd/MM/yyyy in the default locale to the job, which hands it to X.insertFUP
	 * for each row.
	 */
	public static void DataUpdates(String Typs) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String Today_date = sdf.format(new Date());
		TaskUpdate addNewTaskU = new TaskUpdate(Typs,Today_date);
		addNewTaskU.execute();

	}
	
	/**
	 * Returns the stored FUP of a policy, or "00/00/0000" when ExixtPol reports it missing with 0.
	 */
	public static String FINDFUP(final Context CV,String Pol){
		String OldFUP="00/00/0000";
		V_DBMain d = new V_DBMain(CV);
		if(d.ExixtPol(Pol)!=0){
			OldFUP=d.OldFUP(Pol);
		}
		return OldFUP;
	}
}
