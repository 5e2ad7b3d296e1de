// Stands in for iText 5's com.itextpdf.text.Chunk (iText 5 is not used here); OpenPDF's Chunk does the work.
package com.itextpdf.text;

public class Chunk extends com.lowagie.text.Chunk {

	public static final Chunk NEWLINE = new Chunk("\n", new Font(new com.lowagie.text.Font()));

	public Chunk(String content, Font font) {
		super(content, font);
	}
}
