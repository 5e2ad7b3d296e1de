package com.velvovia;

import android.app.AlertDialog;
import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;

public class Common {

	public static String AppName="Perfect Tab Pro";
	// host:port of the maker's settings server; the start points it at this machine
	public static String UrlAll="localhost:8080";
	public static String TypeofActivity="";

	// shared state and helpers of the screens

	// state and helpers of PdfPages

	public static void massege(String Msg, Context con) {
		new AlertDialog.Builder(con).setTitle(AppName).setMessage(Msg).setPositiveButton("OK", null).show();
	}

	public static void WriteTextFile(String text, String fileName, Context con) {
		try {
			FileOutputStream out = con.openFileOutput(fileName, Context.MODE_PRIVATE);
			out.write(text.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
