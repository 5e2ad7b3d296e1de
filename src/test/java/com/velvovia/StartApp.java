/*
 * Starts the main menu under Robolectric with native graphics against a StandInServer. It prints
 * the title and the text of every visible TextView by walking the view tree, then draws the decor
 * view into an ARGB_8888 bitmap saved as target/start.png.
 */
package com.velvovia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovia.stub.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: Robolectric hosts the app against the stand-in server (mvn test -Dtest=StartApp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer(0);
		Common.UrlAll = server.hostPort();
		Activity main = Robolectric.buildActivity(AAA_All_Main.class).setup().get();
		System.out.println("Screen: " + main.getTitle());
		View root = main.getWindow().getDecorView();
		print(root);
		// Takes its size from the laid-out root view; Android's createBitmap throws if either size
		// is zero.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + png.getAbsolutePath());
		server.stop();
	}

	/**
	 * Depth first: a TextView is printed only if it is itself VISIBLE, but children of hidden
	 * groups are still visited.
	 */
	static void print(View view) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
