/*
 * Static values shared across screens: the portal page addresses and the text that plan screens
 * leave for PdfPages.
 */
package com.velvovia;

public class AgentUtils {

	// lines of a complete UrlVals.txt, one portal page a line
	public static int L=12;
	public static String[] U=new String[0];
	// set by the plan screens for PdfPages: file name of the presentation, IRR figures of the
	// agent copy, pension option text of plan 850
	public static String xFileName="", IRR_WithTax="", IRR_WithotTax="", AO_M="";
}
