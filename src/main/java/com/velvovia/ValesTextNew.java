/*
 * Reads UrlVals.txt from the app's private files, line by line, into an array.
 */
package com.velvovia;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ValesTextNew {

	// The portal page addresses saved by SoftSettings, one a line
	public static String[] Urls(Context con) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(con.openFileInput("UrlVals.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			// A missing or unreadable file is printed and gives the lines read so far, or none
			// when it could not be opened.
			e.printStackTrace();
		}
		return lines.toArray(new String[0]);
	}
}
