// Stands in for iText 5's com.itextpdf.text.pdf.PdfContentByte (iText 5 is not used here); OpenPDF's does the drawing.
package com.itextpdf.text.pdf;

public class PdfContentByte extends com.lowagie.text.pdf.PdfContentByte {

	public PdfContentByte(com.lowagie.text.pdf.PdfWriter writer) {
		super(writer);
	}
}
