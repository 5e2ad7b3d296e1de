/*
 * Finds a PDF the app wrote under external storage by folder and name, and reads the text of every
 * page back in page order with PdfReader and PdfTextExtractor.
 */
package com.velvovia;

import android.os.Environment;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;

/** Reads back the text of each page of a PDF the app wrote under external storage. */
public class Pdf {

	public static File file(String folder, String name) {
		return new File(Environment.getExternalStorageDirectory(), folder + "/" + name + ".pdf");
	}

	public static String[] pages(File file) throws Exception {
		PdfReader reader = new PdfReader(file.getAbsolutePath());
		PdfTextExtractor text = new PdfTextExtractor(reader);
		String[] pages = new String[reader.getNumberOfPages()];
		for (int i = 0; i < pages.length; i++) {
			// PdfReader counts pages from 1, so array slot i holds page i + 1.
			pages[i] = text.getTextFromPage(i + 1);
		}
		reader.close();
		return pages;
	}
}
