/*
 * Lists the agents stored locally for one CLIA, DO or agency code in a list view, and starts the
 * online portal requests for that code. The choice between those three modes comes from X.XV.
 * onCreate wires the controls, puts the first stored code into txt_UserName and calls ShowReports,
 * which rebuilds itemList and the static dataAdapter. The static Runnables and ShowUpdate then
 * patch dataAdapter.ItmesList in place and call notifyDataSetChanged. Network work goes through
 * StartOnline, which builds the shared static HTTP client and an ABC_Ask_All task, and through
 * CAP_IMG, which sends captcha answers on that same client. State lives in static fields and in
 * fields of X and Common, so onCreate must run before any static method touches listView,
 * dataAdapter, the databases or xNTC.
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
import android.widget.AdapterView.OnItemClickListener;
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
 * Nearly every field is static, so the static methods and Runnables below reach the views of the
 * most recently created instance; each onCreate overwrites them.
 */
public class ABC_DO_Agt_Online extends Activity {
	
    /**
     * Both are set to the activity in onCreate; xNTC is the owner of the dialogs built by dd,
     * NewFUP and TaskUpdate.
     */
    public static Context CT;
    public static Activity xNTC;
    /**
     * The single ABC_Ask_All in flight; StartOnline and both CAP_IMG buttons cancel it before
     * replacing it, so at most one of these tasks started here is running.
     */
    public static ABC_Ask_All addNewTaskUpdate;
    static Button btn_agtlist,btn_agtbirth;
    static ImageView btn_back,xImageView;
    static CheckBox cb_Show;
	public static EditText txt_UserName,txt_Password;
	static String VO1,VO2;
	static String ONLINE;
    /**
     * Reset to zero at the start of every StartOnline call.
     */
    public static int countpol=0,Tcountpol=0;
    /**
     * CNSC reads V1 to V3: a row whose policy value equals V1 gets V2 and V3 shown in red.
     * ShowReports declares locals with the same names, so it does not change these.
     */
    public static String V1="",V2="",V3="",V4="",V5="",V6="",V7="",V8="",V9="",V10="";
    /**
     * Rebuilt from scratch by ShowReports and ShowSearchData; the adapter built from it is the one
     * every Runnable and ShowUpdate edits by index.
     */
    static ArrayList<ABC_ListView_Temp_Items> itemList;
    static ABC_ListView_Temp_Items item;
    static MyCustomAdapterAllOnlinesNew dataAdapter;
    static MyCustomAdapterAllOnlines dataAdapter2;
    static ListView listView;
    /**
     * Pair read by ChangeFUP: the policy to find and the value written into its fifth column.
     */
    static String xxPolNo="",xxFUPs="";
    static V_DBMain dbMain;
    static V_DBTemp dbTemp;
    static V_DBAll dbAll;
    /**
     * Cleared on every ShowReports call.
     */
    static ArrayList<String[]> newPDF= new ArrayList<String[]>();
    /**
     * Filled in onCreate from the code table for the current mode; its first entry becomes the
     * starting code.
     */
    static ArrayList<String> licDoClia= new ArrayList<String>();
    /**
     * Replaced on each StartOnline call and handed to every ABC_Ask_All created here, so the
     * captcha steps reuse the client and cookie store of the request that started them.
     */
    static DefaultHttpClient client;
    /**
     * Walks every row and writes xxFUPs into Val5 of each row whose Val2 equals xxPolNo. It
     * redraws once per match, and not at all when nothing matches. It touches the adapter, so it
     * has to run on the UI thread.
     */
    public static Runnable ChangeFUP = new Runnable() {

		@Override
		public void run() {
			
	        int Tv=dataAdapter.ItmesList.size();
	        for(int i=0;i<Tv;i++){
	               String PolicyNumber=dataAdapter.ItmesList.get(i).getVal2();
	               if(PolicyNumber.equals(xxPolNo)){
	            	   dataAdapter.ItmesList.get(i).setVal5(xxFUPs);
	            	   dataAdapter.notifyDataSetChanged();
	            }
	        }
		}
	 };
	 
	 /**
	  * Marks in red the name and FUP columns of each row matching V1 and scrolls it into view.
	  * smoothScrollToPositionFromTop with three arguments needs Honeycomb, hence the annotation.
	  * For a match at i = 2 it brings list position 3 to the top edge over 100 ms. One redraw
	  * follows the loop.
	  */
	 public static Runnable CNSC = new Runnable() {
			@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
			@Override
			public void run() {
				int Tv=dataAdapter.ItmesList.size();
		        for(int i=0;i<Tv;i++){
		        	   ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
		        	   String POLICYNO=item.getVal2();
		        	    if(POLICYNO.equals(V1)){
		        	    	item.setVal3("<font  size='10' color='red'>"+V2+"</font>");
		        	    	item.setVal4("<font  size='10' color='red'>"+V3+"</font>");
		        	    	 listView.smoothScrollToPositionFromTop(i + 1, 0, 100);
		        	    }
		        }
		       dataAdapter.notifyDataSetChanged();
				
			}
		   };
		   
		   /**
		    * Puts X.BD, in red, into Val8 of each row whose Val2 equals X.PolicyNo, then redraws
		    * once after the loop.
		    */
		   public static Runnable CNSC_DB = new Runnable() {
			@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
			@Override
			public void run() {

				int Tv=dataAdapter.ItmesList.size();
		        for(int i=0;i<Tv;i++){
		        	   ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
		        	   String PolicyNo=item.getVal2();
		        	   if(PolicyNo.equals(X.PolicyNo)){
		        		   item.setVal8("<font  size='10' color='red'>"+X.BD+"</font>");
		        	   }
		        }
		        dataAdapter.notifyDataSetChanged();
			}
		   };
		   
		   /**
		    * Compares the FUP shown in a matching row with X.FUP. If the shown text already
		    * contains it, the policy counts as unchanged: X.OldFUP goes up, the database is
		    * written with flag "N" and the cell turns blue. Otherwise the policy counts as new:
		    * flag "Y", red cell, X.NewFUP goes up. The database write in InsrtAFP2 happens before
		    * the cell is redrawn.
		    */
		   public static Runnable CNSC_FUP = new Runnable() {
			@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
			@Override
			public void run() {

				   int Tv=dataAdapter.ItmesList.size();
		        for(int i=0;i<Tv;i++){
		        	   ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
		        	   String PolicyNo=item.getVal2();
		        	   if(PolicyNo.equals(X.PolicyNo)){
		        		  String OLDFUP= item.getVal4();
		        		  // Strips the three tag forms this class writes into Val4 (the blue
		        		  // opening tag, the red opening tag and the closing tag), so a cell such
		        		  // as <font ... color='red'>dd/MM/yyyy</font> compares as the bare
		        		  // dd/MM/yyyy text.
		        		  OLDFUP=OLDFUP.replace("<font  size='10' color='#0020C2'>", "").replace("</font>", "").replace("<font  size='10' color='red'>", "");
		        		  // This is a containment test, not equality. An empty X.FUP is contained
		        		  // in any string and so always takes the unchanged branch.
		        		  if(OLDFUP.contains(X.FUP)){
		        			  X.OldFUP++;
		        			  ABC_DO_Agt_Online.InsrtAFP2(X.PolicyNo,X.FUP,"N");
		        			  item.setVal4("<font  size='10' color='#0020C2'>"+X.FUP+"</font>");
		        		  }else{
		        			 ABC_DO_Agt_Online.InsrtAFP2(X.PolicyNo,X.FUP,"Y");
		        			 item.setVal4("<font  size='10' color='red'>"+X.FUP+"</font>");
		        			 X.NewFUP++;
		        		  }
		        	   }
		        }
		        dataAdapter.notifyDataSetChanged();
			}
		   };
		   
    /**
     * The order matters. The database helpers and the static references are set before any view
     * work, because ShowReports, the TextWatcher and the pickers all read dbAll, dbMain, listView
     * and xNTC through static fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_do_agt_online);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
		setTitle(Common.AppName);
		// X.xCreate is set to "N" here and cleared to "" by BackIntent. X.iPP is also reset to 1
		// whenever the code field changes.
		X.xCreate="N";
		X.iPP=1;
	    dbMain= new V_DBMain(this);
	    dbAll= new V_DBAll(this);
        dbTemp= new V_DBTemp(this);   
        // Empties TmpTbl_6_1 on every creation of the screen.
        dbTemp.DeleteData("TmpTbl_6_1");
        xNTC=this;
        CT=this;

	  txt_UserName =(EditText)findViewById(R.id.txt_UserName);
	  txt_Password =(EditText)findViewById(R.id.txt_Password);
      listView = (ListView)findViewById(R.id.lv_data);
      btn_agtlist = (Button)findViewById(R.id.btn_agtlist);
      btn_agtbirth = (Button)findViewById(R.id.btn_agtbirth);
      
      // Both buttons start hidden and at most one is shown again, since the two checks test the
      // same X.OnlinePage value against different strings.
      btn_agtlist.setVisibility(View.GONE);
      btn_agtbirth.setVisibility(View.GONE);
      if(X.OnlinePage.equals("AgtList")){
    	  btn_agtlist.setVisibility(View.VISIBLE);
      }
      if(X.OnlinePage.equals("AgtBirthDay")){
    	  btn_agtbirth.setVisibility(View.VISIBLE);
      }
      cb_Show = (CheckBox)findViewById(R.id.cb_Show);
      btn_back = (ImageButton)findViewById(R.id.btn_back);
      
     // In agency mode a tap on the code field opens a picker of the agency codes stored in dbMain.
     if(X.XV.equals("A")){
      txt_UserName.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
		  ArrayList<String> choiceList=  dbMain.AddAgencyCodeArray();
		  ShoListView(ABC_DO_Agt_Online.this,txt_UserName,choiceList);
	  }
     });
    }
      // Sends the password as typed in the field, unlike StartOnline, which looks it up. The
      // checks reject an empty code, the code "Demo" and an empty password before X.D_C and X.D_P
      // are set and the "DO_Agt_List" request starts.
      btn_agtlist.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		   String  PoID=txt_UserName.getText().toString();
		   String  PoPass=txt_Password.getText().toString();

		   if(PoID.equals("") ||PoID.equals("Demo")){
               Common.massege("Portal ID Not Valid", ABC_DO_Agt_Online.this);				   
		   }else{
		   if(PoPass.equals("")){
			   Common.massege("Portal Password Not Valid", ABC_DO_Agt_Online.this);
		   }else{

			   X.D_C=PoID;
			   X.D_P=PoPass;
			   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_DO_Agt_Online.this, "DO_Agt_List", "Y");
			   addNewTaskUpdate.execute(new String[]{});
		    }
			}  
		  }
	     });	 
      
      // Same checks and credential fields as the list button, but starts the "DO_Agt_Birth"
      // request.
      btn_agtbirth.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		String  PoID=txt_UserName.getText().toString();
		String  PoPass=txt_Password.getText().toString();

		   if(PoID.equals("") ||PoID.equals("Demo")){
              Common.massege("Portal ID Not Valid", ABC_DO_Agt_Online.this);				   
		   }else{
		   if(PoPass.equals("")){
			   Common.massege("Portal Password Not Valid", ABC_DO_Agt_Online.this);
		   }else{

			   X.D_C=PoID;
			   X.D_P=PoPass;
			   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_DO_Agt_Online.this, "DO_Agt_Birth", "Y");
			   addNewTaskUpdate.execute(new String[]{});  
		    }
			} 
 		}
	     });
      
      // Plain TYPE_CLASS_TEXT shows the characters; adding TYPE_TEXT_VARIATION_PASSWORD masks them
      // again.
      cb_Show.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(cb_Show.isChecked()){
				txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);
			}else{
				txt_Password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		}
      });
      
      btn_back.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		   BackIntent();	
		}
      });
      
      // This watcher is registered before the code field is first filled, so the initial setText
      // also loads a password. Each later change of the code replaces the password field with the
      // stored one: CLIA and DO passwords come from dbAll, and agency mode overrides that with
      // dbMain. Anything typed into the password field is lost when the code changes.
      txt_UserName.addTextChangedListener(new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		@Override
		public void afterTextChanged(Editable s) {
			X.iPP=1;
			String  PoID=txt_UserName.getText().toString();
			String  PoPass=Common.AddPassCLIADO(PoID,dbAll);
			if(X.XV.equals("A")){
		    PoPass=Common.AddPass(PoID,dbMain);
			}
		    txt_Password.setText(PoPass);   
		}
      });
      
    // X.XV chooses the label and the code list. If none of "C", "D" or "A" matches, licDoClia
    // keeps its empty initial list.
    if(X.XV.equals("C")){
     VO2="CLIA :";
     licDoClia= dbAll.AddCLIACodeArray();
     }
    if(X.XV.equals("D")){
     VO2="DO :";
     licDoClia= dbAll.AddDoCodeArray();
    }
    if(X.XV.equals("A")){
     VO2="Agency :";
     licDoClia= dbMain.AddAgencyCodeArray();
    }
   
    // Needs at least one stored code: get(0) on an empty list throws IndexOutOfBoundsException.
    txt_UserName.setText(licDoClia.get(0));
    String PCode=txt_UserName.getText().toString();
    
    // Seven headers and seven pixel widths, matching the seven values per row that ShowReports
    // builds.
    String[] HeadersList= {"S.No.","Agency Code","Name","App. Date","Branch","Club","Birthday"};
    Common.AddHeader(ABC_DO_Agt_Online.this, R.layout.abc_listview_all_header, listView,HeadersList,new int[]{150,300,600,400,300,300,300});  
    
    // First load for the starting code. The nameless-policy scan also runs, but only on the "TP"
    // page.
    ShowReports(PCode,ABC_DO_Agt_Online.this); 
    if(X.OnlinePage.equals("TP")){
       NoNamePol(PCode); 
    }
    
   if(X.XV.equals("A")){
     txt_UserName.setOnClickListener(new OnClickListener() {
	 public void onClick(View v) {
	  ArrayList<String> choiceList=  dbMain.AddAgencyCodeArray();
	  ShoListView(ABC_DO_Agt_Online.this,txt_UserName,choiceList);
	}
    }); 
   }
  }

/**
 * setBackground needs Jelly Bean, hence the annotation. The field is not focusable, so no keyboard
 * opens and the date comes only from the picker. Show passes the code and the chosen date to
 * NewFUP.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) 
public void ShowInfo(final String ACode){
	final EditText taskEditText = new EditText(ABC_DO_Agt_Online.this);
	taskEditText.setFocusable(false);
	taskEditText.setBackground(getResources().getDrawable(R.drawable.agent_button));
	ABC_Class_For_All.SetDate(taskEditText);
	X.SetAndShowDate(ABC_DO_Agt_Online.this, taskEditText);
	
	AlertDialog dialog = new AlertDialog.Builder(ABC_DO_Agt_Online.this)
	    .setMessage("New FUP Updated On :")
	    .setView(taskEditText)
	    .setPositiveButton("Show", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            String task = String.valueOf(taskEditText.getText());
	            NewFUP(ACode,task);
	        }
	    })
	    .setNegativeButton("Cancel", null)
	    .create();
	dialog.show();  
}

/**
 * Shows a captcha bitmap in a dialog that only its buttons can close. Refresh requests a new
 * second step for the type's family. OK stores the typed text in X.CaptchaCode and, whatever
 * OldTye is, starts "DO_Agt_List" with "N".
 */
public static void Captcha(final Bitmap BMP,final String OldTye,final Context classname) {
	 final Dialog dialog= new Dialog(classname); 
	 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	 dialog.setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs, null));
	 dialog.setCancelable(false);
	 ImageView my_header_image = (ImageView)dialog.findViewById(R.id.img_h);
	 my_header_image.setImageBitmap(BMP);
	 my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
	 Button btn_Can = (Button) dialog.findViewById(R.id.btn_Can);
	 Button btn_OK = (Button) dialog.findViewById(R.id.btn_OK);
	 ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
	 final EditText txt_n = (EditText) dialog.findViewById(R.id.txt_n);

	 btn_Can.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			dialog.cancel();	
			}
	 });
	 
	 btn_refresh.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			 String NM="";
			 // Maps a first- or second-step type to its second step. Any other type sends an empty
			 // request name.
			 if(OldTye.equals("AFPW1") || OldTye.equals("AFPW2")){
			 NM="AFPW2";
			 }
			 if(OldTye.equals("AGTFUP1") || OldTye.equals("AGTFUP2")){
			 NM="AGTFUP2";
			 }
			 // A new ABC_Web_Services is created on each press, and this dialog is cancelled right
			 // after the request starts.
			 ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, NM, "Y");
			 addNewTaskUpdate.execute(new String[]{});
			 dialog.cancel();	
			}
	});
	 
	 btn_OK.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			// The answer is written to X.CaptchaCode before the request task is created.
			X.CaptchaCode=txt_n.getText().toString();
			if(OldTye.equals("AFPW1")){}
			if(OldTye.equals("AGTFUP1")){}
			if(OldTye.equals("AFPW2")){}
			if(OldTye.equals("AGTFUP2")){}
		    ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname, "DO_Agt_List", "N");
		    addNewTaskUpdate.execute(new String[]{}); 
			dialog.cancel();
			}
	 }); 
 dialog.show(); 
}	

/**
 * Static so that SetAency, called from a row click inside CustomArrayAdapter, can close the dialog
 * opened by AgencySearchParameter.
 */
static Dialog mydialog;

/**
 * Opens a non-cancelable list of agents for the current code; tapping a row runs SetAency, which
 * closes this dialog and reloads the main list for that agent.
 */
public void AgencySearchParameter(){
	
	mydialog= new Dialog(ABC_DO_Agt_Online.this); 
	mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
	mydialog.setCancelable(false);
	ListView listAgent =(ListView)mydialog.findViewById(R.id.listAgent);
    String[] HeadersList= {"S.No.","Agency Code","Name","Total Policy"};
    Common.AddHeader(ABC_DO_Agt_Online.this, R.layout.abc_listview_agency_header, listAgent,HeadersList,new int[]{150,300,600,300});  
    SetAgency(listAgent);   
    Button btn_close = (Button)mydialog.findViewById(R.id.btn_close);
    btn_close.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View v) {
	 mydialog.cancel();	
	}
   }); 
    mydialog.show();
}

/**
 * Reads only agents with AGen = 'Y' and an APass of 'Y' or empty, for the code now in
 * txt_UserName, sorted by name. Mode "C" reads CliaAgentMaster and every other mode reads
 * DoAgentMaster. The query is bound as a parameter, so the code text goes in as a value, not SQL.
 */
public void SetAgency(ListView listAgent) {
	NewForAgency agency; 
	ArrayList<NewForAgency> agencyList;
	agencyList = new ArrayList<NewForAgency>();
	int cv=1;
	
	// Opened through the writable helper although it only reads; it is closed right after the
	// cursor.
	SQLiteDatabase db = dbAll.halper.getWritableDatabase(); 
	String selectQuery="";
	 if(X.XV.equals("C")){
     selectQuery =  "SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
     }
	 if(!X.XV.equals("C")){
     selectQuery =  "SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
    }
	Cursor c = db.rawQuery(selectQuery,new String[]{txt_UserName.getText().toString()});
	if (c.moveToFirst()){
	do {
	// Each row is serial number, code, name and the APolicy count. The serial starts at 1 and goes
	// up per row, so the third agent by name gets "3".
	agency = new NewForAgency(new String[]{String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2)});
	agencyList.add(agency);
	cv=cv+1;
	} while (c.moveToNext());
	}
	c.close();
	db.close();
	
	// Four widths give four visible columns, matching the four values of each NewForAgency.
	CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(ABC_DO_Agt_Online.this,R.layout.abc_listview_agency,agencyList,new int[]{150,300,600,300});
	listAgent.setAdapter(agencyAdapter);		
}

/**
 * Date-range dialog with two presets: radio1 covers six months back to six months ahead
 * (Creates1), radio2 covers six to thirteen months ahead (Creates2).
 */
public void SearchParameter1() {

	final Dialog dialog= new Dialog(ABC_DO_Agt_Online.this); 
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
    dialog.setCancelable(false);
	
    final EditText txtFrom = (EditText)dialog.findViewById(R.id.txtFrom);
    final EditText txtTo = (EditText)dialog.findViewById(R.id.txtTo);
    final RadioButton radio1 = (RadioButton)dialog.findViewById(R.id.radio1);
    final RadioButton radio2 = (RadioButton)dialog.findViewById(R.id.radio2);
    
    // SetDateTimes is rebound after every preset. The picker takes its start date from the field
    // text at bind time, so without the rebind it would open on the previous range.
    Creates1(txtFrom,txtTo);
    SetDateTimes(txtFrom,ABC_DO_Agt_Online.this);
    SetDateTimes(txtTo,ABC_DO_Agt_Online.this);

    radio1.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		if(radio1.isChecked()){
		 Creates1(txtFrom,txtTo);
		 SetDateTimes(txtFrom,ABC_DO_Agt_Online.this);
		 SetDateTimes(txtTo,ABC_DO_Agt_Online.this);
		}
		}
    });
    
    radio2.setOnClickListener(new OnClickListener() {
		@Override
 		public void onClick(View v) {
 		if(radio2.isChecked()){
 	     Creates2(txtFrom,txtTo);
 	     SetDateTimes(txtFrom,ABC_DO_Agt_Online.this);
		 SetDateTimes(txtTo,ABC_DO_Agt_Online.this);
 		}
 		}
    });
    
 	 ImageView btn_close = (ImageView)dialog.findViewById(R.id.btn_close);
		 
 	 btn_close.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		  dialog.cancel();	
		}
      }); 
		    
 	 ImageView btn_ok = (ImageView)dialog.findViewById(R.id.btn_ok);
 	 
 	 btn_ok.setOnClickListener(new OnClickListener() {
 		@Override
 		public void onClick(View v) {
 		  // The range goes to Common.FD and Common.TD before StartOnline runs, so the request is
 		  // made with the dates now shown.
 		  Common.FD=txtFrom.getText().toString();	
 		  Common.TD=txtTo.getText().toString();
 		  StartOnline(ABC_DO_Agt_Online.this);
 		  dialog.cancel();	
 		}
       });
 	 dialog.show();
   }
   
	   /**
	    * Same dialog as SearchParameter1, fixed to the Creates2 range; the layout's radio buttons
	    * get no handlers here.
	    */
	   public void SearchParameter2() {

			final Dialog dialog= new Dialog(ABC_DO_Agt_Online.this); 
		    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		    dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		    dialog.setCancelable(false);
			
		    final EditText txtFrom = (EditText)dialog.findViewById(R.id.txtFrom);
		    final EditText txtTo = (EditText)dialog.findViewById(R.id.txtTo);
		    
		    Creates2(txtFrom,txtTo);
		    SetDateTimes(txtFrom,ABC_DO_Agt_Online.this);
		    SetDateTimes(txtTo,ABC_DO_Agt_Online.this);
		    
		 	 ImageView btn_close = (ImageView)dialog.findViewById(R.id.btn_close);
				 
		 	 btn_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				  dialog.cancel();	
				}
		      }); 
				    
		 	 ImageView btn_ok = (ImageView)dialog.findViewById(R.id.btn_ok);
		 	 
		 	 btn_ok.setOnClickListener(new OnClickListener() {
		 		@Override
		 		public void onClick(View v) {
		 		  Common.FD=txtFrom.getText().toString();	
		 		  Common.TD=txtTo.getText().toString();
		 		  StartOnline(ABC_DO_Agt_Online.this);
		 		  dialog.cancel();	
		 		}
		       });
		 	 dialog.show();
		   }
  
 /**
  * Calendar.add with MONTH keeps the day of month when the target month has it and clamps it
  * otherwise. For example, day 31 moved into a 30-day month becomes day 30.
  */
 public void Creates1(EditText etxt_from,EditText etxt_to){
	 
	    Calendar cal2 = Calendar.getInstance();
	    cal2.add(Calendar.MONTH, -6);
	    // The "dd/MM/yyyy" pattern zero-pads day and month, which keeps the fixed substring
	    // offsets in SetDateTimes valid.
	    CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
	    String FDate=s2.toString();
	    
	    Calendar cal1 = Calendar.getInstance();
	    cal1.add(Calendar.MONTH, 6);
	    CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
	    String TDate=s1.toString();
	    
	    etxt_from.setText(FDate);
	    etxt_to.setText(TDate);
 }
 
 /**
  * Runs six months ahead to thirteen months ahead, both counted from today.
  */
 public void Creates2(EditText etxt_from,EditText etxt_to){
	    Calendar cal2 = Calendar.getInstance();
	    cal2.add(Calendar.MONTH, 6);
	    CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
	    String FDate=s2.toString();
	    
	    Calendar cal1 = Calendar.getInstance();
	    cal1.add(Calendar.MONTH, 13);
	    CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
	    String TDate=s1.toString();
	    
	    etxt_from.setText(FDate);
	    etxt_to.setText(TDate);
   }
 
 
 /**
  * Builds one date picker for the field and opens it on tap or long press. The picker starts at
  * today unless the field holds a date: empty text and "00/00/0000" both count as no date.
  * Otherwise the text must be zero-padded dd/MM/yyyy. Characters 0–2 give the day, 3–5 the month
  * and 6–10 the year, and shorter or non-numeric text throws. A month of "11" becomes 10 because
  * Calendar months count from 0.
  */
 public static void SetDateTimes(final EditText DOB_Etxt,Context context){
	    int Days,Months,Years;
	    Calendar newCalendar = Calendar.getInstance();
		Years=newCalendar.get(Calendar.YEAR);
		Months=newCalendar.get(Calendar.MONTH);
		Days=newCalendar.get(Calendar.DAY_OF_MONTH);
		if(!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000"))
		{
			Days=Integer.parseInt(DOB_Etxt.getText().toString().substring(0,2));
			Months=Integer.parseInt(DOB_Etxt.getText().toString().substring(3,5)) -1;
			Years=Integer.parseInt(DOB_Etxt.getText().toString().substring(6,10));
		}   
		
		// Locale.US keeps the written digits ASCII, so the text can be parsed back by the offsets
		// above.
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		// Created once, with the start date read at bind time. Later edits to the field do not
		// move it, which is why callers rebind after changing the text.
		final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context,
		new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
			}
		},Years,Months,Days);
		
		DOB_Etxt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			fromDatePickerDialog.show();
			}
			});
		
		// Returning true consumes the long press, so no other long-click handling follows.
		DOB_Etxt.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
			fromDatePickerDialog.show();
			return true;
			}
		});
 }
    
  /**
   * Resets the counters and takes the code from the field. The password comes from the stored
   * table (dbMain in agency mode), not from the password field. After the same Demo and empty
   * checks as the buttons, it stores X.A_C and X.A_P, builds a pooled client, and starts an
   * ABC_Ask_All of type ONLINE with that client.
   */
  public static  void StartOnline(Context CV){
   countpol=0; Tcountpol=0;
	   String  PoID=txt_UserName.getText().toString();
	   String  PoPass=Common.AddPassCLIADO(PoID,dbAll);
	   if(X.XV.equals("A")){
	   PoPass=Common.AddPass(PoID,dbMain);
	   }
       if(PoID.equals("") ||PoID.equals("Demo")){
           Common.massege("Portal ID Not Valid", CV);				   
       }else{
      if(PoPass.equals("")){
             Common.massege("Portal Password Not Valid", CV);
      }else{
    
    	 X.A_C=PoID;
         X.A_P=PoPass;
         HttpParams params = new BasicHttpParams();
         // The pool allows 200 connections in total and 50 per route.
         ConnManagerParams.setMaxTotalConnections(params, 200);
         final ConnPerRoute cpr = new ConnPerRoute(){
             public int getMaxForRoute(HttpRoute httpRoute){ return 50;}
         };
         
         ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);
         HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
         // ISO-8859-1 becomes the default content charset. Stale checking is off, so a pooled
         // connection the server has closed shows up as an I/O error when it is next used, not as
         // a check before the send.
         HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
         HttpProtocolParams.setUseExpectContinue(params, true);
         HttpConnectionParams.setStaleCheckingEnabled(params, false);
         HttpConnectionParams.setSocketBufferSize(params, 8192);
         SchemeRegistry schReg = new SchemeRegistry();
         // Registers plain sockets on port 80 and the default SSL socket factory on 443.
         schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
         schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
         ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
         // A new client replaces the previous one, whose pool is shut down, on every call. CAP_IMG
         // hands this static client to its tasks, so StartOnline has to run first.
         if (client != null) { client.getConnectionManager().shutdown(); }
         client = new DefaultHttpClient(conMgr, params);
         // Both limits are 30000 ms (30 s): one for opening a connection, one for waiting between
         // incoming data.
         client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
         client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
         // cancel(true) also interrupts the running thread, so the old task does not carry on in
         // parallel with its replacement.
         if (addNewTaskUpdate != null) { addNewTaskUpdate.cancel(true); }
         addNewTaskUpdate = new ABC_Ask_All(CV,ONLINE,PoID,PoPass,"","","",client);
         addNewTaskUpdate.execute(new String[]{});
     }
  }  
}
 public static void ShowMSG(final String RetVal,final Context xMCT){
	  boolean b=true;
	  
	  if(b==false){
	  
	  final Dialog dialog= new Dialog(xMCT); 
	  dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	  dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
	  dialog.setCancelable(false);

	  final  EditText txtPolicy =(EditText)dialog.findViewById(R.id.txtPolicy);
	  final  EditText txtYear =(EditText)dialog.findViewById(R.id.txtYear);
	  Button btnStaus =(Button)dialog.findViewById(R.id.btnStaus);
	  Button btnLoan =(Button)dialog.findViewById(R.id.btnLoan);
	  Button btnClaim =(Button)dialog.findViewById(R.id.btnClaim);
	  Button btnStatement =(Button)dialog.findViewById(R.id.btnStatement);
	  Button btnBack =(Button)dialog.findViewById(R.id.btnBack);
	  
	  txtPolicy.setText(RetVal);
	  ABC_Class_For_All.SO(txtYear,xMCT,R.array.statement_arrays);
		  
	 btnStaus.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {	
			
		String  PoID=txt_UserName.getText().toString();
		String  PoPass=txt_Password.getText().toString();

		   if(PoID.equals("") ||PoID.equals("Demo")){
              Common.massege("Portal ID Not Valid", xMCT);				   
		   }else{
		   if(PoPass.equals("")){
			   Common.massege("Portal Password Not Valid", xMCT);
		   }else{

			   X.A_C=PoID;
			   X.A_P=PoPass;
			   X.POL=txtPolicy.getText().toString();
			   X.YR=txtYear.getText().toString().substring(0, 4);
			   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_S", "Y");
			   addNewTaskUpdate.execute(new String[]{});  
			   dialog.dismiss();
		    }
			} 
		}
	     });
	 
	 btnLoan.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {	
			
			String  PoID=txt_UserName.getText().toString();
			String  PoPass=txt_Password.getText().toString();

			   if(PoID.equals("") ||PoID.equals("Demo")){
	              Common.massege("Portal ID Not Valid", xMCT);				   
			   }else{
			   if(PoPass.equals("")){
				   Common.massege("Portal Password Not Valid", xMCT);
			   }else{

				   X.A_C=PoID;
				   X.A_P=PoPass;
				   X.POL=txtPolicy.getText().toString();
				   X.YR=txtYear.getText().toString().substring(0, 4);
				   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_L", "Y");
				   addNewTaskUpdate.execute(new String[]{});  
				   dialog.dismiss();
			    }
				} 
	 		}
      });
	 
	 btnClaim.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {	
					
			String  PoID=txt_UserName.getText().toString();
			String  PoPass=txt_Password.getText().toString();

			   if(PoID.equals("") ||PoID.equals("Demo")){
	              Common.massege("Portal ID Not Valid", xMCT);				   
			   }else{
			   if(PoPass.equals("")){
				   Common.massege("Portal Password Not Valid", xMCT);
			   }else{
                   
				   X.A_C=PoID;
				   X.A_P=PoPass;
				   X.POL=txtPolicy.getText().toString();
				   X.YR=txtYear.getText().toString().substring(0, 4);
				   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_C", "Y");
				   addNewTaskUpdate.execute(new String[]{});  
				   dialog.dismiss();
			    }
				} 
	 		}
      });
	 
	 btnStatement.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {	
			
			String  PoID=txt_UserName.getText().toString();
			String  PoPass=txt_Password.getText().toString();

			   if(PoID.equals("") ||PoID.equals("Demo")){
	              Common.massege("Portal ID Not Valid", xMCT);				   
			   }else{
			   if(PoPass.equals("")){
				   Common.massege("Portal Password Not Valid", xMCT);
			   }else{

				   X.A_C=PoID;
				   X.A_P=PoPass;
				   X.POL=txtPolicy.getText().toString();
				   X.YR=txtYear.getText().toString().substring(0, 4);
				   ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT, "AGT_ST", "Y");
				   addNewTaskUpdate.execute(new String[]{});  
				   dialog.dismiss();
			    }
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
 
 public static  void WeBAdd(String HTML,Context context){
  }
 
  /**
   * Requires AgencySearchParameter to have created mydialog. It stores the chosen code in
   * Common.MyAG before reloading, because ShowReports uses Common.MyAG instead of the passed code
   * for the agent report types in X.XD.
   */
  public static void SetAency( String AgCode,String AgName,Context context){
	  mydialog.cancel();
	  Common.MyAG=AgCode;
	  ShowReports(AgCode,context);
  }
  
  /**
   * Maps each of four X.XD values to its "55" form and reloads with an empty code. For
   * DO_Ag_FupPol and CL_Ag_FupPol the new forms are in ShowReports' substitution list, so
   * Common.MyAG is used. CL_FupPol55 and AG_FupPol55 query with "", which matches only rows whose
   * ADoCliaCode is empty.
   */
  public static void ConuntFUPS(Context xMTS){
  if(X.XD.equals("DO_Ag_FupPol")){ X.XD="DO_Ag_FupPol55";}
  if(X.XD.equals("CL_Ag_FupPol")){ X.XD="CL_Ag_FupPol55";}
  if(X.XD.equals("CL_FupPol")){ X.XD="CL_FupPol55";}
  if(X.XD.equals("AG_FupPol")){ X.XD="AG_FupPol55"; }
  ShowReports("",xMTS);
 }
 
  public static void ConuntFULL(){
		int CPWN=0;	
		int Tv=dataAdapter.ItmesList.size();
        for(int i=0;i<Tv;i++){
        	   ABC_ListView_Temp_Items item = dataAdapter.ItmesList.get(i);
        	   String Name=item.getVal3();
        	   if(Name.equals("")){CPWN++;}
        }
}
   
 /**
  * Captcha dialog for the multi-step request types. The image view is kept in the static
  * xImageView so CAP_IMG2 can swap the bitmap. Refresh sends the step-2 type of the family and
  * leaves the dialog open. OK stores the answer in Common.CC, sends the step-3 type and closes the
  * dialog. Both use the static client from StartOnline, so StartOnline must have run first.
  */
 public static void CAP_IMG(Bitmap mybit, final Context cls, final String xRT, final String xPC){
	 
	  final Dialog dialog= new Dialog(cls); 
	  dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	  dialog.setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
	  dialog.setCancelable(false);
	  final TextView msg_content = (TextView) dialog.findViewById(R.id.txt_captcha);
	  // AllCaps makes every typed letter upper case, so an entry of "ab3k" reaches Common.CC as
	  // "AB3K".
	  msg_content.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
	  xImageView = (ImageView) dialog.findViewById(R.id.image_captcha);
	  xImageView.setImageBitmap(mybit);
	  ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);	  
	  Button btn_Cancel = (Button) dialog.findViewById(R.id.btn_close);
	  Button btn_Ok = (Button) dialog.findViewById(R.id.btn_go);
	  
     btn_refresh.setOnClickListener(new OnClickListener(){
	  @Override
	  public void onClick(View v) {	
		  Common.HideKeyBord(cls);
		  String captchaType="";
		  // The refresh button requests step 2 of the matching family. A type outside these
		  // families gives an empty captchaType.
		  if(xRT.equals("AFP1") || xRT.equals("AFP2")|| xRT.equals("AFP3")){captchaType="AFP2";}
		  if(xRT.equals("AFPW1") || xRT.equals("AFPW2")|| xRT.equals("AFPW3")){captchaType="AFPW2";}
		  if(xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){captchaType="CFP2";}
		  if(xRT.equals("CAFP1") || xRT.equals("CAFP2")|| xRT.equals("CAFP3")){captchaType="CAFP2";}
		  if(xRT.equals("DAFP1") ||xRT.equals("DAFP2")|| xRT.equals("DAFP3")){captchaType="DAFP2";}
		  if (addNewTaskUpdate != null) { addNewTaskUpdate.cancel(true); }
		  addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
		  addNewTaskUpdate.execute(new String[]{});
	   }
     });
     
	  btn_Cancel.setOnClickListener(new OnClickListener(){
	  @Override
	  public void onClick(View v) {	
	  dialog.dismiss();
	  }
      });
	
    btn_Ok.setOnClickListener(new OnClickListener(){
	@Override
	public void onClick(View v) {
	Common.HideKeyBord(cls);
	Common.CC=msg_content.getText().toString();
	String captchaType="";
	// Same families as the refresh mapping, but each one goes to step 3; for example "CFP1"
	// becomes "CFP3". A type outside these families sends an empty captchaType.
	if(xRT.equals("AFP1") || xRT.equals("AFP2")|| xRT.equals("AFP3")){captchaType="AFP3";}
	if(xRT.equals("AFPW1") || xRT.equals("AFPW2")|| xRT.equals("AFPW3")){captchaType="AFPW3";}
	if(xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){captchaType="CFP3";}
	if(xRT.equals("CAFP1") || xRT.equals("CAFP2")|| xRT.equals("CAFP3")){captchaType="CAFP3";}
	if(xRT.equals("DAFP1") ||xRT.equals("DAFP2")|| xRT.equals("DAFP3")){captchaType="DAFP3";}
	 if (addNewTaskUpdate != null) { addNewTaskUpdate.cancel(true); }
	 addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
	 addNewTaskUpdate.execute(new String[]{});
	 dialog.dismiss();
	}
  }); 
	dialog.show();
 }	
	
	/**
	 * Only works after CAP_IMG has set xImageView; before that the field is null.
	 */
	public static void CAP_IMG2(Bitmap mybit){
		  xImageView.setImageBitmap(mybit);
   }
	
	 /**
	  * Non-cancelable picker that only a row tap closes. The tapped text is written into ET, which
	  * fires the code field's TextWatcher and reloads the password before ShowReports runs. The
	  * nameless-policy scan also runs on the "TP" page. The adapter in use draws each row in blue.
	  */
	 public void ShoListView(final Context context,final TextView ET,final ArrayList<String> choiceList){
			final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
			View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
			ListView lv = (ListView) convertView.findViewById(R.id.listView1);
			alertDialog.setView(convertView);
			final AlertDialog alert = alertDialog.create();
			alert.setCancelable(false);
			ArrayAdapter<String> adptersss = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, choiceList);
			adptersss.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,  R.layout.list_black_text, R.id.list_content, choiceList) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					TextView tv=(TextView) view.findViewById(R.id.list_content);
					tv.setTextColor(Color.BLUE);
					return view;
				}
			};
			lv.setAdapter(adapter2);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ET.setText(choiceList.get(position));
					ShowReports(ET.getText().toString(),ABC_DO_Agt_Online.this);
					
					  if(X.OnlinePage.equals("TP")){
				         NoNamePol(ET.getText().toString()); 
				       }	
				    
					alert.cancel();
				}
			});
			alert.show();
	    }
	
	 /**
	  * Collects into X.NO_Name and X.NO_Name_Plan each policy of the code whose CName is empty or
	  * a single space. Both lists are cleared first, so calls do not pile up. DOC is stored as
	  * dd/MM/yyyy; the SUBSTR chain reorders it to yyyyMMdd, so string comparison against the two
	  * fixed bounds and ORDER BY follow calendar order.
	  */
	 public static  void NoNamePol(String xPC){

		   X.NO_Name.clear();
		   X.NO_Name_Plan.clear();
		   int NoName=0,TotalPol=0;
		   SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
		   String selectQuery =  "SELECT PolNum,CName,Plan FROM NewPolMaster WHERE Agent = ? and" +
		  		" SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and" +
		  		" SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";
		   
		   Cursor c = db.rawQuery(selectQuery,new String[]{xPC,"19501212","20501212"});
		   
		   		if (c.moveToFirst()){
				      do{ TotalPol=TotalPol+1;
				      
				         if(c.getString(1).equals("") || c.getString(1).equals(" ")){
				        	 X.NO_Name.add(c.getString(0)); 
				        	 X.NO_Name_Plan.add(c.getString(2));
				        	 NoName++;
				         }	 
				       }while(c.moveToNext());
			     }
		   	c.close();
	   	    db.close();
   }
	 
	 /**
	  * Lists the policies of the code whose Fax column equals the given date. InsrtAFP2 writes
	  * today's X.MToday("") value into Fax for policies it marks as new, so the picker date must
	  * use the same format to match. Each entry reads as policy, FUP and name, separated by two
	  * spaces. No rows shows "Record Not Found...."; otherwise dd displays the list.
	  */
	 public static  void NewFUP(String xPC,String xDate){

		   X.NO_Name.clear();
		   X.NO_Name_Plan.clear();
		   ArrayList<String> choiceList= new ArrayList<String>();
		   
		   int TotalPol=0;
		   SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
		   String selectQuery =  "SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =?"+
		  		                 " ORDER BY CName ASC";
		   Cursor c = db.rawQuery(selectQuery,new String[]{xPC,xDate});
		   
		   		if (c.moveToFirst()){
				      do{ TotalPol=TotalPol+1;
				  	      choiceList.add(c.getString(0)+"  "+c.getString(2)+"  "+c.getString(1));
				       }while(c.moveToNext());
			     }
		   	c.close();
	   	    db.close();
	   	    if(TotalPol<1){
	   	    Common.massege("Record Not Found....", xNTC);
	   	    }else{
	   	     dd(choiceList,TotalPol);	
	   	    }
   }
	 
	 /**
	  * Shows the entries in red under a title that includes their count; tapping any entry just
	  * closes the dialog. It builds on xNTC, so onCreate must have set it.
	  */
	 public static void dd(final ArrayList<String>choiceList,int TotalPol){
		  
			final AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
			View convertView = xNTC.getLayoutInflater().inflate(R.layout.abc_list_dialog, null);
			ListView lv = (ListView) convertView.findViewById(R.id.listView1);
			alertDialog.setView(convertView);
			final AlertDialog alert = alertDialog.create();
			alert.setTitle("New FUP Policy :"+String.valueOf(TotalPol));
			ArrayAdapter<String> adptersss = new ArrayAdapter<String>(xNTC, android.R.layout.simple_list_item_1, choiceList);
			adptersss.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC,  R.layout.list_black_text, R.id.list_content, choiceList) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					TextView tv=(TextView) view.findViewById(R.id.list_content);
					tv.setTextColor(Color.RED);
					return view;
				}
			};
			lv.setAdapter(adapter2);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					alert.cancel();
				}
			});
			alert.show();		 
	 }
	 
   /**
    * Rebuilds the main list from scratch: X.FUPD, itemList and newPDF are emptied, then refilled
    * with agents whose AGen is 'Y' or 'N' for the code. For the eight agent report types in X.XD
    * the passed code is ignored and Common.MyAG is used instead.
    */
   public static void ShowReports(String xPC,Context xMCT){
	X.FUPD.clear();
	if(X.XD.equals("CL_Ag_TotPol") || X.XD.equals("CL_Ag_FupPol") 
    || X.XD.equals("CL_Ag_FuName")|| X.XD.equals("DO_Ag_TotPol") 
    || X.XD.equals("DO_Ag_FupPol") || X.XD.equals("DO_Ag_FuName") || X.XD.equals("CL_Ag_FupPol55") || X.XD.equals("DO_Ag_FupPol55") ){
	xPC=Common.MyAG;
	}
	itemList = new ArrayList<ABC_ListView_Temp_Items>();
	newPDF.clear();  
	int cv=1;
			
	String TN="";		
	// The table depends on X.XV: CliaAgentMaster for "C" and DoAgentMaster otherwise, where the
	// agent list stores the agents of a DO code or an agency.
	if(X.XV.equals("C")){TN="CliaAgentMaster";}
	if(!X.XV.equals("C")){TN="DoAgentMaster";}
	SQLiteDatabase db = dbAll.halper.getWritableDatabase(); 
	String selectQuery =  "SELECT Acode,AName,AAppoint,ABranch,AClub,ADOB FROM "+TN+" " +
			              "WHERE (AGen='Y' OR AGen='N') and ADoCliaCode = ? ORDER BY AName ASC";
	String  QryData[] =new String[]{xPC};
    // These locals shadow the static V1 to V6, so CNSC's values survive a reload.
    String V1 ="";
    String V2 ="";
    String V3 ="";
    String V4 ="";
    String V5 ="";
    String V6 ="";
	
	Cursor c = db.rawQuery(selectQuery,QryData);
	if (c.moveToFirst()){
	do{
	int columnCount=c.getColumnCount();
	if(columnCount>=1){V1 =c.getString(0);}
	if(columnCount>=2){V2 =c.getString(1);}
	if(columnCount>=3){V3 =c.getString(2);}
	if(columnCount>=4){V4 =c.getString(3);}
	if(columnCount>=5){V5 =c.getString(4);}
	if(columnCount>=6){V6 =c.getString(5);}
	if(columnCount>=7){c.getString(6);}
	if(columnCount>=8){c.getString(7);}
	if(columnCount>=9){c.getString(8);}
	if(columnCount>=10){c.getString(9);}
	if(columnCount>=11){c.getString(10);}
	if(columnCount>=12){c.getString(11);}
	if(columnCount>=13){c.getString(12);}
	if(columnCount>=14){c.getString(13);}
	if(columnCount>=15){c.getString(14);}
	if(columnCount>=16){c.getString(15);}
    // Each pair is agent code and AAppoint, the lookup table FINDFUP searches.
    X.FUPD.add(new String[]{V1,V3});
	// Value order is serial, code, name, appointment, branch, club and birthday, matching the
	// seven headers set in onCreate.
	item = new ABC_ListView_Temp_Items(new String[]{String.valueOf(cv),V1,V2,V3,V4,V5,V6});						
	itemList.add(item);
	cv=cv+1;
	} while (c.moveToNext());
	}
	c.close();
	db.close();
	
	X.OnlineServicePage="ABC_DO_Agt_Online";
	// A new adapter is created on every call. Runnables that run afterwards edit this list, and
	// row positions held from the old list no longer apply.
	dataAdapter = new  MyCustomAdapterAllOnlinesNew(xMCT,xNTC, R.layout.abc_listview_all_online, itemList,new int[]{150,300,600,400,300,300,300});
	listView.setAdapter(dataAdapter);
	Common.Trs=itemList.size();
    }
   
	/**
	 * Loads every NewPolMaster column for the row's policy number, converts stored codes to
	 * display text with the ...NTV helpers, and opens an editing dialog. If no row matches, every
	 * field stays empty; if several match, the last one read fills the fields. Update converts
	 * back with the ...VTN helpers, saves through V_DBMain.updatPolDetails and recolours the row.
	 */
	public static void ShowUpdate(final int position,final Context context){
		
		String xPolNum="",xCName="",xDOC="",xDOM="",xFUP="",xPlan="",xSA="",xTerm="",xPPT="",xMode="",
		xPrem="",xNom="",xNomRel="",xAdd1="",xAdd2="",xAdd3="",xPIN="",xMob="",xTel="",xMail="",xFax="",
		xOcc="",xEdu="",xDeg="",xGen="",xHgt="",xWgt="",xRelg="",xMrg="",xMrgDat="",xDOB="";

		String PolicyNo=dataAdapter.ItmesList.get(position).getVal2();
		 String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1," +
                 "add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?"; 
		 
		 SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
		 Cursor c = db.rawQuery(selectQuery,new String[]{PolicyNo});
		     if (c.moveToFirst()){
		         do
		         {
		        	 xPolNum=c.getString(0);  xCName=c.getString(1);xDOC=c.getString(2);
		        	 xDOM=c.getString(3);     xFUP=c.getString(4); xPlan=c.getString(5);
		        	 xSA=c.getString(6);      xTerm=c.getString(7);xPPT=c.getString(8);
		        	 xMode=c.getString(9);    xPrem=c.getString(10);xNom=c.getString(11);
		        	 xNomRel=Values_Convert.RelationNTV(c.getString(12));
		        	 xAdd1=c.getString(13);xAdd2=c.getString(14);xAdd3=c.getString(15);
		        	 xPIN=c.getString(16);xMob=c.getString(17);xTel=c.getString(18);
		        	 xMail=c.getString(19);xFax=c.getString(20);
		        	 xOcc=Values_Convert.OccupationNTV(c.getString(21));
		        	 xEdu=Values_Convert.EducationNTV(c.getString(22));
		        	 xDeg=Values_Convert.NatureOfDutiesNTV(c.getString(23));
		        	 xGen=Values_Convert.GenderNTV(c.getString(24));
		        	 xHgt=c.getString(25);xWgt=c.getString(26);
		        	 xRelg=Values_Convert.ReligionNTV(c.getString(27));
		        	 xMrg=Values_Convert.MaritalNTV(c.getString(28));
		        	 xMrgDat=c.getString(29);
		        	 xDOB=c.getString(30);
		        } while (c.moveToNext());
		      }
		  c.close();
	      db.close();
	      
	      final Dialog dialog= new Dialog(context); 
		  dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		  dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
	      dialog.setCancelable(false);
	        
	     final EditText etxt_Policy =(EditText)dialog.findViewById(R.id.etxt_Policy);
	        etxt_Policy.setText(xPolNum);
	     final EditText etxt_name =(EditText)dialog.findViewById(R.id.etxt_name);
	        etxt_name.setText(xCName);
	     final EditText etxt_DOC =(EditText)dialog.findViewById(R.id.etxt_DOC);
	        etxt_DOC.setText(xDOC);
		 final EditText etxt_DOM =(EditText)dialog.findViewById(R.id.etxt_DOM);
		     etxt_DOM.setText(xDOM);
		 final EditText etxt_FUP =(EditText)dialog.findViewById(R.id.etxt_FUP);
		     etxt_FUP.setText(xFUP);
		 final EditText etxt_Plan =(EditText)dialog.findViewById(R.id.etxt_Plan);
		     etxt_Plan.setText(xPlan);
		 final EditText etxt_SA =(EditText)dialog.findViewById(R.id.etxt_SA);
		     etxt_SA.setText(xSA);
		 final EditText etxt_Term =(EditText)dialog.findViewById(R.id.etxt_Term);
		     etxt_Term.setText(xTerm);
		 final EditText etxt_PPT =(EditText)dialog.findViewById(R.id.etxt_PPT);
		     etxt_PPT.setText(xPPT);
		 final EditText etxt_Mode =(EditText)dialog.findViewById(R.id.etxt_Mode);
		     etxt_Mode.setText(xMode);
		 final EditText etxt_Prem =(EditText)dialog.findViewById(R.id.etxt_Prem);
		     etxt_Prem.setText(xPrem);
		 final EditText etxt_Nom =(EditText)dialog.findViewById(R.id.etxt_Nom);
		     etxt_Nom.setText(xNom);
		 final EditText etxt_NomRel =(EditText)dialog.findViewById(R.id.etxt_NomRel);
		     etxt_NomRel.setText(xNomRel);
		 final EditText etxt_Add1 =(EditText)dialog.findViewById(R.id.etxt_Add1);
		     etxt_Add1.setText(xAdd1);
		 final EditText etxt_Add2 =(EditText)dialog.findViewById(R.id.etxt_Add2);
		     etxt_Add2.setText(xAdd2);
		 final EditText etxt_Add3 =(EditText)dialog.findViewById(R.id.etxt_Add3);
		     etxt_Add3.setText(xAdd3);
		 final EditText etxt_PIN =(EditText)dialog.findViewById(R.id.etxt_PIN);
		     etxt_PIN.setText(xPIN);
		 final EditText etxt_MOB =(EditText)dialog.findViewById(R.id.etxt_MOB);
		     etxt_MOB.setText(xMob);
		 final EditText etxt_Tel =(EditText)dialog.findViewById(R.id.etxt_Tel);
		     etxt_Tel.setText(xTel);
		 final EditText etxt_Mail =(EditText)dialog.findViewById(R.id.etxt_Mail);
		     etxt_Mail.setText(xMail);
		 final EditText etxt_Fax =(EditText)dialog.findViewById(R.id.etxt_Fax);
		      etxt_Fax.setText(xFax);
		 final EditText etxt_Occ =(EditText)dialog.findViewById(R.id.etxt_Occ);
		     etxt_Occ.setText(xOcc);
		 final EditText etxt_Edu =(EditText)dialog.findViewById(R.id.etxt_Edu);
		     etxt_Edu.setText(xEdu);
		 final EditText etxt_Deg =(EditText)dialog.findViewById(R.id.etxt_Deg);
		     etxt_Deg.setText(xDeg);
		 final EditText etxt_Gen =(EditText)dialog.findViewById(R.id.etxt_Gen);
		     etxt_Gen.setText(xGen);
		 final EditText etxt_Hgt =(EditText)dialog.findViewById(R.id.etxt_Hgt);
		     etxt_Hgt.setText(xHgt);
		 final EditText etxt_Wgt =(EditText)dialog.findViewById(R.id.etxt_Wgt);
		     etxt_Wgt.setText(xWgt);
		 final EditText etxt_Relg =(EditText)dialog.findViewById(R.id.etxt_Relg);
		     etxt_Relg.setText(xRelg);
		 final EditText etxt_Mrg =(EditText)dialog.findViewById(R.id.etxt_Mrg);
		     etxt_Mrg.setText(xMrg);
		 final EditText etxt_MrgDat =(EditText)dialog.findViewById(R.id.etxt_MrgDat);
		     etxt_MrgDat.setText(xMrgDat);
		 final EditText etxt_DOB =(EditText)dialog.findViewById(R.id.etxt_DOB);
		      etxt_DOB.setText(xDOB);

		      // These fields pick from fixed lists; each key names a list filled in ShowOptions.
		      SetClickOptions(etxt_Mode,"Mode",context);
		      SetClickOptions(etxt_Mrg,"MrrSt",context);
		      SetClickOptions(etxt_NomRel,"NomRel",context);
		      SetClickOptions(etxt_Occ,"Occp",context);
		      SetClickOptions(etxt_Edu,"Edu",context);
		      SetClickOptions(etxt_Deg,"Deg",context);
		      SetClickOptions(etxt_Gen,"Gen",context);
		      SetClickOptions(etxt_Relg,"Relg",context);
		      
		      // The loaded dates must be empty, "00/00/0000" or zero-padded dd/MM/yyyy, or
		      // building the picker throws.
		      SetDateTimes(etxt_DOC,context);
			  SetDateTimes(etxt_DOM,context);
			  SetDateTimes(etxt_FUP,context);
			  SetDateTimes(etxt_MrgDat,context);
			  SetDateTimes(etxt_DOB,context);
		    
		    Button btn_update=(Button)dialog.findViewById(R.id.btn_update);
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
						
				// Turns display text back into stored codes, the reverse of the ...NTV conversion
				// used when loading.
				xNomRel=Values_Convert.RelationVTN(xNomRel);
				xOcc=Values_Convert.OccupationVTN(xOcc);
				xEdu=Values_Convert.EducationVTN(xEdu);
				xDeg=Values_Convert.NatureOfDutiesVTN(xDeg);
				xGen=Values_Convert.GenderVTN(xGen);
				xRelg=Values_Convert.ReligionVTN(xRelg);
				xMrg=Values_Convert.MaritalVTN(xMrg);	
				
				 V_DBMain.updatPolDetails(xPolNum,xCName,xDOC,xDOM,xFUP,xPlan,xSA,xTerm,xPPT,xMode,xPrem,
						xNom,xNomRel,xAdd1,xAdd2,xAdd3,xPIN,xMob,xTel,xMail,xFax,
						xOcc,xEdu,xDeg,xGen,xHgt,xWgt,xRelg,xMrg,xMrgDat,xDOB);
				 
				 // Writes name, term, PPT, premium, FUP and DOM into Val3 to Val8 in blue.
				 // position must still point at the same row, which fails if ShowReports replaced
				 // the adapter while the dialog was open.
				 dataAdapter.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>"+xCName+"</font>");
				 dataAdapter.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>"+xTerm+"</font>");
				 dataAdapter.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>"+xPPT+"</font>");
				 dataAdapter.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>"+xPrem+"</font>");
				 dataAdapter.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>"+xFUP+"</font>");
				 dataAdapter.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>"+xDOM+"</font>");

				 dataAdapter.notifyDataSetChanged();
			     dialog.cancel();
			  }		
	        });
		    
		    Button btn_close=(Button)dialog.findViewById(R.id.btn_close);
		    btn_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();	
				}
		    });
		    
		   dialog.show();
    }
	
	public static void  SetClickOptions(final EditText ET,final String StType,final Context context){
			ET.setOnClickListener(new  OnClickListener(){
			@Override
			public void onClick(View v) {
			ShowOptions(ET,StType,context);	
			}
		});
	}
	    
    /**
     * The key picks the Values_Convert list. An unknown key leaves the list empty, so only Cancel
     * closes the dialog. A tapped entry's text replaces the field.
     */
    private static void ShowOptions(final EditText ET,final String StType,final Context context){
		// Custom Alert DIALOG
		final Dialog dialog= new Dialog(context); 
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.selection_options, null));
		dialog.setCancelable(false);
		ListView list_view = (ListView)dialog.findViewById(R.id.list);
		final ArrayList<String> Array_list= new ArrayList<String>();
		
		if(StType.equals("Mode")){ 	Values_Convert.Mode(Array_list);}	 
		if(StType.equals("MrrSt")){Values_Convert.Marital(Array_list);}
		if(StType.equals("NomRel")){Values_Convert.Relation(Array_list);}
		if(StType.equals("Occp")){Values_Convert.Occupation(Array_list);}
		if(StType.equals("Edu")){ Values_Convert.Education(Array_list); }
		if(StType.equals("Deg")){Values_Convert.NatureOfDuties(Array_list);}
		if(StType.equals("Gen")){Values_Convert.Sex(Array_list);}
		if(StType.equals("Relg")){Values_Convert.Religion(Array_list);}
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1, Array_list);
		list_view.setAdapter(adapter);
		list_view.setOnItemClickListener(new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		String option = adapter.getItem(position).toString();
		ET.setText(option);
		dialog.cancel();
		}
		});
		
		Button btn_cancle = (Button)dialog.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) { 
		dialog.cancel();
		}
		});
		dialog.show();
    }
   
    /**
     * The "" + prefix turns a null result into the text "null", so only an empty result becomes
     * "NF". getDeviceId needs the READ_PHONE_STATE permission.
     */
    public static void PMobile(Context g){
    TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
  	Common.M1=""+telephonyInfo.getImeiSIM2();
  	if(Common.M1.equals("")){Common.M1="NF";}
  	TelephonyManager tManager = (TelephonyManager)g.getSystemService(Context.TELEPHONY_SERVICE); 
  	Common.M2=""+tManager.getDeviceId();
   	if(Common.M2.equals("")){Common.M2="NF";}
    }

    /**
     * Holds a row's four TextViews, so a recycled row skips findViewById.
     */
    public class ForAgency_Holder{
		TextView TV1,TV2,TV3,TV4;
	}

	/**
	 * Copies the given items into its own ItmesList; the NewForAgency objects themselves are
	 * shared. The length of TVwidth decides how many of the four columns are shown and filled, up
	 * to four.
	 */
	public class CustomArrayAdapter extends ArrayAdapter<ABC_DO_Agt_Online.NewForAgency> {
		public Context context;
		public int textViewResourceId;
		public ArrayList<NewForAgency> ItmesList = new ArrayList<ABC_DO_Agt_Online.NewForAgency>();
		public int[] TVwidth=new int[] {12,12};
		public CustomArrayAdapter(Context context, int textViewResourceId, ArrayList<NewForAgency> ItmesList,int[] xTVwidth) {
			super(context, textViewResourceId, ItmesList);
			this.ItmesList.addAll(ItmesList);
			this.context = context;
			this.textViewResourceId = textViewResourceId;
			TVwidth=xTVwidth;
		}
		
		@Override
	   	public View getView(final int position,  View convertView, ViewGroup parent) {
				Log.v("ConvertView", String.valueOf(position));
				ForAgency_Holder holder = null;
				// A new row is inflated only when there is no recycled view; a recycled row brings
				// its holder back through the tag.
				if (convertView == null) {
					LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = vi.inflate(textViewResourceId, null);
				    holder = new ForAgency_Holder();
					addTV(holder,convertView,TVwidth);
					convertView.setTag(holder);
				 } else {
					holder = (ForAgency_Holder) convertView.getTag();
				 }
			    	final NewForAgency agency = ItmesList.get(position);
				    addViews(holder,agency,TVwidth);
				    // The click listener is reset on every bind, so a recycled row opens the
				    // agency it now shows.
				    convertView.setOnClickListener(new OnClickListener() {
	  				@Override
	  				public void onClick(View v) {
	  				SetAency(agency.getVal2(),agency.getVal3(),context);
	  				}
	  				});
			return convertView;
		   }
		  
		  public void addTV(ForAgency_Holder holder,View convertView,int[] TVwidth) {
				int xTVW=TVwidth.length;
				// LayoutParams.width is in pixels, so a width of 300 makes that column 300 px
				// wide.
				if(xTVW>=1){holder.TV1 = (TextView) convertView.findViewById(R.id.txt1);	holder.TV1.setVisibility(View.VISIBLE); holder.TV1.getLayoutParams().width=TVwidth[0];}
				if(xTVW>=2){holder.TV2 = (TextView) convertView.findViewById(R.id.txt2);	holder.TV2.setVisibility(View.VISIBLE); holder.TV2.getLayoutParams().width=TVwidth[1];}
				if(xTVW>=3){holder.TV3 = (TextView) convertView.findViewById(R.id.txt3);	holder.TV3.setVisibility(View.VISIBLE); holder.TV3.getLayoutParams().width=TVwidth[2];}
				if(xTVW>=4){holder.TV4 = (TextView) convertView.findViewById(R.id.txt4);	holder.TV4.setVisibility(View.VISIBLE); holder.TV4.getLayoutParams().width=TVwidth[3];}
		   }
		
		  public void addViews(ForAgency_Holder holder,NewForAgency agency,int[] TVwidth) {
				int xTVW=TVwidth.length;
				// Values go through Html.fromHtml, so tags inside them render as formatting.
				if(xTVW>=1){ holder.TV1.setText(android.text.Html.fromHtml(agency.getVal1()));}
				if(xTVW>=2){ holder.TV2.setText(android.text.Html.fromHtml(agency.getVal2()));}
				if(xTVW>=3){ holder.TV3.setText(android.text.Html.fromHtml(agency.getVal3()));}
				if(xTVW>=4){ holder.TV4.setText(android.text.Html.fromHtml(agency.getVal4()));}
	       }  
	}
	
	/**
	 * Background pass over X.TDV. For the six FUP types, each row goes into X.insertFUP and the
	 * results are summed in xiop, while the progress text is posted to the UI thread. When it
	 * finishes, the progress dialog closes and the list reloads for X.A_C.
	 */
	static class TaskUpdate extends AsyncTask<String, Integer, String>{
		boolean isTaskCancelled;
		String xRT,xTodays;
		ProgressDialog myPd_ring;
		long xiop;
		String MSC="";
		String StatusMsg;
		 public Runnable changeMessage = new Runnable() {
				@Override
			    public void run() {
			          myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg));
			          myPd_ring.show();
			    }
		  };                

		private TaskUpdate(String RT,String Todays){
			xRT=RT;
			xTodays=Todays;
		}
		
		@Override
		protected String doInBackground(String... url)
		{
			// The flag is checked once before the loop, so cancelTask has an effect only if it is
			// called before the work starts.
			if (isTaskCancelled()) {return "";} 
			xiop=0;
			new V_DBMain(xNTC);
			int TV=X.TDV.size();
			
			String PolNo="",FUP="",ShortName="",Premium="",Term="";
			for(int i=0;i<TV;i++){
				// For the first of 250 rows the message reads "Data Insert 1/250".
				StatusMsg="Data Insert "+String.valueOf(i+1)+"/"+String.valueOf(TV);
				xNTC.runOnUiThread(changeMessage);
				if(
				xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2")|| xRT.equals("AGTFUP3") ||
				xRT.equals("AFPW1") || xRT.equals("AFPW2")|| xRT.equals("AFPW3"))	
				{
					  // Each X.TDV row needs at least five entries: policy, FUP, short name,
					  // premium and term.
					  PolNo=X.TDV.get(i)[0];
					  FUP=X.TDV.get(i)[1];
					  ShortName=X.TDV.get(i)[2];
					  Premium=X.TDV.get(i)[3];
					  Term=X.TDV.get(i)[4];
					  // X.PolicyNo and X.FUP are set for each row; these are the fields CNSC_FUP
					  // matches against.
					  X.PolicyNo=PolNo;
					  X.FUP=FUP;
					 
					 xiop=xiop+X.insertFUP(ABC_DO_Agt_Online.xNTC,PolNo,FUP,ShortName,Premium,Term,xTodays);
				}
							
			}
			return MSC;
		}
	
		@Override
		protected void onPostExecute(String paramString) {
			super.onPostExecute(paramString);
		     if(myPd_ring.isShowing()){ myPd_ring.dismiss(); }
		     // The policy types also rerun the nameless-policy scan; the FUP types only reload the
		     // list.
		     if( xRT.equals("AGTPOL")|| xRT.equals("ATPW")){
		     ShowReports(X.A_C,xNTC);
		     NoNamePol(X.A_C);	 
		     }
		     if(xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2")|| xRT.equals("AGTFUP3") ||
		   	  xRT.equals("AFPW1") || xRT.equals("AFPW2")|| xRT.equals("AFPW3")){ 
			  ShowReports(X.A_C,xNTC); 
			  }
		}
		
	@Override
	protected void onCancelled() {
		 if(myPd_ring.isShowing()){ myPd_ring.dismiss(); }
		 super.onCancelled();
		 cancel(true);
	}

	public void cancelTask() {
		isTaskCancelled = true;
	}

	private boolean isTaskCancelled() {
		return isTaskCancelled;
	}
	  
	    @SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() { 
	    	super.onPreExecute();
            myPd_ring = new ProgressDialog(xNTC);
            myPd_ring.setMessage("Please Wait....");
            myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            myPd_ring.show();
		} 

	     @Override
			protected void onProgressUpdate(Integer... progress){
			}
	 }
	
    /**
     * Takes up to four strings in order; a shorter array leaves the remaining values null.
     */
    public class NewForAgency{
    	
 	   String Val1 = null;
 	   String Val2 = null;
 	   String Val3 = null;
 	   String Val4 = null;  
  	
 	   public NewForAgency(String[] ListItems) {
 	  		if(ListItems.length>=1){Val1=ListItems[0];}
 	  		if(ListItems.length>=2){Val2=ListItems[1];}
 	  		if(ListItems.length>=3){Val3=ListItems[2];}
 	  		if(ListItems.length>=4){Val4=ListItems[3];}
 		    }
  	    
 	    public String getVal1() { return Val1; }
 	    public String getVal2() { return Val2; }
 	    public String getVal3() { return Val3; }
 	    public String getVal4() { return Val4; }

 	    public void setVal1(String Val1) { this.Val1 = Val1; }
 	    public void setVal2(String Val2) { this.Val2 = Val2;}
 	    public void setVal3(String Val3) { this.Val3 = Val3;}
 	    public void setVal4(String Val4) { this.Val4 = Val4;}
      }
      
	 /**
	  * Returns true only for text Integer.parseInt accepts: "12345" passes, while "12345678901" is
	  * beyond int range and fails.
	  */
	 public boolean intCheck(String valval){
	   boolean aClss=false;
	   try { 
			  Integer.parseInt(valval); 
			  aClss=true;
			} 
		 catch (NumberFormatException    ex){ 
			 aClss=false; 
			} 
	   return aClss; 
   }

	    /**
	     * Upper-cases the query and removes spaces. If the result parses as an int, it matches
	     * policy numbers containing it; otherwise it matches names compared the same way. For
	     * example "ab c" becomes "ABC" and is tested against UPPER(replace(CName,' ','')). Empty
	     * text or no match clears the list.
	     */
	    private void ShowSearchData(String PolName){
	    	
            if(PolName.equals(""))
             { 	
            listView.setAdapter(null);
             }else{    
             itemList = new ArrayList<ABC_ListView_Temp_Items>();
             int cv =0;
             SQLiteDatabase db = dbMain.halper.getWritableDatabase(); 
             String selectQuery ="";
             String s=PolName.toUpperCase().replace(" ",""); 
             if(intCheck(s)){
             selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";
             }else{
             selectQuery = "SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";
             }
             Cursor c = db.rawQuery(selectQuery,new String[]{"%"+s+"%",txt_UserName.getText().toString()});
             if (c.moveToFirst()){
             do{
             cv++;
             ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[]{String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6)});						
             itemList.add(item);
             } while (c.moveToNext());
             }
             c.close();
             db.close();
             if(cv==0){
                 listView.setAdapter(null);
             }else{
             dataAdapter = new  MyCustomAdapterAllOnlinesNew(ABC_DO_Agt_Online.this,xNTC, R.layout.abc_listview_all_online, itemList,new int[]{150,300,600,150,150,150,270,270});
             listView.setAdapter(dataAdapter);
             Common.Trs=itemList.size();
             }
             }     
   } 
   
    /**
     * Clears X.xCreate and stops the running task, then maps Common.AppName to a page key in
     * Common.TypeofActivity before returning to ABC_DO_Online_Page.
     */
    public void BackIntent()
    {
     X.xCreate="";
     
     if (addNewTaskUpdate != null) { addNewTaskUpdate.cancel(true); }
      if(Common.AppName.equals("Perfect Agent Plus")){Common.TypeofActivity="PAP_Page";}
      if(Common.AppName.equals("Perfect DO Plus")){Common.TypeofActivity="PDP_Page";}
      if(Common.AppName.equals("Perfect CLIA Plus")){Common.TypeofActivity="PCP_Page";}
      if(Common.AppName.equals("Perfect Data Manage")){Common.TypeofActivity="PDM_Page";}
      if(Common.AppName.equals("Perfect Tab Pro")){Common.TypeofActivity="PRO_Page";}
      if(Common.AppName.equals("Perfect Choice")){Common.TypeofActivity="PC_Page";}
      if(Common.AppName.equals("Perfect Tab  ")){Common.TypeofActivity="TAB_Page";}
      if(Common.AppName.equals("Perfect DO  ")){Common.TypeofActivity="PD_Page";}
          
  		Intent intBack = new Intent(getApplicationContext(),ABC_DO_Online_Page.class);
  		// CLEAR_TOP closes every activity above ABC_DO_Online_Page when it is already in the task,
  		// instead of stacking a new copy on top.
  		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  		intBack.putExtra("Exit me", true);
  		startActivity(intBack);
  		finish();
   }
    
   
         /**
          * Counts the rows for PolNo first and changes nothing for an unknown policy. For a known
          * one it writes the FUP, puts today into Fax only when NewOld is "Y", and sets Status "3"
          * when X.CL rejects the raw FUP.
          */
         public static void InsrtAFP2(String PolNo,String FUP,String NewOld)
         {
        	String xToday=X.MToday("");
        	String FUPM=FUP;
        	// Text containing "/" only has its spaces removed, so "dd / MM / yyyy" becomes
        	// "dd/MM/yyyy". Text without a slash is stored as "00/00/0000", which SetDateTimes
        	// treats as no date.
        	String s = FUP.contains("/") ? FUP.replace(" ", "") : "00/00/0000";  
            int xii=0;    
            SQLiteDatabase xdb = dbMain.halper.getWritableDatabase(); 
      		 String xselectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
      		 Cursor xc = xdb.rawQuery(xselectQuery,new String[]{PolNo});
      		 
      		     if (xc.moveToFirst()){
      		         do
      		         {
      		        	xii=xc.getInt(0);
      		        } while (xc.moveToNext());
      		      }
      		  xc.close();
      		  xdb.close();
           if(xii>0){

            SQLiteDatabase xxxdb = dbMain.halper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("FUP", s);
            if(NewOld.equals("Y")){
            values.put("Fax", xToday);
            }
            if(X.CL(FUPM)==false){
            values.put("Status", "3");	
            }
            xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
            xxxdb.close();
           } 
         }
         
      /**
       * Today's date is formatted as dd/MM/yyyy in the default locale and passed to TaskUpdate,
       * which hands it to each X.insertFUP call.
       */
      public static void DataUpdates(String Typs){
          
          String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
          TaskUpdate addNewTaskU = new TaskUpdate(Typs,Today_date);
          addNewTaskU.execute(new String[]{});
          
      }   
        
        /**
         * Linear search of the pairs ShowReports stores. It returns the second value of the first
         * pair whose first value equals Pol, or "" when nothing matches or the list is empty.
         */
        public static  String FINDFUP(String Pol){
        String s;
        int TD=X.FUPD.size();
        for(int i=0;i<TD;i++){
        	String PolNo=X.FUPD.get(i)[0];
      	 s=X.FUPD.get(i)[1];
      	
      	if(Pol.equals(PolNo)){
      	   return s;	
      	}
        }
      s="";   
     return s;
    }
    
    @Override
  			public boolean onKeyDown(int keyCode, KeyEvent event) {
  				// Returning true after BackIntent stops the default back handling from running as
  				// well.
  				switch (keyCode) {
  				case KeyEvent.KEYCODE_BACK:
                   BackIntent();
  					return true;
  				default:
  					return super.onKeyDown(keyCode, event);
  				}
  			}  
    
}
