/*
 * Lists insurance policies from the local NewPolMaster table for one agency, DO or CLIA code, and
 * starts online requests with the portal ID and password tied to that code. onCreate picks the
 * code list according to X.XV, fills the password from stored data and calls ShowReports to build
 * the list. NoNamePol writes the policy counts into txt_Massege. Buttons and dialogs start
 * ABC_Web_Services or ABC_Ask_All tasks, and the Runnables and TaskUpdate.onPostExecute later
 * rewrite rows or reload the whole list. Views, adapters and task handles are static so the static
 * helpers can reach them. onCreate must therefore run before any of those helpers.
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
import org.apache.http.protocol.HTTP;

public class ABC_Clia_Online_Pol extends Activity
{
	/**
	 * Built by StartOnline and stored statically so that the captcha refresh and OK handlers in
	 * CAP_IMG pass the same client instance to their ABC_Ask_All tasks.
	 */
	static DefaultHttpClient client; 
	/**
	 * The one ABC_Ask_All task this screen keeps track of. Each new request cancels it before
	 * replacing it, so at most one tracked task is active.
	 */
	public static ABC_Ask_All addNewTaskUpdate;
	/**
	 * The current ABC_Web_Services task. The policy and full-name buttons cancel it before
	 * starting another.
	 */
	public static ABC_Web_Services addNewTaskUpdate2;
	
	public static EditText txt_UserName,txt_Password;
	public static TextView txt_Massege;
	
	static ImageView btn_back;
	static Button btn_policy,btn_full;
	static CheckBox cb_Show;
	
	/**
	 * CT and xNTC are both set to this activity in onCreate. The static methods use xNTC as the
	 * context for dialogs, the progress ring and runOnUiThread.
	 */
	public static Context CT;
	static String VO1,VO2;
	static String ONLINE;
	static ListView listView;
	static Dialog mydialog;
	/**
	 * Reset to zero at the start of each StartOnline call.
	 */
	public static int countpol=0,Tcountpol=0;
	public static Activity xNTC;
	/**
	 * Values that the ChangeFUP Runnable compares against and copies into the FUP column. They
	 * start empty.
	 */
	static String xxPolNo="",xxFUPs="";
	
	static V_DBMain dbMain;
	static V_DBAll dbAll;
	static V_DBTemp dbTemp;	 	
	/**
	 * Rebuilt by ShowReports and ShowSearchData. dataAdapter is replaced on each rebuild, and the
	 * Runnables at the end call notifyDataSetChanged on whichever adapter is current.
	 */
	static ArrayList<ABC_ListView_Temp_Items> itemList;
	static ABC_ListView_Temp_Items item;
	static MyCustomAdapterAllOnlinesNew dataAdapter;
	static MyCustomAdapterAllOnlines dataAdapter2;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_clia_online_pol);
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
		 setTitle(Common.AppName);
		 X.CurrentService="Clia";
		 X.xCreate="N";
		 X.iPP=1;
		 
		 dbMain = new V_DBMain(this);
		 dbAll = new V_DBAll(this);
		 dbTemp = new V_DBTemp(this);
		 // The temporary table is emptied each time the screen is created, so earlier rows never
		 // carry over.
		 dbTemp.DeleteData("TmpTbl_6_1");
	
		 xNTC=this;
		 CT = this;
		 
		 txt_UserName= (EditText) findViewById(R.id.txt_UserName);
		 txt_Password= (EditText) findViewById(R.id.txt_Password);
		
		 txt_Massege= (TextView) findViewById(R.id.txt_Massege);
		 txt_Massege.setVisibility(View.GONE);
		 
		 listView = (ListView)findViewById(R.id.lv_data);	
		 
		 btn_policy= (Button) findViewById(R.id.btn_policy);
		 btn_full= (Button) findViewById(R.id.btn_full);
		 cb_Show= (CheckBox) findViewById(R.id.cb_Show);
		 btn_back= (ImageButton) findViewById(R.id.btn_back);
		
		 // Only in mode "A" does tapping the code field open a pick list of agency codes from
		 // dbMain instead of allowing free typing.
		 if(X.XV.equals("A"))
		 {	  
			 txt_UserName.setOnClickListener(new View.OnClickListener() 
			 {
		       public void onClick(View v)
		       {
		    	    ArrayList<String> choiceList=dbMain.AddAgencyCodeArray();
		    	    ShoListView(ABC_Clia_Online_Pol.this,txt_UserName,choiceList);
		       	}
			 });	
		 }
		 
		 // Sends the policy request with the password exactly as typed. The previous web-service
		 // task is cancelled first so two requests do not overlap.
		 btn_policy.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   
	    	    if(addNewTaskUpdate2 != null)
             	{
             		addNewTaskUpdate2.cancel(true);
             	}
	      		txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'></font>"));	   	
	    		String PoID=txt_UserName.getText().toString();
				String PoPass=txt_Password.getText().toString();
	    		
				// Validation rule shared by the buttons here: an empty ID or the literal "Demo" is
				// rejected, then an empty password is rejected. Only then are the credentials
				// stored in X.A_C and X.A_P.
				if (!PoID.equals("") && !PoID.equals("Demo") ){
					 if (PoPass.equals("")){
						 Common.massege("Portal Password Not Valid",ABC_Clia_Online_Pol.this);}
					 else{
						 X.A_C=PoID;X.A_P=PoPass;
						 addNewTaskUpdate2 = new ABC_Web_Services(ABC_Clia_Online_Pol.this,"AGTPOL","N");
		    			 addNewTaskUpdate2.execute();
					 }
			     }else{Common.massege("Portal ID Not Valid",ABC_Clia_Online_Pol.this);}
				
	       	 }
		 });
		 
		 btn_full.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   ShowFullName();
	   		}
		 });
		 
		 cb_Show.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                // Plain text shows the password. Adding TYPE_TEXT_VARIATION_PASSWORD masks it
	                // again.
	                if(cb_Show.isChecked())
	                	txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);
	                else
	                	txt_Password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
	            }
	        });
		 
		 btn_back.setOnClickListener(new View.OnClickListener()
		{
	      public void onClick(View v) 
	   	   {
	    	  BackIntent();
	    	   }
	    });
		
		
		
		 	// Registered before the initial setText below, so filling in the first code also fills
		 	// in its stored password.
		 	txt_UserName.addTextChangedListener(new TextWatcher() 
		    {
			 @Override
		        public void afterTextChanged(Editable s) 
		        {
		            txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'></font>"));
		            X.iPP=1;
		            
		            String PoID=txt_UserName.getText().toString();
		      	    // Looks up the password for the code in dbAll. In mode "A" the dbMain lookup
		      	    // replaces it. Any password the user typed is overwritten whenever the code
		      	    // text changes.
		      	    String PoPass=Common.AddPassCLIADO(PoID,dbAll);
		      	   if(X.XV.equals("A")){
		    		      PoPass=Common.AddPass(PoID,dbMain);
		    	    }
		      	    txt_Password.setText(PoPass);
		      	    
					
		        }

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
					
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					
				}
	      });
		
		
		
		
		 	// X.XV selects where the codes come from: "C" reads CLIA codes, "D" reads DO codes and
		 	// "A" reads agency codes. For any other value licDoClia keeps whatever it already
		 	// held.
		 	if(X.XV.equals("C"))
		 	{
		 		VO2="CLIA :";
		 		licDoClia=dbAll.AddCLIACodeArray();
		 	}
		 	if(X.XV.equals("D"))
			 {
		 		VO2="DO :";
				 licDoClia=dbAll.AddDoCodeArray();	
			 }
		 	if(X.XV.equals("A"))
			 {
		 		VO2="Agency :";
				 licDoClia=dbMain.AddAgencyCodeArray();	
			 }		
					  
		 	// The chosen code list must hold at least one entry, because the first one becomes the
		 	// default code.
		 	txt_UserName.setText(licDoClia.get(0));
		 	
		 	String PCode=txt_UserName.getText().toString();
		 	
		 	String[] HeadersList={"S.No.","Policy No.","Name","FUP","Plan","D.O.C.","Mode","Birthday","Agency"};
		 	// Nine header titles with nine matching widths. These line up with the nine values
		 	// ShowReports puts in each row: serial, PolNum, CName, FUP, Plan, DOC, Mode, DOB and
		 	// Agent.
		 	Common.AddHeader(this, R.layout.abc_listview_all_header, listView, HeadersList, new int[]{150,300,600,400,300,250,300,300,250});
		 
		 	ShowReports(PCode,this);	
		 	
		 	// In the "TP" page mode the no-name counts are also shown for the starting code.
		 	if(X.OnlinePage.equals("TP"))
	      	{
	      		NoNamePol(PCode);
	      	}
		 	
		 	if(X.XV.equals("A"))
		 	{	  
			 txt_UserName.setOnClickListener(new View.OnClickListener() 
			 {
		       public void onClick(View v)
		       {
		    	    ArrayList<String> choiceList=dbMain.AddAgencyCodeArray();
		    	    ShoListView(ABC_Clia_Online_Pol.this,txt_UserName,choiceList);
		       	}
			 });	
		 }
		 	
		
	}
	
	/**
	 * Asks for a date in a read-only field, which is filled by the date helpers. "Show" passes the
	 * field's text to NewFUP, which lists this code's policies whose Fax column equals that date.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void ShowInfo(final String ACode)
	{
		
		final EditText taskEditText = new EditText(this);
		taskEditText.setFocusable(false);
		 taskEditText.setBackground(getResources().getDrawable(R.drawable.agent_button));
		 ABC_Class_For_All.SetDate(taskEditText);
		 X.SetAndShowDate(this,taskEditText);
		 
		AlertDialog dialog = new AlertDialog.Builder(this)
		  .setMessage("New FUP Updated On :")
		  .setView(taskEditText)
		.setPositiveButton("Show", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		String task = String.valueOf(taskEditText.getText());
		
		NewFUP(ACode,task);
		  }})
		.setNegativeButton("Cancel", null)
		.create();
		dialog.show();
	
		
		
	}
	
	/**
	 * Offers two online name requests and a close button. Buttons 1 and 2 run the same validation
	 * as the policy button, then recount the no-name policies and copy the ID and password into
	 * X.POL and X.YR as well. Button 1 sends "FULLNAMEUPDATIONS" and button 2 sends "AGTNAMEOLS".
	 * The dialog closes only after a valid request has started.
	 */
	public void ShowFullName()
	{
	Dialog dialog =new Dialog(this);
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(getLayoutInflater().inflate(R.layout.fullnamebuttons, null));
	dialog.setCancelable(false);	
	
	Button button1=(Button) dialog.findViewById(R.id.button1);
	Button button2=(Button) dialog.findViewById(R.id.button2);
	Button button3=(Button) dialog.findViewById(R.id.button3);
	
	button1.setOnClickListener(new View.OnClickListener() 
	{
       public void onClick(View v)
       {
    	   
    	    if(addNewTaskUpdate2 != null)
         	{
         		addNewTaskUpdate2.cancel(true);
         	}
      		txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'></font>"));	   	
    		String PoID=txt_UserName.getText().toString();
			String PoPass=txt_Password.getText().toString();
    		
			if (!PoID.equals("") && !PoID.equals("Demo") ){
				 if (PoPass.equals("")){
					 Common.massege("Portal Password Not Valid",ABC_Clia_Online_Pol.this);}
				 else{
					 // NoNamePol runs before the request is sent, so the status line shows the
					 // counts as they stood beforehand.
					 NoNamePol(PoID);
					 X.A_C=PoID;X.A_P=PoPass;
					 X.POL=X.A_C;X.YR=X.A_P;
					 addNewTaskUpdate2 = new ABC_Web_Services(ABC_Clia_Online_Pol.this,"FULLNAMEUPDATIONS","N");
	    			 addNewTaskUpdate2.execute();
					 dialog.cancel();
					
				 }
		     }else{Common.massege("Portal ID Not Valid",ABC_Clia_Online_Pol.this);}
      		
       	 }
		
	});
	
	button2.setOnClickListener(new View.OnClickListener() 
	{
       public void onClick(View v)
       {
    	   
    	    if(addNewTaskUpdate2 != null)
         	{
         		addNewTaskUpdate2.cancel(true);
         	}
      		txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'></font>"));	   	
    		String PoID=txt_UserName.getText().toString();
			String PoPass=txt_Password.getText().toString();
    		
			if (!PoID.equals("") && !PoID.equals("Demo") ){
				 if (PoPass.equals("")){
					 Common.massege("Portal Password Not Valid",ABC_Clia_Online_Pol.this);}
				 else{
					 NoNamePol(PoID);
					 X.A_C=PoID;X.A_P=PoPass;
					 X.POL=X.A_C;X.YR=X.A_P;
					 addNewTaskUpdate2 = new ABC_Web_Services(ABC_Clia_Online_Pol.this,"AGTNAMEOLS","N");
	    			 addNewTaskUpdate2.execute();
					 dialog.cancel();
					 
				 }
		     }else{Common.massege("Portal ID Not Valid",ABC_Clia_Online_Pol.this);}
      		
       	 }
		
	});
	
	button3.setOnClickListener(new View.OnClickListener() 
	{
       public void onClick(View v)
       {
    	   dialog.cancel();
       }
	  });
	dialog.show();
	}
	
	/**
	 * Shows the agents that belong to the current DO or CLIA code. The dialog is kept in the
	 * static mydialog so that SetAency, which runs when a row is tapped, can close it.
	 */
	public void  AgencySearchParameter()
	{
		 mydialog =new Dialog(this);
		 mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		 mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
		 mydialog.setCancelable(false);	
		 
 
 		ListView listAgent=(ListView) mydialog.findViewById(R.id.listAgent);
 		String[] HeadersList={"S.No.","Agency Code","Name","Total Policy"};
	 	Common.AddHeader(this, R.layout.abc_listview_agency_header, listAgent, HeadersList, new int[]{150,300,600,300});
	 	SetAgency(listAgent);
 		
	 		
		 Button btn_close=(Button) mydialog.findViewById(R.id.btn_close);
		 
		 	
		 btn_close.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    		   mydialog.cancel();
	       	   }
		 });
		 
		 mydialog.show();
	}
	
	/**
	 * Fills the agent list from CliaAgentMaster in mode "C" or DoAgentMaster in mode "D". It uses
	 * the code in txt_UserName as ADoCliaCode and keeps only rows with AGen='Y' and APass 'Y' or
	 * empty, sorted by name.
	 */
	public void SetAgency(ListView listAgent)
	 {
		    ArrayList<NewForAgency> agencyList = new ArrayList<NewForAgency>();
			int cv=1;
			 
			SQLiteDatabase db=dbAll.halper.getWritableDatabase();	
			
			String selectQuery="";
			if(X.XV.equals("C"))
		 	{
				selectQuery="SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
		 	}
			if(X.XV.equals("D"))
			 {
				selectQuery="SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC";
			 }
			
			
									String[] QryData={
									txt_UserName.getText().toString()							
									};
			
			Cursor c=db.rawQuery(selectQuery,QryData);		
			if(c.moveToFirst())
			{
				 
				do{  
					// Each row holds a 1-based serial number, then Acode, AName and APolicy. These
					// four values match the four header widths.
					NewForAgency agency = new NewForAgency(new String[] 
		    				{  		    			
		    					String.valueOf(cv),
		    					c.getString(0),c.getString(1),c.getString(2)   							
		    					});
		    			agencyList.add(agency);
		    	
		    			cv=cv+1;
					  
				}while(c.moveToNext());				
				
			}
			c.close();
			db.close();		
							
					
			
			
		CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(this,R.layout.abc_listview_agency,agencyList,new int[]{150,300,600,300});
		listAgent.setAdapter(agencyAdapter);
	}	
	
	
	/**
	 * Date-range dialog with two preset windows. Radio 1 runs from six months back to six months
	 * ahead, and radio 2 from six to thirteen months ahead. The range chosen on OK is stored in
	 * Common.FD and Common.TD, and then StartOnline runs.
	 */
	public void SearchParameter1()
	{
		 Dialog dialog =new Dialog(this);
		 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		 dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		 dialog.setCancelable(false);	

		 final EditText txtFrom=(EditText) dialog.findViewById(R.id.txtFrom);
		 final EditText txtTo=(EditText) dialog.findViewById(R.id.txtTo);
		 
		 final RadioButton radio1=(RadioButton) dialog.findViewById(R.id.radio1);
		 final RadioButton radio2=(RadioButton) dialog.findViewById(R.id.radio2);
		 
		Creates1(txtFrom,txtTo);
		SetDateTimes(txtFrom,this);
	    SetDateTimes(txtTo,this);
	    
	 radio1.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   // SetDateTimes is called again after the preset changes the text, because each
	    	   // picker opens on the date the field held when SetDateTimes built it.
	    	   if(radio1.isChecked())
	    	   {
	    		   Creates1(txtFrom,txtTo);
	    		   SetDateTimes(txtFrom,ABC_Clia_Online_Pol.this);
		    	   SetDateTimes(txtTo,ABC_Clia_Online_Pol.this);
	    	   }
	       }
	    });
	 
	 radio2.setOnClickListener(new View.OnClickListener() 
	 {
    public void onClick(View v)
    {
 	   if(radio2.isChecked())
 	   {
 		  Creates2(txtFrom,txtTo);
 		  SetDateTimes(txtFrom,ABC_Clia_Online_Pol.this);
	 	  SetDateTimes(txtTo,ABC_Clia_Online_Pol.this);
 	   }
    	 }
	 });
		 
	 ImageView btn_close=(ImageView) dialog.findViewById(R.id.btn_close);
	 btn_close.setOnClickListener(new View.OnClickListener() 
	 {
       public void onClick(View v)
       {
    	   dialog.cancel();
       	    }
	 });
	    
		 ImageView btn_ok=(ImageView) dialog.findViewById(R.id.btn_ok);

		 btn_ok.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	    // Common.FD and Common.TD must be set before StartOnline, because the online
	    	    // request is started right after.
	    	    Common.FD=txtFrom.getText().toString();
	    		Common.TD=txtTo.getText().toString();
	        	StartOnline(ABC_Clia_Online_Pol.this);  
	        	
	        	dialog.cancel();
	        	 
	       	   }
		 });
		 
		 dialog.show();
	}
	
	/**
	 * Same as SearchParameter1 but with no radio buttons, and always preset to the window six to
	 * thirteen months ahead.
	 */
	public void SearchParameter2()
	{
		 Dialog dialog =new Dialog(this);
		 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		 dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
		 dialog.setCancelable(false);	

		 final EditText txtFrom=(EditText) dialog.findViewById(R.id.txtFrom);
		 final EditText txtTo=(EditText) dialog.findViewById(R.id.txtTo);
		 
		Creates2(txtFrom,txtTo);
		SetDateTimes(txtFrom,this);
	    SetDateTimes(txtTo,this);
	    	    
	 ImageView btn_close=(ImageView) dialog.findViewById(R.id.btn_close);
	 btn_close.setOnClickListener(new View.OnClickListener() 
	 {
       public void onClick(View v)
       {
    	   dialog.cancel();
       	    }
	 });
    
		 ImageView btn_ok=(ImageView) dialog.findViewById(R.id.btn_ok);

		 btn_ok.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	    Common.FD=txtFrom.getText().toString();
	    		Common.TD=txtTo.getText().toString();
	        	StartOnline(ABC_Clia_Online_Pol.this);  
	        	dialog.cancel();
	        	 
	       	   }
		 });
		 
		 dialog.show();
	}
	
	/**
	 * Puts dates in dd/MM/yyyy form six months before today and six months after it. The result is
	 * a window about one year wide, centred on today. Calendar.add rolls the year when the months
	 * cross December.
	 */
	public void Creates1(EditText etxt_from,EditText etxt_to)
	{
		 Calendar cal2 = Calendar.getInstance();
		 cal2.add(Calendar.MONTH, -6);
		 CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());   
		 String FDate=s2.toString();
		 Calendar cal1 = Calendar.getInstance();
		 cal1.add(Calendar.MONTH, +6);
		 CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());   
		 String TDate=s1.toString();
		 
		 etxt_from.setText(FDate);
		 etxt_to.setText(TDate);
	}
	
	/**
	 * Puts dates six months and thirteen months after today into the two fields. The result is a
	 * seven-month window that starts half a year ahead.
	 */
	public void Creates2(EditText etxt_from,EditText etxt_to)
	{
		 Calendar cal2 = Calendar.getInstance();
		 cal2.add(Calendar.MONTH, +6);
		 CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());   
		 String FDate=s2.toString();
		 Calendar cal1 = Calendar.getInstance();
		 cal1.add(Calendar.MONTH, +13);
		 CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());   
		 String TDate=s1.toString();
		 
		 etxt_from.setText(FDate);
		 etxt_to.setText(TDate);
	}
	
	/**
	 * Attaches a date picker to a dd/MM/yyyy text field. The picker opens on the field's date, or
	 * on today when the field is empty or "00/00/0000". A tap or long tap opens it, and a chosen
	 * date is written back in the same format.
	 */
	public static void SetDateTimes(final EditText DOB_Etxt,Context context)
	{
		Calendar newCalendar = Calendar.getInstance();
		int Years=newCalendar.get(Calendar.YEAR);
		int Months=newCalendar.get(Calendar.MONTH);
		int Days=newCalendar.get(Calendar.DAY_OF_MONTH);
		
		// The field's date is read by position. Day is characters 0–1, month is 3–4 and year is
		// 6–9, so the text must be exactly in dd/MM/yyyy layout.
		if (!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000"))
		{
			Days=Integer.parseInt(DOB_Etxt.getText().toString().substring(0,2));
			// The month is lowered by one because Calendar and DatePickerDialog count months from
			// 0. For example, text month "09" becomes 8.
			Months=Integer.parseInt(DOB_Etxt.getText().toString().substring(3,5))-1;
			Years=Integer.parseInt(DOB_Etxt.getText().toString().substring(6,10));			
		}
		

		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);	
		
		final DatePickerDialog fromDatePickerDialog;		
			// The dialog is built once per call with the starting date fixed here. Later changes
			// to the text reach it only if SetDateTimes is called again.
			fromDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

               public void onDateSet(DatePicker view, int year, int monthOfYear,
                       int dayOfMonth) {
            	   Calendar newDate = Calendar.getInstance();
					newDate.set(year, monthOfYear, dayOfMonth);
					DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
					
               }

           },Years, Months, Days);
		
		
	
				
	       DOB_Etxt.setOnClickListener(new View.OnClickListener() 
		 	{
	            public void onClick(View v)
	            {
	                fromDatePickerDialog.show();
	            }
		 	});
	       
	       // Returning true consumes the long press, so no ordinary click follows it.
	       DOB_Etxt.setOnLongClickListener(new View.OnLongClickListener() 
		 	{
	            public boolean onLongClick(View v)
	            {
	            	fromDatePickerDialog.show();
					return true;
	            }
		 	});
		
	    	
	}
		
	/**
	 * Starts the online ABC_Ask_All request of type ONLINE for the current code. The password
	 * always comes from stored data, never from the password field. It also creates a fresh HTTP
	 * client that later captcha steps reuse.
	 */
	public static void StartOnline(Context CV) 
	{
		countpol=0;Tcountpol=0;
	
		String PoID=txt_UserName.getText().toString();
	    String PoPass=Common.AddPassCLIADO(PoID,dbAll);
	    if(X.XV.equals("A")){
		      PoPass=Common.AddPass(PoID,dbMain);
	    }
		// Same rule as the buttons: the ID must be non-empty and not "Demo", and the looked-up
		// password must be non-empty.
		if (!PoID.equals("") && !PoID.equals("Demo") ){
			 if (PoPass.equals("")){
				 Common.massege("Portal Password Not Valid",CV);}
			 else{
				X.A_C=PoID;X.A_P=PoPass;
				 HttpParams params = new BasicHttpParams();
		         
			        // Change some connection-related parameters:
			        ConnManagerParams.setMaxTotalConnections(params, 200);
			        ConnPerRoute cpr = new ConnPerRoute() {
			            @Override
			            public int getMaxForRoute(HttpRoute route) {
			                return 50;
			            }
			        };

			        ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);
			     
			        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			        HttpProtocolParams.setContentCharset(params, HTTP.DEFAULT_CONTENT_CHARSET);
			        HttpProtocolParams.setUseExpectContinue(params, true);
			        HttpConnectionParams.setStaleCheckingEnabled(params, false);
			       
			        HttpConnectionParams.setSocketBufferSize(params, 8192);
			     
			        SchemeRegistry schReg = new SchemeRegistry();
			        // Plain HTTP is registered on port 80 and HTTPS on port 443 with the default
			        // SSL socket factory.
			        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443)); 
			       
			        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
			     
			         client = new DefaultHttpClient(conMgr, params);
			         
			     
			        // Change some connection-related parameters:
				client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);	  
				// Both the connect timeout and the read timeout are 30000 ms, which is 30 seconds.
				client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
				
				// Any earlier ABC_Ask_All task is cancelled before the new one replaces it in the
				// static field.
				if(addNewTaskUpdate != null){addNewTaskUpdate.cancel(true);}
				 addNewTaskUpdate = new ABC_Ask_All(CV,ONLINE,PoID,PoPass,"","","",client);
    			 addNewTaskUpdate.execute();
			 }
	     }else{Common.massege("Portal ID Not Valid",CV);}
		
	}
	
	public static void ShowMSG(String RetVal,final Context xMCT)
	{
		// Status display is handed to Common.ShowStatus, with the context cast to Activity, so
		// xMCT must be an Activity.
		Common.ShowStatus(RetVal,xMCT,(Activity)xMCT);
		
		boolean xs=true;
		if (!xs)
		{
			final Dialog dialog =new Dialog(xMCT);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
			dialog.setCancelable(false);
					
			
			final EditText txtPolicy=(EditText) dialog.findViewById(R.id.txtPolicy);
			final EditText txtYear=(EditText) dialog.findViewById(R.id.txtYear);
			
			final Button btnStaus=(Button) dialog.findViewById(R.id.btnStaus);
			final Button btnLoan=(Button) dialog.findViewById(R.id.btnLoan);
			final Button btnClaim=(Button) dialog.findViewById(R.id.btnClaim);
			final Button btnStatement=(Button) dialog.findViewById(R.id.btnStatement);
			Button btnBack=(Button) dialog.findViewById(R.id.btnBack);
			
			txtPolicy.setText(RetVal);
			
			ABC_Class_For_All.SO(txtYear,xMCT,R.array.statement_arrays);
			
			
			btnStaus.setOnClickListener(new View.OnClickListener() 
			{
		       public void onClick(View v)
		       {
		    	 String PoID=txt_UserName.getText().toString();
		    	String PoPass=txt_Password.getText().toString();
		    	if (!PoID.equals("") && !PoID.equals("Demo") ){
		   			 if (PoPass.equals("")){
		   				 Common.massege("Portal Password Not Valid",xMCT);}
		   			 else{
		   				X.A_C=PoID;X.A_P=PoPass;
		   				X.POL=txtPolicy.getText().toString();
		   				X.YR=txtYear.getText().toString().substring(0,4);
		   				
		   				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_S","Y");
		   					addNewTaskUpdate.execute();
		   					dialog.dismiss();
		   			 }
		   	     }else{Common.massege("Portal ID Not Valid",xMCT);}
		       	   		
		       }
			});
			
			btnLoan.setOnClickListener(new View.OnClickListener() 
			{
		       public void onClick(View v)
		       {
		    	   
		    	 String PoID=txt_UserName.getText().toString();
			     String PoPass=txt_Password.getText().toString();
			    	
			    if (!PoID.equals("") && !PoID.equals("Demo") ){
					 if (PoPass.equals("")){
						 Common.massege("Portal Password Not Valid",xMCT);}
					 else{
						 
						X.A_C=PoID;X.A_P=PoPass;
		   				X.POL=txtPolicy.getText().toString();
		   				X.YR=txtYear.getText().toString().substring(0,4);
						 
						 ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_L","Y");
						 addNewTaskUpdate.execute();
						 dialog.dismiss();
					 }
			     }else{Common.massege("Portal ID Not Valid",xMCT);}
		       	   		
		       }
			});
			
			
			btnClaim.setOnClickListener(new View.OnClickListener() 
			{
		       public void onClick(View v)
		       {
		    	   
			    	 String PoID=txt_UserName.getText().toString();
				     String PoPass=txt_Password.getText().toString();
				    	
				    if (!PoID.equals("") && !PoID.equals("Demo") ){
						 if (PoPass.equals("")){
							 Common.massege("Portal Password Not Valid",xMCT);}
						 else{
							 
							 X.A_C=PoID;X.A_P=PoPass;
			   				X.POL=txtPolicy.getText().toString();
			   				X.YR=txtYear.getText().toString().substring(0,4);
			   				
			   				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_C","Y");
								addNewTaskUpdate.execute();
								dialog.dismiss();
						 }
				     }else{Common.massege("Portal ID Not Valid",xMCT);}
			    	
		       }
			});
			
			btnStatement.setOnClickListener(new View.OnClickListener() 
			{
		       public void onClick(View v)
		       {
		    	   String PoID=txt_UserName.getText().toString();
			     String PoPass=txt_Password.getText().toString();
			    	
			    if (!PoID.equals("") && !PoID.equals("Demo") ){
					 if (PoPass.equals("")){
						 Common.massege("Portal Password Not Valid",xMCT);}
					 else{
						 
						 X.A_C=PoID;X.A_P=PoPass;
		   				X.POL=txtPolicy.getText().toString();
		   				X.YR=txtYear.getText().toString().substring(0,4);
		   				
		   				ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_ST","Y");
								addNewTaskUpdate.execute();
								dialog.dismiss();
					 }
			     }else{Common.massege("Portal ID Not Valid",xMCT);}	
		    	 	
		       }
			});
			
			btnBack.setOnClickListener(new View.OnClickListener() {
			      public void onClick(View v) 
			   	   {
			    	   	dialog.dismiss();
			    	}
			   });
			 
		dialog.show();
		}
	}
	
	public static void WeBAdd(String HTML,Context context)
	{
	}
	
	/**
	 * Called when an agent row is tapped. It closes the agent dialog, saves the agent code in
	 * Common.MyAG, and rebuilds the list. In the agent-scoped report modes ShowReports reads its
	 * code from Common.MyAG.
	 */
	public static void SetAency(String AgCode,String AgName,Context context)
  	{
 	
 	 	mydialog.cancel();
 	 	Common.MyAG=AgCode;
 	 	ShowReports(AgCode,context);
  	}
	
	/**
	 * Moves four X.XD report modes to their "55" forms, then reloads the list with an empty code.
	 * The two agent-scoped "55" modes take their code from Common.MyAG. The other two use the
	 * empty string as the agent code.
	 */
	public static void ConuntFUPS(Context xMTS)
	{
		if(X.XD.equals("DO_Ag_FupPol")){X.XD="DO_Ag_FupPol55";}
		if(X.XD.equals("CL_Ag_FupPol")){X.XD="CL_Ag_FupPol55";}
		if(X.XD.equals("CL_FupPol")){X.XD="CL_FupPol55";}
		if(X.XD.equals("AG_FupPol")){X.XD="AG_FupPol55";}
		
		ShowReports("",xMTS);
	}
	
	/**
	 * Counts list rows whose name value (Val3) is an empty string and writes "count / total" to
	 * the status line. For example, 3 nameless rows out of 40 shows "3 / 40".
	 */
	public static void ConuntFULL()
	{
		int CPWN=0;
		ArrayList<ABC_ListView_Temp_Items> itemList=MyCustomAdapterAllOnlinesNew.ItmesList;
		for (int i = 0; i < itemList.size(); i++) {
			ABC_ListView_Temp_Items item = itemList.get(i);	
			if(item.getVal3().equals("")){CPWN=CPWN+1;  }
		}
		txt_Massege.setText("Total Without Name : "+String.valueOf(CPWN) +" / "+ String.valueOf(itemList.size()));
	}
	
	/**
	 * Held statically so CAP_IMG2 can swap the captcha picture while the dialog opened by CAP_IMG
	 * is still showing. CAP_IMG must run first.
	 */
	static ImageView xImageView;
	/**
	 * Shows a captcha bitmap with an input field. xRT is the current request type and xPC the
	 * code. Refresh asks for a new image at stage 2 of the same request family, and OK sends the
	 * typed text at stage 3. Both reuse the static client.
	 */
	public static void CAP_IMG(Bitmap mybit,final Context cls,final String xRT,final String xPC)
	{	 
		final Dialog dialog =new Dialog(cls);
		 dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		 dialog.setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null));
		 dialog.setCancelable(false);
		 
		 final TextView msg_content = (TextView) dialog.findViewById(R.id.txt_captcha);
		
		 // The AllCaps filter turns typed letters into capitals, so Common.CC always holds the
		 // uppercase form.
		 msg_content.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
		 
		 
		 xImageView = (ImageView) dialog.findViewById(R.id.image_captcha);
		 xImageView.setImageBitmap(mybit);
		 
		 ImageButton btn_refresh = (ImageButton) dialog.findViewById(R.id.btn_refresh);
		 Button btn_Cancel = (Button) dialog.findViewById(R.id.btn_close);
		 Button btn_Ok = (Button) dialog.findViewById(R.id.btn_go);
		 
		 
		 btn_refresh.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   Common.HideKeyBord(cls);
	    	   String captchaType="";
	    	   // The incoming request type is mapped by family to stage 2 (fetch a new captcha).
	    	   // Any type outside these families leaves captchaType empty.
	    	   if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")){captchaType="AFP2";}
	    	   if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){captchaType="AFPW2";}
	    	   if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){captchaType="CFP2";}
	    	   if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")){captchaType="CAFP2";}
	    	   if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")){captchaType="DAFP2";}
	    	   
	    	  if(addNewTaskUpdate != null){addNewTaskUpdate.cancel(true);}
	    	   addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
	    	   addNewTaskUpdate.execute();
	    	 
	    	
	       }
		 });
		 
		 btn_Cancel.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   dialog.dismiss();
	         }           
	     });
		 
		 btn_Ok.setOnClickListener(new View.OnClickListener() 
		 {
	       public void onClick(View v)
	       {
	    	   Common.HideKeyBord(cls);
	    	   Common.CC=msg_content.getText().toString();
	    	   String captchaType="";
	    	   // Any type in a family, for example "CFP1", "CFP2" or "CFP3", maps to that family's
	    	   // stage 3 ("CFP3"). An unknown type leaves captchaType empty.
	    	   if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")){captchaType="AFP3";}
	    	   if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")){captchaType="AFPW3";}
	    	   if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")){captchaType="CFP3";}
	    	   if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")){captchaType="CAFP3";}
	    	   if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")){captchaType="DAFP3";}
	    	 
	    	   if(addNewTaskUpdate != null){addNewTaskUpdate.cancel(true);}
	    	   addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
	    	   addNewTaskUpdate.execute();
	    	   
	    	   dialog.dismiss();
	         }           
	     });	
		 
		 dialog.show();
	}
	
	public static void CAP_IMG2(Bitmap mybit)
	{
       xImageView.setImageBitmap(mybit);
		
	}
	
	
/**
 * Pick-list dialog over choiceList with blue item text. Choosing an item puts it in ET, which
 * fires the code watcher and refills the password. It then reloads the report, adds the no-name
 * counts in "TP" mode, and closes the dialog.
 */
public void ShoListView(Context context,final TextView ET,final ArrayList<String> choiceList)
{
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    
    LayoutInflater inflater = ((Activity) context).getLayoutInflater();
    View convertView = inflater.inflate(R.layout.abc_list_dialog, null);
    final ListView lv = (ListView) convertView.findViewById(R.id.listView1);
    
    alertDialog.setView(convertView);
    final  AlertDialog alert = alertDialog.create();
    
    alertDialog.setCancelable(false); 
    
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
			android.R.layout.simple_list_item_1, choiceList);
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	
	ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,R.layout.list_black_text,R.id.list_content,choiceList){
        @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
    
        TextView tv = (TextView) view.findViewById(R.id.list_content);

        // Set the text color of TextView (ListView Item)
        tv.setTextColor(Color.BLUE);

        return view;
    }
};

lv.setAdapter(adapter2);    

lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
        int position, long id) {

    		ET.setText(choiceList.get(position));
    		
    		ShowReports(ET.getText().toString(),ABC_Clia_Online_Pol.this);  
    		if(X.OnlinePage.equals("TP"))
	      	{
    			NoNamePol(ET.getText().toString());
	      	}
    		
    		alert.cancel();
    }

});
alert.show();
}
	

	/**
	 * Clears the shared X lists and recounts the agent's policies, and those without a name (CName
	 * empty or a single space), into the status line. Only policies whose PPT is empty or "0" are
	 * added to W_Name_Pol_PDF.
	 */
	public static void NoNamePol(String xPC)
	{
		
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
	
		int NoName=0;
		int TotalPol=0;
		// Only PolNum (column 0), CName (column 1) and PPT (column 8) are read from each row.
		// Among the cleared X lists, only W_Name_Pol_PDF is refilled here.
		SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();	
		String selectQuery="SELECT PolNum,CName,Plan,PreTax,FUP,DOC,Mode,Term,PPT,FullName FROM NewPolMaster WHERE Agent = ?  ORDER BY PolNum ASC";
			
		Cursor c=db.rawQuery(selectQuery,new String[]{xPC});		
		if(c.moveToFirst())
		{	
			do{
				TotalPol=TotalPol+1;
				String xPolNo=c.getString(0);
				// A name made of a single space counts the same as an empty name. Two or more
				// spaces do not count.
				if(c.getString(1).equals("") || c.getString(1).equals(" ")){NoName=NoName+1;}
				String xPPT=c.getString(8);
				
				// Policies without a premium paying term are collected for the PDF list
				if((xPPT.equals("")) || (xPPT.equals("0")) )
				{
					X.W_Name_Pol_PDF.add(xPolNo);
				}
			
			    }while(c.moveToNext());			
			
		}
		
		c.close();
		db.close();		
	
		txt_Massege.setText(Html.fromHtml("<font  size='10' color='blue'>Total Policy :"+String.valueOf(TotalPol)+ "  </font><font  size='10' color='red'> Without/Short Name :"+String.valueOf(NoName) + "</font>"));
	}
	
	/**
	 * Turns a date written as dd/MM/yyyy or dd-MM-yyyy into a year. Months April to December give
	 * the date's own year, and January to March give the year before. For example, June of year Y
	 * gives Y and February of year Y gives Y−1. Dates before 20140331 in yyyymmdd form, and
	 * non-numeric parts, give 0.
	 */
	public static int ND(String date)
	{
		int RV=0;
		// Removing the separators leaves ddMMyyyy, so the text must hold at least eight characters
		// after stripping.
		String s=date.replace("-", "").replace("/", "");
		
		String D=s.substring(0,2);
		String M=s.substring(2,4);
		String Y=s.substring(4,8);
		
		try{
			// The parts are rejoined as yyyymmdd so that a single integer comparison orders the
			// dates.
			if(Integer.parseInt(Y+M+D)>=20140331)
			{
				if(Integer.parseInt(M)>=4){RV=Integer.parseInt(Y);}
				else{RV=Integer.parseInt(Y)-1;}
			}
		}catch(NumberFormatException nFe)
		{
			
		}
		
		return RV;
	}
	
	/**
	 * Works like ND but on the FUP date. When FUP is empty, "0" or "00/00/0000", it uses the DOC
	 * date instead. The same April split applies, with the same result of 0 for early or malformed
	 * dates.
	 */
	public static int NDO(String doc,String fup)
	{
		int RV=0;
		if(fup.equals("00/00/0000") || fup.equals("") || fup.equals("0") ){
			
			String s=doc.replace("-", "").replace("/", "");
			
			String D=s.substring(0,2);
			String M=s.substring(2,4);
			String Y=s.substring(4,8);
			
			try{
			
			int yyyymmdd=Integer.parseInt(Y+M+D);
			if(yyyymmdd>=20140331)
			{
				if(Integer.parseInt(M)>=4){RV=Integer.parseInt(Y);}
				else{RV=Integer.parseInt(Y)-1;}
			}
			}catch(NumberFormatException nFe)
			{
				
			}
		}
		else {
			
			String s=fup.replace("-", "").replace("/", "");
			
			String D=s.substring(0,2);
			String M=s.substring(2,4);
			String Y=s.substring(4,8);
			
			try{
			
			int yyyymmdd=Integer.parseInt(Y+M+D);
			if(yyyymmdd>=20140331)
			{
				if(Integer.parseInt(M)>=4){RV=Integer.parseInt(Y);}
				else{RV=Integer.parseInt(Y)-1;}
			}}catch(NumberFormatException nFe){}
		}
		
		return RV;
	}
		
	/**
	 * Lists this code's policies whose Fax column equals xDate. InsrtAFP2 stores the current day
	 * in Fax when a FUP is recorded as new, so the date picked in ShowInfo selects the policies
	 * marked new on that day.
	 */
	public static void NewFUP(String xPC,String xDate)
	{
		
		X.NO_Name.clear();
		X.NO_Name_Plan.clear();
		ArrayList<String> choiceList=new ArrayList<String>();
		int TotalPol=0;
		SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();	
		String selectQuery="SELECT PolNum,CName,FUP FROM NewPolMaster WHERE Agent = ? and Fax =? ORDER BY CName ASC";
		Cursor c=db.rawQuery(selectQuery,new String[]{xPC,xDate});		
		if(c.moveToFirst())
		{			
			do{
				TotalPol=TotalPol+1;
				// Each entry reads "PolNum  FUP  CName" with two spaces between parts. Entries are
				// sorted by customer name.
				choiceList.add(c.getString(0)+"  "+c.getString(2) +"  "+c.getString(1));
			
			}while(c.moveToNext());			
			
		}
		c.close();db.close();		
		if(TotalPol<1)
		{
			// With no match only a message is shown, and no list dialog opens.
			Common.massege("Record Not Found....", xNTC);
		}
		else{dd(choiceList,TotalPol);}
		}
	/**
	 * Shows the given strings in a dialog with red text and the count in the title. Tapping any
	 * item just closes the dialog.
	 */
	public static void dd(ArrayList<String> choiceList,int TotalPol)
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
   
        LayoutInflater inflater = xNTC.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.abc_list_dialog, null);
        final ListView lv = (ListView) convertView.findViewById(R.id.listView1);
        
        alertDialog.setView(convertView);
        final  AlertDialog alert = alertDialog.create();
        alert.setTitle("New FUP Policy :"+String.valueOf(TotalPol));
        
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(xNTC,
				android.R.layout.simple_list_item_1, choiceList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC,R.layout.list_black_text,R.id.list_content,choiceList){
	            @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            View view = super.getView(position, convertView, parent);
	        
	            TextView tv = (TextView) view.findViewById(R.id.list_content);

	            // Set the text color of TextView (ListView Item)
	            tv.setTextColor(Color.RED);

	            return view;
	        }
	    };

    lv.setAdapter(adapter2);    

    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {

        	alert.cancel();
        }

    });
    alert.show();
	}

	/**
	 * Rebuilds the main list for one agent code. X.FUPD receives a (PolNum, FUP) pair for each
	 * row, newPDF is emptied, and Common.Trs receives the row count.
	 */
	public static void ShowReports(String xPC,Context xMCT)
	{
		X.FUPD.clear();
		
		String s="";
		// In the agent-scoped report modes (with the "55" forms ConuntFUPS gives) the code comes
		// from Common.MyAG, which SetAency sets. xPC is ignored in those modes.
		if(X.XD.equals("CL_Ag_TotPol") || X.XD.equals("CL_Ag_FupPol") || X.XD.equals("CL_Ag_FuName") || X.XD.equals("DO_Ag_TotPol") || X.XD.equals("DO_Ag_FupPol") || X.XD.equals("DO_Ag_FuName") || X.XD.equals("CL_Ag_FupPol55") || X.XD.equals("DO_Ag_FupPol55"))
		{s=Common.MyAG;}
		else{s=xPC;}
				 
		itemList = new ArrayList<ABC_ListView_Temp_Items>();
		newPDF.clear();
		
		int cv=1;
		SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();	
		// A policy is listed when its Mode is 'Single' or its FUP is neither empty nor
		// "00/00/0000". Single-mode policies appear even without a FUP.
		String selectQuery="SELECT PolNum,CName,FUP,Plan,DOC,Mode,DOB,Agent FROM NewPolMaster WHERE (Mode='Single' OR (FUP !='' And FUP !='00/00/0000')) And Agent = ?  ORDER BY PolNum ASC";
		
		String[] QryData={
				s							
		}; 
		
		// The query returns eight columns, so only a1–a8 are ever filled. a9–a16 stay empty
		// strings.
		String a1 = "";String a2 = "";String a3 = "";String a4 = "";String a5 = "";String a6 = "";String a7 = "";String a8 = "";String a9 = "";
		String a10 = "";String a11 = "";String a12 = "";String a13 = "";String a14 = "";String a15 = "";String a16 = "";
		
		Cursor c=db.rawQuery(selectQuery,QryData);		
		if(c.moveToFirst())
		{			
			do{  
				int columnCount=c.getColumnCount();
				if(columnCount >=1 ) {  a1= c.getString(0); }
				if(columnCount >=2 ) {  a2= c.getString(1); }
				if(columnCount >=3 ) {  a3= c.getString(2); }
				if(columnCount >=4 ) {  a4= c.getString(3); }
				if(columnCount >=5 ) {  a5= c.getString(4); }
				if(columnCount >=6 ) {  a6= c.getString(5); }
				if(columnCount >=7 ) {  a7= c.getString(6); }
				if(columnCount >=8 ) {  a8= c.getString(7); }
				if(columnCount >=9 ) {  a9= c.getString(8); }
				if(columnCount >=10) {  a10= c.getString(9); }
				if(columnCount >=11) {  a11= c.getString(10); }
				if(columnCount >=12) {  a12= c.getString(11); }
				if(columnCount >=13) {  a13= c.getString(12); }
				if(columnCount >=14) {  a14= c.getString(13); }
				if(columnCount >=15) {  a15= c.getString(14); }
				if(columnCount >=16) {  a16= c.getString(15); }

				X.FUPD.add(new String[]{a1,a3});
				
				 // The row values are serial number, PolNum, CName, FUP, Plan, DOC, Mode, DOB and
				 // Agent, in the order of the header titles set in onCreate. The Runnables below
				 // depend on Val2 being the policy number and Val4 the FUP.
				 item = new ABC_ListView_Temp_Items(new String[] 
						{  		    			
							String.valueOf(cv),
							a1,a2,a3,a4,a5,a6,a7,a8   							
    			});
				 
				 itemList.add(item);
    			cv=cv+1;
							
			}while(c.moveToNext());				
			
		}
		c.close();		db.close();		
		
		X.OnlineServicePage="ABC_Clia_Online_Pol";
		dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT,xNTC,R.layout.abc_listview_all_online,itemList,new int[]{150,300,600,400,300,250,300,300,250});
		listView.setAdapter(dataAdapter);
		
		Common.Trs=itemList.size();
	}
	
	
	/**
	 * Background task that writes the rows held in X.TDV into the database one at a time. It shows
	 * a progress ring with an "n/total" message, then reloads the list and status line according
	 * to the request type.
	 */
	static  class TaskUpdate extends AsyncTask<String, Integer, String>
	  {
	
	  	boolean isTaskCancelled;
	  	ProgressDialog myPd_ring;
	  	String MSC="";
	  	long xiop;
	
	  	/**
	  	 * StatusMsg is set on the background thread and read here on the UI thread, which is
	  	 * reached through xNTC.runOnUiThread.
	  	 */
	  	public Runnable changeMessage = new Runnable(){
			@Override
			public void run() {
				myPd_ring.setMessage(Html.fromHtml(StatusMsg));
				myPd_ring.show();
			}
	  	};
	  	
	    @Override
	  	protected String doInBackground(String... url)
	  	{ 
	    	// The cancel flag is checked only once, before the loop starts. cancelTask set later
	    	// does not stop the rows already under way.
	    	if (isTaskCancelled()) { return MSC; }
	    	
	    	xiop=0;
	    	new V_DBMain(xNTC);
	  	    
	  	   int TV=X.TDV.size();
	  	    
		   for (int i = 0; i < TV; i++) 
		   {
			   StatusMsg="Data Insert "+String.valueOf(i+1)+"/"+String.valueOf(TV);
			   xNTC.runOnUiThread(changeMessage);
			   
			   	// Only the FUP request types insert rows. For these, each X.TDV entry is read as
			   	// policy number, FUP, short name, premium and term, in that order.
			   	if((xRT.equals("AGTFUP1")) || (xRT.equals("AGTFUP2")) || (xRT.equals("AGTFUP3")) || (xRT.equals("AFPW1")) || (xRT.equals("AFPW2")) || (xRT.equals("AFPW3")))
	    	   	{
					String PolNo=X.TDV.get(i)[0];
					String FUP=X.TDV.get(i)[1];
					String ShortName=X.TDV.get(i)[2];
					String Premium=X.TDV.get(i)[3];
					String Term=X.TDV.get(i)[4];
					
					X.PolicyNo=PolNo;
					X.FUP=FUP;
					// The values returned by X.insertFUP are added up in xiop. That total is shown
					// as the new-FUP count after the task ends.
					xiop=xiop + X.insertFUP(xNTC,PolNo,FUP,ShortName,Premium,Term,xTodays);
	    	   	}
			  
		   		
		   }
		  
		   
	  		
	  	return MSC;
	  	}
	    
	    
	    @Override
	    protected void onPostExecute(String result) 
	    {
	      	super.onPostExecute(result);
	      	
	      	if (myPd_ring.isShowing()) {myPd_ring.dismiss();}
	      
	      	// Policy and list request types reload the list and recount the no-name policies for
	      	// the code in X.A_C.
	      	if((xRT.equals("AGTPOL")) || (xRT.equals("ATPW")) || (xRT.equals("AGTLSD")) 
	      			|| (xRT.equals("AGTFUP_New1")) || (xRT.equals("AGTFUP_New3"))  || (xRT.equals("AGTFUP_New2"))){
	      		
	      		ShowReports(X.A_C,xNTC);
	      		NoNamePol(X.A_C);
	      	}
	      	
	      	// FUP request types reload the list and show X.T_FUP as the total beside xiop as the
	      	// new count.
	      	if((xRT.equals("AGTFUP1")) || (xRT.equals("AGTFUP2")) || (xRT.equals("AGTFUP3")) || (xRT.equals("AFPW1")) || (xRT.equals("AFPW2")) || (xRT.equals("AFPW3")))
	    	{ShowReports(X.A_C,xNTC);     txt_Massege.setText(Html.fromHtml("<font  size='10' color='blue'>Total FUP Policy :"+String.valueOf(X.T_FUP)+"</font><font  size='10' color='red'> New FUP Policy :"+String.valueOf(xiop) + "</font>"));}
	      	
	     
	    }
	    
	    @Override
	    protected void onCancelled(){
	        if (myPd_ring.isShowing()) {myPd_ring.dismiss();}
	    super.onCancelled();
	 
	    cancel(true);
	    }
		public void cancelTask()
		{
		    this.isTaskCancelled = true;
		}
	 
		private boolean isTaskCancelled() {
		    return this.isTaskCancelled;
		}
		String xRT,xTodays;
		/**
		 * Private, so tasks are created only through DataUpdates, which passes today's date.
		 */
		private TaskUpdate(String RT,String Todays) 
	  	{		
	  		xRT=RT;xTodays=Todays;
	  	}
	    @Override
	  	protected void onPreExecute()
	    {
	    	
	    	
	    	super.onPreExecute();
	    	 myPd_ring = new ProgressDialog(xNTC);
	         myPd_ring.setMessage("Please Wait....");
	         myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	         myPd_ring.show(); 
	      	
	    }
	
	    @Override
	    protected void onProgressUpdate(Integer... values) 
	    {
	      
	    }
	    
	    String StatusMsg;
		
	  }

	/**
	 * Opens an edit dialog for the policy in row position of the adapter list. Coded columns are
	 * converted to display text by the NTV helpers and back by the VTN helpers before saving.
	 * Saving writes every field with V_DBMain.updatPolDetails and repaints the row's visible
	 * values in blue.
	 */
	public static void ShowUpdate(final int position,final Context context)
	{
		String xPolNum="";String xCName="";String xDOC="";String xDOM="";String xFUP="";String xPlan="";
		String xSA="";String xTerm="";String xPPT="";String xMode="";String xPrem="";String xNom="";
		String xNomRel="";String xAdd1="";String xAdd2="";String xAdd3="";String xPIN="";String xMob="";
		String xTel="";String xMail="";String xFax="";String xOcc="";String xEdu="";String xDeg="";
		String xGen="";String xHgt="";String xWgt="";String xRelg="";String xMrg="";String xMrgDat="";String xDOB="";
		
		// The row's Val2 is the policy number used in the query. position must still point into
		// the list that was shown when the row was tapped.
		String PolicyNo=MyCustomAdapterAllOnlinesNew.ItmesList.get(position).getVal2();
		String selectQuery="SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?";
		SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();
		Cursor c=db.rawQuery(selectQuery,new String[]{PolicyNo});
		// If no row matches, every field stays an empty string and the dialog opens blank.
		if(c.moveToFirst())
		{
			do{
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
				xNomRel=Values_Convert.RelationNTV(c.getString(12));
				xAdd1=c.getString(13);
				xAdd2=c.getString(14);
				xAdd3=c.getString(15);
				xPIN=c.getString(16);
				xMob=c.getString(17);
				xTel=c.getString(18);
				xMail=c.getString(19);
				xFax=c.getString(20);
				xOcc=Values_Convert.OccupationNTV(c.getString(21));
				xEdu=Values_Convert.EducationNTV(c.getString(22));
				xDeg=Values_Convert.NatureOfDutiesNTV(c.getString(23));
				xGen=Values_Convert.GenderNTV(c.getString(24));
				xHgt=c.getString(25);
				xWgt=c.getString(26);
				xRelg=Values_Convert.ReligionNTV(c.getString(27));
				xMrg=Values_Convert.MaritalNTV(c.getString(28));
				xMrgDat=c.getString(29);
				xDOB=c.getString(30);
			}while(c.moveToNext());
		}
		c.close();db.close();
		
		final Dialog dialog =new Dialog(context);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
		dialog.setCancelable(false);
		
		final EditText etxt_Policy=(EditText) dialog.findViewById(R.id.etxt_Policy);etxt_Policy.setText(xPolNum);
		final EditText etxt_name=(EditText) dialog.findViewById(R.id.etxt_name);etxt_name.setText(xCName);
		final EditText etxt_DOC=(EditText) dialog.findViewById(R.id.etxt_DOC);etxt_DOC.setText(xDOC);
		final EditText etxt_DOM=(EditText) dialog.findViewById(R.id.etxt_DOM);etxt_DOM.setText(xDOM);
		final EditText etxt_FUP=(EditText) dialog.findViewById(R.id.etxt_FUP);etxt_FUP.setText(xFUP);
		final EditText etxt_Plan=(EditText) dialog.findViewById(R.id.etxt_Plan);etxt_Plan.setText(xPlan);
		final EditText etxt_SA=(EditText) dialog.findViewById(R.id.etxt_SA);etxt_SA.setText(xSA);
		final EditText etxt_Term=(EditText) dialog.findViewById(R.id.etxt_Term);etxt_Term.setText(xTerm);
		final EditText etxt_PPT=(EditText) dialog.findViewById(R.id.etxt_PPT);etxt_PPT.setText(xPPT);
		final EditText etxt_Mode=(EditText) dialog.findViewById(R.id.etxt_Mode);etxt_Mode.setText(xMode);
		final EditText etxt_Prem=(EditText) dialog.findViewById(R.id.etxt_Prem);etxt_Prem.setText(xPrem);
		final EditText etxt_Nom=(EditText) dialog.findViewById(R.id.etxt_Nom);etxt_Nom.setText(xNom);
		final EditText etxt_NomRel=(EditText) dialog.findViewById(R.id.etxt_NomRel);etxt_NomRel.setText(xNomRel);
		final EditText etxt_Add1=(EditText) dialog.findViewById(R.id.etxt_Add1);etxt_Add1.setText(xAdd1);
		final EditText etxt_Add2=(EditText) dialog.findViewById(R.id.etxt_Add2);etxt_Add2.setText(xAdd2);
		final EditText etxt_Add3=(EditText) dialog.findViewById(R.id.etxt_Add3);etxt_Add3.setText(xAdd3);
		final EditText etxt_PIN=(EditText) dialog.findViewById(R.id.etxt_PIN);etxt_PIN.setText(xPIN);
		final EditText etxt_MOB=(EditText) dialog.findViewById(R.id.etxt_MOB);etxt_MOB.setText(xMob);
		final EditText etxt_Tel=(EditText) dialog.findViewById(R.id.etxt_Tel);etxt_Tel.setText(xTel);
		final EditText etxt_Mail=(EditText) dialog.findViewById(R.id.etxt_Mail);etxt_Mail.setText(xMail);
		final EditText etxt_Fax=(EditText) dialog.findViewById(R.id.etxt_Fax);etxt_Fax.setText(xFax);
		final EditText etxt_Occ=(EditText) dialog.findViewById(R.id.etxt_Occ);etxt_Occ.setText(xOcc);
		final EditText etxt_Edu=(EditText) dialog.findViewById(R.id.etxt_Edu);etxt_Edu.setText(xEdu);
		final EditText etxt_Deg=(EditText) dialog.findViewById(R.id.etxt_Deg);etxt_Deg.setText(xDeg);
		final EditText etxt_Gen=(EditText) dialog.findViewById(R.id.etxt_Gen);etxt_Gen.setText(xGen);
		final EditText etxt_Hgt=(EditText) dialog.findViewById(R.id.etxt_Hgt);etxt_Hgt.setText(xHgt);
		final EditText etxt_Wgt=(EditText) dialog.findViewById(R.id.etxt_Wgt);etxt_Wgt.setText(xWgt);
		final EditText etxt_Relg=(EditText) dialog.findViewById(R.id.etxt_Relg);etxt_Relg.setText(xRelg);
		final EditText etxt_Mrg=(EditText) dialog.findViewById(R.id.etxt_Mrg);etxt_Mrg.setText(xMrg);
		final EditText etxt_MrgDat=(EditText) dialog.findViewById(R.id.etxt_MrgDat);etxt_MrgDat.setText(xMrgDat);
		final EditText etxt_DOB=(EditText) dialog.findViewById(R.id.etxt_DOB);etxt_DOB.setText(xDOB);
		
		// Coded fields open a pick list and date fields open a date picker. Other fields are
		// edited as plain text.
		SetClickOptions(etxt_Mode,"Mode",context);
		SetClickOptions(etxt_Mrg,"MrrSt",context);
		SetClickOptions(etxt_NomRel,"NomRel",context);
		SetClickOptions(etxt_Occ,"Occp",context);
		SetClickOptions(etxt_Edu,"Edu",context);
		SetClickOptions(etxt_Deg,"Deg",context);
		SetClickOptions(etxt_Gen,"Gen",context);
		SetClickOptions(etxt_Relg,"Relg",context);
		
		SetDateTimes(etxt_DOC,context);
		SetDateTimes(etxt_DOM,context);
		SetDateTimes(etxt_FUP,context);
		SetDateTimes(etxt_MrgDat,context);
		SetDateTimes(etxt_DOB,context);
		
		Button btn_update=(Button) dialog.findViewById(R.id.btn_update);
		btn_update.setOnClickListener(new View.OnClickListener() 
		{
	       public void onClick(View v)
	       {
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
	    	   
	    	   // Values converted back to stored codes before the update. Mode is saved as it was
	    	   // chosen, with no conversion.
	    	   xNomRel=Values_Convert.RelationVTN(xNomRel);
	    	   xOcc=Values_Convert.OccupationVTN(xOcc);
	    	   xEdu=Values_Convert.EducationVTN(xEdu);
	    	   xDeg=Values_Convert.NatureOfDutiesVTN(xDeg);
	    	   xGen=Values_Convert.GenderVTN(xGen);
	    	   xRelg=Values_Convert.ReligionVTN(xRelg);
	    	   xMrg=Values_Convert.MaritalVTN(xMrg);
	    	   
	    	   V_DBMain.updatPolDetails(xPolNum,xCName,xDOC,xDOM,xFUP,xPlan,xSA,xTerm,xPPT,xMode,xPrem,xNom,
	    			   xNomRel,xAdd1,xAdd2,xAdd3,xPIN,xMob,xTel,xMail,xFax,xOcc,xEdu,xDeg,xGen,xHgt,xWgt,
	    			   xRelg,xMrg,xMrgDat,xDOB);
	    	   
	    	   // Only the list copy is changed here, shown in blue HTML. The list is not reloaded
	    	   // from the database.
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>"+xCName+"</font>");
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>"+xFUP+"</font>");
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>"+xPlan+"</font>");
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>"+xDOC+"</font>");
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>"+xMode+"</font>");
	    	   MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>"+xDOB+"</font>");
	    	   dataAdapter.notifyDataSetChanged();
	    	   
	    	   dialog.cancel();
	       }
		});
		
		Button btn_close=(Button) dialog.findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() 
		{
	       public void onClick(View v)
	       {
	    	   dialog.cancel();
	       }
		});
		
		dialog.show();
	}
	
	/**
	 * Binds a tap on ET to the option list for StType. Each later tap builds a fresh dialog.
	 */
	public static void SetClickOptions(final EditText ET,final String StType,final Context context)
	{
		ET.setOnClickListener(new View.OnClickListener() 
		{
	       public void onClick(View v)
	       {
	    	   ShowOptions(ET,StType,context);
	       }
		});
	}
	 
	/**
	 * Shows the options for one field type and writes the chosen text into ET. A StType outside
	 * the eight handled values gives an empty list.
	 */
	private static void ShowOptions(final EditText ET,final String StType,final Context context) 
    {
    Dialog dialog =new Dialog(context);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.selection_options, null));
    dialog.setCancelable(false);	 
    
    ListView list_view=(ListView) dialog.findViewById(R.id.list);
    final ArrayList<String> Array_list = new ArrayList<String>();
    if (StType.equals("Mode")){Values_Convert.Mode(Array_list);}
	if (StType.equals("MrrSt")){Values_Convert.Marital(Array_list);}
	if (StType.equals("NomRel")){Values_Convert.Relation(Array_list);}
	if (StType.equals("Occp")){Values_Convert.Occupation(Array_list);}
	if (StType.equals("Edu")){Values_Convert.Education(Array_list);}
	if (StType.equals("Deg")){Values_Convert.NatureOfDuties(Array_list);}
	if (StType.equals("Gen")){Values_Convert.Sex(Array_list);}
	if (StType.equals("Relg")){Values_Convert.Religion(Array_list);}
	
	final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, Array_list);
    
    list_view.setAdapter(adapter);
    list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() 
    {
	     public void onItemClick(AdapterView<?> parent, View view,
	       int position, long id) 
	     {
	    	 String option = adapter.getItem(position);
	    	 ET.setText(option);
	    	
	    	 dialog.cancel();
	     }
    });
    
    Button btn_cancle=(Button) dialog.findViewById(R.id.btn_cancle);
    btn_cancle.setOnClickListener(new View.OnClickListener() 
	{
       public void onClick(View v)
       {
    	   dialog.cancel();
       	   }
	});
	    dialog.show();
 	
 	}
 
	/**
	 * Stores the SIM2 IMEI in Common.M1 and the device id in Common.M2, using "NF" when a value is
	 * empty. Concatenating with "" turns a null value into the text "null", which is kept.
	 */
	public static void PMobile(Context g)
	{
		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
		Common.M1=""+telephonyInfo.getImeiSIM2();
		if(Common.M1.equals("")){Common.M1="NF";}
		
		TelephonyManager tManager = (TelephonyManager)g.getSystemService(Context.TELEPHONY_SERVICE);
		Common.M2=""+tManager.getDeviceId();
		if(Common.M2.equals("")){Common.M2="NF";}
	}
	
	/**
	 * True only when the whole string parses as a Java int. A digit string longer than the int
	 * range, such as eleven digits, returns false.
	 */
	public boolean intCheck(String valval)
	{
		boolean xReturn=false;
		try{
			Integer.parseInt(valval);
			xReturn=true;
		}catch(NumberFormatException nFe){xReturn=false;}
		
		return xReturn;
	}
	
	/**
	 * Searches the current code's policies. Input that parses as an int is matched against PolNum,
	 * and anything else against the customer name. Empty input or no match clears the list
	 * adapter.
	 */
	private void ShowSearchData(String PolName)
	{
		
		 if (PolName.equals("")){listView.setAdapter(null);}
		 else{
				
				itemList = new ArrayList<ABC_ListView_Temp_Items>();
				
				int cv=0;
				SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();	
				
				String xselectQuery="";
				// Spaces are removed and letters uppercased. The name query does the same to
				// CName, so "ab c" matches a stored "A BC".
				PolName=PolName.toUpperCase().replace(" ", "");
				if(intCheck(PolName))
				{
					xselectQuery="SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum LIKE ? And Agent = ? ORDER BY PolNum ASC";}
				else
				{
					xselectQuery="SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace(CName,' ','')) LIKE ? And Agent = ? ORDER BY CName ASC";}
				
				String[] QryData={
						"%"+PolName+"%",
					 txt_UserName.getText().toString()							
				};
				
				Cursor c=db.rawQuery(xselectQuery,QryData);		
				if(c.moveToFirst())
				{
					 
					do{  
						   
		    			// cv is raised before use, so serial numbers start at 1. After the loop it
		    			// also serves as the match count.
		    			cv=cv+1;
		    			
		    			 ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[] 
		    					{  		    			
		    						String.valueOf(cv),
		    						c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6)   							
		    			});
		    			itemList.add(item);
							
						  
					}while(c.moveToNext());				
					
				}
				c.close();
				db.close();		
				
				if(cv==0){
					listView.setAdapter(null);
				}else{
					
					dataAdapter = new MyCustomAdapterAllOnlinesNew(this,xNTC,R.layout.abc_listview_all_online,itemList,new int[]{150,300,600,150,150,150,270,270});
					listView.setAdapter(dataAdapter);
					
					Common.Trs=itemList.size();
				}
		 
		 
		 }
	}
	
	
	/**
	 * Cancels the tracked ABC_Ask_All task, records in Common.TypeofActivity which start page to
	 * use based on Common.AppName, and returns to ABC_CLIA_Online_Page. FLAG_ACTIVITY_CLEAR_TOP
	 * clears activities above it, and this screen finishes.
	 */
	public void BackIntent()
    {
    	X.xCreate="";
    	if(addNewTaskUpdate != null){addNewTaskUpdate.cancel(true);}
    	// The app names are compared exactly, including trailing spaces. A name not listed leaves
    	// TypeofActivity unchanged.
    	if (Common.AppName.equals("Perfect Agent Plus")){
	 		Common.TypeofActivity="PAP_Page";
	 	}
		 if (Common.AppName.equals("Perfect DO Plus")){
			 Common.TypeofActivity="PDP_Page";
	 	}
    	if (Common.AppName.equals("Perfect CLIA Plus")){
    		 Common.TypeofActivity="PCP_Page";
    	 }
    	if (Common.AppName.equals("Perfect Data Manage")){
   		 Common.TypeofActivity="PDM_Page";
   	 }
    	if (Common.AppName.equals("Perfect Tab Pro")){
   		 Common.TypeofActivity="PRO_Page";
   	 }
    	if (Common.AppName.equals("Perfect Choice")){
   		 Common.TypeofActivity="PC_Page";
   	 }
    	if (Common.AppName.equals("Perfect Tab  ")){
   		 Common.TypeofActivity="TAB_Page";
   	 }
    	if (Common.AppName.equals("Perfect DO  ")){
   		 Common.TypeofActivity="PD_Page";
   	 }	
    
    	Intent intBack=new Intent(getApplicationContext(),ABC_CLIA_Online_Page.class);
    	intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intBack.putExtra("Exit me", true);
		startActivity(intBack);
    	finish();
    }
    
    
 
	/**
	 * Records a FUP for a policy that already exists in NewPolMaster. Policies not present are
	 * skipped.
	 */
	public static void InsrtAFP2(String PolNo,String FUP,String NewOld)
    {
    	String xToday=X.MToday("");
    	
    	String s;
    	// A FUP with a "/" is stored with its spaces removed. Any other value is stored as
    	// "00/00/0000".
    	if(FUP.contains("/")){s=FUP.replace(" ", "");}
    	else{s="00/00/0000";}
    	
    	int xii=0;
    	SQLiteDatabase xdb=V_DBMain.halper.getWritableDatabase();	
    	String xselectQuery="SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
    			
    	Cursor xc=xdb.rawQuery(xselectQuery,new String[]{PolNo});		
    	if(xc.moveToFirst())
    	{			
    		do{ xii=xc.getInt(0);}while(xc.moveToNext());			
    	}
    	xc.close();xdb.close();	
    	
    	if(xii>0)
    	{
    		SQLiteDatabase xxxdb=V_DBMain.halper.getWritableDatabase();	
    	
    		ContentValues values = new ContentValues();
    		values.put("FUP", s);
    		// A "Y" marks the FUP as new by storing today's value in Fax. NewFUP later finds these
    		// rows by that date.
    		if(NewOld.equals("Y")){values.put("Fax",xToday);}
    		
    		// Status becomes "3" only when X.CL(FUP) returns false. Otherwise Status is left
    		// unchanged.
    		if(X.CL(FUP)){}else{values.put("Status","3");}
    		
    		xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
    		
    		
    		xxxdb.close();
    		
    	}
    }
	
	/**
	 * Starts a TaskUpdate for request type Typs, with today's date formatted as dd/MM/yyyy in the
	 * default locale.
	 */
	public static void DataUpdates(String Typs)
	{
		        String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		         
		        TaskUpdate addNewTaskU = new TaskUpdate(Typs,Today_date);
		    	addNewTaskU.execute();
	}
	
	
	/**
	 * Returns the stored FUP for Pol when V_DBMain reports that the policy exists, and
	 * "00/00/0000" otherwise.
	 */
	public static String FINDFUP(Context CV,String Pol)
   	{
	 	 String OldFUP="00/00/0000";
	 	 V_DBMain d = new V_DBMain(CV);
	 	 if((d.ExixtPol(Pol))!=0)
	 	 {
	 		OldFUP=d.OldFUP(Pol);
	 	 }
	 	 
	 	
	 	 return OldFUP;
   	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key runs the same path as the back button, and returning true stops the default
		// finish.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			BackIntent();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	 
	/**
	 * licDoClia holds the codes loaded in onCreate. newPDF is emptied on each ShowReports call.
	 */
	static ArrayList<String> licDoClia = new ArrayList<String>();
	static ArrayList<String[]> newPDF = new ArrayList<String[]>();
	
	
	public class ForAgency_Holder 
	{
		TextView TV1,TV2,TV3,TV4;
	}
   	
   	/**
   	 * Adapter for the agent list. How many of the four text views each row fills depends on the
   	 * number of width values. Tapping a row selects that agent through SetAency.
   	 */
   	public class CustomArrayAdapter extends ArrayAdapter<NewForAgency>{
			
	        
	        public Context context; 
	        public int textViewResourceId;    
	        public int[] TVwidth={12,12};
	        public ArrayList<NewForAgency> ItmesList = new ArrayList<NewForAgency>();
	 
	         public  CustomArrayAdapter(Context context, int textViewResourceId,  ArrayList<NewForAgency> ItmesList,int[] xTVwidth) {
	                        
	        	 super(context, textViewResourceId, ItmesList);
	        	 
	        	// Items are copied into this adapter's own list, and getView reads from that list.
	        	this.ItmesList.addAll(ItmesList);    
	        	this.context = context;
	            this.textViewResourceId = textViewResourceId;
	            TVwidth=xTVwidth;

	        }
	       
	        @Override
	        public View getView(final int position,  View convertView,  ViewGroup parent) 
	        {
				
	        	Log.v("ConvertView", String.valueOf(position));
	        	ForAgency_Holder holder = null;
	        
	        	// A recycled row already carries its holder as the tag. Only new rows are inflated
	        	// and have their views looked up.
	        	if (convertView == null) 
	        	{
	        		LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        		convertView = vi.inflate(textViewResourceId, null);
	     			
	        		holder = new ForAgency_Holder();
	        		addTV(holder,convertView,TVwidth);		
	        		convertView.setTag(holder);
					
	        	}
	        	else 
	        	{
	        		holder = (ForAgency_Holder) convertView.getTag();
	        	}
	 
	        	final NewForAgency agency = ItmesList.get(position);
	         
	        	addViews(holder,agency,TVwidth);
	        	
	        	convertView.setOnClickListener(new View.OnClickListener() 
			        {
			            @Override
			            public void onClick(View v)
			            { 
			            	SetAency(agency.getVal2(),agency.getVal3(),context);
			            }
			        });
	        	
	        
	        	return convertView;
	 
	   }
	 
	     			
				
   	/**
   	 * For n widths, with n up to four, shows txt1 to txtn and sets each one's layout width to the
   	 * matching value in pixels. With more than four widths the extra ones are ignored.
   	 */
   	public void addTV(ForAgency_Holder holder,View convertView,int[] TVwidth)
	{
		int xTVW=TVwidth.length;
		if(xTVW>=1)
     	{
     		holder.TV1 = (TextView) convertView.findViewById(R.id.txt1);holder.TV1.setVisibility(View.VISIBLE);holder.TV1.getLayoutParams().width = TVwidth[0];
     	}
		if(xTVW>=2)	
 		{
 			holder.TV2 = (TextView) convertView.findViewById(R.id.txt2);holder.TV2.setVisibility(View.VISIBLE);holder.TV2.getLayoutParams().width = TVwidth[1];
 		}
		if(xTVW>=3)
     	{
     		holder.TV3 = (TextView) convertView.findViewById(R.id.txt3);holder.TV3.setVisibility(View.VISIBLE);holder.TV3.getLayoutParams().width = TVwidth[2];
     	}
		if(xTVW>=4)
     	{
     		holder.TV4 = (TextView) convertView.findViewById(R.id.txt4);holder.TV4.setVisibility(View.VISIBLE);holder.TV4.getLayoutParams().width = TVwidth[3];
     	}
	}
	
	/**
	 * Fills the same number of views as addTV prepared, rendering each value as HTML. The two
	 * methods must receive the same width array.
	 */
	public void addViews(ForAgency_Holder holder,NewForAgency agency,int[] TVwidth)
	{
		int xTVW=TVwidth.length;
		if(xTVW>=1){holder.TV1.setText(Html.fromHtml(agency.getVal1()));}
     	if(xTVW>=2){holder.TV2.setText(Html.fromHtml(agency.getVal2()));}
     	if(xTVW>=3){holder.TV3.setText(Html.fromHtml(agency.getVal3()));}
     	if(xTVW>=4){holder.TV4.setText(Html.fromHtml(agency.getVal4()));}
	}		
				
	       
      	}
		
   	
   	/**
   	 * Holds up to four strings from the given array. Missing positions stay null, and entries
   	 * after the fourth are ignored.
   	 */
   	public class NewForAgency
   	{
   			
    	String Val1=null,Val2=null,Val3=null,Val4=null;
    	
    	public NewForAgency(String[] ListItems)
    	{	
    		if(ListItems.length >=1 ) {  Val1= ListItems[0]; }
    		if(ListItems.length >=2 ) {  Val2= ListItems[1]; }
    		if(ListItems.length >=3 ) {  Val3= ListItems[2]; }
    		if(ListItems.length >=4 ) {  Val4= ListItems[3]; }   
    		
    	}
    
    	public String getVal1() {  return Val1;  }
    	public String getVal2() {  return Val2;  }
    	public String getVal3() {  return Val3;  }
    	public String getVal4() {  return Val4;  }
    	
    	public void setVal1(String Val1) {   this.Val1= Val1;   }
    	public void setVal2(String Val2) {   this.Val2= Val2;   }
    	public void setVal3(String Val3) {   this.Val3= Val3;   }
    	public void setVal4(String Val4) {   this.Val4= Val4;   }
    
    }
   	
   	
   
   	/**
   	 * Intended to run after xxPolNo and xxFUPs are set.
   	 */
   	public static Runnable ChangeFUP=new Runnable()
  	{
  		public void run()
  		{ 
  			for (int i = 0; i < MyCustomAdapterAllOnlinesNew.ItmesList.size(); i++)
  			{
  				 String PolicyNumber=MyCustomAdapterAllOnlinesNew.ItmesList.get(i).getVal2();
  				 if(PolicyNumber.equals(xxPolNo))
  				 {	  					 
  					 // Every row whose Val2 equals xxPolNo gets xxFUPs in Val4, the FUP column.
  					 MyCustomAdapterAllOnlinesNew.ItmesList.get(i).setVal4(xxFUPs);
  					  dataAdapter.notifyDataSetChanged();
  				 }
  			 }
  		}
  	};
  	
  	
  	/**
  	 * For every row whose policy number equals X.V1, sets the name and FUP to X.V2 and X.V3 in the
  	 * X.FullColor colour and scrolls to position i+1, 100 ms smooth scroll. One notify runs after
  	 * the loop.
  	 */
  	public static Runnable CNSC=new Runnable()
   	{
   		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void run()
   		{ 
   			  ArrayList<ABC_ListView_Temp_Items> itemList=MyCustomAdapterAllOnlinesNew.ItmesList;
			  for (int i = 0; i < itemList.size(); i++)
			  {
				  ABC_ListView_Temp_Items item = itemList.get(i);	
				   String xPolicyNo=item.getVal2();
				   if(xPolicyNo.equals(X.V1))
					{				  						
					    item.setVal3("<font  size='10' color='"+X.FullColor +"'>"+X.V2 + "</font>"); 
					    item.setVal4("<font  size='10' color='"+X.FullColor +"'>"+X.V3 + "</font>");
						listView.smoothScrollToPositionFromTop(i+1, 0 ,100);
				   }
   	      	}
			
   			dataAdapter.notifyDataSetChanged();
   			
   		}
   	};
  	 
   	/**
   	 * Sets the birthday column (Val8) to X.BD in red on each row whose policy number equals
   	 * X.PolicyNo.
   	 */
   	public static Runnable CNSC_DB=new Runnable()
    	{
    		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void run()
    		{ 
    			ArrayList<ABC_ListView_Temp_Items> itemList=MyCustomAdapterAllOnlinesNew.ItmesList;
    			  for (int i = 0; i < itemList.size(); i++)
    			  {
    				  ABC_ListView_Temp_Items item = itemList.get(i);	
    				   String xPolicyNo=item.getVal2();
    				   if(xPolicyNo.equals(X.PolicyNo))
    					{				  						
    					   item.setVal8("<font  size='10' color='red'>"+X.BD + "</font>"); 
    					}
    	      	}
    			
    			dataAdapter.notifyDataSetChanged();
    			
    		}
    	};
   	 
     	
    	/**
    	 * For the row matching X.PolicyNo, compares X.FUP with the FUP already shown. A match is
    	 * saved as old with a blue value and raises X.OldFUP. A differing value is saved as new,
    	 * which sets today's marker, shows red, and raises X.NewFUP.
    	 */
    	public static Runnable CNSC_FUP=new Runnable()
         	{
         		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void run()
         		{ 
         			ArrayList<ABC_ListView_Temp_Items> itemList=MyCustomAdapterAllOnlinesNew.ItmesList;
         			  for (int i = 0; i < itemList.size(); i++)
         			  {
         				  ABC_ListView_Temp_Items item = itemList.get(i);	
         				   String xPolicyNo=item.getVal2();
         				   if(xPolicyNo.equals(X.PolicyNo))
         					{				  						
         					   // Removes the blue and red font wrappers so that only the bare FUP
         					   // text is compared. A value wrapped in any other colour keeps its
         					   // tags.
         					   String OLDFUP=item.getVal4().replace("<font  size='10' color='#0020C2'>","").replace("</font>","").replace("<font  size='10' color='red'>","");
         					   // contains is used rather than equals, so a shown FUP that merely
         					   // includes X.FUP also counts as old. An empty X.FUP always matches.
         					   if(OLDFUP.contains(X.FUP))
         					   {
         						   InsrtAFP2(X.PolicyNo,X.FUP,"N");
         						  item.setVal4("<font  size='10' color='#0020C2'>"+X.FUP + "</font>");
         						  X.OldFUP=X.OldFUP+1;
         					   }else
         					   {
         						   X.NewFUP=X.NewFUP+1;
         						   
         						   InsrtAFP2(X.PolicyNo,X.FUP,"Y");
         						   item.setVal4("<font  size='10' color='red'>"+X.FUP + "</font>");
         					   }
         				   }
         			  }
         			  	
         			 dataAdapter.notifyDataSetChanged();
         			
         		}
         	};
       
}
