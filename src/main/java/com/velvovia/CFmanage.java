package com.velvovia;

import java.util.ArrayList;

// Lists the plan screens fill before they call a PdfPages job; one entry a row.
public class CFmanage {

	// Mix yearly cash flow
	public static ArrayList<String> tYr=new ArrayList<String>(), tAg=new ArrayList<String>(), tNt=new ArrayList<String>(), tAc=new ArrayList<String>(), tPr=new ArrayList<String>(), tTx=new ArrayList<String>(), tNP=new ArrayList<String>(), tSu=new ArrayList<String>(), tLn=new ArrayList<String>(), tMt=new ArrayList<String>(), tNM=new ArrayList<String>();
	// single-plan yearly cash flow
	public static ArrayList<String> sYr=new ArrayList<String>(), sAg=new ArrayList<String>(), sNt=new ArrayList<String>(), sAc=new ArrayList<String>(), sPr=new ArrayList<String>(), sTx=new ArrayList<String>(), sNP=new ArrayList<String>(), sSu=new ArrayList<String>(), sLn=new ArrayList<String>(), sMt=new ArrayList<String>();
	// plan premium summary
	public static ArrayList<String> Plan=new ArrayList<String>(), DOC=new ArrayList<String>(), Term=new ArrayList<String>(), PPT=new ArrayList<String>(), SA=new ArrayList<String>(), AccSA=new ArrayList<String>(), SO=new ArrayList<String>(), Yly=new ArrayList<String>(), Hly=new ArrayList<String>(), Qly=new ArrayList<String>(), Ecs=new ArrayList<String>(), Sgl=new ArrayList<String>();
	// Mix premium summary
	public static ArrayList<String> SM_Plan=new ArrayList<String>(), SM_Term=new ArrayList<String>(), SM_PPT=new ArrayList<String>(), SM_DOC=new ArrayList<String>(), SM_SA=new ArrayList<String>(), SM_SA_Dab=new ArrayList<String>(), Gr_Total_Yp=new ArrayList<String>(), Gr_Total_Hp=new ArrayList<String>(), Gr_Total_Qp=new ArrayList<String>(), Gr_Total_Ep=new ArrayList<String>(), Gr_Total_Sp=new ArrayList<String>();
	// plan 904 year table
	public static ArrayList<String> jaYr=new ArrayList<String>(), jaAg=new ArrayList<String>(), jaPr=new ArrayList<String>(), jaRisk=new ArrayList<String>(), jaAcc=new ArrayList<String>(), jaHCB_day=new ArrayList<String>(), jaHCB_N_ICU=new ArrayList<String>(), jaHCB_ICU=new ArrayList<String>(), jaHCB_pa=new ArrayList<String>(), jaMSB_pa=new ArrayList<String>(), jaDCPB_pa=new ArrayList<String>(), jaOSB_pa=new ArrayList<String>();
	// plan 904 members
	public static ArrayList<String> JA_Name=new ArrayList<String>(), JA_Member=new ArrayList<String>(), JA_Sex=new ArrayList<String>(), JA_Age=new ArrayList<String>(), JA_hcb=new ArrayList<String>(), JA_msb=new ArrayList<String>(), JA_TermR=new ArrayList<String>(), JA_Acc=new ArrayList<String>(), JA_Yly=new ArrayList<String>(), JA_Hly=new ArrayList<String>();
}
