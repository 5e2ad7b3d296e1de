/*
 * Agency menu page: XV and the four screen rows must be set ahead of the super call, because
 * ABC_Online_Page.onCreate builds its buttons from them.
 */
package com.velvovia;

import android.os.Bundle;

// The agency menu page (X.XV "A")
public class ABC_Agent_Online_Page extends ABC_Online_Page {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		XV="A";
		Screens=new String[][]{
			{"Total Policy", "ABC_Agent_Online", "TP", "AG_FupPol"},
			{"FUP", "ABC_Agent_Online", "FUP", "AG_FupPol"},
			{"Birthday", "ABC_Agent_Online", "BD", "AG_FupPol"},
			{"Policy List", "ABC_Agent_Online_Pol", "TP", "AG_FupPol"}};
		super.onCreate(savedInstanceState);
	}
}
