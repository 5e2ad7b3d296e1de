/*
 * Keeps one shared instance whose context is reset to the application context on each getInstance
 * call.
 */
package com.velvovia;

import android.content.Context;
import android.telephony.TelephonyManager;

// The device ids of a phone with two SIM slots
public class TelephonyInfo {

	static TelephonyInfo info;
	Context con;

	public static TelephonyInfo getInstance(Context con) {
		if (info==null) { info=new TelephonyInfo(); }
		info.con=con.getApplicationContext();
		return info;
	}

	// the IMEI of the second slot, "" when the phone has none or does not tell
	public String getImeiSIM2() {
		try {
			// Slot index 1 is the second slot; a missing permission or an unsupported call throws
			// a runtime exception, which gives an empty string.
			String s=((TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE)).getImei(1);
			return s==null ? "" : s;
		} catch (RuntimeException e) {
			return "";
		}
	}
}
