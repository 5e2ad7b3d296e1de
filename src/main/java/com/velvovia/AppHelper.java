/*
 * Keeps one static string that one screen writes and another reads.
 */
package com.velvovia;

public class AppHelper {

	// base name of the last family report PDF, for PDFViewers
	public static String FileName="";
}
