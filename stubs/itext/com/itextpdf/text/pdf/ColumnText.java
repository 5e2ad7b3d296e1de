// Stands in for iText 5's com.itextpdf.text.pdf.ColumnText (iText 5 is not used here); OpenPDF's ColumnText draws the text.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;

public class ColumnText {

	public static void showTextAligned(PdfContentByte canvas, int alignment, Phrase phrase, float x, float y, float rotation) {
		com.lowagie.text.pdf.ColumnText.showTextAligned(canvas, alignment, phrase, x, y, rotation);
	}
}
