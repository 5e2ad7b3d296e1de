// Stands in for iText 5's com.itextpdf.text.Font (iText 5 is not used here); OpenPDF's Font does the work.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {

	public enum FontFamily {
		/**
		 * Only TIMES_ROMAN; iText 5 also has COURIER, HELVETICA and others.
		 */
		TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN);

		final int family;

		FontFamily(int family) {
			this.family = family;
		}
	}

	public Font(BaseFont bf, float size, int style, BaseColor color) {
		super(bf.font, size, style, color);
	}

	public Font(FontFamily family, float size, int style, BaseColor color) {
		super(family.family, size, style, color);
	}

	Font(com.lowagie.text.Font font) {
		super(font);
	}
}
