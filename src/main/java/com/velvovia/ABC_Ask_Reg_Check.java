/*
 * Sends the request type and the device's ANDROID_ID as query parameters to Common.UrlAll and
 * reads the reply as UTF-8 text; on the UI thread it closes the settings dialog for the SETALLAPPS
 * type.
 */
package com.velvovia;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

// Asks the maker's registration server about this device
public class ABC_Ask_Reg_Check extends AsyncTask<String, Integer, String> {

	Context mCon;
	String mTyp;

	public ABC_Ask_Reg_Check(Context con, String Typ) {
		mCon=con;
		mTyp=Typ;
	}

	@Override
	protected String doInBackground(String... params) {
		HttpURLConnection conn=null;
		try {
			String device=Settings.Secure.getString(mCon.getContentResolver(), Settings.Secure.ANDROID_ID);
			// String.valueOf turns a null ANDROID_ID into the text "null". Both values are
			// URL-encoded, so spaces or ampersands stay inside their parameter.
			URL url = new URL("http://"+Common.UrlAll+"/androidapp/?regcheck="+URLEncoder.encode(mTyp,"UTF-8")+"&device="+URLEncoder.encode(String.valueOf(device),"UTF-8"));
			conn=(HttpURLConnection) url.openConnection();
			InputStream in = conn.getInputStream();
			String answer = new String(in.readAllBytes(), "UTF-8");
			in.close();
			return answer;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(String answer) {
		// For SETALLAPPS the dialog closes whether the request worked or not.
		if (mTyp.equals("SETALLAPPS")) {
			SoftSettings.CloseDialog();
		}
	}
}
