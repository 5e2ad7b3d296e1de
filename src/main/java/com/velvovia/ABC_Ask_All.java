package com.velvovia;

import android.content.Context;
import android.os.AsyncTask;

import org.apache.http.impl.client.DefaultHttpClient;

// portal request: issue 5
public class ABC_Ask_All extends AsyncTask<String, Void, String> {

	Context con;
	String type, code, pass;
	DefaultHttpClient client;

	public ABC_Ask_All(Context con, String type, String code, String pass, String a, String b, String c, DefaultHttpClient client) {
		this.con=con; this.type=type; this.code=code; this.pass=pass; this.client=client;
	}

	@Override
	protected String doInBackground(String... p) {
		return "";
	}
}
