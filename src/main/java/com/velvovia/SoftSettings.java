/*
 * Downloads a settings page and saves its four HTML tables into local text files, then lets the
 * user go on to the main screen once enough URL lines are stored. Button one starts
 * AddNewTaskUpdate, which shows the progress dialog, runs MTP4 off the UI thread, stores the
 * returned HTML in xparamString and then starts ABC_Ask_Reg_Check through Allapps. The static
 * CloseDialog dismisses the shared dialog and shows xparamString in the web view, so it only has a
 * result to show after onPostExecute has run. Button three and the back key both go through Backs,
 * which checks UrlVals.txt before leaving.
 */
package com.velvovia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SoftSettings extends Activity {
 
	  /**
	   * Static so that the static CloseDialog can reach it; each onCreate replaces it with the
	   * current activity's view.
	   */
	  static WebView mWebView;
		 public static Bitmap ii=null; 
		    String AgCode="";
			String Fdates="";
			/**
			 * Holds the last MTP4 result, either the green success heading or "Try Again..", until
			 * CloseDialog renders it.
			 */
			static String xparamString;
			private List<String> cookies = null; 
			String Tdates="";
			String MyPass="12121";
			/**
			 * Both tasks are kept in fields so Backs and Allapps can cancel a running one before
			 * leaving or starting another.
			 */
			AddNewTaskUpdate taskUpdate;
			ABC_Ask_Reg_Check addNewTaskUpdate;
			HttpsURLConnection connObj;
			/**
			 * Shared with CloseDialog like mWebView; onPreExecute resets it to 0 and MTP4 then
			 * reports 5, 20, 40, 65 and 90.
			 */
			static ProgressDialog mProgressDialog1;	
		    ArrayList<String[]> newPDF = new ArrayList<String[]>();
			ArrayList<String> newData = new ArrayList<String>();
			ArrayList<String> IDs = new ArrayList<String>();
			String ffff="";
			TextView lbl_totalPol;
			EditText FromDate_ET ; 
			EditText ToDate_ET;
			Spinner agt_spinner;
		ListView list,list1;

	     @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.softsettings); 
		 this.overridePendingTransition(R.anim.animation_in,R.anim.animation_out);
		 setTitle(Common.AppName); 
		 // Horizontal style with a max of 100 makes the values MTP4 reports read as percentages;
		 // the back key can cancel it, but a touch outside cannot.
		 mProgressDialog1 = new ProgressDialog(SoftSettings.this);
			mProgressDialog1.setMessage("Please wait while loading...");
			mProgressDialog1.setIndeterminate(false);
			mProgressDialog1.setCanceledOnTouchOutside(false);
			mProgressDialog1.setCancelable(true);
			mProgressDialog1.setMax(100);
			mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);	 
		    mWebView = (WebView) findViewById(R.id.webView1); 
	        WebSettings settings = mWebView.getSettings();
	        settings.setJavaScriptEnabled(true);
	        
	        settings.setSupportMultipleWindows(true);
	        settings.setJavaScriptCanOpenWindowsAutomatically(true); 
	        settings.setLoadsImagesAutomatically(true); 
	        settings.setLightTouchEnabled(true);
	        settings.setDomStorageEnabled(true);   
	        settings.setLoadWithOverviewMode(true);
	        mWebView.getSettings().setBuiltInZoomControls(true);
	         
	        Button button1=(Button)findViewById(R.id.button1); 
	    	button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) { 
					
					NewData("SET1");
				}
	    	  });
	    	 
	    	 Button button3=(Button)findViewById(R.id.button3); 
	    	button3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) { 
					
					Backs();
				}
	    	  });
	    	
	}
	 /**
	  * Cancels any earlier ABC_Ask_Reg_Check so only one runs, then starts a new one with
	  * "SETALLAPPS"; it runs after every download, whether it succeeded or failed.
	  */
	 public void Allapps() {  
	        
			if (addNewTaskUpdate != null) { 
				addNewTaskUpdate.cancel(true);          
				} 
				addNewTaskUpdate = new ABC_Ask_Reg_Check(SoftSettings.this,"SETALLAPPS");             
				addNewTaskUpdate.execute();
			
	    }
	
	public void Backs() { 
        
		if (taskUpdate != null) {
			taskUpdate.cancel(true);
		}
		if (addNewTaskUpdate != null) {
			addNewTaskUpdate.cancel(true);
		} 
		// Without UrlVals.txt no settings have been downloaded yet, so the user stays on this
		// page.
		if (getBaseContext().getFileStreamPath("UrlVals.txt").exists()) {
		int lines = 0;
		  try { 
		   // Skipping to the end makes getLineNumber count line terminators; MTP4 ends each URL
		   // cell with a newline, so three stored cells give lines = 3. If reading fails, lines
		   // stays 0.
		   LineNumberReader reader = new LineNumberReader(new FileReader(getBaseContext().getFileStreamPath("UrlVals.txt")));
		   reader.skip(Long.MAX_VALUE);
		   lines = reader.getLineNumber();
		   reader.close();
		  } catch (FileNotFoundException e) {
		   e.printStackTrace();
		  } catch (IOException e) {
		   e.printStackTrace();
		  } 
		   // AgentUtils.L is the number of stored URL lines needed before this page can be left.
		   if(lines<AgentUtils.L){
		  	Common.massege("Please Set Web Setting First...",SoftSettings.this);
		  
		  }else{	
			  AgentUtils.U=ValesTextNew.Urls(SoftSettings.this);
		   Common.TypeofActivity="AllApps";
		   // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing AAA_All_Main in the
		   // back stack, and finish() removes this page as well.
		   Intent intback = new Intent(getApplicationContext(), AAA_All_Main.class);
	        intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        intback.putExtra("Exit me", true);     
	        startActivity(intback);
	        finish();
	         
		  }
		}else{
			 Common.massege("Please Set Web Setting First...",SoftSettings.this);
			  Common.TypeofActivity="SettingPage";
		}
	} 
	public static void CloseDialog() { 
		mProgressDialog1.dismiss();
		mWebView.loadDataWithBaseURL(null, xparamString, "text/html", "UTF-8", null);
		 
	}
	 /**
	  * Starts the download only when a network is reported; otherwise it shows a toast, no task
	  * starts and taskUpdate keeps its earlier value.
	  */
	 public void NewData(String TypesOfs) {    
			
			connObj=null;        
		    cookies=null;        
		    if(isNetworkAvailable()) {             
		    	 
		    	taskUpdate = new AddNewTaskUpdate(TypesOfs);              	
		    	taskUpdate.execute();   
		     } else { 
		    	 Toast.makeText(getBaseContext(), "Network is not Available", Toast.LENGTH_SHORT).show();
		     }
	    }
	 /**
	  * Runs MTP4 in the background; the result goes into xparamString and then on to Allapps.
	  */
	 private class AddNewTaskUpdate 
     extends AsyncTask<String, Integer, String> {
        
		String resultMessage=null;
		String mTyp=null;
        private AddNewTaskUpdate(String Typ) {   
            
               mTyp=Typ;
         }

  @Override
  protected String doInBackground(String... url) { 
      
	  resultMessage =MTP4(this);
	 
        return resultMessage;
         
  }

  @Override
  protected void onPostExecute(String paramString) {  
	        // Stored in the static field before Allapps runs, so that CloseDialog can render it
	        // later.
	        xparamString=paramString;
	         Allapps(); 
        
  }


  @Override
  protected void onCancelled() {      
         super.onCancelled();
  }

  @Override
  protected void onPreExecute() {  
	  
      mProgressDialog1.setProgress(0);
      mProgressDialog1.show();
  }

  @Override
  protected void onProgressUpdate(Integer... values) {   
         
           mProgressDialog1.setProgress(values[0]);
           
         
  }
} 
	
	// Downloads the settings page and stores each of its four tables in text files
	public String MTP4(AddNewTaskUpdate task) {
		HttpURLConnection urlConnection=null; 
		 String responseText="";
		 try {   
				 if (!task.isCancelled()) {
					 task.onProgressUpdate(5);
					 // Fetches over plain HTTP from the host in Common.UrlAll; the whole body is
					 // read line by line and joined with no separators before parsing.
					 URL urlss = new URL("http://"+Common.UrlAll+"/androidapp/?websettingfour=300" );
						urlConnection=(HttpURLConnection) urlss.openConnection();
						InputStream in = urlConnection.getInputStream();
						InputStreamReader isw = new InputStreamReader(in);
			      		BufferedReader reader = new BufferedReader(isw);   
			      		StringBuilder message = new StringBuilder();
			      
			      		String line;
			      		while ((line = reader.readLine()) != null) {
			      			message.append(line);
			      		} 
			      		
			      		String tableData = message.toString();
			      		 
			      		
			      		 Document doc = Jsoup.parse(tableData);
			      		 
			   		    Elements table = doc.select("table");
			   		    // Tables are used by position: 0 status, 1 captcha, 2 URLs, 3 short
			   		    // status. If the page has fewer than four, get throws and the catch
			   		    // returns "Try Again..", but the files for earlier tables stay written.
			   		    String tableHtml = table.get(0).toString();
			   		    Document docscp = Jsoup.parse(tableHtml);
			   		    Elements rows = docscp.select("td");
			   		    // rr alternates between 0 and 1 over the table's cells. The first cell of
			   		    // each pair goes to Vals1 and the second to Vals2, one per line. Cells A,
			   		    // B, C, D, E give A and C in Vals1 and B and D in Vals2; the final
			   		    // unpaired E is dropped, because a pair is only written when rr reaches 2.
			   		    int rr=0;
			   		     
			   		    String Vals1="";
			   		    String Vals2="";
			   		    String V1="";
			   		    String V2="";
			   		    for (Element row : rows) {
			   		    	 
			   		    	if(rr==0){ 
			   		    		V1=row.ownText();  
			   		    	}
			   		    	if(rr==1){ 
			   		    		V2=row.ownText();
			   		    	}
				   		     rr++;
			            if(rr==2){
			            	rr=0;  
				   		    	 Vals1=Vals1+V1+"\n"; 
				   		    	 Vals2=Vals2+V2+"\n";; 
			            }
				   		      
				   		     } 
			           Common.WriteTextFile(Vals1,"StatusVals1.txt", SoftSettings.this);
			   		   Common.WriteTextFile(Vals2,"StatusVals2.txt", SoftSettings.this);
					 
					   task.onProgressUpdate(20);
			   		   // Same pairing as the status table, written to the two captcha files.
			   		   String tableHtmlCaptcha = table.get(1).toString();
			   		    Document docscpCaptcha = Jsoup.parse(tableHtmlCaptcha);
			   		    Elements rowsCaptcha = docscpCaptcha.select("td");
			   		     rr=0;
			   		    
			   		    String Vals3="";
			   		    String Vals4="";
			   		    String V3="";
			   		    String V4="";
			   		    for (Element row : rowsCaptcha) {
			   		    	if(rr==0){ 
			   		    		V3=row.ownText();  
			   		    	}
			   		    	if(rr==1){ 
			   		    		V4=row.ownText();
			   		    	}
				   		     rr++;
			            if(rr==2){
			            	rr=0;  
			   		    	 Vals3=Vals3+V3+"\n"; 
				   		     Vals4=Vals4+V4+"\n"; 
			            } 
			   		     }  
			   		     
			   		    Common.WriteTextFile(Vals3,"CaptchaVals1.txt", SoftSettings.this);
				   		Common.WriteTextFile(Vals4,"CaptchaVals2.txt", SoftSettings.this);
						 task.onProgressUpdate(40);
			   		   	String tableHtmlUrl = table.get(2).toString();
			   		    Document docscpUrl = Jsoup.parse(tableHtmlUrl);
			   		    Elements rowsUrl = docscpUrl.select("td");
			   		    
			   		    String UrlText="";
			   		     
			   		    // Unlike the other tables, every cell here becomes its own line, and this
			   		    // is the count Backs compares with AgentUtils.L.
			   		    for (Element row : rowsUrl) {
			   		     UrlText=UrlText+row.ownText()+"\n";
			   		     } 
			   		    Common.WriteTextFile(UrlText,"UrlVals.txt", SoftSettings.this); 
			   		    
			   		     task.onProgressUpdate(65);
			   		   // Same pairing again, for the short status table.
			   		   String tableHtmlShort = table.get(3).toString();
			   		    Document docscpShort = Jsoup.parse(tableHtmlShort);
			   		    Elements rowsShort = docscpShort.select("td");
			   		     rr=0;
			   		    
			   		    String Vals5="";
			   		    String Vals6="";
			   		    String V5="";
			   		    String V6="";
			   		    for (Element row : rowsShort) {
			   		    	if(rr==0){ 
			   		    		V5=row.ownText();  
			   		    	}
			   		    	if(rr==1){ 
			   		    		V6=row.ownText();
			   		    	}
				   		     rr++;
			            if(rr==2){
			            	rr=0;  
			   		    	 Vals5=Vals5+V5+"\n"; 
				   		     Vals6=Vals6+V6+"\n"; 
			            } 
			   		     }  
			   		     
			   		    Common.WriteTextFile(Vals5,"ShortStatusVals1.txt", SoftSettings.this);
				   		Common.WriteTextFile(Vals6,"ShortStatusVals2.txt", SoftSettings.this);
						
						 task.onProgressUpdate(90);
			   		   
						 // Success HTML that CloseDialog later loads into the web view.
						 responseText="<h1 style=\"color:green;\">Setting Saved....</h1>";
                   
						return responseText; 
				 
			      			 }

				}  catch (Exception e) {
					e.printStackTrace();
					 
				} finally {
					try {
						// If no connection was opened, urlConnection is still null, and the inner
						// catch absorbs that exception as well.
						urlConnection.disconnect();
					} catch (Exception e) { 
						e.printStackTrace();
					}
				}
		// Reached when the task was already cancelled or any step threw.
		return "Try Again.."; 
	}
	/**
	 * True only when an active network exists and reports itself available.
	 */
	private boolean isNetworkAvailable() {
        boolean isAvailable = false;
        ConnectivityManager connMgr = (ConnectivityManager)
        getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo!=null && networkInfo.isAvailable()) {
                    isAvailable = true;
        }
        return isAvailable;
}
	
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			switch (keyCode)
			{
			// The back key goes through Backs and is consumed, so leaving is held back until
			// enough URL lines are stored.
			case KeyEvent.KEYCODE_BACK:
				Backs();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		} 
}
