// Stands in for iText 5's com.itextpdf.text.html.WebColors (iText 5 is not used here); OpenPDF parses the colour.
package com.itextpdf.text.html;

import com.itextpdf.text.BaseColor;

public class WebColors {

	public static BaseColor getRGBColor(String name) {
		java.awt.Color c = com.lowagie.text.html.WebColors.getRGBColor(name);
		// Drops alpha; iText 5 keeps it.
		return new BaseColor(c.getRed(), c.getGreen(), c.getBlue());
	}
}
