// Stands in for iText 5's com.itextpdf.text.Rectangle (iText 5 is not used here); OpenPDF's Rectangle does the work.
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {

	public Rectangle(com.lowagie.text.Rectangle rect) {
		super(rect);
	}

	public Rectangle rotate() {
		return new Rectangle(super.rotate());
	}
}
