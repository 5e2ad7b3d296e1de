// Stands in for iText 5's com.itextpdf.text.pdf.PdfGState (iText 5 is not used here); OpenPDF's PdfGState does the work.
package com.itextpdf.text.pdf;

/**
 * Adds nothing of its own, so every graphics-state setter is OpenPDF's.
 */
public class PdfGState extends com.lowagie.text.pdf.PdfGState {
}
