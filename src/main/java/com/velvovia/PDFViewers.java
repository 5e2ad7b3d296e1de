/*
 * Picks the PDF file and hands it to another app through a view intent, then finishes at once so
 * this screen never stays open.
 */
package com.velvovia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

// Opens the PDF named by X.FileName (reports in /PerfectReports, presentations in
// /PerfectPresntation; the newer if both hold it) in the device's PDF viewer.
public class PDFViewers extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String Root = Environment.getExternalStorageDirectory().getAbsolutePath();
		File file = new File(Root + "/PerfectReports", X.FileName + ".pdf");
		File file2 = new File(Root + "/PerfectPresntation", X.FileName + ".pdf");
		// A missing file has lastModified 0, so a missing presentation keeps the report; if
		// neither file exists, the presentation path is still sent.
		if (!file.exists() || file2.lastModified() > file.lastModified()) { file = file2; }
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);
		finish();
	}
}
