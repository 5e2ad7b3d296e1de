// Stands in for iText 5's com.itextpdf.text.Element (iText 5 is not used here): OpenPDF's Element and its constants.
package com.itextpdf.text;

public interface Element extends com.lowagie.text.Element {
}
