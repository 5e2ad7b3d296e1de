/*
 * Wraps the main policy database: a shared Open builds one SQLiteOpenHelper per application
 * context, List and Pass run a query and return its first column, and the instance methods read or
 * write NewPolMaster, AgencyCode and AgtMaster. Each method opens the database and closes it
 * before returning, so no connection stays open between calls.
 */
package com.velvovia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

// The policy store: NewPolMaster (dates as dd/MM/yyyy text) and the agency codes with their portal passwords
public class V_DBMain {

	public static SQLiteOpenHelper halper;
	/**
	 * Column order matters: it builds the NewPolMaster schema and maps the updatPolDetails
	 * arguments by index.
	 */
	static final String[] COLS={"PolNum","CName","DOC","DOM","FUP","Plan","SA","Term","PPT","Mode","Prem","Nom","NomRel","Add1","Add2","Add3","PIN","Mob","Tel","Mail","Fax","Occ","Edu","Deg","Gen","Hgt","Wgt","Relg","Mrg","MrgDat","DOB"};

	// the presenter's details by agent code, for the PDF pages (Common.AgtDoClia_*)
	static final String[] AGT={"Name","Deg","Add1","Add2","Add3","PIN","Mob","Mail"};

	public V_DBMain(Context con) {
		halper=Open(halper, con, "PerfectMain.db",
			"CREATE TABLE NewPolMaster (" + String.join(" TEXT DEFAULT '',", COLS) + " TEXT DEFAULT '',FupOld TEXT DEFAULT '',FupUpdate TEXT DEFAULT '',PreTax TEXT DEFAULT '',Agent TEXT DEFAULT '',Status TEXT DEFAULT '',FullName TEXT DEFAULT '')",
			"CREATE TABLE AgencyCode (ACode TEXT PRIMARY KEY, APass TEXT DEFAULT '')",
			"CREATE TABLE AgtMaster (ACode TEXT PRIMARY KEY," + String.join(" TEXT DEFAULT '',", AGT) + " TEXT DEFAULT '')");
	}

	// one helper per application; a new application (a new run) gets a new one
	static SQLiteOpenHelper Open(SQLiteOpenHelper h, Context con, String name, final String... schema) {
		Context app=con.getApplicationContext();
		if (h!=null && Apps.get(h)==app) { return h; }
		// The schema runs only in onCreate, when the file is first made, and the version stays 1
		// with an empty onUpgrade, so editing a schema string leaves existing database files
		// unchanged.
		h=new SQLiteOpenHelper(app, name, null, 1) {
			public void onCreate(SQLiteDatabase db) { for (String s : schema) { db.execSQL(s); } }
			public void onUpgrade(SQLiteDatabase db, int o, int n) {}
		};
		Apps.put(h, app);
		return h;
	}
	static java.util.Map<SQLiteOpenHelper,Context> Apps=new java.util.WeakHashMap<SQLiteOpenHelper,Context>();

	static ArrayList<String> List(SQLiteOpenHelper h, String sql, String... args) {
		ArrayList<String> l=new ArrayList<String>();
		SQLiteDatabase db=h.getWritableDatabase();
		Cursor c=db.rawQuery(sql, args);
		// Only column 0 of each row is kept, as text.
		while (c.moveToNext()) { l.add(c.getString(0)); }
		c.close();
		db.close();
		return l;
	}

	static String Pass(SQLiteOpenHelper h, String sql, String code) {
		ArrayList<String> l=List(h, sql, code);
		// No row gives an empty string.
		return l.isEmpty() ? "" : l.get(0);
	}

	public ArrayList<String> AddAgencyCodeArray() {
		return List(halper, "SELECT ACode FROM AgencyCode ORDER BY ACode");
	}

	public void AddAgencyCode(String code, String pass) {
		ContentValues v=new ContentValues();
		v.put("ACode", code); v.put("APass", pass);
		SQLiteDatabase db=halper.getWritableDatabase();
		db.insertWithOnConflict("AgencyCode", null, v, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
	}

	// policies whose FUP changed (FupUpdate) between two yyyyMMdd days
	public int TotalPol(String from, String to) {
		// SUBSTR rearranges dd/MM/yyyy into yyyyMMdd, so plain text comparison with from and to
		// follows date order; empty, '0' and '00/00/0000' values are left out, and count(*) always
		// returns one row.
		return Integer.parseInt(List(halper, "SELECT count(*) FROM NewPolMaster WHERE FupUpdate !='' And FupUpdate !='0' And FupUpdate !='00/00/0000' And SUBSTR(FupUpdate,7,4)||SUBSTR(FupUpdate,4,2)||SUBSTR(FupUpdate,1,2) >= ? and SUBSTR(FupUpdate,7,4)||SUBSTR(FupUpdate,4,2)||SUBSTR(FupUpdate,1,2) <= ?", from, to).get(0));
	}

	public int ExixtPol(String pol) {
		// Counts the rows with that policy number, 0 when there are none.
		return Integer.parseInt(List(halper, "SELECT count(*) FROM NewPolMaster WHERE PolNum=?", pol).get(0));
	}

	public String OldFUP(String pol) {
		return Pass(halper, "SELECT FUP FROM NewPolMaster WHERE PolNum=?", pol);
	}

	public static void updatPolDetails(String... vals) {
		ContentValues v=new ContentValues();
		// vals[i] fills COLS[i] from index 1, and vals[0] serves only as the PolNum key, so vals
		// needs at least COLS.length entries in that order.
		for (int i=1; i<COLS.length; i++) { v.put(COLS[i], vals[i]); }
		SQLiteDatabase db=halper.getWritableDatabase();
		db.update("NewPolMaster", v, "PolNum=?", new String[]{vals[0]});
		db.close();
	}

	// loads Common.AgtDoClia_* for the agent code; an unknown code leaves them empty
	public void SelectAgtMaster(String code) {
		String[] v=new String[AGT.length]; java.util.Arrays.fill(v, "");
		SQLiteDatabase db=halper.getWritableDatabase();
		Cursor c=db.rawQuery("SELECT " + String.join(",", AGT) + " FROM AgtMaster WHERE ACode=?", new String[]{code});
		if (c.moveToFirst()) { for (int i=0; i<v.length; i++) { v[i]=c.getString(i); } }
		c.close();
		db.close();
		Common.AgtDoClia_Name=v[0]; Common.AgtDoClia_Deg=v[1]; Common.AgtDoClia_Add1=v[2]; Common.AgtDoClia_Add2=v[3]; Common.AgtDoClia_Add3=v[4];
		Common.AgtDoClia_PIN=v[5]; Common.AgtDoClia_Mob=v[6]; Common.AgtDoClia_Mail=v[7];
		// An unknown code leaves every part empty, so the full address becomes ", , -".
		Common.AgtDoClia_FullAddress=v[2] + ", " + v[3] + ", " + v[4] + "-" + v[5];
	}
}
