// Stands in for iText 5's com.itextpdf.text.Paragraph (iText 5 is not used here); OpenPDF's Paragraph does the work.
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {

	public Paragraph() {
		super();
	}

	public Paragraph(String string, Font font) {
		super(string, font);
	}
}
