package com.velvovia;

import android.content.Context;
import android.os.AsyncTask;

// portal request: issue 5
public class ABC_Web_Services extends AsyncTask<String, Void, String> {

	Context con;
	String type, flag;

	public ABC_Web_Services(Context con, String type, String flag) {
		this.con=con; this.type=type; this.flag=flag;
	}

	@Override
	protected String doInBackground(String... p) {
		return "";
	}
}
