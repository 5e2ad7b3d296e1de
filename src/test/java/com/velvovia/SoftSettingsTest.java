/*
 * Tests the settings screen against a StandInServer created with port 0 before each test and
 * stopped after; Common.UrlAll is set to its host:port. download() clicks button1, then uses
 * Wait.until to run the main looper until the WebView has been given data, which is how the end of
 * a download is detected.
 */
package com.velvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.velvovia.stub.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SoftSettingsTest {

	StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer(0);
		Common.UrlAll = server.hostPort();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	WebView download(SoftSettings screen) {
		screen.findViewById(R.id.button1).performClick();
		WebView web = screen.findViewById(R.id.webView1);
		Wait.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return web;
	}

	@Test
	public void startOpensMainMenu() {
		AAA_All_Main main = Robolectric.buildActivity(AAA_All_Main.class).setup().get();
		main.findViewById(R.id.btn_settings).performClick();
		assertEquals(SoftSettings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadSavesSettingsThenContinueOpensMenu() throws Exception {
		SoftSettings screen = Robolectric.buildActivity(SoftSettings.class).setup().get();
		WebView web = download(screen);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Setting Saved...."));
		// The download must leave each of these seven files non-empty in the app's files
		// directory.
		for (String f : new String[]{"StatusVals1", "StatusVals2", "CaptchaVals1", "CaptchaVals2", "UrlVals", "ShortStatusVals1", "ShortStatusVals2"}) {
			assertTrue(f, screen.getFileStreamPath(f + ".txt").length() > 0);
		}
		screen.findViewById(R.id.button3).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(AAA_All_Main.class.getName(), next.getComponent().getClassName());
		assertEquals("http://" + server.hostPort() + "/portal/login", AgentUtils.U[1]);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void continueWithoutSettingsAsksForThem() {
		SoftSettings screen = Robolectric.buildActivity(SoftSettings.class).setup().get();
		screen.findViewById(R.id.button3).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Set Web Setting First...", shadowOf(dialog).getMessage().toString());
		assertEquals("SettingPage", Common.TypeofActivity);
		assertFalse(screen.isFinishing());
	}

	/** Continue while a download runs (its progress closed by back) cancels it: the left screen is not touched */
	@Test
	public void continueDuringADownloadCancelsIt() {
		// A finished download on a separate screen saves the settings first. Without them,
		// continue would stop at the "Please Set Web Setting First..." prompt instead of
		// finishing.
		download(Robolectric.buildActivity(SoftSettings.class).setup().get());
		SoftSettings screen = Robolectric.buildActivity(SoftSettings.class).setup().get();
		screen.findViewById(R.id.button1).performClick();
		ShadowDialog.getLatestDialog().cancel();
		screen.findViewById(R.id.button3).performClick();
		assertTrue(screen.isFinishing());
		long end = System.currentTimeMillis() + 2000;
		// Used only to keep running the looper for two seconds, so a download that was not stopped
		// would have time to reach the WebView.
		Wait.until(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL());
	}

	@Test
	public void serverDownSaysTryAgain() {
		Common.UrlAll = "localhost:1";
		SoftSettings screen = Robolectric.buildActivity(SoftSettings.class).setup().get();
		WebView web = download(screen);
		assertEquals("Try Again..", shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertFalse(screen.getFileStreamPath("UrlVals.txt").exists());
	}
}
