package com.velvovia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds a multi-page A4 PDF from the static state in Common, CFmanage and JeevanAksaya, writes it
 * to external storage, then opens it in a PDF viewer.
 */
public class PdfPages {
	public static String iPlanName = "";
	public static String iPlanNo = "";
	public static String iCName = "";
	public static String iAge = "";
	public static String iSumA = "";
	public static String iTerm = "";
	public static String iPremium = "";
	public static String iMode = "";
	public static String iAcopy = "Yes";
	public static String iProAmount = "";

	/**
	 * Loaded once when the class loads, embedded with Identity-H encoding. Inside createPdfForAll,
	 * locals with the same names shadow garamond, garamond1 and garamond2, so only arial10 and
	 * arial6 are used from here.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);

	/**
	 * classname must be an Activity context, since the viewer intent is started without
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	@SuppressWarnings("deprecation")
	public static void createPdfForAll(String Filename,Context classname,SharedPreferences settings)
	{
		String iPlanName2 = iPlanName,iPlanNo2 = iPlanNo, iCName2 = iCName, iAge2 = iAge, iSumA2= iSumA,iTerm2=iTerm,
				iPremium2=iPremium,iMode2=iMode,iAcopy2= iAcopy,iProAmount2 = iProAmount;

		// This runs before any Common field is read below, so the pages use whatever state it
		// leaves behind.
		Common.SelectCusMaster(settings);

		// An empty name would give a file called just ".pdf". A null name throws here, before the
		// try block.
		if(Filename.equals("")) {Filename="No Name";}
		Document document = new Document();
		try 
		{
			// This path must match the one rebuilt after the finally block, or the viewer opens a
			// different file.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			// The result of mkdirs is ignored. If the folder can't be made, the FileOutputStream
			// below throws an IOException, which is caught and logged.
			if(!dir.exists()) {dir.mkdirs();}
			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer has to be attached before open(), or nothing is written to the stream.
			PdfWriter.getInstance(document, fOut);

			// Page size and margins set before open() apply to the first page too. Margins are
			// 10pt on every side.
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();

			document.newPage();

			int imagCode = R.drawable.child1;
			document.add(setImages(classname,imagCode,578,795,10,20));

			Paragraph paragraph = new Paragraph();
			// These locals shadow the static fonts of the same names, so garamond, garamond1 and
			// garamond2 below always mean these.
			Font garamond = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),15, Font.BOLD, BaseColor.BLACK);
			Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),12, Font.BOLD, BaseColor.BLACK);
			Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),12, Font.NORMAL, BaseColor.BLACK);

			// Twenty-five blank lines at 15pt push the recipient's name down the cover page.
			for (int i=0;i<25;i++) {Chunk chunk = new Chunk(" \n", garamond);paragraph.add(chunk);}
			Chunk chunk = new Chunk("Exclusively Prepared For :    "+Common.CName, garamond);
			paragraph.add(chunk);
			paragraph.setIndentationLeft(110);
			document.add(paragraph);

			Paragraph paragraph2 = new Paragraph();
			for (int i=0;i<18;i++) {Chunk chunk4 = new Chunk(" \n", garamond);paragraph2.add(chunk4);}
			Chunk chunk5 = new Chunk("Prepared By :\n", garamond);
			paragraph2.add(chunk5);
			paragraph2.setIndentationLeft(200);
			document.add(paragraph2);

			Paragraph paragraph3 = new Paragraph();
			Chunk chunk51 = new Chunk(Common.UName+" \n", garamond1);
			Chunk chunk52 = new Chunk(Common.UDeg+" \n", garamond2);
			Chunk chunk53 = new Chunk(Common.UMob+" \n", garamond2);
			Chunk chunk54 = new Chunk(Common.UEmail+" \n", garamond2);
			Chunk chunk55 = new Chunk(Common.UAdd+" \n", garamond2);
			paragraph3.add(chunk51);
			paragraph3.add(chunk52);
			paragraph3.add(chunk53);
			paragraph3.add(chunk54);
			paragraph3.add(chunk55);
			paragraph3.setIndentationLeft(90);
			document.add(paragraph3);

			document.newPage();

			Font garamond12 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),15, Font.BOLD, BaseColor.BLACK);
			Font garamond13 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),12, Font.BOLD, BaseColor.BLACK);
			Font garamond21 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),10, Font.NORMAL, BaseColor.BLACK);
			Font garamond22 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),10, Font.NORMAL, BaseColor.WHITE);
			Font garamond10 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.WHITE);

			document.add(setImages(classname,R.drawable.hiback,578,100,10,725));

			//another Chunk 
			Paragraph paragraph4 = new Paragraph();
			// This blank-line chunk is reused as a spacer after paragraphs 4, 5 and 51.
			Chunk chunk512 = new Chunk(" \n", garamond);
			Chunk chunk513 = new Chunk(Common.pName+" \n", garamond);
			paragraph4.add(chunk512);
			paragraph4.add(chunk513);
			paragraph4.setIndentationLeft(210);
			document.add(paragraph4);

			//Age Partition for 834 Plan
			if (Common.pNo==834)
			{
				// parseInt throws NumberFormatException on a non-numeric age. That exception isn't
				// caught here, so it leaves the method after finally closes the document, and the
				// viewer never starts.
				int nAge = Integer.parseInt(Common.CAge);
				// For plan 834, ages 20–32, 40–52, 60–72 and 80–92 drop their band's base, so 45
				// becomes 5. Other ages print unchanged. Common.CAge is overwritten, so later
				// readers see the reduced value.
				if (nAge>=20 && nAge<=32) {Common.CAge = String.valueOf(nAge-20);}
				if (nAge>=40 && nAge<=52) {Common.CAge = String.valueOf(nAge-40); }
				if (nAge>=60 && nAge<=72) {Common.CAge = String.valueOf(nAge-60); }
				if (nAge>=80 && nAge<=92) {Common.CAge = String.valueOf(nAge-80); }
			}

			Paragraph paragraph5 = new Paragraph();
			Chunk chunk513none = new Chunk("Name  :  "+Common.CName, garamond1);
			paragraph5.add(chunk513none);
			paragraph5.add(chunk512);
			paragraph5.setIndentationLeft(50);
			document.add(paragraph5);

			Paragraph paragraph51 = new Paragraph();
			Chunk chunk51345 = new Chunk("Age  :  "+Common.CAge+"                                                    Sum Assured  :  "+Common.PSA, garamond1);
			paragraph51.add(chunk51345);
			paragraph51.add(chunk512);
			paragraph51.setIndentationLeft(50);
			document.add(paragraph51);

			Paragraph paragraph52 = new Paragraph();
			Chunk chunk513345 = new Chunk("Term  :  "+Common.PTerm+"                                               Mode  :  "+Common.PMode, garamond1);
			paragraph52.add(chunk513345);
			paragraph52.setIndentationLeft(50);
			document.add(paragraph52);

			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);

			// The widths are relative and sum to 100. setHeaderRows(1) repeats the first row on
			// each page the table spans.
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths = new float[] {6f, 5f, 13f, 13f, 10f, 10f, 10f, 10f, 12f, 11f};
			table.setWidths(columnWidths);
			table.setSpacingBefore(5);
			table.setSpacingAfter(5);

			Font garamond23 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.WHITE);

			table.addCell(ac("Year")); 
			table.addCell(ac("Age")); 
			table.addCell(ac("Risk Covered Normal")); 
			table.addCell(ac("Risk Covered Accidental")); 
			table.addCell(ac("Premium")); 
			table.addCell(ac("Tax Saved")); 
			table.addCell(ac("Net Premium")); 
			table.addCell(ac("Surrender Value")); 
			table.addCell(ac("Loan Value")); 
			table.addCell(ac("Maturity"));
			table.setHeaderRows(1);

			// Every CFmanage s-list must hold at least as many items as sYr, or get(i) throws. If
			// sYr is empty, only the header row is printed.
			for(int i=0;i<=CFmanage.sYr.size()-1;i++)
			{
				// The last row uses the header's cell style (ac), and all earlier rows use ac1.
				if(i==CFmanage.sYr.size()-1)
				{
					table.addCell(ac(CFmanage.sYr.get(i))); 
					table.addCell(ac(CFmanage.sAg.get(i))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sNt.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sAc.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sPr.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sTx.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sNP.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sSu.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sLn.get(i)))); 
					table.addCell(ac(Bonusrate2013.IC(CFmanage.sMt.get(i)))); 
				}
				else
				{
					table.addCell(ac1(CFmanage.sYr.get(i))); 
					table.addCell(ac1(CFmanage.sAg.get(i))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sNt.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sAc.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sPr.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sTx.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sNP.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sSu.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sLn.get(i)))); 
					table.addCell(ac1(Bonusrate2013.IC(CFmanage.sMt.get(i)))); 
				}

			}

			document.add(table);

			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));

			document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
			document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
			document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

			document.newPage();

			document.add(setImages(classname,R.drawable.polimage,578,100,10,725));

			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);

			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);

			// The leading spaces roughly centre the heading, since the paragraph has no alignment
			// set.
			document.add(new Paragraph("                                       All Mode Premium", garamond));

			PdfPTable table8 = new PdfPTable(9);
			table8.setWidthPercentage(100);
			table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths8 = new float[] {14f, 12f, 12f, 12f, 12f, 10f, 10f, 10f, 8f};
			table8.setWidths(columnWidths8);
			table8.setSpacingBefore(5);
			table8.setSpacingAfter(5);

			table8.addCell(ac("Plan/Term/PPT")); 
			table8.addCell(ac("Sum Assured")); 
			table8.addCell(ac("Acc.Sum Assured")); 
			table8.addCell(ac("Yearly")); 
			table8.addCell(ac("Half-Yearly")); 
			table8.addCell(ac("Quarterly")); 
			table8.addCell(ac("ECS/SSS"));
			table8.addCell(ac("Single"));
			table8.addCell(ac("Daily*"));
			table8.setHeaderRows(1);

			// This loop reads exactly indexes 0 and 1, so every CFmanage list used here needs at
			// least two items.
			for(int l=0;l<=1;l++)
			{
				if(l==1)
				{
					table8.addCell(ac(CFmanage.Plan.get(l)+"."+CFmanage.Term.get(l)+"."+CFmanage.PPT.get(l))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(l)))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(l)))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(l)))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(l)))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(l)))); 
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(l))));
					table8.addCell(ac(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
				}
				else
				{
					table8.addCell(ac1(CFmanage.Plan.get(l)+"."+CFmanage.Term.get(l)+"."+CFmanage.PPT.get(l))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(l)))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(l)))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(l)))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(l)))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(l)))); 
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(l))));
					table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
				}

			}

			document.add(table8);
			document.add(new Paragraph("Medical Requirements :"+Common.MedReq,garamond2));

			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));

			document.add(new Paragraph("• *Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", arial6));
			document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
			document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
			document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

			// Plan 818 adds two pension pages, each titled with Common.Mat818.
			if(Common.pNo==818)
			{

				document.newPage();
				document.add(new Paragraph("      Pension Amount Available (Purchase Price : Rs. "+Common.Mat818+")", garamond));
				PdfPTable table81 = new PdfPTable(5);
				table81.setWidthPercentage(100);
				table81.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				float[] columnWidths81 = new float[] {44f, 14f, 14f, 14f,14f};
				table81.setWidths(columnWidths81);
				table81.setSpacingBefore(5);
				table81.setSpacingAfter(5);

				table81.addCell(ac("Pension Type")); 
				table81.addCell(ac("Yearly"));
				table81.addCell(ac("Half-Yly")); 
				table81.addCell(ac("Quarterly"));
				table81.addCell(ac("Monthly")); 
				table81.setHeaderRows(1);

				// The loop is fixed at ten rows, so Ptype, PYear, PHalf, PQly and PMly each need
				// at least ten entries.
				for(int l=0;l<=9;l++)
				{
					table81.addCell(ac1(String.valueOf(JeevanAksaya.Ptype[l]))); 
					table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYear[l]))))); 
					table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalf[l]))))); 
					table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly[l]))))); 
					table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly[l]))))); 
				}

				//Add Blank Row at last
				table81.addCell(ac("")); 
				table81.addCell(ac("")); 
				table81.addCell(ac("")); 
				table81.addCell(ac("")); 
				table81.addCell(ac(""));

				document.add(table81);
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
				document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
				document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
				document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

				document.newPage();
				document.add(new Paragraph("   Pension with increment of 3%p.a. (Purchase Price : Rs. "+Common.Mat818+")", garamond));
				PdfPTable table811 = new PdfPTable(6);
				table811.setWidthPercentage(100);
				table811.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				float[] columnWidths811 = new float[] {14f,14f,18f, 18f, 18f, 18f};
				table811.setWidths(columnWidths811);
				table811.setSpacingBefore(5);
				table811.setSpacingAfter(5);

				table811.addCell(ac("Year")); 
				table811.addCell(ac("Age")); 
				table811.addCell(ac("Yearly"));
				table811.addCell(ac("Half-Yly")); 
				table811.addCell(ac("Quarterly"));
				table811.addCell(ac("Monthly")); 
				table811.setHeaderRows(1);

				// Rows come from JeevanAksaya.PCount3, and every *3 array must hold at least that
				// many entries.
				for(int l=0;l<=JeevanAksaya.PCount3-1;l++)
				{
					table811.addCell(ac1(String.valueOf(JeevanAksaya.PYear3[l]))); 
					table811.addCell(ac1(String.valueOf(JeevanAksaya.PAge3[l]))); 
					table811.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYearly3[l]))))); 
					table811.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalfy3[l]))))); 
					table811.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly3[l]))))); 
					table811.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly3[l]))))); 
				}

				//Add Blank Row at last
				table811.addCell(ac("")); 
				table811.addCell(ac("")); 
				table811.addCell(ac("")); 
				table811.addCell(ac("")); 
				table811.addCell(ac(""));
				table811.addCell(ac(""));

				document.add(table811);
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
				document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
				document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
				document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

			}

		} 
		catch (DocumentException de) {
			// Only DocumentException and IOException are caught. Runtime exceptions still pass
			// through finally before leaving the method.
			Log.e("PDFCreator", "DocumentException:" + de);
		} 
		catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			// Closing flushes the document and releases the output stream attached to the writer.
			document.close();
		}
		//Open the generated PDF in a viewer
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer off the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		classname.startActivity(intent); 
		return;
	}

	 
}
