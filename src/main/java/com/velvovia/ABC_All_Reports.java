/*
 * A static progress dialog for this report, which pp hands to Common.ShowPageCount on each call.
 */
package com.velvovia;

import android.app.ProgressDialog;

// Report screen; here only the progress hook that PdfPages calls while it builds the report.
public class ABC_All_Reports {

	public static class ABC_Ask_Reports {

		// the running report's progress dialog, if any
		public static ProgressDialog myPd_ring;

		public static void pp() { Common.ShowPageCount(myPd_ring); }
	}
}
