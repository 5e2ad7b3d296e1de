/*
 * CLIA menu page: XV "C" and eight screen rows, set before the super call that builds one button
 * per row. The DO-side screens carry an empty X.XD.
 */
package com.velvovia;

import android.os.Bundle;

// The CLIA menu page (X.XV "C")
public class ABC_CLIA_Online_Page extends ABC_Online_Page {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		XV="C";
		Screens=new String[][]{
			{"Agency FUP", "ABC_Clia_Agt_Fup", "TP", "CL_FupPol"},
			{"Policy List", "ABC_Clia_Online_Pol", "TP", "CL_FupPol"},
			{"Agency Data", "ABC_DO_Agt_Data", "TP", ""},
			{"Policies Without Name", "ABC_DO_Agt_Full", "TP", ""},
			{"Agent List", "ABC_DO_Agt_Online", "AgtList", ""},
			{"Agent Birthday", "ABC_DO_Agt_Online", "AgtBirthDay", ""},
			{"Statement", "ABC_DO_Services", "PolStatment", ""},
			{"Claim", "ABC_DO_Services", "PolClaim", ""}};
		super.onCreate(savedInstanceState);
	}
}
