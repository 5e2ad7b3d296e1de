// Stands in for iText 5's com.itextpdf.text.pdf.PdfWriter (iText 5 is not used here): OpenPDF's writer,
// whose direct content is handed out as this package's PdfContentByte.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {

	private PdfWriter(com.lowagie.text.pdf.PdfDocument pdf, OutputStream os) {
		super(pdf, os);
		directContent = new PdfContentByte(this);
	}

	/**
	 * Declares no DocumentException, which iText 5's getInstance does, so callers here need not
	 * catch it.
	 */
	public static PdfWriter getInstance(Document document, OutputStream os) {
		com.lowagie.text.pdf.PdfDocument pdf = new com.lowagie.text.pdf.PdfDocument();
		document.addDocListener(pdf);
		PdfWriter writer = new PdfWriter(pdf, os);
		pdf.addWriter(writer);
		return writer;
	}

	public PdfContentByte getDirectContent() {
		return (PdfContentByte) directContent;
	}
}
