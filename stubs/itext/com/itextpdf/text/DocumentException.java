// Stands in for iText 5's com.itextpdf.text.DocumentException (iText 5 is not used here): OpenPDF's, unchecked.
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.DocumentException {
}
