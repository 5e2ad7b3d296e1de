package com.velvovia;

import android.os.Bundle;

// The CLIA menu page (X.XV "C")
public class ABC_CLIA_Online_Page extends ABC_Online_Page {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		XV="C";
		Screens=new String[][]{
			{"Agency FUP", "ABC_Clia_Agt_Fup", "TP", "CL_FupPol"},
			{"Policy List", "ABC_Clia_Online_Pol", "TP", "CL_FupPol"}};
		super.onCreate(savedInstanceState);
	}
}
