// Stands in for iText 5's com.itextpdf.text.Image (iText 5 is not used here); OpenPDF reads and places the image.
package com.itextpdf.text;

import java.io.IOException;

public class Image extends com.lowagie.text.Image {

	Image(com.lowagie.text.Image image) {
		super(image);
	}

	public static Image getInstance(byte[] imgb) throws IOException {
		return new Image(com.lowagie.text.Image.getInstance(imgb));
	}

	public static Image getInstance(String filename) throws IOException {
		return new Image(com.lowagie.text.Image.getInstance(filename));
	}
}
