/*
 * Holds process-wide lists of grid rows, one String[] per row, which keep their contents across
 * screens until a caller clears them; ST gives the decimal text of a long.
 */
package com.velvovia;

import java.util.ArrayList;

// Grid rows the plan screens fill before they call a PdfPages job; one String[] a row.
public class NewCashFlow {

	public static ArrayList<String[]> DataGriedView1=new ArrayList<String[]>();
	public static ArrayList<String[]> DataGriedView2=new ArrayList<String[]>();
	public static ArrayList<String[]> DataGriedView1Pen=new ArrayList<String[]>();
	public static ArrayList<String[]> DataGriedView1Pen2=new ArrayList<String[]>();
	public static ArrayList<String[]> DataGriedViewRiskCover=new ArrayList<String[]>();
	public static ArrayList<String[]> DataGriedViewCommission2=new ArrayList<String[]>();

	public static String ST(long V) {
		return String.valueOf(V);
	}
}
