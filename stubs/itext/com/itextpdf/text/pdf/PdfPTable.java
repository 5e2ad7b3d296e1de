// Stands in for iText 5's com.itextpdf.text.pdf.PdfPTable (iText 5 is not used here); OpenPDF's PdfPTable does the work.
package com.itextpdf.text.pdf;

/**
 * Only the column-count constructor exists; iText 5's float-array widths and copy constructors are
 * absent.
 */
public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {

	public PdfPTable(int numColumns) {
		super(numColumns);
	}
}
