/*
 * Opens PerfectTemp.db with its single scratch table; DeleteData removes every row of the named
 * table and returns how many rows went.
 */
package com.velvovia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The scratch store: TmpTbl_6_1, emptied when a screen opens
public class V_DBTemp {

	public static SQLiteOpenHelper halper;

	public V_DBTemp(Context con) {
		halper=V_DBMain.Open(halper, con, "PerfectTemp.db", "CREATE TABLE TmpTbl_6_1 (PolNum TEXT, Val TEXT)");
	}

	public int DeleteData(String table) {
		SQLiteDatabase db=halper.getWritableDatabase();
		int n=db.delete(table, null, null);
		db.close();
		return n;
	}
}
