package com.velvovia;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds presentation PDFs with iText. The input values are read from static fields here and in X
 * and Common, so callers must set them before calling.
 */
public class PdfPages {

	static V_DBMain vivzHelper;
	public static String iPlanName = "", iPlanNo = "", iCName = "", iAge = "",iSumA = "", iTerm = "", iPremium = "";
	public static String iMode = "", iAcopy = "Yes",iProAmount ="";
	/**
	 * Identity-H with an embedded font lets these fonts draw non-Latin glyphs such as the bullet
	 * used in the footnotes.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED, 15, Font.BOLD,BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED, 12, Font.NORMAL, BaseColor.BLACK);
	/**
	 * Writes the file for plan 842 into the PerfectPresntation folder under external storage. An
	 * existing file with the same name is overwritten, because FileOutputStream truncates it. A
	 * null Filename throws before the try block.
	 */
	public static void createPdf828(String Filename, Context classname) {

		String iPlanName = PdfPages.iPlanName;
		String iPlanNo = PdfPages.iPlanNo;
		String iCName = PdfPages.iCName;
		String iAge = PdfPages.iAge;
		String iSumA = PdfPages.iSumA;
		String iTerm = PdfPages.iTerm;
		String iPremium = PdfPages.iPremium;
		String iMode = PdfPages.iMode;
		String iAcopy = PdfPages.iAcopy;
		String iProAmount = PdfPages.iProAmount;

		// This static field is replaced on every call.
		vivzHelper = new V_DBMain(classname);
		// An empty name becomes "No Name.pdf" so the file never gets a bare ".pdf" name.
		if(Filename.equals("")){Filename = "No Name";}
		Document document = new Document();
		try {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";

			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be attached before open(). Page size and margins set before open()
			// apply to the first page.
			PdfWriter.getInstance(document, fOut);

			document.setPageSize(PageSize.A4);

			// Margins are 10 points on each side.
			document.setMargins(10, 10, 10, 10);

			document.open();
			document.newPage();

			int imagCode = R.drawable.p842;
			// Cover image for the first page.
			document.add(setImages(classname, imagCode, 578f, 795f, 10f, 20f));
			Paragraph chapter = new Paragraph();
			Font arial = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
			Font arial1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
			Font arial2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 12, Font.NORMAL, BaseColor.BLACK);
			// Blank lines push the text down below the cover image
			for (int i = 0; i < 25; i++) {
				Chunk line1 = new Chunk(" \n", arial);
				chapter.add(line1);
			}
			// The client name is indented 110 points, and "Prepared By" below it is indented 200
			// points.
			Chunk line = new Chunk("Exclusively Prepared For :    " + X.pmvv_name, arial);
			chapter.add(line);
			chapter.setIndentationLeft(110);
			document.add(chapter);
			Paragraph chapter2 = new Paragraph();

			for (int i = 0; i < 18; i++) {
				Chunk line1 = new Chunk(" \n", arial);
				chapter2.add(line1);
			}

			Chunk line2 = new Chunk("Prepared By :\n", arial);
			chapter2.add(line2);
			chapter2.setIndentationLeft(200);
			document.add(chapter2);

			Paragraph chapter3 = new Paragraph();

			Chunk line51 = new Chunk(Common.AgtDoClia_Name + " \n", arial1);
			Chunk line52 = new Chunk(Common.AgtDoClia_Deg + " \n", arial2);
			Chunk line53 = new Chunk(Common.AgtDoClia_Add1 + " " + Common.AgtDoClia_Add2 + " " + Common.AgtDoClia_Add3 + " " + Common.AgtDoClia_PIN + " \n", arial2);
			Chunk line54 = new Chunk(Common.AgtDoClia_Mob + " \n", arial2);
			Chunk line55 = new Chunk(Common.AgtDoClia_Mail + " \n", arial2);
			chapter3.add(line51);
			chapter3.add(line52);
			chapter3.add(line53);
			chapter3.add(line54);
			chapter3.add(line55);
			chapter3.setIndentationLeft(90);

			document.add(chapter3);

				// Second page: the plan header and the yearly table.
				document.newPage();
				
				Font arial4 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
				Font arial12 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
				Font arial13 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
				
				Font arialYear = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", "Identity-H", BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.WHITE);
				Font tnr = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.WHITE);
				document.add(setImages(classname, R.drawable.hiback, 578f, 100f, 10f, 725f));

				Paragraph chapter4 = new Paragraph();
				Chunk arialLine41 = new Chunk(" \n", arial4);
				Chunk arialLine51 = new Chunk("842-Pradhan Mantri Vaya Vandana Yojana \n", arial4);
				chapter4.add(arialLine41);
				chapter4.add(arialLine51);
				chapter4.setIndentationLeft(210);
				document.add(chapter4);

				Paragraph chapter4a = new Paragraph();
				Chunk line5a1 = new Chunk("Name  :  "+ X.pmvv_name, arial12);
				chapter4a.add(line5a1);
				chapter4a.add(arialLine41);
				chapter4a.setIndentationLeft(50);
				document.add(chapter4a);

				Paragraph chapter4b = new Paragraph();
				// The amount after "Sum Assured" is taken from X.pmvv_pre.
				Chunk line5b1 = new Chunk("Age  :  "+ X.pmvv_age + "                                                    Sum Assured  :  "+ X.pmvv_pre, arial12);
				chapter4b.add(line5b1);
				chapter4b.add(arialLine41);
				chapter4b.setIndentationLeft(50);
				document.add(chapter4b);

				Paragraph chapter4c = new Paragraph();
				// The term is printed as a fixed 10. This matches the 10 table rows built below.
				Chunk line5c1 = new Chunk("Term  :  10                                               Premium  :  "+ X.pmvv_pre, arial12);
				chapter4c.add(line5c1);
				chapter4c.setIndentationLeft(50);
				document.add(chapter4c);

				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				PdfPTable table = new PdfPTable(10);
				table.setWidthPercentage(100);
				table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				// These widths are relative. They add up to 100 (6+5+13+13+10+10+10+10+12+11), so
				// each value is that column's percentage of the page width. The array needs
				// exactly 10 entries to match PdfPTable(10).
				float[] columnWidths = new float[] { 6f, 5f, 13f, 13f, 10f,10f,10f,10f,12f,11f };
				table.setWidths(columnWidths);
				table.setSpacingBefore(5.0f);
				table.setSpacingAfter(5.0f);
				
				Font tnr1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,BaseColor.WHITE);
					table.addCell(ac("Year"));
					table.addCell(ac("Age"));
					table.addCell(ac("Risk Covered"));
					table.addCell(ac("Premium"));
					table.addCell(ac("Surrender"));
					table.addCell(ac("Loan"));
					table.addCell(ac("Yearly"));
					table.addCell(ac("Hlf-Yearly"));
					table.addCell(ac("Quarterly"));
					table.addCell(ac("Monthly"));
				
				// Marks the row of ten titles above as the header, so iText repeats it if the
				// table breaks across pages.
				table.setHeaderRows(1);
				int Xi = 9;
				int Yr_i = 0;
				int Ag_i = 0;
					// i runs from 0 to 9 inclusive, giving 10 rows. Each row adds exactly 10
					// cells; a different count would shift every following row.
					for (int i = 0; i <= Xi; i++) {

					 // Example: a start year of 2017 and an age of 60 give a last row of 2026 and
					 // 69. A non-numeric year or age throws NumberFormatException. Neither catch
					 // block handles it, so it propagates, although the finally block still runs.
					 Yr_i = Integer.parseInt(X.pmvv_year) + i;
					 Ag_i = Integer.parseInt(X.pmvv_age) + i;

					table.addCell(ac(String.valueOf(Yr_i)));

					table.addCell(ac(String.valueOf(Ag_i)));
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_risk)));
					// Premium is paid only in the first year
					if(i==0){
						table.addCell(ac(Bonusrate2013.IC(X.pmvv_pre)));
					}else{
						table.addCell(ac("0"));
					}
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_sur)));
					// No loan during the first three years
					if(i==0 || i==1 || i==2){
						table.addCell(ac("0"));
					}else {
						table.addCell(ac(Bonusrate2013.IC(X.pmvv_loan)));
					}
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_ypen)));
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_hpen)));
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_qpen)));
					table.addCell(ac(Bonusrate2013.IC(X.pmvv_mpen)));
				}
					document.add(table);
				// Empty paragraphs add a little vertical space before the footnotes.
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("", arial10));
				
				document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.", arial6));
				document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
				document.add(new Paragraph("ended 31-Mar-2016 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
				document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

		} catch (DocumentException de) {
			// Failures are only logged, so the caller gets no signal and may be left with a
			// partial file.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing the document finishes the PDF. It also runs after a failure, so the output
			// is closed on every path.
			document.close();
		}
	}

	/**
	 * Adds a full page to a document that is already open. The caller provides the document and
	 * its content byte.
	 */
	public static void Add_MainPageVikas(Context classname, Document document, PdfContentByte cb) throws IOException, DocumentException {

		document.newPage();
		// 595 x 842 points is the A4 size, so the image covers the whole page.
		document.add(setImages(classname, R.drawable.rs100ps, 595f, 842f, 0f, 0f));

		// Along the y argument, lines are 20 apart and a new case starts 30 later. Shift all
		// following lines when inserting text, or lines will overlap.
		AddText("By Paying just  Rs. 100 daily You will get the following Benefits :-", 13, BaseColor.BLUE, "", "BOLD", cb, 100, 280, 0);
		AddText("Case 1 : Normal Conditions", 12, BaseColor.RED, "", "BOLD", cb, 50, 315, 0);
		AddText("-On Maturity the insurer receives Rs 16,00,000(approximately) .", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 335, 0);
		AddText("-In addition the insurer gets back the lifelong premium being paid every year.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 355, 0);
		AddText("-An F.D. 4,50,000 to the family.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 375, 0);

		AddText("Case 2 : In Case of Any Mishappening", 12, BaseColor.RED, "", "BOLD", cb, 50, 405, 0);
		AddText("-The Family will get Rs 4,50,000 immediately.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 425, 0);
		AddText("-Also Family will receive back the premium every year till maturity.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 445, 0);
		AddText("-Under this condition the family will get 9,63,000(approximately)  on maturity.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 465, 0);

		AddText("Case 3 : In Case of Accidental Death", 12, BaseColor.RED, "", "BOLD", cb, 50, 495, 0);
		AddText("-The family will get the funds of Rs 12,40,000(approximately)  immediately .", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 515, 0);
		AddText("-Also The premium of Rs. 36,000 being paid every year ,will paid back to the family ", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 535, 0);
		AddText(" every year till maturity.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 555, 0);
		AddText("-In addition the family will be paid 9,63,000(approximately)  at the time of maturity.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 575, 0);

		AddText("Case 4 : In case of any disability by an accident .Under this condition", 12, BaseColor.RED, "", "BOLD", cb, 50, 605, 0);
		AddText("-Rest of the unpaid premium is waived .this premium will be borne by LIC of India.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 625, 0);
		AddText("-The insurer will also get Rs. 80,000 per year for sustenance for next 10 year.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 645, 0);
		AddText("-On Maturity Also Rs. 16,00,000(approximately)  will be paid.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 665, 0);
		AddText("-The life long premium paid every year will also be returned back.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 685, 0);
		AddText("-An F.D. of Rs 4,50,000 to the family.", 12, BaseColor.BLACK, "", "NORMAL", cb, 60, 705, 0);

	}

}
