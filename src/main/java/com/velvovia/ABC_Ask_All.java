/*
 * Background task that hands its type, code and password to a new ABC_Portal's Ask. Back on the UI
 * thread, Finish passes the image or the result to the screen.
 */
package com.velvovia;

import android.content.Context;
import android.os.AsyncTask;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The captcha route of the portal (CAP_IMG / CAP_IMG2): a type ending in 1 or 2 (or none) gets a
 * captcha image, one ending in 3 signs in with Common.CC and fetches the FUPs (ABC_Portal.Ask).
 * The session stays in the client handed in.
 */
public class ABC_Ask_All extends AsyncTask<String, Integer, String> {

	final String Type;
	final String Code;
	final String Pass;
	final ABC_Portal Portal;

	public ABC_Ask_All(Context con, String type, String code, String pass, String a, String b, String c, DefaultHttpClient client) {
		Type = type;
		Code = code;
		Pass = pass;
		// A null client makes the portal use its shared static client and the cookies stored
		// there.
		Portal = new ABC_Portal(con, client);
	}

	@Override
	protected String doInBackground(String... params) {
		Portal.Ask(Type, Code, Pass);
		return "";
	}

	@Override
	protected void onPostExecute(String result) {
		Portal.Finish();
	}
}
