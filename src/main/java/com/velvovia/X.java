package com.velvovia;

public class X {

	// shared state and helpers of the screens

	// state and helpers of PdfPages
	// plan 842 illustration values
	public static String pmvv_name="", pmvv_age="0", pmvv_year="0", pmvv_pre="", pmvv_risk="", pmvv_sur="", pmvv_loan="", pmvv_ypen="", pmvv_hpen="", pmvv_qpen="", pmvv_mpen="";
	// summary figures of the cash flow, written by the cover page, read by the 815 page
	public static String Total_Premium_Paid="", Maximum_Risk="", Minimum_Risk="", Total_Amount="", Maximum_RiskN="", Minimum_RiskN="";
	public static String PlanAdd905="NO";
	// "Y" shows the commission total on type-100 reports
	public static String Com="N";
	// base name of the last PDF, for PDFViewers
	public static String FileName="";

	// Plan master data, 44 entries: the "X" rows of assets/plan_details.txt.
	public static String[] PlanDetails(String PlanNo) {
		return Common.PlanRow("X", PlanNo, 44);
	}

}
