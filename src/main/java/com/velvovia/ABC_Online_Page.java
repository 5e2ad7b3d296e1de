/*
 * Base of the agency, CLIA and DO menus. Subclasses set XV and Screens before calling onCreate.
 * onCreate saves the portal code and password for XV, and adds one button per Screens row that
 * sets X's fields and opens the named screen.
 */
package com.velvovia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

// A menu page of the online screens: a portal code and password saved for X.XV, and one button a screen and mode
public class ABC_Online_Page extends Activity {

	String XV;
	// label, screen, X.OnlinePage, X.XD of each button
	String[][] Screens;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_online_page);
		setTitle(Common.AppName);
		final EditText txt_code=(EditText)findViewById(R.id.txt_code);
		final EditText txt_pass=(EditText)findViewById(R.id.txt_pass);
		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String code=txt_code.getText().toString(), pass=txt_pass.getText().toString();
				// An empty code is refused; an empty password is still saved.
				if (code.equals("")) { Common.massege("Portal ID Not Valid", ABC_Online_Page.this); return; }
				// Agency codes go to V_DBMain; CLIA and DO codes go to V_DBAll, keyed by XV.
				if (XV.equals("A")) { new V_DBMain(ABC_Online_Page.this).AddAgencyCode(code, pass); }
				else { new V_DBAll(ABC_Online_Page.this).AddCodeCLIADO(XV, code, pass); }
				Common.massege("Saved", ABC_Online_Page.this);
			}
		});
		LinearLayout ll=(LinearLayout)findViewById(R.id.ll_screens);
		for (final String[] s : Screens) {
			Button b=new Button(this);
			b.setText(s[0]);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// These static X fields are set before the screen starts, because they are
					// read later; ABC_Portal.Agents, for one, picks its table by X.XV.
					X.XV=XV; X.OnlinePage=s[2]; X.XD=s[3];
					startActivity(new Intent().setClassName(ABC_Online_Page.this, "com.velvovia." + s[1]));
				}
			});
			ll.addView(b);
		}
	}
}
