// Stands in for iText 5's com.itextpdf.text.BaseColor (iText 5 is not used here): an RGB colour,
// a java.awt.Color so that OpenPDF (com.lowagie.text) takes it as it is.
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {

	public static final BaseColor BLACK = new BaseColor(0, 0, 0);
	public static final BaseColor WHITE = new BaseColor(255, 255, 255);
	public static final BaseColor BLUE = new BaseColor(0, 0, 255);
	public static final BaseColor RED = new BaseColor(255, 0, 0);
	public static final BaseColor YELLOW = new BaseColor(255, 255, 0);
	public static final BaseColor MAGENTA = new BaseColor(255, 0, 255);

	/**
	 * Only red, green and blue; iText 5 also has alpha and float constructors.
	 */
	public BaseColor(int red, int green, int blue) {
		super(red, green, blue);
	}
}
