/*
 * Shows one agent's policies from the local NewPolMaster table in a list and lets the user refresh
 * them through portal tasks. onCreate loads the code list for X.XV, fills txt_UserName, and shows
 * only the buttons that match X.OnlinePage. Each button checks the portal ID and password and then
 * starts an ABC_Web_Services or ABC_Ask_All task, or opens a date-range or captcha dialog that
 * starts the next stage. When results come back, static Runnables and methods edit rows of
 * MyCustomAdapterAllOnlinesNew.ItmesList in place and refresh dataAdapter. The static fields set
 * in onCreate (databases, views, xNTC) are shared by all this static code, so onCreate must run
 * first.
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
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
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class ABC_Agent_Online extends Activity{

	/**
	 * Agency picker from AgencySearchParameter, kept static so that SetAency, which a row click in
	 * CustomArrayAdapter calls, can close it.
	 */
	static Dialog mydialog;
	/**
	 * Status line under the inputs. Handlers set it to Html markup: the policy and without-name
	 * counts, the FUP counts, or an empty red font to clear it.
	 */
	public static TextView txt_Massege;
	/**
	 * Spinner shared by AddNewTaskUpdate. It is created in onPreExecute and dismissed in
	 * onPostExecute or onCancelled. TaskUpdate declares its own field of the same name, which
	 * hides this one.
	 */
	static ProgressDialog myPd_ring;	
	/**
	 * Static so that static helpers such as StartOnline, ShowSearchData and the dialog handlers
	 * can read the portal ID and password. They always point at the views of the most recently
	 * created screen.
	 */
	public static EditText txt_UserName;	public static EditText txt_Password;
	/**
	 * Opened in onCreate. NoNamePol, ShowReports, InsrtAFP2, ShowUpdate and the FUP-log code all
	 * open dbMain.halper, so none of them may run before onCreate.
	 */
	static V_DBMain dbMain;	
	static V_DBTemp dbTemp;
	static V_DBAll dbAll;	
	
	static CheckBox cb_Show;	static ImageView btn_back;	static Button btn_policy;	static Button btn_full;
	static Button btn_fup;	static Button btn_birth;	static Button btn_info;
	static ListView listView;	
	/**
	 * Scratch row object and row list. ShowReports and ShowSearchData replace itemList with a new
	 * list on every load.
	 */
	static ABC_ListView_Temp_Items item;
	static ArrayList<ABC_ListView_Temp_Items> itemList;
	/**
	 * Adapter currently set on listView. The Runnables and ShowUpdate change
	 * MyCustomAdapterAllOnlinesNew.ItmesList and then call notifyDataSetChanged on it so the
	 * change is shown.
	 */
	static MyCustomAdapterAllOnlinesNew dataAdapter;
	static MyCustomAdapterAllOnlines dataAdapter2;
	/**
	 * HTTP client built by StartOnline and reused by the captcha steps in CAP_IMG. It stays null
	 * until StartOnline has accepted a portal ID and password.
	 */
	static DefaultHttpClient client;
	/**
	 * The running FUP-log report task, held so SHOwj can cancel it before starting a new one.
	 * countpol and Tcountpol are reset to zero by StartOnline.
	 */
	public static AddNewTaskUpdate addNewTaskUpdate2;	public static int countpol=0;	public static int Tcountpol=0;	
	/**
	 * xNTC is this screen, kept as the Context and Activity for static code such as TaskUpdate,
	 * NewFUP and dd. addNewTaskUpdate is the current ABC_Ask_All task, and every place that starts
	 * a new one cancels the old one first.
	 */
	public static Activity xNTC;	public static ABC_Ask_All addNewTaskUpdate;	
	public static Context CT;	
	/**
	 * Rows for the PDF report. HTML_New clears and refills it with ten cells per row, in the order
	 * of the HeaderText columns, and ShowReports clears it.
	 */
	static ArrayList<String[]> newPDF = new ArrayList<String[]>();
	/**
	 * Codes offered for txt_UserName. onCreate calls get(0) on it, so it must have at least one
	 * entry for the chosen X.XV; an empty list throws IndexOutOfBoundsException.
	 */
	static ArrayList<String> licDoClia=new ArrayList<String>();
	
	/**
	 * ONLINE is the task type StartOnline passes to ABC_Ask_All. VO2 is a label that onCreate sets
	 * from X.XV.
	 */
	static String ONLINE;	static String VO1;	static String VO2;
	/**
	 * Inputs read by ChangeFUP. Set both before the Runnable runs.
	 */
	static String xxPolNo="";	static String xxFUPs="";
	
	/**
	 * Puts xxFUPs into the FUP value (Val4) of every row whose policy number equals xxPolNo, not
	 * just the first.
	 */
	public static Runnable ChangeFUP = new Runnable() { public void run() {
	for(int i=0;i<MyCustomAdapterAllOnlinesNew.ItmesList.size();i++){
	String PolicyNumber=MyCustomAdapterAllOnlinesNew.ItmesList.get(i).getVal2();
	// notifyDataSetChanged is called once per matching row, so when no row matches, the list is
	// not refreshed at all.
	if(PolicyNumber.equals(xxPolNo)){ MyCustomAdapterAllOnlinesNew.ItmesList.get(i).setVal4(xxFUPs); dataAdapter.notifyDataSetChanged(); } } }};
	
	/**
	 * For every row whose policy number (Val2) equals X.V1, writes X.V2 into Val3 and X.V3 into
	 * Val4 inside red font markup, then scrolls the list to position i+1. HONEYCOMB is the level
	 * at which the three-argument smoothScrollToPositionFromTop was added.
	 */
	public static Runnable CNSC = new Runnable() { @TargetApi(Build.VERSION_CODES.HONEYCOMB) public void run() {
	ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
	for (int i = 0; i < itemList.size(); i++) { ABC_ListView_Temp_Items item = itemList.get(i);
	if(item.getVal2().equals(X.V1)){ item.setVal3("<font  size='10' color='red'>"+X.V2+"</font>"); item.setVal4("<font  size='10' color='red'>"+X.V3+"</font>");
	listView.smoothScrollToPositionFromTop(i+1, 0, 100); } }
	dataAdapter.notifyDataSetChanged(); }};
	
	/**
	 * Marks the birthday cell (Val8) of each row whose policy number equals X.PolicyNo with X.BD
	 * in red. It changes no database row.
	 */
	public static Runnable CNSC_DB = new Runnable() { @TargetApi(Build.VERSION_CODES.HONEYCOMB) public void run() {
	ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
	for (int i = 0; i < itemList.size(); i++) { ABC_ListView_Temp_Items item = itemList.get(i);
	if(item.getVal2().equals(X.PolicyNo)){ item.setVal8("<font  size='10' color='red'>"+X.BD+"</font>"); } }
	dataAdapter.notifyDataSetChanged(); }};
	
	/**
	 * Compares the new X.FUP with each matching row's FUP cell, updates the database through
	 * InsrtAFP2 and recolours the cell. X.OldFUP or X.NewFUP counts each outcome.
	 */
	public static Runnable CNSC_FUP = new Runnable() { @TargetApi(Build.VERSION_CODES.HONEYCOMB) public void run() {
	ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
	for (int i = 0; i < itemList.size(); i++) { ABC_ListView_Temp_Items item = itemList.get(i);
	if(item.getVal2().equals(X.PolicyNo)){
	// Only these three exact tag strings are removed, including the double space after "font". The
	// test below is contains, not equals, so an empty X.FUP always counts as unchanged.
	String OLDFUP=item.getVal4().replace("<font  size='10' color='#0020C2'>", "").replace("</font>", "").replace("<font  size='10' color='red'>", "");
	// unchanged FUP is shown in blue, a new one in red
	if(OLDFUP.contains(X.FUP)){ InsrtAFP2(X.PolicyNo, X.FUP, "N"); item.setVal4("<font  size='10' color='#0020C2'>"+X.FUP+"</font>"); X.OldFUP++; }
	else{ X.NewFUP++; InsrtAFP2(X.PolicyNo, X.FUP, "Y"); item.setVal4("<font  size='10' color='red'>"+X.FUP+"</font>"); } } }
	dataAdapter.notifyDataSetChanged(); }};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every view id looked up below. findViewById returns null for a
        // missing id, and the listener calls that follow would then fail.
        setContentView(R.layout.abc_agent_online);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
        // xCreate "N" marks the screen as open, and BackIntent clears it to "". iPP starts at 1
        // and is reset again whenever the user name changes.
        setTitle(Common.AppName);		X.xCreate="N";
        X.iPP=1;
        // These lists are rebuilt by ShowReports. They are cleared here so that data from an
        // earlier screen does not remain when no rows load.
        X.TempFUPFULLDetais.clear();	X.TempPol.clear();      
		dbMain = new V_DBMain(this); dbAll = new V_DBAll(this); dbTemp = new V_DBTemp(this);
		// The temp table TmpTbl_6_1 is emptied every time this screen is created.
		dbTemp.DeleteData("TmpTbl_6_1");
        // Set before any listener or static helper can run, because those read xNTC and CT.
        xNTC =this; CT=this;
        txt_UserName =(EditText)findViewById(R.id.txt_UserName); txt_Password =(EditText)findViewById(R.id.txt_Password); txt_Massege =(TextView)findViewById(R.id.txt_Massege);
        listView=(ListView)findViewById(R.id.lv_data); btn_policy = (Button) findViewById(R.id.btn_policy);btn_full = (Button) findViewById(R.id.btn_full); btn_fup = (Button) findViewById(R.id.btn_fup); btn_birth = (Button) findViewById(R.id.btn_birth);	btn_info = (Button) findViewById(R.id.btn_info);        
		// All five buttons are hidden first. X.OnlinePage then shows "TP": policy and full, "FUP":
		// FUP and info, "BD": birthday. Any other value leaves every button hidden.
		btn_policy.setVisibility(View.INVISIBLE); btn_full.setVisibility(View.INVISIBLE); btn_fup.setVisibility(View.INVISIBLE); btn_birth.setVisibility(View.INVISIBLE); btn_info.setVisibility(View.INVISIBLE);        
        if(X.OnlinePage.equals("TP")){btn_policy.setVisibility(View.VISIBLE); btn_full.setVisibility(View.VISIBLE); }
        if(X.OnlinePage.equals("FUP")){btn_fup.setVisibility(View.VISIBLE); btn_info.setVisibility(View.VISIBLE);}        
        if(X.OnlinePage.equals("BD")){btn_birth.setVisibility(View.VISIBLE); }        
        cb_Show =(CheckBox)findViewById(R.id.cb_Show); btn_back =(ImageButton)findViewById(R.id.btn_back);
        // In agency mode ("A") tapping the code field opens a picker of agency codes, which
        // ShoListView fills in and then reloads.
        if(X.XV.equals("A"))
        {
        	txt_UserName.setOnClickListener(new OnClickListener()
			{public void onClick(View v) {
			ArrayList<String> choiceList = dbMain.AddAgencyCodeArray(); 
			ShoListView(ABC_Agent_Online.this,txt_UserName,choiceList);}});
      }
        
        
        // Total-policy flow. After the credential check it stores the ID and password in X.A_C and
        // X.A_P and hands over to X.DatePara with the step name "TolPol".
        btn_policy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
    			txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
    			String PoID = txt_UserName.getText().toString();    			 			
    			String PoPass=txt_Password.getText().toString();
    			// The same rule guards every portal action: an empty ID or the literal "Demo" is
    			// rejected, while the password only has to be non-empty. The first failing check
    			// shows its message and nothing else runs.
    			if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", ABC_Agent_Online.this);  }
    			else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", ABC_Agent_Online.this);   }
    			else    	        
    			{
    				X.A_C=PoID;
    				X.A_P=PoPass;
    				X.DatePara(ABC_Agent_Online.this,"TolPol"); 
    			}
    		}    		
    		});
        
        // Name-fill flow: counts unnamed policies for the typed code and then starts the "AGTNAME"
        // task with flag "Y".
        btn_full.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
    			txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
    			String PoID = txt_UserName.getText().toString();    			 			
    			String PoPass=txt_Password.getText().toString();
    			if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", ABC_Agent_Online.this);  }
    			else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", ABC_Agent_Online.this);   }
    			else    	        
    			{
    				// Runs before the task starts so that X.NO_Name and X.NO_Name_Plan hold this
    				// code's unnamed policies and txt_Massege shows the current counts.
    				NoNamePol(PoID);    				
    				X.A_C=PoID; X.A_P=PoPass;
    				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_Agent_Online.this,"AGTNAME","Y"); addNewTaskUpdate.execute(); }
    			}    		
    		});
		
		
		// FUP flow: stores the credentials and lets X.DateParaFUP ask for the date range, with the
		// step name "AGTFUP_New1".
		btn_fup.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
		String PoID = txt_UserName.getText().toString();  String PoPass=txt_Password.getText().toString();
		if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", ABC_Agent_Online.this);  }
		else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", ABC_Agent_Online.this);   }
		else{
		X.A_C=PoID; X.A_P=PoPass;
		X.DateParaFUP(ABC_Agent_Online.this,"AGTFUP_New1"); }}});
		
		
		// Birthday flow: starts the "AGTBD" task directly, with flag "N" where the other flows
		// pass "Y".
		btn_birth.setOnClickListener(new OnClickListener() { 
			public void onClick(View v) {txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
			String PoID = txt_UserName.getText().toString();  String PoPass=txt_Password.getText().toString();
			if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", ABC_Agent_Online.this);  }
			else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", ABC_Agent_Online.this);   }
			else{
			X.A_C=PoID; X.A_P=PoPass;
			ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_Agent_Online.this,"AGTBD","N"); addNewTaskUpdate.execute(); }}});
		
		
		// FUP-log report. ShowInfo builds it from the local table only; the credentials are still
		// stored in X.A_C and X.A_P first.
		btn_info.setOnClickListener(new OnClickListener() { 
			public void onClick(View v) {txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
			String PoID = txt_UserName.getText().toString();  String PoPass=txt_Password.getText().toString();
			if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", ABC_Agent_Online.this);  }
			else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", ABC_Agent_Online.this);   }
			else{
			X.A_C=PoID; X.A_P=PoPass;
			ShowInfo(PoID); }}});
		
		
    	cb_Show.setOnClickListener(new OnClickListener() {
   			 public void onClick(View v) {
   			  // The box toggles between shown and masked.
   			  if(cb_Show.isChecked()) {  txt_Password.setInputType(InputType.TYPE_CLASS_TEXT); }
   			  else { txt_Password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); }}  }); 
    			 
	   	btn_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) { BackIntent();   }	});
   
	   	// Every change to the code, including setText from onCreate and from ShoListView, refills
	   	// the password from the saved credentials. AddPassCLIADO on dbAll is used unless X.XV is
	   	// "A", in which case AddPass on dbMain is used. A password typed by hand is therefore
	   	// overwritten whenever the code changes.
	   	txt_UserName.addTextChangedListener(new TextWatcher(){
		public void afterTextChanged(Editable s) {txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='red'></font>"));
	    X.iPP=1;String PoID = txt_UserName.getText().toString();
	    String PoPass =Common.AddPassCLIADO(PoID,dbAll);
	    if(X.XV.equals("A")){ PoPass =Common.AddPass(PoID,dbMain); }
	    txt_Password.setText(PoPass); }
	    public void beforeTextChanged(CharSequence s, int start,int count, int after) {} 
	    public void onTextChanged(CharSequence s, int start,int before, int count) {}});
	    
	 
    		// Chooses the label and the code source from X.XV: C for CLIA codes, D for DO codes, A
    		// for agency codes. For any other value licDoClia keeps its earlier static contents,
    		// which are empty on first use.
    		if(X.XV.equals("C")){ VO2="CLIA :";  licDoClia=dbAll.AddCLIACodeArray(); }
    		if(X.XV.equals("D")){ VO2="DO :";  	licDoClia=dbAll.AddDoCodeArray();   }
    		if(X.XV.equals("A")){ VO2="Agency :";  	licDoClia=dbMain.AddAgencyCodeArray();   }
    		
    		
    		// setText here fires the TextWatcher first, so the password is filled before
    		// ShowReports loads the rows for the same code.
    		txt_UserName.setText(licDoClia.get(0));	String PCode =txt_UserName.getText().toString();
    		String[] HeadersList={ "S.No.","Policy No.","Name", "FUP","Plan" , "D.O.C.", "Mode" ,"Birthday","Agency"};
    		// Nine headers with nine pixel widths. ShowReports passes the same nine widths to the
    		// row adapter, so the two arrays must change together.
    		Common.AddHeader(ABC_Agent_Online.this,R.layout.abc_listview_all_header,listView,HeadersList,new int[] {150,300,600,400,300,250,300,300,250 });
    		ShowReports(PCode,ABC_Agent_Online.this);
    		// Only the total-policy page shows the without-name count on entry.
    		if(X.OnlinePage.equals("TP")){ NoNamePol(PCode); 	}
    		if(X.XV.equals("A"))
            {
            	txt_UserName.setOnClickListener(new OnClickListener()
    			{public void onClick(View v) {
    			ArrayList<String> choiceList = dbMain.AddAgencyCodeArray(); 
    			ShoListView(ABC_Agent_Online.this,txt_UserName,choiceList);}});
              }
    }   	
	 
    /**
     * Returns the first and last day of the current month as dd/MM/yyyy. substring(2,10) keeps
     * "/MM/yyyy", and the day comes from a table indexed by month number; slot 0 is never used.
     * Any year divisible by 4 gets a 29-day February. Example: 15/02/2024 gives {"01/02/2024",
     * "29/02/2024"}, and 15/02/2023 gives {"01/02/2023", "28/02/2023"}.
     */
    public String[] MonthDate(){
    	CharSequence formattedNow = DateFormat.format("dd/MM/yyyy", new Date().getTime()); String Cdate9 = formattedNow.toString();  
    	String MonthStdate="01"+Cdate9.substring(2, 10);
    	formattedNow = DateFormat.format("dd/MM/yyyy", new Date().getTime()); String Cdate = formattedNow.toString();
    	String Days=Cdate.substring(0, 2); String Months=Cdate.substring(3, 5); String Years=Cdate.substring(6, 10); String MonthEnddate="";
    	if(Integer.parseInt(Years)%4>0){
    	String[] monthsdays={"0","31","28","31","30","31","30","31","31","30","31","30","31"};
    	MonthEnddate=monthsdays[Integer.parseInt(Months)]+Cdate.substring(2, 10); }
    	else{
    	String[] monthsdays={"0","31","29","31","30","31","30","31","31","30","31","30","31"};
    	MonthEnddate=monthsdays[Integer.parseInt(Months)]+Cdate.substring(2, 10); }	
    	String[] Edate = {MonthStdate,MonthEnddate};
		return Edate;} 
    /**
     * Opens a dialog for the FUP-update date range, with both dates preset to today in dd/MM/yyyy.
     * It first resets X.SecPro, X.TDV and X.T_FUP. Show passes the two dates, today's date and the
     * code to SHOwj; Cancel does nothing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) public void ShowInfo(String ACode){
    X.SecPro ="Y";	X.TDV.clear();	X.T_FUP=0;
    View dialogView = getLayoutInflater().inflate(R.layout.dialog_nb_update, null);
    EditText FD= (EditText) dialogView.findViewById(R.id.et_fromdate); EditText TD= (EditText) dialogView.findViewById(R.id.et_todate);
    CharSequence formattedNow = DateFormat.format("dd/MM/yyyy", new Date().getTime()); final String Cdate9 = formattedNow.toString();
	FD.setText(Cdate9); TD.setText(Cdate9);
	X.SetAndShowDate(this, FD); X.SetAndShowDate(this, TD);
	AlertDialog.Builder alert = new AlertDialog.Builder(this); alert.setTitle("FUP Updation Date Range"); alert.setView(dialogView); alert.setCancelable(false);
	alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {} });	
	alert.setPositiveButton("Show", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {
	SHOwj(FD.getText().toString(),TD.getText().toString(),Cdate9,ACode);	}});
	AlertDialog dialog = alert.create(); dialog.show(); }
	
	/**
	 * Cancels any earlier report task before starting a new one. It clears the shared cancel flag
	 * because doInBackground returns "" at once while that flag is set.
	 */
	public void SHOwj(String StartD,String EndD,String Cdate9,String ACode){
		if (addNewTaskUpdate2 != null) {
			addNewTaskUpdate2.cancel(true); }
		isTaskCancelled = false;
		addNewTaskUpdate2 = new AddNewTaskUpdate(ABC_Agent_Online.this,StartD,EndD,Cdate9,ACode); 
		addNewTaskUpdate2.execute(); }
	
	/**
	 * Background FUP-log report. ShowFUPs fills X.FUPLOG, HTML_New turns it into newPDF rows and
	 * totals, and PdfPages writes a PDF whose file name comes back as the result. onPostExecute
	 * then opens PDFViewers, or shows a message for the "Data not found......" result or for an
	 * empty file name.
	 */
	private class AddNewTaskUpdate extends AsyncTask<String, Integer, String> {
		String MSC=null; String StartD="" ; String EndD=""; String ReporsDate=""; String ReporsAgency=""; Context mCon;
		private AddNewTaskUpdate(Context Con, String xStartD,String xEndD,String Cdate9,String ACode) 
		{ mCon=Con; StartD=xStartD; EndD=xEndD; ReporsDate=Cdate9; ReporsAgency=ACode; }
		/**
		 * isTaskCancelled here reads the outer screen's field, because this inner class declares
		 * no field of that name. cancelTask sets the same outer flag.
		 */
		@Override protected String doInBackground(String... url) { if (isTaskCancelled()) return "";
		X.FUPLOG.clear();
		ShowFUPs(StartD,EndD);
		// This exact text is also the marker that onPostExecute compares against, so the two
		// strings must stay identical.
		if(X.FUPLOG.size()<1){ MSC="Data not found......"; return MSC;}
		// Index 0 holds the premium total and index 1 the commission total. Both are rounded to
		// whole numbers, so 1234.5 becomes 1235.
		Double[] PreComm = HTML_New(); int Perm= (int) Math.round(PreComm[0]);  int Comm= (int) Math.round(PreComm[1]);
		// Ten x positions and ten column indices for the ten header texts. They must line up with
		// the ten cells HTML_New puts in each newPDF row.
		int[] DataAgln={15,45,100,320,390,450,510,570,630,700};
		int[] DataIndex={0,1,2,3,4,5,6,7,8,9};
		String[] HeaderText={"S.No.","Policy No.","Name","D.O.C.","Plan/Term/PPT","Last FUP","Current FUP","Premium","Commission","Update On",};
		MSC = PdfPages.createPdfPolicyReportsNew(mCon,Perm,Comm,"FUP LOG",ReporsDate,ReporsAgency,newPDF,HeaderText,DataIndex,DataAgln,"ABC_Agent_Online"); 
		return MSC; }
		@Override protected void onPostExecute(String paramString) { super.onPostExecute(paramString);
		if (myPd_ring.isShowing()) { myPd_ring.dismiss(); }
		// The "Data not found......" marker from doInBackground. Any other result is taken as the
		// PDF file name and stored in X.FileName.
		if(paramString.equals("Data not found......")){ Common.massege("Data not found......",mCon); }
		else { X.FileName=paramString;
			   if (X.FileName.equals("")) { Common.massege("Please , Click Reports Button First !!",mCon); }
			   else { Intent i = new Intent(mCon, PDFViewers.class); mCon.startActivity(i); }  }}
		@Override protected void onCancelled() { 
		if (myPd_ring.isShowing()) 	{ myPd_ring.dismiss(); } super.onCancelled();  cancel(true); }
		public void cancelTask() { isTaskCancelled = true; }
		private boolean isTaskCancelled() { return isTaskCancelled; }
		@Override protected void onPreExecute() { 		super.onPreExecute();
		myPd_ring = new ProgressDialog(ABC_Agent_Online.this); myPd_ring.setMessage("Please Wait....");
		myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER); myPd_ring.show();	}
		@Override protected void onProgressUpdate(Integer... progress) { } }

	private boolean isTaskCancelled = false;
	/**
	 * Builds FUP-change rows from two snapshots written as "pol|fup|pol|fup|", the format
	 * ShowReports stores in X.xOldFUP. Even pieces are policies, odd pieces dates, and empty
	 * pieces are dropped. For each policy in the new snapshot that is also in the old one with a
	 * different date, every matching NewPolMaster row adds an 11-field entry to X.FUPLOG holding
	 * the old and new FUP.
	 */
	public void Yess(String FileOldFUP_Data,String FileNewFUP_Data,String Cdate9) 
	{
	// An 8-character date is taken as ddMMyyyy and given slashes: "05032024" becomes "05/03/2024".
	// Dates of any other length are used unchanged.
	if(Cdate9.length()==8){ String day_val=Cdate9.substring(0, 2); String month=Cdate9.substring(2, 4); String year=Cdate9.substring(4, 8); Cdate9=day_val+"/"+month+"/"+year; }
    Log.d("KKKKKK", FileOldFUP_Data); Log.d("KKKKKK", FileNewFUP_Data);
    
    ArrayList<String> NEW_FUP_POL = new ArrayList<String>();
    ArrayList<String> NEW_FUP_DATE = new ArrayList<String>();
	String[] MV=FileNewFUP_Data.split("[|]", -1);	
	for (int i = 0; i < MV.length; i++) {
	// Policies and dates are paired by position afterwards. If a date piece is empty it is dropped
	// and every later date moves up one place; if dates run out, get(ii) at the pairing step
	// throws.
	if(i % 2==0){if(!MV[i].equals("")){NEW_FUP_POL.add(MV[i]);}}
	else{if(!MV[i].equals("")){NEW_FUP_DATE.add(MV[i]);}} }

	ArrayList<String> OLD_FUP_POL = new ArrayList<String>();
	ArrayList<String> OLD_FUP_DATE = new ArrayList<String>();
	String[] MV2=FileOldFUP_Data.split("[|]", -1);	
	for (int i = 0; i < MV2.length; i++) {
	if(i % 2==0){if(!MV2[i].equals("")){OLD_FUP_POL.add(MV2[i]);}}
	else{if(!MV2[i].equals("")){OLD_FUP_DATE.add(MV2[i]);}} }
	
	SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 	
	Cursor c = null ;
	for(int ii=0; ii<NEW_FUP_POL.size();ii++){ 	
	String PolNo=NEW_FUP_POL.get(ii);    String FUPD=NEW_FUP_DATE.get(ii);    	
	// indexOf finds only the first occurrence, so if a policy is listed twice in the old snapshot,
	// only its first date is compared.
	int OFP=OLD_FUP_POL.indexOf(PolNo);
	if(OFP>=0){ String xPolNo=OLD_FUP_POL.get(OFP);
				String xFUPD=OLD_FUP_DATE.get(OFP);
				// The one cursor is reused: it is closed before each new query and once more after
				// the loop.
				if(!xFUPD.equals(FUPD)){ if(c!=null){ c.close(); }
				String selectQuery = "SELECT PolNum,CName,DOC,Plan,Term,Prem,Mode,PPT FROM NewPolMaster WHERE PolNum = ?"; 
				c = db.rawQuery(selectQuery, new String[]{xPolNo});  if (c.moveToFirst()) { do {            				
				String PolicyNo = c.getString(0);  String PolicyName = c.getString(1); String PolicyDOC = c.getString(2); 	String PolicyPlan = c.getString(3);  
				String PolicyTerm = c.getString(4);  String PolicyPremium = c.getString(5);  String PolicyMode = c.getString(6);  String PolicyPPT = c.getString(7);
				String PolicyUpdateDate=Cdate9;     String PolicyFUP=xFUPD; String PolicyNewFUP=FUPD;
				// The field order {no, name, old FUP, new FUP, DOC, plan, term, premium, mode,
				// update date, PPT} is the same as in ShowFUPs, and HTML_New reads these positions
				// by index.
				X.FUPLOG.add(new String[]{PolicyNo,PolicyName,PolicyFUP,PolicyNewFUP,PolicyDOC,PolicyPlan,PolicyTerm,PolicyPremium,PolicyMode,PolicyUpdateDate,PolicyPPT}); } 
				while (c.moveToNext()); } } } }	if(c!=null){ c.close(); } db.close();  }
	
	/**
	 * Fills X.FUPLOG with policies whose FUP was updated within the given range and has moved
	 * forward. Both dates are turned from dd/MM/yyyy into yyyyMMdd, and the SQL rebuilds FupUpdate
	 * the same way with SUBSTR, so string comparison follows date order. Example: "05/03/2024"
	 * becomes "20240305". Both inputs must be at least 10 characters long.
	 */
	public void ShowFUPs(String StartD,String EndD){
	String Days=StartD.substring(0, 2); String Months=StartD.substring(3, 5); String Years=StartD.substring(6, 10); 	
	String xStartD=Years+""+Months+""+Days; Days=EndD.substring(0, 2); Months=EndD.substring(3, 5); Years=EndD.substring(6, 10); String xEndD=Years+""+Months+""+Days;	
	int TP=dbMain.TotalPol(xStartD, xEndD);  Log.d("DDDDD",String.valueOf(TP));
	// dbMain.TotalPol checks the same range first. When it reports 0, X.FUPLOG is left as it was.
	if(TP==0){return;}
    SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 	
	String selectQuery = "SELECT PolNum,CName,FupOld,Plan,DOC,Mode,PPT,Agent,Term,Prem,FUP,FupUpdate FROM NewPolMaster WHERE FupUpdate !='' And FupUpdate !='0' And FupUpdate !='00/00/0000' And SUBSTR(FupUpdate,7,4) || '' || SUBSTR(FupUpdate,4,2) || '' || SUBSTR(FupUpdate,1,2)  >= ? and SUBSTR(FupUpdate,7,4) || '' || SUBSTR(FupUpdate,4,2) || '' || SUBSTR(FupUpdate,1,2) <= ?"; 
    Cursor c = db.rawQuery(selectQuery, new String[]{xStartD,xEndD});  if (c.moveToFirst()) { do {            				
    String PolicyNo = c.getString(0);            String PolicyName = c.getString(1); String PolicyFUP = c.getString(2); 	
    String PolicyPlan = c.getString(3);  String PolicyDOC = c.getString(4);  String PolicyMode = c.getString(5); String PolicyPPT = c.getString(6);
    c.getString(7); String PolicyTerm = c.getString(8);  String PolicyPremium = c.getString(9);  
    String PolicyNewFUP = c.getString(10); String PolicyUpdateDate=c.getString(11);
    // PPT falls back to the term when it is empty or longer than two characters. "15" is kept,
    // while "" or "120" is replaced by the term.
    if(PolicyPPT.equals("") || PolicyPPT.length()>2){PolicyPPT=PolicyTerm;}
    // Keeps a row only when the new FUP (column FUP) is later than FupOld. A placeholder old date
    // counts as 0, so any real new date passes.
    if(DateToInt(PolicyNewFUP)>DateToInt(PolicyFUP)){	
    X.FUPLOG.add(new String[]{PolicyNo,PolicyName,PolicyFUP,PolicyNewFUP,PolicyDOC,PolicyPlan,PolicyTerm,PolicyPremium,PolicyMode,PolicyUpdateDate,PolicyPPT}); }  }   
	while (c.moveToNext()); }c.close(); db.close(); }
	/**
	 * Turns dd/MM/yyyy into a number in yyyyMMdd order: "05/03/2024" becomes 20240305. Empty, "0",
	 * "00/00/0000" and anything shorter than 10 characters give 0. The length check runs before
	 * the slashes are removed, and a value with non-digits in those places throws
	 * NumberFormatException.
	 */
	public int DateToInt(String V){ int XX=0; if(V.equals("00/00/0000") || V.equals("0") || V.equals("") || V.length()<10){return XX;}
	V=V.replace("/", ""); Log.d("DDDDDD",V); String C_D = V.substring(0, 2); String C_M = V.substring(2, 4); String C_Y = V.substring(4, 8); 
	XX = Integer.parseInt(C_Y+C_M+C_D); 
	return XX; }
	
	/**
	 * Turns each X.FUPLOG entry into a ten-cell newPDF row and adds up premium and commission.
	 * Entries with nine or fewer fields are skipped. The serial number is the entry's index plus
	 * one, so a skipped entry leaves a gap in the numbering.
	 */
	public Double[] HTML_New() {
    double ToPre=0; double ToCom=0; newPDF.clear();    
    for(int i=0;i<X.FUPLOG.size();i++){
    String[] PN=X.FUPLOG.get(i);	if(PN.length<=9){continue;}        
    String PolicyNo=PN[0];	String PolicyName=PN[1];	String PolicyFUP=PN[2]; String PolicyNewFUP=PN[3];	String PolicyDOC=PN[4];
    String PolicyPlan =PN[5]; String PolicyTerm=PN[6]; String PolicyPremium =PN[7];	String PolicyMode =PN[8];	String PolicyUpdateDate=PN[9]; String PolicyPPT=PN[10];     
    // An empty mode is treated as "Yearly" and an empty premium as "0". No default is given for
    // the term, so an empty term throws at the parseInt below.
    if(PolicyMode.equals("")){PolicyMode="Yearly";} if(PolicyPremium.equals("")){PolicyPremium="0";}
    Log.d("DDDDDD", PolicyNo+"|"+PolicyMode);
    // Commissions.CalculateCommision leaves its results in static fields, which are read right
    // after the call and before the next entry recalculates them.
    Commissions.CalculateCommision(PolicyDOC,PolicyNewFUP,PolicyFUP,PolicyPlan, Integer.parseInt(PolicyPremium), PolicyMode,Integer.parseInt(PolicyTerm));
    	int LTS=0;
	    // If TotalCommission is 0, the first non-zero value in the order sub, third, second,
	    // first, single is used instead. Example: total 0, sub 0, third 0, second 250 gives "250".
	    // If all are 0, the commission is "0".
	    if(Commissions.SubComm !=0){ LTS=Commissions.SubComm; }else
	    if(Commissions.ThirdComm !=0){ LTS=Commissions.ThirdComm; }else
	    if(Commissions.SecondComm !=0){ LTS=Commissions.SecondComm; }else
	    if(Commissions.FirstComm !=0){ LTS=Commissions.FirstComm;  }else
	    if(Commissions.SingleComm !=0){ LTS=Commissions.SingleComm; }
	    String Com=String.valueOf(Commissions.TotalCommission);
	    if(Commissions.TotalCommission==0){Com=String.valueOf(LTS);}
	    ToPre=ToPre+X.S2D(PolicyPremium); ToCom=ToCom+X.S2D(Com);
	    
	    // The plan cell joins plan, term and PPT, for example "814/20/20". The ten cells follow
	    // the order of HeaderText.
	    newPDF.add(new String[]{String.valueOf(i+1),PolicyNo,PolicyName,PolicyDOC,""+PolicyPlan+"/"+PolicyTerm+"/"+PolicyPPT+"",PolicyFUP,PolicyNewFUP,PolicyPremium,Com,PolicyUpdateDate});
     }     
    Double[] generated = new Double[] { (double) ToPre, (double) ToCom};
    return generated; }
	
	/**
	 * Renders "?"-separated records of "|"-separated fields as an HTML table, using the same
	 * commission rule as HTML_New. Input that is empty or has no "?" gives "", so even a single
	 * record needs a "?" after it. Pieces without "|" or with nine or fewer fields are skipped,
	 * and the serial number counts every piece, skipped ones included. Of the two FUPs only the
	 * new one is shown.
	 */
	public String  HTML(String kk) {
    if(kk.equals("")){ return ""; } 
    String xHTML="<html><head></head><body><br><table border='1' style='background-color:#FFFFCC;border-collapse:collapse;border:1px solid #FFCC00;color:#000000;width:100%' cellpadding='3' cellspacing='3'>";
    String nHTML="";
    nHTML=nHTML+"<tr><th  style='width:50;background-color:#FA8072;' >Sr.</font></th><th  style='background-color:#FA8072;' >Policy No.</font></th><th  style='background-color:#FA8072;' >Name</font></th><th  style='background-color:#FA8072;' >DOC</font></th><th  style='background-color:#FA8072;' >Plan/Term</font></th><th  style='background-color:#FA8072;' >FUP</font></th><th  style='background-color:#FA8072;' >Premium</font></th><th  style='background-color:#FA8072;' >Commission</font></th><th  style='background-color:#FA8072;' >Update On</font></th></tr>";
    String ColorCode="#8B0000"; 
    String PolicyNo="";String PolicyName="";String PolicyFUP="";String PolicyNewFUP="";String PolicyDOC="";String PolicyPlan="";		
	String PolicyTerm="";	String PolicyPremium=""; String PolicyMode="";	String PolicyUpdateDate="";
	if(!kk.contains("?")){ return ""; }
	String[] TotalLine=kk.split("[?]", -1);
    for(int i=0;i<TotalLine.length;i++){
    if(!TotalLine[i].contains("|")){ continue; }
    String[] PN=TotalLine[i].split("[|]", -1);	if(PN.length<=9){continue;}
    PolicyNo=PN[0];	PolicyName=PN[1];	PolicyFUP=PN[2];	PolicyNewFUP=PN[3];	PolicyDOC=PN[4];
    PolicyPlan =PN[5];	PolicyTerm=PN[6];	PolicyPremium =PN[7];	PolicyMode =PN[8];	PolicyUpdateDate=PN[9];
     
    Commissions.CalculateCommision(PolicyDOC,PolicyNewFUP,PolicyFUP,PolicyPlan, Integer.parseInt(PolicyPremium), PolicyMode,Integer.parseInt(PolicyTerm));
    int LTS=0;
    if(Commissions.SubComm !=0){ LTS=Commissions.SubComm; }else
    if(Commissions.ThirdComm !=0){ LTS=Commissions.ThirdComm; }else
    if(Commissions.SecondComm !=0){ LTS=Commissions.SecondComm; }else
    if(Commissions.FirstComm !=0){ LTS=Commissions.FirstComm;  }else
    if(Commissions.SingleComm !=0){ LTS=Commissions.SingleComm; }
    String Com=String.valueOf(Commissions.TotalCommission);
    if(Commissions.TotalCommission==0){Com=String.valueOf(LTS);}    
    nHTML=nHTML+"<tr><td  style='width:50' ><font color='"+ColorCode+"'>"+String.valueOf(i+1)+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyNo+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyName+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyDOC+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyPlan+"/"+PolicyTerm+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyNewFUP+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyPremium+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+Com+"</font></td><td  style='width:100' ><font color='"+ColorCode+"'>"+PolicyUpdateDate+"</font></td></tr>"; }
    nHTML=xHTML+nHTML+"</table></body></html>";
    return nHTML; }
	
	/**
	 * Shows a captcha image in a dialog that cannot be cancelled by tapping outside it. Refresh
	 * moves a "…1" step to "…2". OK saves the typed text in X.CaptchaCode and moves "…1" or "…2"
	 * to "…3", for example "AGTFUP1" goes to "AGTFUP3". An OldTye not listed leaves the name empty
	 * and the task still starts with it. classname must be an Activity, because its inflater is
	 * used.
	 */
	public static void Captcha(Bitmap BMP,String OldTye,Context classname){
	 final Dialog dialog =new Dialog(classname); 
 	 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); 
 	 dialog.setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs,null));
 	 dialog.setCancelable(false);
 	 ImageView my_header_image=(ImageView)dialog.findViewById(R.id.img_h);
 	 my_header_image.setImageBitmap(BMP);
 	 my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
 	 Button btn_Can=(Button)dialog.findViewById(R.id.btn_Can); Button btn_OK=(Button) dialog.findViewById(R.id.btn_OK); 
 	 ImageButton btn_refresh=(ImageButton) dialog.findViewById(R.id.btn_refresh);
 	 final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n); 
 	 btn_Can.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {dialog.cancel();}});
 	 btn_refresh.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
         String NM="";
         if(OldTye.equals("AFPW1")){ NM="AFPW2"; }
         if(OldTye.equals("AGTFUP1")){ NM="AGTFUP2"; }
         if(OldTye.equals("CLIA_Agt_Tol_FUP1")){ NM="CLIA_Agt_Tol_FUP2"; }
         ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,NM,"Y"); addNewTaskUpdate.execute();
         dialog.cancel();}});
 	 btn_OK.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
         X.CaptchaCode=txt_n.getText().toString(); 
         String NM="";
         if(OldTye.equals("AFPW1")){ NM="AFPW3"; }
         if(OldTye.equals("AGTFUP1")){ NM="AGTFUP3"; } 
         if(OldTye.equals("AFPW2")){ NM="AFPW3"; }
         if(OldTye.equals("AGTFUP2")){ NM="AGTFUP3";} 
         if(OldTye.equals("CLIA_Agt_Tol_FUP1")){ NM="CLIA_Agt_Tol_FUP3"; }
         ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,NM,"Y"); addNewTaskUpdate.execute();
         dialog.cancel();}});
 	 dialog.show(); }
	/**
	 * Same captcha dialog as Captcha, plus a from/to date range preset from Common.FD and
	 * Common.TD. Only OK writes the edited dates back to Common.FD and Common.TD; refresh starts
	 * its task without saving them.
	 */
	public static void CaptchaWithDate(Bitmap BMP,String OldTye,Context classname){
	 final Dialog dialog =new Dialog(classname); 
 	 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); 
 	 dialog.setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_new_dialogs,null));
 	 dialog.setCancelable(false);
 	 ImageView my_header_image=(ImageView)dialog.findViewById(R.id.img_h);
 	 my_header_image.setImageBitmap(BMP);
 	 my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
 	final EditText FD= (EditText) dialog.findViewById(R.id.et_fromdate); final EditText TD= (EditText) dialog.findViewById(R.id.et_todate);  
 	FD.setText(Common.FD); TD.setText(Common.TD); X.SetAndShowDate(classname, FD); X.SetAndShowDate(classname, TD);
 	 Button btn_Can=(Button)dialog.findViewById(R.id.btn_Can); Button btn_OK=(Button) dialog.findViewById(R.id.btn_OK); 
 	 ImageButton btn_refresh=(ImageButton) dialog.findViewById(R.id.btn_refresh);
 	 final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n); 
 	 btn_Can.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {dialog.cancel();}});
 	 btn_refresh.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
         String NM="";
         if(OldTye.equals("AFPW1")){ NM="AFPW2"; }
         if(OldTye.equals("AGTFUP1")){ NM="AGTFUP2"; }
         if(OldTye.equals("CLIA_Agt_Tol_FUP1")){ NM="CLIA_Agt_Tol_FUP2"; }
         ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,NM,"Y"); addNewTaskUpdate.execute();
         dialog.cancel();}});
 	 btn_OK.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
         X.CaptchaCode=txt_n.getText().toString(); 
         String NM="";
         if(OldTye.equals("AFPW1")){ NM="AFPW3"; }
         if(OldTye.equals("AGTFUP1")){ NM="AGTFUP3"; } 
         if(OldTye.equals("AFPW2")){ NM="AFPW3"; }
         if(OldTye.equals("AGTFUP2")){ NM="AGTFUP3";} 
         if(OldTye.equals("CLIA_Agt_Tol_FUP1")){ NM="CLIA_Agt_Tol_FUP3"; }
         Common.FD= FD.getText().toString(); Common.TD=TD.getText().toString();
         ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,NM,"Y"); addNewTaskUpdate.execute();
         dialog.cancel();}});
 	 dialog.show(); }
		
	/**
	 * Lists the agents who belong to the code in txt_UserName, with pixel widths matching the four
	 * headers. Tapping a row goes through SetAency, which closes this dialog and reloads the list
	 * for that agent.
	 */
	public void AgencySearchParameter(){
	mydialog = new Dialog(this); mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
	mydialog.setCancelable(false); ListView listAgent=(ListView)mydialog.findViewById(R.id.listAgent);
	String[] HeadersList={ "S.No.","Agency Code","Name", "Total Policy"};
	Common.AddHeader(ABC_Agent_Online.this,R.layout.abc_listview_agency_header,listAgent,HeadersList,new int[] {150,300,600,300 });
	SetAgency(listAgent);
	Button btn_close = (Button) mydialog.findViewById(R.id.btn_close); 
	btn_close.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {mydialog.cancel();} });
	mydialog.show(); }
	
	/**
	 * Loads the agents for the current code, numbered from 1 and ordered by name. Only agents with
	 * AGen 'Y' and APass 'Y' or empty are included. Only X.XV "C" and "D" choose a query table.
	 */
	public void SetAgency(ListView listAgent) {
	 ArrayList<NewForAgency> agencyList = new ArrayList<NewForAgency>();
	 int cv = 1;
	 SQLiteDatabase db = dbAll.halper.getWritableDatabase();	
	 String selectQuery = "";
	 if(X.XV.equals("C")){ selectQuery ="SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC"; }
	 if(X.XV.equals("D")){ selectQuery ="SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC"; }
	 Cursor c = db.rawQuery(selectQuery, new String[] {txt_UserName.getText().toString()});
	 if (c.moveToFirst()) { do { NewForAgency agency = new NewForAgency(new String[]{
	 String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2) });
	 agencyList.add(agency); cv++; } while (c.moveToNext()); }  
	 c.close(); db.close();
	 CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(this,R.layout.abc_listview_agency,agencyList,new int[] {150,300,600,300 });
	 listAgent.setAdapter(agencyAdapter); }

		
	/**
	 * Range dialog with two presets: radio1 covers six months back to six months ahead, radio2 six
	 * to thirteen months ahead. The pickers are bound again after each preset because SetDateTimes
	 * takes its start date from the field text at bind time. OK stores the range in Common.FD and
	 * Common.TD and calls StartOnline.
	 */
	public void SearchParameter1(){
	final Dialog dialog =new Dialog(this);
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
	dialog.setCancelable(false);

	final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom); final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);
	final RadioButton radio1 = (RadioButton) dialog.findViewById(R.id.radio1); final RadioButton radio2 = (RadioButton) dialog.findViewById(R.id.radio2); 

	Creates1(txtFrom,txtTo); SetDateTimes(txtFrom,this); SetDateTimes(txtTo,this);

	radio1.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {if(radio1.isChecked()) { Creates1(txtFrom,txtTo); SetDateTimes(txtFrom,ABC_Agent_Online.this); SetDateTimes(txtTo,ABC_Agent_Online.this);} }});

  	radio2.setOnClickListener(new OnClickListener() {
  	public void onClick(View v) {if(radio2.isChecked()) { Creates2(txtFrom,txtTo); SetDateTimes(txtFrom,ABC_Agent_Online.this); SetDateTimes(txtTo,ABC_Agent_Online.this);} }});

  	ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
  	btn_close.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {dialog.cancel();}});

	ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
	btn_ok.setOnClickListener(new OnClickListener() {
	public void onClick(View v) { Common.FD=txtFrom.getText().toString(); Common.TD=txtTo.getText().toString();
	StartOnline(ABC_Agent_Online.this); dialog.cancel();}});

	dialog.show(); }

	/**
	 * Same dialog as SearchParameter1, fixed to the future window from Creates2.
	 */
	public void SearchParameter2(){
	final Dialog dialog =new Dialog(this);
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
	dialog.setCancelable(false);
	final EditText txtFrom = (EditText) dialog.findViewById(R.id.txtFrom);
	final EditText txtTo = (EditText) dialog.findViewById(R.id.txtTo);
	Creates2(txtFrom,txtTo);
	SetDateTimes(txtFrom,this);	SetDateTimes(txtTo,this);
  	ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
  	btn_close.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {dialog.cancel(); }});
	ImageView btn_ok = (ImageView) dialog.findViewById(R.id.btn_ok);
	btn_ok.setOnClickListener(new OnClickListener() {
	public void onClick(View v) { 
	Common.FD=txtFrom.getText().toString(); Common.TD=txtTo.getText().toString();
	StartOnline(ABC_Agent_Online.this); dialog.cancel(); }});
	dialog.show(); }

	/**
	 * Presets the range to today minus and plus six months, for example 15/03/2024 gives
	 * 15/09/2023 to 15/09/2024. Calendar.add clamps the day, so 31/08 minus six months falls on
	 * the last day of February.
	 */
	public void Creates1(EditText etxt_from, EditText etxt_to) {
	Calendar cal2 = Calendar.getInstance(); cal2.add(Calendar.MONTH, -6);
	CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); String FDate = s2.toString();
	Calendar cal1 = Calendar.getInstance(); cal1.add(Calendar.MONTH, 6);
	CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());  String TDate = s1.toString();
	etxt_from.setText(FDate); etxt_to.setText(TDate); }
	
	/**
	 * Presets the range to six to thirteen months ahead, for example 15/03/2024 gives 15/09/2024
	 * to 15/04/2025.
	 */
	public void Creates2(EditText etxt_from, EditText etxt_to) {
	Calendar cal2 = Calendar.getInstance(); cal2.add(Calendar.MONTH, 6);
	CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); String FDate = s2.toString();
	Calendar cal1 = Calendar.getInstance(); cal1.add(Calendar.MONTH, 13);
	CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());  String TDate = s1.toString();
	etxt_from.setText(FDate); etxt_to.setText(TDate); }
	
	/**
	 * Binds a date picker to the field for both tap and long press. The picker starts at the
	 * field's date when the text is neither empty nor "00/00/0000", and at today otherwise. Other
	 * text must be in dd/MM/yyyy form, or parsing throws at bind time. The picker is created once,
	 * so later edits to the text do not move its start date.
	 */
	public static void SetDateTimes(final EditText DOB_Etxt,Context context){ 
	Calendar newCalendar = Calendar.getInstance();
	int Years = newCalendar.get(Calendar.YEAR);  int Months = newCalendar.get(Calendar.MONTH);	int Days = newCalendar.get(Calendar.DAY_OF_MONTH);
	if(!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000")){
	// Calendar months count from zero, so "05/03/2024" opens the picker at day 5, month 2, year
	// 2024.
	Days=Integer.parseInt(DOB_Etxt.getText().toString().substring(0, 2));Months=Integer.parseInt(DOB_Etxt.getText().toString().substring(3, 5))-1; Years=Integer.parseInt(DOB_Etxt.getText().toString().substring(6, 10)); } 
	final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	Calendar newDate = Calendar.getInstance();	newDate.set(year, monthOfYear, dayOfMonth);
	DOB_Etxt.setText(dateFormatter.format(newDate.getTime())); 
	}},Years, Months,Days);
	DOB_Etxt.setOnClickListener(new OnClickListener() { 
	public void onClick(View v) {fromDatePickerDialog.show();  }});
	DOB_Etxt.setOnLongClickListener(new OnLongClickListener() { 
	public boolean onLongClick(View arg0) {	
	fromDatePickerDialog.show();
	return true;	}}); }
		
	/**
	 * Starts the ABC_Ask_All step of type ONLINE for the code in txt_UserName. The password comes
	 * from the saved credentials, not from the password field. A new HTTP client is built on every
	 * call and kept in client for the captcha steps that follow.
	 */
	public static  void StartOnline(Context CV){
	  countpol=0; Tcountpol=0;
	  String PoID =txt_UserName.getText().toString();    				 			
	  String PoPass =Common.AddPassCLIADO(PoID,dbAll);  			
      // Same credential rule as the TextWatcher: the CLIA/DO store unless X.XV is "A", then the
      // agency store.
      if(X.XV.equals("A")){ PoPass =Common.AddPass(PoID,dbMain); }
    
    if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", CV);  }
    else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", CV);   }
		else {
		X.A_C=PoID;
		X.A_P=PoPass; 
	    HttpParams params = new BasicHttpParams();
		// Pool limits: up to 200 connections in total and 50 per route.
		ConnManagerParams.setMaxTotalConnections(params, 200);
		ConnPerRoute cpr = new ConnPerRoute() {
		public int getMaxForRoute(HttpRoute httpRoute) { return 50;}};
		ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
		HttpProtocolParams.setUseExpectContinue(params, true);
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setSocketBufferSize(params, 8192);
		SchemeRegistry schReg = new SchemeRegistry();
		// Port 80 for plain http and 443 for https.
		schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(),80));
		schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(),443));
		ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params,schReg);
		client = new DefaultHttpClient(conMgr, params);
		// Both timeouts are in milliseconds, so connecting and each socket read wait at most 30
		// seconds.
		client.getParams().setParameter("http.connection.timeout",30000); client.getParams().setParameter("http.socket.timeout",30000);	    	  
	    // Only one ABC_Ask_All task is kept at a time: the previous one is cancelled before it is
	    // replaced.
	    if (addNewTaskUpdate != null) {
		addNewTaskUpdate.cancel(true); }
		addNewTaskUpdate = new ABC_Ask_All(CV,ONLINE,PoID,PoPass,"","","",client);
		addNewTaskUpdate.execute();	
	  }
	 } 
		
	public static  void ShowMSG(String RetVal,Context xMCT){
	Common.ShowStatus(RetVal, xMCT,(Activity) xMCT);
	// the status/loan dialog below is switched off
	boolean OKK=true;
	if(OKK){return;}
	final Dialog dialog =new Dialog(xMCT); 
	final Context xMC=xMCT;
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan,null));
	dialog.setCancelable(false);	
	final EditText txtPolicy = (EditText) dialog.findViewById(R.id.txtPolicy); 
	final EditText txtYear = (EditText) dialog.findViewById(R.id.txtYear); 
	
	final Button btnStaus = (Button) dialog.findViewById(R.id.btnStaus);
	final Button btnLoan = (Button) dialog.findViewById(R.id.btnLoan);
	final Button btnClaim =(Button) dialog.findViewById(R.id.btnClaim);	
	final Button btnStatement =(Button) dialog.findViewById(R.id.btnStatement); 	
	final Button btnBack =(Button) dialog.findViewById(R.id.btnBack); 
	
	txtPolicy.setText(RetVal); 
	ABC_Class_For_All.SO( txtYear,xMCT,R.array.statement_arrays);
	
	btnStaus.setOnClickListener(new OnClickListener() {public void onClick(View v) {
	String PoID = txt_UserName.getText().toString();    
	String PoPass=txt_Password.getText().toString();
	if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", xMC);  }
	else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", xMC);   }
	else {
	X.A_C=PoID; X.A_P=PoPass;
	X.POL=txtPolicy.getText().toString(); X.YR=txtYear.getText().toString().substring(0, 4);
	ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMC,"AGT_S","Y"); addNewTaskUpdate.execute();	
	dialog.dismiss();
	}}});
	
	btnLoan.setOnClickListener(new OnClickListener() {public void onClick(View v) {
	String PoID = txt_UserName.getText().toString();    
	String PoPass=txt_Password.getText().toString();
	if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", xMC);  }
	else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", xMC);   }
	else {
	X.A_C=PoID; X.A_P=PoPass;
	X.POL=txtPolicy.getText().toString(); X.YR=txtYear.getText().toString().substring(0, 4);
	ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMC,"AGT_L","Y"); addNewTaskUpdate.execute();
	dialog.dismiss();
	}}});
	
	btnClaim.setOnClickListener(new OnClickListener() {public void onClick(View v) {
	String PoID = txt_UserName.getText().toString();    
	String PoPass=txt_Password.getText().toString();
	if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", xMC);  }
	else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", xMC);   }
	else {
	X.A_C=PoID; X.A_P=PoPass;
	X.POL=txtPolicy.getText().toString(); X.YR=txtYear.getText().toString().substring(0, 4);
	ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMC,"AGT_C","Y"); addNewTaskUpdate.execute();
	dialog.dismiss();
	}}});
	
	btnStatement.setOnClickListener(new OnClickListener() {public void onClick(View v) {
	String PoID = txt_UserName.getText().toString();    
	String PoPass=txt_Password.getText().toString();
	if(PoID.equals("") || PoID.equals("Demo")){  Common.massege("Portal ID Not Valid", xMC);  }
	else if(PoPass.equals("")){  Common.massege("Portal Password Not Valid", xMC);   }
	else {
	X.A_C=PoID; X.A_P=PoPass;
	X.POL=txtPolicy.getText().toString(); X.YR=txtYear.getText().toString().substring(0, 4);
	ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMC,"AGT_ST","Y"); addNewTaskUpdate.execute();
	dialog.dismiss();
	} }});
	
	btnBack.setOnClickListener(new OnClickListener() {public void onClick(View v) {
	dialog.dismiss();}});
	
	dialog.show(); }
	 
	public static void WeBAdd(String HTML,Context context){
	}
	/**
	 * Called when an agency row is tapped. It closes the picker, remembers the code in Common.MyAG
	 * and reloads the list; the name argument is not used.
	 */
	public static void SetAency(String AgCode,String AgName,Context context){
	mydialog.cancel(); Common.MyAG=AgCode; ShowReports(AgCode,context); 
	 }
	
	/**
	 * Moves each of four views to its "55" form. A view already in that form, or any other view,
	 * is left as is. The list is then reloaded with an empty code, for which ShowReports puts
	 * Common.MyAG in the CL_Ag_/DO_Ag_ views.
	 */
	public static void ConuntFUPS(Context xMTS){
	if(X.XD.equals("DO_Ag_FupPol")){ X.XD="DO_Ag_FupPol55"; }
	if(X.XD.equals("CL_Ag_FupPol")){ X.XD="CL_Ag_FupPol55"; }
	if(X.XD.equals("CL_FupPol")){ X.XD="CL_FupPol55"; }
	if(X.XD.equals("AG_FupPol")){ X.XD="AG_FupPol55"; }
	ShowReports("",xMTS); }
	
	/**
	 * Counts rows whose name cell (Val3) is exactly empty and shows, for example, "Total Without
	 * Name : 3 / 120". A name cell already wrapped in font markup, as CNSC writes it, is not empty
	 * even when no name is inside.
	 */
	public static void ConuntFULL(){ 
	int CPWN=0;
	ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
	for (int i = 0; i < itemList.size(); i++) { ABC_ListView_Temp_Items item = itemList.get(i);
	if(item.getVal3().equals("")){ CPWN=CPWN+1; } }
	txt_Massege.setText("Total Without Name : "+String.valueOf(CPWN)+" / "+String.valueOf(itemList.size()));
	}
		
	
	/**
	 * Kept so that CAP_IMG2 can swap the picture in the open captcha dialog when a refresh returns
	 * a new image.
	 */
	static ImageView xImageView;
	/**
	 * Captcha step for the ABC_Ask_All flows. The entry is forced to upper case. Each family name
	 * (AFP, AFPW, CFP, CAFP, DAFP) at stage 1, 2 or 3 maps to stage 2 on refresh and to stage 3 on
	 * OK, for example "CFP1" gives "CFP2" or "CFP3". Refresh keeps the dialog open for the new
	 * image; OK saves the text in Common.CC and closes it. Both reuse client from StartOnline.
	 */
	public static void CAP_IMG(Bitmap mybit,final Context cls,final String xRT,final String xPC ) {
    final Dialog dialog = new Dialog(cls); dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); dialog.setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null)); dialog.setCancelable(false);
    final TextView msg_content=(TextView)dialog.findViewById(R.id.txt_captcha); msg_content.setFilters(new InputFilter[] {  new InputFilter.AllCaps() });
    xImageView=(ImageView)dialog.findViewById(R.id.image_captcha); xImageView.setImageBitmap(mybit); 
    ImageButton btn_refresh=(ImageButton) dialog.findViewById(R.id.btn_refresh); Button btn_Cancel=(Button) dialog.findViewById(R.id.btn_close); final Button btn_Ok=(Button) dialog.findViewById(R.id.btn_go);	
    btn_refresh.setOnClickListener(new OnClickListener() {public void onClick(View v) {Common.HideKeyBord(cls); String captchaType="";
    if(xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")){ captchaType="AFP2"; }
    if(xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){ captchaType="AFPW2"; }
    if(xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){ captchaType="CFP2"; }
    if(xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")){ captchaType="CAFP2"; }
    if(xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")){ captchaType="DAFP2"; }
    if (addNewTaskUpdate != null) { addNewTaskUpdate.cancel(true); }
 	addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client); addNewTaskUpdate.execute();}});
    btn_Cancel.setOnClickListener(new OnClickListener() { 
    public void onClick(View v) {dialog.dismiss();} });
    btn_Ok.setOnClickListener(new OnClickListener() {public void onClick(View v) {Common.HideKeyBord(cls); Common.CC=msg_content.getText().toString(); 
    String captchaType="";
    if(xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")){ captchaType="AFP3"; }
    if(xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){ captchaType="AFPW3"; }
    if(xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){ captchaType="CFP3"; } 
    if(xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")){ captchaType="CAFP3"; } 
    if(xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")){ captchaType="DAFP3"; } 
    if (addNewTaskUpdate != null) {addNewTaskUpdate.cancel(true); }
	addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
	addNewTaskUpdate.execute(); dialog.dismiss();}});
    dialog.show();}
     
    /**
     * Valid only after CAP_IMG has created the dialog; before that xImageView is null.
     */
    public static void CAP_IMG2(Bitmap mybit) {xImageView.setImageBitmap(mybit); }
    
	/**
	 * Shows the choices in blue in a list dialog. A tap writes the choice into ET, which also
	 * fires the password refill, reloads the rows for it and, on the total-policy page, updates
	 * the without-name count.
	 */
	public void ShoListView(Context context,final TextView ET,final ArrayList<String> choiceList ){ 	
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);		
    View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
	ListView lv  = (ListView) convertView.findViewById(R.id.listView1);			    	    	
	alertDialog.setView(convertView);		
	final AlertDialog alert = alertDialog.create();		
	alertDialog.setCancelable(false);										
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1,choiceList);
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context, R.layout.list_black_text, R.id.list_content, choiceList) {public View getView(int position, View convertView, ViewGroup parent) { 
	View view = super.getView(position, convertView, parent);TextView textView=(TextView) view.findViewById(R.id.list_content); textView.setTextColor(Color.BLUE);                 
			                return view; } };		
	lv.setAdapter(adapter2);	
	lv.setOnItemClickListener(	new AdapterView.OnItemClickListener() { 			
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) { 	
	ET.setText(choiceList.get(position)); ShowReports(ET.getText().toString(),ABC_Agent_Online.this); if(X.OnlinePage.equals("TP")){ NoNamePol(ET.getText().toString()); }
	alert.cancel();}});	    		
	alert.show();}
	
			
	/**
	 * Counts this agent's policies whose DOC, rewritten as yyyyMMdd, lies between 19501212 and
	 * 20501212. It collects the numbers and plans of those whose name is "" or a single space. The
	 * fixed-width yyyyMMdd form makes string comparison follow date order. The result line reads,
	 * for example, "Total Policy :120  Without Name :3".
	 */
	public static void NoNamePol(String xPC){
	X.NO_Name.clear();	X.NO_Name_Plan.clear();
	int NoName=0; int TotalPol=0;
    SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 	
	String selectQuery = "SELECT PolNum,CName,Plan FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC"; 
   	Cursor c = db.rawQuery(selectQuery, new String[]{xPC,"19501212","20501212"});  if (c.moveToFirst()) { do {TotalPol++;
   	if(c.getString(1).equals("") || c.getString(1).equals(" ")){ X.NO_Name.add(c.getString(0)); X.NO_Name_Plan.add(c.getString(2)); NoName++; }
   	}  while (c.moveToNext()); } c.close(); db.close();
   	txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='blue'>Total Policy :"+String.valueOf(TotalPol)+"  </font><font  size='10' color='red'> Without Name :"+String.valueOf(NoName)+"</font>")); }
	
	/**
	 * Lists this agent's policies whose Fax column equals xDate, sorted by name. InsrtAFP2 writes
	 * today's date into Fax when it marks a FUP as new, so xDate must use the same format as
	 * X.MToday. With no match only a message is shown; otherwise dd opens the list.
	 */
	public static void NewFUP(String xPC,String xDate){
   	X.NO_Name.clear();	X.NO_Name_Plan.clear();
   	ArrayList<String> choiceList = new ArrayList<String>();
   	int TotalPol=0;
    SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
	String selectQuery ="SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =? ORDER BY CName ASC"; 
   	Cursor c = db.rawQuery(selectQuery, new String[]{xPC,xDate});  if (c.moveToFirst()) { do {TotalPol++;
   	choiceList.add(c.getString(0)+"  "+c.getString(2)+"  "+c.getString(1));
   	}  while (c.moveToNext()); } c.close(); db.close();
   	if(TotalPol<1){Common.massege("Record Not Found....", xNTC); }
   	else{ dd(choiceList,TotalPol); }}
	
	/**
	 * Shows the "policy  FUP  name" lines in red, titled with the count. Tapping any line just
	 * closes the dialog.
	 */
	public static void dd(ArrayList<String> choiceList,int TotalPol){ 	
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);		
    View convertView = xNTC.getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
	ListView lv  = (ListView) convertView.findViewById(R.id.listView1);			    	    	
	alertDialog.setView(convertView);		
	final AlertDialog alert = alertDialog.create();		
	alert.setTitle("New FUP Policy :" + String.valueOf(TotalPol));									
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(xNTC,android.R.layout.simple_list_item_1,choiceList);
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC, R.layout.list_black_text, R.id.list_content, choiceList) {public View getView(int position, View convertView, ViewGroup parent) { 
	View view = super.getView(position, convertView, parent);TextView textView=(TextView) view.findViewById(R.id.list_content); textView.setTextColor(Color.RED);                 
			                return view; } };		
	lv.setAdapter(adapter2);	
	lv.setOnItemClickListener(	new AdapterView.OnItemClickListener() { 			
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) { 	
	alert.cancel();}});	    		
	alert.show();}
	
	/**
	 * Main list loader for one code. It clears the shared FUP lists and then, for each policy row,
	 * fills X.FUP_Update_List, X.FUPD, X.TempFUPFULLDetais, X.TempPol and the "pol|fup|" string
	 * X.xOldFUP. It builds a new adapter on listView and sets Common.Trs to the row count. In the
	 * CL_Ag_ and DO_Ag_ views the code argument is replaced by Common.MyAG.
	 */
	public static void ShowReports(String xPC,Context xMCT){ 
	X.xOldFUP=""; X.FUPD.clear();
	X.FUP_Update_List.clear(); X.TempFUPFULLDetais.clear(); X.TempPol.clear();
	if(X.XD.equals("CL_Ag_TotPol") || X.XD.equals("CL_Ag_FupPol") || X.XD.equals("CL_Ag_FuName") || X.XD.equals("DO_Ag_TotPol") || X.XD.equals("DO_Ag_FupPol") || X.XD.equals("DO_Ag_FuName") || X.XD.equals("CL_Ag_FupPol55") || X.XD.equals("DO_Ag_FupPol55") ) { xPC=Common.MyAG; }
    itemList = new ArrayList<ABC_ListView_Temp_Items>(); newPDF.clear(); int cv = 1; 
    SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
    String selectQuery ="SELECT PolNum,CName,FUP,Plan,DOC,Mode,DOB,Agent,Term,Prem,PPT FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC"; 
    if(X.OnlinePage.equals("BD")){
    // On the birthday page, rows with DOB '', ' ' or '00/00/0000' are left out.
    selectQuery ="SELECT PolNum,CName,FUP,Plan,DOC,Mode,DOB,Agent,Term,Prem,PPT FROM NewPolMaster WHERE Agent = ? and NOT DOB ='' and NOT DOB = '00/00/0000' and NOT DOB = ' ' and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC"; }
    String[] QryData={xPC,"19501212","20501212"}; String V1="";String V2="";String V3="";String V4="";String V5="";String V6="";String V7="";String V8="";String V9="";String V10="";String V11="";
    Cursor c = db.rawQuery(selectQuery, QryData);  if (c.moveToFirst()) { do {  
    // The current FUP is written twice, in both the old and new slots, in the order pol, name,
    // FUP, FUP, DOC, plan, term, premium, mode.
    X.FUP_Update_List.add(c.getString(0)+"|"+c.getString(1)+"|"+c.getString(2)+"|"+c.getString(2)+"|"+c.getString(4)+"|"+c.getString(3)+"|"+c.getString(8)+"|"+c.getString(9)+"|"+c.getString(5));
    // Both queries select eleven columns, so V1 to V11 are set afresh for every row and the checks
    // for twelve or more columns never pass.
    int columnCount=c.getColumnCount(); if(columnCount>=1){ V1=c.getString(0); }if(columnCount>=2){ V2=c.getString(1); }if(columnCount>=3){ V3=c.getString(2); }
    if(columnCount>=4){ V4=c.getString(3); }if(columnCount>=5){ V5=c.getString(4); }if(columnCount>=6){ V6=c.getString(5); }
    if(columnCount>=7){ V7=c.getString(6); }if(columnCount>=8){ V8=c.getString(7); }if(columnCount>=9){ V9=c.getString(8); }
    if(columnCount>=10){ V10=c.getString(9); }if(columnCount>=11){ V11=c.getString(10); }if(columnCount>=12){ c.getString(11); }
    if(columnCount>=13){ c.getString(12); }if(columnCount>=14){ c.getString(13); }if(columnCount>=15){ c.getString(14); }
    if(columnCount>=16){ c.getString(15); }
    X.FUPD.add(new String[]{V1,V3}); X.xOldFUP=X.xOldFUP+V1+"|"+V3+"|";
    X.TempFUPFULLDetais.add(new String[]{V1,V2,V3,V4,V5,V6,V11,V8,V9,V10});X.TempPol.add(V1);
    // Cell order serial, policy, name, FUP, plan, DOC, mode, DOB, agent matches the nine headers
    // set up in onCreate.
    item = new ABC_ListView_Temp_Items(new String[]{ String.valueOf(cv),V1,V2, V3,V4, V5,V6,V7,V8});  	  
		itemList.add(item); cv++; }  while (c.moveToNext()); } c.close(); db.close();
    X.OnlineServicePage="ABC_Agent_Online";Log.d("LLLL",X.xOldFUP); 
    dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT,xNTC,R.layout.abc_listview_all_online,itemList,new int[] {150,300,600,400,300,250,300,300,250 });
    listView.setAdapter(dataAdapter); 
    Common.Trs=itemList.size();
    // Longer than 15 characters means at least one real "pol|fup|" pair. The snapshot is stored
    // under ddMMyyyy + "O" + code, for example "05032024O1234". It is written only when no value
    // exists yet, so the first load of the day stays as the baseline.
    if(X.xOldFUP.length()>15){
    	CharSequence s9 = DateFormat.format("ddMMyyyy", new Date().getTime());
    	String FileName=s9.toString()+"O"+xPC; Log.d("File Name", FileName);
		if(X.GetShardPreferenceVal(xMCT, "PerfectFiles", FileName, "0000").equals("0000")){
		X.SetShardPreferenceVal(xMCT, "PerfectFiles", FileName, X.xOldFUP); } }
	}
	
	/**
	 * Opens a full edit form for the policy in the tapped row. Coded columns (relation,
	 * occupation, education, duties, gender, religion, marital) are shown as text through the
	 * Values_Convert …NTV methods. If the policy is not found, every field starts empty. Date
	 * fields must hold dd/MM/yyyy, "", or "00/00/0000", because SetDateTimes parses them when the
	 * form is built.
	 */
	public static void ShowUpdate(int position,final Context context){
	String xPolNum="";String xCName="";String xDOC="";String xDOM="";String xFUP="";String xPlan="";String xSA="";String xTerm="";String xPPT="";
	String xMode="";String xPrem="";String xNom="";String xNomRel="";String xAdd1="";String xAdd2="";String xAdd3="";
	String xPIN="";String xMob="";String xTel="";String xMail="";String xFax="";String xOcc="";String xEdu="";String xDeg="";
	String xGen="";String xHgt="";String xWgt="";String xRelg="";String xMrg="";String xMrgDat="";String xDOB="";
	String PolicyNo=MyCustomAdapterAllOnlinesNew.ItmesList.get(position).getVal2();
	String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?"; 
    SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
    Cursor c = db.rawQuery(selectQuery, new String[]{PolicyNo});  if (c.moveToFirst()) { do { 
    xPolNum=c.getString(0);xCName=c.getString(1);xDOC=c.getString(2);xDOM=c.getString(3);xFUP=c.getString(4);xPlan=c.getString(5);xSA=c.getString(6);xTerm=c.getString(7);xPPT=c.getString(8);
    xMode=c.getString(9);xPrem=c.getString(10);xNom=c.getString(11);xNomRel=Values_Convert.RelationNTV(c.getString(12));
    xAdd1=c.getString(13);xAdd2=c.getString(14);xAdd3=c.getString(15);xPIN=c.getString(16);xMob=c.getString(17);xTel=c.getString(18);
    xMail=c.getString(19);xFax=c.getString(20);xOcc=Values_Convert.OccupationNTV(c.getString(21));xEdu=Values_Convert.EducationNTV(c.getString(22));
    xDeg=Values_Convert.NatureOfDutiesNTV(c.getString(23));xGen=Values_Convert.GenderNTV(c.getString(24));
    xHgt=c.getString(25);xWgt=c.getString(26);xRelg=Values_Convert.ReligionNTV(c.getString(27));xMrg=Values_Convert.MaritalNTV(c.getString(28));xMrgDat=c.getString(29);xDOB=c.getString(30);
	}  while (c.moveToNext()); } c.close(); db.close();
    final Dialog dialog = new Dialog(context); dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null)); dialog.setCancelable(false);
	final EditText etxt_Policy = (EditText) dialog.findViewById(R.id.etxt_Policy); etxt_Policy.setText(xPolNum); final EditText etxt_name = (EditText) dialog.findViewById(R.id.etxt_name); etxt_name.setText(xCName);
	final EditText etxt_DOC = (EditText) dialog.findViewById(R.id.etxt_DOC); etxt_DOC.setText(xDOC); final EditText etxt_DOM = (EditText) dialog.findViewById(R.id.etxt_DOM); etxt_DOM.setText(xDOM); 
	final EditText etxt_FUP = (EditText) dialog.findViewById(R.id.etxt_FUP); etxt_FUP.setText(xFUP); final EditText etxt_Plan = (EditText) dialog.findViewById(R.id.etxt_Plan); etxt_Plan.setText(xPlan);
	final EditText etxt_SA = (EditText) dialog.findViewById(R.id.etxt_SA); etxt_SA.setText(xSA); final EditText etxt_Term = (EditText) dialog.findViewById(R.id.etxt_Term); etxt_Term.setText(xTerm);
	final EditText etxt_PPT = (EditText) dialog.findViewById(R.id.etxt_PPT); etxt_PPT.setText(xPPT); final EditText etxt_Mode = (EditText) dialog.findViewById(R.id.etxt_Mode); etxt_Mode.setText(xMode);
	final EditText etxt_Prem = (EditText) dialog.findViewById(R.id.etxt_Prem); etxt_Prem.setText(xPrem); final EditText etxt_Nom = (EditText) dialog.findViewById(R.id.etxt_Nom); etxt_Nom.setText(xNom);
	final EditText etxt_NomRel = (EditText) dialog.findViewById(R.id.etxt_NomRel); etxt_NomRel.setText(xNomRel); final EditText etxt_Add1 = (EditText) dialog.findViewById(R.id.etxt_Add1); etxt_Add1.setText(xAdd1);
	final EditText etxt_Add2 = (EditText) dialog.findViewById(R.id.etxt_Add2); etxt_Add2.setText(xAdd2); final EditText etxt_Add3 = (EditText) dialog.findViewById(R.id.etxt_Add3); etxt_Add3.setText(xAdd3);
	final EditText etxt_PIN = (EditText) dialog.findViewById(R.id.etxt_PIN); etxt_PIN.setText(xPIN); final EditText etxt_MOB = (EditText) dialog.findViewById(R.id.etxt_MOB); etxt_MOB.setText(xMob);
	final EditText etxt_Tel = (EditText) dialog.findViewById(R.id.etxt_Tel); etxt_Tel.setText(xTel); final EditText etxt_Mail = (EditText) dialog.findViewById(R.id.etxt_Mail); etxt_Mail.setText(xMail);
	final EditText etxt_Fax = (EditText) dialog.findViewById(R.id.etxt_Fax); etxt_Fax.setText(xFax); final EditText etxt_Occ = (EditText) dialog.findViewById(R.id.etxt_Occ); etxt_Occ.setText(xOcc);
	final EditText etxt_Edu = (EditText) dialog.findViewById(R.id.etxt_Edu); etxt_Edu.setText(xEdu); final EditText etxt_Deg = (EditText) dialog.findViewById(R.id.etxt_Deg); etxt_Deg.setText(xDeg);
	final EditText etxt_Gen = (EditText) dialog.findViewById(R.id.etxt_Gen); etxt_Gen.setText(xGen); final EditText etxt_Hgt = (EditText) dialog.findViewById(R.id.etxt_Hgt); etxt_Hgt.setText(xHgt);
	final EditText etxt_Wgt = (EditText) dialog.findViewById(R.id.etxt_Wgt); etxt_Wgt.setText(xWgt); final EditText etxt_Relg = (EditText) dialog.findViewById(R.id.etxt_Relg); etxt_Relg.setText(xRelg);
	final EditText etxt_Mrg = (EditText) dialog.findViewById(R.id.etxt_Mrg); etxt_Mrg.setText(xMrg); final EditText etxt_MrgDat = (EditText) dialog.findViewById(R.id.etxt_MrgDat); etxt_MrgDat.setText(xMrgDat);
    final EditText etxt_DOB = (EditText) dialog.findViewById(R.id.etxt_DOB); etxt_DOB.setText(xDOB);
    
    // These type keys must match the keys ShowOptions checks; an unknown key opens an empty list.
    SetClickOptions(etxt_Mode,"Mode",context); SetClickOptions(etxt_Mrg,"MrrSt",context); SetClickOptions(etxt_NomRel,"NomRel",context); SetClickOptions(etxt_Occ,"Occp",context);
    SetClickOptions(etxt_Edu,"Edu",context); SetClickOptions(etxt_Deg,"Deg",context); SetClickOptions(etxt_Gen,"Gen",context); SetClickOptions(etxt_Relg,"Relg",context);
    
    SetDateTimes(etxt_DOC,context); SetDateTimes(etxt_DOM,context); SetDateTimes(etxt_FUP,context); SetDateTimes(etxt_MrgDat,context); SetDateTimes(etxt_DOB,context);
    Button btn_update = (Button) dialog.findViewById(R.id.btn_update); 
    btn_update.setOnClickListener(new OnClickListener() {
    public void onClick(View v) { 
    String xPolNum=etxt_Policy.getText().toString();String xCName=etxt_name.getText().toString();String xDOC=etxt_DOC.getText().toString();
    String xDOM=etxt_DOM.getText().toString();String xFUP=etxt_FUP.getText().toString();String xPlan= etxt_Plan.getText().toString();String xSA=etxt_SA.getText().toString();
    String xTerm=etxt_Term.getText().toString();String xPPT=etxt_PPT.getText().toString();String xMode=etxt_Mode.getText().toString();String xPrem=etxt_Prem.getText().toString();
    String xNom=etxt_Nom.getText().toString();String xNomRel= etxt_NomRel.getText().toString();String xAdd1=etxt_Add1.getText().toString();
    String xAdd2=etxt_Add2.getText().toString();String xAdd3=etxt_Add3.getText().toString();String xPIN=etxt_PIN.getText().toString();String xMob=etxt_MOB.getText().toString();
    String xTel=etxt_Tel.getText().toString();String xMail=etxt_Mail.getText().toString();String xFax=etxt_Fax.getText().toString();String xOcc=etxt_Occ.getText().toString();
    String xEdu=etxt_Edu.getText().toString();String xDeg=etxt_Deg.getText().toString();String xGen=etxt_Gen.getText().toString();String xHgt=etxt_Hgt.getText().toString();
    String xWgt=etxt_Wgt.getText().toString();String xRelg=etxt_Relg.getText().toString();String xMrg=etxt_Mrg.getText().toString();String xMrgDat=etxt_MrgDat.getText().toString();
    String xDOB= etxt_DOB.getText().toString();
    // Turns the displayed texts back into stored codes with the …VTN methods, the reverse of the
    // …NTV calls used to fill the form.
    xNomRel=Values_Convert.RelationVTN(xNomRel);xOcc=Values_Convert.OccupationVTN(xOcc);xEdu=Values_Convert.EducationVTN(xEdu);xDeg=Values_Convert.NatureOfDutiesVTN(xDeg);xGen=Values_Convert.GenderVTN(xGen);xRelg=Values_Convert.ReligionVTN(xRelg);xMrg=Values_Convert.MaritalVTN(xMrg);     
    V_DBMain.updatPolDetails(xPolNum,xCName,xDOC,xDOM,xFUP,xPlan,xSA,xTerm,xPPT,xMode,xPrem,xNom,xNomRel,xAdd1,xAdd2,xAdd3,xPIN,xMob,xTel,xMail,xFax,xOcc,xEdu,xDeg,xGen,xHgt,xWgt,xRelg,xMrg,xMrgDat,xDOB);
    
    // After saving, the row shows the new name, FUP, plan, D.O.C., mode and birthday under their headers, in blue.
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>"+xCName+"</font>");
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>"+xFUP+"</font>");
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>"+xPlan+"</font>");
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>"+xDOC+"</font>");
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>"+xMode+"</font>");
    MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>"+xDOB+"</font>");  
    dataAdapter.notifyDataSetChanged(); dialog.cancel() ;}});
    Button btn_close = (Button) dialog.findViewById(R.id.btn_close); 
    btn_close.setOnClickListener(new OnClickListener() {
    public void onClick(View v) {dialog.cancel();} });
    dialog.show(); }
  
	/**
	 * Tapping the field opens a choice list for StType, and the chosen text replaces the field's
	 * content.
	 */
	public static void SetClickOptions(final EditText ET,final String StType,final Context context) {
	ET.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
	   ShowOptions(ET,StType,context); }}); }
	private static void ShowOptions(final EditText ET,final String StType,final Context context) {
	final Dialog dialog = new Dialog(context);
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.selection_options,null));
	dialog.setCancelable(false);
	ListView list_view = (ListView) dialog.findViewById(R.id.list);
	ArrayList<String> Array_list = new ArrayList<String>(); 
	if(StType.equals("Mode"))   { Values_Convert.Mode(Array_list); }
	if(StType.equals("MrrSt"))  { Values_Convert.Marital(Array_list); }
	if(StType.equals("NomRel"))  { Values_Convert.Relation(Array_list); }
	if(StType.equals("Occp"))   { Values_Convert.Occupation(Array_list); }	
	if(StType.equals("Edu"))    { Values_Convert.Education(Array_list); }	
	if(StType.equals("Deg"))    { Values_Convert.NatureOfDuties(Array_list); }	
	if(StType.equals("Gen"))    { Values_Convert.Sex(Array_list); }	
	if(StType.equals("Relg"))    { Values_Convert.Religion(Array_list); }
	final ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_list_item_1, Array_list);
	list_view.setAdapter(adapter);
	list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
	String option=adapter.getItem(position).toString();
	ET.setText(option); dialog.cancel();}});
	Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
	btn_cancle.setOnClickListener(new OnClickListener() { 
	public void onClick(View v) {dialog.cancel();}	});
	dialog.show(); }
	 
	/**
	 * Stores the second SIM's IMEI in Common.M1 and the device ID in Common.M2, using "NF" when a
	 * value is empty. Because of the ""+ concatenation, a null result becomes the text "null", not
	 * "NF".
	 */
	public static void PMobile(Context g){
	TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
	Common.M1=""+telephonyInfo.getImeiSIM2();	if(Common.M1.equals("")){ Common.M1="NF"; }
	TelephonyManager tManager = (TelephonyManager) g.getSystemService(Context.TELEPHONY_SERVICE);
	Common.M2=""+tManager.getDeviceId();;if(Common.M2.equals("")){ Common.M2="NF"; } }
	
	/**
	 * True only for text that parses as a Java int, so an 11-digit number such as "12345678901" is
	 * too large and gives false.
	 */
	public boolean intCheck(String string)	{		boolean valueInt = false;
	try {			Integer.parseInt(string);			valueInt = true;		} catch (NumberFormatException e) { }		return valueInt;	}
	/**
	 * Searches this code's policies. An input that parses as an int is matched against the policy
	 * number; anything else is matched against the name with spaces removed and upper-cased.
	 * Example: "ra vi" becomes "RAVI" and matches "Ravi Kumar" through "%RAVI%". Empty input, or
	 * no hits, clears the list.
	 */
	private void ShowSearchData(String PolName) { if(PolName.equals("")){ listView.setAdapter(null); }else{
	itemList = new ArrayList<ABC_ListView_Temp_Items>(); int cv = 0; 
    SQLiteDatabase db = dbMain.halper.getWritableDatabase();   	
    String s=PolName.toUpperCase(); s=s.replace(" ", ""); 
    String selectQuery =  ""; 
    if(intCheck(s)){ selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";  }
    else{ selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC"; }
	Cursor c = db.rawQuery(selectQuery, new String[]{"%" + s + "%",txt_UserName.getText().toString() });
	if (c.moveToFirst()) {
	do {cv++;     	      	        
	ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[]{ String.valueOf(cv), c.getString(0),c.getString(1), c.getString(2),c.getString(3), c.getString(4),c.getString(5),c.getString(6) });  	  
	itemList.add(item); } while (c.moveToNext()); } c.close(); db.close();
	if(cv==0){ listView.setAdapter(null); }else{
    dataAdapter = new MyCustomAdapterAllOnlinesNew(this,xNTC,R.layout.abc_listview_all_online,itemList,new int[] {150,300,600,150,150,150,270,270 });
	listView.setAdapter(dataAdapter); Common.Trs=itemList.size(); } } }

	/**
	 * Leaves the screen: clears xCreate, cancels the ABC_Ask_All task, and sets
	 * Common.TypeofActivity from the app name. The names ending in spaces must match character for
	 * character. It then opens ABC_Agent_Online_Page with CLEAR_TOP and the "Exit me" extra, and
	 * finishes this screen.
	 */
	public void BackIntent(){ 
	X.xCreate="";
	if(addNewTaskUpdate!=null){ addNewTaskUpdate.cancel(true); }
	if(Common.AppName.equals("Perfect Agent Plus")){ Common.TypeofActivity="PAP_Page"; }	
	if(Common.AppName.equals("Perfect DO Plus")){ Common.TypeofActivity="PDP_Page"; }	
	if(Common.AppName.equals("Perfect CLIA Plus")){ Common.TypeofActivity="PCP_Page"; }
	if(Common.AppName.equals("Perfect Data Manage")){ Common.TypeofActivity="PDM_Page"; }
	if(Common.AppName.equals("Perfect Tab Pro")){ Common.TypeofActivity="PRO_Page"; }
	if(Common.AppName.equals("Perfect Choice")){ Common.TypeofActivity="PC_Page"; }
	if(Common.AppName.equals("Perfect Tab  ")){ Common.TypeofActivity="TAB_Page"; }
	if(Common.AppName.equals("Perfect DO  ")){ Common.TypeofActivity="PD_Page"; }
	Intent intBack = new Intent( getApplicationContext(),ABC_Agent_Online_Page.class);
	intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
	intBack.putExtra("Exit me", true);
	startActivity(intBack); finish();  }
	
	
	 /**
	  * Saves X.TDV rows, each {policy, FUP, short name, premium, term}, through X.insertFUP and
	  * adds up the counts it returns in xiop. A row counter is posted to the UI thread on every
	  * pass. Only the AGTFUP and AFPW step names write rows; for other names the loop only updates
	  * the message. onPostExecute reloads the list for X.A_C and shows the result counts.
	  */
	 static class TaskUpdate extends AsyncTask<String, Integer, String> {								
	 long xiop;boolean isTaskCancelled; String xRT;ProgressDialog myPd_ring;String StatusMsg;String MSC = ""; String xTodays;
	 private TaskUpdate(String RT,String Todays) { xRT=RT; xTodays= Todays;  }
	 
	 @Override protected String doInBackground(String... url) {if (isTaskCancelled()) return ""; xiop=0; 
	 V_DBMain dbh = new V_DBMain(xNTC);
	 int TV=X.TDV.size();
		for(int i=0;i<TV;i++){
		StatusMsg ="Data Insert "+String.valueOf(i+1)+"/"+String.valueOf(TV);
		// runOnUiThread only queues the update, so by the time it runs, StatusMsg may already hold
		// a later count such as "Data Insert 7/40".
		xNTC.runOnUiThread(changeMessage);
		if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){
		String PolNo= X.TDV.get(i)[0]; String FUP= X.TDV.get(i)[1]; String ShortName= X.TDV.get(i)[2]; String Premium= X.TDV.get(i)[3]; String Term= X.TDV.get(i)[4];
		// X.PolicyNo and X.FUP are updated on each pass, so other code reading them sees the row
		// currently being written.
		X.PolicyNo=PolNo; X.FUP=FUP; 
		xiop=xiop+X.insertFUP(xNTC, PolNo, FUP,ShortName,Premium,Term,xTodays); } }		
	 return MSC; }																						
	 @Override protected void onPostExecute(String paramString) {	super.onPostExecute(paramString); if (myPd_ring.isShowing()) { myPd_ring.dismiss(); }  
	 // For AGTPOL and ATPW the without-name count is refreshed as well. For the FUP steps the line
	 // shows the total X.T_FUP next to xiop, the number of new FUPs.
	 if (xRT.equals("AGTPOL") || xRT.equals("ATPW")) {  ABC_Agent_Online.ShowReports(X.A_C,xNTC);  NoNamePol(X.A_C); }
	 if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){
	 ABC_Agent_Online.ShowReports(X.A_C,xNTC);
	 ABC_Agent_Online.txt_Massege.setText(android.text.Html.fromHtml("<font  size='10' color='blue'>Total FUP Policy :"+String.valueOf(X.T_FUP)+"</font><font  size='10' color='red'> New FUP Policy :"+String.valueOf(xiop)+"</font>"));}
	}			

	 public Runnable changeMessage = new Runnable() { public void run() {  
	 myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg)); myPd_ring.show();	 }}; 					 
	 @Override protected void onCancelled() { if (myPd_ring.isShowing()) { myPd_ring.dismiss(); } super.onCancelled(); cancel(true); }								
	 public void cancelTask() {  isTaskCancelled = true; }	
	 private boolean isTaskCancelled() {  return isTaskCancelled; }									
	 @Override protected void onPreExecute() { super.onPreExecute();		
	 myPd_ring = new ProgressDialog(ABC_Agent_Online.xNTC); myPd_ring.setMessage("Please Wait....");  myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
	 myPd_ring.show(); }  @Override protected void onProgressUpdate(Integer... progress) { } }
	
	/**
	 * Updates the FUP of an existing policy; a policy not found in NewPolMaster is left alone and
	 * nothing is inserted. A FUP containing "/" is stored with its spaces removed; any other value
	 * is stored as "00/00/0000". "Y" also stamps today into Fax, which NewFUP looks up later.
	 * Status becomes "3" when X.CL rejects the raw FUP.
	 */
	public static void InsrtAFP2(String PolNo,String FUP,String NewOld) { 
	String xToday = X.MToday("");
	String FUPM = FUP;    
	String s=""; if(FUP.contains("/")){s = FUP.replace(" ", "");}else{ s="00/00/0000"; } 
	int xii=0;    
	SQLiteDatabase xdb = dbMain.halper.getWritableDatabase();	
	String xselectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";  
	Cursor xc = xdb.rawQuery(xselectQuery, new String[]{PolNo});  if (xc.moveToFirst()) { do {  
	xii=xc.getInt(0);}  while (xc.moveToNext()); } xc.close(); xdb.close();  
	if(xii >0){     
	SQLiteDatabase xxxdb = dbMain.halper.getWritableDatabase(); 
	ContentValues values = new ContentValues();
	values.put("FUP", s);     if(NewOld.equals("Y")){ values.put("Fax", xToday); }
	if(!X.CL(FUPM)){ values.put("Status", "3"); }
	xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo}); 
	xxxdb.close(); } }
	
	/**
	 * Passes today's date as dd/MM/yyyy to a new TaskUpdate for the given step name and starts it.
	 */
	public static void DataUpdates(String Typs){
	String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());		 		
    TaskUpdate addNewTaskU= new TaskUpdate(Typs,Today_date); addNewTaskU.execute();
    }
	
	
	/**
	 * Returns the stored FUP of a policy, or "00/00/0000" when ExixtPol returns 0.
	 */
	public static String FINDFUP(Context CV,String Pol){
	String OldFUP="00/00/0000";
	V_DBMain d=new V_DBMain(CV);
	int XP=d.ExixtPol(Pol);    
	if(XP!=0){ OldFUP=d.OldFUP(Pol); } return OldFUP; }

	/**
	 * The back key goes through BackIntent, so the running task is cancelled and the page tag is
	 * set before leaving; returning true consumes the key.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {case KeyEvent.KEYCODE_BACK:BackIntent();  return true;
    default:  return super.onKeyDown(keyCode, event); } }
    
    
    /**
     * One agency row holding up to four texts in order. An array shorter than four leaves the
     * remaining values null.
     */
    public class NewForAgency {	String Val1 = null;	String Val2 = null; String Val3 = null; String Val4 = null;	
    public NewForAgency(String[] ListItems){	
    if(ListItems.length>=1){ Val1=ListItems[0]; }
	if(ListItems.length>=2){ Val2=ListItems[1]; }
	if(ListItems.length>=3){ Val3=ListItems[2]; }
	if(ListItems.length>=4){ Val4=ListItems[3]; }	}	
    public String getVal1() { return Val1; }	public String getVal2() { return Val2; }
    public String getVal3() { return Val3; }public String getVal4() { return Val4; }
    public void setVal1(String Val1) { this.Val1 = Val1; }public void setVal2(String Val2) { this.Val2 = Val2; }
    public void setVal3(String Val3) { this.Val3 = Val3; }public void setVal4(String Val4) { this.Val4 = Val4; } }	
    public class ForAgency_Holder {TextView TV1; TextView TV2; TextView TV3; TextView TV4; }

	/**
	 * Row adapter for the agency list. It keeps its own copy of the rows, and getView reads that
	 * copy. The number of widths passed in decides how many of the text views txt1 to txt4 are
	 * shown, with four at most. Tapping a row sends its code (Val2) and name (Val3) to SetAency.
	 */
	public class CustomArrayAdapter extends ArrayAdapter<NewForAgency>{
	public int[] TVwidth={12,12};
	public Context context; public int textViewResourceId;public ArrayList<NewForAgency> ItmesList = new ArrayList<NewForAgency>(); 
	public CustomArrayAdapter(Context context,int textViewResourceId,ArrayList<NewForAgency> ItmesList,int xTVwidth[]) {
	super(context, textViewResourceId, ItmesList); this.ItmesList.addAll(ItmesList); this.context = context;  this.textViewResourceId = textViewResourceId;
	TVwidth=xTVwidth; }
	public View getView(int position, View convertView, ViewGroup parent){ Log.v("ConvertView", String.valueOf(position));ForAgency_Holder holder ; 
	 // Recycled row views reuse the holder stored in their tag, so findViewById runs only when a
	 // row is inflated.
	 if (convertView == null){ LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); convertView = vi.inflate(textViewResourceId, null); holder = new ForAgency_Holder();addTV(holder,convertView,TVwidth); convertView.setTag(holder); }else {holder = (ForAgency_Holder) convertView.getTag(); }
    final NewForAgency agency = ItmesList.get(position);addViews(holder,agency,TVwidth);
	convertView.setOnClickListener(new OnClickListener(){public void onClick(View v){SetAency(agency.getVal2(),agency.getVal3(),context); } });
	return convertView; }
	public void  addTV(ForAgency_Holder holder,View convertView,int TVwidth[]){int xTVW=TVwidth.length;
	if(xTVW>=1){holder.TV1 = (TextView) convertView.findViewById(R.id.txt1);holder.TV1.setVisibility(View.VISIBLE); holder.TV1.getLayoutParams().width=TVwidth[0];}
	if(xTVW>=2){holder.TV2 = (TextView) convertView.findViewById(R.id.txt2); holder.TV2.setVisibility(View.VISIBLE); holder.TV2.getLayoutParams().width=TVwidth[1];}
	if(xTVW>=3){holder.TV3 = (TextView) convertView.findViewById(R.id.txt3); holder.TV3.setVisibility(View.VISIBLE); holder.TV3.getLayoutParams().width=TVwidth[2];}
	if(xTVW>=4){holder.TV4 = (TextView) convertView.findViewById(R.id.txt4); holder.TV4.setVisibility(View.VISIBLE); holder.TV4.getLayoutParams().width=TVwidth[3];}}			
	public void  addViews(ForAgency_Holder holder,NewForAgency agency,int TVwidth[]){int xTVW=TVwidth.length;
	// Values go through Html.fromHtml, so markup such as font tags in them is rendered rather than
	// shown as text.
	if(xTVW>=1){holder.TV1.setText(android.text.Html.fromHtml(agency.getVal1()));}
	if(xTVW>=2){holder.TV2.setText(android.text.Html.fromHtml(agency.getVal2()));}
	if(xTVW>=3){holder.TV3.setText(android.text.Html.fromHtml(agency.getVal3()));}
	if(xTVW>=4){holder.TV4.setText(android.text.Html.fromHtml(agency.getVal4()));} }}

	}
