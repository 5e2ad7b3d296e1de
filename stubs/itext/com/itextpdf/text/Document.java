// Stands in for iText 5's com.itextpdf.text.Document (iText 5 is not used here); OpenPDF's Document does the work.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
}
