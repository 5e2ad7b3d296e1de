/*
 * Opens PerfectAll.db through V_DBMain.Open, which runs the three CREATE statements only when the
 * file is first made; both agent master tables share the AGENTS column list.
 */
package com.velvovia;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

// The agent masters of CLIA and DO codes, and the CLIA/DO codes (CType C or D) with their portal passwords
public class V_DBAll {

	public static SQLiteOpenHelper halper;
	static final String AGENTS=" (Acode TEXT, AName TEXT DEFAULT '', APolicy TEXT DEFAULT '', AGen TEXT DEFAULT 'Y', APass TEXT DEFAULT '', ADoCliaCode TEXT, AAppoint TEXT DEFAULT '', ABranch TEXT DEFAULT '', AClub TEXT DEFAULT '', ADOB TEXT DEFAULT '')";

	public V_DBAll(Context con) {
		halper=V_DBMain.Open(halper, con, "PerfectAll.db", "CREATE TABLE CliaAgentMaster" + AGENTS, "CREATE TABLE DoAgentMaster" + AGENTS,
			"CREATE TABLE DoCliaCode (CType TEXT, DCode TEXT PRIMARY KEY, DPass TEXT DEFAULT '')");
	}

	public ArrayList<String> AddCLIACodeArray() {
		// Each list query opens and closes the database and returns the codes in sorted order.
		return V_DBMain.List(halper, "SELECT DCode FROM DoCliaCode WHERE CType='C' ORDER BY DCode");
	}

	public ArrayList<String> AddDoCodeArray() {
		return V_DBMain.List(halper, "SELECT DCode FROM DoCliaCode WHERE CType='D' ORDER BY DCode");
	}

	public void AddCodeCLIADO(String type, String code, String pass) {
		ContentValues v=new ContentValues();
		v.put("CType", type); v.put("DCode", code); v.put("DPass", pass);
		SQLiteDatabase db=halper.getWritableDatabase();
		// DCode is the primary key, so saving a code again replaces its type and password instead
		// of adding a row.
		db.insertWithOnConflict("DoCliaCode", null, v, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
	}
}
