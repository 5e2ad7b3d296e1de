/*
 * Builds the main menu. On creation it installs the portal page addresses from ValesTextNew into
 * AgentUtils.U, then wires the settings button and the three buttons that open the agency, CLIA
 * and DO menu pages.
 */
package com.velvovia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

// The launcher: the main menu
public class AAA_All_Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aaa_all_main);
		setTitle(Common.AppName);
		String[] Urls=ValesTextNew.Urls(this);
		// A list shorter than AgentUtils.L is ignored and U keeps its earlier value (an empty
		// array at start), so a short list never replaces U here.
		if (Urls.length >= AgentUtils.L) {
			AgentUtils.U=Urls;
		}
		Button btn_settings=(Button)findViewById(R.id.btn_settings);
		btn_settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AAA_All_Main.this, SoftSettings.class));
			}
		});
		Open(R.id.btn_agent, ABC_Agent_Online_Page.class);
		Open(R.id.btn_clia, ABC_CLIA_Online_Page.class);
		Open(R.id.btn_do, ABC_DO_Online_Page.class);
	}

	void Open(int id, final Class<?> page) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AAA_All_Main.this, page));
			}
		});
	}
}
