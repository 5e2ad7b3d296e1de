/*
 * Lists, for a chosen DO, CLIA or agency code, the locally stored policies of that code's agents
 * whose customer name is blank or whose PreTax is '10101010', and lets the user edit them and
 * start online requests. X.XV picks the flavour: for "C" and "D" the codes come from dbAll, for
 * "A" from dbMain. ShowReports builds an OR filter of agent codes, keeps it in X.LIST_DTH for
 * NoNamePol, and loads NewPolMaster rows into a MyCustomAdapterAllOnlinesNew. Buttons and captcha
 * dialogs put credentials into X and start ABC_Web_Services or ABC_Ask_All tasks, after which the
 * static Runnables and TaskUpdate rewrite rows and reload. Views, databases and the HTTP client
 * sit in static fields that onCreate fills, so the static methods need onCreate to have run first.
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
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * Static members let adapters, tasks and the Runnables below reach this screen's views and data
 * without a reference to the instance; each onCreate overwrites them with the newest instance's
 * objects.
 */
public class ABC_DO_Agt_Full extends Activity{
	 /**
	  * The running activity, set in onCreate; dd and TaskUpdate use it as dialog context, and
	  * TaskUpdate posts its progress text to its UI thread through runOnUiThread.
	  */
	 public static Activity xNTC;
	 /**
	  * Both counters are reset to 0 at the start of every StartOnline call.
	  */
	 public static int countpol=0,Tcountpol=0;
	 public static String V1="",V2="",V3="",V4="",V5="";
	 public static String V6="",V7="",V8="",V9="",V10="";
	 
	 /**
	  * Created in onCreate. NewPolMaster is always read and written through dbMain, while the
	  * agent tables CliaAgentMaster and DoAgentMaster are read through dbAll.
	  */
	 static V_DBMain dbMain;
	 static V_DBAll dbAll;
	 static V_DBTemp dbTemp;
	 
	 /**
	  * VO2 receives the label matching X.XV in onCreate: "CLIA :", "DO :" or "Agency :".
	  */
	 static String VO1,VO2;
	 /**
	  * Passed as the task type when StartOnline creates its ABC_Ask_All task.
	  */
	 static String ONLINE;
	 /**
	  * The code field drives every query here: ShowReports, SetAgency and ShowSearchData all read
	  * it, and its TextWatcher refills txt_Password whenever it changes.
	  */
	 public static   EditText txt_UserName,txt_Password;
	 /**
	  * Shows the red "Without Name" count written by ShowReports and NoNamePol.
	  */
	 static TextView txt_Massege;
	 static ABC_ListView_Temp_Items item;
	 static ListView listView ; 
	 /**
	  * Replaced by a new list on each ShowReports run that finds agents and each ShowSearchData
	  * run with search text; the Runnables and ShowUpdate work on
	  * MyCustomAdapterAllOnlinesNew.ItmesList instead.
	  */
	 static ArrayList<ABC_ListView_Temp_Items> itemList;
	 /**
	  * Replaced only when a load returns rows; an empty result only detaches the ListView, and
	  * this field keeps its previous adapter.
	  */
	 static MyCustomAdapterAllOnlinesNew dataAdapter;
	 static MyCustomAdapterAllOnlines dataAdapter2;
	   
	 
	 static Button btn_agtFull;
	 static CheckBox cb_Show;
	 /**
	  * The agency picker built by AgencySearchParameter; SetAency cancels it, so that dialog must
	  * have been shown before a row tap reaches SetAency.
	  */
	 static Dialog mydialog;
	 static DefaultHttpClient client;
	  
	 static ImageView btn_back;
	 /**
	  * The one tracked ABC_Ask_All task: StartOnline, both CAP_IMG buttons and BackIntent cancel
	  * the current one before replacing it or leaving the screen.
	  */
	 public static ABC_Ask_All addNewTaskUpdate;
	 
	 /**
	  * Inputs of ChangeFUP; callers assign the policy number and the new FUP text here before
	  * running it.
	  */
	 static String xxPolNo="",xxFUPs="";
	 static ArrayList<String[]> newPDF = new ArrayList<String[]>();
	 
	 /**
	  * Codes for the current X.XV, loaded in onCreate; its first entry becomes the initial
	  * selection, so an empty list makes get(0) throw.
	  */
	 static ArrayList<String> licDoClia = new ArrayList<String>();
	 
	 /**
	  * Image view of the latest CAP_IMG dialog, kept so CAP_IMG2 can replace its bitmap after a
	  * refresh; it is null until CAP_IMG has run once.
	  */
	 static ImageView xImageView;
	 public static Context CT;
	 
	 /**
	  * Sets Val4, the FUP column, on every row whose policy number (Val2) equals xxPolNo.
	  * dataAdapter must already exist, which ShowReports or ShowSearchData sets up.
	  */
	 public static Runnable ChangeFUP = new Runnable() {
		 @Override
		 public void run() {
			 for (int i = 0; i < MyCustomAdapterAllOnlinesNew.ItmesList.size(); i++) {
				 String PolicyNumber = MyCustomAdapterAllOnlinesNew.ItmesList.get(i).getVal2();
				 if (PolicyNumber.equals(xxPolNo)) {
					 MyCustomAdapterAllOnlinesNew.ItmesList.get(i).setVal4(xxFUPs);
					 // The adapter is notified once per matching row, so duplicate policy numbers
					 // give several refreshes of the same data.
					 dataAdapter.notifyDataSetChanged();
				 }
			 }
		 }
	 };
	 
	 /**
	  * Finds every row whose policy number equals X.V1, replaces its Name, FUP, Plan and D.O.C.
	  * columns (Val3 to Val6 in ShowReports order) with X.V2 to X.V5 in red markup, and scrolls
	  * the list to it.
	  */
	 public static Runnable CNSC = new Runnable() {
		 @Override
		 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		 public void run() {
			 ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			 for (int i = 0; i < itemList.size(); i++) {
				 ABC_ListView_Temp_Items item = itemList.get(i);
				 if (item.getVal2().equals(X.V1)) {
					 item.setVal3("<font  size='10' color='red'>"+X.V2+"</font>");
					 item.setVal4("<font  size='10' color='red'>"+X.V3+"</font>");
					 item.setVal5("<font  size='10' color='red'>"+X.V4+"</font>");
					 item.setVal6("<font  size='10' color='red'>"+X.V5+"</font>");
					 // smoothScrollToPositionFromTop with a duration exists from API 11, hence the
					 // HONEYCOMB target on run; when several rows match, the last one decides
					 // where the list ends up.
					 listView.smoothScrollToPositionFromTop(i + 1, 0, 100);
				 }
			 }
			 // One notify after the loop redraws all changed rows at once.
			 dataAdapter.notifyDataSetChanged();
		 }
	 };
	 
	 /**
	  * Writes X.BD, in red markup, into Val8 (the Mode column in ShowReports order) of each row
	  * whose policy number equals X.PolicyNo.
	  */
	 public static Runnable CNSC_DB = new Runnable() {
		 @Override
		 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		 public void run() {
			 ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			 for (int i = 0; i < itemList.size(); i++) {
				 ABC_ListView_Temp_Items item = itemList.get(i);
				 if (item.getVal2().equals(X.PolicyNo)) {
					 item.setVal8("<font  size='10' color='red'>"+X.BD+"</font>");
				 }
			 }
			 dataAdapter.notifyDataSetChanged();
		 }
	 };
	 
	 /**
	  * Compares the new FUP in X.FUP with the row of policy X.PolicyNo, saves it through
	  * InsrtAFP2, recolours the cell and counts the outcome in X.OldFUP or X.NewFUP.
	  */
	 public static Runnable CNSC_FUP = new Runnable() {
		 @Override
		 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		 public void run() {
			 ArrayList<ABC_ListView_Temp_Items> itemList = MyCustomAdapterAllOnlinesNew.ItmesList;
			 for (int i = 0; i < itemList.size(); i++) {
				 ABC_ListView_Temp_Items item = itemList.get(i);
				 if (item.getVal2().equals(X.PolicyNo)) {
					 // strip the colour markup to compare the plain FUP value
					 String OLDFUP = item.getVal4().replace("<font  size='10' color='#0020C2'>", "")
							 .replace("</font>", "").replace("<font  size='10' color='red'>", "");
					 // The test is contains, not equals: an unchanged value counts as old and is
					 // saved with flag "N" in blue, anything else as new with flag "Y" in red; an
					 // empty X.FUP is contained in every string and so always counts as old.
					 if (OLDFUP.contains(X.FUP)) {
						 // With "N" InsrtAFP2 updates FUP without stamping Fax with today's value;
						 // "Y" stamps it as well.
						 InsrtAFP2(X.PolicyNo, X.FUP, "N");
						 item.setVal4("<font  size='10' color='#0020C2'>"+X.FUP+"</font>");
						 X.OldFUP++;
					 } else {
						 X.NewFUP++;
						 InsrtAFP2(X.PolicyNo, X.FUP, "Y");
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

	        setContentView(R.layout.abc_do_agt_full);
	        overridePendingTransition(R.anim.animation_in, R.anim.animation_out);
	        setTitle(Common.AppName);
	        
	        X.xCreate="N";

	        X.iPP=1;
	           
	         // The three helpers are built before any query below and before gg posts ShowReports.
	         dbMain = new V_DBMain(this);
	         dbAll = new V_DBAll(this); 
	         dbTemp = new V_DBTemp(this); 
	         
	         // Empties TmpTbl_6_1 each time the screen opens.
	         dbTemp.DeleteData("TmpTbl_6_1");
	         
	        // Stored early so the static methods and tasks reached later from this method have an
	        // activity and a context.
	        xNTC =  this;
	         CT = this;
	         
	         txt_Massege = (TextView) this.findViewById(R.id.txt_Massege);
	         
	         txt_UserName =(EditText) findViewById(R.id.txt_UserName);
	         txt_Password = (EditText) findViewById(R.id.txt_Password);
	         
	         listView = (ListView) findViewById(R.id.lv_data);
	         
	         cb_Show = (CheckBox) findViewById(R.id.cb_Show);
	         
	         btn_back = (ImageButton) findViewById(R.id.btn_back);
	         
	         // For agency logins (X.XV "A") a tap on the code field opens the agency-code picker;
	         // the same listener is set again further down and replaces this one.
	         if (X.XV.equals("A")) {
	       txt_UserName.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
				  ShoListView(ABC_DO_Agt_Full.this,txt_UserName,choiceList);		
			}
		});
	         } 
	         btn_agtFull =(Button) findViewById(R.id.btn_agtFull);
	         btn_agtFull.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					   // Same checks as StartOnline: an empty ID or "Demo" is refused, then an
					   // empty password; only then are the typed values stored in X.D_C and X.D_P.
					   String PoID=txt_UserName.getText().toString();
					   String PoPass=txt_Password.getText().toString();
		    		   if (PoID.equals("") || PoID.equals("Demo")) {
							Common.massege("Portal ID Not Valid", ABC_DO_Agt_Full.this) ; 
						}else{
							if (PoPass.equals("")) {
								Common.massege("Portal Password Not Valid", ABC_DO_Agt_Full.this) ; 
							} else {
								
								X.D_C= PoID;
								X.D_P= PoPass;
								
								
								// NoNamePol recounts with the X.LIST_DTH of the last ShowReports
								// before the "DO_Agt_full" request starts.
								NoNamePol();
								
								// A local variable, so this task is not the static
								// addNewTaskUpdate and BackIntent does not cancel it.
								ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(ABC_DO_Agt_Full.this,"DO_Agt_full","Y");
					 			addNewTaskUpdate.execute();
							}
						}
				}
	         });
	         
	         cb_Show.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Checked shows the password as plain text; unchecked restores the password
					// variation, which needs TYPE_CLASS_TEXT in the same flags.
					if (cb_Show.isChecked()) {
	    				txt_Password.setInputType(InputType.TYPE_CLASS_TEXT);
	    			}else{
	    				txt_Password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
	    			}
				}
			});
	         
	         btn_back.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					BackIntent();
				}
			});
	          /// CHANGE TEXT USER NAME WITH ITS PWD	       
	         txt_UserName.addTextChangedListener(new TextWatcher() {

					
				public void onTextChanged(CharSequence s, int start,int before, int count)
					{
					  
					}
						
				public void beforeTextChanged(CharSequence s, int start,int count, int after)
					{
						
					}
						
				// Runs on every edit, including the setText calls in onCreate and ShoListView, and
				// replaces the password with the one stored for the new code: Common.AddPassCLIADO
				// on dbAll, or Common.AddPass on dbMain when X.XV is "A".
				public void afterTextChanged(Editable s)
					{
						X.iPP=1;
						   String PoID=txt_UserName.getText().toString();
						   String PoPass=Common.AddPassCLIADO(PoID, dbAll);
						   
						   if (X.XV.equals("A")) {
							   PoPass=Common.AddPass(PoID, dbMain);
						   }
						   
						   txt_Password.setText(PoPass);
						   
					}
						
					});
	         		      
	         // Exactly one branch matches for "C", "D" or "A"; for any other X.XV licDoClia keeps
	         // its earlier content.
	         if (X.XV.equals("C")) {
	 			 VO2="CLIA :";
	 			 licDoClia= dbAll.AddCLIACodeArray();
	 		 	} 
	 		 if (X.XV.equals("D")) {
	 			 VO2="DO :";
	 			 licDoClia=dbAll.AddDoCodeArray();
	 		 	}
	 		 	if (X.XV.equals("A")) {
	 			 VO2="Agency :";
	 			 licDoClia= dbMain.AddAgencyCodeArray();
	 		 	}
	         
	         // The watcher is already registered, so this setText also fills txt_Password for the
	         // first code.
	         txt_UserName.setText(licDoClia.get(0));
		     
		     String ss=txt_UserName.getText().toString(); 
		      
		     // Nine headers and nine widths; their order and count must match the nine values
		     // ShowReports puts into each row and the width array it passes to the adapter.
		     String[] HeadersList = {"S.No.","Policy No.","Name","FUP","Plan", "D.O.C.","SA", "Mode","Agency"};
		      
		     int[] DefWidth={150,300,600,400,300,250,300,300,250};  
		     
		     Common.AddHeader(this,R.layout.abc_listview_all_header,listView,HeadersList,DefWidth);		              
		    
		      if (X.XV.equals("A")) {
		           txt_UserName.setOnClickListener(new OnClickListener() {	
					@Override
					public void onClick(View arg0) {
						ArrayList<String> choiceList = dbMain.AddAgencyCodeArray();
						  ShoListView(ABC_DO_Agt_Full.this,txt_UserName,choiceList);		
					}
				});
			         } 
		      
		    	  // The list is loaded by gg after a delay rather than here.
		    	  gg();
		     
		     
	   }	     
		  
		
 	  
 	  
 	  /**
 	   * Posts to a Handler created on the UI thread, so ShowReports runs there 1000 ms later with
 	   * whatever code the field holds by then, including an edit made during that second.
 	   */
 	  public void  gg() {
				new Handler().postDelayed(new Runnable() {
				public void run() {
					 String PCode=txt_UserName.getText().toString();					  
					 ShowReports(PCode,ABC_DO_Agt_Full.this);		                  		               
		           }
				}, 1000L);
	   }
 	   
 	  /**
 	   * Shows the captcha bitmap in a non-cancelable dialog with Cancel, Refresh and OK buttons;
 	   * each of them cancels the dialog after its work.
 	   */
 	  public static void Captcha(Bitmap BMP,String OldTye,final Context classname) {
			
			final Dialog dialog = new Dialog(classname);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);			
			dialog .setContentView(((Activity) classname).getLayoutInflater().inflate(R.layout.abc_fup_dialogs, null,false));
			dialog.setCancelable(false);
			
			
			ImageView my_header_image = (ImageView) dialog.findViewById(R.id.img_h);			
			my_header_image.setImageBitmap(BMP);
			my_header_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			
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
					
					// Refresh asks for a new image with the second-step type: "AFPW1" or "AFPW2"
					// become "AFPW2", "AGTFUP1" or "AGTFUP2" become "AGTFUP2"; any other OldTye
					// leaves NM empty and the task still starts with it.
					String NM="";
					
					if (OldTye.equals("AFPW1") || OldTye.equals("AFPW2")){
						NM="AFPW2";
					}
					if (OldTye.equals("AGTFUP1") || OldTye.equals("AGTFUP2")){
						NM="AGTFUP2";
					}
					
					
					ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,NM,"Y");
		 			addNewTaskUpdate.execute();
		 			
					dialog.cancel();
				}
			});
				
			btn_OK.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The typed text goes into X.CaptchaCode before the request starts.
						X.CaptchaCode=txt_n.getText().toString();
						
						
						if (OldTye.equals("AFPW1")){
							
						}
						if (OldTye.equals("AGTFUP1")){
							
						}
						
						
						if (OldTye.equals("AFPW2")){

							
						}
						
						if (OldTye.equals("AGTFUP2")){
							
						}
						
						
						// Whatever OldTye is, OK starts a "CLIA_Agt_List" request, passing "N"
						// where Refresh passes "Y".
						ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(classname,"CLIA_Agt_List","N");
			 			addNewTaskUpdate.execute();
			 		   
						dialog.cancel();
						
						
					}
				});	
			
			dialog.show();
		}	   
 	  
 	  
 	 /**
 	  * Builds the agency picker in mydialog, adds a four-column header, fills rows with SetAgency
 	  * and shows it; it closes through Close or through SetAency after a row tap.
 	  */
 	 public void AgencySearchParameter() {
         
                 
                 mydialog = new Dialog(this);
                 mydialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     
                 mydialog.setContentView(getLayoutInflater().inflate(R.layout.abc_select_agency, null));
                 
                 mydialog.setCancelable(false);
                 
                  
                 ListView listAgent=(ListView) mydialog.findViewById(R.id.listAgent);
                 
                 // Four headers and widths, matching the four values of each NewForAgency and the
                 // four TextViews CustomArrayAdapter fills.
                 String[] HeadersList = {"S.No.","Agency Code","Name","Total Policy"};
   	      
  		      int[] DefWidth={150,300,600,300};  
  		              
  		      Common.AddHeader(this,R.layout.abc_listview_agency_header,listAgent,HeadersList,DefWidth);

                 SetAgency(listAgent);
               
        
                 Button btn_close=(Button) mydialog.findViewById(R.id.btn_close);
                 
                 btn_close.setOnClickListener(new OnClickListener() {
                        
                         public void onClick(View v) {
                                 mydialog.cancel();
                                 
                         }
                 });
                 mydialog.show();
         }
         
         /**
          * Lists agents with AGen 'Y' and APass 'Y' or empty for the code in txt_UserName, sorted
          * by name and numbered from 1. The table is CliaAgentMaster for X.XV "C" and
          * DoAgentMaster otherwise, as the agent list stores them.
          */
         public void SetAgency(ListView listAgent){
         
          ArrayList<NewForAgency> agencyList = new ArrayList<NewForAgency>();
        

     	 // The database is opened for this one query and closed straight after it.
     	 SQLiteDatabase db = dbAll.halper.getWritableDatabase();
     	 
     	 // Row numbers start at 1 and follow the name order of the query.
     	 int cv=1;
     	   
     	 
     	 String selectQuery="";
     	 if (X.XV.equals("C")) {
     		selectQuery="SELECT Acode,AName,APolicy FROM CliaAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC" ;
     	}
     	if (!X.XV.equals("C")) {
     		selectQuery="SELECT Acode,AName,APolicy FROM DoAgentMaster WHERE AGen='Y' and (APass='Y' OR APass='') and ADoCliaCode = ? ORDER BY AName ASC" ; 		
     	}
     	
      	 
     	 // The code from txt_UserName is bound to the ? placeholder, so it needs no quoting inside
     	 // the SQL.
     	 String[] MyArray= {txt_UserName.getText().toString()};
    	 Cursor c = db.rawQuery(selectQuery,MyArray);
     	
     	 if(c.moveToFirst()) {
     	 do {	
     		NewForAgency agency=new NewForAgency(new String[]
     				{String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2)});
      		 agencyList.add(agency);	  
     		 cv=cv+1;
     	 	}while(c.moveToNext());
     	 }

     	 c.close();
     	 db.close();
     	
     	 // Same widths as the header in AgencySearchParameter, so data columns line up under it.
     	 int[] DefWidth={150,300,600,300}; 
        	 
         // The adapter copies agencyList into its own ItmesList.
         CustomArrayAdapter agencyAdapter = new CustomArrayAdapter(this,R.layout.abc_listview_agency,agencyList,DefWidth);

         
         listAgent.setAdapter(agencyAdapter);
         }
 	  
 	  
 	  
 	/**
 	 * Date-range dialog with two presets: radio1 fills six months back to six months ahead
 	 * (Creates1), radio2 six to thirteen months ahead (Creates2); OK stores both texts and starts
 	 * StartOnline.
 	 */
 	public void SearchParameter1() {
        
        
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
        dialog.setCancelable(false);
        
        final EditText txtFrom=(EditText) dialog.findViewById(R.id.txtFrom);
        final EditText txtTo=(EditText) dialog.findViewById(R.id.txtTo);
        
        final RadioButton radio1 = (RadioButton) dialog.findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton) dialog.findViewById(R.id.radio2);
        
        // The dialog opens on the radio1 range.
        Creates1(txtFrom,txtTo);
        SetDateTimes(txtFrom, this);
        SetDateTimes(txtTo, this);
        
        
        radio1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (radio1.isChecked()) {
					// SetDateTimes reads the field text when it is called, so it runs again after
					// Creates1 to make the pickers open on the new dates.
					Creates1(txtFrom,txtTo);
					SetDateTimes(txtFrom, ABC_DO_Agt_Full.this);
					SetDateTimes(txtTo, ABC_DO_Agt_Full.this);
				}
								
			}
		});
        
        radio2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (radio2.isChecked()) {
					Creates2(txtFrom,txtTo);
					SetDateTimes(txtFrom, ABC_DO_Agt_Full.this);
					SetDateTimes(txtTo, ABC_DO_Agt_Full.this);
					
					
					
				}
				
							
			}
		});        
        
        ImageView btn_close=(ImageView) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new OnClickListener() {
                
                public void onClick(View v) {
                        dialog.cancel();
                }
        });
        
        
        ImageView btn_ok=(ImageView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new OnClickListener() {
                
                public void onClick(View v) {
                        
                        // The texts go into Common.FD and Common.TD as typed or picked, in
                        // dd/MM/yyyy, with no check that From is before To.
                        Common.FD=txtFrom.getText().toString();
                        Common.TD=txtTo.getText().toString();
                        
                       
                        
                        StartOnline(ABC_DO_Agt_Full.this);
                        
                        dialog.cancel();
                }
        });
        
        
        dialog.show();
   }
 	  
 	 /**
 	  * The same dialog with only the forward range of Creates2 and no radio choice.
 	  */
 	 public void SearchParameter2() {
         
         
         final Dialog dialog = new Dialog(this);
         dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

         dialog.setContentView(getLayoutInflater().inflate(R.layout.abc_dialog_fup_parameter, null));
         dialog.setCancelable(false);
         
         final EditText txtFrom=(EditText) dialog.findViewById(R.id.txtFrom);
         final EditText txtTo=(EditText) dialog.findViewById(R.id.txtTo);
         
         Creates2(txtFrom,txtTo);
         SetDateTimes(txtFrom, this);
         SetDateTimes(txtTo, this);
         
         
         
         ImageView btn_close=(ImageView) dialog.findViewById(R.id.btn_close);
         btn_close.setOnClickListener(new OnClickListener() {
                 
                 public void onClick(View v) {
                         dialog.cancel();
                 }
         });
         
         ImageView btn_ok=(ImageView) dialog.findViewById(R.id.btn_ok);
         btn_ok.setOnClickListener(new OnClickListener() {
                 
                 public void onClick(View v) {
                         
                         Common.FD=txtFrom.getText().toString();
                         Common.TD=txtTo.getText().toString();
                         
                       
                         
                         StartOnline(ABC_DO_Agt_Full.this);
                         
                         dialog.cancel();
                 }
         });
         
         
         dialog.show();
    }
 	 
 	/**
 	 * Fills From with today minus six months and To with today plus six months, as dd/MM/yyyy
 	 * text.
 	 */
 	public void Creates1(EditText etxt_from, EditText etxt_to) {
 		
 	   	  Calendar cal2 = Calendar.getInstance();
 	   	  // Calendar.add clamps the day to the target month's length, so day 31 moved six months
 	   	  // into a 30-day month becomes day 30.
 	   	  cal2.add(Calendar.MONTH, -6);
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
 	 * Fills From with today plus six months and To with today plus thirteen months.
 	 */
 	public void Creates2(EditText etxt_from, EditText etxt_to) {
	   	  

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
 	 * Attaches a date picker to the field for both click and long click; the picker starts at the
 	 * date already in the field or at today.
 	 */
 	public static void SetDateTimes(final EditText DOB_Etxt,Context context){
      	   
      	   final Calendar newCalendar = Calendar.getInstance();
      	   int Days=newCalendar.get(Calendar.DATE);
      	   int Months=newCalendar.get(Calendar.MONTH);
      	   int Years=newCalendar.get(Calendar.YEAR);
      	   
      	   // Text other than "" or "00/00/0000" is read by fixed positions of dd/MM/yyyy:
      	   // characters 0-1 as day, 3-4 as month minus 1 because Calendar months start at 0, 6-9
      	   // as year; a day part "05" and month part "11" open the picker on day 5, month index
      	   // 10. Shorter or non-digit text throws.
      	   if (!DOB_Etxt.getText().toString().equals("") && !DOB_Etxt.getText().toString().equals("00/00/0000")) {
      		   Days=Integer.parseInt(DOB_Etxt.getText().toString().substring(0, 2));
      	   	   Months=Integer.parseInt(DOB_Etxt.getText().toString().substring(3, 5))-1;
      	   	   Years=Integer.parseInt(DOB_Etxt.getText().toString().substring(6, 10));
      	   	  					}
      	   
      	   // Locale.US keeps the written digits ASCII, matching the positional parse above.
      	   final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
      	   
      	   // The dialog is built once per call with its start date fixed now; later edits to the
      	   // text do not move it until SetDateTimes runs again.
      	   final   DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context, 
      	        		   new DatePickerDialog.OnDateSetListener() {

      				@Override
      				public void onDateSet(DatePicker view, int year,
      						int monthOfYear, int dayOfMonth) {
      					Calendar newDate = Calendar.getInstance();
      					newDate.set(year, monthOfYear, dayOfMonth);
      					// The picked date is written back in the same dd/MM/yyyy form that the
      					// parse above expects.
      					DOB_Etxt.setText(dateFormatter.format(newDate.getTime()));
      				}

      			},Years, Months, Days);
      	   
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
        				return true;
        			}
        		});
        
     }
 	 
 	/**
 	 * Looks up the stored password for the code in txt_UserName, not the typed one, validates
 	 * both, stores them in X.A_C and X.A_P and starts an ABC_Ask_All request on a freshly built
 	 * HTTP client.
 	 */
 	public static void 	StartOnline(final Context CV) {
		
		 countpol=0;Tcountpol=0;
		 
		 String PoID=txt_UserName.getText().toString();
		 
		 // Same lookup as the code field's TextWatcher: dbAll normally, dbMain for X.XV "A".
		 String PoPass=Common.AddPassCLIADO(PoID, dbAll);
		   
		   if (X.XV.equals("A")) {
			   PoPass=Common.AddPass(PoID, dbMain);
		   }
		 
		 if (PoID.equals("") || PoID.equals("Demo")) {
				Common.massege("Portal ID Not Valid", CV) ; 
			}else{
				if (PoPass.equals("")) {
					Common.massege("Portal Password Not Valid", CV) ; 
				} else {
					
					X.A_C= PoID;
					X.A_P= PoPass;
					
					// sets up parameters
					 HttpParams params = new BasicHttpParams();
					 // Pool limits: at most 200 connections in total and 50 per route, whatever
					 // the route.
					 ConnManagerParams.setMaxTotalConnections(params, 200);
					 
					ConnPerRoute cpr = new ConnPerRoute(){
						@Override
						public int getMaxForRoute(HttpRoute httpRoute) {
							return 50;
						}
					};

					ConnManagerParams.setMaxConnectionsPerRoute(params, cpr);

					// HTTP/1.1 with ISO-8859-1 as default content charset, Expect: 100-continue
					// for requests with a body, no stale-connection check before reuse and an
					// 8192-byte socket buffer.
					HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
					HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
					HttpProtocolParams.setUseExpectContinue(params, true);
					HttpConnectionParams.setStaleCheckingEnabled(params, false);
					HttpConnectionParams.setSocketBufferSize(params, 8192);
					
					SchemeRegistry schReg = new SchemeRegistry();
					// Plain sockets on port 80 for http and the default SSL socket factory on 443
					// for https, shared through a thread-safe manager so several tasks can use one
					// client.
					schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
					schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
					ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
					
					// The client is kept static and CAP_IMG passes this same instance to later
					// tasks, so StartOnline must have run before a captcha dialog sends anything.
					// The pool of the client it replaces is shut down.
					if (client != null) { client.getConnectionManager().shutdown(); }
					client = new DefaultHttpClient(conMgr, params);
					// Both the connect and the socket read timeout are 30 × 1000 = 30000 ms.
					client.getParams().setParameter("http.connection.timeout",new Integer(30 * 1000));
					client.getParams().setParameter("http.socket.timeout", new Integer(30 * 1000));
					
					// Cancelling the old task before replacing the field keeps one tracked request
					// at a time.
					if(addNewTaskUpdate!=null)
						{addNewTaskUpdate.cancel(true);}
					
					addNewTaskUpdate = new ABC_Ask_All(CV,ONLINE,PoID,PoPass,"","","",client);
			 		addNewTaskUpdate.execute();
					
					
				}
			}
		 
	 }
 	 
 	public static void ShowMSG(String RetVal, Context xMCT) {
 		
 		// VC is always true, so this dialog is never shown
 		boolean VC = true;
 		if (VC==false) {
 			
 			
 			final Dialog dialog = new Dialog(xMCT);
 	        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

 	        dialog.setContentView(((Activity) xMCT).getLayoutInflater().inflate(R.layout.status_loan, null));
 	        dialog.setCancelable(false);
 			
 	        EditText txtPolicy=(EditText) dialog.findViewById(R.id.txtPolicy);
 	        EditText txtYear=(EditText) dialog.findViewById(R.id.txtYear);
 	        Button btnStaus=(Button) dialog.findViewById(R.id.btnStaus);
 	        Button btnLoan=(Button) dialog.findViewById(R.id.btnLoan);
 	        Button btnClaim=(Button) dialog.findViewById(R.id.btnClaim);
 	        Button btnStatement=(Button) dialog.findViewById(R.id.btnStatement);
 	        Button btnBack=(Button) dialog.findViewById(R.id.btnBack);
 	        
 	        txtPolicy.setText(RetVal);
 	        ABC_Class_For_All.SO(txtYear, xMCT, R.array.statement_arrays);

 	        // The four action buttons differ only in the request type they start: "AGT_S",
 	        // "AGT_L", "AGT_C" or "AGT_ST".
 	        btnStaus.setOnClickListener(new OnClickListener() {
 				
 				@Override
 				public void onClick(View v) {
					// Unlike StartOnline, this takes the password from the text field rather than
					// from storage.
					String PoID=txt_UserName.getText().toString();

 					String PoPass=txt_Password.getText().toString();
 		    		   if (PoID.equals("") || PoID.equals("Demo")) {
 							Common.massege("Portal ID Not Valid", xMCT) ; 
 						}else{
 							if (PoPass.equals("")) {
 								Common.massege("Portal Password Not Valid", xMCT) ; 
 							} else {
 								
 								X.A_C= PoID;
 								X.A_P= PoPass;
 								
 								X.POL=txtPolicy.getText().toString();
 								// Only the first four characters of the year field are kept; text
 								// shorter than four characters throws here.
 								X.YR=txtYear.getText().toString().substring(0, 4);
 								
 								ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_S","Y");
 					 			addNewTaskUpdate.execute();
 								
 								dialog.dismiss();
 							
 							}
 					}
 				}
 	         });
 	        
 	       btnLoan.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						String PoID=txt_UserName.getText().toString();
						   
						   String PoPass=txt_Password.getText().toString();
			    		   if (PoID.equals("") || PoID.equals("Demo")) {
								Common.massege("Portal ID Not Valid", xMCT) ; 
							}else{
								if (PoPass.equals("")) {
									Common.massege("Portal Password Not Valid", xMCT) ; 
								} else {
									
									X.A_C= PoID;
									X.A_P= PoPass;
									
									X.POL=txtPolicy.getText().toString();
									X.YR=txtYear.getText().toString().substring(0, 4);
									
									ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_L","Y");
						 			addNewTaskUpdate.execute();
									
									dialog.dismiss();
								
								}
						}
					
				}
			});
 	       
 	      btnClaim.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String PoID=txt_UserName.getText().toString();
 					String PoPass=txt_Password.getText().toString();
 		    		   if (PoID.equals("") || PoID.equals("Demo")) {
 							Common.massege("Portal ID Not Valid", xMCT) ; 
 						}else{
 							if (PoPass.equals("")) {
 								Common.massege("Portal Password Not Valid", xMCT) ; 
 							} else {
 								
 								X.A_C= PoID;
 								X.A_P= PoPass;
 								
 								X.POL=txtPolicy.getText().toString();
 								X.YR=txtYear.getText().toString().substring(0, 4);
 								
 								ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_C","Y");
 					 			addNewTaskUpdate.execute();
 								
 								dialog.dismiss();
 							
 							}
 					}
					
				}
			});	
 	       
 	      btnStatement.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String PoID=txt_UserName.getText().toString();
 					String PoPass=txt_Password.getText().toString();
 		    		   if (PoID.equals("") || PoID.equals("Demo")) {
 							Common.massege("Portal ID Not Valid", xMCT) ; 
 						}else{
 							if (PoPass.equals("")) {
 								Common.massege("Portal Password Not Valid", xMCT) ; 
 							} else {
 								
 								X.A_C= PoID;
 								X.A_P= PoPass;
 								
 								X.POL=txtPolicy.getText().toString();
 								X.YR=txtYear.getText().toString().substring(0, 4);
 								
 								ABC_Web_Services addNewTaskUpdate = new ABC_Web_Services(xMCT,"AGT_ST","Y");
 					 			addNewTaskUpdate.execute();
 								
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
 	  
 	/**
 	 * Called when an agency row is tapped: closes the picker, keeps the code in Common.MyAG and
 	 * reloads the list for that code, which need not equal the text in txt_UserName.
 	 */
 	static public void SetAency(String AgCode,String AgName,Context context) {

 		mydialog.cancel();
 		Common.MyAG=AgCode;
        
        ShowReports(AgCode,context);
	}
 	   
 	 public static void  ConuntFULL() {
    	 
    	 int CPWN=0;
    	   
 		ArrayList<ABC_ListView_Temp_Items> itemList = 
 				MyCustomAdapterAllOnlinesNew.ItmesList;
 	
 		for(int i=0;i< itemList.size();i++){
 			ABC_ListView_Temp_Items item = itemList.get(i);
 		   	
 	    	 if (item.getVal3().equals("")) {
 	    		CPWN=CPWN+1;
			}
 	     }
 		 
    	 
    }
 	  
  
 	/**
 	 * Shows a captcha image in a non-cancelable dialog whose text field forces upper case; Refresh
 	 * requests a new image and leaves the dialog open, OK sends the typed text and closes it.
 	 */
 	static public void CAP_IMG(Bitmap mybit, final Context cls,final String xRT,final String xPC){
      	
        Dialog dialog = new Dialog(cls);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     
        dialog .setContentView(((Activity) cls).getLayoutInflater().inflate(R.layout.captcha_image_dilog, null,false));
        dialog.setCancelable(false);

        TextView msg_content = (TextView)dialog.findViewById(R.id.txt_captcha);
        msg_content.setFilters(new InputFilter[] {new InputFilter.AllCaps() });
        	       
  		// Kept in the static field so CAP_IMG2 can show the new image in this still-open dialog.
  		xImageView = (ImageView) dialog.findViewById(R.id.image_captcha);
  		xImageView.setImageBitmap(mybit);
          
  		ImageButton btn_refresh=(ImageButton) dialog.findViewById(R.id.btn_refresh);
          Button btn_Cancel = (Button)dialog.findViewById(R.id.btn_close);
          Button btn_Ok = (Button)dialog.findViewById(R.id.btn_go);
          
          btn_refresh.setOnClickListener(new OnClickListener() {
      		
      		@Override
      		public void onClick(View v) {
      			Common.HideKeyBord(cls);
      			
      			String captchaType="";
      			
      			// Refresh maps each family of request types to its second step, for example
      			// "CFP1", "CFP2" or "CFP3" to "CFP2"; any other xRT leaves captchaType empty.
      			if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")) {
      				captchaType="AFP2";
      			}
      			if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) {
      				captchaType="AFPW2";
      			}
      			if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")) {
      				captchaType="CFP2";
      			}
      			if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")) {
      				captchaType="CAFP2";
      			}
      			if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")) {
      				captchaType="DAFP2";
      			}
      		  	
      			// The running task is cancelled first, and the new one reuses the static client
      			// from StartOnline with xPC as its code.
      			if(addNewTaskUpdate!=null){
    				addNewTaskUpdate.cancel(true);
    			}
      			addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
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
        			// The typed captcha goes into Common.CC before the request starts.
        			Common.CC=msg_content.getText().toString();
        			String captchaType="";
        			// OK maps the same families to their third step, so "CFP1" becomes "CFP3";
        			// unknown types again give an empty string.
        			if (xRT.equals("AFP1") || xRT.equals("AFP2") || xRT.equals("AFP3")) {
          				captchaType="AFP3";
          			}
          			if (xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) {
          				captchaType="AFPW3";
          			}
          			if (xRT.equals("CFP1") || xRT.equals("CFP2") || xRT.equals("CFP3")) {
          				captchaType="CFP3";
          			}
          			if (xRT.equals("CAFP1") || xRT.equals("CAFP2") || xRT.equals("CAFP3")) {
          				captchaType="CAFP3";
          			}
          			if (xRT.equals("DAFP1") || xRT.equals("DAFP2") || xRT.equals("DAFP3")) {
          				captchaType="DAFP3";
          			}
          			
        			if(addNewTaskUpdate!=null){
        				addNewTaskUpdate.cancel(true);
        			}
        			addNewTaskUpdate = new ABC_Ask_All(cls,captchaType,xPC,"","","","",client);
        			addNewTaskUpdate.execute();
        			
        			dialog.dismiss();     			
        		}
        	});
  		dialog.show();
      }
    
    
 	 /**
 	  * Swaps the bitmap in the last CAP_IMG dialog; calling it before CAP_IMG has run hits a null
 	  * view.
 	  */
 	 public static void CAP_IMG2(Bitmap mybit) {
 		xImageView.setImageBitmap(mybit);
		
 	}
 	 
 	  /**
 	   * Shows choiceList in a dialog that the back key cannot close, so it ends by picking an
 	   * entry, which becomes the code and reloads the list.
 	   */
 	  public void ShoListView(final Context context, final TextView ET,final ArrayList<String> choiceList) 
     {
     	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
     	View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_dialog, null);

     	ListView lv = (ListView) convertView.findViewById(R.id.listView1);
   	    alertDialog.setView(convertView);
   	    final AlertDialog alert = alertDialog.create();
   	    alert.setCancelable(false);

     ArrayAdapter<String> a = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, choiceList);	        
     a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
     
     // The items are drawn in blue through the list_black_text row layout.
     ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
   	        R.layout.list_black_text, R.id.list_content, choiceList) {

   	    @Override
   	    public View getView(int position, View convertView, ViewGroup parent) {
   	        View view = super.getView(position, convertView, parent);
   	        TextView textView = (TextView) view.findViewById(R.id.list_content);
   	        textView.setTextColor(Color.BLUE);
   	        return view;
   	    }
   	};
     
	    lv.setAdapter(adapter2);
	       
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	// setText fires the code field's TextWatcher first, so txt_Password already holds
	        	// the new code's password when ShowReports runs.
	        	ET.setText(choiceList.get(position));
	        	 ShowReports(ET.getText().toString(),ABC_DO_Agt_Full.this);
	        	  // On the "TP" online page the "Without Name" count is recomputed from the filter
	        	  // ShowReports has just stored.
	        	  if (X.OnlinePage.equals("TP")) {  
	        		NoNamePol();
	        		}
	                alert.cancel();
	        }
	    });
	    
     alert.show();
     
     }
 	  

		/**
		 * Lists policies in red under a title holding TotalPol; it uses xNTC for context and
		 * inflater, so onCreate must have run, and a tap on any entry only closes it.
		 */
		public static void dd(ArrayList<String> choiceList,int TotalPol) {
		    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(xNTC);
		    	View convertView = xNTC.getLayoutInflater().inflate(R.layout.abc_list_dialog, null);

		    	ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		  	    alertDialog.setView(convertView);
		  	    final AlertDialog alert = alertDialog.create();
		  	    alert.setTitle("New FUP Policy :"+String.valueOf(TotalPol));

		    ArrayAdapter<String> a = new ArrayAdapter<String>(xNTC, android.R.layout.simple_list_item_1, choiceList);	        
		    a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    
		    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(xNTC,
		  	        R.layout.list_black_text, R.id.list_content, choiceList) {

		  	    @Override
		  	    public View getView(int position, View convertView, ViewGroup parent) {
		  	        View view = super.getView(position, convertView, parent);
		  	        TextView textView = (TextView) view.findViewById(R.id.list_content);
		  	        textView.setTextColor(Color.RED);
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
 	   * Rebuilds the main list for code xPC: agent codes from dbAll become an OR filter over
 	   * NewPolMaster.Agent, the matching policies fill itemList and the X.W_Name lists, and their
 	   * count goes to txt_Massege.
 	   */
 	  public static void ShowReports(String xPC,Context xMCT) {

 	    	  // isa counts the agents found; cv numbers the listed rows from 1.
 	    	  int isa=0,cv=0;
 		      String where="";

 		      int NoName=0;
 		      
 		      SQLiteDatabase db5 = dbAll.halper.getWritableDatabase();
 		      
 		     String TN="";
 		      
 		     if (X.XV.equals("C")) {
 		    	TN="CliaAgentMaster";
 			}
 			if (!X.XV.equals("C")) {
 				TN="DoAgentMaster";
 			}
 	    	  
 	    	  // Unlike SetAgency, this counts agents whose AGen is 'Y' or 'N' and ignores APass.
 	    	  // TN is CliaAgentMaster for X.XV "C" and DoAgentMaster otherwise, as in SetAgency.
 	    	  String selectQuery5="SELECT Acode FROM "+TN+" WHERE (AGen='Y' OR AGen='N') and ADoCliaCode = ? ORDER BY AName ASC" ; 		
 	    	  
 	    	  String[] MyArray3= {xPC};
 	    	 Cursor c5 = db5.rawQuery(selectQuery5,MyArray3);
 	    	
 	    	 if(c5.moveToFirst()) {
 	    	 do {	  
 	    		 // Each agent adds " Agent = 'code' Or "; for agents A1 and A2 the string ends as
 	    		 // " Agent = 'A1' Or  Agent = 'A2' Or ", and dropping the last three characters
 	    		 // leaves " Agent = 'A1' Or  Agent = 'A2' ".
 	    		 String xAG=c5.getString(0);
 	    		isa=isa+1;
 	    		 where=where+ " Agent = '" + xAG +"' Or ";
 	    	 	}while(c5.moveToNext());
 	    	 }
 	
 	    	 c5.close();
 	    	 db5.close();

 	      // The where clause is trimmed only when at least one agent was found. With no agents, the list is
 	      // emptied and X.LIST_DTH becomes "0", a filter that no policy matches.
 	      if(isa>=1){
 	  		  // The X lists are cleared so they hold only this run's rows; X.NO_Name is refilled
 	  		  // by NoNamePol.
 	  		  X.NO_Name.clear();
 	      
 	  		  X.W_Name_Pol.clear();
 	  		  X.W_Name_FUP.clear();
 	  		  X.W_Name_DOC.clear();
 	  		  X.W_Name_Mode.clear();
 	  		  X.W_Name_Vals.clear();
 	  		 
 	  	 itemList = new ArrayList<ABC_ListView_Temp_Items>();
    	  
    	
				// drop the trailing "Or " of the agent filter
				where=where.substring(0, where.length() - 3);

				// NoNamePol builds its query from this stored filter.
				X.LIST_DTH=where;
				
				SQLiteDatabase db = dbMain.halper.getWritableDatabase();
						
				// Agents are read from dbAll and policies from dbMain, so the agent list crosses
				// over as the text filter; rows are sorted by agent so each agent's policies stay
				// together.
				String  selectQuery="SELECT PolNum,CName,FUP,Plan,DOC,SA,Mode,Agent,PreTax" +
						" FROM NewPolMaster WHERE ( " + where + " ) " +
								"and (CName='' OR CName=' ' OR PreTax='10101010') ORDER BY Agent ASC" ;
	    	 
				String polNum = "", name = "",fup = "",plan = "",doc = "";
				String sa = "",mode = "",agent = "",preTax = "";
				int columnCount=0;
 	
				Cursor c = db.rawQuery(selectQuery,null);
					
					 if(c.moveToFirst()) {
					 do {	
					 
						 // The select names nine columns, so columnCount is 9 and the first nine reads
						 // run for every row. The variables are declared outside the loop and are
						 // overwritten on each row.
						 columnCount=c.getColumnCount();

						 if(columnCount>=1){polNum = c.getString(0);}
						 if(columnCount>=2){name   = c.getString(1);}
						 if(columnCount>=3){fup    = c.getString(2);}
						 if(columnCount>=4){plan   = c.getString(3);}
						 if(columnCount>=5){doc    = c.getString(4);}
						 
						 if(columnCount>=6){sa      = c.getString(5);}
						 if(columnCount>=7){mode    = c.getString(6);}
						 if(columnCount>=8){agent   = c.getString(7);}
						 if(columnCount>=9){preTax  = c.getString(8);}
						 if(columnCount>=10){c.getString(9);}
						 
						 if(columnCount>=11){c.getString(10);}
						 if(columnCount>=12){c.getString(11);}
						 if(columnCount>=13){c.getString(12);}
						 if(columnCount>=14){c.getString(13);}
						 if(columnCount>=15){c.getString(14);}
						 
						 if(columnCount>=16){c.getString(15);}
						  						  
						  // The five X lists grow in step, so index k in each refers to the same
						  // policy.
						  X.W_Name_Pol.add(polNum);
						  X.W_Name_FUP.add(fup);
						  X.W_Name_DOC.add(doc);
						  X.W_Name_Mode.add(mode);
						  X.W_Name_Vals.add(preTax);
						  
						  cv=cv+1;
						  NoName=NoName+1;
						  
						  // The nine values follow the header order set in onCreate: S.No., Policy
						  // No., Name, FUP, Plan, D.O.C., SA, Mode, Agency.
						  item = new ABC_ListView_Temp_Items(new String[]
									{String.valueOf(cv),polNum,name,fup,plan
						     ,doc,sa,mode,agent}); 
						 itemList.add(item);	
							
				} while(c.moveToNext());
				 } 
					c.close();
					db.close();
					
					// With agents but no matching policies the list is emptied and txt_Massege
					// keeps its previous text.
					if (cv<1) {
						 listView.setAdapter(null);
						}else{
							 
							txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'> Without Name :"+String.valueOf(NoName)+"</font>"));
							 
							   
							X.OnlineServicePage="ABC_DO_Agt_Full";
		 		         dataAdapter = new MyCustomAdapterAllOnlinesNew(xMCT,xNTC,R.layout.abc_listview_all_online, itemList,
		 		        		 new int[]{150,300,600,400,300,250,300,300,250});
		 		         listView.setAdapter(dataAdapter);
		 		         // Common.Trs records how many rows the new adapter holds.
		 		         Common.Trs=itemList.size();
							 
						}
				
				}else{ listView.setAdapter(null); X.LIST_DTH="0"; }
	    	 
   }
 	  
 	 /**
 	  * Recounts the nameless policies and refills X.NO_Name and X.NO_Name_Plan in step, one policy
 	  * number and one plan per row.
 	  */
 	 public static void NoNamePol() {
 		  X.NO_Name.clear();
 		  X.NO_Name_Plan.clear();

 	      int NoName=0;
	      
 		  SQLiteDatabase db = dbMain.halper.getWritableDatabase();
 				
 		   // X.LIST_DTH comes from the last ShowReports call ("0" if it found no agents). The
 		   // filter after it must stay the same as in ShowReports, so that the "Without Name"
 		   // count matches the listed rows.
 		   String  selectQuery="SELECT PolNum,Plan FROM NewPolMaster WHERE ( " + X.LIST_DTH
 				   + " ) and (CName='' OR CName=' ' OR PreTax='10101010') ORDER BY Agent ASC" ; 	 
 		 
 		 Cursor c = db.rawQuery(selectQuery,null);
 			
 			 if(c.moveToFirst()) {
 			 do {		  
 				  X.NO_Name.add(c.getString(0));
 	 			  X.NO_Name_Plan.add(c.getString(1));
 				  NoName=NoName+1;
 				 
 			} while(c.moveToNext());
 			 } 
 				c.close();
 				db.close();
 				
 				 // The count shown here replaces the one ShowReports wrote.
 				 txt_Massege.setText(Html.fromHtml("<font  size='10' color='red'> Without Name :"+String.valueOf(NoName)+"</font>"));
 				
 	}
 	
 	/**
 	 * Loads all 31 stored columns of the policy in row position, lets the user edit them in a
 	 * dialog and writes them back through V_DBMain.updatPolDetails.
 	 */
 	public static void ShowUpdate(final int position, final Context context) {
        
 		  String xPolNum="",xCName="",xDOC="",xDOM="",xFUP="";
			
			String xPlan="",xSA="",xTerm="",xPPT="",xMode="";
			String xPrem="",xNom="",xNomRel="",xAdd1="",xAdd2="";
			
			String xAdd3="",xPIN="",xMob="",xTel="",xMail="";
			String xFax="",xOcc="",xEdu="",xDeg="",xGen="";
			
			String xHgt="",xWgt="",xRelg="",xMrg="",xMrgDat="";
			String xDOB="";

			
			
 	      
    		ABC_ListView_Temp_Items valueList = MyCustomAdapterAllOnlinesNew.ItmesList.get(position);
    		// The policy number is read from Val2 of the adapter's shared list, so position must
    		// index that list.
    		String PolicyNo = valueList.getVal2();
   	
         
         String  selectQuery="SELECT PolNum,CName,DOC,DOM,FUP," +
         		"Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1," +
         		"add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg," +
         		"Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB " +
         		"FROM NewPolMaster WHERE " +
         		"PolNum = ?" ;
         
		SQLiteDatabase db = dbMain.halper.getWritableDatabase();
		String[] MyArray1= {PolicyNo};

		Cursor c = db.rawQuery(selectQuery,MyArray1);
		 // If several rows share the policy number, the last one fills the fields; if none does,
		 // every field stays empty.
		 if(c.moveToFirst()) {
		 do {	
			 
			 		xPolNum = c.getString(0);    xCName = c.getString(1);    xDOC = c.getString(2);    xDOM = c.getString(3);   xFUP = c.getString(4); 
			 		xPlan = c.getString(5);    xSA = c.getString(6);    xTerm = c.getString(7);    xPPT = c.getString(8);   xMode = c.getString(9); 
			 		// Coded columns pass through the Values_Convert ...NTV converters for display;
			 		// the update handler applies the matching ...VTN converters, so each pair must
			 		// stay in step.
			 		xPrem = c.getString(10);    xNom = c.getString(11);    xNomRel = Values_Convert.RelationNTV(c.getString(12));
			 		xAdd1 = c.getString(13);    xAdd2 = c.getString(14);   xAdd3 = c.getString(15);    xPIN = c.getString(16);   
			 		xMob = c.getString(17);    xTel = c.getString(18);   xMail = c.getString(19);    xFax = c.getString(20); 
			 		xOcc = Values_Convert.OccupationNTV(c.getString(21));    xEdu = Values_Convert.EducationNTV(c.getString(22));
			 		xDeg = Values_Convert.NatureOfDutiesNTV(c.getString(23));   xGen = Values_Convert.GenderNTV(c.getString(24));    xHgt = c.getString(25);
			 		xWgt = c.getString(26);    xRelg = Values_Convert.ReligionNTV(c.getString(27));   xMrg = Values_Convert.MaritalNTV(c.getString(28)); 
			 		xMrgDat = c.getString(29);  xDOB = c.getString(30);
			 
					 
		} while(c.moveToNext());
		 } 
			c.close();
			db.close();
			
			final Dialog dialog = new Dialog(context);
	        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

	        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_update_full, null));
	        dialog.setCancelable(false);
	        
	      final  EditText etxt_Policy=(EditText) dialog.findViewById(R.id.etxt_Policy); 
	      
	      etxt_Policy.setText(xPolNum);
	      
	    final   EditText etxt_name=(EditText) dialog.findViewById(R.id.etxt_name); 
	    
	    etxt_name.setText(xCName);
	    
	    final   EditText etxt_DOC=(EditText) dialog.findViewById(R.id.etxt_DOC); 
	    
	    etxt_DOC.setText(xDOC);
	    
	    final   EditText etxt_DOM=(EditText) dialog.findViewById(R.id.etxt_DOM); 
	    
	    etxt_DOM.setText(xDOM);
	    
	    final   EditText etxt_FUP=(EditText) dialog.findViewById(R.id.etxt_FUP); 
	    
	    etxt_FUP.setText(xFUP);
	    
	    final   EditText etxt_Plan=(EditText) dialog.findViewById(R.id.etxt_Plan); 
	    
	    etxt_Plan.setText(xPlan);
	    
	    final   EditText etxt_SA=(EditText) dialog.findViewById(R.id.etxt_SA); 
	    
	    etxt_SA.setText(xSA);
	    
	    final   EditText etxt_Term=(EditText) dialog.findViewById(R.id.etxt_Term); 
	    
	    etxt_Term.setText(xTerm);
	    
	    final   EditText etxt_PPT=(EditText) dialog.findViewById(R.id.etxt_PPT); 
	    
	    etxt_PPT.setText(xPPT);
	    
	    final   EditText etxt_Mode=(EditText) dialog.findViewById(R.id.etxt_Mode); 
	    
	    etxt_Mode.setText(xMode);
	    
	    final   EditText etxt_Prem=(EditText) dialog.findViewById(R.id.etxt_Prem); 
	    
	    etxt_Prem.setText(xPrem);
	    
	    final   EditText etxt_Nom=(EditText) dialog.findViewById(R.id.etxt_Nom); 
	    
	    etxt_Nom.setText(xNom);
	    
	    final   EditText etxt_NomRel=(EditText) dialog.findViewById(R.id.etxt_NomRel); 
	    
	    etxt_NomRel.setText(xNomRel);
	    
	    final   EditText etxt_Add1=(EditText) dialog.findViewById(R.id.etxt_Add1); 
	    
	    etxt_Add1.setText(xAdd1);
	    
	    final   EditText etxt_Add2=(EditText) dialog.findViewById(R.id.etxt_Add2); 
	    
	    etxt_Add2.setText(xAdd2);
	    
	    final   EditText etxt_Add3=(EditText) dialog.findViewById(R.id.etxt_Add3); 
	    
	    etxt_Add3.setText(xAdd3);
	    
	    final   EditText etxt_PIN=(EditText) dialog.findViewById(R.id.etxt_PIN); 
	    
	    etxt_PIN.setText(xPIN);
	    
	    final   EditText etxt_MOB=(EditText) dialog.findViewById(R.id.etxt_MOB); 
	    
	    etxt_MOB.setText(xMob);
	    
	    final   EditText etxt_Tel=(EditText) dialog.findViewById(R.id.etxt_Tel); 
	    
	    etxt_Tel.setText(xTel);
	    
	    final   EditText etxt_Mail=(EditText) dialog.findViewById(R.id.etxt_Mail); 
	    
	    etxt_Mail.setText(xMail);
	    
	    final   EditText etxt_Fax=(EditText) dialog.findViewById(R.id.etxt_Fax); 
	    
	    etxt_Fax.setText(xFax);
	    
	    final   EditText etxt_Occ=(EditText) dialog.findViewById(R.id.etxt_Occ); 
	    
	    etxt_Occ.setText(xOcc);
	    
	    final   EditText etxt_Edu=(EditText) dialog.findViewById(R.id.etxt_Edu); 
	    
	    etxt_Edu.setText(xEdu);
	    
	    final   EditText etxt_Deg=(EditText) dialog.findViewById(R.id.etxt_Deg); 
	    
	    etxt_Deg.setText(xDeg);
	    
	    final   EditText etxt_Gen=(EditText) dialog.findViewById(R.id.etxt_Gen);  
	    
	    etxt_Gen.setText(xGen);
	    
	    final   EditText etxt_Hgt=(EditText) dialog.findViewById(R.id.etxt_Hgt);  
	    
	    etxt_Hgt.setText(xHgt);
	    
	    final   EditText etxt_Wgt=(EditText) dialog.findViewById(R.id.etxt_Wgt);  
	    
	    etxt_Wgt.setText(xWgt);
	    
	    final   EditText etxt_Relg=(EditText) dialog.findViewById(R.id.etxt_Relg);  
	    
	    etxt_Relg.setText(xRelg);
	    
	    final   EditText etxt_Mrg=(EditText) dialog.findViewById(R.id.etxt_Mrg);  
	    
	    etxt_Mrg.setText(xMrg);
	    
	    final   EditText etxt_MrgDat=(EditText) dialog.findViewById(R.id.etxt_MrgDat);  
	    
	    etxt_MrgDat.setText(xMrgDat);
	    
	    final   EditText etxt_DOB=(EditText) dialog.findViewById(R.id.etxt_DOB);  
	    
	    etxt_DOB.setText(xDOB);
	    
	    // Coded fields get option lists instead of free typing, with keys as ShowOptions expects
	    // them.
	    SetClickOptions(etxt_Mode, "Mode", context);
	    SetClickOptions(etxt_Mrg, "MrrSt", context);
	    SetClickOptions(etxt_NomRel, "NomRel", context);
	    SetClickOptions(etxt_Occ, "Occp", context);
	    SetClickOptions(etxt_Edu, "Edu", context);
	    SetClickOptions(etxt_Deg, "Deg", context);
	    SetClickOptions(etxt_Gen, "Gen", context);
	    SetClickOptions(etxt_Relg, "Relg", context);
	    
	    // Date fields open pickers seeded from the text just loaded, which is why these calls come
	    // after the setText calls.
	    SetDateTimes(etxt_DOC, context);
	    SetDateTimes(etxt_DOM, context);
	    SetDateTimes(etxt_FUP, context);
	    SetDateTimes(etxt_MrgDat, context);
	    SetDateTimes(etxt_DOB, context);
	    	    
	    Button btn_update = (Button) dialog.findViewById(R.id.btn_update);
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
  			 
  			 
  			// The 31 values go in the same order as the SELECT above, policy number first.
  			V_DBMain.updatPolDetails(xPolNum, xCName, xDOC, xDOM, xFUP, 
  					xPlan, xSA, xTerm, xPPT, xMode, 
  					xPrem, xNom, xNomRel, xAdd1, xAdd2, 
  					xAdd3, xPIN, xMob, xTel, xMail, 
  					xFax, xOcc, xEdu, xDeg, xGen, 
  					xHgt, xWgt, xRelg, xMrg, xMrgDat, 
  					xDOB);  			 
  			 
			 // The visible row is patched in place with blue markup for Name, FUP, Plan, D.O.C.,
			 // SA and Mode, so the list shows the edit without a reload; S.No., policy number and
			 // agent keep their old text.
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal3("<font  size='10' color='#0000CD'>"+xCName+"</font>");
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal4("<font  size='10' color='#0000CD'>"+xFUP+"</font>");
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal5("<font  size='10' color='#0000CD'>"+xPlan+"</font>");
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal6("<font  size='10' color='#0000CD'>"+xDOC+"</font>");
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal7("<font  size='10' color='#0000CD'>"+xSA+"</font>");
			 MyCustomAdapterAllOnlinesNew.ItmesList.get(position).setVal8("<font  size='10' color='#0000CD'>"+xMode+"</font>");

			 dataAdapter.notifyDataSetChanged();
			 
  			
              dialog.cancel();
            }
        });
        
        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
        // if button is clicked, close the custom dialog
        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// Close discards any edits; nothing is written.
            	dialog.cancel();
            	
            }
        });

	dialog.show();
   }
 	
 	/**
 	 * StType must be a key that ShowOptions knows; any other key opens an empty list.
 	 */
 	public static void SetClickOptions(final EditText ET,final String StType,final Context context){
        ET.setOnClickListener(new OnClickListener() {	
		@Override
		public void onClick(View arg0) {
			 ShowOptions(ET,StType,context);	
		}
	});	
    }
 	 
 	/**
 	 * Fills a list for StType through the matching Values_Convert method, shows it in a
 	 * non-cancelable dialog and writes the tapped entry into ET; Cancel leaves ET as it was.
 	 */
 	private static void ShowOptions(final EditText ET,final String StType,final Context context) {
 		  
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
     
     
     final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
 	               android.R.layout.simple_list_item_1,
 	               Array_list);
    	   
        list_view.setAdapter(adapter);
  
        list_view.setOnItemClickListener(new OnItemClickListener() {
        	   
              public void onItemClick(AdapterView<?> parent, View view, int position,
                  long id) {
                String option =  adapter.getItem(position).toString();
                ET.setText(option);
                  dialog.cancel();
              }
            });       

       Button btn_cancle = (Button)  dialog.findViewById(R.id.btn_cancle);
       btn_cancle.setOnClickListener(new OnClickListener() {	
		@Override
		public void onClick(View arg0) {
			 dialog.cancel();
			
		}
	});	
       
       dialog.show();
 	}


 	/**
 	 * Stores the second SIM's IMEI from TelephonyInfo in Common.M1 and the TelephonyManager device
 	 * ID in Common.M2.
 	 */
 	public static void PMobile(Context g){
 		
 	      TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(g);
 	      // ""+ turns a null into the text "null", so "NF" replaces only an empty string.
 	      Common.M1 =""+ telephonyInfo.getImeiSIM2();
 	      if(Common.M1.equals("")){Common.M1="NF";}
 	      TelephonyManager tManager = (TelephonyManager)g.getSystemService(TELEPHONY_SERVICE);	 
 	      // getDeviceId needs the READ_PHONE_STATE permission.
 	      Common.M2 = ""+tManager.getDeviceId();
 	      if(Common.M2.equals("")){Common.M2="NF";}
 	}

 	/**
 	 * True only when the whole text parses as an int: "12345" and "-5" pass, "12a" fails, and
 	 * "9999999999" fails too because it is above 2147483647.
 	 */
 	public boolean intCheck(String valval) {
 		boolean flag=false;
 		try {
 			int cval = Integer.parseInt(valval);
 			flag=true;
 		}
 		catch (NumberFormatException nfe) {
 			flag =false;
 		}
 		return flag;
 	}

 	/**
 	 * Searches NewPolMaster of the agent in txt_UserName by policy number or by name; an empty
 	 * search clears the list.
 	 */
 	private void ShowSearchData(String PolName) {
 		
 		 if (PolName.equals("")) {
			 listView.setAdapter(null);
		} else {
			 itemList = new ArrayList<ABC_ListView_Temp_Items>();
  	    	  
  	    	  int cv=0;
  				SQLiteDatabase db = dbMain.halper.getWritableDatabase();
  				String   selectQuery="";
  				// Case and spaces are removed, so "ab c" becomes "ABC".
  				PolName=PolName.toUpperCase().replace(" ", "");
  				
  				// Text that parses as an int is matched against PolNum; anything else, including
  				// digits too long for an int, against the name upper-cased with its spaces
  				// removed, so "%ABC%" finds a stored name " Abc d".
  				if(intCheck(PolName)){
  					selectQuery="SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE PolNum" +
           		 	" LIKE ? " +"And Agent = ? ORDER BY PolNum ASC" ;
  				}
  				else{
  					selectQuery="SELECT PolNum,CName,Plan,Term,PPT,SA,Prem FROM NewPolMaster WHERE UPPER(replace" +
     		 	"(CName,'"+ " " +"','')) LIKE ? "+"And Agent = ? ORDER BY CName ASC" ;  					
  				}  				

  	    	  
  	    	  // Both values go through ? placeholders: the pattern with % on each side, and the
  	    	  // code as Agent.
  	    	  String[] MyArray1= {"%"+PolName+"%",txt_UserName.getText().toString()};
  	    	 Cursor c = db.rawQuery(selectQuery,MyArray1);
  	    	
  	    	 if(c.moveToFirst()) {
  	    	 do {			  
  	    	 		cv=cv+1;
  	         // Eight values, row number plus seven columns, with eight widths in the adapter
  	         // below; this order differs from the nine-column layout of ShowReports.
  	         ABC_ListView_Temp_Items item = new ABC_ListView_Temp_Items(new String[]
  					{String.valueOf(cv),c.getString(0),c.getString(1)
  		     ,c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6)}); 	    		
  	    		itemList.add(item);	
  	    	 	}while(c.moveToNext());
  	    	 }
  	
  	    	 c.close();
  	    	 db.close();
  	    	 if (cv==0) {
  				 listView.setAdapter(null);
  				}else{
  	    	 dataAdapter = new MyCustomAdapterAllOnlinesNew(this,xNTC,R.layout.abc_listview_all_online, itemList,new int[]{150,300,600,150,150,150,270,270});
  	         listView.setAdapter(dataAdapter);
  	         Common.Trs=itemList.size();
  				}
			
		}
 		
 	}
 	
 	
 	/**
 	 * Leaves for ABC_DO_Online_Page: clears X.xCreate, cancels the tracked request and sets
 	 * Common.TypeofActivity from the app name.
 	 */
 	public void BackIntent() {
 		X.xCreate="";

 		if(addNewTaskUpdate!=null){
			addNewTaskUpdate.cancel(true);
		}
 		
 		// The comparisons are exact, including the trailing spaces in the last two names; an
 		// unmatched name leaves Common.TypeofActivity unchanged.
 		if (Common.AppName.equals("Perfect Agent Plus")) {
			Common.TypeofActivity="PAP_Page";
		}
		if (Common.AppName.equals("Perfect DO Plus")) {
			Common.TypeofActivity="PDP_Page";
		}
		if (Common.AppName.equals("Perfect CLIA Plus")) {
			Common.TypeofActivity="PCP_Page";
		}
		if (Common.AppName.equals("Perfect Data Manage")) {
			Common.TypeofActivity="PDM_Page";
		}
		if (Common.AppName.equals("Perfect Tab Pro")) {
			Common.TypeofActivity="PRO_Page";
		}
		if (Common.AppName.equals("Perfect Choice")) {
			Common.TypeofActivity="PC_Page";
		}
		if (Common.AppName.equals("Perfect Tab  ")) {	
			Common.TypeofActivity="TAB_Page";
		}
		if (Common.AppName.equals("Perfect DO  ")) {	
			Common.TypeofActivity="PD_Page";
		}
		
		
		
		// With FLAG_ACTIVITY_CLEAR_TOP an existing ABC_DO_Online_Page is brought forward and the
		// activities above it are finished, and finish() then closes this screen too.
		Intent intBack = new Intent(getApplicationContext(), ABC_DO_Online_Page.class);
        //close all opened activities
        intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intBack.putExtra("Exit me", true);
        startActivity(intBack);
        finish();
 	}
 	
 	/**
 	 * Updates FUP of an existing NewPolMaster row; a policy number that is not stored is ignored
 	 * and nothing is inserted.
 	 */
 	public static void InsrtAFP2(String PolNo, String FUP, String NewOld) {
 		String xToday=X.MToday("");
 		
 		String FUPM=FUP;
 		
 		// A value with "/" keeps its text minus spaces; anything else, such as "-" or "", becomes
 		// "00/00/0000", which SetDateTimes treats as empty.
 		if (FUP.contains("/")) {
 			FUP=FUP.replace(" ", "");
 		}else{
 			FUP="00/00/0000";
 		}
 		
 		int xii=0;

 		SQLiteDatabase xdb = dbMain.halper.getWritableDatabase();
 		// Counts first; the update opens its own connection after this one is closed.
 		String  xselectQuery="SELECT count(*) FROM NewPolMaster WHERE PolNum=? " ;	
 			 	
 		String[] MyArray= {PolNo};
 		Cursor xc = xdb.rawQuery(xselectQuery,MyArray);
 		if(xc.moveToFirst()) {
 			do {	
 			 xii=xc.getInt(0);
 			} while(xc.moveToNext());
 		}
 		xc.close();
 		xdb.close();

 		if (xii>0) {
 			SQLiteDatabase xxxdb = dbMain.halper.getWritableDatabase();
 			ContentValues values = new ContentValues();
 			
 			values.put("FUP", FUP);
 			
 			// "Y" marks a new FUP by writing the X.MToday("") value into Fax.
 			if (NewOld.equals("Y")) {
 				values.put("Fax", xToday);
			}
 			// X.CL gets the FUP as passed in, before the normalising above; when it returns false,
 			// Status is set to "3".
 			if (!X.CL(FUPM)) {
 			values.put("Status","3");
 			}
 			xxxdb.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});	    
 			xxxdb.close();
 		}
 	}

 	/**
 	 * Starts TaskUpdate with type Typs and today's date as dd/MM/yyyy in the device's default
 	 * locale.
 	 */
 	public static void DataUpdates(String Typs) {
 		String Today_date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
 		    TaskUpdate addNewTaskU = new TaskUpdate(Typs,Today_date);
 		    addNewTaskU.execute();
 	}
 	
 	/**
 	 * Writes the rows of X.TDV off the UI thread behind a spinner, then reloads the list for
 	 * X.A_C.
 	 */
 	static class TaskUpdate extends AsyncTask<String, Integer, String> {
  		
  		 /**
  		  * Read only once, at the start of doInBackground.
  		  */
  		 boolean isTaskCancelled;
     	 ProgressDialog myPd_ring;
     	 
     	 String StatusMsg,xTodays,xRT;
     	 long xiop;
     	 String MSC="";
     	
     	private TaskUpdate(String RT,String Todays) {
     		 xRT=RT;xTodays=Todays;
     	}
     	
     	
     	/**
     	 * Reads StatusMsg when it runs, so a fast loop can skip counts; show() on an already
     	 * visible dialog keeps it open.
     	 */
     	public Runnable changeMessage = new Runnable() {
    	      @Override
    	      public void run() {
    	    	  myPd_ring.setMessage(android.text.Html.fromHtml(StatusMsg));
    	    		myPd_ring.show();
    	      	}
    		};

    		
    		
         @Override
     	protected String doInBackground(String... url) {
     		
     		if (this.isTaskCancelled()) {
     			return "";
     		}
     		
     		 xiop =0;
     		 
     		new V_DBMain(xNTC);
     		// TV is read once, so X.TDV must not shrink while the loop runs.
     		int i=0,TV=X.TDV.size();  
     		for ( i = 0; i < TV; i++) {
     			 
     			// Messages count from 1: with three rows they read "Data Insert 1/3" up to "Data
     			// Insert 3/3".
     			StatusMsg="Data Insert "+String.valueOf(i+1)+"/"+String.valueOf(TV);
     			xNTC.runOnUiThread(changeMessage);
     			
     			// Only the FUP types insert; for other types, for example "AGTPOL", the loop only
     			// posts progress and onPostExecute does the reload.
     			if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3") ) {
     				
     				// Each X.TDV entry must hold at least five strings: policy number, FUP, short
     				// name, premium and term.
     				String PolNo=X.TDV.get(i)[0];
     				String FUP=X.TDV.get(i)[1];
     				String ShortName=X.TDV.get(i)[2];
     				String Premium=X.TDV.get(i)[3];
     				String Term=X.TDV.get(i)[4];
     				
     				// X.PolicyNo and X.FUP are the fields that CNSC_FUP and CNSC_DB read.
     				X.PolicyNo=PolNo;
     				X.FUP=FUP;
     				
     				// xiop sums the values X.insertFUP returns for each row.
     				xiop=xiop+X.insertFUP(xNTC, PolNo, FUP, ShortName, Premium,Term, xTodays);	
     				
     				
	 			}
     			
     			
		 	}
    		 
     		return MSC;
     	}
 	   
     @Override
     protected void onPostExecute(String paramString) {
     	 super.onPostExecute(paramString);
     	 // The dialog is dismissed only if it is still showing.
     	 if(myPd_ring.isShowing()){
     		   myPd_ring.dismiss();
    	 }
			
			// "AGTPOL" and "ATPW" reload and recount; the FUP types only reload; any other type
			// just closes the spinner.
			if (xRT.equals("AGTPOL") || xRT.equals("ATPW") ) {
				// X.A_C is the code of the last StartOnline or ShowMSG request, which may differ
				// from the text now in txt_UserName.
				ShowReports(X.A_C,xNTC);
				NoNamePol();
			}
			
			if (xRT.equals("AGTFUP1") || xRT.equals("AGTFUP2") || xRT.equals("AGTFUP3") || xRT.equals("AFPW1") || xRT.equals("AFPW2") || xRT.equals("AFPW3")) {
				ShowReports(X.A_C,xNTC);
			}
     }
     
     @Override
     protected void onCancelled() {
    	 if(myPd_ring.isShowing()){
     		   myPd_ring.dismiss();
    	 }
    	 super.onCancelled();
		this.cancel(true);
         }
         
     	/**
     	 * Setting the flag only has effect before doInBackground starts; a running loop does not
     	 * check it again.
     	 */
     	public void cancelTask() {
     		this.isTaskCancelled = true;
     	}
     	  
     	private boolean isTaskCancelled() {     		  
     		return this.isTaskCancelled;
     	}
		
         /**
          * The spinner is built on xNTC, so the activity must exist; doInBackground later updates
          * this same dialog.
          */
         @Override
         protected void onPreExecute (){
                 super.onPreExecute();
                 //display progress dialog.
                 myPd_ring=new ProgressDialog(xNTC);
                 myPd_ring.setMessage("Please Wait....");
                 myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                 myPd_ring.show();
         }
		
         @Override
         protected void onProgressUpdate (Integer... progress){
         }
 	  }
 	 /**
 	  * Returns the FUP of the first X.FUPD row whose policy number equals Pol, or "" when none
 	  * does; with rows {"P1","F1"} and {"P1","F2"}, "P1" yields "F1".
 	  */
 	 public static String FINDFUP(String Pol) {
 		 
 		 String FUP="",PolNo="";
 		 
 		 int TD=X.FUPD.size();
 		 
 		 for (int i = 0; i < TD; i++) {
 			
 			 PolNo=X.FUPD.get(i)[0];
   			 FUP=X.FUPD.get(i)[1];
   			 
   			 if (Pol.equals(PolNo)) {
 				return FUP;
			}
		}
 		 
 		 return "";
 	 }

 	 /**
 	  * Back runs BackIntent and returns true so the default back handling does not also run; other
 	  * keys go to the superclass.
 	  */
 	 @Override
 	 public boolean onKeyDown(int keyCode, KeyEvent event) {
 	 	boolean flag=true;
 	 	switch (keyCode) {
 					case KeyEvent.KEYCODE_BACK:
 				BackIntent();
 				break;
 						
 					default:
 				flag=super.onKeyDown(keyCode, event);
 				break;
 			}
 	 	return flag;
 	 }

 	/**
 	 * Caches the four TextViews of a row so recycled views skip findViewById.
 	 */
 	public class ForAgency_Holder {
        TextView TV1;
        TextView TV2;
        TextView TV3;
        TextView TV4;
    }
	
 	/**
 	 * Shows NewForAgency rows and turns a tap on a row into SetAency with its code and name.
 	 */
 	public class CustomArrayAdapter extends ArrayAdapter<NewForAgency>{
  		    public Context context;
	    public int textViewResourceId;
	    public ArrayList<NewForAgency> ItmesList = new ArrayList<NewForAgency>();
	    /**
	     * Default width pair, replaced by the array passed to the constructor.
	     */
	    public int[] TVwidth={12,12};
	  
	    public CustomArrayAdapter(Context context, int textViewResourceId,ArrayList<NewForAgency> ItmesList,int[] xTVwidth) {
	        super(context, textViewResourceId, ItmesList);
	        this.ItmesList.addAll(ItmesList);
	        this.context=context;
	        this.textViewResourceId=textViewResourceId;
	        TVwidth=xTVwidth;
	    }
	 
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	 
	        Log.v("ConvertView", String.valueOf(position));
	        ForAgency_Holder holder = null; 
	        
	        // A row layout is inflated only when no recycled view is offered; the holder rides in
	        // the view's tag.
	        if (convertView == null) { 
	            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            convertView = vi.inflate(textViewResourceId, null);
	 
	            holder = new ForAgency_Holder();
	           
	            addTV(holder,convertView,TVwidth);
	            
	            convertView.setTag(holder);
	        }
	        else {
	            holder = (ForAgency_Holder) convertView.getTag();
	        } 
	        
	        // Reads from the adapter's own copy, filled in the constructor.
	        final NewForAgency agency = ItmesList.get(position);
	        addViews(holder,agency,TVwidth);
	        
	        // The listener is set on every bind, so a recycled view calls SetAency for the agency
	        // it now shows.
	        convertView.setOnClickListener(new OnClickListener() {
	 
	            public void onClick(View v) {
	               SetAency(agency.getVal2(),agency.getVal3(),context);
	            }
	 
	        });
	        
	        return convertView; 
	    }
	    
	 
	    
	/**
	 * Binds and sizes up to four TextViews, one per width; widths beyond four are ignored, and the
	 * values are pixels set on the layout params.
	 */
	public void addTV(ForAgency_Holder holder,View convertView,int[] TVwidth){
	        
	        int xTVW=TVwidth.length;
	        
	        if (xTVW>=1) { holder.TV1 = (TextView) convertView.findViewById(R.id.txt1); holder.TV1.setVisibility(View.VISIBLE);holder.TV1.getLayoutParams().width=TVwidth[0]; }
	        if (xTVW>=2) { holder.TV2 = (TextView) convertView.findViewById(R.id.txt2); holder.TV2.setVisibility(View.VISIBLE);holder.TV2.getLayoutParams().width=TVwidth[1]; }
	        if (xTVW>=3) { holder.TV3 = (TextView) convertView.findViewById(R.id.txt3); holder.TV3.setVisibility(View.VISIBLE);holder.TV3.getLayoutParams().width=TVwidth[2]; }
	        if (xTVW>=4) { holder.TV4 = (TextView) convertView.findViewById(R.id.txt4); holder.TV4.setVisibility(View.VISIBLE);holder.TV4.getLayoutParams().width=TVwidth[3]; }
	    }

	/**
	 * Fills as many TextViews as there are widths, up to four, passing each value through
	 * Html.fromHtml so markup renders.
	 */
	public void addViews(ForAgency_Holder holder, NewForAgency agency,int[] TVwidth){
	        
	        int xTVW=TVwidth.length;
	        
	        if (xTVW>=1) { holder.TV1.setText(android.text.Html.fromHtml(agency.getVal1())); }
	        if (xTVW>=2) { holder.TV2.setText(android.text.Html.fromHtml(agency.getVal2())); }
	        if (xTVW>=3) { holder.TV3.setText(android.text.Html.fromHtml(agency.getVal3())); }
	        if (xTVW>=4) { holder.TV4.setText(android.text.Html.fromHtml(agency.getVal4())); }
	    }

	    } 
 	
 	
 	/**
 	 * Holds up to four strings from an array by position; missing positions stay null and extra
 	 * ones are ignored. SetAgency passes row number, code, name and policy count.
 	 */
 	public class NewForAgency { 
		    	
		    	String Val1=null,Val2=null,Val3=null,Val4=null;
		  	  	
		        public NewForAgency(String[] ListItems) {
		        		if (ListItems.length>=1) {Val1=ListItems[0];}
		        		if (ListItems.length>=2) {Val2=ListItems[1];}
		        		if (ListItems.length>=3) {Val3=ListItems[2];}
		        		if (ListItems.length>=4) {Val4=ListItems[3];}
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

					public void setVal1(String val1) {
						Val1 = val1;
					}

					public void setVal2(String val2) {
						Val2 = val2;
					}

					public void setVal3(String val3) {
						Val3 = val3;
					}

					public void setVal4(String val4) {
						Val4 = val4;
					}
		    
		    } 
 	
}
