/*
 * DO menu page with XV "D": the same screens as the CLIA page in another order, all with an empty
 * X.XD, set before ABC_Online_Page.onCreate reads them.
 */
package com.velvovia;

import android.os.Bundle;

// The DO menu page (X.XV "D")
public class ABC_DO_Online_Page extends ABC_Online_Page {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		XV="D";
		Screens=new String[][]{
			{"Agency Data", "ABC_DO_Agt_Data", "TP", ""},
			{"Policies Without Name", "ABC_DO_Agt_Full", "TP", ""},
			{"Agent List", "ABC_DO_Agt_Online", "AgtList", ""},
			{"Agent Birthday", "ABC_DO_Agt_Online", "AgtBirthDay", ""},
			{"Statement", "ABC_DO_Services", "PolStatment", ""},
			{"Claim", "ABC_DO_Services", "PolClaim", ""},
			{"Agency FUP", "ABC_Clia_Agt_Fup", "TP", ""},
			{"Policy List", "ABC_Clia_Online_Pol", "TP", ""}};
		super.onCreate(savedInstanceState);
	}
}
