/*
 * Lists one agency's policies from the local NewPolMaster table and drives the online fetch of
 * their FUP dates. onCreate wires the portal ID and password fields, the buttons and the agency
 * picker (AgencySearchParameter, SetAgency, CustomArrayAdapter, MsgShow2), which fills tv_ac1 and
 * sets X.A_C. ShowReports then rebuilds dataAdapter from the database, and ShowUpdate and the
 * pick-list dialogs edit single policies. Network work runs in ABC_Ask_All, and TaskUpdate stores
 * fetched FUPs; both reach back through static fields such as dataAdapter, listView, xNTC,
 * txt_Massege and client, and through the public Runnables, which edit adapter rows and so must
 * run on the UI thread. State is mostly static and shared with X and Common, so onCreate must have
 * run before any static method here touches a view or a database.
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
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ABC_Clia_Agt_Fup extends Activity {
	/**
	 * Built anew on each StartOnline call and handed to every ABC_Ask_All, including the captcha
	 * requests from CAP_IMG, so CAP_IMG depends on StartOnline having run first.
	 */
	static DefaultHttpClient client;
	/**
	 * At most one ABC_Ask_All is tracked here: every start cancels the previous task with
	 * cancel(true) before replacing it, and BackIntent cancels it on leaving the page.
	 */
	public static ABC_Ask_All addNewTaskUpdate;
	static ABC_ListView_Temp_Items item;
	static ArrayList<ABC_ListView_Temp_Items> itemList;
	public static Context CT;
	public static EditText txt_Password,txt_UserName;
	public static TextView txt_Massege;
	static ImageView btn_back;
	static TextView tv_ac1,tv_an1,txt_total;
	static ImageView xImageView;
	static Button btn_start,btn_agtlist,btn_info;
	/**
	 * Main list adapter, replaced on each ShowReports or ShowSearchData call. As ShowUpdate writes
	 * its rows, Val2 is the policy number, Val3 the name, Val4 the FUP, Val5 the plan, Val6 the
	 * D.O.C., Val7 the SA and Val8 the mode.
	 */
	static MyCustomAdapterAllOnlinesNew dataAdapter;
	static MyCustomAdapterAllOnlines dataAdapter2;
	static CheckBox cb_Show;
	static V_DBMain dbMain;
	static V_DBTemp dbTemp;
	static V_DBAll dbAll;
	static Dialog mydialog;
	static String ONLINE,VO2,VO1;
	static ListView listView;
	/**
	 * Picker adapter built by SetAgency; MsgShow2 writes its Val1 tick flags and the picker's OK
	 * button reads them back.
	 */
	static CustomArrayAdapter agencyAdapter;
	/**
	 * The running activity, set in onCreate; static methods and TaskUpdate use it as the context
	 * for dialogs, databases and runOnUiThread.
	 */
	public static Activity xNTC;
	/**
	 * Both counters are reset to zero at the start of StartOnline.
	 */
	public static int countpol =0,Tcountpol=0;
	/**
	 * CNSC matches rows on V1 and writes V2 and V3 into them; ShowReports declares locals with the
	 * same names, so it leaves these fields untouched.
	 */
	public static String  V1="",V2="",V3="",
			V4="",V5="",V6="",V7="",
			V8="",V9="",V10="";
	/**
	 * Inputs to ChangeFUP: the policy number to find and the FUP text to store in its row.
	 */
	static String xxPolNo ="",xxFUPs="";
	static ArrayList<String[]> newPDF = new ArrayList<String[]>();
	/**
	 * Codes for the current mode, loaded in onCreate; the first one becomes the initial portal ID.
	 */
	static ArrayList<String> licDoClia = new ArrayList<String>();
	/**
	 * Copies xxFUPs into Val4, the FUP, of every row whose policy number equals xxPolNo. It
	 * notifies the adapter, so it must run on the UI thread.
	 */
	public static Runnable ChangeFUP = new Runnable() {
    	public void run() {
    		for(int i=0;i<dataAdapter.ItmesList.size();i++){
	   			 String PolicyNumber=dataAdapter.ItmesList.get(i).getVal2();
	   			 if(PolicyNumber.equals(xxPolNo)){
	   				 dataAdapter.ItmesList.get(i).setVal4(xxFUPs);
	   				 // The adapter is notified inside the loop, once for each matching row, not
	   				 // once after the loop.
	   				 dataAdapter.notifyDataSetChanged(); 
	   				 
	   			 }
	   		 }
    		 
    	}
    };
	/**
	 * Rewrites in red the name and FUP of each row whose policy number equals V1, using V2 and V3,
	 * and scrolls the list. It reads dataAdapter at run time, so it acts on whatever list
	 * ShowReports last built.
	 */
	public static Runnable CNSC = new Runnable() {
    	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
    		 for (int i = 0; i < dataAdapter.ItmesList.size(); i++) {
    			 ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
    			 if(item.getVal2().equals(V1)){
    				 item.setVal3("<font  size='10' color='red'>"+V2+"</font>");
    				 item.setVal4("<font  size='10' color='red'>"+V3+"</font>");
    				 // Scrolls to position i + 1 with zero offset over 100 ms;
    				 // smoothScrollToPositionFromTop needs API 11, which the HONEYCOMB annotation
    				 // covers.
    				 listView.smoothScrollToPositionFromTop(i + 1, 0, 100);
    			 }
    		 }
    		 dataAdapter.notifyDataSetChanged();
    		 
    		 }
    };
	/**
	 * Puts X.BD, wrapped in red, into Val8 of every row whose policy number equals X.PolicyNo,
	 * then refreshes the list once.
	 */
	public static Runnable CNSC_DB = new Runnable() {
    	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
    		 for (int i = 0; i < dataAdapter.ItmesList.size(); i++) {
    			 ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
    			 if(item.getVal2().equals(X.PolicyNo)){
    				item.setVal8("<font  size='10' color='red'>"+X.BD+"</font>");
    				 
    			 }
    		 }
    		 dataAdapter.notifyDataSetChanged();
    		 
    		 }
    };
	/**
	 * Sorts the fetched FUP for X.PolicyNo into unchanged or new by comparing it with the row's
	 * displayed FUP, storing it through InsrtAFP2 and counting it in X.OldFUP or X.NewFUP. The
	 * database write happens here, on the UI thread.
	 */
	public static Runnable CNSC_FUP = new Runnable() {
    	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run() {
    		 for (int i = 0; i < dataAdapter.ItmesList.size(); i++) {
    			 ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
    			 if(item.getVal2().equals(X.PolicyNo)){
    				 // Strips the blue and red wrappers this class writes, so "<font  size='10'
    				 // color='red'>12/2019</font>" becomes "12/2019". The match is on the exact
    				 // tag text, double space included, so a tag written any other way stays in
    				 // the string.
    				 String OLDFUP=item.getVal4().replace("<font  size='10' color='#0020C2'>", "")
    						 .replace("</font>", "").replace("<font  size='10' color='red'>", "");
    				 // A substring test: if X.FUP is empty, contains() is true and the policy
    				 // counts as unchanged, flag "N". A differing date such as "01/2020" against
    				 // "12/2019" goes to the else branch, is flagged "Y", and InsrtAFP2 then
    				 // stamps today's date in Fax.
    				 if(OLDFUP.contains(X.FUP)){
    					 InsrtAFP2(X.PolicyNo,X.FUP,"N");
    					 item.setVal4("<font  size='10' color='#0020C2'>"+X.FUP+"</font>");
    					 X.OldFUP++;
    				 }else{
    					 X.NewFUP++;
    				     InsrtAFP2(X.PolicyNo,X.FUP,"Y");
    				     item.setVal4("<font  size='10' color='red'>"+X.FUP+"</font>");
    				 }
    			 }
    		 }
    		 dataAdapter.notifyDataSetChanged();
    		 }
    };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.abc_clia_agt_fup);
			
			overridePendingTransition(R.anim.animation_in, R.anim.animation_out);

			setTitle(Common.AppName);
			
			X.xCreate="N";
			X.iPP=1;
			dbMain = new V_DBMain(this);
			dbAll = new V_DBAll(this);
			dbTemp = new V_DBTemp(this);
			// Empties the temporary table each time the page is created, so rows from an earlier
			// visit are not carried over.
			dbTemp.DeleteData("TmpTbl_6_1");
			 
		     // xNTC and CT are assigned before any listener is set, because the static methods the
		     // listeners reach use them as their context.
		     xNTC=this;
			 CT=ABC_Clia_Agt_Fup.this;
			 X.CurrentService="Clia";
			 
				tv_ac1 = (TextView)findViewById(R.id.tv_ac1);
				tv_an1 = (TextView)findViewById(R.id.tv_an1);
				 txt_Massege = (TextView)findViewById(R.id.txt_Massege);
				
				txt_UserName = (EditText)findViewById(R.id.txt_UserName);
				txt_Password = (EditText)findViewById(R.id.txt_Password);
				
				listView =  (ListView)findViewById(R.id.lv_data);
				
				btn_agtlist = (Button)findViewById(R.id.btn_agtlist);
				btn_start = (Button)findViewById(R.id.btn_start);
				cb_Show = (CheckBox)findViewById(R.id.cb_Show);
				
				btn_back=(ImageButton)findViewById(R.id.btn_back);
				btn_info = (Button)findViewById(R.id.btn_info);
				 
				// In mode "A" the ID field acts as a picker: a tap lists the agency codes from
				// dbMain and ShoListView loads the chosen code's policies.
				if(X.XV.equals("A")){
					 txt_UserName.setOnClickListener(new View.OnClickListener() {
						 @Override
					 public void onClick(View v) {
						 ArrayList<String> choiceList=dbMain.AddAgencyCodeArray();
						 ShoListView(ABC_Clia_Agt_Fup.this,txt_UserName,choiceList);
						 }
					 });
				 }
				// Checks that the ID is neither empty nor "Demo" and that the password is not
				// empty, stores both in X.C_C and X.C_P, resets the agency labels to "..", then
				// opens the single-choice agency picker.
				btn_agtlist.setOnClickListener(new View.OnClickListener() {
					     @Override
						 public void onClick(View v) {
					    	 String PoID = txt_UserName.getText().toString();
						     String PoPass = txt_Password.getText().toString();
						     if(PoID.equals("")||PoID.equals("Demo")){Common.massege("Portal ID Not Valid",ABC_Clia_Agt_Fup.this);}
						     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",ABC_Clia_Agt_Fup.this);}
						     else{
						    	 X.C_C = PoID;
							     X.C_P = PoPass;
							     ClearAll();
							     AgencySearchParameter();
						     }
				     }
				});
				// Same ID and password checks as the list button, but this one also needs a picked
				// agency in tv_ac1 before X.DateParaFUP is called with "CLIA_Agt_FUPPol".
				btn_start.setOnClickListener(new View.OnClickListener() {
				     @Override
					 public void onClick(View v) {
				     	String PoID = txt_UserName.getText().toString();
					     String PoPass = txt_Password.getText().toString();
					     if(PoID.equals("")||PoID.equals("Demo")){
					    	 Common.massege("Portal ID Not Valid",ABC_Clia_Agt_Fup.this);
					     }
					     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",ABC_Clia_Agt_Fup.this);}
					     else{ 
					    	 X.C_C = PoID;
						     X.C_P = PoPass;
						     X.TotalAgency.clear();
							 // The length test rejects the ".." placeholder that ClearAll writes:
							 // ".." has length 2, so X.TotalAgency stays empty and the "select at
							 // least one" message is shown. A real code from the picker is
							 // expected to be longer than four characters.
							 if(tv_ac1.getText().toString().length()>4){X.TotalAgency.add(tv_ac1.getText().toString());}
							 if(X.TotalAgency.size()<1){Common.massege("Please Select at least one Agency Code...",ABC_Clia_Agt_Fup.this);}
							 else{
							    	 X.A_C =tv_ac1.getText().toString();
							    	 X.DateParaFUP(ABC_Clia_Agt_Fup.this,"CLIA_Agt_FUPPol"); 
							 }
							 
					     }
				     }
				});
				// Switches the password between plain text and masked whenever the box is clicked.
				cb_Show.setOnClickListener(new View.OnClickListener() {
				     @Override
					 public void onClick(View v) {
				    	// The password variation masks the text again.
				    	if(cb_Show.isChecked()){txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);} 
				    	else{txt_Password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD); }
				     }
				 });
				 btn_back.setOnClickListener(new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 BackIntent();
					 }
				 });
				 // Every change of the ID reloads the password from the stored tables, and the ID
				 // set at startup fires this too, so the password is filled in without typing. Any
				 // password typed by hand is overwritten the next time the ID changes.
				 txt_UserName.addTextChangedListener(new TextWatcher() {
					 @Override
					 public void afterTextChanged(Editable s) {
						 X.iPP=1;
					     String PoID = txt_UserName.getText().toString();
					     // The CLIA/DO table lookup runs first, and in mode "A" its result is
					     // replaced by the agency lookup from dbMain.
					     String PoPass =Common.AddPassCLIADO(PoID,dbAll);
					     if(X.XV.equals("A")){PoPass =Common.AddPass(PoID,dbMain);}
					     
					     txt_Password.setText(PoPass);
					 }

					 @Override
					 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					 }

					 @Override
					 public void onTextChanged(CharSequence s, int start, int before, int count) {
					 }
				 });
				 // Clears the message line, takes the agency from tv_ac1 and opens the date prompt
				 // in ShowInfo. Only "" and "Demo" are refused, so the ".." placeholder gets
				 // through to the lookup.
				 btn_info.setOnClickListener(new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 txt_Massege.setText(android.text.Html.fromHtml( "<font  size='10' color='red'></font>"));
						  X.A_C = tv_ac1.getText().toString();
					      String PoID = X.A_C;
					      if(PoID.equals("")||PoID.equals("Demo")){Common.massege("Agent ID Not Valid",ABC_Clia_Agt_Fup.this);}
					      else{ShowInfo(PoID);}
					      
						 
					}});
				 
				 // Loads the code list and its label for mode "C", "D" or "A". For any other mode
				 // licDoClia keeps its earlier contents, and if that list is empty, get(0) below
				 // throws IndexOutOfBoundsException.
				 if(X.XV.equals("C")){VO2="CLIA :";
				   licDoClia = dbAll.AddCLIACodeArray();
				 } 
				 if(X.XV.equals("D")){VO2="DO :";
				    licDoClia = dbAll.AddDoCodeArray();
				 } 
				 if(X.XV.equals("A")){VO2="Agency :"; 
				    licDoClia = dbMain.AddAgencyCodeArray();
				 } 
				 // Setting the text fires the TextWatcher above, which fills the password for this
				 // first code.
				 txt_UserName.setText(licDoClia.get(0));
				 String PCode = txt_UserName.getText().toString();
				 
				 // Nine headers with pixel widths; ShowReports builds each row from the same nine
				 // values (serial number plus eight columns) and passes the same widths.
				 String[] HeadersList = {"S.No.","Policy No.","Name","FUP","Plan","D.O.C.","SA","Mode","Agency"};
				 Common.AddHeader(this,R.layout.abc_listview_all_header,listView,HeadersList,
						 new int[]{150,300,600,400,300,250,300,300,250});
				 
				 // No Name Policy
				 if(X.OnlinePage.equals("TP")){NoNamePol(PCode);}
				 
				 // Sets a listener just like the one set near the top of onCreate, replacing it,
				 // so a tap still opens the agency code chooser.
				 if(X.XV.equals("A")){
					 txt_UserName.setOnClickListener(new View.OnClickListener() {
						 @Override
					 public void onClick(View v) {
						 ArrayList<String> choiceList=dbMain.AddAgencyCodeArray();
						 ShoListView(ABC_Clia_Agt_Fup.this,txt_UserName,choiceList);
						 }
					 });
				 }
				 // Default dd/MM/yyyy range for the online search; SearchParameter1 and
				 // SearchParameter2 overwrite Common.FD and Common.TD with the dialog's dates.
				 Common.FD ="01/01/2012";
				 Common.TD ="31/03/2019";
	}
	/**
	 * Asks for a date and lists the agency's policies whose Fax column holds exactly that text.
	 * InsrtAFP2 writes the day's date into Fax when it stores a new FUP, so this lists the
	 * policies found new on that day. setBackground needs API 16, which the JELLY_BEAN annotation
	 * covers.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void ShowInfo(final String ACode){
		// The field is not focusable, so its text comes only from ABC_Class_For_All.SetDate and
		// X.SetAndShowDate, not from the keyboard.
		final EditText taskEditText = new EditText(this);
		taskEditText.setFocusable(false);
		taskEditText.setBackground(getResources().getDrawable( R.drawable.agent_button ));
		ABC_Class_For_All.SetDate(taskEditText);
		X.SetAndShowDate(this, taskEditText);
		 AlertDialog dialog = new AlertDialog.Builder(this)
	    .setMessage("New FUP Updated On :")
	    .setView(taskEditText)
	    .setPositiveButton("Show", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog,int which) {
	                    // The text is passed on unchanged and NewFUP compares it with an exact
	                    // string match, so it must have the same format as the stored Fax value.
	                    String task = String.valueOf(taskEditText.getText());
	                    NewFUP(ACode,task);
	                }
	            })
	    .setNegativeButton("Cancel", null)
	    .create();
		 dialog.show();
	}
	
	 /**
	  * Puts back the ".." placeholders that btn_start's length check rejects, so a new login
	  * forces a new agency choice.
	  */
	 public void ClearAll(){
		 tv_ac1.setText("..");
		 tv_an1.setText("..");
	 }
	 /**
	  * Opens a non-cancelable picker of the agents under the current portal ID. SetAgency fills
	  * the list and runs again on every change to the search box, ticking a row goes through
	  * MsgShow2, and OK accepts exactly one ticked row.
	  */
	 public void AgencySearchParameter(){
		 mydialog = new Dialog(ABC_Clia_Agt_Fup.this);
         mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
         mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
         mydialog.setCancelable(false);
         
         final ListView listAgent = (ListView)mydialog.findViewById(R.id.listAgent);
         // Only one agency may be picked in this dialog.
         CheckBox cb_all = (CheckBox)mydialog.findViewById(R.id.cb_all);cb_all.setVisibility(View.GONE);
         txt_total = (TextView)mydialog.findViewById(R.id.txt_total);
         
         final EditText txt_agt = (EditText)mydialog.findViewById(R.id.txt_agt);
         
         
       
     	 String[] HeadersList = {"","Agency Code","Name"};
     	 Common.AddHeader(ABC_Clia_Agt_Fup.this,R.layout.abc_listview_agency_header,listAgent,HeadersList,
     			 new int[]{150,300,600});
     	 SetAgency(listAgent,"");
     	// Each keystroke reruns the query and builds a new adapter, so ticks made before a search
     	// are lost.
     	txt_agt.addTextChangedListener(new TextWatcher() {
			 @Override
			 public void afterTextChanged(Editable s) {
				 String search=txt_agt.getText().toString();
				 SetAgency(listAgent,search);
			 }

			 @Override
			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			 }

			 @Override
			 public void onTextChanged(CharSequence s, int start, int before, int count) {
			 }
		 });
     	
	       
     	 // Close leaves tv_ac1 as it was.
     	 Button btn_close = (Button)mydialog.findViewById(R.id.btn_close);
      	 btn_close.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 mydialog.cancel();
      	 }});
      	 
      	 Button btn_ok = (Button)mydialog.findViewById(R.id.btn_ok);
      	 btn_ok.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 // Reads back the count MsgShow2 writes into the label: "Total Selected : 1" becomes
      		 // "1". If nothing has been ticked yet the label may give an empty string, which is
      		 // read as 0.
      		 String Vals=txt_total.getText().toString().replace("Total Selected : ","").replace(" ","");
    		 // A count of 0 closes the dialog without changes, and more than 1 keeps it open with
    		 // a message.
    		 if(Vals.equals("")){Vals="0";}
    		 if(Integer.parseInt(Vals)>1){Common.massege("Please select only One Agency...",ABC_Clia_Agt_Fup.this);}
    		 else{
    			if(Integer.parseInt(Vals)<1){
    				mydialog.cancel();
    			}else{
        			// The count was checked to be exactly 1, so this loop copies the code and name
        			// of the one ticked row.
        			int ticked=0;
        			 for(int i=0;i<agencyAdapter.ItmesList.size();i++){
        				String flag= agencyAdapter.ItmesList.get(i).getVal1();
        				if(flag.equals("Y")){
        					ticked++;
        					if(ticked==1){
        					tv_ac1.setText(agencyAdapter.ItmesList.get(i).getVal2());
        				    tv_an1.setText(agencyAdapter.ItmesList.get(i).getVal3());
        					}
        				}
        			 } 
        			 // ShowReports filters by X.A_C, so X.A_C is set to the picked code before the
        			 // call; the ID argument is passed too, but it does not decide which rows are
        			 // shown.
        			 if(!tv_ac1.getText().toString().equals("")){
        				 X.A_C=tv_ac1.getText().toString();
        				 ShowReports(txt_UserName.getText().toString(),ABC_Clia_Agt_Fup.this); 
        			 }
        			 
    				
    				mydialog.cancel();
    			}
    		 }
      		 
      	 }});
    	 
          mydialog.show();
	}
	/**
	 * Fills the picker with agents whose ADoCliaCode equals the current portal ID, AGen is 'Y' and
	 * APass is 'Y' or empty, sorted by name, each starting unticked as "N". The search text
	 * chooses the filter: none, a code substring, or a name substring.
	 */
	public void SetAgency(ListView listAgent,String Vals){
		ArrayList<NewForAgency> agencyList = new ArrayList<ABC_Clia_Agt_Fup.NewForAgency>();
		NewForAgency agency;
		// An empty search lists every agent for the portal ID. The table is CliaAgentMaster in
		// mode "C" and DoAgentMaster in mode "D".
		if(Vals.equals("")){
			
			SQLiteDatabase db =  dbAll.halper.getWritableDatabase();
			int cv=1;
			String selectQuery="";
			if(X.XV.equals("C")){
				selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
			}
			if(X.XV.equals("D")){
				selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
			}
			Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString()});
			if (c.moveToFirst()){
				do{
					agency = new NewForAgency(new String[]{"N",c.getString(0),c.getString(1)});
					agencyList.add(agency);
					cv++;
				}while (c.moveToNext());}
			c.close(); db.close();
			
			
			
			
		}else{
			// Any digit in the search makes it a code search: "12" is bound as "%12%" and matches
			// every code containing 12.
			if(containsDigit(Vals))
			{
				int cv=1;
				SQLiteDatabase db =  dbAll.halper.getWritableDatabase();
				
				String selectQuery="";
				if(X.XV.equals("C")){selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and Acode LIKE ?  ORDER BY AName ASC";
				}
				if(X.XV.equals("D")){selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and Acode LIKE ?  ORDER BY AName ASC";
				}
				Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString(),"%"+Vals+"%"});
				if (c.moveToFirst()){
					do{
						agency = new NewForAgency(new String[]{"N",c.getString(0),c.getString(1)});
						agencyList.add(agency);
						cv++;
					}while (c.moveToNext());}
				c.close(); db.close();
				
				
			}else{
				// Name search ignores case and spaces on both sides: "ram kumar" becomes
				// "RAMKUMAR" and is compared with UPPER(replace(AName,' ','')), so "Ram Kumar"
				// matches.
				String s=Vals.toUpperCase().replace(" ", "");
				int cv=1;
				SQLiteDatabase db =  dbAll.halper.getWritableDatabase();
				
				String selectQuery="";
				if(X.XV.equals("C")){selectQuery = "SELECT Acode,AName FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and UPPER(replace(AName,' ','')) LIKE ? ORDER BY AName ASC";
				}
				if(X.XV.equals("D")){selectQuery = "SELECT Acode,AName FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? and UPPER(replace(AName,' ','')) LIKE ?  ORDER BY AName ASC";
				}
				Cursor c = db.rawQuery(selectQuery, new String[]{txt_UserName.getText().toString(),"%"+s+"%"});
				if (c.moveToFirst()){
					do{
						agency = new NewForAgency(new String[]{"N",c.getString(0),c.getString(1)});
						agencyList.add(agency);
						cv++;
					}while (c.moveToNext());}
				c.close(); db.close();
				
				
			}
		}
		// With no matching rows the previous adapter is put back, so the list keeps showing the
		// last non-empty result, or nothing if there was none. An empty list is never given to
		// CustomArrayAdapter, whose view-type count equals its row count.
		if(agencyList.size()<1){
			listAgent.setAdapter(agencyAdapter);
		}else{
			agencyAdapter=new CustomArrayAdapter(this,R.layout.abc_listview_agency,agencyList,
				new int[]{150,300,600});
        listAgent.setAdapter(agencyAdapter);
		}
	}
	/**
	 * True when any of the ASCII digits 0–9 appears anywhere in s, for example "ab3" gives true
	 * and "abc" false; other Unicode digits are not detected.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static boolean containsDigit(String s) {
	        return  (s.contains("0")||s.contains("1")||s.contains("2")||s.contains("3")||s.contains("4")
	        		||s.contains("5")||s.contains("6")||s.contains("7")||s.contains("8")||s.contains("9")
	        		);
	 }
	/**
	 * Called by each row's checkbox listener. It stores the "Y"/"N" flag at the row's position and
	 * then recounts every row, so the label always shows the full total and never a running delta.
	 * txt_total must already be set by AgencySearchParameter.
	 */
	public static void MsgShow2(int position,String YN) {
		  agencyAdapter.ItmesList.get(position).setVal1(YN);
		  agencyAdapter.notifyDataSetChanged();
		  int ticked=0;
		  for(int i=0;i<agencyAdapter.ItmesList.size();i++){
			  String flag= agencyAdapter.ItmesList.get(i).getVal1();
			  if(flag.equals("Y")){ticked++;}
		  }
		  // This exact prefix is stripped again by the picker's OK handler before parsing, so both
		  // places must change together.
		  txt_total.setText("Total Selected : "+ String.valueOf(ticked));
	}
	/**
	 * Date-range dialog with two presets: radio1 gives six months back to six months ahead
	 * (Creates1), radio2 gives six to thirteen months ahead (Creates2). OK stores the range in
	 * Common.FD and Common.TD and starts the online fetch.
	 */
	public void SearchParameter1(){
		 final Dialog dialog = new Dialog(ABC_Clia_Agt_Fup.this);
         dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
         dialog.setCancelable(false);
         final EditText txtFrom = (EditText)dialog.findViewById(R.id.txtFrom);
         final EditText txtTo = (EditText)dialog.findViewById(R.id.txtTo);
         final RadioButton radio1 = (RadioButton)dialog.findViewById(R.id.radio1);
         final RadioButton radio2 = (RadioButton)dialog.findViewById(R.id.radio2);
         // The presets are written before SetDateTimes runs, because SetDateTimes reads the
         // field's text once to choose the picker's starting date.
         Creates1(txtFrom,txtTo);
         SetDateTimes(txtFrom,this);
         SetDateTimes(txtTo,this);
         // Switching preset rebuilds both pickers as well, so they open at the new dates and not
         // at the ones read earlier.
         radio1.setOnClickListener(new View.OnClickListener() {
        	 	@Override
			 	public void onClick(View v) {
				 	if(radio1.isChecked()) {Creates1(txtFrom,txtTo);
				 	SetDateTimes(txtFrom,ABC_Clia_Agt_Fup.this);
            	 	SetDateTimes(txtTo,ABC_Clia_Agt_Fup.this);}
			 	}});
         radio2.setOnClickListener(new View.OnClickListener() {
         @Override
		 public void onClick(View v) {
			 if(radio2.isChecked()) {Creates2(txtFrom,txtTo);
			 SetDateTimes(txtFrom,ABC_Clia_Agt_Fup.this);
      	 	SetDateTimes(txtTo,ABC_Clia_Agt_Fup.this);}
      	 	
     	 }});
         ImageView btn_close = (ImageView)dialog.findViewById(R.id.btn_close);
      	 btn_close.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 dialog.cancel();
      	 }});
      	 ImageView btn_ok = (ImageView)dialog.findViewById(R.id.btn_ok);
      	 btn_ok.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 // The range is read from the fields as shown, in dd/MM/yyyy, which is also what
      		 // SetDateTimes writes back.
      		 Common.FD= txtFrom.getText().toString();
      		 Common.TD= txtTo.getText().toString();
      		StartOnline(ABC_Clia_Agt_Fup.this);
      		 dialog.cancel();
      	 }});
         dialog.show();
	}
	/**
	 * Same dialog as SearchParameter1 with no preset choice; the range is always six to thirteen
	 * months ahead.
	 */
	public void SearchParameter2(){
		 final Dialog dialog = new Dialog(ABC_Clia_Agt_Fup.this);
         dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
         dialog.setCancelable(false);
         final EditText txtFrom = (EditText)dialog.findViewById(R.id.txtFrom);
         final EditText txtTo = (EditText)dialog.findViewById(R.id.txtTo);
        
         Creates2(txtFrom,txtTo);
         SetDateTimes(txtFrom,this);
         SetDateTimes(txtTo,this);
        
         ImageView btn_close = (ImageView)dialog.findViewById(R.id.btn_close);
      	 btn_close.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 dialog.cancel();
      	 }});
      	 ImageView btn_ok = (ImageView)dialog.findViewById(R.id.btn_ok);
      	 btn_ok.setOnClickListener(new View.OnClickListener() {
      	 @Override
      	 public void onClick(View v) {
      		 Common.FD= txtFrom.getText().toString();
      		 Common.TD= txtTo.getText().toString();
      		 StartOnline(ABC_Clia_Agt_Fup.this); 
      		 dialog.cancel();
      	 }});
         dialog.show();
	}
	/**
	 * Fills the two fields with six months back and six months ahead of today, as dd/MM/yyyy. For
	 * 15/06/2020 that gives 15/12/2019 to 15/12/2020.
	 */
	public void Creates1(EditText etxt_from,EditText etxt_to){
			
			Calendar cal2 = Calendar.getInstance();
			// Calendar.add clamps the day to the target month's length: 31/08/2020 minus six
			// months gives 29/02/2020.
			cal2.add(Calendar.MONTH, -6);
		    CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		    String FDate = s2.toString();
		    
		    Calendar cal1 = Calendar.getInstance();
			cal1.add(Calendar.MONTH, 6);
		    CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		    String TDate = s1.toString();
		    
		    etxt_from.setText(FDate);etxt_to.setText(TDate);
		    
		}
	/**
	 * Fills the fields with six and thirteen months ahead of today: for 15/06/2020 that gives
	 * 15/12/2020 to 15/07/2021.
	 */
	public void Creates2(EditText etxt_from,EditText etxt_to){
		
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, 6);
	    CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
	    String FDate = s2.toString();
	    
	    Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, 13);
	    CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
	    String TDate = s1.toString();
	    
	    etxt_from.setText(FDate);etxt_to.setText(TDate);
	    
	}
	/**
	 * Makes the field open a date picker on click or long click and writes the chosen date back as
	 * dd/MM/yyyy. The picker is created once, so its starting date comes from the field's text at
	 * this call, and later edits to the text do not move it.
	 */
	public static void SetDateTimes(final EditText DOB_Etxt,final Context context) {
		Calendar newCalendar = Calendar.getInstance();
        int Years = newCalendar.get(Calendar.YEAR);
        int Months = newCalendar.get(Calendar.MONTH);
        int Days = newCalendar.get(Calendar.DAY_OF_MONTH);
        // Empty text and "00/00/0000" start the picker at today. Any other text must hold digits
        // at positions 0–1, 3–4 and 6–9, or substring or parseInt throws while the dialog is being
        // built.
        if(!DOB_Etxt.getText().toString().equals("")&&!DOB_Etxt.getText().toString().equals("00/00/0000")){
       	 // "05/11/2019" gives day 5, month index 10 and year 2019; one is subtracted from the
       	 // month because DatePickerDialog counts months from zero.
       	 Days=Integer.parseInt(DOB_Etxt.getText().toString().substring(0,2));
       	 Months=Integer.parseInt(DOB_Etxt.getText().toString().substring(3,5))-1;
       	 Years=Integer.parseInt(DOB_Etxt.getText().toString().substring(6,10));
       	 
        }
       
        // Locale.US keeps the written digits ASCII, so SetDateTimes can parse the value the next
        // time it is called.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
        final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
            }

        }, Years, Months, Days);
        
        DOB_Etxt.setOnClickListener(new View.OnClickListener() {
        	 @Override
        	 public void onClick(View v) {
        		 fromDatePickerDialog.show();
        	 }});
        DOB_Etxt.setOnLongClickListener(new View.OnLongClickListener() {
        	@Override
       	 public boolean onLongClick(View v) {
       		 fromDatePickerDialog.show();
				return true;
       	 }});
     
	}
		
	/**
	 * Starts the online fetch for the ID in txt_UserName. The password is looked up again from the
	 * stored tables, not read from txt_Password, and the same checks apply as on the buttons. A
	 * new HTTP client is built on every call.
	 */
	public static void StartOnline(final Context CV){
		countpol =0;Tcountpol=0;
		String PoID = txt_UserName.getText().toString();
		// As in the ID TextWatcher, the CLIA/DO lookup runs first and mode "A" replaces it with
		// the agency lookup.
		String PoPass = Common.AddPassCLIADO(PoID,dbAll);
		if(X.XV.equals("A")){PoPass =Common.AddPass(PoID,dbMain);}
    
    if(PoID.equals("")||PoID.equals("Demo")){
   	 Common.massege("Portal ID Not Valid",CV);
    }
    else 
    if(PoPass.equals("")){Common.massege("Portal Password Not Valid",CV);}
    else{
   	 // This replaces X.A_C, which ShowReports uses as its agent filter, with the portal ID.
   	 X.A_C = PoID;
   	 X.A_P = PoPass;
    	
    	// Pool limits of 200 connections in total and 50 per route, with HTTP/1.1 and ISO-8859-1
    	// as the default content charset.
    	HttpParams params = new BasicHttpParams();

    	ConnManagerParams.setMaxTotalConnections(params, 200);

    	ConnPerRoute cpr = new ConnPerRoute() {

    	public int getMaxForRoute(HttpRoute httpRoute) {

    	return 50;

    	}

    	};

    	ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);

    	HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

    	HttpProtocolParams.setContentCharset(params, "ISO-8859-1");

    	// With expect-continue, a request that has a body first waits for the server's
    	// 100-continue reply before the body is sent.
    	HttpProtocolParams.setUseExpectContinue(params, true);

    	// Without the stale check, a pooled connection the server has already closed is not tested
    	// before use, and the failure shows up as an I/O error on that request.
    	HttpConnectionParams.setStaleCheckingEnabled(params, false);

    	HttpConnectionParams.setSocketBufferSize(params, 8192);

    	SchemeRegistry schReg = new SchemeRegistry();

    	schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

    	schReg.register(new Scheme("https", SSLSocketFactory .getSocketFactory(), 443));

    	// The thread-safe pool lets the one client be shared by successive background tasks. https
    	// uses the library's default SSL socket factory on port 443.
    	ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);

    	client = new DefaultHttpClient(conMgr, params);

    	client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);

    	client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
    	// cancel(true) may interrupt the old task's thread before the new task starts with the
    	// same client.
    	if(addNewTaskUpdate != null) {addNewTaskUpdate .cancel(true);}
    	 addNewTaskUpdate=new ABC_Ask_All(CV,ONLINE,PoID,PoPass,"","","",client);
    	 addNewTaskUpdate.execute();
    }
	}
	public static void ShowMSG(final String RetVal,final Context xMCT){
		boolean b= true;
		if(b){
			
		}else{
		final Dialog dialog = new Dialog(xMCT);
     	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     	dialog.setContentView(((Activity)xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
     	dialog.setCancelable(false);
     	
     		final EditText txtPolicy = (EditText)dialog.findViewById(R.id.txtPolicy);
     		final  EditText txtYear = (EditText)dialog.findViewById(R.id.txtYear);
        	 Button btnStaus = (Button)dialog.findViewById(R.id.btnStaus);
        	 Button btnLoan = (Button)dialog.findViewById(R.id.btnLoan);
        	 Button btnClaim = (Button)dialog.findViewById(R.id.btnClaim);
        	 Button btnStatement = (Button)dialog.findViewById(R.id.btnStatement);
        	 Button btnBack = (Button)dialog.findViewById(R.id.btnBack);
        	
        	 txtPolicy.setText(RetVal);
        	 ABC_Class_For_All.SO(txtYear,xMCT,R.array.statement_arrays);
        	 btnStaus.setOnClickListener(new View.OnClickListener() {
        		 @Override
        	 public void onClick(View v) {
        			 String PoID = txt_UserName.getText().toString();
    			     String PoPass = txt_Password.getText().toString();
    			    
    			     if(PoID.equals("")||PoID.equals("Demo")){
    			    	 Common.massege("Portal ID Not Valid",xMCT);
    			     }
    			     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",xMCT);}
    			     else{ 
    			    	 X.A_C = PoID;
    				     X.A_P = PoPass;
    				     X.POL =txtPolicy.getText().toString();
    				     X.YR =txtYear.getText().toString().substring(0,4);
        				 
        				 ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_S","Y");
        	        	 addNewTaskUpdate.execute();
        	        	 dialog.dismiss();
    				     }
        	 }});
        	 btnLoan.setOnClickListener(new View.OnClickListener() {
        		 @Override
        	 public void onClick(View v) {
        			 String PoID = txt_UserName.getText().toString();
    			     String PoPass = txt_Password.getText().toString();
    			    
    			     if(PoID.equals("")||PoID.equals("Demo")){
    			    	 Common.massege("Portal ID Not Valid",xMCT);
    			     }
    			     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",xMCT);}
    			     else{ 
    			    	 X.A_C = PoID;
    				     X.A_P = PoPass;
    				     X.POL =txtPolicy.getText().toString();
   				         X.YR =txtYear.getText().toString().substring(0,4);
   				         
   				         ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_L","Y");
     				     addNewTaskUpdate.execute();
   				         dialog.dismiss();
    			     }
        	 }});
        	 btnClaim.setOnClickListener(new View.OnClickListener() {
        		 @Override
        	 public void onClick(View v) {
        			 String PoID = txt_UserName.getText().toString();
    			     String PoPass = txt_Password.getText().toString();
    			    
    			     if(PoID.equals("")||PoID.equals("Demo")){
    			    	 Common.massege("Portal ID Not Valid",xMCT);
    			     }
    			     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",xMCT);}
    			     else{ 
    			    	 X.A_C = PoID;
    				     X.A_P = PoPass;
    				     X.POL =txtPolicy.getText().toString();
   				         X.YR =txtYear.getText().toString().substring(0,4);
   				         
   				         ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_C","Y");
     				     addNewTaskUpdate.execute();
   				         dialog.dismiss();
    			     }
        	 }});
        	 btnStatement.setOnClickListener(new View.OnClickListener() {
        		 @Override
        	 public void onClick(View v) {
        			 String PoID = txt_UserName.getText().toString();
    			     String PoPass = txt_Password.getText().toString();
    			   
    			     if(PoID.equals("")||PoID.equals("Demo")){
    			    	 Common.massege("Portal ID Not Valid",xMCT);
    			     }
    			     else if(PoPass.equals("")){Common.massege("Portal Password Not Valid",xMCT);}
    			     else{ 
    			    	 X.A_C = PoID;
    				     X.A_P = PoPass;
    				     
    				     X.POL =txtPolicy.getText().toString();
    				     X.YR =txtYear.getText().toString().substring(0,4);
    				     
    				     ABC_Web_Services addNewTaskUpdate=new ABC_Web_Services(xMCT,"AGT_ST","Y");
     				     addNewTaskUpdate.execute();
    				     dialog.dismiss();
    			      }
    			   
    			    
        	 }});
        	 
        	 btnBack.setOnClickListener(new View.OnClickListener() {
        		 @Override
        	 public void onClick(View v) {
        			 dialog.dismiss();
    			     
        	 }});
        	 dialog.show();}
	}
	public static void WeBAdd(String HTML,final Context context){
	}
	/**
	 * Closes the agency dialog held in mydialog, so AgencySearchParameter must have run, records
	 * the code in Common.MyAG and reloads the list, which ShowReports filters by X.A_C.
	 */
	public static void SetAency(String AgCode,String AgName,final Context context){
		mydialog.cancel();
		Common.MyAG =AgCode;
		ShowReports(AgCode,context);
	}
	/**
	 * Moves four X.XD request names to their "55" forms, for example "CL_FupPol" to "CL_FupPol55",
	 * then reloads the list. None of the new names equals one of the four old ones, so a second
	 * call changes nothing.
	 */
	public static void ConuntFUPS(final Context xMTS){
		if(X.XD.equals("DO_Ag_FupPol")){X.XD="DO_Ag_FupPol55";}
		if(X.XD.equals("CL_Ag_FupPol")){X.XD="CL_Ag_FupPol55";}

		if(X.XD.equals("CL_FupPol")){X.XD="CL_FupPol55";}
		if(X.XD.equals("AG_FupPol")){X.XD="AG_FupPol55";}
		
		ShowReports("",xMTS);
	}
	public static void ConuntFULL(){
		int CPWN=0;
		
		 for (int i = 0; i < dataAdapter.ItmesList.size(); i++) {
			 ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
			 if(item.getVal3().equals("")){
				 CPWN++;
			 }
		 }
	}
	/**
	 * Shows a captcha image in a non-cancelable dialog and sends the answer back through a new
	 * ABC_Ask_All that uses the shared client. Each request family, such as "CFP1"/"CFP2"/"CFP3",
	 * maps to its "2" form for Refresh and its "3" form for OK.
	 */
	public static void CAP_IMG(Bitmap mybit, final Context cls,final String xRT,final String xPC){
		final Dialog dialog = new Dialog(cls);
	     dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	     dialog.setContentView(((Activity)cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
	     dialog.setCancelable(false);
	     final TextView msg_content = (TextView)dialog.findViewById(R.id.txt_captcha);
	     // AllCaps turns the typed answer to upper case before it is stored in Common.CC.
	     msg_content.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
	     // Kept in a static field so CAP_IMG2 can swap the picture when a refreshed image arrives
	     // while the dialog stays open.
	     xImageView = (ImageView)dialog.findViewById(R.id.image_captcha);
	     xImageView.setImageBitmap(mybit);
	     
	      ImageButton btn_refresh = (ImageButton)dialog.findViewById(R.id.btn_refresh);
	      Button btn_Cancel = (Button)dialog.findViewById(R.id.btn_close);
	      Button btn_Ok = (Button)dialog.findViewById(R.id.btn_go);
	      
	      btn_refresh.setOnClickListener(new View.OnClickListener() {
	     		@Override
	     	 public void onClick(View v) {
	     			Common.HideKeyBord(cls);
	     			String captchaType="";
	     			// For example, xRT "CAFP1" requests "CAFP2". An xRT outside the five families
	     			// leaves captchaType as "" and that empty type is still sent.
	     			if(xRT.equals("AFP1")||xRT.equals("AFP2")||xRT.equals("AFP3")){captchaType="AFP2";}
	     			if(xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")){captchaType="AFPW2";}
	     			if(xRT.equals("CFP1")||xRT.equals("CFP2")||xRT.equals("CFP3")){captchaType="CFP2";}
	     			
	     			if(xRT.equals("CAFP1")||xRT.equals("CAFP2")||xRT.equals("CAFP3")){captchaType="CAFP2";}
	     			if(xRT.equals("DAFP1")||xRT.equals("DAFP2")||xRT.equals("DAFP3")){captchaType="DAFP2";}
	     			
	     			
	     			// The running task is cancelled before the replacement starts, so only one
	     			// captcha request is in progress at a time.
	     			if(addNewTaskUpdate != null) {addNewTaskUpdate.cancel(true);}
				   	 addNewTaskUpdate=new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
				   	 addNewTaskUpdate.execute();
	     		}
	     	});
	      btn_Cancel.setOnClickListener(new View.OnClickListener() {
      		@Override
      	 public void onClick(View v) {
      			dialog.dismiss();
      		}});
	      btn_Ok.setOnClickListener(new View.OnClickListener() {
      		@Override
      	 public void onClick(View v) {
      			Common.HideKeyBord(cls);
      			// The answer is stored before the task starts, since the task receives only the
      			// request type and xPC, not the text.
      			Common.CC=msg_content.getText().toString();
      			String captchaType="";
      			
      			// For example, "AFPW2" becomes "AFPW3". Unlike Refresh, OK also closes the dialog.
      			if(xRT.equals("AFP1")||xRT.equals("AFP2")||xRT.equals("AFP3")){captchaType="AFP3";}
     			if(xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")){captchaType="AFPW3";}
     			if(xRT.equals("CFP1")||xRT.equals("CFP2")||xRT.equals("CFP3")){captchaType="CFP3";}
     			
      			if(xRT.equals("CAFP1")||xRT.equals("CAFP2")||xRT.equals("CAFP3")){captchaType="CAFP3";}
     			if(xRT.equals("DAFP1")||xRT.equals("DAFP2")||xRT.equals("DAFP3")){captchaType="DAFP3";}
      			
      			
      			if(addNewTaskUpdate != null) {addNewTaskUpdate .cancel(true);}
				   	 addNewTaskUpdate=new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
				   	 addNewTaskUpdate.execute();
				   	dialog.dismiss();
      		}});
		 dialog.show();
	}
	/**
	 * Replaces the picture in the captcha dialog opened most recently; CAP_IMG must have run first
	 * to set xImageView.
	 */
	public static void CAP_IMG2(Bitmap mybit){
		xImageView.setImageBitmap(mybit);
	}
	/**
	 * Shows choiceList in blue in a non-cancelable dialog that closes only when a row is tapped.
	 * The tapped code becomes the ID text and X.A_C, the list is reloaded for it, and on the "TP"
	 * page the no-name scan runs too.
	 */
	public void ShoListView(final Context context,final TextView ET,final ArrayList<String> choiceList){
		 AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
	   	  LayoutInflater Inflater =((Activity)context).getLayoutInflater();
	   	  View convertView = Inflater.inflate(R.layout.abc_list_dialog, null);
	   	  ListView lv = (ListView) convertView.findViewById(R.id.listView1);
	   	  alertDialog.setView(convertView); 
	   	  final AlertDialog alert = alertDialog.create();
	   	  // Back does not close this dialog; it stays open until a row is chosen.
	   	  alert.setCancelable(false);
	   	  final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1, choiceList);
	   	 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   	 final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context, R.layout.list_black_text, R.id.list_content, choiceList) {
		         @Override
		         public View getView(int position, View convertView, ViewGroup parent) {
		             View view =super.getView(position, convertView, parent);
		             TextView textView=(TextView) view.findViewById(R.id.list_content);
	 		             textView.setTextColor(Color.BLUE);
	
		
		             return view;
		         }
		     };
	   	  lv.setAdapter(adapter2);
		  // Setting ET's text fires the ID TextWatcher when ET is txt_UserName, so the matching
		  // password is loaded before ShowReports runs.
		  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  @Override
			public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				    ET.setText(choiceList.get(position));
				    X.A_C=ET.getText().toString();
					ShowReports(ET.getText().toString(),ABC_Clia_Agt_Fup.this);
					if(X.OnlinePage.equals("TP")){NoNamePol(ET.getText().toString());}
					 alert.cancel();
					 
			}});
		  alert.show();
	}
	/**
	 * Collects the policy numbers and plans of agent xPC whose CName is "" or a single space into
	 * X.NO_Name and X.NO_Name_Plan, both cleared first.
	 */
	public static void NoNamePol(String xPC){
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		int NoName=0,TotalPol=0;
		
		SQLiteDatabase db =  dbMain.halper.getWritableDatabase();
		// DOC is stored as dd/MM/yyyy, so SUBSTR rebuilds it as yyyyMMdd for comparing and
		// sorting: "25/03/2015" becomes "20150325", and plain string order then matches date
		// order.
		String selectQuery="SELECT PolNum,CName,Plan FROM NewPolMaster WHERE Agent = ? "
				+ "and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? "
				+ "and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "
				+ "ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";

		// The fixed bounds 19501212 and 20501212 keep DOC values from 12/12/1950 to 12/12/2050.
		// Values in another format are compared as whatever string SUBSTR produces.
		Cursor c = db.rawQuery(selectQuery, new String[]{xPC,"19501212","20501212"});
			if (c.moveToFirst()){
				do{TotalPol++;
					// Only an empty name or exactly one space counts; a name of two spaces is kept
					// out.
					if(c.getString(1).equals("")||c.getString(1).equals(" ")){
						X.NO_Name.add(c.getString(0));
						X.NO_Name_Plan.add(c.getString(2));
						NoName++;
					}
					}while (c.moveToNext());}
				c.close(); db.close();
	}
	/**
	 * Lists agent xPC's policies whose Fax equals xDate, sorted by name, each shown as "PolNum
	 * FUP  CName" with two spaces between. It also clears X.NO_Name and X.NO_Name_Plan, which
	 * ShowReports and NoNamePol otherwise fill.
	 */
	public static void NewFUP(String xPC,String xDate){
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		ArrayList<String> choiceList= new ArrayList<String>();
		int TotalPol=0;
		
		SQLiteDatabase db =  dbMain.halper.getWritableDatabase();
		String selectQuery="SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? "
				+ "and Fax =? "
				+ "ORDER BY CName ASC";

		Cursor c = db.rawQuery(selectQuery, new String[]{xPC,xDate});
			if (c.moveToFirst()){
				do{TotalPol++;
				choiceList.add(c.getString(0)+"  "+c.getString(2)+"  "+c.getString(1));
					}while (c.moveToNext());}
				c.close(); db.close();
				// With no rows the user gets "Record Not Found....", so dd is reached only with at
				// least one line.
				if(TotalPol<1){Common.massege("Record Not Found....",xNTC);}
				else{dd(choiceList,TotalPol);}
				
	}
	/**
	 * Read-only list of the lines from NewFUP in red, titled with their count, for example "New
	 * FUP Policy :7". Tapping any row just closes it; it is built on xNTC, so the activity must
	 * still exist.
	 */
	public static void dd(ArrayList<String> choiceList,final int TotalPol){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
	   	  LayoutInflater Inflater = xNTC.getLayoutInflater();
	   	  View convertView = Inflater.inflate(R.layout.abc_list_dialog, null);
	   	  ListView lv = (ListView) convertView.findViewById(R.id.listView1);
	   	  alertDialog.setView(convertView); 
	   	  final AlertDialog alert = alertDialog.create();
	   	 
	   	  alert.setTitle("New FUP Policy :"+String.valueOf(TotalPol));
	   	  
	   	  final ArrayAdapter<String> adapter = new ArrayAdapter<String>(xNTC,android.R.layout.simple_list_item_1, choiceList);
	   	 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   	 final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC, R.layout.list_black_text, R.id.list_content, choiceList) {
		         @Override
		         public View getView(int position, View convertView, ViewGroup parent) {
		             View view =super.getView(position, convertView, parent);
		             TextView textView=(TextView) view.findViewById(R.id.list_content);
	 		             textView.setTextColor(Color.RED);
	
		
		             return view;
		         }
		     };
	   	  lv.setAdapter(adapter2);
		  // Unlike ShoListView, this dialog stays cancelable, so Back closes it too.
		  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  @Override
			public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					 alert.cancel();
					 
			}});
		  alert.show();
	}
	/**
	 * Reloads the main list with every policy whose Agent equals X.A_C, sorted by name and
	 * numbered from 1. The xPC argument does not take part in the query, so callers set X.A_C
	 * first. It also rebuilds X.NO_Name as the list of those policy numbers.
	 */
	public static void ShowReports(String xPC,final Context xMCT){
		 itemList = new ArrayList<ABC_ListView_Temp_Items>();
		 newPDF.clear();
		 
			X.NO_Name.clear();
		 int cv=1;
		 // The agent value is bound as a parameter, not joined into the SQL text.
		 String where=" Agent = ? ";
		 SQLiteDatabase db =  dbMain.halper.getWritableDatabase();
		 String selectQuery = "SELECT PolNum,CName,FUP,Plan,DOC,SA,Mode,Agent "
		 		+ "FROM NewPolMaster WHERE "+where+" ORDER BY CName ASC";
		// These locals hide the static V1–V8, which CNSC reads, so loading rows leaves that shared
		// state alone.
		String V1="",V2="",V3="",V4="",V5="",V6="",V7="",V8="";
		 Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(X.A_C)});
			if (c.moveToFirst()){
				do{int columnCount=c.getColumnCount();
					if(columnCount>=1){V1 = c.getString(0);}// PolNum
					if(columnCount>=2){V2 = c.getString(1);}// Name
					if(columnCount>=3){V3 = c.getString(2);}// FUP
					if(columnCount>=4){V4 = c.getString(3);}// Plan
					if(columnCount>=5){V5 = c.getString(4);}// D.O.C.
					if(columnCount>=6){V6 = c.getString(5);}// SA
					if(columnCount>=7){V7 = c.getString(6);}// Mode
					if(columnCount>=8){V8 = c.getString(7);}// Agency
					if(columnCount>=9){c.getString(8);}
					if(columnCount>=10){c.getString(9);}
					if(columnCount>=11){c.getString(10);}
					if(columnCount>=12){c.getString(11);}
					if(columnCount>=13){c.getString(12);}
					if(columnCount>=14){c.getString(13);}
					if(columnCount>=15){c.getString(14);}
					if(columnCount>=16){c.getString(15);}
					
					// X.NO_Name was cleared above and now receives every listed policy number in
					// display order.
					X.NO_Name.add(V1);
					
					item = new ABC_ListView_Temp_Items(
							new String[]{String.valueOf(cv),V1,V2,V3,V4,V5,V6,V7,V8});
					itemList.add(item);
					cv++;
					}while (c.moveToNext());}
				c.close(); db.close();
		X.OnlineServicePage="ABC_Clia_Agt_Fup";
	   	  // A new adapter is built on every call, so code that kept the old dataAdapter would edit
	   	  // rows no longer shown; the Runnables read the static field each time and so act on this
	   	  // one.
	   	  dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT, xNTC,
	    			R.layout.abc_listview_all_online, itemList,
		    		new int[]{150,300,600,400,300,250,300,300,250});
	    		listView.setAdapter(dataAdapter);
    		Common.Trs=itemList.size();
	}
	/**
	 * Opens an edit dialog for the tapped row's policy, filled from NewPolMaster, with coded
	 * fields turned into display text by Values_Convert. Update converts them back, saves all 31
	 * fields and repaints six columns of the row in dark blue.
	 */
	public static void ShowUpdate(final int position,final Context context){
		String xPolNum="", xCName="", xDOC="", xDOM="", xFUP="", xPlan="", xSA="", xTerm="", xPPT="", xMode="", xPrem="";
		String xNom="", xNomRel="", xAdd1="", xAdd2="", xAdd3="", xPIN="", xMob="", xTel="", xMail="", xFax="", xOcc="";
		String xEdu="", xDeg="", xGen="", xHgt="", xWgt="", xRelg="", xMrg="", xMrgDat="", xDOB="";
		
		String PolicyNo=dataAdapter.ItmesList.get(position).getVal2();
		String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,"
				+ "Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?";
		SQLiteDatabase db =  dbMain.halper.getWritableDatabase();
	// If the policy number has no row every field stays "", and if several rows share it the loop
	// leaves the last one's values.
	Cursor c = db.rawQuery(selectQuery, new String[]{PolicyNo});
	   if (c.moveToFirst()){
			do{
				xPolNum = c.getString(0); xCName = c.getString(1); xDOC = c.getString(2); xDOM = c.getString(3); xFUP = c.getString(4);	 
	  		    xPlan = c.getString(5);	 xSA = c.getString(6);	 xTerm = c.getString(7);	 xPPT = c.getString(8);		 xMode = c.getString(9);
	  		    xPrem = c.getString(10); xNom = c.getString(11); xNomRel = Values_Convert.RelationNTV(c.getString(12)); xAdd1 = c.getString(13); xAdd2 = c.getString(14);
	  		    xAdd3 = c.getString(15); xPIN = c.getString(16);	xMob = c.getString(17);	xTel = c.getString(18);	xMail = c.getString(19);
	  		    xFax = c.getString(20); xOcc = Values_Convert.OccupationNTV(c.getString(21));xEdu = Values_Convert.EducationNTV(c.getString(22)); 	xDeg = Values_Convert.NatureOfDutiesNTV(c.getString(23)); xGen = Values_Convert.GenderNTV(c.getString(24));  
	  		    xHgt = c.getString(25);xWgt = c.getString(26); xRelg = Values_Convert.ReligionNTV(c.getString(27));
	  		    xMrg = Values_Convert.MaritalNTV(c.getString(28));xMrgDat = c.getString(29);xDOB = c.getString(30);
	  		     
		 
			}while (c.moveToNext());}
	   c.close(); 
	   db.close();
		
		 // Built on the given context, which must be an Activity because its inflater is used.
		 final Dialog dialog = new Dialog(context);
		 
	        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	        dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
	        dialog.setCancelable(false);
	        final EditText etxt_Policy = (EditText)dialog.findViewById(R.id.etxt_Policy); etxt_Policy.setText(xPolNum);
			final EditText etxt_name = (EditText)dialog.findViewById(R.id.etxt_name);etxt_name.setText(xCName);
			final EditText etxt_DOC = (EditText)dialog.findViewById(R.id.etxt_DOC);etxt_DOC.setText(xDOC);
		    final EditText etxt_DOM = (EditText)dialog.findViewById(R.id.etxt_DOM); etxt_DOM.setText(xDOM);
		    final EditText etxt_FUP = (EditText)dialog.findViewById(R.id.etxt_FUP); etxt_FUP.setText(xFUP);
			final EditText etxt_Plan = (EditText)dialog.findViewById(R.id.etxt_Plan); etxt_Plan.setText(xPlan);
			final EditText etxt_SA = (EditText)dialog.findViewById(R.id.etxt_SA); etxt_SA.setText(xSA);
			final EditText etxt_Term = (EditText)dialog.findViewById(R.id.etxt_Term);etxt_Term.setText(xTerm);
			final EditText etxt_PPT = (EditText)dialog.findViewById(R.id.etxt_PPT); etxt_PPT.setText(xPPT);
			final EditText etxt_Mode = (EditText)dialog.findViewById(R.id.etxt_Mode);etxt_Mode.setText(xMode);
			final EditText etxt_Prem = (EditText)dialog.findViewById(R.id.etxt_Prem);etxt_Prem.setText(xPrem);
			final EditText etxt_Nom = (EditText)dialog.findViewById(R.id.etxt_Nom); etxt_Nom.setText(xNom);
			final EditText etxt_NomRel = (EditText)dialog.findViewById(R.id.etxt_NomRel); etxt_NomRel.setText(xNomRel);
			final EditText etxt_Add1 = (EditText)dialog.findViewById(R.id.etxt_Add1); etxt_Add1.setText(xAdd1);
			final EditText etxt_Add2 = (EditText)dialog.findViewById(R.id.etxt_Add2); etxt_Add2.setText(xAdd2);
			final EditText etxt_Add3 = (EditText)dialog.findViewById(R.id.etxt_Add3); etxt_Add3.setText(xAdd3);
			final EditText etxt_PIN = (EditText)dialog.findViewById(R.id.etxt_PIN);  etxt_PIN.setText(xPIN);
			final EditText etxt_MOB = (EditText)dialog.findViewById(R.id.etxt_MOB); etxt_MOB.setText(xMob);
			final EditText etxt_Tel = (EditText)dialog.findViewById(R.id.etxt_Tel); etxt_Tel.setText(xTel);
			final EditText etxt_Mail = (EditText)dialog.findViewById(R.id.etxt_Mail);  etxt_Mail.setText(xMail);
			final EditText etxt_Fax = (EditText)dialog.findViewById(R.id.etxt_Fax);  etxt_Fax.setText(xFax);
			final EditText etxt_Occ = (EditText)dialog.findViewById(R.id.etxt_Occ); etxt_Occ.setText(xOcc);
			final EditText etxt_Edu = (EditText)dialog.findViewById(R.id.etxt_Edu);  etxt_Edu.setText(xEdu);
			final EditText etxt_Deg = (EditText)dialog.findViewById(R.id.etxt_Deg);  etxt_Deg.setText(xDeg);
			final EditText etxt_Gen = (EditText)dialog.findViewById(R.id.etxt_Gen);  etxt_Gen.setText(xGen);
			final EditText etxt_Hgt = (EditText)dialog.findViewById(R.id.etxt_Hgt);  etxt_Hgt.setText(xHgt);
			final EditText etxt_Wgt = (EditText)dialog.findViewById(R.id.etxt_Wgt); etxt_Wgt.setText(xWgt);
			final EditText etxt_Relg = (EditText)dialog.findViewById(R.id.etxt_Relg); etxt_Relg.setText(xRelg);
			final EditText etxt_Mrg = (EditText)dialog.findViewById(R.id.etxt_Mrg); etxt_Mrg.setText(xMrg);
			final EditText etxt_MrgDat = (EditText)dialog.findViewById(R.id.etxt_MrgDat); etxt_MrgDat.setText(xMrgDat);
			final EditText etxt_DOB = (EditText)dialog.findViewById(R.id.etxt_DOB); etxt_DOB.setText(xDOB);
			
			SetClickOptions(etxt_Mode,"Mode",context);//Mode 
			SetClickOptions(etxt_Mrg,"MrrSt",context);//Marital Status
			SetClickOptions(etxt_NomRel,"NomRel",context);//Nominee Relation
			SetClickOptions(etxt_Occ,"Occp",context); //Occupation
			SetClickOptions(etxt_Edu,"Edu",context);//Education
			SetClickOptions(etxt_Deg,"Deg",context);//Nature of Duties
			SetClickOptions(etxt_Gen,"Gen",context);//Gender
			SetClickOptions(etxt_Relg,"Relg",context);//Religion
			
			// Each picker starts from the date loaded above, so a stored value that is not
			// dd/MM/yyyy, empty or "00/00/0000" makes SetDateTimes throw while the dialog is
			// built.
			SetDateTimes(etxt_DOC,context);
			SetDateTimes(etxt_DOM,context);
			SetDateTimes(etxt_FUP,context);
			SetDateTimes(etxt_MrgDat,context);
			SetDateTimes(etxt_DOB,context);
			
			// Every field is read back, even ones not changed, and passed to updatPolDetails in
			// the same order as the SELECT above, so both lists must stay in step.
			Button btn_update = (Button) dialog.findViewById(R.id.btn_update);
			 btn_update.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
					String xPolNum=etxt_Policy.getText().toString(); String xCName=etxt_name.getText().toString(); String xDOC=etxt_DOC.getText().toString(); String xDOM=etxt_DOM.getText().toString(); 
					String xFUP=etxt_FUP.getText().toString(); String xPlan=etxt_Plan.getText().toString(); String xSA=etxt_SA.getText().toString(); 
					String xTerm=etxt_Term.getText().toString(); String xPPT=etxt_PPT.getText().toString(); String xMode=etxt_Mode.getText().toString(); String xPrem=etxt_Prem.getText().toString();
					String xNom=etxt_Nom.getText().toString(); String xNomRel=etxt_NomRel.getText().toString(); String xAdd1=etxt_Add1.getText().toString(); String xAdd2=etxt_Add2.getText().toString(); 
					String xAdd3=etxt_Add3.getText().toString(); String xPIN=etxt_PIN.getText().toString(); String xMob=etxt_MOB.getText().toString(); String xTel=etxt_Tel.getText().toString(); String xMail=etxt_Mail.getText().toString(); String xFax=etxt_Fax.getText().toString(); 
					String xOcc=etxt_Occ.getText().toString();String xEdu=etxt_Edu.getText().toString();String xDeg=etxt_Deg.getText().toString();String xGen=etxt_Gen.getText().toString();String xHgt=etxt_Hgt.getText().toString();String xWgt=etxt_Wgt.getText().toString();
					String xRelg=etxt_Relg.getText().toString();String xMrg=etxt_Mrg.getText().toString();String xMrgDat=etxt_MrgDat.getText().toString();String xDOB=etxt_DOB.getText().toString();
					
					   // The VTN converters are the reverse of the NTV ones used when loading, so
					   // a value chosen from the option lists is stored back as its code.
					   xNomRel=Values_Convert.RelationVTN(xNomRel);
					   xOcc=Values_Convert.OccupationVTN(xOcc);
					   xEdu=Values_Convert.EducationVTN(xEdu);
					   xDeg=Values_Convert.NatureOfDutiesVTN(xDeg);
					   xGen=Values_Convert.GenderVTN(xGen);
					   xRelg=Values_Convert.ReligionVTN(xRelg);
					   xMrg=Values_Convert.MaritalVTN(xMrg);
					
					
				 dbMain.updatPolDetails(xPolNum, xCName, xDOC, xDOM, xFUP, xPlan, xSA, xTerm, xPPT, xMode, xPrem, xNom, xNomRel, xAdd1, xAdd2, xAdd3, xPIN, xMob, xTel, xMail, xFax, xOcc, xEdu, xDeg, xGen, xHgt, xWgt, xRelg, xMrg, xMrgDat, xDOB);
				 // Only the name, FUP, plan, D.O.C., SA and mode columns are repainted; the policy
				 // number shown in Val2 is not changed even if it was edited.
				 dataAdapter.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>"+ xCName +"</font>");
				 dataAdapter.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>"+ xFUP +"</font>");
				 dataAdapter.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>"+xPlan+"</font>");
				 dataAdapter.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>"+xDOC+"</font>");
				 dataAdapter.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>"+xSA+"</font>");
				 dataAdapter.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>"+xMode+"</font>");
				 dataAdapter.notifyDataSetChanged(); 
				 dialog.cancel();
				 
				 }});
			 Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
			 btn_close.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
					 dialog.cancel();
				 }});
	        dialog.show();
			
	}
	/**
	 * The option list is built anew on each tap, in ShowOptions, not when the listener is
	 * attached.
	 */
	public static void SetClickOptions(final EditText ET,final String StType,final Context context){
		ET.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowOptions(ET,StType,context);
				
			}});
	}
	/**
	 * Shows a pick list for one coded field and writes the tapped text into ET. The list comes
	 * from Values_Convert for the StType key; an unknown key gives an empty list, closed only with
	 * Cancel.
	 */
	private static void ShowOptions(final EditText ET,String StType,final Context context) {
		 final Dialog dialog = new Dialog(context);
	     dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	     dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.selection_options, null));
	     dialog.setCancelable(false);
	 
		 ListView list_view = (ListView)dialog.findViewById(R.id.list);
		 ArrayList<String> Array_list = new ArrayList<String>();
		 if(StType.equals("Mode")){Values_Convert.Mode(Array_list);}
		 if(StType.equals("MrrSt")){Values_Convert.Marital(Array_list);}
		 if(StType.equals("NomRel")){Values_Convert.Relation(Array_list);}
		 if(StType.equals("Occp")){Values_Convert.Occupation(Array_list);}
		 if(StType.equals("Edu")){Values_Convert.Education(Array_list); }
		 if(StType.equals("Deg")){Values_Convert.NatureOfDuties(Array_list);}
		 if(StType.equals("Gen")){Values_Convert.Sex(Array_list);}
		 if(StType.equals("Relg")){Values_Convert.Religion(Array_list);}
		 
			 // Raw ArrayAdapter over Strings; getItem(position).toString() returns the shown text.
			 final ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_list_item_1, Array_list);
			 list_view.setAdapter(adapter);
			 list_view.setOnItemClickListener(new ListView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					String option = adapter.getItem(position).toString();
					ET.setText(option);
					 dialog.cancel();
						
				}});
			 Button btn_cancle = (Button)dialog.findViewById(R.id.btn_cancle);
			 btn_cancle.setOnClickListener(new View.OnClickListener() {
		  	 @Override
		  	 public void onClick(View v) {
		  		 dialog.cancel();
		  	 }});
			 dialog.show();
	}
	/**
	 * Stores the second SIM's IMEI in Common.M1 and the device ID in Common.M2, writing "NF" when
	 * a value is empty. getDeviceId needs the READ_PHONE_STATE permission.
	 */
	public static void PMobile(Context g){
			TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
		   // The ""+ concatenation turns a null into the text "null", which is not "", so "NF" is
		   // written only for a truly empty value.
		   Common.M1=""+ telephonyInfo.getImeiSIM2();
		   if(Common.M1.equals("")){Common.M1="NF";} 
           TelephonyManager tManager = (TelephonyManager) g.getSystemService(Context.TELEPHONY_SERVICE);
	       Common.M2 = ""+tManager.getDeviceId();
	       if(Common.M2.equals("")){Common.M2="NF";} 
		}
	 /**
	  * True only when the whole string parses as a Java int: "12345" passes, "12a" fails, and so
	  * does "9999999999" because it is above 2147483647.
	  */
	 public boolean intCheck(String valval){
    		boolean isInt;
		  	try{
		  	Integer.parseInt(valval); 
		  	isInt=true; 
		  	}catch(NumberFormatException e){
		  	isInt=false;
		  	}return isInt;
    }
	/**
	 * Filters the main list by a policy number fragment or by customer name, for the agent in
	 * txt_UserName. An empty query clears the list.
	 */
	private void ShowSearchData(String PolName){
		if(PolName.equals("")){listView.setAdapter(null);}
		else{
			itemList = new ArrayList<ABC_ListView_Temp_Items>();
			int cv=0;
			SQLiteDatabase db =  dbMain.halper.getWritableDatabase();
			String s=PolName.toUpperCase().replace(" ", "");
			String selectQuery;
			// A numeric query searches PolNum with LIKE "%…%". Because intCheck rejects values
			// beyond the int range, a ten-digit number above 2147483647 is searched as a name
			// instead.
			if (intCheck(s)){
			selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";
			}else{
			if(itemList.size()>0){selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";}
			else{selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";}
			}
			Cursor c = db.rawQuery(selectQuery, new String[]{"%"+s+"%",txt_UserName.getText().toString()});
			if (c.moveToFirst()){
				do{
					cv++;
					ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items
							(new String[]
									{String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6)});
					itemList.add(item);
					}while (c.moveToNext());}
				c.close(); db.close();
				// With no rows the list is emptied and the old dataAdapter stays in the static
				// field.
				if(cv==0){listView.setAdapter(null);}
					else{
				    dataAdapter = new MyCustomAdapterAllOnlinesNew(this, xNTC,
				    			R.layout.abc_listview_all_online, itemList,new int[]{150,300,600,150,150,150,270,270}	);
				    			listView.setAdapter(dataAdapter);
				    			Common.Trs=itemList.size();
				    			}
			}
	}
	/**
	 * Leaves the page: clears X.xCreate, cancels any running ABC_Ask_All, sets
	 * Common.TypeofActivity for the known app names, then opens ABC_CLIA_Online_Page and finishes
	 * this activity.
	 */
	public void BackIntent(){
		X.xCreate="";
		 if(addNewTaskUpdate != null) {addNewTaskUpdate .cancel(true);}
	     // Names are compared exactly, trailing spaces included, and an app name not listed leaves
	     // Common.TypeofActivity as it was.
	     if(Common.AppName.equals("Perfect Agent Plus"))   {Common.TypeofActivity = "PAP_Page";} 
	     if(Common.AppName.equals("Perfect DO Plus"))      {Common.TypeofActivity = "PDP_Page";} 
	     if(Common.AppName.equals("Perfect CLIA Plus"))    {Common.TypeofActivity = "PCP_Page";} 
	     if(Common.AppName.equals("Perfect Data Manage"))  {Common.TypeofActivity = "PDM_Page";} 
	     if(Common.AppName.equals("Perfect Tab Pro"))      {Common.TypeofActivity = "PRO_Page";} 
	     if(Common.AppName.equals("Perfect Choice"))       {Common.TypeofActivity = "PC_Page";} 
	     if(Common.AppName.equals("Perfect Tab  "))        {Common.TypeofActivity = "TAB_Page";} 
	     if(Common.AppName.equals("Perfect DO  "))         {Common.TypeofActivity = "PD_Page";} 
	 	
	 	  // CLEAR_TOP removes the activities above an existing ABC_CLIA_Online_Page, and the "Exit
	 	  // me" extra is passed to that page.
	 	  Intent intBack = new Intent(getApplicationContext(), ABC_CLIA_Online_Page.class);
	 	  intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 	  intBack.putExtra("Exit me", true);
	 	   startActivity(intBack);
	       finish();
	}
	/**
	 * Stores a fetched FUP for one policy, but only if NewPolMaster already has that PolNum;
	 * policies not in the table are skipped. NewOld "Y" also stamps today's date in Fax, which is
	 * what ShowInfo and NewFUP later search on.
	 */
	public static void InsrtAFP2(String PolNo,String FUP,String NewOld){
		String xToday=X.MToday("");
		// An FUP without "/" is stored as "00/00/0000", and one with "/" has its spaces removed:
		// "12 / 2019" becomes "12/2019", while "NA" becomes "00/00/0000".
		String s=FUP.contains("/")? (FUP.replace(" ", "")):"00/00/0000";int xii=0;
		SQLiteDatabase xdb =  dbMain.halper.getWritableDatabase();
    	// The count query and the update each open and close their own database handle.
    	String xselectQuery="SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
    	Cursor xc = xdb.rawQuery(xselectQuery,new String[]{PolNo});
    	 if (xc.moveToFirst()){
      		 do{xii=xc.getInt(0);}while (xc.moveToNext());
      		 }
    	 xc.close(); xdb.close();
   		// A count of zero means no such policy, and nothing is written.
   		if(xii>0){
   		SQLiteDatabase xxxdb =  dbMain.halper.getWritableDatabase();
   		ContentValues values = new ContentValues();
        // Fax is written only for a new FUP, so an unchanged policy keeps its earlier date.
        values.put("FUP", s);if(NewOld.equals("Y")){values.put("Fax", xToday);}
        // Status becomes "3" only when X.CL(FUP) returns false, and is left as it was otherwise.
        if(X.CL(FUP)){}else{values.put("Status", "3");}
        {
        xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
    	xxxdb.close(); 
        }}
	}
	/**
	 * Background pass storing the X.TDV rows' FUPs through X.insertFUP, with a progress message.
	 * Cancellation is checked only once, before the loop.
	 */
	static class TaskUpdate  extends AsyncTask<String, Integer, String> {
		/**
		 * Private, so only DataUpdates creates it, passing the request type and today's date.
		 */
		private TaskUpdate(String RT,String Todays ){
			xRT=RT;xTodays=Todays;
		 }
		 /**
		  * xRT decides which rows are stored and which refresh onPostExecute runs; xTodays is
		  * passed to X.insertFUP.
		  */
		 String xRT,xTodays;
		 ProgressDialog myPd_ring;String statusResult="";
		long xiop;
		 /**
		  * This flag is separate from AsyncTask's own cancel state and only stops the task before
		  * its loop starts.
		  */
		 public void cancelTask(){
		        this.isTaskCancelled = true;
		    }
		    private boolean isTaskCancelled() {
		        return this.isTaskCancelled;
		    }
		    boolean isTaskCancelled;
		 @Override
		protected String doInBackground(String... url) {
		  if(isTaskCancelled()){ return "";}
		  else{
			  xiop=0;
			  new V_DBMain(xNTC);
			  // The size is read once, so the loop goes over the rows present at start, reading
			  // each one by index from X.TDV.
			  int TV=X.TDV.size();
			  for(int i=0;i<TV;i++){
			    	final int xi=i+1;
			    	// Gives progress such as "Data Insert 3/40". changeMessage reads StatusMsg
			    	// only when it runs on the UI thread, so it may show a later count than the
			    	// one set here.
			    	StatusMsg="Data Insert "+String.valueOf(xi)+"/"+String.valueOf(TV);
			    	xNTC.runOnUiThread(changeMessage);
			    	// Only these request types write rows. For others the loop still posts the
			    	// progress message and stores nothing.
			    	if(xRT.equals("AGTFUP1")||xRT.equals("AGTFUP2")||xRT.equals("AGTFUP3")
			    			||xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3")
			    			||xRT.equals("CLIA_Agt_Tol_FUP1")||xRT.equals("CLIA_Agt_Tol_FUP2")
			    			||xRT.equals("CLIA_Agt_Tol_FUP3")||xRT.equals("DO_Agt_Tol_FUP1")
			    			||xRT.equals("DO_Agt_Tol_FUP2")||xRT.equals("DO_Agt_Tol_FUP3")){
			    		// Each X.TDV row carries the policy number, the FUP and three more values
			    		// that go to X.insertFUP unchanged.
			    		String PolNo=X.TDV.get(i)[0];String FUP=X.TDV.get(i)[1];
			    		String s1=X.TDV.get(i)[2];
			    		String s2=X.TDV.get(i)[3];
			    		String s3=X.TDV.get(i)[4];
			    		X.PolicyNo=PolNo;X.FUP=FUP;
			    		
			    		// xiop sums what X.insertFUP returns, and onPostExecute reports it as the
			    		// new FUP count.
			    		xiop=xiop+X.insertFUP(xNTC,PolNo,FUP,s1,s2,s3,xTodays);
			    		
			    	}
			  }}
			  return statusResult;
		  }
		 public Runnable changeMessage = new Runnable() {
			    public void run() {
			    	  myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg));
			          myPd_ring.show();
			    }
			};
		  String StatusMsg;
			@Override
         protected void onPostExecute(String paramString) {
				 super.onPostExecute(paramString);
				 if (myPd_ring.isShowing()) { myPd_ring.dismiss();}
				 
					// ShowReports and NoNamePol both filter by X.A_C, so it must still hold the
					// agency code when the task ends.
					if( xRT.equals("AGTPOL")
			    			||xRT.equals("ATPW")){
				 ABC_Clia_Agt_Fup.ShowReports(X.A_C,xNTC);
				 ABC_Clia_Agt_Fup.NoNamePol(X.A_C);
		    	}
					
				 if( xRT.equals("AGTFUP1")||xRT.equals("AGTFUP2")||xRT.equals("AGTFUP3")
						    			||xRT.equals("AFPW1")||xRT.equals("AFPW2")||xRT.equals("AFPW3"))
					{
					 	 ABC_Clia_Agt_Fup.ShowReports(X.A_C,xNTC);
					}
					// Builds, for example, "Total FUP Policy :120" in blue and " New FUP Policy
					// :7" in red, from X.T_FUP and the xiop sum.
					if( xRT.equals("CLIA_Agt_Tol_FUP1")||xRT.equals("CLIA_Agt_Tol_FUP2")
			    			||xRT.equals("CLIA_Agt_Tol_FUP3")){
					 ABC_Clia_Agt_Fup.ShowReports(X.A_C,xNTC);
					 txt_Massege.setText( android.text.Html.fromHtml(
								 "<font  size='10' color='blue'>Total FUP Policy :"+String.valueOf(X.T_FUP)+"</font>"
								 +"<font  size='10' color='red'> New FUP Policy :"+String.valueOf(xiop)+"</font>"));
					 
			    	}
					
				  
		 }

		 @Override
		protected void onProgressUpdate(Integer... progress) {
		 }
		 @Override
		 protected void onCancelled() {
		        // Closes the spinner when the task is cancelled, so it does not stay on screen.
		        if (myPd_ring.isShowing()) { myPd_ring.dismiss();}
				super.onCancelled();
				 cancel(true);
}

		 @Override
		protected void onPreExecute() {
		 super.onPreExecute();
		 	myPd_ring = new ProgressDialog(xNTC);
		 	myPd_ring.setMessage("Please Wait....");
		 	myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		 	myPd_ring.show();
			
		 }
	
	}
	/**
	 * Starts a TaskUpdate for the given request type with today's date as dd/MM/yyyy in the
	 * default locale. AsyncTask.execute must be called from the UI thread.
	 */
	public static void DataUpdates(String Typs){
		String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		TaskUpdate addNewTaskU=new TaskUpdate(Typs,Today_date);
		addNewTaskU.execute();
	}
	/**
	 * One picker row: as SetAgency fills it, Val1 is the "Y"/"N" tick flag, Val2 the agent code
	 * and Val3 the name. Entries missing from the array stay null, and it is an inner class, so it
	 * needs an activity instance.
	 */
	public class NewForAgency{
		String Val1 = null, Val2 = null, Val3 = null,Val4 = null;
		
		public NewForAgency(String[] ListItems) {
			if(ListItems.length >= 1){this.Val1 = ListItems[0];}
			if(ListItems.length >= 2){this.Val2 = ListItems[1];}
			if(ListItems.length >= 3){this.Val3 = ListItems[2];}
			if(ListItems.length >= 4){this.Val4 = ListItems[3];}
		}
		public String getVal1() { return Val1;}
		public String getVal2() { return Val2;}
		public String getVal3() { return Val3;}
		public String getVal4() { return Val4;}
		
		public void setVal1(String Val1) { this.Val1 = Val1; }
		public void setVal2(String Val2) { this.Val2 = Val2; }
		public void setVal3(String Val3) { this.Val3 = Val3; }
		public void setVal4(String Val4) { this.Val4 = Val4; }
	}
	/**
	 * Caches one row's checkbox and text views so getView avoids repeated findViewById calls.
	 */
	public class ForAgency_Holder{
		 TextView TV1,TV2,TV3,TV4;
		 CheckBox CB1;}
	/**
	 * Picker adapter that shows a checkbox and text columns per row. The widths array decides how
	 * many views are shown, and ticks go through MsgShow2.
	 */
	public  class CustomArrayAdapter extends ArrayAdapter<NewForAgency> {
		 public Context context;
		 /**
		  * Its own list gets the caller's elements, and MsgShow2 and the OK handler read the tick
		  * flags from this list.
		  */
		 public ArrayList<NewForAgency> ItmesList = new ArrayList<ABC_Clia_Agt_Fup.NewForAgency>();
		 public int textViewResourceId;
		 /**
		  * Entry 0 sizes the checkbox and each later entry a text column: {150,300,600} gives
		  * checkbox 150, code 300 and name 600.
		  */
		 public int[] TVwidth={12,12};
		 public CustomArrayAdapter(Context context, int textViewResourceId,
				  ArrayList<NewForAgency> ItmesList,int[] xTVwidth) {
			 super(context, textViewResourceId, ItmesList);
		  this.ItmesList.addAll(ItmesList);
			  this.context = context; 
			  this.textViewResourceId = textViewResourceId;
			    TVwidth=xTVwidth;
			 }
		
		 /**
		  * Because every position is its own view type, the list only passes back a convertView
		  * made for this same position, so the position tag and listener set on the reused
		  * checkbox still match its row.
		  */
		 @Override
		 public View getView(final int position,  View convertView,  ViewGroup parent) {
				Log.v("ConvertView", String.valueOf(position));
				final ForAgency_Holder holder;
				
				// A new row view gets its views looked up and sized once, and the holder is kept
				// in the view's tag.
				if (convertView == null) {
					
				
				LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(textViewResourceId, null);
				 holder = new ForAgency_Holder();
			    addTV(holder,convertView,TVwidth);
				 convertView.setTag(holder);
				 // The tag is set only when the view is created; reuse keeps it valid because
				 // views are reused only for their own position.
				 holder.CB1.setTag(position);
					
				}else{
					 holder = (ForAgency_Holder) convertView.getTag();
				    }
				final NewForAgency agency = ItmesList.get(position);
				addViews(holder,agency,TVwidth);
				convertView.setOnClickListener(new View.OnClickListener() {	
				@Override
				 public void onClick(View v) {
				}});
				// The listener is replaced on each bind and reports the tick state through
				// MsgShow2, which also updates the total label.
				holder.CB1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
				  @Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					  if (holder.CB1.isChecked()){
					  MsgShow2(position,"Y");
					  }else{MsgShow2(position,"N");}
					
				}});
				return convertView;
				
			}
		/**
		 * Shows and sizes one view per width: three widths show CB1, TV1 and TV2, and views past
		 * the array length keep their layout state.
		 */
		public void addTV(ForAgency_Holder holder,View convertView,int[] TVwidth){
			int xTVW=TVwidth.length;
			if(xTVW>=1){holder.CB1 = (CheckBox)convertView.findViewById(R.id.cb1);
			holder.CB1.setVisibility(View.VISIBLE);
			holder.CB1.getLayoutParams().width=TVwidth[0];}
			
			if(xTVW>=2){ holder.TV1 = (TextView)convertView.findViewById(R.id.txt1);
			holder.TV1.setVisibility(View.VISIBLE);
			holder.TV1.getLayoutParams().width=TVwidth[1];}
			if(xTVW>=3){ holder.TV2 = (TextView)convertView.findViewById(R.id.txt2);
			holder.TV2.setVisibility(View.VISIBLE);
			holder.TV2.getLayoutParams().width=TVwidth[2];}
			if(xTVW>=4){ holder.TV3 = (TextView)convertView.findViewById(R.id.txt3);
			holder.TV3.setVisibility(View.VISIBLE);
			holder.TV3.getLayoutParams().width=TVwidth[3];}
			if(xTVW>=5){ holder.TV4 = (TextView)convertView.findViewById(R.id.txt4);
			holder.TV4.setVisibility(View.VISIBLE);
			holder.TV4.getLayoutParams().width=TVwidth[4];}
			
		}
		
			/**
			 * Writes the row into the views that addTV set up. Text goes through Html.fromHtml, so
			 * values may carry font tags, and Val1 must not be null because equals is called on
			 * it.
			 */
			public void addViews(ForAgency_Holder holder,NewForAgency agency,int[] TVwidth){
				int xTVW=TVwidth.length;
				if(xTVW>=1){if(agency.getVal1().equals("Y")){holder.CB1.setChecked(true);}else{holder.CB1.setChecked(false);}}
				if(xTVW>=2){holder.TV1.setText(android.text.Html.fromHtml(agency.getVal2()));}
				if(xTVW>=3){holder.TV2.setText(android.text.Html.fromHtml(agency.getVal3()));}
				if(xTVW>=4){holder.TV3.setText(android.text.Html.fromHtml(agency.getVal4()));}
				
			}
		
		/**
		 * One view type per row; with zero rows this gives 0, which ListView does not accept, so
		 * SetAgency only builds this adapter when it has rows.
		 */
		@Override
		public int getViewTypeCount() {
		    return getCount();
		}
		 
		@Override
		public int getItemViewType(int position) {
		    return position;
		}
		@Override
		public long getItemId(int position){
			return position;
		}
		/**
		 * Null until removeSelection runs, so toggleSelection, selectView, getSelectedCount and
		 * getSelectedIds need removeSelection first.
		 */
		private SparseBooleanArray mSelectedItemsIds;	
		public void toggleSelection(int position){
			selectView(position, !mSelectedItemsIds.get(position));
		}
		public void removeSelection() {
			mSelectedItemsIds = new SparseBooleanArray();
			notifyDataSetChanged();
		}
		public void selectView(int position, boolean value) {
			if (value)
				mSelectedItemsIds.put(position, value);
			else
				mSelectedItemsIds.delete(position);
			notifyDataSetChanged();
		}
		public int getSelectedCount() {
			return mSelectedItemsIds.size();
		}
		public SparseBooleanArray getSelectedIds() {
			return mSelectedItemsIds;
		}
	}
	/**
	 * Searches X.FUPD rows of [policy, FUP] in order and returns the first FUP whose policy
	 * matches, or "" when none does.
	 */
	public  static String FINDFUP(String Pol){String FUP,PolNo;
	int TD=X.FUPD.size();
	for (int i = 0; i < TD; i++) {
		PolNo=X.FUPD.get(i)[0];
		FUP=X.FUPD.get(i)[1];
		if(Pol.equals(PolNo)){return FUP;}
	}return "";}
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean ret = false; 
			switch (keyCode) 
			{
	        case KeyEvent.KEYCODE_BACK:
	        	  BackIntent();
	        	ret = true;
	            break;
	        default:
	        	ret = super.onKeyDown(keyCode, event);
	            break;
			}
			return ret;
	}

}
