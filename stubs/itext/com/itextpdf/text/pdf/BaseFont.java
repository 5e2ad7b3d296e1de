// Stands in for iText 5's com.itextpdf.text.pdf.BaseFont (iText 5 is not used here): holds the font OpenPDF loads.
package com.itextpdf.text.pdf;

import java.io.IOException;

public class BaseFont {

	public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;
	public static final boolean EMBEDDED = true;

	/**
	 * A public field iText 5's BaseFont lacks; Font unwraps it.
	 */
	public final com.lowagie.text.pdf.BaseFont font;

	private BaseFont(com.lowagie.text.pdf.BaseFont font) {
		this.font = font;
	}

	public static BaseFont createFont(String name, String encoding, boolean embedded) throws IOException {
		return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
	}
}
