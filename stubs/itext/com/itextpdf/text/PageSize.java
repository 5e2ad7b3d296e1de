// Stands in for iText 5's com.itextpdf.text.PageSize (iText 5 is not used here): the A4 size from OpenPDF.
package com.itextpdf.text;

public class PageSize {

	/**
	 * Only A4, unlike iText 5.
	 */
	public static final Rectangle A4 = new Rectangle(com.lowagie.text.PageSize.A4);
}
