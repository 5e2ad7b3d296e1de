/*
 * Background task that runs one portal request through a new ABC_Portal on the shared client;
 * Finish then delivers the result on the UI thread.
 */
package com.velvovia;

import android.content.Context;
import android.os.AsyncTask;

/**
 * A portal request by code (see ABC_Portal.Run); flag "Y" starts a flow that has a captcha with
 * one. Dated is set by the date-range step (X.DatePara...) when Common.FD/TD apply.
 */
public class ABC_Web_Services extends AsyncTask<String, Integer, String> {

	final String Code;
	final String Flag;
	/**
	 * Dated must be set before execute, as doInBackground passes it to Run.
	 */
	boolean Dated;
	final ABC_Portal Portal;

	public ABC_Web_Services(Context con, String code, String flag) {
		Code = code;
		Flag = flag;
		Portal = new ABC_Portal(con, null);
	}

	@Override
	protected String doInBackground(String... params) {
		Portal.Run(Code, Flag, Dated);
		return "";
	}

	@Override
	protected void onPostExecute(String result) {
		Portal.Finish();
	}
}
