/*
 * Holds process-wide static fields shared by the screens and the PDF pages, plus helpers for date
 * ranges, date checks, numbers, FUP storage, preferences and plan rows. insertFUP ties this class
 * to V_DBMain: it opens the main database itself and writes NewPolMaster rows whose FupUpdate
 * V_DBMain.TotalPol later counts.
 */
package com.velvovia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class X {

	// shared state and helpers of the screens
	public static String xCreate="", OnlinePage="", XV="", XD="", CurrentService="", OnlineServicePage="";
	public static String A_C="", A_P="", C_C="", C_P="", D_C="", D_P="", POL="", YR="", xDate="", xAllData="N";
	public static String CaptchaCode="", PolicyNo="", FUP="", BD="", V1="", V2="", V3="", V4="", V5="", FullColor="red";
	public static String xOldFUP="", SecPro="", FileName="", ACode="", ATotalPol="0", LIST_DTH="";
	public static int iPP=1, OldFUP=0, NewFUP=0, T_FUP=0;
	public static ArrayList<String[]> TDV=new ArrayList<String[]>(), FUPD=new ArrayList<String[]>(), FUPLOG=new ArrayList<String[]>(), TempFUPFULLDetais=new ArrayList<String[]>();
	public static ArrayList<String> TempPol=new ArrayList<String>(), TotalAgency=new ArrayList<String>(), FUP_Update_List=new ArrayList<String>();
	public static ArrayList<String> NO_Name=new ArrayList<String>(), NO_Name_Plan=new ArrayList<String>(), W_Name_Vals=new ArrayList<String>(), W_Name_Pol=new ArrayList<String>();
	public static ArrayList<String> W_Name_FUP=new ArrayList<String>(), W_Name_DOC=new ArrayList<String>(), W_Name_Mode=new ArrayList<String>(), W_Statement_Start=new ArrayList<String>(), W_YF=new ArrayList<String>(), W_Name_Pol_PDF=new ArrayList<String>();
	public static CeckBoxAdapter AllDataAdapter=null;

	// the date range into Common.FD / Common.TD, then the request (ABC_Portal.DateRange)
	public static void DatePara(Context con, String type) { ABC_Portal.DateRange(con, type, "N"); }
	// the same for the FUPs, whose request has a captcha where the screen shows one
	public static void DateParaFUP(Context con, String type) { ABC_Portal.DateRange(con, type, "Y"); }
	// the same for the policies; with X.xAllData "Y" all of them, without asking for dates
	public static void DateParaNB(Context con, String type) {
		// When all data is requested, the service starts at once with "N"; otherwise the
		// date-range dialog comes first.
		if (xAllData.equals("Y")) { new ABC_Web_Services(con, type, "N").execute(); } else { ABC_Portal.DateRange(con, type, "N"); }
	}

	// a click on the field opens a date picker that writes dd/MM/yyyy into it
	public static void SetAndShowDate(final Context con, final EditText et) {
		et.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { ABC_Class_For_All.Pick(con, et); }
		});
	}

	public static String MToday(String s) {
		// Returns today's date as dd/MM/yyyy, formatted with Locale.US.
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
	}

	// is the text a dd/MM/yyyy date
	public static boolean CL(String s) {
		SimpleDateFormat f=new SimpleDateFormat("dd/MM/yyyy", Locale.US); f.setLenient(false);
		// Non-lenient parsing rejects impossible days; the length check of 10 also rejects
		// one-digit days or months and any text after the year, all of which the parser alone
		// would accept.
		try { f.parse(s.trim()); return s.trim().length()==10; } catch (Exception e) { return false; }
	}

	public static double S2D(String s) {
		// Null, empty or non-numeric text gives 0.
		try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; }
	}

	// stores a fetched FUP in NewPolMaster; 1 when it is new (a new policy or a changed FUP)
	public static int insertFUP(Context con, String PolNo, String FUP, String ShortName, String Premium, String Term, String today) {
		// Building a V_DBMain makes sure V_DBMain.halper is open for this application.
		new V_DBMain(con);
		// Text without a slash becomes "00/00/0000"; spaces are removed from anything else.
		String fup=FUP.contains("/") ? FUP.replace(" ", "") : "00/00/0000";
		SQLiteDatabase db=V_DBMain.halper.getWritableDatabase();
		Cursor c=db.rawQuery("SELECT FUP FROM NewPolMaster WHERE PolNum=?", new String[]{PolNo});
		String old=c.moveToFirst() ? c.getString(0) : null;
		c.close();
		ContentValues v=new ContentValues();
		int r=0;
		// A new policy gets its fetched fields, the agent code from A_C and today in Fax and
		// FupUpdate, so A_C must be set before the call; today should be dd/MM/yyyy, since
		// TotalPol compares FupUpdate by character positions.
		if (old==null) {
			v.put("PolNum", PolNo); v.put("CName", ShortName); v.put("FUP", fup); v.put("Prem", Premium); v.put("Term", Term); v.put("Agent", A_C); v.put("Fax", today); v.put("FupUpdate", today);
			db.insert("NewPolMaster", null, v); r=1;
		} else if (!fup.equals(old)) {
			v.put("FupOld", old); v.put("FUP", fup); v.put("Fax", today); v.put("FupUpdate", today);
			if (!CL(FUP)) { v.put("Status", "3"); }
			db.update("NewPolMaster", v, "PolNum=?", new String[]{PolNo}); r=1;
		}
		db.close();
		return r;
	}

	public static String GetShardPreferenceVal(Context con, String file, String key, String def) {
		// Reads a string from the named private preferences file, or def when the key is absent.
		return con.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
	}

	public static void SetShardPreferenceVal(Context con, String file, String key, String val) {
		// commit writes synchronously, so the value is stored when this returns.
		con.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, val).commit();
	}

	// state and helpers of PdfPages
	// plan 842 illustration values
	public static String pmvv_name="", pmvv_age="0", pmvv_year="0", pmvv_pre="", pmvv_risk="", pmvv_sur="", pmvv_loan="", pmvv_ypen="", pmvv_hpen="", pmvv_qpen="", pmvv_mpen="";
	// summary figures of the cash flow, written by the cover page, read by the 815 page
	public static String Total_Premium_Paid="", Maximum_Risk="", Minimum_Risk="", Total_Amount="", Maximum_RiskN="", Minimum_RiskN="";
	public static String PlanAdd905="NO";
	// "Y" shows the commission total on type-100 reports
	public static String Com="N";

	// Plan master data, 44 entries: the "X" rows of assets/plan_details.txt.
	public static String[] PlanDetails(String PlanNo) {
		return Common.PlanRow("X", PlanNo, 44);
	}

}
