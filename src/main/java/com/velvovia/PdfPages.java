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
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import android.text.format.DateFormat;
import java.util.Date;
import android.graphics.Bitmap.CompressFormat;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfGState;

/**
 * Builds the multi-page presentation PDF from static input fields, Common and CFmanage data, then
 * opens it in an external viewer.
 */
public class PdfPages  {
	
	private static final String AUTHORITY = "com.velvovia";
	
	
	static V_DBMain dbMain;
	
	public static final String MY_IMAGE = "MyPreferencesFile" ;
	
	public static String iPlanName="";
	public static String iPlanNo="";
	public static String iCName="";
	public static String iAge="";
	public static String iSumA="";
	public static String iTerm="";
	public static String iPremium="";
	public static String iMode="";
	public static String iAcopy="Yes";
	public static String iProAmount="";
	
	
	//// Color Theme /////
	
	public static int[] MainColor1 = new int[] { 78, 129, 189 };
	public static int[] Mainlightcolor1 = new int[] { 153, 204, 255 };
	
	public static int[] MainColor1A = new int[] { 78, 129, 189 };
	public static int[] Mainlightcolor1B = new int[] { 153, 204, 255 };
	
	public static int[] MainColor2A = new int[] { 192, 80, 77 };
	public static int[] Mainlightcolor2B = new int[] { 255,213, 213 };
	
	public static int[] MainColor3A = new int[] { 155, 187, 89 };
	public static int[] Mainlightcolor3B = new int[] { 238,254, 215 };
	
	public static int[] MainColor4A = new int[] { 128, 100, 162 };
	public static int[] Mainlightcolor4B = new int[] { 235, 227, 247 };
	
	public static int[] MainColor5A = new int[] { 75, 172, 198 };
	public static int[] Mainlightcolor5B = new int[] { 222, 247, 255 };
	
	//// Color Theme /////
	
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
	
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);
	
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 15, Font.BOLD, BaseColor.BLACK);
	
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 12, Font.BOLD, BaseColor.BLACK);
	
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 12, Font.NORMAL, BaseColor.BLACK);
	
	protected static final Font garamond3 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",
			BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.WHITE);
	
    
    public static BaseColor xSkyBlue = WebColors.getRGBColor("#4F81BE");

	
    
    /**
     * Points MainColor1 and Mainlightcolor1 at one of five theme pairs picked by Common.ThemsNo.
     * Any value outside 1 to 5 leaves the current colors unchanged.
     */
    public static void ThemsSet()
    {
    if (Common.ThemsNo==1)
    {
    	// These assign array references, not copies, so writing into MainColor1 afterwards also
    	// changes the chosen theme's own array until the next switch.
    	MainColor1 = MainColor1A;
    	Mainlightcolor1 = Mainlightcolor1B;
    }
    if (Common.ThemsNo==2)
    {
    	MainColor1 = MainColor2A;
    	Mainlightcolor1 = Mainlightcolor2B;
    }
    if (Common.ThemsNo==3)
    {
    	MainColor1 = MainColor3A;
    	Mainlightcolor1 = Mainlightcolor3B;
    }
    if (Common.ThemsNo==4)
    {
    	MainColor1 = MainColor4A;
    	Mainlightcolor1 = Mainlightcolor4B;
    }
    if (Common.ThemsNo==5)
    {
    	MainColor1 = MainColor5A;
    	Mainlightcolor1 = Mainlightcolor5B;
    }
 
    }
	
	public static void createPdfSelfMix(String FileName, Context con,SharedPreferences settings) {
		
		// Copies the static inputs into locals at entry, so the pages use the values present when
		// generation began.
		String PlanName = iPlanName;
		String iPlanNo = PdfPages.iPlanNo;
		String CName = iCName;
		String Age = iAge;
		String SumA = iSumA;
		String Term = iTerm;
		String Premium= iPremium;
		String Mode = iMode;
		String iAcopy = PdfPages.iAcopy;
		String iProAmount = PdfPages.iProAmount;
		
		// Called before any Common fields are read for the cover page.
		Common.SelectCusMaster(settings);
	    // An empty name becomes "No Name", so the file is "No Name.pdf". A null name throws at
	    // this check.
	    if(FileName.equals("")){FileName="No Name";}
			                     
		Document document = new Document();
		
        File file = null;
		
	    try {
	         

	    	String fileName = Environment.getExternalStorageDirectory().getAbsolutePath();
	        fileName = fileName+"/PerfectPresntation";
		    File folder = new File(fileName);
		    // mkdirs() creates any missing parent folders. Its result is not checked, so a failure
		    // shows up as an IOException when the file is opened.
		    if (!folder.exists()) {
		        folder.mkdirs();
		        }

	         
	         Log.d("PDFCreator", "PDF Path: "  + fileName);
	         
	         file = new File(folder, FileName + ".pdf");
	         
	         FileOutputStream fOut = new FileOutputStream(file);
	         PdfWriter.getInstance(document, fOut);
	         // The page size and margins are set before open(), so they already apply to the first
	         // page.
	         document.setPageSize(PageSize.A4);
	         
	         document.setMargins(10f, 10f, 10f, 10f);
	         
	         document.open();
	         
	         document.newPage();   
	         
	         float a2 = 578f;
	         float b2 = 795f;
	       
	         float a3 = 10f;
	         float b3 = 20f;
	         
	         Image imageP1 = null;
	         imageP1 = setImages(con,R.drawable.mixplan,a2,b2,a3,b3);
	         document.add(imageP1);
	         
	         	        
	         Paragraph My_IntroA = new Paragraph();     

	         // Twenty-five blank lines in the 15-point font push the client line down the cover
	         // image.
	         for (int i=0;i<25;i++){
	         Chunk n = new Chunk(" \n" , garamond);
	         My_IntroA.add(n); }
	         
	         // String concatenation gives "null" in the PDF if CName is null. The static fields
	         // start as empty strings.
	         Chunk p = new Chunk("Exclusively Prepared For :  " + CName , garamond );
	         
	         My_IntroA.add(p);
	          
	         My_IntroA.setIndentationLeft(110);
	         document.add(My_IntroA);
	         
	         Paragraph My_IntroA1 = new Paragraph();     

	         // Eighteen more blank lines place the "Prepared By" block lower on the cover page.
	         for (int i=0;i<18;i++){
	         Chunk n = new Chunk(" \n" , garamond);
	         My_IntroA1.add(n); }
	         
	         Chunk p1 = new Chunk("Prepared By :\n" , garamond );
	         
	         My_IntroA1.add(p1);
	          
	         My_IntroA1.setIndentationLeft(200);
	         document.add(My_IntroA1);
	        
	         Paragraph My_IntroA2 = new Paragraph();     

	         
	         Chunk p2 = new Chunk(Common.UName + " \n" , garamond1 );
	         
	         Chunk p3 = new Chunk(Common.UAdd + " \n" , garamond2 );
	         
	         Chunk p4 = new Chunk(Common.UMob + " \n" , garamond2 );
	         
	         Chunk p5 = new Chunk(Common.UEmail + " \n" , garamond2 );
	         
	         Chunk p6 = new Chunk(Common.UDeg + " \n" , garamond2 );
	         
	         My_IntroA2.add(p2);
	         My_IntroA2.add(p3);
	         My_IntroA2.add(p4);
	         My_IntroA2.add(p5);
	         My_IntroA2.add(p6);
	         
	         
	         My_IntroA2.setIndentationLeft(90);
	         
	         document.add(My_IntroA2);
	         
	         
	         document.newPage();   
		         
		         float a4 = 578f;
		         float b4 = 100f;
		         
		         float a5 = 10f;
		         float b5 = 725f;
		         
		         Image imageP2 = null;
		         imageP2 = setImages(con,R.drawable.hiback,a4,b4,a5,b5);
		         document.add(imageP2);
		         
		         Paragraph My_IntroB = new Paragraph();   
		         
		         Chunk pB = new Chunk(" \n" , garamond );
		         
		         Chunk pB1 = new Chunk(PlanName + " \n" , garamond );
		         
		         My_IntroB.add(pB);
		         My_IntroB.add(pB1);
		         
		         My_IntroB.setIndentationLeft(210);
		         
		         document.add(My_IntroB);
		         
		         Paragraph My_IntroB1 = new Paragraph(); 
		         
		         
		         Chunk pB1B2 = new Chunk("Name  :  " + CName , garamond1 );
		         My_IntroB1.add(pB1B2);
		      
		         // The same blank chunk pB is reused to add a line break after the Name and Age
		         // lines.
		         My_IntroB1.add(pB);
		         
		         My_IntroB1.setIndentationLeft(50);
		         
		         document.add(My_IntroB1);
		         
		         
		         Paragraph My_IntroB1B = new Paragraph(); 
		         
		         
		         Chunk pB1B3 = new Chunk("Age  :  " + Age + "                                                    Sum Assured  :  " + SumA  , garamond1 );
		         My_IntroB1B.add(pB1B3);
		      
		         My_IntroB1B.add(pB);
		         
		         My_IntroB1B.setIndentationLeft(50);
		         
		         document.add(My_IntroB1B);
		         
		        
                Paragraph My_IntroB1B1 = new Paragraph(); 
		         
		         
		         Chunk pB1B4 = new Chunk("Term  :  " + Term + "                                               Mode  :  " + Mode, garamond1 );
		         My_IntroB1B1.add(pB1B4);
		         
		         My_IntroB1B1.setIndentationLeft(50);
		         
		         document.add(My_IntroB1B1);
		         
		         Paragraph My_IntroB1B2 = new Paragraph(); 
			         
		         Chunk pB1B5 = new Chunk("Premium  :  " + Premium , garamond1 );
		         My_IntroB1B2.add(pB1B5);
		      
                  My_IntroB1B2.setIndentationLeft(50);
		         
		         document.add(My_IntroB1B2);
		         // Two blank lines separate the premium line from the yearly table.
		         document.add(Chunk.NEWLINE);
		         document.add(Chunk.NEWLINE);
		        
		         PdfPTable table23=new PdfPTable(10);
		         table23.setWidthPercentage(100);
				 table23.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			     
				 // These are relative widths and add up to 100. Their count must match the 10
				 // columns, or iText throws a DocumentException.
				 float[] Colspace23 = { 6f, 5f, 13f, 13f, 10f, 10f, 10f, 10f, 12f, 11f };
               	  table23.setWidths(Colspace23);
               	  table23.setSpacingBefore(5f);
               	  table23.setSpacingAfter(5f);
               	  
               	  table23.addCell(ac("Year"));
           		 table23.addCell(ac("Age"));
           		 table23.addCell(ac("Risk Covered Normal"));
           		 table23.addCell(ac("Risk Covered Accidental"));
           		 table23.addCell(ac("Premium"));
           		 table23.addCell(ac("Tax Saved"));
           		 table23.addCell(ac("Net Premium"));
           		 table23.addCell(ac("Loan Value"));
           		 table23.addCell(ac("Maturity"));
           		 table23.addCell(ac("Net Maturity"));
           		 // The header row repeats at the top of each page when the table runs past a page.
           		 table23.setHeaderRows(1);
           		 
           		 // The last row uses the header cell style, the others the plain one
           		 for (int i = 0; i <= CFmanage.tYr.size()-1; i++)
                  {
           			// Rows are read by index from ten parallel lists, so every list must be at
           			// least as long as tYr. The final row goes through ac like the header, and all
           			// other rows go through ac1.
           			if(i==(CFmanage.tYr.size()-1)){
           				
           				table23.addCell(ac(CFmanage.tYr.get(i)));
             			table23.addCell(ac(CFmanage.tAg.get(i)));
             			table23.addCell(ac(CFmanage.tNt.get(i)));
             			table23.addCell(ac(CFmanage.tAc.get(i)));
             			table23.addCell(ac(CFmanage.tPr.get(i)));
             			table23.addCell(ac(CFmanage.tTx.get(i)));
             			table23.addCell(ac(CFmanage.tNP.get(i)));
             			table23.addCell(ac(CFmanage.tLn.get(i)));
             			table23.addCell(ac(CFmanage.tMt.get(i)));
             			table23.addCell(ac(CFmanage.tNM.get(i)));
           			}else{
           				
             		table23.addCell(ac1(CFmanage.tYr.get(i)));
             		table23.addCell(ac1(CFmanage.tAg.get(i)));
             		table23.addCell(ac1(CFmanage.tNt.get(i)));
             		table23.addCell(ac1(CFmanage.tAc.get(i)));
             		table23.addCell(ac1(CFmanage.tPr.get(i)));
             		table23.addCell(ac1(CFmanage.tTx.get(i)));
             		table23.addCell(ac1(CFmanage.tNP.get(i)));
             		table23.addCell(ac1(CFmanage.tLn.get(i)));
             		table23.addCell(ac1(CFmanage.tMt.get(i)));
             		table23.addCell(ac1(CFmanage.tNM.get(i)));
                   	 }}
               	  document.add(table23);
               	 
               	 document.add(new Paragraph("",arial10));
                 document.add(new Paragraph("",arial10));
                 document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
                 document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
                 document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
				 document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));    
	         
			    // This reads the static field rather than the local copy taken at entry. The
			    // summary page is added only when the field equals exactly "Yes", and "Yes" is the
			    // default.
			    if(PdfPages.iAcopy.equals("Yes")){   
			      
			     document.newPage();
			      
			     Image imageP2B = null;
		         imageP2B = setImages(con,R.drawable.polimage,a4,b4,a5,b5);
		         document.add(imageP2B);
			     
			         // Nine blank lines move the summary heading below the header image.
			         for (int i=0;i<9;i++){
			         document.add(Chunk.NEWLINE); }
			         
			         document.add(new Paragraph("                                       Plan Premium Summary", garamond ));
			         
			         PdfPTable table8=new PdfPTable(9);
			         table8.setWidthPercentage(100);
					 table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				     
					 // These add up to 100, and the count must match the 9 columns of table8.
					 float[] Colspace8 = { 14f, 8f, 12f, 12f, 12f, 12f, 10f, 10f, 10f };
	               	  table8.setWidths(Colspace8);
	               	  table8.setSpacingBefore(5f);
	               	  table8.setSpacingAfter(5f);
	               	  
	               	  table8.addCell(ac("Plan/Term/PPT"));
	           		  table8.addCell(ac("D.O.C."));
	           		  table8.addCell(ac("Sum Assured"));
	           		  table8.addCell(ac("Acc.Sum Assured"));
	           		  table8.addCell(ac("Yearly"));
	           		  table8.addCell(ac("Half-Yearly"));
	           		  table8.addCell(ac("Quarterly"));
	           		  table8.addCell(ac("ECS/SSS"));
	           		  table8.addCell(ac("Single"));
	           		  // The one header row repeats when the summary table spans pages.
	           		  table8.setHeaderRows(1);
	           		  
	           		  // The last row holds the totals
	           		  for (int i = 0; i <= CFmanage.SM_Plan.size()-1; i++)
	                  {
	           		  // The last index is the totals row. It replaces the plan label with "Total
	           		  // :" and leaves the Single column empty, while other rows fill it from
	           		  // Gr_Total_Sp. The loop bound comes from SM_Plan, so the other lists need at
	           		  // least that many entries.
	           		  if( i==(CFmanage.SM_Plan.size()-1)){
	           			  table8.addCell(ac("Total :"));
		          		  table8.addCell(ac(CFmanage.SM_DOC.get(i)));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.SM_SA.get(i))));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.SM_SA_Dab.get(i))));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Yp.get(i))));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Hp.get(i))));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Qp.get(i))));
		          		  table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Ep.get(i))));
		          		  table8.addCell(ac(""));
	           		  }else{
	           		  
	           		  table8.addCell(ac1(CFmanage.SM_Plan.get(i)+"."+CFmanage.SM_Term.get(i)+"."+CFmanage.SM_PPT.get(i)));
	           		  table8.addCell(ac1(CFmanage.SM_DOC.get(i)));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SM_SA.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SM_SA_Dab.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Yp.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Hp.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Qp.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Ep.get(i))));
	           		  table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Sp.get(i))));
	           		  }}
	           		  document.add(table8);
	           		  document.add(new Paragraph("",arial10));
	                  document.add(new Paragraph("",arial10));
	                  document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
	                  document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
	                  document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
					  document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));   
			} 				     
	       
	         }catch (DocumentException de) {
	            Log.e("PDFCreator", "DocumentException:" + de);
	            return;
	         } catch (IOException e) {
	            Log.e("PDFCreator", "ioException:" + e);
	            return;
	         }
	         finally
	         {
	            // With iText, closing the document also closes the writer and the FileOutputStream
	            // it was given, so the PDF is finished here even when an exception was caught.
	            document.close();
	         }
	      
	    // This runs after the finally block only after a normal finish; a caught
	    // DocumentException or IOException returns before it. The path is rebuilt here because
	    // the try block's folder and file variables are out of scope.
	    String fileName = Environment.getExternalStorageDirectory().getAbsolutePath();
	    fileName = fileName+"/PerfectPresntation";
	    File folder = new File(fileName);
	    file = new File(folder, FileName + ".pdf");
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

	    con.startActivity(intent);
	        
	    
	}

	

/**
 * Builds a multi-page A4 PDF from the static state in Common, CFmanage and JeevanAksaya, writes it
 * to external storage, then opens it in a PDF viewer.
 */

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
					table8.addCell(ac(Bonusrate2013.IC(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(l))/365.0)))));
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
					table8.addCell(ac1(Bonusrate2013.IC(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(l))/365.0)))));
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

	 

/**
 * Builds presentation PDFs with iText. The input values are read from static fields here and in X
 * and Common, so callers must set them before calling.
 */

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
		dbMain = new V_DBMain(classname);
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


/**
 * Builds the LIC presentation PDFs with iText. The static i* fields hold shared input, so every
 * caller sees and overwrites the same values.
 */



    /**
     * Writes PerfectPresntation/<Filename>.pdf under external storage and replaces any file with
     * that name. CFmanage.JA_Name, JA_Age, JA_msb and JA_Yly must each hold at least one entry, or
     * get() throws before anything is written. Every ja* list must hold at least as many entries
     * as jaYr. Every JA_* list must hold at least as many entries as JA_Member.
     */
    public static void createPdfJeevanArogya(String Filename, Context context) {

        String iPlanName = PdfPages.iPlanName;
        String iPlanNo = PdfPages.iPlanNo;
        String iName = CFmanage.JA_Name.get(0);
        String iAge = PdfPages.iAge;
        String iSumA = PdfPages.iSumA;
        String iTerm = PdfPages.iTerm;
        String iPremium = PdfPages.iPremium;
        String iMode = PdfPages.iMode;
        String iAcopy = PdfPages.iAcopy;
        String iProAmount = PdfPages.iProAmount;


        dbMain = new V_DBMain(context);
        dbMain.SelectAgtMaster(Common.Report_Agent_Code);

        // An empty name becomes "No Name.pdf". A null name throws here.
        if (Filename.equals("")) {
            Filename = "No Name";
        }

        Document document = new Document();
        try {

            String PDF_A_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";

            File dir = new File(PDF_A_PATH);
            // The mkdirs result is ignored. If the folder can't be made, the FileOutputStream
            // below throws FileNotFoundException, which the IOException handler only logs.
            if (!dir.exists())
                dir.mkdirs();
            Log.d("PDFCreator", "PDF Path: " + PDF_A_PATH);

            File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);
            PdfWriter.getInstance(document, fOut);
            // Page size and margins are set before open() so they apply to the first page. A4 is
            // 595 x 842 points.
            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            document.open();

            // Nothing has been added yet, so this does not create a blank page.
            document.newPage();

            // Absolute images are drawn outside the text flow. This cover spans x 10 to 588 and y
            // 20 to 815, and the paragraphs below print over it.
            document.add(setImages(context, R.drawable.p904, (float) 578, (float) 795, (float) 10, (float) 20));
            Paragraph p1 = new Paragraph();

            // The count of blank 15pt lines sets how far down the cover the name sits. Changing it
            // moves the text against the background art.
            for (int i = 0; i < 25; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                p1.add(chunk);
            }

            Chunk chunk = new Chunk("Exclusively Prepared For :  " + iName, garamond);
            p1.add(chunk);
            p1.setIndentationLeft(110f);


            document.add(p1);
            Paragraph p2 = new Paragraph();

            for (int i = 0; i < 18; i++) {
                Chunk chunk4 = new Chunk(" \n", garamond);
                p2.add(chunk4);
            }

            Chunk chunk5 = new Chunk("Prepared By :\n", garamond);
            p2.add(chunk5);
            p2.setIndentationLeft(200f);


            document.add(p2);
            Paragraph p3 = new Paragraph();

            Chunk chunk51 = new Chunk(Common.AgtDoClia_Name + " \n", garamond1);
            Chunk chunk52 = new Chunk(Common.AgtDoClia_Deg + " \n", garamond2);
            Chunk chunk53 = new Chunk(Common.AgtDoClia_Mob + " \n", garamond2);
            Chunk chunk54 = new Chunk(Common.AgtDoClia_Mail + " \n", garamond2);
            Chunk chunk55 = new Chunk(Common.AgtDoClia_FullAddress + " \n", garamond2);


            p3.add(chunk51);
            p3.add(chunk52);
            p3.add(chunk53);
            p3.add(chunk54);
            p3.add(chunk55);

            p3.setIndentationLeft(90f);


            document.add(p3);
            document.newPage();

            // A 100pt banner with its bottom at 725, so its top is at 825, inside the 842pt page.
            document.add(setImages(context, R.drawable.hiback, (float) 578, (float) 100, (float) 10, (float) 725));

            Paragraph p11 = new Paragraph();

            Chunk chunk51333 = new Chunk(" \n", garamond);
            Chunk chunk513 = new Chunk("Jeevan Arogya (T.N. 904) \n", garamond);
            p11.add(chunk51333);
            p11.add(chunk513);

            p11.setIndentationLeft(210f);


            document.add(p11);

            Paragraph p111 = new Paragraph();


            Chunk chunk5131 = new Chunk("Name  :  " + iName, garamond1);


            p111.add(chunk5131);
            p111.add(chunk51333);


            p111.setIndentationLeft(50f);


            document.add(p111);


            Paragraph p1114 = new Paragraph();


            // Age comes from the first JA_Age entry, but Sum Assured comes from the last JA_msb
            // entry. The run of spaces only lines up the second label by eye, since the font is
            // proportional.
            Chunk chunk51314 = new Chunk("Age  :  " + CFmanage.JA_Age.get(0) + "                                                    Sum Assured  :  " + (CFmanage.JA_msb.get(CFmanage.JA_msb.size() - 1)), garamond1);


            p1114.add(chunk51314);
            p1114.add(chunk51333);


            p1114.setIndentationLeft(50f);


            document.add(p1114);

            Paragraph p11145 = new Paragraph();


            // Term and Mode are fixed text, not taken from the i* fields.
            Chunk chunk513145 = new Chunk("Term  :  ***                                               Mode  :  Yearly", garamond1);


            p11145.add(chunk513145);


            p11145.setIndentationLeft(50f);


            document.add(p11145);

            Paragraph p111453 = new Paragraph();


            // The premium shown is the last JA_Yly entry.
            Chunk chunk5131453 = new Chunk("Premium  :  " + CFmanage.JA_Yly.get(CFmanage.JA_Yly.size() - 1), garamond1);


            p111453.add(chunk5131453);


            p111453.setIndentationLeft(50f);


            document.add(p111453);


            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            // Creating Table

            PdfPTable table = new PdfPTable(12);

            table.setWidthPercentage(100);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // There must be exactly 12 widths, matching the column count, or setWidths throws
            // DocumentException. The widths are relative: 5+5+10×9 = 100, so Year and Age get 5%
            // each and the other columns 9%.
            float[] columnWidths = new float[]{5, 5, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9};

            table.setWidths(columnWidths);
            table.setSpacingBefore(5);
            table.setSpacingAfter(5);

            // Make the header bordered cells
            table.addCell(ac("Year"));
            table.addCell(ac("Age"));
            table.addCell(ac("Premium"));
            table.addCell(ac("Risk Covered"));
            table.addCell(ac("Acc. Risk Covered"));
            table.addCell(ac("HCB Days"));
            table.addCell(ac("HCB(Non ICU)"));
            table.addCell(ac("HCB(ICU)"));
            table.addCell(ac("Max HCB p.a."));
            table.addCell(ac("Max MSB p.a."));
            table.addCell(ac("Max DCPB p.a."));
            table.addCell(ac("Max OSB p.a."));


            // this is the end of the table header
            table.setHeaderRows(1);


            // Only the final row uses ac, which has top and bottom rules, so it closes the table
            // with a line. All other rows use the borderless ac1. An empty jaYr gives a table with
            // only its header.
            for (int k = 0; k <= CFmanage.jaYr.size() - 1; k++) {

                if (k == (CFmanage.jaYr.size() - 1)) {
                    table.addCell(ac(CFmanage.jaYr.get(k)));
                    table.addCell(ac(CFmanage.jaAg.get(k)));
                    table.addCell(ac(CFmanage.jaPr.get(k)));
                    table.addCell(ac(CFmanage.jaRisk.get(k)));
                    table.addCell(ac(CFmanage.jaAcc.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_day.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_N_ICU.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_ICU.get(k)));
                    table.addCell(ac(CFmanage.jaHCB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaMSB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaDCPB_pa.get(k)));
                    table.addCell(ac(CFmanage.jaOSB_pa.get(k)));
                } else {
                    table.addCell(ac1(CFmanage.jaYr.get(k)));
                    table.addCell(ac1(CFmanage.jaAg.get(k)));
                    table.addCell(ac1(CFmanage.jaPr.get(k)));
                    table.addCell(ac1(CFmanage.jaRisk.get(k)));
                    table.addCell(ac1(CFmanage.jaAcc.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_day.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_N_ICU.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_ICU.get(k)));
                    table.addCell(ac1(CFmanage.jaHCB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaMSB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaDCPB_pa.get(k)));
                    table.addCell(ac1(CFmanage.jaOSB_pa.get(k)));

                }
            }

            document.add(table);


            document.add(new Paragraph("", arial10));
            document.add(new Paragraph("", arial10));
            document.add(
                    new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

            // iAcopy is set to "Yes" just before the test, so the summary page is always added.
            // This also resets the shared static for later callers.
            PdfPages.iAcopy = "Yes";
            if (PdfPages.iAcopy.equals("Yes")) {
                document.newPage();

                document.add(setImages(context, R.drawable.polimage, (float) 578, (float) 100, (float) 10, (float) 725));


                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);

                document.add(new Paragraph("            Presentation Summary (All Family Members)", garamond));


                PdfPTable table8 = new PdfPTable(9);

                table8.setWidthPercentage(100);
                table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                // 9 widths for 9 columns, summing to 15+7+7+13+14+4×11 = 100.
                float[] columnWidths8 = new float[]{15, 7, 7, 13, 14, 11, 11, 11, 11};

                table8.setWidths(columnWidths8);
                table8.setSpacingBefore(5);
                table8.setSpacingAfter(5);

                // Make the header bordered cells
                table8.addCell(ac("Mermber"));
                table8.addCell(ac("Sex"));
                table8.addCell(ac("Age"));
                table8.addCell(ac("H.C.B."));
                table8.addCell(ac("M.S.B."));
                table8.addCell(ac("Risk Cover"));
                table8.addCell(ac("Acc. Risk"));
                table8.addCell(ac("Yly Premium"));
                table8.addCell(ac("Hly Premium"));


                // this is the end of the table header
                table8.setHeaderRows(1);


                // This uses the same layout rule as the year table: borderless rows, then a ruled
                // last row.
                for (int k8 = 0; k8 <= CFmanage.JA_Member.size() - 1; k8++) {

                    if (k8 == (CFmanage.JA_Member.size() - 1)) {

                        table8.addCell(ac(CFmanage.JA_Member.get(k8)));
                        table8.addCell(ac(CFmanage.JA_Sex.get(k8)));
                        table8.addCell(ac(Bonusrate2013.IC((CFmanage.JA_Age.get(k8)))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_hcb.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_msb.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_TermR.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Acc.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Yly.get(k8))));
                        table8.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Hly.get(k8))));

                    } else {
                        table8.addCell(ac1(CFmanage.JA_Member.get(k8)));
                        table8.addCell(ac1(CFmanage.JA_Sex.get(k8)));
                        table8.addCell(ac1(Bonusrate2013.IC((CFmanage.JA_Age.get(k8)))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_hcb.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_msb.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_TermR.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Acc.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Yly.get(k8))));
                        table8.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Hly.get(k8))));

                    }
                }

                document.add(table8);


                document.add(new Paragraph("", arial10));
                document.add(new Paragraph("", arial10));
                document.add(
                        new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));

            }


        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // The writer was created over fOut, so closing the document here also closes the file
            // stream.
            document.close();

        }

        String PDF_A_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";

        File dir = new File(PDF_A_PATH);
        new File(dir, Filename + ".pdf");

    }

    /**
     * JPEG at quality 100 drops any alpha channel. scaleAbsolute stretches the image to exactly
     * iWidth × iHeight without keeping its aspect ratio. iLeft and iBottom are in points from the
     * bottom-left corner of the page.
     */
    public static Image setImagesNewImage(Context context, Bitmap picture, float iWidth, float iHeight, float iLeft, float iBottom) throws DocumentException, IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();


        picture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();


        Image myImg1 = Image.getInstance(byteArray);


        myImg1.setAbsolutePosition(iLeft, iBottom);
        myImg1.scaleAbsolute(iWidth, iHeight);
        return myImg1;
    }

    public static Image setImages(Context context, int picture, float iWidth, float iHeight, float iLeft, float iBottom) throws DocumentException, IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Drawable drawable;
        // The resource must be a bitmap. A vector or shape drawable makes this cast throw
        // ClassCastException.
        drawable = context.getResources().getDrawable(picture);
        BitmapDrawable bitDw = ((BitmapDrawable) drawable);
        Bitmap bitmap = bitDw.getBitmap();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        Image myImg1 = Image.getInstance(byteArray);


        myImg1.setAbsolutePosition(iLeft, iBottom);
        myImg1.scaleAbsolute(iWidth, iHeight);
        return myImg1;
    }

    /**
     * Used for header cells and for the closing row: a white cell with 1pt top and bottom rules
     * only.
     */
    public static PdfPCell ac(String text)
            throws DocumentException, IOException {
        PdfPCell c1 = new PdfPCell(new Phrase(text, arial10));

        c1.setBackgroundColor(new BaseColor(255, 255, 255));
        c1.setHorizontalAlignment(Element.ALIGN_LEFT);
        c1.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        c1.setBorderWidth(1);
        c1.setPaddingTop(3);
        c1.setPaddingBottom(3);

        return c1;
    }

    /**
     * Used for body rows. Cells have no border, and apart from the arrow swap they match ac.
     */
    public static PdfPCell ac1(String text)
            throws DocumentException, IOException {
        PdfPCell c1 = new PdfPCell();
        // The HTML entity marker is shown as an up-down arrow
        if (text.equals("&#x2195;")) {


            PdfPCell c11 = new PdfPCell(new Phrase("↕", arial10));

            c11.setBackgroundColor(new BaseColor(255, 255, 255));
            c11.setHorizontalAlignment(Element.ALIGN_LEFT);
            c11.setBorder(Rectangle.NO_BORDER);
            c11.setPaddingTop(3);
            c11.setPaddingBottom(3);

            return c11;
        } else {

            c1 = new PdfPCell(new Phrase(text, arial10));

            c1.setBackgroundColor(new BaseColor(255, 255, 255));
            c1.setHorizontalAlignment(Element.ALIGN_LEFT);
            c1.setBorder(Rectangle.NO_BORDER);
            c1.setPaddingTop(3);
            c1.setPaddingBottom(3);
        }
        return c1;
    }

    /**
     * Reads PicName.ext from the app's private files folder. If opening or reading throws, the
     * comlogo drawable is used instead. A file that exists but cannot be decoded makes
     * decodeStream return null, so null is returned.
     */
    public static android.graphics.Bitmap getImageBitmap(Context context, String PicName, String ext) {
        android.graphics.Bitmap bm = null;
        String IMAGE_NAME = PicName + "." + ext;

        try {
            FileInputStream fis = context.openFileInput(IMAGE_NAME);
            bm = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (Exception e) {
            bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.comlogo);

        }
        return bm;
    }

    /**
     * xTotal_Mon must have at least as many entries as xTotal_Pur. Each purpose gets one
     * 150pt-high image, and each step moves the position value by 165. For example, with 3
     * purposes Top is 290, so images go at 290, 455 and 620, with the amount text at 223, 388 and
     * 553.
     */
    public static void Add_MainPageNew2(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV, ArrayList<String> xTotal_Pur, ArrayList<String> xTotal_Mon) throws IOException, DocumentException {
        document.newPage();
        setImagesNew(cb, context, R.drawable.cf_back, "", 552, 750, 22, 780);

        String xPurpose = "";
        String xAmount = "";
        int Img = R.drawable.x_img_1;
        int Top = 200;
        int ii = 0;
        // Matching is exact, including case and punctuation. List position i selects x_img_(i+1).
        // A purpose not in the list keeps x_img_1.
        String[] PurposeList = new String[]{"Matriculation(10th)", "Higher secondary(12th)", "Graduation", "M.B.B.S.", "B.Tech", "L.L.B.", "Higher Education", "Marriage"};


        // Counts of 0 or above 5 keep the default Top of 200.
        if (xTotal_Pur.size() == 1) {
            Top = 410;

        }

        if (xTotal_Pur.size() == 2) {
            Top = 370;

        }
        if (xTotal_Pur.size() == 3) {
            Top = 290;

        }
        if (xTotal_Pur.size() == 4) {
            Top = 230;
        }
        if (xTotal_Pur.size() == 5) {
            Top = 200;
        }

        for (int i = 0; i < xTotal_Pur.size(); i++) {
            Img = R.drawable.x_img_1;
            xPurpose = xTotal_Pur.get(i);
            xAmount = xTotal_Mon.get(i);
            if (xPurpose.equals(PurposeList[0])) {
                Img = R.drawable.x_img_1;
            }
            if (xPurpose.equals(PurposeList[1])) {
                Img = R.drawable.x_img_2;

            }
            if (xPurpose.equals(PurposeList[2])) {
                Img = R.drawable.x_img_3;
            }
            if (xPurpose.equals(PurposeList[3])) {
                Img = R.drawable.x_img_4;
            }
            if (xPurpose.equals(PurposeList[4])) {
                Img = R.drawable.x_img_5;
            }
            if (xPurpose.equals(PurposeList[5])) {
                Img = R.drawable.x_img_6;
            }
            if (xPurpose.equals(PurposeList[6])) {
                Img = R.drawable.x_img_7;
            }
            if (xPurpose.equals(PurposeList[7])) {
                Img = R.drawable.x_img_8;
            }
            setImagesNew(cb, context, Img, "", 550, 150, 22, Top + ii);
            //Add text
            AddText("Rs. " + Bonusrate2013.IC(xAmount), 18, BaseColor.WHITE, "", "BOLD", cb, 150, (Top + ii - 67), 0);
            ii = ii + 165;

        }


    }

    /**
     * Starts a new page and fills it with the anmol2 background, at the same size and position as
     * cf_back in Add_MainPageNew2.
     */
    public static void Add_MainPageNewSecound(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV) throws IOException, DocumentException {
        document.newPage();

        setImagesNew(cb, context, R.drawable.anmol2, "", 552, 750, 22, 780);

    }

    /**
     * Same as Add_MainPageNewSecound, but with the childfuture2 background.
     */
    public static void Add_MainPageNewSecound2(Context context, Document document, PdfContentByte cb, int[] RGB, String PlanName, String[] PlanInfo, ArrayList<String[]> DGV) throws IOException, DocumentException {
        document.newPage();

        setImagesNew(cb, context, R.drawable.childfuture2, "", 552, 750, 22, 780);


    }



	/**
	 * This draws the cover page: the plan title, the client heading, the agent block and a large
	 * plan image. DGV must hold rows of at least ten columns.
	 */
	public static void Add_MainPageNew(Context classname, Document document,PdfContentByte cb,int[] RGB,String PlanName,String[] PlanInfo,ArrayList<String[]>DGV) throws IOException, DocumentException
	{
		// Starting a new page first makes every drawing call below land on its own page.
		document.newPage();
		String PlanPension="";
		int imageNumber =Common.ImgeIDs;
		if(Common.ConvertToPension.equals("YES")){PlanPension=" With Pension";}
		String[] PlanDetails=Common.PlanDetails(PlanName);	
		Log.d("cxvxvxvcx ",PlanName);
		
		drawRectangleFILL(cb,19, 36, 558, 63,RGB);
		
		drawRectangle(cb,26,284,545,39,RGB);
		
		drawRectangle(cb,26,339,208,173,RGB);
		drawLine(cb,26,234,357,RGB);
		
		drawRectangle(cb,247,339,103,173,RGB);
		drawLine(cb,247,350,357,RGB);
		
		drawRectangle(cb,362,339,209,173,RGB);
		drawLine(cb,362,571,357,RGB);
		
		
		drawRectangle(cb,26,530,545,158,RGB);
		drawLine(cb,26,571,553,RGB);

		
		drawRectangleFILL(cb,19, 706, 558, 107,RGB);
		
		// This is drawn after the coloured band so it sits on top of it. The 100x100 white square
		// spans 22..122, and the 96x96 logo at x=24 leaves a 2-unit border.
		drawRectangleFILL(cb,22, 709, 100, 100,new int[]{255,255,255});
		
		// The white copy is drawn first and the black copy one unit right and down on top of it,
		// which leaves a white edge. Swapping the two calls would hide the black text.
		AddText(PlanDetails[0]+PlanPension,20,BaseColor.WHITE,"","BOLD",cb,35,79,0);
		AddText(PlanDetails[0]+PlanPension,20,BaseColor.BLACK,"","BOLD",cb,36,80,0);
		// Shift the heading further left the longer the client's name is
		int xName=PlanInfo[0].length();int xLeft=90;
		// For example, a 12-character name gives xLeft 80. An empty name, or one over 100
		// characters, keeps the default 90.
		if(xName>=1&&xName<=5){xLeft=100;}	if(xName>=6&&xName<=10){xLeft=90;}if(xName>=11&&xName<=15){xLeft=80;}if(xName>=16&&xName<=20){xLeft=70;}
		if(xName>=21&&xName<=25){xLeft=60;}	if(xName>=21&&xName<=25){xLeft=50;}if(xName>=26&&xName<=30){xLeft=40;}if(xName>=31&&xName<=35){xLeft=30;}
		if(xName>=36&&xName<=100){xLeft=20;}
		AddText("This Presentation is Specially Prepared For: "+PlanInfo[0],16,BaseColor.BLACK,"","BOLD",cb,xLeft,120,0);
		
		   int minRisk=Integer.MAX_VALUE;
		   int maxRisk=Integer.MIN_VALUE;
		   String First_Year_Premium="";
		   String Rest_Year_Premium="";
		   String TotalPrmiumPaid="";
		   String MAxRrisk="";
		   String MINRrisk="";
		   String TotalAmount="";
		   // Needs at least three rows. Row 0 supplies the first-year premium, row 1 the premium
		   // for later years, and the last row the totals from column 4 (premium paid) and column
		   // 9 (amount).
		   if(DGV.size()>2)
		   {
			   for(int i=0;i<DGV.size();i++)
			   {
				   String Risk_coverN=DGV.get(i)[3];
					// Blank, "Total" and "0" cells are skipped so they never become the minimum.
					// Any other non-numeric text makes Integer.parseInt throw
					// NumberFormatException.
					if(!Risk_coverN.equals("")&&!Risk_coverN.equals("Total")&&!Risk_coverN.equals("0"))
					{
						if(Integer.parseInt(Risk_coverN)<minRisk){minRisk=Integer.parseInt(Risk_coverN);}
						if(Integer.parseInt(Risk_coverN)>maxRisk){maxRisk=Integer.parseInt(Risk_coverN);}	
					}
			   }
			   
			   if(NewCashFlow.DataGriedView1Pen2.size()>2){}else {if(NewCashFlow.DataGriedView1Pen.size()>2){}}
		   
			 First_Year_Premium=DGV.get(0)[4];
			 Rest_Year_Premium=DGV.get(1)[4];
			 TotalPrmiumPaid=DGV.get(DGV.size()-1)[4];
			 MAxRrisk=String.valueOf(maxRisk);
			 MINRrisk=String.valueOf(minRisk);
			 TotalAmount=DGV.get(DGV.size()-1)[9];
		   }
		   else{
			   // With two rows or fewer, every premium and risk field shows column 4 of the first
			   // pension row. If that table also has two rows or fewer, all the fields stay empty
			   // strings.
			   if(NewCashFlow.DataGriedView1Pen2.size()>2)
				{
				   First_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Rest_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   TotalPrmiumPaid=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   MAxRrisk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   MINRrisk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   TotalAmount="Pension Amount Upto 100 Years";
				}
		   }
		   
		AddText("Presented by:",10,BaseColor.BLACK,"","BOLD",cb,130,719,0);		
		AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,136,734,0);
	    AddText(Common.AgtDoClia_Deg,10,BaseColor.WHITE,"","NORMAL",cb,136,746,0);

	    AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,136,764,0);
	    AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,136,774,0);
	    AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,136,784,0);
	    AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,136,794,0);
	    AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,136,804,0);		
		
		setImagesNew(cb,classname,R.drawable.liclogo,"",100,100,473,810);
		Bitmap myLogo = getImageBitmap(classname.getApplicationContext(), "MyLogo","jpg");	
		setImagesNewBitMap(cb,classname,myLogo,"",96,96	,24,807);
		// imageNumber was read from Common.ImgeIDs at the start of the call, so later changes to
		// that field don't affect this page.
		setImagesNew(cb,classname,imageNumber,"",552, 555, 22, 688);
	}
	
	/**
	 * This draws the cover page with the parameter, input and summary boxes. PlanInfo needs
	 * indices 0–6 and PlanDetails needs indices 0–21.
	 */
	public static void Add_MainPage(Context classname, Document document,PdfContentByte cb,int[] RGB,String PlanName,String[] PlanInfo,ArrayList<String[]>DGV) throws IOException, DocumentException
	{
		document.newPage();
		String PlanPension="";
		int imageNumber =Common.ImgeIDs;
		if(Common.ConvertToPension.equals("YES")){PlanPension=" With Pension";}
		String[] PlanDetails=Common.PlanDetails(PlanName);	
		Log.d("cxvxvxvcx ",PlanName);
		
		drawRectangleFILL(cb,19, 36, 558, 63,RGB);
		
		drawRectangle(cb,26,284,545,39,RGB);
		
		drawRectangle(cb,26,339,208,173,RGB);
		drawLine(cb,26,234,357,RGB);
		
		drawRectangle(cb,247,339,103,173,RGB);
		drawLine(cb,247,350,357,RGB);
		
		drawRectangle(cb,362,339,209,173,RGB);
		drawLine(cb,362,571,357,RGB);
		
		
		drawRectangle(cb,26,530,545,158,RGB);
		drawLine(cb,26,571,553,RGB);

		
		drawRectangleFILL(cb,19, 706, 558, 107,RGB);
		
		drawRectangleFILL(cb,22, 709, 100, 100,new int[]{255,255,255});
		
		AddText(PlanDetails[0]+PlanPension,20,BaseColor.WHITE,"","BOLD",cb,35,79,0);
		AddText(PlanDetails[0]+PlanPension,20,BaseColor.BLACK,"","BOLD",cb,36,80,0);
		AddText("This Presentation is Specially Prepared For: "+PlanInfo[0],12,BaseColor.BLACK,"","BOLD",cb,30,311,0);
		
		
		AddText("Plan Parameters",11,BaseColor.BLACK,"","BOLD",cb,82,352,0);
		AddText("Input",11,BaseColor.BLACK,"","BOLD",cb,280,352,0);
		
		AddText("Summary",11,BaseColor.BLACK,"","BOLD",cb,440,352,0);
		
		AddText("Parameter",10,BaseColor.BLACK,"","BOLD",cb,35,382,0);
		AddText("Min",10,BaseColor.BLACK,"","BOLD",cb,110,382,0);
		AddText("Max",10,BaseColor.BLACK,"","BOLD",cb,160,382,0);
		
		AddText("Age",10,BaseColor.BLACK,"","BOLD",cb,35,412,0);
		// PlanDetails 15–20 hold min/max pairs for age, term and sum assured, and 21 holds the
		// modes. They are placed in the Min (x=110) and Max (x=160) columns.
		AddText(PlanDetails[15],10,BaseColor.BLACK,"","BOLD",cb,110,412,0);
		AddText(PlanDetails[16],10,BaseColor.BLACK,"","BOLD",cb,160,412,0);
		
		AddText("Term",10,BaseColor.BLACK,"","BOLD",cb,35,442,0);
		AddText(PlanDetails[17],10,BaseColor.BLACK,"","BOLD",cb,110,442,0);
		AddText(PlanDetails[18],10,BaseColor.BLACK,"","BOLD",cb,160,442,0);
		
		AddText("Sum Assured",10,BaseColor.BLACK,"","BOLD",cb,35,472,0);
		AddText(PlanDetails[19],10,BaseColor.BLACK,"","BOLD",cb,110,472,0);
		AddText(PlanDetails[20],10,BaseColor.BLACK,"","BOLD",cb,160,472,0);
		
		AddText("Modes",10,BaseColor.BLACK,"","BOLD",cb,35,502,0);
		AddText(PlanDetails[21],10,BaseColor.BLACK,"","BOLD",cb,110,502,0);
		
		AddText(PlanInfo[1],10,BaseColor.BLACK,"","NORMAL",cb,280,412,0);
		AddText(PlanInfo[6],10,BaseColor.BLACK,"","NORMAL",cb,280,442,0);
		AddText(PlanInfo[4],10,BaseColor.BLACK,"","NORMAL",cb,280,472,0);
		AddText(PlanInfo[5],10,BaseColor.BLACK,"","NORMAL",cb,280,502,0);
		
		   int minRiskN=Integer.MAX_VALUE;
		   int maxRiskN=Integer.MIN_VALUE;
		   int minRisk=Integer.MAX_VALUE;
		   int maxRisk=Integer.MIN_VALUE;
		   String First_Year_Premium="";
		   String Rest_Year_Premium="";
		   String Total_Premium_Paid="";
		   String Maximum_Risk="";
		   String Minimum_Risk="";
		   String Total_Amount="";
		   String Pension="";
		   // If no row passes the filters below, that column's range is 0.
		   if(DGV.size()>2)
		   {
			   for(int i=0;i<DGV.size();i++)
			   {
				   // Column 2 is tracked separately from column 3. Its range is only stored in X
				   // and is not printed on this page.
				   String Risk_coverN=DGV.get(i)[2];
				   String Risk_cover=DGV.get(i)[3];
					if(!Risk_cover.equals("")&&!Risk_cover.equals("Total")&&!Risk_cover.equals("0"))
					{
						if(Integer.parseInt(Risk_cover)<minRisk){minRisk=Integer.parseInt(Risk_cover);}
						if(Integer.parseInt(Risk_cover)>maxRisk){maxRisk=Integer.parseInt(Risk_cover);}	
					}
					
					if(!Risk_coverN.equals("")&&!Risk_coverN.equals("Total")&&!Risk_coverN.equals("0"))
					{
						if(Integer.parseInt(Risk_coverN)<minRiskN){minRiskN=Integer.parseInt(Risk_coverN);}
						if(Integer.parseInt(Risk_coverN)>maxRiskN){maxRiskN=Integer.parseInt(Risk_coverN);}	
					}
			   }
			   if(maxRisk==Integer.MIN_VALUE){maxRisk=minRisk=0;}
			   if(maxRiskN==Integer.MIN_VALUE){maxRiskN=minRiskN=0;}
			   
			   // DataGriedView1Pen2 is checked before DataGriedView1Pen. Either one having more
			   // than two rows adds the suffix.
			   if(NewCashFlow.DataGriedView1Pen2.size()>2){Pension=" + Pension";}else {if(NewCashFlow.DataGriedView1Pen.size()>2){Pension=" + Pension";}}
		   
			 First_Year_Premium=DGV.get(0)[4];
			 Rest_Year_Premium=DGV.get(1)[4];
			 Total_Premium_Paid=DGV.get(DGV.size()-1)[4];
			 Maximum_Risk=String.valueOf(maxRisk);
			 Minimum_Risk=String.valueOf(minRisk);
			 Total_Amount=DGV.get(DGV.size()-1)[9];
			 // X's fields are set only on this branch. The pension fallback leaves them as they
			 // were before the call.
			 X.Total_Premium_Paid=Total_Premium_Paid;	
			 X.Maximum_Risk=Maximum_Risk;	
			 X.Minimum_Risk=Minimum_Risk;	
			 X.Total_Amount=Total_Amount;	
			 X.Maximum_RiskN=String.valueOf(maxRiskN);	
			 X.Minimum_RiskN=String.valueOf(minRiskN);
		   }
		   else{
			   if(NewCashFlow.DataGriedView1Pen2.size()>2)
				{
				   First_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Rest_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Total_Premium_Paid=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Maximum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Minimum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				   Total_Amount="Pension Amount Upto 100 Years";
				}
		   }
		   		   
		AddText("First Year Premium : "+Bonusrate2013.IC(First_Year_Premium),9,BaseColor.BLACK,"","BOLD",cb,370,382,0);
		AddText("Rest of Year Premium : "+Bonusrate2013.IC(Rest_Year_Premium),9,BaseColor.BLACK,"","BOLD",cb,370,402,0);
		AddText("Total Term Premium Paid : "+Bonusrate2013.IC(Total_Premium_Paid),9,BaseColor.BLACK,"","BOLD",cb,370,422,0);
		AddText("Acc. Sum Asssured : "+Bonusrate2013.IC(PlanInfo[3]),9,BaseColor.BLACK,"","BOLD",cb,370,442,0);
		
		AddText("Maximum Risk Cover : "+Bonusrate2013.IC(Maximum_Risk),9,BaseColor.BLACK,"","BOLD",cb,370,462,0);
		AddText("Minimum Risk Cover : "+Bonusrate2013.IC(Minimum_Risk),9,BaseColor.BLACK,"","BOLD",cb,370,482,0);
		
		// The pension suffix is appended after Bonusrate2013.IC, so IC only ever receives the
		// amount.
		AddText("Total Amount Received : "+Bonusrate2013.IC(Total_Amount)+Pension,9,BaseColor.BLACK,"","BOLD",cb,370,502,0);
		
		// Index 2 is the heading, and indices 3–14 are drawn 10 units apart from y=562 to y=672
		// inside the box at y=530.
		AddText(PlanDetails[2],11,BaseColor.BLACK,"","BOLD",cb,220,544,0);
		AddText(PlanDetails[3],8,BaseColor.BLACK,"","NORMAL",cb,50,562,0);
		AddText(PlanDetails[4],8,BaseColor.BLACK,"","NORMAL",cb,50,572,0);
		AddText(PlanDetails[5],8,BaseColor.BLACK,"","NORMAL",cb,50,582,0);
		AddText(PlanDetails[6],8,BaseColor.BLACK,"","NORMAL",cb,50,592,0);
		AddText(PlanDetails[7],8,BaseColor.BLACK,"","NORMAL",cb,50,602,0);
		AddText(PlanDetails[8],8,BaseColor.BLACK,"","NORMAL",cb,50,612,0);
		AddText(PlanDetails[9],8,BaseColor.BLACK,"","NORMAL",cb,50,622,0);
		AddText(PlanDetails[10],8,BaseColor.BLACK,"","NORMAL",cb,50,632,0);
		AddText(PlanDetails[11],8,BaseColor.BLACK,"","NORMAL",cb,50,642,0);
		AddText(PlanDetails[12],8,BaseColor.BLACK,"","NORMAL",cb,50,652,0);
		AddText(PlanDetails[13],8,BaseColor.BLACK,"","NORMAL",cb,50,662,0);
		AddText(PlanDetails[14],8,BaseColor.BLACK,"","NORMAL",cb,50,672,0);
		
		AddText("Presented by:",10,BaseColor.BLACK,"","BOLD",cb,130,719,0);		
		AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,136,734,0);
	    AddText(Common.AgtDoClia_Deg,10,BaseColor.WHITE,"","NORMAL",cb,136,746,0);

	    AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,136,764,0);
	    AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,136,774,0);
	    AddText(Common.AgtDoClia_Add3+ Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,136,784,0);
	    AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,136,794,0);
	    AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,136,804,0);
	    
		setImagesNew(cb,classname,imageNumber,"",507, 179, 40, 280);
		setImagesNew(cb,classname,R.drawable.liclogo,"",100,100,473,810);
		Bitmap myLogo = getImageBitmap(classname.getApplicationContext(), "MyLogo","jpg");	
		setImagesNewBitMap(cb,classname,myLogo,"",96,96	,24,807);
	}



   /**
    * Builds the cash flow pages: agent header, prospect details, column headings and the yearly rows.
    */
   public static void Add_CashFlow(Document document, PdfContentByte cb,int[] RGB,String[] PlanInfo,ArrayList<String[]> DGV) throws IOException, DocumentException
   {
       int i=-1, j=0,k=0, Plan_lastpage=0, Plan_Noofpage=0;
       int[] Left=null;
       String Fol_RowStart;

       document.newPage();

       // This value chooses which layout fills Left. The drawing code reads up to Left[10], so the
       // chosen layout needs at least 11 entries.
       String ListStg = "YARIPTNSLM";

       if (ListStg.equals("YACRIPTNSLM")) {
           Left = new int[11];
           Left[0] = 15; Left[1] = 45; Left[2] = 75; Left[3] = 122; Left[4] = 185; Left[5] = 248; Left[6] = 300; Left[7] = 350; Left[8] = 405; Left[9] = 470;
           Left[10] = 515;
       }
       if (ListStg.equals("YACRIPTNSLMZ")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 43; Left[2] = 70; Left[3] = 107; Left[4] = 165; Left[5] = 223; Left[6] = 270; Left[7] = 315; Left[8] = 365; Left[9] = 412; Left[10] = 465;
           Left[11] = 520;
       }
       // This is the layout for the current ListStg: eleven columns from x 75 to 523, spaced 64
       // apart. Slot 2 holds 0 and is not drawn, so row field 2 is placed at Left[3].
       if (ListStg.equals("YARIPTNSLM")) {
           Left = new int[11];
           Left[0] = 15; Left[1] = 45; Left[2] = 0; Left[3] = 75; Left[4] = 139; Left[5] = 203; Left[6] = 267; Left[7] = 331; Left[8] = 395; Left[9] = 459;
           Left[10] = 523;
       }
       if (ListStg.equals("YARIPTNSLMZ")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 42; Left[2] = 0; Left[3] = 70; Left[4] = 120; Left[5] = 175; Left[6] = 239; Left[7] = 295; Left[8] = 340; Left[9] = 410; Left[10] = 467;
           Left[11] = 520;
       }
       if (ListStg.equals("YARIPTNLM")) {
           Left = new int[12];
           Left[0] = 15; Left[1] = 60; Left[2] = 0; Left[3] = 90; Left[4] = 150; Left[5] = 225; Left[6] = 290; Left[7] = 360; Left[8] = 0; Left[9] = 452;
           Left[10] = 520; Left[11] = 0;
       }
       // These are per-page row counts. With 101 slots, Plan_lastpage can be at most 100, so DGV
       // must hold fewer than 3030 rows.
       String[] Page_No=new String[101];

       // 30 rows per page; the last page gets the remainder
       Plan_lastpage=(int)Math.floor(DGV.size()/30);
       // DGV.size()/30 is integer division, so floor and ceil both give the number of full pages.
       // For example, 65 rows give 2 for both.
       Plan_Noofpage=(int)Math.ceil(DGV.size()/30);

       // An exact multiple of 30 has no partial page. For example, 60 rows give a last page index
       // of 1, so only pages 0 and 1 are drawn. An empty list gives -1, and the page loop draws
       // nothing.
       if ((DGV.size()%30)==0) Plan_Noofpage=Plan_Noofpage-1;

       int Remainf=DGV.size()%30;

       for (i=0; i<=Plan_lastpage; i++)  Page_No[i]="30";
       // The last slot is overwritten with the remainder, so 65 rows give "30", "30", "5". With 60
       // rows, slot 2 becomes "0" but the loop never reaches it.
       Page_No[Plan_lastpage]=new Integer(Remainf).toString();

       for (k=0; k<=Plan_Noofpage; k++)
       {
           Fol_RowStart=(k*30)+"";
           int Fol_Rowstop=(k*30)+Integer.parseInt(Page_No[k]);

           // This is the y of the first data row. Rows step down by 20, so after a full page zz is
           // 188+30*20=788, above the rule at 802.
           int zz=188;

           document.newPage();
           //FillBackground Color
          drawRectangleFILL(cb, 8, 16, 578, 114, new int[] {224,224,222});

           //DRAW LINES
           drawLineNew(cb, 9, 585, 16, RGB);
           drawLineNew(cb, 403, 585, 102, RGB);
           drawLineNew(cb, 9, 319, 123, RGB);
           drawLineNew(cb, 9, 585, 129, RGB);
           drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
           drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
           drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
           drawLineNewHOR(cb, 403.5f, 325, 740, 800.0f, RGB);
           drawLineNewHOR(cb, 371, 302, 740, 786.0f, RGB);
           drawLineNewHOR(cb, 318, 370.8f, 719.0f,740.7f, RGB);

           drawcircle(cb, 325, 42, RGB);
           drawcircle(cb, 302, 55, RGB);
           drawcircle(cb, 584, 116, RGB);
           drawcircle(cb, 12, 129, RGB);

           AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30,35,0);     AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30,47,0);
           AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,67,0);     AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,77,0);     AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,87,0);
           AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,97,0);     AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30,107,0);

           AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397,30,0);
           AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397,47,0);
           // PlanInfo must hold the name at index 0 and the age at index 1.
           AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397,67,0);
           AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397,84,0);

           AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, Left[0], 150, 0);
           AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, Left[1], 150, 0);
           AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, Left[3] + 30, 150, 0);
           AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, Left[3], 170, 0);
           AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, Left[4], 170, 0);
           AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, Left[5], 150, 0);
           AddText("Tax", 8, BaseColor.BLACK, "", "BOLD", cb, Left[6], 150, 0); AddText("Saved", 8, BaseColor.BLACK, "", "BOLD", cb, Left[6], 160, 0);
           AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, Left[7], 150, 0); AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, Left[7], 160, 0);
           AddText("Surrender", 8, BaseColor.BLACK, "", "BOLD", cb, Left[8], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[8], 160, 0);
           AddText("Loan", 8, BaseColor.BLACK, "", "BOLD", cb, Left[9], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[9], 160, 0);
           AddText("Maturity", 8, BaseColor.BLACK, "", "BOLD", cb, Left[10], 150, 0); AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, Left[10], 160, 0);
           // This underline spans the Normal and Accidental headings under "Risk Cover". With
           // Left[3]=75 it runs from 182 back to 71.
           drawLine(cb, Left[3]+107, Left[3]-4, 160, RGB);

           drawLine(cb, 15,580, 140, RGB);   drawLine(cb, 15,580, 176, RGB);

           // This draws rows k*30 through Fol_Rowstop-1. Each row must have at least 10 fields.
           for (j=Integer.parseInt(Fol_RowStart); j<=(Fol_Rowstop-1); j++)
           {
               int m=j;

               AddText(DGV.get(m)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, Left[0],zz, 0);
               AddText(DGV.get(m)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, Left[1],zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[3], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[4], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[5], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[6], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[7], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[7]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[8], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[9], zz, 0);
               AddText(Bonusrate2013.IC(DGV.get(m)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, Left[10], zz, 0);

               zz=zz+20;
           }

           // zz is already one step past the last row here, so these rules are placed relative to
           // that row. Pages other than the last get a "To Be Continued..." note instead.
           if (k==Plan_Noofpage)    { drawLine(cb, 15,580, zz-29, RGB); drawLine(cb, 15,580, zz-15, RGB); }
           else { drawLine(cb, 15,580, zz-12, RGB); AddText(" To Be Continued...",7, BaseColor.BLACK, "", "NORMAL", cb, 460, zz-2,0); }
           drawLine(cb, 15,580, 802, RGB);

           AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the",7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813,0);
           AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.",7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820,0);

       }

   }



	/**
	 * Draws the cash-flow table, 30 rows per page, each page with its own header block, column
	 * titles and disclaimer. Each DGV row needs at least 11 entries, and PlanInfo needs entries 0
	 * and 1.
	 */
	public static void Add_CashFlowMix(Document document, PdfContentByte cb, int[] RGB ,String PlanInfo[], ArrayList<String[]> DGV) 
			throws IOException, DocumentException {
	
		document.newPage();

		String ListStg = "YARIPTNSLM";

		int spaceClo[] = null;

		if( ListStg .equals("YACRIPTNSLM")){

			spaceClo = new int[11];
			spaceClo[0] = 15;
			spaceClo[1] = 45;
			spaceClo[2] = 75;
			spaceClo[3] = 122;
			spaceClo[4] = 185;
			spaceClo[5] = 248;
			spaceClo[6] = 300;
			spaceClo[7] = 350;
			spaceClo[8] = 405;
			spaceClo[9] = 470;
			spaceClo[10] = 515;
		}
		
		if( ListStg .equals("YACRIPTNSLMZ")){
			
			spaceClo = new int[12];
			spaceClo[0] = 15;
			spaceClo[1] = 43;
			spaceClo[2] = 70;
			spaceClo[3] = 107;
			spaceClo[4] = 165;
			spaceClo[5] = 223;
			spaceClo[6] = 270;
			spaceClo[7] = 315;
			spaceClo[8] = 365;
			spaceClo[9] = 412;
			spaceClo[10] = 465;
			spaceClo[11] = 520;
		}

		// ListStg is fixed above, so this is the block that sets spaceClo. After 75, the columns
		// are 64 apart (75, 139, ..., 523).
		if( ListStg.equals("YARIPTNSLM")){
			
			spaceClo = new int[11];
			spaceClo[0] = 15;
			spaceClo[1] = 45;
			// Index 2 is never read, neither by the titles nor by the rows, so its 0 is not a
			// position.
			spaceClo[2] = 0;
			spaceClo[3] = 75;
			spaceClo[4] = 139;
			spaceClo[5] = 203;
			spaceClo[6] = 267;
			spaceClo[7] = 331;
			spaceClo[8] = 395;
			spaceClo[9] = 459;
			spaceClo[10] = 523;
		}
		
		if( ListStg.equals("YARIPTNSLMZ")){
			
			spaceClo = new int[12];
			spaceClo[0] = 15;
			spaceClo[1] = 42;
			spaceClo[2] = 0;
			spaceClo[3] = 70;
			spaceClo[4] = 120;
			spaceClo[5] = 175;
			spaceClo[6] = 239;
			spaceClo[7] = 295;
			spaceClo[8] = 340;
			spaceClo[9] = 410;
			spaceClo[10] = 467;
			spaceClo[11] = 520;
		}
		if( ListStg.equals("YARIPTNLM")){
			
			spaceClo = new int[12];
			spaceClo[0] = 15;
			spaceClo[1] = 60;
			spaceClo[2] = 0;
			spaceClo[3] = 90;
			spaceClo[4] = 150;
			spaceClo[5] = 225;
			spaceClo[6] = 290;
			spaceClo[7] = 360;
			spaceClo[8] = 0;
			spaceClo[9] = 452;
			spaceClo[10] = 520;
			spaceClo[11] = 0;
		}

		// rows are split into pages of 30; the last page holds the remainder
		String RowInPage1stArray[] = new String[101];
		int rowInPage = 30, nextPageCutFrom = 0, TotlePage = 0;
		int CurntNPage = 0;
		int NotG_F = 0;
		// Integer division already floors, so TotlePage and CurntNPage are equal. With 65 rows:
		// TotlePage = 2, PagLeft = 5.
		TotlePage = (int) Math.floor(DGV.size() / rowInPage);
		CurntNPage = (int) Math.ceil(DGV.size() / rowInPage);
		int PagLeft = 0;
		PagLeft = DGV.size() % rowInPage;

		// With an exact multiple such as 60 rows, the trailing page would be empty, so NotG_F = 1
		// stops after two full pages. With 0 rows NotG_F is -1 and no table page is drawn.
		if (PagLeft == 0) {
			NotG_F = TotlePage - 1;
		} else {
			NotG_F = TotlePage;
		}

		// The array holds 101 entries, so TotlePage must stay at or below 100, which means at most
		// 3029 rows.
		for (int i = 0; i <= TotlePage; i++) {

			RowInPage1stArray[i] = "30";
		}
		// The last slot is overwritten with the remainder. For 65 rows the counts are 30, 30, 5.
		RowInPage1stArray[TotlePage] = new Integer(PagLeft).toString();
		int row;

		for (int i = 0; i <= NotG_F; i++) {

			nextPageCutFrom = i * 30;

			int start = nextPageCutFrom, end = (i * 30)
					+ Integer.parseInt(RowInPage1stArray[i]);

			document.newPage();

			// first strech line

				drawRectangleFILL(cb,8, 16, 578, 114, new int[]{224,224,222});
			    drawLineNew(cb,9,585,16,RGB);
			    drawLineNew(cb,403,585,102,RGB);
			    drawLineNew(cb,9,319,123,RGB);
			    drawLineNew(cb,9,585,129,RGB);
			    
				drawLineNewHOR(cb,9,9,718.5f,826.5f,RGB);
				drawLineNewHOR(cb,585,585,739.2f,826.5f,RGB);
				drawLineNewHOR(cb,585,585,712.2f,728,RGB);
				
				drawLineNewHOR(cb,403.5f,325,740,800f,RGB);
				drawLineNewHOR(cb,371,302,740,786,RGB);
				drawLineNewHOR(cb,318,370.8f,719,740.7f,RGB);
				
				//circle down print
				drawcircle(cb, 325 , 42,RGB);
				drawcircle(cb, 302, 55 , RGB);
				
				drawcircle(cb, 584 , 116,RGB);
				drawcircle(cb, 12,  129 , RGB);

			//titel
			AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb,
					30, 35, 0);
			AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb,
					30, 47, 0);
			AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb,
					30, 67, 0);
			AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb,
					30, 77, 0);
			AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK,
					"", "NORMAL", cb, 30, 87, 0); 
			AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb,
					30, 97, 0);
			AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL",
					cb, 30, 107, 0);

			AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "",
					"NORMAL", cb, 397, 30, 0);
			AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL",
					cb, 397, 47, 0);
			AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "",
					"BOLD", cb, 397, 67, 0);
			AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "",
					"BOLD", cb, 397, 84, 0);

				// Column titles use spaceClo indexes 0, 1 and 3 to 10. Two-line titles sit at y
				// 150 and 160.
				AddText("Year", 8,
						BaseColor.BLACK, "", "BOLD", cb,
						spaceClo[0], 150, 0);

				AddText("Age", 8,
						BaseColor.BLACK, "", "BOLD", cb,
						spaceClo[1], 150, 0);

				// Offset by 30 so that it sits over both the Normal and the Accidental column.
				AddText("Risk Cover", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[3]+30, 150, 0);
					
						AddText("Normal", 8,
								BaseColor.BLACK, "", "BOLD", cb,
								spaceClo[3], 170, 0);
					
						AddText("Accidental",8,
								BaseColor.BLACK, "", "BOLD", cb,
								spaceClo[4], 170, 0);			

					AddText("Premium", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[5], 150, 0);
					
					AddText("Tax", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[6], 150, 0);
					
					AddText("Saved",8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[6], 160, 0);
					
					AddText("Net", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[7], 150, 0);
					
					AddText("Premium", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[7], 160, 0);
					
					AddText("Loan", 8,
								BaseColor.BLACK, "", "BOLD", cb,
								spaceClo[8], 150, 0);
					
						AddText("Amount", 8,
							BaseColor.BLACK, "", "BOLD", cb,
							spaceClo[8], 160, 0);
										
					AddText("Maturity", 8,
									BaseColor.BLACK, "", "BOLD", cb,
									spaceClo[9], 150, 0);
					
						AddText("Amount",8,
											BaseColor.BLACK, "", "BOLD", cb,
											spaceClo[9], 160, 0);
					
					AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb,
											spaceClo[10], 150, 0);
					
						AddText("Maturity", 8,
											BaseColor.BLACK, "", "BOLD", cb,
											spaceClo[10], 160, 0);

			// This rule runs from 182 back to 71, under the spanning Risk Cover title.
			drawLine(cb,spaceClo[3] +107,spaceClo[3]-4,160,RGB);
			
			drawLine(cb,15,580,140,RGB);
			
			drawLine(cb,15,580,176,RGB);

			int position = 188;
			row = 0;

			// Rows start at y 188 and step by 20. A full page ends with position 788, so the rule
			// at 776 stays above the footer rule at 802.
			for (int j = start; j <= end - 1; j++) {

				row = j;

				AddText(DGV.get(row)[0], 8, BaseColor.BLACK, "", "NORMAL", cb,  spaceClo[0], position, 0);
					
					AddText(DGV.get(row)[1], 8, BaseColor.BLACK, "", "NORMAL", cb,  spaceClo[1], position, 0);
					
						AddText(Bonusrate2013.IC(DGV.get(row)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[3], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(row)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[4], position, 0);
						
				
						AddText(Bonusrate2013.IC(DGV.get(row)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[5], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(row)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[6], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(row)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[7], position, 0);
						
					
						// Row entry 7 is never printed. The Loan column shows entry 8.
						AddText(Bonusrate2013.IC(DGV.get(row)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[8], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(row)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(row)[10]), 8, BaseColor.BLACK, "", "NORMAL",  cb,spaceClo[10], position, 0);
						

				position = position + 20;
			}
			
			// Only the last page gets the closing rules. Every other page gets the continuation
			// note.
			if (i == NotG_F) {
			
				drawLine(cb,15,580,position-29,RGB);
								
				
				drawLine(cb,15,580,position-15,RGB);
				
			}
			else
			{
				drawLine(cb,15,580,position-12,RGB);
				
				AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, position-2, 0);

			}
			
			drawLine(cb,15,580,802,RGB);
			
			AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the"
							, 7,BaseColor.BLACK, "","NORMAL",cb, 20,813, 0);
			
			AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer."
							, 7,BaseColor.BLACK, "","NORMAL",cb,20,820, 0);
			
		}
	}

	
	
	

		/**
		 * Draws the one-page plan summary from PlanInfo entries 0, 1, 4 and 6 and from values held
		 * in X. Age, Term and SA must parse as ints, otherwise a NumberFormatException ends the
		 * page.
		 */
		public static void Add_SpPageP815(Context classname ,Document document, PdfContentByte cb,
				int[] RGB, String PlanName ,String[] PlanInfo) 
			throws IOException, DocumentException{

		document.newPage();

		drawRectangleFILL(cb,8, 16, 578, 114, new int[]{224,224,222});
		drawLineNew(cb,9,585,16,RGB);
		drawLineNew(cb,403,585,102,RGB);
		drawLineNew(cb,9,319,123,RGB);
		drawLineNew(cb,9,585,129,RGB);
			    
	    drawLineNewHOR(cb,9,9,718.5f,826.5f,RGB);
		drawLineNewHOR(cb,585,585,739.2f,826.5f,RGB);
		drawLineNewHOR(cb,585,585,712.2f,728,RGB);
			 
		drawLineNewHOR(cb,403.5f,325,740,800f,RGB);
		drawLineNewHOR(cb,371,302,740,786,RGB);
		drawLineNewHOR(cb,318,370.8f,719,740.7f,RGB);
				
		drawcircle(cb, 325 , 42,RGB);
		drawcircle(cb, 302, 55 , RGB);
				
		drawcircle(cb, 584 , 116,RGB);
		drawcircle(cb, 12,  129 , RGB);

		AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb,30, 35, 0);
		AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb,30, 47, 0);
		AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb,30, 67, 0);
		AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb,30, 77, 0);
		AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK,"", "NORMAL", cb, 30, 87, 0); 
		AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb,30, 97, 0);
		AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb,30, 107, 0);

		AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "","NORMAL", cb, 397, 30, 0);
		AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb,397, 47, 0);
		AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "",	"BOLD", cb, 397, 67, 0);
		AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "",	"BOLD", cb, 397, 84, 0);

 
		String R_SA = Bonusrate2013.IC(X.Minimum_RiskN) + " to " + Bonusrate2013.IC(X.Maximum_RiskN) ;
		String R_DAB = Bonusrate2013.IC(X.Minimum_Risk) + " to " + Bonusrate2013.IC(X.Maximum_Risk);
		
		String Age = PlanInfo[1];
		String Term = PlanInfo[6];
		String Maturity = X.Total_Amount;
		String SA = PlanInfo[4];
		// This must run before SA is reformatted below, because the formatted text is no longer
		// parsed as an int. For example, SA "5" gives DAB "10".
		String DAB  = String.valueOf(Integer.parseInt(SA)*2);
		String TotalPre = X.Total_Premium_Paid;
				
		Maturity = Bonusrate2013.IC(Maturity);
		SA = Bonusrate2013.IC(SA);
		DAB = Bonusrate2013.IC(DAB);
		TotalPre = Bonusrate2013.IC(TotalPre);
		
		// The four bands are 80 apart, at 325, 405, 485 and 565. Each band's title sits 13 below
		// its line and its value 33 below.
		int Top = 220;
		
		int L1_T = Top + 105;
		int L2_T = Top + 185;
		int L3_T = Top + 265;
		int L4_T = Top + 345;
				
		// The blue box is filled before the title so that the yellow text paints over it.
		drawRectangleFILL(cb,200, 190, 200, 22, new int[]{9,40,138});	
		
		AddText("Summary of Plans", 18,new BaseColor(250, 250, 0), "","BOLD",cb, 220, 207, 0);
		
		// The panel is filled first. Every later line, image and text in it is painted on top.
		drawRectangleFILL(cb,0, 230, 375, 430, new int[]{245,249,200});
		
		drawLineN(cb,47,375,L1_T,3,new int[]{18,91,15});
		drawLineN(cb,47,375,L2_T,3,new int[]{18,91,15});
		drawLineNDot(cb,375,550,L2_T,3,new int[]{18,91,15});
		
		drawLineN(cb,47,375,L3_T,3,new int[]{161,58,17});		
		drawLineN(cb,47,375,L4_T,3,new int[]{0,0,0});
		
		drawLineNDot(cb,375,550,L4_T,3,new int[]{0,0,0});
		
		setImagesNewPNG(cb, classname,R.drawable.cover, "",60,60, 170, 350);		
		setImagesNewPNG(cb, classname,R.drawable.cover, "",60,60, 190, 350);		
		setImagesNewPNG(cb, classname,R.drawable.cover, "",60,60, 180, 430);		
		setImagesNewPNG(cb, classname,R.drawable.moneypay, "",60,60, 190, 510);		
		setImagesNewPNG(cb, classname,R.drawable.money200, "",60,60, 330, 590);
		
		// These strips use the panel's own fill colour. They are drawn after the images and before
		// the labels, so each label sits on a plain band.
		drawLineN(cb,185,235,335,10,new int[]{245,249,200});		
		drawLineN(cb,185,235,415,10,new int[]{245,249,200});		
		drawLineN(cb,185,260,495,10,new int[]{245,249,200});		
		drawLineN(cb,315,385,575,10,new int[]{245,249,200});		
		
		AddText("Accidental Risk Cover", 10,WebColors.getRGBColor("#B8860B"), "","BOLD", cb, 165, 338, 0);
		AddText("Normal Risk Cover", 10,WebColors.getRGBColor("#B8860B"), "","BOLD", cb, 170, 418, 0);
		AddText("Total Premium Paid", 10,WebColors.getRGBColor("#B8860B"), "","BOLD", cb, 170, 498, 0);
		AddText("Maturity Amount", 10,WebColors.getRGBColor("#B8860B"), "","BOLD", cb, 311, 578, 0);
				
		AddText(R_DAB,10,new BaseColor(0,0,0), "","BOLD", cb, 165, 358, 0);
		AddText(R_SA,10,new BaseColor(0,0,0), "","BOLD", cb, 170, 438, 0);
		AddText(TotalPre,10,new BaseColor(0,0,0), "","BOLD", cb, 170, 518, 0);
		AddText(Maturity,10,new BaseColor(0,0,0), "","BOLD", cb, 311, 598, 0);
		
		AddText(Age,10,new BaseColor(0,0,255), "","BOLD", cb, 30, 329, 0);
		// The end age is Age + Term, for example 30 + 20 gives 50. It is printed at the right end
		// of the line.
		AddText(String.valueOf(Integer.parseInt(Age)+Integer.parseInt(Term)) ,10,new BaseColor(0,0,255), "","BOLD", cb, 380, 329, 0);
		AddText(DAB + " Lac Accidental ",10,new BaseColor(223,70,26), "","BOLD", cb, 380, 339, 0);
		AddText("Risk Cover Upto Term",10,new BaseColor(223,70,26), "","BOLD", cb, 380, 355, 0);
		
		AddText(Age,10,new BaseColor(0,0,255), "","BOLD", cb, 30, 409, 0);
		AddText("100" ,10,new BaseColor(0,0,255), "","BOLD", cb, 555, 409, 0);
		AddText(SA + " Lac Normal Risk Cover Upto",10,new BaseColor(15,142,63), "","BOLD", cb, 380, 419, 0);
		AddText("Age of 100",10,new BaseColor(15,142,63), "","BOLD", cb, 380, 435, 0);
		
		AddText(Age,10,new BaseColor(0,0,255), "","BOLD", cb, 30, 489, 0);
		AddText(String.valueOf(Integer.parseInt(Age)+Integer.parseInt(Term)) ,10,new BaseColor(0,0,255), "","BOLD", cb, 380, 489, 0);
		
		
		AddText(Age,10,new BaseColor(0,0,255), "","BOLD", cb, 30, 569, 0);
		AddText("100" ,10,new BaseColor(0,0,255), "","BOLD", cb, 555, 569, 0);
		AddText("Age 100 or end of Life Get",10,new BaseColor(0,0,0), "","BOLD", cb, 420, 579, 0);
		AddText(SA + " Lac .",10,new BaseColor(0,0,0), "","BOLD", cb, 420, 595, 0);

								
		drawLine(cb,10,585,802,RGB);
		AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the"
				, 7,BaseColor.BLACK, "","NORMAL",cb, 20, 813, 0);
		
		AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer."
				, 7,BaseColor.BLACK, "","NORMAL",cb,20, 820, 0);
		
	}



	/**
	 * Draws the agent copy table, 20 rows per page, from the CFmanage lists. Those lists are read
	 * in parallel by row index, so each must be at least as long as CFmanage.Plan.
	 */
	public static void Add_AgenctCopy(Document document, PdfContentByte cb, int[] RGB, String[] PlanInfo, ArrayList<String[]> DGV, String MedReq) throws IOException, DocumentException{

		int[] spaceClo = null;
		String ListStg="ABCDEFGHIJKLMNO";
		// Column x positions: ID, DOC, Plan, Term, PPT, SA, Accidental, Settlement, (unused), Yly, Hly, Qly, ECS, Single, Daily
		if(ListStg.equals("ABCDEFGHIJKLMNO"))
		{
			spaceClo= new int[] { 15, 32, 79, 100, 124, 147, 201, 248, 287, 325, 372, 416, 460, 500, 552};
		}
		else if(ListStg.equals("ABCDEFGJKLMNO"))
		{
			spaceClo= new int[] { 15, 32, 79, 100, 124, 147, 201, 900, 900, 325, 372, 416, 460, 500, 552};
		}

		int StepY=20;
		int SpaceY_Main=208;
		int SpaceY=SpaceY_Main;

		// Rows per page: 20 on every page except the last, which holds the remainder
		String[] CurrentID = new String[101];
		// Integer division already rounds down, so 45 plans give TotalPage 2 and a remainder of 5,
		// which means pages 0..2 hold 20, 20 and 5 rows. An exact multiple of 20, e.g. 40, gives
		// TotalPage 1 and a last page of 20 rows.
		int TotalPage=(int)Math.floor((CFmanage.Plan.size()-1)/20);
		int TotalRows=(int)Math.ceil(CFmanage.Plan.size()/20);
		int TotalTotalRows=CFmanage.Plan.size()-TotalPage*20;

		for (int i = 0; i <= TotalPage; i++) {
			CurrentID[i]="20";
		}
		CurrentID[TotalPage]= new Integer(TotalTotalRows).toString();

		for(int m=0; m<=TotalPage;m++)
		{
			int StartVal= (m*20);
			int EndVal=(m*20) + Integer.parseInt(CurrentID[m]);

			SpaceY=SpaceY_Main;

			document.newPage();

			//Cover page BG
			drawRectangleFILL(cb,8f,16f,578f,114f,new int[] { 224, 224, 222 });
			drawLineNew(cb,9,585,16,RGB);
			drawLineNew(cb,403,585,102,RGB);
			drawLineNew(cb,9,319,123,RGB);
			drawLineNew(cb,9,585,129,RGB);

			drawLineNewHOR(cb,9,9,718.5f,826.5f,RGB);
			drawLineNewHOR(cb,585,585,739.2f,826.5f,RGB);
			drawLineNewHOR(cb,585,585,712.2f,728,RGB);
			drawLineNewHOR(cb,403.5f,325,740,800,RGB);
			drawLineNewHOR(cb,371,302,740,786,RGB);
			drawLineNewHOR(cb,318,370.8f,719,740.7f,RGB);

			drawcircle(cb,325f,42f,RGB);
			drawcircle(cb,302f,55f,RGB);
			drawcircle(cb,584,116,RGB);
			drawcircle(cb,12f,129f,RGB);

			//Page Top: agent details
			AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,30,35,0);
			AddText(Common.AgtDoClia_Deg,10,BaseColor.BLUE,"","NORMAL",cb,30,47,0);
			AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,30,67,0);
			AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,30,77,0);
			AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,30,87,0);
			AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,30,97,0);
			AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,30,107,0);

			AddText("This Presentation is Specially ",10,BaseColor.BLACK,"","NORMAL",cb,397,30,0);
			AddText("Prepared For:",10,BaseColor.BLACK,"","NORMAL",cb,397,47,0);
			AddText("Name: "+PlanInfo[0],10,BaseColor.BLACK,"","BOLD",cb,397,67,0);
			AddText("Age: "+PlanInfo[1],10,BaseColor.BLACK,"","BOLD",cb,397,84,0);

			//Table heading
			AddText("Modewise Summary of Installment Premiums",11,BaseColor.BLACK,"","BOLD",cb,200,150,0);
			AddText("ID",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[0],170,0);
			AddText("DOC",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[1],170,0);
			AddText("Plan",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[2],170,0);
			AddText("Term",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[3],170,0);
			AddText("PPT",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[4],170,0);
			AddText("Basic",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[5],170,0);
			AddText("Sum",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[5],180,0);
			AddText("Assured",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[5],190,0);
			AddText("Accidental",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[6],170,0);
			AddText("Sum",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[6],180,0);
			AddText("Assured",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[6],190,0);
			AddText("Settlement",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[7],170,0);
			AddText("Option",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[7],180,0);
			AddText("",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[7],190,0);
			AddText("Yealy",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[9],190,0);
			AddText("Half-Yly",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[10],190,0);
			AddText("Quarterly",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[11],190,0);
			AddText("ECS/SSS",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[12],190,0);
			AddText("Single",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[13],190,0);
			AddText("** Daily",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[14],190,0);
			AddText("Premium",8,BaseColor.BLACK,"","BOLD",cb,430,170,0);

			drawLineNew(cb,10,585,(float) 160.0,RGB);
			drawLineNew(cb,10,585,(float) 196.0,RGB);
			drawLineNew(cb,310,585,(float) 178.0,RGB);
			drawLineNewHOR(cb,310,310,646,682,RGB);

			// EndVal is exclusive, so this prints rows StartVal..EndVal-1 of the current page.
			for(int j=StartVal; j<=(EndVal)-1;j++)
			{
				int Row=j;

				// A "Total" row leaves the serial number and DOC blank but still prints every
				// other column.
				if(!CFmanage.Plan.get(Row).equals("Total"))
				{
					AddText(""+(Row+1),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0],SpaceY,0);
					AddText(CFmanage.DOC.get(Row).toString(),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[1],SpaceY,0);
				}
				//Plan
				AddText(CFmanage.Plan.get(Row).toString(),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[2],SpaceY,0);
				//Term
				AddText(CFmanage.Term.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[3],SpaceY,0);
				//Ppt
				AddText(CFmanage.PPT.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[4],SpaceY,0);
				//SA
				AddText(CFmanage.SA.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[5],SpaceY,0);
				//Accidental
				AddText(CFmanage.AccSA.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[6],SpaceY,0);
				//Settelment Option
				if(!CFmanage.SO.get(Row).toString().equals("1") && !CFmanage.SO.get(Row).toString().equals(""))
				{
					// A settlement option of "1" or empty prints "No"; any other value prints as a
					// number of years.
					AddText((CFmanage.SO.get(Row).toString() +" Years"), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], SpaceY, 0);
				}
				else
				{
					AddText("No", 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], SpaceY, 0);
				}

				//Prem Yly
				AddText(CFmanage.Yly.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[9],SpaceY,0);

				//Prem Hly
				AddText(CFmanage.Hly.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[10],SpaceY,0);

				//Prem Qly
				AddText(CFmanage.Qly.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[11],SpaceY,0);

				//Prem ECS
				AddText(CFmanage.Ecs.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[12],SpaceY,0);

				//(Single Premium)
				AddText(CFmanage.Sgl.get(Row),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[13],SpaceY,0);

				//Prem Daily
				AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(Row))/365.0)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[14],SpaceY,0);

				// Rows step 20 units from 208, so a full page of 20 rows leaves SpaceY at 608.
				// Every block below the table is placed relative to this value.
				SpaceY=SpaceY+StepY;
			}
			// Only the last page closes the table. Earlier pages carry a continuation note
			// instead.
			if(m==TotalPage)
			{
				drawLine(cb,10,585,SpaceY-29,RGB);
				drawLine(cb,10,585,SpaceY-15,RGB);
			}
			else
			{
				drawLine(cb,10,585,SpaceY-12,RGB);
				AddText(" To Be Continued...",7,BaseColor.BLACK,"","NORMAL",cb,460,SpaceY-2,0);
			}

			AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2018.",7,BaseColor.BLACK,"","NORMAL",cb,20,SpaceY+5,0);
			AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).",7,BaseColor.BLACK,"","NORMAL",cb,20,SpaceY+15,0);
			AddText("'***' : Premiums indicated are inclusive of GST.",7,BaseColor.BLACK,"","NORMAL",cb,20,SpaceY+25,0);

			// The medical block uses offsets +40 to +67. The IRR block at +100 is placed the same
			// way whether or not this block is drawn.
			if (MedReq.equals("YES"))
			{
				String MedPreq=Common.MedReq;
				int xx1=250;
				int xx2=SpaceY+40;
				int xx4=SpaceY+61;
				int xx5=40;
				AddText("Medical Requirements",11,BaseColor.BLACK,"","BOLD",cb,xx1,xx2,0);
				drawLine(cb,10,585,xx2+12,RGB);
				AddText("Medical Test : "+" "+MedPreq,8,BaseColor.BLACK,"","NORMAL",cb,xx5,xx4,0);
				drawLine(cb,10,585,xx4+6,RGB);
			}

			AddText("Internal Rate of Return(IRR) :- ",11,BaseColor.BLACK,"","BOLD",cb,250,SpaceY+100,0);
			drawLine(cb,10,585,SpaceY+112,RGB);

			AddText("Normal : ",8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0],SpaceY+120,0);
			AddText("Income Tax Rebate : ",8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0],SpaceY+135,0);

			AddText(AgentUtils.IRR_WithTax,8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0]+200,SpaceY+120,0);
			AddText(AgentUtils.IRR_WithotTax,8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0]+200,SpaceY+135,0);

			drawLine(cb,10,585,SpaceY+142,RGB);

			//--Disclaimer
			drawLine(cb,10,585,772+30,RGB);
			AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the",7,BaseColor.BLACK,"","NORMAL",cb,20,783+30,0);
			AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.",7,BaseColor.BLACK,"","NORMAL",cb,20,790+30,0);
		}
	}
	/**
	 * Writes the whole presentation to one PDF named after AgentUtils.xFileName. Each section
	 * appends pages in the order called here, so reordering calls reorders the pages.
	 */
	public static void createPdfForAllTest(Context classname, String PlanName, String[] PlanInfo, String CvrPage, String AntCopy)
	{
		ThemsSet();
		int[] RGB = null;
		RGB = new int[3];
		RGB[0]=Common.Rs;
		RGB[1]=Common.Gs;
		RGB[2]=Common.Bs;
		String Filename="";
		Filename=AgentUtils.xFileName;
		Document document = new Document();
		try {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if(!dir.exists()) {
				dir.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename + ".pdf");
			// Removes an earlier file with the same name so the new output replaces it.
			if(file.exists()){
				file.delete();
			}

			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter writer = PdfWriter.getInstance(document, fOut);
			// Page size and margins are set before open so that they apply from the first page.
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);

			document.open();
			ArrayList<String[]> DGV =new ArrayList<String[]>();
			DGV = NewCashFlow.DataGriedView1;

			PdfContentByte cb = writer.getDirectContent();

			// Cover, plan details and letters come first only when requested. The cash flow table
			// is always written.
			if (CvrPage.equals("YES"))
			{
				SetLetterHead(cb, classname,PlanName);
				document.newPage();
				Plandetails(cb, classname,PlanName);
				document.newPage();
				letters(cb, classname,PlanInfo,DGV);
			}

			//---Special pages
			if (PlanName.equals("815"))
			{
				Add_SpPageP815(classname, document, cb, RGB, PlanName,PlanInfo);
			}

			//Mass Table
			Add_CashFlow(document, cb, RGB,PlanInfo,DGV);

			//Addons
			if (NewCashFlow.DataGriedViewRiskCover.size()>0)
			{
				Add_RiskCoverSummery(document, cb,PlanInfo, RGB);
			}
			if (NewCashFlow.DataGriedView1Pen.size()>0)
			{
				Add_Pension(document, cb,PlanInfo, RGB);
			}
			if (AntCopy.equals("YES"))
			{
				// The agent copy always includes the medical requirements block when called from
				// here.
				Add_AgenctCopy(document, cb, RGB,PlanInfo,DGV,"YES");
			}
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			// Closing in finally finishes the document even after a DocumentException or
			// IOException has been logged.
			document.close();
		}
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");
	}

// Builds the pages of the PDF presentations.

	/**
	 * Draws the cash-flow table, 30 rows per page, with the same header block, column titles and
	 * disclaimer on every page. Each DGV row must hold at least 11 strings (indices 0 to 10), and
	 * PlanInfo must hold at least 2.
	 */
	public static void Add_CashFlowSelfMix( Document document, PdfContentByte cb, int[] RGB ,final String[] PlanInfo,final ArrayList<String[]> DGV ) throws IOException, DocumentException {
		
		document.newPage();
		
		String ListStg="";
		int[] xcord = null; 
		
		ListStg="YARIPTNSLMZ";
		
		if(ListStg.equals("YARIPTNSLMZ"))
		{
			xcord = new int[12];
			xcord[0]=15; xcord[1]=42; xcord[2]=0; xcord[3]=65; xcord[4]=115; xcord[5]=170; xcord[6]=234; xcord[7]=287; xcord[8]=340; xcord[9]=410; xcord[10]=467; xcord[11]=520;
		}
		
		// Rows per page; the last page holds the remainder
		final String[] PageRow= new String[101]; 
		final int TotalPage;
		final int Splits = 30;
		
		int CngList;
		
		// Integer division already floors, so Math.floor changes nothing. With 65 rows:
		// TotalPage=2 and LastPageRow=5, giving pages of rows 0-29, 30-59 and 60-64. With 60 rows:
		// LastPageRow=0, CngList drops to 1, and only two pages are drawn.
		TotalPage = (int) Math.floor((DGV.size()/Splits));
		CngList=TotalPage;
		double Chk2=DGV.size()/Splits;
		double Chk1=Math.ceil(Chk2);
		int LastPageRow;
	    LastPageRow = DGV.size()%Splits;
			
		// No remainder: the last full page is the final one
		if(LastPageRow==0)
		{
			CngList=CngList-1;
		}
		
		// PageRow has 101 slots, so TotalPage may reach 100 at most, i.e. DGV may hold no more
		// than 3029 rows. Every slot starts at 30, and the next line overwrites the last slot with
		// the remainder.
		for(int i=0;i<=TotalPage;i++)
		{
				PageRow[i]="30";
		}
		
		PageRow[TotalPage]= new Integer(LastPageRow).toString(); 
		
		// An empty DGV gives CngList=-1, so no table page is drawn after the opening newPage.
		for(int i=0;i<=CngList;i++)
		{
				int staRow= (i)*Splits;
				int endRow= (i)*Splits +Integer.parseInt(PageRow[i]);
				// Rows sit 20 apart from 188. A full page puts its 30th row at 768 and leaves Line
				// at 788, so the closing rule at 776 clears the footer rule at 802.
				int Line=188;
				
				document.newPage();
				drawRectangleFILL(cb, 16-8, 8+8, 578, 114, new int[]{224,224,222});
				drawLineNew(cb, 25-16, 601-16, 24-8, RGB);
				drawLineNew(cb, 403, 601-16, 110-8, RGB);
				drawLineNew(cb, 25-16, 335-16, 123, RGB);
				drawLineNew(cb, 25-16, 601-16, 129, RGB);
				
				drawLineNewHOR(cb, 25-16, 25-16, 718+0.5f, 826.5f, RGB);  
				drawLineNewHOR(cb, 601-16, 601-16, 739.2f, 826.5f, RGB); 
				drawLineNewHOR(cb, 601-16, 601-16, 712.2f, 728, RGB); 
				
				
				drawLineNewHOR(cb, 403.5f, 341-16, 740, 800, RGB); 
				drawLineNewHOR(cb, 387-16, 318-16, 740, 786, RGB); 
				drawLineNewHOR(cb, 334-16, 370.8f, 719, 740.7f, RGB);  
				
				drawcircle(cb, 341-16, 50-8, RGB);
				drawcircle(cb, 318-16, 63-8, RGB);
				drawcircle(cb, 600-16, 124-8, RGB);
				drawcircle(cb, 28-16, 137-8, RGB);
				
				
				AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 43-8, 0); 
				AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb,30, 55-8, 0); 
				AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 75-8, 0); 
				AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 85-8, 0);
				AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 95-8, 0);
				AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 105-8, 0);
				AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 115-8, 0);
				
				AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb,413-16, 38-8, 0);
				AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb,413-16, 55-8, 0);
				AddText("Name: "+PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb,413-16, 75-8, 0);
				AddText("Age: "+PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb,413-16, 92-8, 0);
				
				AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[0]+0, 150, 0);
				AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[1]+0, 150, 0);
				AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[3]+30, 150, 0); 
				AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[3]+0, 170, 0);
				AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[4]+0, 170, 0);
				AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[5]+0, 150, 0);
				AddText("Tax", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[6]+0, 150, 0);
				AddText("Saved", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[6]+0, 160, 0);
				AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[7]+0, 150, 0);
				AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[7]+0, 160, 0);
				AddText("Surrender", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[8]+0, 150, 0);
				AddText("Amount", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[8]+0, 160, 0);
				AddText("Loan", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[9]+0, 150, 0);
				AddText("Amount", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[9]+0, 160, 0);
				AddText("Maturity", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[10]+0, 150, 0);
				AddText("Amount", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[10]+0, 160, 0);
				AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[11]+0, 150, 0);
				AddText("Amount", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[11]+0, 160, 0);
				AddText("Received", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[11]+0, 170, 0);

				// Rule under "Risk Cover" spanning its two sub-columns, from 61 to 163.
				drawLine(cb, xcord[3]+98, xcord[3]-2-2, 160, RGB);
				
				drawLine(cb, 15, 580, 140, RGB); //Row 1
				drawLine(cb, 15, 580, 140+36, RGB); //Row 2
				
				for(int j=staRow;j<=endRow-1;j++)
				{
					AddText(DGV.get(j)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[0], Line, 0); 
					AddText(DGV.get(j)[1], 8, BaseColor.BLACK, "", "NORMAL", cb,xcord[1], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb,  xcord[3], Line, 0); 
					AddText(Bonusrate2013.IC(DGV.get(j)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb,  xcord[4], Line, 0); 
					AddText(Bonusrate2013.IC(DGV.get(j)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[5], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[6], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[7], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[7]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[8], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[9], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[10], Line, 0);
					AddText(Bonusrate2013.IC(DGV.get(j)[10]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[11], Line, 0);
			    	
					Line=Line+20;
				}
				
				// The final page gets a closing double rule. Earlier pages get a single rule and a
				// continuation note below the last row.
				if(i==CngList)
				{
					drawLine(cb, 15, 580, Line-12-17, RGB);
					drawLine(cb, 15, 580, Line-15, RGB);
				}
				else{ 
					 drawLine(cb, 15, 580, Line-12, RGB); //Middle Upper Line
				AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, Line-2, 0); }
				
				drawLine(cb, 15, 580, 802, RGB);
				
				if(X.PlanAdd905.equals("YES"))
			     {
			             AddText("Note : ", 7, BaseColor.RED, "", "NORMAL", cb,20, 806, 0);
			     }

				AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb,20, 806+7, 0);
				// The leading spaces align this line under the text after "Disclaimer : ".
				AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb,20, 806+14, 0);
				
				
		}}
	
	
	
	/**
	 * Writes the PDF to PerfectPresntation on external storage as PlanName.pdf. Sections follow
	 * call order: cover pages, cash flow, pension, agent copy. CvrPage, Secound and AntCopy must
	 * be non-null, since equals is called on them. PlanInfo needs at least 3 entries.
	 */
	public static void createPdfForAllTestChildFuture( Context classname ,String PlanName, final String[] PlanInfo, String CvrPage, String AntCopy, String Secound , ArrayList<String> xTotal_Pur , ArrayList<String> xTotal_Mon) {
		
		int[] RGB = new int[]{Common.Rs,Common.Gs,Common.Bs}; 
		final String PlanNo = PlanInfo[2]; 
		Document document = new Document();
		 try {
		        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
		        File dir = new File(path);
		        if(!dir.exists())
		            dir.mkdirs();
		 
		        Log.d("PDFCreator", "PDF Path: " + path);
		 
		        File file = new File(dir, PlanName+".pdf");
		        // Any earlier file of the same name is removed, so each run replaces the previous
		        // PDF.
		        if(file.exists()){file.delete();}
		        FileOutputStream fOut = new FileOutputStream(file);
		        
		        PdfWriter writer = PdfWriter.getInstance(document, fOut);

				document.setPageSize(PageSize.A4);
				document.setMargins(10, 10, 10, 10);
				document.open();
				
				final ArrayList<String[]> DGV ;
				ArrayList<String> PlanInfo2 = new ArrayList<String>();
				DGV =  NewCashFlow.DataGriedView2;

				final PdfContentByte cb = writer.getDirectContent();

				if(CvrPage.equals("YES"))
				{
					Add_MainPageNew(classname, document, cb, RGB, PlanNo, PlanInfo, DGV); 
					// Unlike the MIX variant, this uses the second-page variant ending in 2 and
					// always adds Add_MainPageNew2 with the purchase and monthly totals.
					if(Secound.equals("YES")){Add_MainPageNewSecound2(classname, document, cb, RGB, PlanNo, PlanInfo, DGV);} 
					Add_MainPageNew2(classname, document, cb, RGB, PlanNo, PlanInfo, DGV, xTotal_Pur, xTotal_Mon);
					
				}
				 
	  			// The cash-flow section is added only when there are more than two rows.
	  			if( NewCashFlow.DataGriedView2.size()>2) 
	  			{
	  				Add_CashFlowSelfMix(document, cb, RGB, PlanInfo, DGV);
	  				
	  			}
	  			
	  			if(NewCashFlow.DataGriedView1Pen2.size()>2){
	  				Add_Pension_Mix(document, cb, PlanInfo, RGB);
	  				}
				
				if(AntCopy.equals("YES")){Add_AgenctCopy(document, cb, RGB, PlanInfo, DGV, "NO");}
				

			} catch (DocumentException de) {
				// Errors are only logged, so callers get no signal and may find a partial or
				// missing file.
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				// Runs on every path so the document is closed even when a page throws.
				document.close();
			}
		}
	
	
	/**
	 * Same flow as createPdfForAllTestChildFuture, but without the totals page and with the other
	 * second-page variant.
	 */
	public static void createPdfForAllTestMIX( Context classname ,String PlanName, final String[] PlanInfo, String CvrPage, String AntCopy, String Secound) {
		

		int[] RGB = new int[]{Common.Rs,Common.Gs,Common.Bs}; 
		final String PlanNo = PlanInfo[2]; 
		Document document = new Document();
		 try {
		        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
		        File dir = new File(path);
		        if(!dir.exists())
		            dir.mkdirs();
		 
		        Log.d("PDFCreator", "PDF Path: " + path);
		 
		        File file = new File(dir, PlanName+".pdf");
		        if(file.exists()){file.delete();}
		        FileOutputStream fOut = new FileOutputStream(file);
		        
		        PdfWriter writer = PdfWriter.getInstance(document, fOut);

				document.setPageSize(PageSize.A4);
				document.setMargins(10, 10, 10, 10);
				document.open();
				
				final ArrayList<String[]> DGV ;
				ArrayList<String> PlanInfo2 = new ArrayList<String>();
				DGV =  NewCashFlow.DataGriedView2;

				final PdfContentByte cb = writer.getDirectContent();

				if(CvrPage.equals("YES"))
				{
					Add_MainPageNew(classname, document, cb, RGB, PlanNo, PlanInfo, DGV); 

					if(Secound.equals("YES")){Add_MainPageNewSecound(classname, document, cb, RGB, PlanNo, PlanInfo, DGV);} 
				}
				 
			
	  			if( NewCashFlow.DataGriedView2.size()>2) 
	  			{
	  				Add_CashFlowSelfMix(document, cb, RGB, PlanInfo, DGV);
	  				
	  			}
	  			
	  			if(NewCashFlow.DataGriedView1Pen2.size()>2){
	  				Add_Pension_Mix(document, cb, PlanInfo, RGB);
	  			}
				
				if(AntCopy.equals("YES")){Add_AgenctCopy(document, cb, RGB, PlanInfo, DGV, "NO");}
				
			} catch (DocumentException de) {
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				document.close();
			}
		}
	
	
/**
 * Writes only the commission chart, from DataGriedViewCommission2, to PlanName.pdf.
 */
public static void createPdfForCommission( Context classname ,String PlanName ) {
		
		int[] RGB = new int[]{Common.Rs,Common.Gs,Common.Bs}; 
		Document document = new Document();
		 try {
		        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
		        File dir = new File(path);
		        if(!dir.exists())
		            dir.mkdirs();
		 
		        Log.d("PDFCreator", "PDF Path: " + path);
		 
		        File file = new File(dir, PlanName+".pdf");
		        if(file.exists()){file.delete();}
		        FileOutputStream fOut = new FileOutputStream(file);
		        
		        PdfWriter writer = PdfWriter.getInstance(document, fOut);

				document.setPageSize(PageSize.A4);
				document.setMargins(10, 10, 10, 10);
				document.open();
				
				final ArrayList<String[]> DGV ;
				ArrayList<String> PlanInfo2 = new ArrayList<String>();
				DGV =  NewCashFlow.DataGriedViewCommission2;

				final PdfContentByte cb = writer.getDirectContent();

				// Unlike the presentation, a single commission row is enough to draw the chart.
				// Without rows the file gets one blank page, as a PDF needs a page to close.
				if( NewCashFlow.DataGriedViewCommission2.size()>0) 
	  			{
	  				Add_CashFlowComm(document, cb, RGB, DGV);
	  				
	  			}
				else { writer.setPageEmpty(false); }

			} catch (DocumentException de) {
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				document.close();
			}
		}
	
	
	/**
	 * Same 30-row pagination and 3029-row limit as Add_CashFlowSelfMix. Each DGV row must hold at
	 * least 7 strings.
	 */
	public static void Add_CashFlowComm(Document document, PdfContentByte cb, int[] RGB ,final ArrayList<String[]> DGV ) throws IOException, DocumentException {
		
		document.newPage();
		
		String ListStg="";
		int[] xcord = null;
		
		ListStg="YARIPTNSLMZ";
		
		if(ListStg.equals("YARIPTNSLMZ"))
		{
			xcord = new int[7];
			xcord[0]=15; xcord[1]=96; xcord[2]=177; xcord[3]=258; xcord[4]=339; xcord[5]=420; xcord[6]=516;
		}

		// Rows per page; the last page holds the remainder
		final String[] PageRow= new String[101]; 
		final int TotalPage;
		final int Splits = 30;
		
		int CngList;
		
		TotalPage = (int) Math.floor((DGV.size()/Splits));
		CngList=TotalPage;
		double Chk2=DGV.size()/Splits;
		double Chk1=Math.ceil(Chk2);
		int LastPageRow;
	    LastPageRow = DGV.size()%Splits;
			
		// No remainder: the last full page is the final one
		if(LastPageRow==0)
		{CngList=CngList-1; }
		
		for(int i=0;i<=TotalPage;i++){PageRow[i]="30";}
		PageRow[TotalPage]= new Integer(LastPageRow).toString(); 

		for(int i=0;i<=CngList;i++)
		{
			// staRow..endRow-1 covers 30 rows, or the remainder on the last page. Page 2 of 65
			// rows covers 60 to 64.
			int staRow= (i)*Splits;int endRow= (i)*Splits +Integer.parseInt(PageRow[i]);
			
			document.newPage();
			
			drawRectangleFILL(cb, 16-8, 8+8, 578, 22+8, new int[]{224,224,222});
			
			int Top=45;
			AddText("Commission Chart Year Wise", 11, BaseColor.BLACK, "", "BOLD", cb, 210, Top-5, 0);
			
			AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[0], Top+20+5, 0);
			AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[1], Top+20+5, 0);
			AddText("Service Tax", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[2], Top+20+5, 0);
			AddText("Base Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[3], Top+20+5, 0);
			AddText("Commission", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[4], Top+20+5, 0);
			AddText("Bonus", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[5], Top+20+5, 0);
			AddText("Total Commission", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[6], Top+20+5, 0);


			drawLine(cb, 15, 580, Top+15, RGB); //Row 1
			drawLine(cb, 15, 580, Top+20+10, RGB); //Row 2
			
			// Rows start at 85 and step 20, so a full page ends its 30th row at 665, well above
			// the footer rule at 802.
			int Line=85;
			
			for(int j=staRow;j<=endRow-1;j++)
			{
				AddText(DGV.get(j)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[0], Line, 0); 
				AddText(Bonusrate2013.IC(DGV.get(j)[1]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[1], Line, 0);
				AddText(Bonusrate2013.IC(DGV.get(j)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[2], Line, 0); 
				AddText(Bonusrate2013.IC(DGV.get(j)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[3], Line, 0); 
				AddText(Bonusrate2013.IC(DGV.get(j)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb,xcord[4], Line, 0); 
				AddText(Bonusrate2013.IC(DGV.get(j)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[5], Line, 0);
				AddText(Bonusrate2013.IC(DGV.get(j)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, xcord[6], Line, 0);
		    	 
				Line=Line+20;
			}
			
			
			if(i==CngList)
			{
				drawLine(cb, 15, 580, Line-12-17, RGB);
				drawLine(cb, 15, 580, Line-15, RGB);
			}
			else{ 
												
				 drawLine(cb, 15, 580, Line-12, RGB); //Middle Upper Line
				AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, Line-2, 0); }
			
			drawLine(cb, 15, 580, 802, RGB);
			AddText("", 7, BaseColor.BLACK, "", "NORMAL", cb,20, 806+7, 0);
				
		}
	}
	
	/**
	 * Names the file from PlanInfo[0] and PlanInfo[2] as Name(PlanNo).pdf. The cash-flow table is
	 * always added here, with no row-count check. Acopy==1 adds the agent copy with "YES" as its
	 * last argument.
	 */
	public static void createPdfForAllTestHP814( Context classname ,String PlanName, final String[] PlanInfo,final int Acopy) {
		
		int[] RGB = new int[]{Common.Rs,Common.Gs,Common.Bs}; 

		final String PlanNo = PlanInfo[2]; 
		final String Filename = PlanInfo[0]+"("+PlanInfo[2]+")";
		X.FileName = Filename;
		Document document = new Document();
		 try {
		        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
		        File dir = new File(path);
		        if(!dir.exists())
		            dir.mkdirs();      
		 
		        Log.d("PDFCreator", "PDF Path: " + path);
		 
		        File file = new File(dir, Filename+".pdf");
		        if(file.exists()){file.delete();}
		        FileOutputStream fOut = new FileOutputStream(file);
		        
		        PdfWriter writer = PdfWriter.getInstance(document, fOut);

				document.setPageSize(PageSize.A4);
				document.setMargins(10, 10, 10, 10);
				document.open();
				
				final ArrayList<String[]> DGV ;
				ArrayList<String> PlanInfo2 = new ArrayList<String>();
				DGV =  NewCashFlow.DataGriedView2;

				final PdfContentByte cb = writer.getDirectContent();
				Add_MainPage(classname, document, cb, RGB, PlanNo, PlanInfo, DGV); 
				if(Common.VikasPage.equals("Y")){Add_MainPageVikas(classname,document, cb);}
				// Resetting the flag after use keeps the next PDF from repeating this page unless
				// it is set again.
				Common.VikasPage="N";
				Add_CashFlowSelfMix(document, cb, RGB, PlanInfo, DGV);
				
				if(Acopy==1){Add_AgenctCopy(document, cb, RGB, PlanInfo, DGV, "YES");}

			} catch (DocumentException de) {
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				document.close();
			}
		}

	 


    /**
     * Builds one PDF: a summary page, then an optional pension section, then the modewise premium
     * table at 20 rows per page. PlanInfo needs at least 7 entries (indexes 0, 1, 2, 4, 5 and 6
     * are read), and Common.PlanDetails must return at least 22.
     */
    public static void createPdfForAllTest189(Context classname, String PlanName,String[] PlanInfo  ) {
        int imageNumber = Common.ImgeIDs;
        int[] RGB = {Common.Rs,Common.Gs,Common.Bs};

        String PlanPension = "";
        CharSequence date = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays = date.toString();

        // For example, PlanInfo[0] "A" and PlanInfo[2] "123" give "A(123).pdf". FileOutputStream
        // truncates an existing file of that name, so a rerun replaces the earlier PDF.
        String Filename = PlanInfo[0] +"(" + PlanInfo[2]+")";
        Document pdfdocument = new Document();
        // Only DocumentException and IOException are caught. Index or number-format errors from
        // the shared lists propagate, and finally still closes the document.
        try {
            String[] PlanDetails = Common.PlanDetails(PlanName);

            String dir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
            File newFolder = new File(dir);
            // The mkdirs result is not checked. If the folder can't be made, opening the stream
            // throws FileNotFoundException, which is caught as an IOException below.
            if (!newFolder.exists()) {
                newFolder.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + dir);
            File file = new File(newFolder, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter writer=PdfWriter.getInstance(pdfdocument, fOut);
            pdfdocument.setPageSize(PageSize.A4);
            pdfdocument.setMargins(10,10,10,10);
            pdfdocument.open();
            pdfdocument.newPage();

            // PdfContentByte is used for adding lines, rectangles, circles, etc.
            PdfContentByte cb = writer.getDirectContent();

            drawRectangleFILL(cb, 19, 36, 558,63 , RGB);
            drawRectangle(cb, 26, 284, 545, 39 , RGB);


            drawRectangle(cb, 26, 339, 208, 173, RGB);
            drawLine(cb,26,234,357,RGB);
            drawRectangle(cb, 247, 339, 103, 173, RGB);
            drawLine(cb,247,350,357,RGB);
            drawRectangle(cb, 362, 339, 209, 173, RGB);
            drawLine(cb,362,571,357,RGB);

            drawRectangle(cb, 26, 530, 545, 158, RGB);
            drawLine(cb,26,571,553,RGB);
            drawRectangleFILL(cb, 19, 706, 558,107 , RGB);

            // This is drawn after the filled band above, so the white square paints over it.
            // Swapping the two calls would hide the square.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});

            // The title is drawn in white, then in black one point right and down. The black copy
            // must come second so the white one shows only as an edge.
            AddText(PlanDetails[0]+PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
            AddText(PlanDetails[0]+PlanPension, 20, BaseColor.BLACK, "", "BOLD", cb, 36, 80, 0);

            AddText("This Presentation is Specially Prepared For: "+PlanInfo[0], 12, BaseColor.BLACK, "", "BOLD", cb, 30, 311, 0);

            AddText("Plan Parameters", 11, BaseColor.BLACK, "", "BOLD", cb, 82, 352, 0);
            AddText("Input", 11, BaseColor.BLACK, "", "BOLD", cb, 280, 352, 0);
            AddText("Summary", 11, BaseColor.BLACK, "", "BOLD", cb, 440, 352, 0);




            AddText("Parameter", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 382, 0);
            AddText("Min", 10, BaseColor.BLACK, "", "BOLD", cb, 110, 382, 0);
            AddText("Max", 10, BaseColor.BLACK, "", "BOLD", cb, 160, 382, 0);
            AddText("Age", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 412, 0);
            AddText(PlanDetails[15], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 412, 0);
            AddText(PlanDetails[16], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 412, 0);
            AddText("Term", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 442, 0);
            AddText(PlanDetails[17], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 442, 0);
            AddText(PlanDetails[18], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 442, 0);
            AddText("Sum Assured", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 472, 0);
            AddText(PlanDetails[19], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 472, 0);
            AddText(PlanDetails[20], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 472, 0);
            AddText("Modes", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 502, 0);
            AddText(PlanDetails[21], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 502, 0);

            AddText(PlanInfo[1], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 412, 0);
            AddText(PlanInfo[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 442, 0);
            AddText(PlanInfo[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 472, 0);
            AddText(PlanInfo[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 502, 0);

            // This reads the first single premium, so CFmanage.Sgl must hold at least one entry
            // before this runs.
            AddText("Premium : "+String.valueOf(CFmanage.Sgl.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);
            AddText("Pension Option :", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);
            AddText(Common.PensionTypes, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText(" ", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);





            AddText(PlanDetails[2], 11, BaseColor.BLACK, "", "BOLD", cb, 220, 544, 0);
            AddText(PlanDetails[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 562, 0);
            AddText(PlanDetails[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 572, 0);
            AddText(PlanDetails[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 582, 0);
            AddText(PlanDetails[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 592, 0);
            AddText(PlanDetails[7], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 602, 0);
            AddText(PlanDetails[8], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 612, 0);
            AddText(PlanDetails[9], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 622, 0);
            AddText(PlanDetails[10], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 632, 0);
            AddText(PlanDetails[11], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 642, 0);
            AddText(PlanDetails[12], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 652, 0);
            AddText(PlanDetails[13], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 662, 0);
            AddText(PlanDetails[14], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 672, 0);


            AddText("Presented by:", 10, BaseColor.BLACK, "", "BOLD", cb, 130, 719, 0);
            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 136, 734, 0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);


            setImagesNew(cb, classname, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, classname, R.drawable.liclogo, "",100, 100, 473, 810);
            Bitmap myLogo = getImageBitmap(classname.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, classname, myLogo, "", 96, 96, 24, 807);


            // Column x positions, chosen by the column layout string
            int[] spaceCloo= null;
            String ListStg = "YARIPTNSLM";
            if(ListStg.equals("YACRIPTNSLM")) {
                spaceCloo = new int[11];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  45 ;
                spaceCloo[2] =  75 ;
                spaceCloo[3] =  122 ;
                spaceCloo[4] =  185 ;
                spaceCloo[5] =  248 ;
                spaceCloo[6] =  300 ;
                spaceCloo[7] =  350;
                spaceCloo[8] =  405 ;
                spaceCloo[9] =  470 ;
                spaceCloo[10] =  515 ;
            }
            if(ListStg.equals("YACRIPTNSLMZ")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  43 ;
                spaceCloo[2] =  70 ;
                spaceCloo[3] =  107 ;
                spaceCloo[4] =  165 ;
                spaceCloo[5] =  223 ;
                spaceCloo[6] =  270 ;
                spaceCloo[7] =  315;
                spaceCloo[8] =  365 ;
                spaceCloo[9] =  412 ;
                spaceCloo[10] =  465 ;
                spaceCloo[11] =  520 ;
            }
            if(ListStg.equals("YARIPTNSLM")) {
                spaceCloo = new int[11];
                spaceCloo[0] =  15;
                spaceCloo[1] =  45 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  75 ;
                spaceCloo[4] =  139 ;
                spaceCloo[5] =  203 ;
                spaceCloo[6] =  267 ;
                spaceCloo[7] =  331;
                spaceCloo[8] =  395 ;
                spaceCloo[9] =  459 ;
                spaceCloo[10] =  523 ;
            }
            if(ListStg.equals("YARIPTNSLMZ")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  42 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  70 ;
                spaceCloo[4] =  120 ;
                spaceCloo[5] =  175 ;
                spaceCloo[6] =  239 ;
                spaceCloo[7] =  295;
                spaceCloo[8] =  340 ;
                spaceCloo[9] =  410 ;
                spaceCloo[10] =  467 ;
                spaceCloo[11] =  520 ;
            }
            if(ListStg.equals("YARIPTNLM")) {
                spaceCloo = new int[12];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  60 ;
                spaceCloo[2] =  0;
                spaceCloo[3] =  90 ;
                spaceCloo[4] =  150 ;
                spaceCloo[5] =  225 ;
                spaceCloo[6] =  290 ;
                spaceCloo[7] =  360;
                spaceCloo[8] =  0 ;
                spaceCloo[9] =  452 ;
                spaceCloo[10] =  520 ;
                spaceCloo[11] =  0 ;
            }



            int TotalPage=0,TotalPageD=0,TotalRows=0;

            String PageInfo[] = new String[101];

            // Rows shown on each page, 30 rows per page
            TotalPage = (int) Math.floor(CFmanage.Plan.size()/30);
            TotalPageD = (int) Math.ceil(CFmanage.Plan.size()/30);
            TotalRows =  CFmanage.Plan.size() % 30;
            if(TotalRows==0){
                int lastPage = TotalPage-1;
            }
            for ( int k=0;k<=TotalPage;k++){
                PageInfo[k] = "30";
            }
            PageInfo[TotalPage] = new Integer(TotalRows).toString();

            // The pension section runs only when its grid has rows. It is called before the
            // premium table, so it follows the summary page.
            if(NewCashFlow.DataGriedView1Pen.size()>0){
                Add_Pension(pdfdocument,cb,PlanInfo,RGB);
            }

            // The table below reads spaceCloo[0] to spaceCloo[14], so the layout in force here
            // must have 15 entries. This reassignment replaces the array chosen from ListStg.
            String ListString = "ABCDEFGHIJKLMNO";
            if(ListString.equals("ABCDEFGHIJKLMNO")){
                spaceCloo = new int[15];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  32 ;
                spaceCloo[2] =  79 ;
                spaceCloo[3] =  100 ;
                spaceCloo[4] =  124 ;
                spaceCloo[5] =  147 ;
                spaceCloo[6] =  201 ;
                spaceCloo[7] =  248 ;
                spaceCloo[8] =  287 ;
                spaceCloo[9] =  325 ;
                spaceCloo[10] =  372 ;
                spaceCloo[11] =  416 ;
                spaceCloo[12] =  460 ;
                spaceCloo[13] =  500 ;
                spaceCloo[14] =  552 ;
            }
            if(ListString.equals("ABCDEFGJKLMNO")){
                spaceCloo = new int[15];
                spaceCloo[0] = 15 ;
                spaceCloo[1] =  32 ;
                spaceCloo[2] =  79 ;
                spaceCloo[3] =  100 ;
                spaceCloo[4] =  124 ;
                spaceCloo[5] =  147 ;
                spaceCloo[6] =  201 ;
                spaceCloo[7] =  900 ;
                spaceCloo[8] =  900 ;
                spaceCloo[9] =  325 ;
                spaceCloo[10] =  372 ;
                spaceCloo[11] =  416 ;
                spaceCloo[12] =  460 ;
                spaceCloo[13] =  500 ;
                spaceCloo[14] =  552 ;
            }

            // The 101 slots fit TotalPage up to 100, which is at most 2020 rows at 20 per page.
            // More rows throw ArrayIndexOutOfBoundsException.
            PageInfo = new String[101];

            // Rows shown on each page of the premium table, 20 rows per page
            TotalPage = (int) Math.floor((CFmanage.Plan.size()-1)/20);
            TotalPageD = (int) Math.ceil(CFmanage.Plan.size()/20);
            TotalRows =  CFmanage.Plan.size() - TotalPage*20;

            for ( int k=0;k<=TotalPage;k++){
                PageInfo[k] = "20";
            }
            PageInfo[TotalPage] = new Integer(TotalRows).toString();


            for (int Pageloop = 0; Pageloop <= TotalPage; Pageloop++) {
                // For example, page 1 with 20 rows covers list indexes 20 to 39.
                int PloopStart = Pageloop * 20;
                int PloopEnd = (Pageloop * 20)+Integer.parseInt(PageInfo[Pageloop]);
                int NewHeightX = 0;
                // This is the first row's baseline, and each row adds 20. A full page ends at 608,
                // and the medical block's last rule lands at 675, above the disclaimer rule at
                // 802. More than 26 rows per page (208 + 20n + 67 > 802) would run into it.
                NewHeightX = 208;

                // Each table page starts a new page, so cb draws there rather than over the
                // previous page's content.
                pdfdocument.newPage();
                int[] RGB1 = {224, 224, 222};
                drawRectangleFILL(cb, 8, 16, 578, 114, RGB1);

                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);


                drawLineNewHOR(cb,9,9,718.5f,826.5f,RGB);
                drawLineNewHOR(cb,585,585,739.2f,826.5f,RGB);

                drawLineNewHOR(cb,585,585,712.2f,728f,RGB);
                drawLineNewHOR(cb,403.5f,325,740,800,RGB);
                drawLineNewHOR(cb,371f,302f,740,786,RGB);
                drawLineNewHOR(cb,318,370.8f,719,740.7f,RGB);

                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);

                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);



                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);


                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, 150, 0);

                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[0], 170, 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[1], 170, 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[2], 170, 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[3], 170, 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[4], 170, 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[5], 190, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[6], 190, 0);



                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[9], 190, 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[10], 190, 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[11], 190,0);

                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[12], 190, 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[13], 190, 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, spaceCloo[14], 190, 0);


                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, 170, 0);


                drawLineNew(cb, 10, 585, 160, RGB);
                drawLineNew(cb, 10, 585, 196, RGB);
                drawLineNew(cb, 310, 585, 178, RGB);

                drawLineNewHOR(cb,310,310,646,682,RGB);


                // ID and DOC are left out on the last row of the list
                for (int i = 0; i <= PloopEnd-PloopStart-1; i++) {
                    if(PloopStart+i<CFmanage.Plan.size()-1){
                        // IDs are 1-based and continue across pages, so row 0 of page 1 shows 21.
                        AddText(String.valueOf((PloopStart)+i+1), 8,  BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[0], NewHeightX, 0);
                        // The DOC column shows today's date on every row.
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[1], NewHeightX, 0);
                    }
                    // Plan, Term, PPT, SA, AccSA, Yly, Hly, Qly, Ecs and Sgl share one index, so
                    // each must hold at least Plan.size() entries.
                    AddText(CFmanage.Plan.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[2], NewHeightX, 0);
                    AddText(CFmanage.Term.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[3], NewHeightX, 0);
                    AddText(CFmanage.PPT.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[4], NewHeightX, 0);
                    AddText(CFmanage.SA.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[5], NewHeightX, 0);
                    AddText(CFmanage.AccSA.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[6], NewHeightX, 0);

                    // Each Yly entry must parse as an int, or NumberFormatException escapes the
                    // catch blocks. The daily column divides by 365.0 before Math.round, so
                    // 10200 prints 28.
                    AddText(CFmanage.Yly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[9], NewHeightX, 0);
                    AddText(CFmanage.Hly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[10], NewHeightX, 0);
                    AddText(CFmanage.Qly.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[11], NewHeightX, 0);
                    AddText(CFmanage.Ecs.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[12], NewHeightX, 0);
                    AddText(CFmanage.Sgl.get(PloopStart+i), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[13], NewHeightX, 0);
                    // Daily premium = yearly premium / 365
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get((PloopStart) + i)) / 365.0)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceCloo[14], NewHeightX, 0);

                    NewHeightX = NewHeightX + (20);
                }


                // Only the last page closes the table with two rules. Other pages get one rule 12
                // above the next row position, plus the continuation note.
                if (Pageloop == TotalPage) {
                    drawLine(cb,10,585,NewHeightX - 29,RGB);
                    drawLine(cb,10,585,NewHeightX- 15,RGB);
                } else {
                    drawLine(cb,10,585,NewHeightX-12,RGB);
                    AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, NewHeightX - 2, 0);
                }
                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2017.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 5, 0);

                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, NewHeightX + 25, 0);


                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, 250, NewHeightX + 40, 0);
                drawLine(cb,10,585,NewHeightX + 52,RGB);
                AddText("Medical Test :  "+Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, 40, NewHeightX + 61, 0);
                drawLine(cb,10,585,NewHeightX + 67,RGB);

                drawLine(cb,10,585,802,RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
            }

        }catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }finally{
            pdfdocument.close();

        }
    }




    public static void createPdfForAllTest850(Context context, String PlanName, String[] PlanInfo) {
        int imageNumber = Common.ImgeIDs;
        // The theme colour is used for every outline and filled band, in the same 0–255 component
        // form as the white {255, 255, 255} below.
        int[] RGB = {Common.Rs, Common.Gs, Common.Bs};
        String PlanPension = "";
        CharSequence dateText= DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays=dateText.toString();


        // The same PlanInfo[0] and PlanInfo[2] pair always maps to the same file, and
        // FileOutputStream replaces any existing file of that name.
        String Filename = PlanInfo[0] + "(" + PlanInfo[2] + ")";

        Document document = new Document();
        try {

            // PlanDetails is read at indexes 0 to 21 and PlanInfo at 0 to 6, so both arrays must
            // be at least that long.
            String[] PlanDetails = Common.PlanDetails(PlanName);

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            // The result of mkdirs is not checked. If the folder can't be made, the
            // FileOutputStream below throws FileNotFoundException, which the IOException handler
            // logs.
            if (!dir.exists())
                dir.mkdirs();
            Log.d("PDFCreator", "PDF Path: " + path);
            File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // The writer must be attached, and the page size and margins set, before open();
            // otherwise the first page is not created with them.
            PdfWriter writer = PdfWriter.getInstance(document, fOut);

            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            document.open();
            document.newPage();

            // Direct content is drawn at absolute coordinates, so the 10-point margins do not
            // constrain any of the shapes or text below.
            PdfContentByte cb = writer.getDirectContent();

            drawRectangleFILL(cb, 19, 36, 558, 63, RGB);
            drawRectangle(cb, 26, 284, 545, 39, RGB);
            drawRectangle(cb, 26, 339, 208, 173, RGB);
            drawLine(cb, 26, 234, 357, RGB);
            drawRectangle(cb, 247, 339, 103, 173, RGB);
            drawLine(cb, 247, 350, 357, RGB);
            drawRectangle(cb, 362, 339, 209, 173, RGB);
            drawLine(cb, 362, 571, 357, RGB);

            drawRectangle(cb, 26, 530, 545, 158, RGB);
            drawLine(cb, 26, 571, 553, RGB);

            drawRectangleFILL(cb, 19, 706, 558, 107, RGB);
            // This white square inside the coloured band is the backdrop for the logo bitmap.
            // Horizontally it spans 22–122, and the 96-wide logo at 24 leaves a 2-point border.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});

            // The title is drawn twice, white first and then black one point right and down, so
            // only the edge of the white copy shows as a shadow. Swapping the calls puts the white
            // layer on top.
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.BLACK, "", "BOLD", cb, 36, 80, 0);

            AddText("This Presentation is Specially Prepared For: " + PlanInfo[0], 12, BaseColor.BLACK, "", "BOLD", cb, 30, 311, 0);

            AddText("Plan Parameters", 11, BaseColor.BLACK, "", "BOLD", cb, 82, 352, 0);
            AddText("Input", 11, BaseColor.BLACK, "", "BOLD", cb, 280, 352, 0);
            AddText("Summary", 11, BaseColor.BLACK, "", "BOLD", cb, 440, 352, 0);


            AddText("Parameter", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 382, 0);
            AddText("Min", 10, BaseColor.BLACK, "", "BOLD", cb, 110, 382, 0);
            AddText("Max", 10, BaseColor.BLACK, "", "BOLD", cb, 160, 382, 0);

            AddText("Age", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 412, 0);
            AddText(PlanDetails[15], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 412, 0);
            AddText(PlanDetails[16], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 412, 0);

            AddText("Term", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 442, 0);
            AddText(PlanDetails[17], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 442, 0);
            AddText(PlanDetails[18], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 442, 0);

            AddText("Sum Assured", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 472, 0);
            AddText(PlanDetails[19], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 472, 0);
            AddText(PlanDetails[20], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 472, 0);

            AddText("Modes", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 502, 0);
            AddText(PlanDetails[21], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 502, 0);


            AddText(PlanInfo[1], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 412, 0);
            AddText(PlanInfo[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 442, 0);
            AddText(PlanInfo[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 472, 0);
            AddText(PlanInfo[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 502, 0);


            // Split the pension option text into lines of up to 50 characters
            int CountLine = AgentUtils.AO_M.length();
            String L1 = "";
            String L2 = "";
            String L3 = "";
            String L4 = "";
            String L5 = "";

            // AO_M is split into 50-character pieces, each full piece ending in a hyphen: 120
            // characters give 0–49, 50–99 and 100–119. A length of 0 or over 200 matches no branch
            // and leaves every line empty. AO_M must not be null, since length() is called on it
            // above.
            if (CountLine >= 1 && CountLine <= 50) {
                L1 = AgentUtils.AO_M;
            }

            if (CountLine >= 51 && CountLine <= 100) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, CountLine);
            }

            if (CountLine >= 101 && CountLine <= 150) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, 100) + "-";
                L3 = AgentUtils.AO_M.substring(100, CountLine);
            }

            if (CountLine >= 151 && CountLine <= 200) {
                L1 = AgentUtils.AO_M.substring(0, 50) + "-";
                L2 = AgentUtils.AO_M.substring(50, 100) + "-";
                L3 = AgentUtils.AO_M.substring(100, 150) + "-";
                L4 = AgentUtils.AO_M.substring(150, CountLine);

            }

            // Sgl must hold at least one entry; an empty list throws IndexOutOfBoundsException,
            // which the catch clauses do not handle.
            AddText("Premium : " + String.valueOf(CFmanage.Sgl.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);

            AddText("Pension Option :", 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);

            AddText(L1, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText(L2, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText(L3, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText(L4, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText(L5, 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);


            AddText(PlanDetails[2], 11, BaseColor.BLACK, "", "BOLD", cb, 220, 544, 0);

            AddText(PlanDetails[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 562, 0);
            AddText(PlanDetails[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 572, 0);
            AddText(PlanDetails[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 582, 0);
            AddText(PlanDetails[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 592, 0);
            AddText(PlanDetails[7], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 602, 0);
            AddText(PlanDetails[8], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 612, 0);
            AddText(PlanDetails[9], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 622, 0);
            AddText(PlanDetails[10], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 632, 0);
            AddText(PlanDetails[11], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 642, 0);
            AddText(PlanDetails[12], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 652, 0);
            AddText(PlanDetails[13], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 662, 0);
            AddText(PlanDetails[14], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 672, 0);

            AddText("Presented by:", 10, BaseColor.BLACK, "", "BOLD", cb, 130, 719, 0);
            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 136, 734, 0);

            // This white text is readable only against the filled band drawn earlier at this
            // height.
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);

            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);

            setImagesNew(cb, context, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, context, R.drawable.liclogo, "", 100, 100, 473, 810);


            Bitmap LogoMy = getImageBitmap(context.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, context, LogoMy, "", 96, 96, 24, 807);

            String ListStg = "YARIPTNSLM";
            int[] Margin = null;
            if (ListStg.equals("YACRIPTNSLM")) {
                Margin = new int[11];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 30;
                Margin[2] = Margin[1] + 30;
                Margin[3] = Margin[2] + 47;
                Margin[4] = Margin[3] + 63;
                Margin[5] = Margin[4] + 63;
                Margin[6] = Margin[5] + 52;
                Margin[7] = Margin[6] + 50;
                Margin[8] = Margin[7] + 55;
                Margin[9] = Margin[8] + 65;
                Margin[10] = Margin[9] + 45;
            }
            if (ListStg.equals("YACRIPTNSLMZ")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 28;
                Margin[2] = Margin[1] + 27;
                Margin[3] = Margin[2] + 37;
                Margin[4] = Margin[3] + 58;
                Margin[5] = Margin[4] + 58;
                Margin[6] = Margin[5] + 47;
                Margin[7] = Margin[6] + 45;
                Margin[8] = Margin[7] + 50;
                Margin[9] = Margin[8] + 47;
                Margin[10] = Margin[9] + 53;
                Margin[11] = Margin[10] + 55;
            }

            if (ListStg.equals("YARIPTNSLM")) {
                Margin = new int[11];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 30;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 30;
                Margin[4] = Margin[3] + 64;
                Margin[5] = Margin[4] + 64;
                Margin[6] = Margin[5] + 64;
                Margin[7] = Margin[6] + 64;
                Margin[8] = Margin[7] + 64;
                Margin[9] = Margin[8] + 64;
                Margin[10] = Margin[9] + 64;
            }

            if (ListStg.equals("YARIPTNSLMZ")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 27;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 28;
                Margin[4] = Margin[3] + 50;
                Margin[5] = Margin[4] + 55;
                Margin[6] = Margin[5] + 64;
                Margin[7] = Margin[6] + 56;
                Margin[8] = Margin[7] + 45;
                Margin[9] = Margin[8] + 70;
                Margin[10] = Margin[9] + 57;
                Margin[11] = Margin[10] + 53;
            }

            if (ListStg.equals("YARIPTNLM")) {
                Margin = new int[12];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 45;
                Margin[2] = 0;
                Margin[3] = Margin[1] + 30;
                Margin[4] = Margin[3] + 60;
                Margin[5] = Margin[4] + 75;
                Margin[6] = Margin[5] + 65;
                Margin[7] = Margin[6] + 70;
                Margin[8] = 0;
                Margin[9] = Margin[7] + 92;
                Margin[10] = Margin[9] + 68;
                Margin[11] = 0;
            }

            int Rows = 30;

            String[] AddRws = new String[101];

            // The same int truncation applies here; with 30 rows and 101 slots, Plan.size() must
            // stay below 3030.
            int TotalPage = (int) Math.floor(CFmanage.Plan.size() / Rows);
            int AddP = (int) Math.ceil(CFmanage.Plan.size() / Rows);

            int Linecont = CFmanage.Plan.size() % Rows;
            if (Linecont == 0) {
                int SartPg = TotalPage - 1;
            }

            for (int j = 0; j <= TotalPage; j++) {
                AddRws[j] = "30";
            }
            AddRws[TotalPage] = new Integer(Linecont).toString();

            // This runs after the cover page is drawn and before the first newPage() of the
            // premium table, so anything it adds falls between them.
            if (NewCashFlow.DataGriedView1Pen.size() > 0) {
                Add_Pension2(document, cb, PlanInfo, RGB);
            }

            ListStg = "ABCDEFGHIJKLMNO";
            if (ListStg.equals("ABCDEFGHIJKLMNO")) {
                // The column x positions accumulate to 15, 32, 79, 100, 124, 147, 201, 248, 287,
                // 325, 372, 416, 460, 500 and 552. The table below does not use indexes 7 and 8.
                Margin = new int[15];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 17;
                Margin[2] = Margin[1] + 47;
                Margin[3] = Margin[2] + 21;
                Margin[4] = Margin[3] + 24;
                Margin[5] = Margin[4] + 23;
                Margin[6] = Margin[5] + 54;
                Margin[7] = Margin[6] + 47;
                Margin[8] = Margin[7] + 39;
                Margin[9] = Margin[8] + 38;
                Margin[10] = Margin[9] + 47;
                Margin[11] = Margin[10] + 44;
                Margin[12] = Margin[11] + 44;
                Margin[13] = Margin[12] + 40;
                Margin[14] = Margin[13] + 52;
            }
            if (ListStg.equals("ABCDEFGJKLMNO")) {
                Margin = new int[15];
                Margin[0] = 15;
                Margin[1] = Margin[0] + 17;
                Margin[2] = Margin[1] + 47;
                Margin[3] = Margin[2] + 21;
                Margin[4] = Margin[3] + 24;
                Margin[5] = Margin[4] + 23;
                Margin[6] = Margin[5] + 54;
                Margin[7] = Margin[6] + 699;
                Margin[8] = Margin[7] + 0;
                Margin[9] = 325;
                Margin[10] = Margin[9] + 47;
                Margin[11] = Margin[10] + 44;
                Margin[12] = Margin[11] + 44;
                Margin[13] = Margin[12] + 40;
                Margin[14] = Margin[13] + 52;
            }

            AddRws = new String[101];
            Rows = 20;

            // With 20 rows a page, 45 entries give TotalPage 2 and Linecont 5, so the pages hold
            // 20, 20 and 5 rows. The division is between ints, so floor and ceil see an already
            // truncated value. An exact multiple such as 40 gives TotalPage 1 with Linecont 20,
            // so the final page is a full one.
            TotalPage = (int) Math.floor((CFmanage.Plan.size() - 1) / Rows);
            AddP = (int) Math.ceil(CFmanage.Plan.size() / Rows);

            Linecont = CFmanage.Plan.size() - TotalPage * Rows;

            for (int j = 0; j <= TotalPage; j++) {
                AddRws[j] = "20";
            }
            // This must come after the fill loop, which also writes index TotalPage; here that
            // slot gets the remainder instead. AddRws has 101 slots, so Plan.size() must stay
            // at or below 2020 or this index is out of bounds.
            AddRws[TotalPage] = new Integer(Linecont).toString();

            for (int p = 0; p <= TotalPage; p++) {

                // These are the indexes this page covers; with 45 entries, page 2 spans 40 to 44.
                int rstP1 = p * Rows;
                int rstP2 = (p * Rows) + Integer.parseInt(AddRws[p]);

                // The first table row sits at 208 and each row adds 20, so a full page of 20 rows
                // ends with AddP0 at 608. The medical block then reaches 675, above the fixed rule
                // at 802.
                int AddP0 = 208;

                // Starting a new page before each table page keeps the table off the cover page
                // and off whatever Add_Pension2 left as the current page.
                document.newPage();

                int[] RGB1 = new int[3];
                RGB1[0] = 224;
                RGB1[1] = 224;
                RGB1[2] = 222;

                drawRectangleFILL(cb, 8, 16, 578, 114, RGB1);

                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);

                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);

                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728f, RGB);

                drawLineNewHOR(cb, 403.5f, 325, 740f, 800f, RGB);
                drawLineNewHOR(cb, 371, 302, 740f, 786f, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719f, 740.7f, RGB);

                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);

                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);


                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);

                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, (67), 0);


                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, (84), 0);

                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, (150), 0);

                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[0], (170), 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[1], (170), 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[2], (170), 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[3], (170), 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[4], (170), 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (170), 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (180), 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[5], (190), 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (170), 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (180), 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[6], (190), 0);
                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[9], (190), 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[10], (190), 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[11], (190), 0);
                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[12], (190), 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[13], (190), 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, Margin[14], (190), 0);

                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, (170), 0);

                drawLineNew(cb, (10), 585, 160, RGB);
                drawLineNew(cb, (10), 585, 196, RGB);
                drawLineNew(cb, (310), 585, 178, RGB);

                drawLineNewHOR(cb, (310), 310, 646, 682, RGB);
                // Every CFmanage list read here uses the same index m, so each one must be at
                // least as long as Plan.
                for (int m = rstP1; m <= rstP2 - 1; m++) {

                    // The last row of the list is written without its ID and date, while
                    // its other columns are still filled.
                    if (m < CFmanage.Plan.size() - 1) {

                        AddText(String.valueOf((m + 1)), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[0], AddP0, 0);
                        // DOC shows the generation date, formatted once at the top, on every row.
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[1], AddP0, 0);

                    }
                    AddText(CFmanage.Plan.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[2], AddP0, 0);
                    AddText(CFmanage.Term.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[3], AddP0, 0);
                    AddText(CFmanage.PPT.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[4], AddP0, 0);
                    AddText(CFmanage.SA.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[5], AddP0, 0);
                    AddText(CFmanage.AccSA.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[6], AddP0, 0);
                    AddText(CFmanage.Yly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[9], AddP0, 0);
                    AddText(CFmanage.Hly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[10], AddP0, 0);
                    AddText(CFmanage.Qly.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[11], AddP0, 0);
                    AddText(CFmanage.Ecs.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[12], AddP0, 0);
                    AddText(CFmanage.Sgl.get(m), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[13], AddP0, 0);
                    // Daily premium = yearly premium / 365, rounded
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(m)) / 365.0)), 8, BaseColor.BLACK, "", "NORMAL", cb, Margin[14], AddP0, 0);

                    AddP0 = AddP0 + 20;
                }

                // Every page but the last gets one closing rule and a continuation note; after 20
                // rows they land at 596 and 606.
                if (p != TotalPage) {
                    drawLine(cb, (10), 585, AddP0 - 12, RGB);
                    AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, (460), AddP0 - 2, 0);
                } else {
                    drawLine(cb, (10), 585, AddP0 - 29, RGB);
                    drawLine(cb, (10), 585, AddP0 - 15, RGB);
                }

                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2017.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 5, 0);
                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), AddP0 + 25, 0);

                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, (250), AddP0 + 40, 0);

                drawLine(cb, (10), 585, AddP0 + 52, RGB);
                AddText("Medical Test :  " + Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, (40), AddP0 + 61, 0);

                drawLine(cb, (10), 585, AddP0 + 67, RGB);

                // These rules and the disclaimer sit at fixed positions, whatever the number of
                // rows on the page.
                drawLine(cb, (10), 585, (802), RGB);

                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), (813), 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, (20), (820), 0);

            }

        } catch (DocumentException de) {
            Log.d("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.d("PDFCreator", "ioException:" + e);
        } finally {
            // This runs after success, after either logged exception, and also when an unchecked
            // exception leaves the method.
            document.close();
        }


    }


/**
 * Static page builders for the iText document. Both methods draw the same header frame and
 * disclaimer footer, so layout changes to one should be made to the other.
 */
    /**
     * Draws one page with the agent block, client name and age, and a table of ten pension
     * options. Each option shows amounts for four payment modes, computed from Common.PenAge and
     * Common.PenAmount. StrPlan must hold at least two entries: name at 0, age at 1.
     */
    public static void Add_Pension_All_Options(Document Document12, PdfContentByte cb, String[] StrPlan, int[] IntRGB) throws DocumentException, IOException {
        int intY = 170;
        int[] spaceClo = new int[11];

        spaceClo[0] = 15;
        spaceClo[1] = 45;
        spaceClo[2] = 0;
        spaceClo[3] = 75;
        spaceClo[4] = 139;
        spaceClo[5] = 203;
        spaceClo[6] = 267;
        spaceClo[7] = 331;
        spaceClo[8] = 395;
        spaceClo[9] = 459;
        spaceClo[10] = 523;
        // First data row y. Each option row moves 20 down, so ten rows end at 388.
        int ints = 208;
        String[] PentionsTypes = new String[11];
        Document12.newPage();

        drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
        drawLineNew(cb, 9, 585, 16, IntRGB);
        drawLineNew(cb, 403, 585, 102, IntRGB);
        drawLineNew(cb, 9, 319, 123, IntRGB);
        drawLineNew(cb, 9, 585, 129, IntRGB);

        drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, IntRGB);//left vertical
        drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, IntRGB);//right vertical
        drawLineNewHOR(cb, 585, 585, 712.2f, 728, IntRGB);//right vertical

        drawLineNewHOR(cb, 403.50f, 325, 740, 800, IntRGB);
        drawLineNewHOR(cb, 371, 302, 740, 786, IntRGB);

        drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, IntRGB);


        drawcircle(cb, 325, 42, IntRGB);
        drawcircle(cb, 302, 55, IntRGB);

        drawcircle(cb, 584, 116, IntRGB);

        drawcircle(cb, 12, 129, IntRGB);

        AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
        AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
        AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
        AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
        AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
        AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
        AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);

        AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);//customer Name
        AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);//customer Name
        AddText("Name: "+ StrPlan[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);//customer Name
        AddText("Age: "+ StrPlan[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);


        AddText("Pension Amount Available (Purchase Price : Rs. " + Common.PenAmount+")", 13, BaseColor.BLACK, "", "BOLD", cb, 110, 150, 0);

        AddText("O.N.", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY, 0);
        AddText("Pension Type Options", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY, 0);
        AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, intY, 0);
        AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 190, 0);
        AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 190, 0);
        AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 190, 0);
        AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 190, 0);


        // Spans x 575 to 320 (spaceClo[3] is 75) at y 180. This separates the "Mode Wise Pension"
        // heading at 170 from the mode names at 190.
        drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 180, IntRGB);

        drawLine(cb, 15, 580, 160, IntRGB);
        drawLine(cb, 15, 580, 196, IntRGB);
        PentionsTypes[0] = "";
        PentionsTypes[1] = "Pension for Life Time";
        PentionsTypes[2] = "Min. 5 Yrs + Life Thereafter";
        PentionsTypes[3] = "Min. 10 Yrs + Life Thereafter";
        PentionsTypes[4] = "Min. 15 Yrs + Life Thereafter";
        PentionsTypes[5] = "Min. 20 Yrs + Life Thereafter";
        PentionsTypes[6] = "Life with return of Purchase Price";
        PentionsTypes[7] = "*Pension with increment of 3%p.a.";
        PentionsTypes[8] = "Life & Thereafter to Spouse(50%)";
        PentionsTypes[9] = "Life & Thereafter to Spouse(100%)";
        PentionsTypes[10] = "Life & Thereafter to Spouse(100%) + Purchase Price";


        for (int I = 1; I <= 10; I++) {

            // R189 returns yearly, half-yearly, quarterly, monthly at indexes 0 to 3. That is the
            // reverse of the column order printed left to right.
            double[] ReturnSt = ABC_189_New.R189(Common.PenAge, I, Common.PenAmount);//PenAmount is Purchase Price
            double Ypen = ReturnSt[0];
            double Hpen = ReturnSt[1];
            double Qpen = ReturnSt[2];
            double Mpen = ReturnSt[3];

            AddText(String.valueOf(I), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
            AddText(PentionsTypes[I], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);

            // Amounts are rounded to whole numbers before being formatted.
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Mpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Qpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Hpen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
            AddText(Bonusrate2013.IC(NewCashFlow.ST(Math.round(Ypen))), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
            ints = ints + 20;

        }


        // After ten rows ints is 208 + 10*20 = 408. The closing rule lands at 396, 8 below the
        // last row at 388.
        drawLine(cb, 15, 580, ints - 12, IntRGB);
        drawLine(cb, 15, 580, 802, IntRGB);


        AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
        AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);


    }

    /**
     * Draws the risk cover table from NewCashFlow.DataGriedViewRiskCover, 30 rows per page. Every
     * page repeats the agent header, column headings and disclaimer footer. StrPlan must hold name
     * at 0 and age at 1.
     */
    public static void Add_RiskCoverSummery(Document Document12, PdfContentByte cb, String[] StrPlan, int[] IntRGB) throws DocumentException, IOException {
        int intY = 150;
        int[] spaceClo = null;
        ArrayList<String[]> DGV = new ArrayList<>();
        // Reads the shared row list from NewCashFlow directly. Every row needs at least 10
        // entries: 0 and 1 are printed as they are, 2 to 9 through Bonusrate2013.IC.
        DGV = NewCashFlow.DataGriedViewRiskCover;
        int Loop1 = 0;
        int Loop2 = 0;

        String ListStg = "YARIPTNSLM";

        // Each branch sets the x position of each column for one layout key. The code below reads
        // indexes 0, 1 and 3 to 10, so a branch needs at least 11 entries. A key matching no
        // branch leaves spaceClo null, and the first header AddText then throws.
        if (ListStg.equals("YACRIPTNSLM")) {
            spaceClo = new int[11];
            spaceClo[0] = 15;
            spaceClo[1] = 45;
            spaceClo[2] = 75;
            spaceClo[3] = 122;
            spaceClo[4] = 185;
            spaceClo[5] = 248;
            spaceClo[6] = 300;
            spaceClo[7] = 350;
            spaceClo[8] = 405;
            spaceClo[9] = 470;
            spaceClo[10] = 515;
        }


        else if (ListStg.equals("YACRIPTNSLMZ")) {
            spaceClo = new int[12];
            spaceClo[0] = 15;
            spaceClo[1] = 43;
            spaceClo[2] = 70;
            spaceClo[3] = 107;
            spaceClo[4] = 165;
            spaceClo[5] = 223;
            spaceClo[6] = 270;
            spaceClo[7] = 315;
            spaceClo[8] = 365;
            spaceClo[9] = 412;
            spaceClo[10] = 465;
            spaceClo[11] = 520;
        }


        else if (ListStg.equals("YARIPTNSLM")) {
            spaceClo = new int[11];
            spaceClo[0] = 15;
            spaceClo[1] = 45;
            spaceClo[2] = 0;
            spaceClo[3] = 75;
            spaceClo[4] = 139;
            spaceClo[5] = 203;
            spaceClo[6] = 267;
            spaceClo[7] = 331;
            spaceClo[8] = 395;
            spaceClo[9] = 459;
            spaceClo[10] = 523;
        }



        else if (ListStg.equals("YARIPTNSLMZ")) {
            spaceClo = new int[12];
            spaceClo[0] = 15;
            spaceClo[1] = 42;
            spaceClo[2] = 0;
            spaceClo[3] = 70;
            spaceClo[4] = 120;
            spaceClo[5] = 175;
            spaceClo[6] = 239;
            spaceClo[7] = 295;
            spaceClo[8] = 340;
            spaceClo[9] = 410;
            spaceClo[10] = 467;
            spaceClo[11] = 520;
        }

        else if (ListStg.equals("YARIPTNLM")) {
            spaceClo = new int[12];
            spaceClo[0] = 15;
            spaceClo[1] = 60;
            spaceClo[2] = 0;
            spaceClo[3] = 90;
            spaceClo[4] = 150;
            spaceClo[5] = 225;
            spaceClo[6] = 290;
            spaceClo[7] = 360;
            spaceClo[8] = 0;
            spaceClo[9] = 452;
            spaceClo[10] = 520;
            spaceClo[11] = 0;
        }


        // rows per page: 30; intAll holds the row count of each page
        String[] intAll = new String[101];
        int TotalPage = 0;
        // Integer division already truncates, so 65 rows give TotalPage 2 and TotalRows 5. Exactly
        // 60 rows give TotalPage 2 but remainder 0, so LastPage drops back to 1 and no empty third
        // page is drawn. An empty list gives LastPage -1, and no page is added at all.
        TotalPage = (int) Math.floor(DGV.size() / 30);
        int TotalPageDouble = (int) Math.ceil(DGV.size() / 30);
        int TotalRows = DGV.size() % 30;

        int LastPage;
        if (TotalRows == 0) {
            LastPage = TotalPage - 1;
        } else {
            LastPage = TotalPage;
        }


        for (int I = 0; I <= TotalPage; I++) {
            intAll[I] = "30";
        }

        // This must run after the fill loop: it overwrites the last slot with the remainder. With
        // 65 rows, intAll becomes 30, 30, 5.
        intAll[TotalPage] = new Integer(TotalRows).toString();


        for (int I = 0; I <= LastPage; I++) {
            Loop1 = I * 30;
            Loop2 = (I * 30) + Integer.parseInt(intAll[I]);
            // Resets to the first row position on each page, so row spacing restarts under the
            // repeated header.
            int ints = 188;

            // The iText newPage call comes first so everything drawn below lands on the fresh
            // page. The header and footer are therefore repeated on every page.
            Document12.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});

            drawLineNew(cb, 9, 585, 16, IntRGB);
            drawLineNew(cb, 403, 585, 102, IntRGB);
            drawLineNew(cb, 9, 319, 123, IntRGB);
            drawLineNew(cb, 9, 585, 129, IntRGB);

            drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, IntRGB);//left vertical
            drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, IntRGB);//right vertical
            drawLineNewHOR(cb, 585, 585, 712.2f, 728, IntRGB);//right vertical

            drawLineNewHOR(cb, 403.50f, 325, 740, 800, IntRGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, IntRGB);

            drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, IntRGB);

            drawcircle(cb, 325, 42, IntRGB);
            drawcircle(cb, 302, 55, IntRGB);
            drawcircle(cb, 584, 116, IntRGB);
            drawcircle(cb, 12, 129, IntRGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);

            AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);//customer Name
            AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);//customer Name
            AddText("Name: "+ StrPlan[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);//customer Name
            AddText("Age: "+ StrPlan[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);

            AddText("How To Calculate Risk Cover", 10, BaseColor.BLACK, "", "BOLD", cb, 190, 138, 0);
            // Column letters sit at y 150 and captions at 170, between the rules at 140, 160 and
            // 176. The first data row follows at 188.
            AddText("A", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY + 0, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], intY + 20, 0);
            AddText("B", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY + 0, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], intY + 20, 0);
            AddText("C", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], intY + 0, 0);
            AddText("T.R. S.A.", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], intY + 20, 0);
            AddText("D", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], intY + 0, 0);
            AddText("B.S.A(10%)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], intY + 20, 0);
            AddText("E", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], intY + 0, 0);
            AddText("Term-A", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], intY + 20, 0);
            AddText("F", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], intY + 0, 0);
            AddText("FIB(D x E)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], intY + 20, 0);
            AddText("G", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], intY + 0, 0);
            AddText("Bonus", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], intY + 20, 0);
            AddText("H", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], intY + 0, 0);
            AddText("FAB", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], intY + 20, 0);
            AddText("I", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], intY + 0, 0);
            AddText("B.S.A(110%)", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], intY + 20, 0);
            AddText("J", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], intY + 0, 0);
            AddText("C+F+G+H+I", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], intY + 20, 0);
            drawLine(cb, 15, 580, 160, IntRGB);
            drawLine(cb, 15, 580, 140, IntRGB);
            drawLine(cb, 15, 580, 176, IntRGB);

            for (int J = Loop1; J <= Loop2 - 1; J++) {
                int intall = J;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);


                AddText(Bonusrate2013.IC(DGV.get(intall)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[7]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);


                ints = ints + 20;
            }

            if (I == LastPage) {
                // A full page leaves ints at 788 (rows at 188 to 768). The closing rule then sits
                // at 773 on the last page, or at 776 with the continuation note at 786. Both stay
                // above the footer rule at 802.
                drawLine(cb, 15, 580, ints - 25 + 10, IntRGB);
            } else {
                drawLine(cb, 15, 580, ints - 25 + 13, IntRGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }

            //**************Footer*********************//
            drawLine(cb, 15, 580, 802, IntRGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
            //**************Footer*********************//

        }

    }


/*
 * Lays out the pension illustration pages: the header block, the column grid,
 * the yearly rows (30 per page) and the disclaimer footer.
 */

     /**
      * Draws the yearly pension table, 30 rows per page, repeating the header block, column titles
      * and disclaimer on every page.
      */
     public static void Add_Pension2(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {
        ArrayList<String[]> DGV = new ArrayList<String[]>();
        // Rows come from the shared cash-flow list itself. Each row needs at least ten entries: 0
        // and 1 are printed as they stand, 2 to 9 go through Bonusrate2013.IC.
        DGV = NewCashFlow.DataGriedView1Pen;
        // Key of the visible columns; selects the x positions of the columns below.
        String ListStg = "YARIPTNSLM";
        // Only a branch whose key matches sets the positions; any other key leaves spaceClo null,
        // and the first column title then throws.
        int[] spaceClo = null;
        if (ListStg.equals("YACRIPTNSLM")) {
            spaceClo = new int[]{15, 45, 75, 122, 185, 248, 300, 350, 405, 470, 515};
        }

        if (ListStg.equals("YACRIPTNSLMZ")) {
            spaceClo = new int[]{15, 43, 70, 107, 165, 223, 270, 315, 365, 412, 465, 520};
        }

        if (ListStg.equals("YARIPTNSLM")) {
            // Index 2 is a placeholder; titles and rows read only indices 0, 1 and 3 to 10.
            spaceClo = new int[]{15, 45, 0, 75, 139, 203, 267, 331, 395, 459, 523};

        }

        if (ListStg.equals("YARIPTNSLMZ")) {
            spaceClo = new int[]{15, 42, 0, 70, 120, 175, 239, 295, 340, 410, 467, 520};

        }

        if (ListStg.equals("YARIPTNLM")) {
            spaceClo = new int[]{15, 60, 0, 90, 150, 225, 290, 360, 0, 452, 520, 0};

        }


        // Holds counts for at most 101 pages, so the table fits fewer than 3030 rows.
        String[] rowsPerPage = new String[101];
        // Integer division already truncates, so floor has no effect: TotalPage is the number of
        // full 30-row pages, e.g. 65 rows gives 2.
        int TotalPage = (int) Math.floor(DGV.size() / 30);
        int i = (int) Math.ceil(DGV.size() / 30);
        // Rows left over for the final page; 65 rows gives 5.
        int TotalRows = DGV.size() % 30;
        int TotalPage3 = 0;
        // With no remainder the page at index TotalPage would be empty, so the last drawn page is
        // one earlier: 60 rows draw pages 0 and 1 only. An empty list gives -1, and no page is
        // drawn at all.
        if (TotalRows == 0) {
            TotalPage3 = TotalPage - 1;
        } else {
            TotalPage3 = TotalPage;
        }
        for (int page = 0; page <= TotalPage; page++) {
            rowsPerPage[page] = "30";
        }
        // Overwrites the last slot after the fill above, so only the final page gets the
        // remainder.
        rowsPerPage[TotalPage] = new Integer(TotalRows).toString();
        for (int page = 0; page <= TotalPage3; page++) {
            int aa = page * 30;
            // Exclusive end row; page 2 of 65 rows covers indices 60 to 64.
            int Loop2 = (page * 30) + Integer.parseInt(rowsPerPage[page]);
            // Baseline of the first data row. Each row adds 20, so after a full page of 30 rows
            // ints is 788.
            int ints = 188;
            // Every table page, including the first, starts on a new page.
            document.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb, 403, 585, 102, RGB);
            drawLineNew(cb, 9, 319, 123, RGB);
            drawLineNew(cb, 9, 585, 129, RGB);
            drawLineNewHOR(cb, 9, 9, 718.5F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 739.2F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 712.2F, 728, RGB);
            drawLineNewHOR(cb, 403.5F, 325, 740, 800, RGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
            drawLineNewHOR(cb, 318, 370.8F, 719, 740.7F, RGB);
            drawcircle(cb, 325, 42, RGB);
            drawcircle(cb, 302, 55, RGB);
            drawcircle(cb, 584, 116, RGB);
            drawcircle(cb, 12, 129, RGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
            AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
            AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
            // PlanInfo must hold the name at index 0 and the age at index 1.
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
            AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
            AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
            AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
            AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
            AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, 150, 0);
            AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 170, 0);
            AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 170, 0);
            AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 170, 0);
            AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 170, 0);
            // Underlines "Risk Cover" across the Normal and Accidental columns, from 71 to 182
            // with the current positions.
            drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);

            // Underlines "Mode Wise Pension" across the four pension columns, from 320 to 575.
            drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 160, RGB);
            drawLine(cb, 15, 580, 140, RGB);
            drawLine(cb, 15, 580, 176, RGB);

            for (int row = aa; row <= Loop2 - 1; row++) {
                int intall = row;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[2])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[3])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[4])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[5])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[6])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[7])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[8])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[9])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                ints = ints + 20;
            }
            // On a full page the closing rule lands at 776 and the note at 786, both above the
            // footer rule at 802.
            if (page == TotalPage3) {
                drawLine(cb, 15, 580, ints - 15, RGB);
            } else {
                drawLine(cb, 15, 580, ints - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }
            drawLine(cb, 15, 580, 802, RGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

        }
    }

     /**
      * Draws the same table as Add_Pension2, after the all-options output.
      */
     public static void Add_Pension(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {
        // Runs first, so anything it adds comes before the table pages.
        Add_Pension_All_Options(document, cb, PlanInfo, RGB);
        ArrayList<String[]> DGV = new ArrayList<String[]>();
        // Same shared list and ten-entry row rule as in Add_Pension2.
        DGV = NewCashFlow.DataGriedView1Pen;
        // Key of the visible columns; selects the x positions of the columns below.
        String ListStg = "YARIPTNSLM";
        // An unmatched key leaves spaceClo null here too, and the first column title throws.
        int[] spaceClo = null;
        if (ListStg.equals("YACRIPTNSLM")) {
            spaceClo = new int[]{15, 45, 75, 122, 185, 248, 300, 350, 405, 470, 515};
        }

        if (ListStg.equals("YACRIPTNSLMZ")) {
            spaceClo = new int[]{15, 43, 70, 107, 165, 223, 270, 315, 365, 412, 465, 520};
        }

        if (ListStg.equals("YARIPTNSLM")) {
            spaceClo = new int[]{15, 45, 0, 75, 139, 203, 267, 331, 395, 459, 523};

        }

        if (ListStg.equals("YARIPTNSLMZ")) {
            spaceClo = new int[]{15, 42, 0, 70, 120, 175, 239, 295, 340, 410, 467, 520};

        }

        if (ListStg.equals("YARIPTNLM")) {
            spaceClo = new int[]{15, 60, 0, 90, 150, 225, 290, 360, 0, 452, 520, 0};

        }


        // Page counts for at most 101 pages, so fewer than 3030 rows.
        String[] rowsPerPage = new String[101];
        // Full 30-row pages; floor adds nothing after integer division.
        int TotalPage = (int) Math.floor(DGV.size() / 30);
        int i = (int) Math.ceil(DGV.size() / 30);
        int TotalRows = DGV.size() % 30;
        int TotalPage3 = 0;
        // No remainder means the last drawn page is TotalPage - 1; an empty list draws nothing.
        if (TotalRows == 0) {
            TotalPage3 = TotalPage - 1;
        } else {
            TotalPage3 = TotalPage;
        }
        for (int page = 0; page <= TotalPage; page++) {
            rowsPerPage[page] = "30";
        }
        // Only the final slot gets the remainder, after every slot was filled with 30.
        rowsPerPage[TotalPage] = new Integer(TotalRows).toString();
        for (int page = 0; page <= TotalPage3; page++) {
            int aa = page * 30;
            int Loop2 = (page * 30) + Integer.parseInt(rowsPerPage[page]);
            // First row baseline; rows step by 20, ending at 788 on a full page.
            int ints = 188;
            document.newPage();
            drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb, 403, 585, 102, RGB);
            drawLineNew(cb, 9, 319, 123, RGB);
            drawLineNew(cb, 9, 585, 129, RGB);
            drawLineNewHOR(cb, 9, 9, 718.5F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 739.2F, 826.5F, RGB);
            drawLineNewHOR(cb, 585, 585, 712.2F, 728, RGB);
            drawLineNewHOR(cb, 403.5F, 325, 740, 800, RGB);
            drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
            drawLineNewHOR(cb, 318, 370.8F, 719, 740.7F, RGB);
            drawcircle(cb, 325, 42, RGB);
            drawcircle(cb, 302, 55, RGB);
            drawcircle(cb, 584, 116, RGB);
            drawcircle(cb, 12, 129, RGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
            AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
            AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
            AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
            AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
            AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
            AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
            AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
            AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
            AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
            AddText("Mode Wise Pension", 8, BaseColor.BLACK, "", "BOLD", cb, 400, 150, 0);
            AddText("Monthly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 170, 0);
            AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 170, 0);
            AddText("Half-Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 170, 0);
            AddText("Yearly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 170, 0);
            // Spans the Normal and Accidental columns, 71 to 182.
            drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);

            // Spans the four pension columns, 320 to 575.
            drawLine(cb, spaceClo[3] + 500, spaceClo[3] + 245, 160, RGB);
            drawLine(cb, 15, 580, 140, RGB);
            drawLine(cb, 15, 580, 176, RGB);

            for (int row = aa; row <= Loop2 - 1; row++) {
                int intall = row;
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[2])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[3])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[4])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[5])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[6])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[7])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[8])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                AddText(Bonusrate2013.IC((DGV.get(intall)[9])), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                ints = ints + 20;
            }
            // Closing rule at 776 on a full page, clear of the footer rule at 802.
            if (page == TotalPage3) {
                drawLine(cb, 15, 580, ints - 15, RGB);
            } else {
                drawLine(cb, 15, 580, ints - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
            }
            drawLine(cb, 15, 580, 802, RGB);
            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

        }
    }


/**
 * Draws the pension illustration table into an open iText document, 30 rows per page, with the
 * agent and client header and the disclaimer repeated on every page.
 */

    /**
     * PlanInfo needs at least two entries (name at 0, age at 1). Every grid row needs at least ten
     * strings, read by index 0 to 9.
     */
    public static void Add_Pension_Mix(Document document, PdfContentByte cb, String[] PlanInfo, int[] RGB) throws DocumentException, IOException {

        ArrayList<String[]> DGV =new ArrayList<String[]>();

            // This takes the shared list itself, not a copy, so rows are read as they stand in
            // NewCashFlow at call time.
            DGV = NewCashFlow.DataGriedView1Pen2;

            // The column layout is picked by matching this string below. With this value only the
            // 11-column "YARIPTNSLM" table is filled in.
            String ListStg = "YARIPTNSLM";


        int[] spaceClo = null;


        if(ListStg.equals("YACRIPTNSLM"))
        {
            spaceClo= new int[11];

            spaceClo[0]= 15 ;
            spaceClo[1]= 45;
            spaceClo[2]= 75 ;
            spaceClo[3]= 122;
            spaceClo[4]= 185;
            spaceClo[5]= 248;
            spaceClo[6]= 300;
            spaceClo[7]= 350;
            spaceClo[8]= 405;
            spaceClo[9]= 470;
            spaceClo[10]= 515;
        }
        if(ListStg.equals("YACRIPTNSLMZ"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15 ;
            spaceClo[1]= 43;
            spaceClo[2]= 70 ;
            spaceClo[3]= 107;
            spaceClo[4]= 165;
            spaceClo[5]= 223;
            spaceClo[6]= 270;
            spaceClo[7]= 315 ;
            spaceClo[8]= 365;
            spaceClo[9]= 412;
            spaceClo[10]= 465;
            spaceClo[11]= 520;
        }

        // Slot 2 stays 0 because it is never read: grid column k from 2 upward is drawn at
        // spaceClo[k + 1].
        if(ListStg.equals("YARIPTNSLM"))
        {
            spaceClo= new int[11];

            spaceClo[0]= 15;                  // Year
            spaceClo[1]= 45;                    // Age
            spaceClo[2]= 0;
            spaceClo[3]= 75;                    //Risk Cover
            spaceClo[4]= 139;                    //Accidental
            spaceClo[5]= 203;
            spaceClo[6]= 267;
            spaceClo[7]= 331;
            spaceClo[8]= 395;
            spaceClo[9]= 459;
            spaceClo[10]= 523;

        }
        if(ListStg.equals("YARIPTNSLMZ"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15;//    Year
            spaceClo[1]= 42;
            spaceClo[2]= 0;
            spaceClo[3]= 70;
            spaceClo[4]= 120;
            spaceClo[5]= 175;
            spaceClo[6]= 239;
            spaceClo[7]= 295;
            spaceClo[8]= 340;
            spaceClo[9]= 410 ;
            spaceClo[10]= 467;
            spaceClo[11]= 520;

        }

        if(ListStg.equals("YARIPTNLM"))
        {
            spaceClo= new int[12];

            spaceClo[0]= 15 ;
            spaceClo[1]= 60;
            spaceClo[2]=0;
            spaceClo[3]= 90;
            spaceClo[4]= 150;
            spaceClo[5]= 225;
            spaceClo[6]= 290;
            spaceClo[7]=  360;
            spaceClo[8]=  0;
            spaceClo[9]= 452;
            spaceClo[10]= 520;
            spaceClo[11]= 0;
        }


        int i ;
        int intall;
        // 101 slots cap TotalPage at 100, so the grid can hold at most 3029 rows.
        String[] PageArray = new String[101];
        // For 65 rows, TotalPage is 2 and TotalRow is 5, so pages 0 and 1 get 30 rows and page 2
        // gets 5. For 60 rows, index 2 holds "0" and is never drawn, because the last page index
        // is 1.
        int TotalPage = (int) Math.floor((float) DGV.size() / (float) 30);
        int TotalPage2 = (int) Math.ceil(DGV.size() / 30);
        int TotalRow = DGV.size()%30;
        int TotalPage3;

        // index of the last page; a full last page leaves no extra page
        if(TotalRow==0) {TotalPage3=TotalPage-1;}
        else {TotalPage3=TotalPage;}

        // rows per page: 30 on each page, the remainder on the last one
        for( i = 0; i <= TotalPage; i++) {
            PageArray[i] = "30";
        }

        PageArray[TotalPage] = new Integer(TotalRow).toString();

        // An empty grid gives a last page index of -1, so no page is added at all.
        for(i=0; i <= TotalPage3;i++)
        {
            int start = i * 30 ;
            int end = i * 30 + Integer.parseInt(PageArray[i]);
            // Rows start at 188 and step by 20. After 30 rows FromBottom is 788, so the closing
            // rule (776) and the continuation note (786) stay above the footer rule at 802.
            int FromBottom = 188;

            document.newPage();

            drawRectangleFILL(cb, 8, 16, 585 - 7, 123  - 9, new int[]{224, 224, 222});

            drawLineNew(cb, 9, 585, 16, RGB);
            drawLineNew(cb,403,585,102,RGB);
            drawLineNew(cb,9,319,123,RGB);
            drawLineNew(cb,9,585,129,RGB);

            drawLineNewHOR(cb,9,9,718.5f,826.5f , RGB);
            drawLineNewHOR(cb,585,585,739.2f,826.5f , RGB);
            drawLineNewHOR(cb,585,585,712.2f,728.0f , RGB);
            drawLineNewHOR(cb,403.5f,325,740,800, RGB);
            drawLineNewHOR(cb,371,302,740,786 , RGB);
            drawLineNewHOR(cb,318,370.8f,719,740.7f , RGB);

            drawcircle(cb, 325, 802 -760 , RGB);
            drawcircle(cb, 302, 815 -760 , RGB);
            drawcircle(cb, 584, 876 - 760 , RGB);
            drawcircle(cb, 12, 889-760 , RGB);

            AddText(Common.AgtDoClia_Name, 11, BaseColor.BLACK ,"","BOLD",cb,30 , 35,0);
            AddText(Common.AgtDoClia_Deg, 10, BaseColor.BLUE,"","NORMAL",cb,30 , 47,0);
            AddText(Common.AgtDoClia_Add1, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 67,0);
            AddText(Common.AgtDoClia_Add2, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 77,0);
            AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 87,0);
            AddText(Common.AgtDoClia_Mob, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 97,0);
            AddText(Common.AgtDoClia_Mail, 8, BaseColor.BLACK,"","NORMAL",cb,30 , 107,0);

            AddText("This Presentation is Specially ", 10, BaseColor.BLACK,"","NORMAL",cb,397 , 30,0);
            AddText("Prepared For:", 10, BaseColor.BLACK,"","NORMAL",cb,397 , 47,0);
            AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK,"","BOLD",cb,397 , 67,0);
            AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK,"","BOLD",cb,397 , 84,0);

            AddText("Year", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[0] , 150,0);
            AddText("Age", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[1] , 150,0);

            AddText("Risk Cover", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[3]+30 , 150,0);
            AddText("Normal", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[3] , 170,0);
            AddText("Accidental", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[4] , 170,0);

            AddText("Premium", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[5] , 150,0);
            AddText("Net", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[6] , 150,0);
            AddText("Premium", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[6] , 160,0);

            AddText("Mode Wise Pension", 8, BaseColor.BLACK,"","BOLD",cb,400 , 150,0);
            AddText("Monthly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[7],  170,0);
            AddText("Quarterly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[8] , 170,0);
            AddText("Half-Yearly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[9],  170,0);
            AddText("Yearly", 8, BaseColor.BLACK,"","BOLD",cb,spaceClo[10] , 170,0);


            // Group rules at height 160 under "Risk Cover" and "Mode Wise Pension". With
            // spaceClo[3] at 75 they span 71 to 182 and 320 to 575.
            drawLine(cb,spaceClo[3]+107,spaceClo[3]-4,160, RGB);
            drawLine(cb,spaceClo[3]+500,spaceClo[3]+245,160, RGB);

            drawLine(cb,15,580,140, RGB);
            drawLine(cb,15,580,176, RGB);

            for(intall = start ;intall <= end - 1;intall++)

            {
                AddText(DGV.get(intall)[0], 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[0] , FromBottom,0);
                AddText(DGV.get(intall)[1], 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[1] ,FromBottom ,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[2]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[3] ,FromBottom ,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[3]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[4] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[4]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[5] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[5]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[6] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[6]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[7] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[7]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[8] , FromBottom,0);

                AddText(Bonusrate2013.IC(DGV.get(intall)[8]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[9] , FromBottom,0);
                AddText(Bonusrate2013.IC(DGV.get(intall)[9]), 8, BaseColor.BLACK,"","NORMAL",cb,spaceClo[10] , FromBottom,0);

                FromBottom = FromBottom  + 20;
            }

            // Only the last page ends without the continuation note, and its closing rule sits 3
            // units lower than on earlier pages.
            if (i == TotalPage3) {
                drawLine(cb,15,580,FromBottom - 15, RGB);
            }
            else
            {
                drawLine(cb,15,580,FromBottom - 12, RGB);
                AddText(" To Be Continued...", 7, BaseColor.BLACK,"","NORMAL",cb,460 , FromBottom - 2,0);
            }


            // The footer rule and disclaimer are placed at fixed heights, whatever number of rows
            // the page holds.
            drawLine(cb,15,580,802, RGB);

            AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK,"","NORMAL",cb,20 , 813,0);
            AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK,"","NORMAL",cb,20 , 820,0);
        }

    }


/**
 * Writes the plan presentation PDF from the static data held in Common and CFmanage.
 */
    /*
     * Builds the PDF presentation: a cover page with the plan and summary tables,
     * then the paged yearly cash-flow listing and the paged premium summary,
     * and finally opens the file in a PDF viewer.
     */
    public static void createPdfForAll(Context classname, String PlanName, String[] PlanInfo) {

        int imageNumber = Common.ImgeIDs;
        int[] RGB = new int[]{Common.Rs, Common.Gs, Common.Bs};
        String PlanPension = "";
        // One date string is printed as the DOC value on every premium row.
        CharSequence s = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Todays = s.toString();
        Document document;
        // A later run with the same PlanInfo[0] and PlanInfo[2] replaces the earlier PDF, because
        // FileOutputStream truncates an existing file.
        String Filename = PlanInfo[0] + "(" + PlanInfo[2] + ")";
        document = new Document();
        try {
            String[] PlanDetails = Common.PlanDetails(PlanName);
            if (Common.ConvertToPension.equals("YES")) {
                PlanPension = " With Pension";
            }

            // AD holds the presenter lines in print order. The cover page and every page header
            // read them by index.
            String[] AD = new String[7];
            AD[0] = Common.UName;
            AD[1] = Common.UDeg;
            AD[2] = Common.UAdd;
            AD[3] = Common.UAdd2;
            AD[4] = Common.UAdd3 + "-" + Common.UPIN;
            AD[5] = "Mob. " + Common.UMob;
            AD[6] = "Email :- " + Common.UEmail;

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + path);

            final File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter writer = PdfWriter.getInstance(document, fOut);
            // iText applies a page size only to pages opened after the call, so this must come
            // before open().
            document.setPageSize(PageSize.A4);
            // Margins only affect flowing content. Everything on these pages is placed at absolute
            // positions through cb.
            document.setMargins(10, 10, 10, 10);
            document.open();

            // iText ignores newPage() on a page that has nothing on it yet, so this does not add a
            // blank leading page.
            document.newPage();
            // The same direct-content object keeps drawing on whichever page is current after each
            // newPage().
            PdfContentByte cb = writer.getDirectContent();
            drawRectangleFILL(cb, 19, 36, 558, 63, RGB);
            drawRectangle(cb, 26, 284, 545, 39, RGB);
            drawRectangle(cb, 26, 339, 208, 173, RGB);
            drawLine(cb, 26, 234, 357, RGB);
            drawRectangle(cb, 247, 339, 103, 173, RGB);
            drawLine(cb, 247, 350, 357, RGB);
            drawRectangle(cb, 362, 339, 209, 173, RGB);
            drawLine(cb, 362, 571, 357, RGB);
            drawRectangle(cb, 26, 530, 545, 158, RGB);
            drawLine(cb, 26, 571, 553, RGB);
            drawRectangleFILL(cb, 19, 706, 558, 107, RGB);
            // Blank white backing square for the user logo that is drawn later in the same corner.
            // It must be drawn before the logo, or it would cover it.
            drawRectangleFILL(cb, 22, 709, 100, 100, new int[]{255, 255, 255});


            ///  ADDing TExt in file
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.WHITE, "", "BOLD", cb, 35, 79, 0);
            // The white copy of the title is drawn one point up and left first, so this black copy
            // lands on top of it and the pair reads as a shadowed heading.
            AddText(PlanDetails[0] + PlanPension, 20, BaseColor.BLACK, "", "BOLD", cb, 36, 80, 0);
            AddText("This Presentation is Specially Prepared For: " + PlanInfo[0], 12, BaseColor.BLACK, "", "BOLD", cb, 30, 311, 0);
            AddText("Plan Parameters", 11, BaseColor.BLACK, "", "BOLD", cb, 82, 352, 0);
            AddText("Input", 11, BaseColor.BLACK, "", "BOLD", cb, 280, 352, 0);
            AddText("Summary", 11, BaseColor.BLACK, "", "BOLD", cb, 440, 352, 0);
            AddText("Parameter", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 382, 0);
            AddText("Min", 10, BaseColor.BLACK, "", "BOLD", cb, 110, 382, 0);
            AddText("Max", 10, BaseColor.BLACK, "", "BOLD", cb, 160, 382, 0);
            AddText("Age", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 412, 0);
            AddText(PlanDetails[15], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 412, 0);
            AddText(PlanDetails[16], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 412, 0);
            AddText("Term", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 442, 0);
            AddText(PlanDetails[17], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 442, 0);
            AddText(PlanDetails[18], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 442, 0);
            AddText("Sum Assured", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 472, 0);
            AddText(PlanDetails[19], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 472, 0);
            AddText(PlanDetails[20], 10, BaseColor.BLACK, "", "BOLD", cb, 160, 472, 0);
            AddText("Modes", 10, BaseColor.BLACK, "", "BOLD", cb, 35, 502, 0);
            AddText(PlanDetails[21], 10, BaseColor.BLACK, "", "BOLD", cb, 110, 502, 0);
            AddText(PlanInfo[1], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 412, 0);
            AddText(PlanInfo[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 442, 0);
            AddText(PlanInfo[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 472, 0);
            AddText(PlanInfo[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 280, 502, 0);

            // sPr and sTx need at least two entries, and sMt at least one, or these get() calls
            // throw.
            AddText("First Year Premium : " + Bonusrate2013.IC(CFmanage.sPr.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 382, 0);
            AddText("Rest of Year Premium : " + Bonusrate2013.IC(CFmanage.sPr.get(1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 402, 0);
            // Reads sPr at the last index of sNP, so sPr must be at least as long as sNP.
            AddText("Total Term Premium Paid : " + Bonusrate2013.IC(CFmanage.sPr.get(CFmanage.sNP.size() - 1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 422, 0);
            AddText("Acc. Sum Asssured : " + Bonusrate2013.IC(PlanInfo[3]), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 442, 0);
            AddText("Tax Saved First Year : " + Bonusrate2013.IC(CFmanage.sTx.get(0)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 462, 0);
            AddText("Tax Saved Rest of Year : " + Bonusrate2013.IC(CFmanage.sTx.get(1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 482, 0);
            AddText("Total Amount Received : " + Bonusrate2013.IC(CFmanage.sMt.get(CFmanage.sMt.size() - 1)), 9, BaseColor.BLACK, "", "BOLD", cb, 370, 502, 0);


            AddText(PlanDetails[2], 11, BaseColor.BLACK, "", "BOLD", cb, 220, 544, 0);
            AddText(PlanDetails[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 562, 0);
            AddText(PlanDetails[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 572, 0);
            AddText(PlanDetails[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 582, 0);
            AddText(PlanDetails[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 592, 0);
            AddText(PlanDetails[7], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 602, 0);
            AddText(PlanDetails[8], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 612, 0);
            AddText(PlanDetails[9], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 622, 0);
            AddText(PlanDetails[10], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 632, 0);
            AddText(PlanDetails[11], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 642, 0);
            AddText(PlanDetails[12], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 652, 0);
            AddText(PlanDetails[13], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 662, 0);
            AddText(PlanDetails[14], 8, BaseColor.BLACK, "", "NORMAL", cb, 50, 672, 0);

            AddText("Presented by:", 10, BaseColor.BLACK, "", "BOLD", cb, 130, 719, 0);

            AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 136, 734, 0);
            AddText(AD[1], 11, BaseColor.WHITE, "", "NORMAL", cb, 136, 746, 0);
            AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 764, 0);
            AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 774, 0);
            AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 784, 0);
            AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 794, 0);
            AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 136, 804, 0);
            setImagesNew(cb, classname, imageNumber, "", 507, 179, 40, 280);
            setImagesNew(cb, classname, R.drawable.liclogo, "", 100, 100, 473, 810);
            Bitmap myLogo = getImageBitmap(classname.getApplicationContext(), "MyLogo", "jpg");
            setImagesNewBitMap(cb, classname, myLogo, "", 96, 96, 24, 807);
            // Column layout key for the yearly cash-flow table
            String ListStg = "YARIPTNSLM";

            // Stays null unless ListStg matches one of the keys below, and the header text would
            // then throw at spaceClo[0].
            int[] spaceClo = null;
            if (ListStg.equals("YACRIPTNSLM")) {
                spaceClo = new int[11];
                spaceClo[0] = 15;
                spaceClo[1] = 45;
                spaceClo[2] = 75;
                spaceClo[3] = 122;
                spaceClo[4] = 185;
                spaceClo[5] = 248;
                spaceClo[6] = 300;
                spaceClo[7] = 350;
                spaceClo[8] = 405;
                spaceClo[9] = 470;
                spaceClo[10] = 515;
            }
            if (ListStg.equals("YACRIPTNSLMZ")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 43;
                spaceClo[2] = 70;
                spaceClo[3] = 107;
                spaceClo[4] = 165;
                spaceClo[5] = 223;
                spaceClo[6] = 270;
                spaceClo[7] = 315;
                spaceClo[8] = 365;
                spaceClo[9] = 412;
                spaceClo[10] = 465;
                spaceClo[11] = 520;
            }
            // This is the layout in use. From index 3 on, the columns sit every 64 points: 75,
            // 139, ... 523. The yearly table never reads index 2, so it is 0.
            if (ListStg.equals("YARIPTNSLM")) {
                spaceClo = new int[11];
                spaceClo[0] = 15;
                spaceClo[1] = 45;
                spaceClo[2] = 0;
                spaceClo[3] = 75;
                spaceClo[4] = 139;
                spaceClo[5] = 203;
                spaceClo[6] = 267;
                spaceClo[7] = 331;
                spaceClo[8] = 395;
                spaceClo[9] = 459;
                spaceClo[10] = 523;
            }
            if (ListStg.equals("YARIPTNSLMZ")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 42;
                spaceClo[2] = 0;
                spaceClo[3] = 70;
                spaceClo[4] = 120;
                spaceClo[5] = 175;
                spaceClo[6] = 239;
                spaceClo[7] = 295;
                spaceClo[8] = 340;
                spaceClo[9] = 410;
                spaceClo[10] = 467;
                spaceClo[11] = 520;
            }
            if (ListStg.equals("YARIPTNLM")) {
                spaceClo = new int[12];
                spaceClo[0] = 15;
                spaceClo[1] = 60;
                spaceClo[2] = 0;
                spaceClo[3] = 90;
                spaceClo[4] = 150;
                spaceClo[5] = 225;
                spaceClo[6] = 290;
                spaceClo[7] = 360;
                spaceClo[8] = 0;
                spaceClo[9] = 452;
                spaceClo[10] = 520;
                spaceClo[11] = 0;
            }

            // Holds row counts for pages 0 to 100 only, so sYr must have fewer than 3030 entries
            // or this index goes out of bounds.
            String[] rowCounts = new String[100 + 1];

            // Pages are 0-based. With 65 years, TotalPage is 2 and TotalRows is 5, so pages 0, 1
            // and 2 hold 30, 30 and 5 rows.
            int TotalPage = (int) Math.floor(CFmanage.sYr.size() / 30);
            int pageCountCeil = (int) Math.ceil(CFmanage.sYr.size() / 30);
            int TotalRows = CFmanage.sYr.size() % 30;
            int TotalPage3;
            // When the count divides evenly, the remainder page would be empty and is skipped.
            // With 60 years, TotalPage3 is 1, so only pages 0 and 1 are drawn, each with 30 rows.
            if (TotalRows == 0) {
                TotalPage3 = TotalPage - 1;
            } else {
                TotalPage3 = TotalPage;
            }
            for (int p = 0; p <= TotalPage; p++) {
                rowCounts[p] = "30";
            }
            // This overwrites the "30" in the last slot with the remainder, so only the final page
            // can be short.
            rowCounts[TotalPage] = new Integer(TotalRows).toString();
            for (int p = 0; p <= TotalPage3; p++) {
                int aa = p * 30;
                int Loop2 = (p * 30) + Integer.parseInt(rowCounts[p]);
                // Rows start at y 188 and step 20. A full page of 30 puts the last row at 768, so
                // the continuation line at 776 and the note at 786 stay above the disclaimer line
                // at 802.
                int ints = 188;
                // Each page repeats the header frame, the presenter block and the client name.
                // This block matches the one in the premium loop, so keep the two in sync.
                document.newPage();
                drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);
                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
                drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
                drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);
                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);
                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(AD[1], 11, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);

                AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 150, 0);
                AddText("Age", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 150, 0);
                AddText("Risk Cover", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3] + 30, 150, 0);
                AddText("Normal", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 150, 0);
                AddText("Tax", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 150, 0);
                AddText("Saved", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 160, 0);
                AddText("Net", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 150, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[7], 160, 0);
                AddText("Surrender", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[8], 160, 0);
                AddText("Loan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 160, 0);
                AddText("Maturity", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 150, 0);
                AddText("Value", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 160, 0);
                // Underlines "Risk Cover" across both sub-columns. With the active layout it runs
                // from x 182 back to x 71.
                drawLine(cb, spaceClo[3] + 107, spaceClo[3] - 4, 160, RGB);
                drawLine(cb, 15, 580, 140, RGB); drawLine(cb, 15, 580, 176, RGB); int intall = 0;
                // sYr, sAg, sNt, sAc, sPr, sTx, sNP, sSu, sLn and sMt are indexed in step and must
                // each have at least sYr.size() entries.
                for (int i = aa; i <= Loop2 - 1; i++) {
                    intall = i;
                    AddText(CFmanage.sYr.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                    AddText(CFmanage.sAg.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sNt.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sAc.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sPr.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sTx.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sNP.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[7], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sSu.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[8], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sLn.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                    AddText(Bonusrate2013.IC(CFmanage.sMt.get(intall)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                    ints += 20;
                }
                // Only the last page closes the table with a double rule. Every other page gets a
                // single rule and the continuation note under its last row.
                if (p == TotalPage3) {
                    drawLine(cb, 15, 580, ints - 29, RGB); drawLine(cb, 15, 580, ints - 15, RGB);
                } else {
                    drawLine(cb, 15, 580, ints - 12, RGB); AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
                }
                drawLine(cb, 15, 580, 802, RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

            }


            // Column layout key for the premium summary table
            String ListStg1 = "ABCDEFGHIJKLMNO";
            // Indices 7 and 8 are never read by the summary table. The other key parks them at
            // 900, past the 595-point A4 width.
            if (ListStg1.equals("ABCDEFGHIJKLMNO")) {
                spaceClo = new int[15];
                spaceClo[0] = 15;
                spaceClo[1] = 32;
                spaceClo[2] = 79;
                spaceClo[3] = 100;
                spaceClo[4] = 124;
                spaceClo[5] = 147;
                spaceClo[6] = 201;
                spaceClo[7] = 248;
                spaceClo[8] = 287;
                spaceClo[9] = 325;
                spaceClo[10] = 372;
                spaceClo[11] = 416;
                spaceClo[12] = 460;
                spaceClo[13] = 500;
                spaceClo[14] = 552;
            }
            if (ListStg1.equals("ABCDEFGJKLMNO")) {
                spaceClo = new int[15];
                spaceClo[0] = 15;
                spaceClo[1] = 32;
                spaceClo[2] = 79;
                spaceClo[3] = 100;
                spaceClo[4] = 124;
                spaceClo[5] = 147;
                spaceClo[6] = 201;
                spaceClo[7] = 900;
                spaceClo[8] = 900;
                spaceClo[9] = 325;
                spaceClo[10] = 372;
                spaceClo[11] = 416;
                spaceClo[12] = 460;
                spaceClo[13] = 500;
                spaceClo[14] = 552;
            }

            // Same 101-slot limit, so Plan must have at most 2020 entries.
            String[] rowCounts2 = new String[100 + 1];
            // TotalPage1 is the index of the last page. With 40 plans it is 1, and that page
            // holds 20 rows.
            int TotalPage1 = (int) Math.floor((CFmanage.Plan.size() - 1) / 20);
            int pageCountCeil2 = (int) Math.ceil(CFmanage.Plan.size() / 20);
            int TotalRows1 = CFmanage.Plan.size() - TotalPage1 * 20;
            for (int p = 0; p <= TotalPage1; p++) {
                rowCounts2[p] = "20";
            }
            rowCounts2[TotalPage1] = new Integer(TotalRows1).toString();
            for (int p = 0; p <= TotalPage1; p++) {
                int aa = p * 20;
                int Loop2 = (p * 20) + Integer.parseInt(rowCounts2[p]);
                // Rows start at y 208. A full page of 20 ends with ints at 608, so the footnotes
                // and the medical block reach only 675, well above the 802 disclaimer line.
                int ints = 208;
                document.newPage();
                drawRectangleFILL(cb, 8, 16, 578, 114, new int[]{224, 224, 222});
                drawLineNew(cb, 9, 585, 16, RGB);
                drawLineNew(cb, 403, 585, 102, RGB);
                drawLineNew(cb, 9, 319, 123, RGB);
                drawLineNew(cb, 9, 585, 129, RGB);
                drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);
                drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);
                drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
                drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
                drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);
                drawcircle(cb, 325, 42, RGB);
                drawcircle(cb, 302, 55, RGB);
                drawcircle(cb, 584, 116, RGB);
                drawcircle(cb, 12, 129, RGB);

                AddText(AD[0], 11, BaseColor.BLACK, "", "BOLD", cb, 30, 35, 0);
                AddText(AD[1], 11, BaseColor.BLUE, "", "NORMAL", cb, 30, 47, 0);
                AddText(AD[2], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 67, 0);
                AddText(AD[3], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 77, 0);
                AddText(AD[4], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 87, 0);
                AddText(AD[5], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 97, 0);
                AddText(AD[6], 8, BaseColor.BLACK, "", "NORMAL", cb, 30, 107, 0);
                AddText("This Presentation is Specially ", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 30, 0);
                AddText("Prepared For:", 10, BaseColor.BLACK, "", "NORMAL", cb, 397, 47, 0);
                AddText("Name: " + PlanInfo[0], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 67, 0);
                AddText("Age: " + PlanInfo[1], 10, BaseColor.BLACK, "", "BOLD", cb, 397, 84, 0);
                AddText("Modewise Summary of Installment Premiums", 11, BaseColor.BLACK, "", "BOLD", cb, 200, 150, 0);
                AddText("ID", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[0], 170, 0);
                AddText("DOC", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[1], 170, 0);
                AddText("Plan", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[2], 170, 0);
                AddText("Term", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[3], 170, 0);
                AddText("PPT", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[4], 170, 0);
                AddText("Basic", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[5], 190, 0);
                AddText("Accidental", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 170, 0);
                AddText("Sum", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 180, 0);
                AddText("Assured", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[6], 190, 0);
                AddText("Yealy", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[9], 190, 0);
                AddText("Half-Yly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[10], 190, 0);
                AddText("Quarterly", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[11], 190, 0);
                AddText("ECS/SSS", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[12], 190, 0);
                AddText("Single", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[13], 190, 0);
                AddText("** Daily", 8, BaseColor.BLACK, "", "BOLD", cb, spaceClo[14], 190, 0);
                AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, 430, 170, 0);

                drawLineNew(cb, 10, 585, 160, RGB);
                drawLineNew(cb, 10, 585, 196, RGB);
                drawLineNew(cb, 310, 585, 178, RGB);
                drawLineNewHOR(cb, 310, 310, 646, 682, RGB);

                // Plan, Term, PPT, SA, AccSA, Yly, Hly, Qly, Ecs and Sgl are indexed in step and
                // must each have at least Plan.size() entries.
                for (int i = aa; i <= Loop2 - 1; i++) {
                    int intall = i;
                    // The last row of the list gets no ID or date, but its other columns
                    // still print.
                    if (i < CFmanage.Plan.size() - 1) {
                        AddText(String.valueOf(intall + 1), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[0], ints, 0);
                        AddText(Todays, 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[1], ints, 0);
                    }
                    AddText(CFmanage.Plan.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[2], ints, 0);
                    AddText(CFmanage.Term.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[3], ints, 0);
                    AddText(CFmanage.PPT.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[4], ints, 0);
                    AddText(CFmanage.SA.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[5], ints, 0);
                    AddText(CFmanage.AccSA.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[6], ints, 0);
                    AddText(CFmanage.Yly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], ints, 0);
                    AddText(CFmanage.Hly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[10], ints, 0);
                    AddText(CFmanage.Qly.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[11], ints, 0);
                    AddText(CFmanage.Ecs.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[12], ints, 0);
                    AddText(CFmanage.Sgl.get(intall), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[13], ints, 0);
                    // Dividing by 365.0 keeps the fraction for Math.round, so a yearly 10200
                    // prints 28. Any Yly entry that is not plain digits throws
                    // NumberFormatException, which neither catch block handles.
                    AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(intall)) / 365.0)), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[14], ints, 0);
                    ints += 20;
                }
                if (p == TotalPage1) {
                    drawLine(cb, 10, 585, ints - 29, RGB); drawLine(cb, 10, 585, ints - 15, RGB);
                } else {
                    drawLine(cb, 10, 585, ints - 12, RGB); AddText(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 460, ints - 2, 0);
                }
                AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2018.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 5, 0);
                AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 15, 0);
                AddText("'***' : Premiums indicated are inclusive of GST.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, ints + 25, 0);
                AddText("Medical Requirements", 11, BaseColor.BLACK, "", "BOLD", cb, 250, ints + 40, 0);
                drawLine(cb, 10, 585, ints + 52, RGB); AddText("Medical Test :  " + Common.MedReq, 8, BaseColor.BLACK, "", "NORMAL", cb, 40, ints + 61, 0);
                drawLine(cb, 10, 585, ints + 67, RGB); drawLine(cb, 10, 585, 802, RGB);
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 813, 0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);

            }
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
            return;
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            return;
        } finally {
            // Runs even after a caught exception. Closing the document also closes fOut through
            // the writer.
            document.close();
        }
        // The path here must stay identical to the one the PDF was written to, or the viewer is
        // pointed at a different file.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
        File dir = new File(path);
        File file = new File(dir, Filename + ".pdf");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        // Keeps the viewer out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Runs only when the try block finished, since a caught exception returns above.
        classname.startActivity(intent);
    }


	public static void createPdfForAllMIX(Context Viewpage,String PlnNo,String Filename,String[] PlanInfo,int Acopy) {
    	
		// Common.ImgeIDs is passed where setImagesNew also takes R.drawable.liclogo, so it must be
		// a drawable resource id.
		final int imageNumber=Common.ImgeIDs;   	
		
		int[] RGB;
		RGB= new int[]{Common.Rs,Common.Gs,Common.Bs};
            	
        // Today's date fills the DOC column of every summary row except the last on each page.
        CharSequence PdfDt = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	    String Todays = PdfDt.toString();
        
        
        Document document = new Document();
        try {
        	// PlanDetails must hold at least 22 entries; indexes 0 and 2 to 21 are read below.
        	String[] PlanDetails=Common.PlanDetails(PlnNo);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"PerfectPresntation";
    		File dir = new File(path);
    		
    		if(!dir.exists())
    		    dir.mkdirs();

    	    Log.d("PDFCreator", "PDF Path: " + path);
    	    
    		// Filename is used as the file's base name, so reusing a name overwrites the earlier PDF.
    		File file = new File(dir, Filename+".pdf");
    	    
    	    FileOutputStream fOut = new FileOutputStream(file);
    	    PdfWriter writer = PdfWriter.getInstance(document, fOut);
    	    // Page size and margins must be set before open() so the first page uses A4.
    	    document.setPageSize(PageSize.A4);    	    
    	    document.setMargins(10, 10, 10, 10);            	    
    	    document.open();
    	    document.newPage();
    	    
    	    // Everything is drawn on the direct content at absolute positions, so the margins
    	    // above do not constrain it.
    	    PdfContentByte cb = writer.getDirectContent();
    	    
    	    drawRectangleFILL(cb,19,36,558,63,RGB);
    	    
    	    //Agent Information
    	    drawRectangle(cb,26,284,545,39,RGB);
    	    	    	    	    
    	    drawRectangle(cb,26,339,208,173,RGB); //Plan Parameter
    	    drawLine(cb, 26, 234, 357, RGB);
    	    drawRectangle(cb,247,339,103,173,RGB);//Input
    	    drawLine(cb, 247, 350, 357, RGB);
    	    drawRectangle(cb,362,339,209,173,RGB);//Summary
    	    drawLine(cb, 362, 571, 357, RGB);
    	    
        	drawRectangle(cb,26,530,545,158,RGB);//Plan Description
        	drawLine(cb, 26, 571, 553, RGB);
        	        	        	      	   	    	    
    	    drawRectangleFILL(cb,19,706,558,107,RGB);
    	    
    	    // The white square sits inside the filled band as a background for the agent's logo
    	    // drawn further down.
    	    drawRectangleFILL(cb,22,709,100,100,new int[]{255,255,255});
    	    
    	    // The same name is drawn twice, white and then black one point across and down, to
    	    // give it a shadow.
    	    AddText(PlanDetails[0],20,BaseColor.WHITE,"","BOLD",cb,35,79,0);
    	    AddText(PlanDetails[0],20,BaseColor.BLACK,"","BOLD",cb,36,80,0);
    	    
    	    AddText("This Presentation is Specially Prepared For: "+PlanInfo[0],12,BaseColor.BLACK,"","BOLD",cb,30,311,0);
    	    
    	    //Plan Parameter
    	    AddText("Plan Parameters",11,BaseColor.BLACK,"","BOLD",cb,82,352,0);
    	    
    	    AddText("Input",11,BaseColor.BLACK,"","BOLD",cb,280,352,0);
    	    
    	    AddText("Summary",11,BaseColor.BLACK,"","BOLD",cb,440,352,0);
    	    
    	    
    	    //Plan Parameter Details
    	    AddText("Parameter",10,BaseColor.BLACK,"","BOLD",cb,35,382,0);
    	    AddText("Min",10,BaseColor.BLACK,"","BOLD",cb,110,382,0);
    	    AddText("Max",10,BaseColor.BLACK,"","BOLD",cb,160,382,0);
    	    AddText("Age",10,BaseColor.BLACK,"","BOLD",cb,35,412,0);
    	    AddText(PlanDetails[15],10,BaseColor.BLACK,"","BOLD",cb,110,412,0);
    	    AddText(PlanDetails[16],10,BaseColor.BLACK,"","BOLD",cb,160,412,0);
    	    AddText("Term",10,BaseColor.BLACK,"","BOLD",cb,35,442,0);
    	    AddText(PlanDetails[17],10,BaseColor.BLACK,"","BOLD",cb,110,442,0);
    	    AddText(PlanDetails[18],10,BaseColor.BLACK,"","BOLD",cb,160,442,0);
    	    AddText("Sum Assured",10,BaseColor.BLACK,"","BOLD",cb,35,472,0);
    	    AddText(PlanDetails[19],10,BaseColor.BLACK,"","BOLD",cb,110,472,0);
    	    AddText(PlanDetails[20],10,BaseColor.BLACK,"","BOLD",cb,160,472,0);
    	    AddText("Modes",10,BaseColor.BLACK,"","BOLD",cb,35,502,0);
    	    AddText(PlanDetails[21],10,BaseColor.BLACK,"","BOLD",cb,110,502,0);
    	    
    	    //Input Details
    	    
    	    AddText(PlanInfo[1],10,BaseColor.BLACK,"","NORMAL",cb,280,412,0);
    	    AddText(PlanInfo[6],10,BaseColor.BLACK,"","NORMAL",cb,280,442,0);
    	    AddText(PlanInfo[4],10,BaseColor.BLACK,"","NORMAL",cb,280,472,0);
    	    AddText(PlanInfo[5],10,BaseColor.BLACK,"","NORMAL",cb,280,502,0);
    	    
    	    //Summary Details, Rs.
    	    
    	    AddText("First Year Premium : "+Bonusrate2013.IC(CFmanage.tNP.get(0)),9,BaseColor.BLACK,"","BOLD",cb,370,382,0);
    	    // tNP and tTx need at least two entries, for the first year and the rest; the last tNP
    	    // and tMt entries hold the totals.
    	    AddText("Rest of Year Premium : "+Bonusrate2013.IC(CFmanage.tNP.get(1)),9,BaseColor.BLACK,"","BOLD",cb,370,402,0);
    	    AddText("Total Term Premium Paid : "+ Bonusrate2013.IC(CFmanage.tNP.get(CFmanage.tNP.size()-1)),9,BaseColor.BLACK,"","BOLD",cb,370,422,0);
    	    
    	    AddText("Acc. Sum Asssured : "+Bonusrate2013.IC(PlanInfo[3]),9,BaseColor.BLACK,"","BOLD",cb,370,442,0);
    	    AddText("Tax Saved First Year : "+Bonusrate2013.IC(CFmanage.tTx.get(0)),9,BaseColor.BLACK,"","BOLD",cb,370,462,0);
    	    AddText("Tax Saved Rest of Year : "+Bonusrate2013.IC(CFmanage.tTx.get(1)),9,BaseColor.BLACK,"","BOLD",cb,370,482,0);
    	    AddText("Total Amount Received : "+Bonusrate2013.IC(CFmanage.tMt.get(CFmanage.tMt.size()-1)),9,BaseColor.BLACK,"","BOLD",cb,370,502,0);
    	             	       	    
    	    //Description
    	    
    	    AddText(PlanDetails[2],11,BaseColor.BLACK,"","BOLD",cb,220,544,0);
    	    // HD shifts all twelve description lines together; they run 10 apart, from 562 to 672.
    	    int HD=10;
    	    AddText(PlanDetails[3],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+552,0);
    	    AddText(PlanDetails[4],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+562,0);
    	    AddText(PlanDetails[5],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+572,0);
    	    AddText(PlanDetails[6],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+582,0);
    	    AddText(PlanDetails[7],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+592,0);
    	    AddText(PlanDetails[8],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+602,0);
    	    AddText(PlanDetails[9],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+612,0);
    	    AddText(PlanDetails[10],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+622,0);
    	    AddText(PlanDetails[11],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+632,0);
    	    AddText(PlanDetails[12],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+642,0);
    	    AddText(PlanDetails[13],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+652,0);
    	    AddText(PlanDetails[14],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+662,0);
    	    
    	    
    	    //Profession Det                
    	    
    	    AddText("Presented by:",10,BaseColor.BLACK,"","BOLD",cb,130,719,0);
    	    
    	    AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,136,734,0);
    	    
    	    AddText(Common.AgtDoClia_Deg,10,BaseColor.WHITE,"","NORMAL",cb,136,746,0);
    	    
    	    AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,136,764,0);
    	    AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,136,774,0);
    	    AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,136,784,0);
    	    AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,136,794,0);
    	    AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,136,804,0);
    	    
    	    setImagesNew(cb,Viewpage,imageNumber,"",507,179,40,280);//Ilustration Page Image Center
        	setImagesNew(cb,Viewpage,R.drawable.liclogo,"",100,100,473,810);//LIC Logo on Illustration Page
    	     
        	Bitmap myLogo=getImageBitmap(Viewpage.getApplicationContext(),"MyLogo","jpg");//Agent's Logo on Ilustration Page
    	    setImagesNewBitMap(cb,Viewpage,myLogo,"",96,96,24,807);
    	    
    	    // ListStg is fixed here, so only the first layout below applies. The other blocks hold
    	    // column x positions for other column sets and must keep at least 10 entries, since
    	    // the table indexes up to spaceClo[9].
    	    String ListStg ="YRIPTNSLMZ";
    		int[] spaceClo=null;
    		
    		if (ListStg.equals("YRIPTNSLMZ")){
    			spaceClo = new int[11];
    			spaceClo[0]=15;
    			spaceClo[1]=55;
    			spaceClo[2]=105;
    			spaceClo[3]=167;
    			spaceClo[4]=230;
    			spaceClo[5]=293;
    			spaceClo[6]=345;
    			spaceClo[7]=395;
    			spaceClo[8]=450;
    			spaceClo[9]=515;
    			spaceClo[10]=560;
    			
    		}
    		
    		if (ListStg.equals("YACRIPTNSLM")){
    			spaceClo = new int[11];
    			spaceClo[0]=15;
    			spaceClo[1]=45;
    			spaceClo[2]=75;
    			spaceClo[3]=122;
    			spaceClo[4]=185;
    			spaceClo[5]=248;
    			spaceClo[6]=300;
    			spaceClo[7]=350;
    			spaceClo[8]=405;
    			spaceClo[9]=470;
    			spaceClo[10]=515;    			
    		}
    		
    		if (ListStg.equals("YACRIPTNSLMZ")){
    			spaceClo = new int[12];
    			spaceClo[0]=15;
    			spaceClo[1]=43;
    			spaceClo[2]=70;
    			spaceClo[3]=107;
    			spaceClo[4]=165;
    			spaceClo[5]=223;
    			spaceClo[6]=270;
    			spaceClo[7]=315;
    			spaceClo[8]=365;
    			spaceClo[9]=412;
    			spaceClo[10]=465;
    			spaceClo[11]=520;    			
    		}
    		
    		if (ListStg.equals("YARIPTNSLM")){
    			spaceClo = new int[11];
    			spaceClo[0]=15;
    			spaceClo[1]=45;
    			spaceClo[2]=0;
    			spaceClo[3]=75;
    			spaceClo[4]=139;
    			spaceClo[5]=203;
    			spaceClo[6]=267;
    			spaceClo[7]=331;
    			spaceClo[8]=395;
    			spaceClo[9]=459;
    			spaceClo[10]=523;    			
    			
    		}
    		
    		if (ListStg.equals("YARIPTNSLMZ")){
    			spaceClo = new int[12];
    			spaceClo[0]=15;
    			spaceClo[1]=42;
    			spaceClo[2]=0;
    			spaceClo[3]=70;
    			spaceClo[4]=120;
    			spaceClo[5]=175;
    			spaceClo[6]=239;
    			spaceClo[7]=295;
    			spaceClo[8]=340;
    			spaceClo[9]=410;
    			spaceClo[10]=467;      			
    			spaceClo[11]=520;      			
    			
    		}
    				
    		if (ListStg.equals("YARIPTNLM")){
    			spaceClo = new int[12];
    			spaceClo[0]=15;
    			spaceClo[1]=60;
    			spaceClo[2]=0;
    			spaceClo[3]=90;
    			spaceClo[4]=150;
    			spaceClo[5]=225;
    			spaceClo[6]=290;
    			spaceClo[7]=360;
    			spaceClo[8]=0;
    			spaceClo[9]=452;
    			spaceClo[10]=520;
    			spaceClo[11]=0;
    			
    		}
    		
    	    // Year-wise table, 30 rows per page; the last page holds the remainder
    	    String[] PageRow=new String[101];
    	    // The year table holds 30 rows per page. For 65 years, TotalPage is 2 and TotalRows is 5, so
    	    // the pages hold rows 0–29, 30–59 and 60–64.
    	    int TotalPage=(int)Math.floor(CFmanage.tYr.size()/30);
    	    int TotPg=(int)Math.ceil(CFmanage.tYr.size()/30);
    	    int TotalRows=CFmanage.tYr.size()%30;
    	    int TotalPage3;
    	    
    	    // When the count divides evenly by 30 (say 60), PageRow[TotalPage] gets "0", so the
    	    // loop stops one page earlier rather than emit a page with no rows.
    	    if(TotalRows==0){TotalPage3=TotalPage-1;}else{TotalPage3=TotalPage;}
			
	        for(int i=0;i<=TotalPage;i++){
	        	PageRow[i]="30";
	          }
	        
	        // This overwrites the last slot with the remainder, after every slot up to TotalPage
	        // was set to "30". PageRow has 101 slots, so 3030 or more years would index past its
	        // end.
	        PageRow[TotalPage]=new Integer(TotalRows).toString();
	        
            for(int i1=0;i1<=TotalPage3;i1++){
            
            int aa=i1*30;
            // Loop2 is the exclusive end row for this page: page 2 of the 65-year example runs
            // from 60 up to 65.
            int Loop2=(i1*30)+Integer.parseInt(PageRow[i1]);
            // ints is the baseline of the current row and moves 20 per row. A full page puts its
            // last row at 188 + 29*20 = 768.
            int ints=188;
            // Each chunk starts a new page, so the first table page follows the cover page drawn
            // above.
            document.newPage();
            
       	    // The grey header band, agent block and client name are redrawn on every table page.
       	    drawRectangleFILL(cb, 8, 16, 578, 114,new int[]{224, 224, 222});
   	    
       	    drawLineNew(cb, 9, 585, 16, RGB);
       	    drawLineNew(cb, 403, 585, 102, RGB);
       	 	drawLineNew(cb, 9, 319, 123, RGB);//Horizontal Line
       	 	drawLineNew(cb, 9, 585, 129, RGB);//Horizontal Line
       	 	drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);//Vertical Line
       	 	drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);//Vertical Line
       	    
       	 	drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);//Vertical Line
   
   	     	drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
   	     	drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
   	     	drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);


        	drawcircle(cb,325, 42,RGB);
        	drawcircle(cb,302, 55,RGB);
        	drawcircle(cb,584, 116,RGB);
        	drawcircle(cb,12, 129,RGB);
                    	    
            AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,30,35,0);
            AddText(Common.AgtDoClia_Deg,10,BaseColor.BLUE,"","NORMAL",cb,30,47,0);
            
            AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,30,67,0);
            AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,30,77,0);
            AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,30,87,0);
            AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,30,97,0);
            AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,30,107,0);
            
            
            AddText("This Presentation is Specially ",10,BaseColor.BLACK,"","NORMAL",cb,397,30,0);
    	    AddText("Prepared For:",10,BaseColor.BLACK,"","NORMAL",cb,397,47,0);
    	    
    	    AddText("Name: "+PlanInfo[0],10,BaseColor.BLACK,"","BOLD",cb,397,67,0);
    	    AddText("Age: "+PlanInfo[1],10,BaseColor.BLACK,"","BOLD",cb,397,84,0);
        	    
        	    AddText("Year",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[0],150,0);
        	    // The 30-point offset places "Risk Cover" over the Normal and Accidental columns.
        	    // The short rule at 341 spans the same width under it.
        	    AddText("Risk Cover",8,BaseColor.BLACK,"","BOLD",cb,30+spaceClo[1],150,0);
        	    
        	    AddText("Normal",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[1],170,0);
        	    AddText("Accidental",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[2],170,0);
        	    AddText("Premium",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[3],150,0);
        	    AddText("Tax",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[4],150,0);
        	    AddText("Saved",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[4],160,0);   
        	    AddText("Net",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[5],150,0);
        	    AddText("Premium",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[5],160,0);
        	    AddText("Surrender",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[6],150,0);
        	    AddText("Value",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[6],160,0);
        	    AddText("Loan",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[7],150,0);
        	    AddText("Value",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[7],160,0);
        	    AddText("Maturity",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[8],150,0);
        	    AddText("Value",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[8],160,0);
        	    AddText("Net",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[9],150,0);
        	    AddText("Maturity",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[9],160,0);
        	    AddText("Value",8,BaseColor.BLACK,"","BOLD",cb,spaceClo[9],170,0);
        	    
        	    drawLine(cb, spaceClo[1]+102, spaceClo[1]-5, 160, RGB);//Horizontal Line
        	    drawLine(cb, 15, 580, 140, RGB);//Horizontal Line
        	    drawLine(cb, 15, 580, 176, RGB);//Horizontal Line
     	    
        	    for(int i3=aa;i3<=Loop2-1;i3++){
        	    	
        	    	int intall=0;
        	    	intall=i3;
        	    	AddText(CFmanage.tYr.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[0],ints,0);
        	    	AddText(Bonusrate2013.IC(CFmanage.tNt.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[1],ints,0);
        	    	
            	    AddText(Bonusrate2013.IC(CFmanage.tAc.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[2],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tPr.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[3],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tTx.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[4],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tNP.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[5],ints,0);
            	    
            	    AddText(Bonusrate2013.IC(CFmanage.tSu.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[6],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tLn.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[7],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tMt.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[8],ints,0);
            	    AddText(Bonusrate2013.IC(CFmanage.tNM.get(intall)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[9],ints,0);
            		ints=ints+20;
            	    
        	    }
        	    
        	    // Only the last page closes the table with two rules. Earlier pages get one rule
        	    // and a continuation note, placed from ints so they follow the last row.
        	    if(i1==TotalPage3){
        	    	drawLine(cb, 15, 580, ints-29, RGB);//Horizontal Line
        	    	drawLine(cb, 15, 580, ints-15, RGB);//Horizontal Line
                }else{
        	    	drawLine(cb, 15, 580, ints-12, RGB);//Horizontal Line
        	    	AddText(" To Be Continued...",7,BaseColor.BLACK,"","NORMAL",cb,460,ints-2,0);
        	    	
        	    }
        	    drawLine(cb, 15, 580, 802, RGB);//Horizontal Line
                
                AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the",7,BaseColor.BLACK,"","NORMAL",cb,20,813,0);
                AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.",7,BaseColor.BLACK,"","NORMAL",cb,20,820,0);
         	   
            }
            	           	            
            // Only Acopy 1 adds the premium summary pages after the year table.
            if(Acopy==1){
            	String ListStg1 ="ABCDEFGHIJKLMNO";
            	int[] spaceClo1=null;
            	if (ListStg1.equals("ABCDEFGHIJKLMNO")){
            		spaceClo1 = new int[15];
            		spaceClo1[0]=15;
            		spaceClo1[1]=32;
            		spaceClo1[2]=79;
            		spaceClo1[3]=100;
            		spaceClo1[4]=124;
            		spaceClo1[5]=147;
            		spaceClo1[6]=201;
            		spaceClo1[7]=248;
            		spaceClo1[8]=287;
            		spaceClo1[9]=325;
            		spaceClo1[10]=372;        			
            		spaceClo1[11]=416;        			
            		spaceClo1[12]=460;        			
            		spaceClo1[13]=500;        			
            		spaceClo1[14]=552;        			
            		
            	}
            	// With ListStg1 fixed, this layout never applies. Its 900 values for columns 7 and
            	// 8 lie past the 595-point width of A4, so those columns would fall off the page.
            	if (ListStg1.equals("ABCDEFGJKLMNO")){
            		spaceClo1 = new int[15];
            		spaceClo1[0]=15;
            		spaceClo1[1]=32;
            		spaceClo1[2]=79;
            		spaceClo1[3]=100;
            		spaceClo1[4]=124;
            		spaceClo1[5]=147;
            		spaceClo1[6]=201;
            		spaceClo1[7]=900;
            		spaceClo1[8]=900;
            		spaceClo1[9]=325;
            		spaceClo1[10]=372;        			
            		spaceClo1[11]=416;        			
            		spaceClo1[12]=460;        			
            		spaceClo1[13]=500;        			
            		spaceClo1[14]=552;        			
            		
            	}
            	
            	// Premium summary table, 20 rows per page
            	String[] PageRow1=new String[101];
        	    // The premium summary uses 20 rows per page; its header is three lines deep, so
        	    // rows start lower at 208. When the count divides evenly, the last page holds 20
        	    // rows.
        	    int TotalPage1=(int)Math.floor((CFmanage.SM_Plan.size()-1)/20);
        	    int TotPg1=(int)Math.ceil(CFmanage.SM_Plan.size()/20);
        	    int TotalRows1=CFmanage.SM_Plan.size()-TotalPage1*20;
    			
    	        for(int i=0;i<=TotalPage1;i++){
    	        	PageRow1[i]="20";
    	          }
    	        
    	        PageRow1[TotalPage1]=new Integer(TotalRows1).toString();
                    
    	        for(int i1=0;i1<=TotalPage1;i1++){
                
    	           int aa=i1*20;
                int Loop2=(i1*20)+Integer.parseInt(PageRow1[i1]);
                int ints=208;
                document.newPage();
                
           	    drawRectangleFILL(cb, 8, 16, 578, 114,new int[]{224, 224, 222});
       	    
           	    drawLineNew(cb, 9, 585, 16, RGB);
           	    drawLineNew(cb, 403, 585, 102, RGB);
           	 	drawLineNew(cb, 9, 319, 123, RGB);//Horizontal Line
           	 	drawLineNew(cb, 9, 585, 129, RGB);//Horizontal Line
           	 	drawLineNewHOR(cb, 9, 9, 718.5f, 826.5f, RGB);//Vertical Line
           	 	drawLineNewHOR(cb, 585, 585, 739.2f, 826.5f, RGB);//Vertical Line
           	    
           	 	drawLineNewHOR(cb, 585, 585, 712.2f, 728, RGB);//Vertical Line
       	     	drawLineNewHOR(cb, 403.5f, 325, 740, 800, RGB);
       	     	drawLineNewHOR(cb, 371, 302, 740, 786, RGB);
       	     	drawLineNewHOR(cb, 318, 370.8f, 719, 740.7f, RGB);


            	drawcircle(cb,325, 42,RGB);
            	drawcircle(cb,302, 55,RGB);
            	drawcircle(cb,584, 116,RGB);
            	drawcircle(cb,12, 129,RGB);
                        	    
                AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,30,35,0);
                AddText(Common.AgtDoClia_Deg,10,BaseColor.BLUE,"","NORMAL",cb,30,47,0);
                
                AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,30,67,0);
                AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,30,77,0);
                AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,30,87,0);
                AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,30,97,0);
                AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,30,107,0);
                
                
                AddText("This Presentation is Specially ",10,BaseColor.BLACK,"","NORMAL",cb,397,30,0);
        	    AddText("Prepared For:",10,BaseColor.BLACK,"","NORMAL",cb,397,47,0);
        	    
        	    AddText("Name: "+PlanInfo[0],10,BaseColor.BLACK,"","BOLD",cb,397,67,0);
        	    AddText("Age: "+PlanInfo[1],10,BaseColor.BLACK,"","BOLD",cb,397,84,0);
            	    
            	    AddText("Modewise Summary of Installment Premiums",11,BaseColor.BLACK,"","BOLD",cb,200,150,0);
            	    
            	    AddText("ID",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[0],170,0);//Pol ID
            	    AddText("DOC",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[1],170,0);//DOC
            	    AddText("Plan",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[2],170,0);
            	    AddText("Term",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[3],170,0);
            	    AddText("PPT",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[4],170,0);
            	    AddText("Basic",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[5],170,0);
            	    AddText("Sum",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[5],180,0);
            	    AddText("Assured",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[5],190,0);
            	    
            	    AddText("Accidental",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[6],170,0);
            	    AddText("Sum",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[6],180,0);
            	    AddText("Assured",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[6],190,0);
            	    
            	    AddText("Yealy",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[9],190,0);
            	    AddText("Half-Yly",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[10],190,0);
            	    AddText("Quarterly",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[11],190,0);
            	    AddText("ECS/SSS",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[12],190,0);
            	    AddText("Single",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[13],190,0);
            	    AddText("** Daily",8,BaseColor.BLACK,"","BOLD",cb,spaceClo1[14],190,0);
            	    AddText("Premium",8,BaseColor.BLACK,"","BOLD",cb,430,170,0);
            	    
            	    drawLineNew(cb, 10, 585, 160, RGB);//Horizontal Line
            	    drawLineNew(cb, 10, 585, 196, RGB);//Horizontal Line
            	    drawLineNew(cb, 310, 585, 178, RGB);//Horizontal Line
            	    drawLineNewHOR(cb, 310, 310, 646, 682, RGB);//Vertical Line
         	    
                	for(int i3=aa;i3<=Loop2-1;i3++){
                	
                	int intall=0;
                	intall=i3;
                	
                	    // The last row of the table carries no ID and date
                	    if(i3<CFmanage.SM_Plan.size()-1){
                		
                	 AddText(String.valueOf(intall+1),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[0],ints,0);	
                	 AddText(Todays,8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[1],ints,0);
                	}
                	
                	 AddText(CFmanage.SM_Plan.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[2],ints,0);
                	 AddText(CFmanage.SM_Term.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[3],ints,0);
                	 AddText(CFmanage.SM_PPT.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[4],ints,0);
                	 AddText(CFmanage.SM_SA.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[5],ints,0);
                	 AddText(CFmanage.SM_SA_Dab.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[6],ints,0);
                	 
                	 AddText(CFmanage.Gr_Total_Yp.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[9],ints,0);
                	                	
                	 AddText(CFmanage.Gr_Total_Hp.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[10],ints,0);
                	 AddText(CFmanage.Gr_Total_Qp.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[11],ints,0);
                	 AddText(CFmanage.Gr_Total_Ep.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[12],ints,0);
                	 AddText(CFmanage.Gr_Total_Sp.get(intall),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[13],ints,0);
                	 // Yearly/365.0 is rounded to the nearest rupee, so 10200 gives 28. A yearly
                	 // value that is not plain integer text throws
                	 // NumberFormatException, which the handlers below do not catch.
                	 AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Gr_Total_Yp.get(intall))/365.0)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[14],ints,0);
                	 ints=ints+20;     	    
                	    
                	}
                	
                	if(i1==TotalPage1){
                    	drawLine(cb, 10, 585, ints-29, RGB);//Horizontal Line
                    	drawLine(cb, 10, 585, ints-15, RGB);//Horizontal Line
                    }else{
                    	drawLine(cb, 10, 585, ints-12, RGB);//Horizontal Line
                    	AddText(" To Be Continued...",7,BaseColor.BLACK,"","NORMAL",cb,460,ints-2,0);
                    	
                    }
                	// The footnotes are placed relative to ints, so they sit just under the last
                	// row whatever the row count.
                	AddText("'*' :   Assuming LIC will declare the above mentioned bonus rates for the year ended 31/03/2018.",7,BaseColor.BLACK,"","NORMAL",cb,20,ints+5,0);
                	AddText("'**' :  Daily premium is for indicative purpose only. Formula used - (Yearly Premium/365).",7,BaseColor.BLACK,"","NORMAL",cb,20,ints+15,0);
                	AddText("'***' : Premiums indicated are inclusive of GST.",7,BaseColor.BLACK,"","NORMAL",cb,20,ints+25,0);
                	
                	
                	drawLine(cb, 10, 585, 802, RGB);//Horizontal Line
                    
                    AddText("Disclaimer : The figures presented in this entire illustration are indicative and solely for the purpose of understanding the possible benefits from the",7,BaseColor.BLACK,"","NORMAL",cb,20,813,0);
                    AddText("                     proposed insurance. The benefits are not guaranteed and the actual results may depend on the future performance of the insurer.",7,BaseColor.BLACK,"","NORMAL",cb,20,820,0);
                
	    	   }//Loop
            	
          }
        	         
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
			return;
		    } catch (IOException e) {
		      Log.e("PDFCreator", "ioException:" + e);
		      return;
		    }
		    finally
		    {
		       // close() runs even after an exception, finishing whatever pages were written.
		       document.close();
		    } 
		
		// This must rebuild exactly the path used when writing. It runs only when writing
		// finished, since the handlers above return.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");
		 
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(file);
		intent.setDataAndType(uri, "application/pdf");
		// setFlags replaces any earlier flags. NO_HISTORY keeps the viewer out of the back stack
		// once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Viewpage.startActivity(intent);
	}
    


	public static String createPdfPolicyReportsNew(final Context context,
			int xSA, int xPre, final String R_Name, final String R_Data_Dt,
			final String R_Agency, ArrayList<String[]> newPDF,
			final String[] RH, int[] DI, final int[] DATAAGLN,
			final String xActivityName) {

		final String Filename = R_Name;
		Log.d("DDDSSS", Filename);

		final com.itextpdf.text.Document document = new com.itextpdf.text.Document();
		FileOutputStream fOut = null;
		try {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectReports";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename + ".pdf");
			fOut = new FileOutputStream(file);
			PdfWriter writer = PdfWriter.getInstance(document, fOut);

			document.setPageSize(PageSize.A4.rotate());
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();

			PdfContentByte cb = writer.getDirectContent(); // page canvas
			// rows per page, 20 on each page except the last
			String[] rowCounts = new String[10000];
			// Pages hold 20 rows each. For 45 rows TotalPage is 2 and TotalRows is 5, giving pages of 20, 20 and
			// 5. The floor has no effect because the division is already an integer one.
			int TotalPage = (int) Math.floor(newPDF.size() / 20);
			int TotalRows = newPDF.size() % 20;
			int LastPage = TotalPage;
			// When the row count divides evenly, the last page index drops by one so no empty page
			// is made. For 40 rows LastPage is 1, and rowCounts[2] is set to "0" but never read. An empty list
			// keeps LastPage at 0: one page with the heading and the totals.
			if (TotalRows == 0 && TotalPage > 0) {
				LastPage = TotalPage - 1;
			}
			// Entry TotalPage is overwritten with the remainder just below, so only full pages keep "20".
			// The array fixes the highest usable page index at 9999.
			for (int j = 0; j <= TotalPage; j++) {
				rowCounts[j] = "20";
			}
			rowCounts[TotalPage] = new Integer(TotalRows).toString();
			for (int i = 0; i <= LastPage; i++) {

				// The progress text is set before the matching activity's pp() is called, so that
				// call can show the current page of the total.
				Common.PageCount = "Please Wait....<br>PDF Page Creating..<br>"
						+ String.valueOf((i + 1)) + "/"
						+ String.valueOf((LastPage + 1));
				if (xActivityName.equals("ABC_All_Reports_DOCLIA_Agt")) {
					ABC_All_Reports_DOCLIA_Agt.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_All_Reports")) {
					ABC_All_Reports.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_Agt_Data_Filter")) {
					ABC_Agt_Data_Filter.ABC_Ask_Reports.pp();
				}

				if (xActivityName.equals("ABC_Policy_Details")) {
					ABC_Policy_Details.ABC_Ask_Reports.pp();
				}

				int MinLoop = i * 20;
				// MaxLoop is exclusive, so rows MinLoop to MaxLoop - 1 of newPDF go on this page.
				int MaxLoop = ((i * 20) + Integer.parseInt(rowCounts[i]));
				int xRow = 100;

				document.newPage();

				int[] RGB = new int[3];
				RGB[0] = 0;
				RGB[1] = 0;
				RGB[2] = 0;
				PdfPages.drawRectangleFILLR(cb, 8.0f, 16.0f, 825.0f, 45f,
						new int[] { 224, 224, 222 });
				AddTextR(R_Name, 14, BaseColor.BLACK, "", "BOLD", cb, 300, 35,
						0);
				AddTextR(R_Data_Dt, 9, BaseColor.BLACK, "", "NORMAL", cb, 16,
						55, 0);
				AddTextR(R_Agency, 9, BaseColor.BLACK, "", "NORMAL", cb, 720,
						55, 0);

				// Only the first 16 entries of RH become columns. DATAAGLN must hold an x position
				// for each drawn column.
				if (RH.length >= 1) {
					AddTextR(RH[0], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[0], 80, 0);
				}

				if (RH.length >= 2) {
					AddTextR(RH[1], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[1], 80, 0);
				}
				if (RH.length >= 3) {
					AddTextR(RH[2], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[2], 80, 0);
				}
				if (RH.length >= 4) {
					AddTextR(RH[3], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[3], 80, 0);
				}
				if (RH.length >= 5) {
					AddTextR(RH[4], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[4], 80, 0);
				}
				if (RH.length >= 6) {
					AddTextR(RH[5], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[5], 80, 0);
				}
				if (RH.length >= 7) {
					AddTextR(RH[6], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[6], 80, 0);
				}
				if (RH.length >= 8) {
					AddTextR(RH[7], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[7], 80, 0);
				}
				if (RH.length >= 9) {
					AddTextR(RH[8], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[8], 80, 0);
				}
				if (RH.length >= 10) {
					AddTextR(RH[9], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[9], 80, 0);
				}
				if (RH.length >= 11) {
					AddTextR(RH[10], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[10], 80, 0);
				}
				if (RH.length >= 12) {
					AddTextR(RH[11], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[11], 80, 0);
				}
				if (RH.length >= 13) {
					AddTextR(RH[12], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[12], 80, 0);
				}
				if (RH.length >= 14) {
					AddTextR(RH[13], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[13], 80, 0);
				}
				if (RH.length >= 15) {
					AddTextR(RH[14], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[14], 80, 0);
				}
				if (RH.length >= 16) {
					AddTextR(RH[15], 8, BaseColor.BLACK, "", "BOLD", cb,
							DATAAGLN[15], 80, 0);
				}

				drawLineR(cb, 15.0f, 825.0f, 70.0f, RGB);
				drawLineR(cb, 15.0f, 825.0f, 90.0f, RGB);

				// Each row array must have an entry at every DI index used. Rows start at y 100
				// and step by 20, so a full page ends with xRow at 500.
				for (int j = MinLoop; j <= MaxLoop - 1; j++) {

					int jj = j;
					String[] re = newPDF.get(jj);

					if (RH.length >= 1) {
						AddTextR(re[DI[0]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[0], xRow, 0);
					}

					if (RH.length >= 2) {
						AddTextR(re[DI[1]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[1], xRow, 0);
					}

					if (RH.length >= 3) {
						AddTextR(re[DI[2]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[2], xRow, 0);
					}
					if (RH.length >= 4) {
						AddTextR(re[DI[3]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[3], xRow, 0);
					}
					if (RH.length >= 5) {
						AddTextR(re[DI[4]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[4], xRow, 0);
					}
					if (RH.length >= 6) {
						AddTextR(re[DI[5]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[5], xRow, 0);
					}
					if (RH.length >= 7) {
						AddTextR(re[DI[6]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[6], xRow, 0);
					}
					if (RH.length >= 8) {
						AddTextR(re[DI[7]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[7], xRow, 0);
					}
					if (RH.length >= 9) {
						AddTextR(re[DI[8]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[8], xRow, 0);
					}
					if (RH.length >= 10) {
						AddTextR(re[DI[9]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[9], xRow, 0);
					}
					if (RH.length >= 11) {
						AddTextR(re[DI[10]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[10], xRow, 0);
					}
					if (RH.length >= 12) {
						AddTextR(re[DI[11]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[11], xRow, 0);
					}
					if (RH.length >= 13) {
						AddTextR(re[DI[12]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[12], xRow, 0);
					}
					if (RH.length >= 14) {
						AddTextR(re[DI[13]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[13], xRow, 0);
					}
					if (RH.length >= 15) {
						AddTextR(re[DI[14]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[14], xRow, 0);
					}
					if (RH.length >= 16) {
						AddTextR(re[DI[15]], 8, BaseColor.BLACK, "", "NORMAL",
								cb, DATAAGLN[15], xRow, 0);
					}
					xRow = xRow + 20;
				}
				// The last page closes the table and prints totals. Every other page gets a
				// continuation note instead.
				if (i == LastPage) {
					drawLineR(cb, 15.0f, 825.0f, (xRow - 12), RGB);
					// The meaning of xSA and xPre depends on Common.RType. They are sum assured
					// and premium here, paid and pending commission for 20000, and premium and
					// commission for 4000 and 100.
					if (Common.RType == 1 || Common.RType == 3) {
						AddTextR("Total Sum Assured : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 20000) {
						AddTextR(
								"Total Paid/Created Commission : "
										+ Bonusrate2013.IC(String.valueOf(xSA)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR(
								"Total Pending Commission : "
										+ Bonusrate2013.IC(String.valueOf(xPre)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 4000) {
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total  Commission : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

					if (Common.RType == 100) {
						AddTextR("Total Premium : "
								+ Bonusrate2013.IC(String.valueOf(xSA)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						// For RType 100 the commission total is shown only when X.Com is "Y".
						if (X.Com.equals("Y")) {
							AddTextR("Total Commission : "
									+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
									BaseColor.BLACK, "", "NORMAL", cb, 16,
									(xRow + 18), 0);
						}
					}

					// This check is separate from the RType checks and draws at the same positions
					// when both match.
					if (xActivityName.equals("ABC_Agent_Online")) {
						AddTextR(
								"Total Premium : "
										+ Bonusrate2013.IC(String.valueOf(xSA)),
								9, BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 5), 0);
						AddTextR("Total  Commission : "
								+ Bonusrate2013.IC(String.valueOf(xPre)), 9,
								BaseColor.BLACK, "", "NORMAL", cb, 16,
								(xRow + 18), 0);
					}

				} else {
					drawLineR(cb, 15.0f, 825.0f, (xRow - 12), RGB);
					AddTextR(" To Be Continued...", 7, BaseColor.BLACK, "",
							"NORMAL", cb, 720, (xRow - 2), 0);
				}

				// The footer sits at fixed positions on every page, below the last row of a full
				// page at 480.
				drawLineR(cb, 15.0f, 825.0f, 567.0f, RGB);
				AddTextR("i) This Report is based on the last fup updation.", 7,
						BaseColor.BLACK, "", "NORMAL", cb, 20, 575, 0);
				AddTextR(
						"ii) The GST is included in few plans only.For more details please contact the lic branch.",
						7, BaseColor.BLACK, "", "NORMAL", cb, 20, 585, 0);
				AddTextR("-:" + String.valueOf(i + 1) + " :-", 7,
						BaseColor.BLACK, "", "NORMAL", cb, 400, 595, 0);

			}

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
			return "";
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			return "";
		} finally {
			// This runs even after an exception, so the document is closed on every path.
			document.close();
		}

		// The name is returned only when writing succeeded; a failed write returns "", which the
		// callers take as no report.
		return Filename;

	}



    /**
     * Writes newPDF as a landscape table of up to 20 rows per page into PerfectReports on external
     * storage. It then returns the report name, or "" when writing fails.
     */
    public static String createPdfPolicyReportsWithAddressNew(Context classname,int xSA,int xPre, String ReporsName , String ReporsDate,String ReporsAgency,ArrayList<String[]> newPDF, String[] HeaderText,int[] DI, int[] DataAgln, String ActivityName) {

        DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Filename = ReporsName;
        Document document = new Document();
        try {
            // Create PDF path
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectReports";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + path);

            // The report name is used as the file name, and an existing file of that name is
            // overwritten.
            File file = new File(dir, Filename + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter writer = PdfWriter.getInstance(document, fOut);
            // Landscape A4 is 842 by 595 points, so the x values up to 825 and y values up to 595
            // stay on the page.
            document.setPageSize(PageSize.A4.rotate());
            document.setMargins(10,10,10,10);
            document.open();
            document.newPage();
            PdfContentByte cb = writer.getDirectContent();

            // Drawing Page Text
            int ints = 0,i, Rstart, Rf, intall;
            // Each page needs one slot here, so newPDF must hold fewer than 200000 rows, or the
            // fill loop overruns the array.
            String[] items = new String[10000];
            int TotalPage,TotalRows,TotalPage3;
            TotalPage = (int) Math.floor(newPDF.size()/20);
            TotalRows = (newPDF.size() % 20);
            // TotalPage3 is the index of the last page drawn. With 45 rows, TotalPage is 2 and the
            // remainder is 5, so pages 0 to 2 get 20, 20 and 5 rows. With 40 rows the remainder is
            // 0, so only pages 0 and 1 are drawn. An empty list gives 0: one page with the heading.
            if (TotalRows == 0 && TotalPage > 0) { TotalPage3 = TotalPage - 1;} else {TotalPage3=TotalPage; };

            // Rows per page: 20 on each full page, the remainder on the last one
            for (i = 0; i <= TotalPage; i++) { items[i] = "20";}
            // This overwrites the last slot with the remainder. When the remainder is 0, that slot
            // lies past TotalPage3 and is never read.
            items[TotalPage] = new Integer(TotalRows).toString();

            for (i = 0; i<= TotalPage3; i++) {
                    // The progress text uses a 1-based page count and is set before the matching
                    // activity's hook runs. An ActivityName that matches none of these skips the
                    // hook.
                    Common.PageCount = "Please Wait....<br>PDF Page Creating..<br>" + String.valueOf(i+1)+"/"+String.valueOf(TotalPage3+1);
                    if (ActivityName.equals("ABC_All_Reports_DOCLIA_Agt")) {  ABC_All_Reports_DOCLIA_Agt.ABC_Ask_Reports.pp(); }
                    if (ActivityName.equals("ABC_All_Reports")) {  ABC_All_Reports.ABC_Ask_Reports.pp();}
                    if (ActivityName.equals("ABC_Agt_Data_Filter")) {  ABC_Agt_Data_Filter.ABC_Ask_Reports.pp();}
                    // Rows Rstart to Rf-1 go on this page; for the third page of 45 rows that is
                    // 40 to 44.
                    Rstart =  (i * 20);
                    Rf = (i*20) + Integer.parseInt(items[i]);
                    ints = 100;
                    document.newPage();
                    int[] RGB = new int[3];
                    RGB[0]=0;RGB[1]=0;RGB[2]=0;
                    drawRectangleFILLR(cb,8,16,825,45, new int[]{224,224,222});
                    AddTextR(ReporsName,14,BaseColor.BLACK,"","BOLD",cb,300,35,0);
                    AddTextR(ReporsDate, 9,BaseColor.BLACK,"","NORMAL",cb,16,55,0);
                    AddTextR(ReporsAgency, 9,BaseColor.BLACK,"","NORMAL",cb,720,55,0);

                    // HeaderText's length sets how many columns are drawn, up to 16, and extra
                    // entries are ignored. DataAgln and DI need at least that many entries.
                    if (HeaderText.length>=1) {AddTextR( HeaderText[0],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[0],80,0);}
                    if (HeaderText.length>=2) {AddTextR( HeaderText[1],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[1],80,0);}
                    if (HeaderText.length>=3) {AddTextR( HeaderText[2],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[2],80,0);}
                    if (HeaderText.length>=4) {AddTextR( HeaderText[3],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[3],80,0);}
                    if (HeaderText.length>=5) {AddTextR( HeaderText[4],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[4],80,0);}
                    if (HeaderText.length>=6) {AddTextR( HeaderText[5],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[5],80,0);}
                    if (HeaderText.length>=7) {AddTextR( HeaderText[6],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[6],80,0);}
                    if (HeaderText.length>=8) {AddTextR( HeaderText[7],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[7],80,0);}
                    if (HeaderText.length>=9) {AddTextR( HeaderText[8],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[8],80,0);}
                    if (HeaderText.length>=10) {AddTextR( HeaderText[9],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[9],80,0);}

                    if (HeaderText.length>=11) {AddTextR( HeaderText[10],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[10],80,0);}
                    if (HeaderText.length>=12) {AddTextR( HeaderText[11],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[11],80,0);}
                    if (HeaderText.length>=13) {AddTextR( HeaderText[12],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[12],80,0);}
                    if (HeaderText.length>=14) {AddTextR( HeaderText[13],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[13],80,0);}
                    if (HeaderText.length>=15) {AddTextR( HeaderText[14],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[14],80,0);}
                    if (HeaderText.length>=16) {AddTextR( HeaderText[15],8,BaseColor.BLACK,"","BOLD",cb,DataAgln[15],80,0);}


                    // Horizontal Line Header Top
                    drawLineR(cb,15,825,70, RGB);
                    drawLineR(cb,15,825,90, RGB);

                    for (int a = Rstart; a <= Rf-1; a++) {
                                intall = a;
                                // Each row array must have an index for every DI value used.
                                String[] TableData = newPDF.get(intall);
                                if (HeaderText.length>=1) {AddTextR(TableData[DI[0]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[0], ints, 0);}
                                if (HeaderText.length>=2) {AddTextR(TableData[DI[1]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[1], ints, 0);}
                                if (HeaderText.length>=3) {AddTextR(TableData[DI[2]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[2], ints, 0);}
                                if (HeaderText.length>=4) {AddTextR(TableData[DI[3]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[3], ints, 0);}
                                if (HeaderText.length>=5) {AddTextR(TableData[DI[4]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[4], ints, 0);}
                                if (HeaderText.length>=6) {AddTextR(TableData[DI[5]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[5], ints, 0);}
                                if (HeaderText.length>=7) {AddTextR(TableData[DI[6]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[6], ints, 0);}
                                if (HeaderText.length>=8) {AddTextR(TableData[DI[7]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[7], ints, 0);}
                                if (HeaderText.length>=9) {AddTextR(TableData[DI[8]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[8], ints, 0);}
                                if (HeaderText.length>=10) {AddTextR(TableData[DI[9]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[9], ints, 0);}
                                if (HeaderText.length>=11) {AddTextR(TableData[DI[10]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[10], ints, 0);}
                                if (HeaderText.length>=12) {AddTextR(TableData[DI[11]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[11], ints, 0);}
                                if (HeaderText.length>=13) {AddTextR(TableData[DI[12]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[12], ints, 0);}
                                if (HeaderText.length>=14) {AddTextR(TableData[DI[13]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[13], ints, 0);}
                                if (HeaderText.length>=15) {AddTextR(TableData[DI[14]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[14], ints, 0);}
                                if (HeaderText.length>=16) {AddTextR(TableData[DI[15]], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[15], ints, 0);}

                                if ( Common.RType ==1) {AddTextR(  TableData[DI[12]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType ==2 || Common.RType ==14) {AddTextR(  TableData[DI[15]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType ==11) {AddTextR(  TableData[DI[15]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 3) {AddTextR(  TableData[DI[12]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 4) {AddTextR(  TableData[DI[13]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 5) {AddTextR(  TableData[DI[12]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}

                                if ( Common.RType == 6) {AddTextR(  TableData[DI[11]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 7) {AddTextR(  TableData[DI[11]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 8) {AddTextR(  TableData[DI[10]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 9) {AddTextR(  TableData[DI[10]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 10) {AddTextR(  TableData[DI[11]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 12) {AddTextR(  TableData[DI[11]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}
                                if ( Common.RType == 13) {AddTextR(  TableData[DI[11]]+".", 8,BaseColor.BLACK,"","NORMAL",cb,DataAgln[2],   ints+10,0);}

                                // Rows are 22 points apart from y 100, so a full page ends with
                                // ints at 540. The closing line then sits at 530 and the totals at
                                // 545 and 558, above the footer line at 567.
                                ints = ints + 22;
                       }   // End of Print Rows
                    // Only the last page gets the closing totals, and only for RType 1 or 3. Every
                    // other page ends with the continuation note.
                    if (i==TotalPage3) {
                        drawLineR(cb,15,825,ints-10, RGB);
                        if ( Common.RType ==1 || Common.RType ==3) {
                                                                     AddTextR( "Total Sum Assured : " +String.valueOf(xSA),  9,BaseColor.BLACK,"","NORMAL",cb,   16,ints+5,0);
                                                                     AddTextR( "Total Premium : " +String.valueOf(xPre),  9,BaseColor.BLACK,"","NORMAL",cb,   16,ints+18,0);
                                                                   }
                                    }
                    else   {drawLineR(cb,15,825,ints-10, RGB); AddTextR( " To Be Continued...",  7,BaseColor.BLACK,"","NORMAL",cb,   720,ints-2, 0);     }
                    drawLineR(cb,15,825,567, RGB);
                    AddTextR( "i) This Report is based on the last fup updation.",    7,BaseColor.BLACK,"","NORMAL",cb,   20,575,0);
                    AddTextR( "ii) The GST is included in few plans only.For more details please contact the lic branch.", 7,BaseColor.BLACK,"","NORMAL",cb,   20,585,0);
                    // The page number printed at the bottom is 1-based.
                    AddTextR( "-:" + String.valueOf(i+1) + " :-",    7,BaseColor.BLACK,"","NORMAL",cb,   400,595,0);
            }
}

        catch (DocumentException de) {
            // A failed write returns "" in place of the name, so the caller opens no file. Other
            // exceptions still propagate after the finally block.
            Log.e("PDFCreator", "DocumentException:" + de);
            return "";
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            return "";
        } finally {
            // The document is closed on every path, including failures.
            document.close();
        }

        // This is the bare report name, with no directory and no ".pdf" suffix.
        return Filename;
    }


	/**
	 * Writes a landscape premium calendar to PerfectPresntation/Premium Calender(Fcode).pdf, then
	 * opens it with any app that handles PDFs. Each page shows up to 20 records with an address
	 * block and a header row, and the last page adds yearly totals.
	 */
	public static void createPdfFamilyCalender(Context classname, ArrayList<String> PolicyRecord,String Fcode,String FamilyDetail[]) {

		String ReporsName="Premium Calender";

		// DataAgln holds the x position of each HeaderText column, index for index. Both arrays
		// have 19 entries, so every length guard below holds. Removing a header means removing its
		// position too.
		int DataAgln[] ={15,40,90,180,240,280,340,400,435,470,505,540,575,610,645,680,715,750,785};
		String HeaderText[] ={"S.No.","Policy No.","Name","Plan/Term/PPT","Sum Ass.","Mode","F.U.P.","JAN","FEB","MARCH","APR","MAY","JUNE","JULY","AUG","SEP","OCT","NOV","DEC"};
		// These totals accumulate across every page and are printed once, on the last page only.
		int T_Sa = 0,T_Jan = 0,T_Feb = 0,T_Mar = 0,T_Apr = 0,T_May = 0,T_Jun = 0,T_Jul = 0,T_Aug = 0,T_Sep = 0,T_Oct = 0,T_Nov = 0,T_Dec = 0;


		Date datermy = new Date();
		CharSequence nowDate = DateFormat.format("dd/MM/yyyy", datermy.getTime());



		String Filename= ReporsName + "(" + Fcode +")";

		Document document = new Document();
		try {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if(!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);


			File file = new File(dir, Filename+".pdf");

			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter writer = PdfWriter.getInstance(document, fOut);

			// Rotated A4 is landscape, 842 by 595 points. The rules drawn from x 15 to 825 and the
			// footer at y 585 fit within it.
			document.setPageSize(PageSize.A4.rotate());
			document.setMargins(10f, 10f, 10f, 10f);
			document.open();




			document.newPage();

			PdfContentByte cb = writer.getDirectContent();
			String[] rowCounts = new String[10000];

			// Element 0 of PolicyRecord is skipped, so only size-1 records are paged at 20 per
			// page. For example, a size of 46 gives 45 records: TotalPage 2 and TotalRows 5.
			// Math.floor has no effect because the division is already integer.
			int TotalPage=(int) Math.floor((PolicyRecord.size()-1)/20);
			int TotalRows=(PolicyRecord.size()-1)%20;

			// When the rows fill the pages exactly, the last page to print is the one before TotalPage;
			// a family with no policies still gets one page, with its heading and a total row of zeros
			int TotalPage3;
			if (TotalRows==0 && TotalPage>0){
				TotalPage3=TotalPage-1;
			} else {
				TotalPage3=TotalPage;
			}


			for (int xy=0 ; xy<=TotalPage; xy++)
			{
				rowCounts[xy]="20";
			}
			// The last page holds the remainder. When that remainder is 0 (size 41 gives TotalPage
			// 2), this entry is never read, because TotalPage3 stops the page loop at page 1.
			rowCounts[TotalPage]=new Integer(TotalRows).toString();



			for (int i=0; i<=TotalPage3;i++)
			{

				int Loop1=i*20;
				int Loop2=(i*20)+Integer.parseInt(rowCounts[i]);
				// Rows start at 150 and step by 20. A full page puts its last row at 530 and the
				// next value of ints at 550, which keeps the total row above the footer rule at
				// 567.
				int ints = 150;
				int Hdr_ints = 130;

				document.newPage();
				int[] RGB ={0,0,0};
				drawRectangleFILLR(cb, 8, 16, 825, 100,new int[]{224,224,222});

				setImagesNewHor(cb,classname,R.drawable.graphs,"",580,90,107,110);
				AddTextR(ReporsName, 13, BaseColor.BLACK, "", "BOLD", cb,330, 35,0);

				AddTextR("To,", 9, BaseColor.BLACK, "", "NORMAL", cb, 10, 25,0);

				// FamilyDetail must have at least five entries, or this block throws
				// ArrayIndexOutOfBoundsException.
				AddTextR(FamilyDetail[0], 9, BaseColor.BLACK, "", "NORMAL", cb, 15, 40,0);

				AddTextR(FamilyDetail[1], 9, BaseColor.BLACK, "", "NORMAL", cb, 15, 55,0);

				AddTextR(FamilyDetail[2], 9, BaseColor.BLACK, "", "NORMAL", cb, 15, 70,0);

				AddTextR(FamilyDetail[3], 9, BaseColor.BLACK, "", "NORMAL", cb, 15, 85,0);

				AddTextR(FamilyDetail[4], 9, BaseColor.BLACK, "", "NORMAL", cb, 15, 100,0);


				AddTextR("From,", 9, BaseColor.BLACK, "", "NORMAL", cb, 690, 25,0);


				AddTextR(Common.AgtDoClia_Name, 9, BaseColor.BLACK, "", "NORMAL", cb, 700, 40,0);

				AddTextR(Common.AgtDoClia_Deg, 9, BaseColor.BLUE, "", "NORMAL", cb, 700, 55,0);

				AddTextR(Common.AgtDoClia_Add1, 9, BaseColor.BLACK, "", "NORMAL", cb, 700, 70,0);

				AddTextR(Common.AgtDoClia_Add2, 9, BaseColor.BLACK, "", "NORMAL", cb, 700, 85,0);

				AddTextR(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN, 9, BaseColor.BLACK, "", "NORMAL", cb, 700, 100,0);

				AddTextR(Common.AgtDoClia_Mob, 9, BaseColor.BLACK, "", "NORMAL", cb, 700, 113,0);


				if (HeaderText.length >= 1) { AddTextR(HeaderText[0], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[0], Hdr_ints,0);  }
				if (HeaderText.length >= 2) { AddTextR(HeaderText[1], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[1], Hdr_ints,0);  }
				if (HeaderText.length >= 3) { AddTextR(HeaderText[2], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[2], Hdr_ints,0);  }
				if (HeaderText.length >= 4) { AddTextR(HeaderText[3], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[3], Hdr_ints,0);  }
				if (HeaderText.length >= 5) { AddTextR(HeaderText[4], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[4], Hdr_ints,0);  }
				if (HeaderText.length >= 6) { AddTextR(HeaderText[5], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[5], Hdr_ints,0);  }
				if (HeaderText.length >= 7) { AddTextR(HeaderText[6], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[6], Hdr_ints,0);  }
				if (HeaderText.length >= 8) { AddTextR(HeaderText[7], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[7], Hdr_ints,0);  }
				if (HeaderText.length >= 9) { AddTextR(HeaderText[8], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[8], Hdr_ints,0);  }
				if (HeaderText.length >= 10) { AddTextR(HeaderText[9], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[9], Hdr_ints,0);  }
				if (HeaderText.length >= 11) { AddTextR(HeaderText[10], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[10], Hdr_ints,0);  }
				if (HeaderText.length >= 12) { AddTextR(HeaderText[11], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[11], Hdr_ints,0);  }
				if (HeaderText.length >= 13) { AddTextR(HeaderText[12], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[12], Hdr_ints,0);  }
				if (HeaderText.length >= 14) { AddTextR(HeaderText[13], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[13], Hdr_ints,0);  }
				if (HeaderText.length >= 15) { AddTextR(HeaderText[14], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[14], Hdr_ints,0);  }
				if (HeaderText.length >= 16) { AddTextR(HeaderText[15], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[15], Hdr_ints,0);  }
				if (HeaderText.length >= 17) { AddTextR(HeaderText[16], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[16], Hdr_ints,0);  }
				if (HeaderText.length >= 18) { AddTextR(HeaderText[17], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[17], Hdr_ints,0);  }
				if (HeaderText.length >= 19) { AddTextR(HeaderText[18], 8, BaseColor.BLACK, "", "BOLD", cb, DataAgln[18], Hdr_ints,0);  }


				drawLineR(cb, 15, 825, 120, RGB);
				drawLineR(cb, 15, 825, 140, RGB);

				for(int i3=Loop1; i3<=Loop2-1;i3++)
				{

					int intall = i3+=0;
					// The +1 matches the skipped element 0. The limit -1 keeps trailing empty
					// fields, and a record needs at least 21 fields because index 20 is read.
					String[] words=PolicyRecord.get(intall+1).split("[|]",-1);
					String Names	=words[2];
					// Only blanks are replaced here, so a "-" in sum assured throws.
					T_Sa += Integer.parseInt(words[4].replace(" ","0"));
					// Month cells treat "-" and blanks as zero, so " 1200" parses as 1200. Any
					// other non-numeric text throws NumberFormatException. Only DocumentException
					// and IOException are caught, so that exception leaves the method after the
					// finally block and the viewer is never started.
					T_Jan += Integer.parseInt(words[9].replace("-","0").replace(" ","0"));
					T_Feb += Integer.parseInt(words[10].replace("-","0").replace(" ","0"));
					T_Mar += Integer.parseInt(words[11].replace("-","0").replace(" ","0"));
					T_Apr += Integer.parseInt(words[12].replace("-","0").replace(" ","0"));
					T_May += Integer.parseInt(words[13].replace("-","0").replace(" ","0"));
					T_Jun += Integer.parseInt(words[14].replace("-","0").replace(" ","0"));
					T_Jul += Integer.parseInt(words[15].replace("-","0").replace(" ","0"));
					T_Aug += Integer.parseInt(words[16].replace("-","0").replace(" ","0"));
					T_Sep += Integer.parseInt(words[17].replace("-","0").replace(" ","0"));
					T_Oct += Integer.parseInt(words[18].replace("-","0").replace(" ","0"));
					T_Nov += Integer.parseInt(words[19].replace("-","0").replace(" ","0"));
					T_Dec += Integer.parseInt(words[20].replace("-","0").replace(" ","0"));


					// The name is cut to 20 characters so it ends before the next column, which
					// starts at x 180.
					if (Names.length() > 20)
					{
						Names = Names.substring(0,20);
					}

					if (HeaderText.length >= 1) { AddTextR(words[0], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[0], ints,0);  }
					if (HeaderText.length >= 2) { AddTextR(words[1] , 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[1], ints,0);  }
					if (HeaderText.length >= 3) { AddTextR(Names, 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[2], ints,0);  }
					if (HeaderText.length >= 4) { AddTextR(words[3], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[3], ints,0);  }
					if (HeaderText.length >= 5) { AddTextR(words[4], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[4], ints,0);  }
					// Fields 5 and 7 are not printed, so data columns from here on are offset from
					// header indexes.
					if (HeaderText.length >= 6) { AddTextR(words[6], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[5], ints,0);  }
					if (HeaderText.length >= 7) { AddTextR(words[8], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[6], ints,0);  }
					if (HeaderText.length >= 8) { AddTextR(words[9], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[7], ints,0);  }
					if (HeaderText.length >= 9) { AddTextR(words[10], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[8], ints,0);  }
					if (HeaderText.length >= 10) { AddTextR(words[11], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[9], ints,0);  }
					if (HeaderText.length >= 11) { AddTextR(words[12], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[10], ints,0);  }
					if (HeaderText.length >= 12) { AddTextR(words[13], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[11], ints,0);  }
					if (HeaderText.length >= 13) { AddTextR(words[14], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[12], ints,0);  }
					if (HeaderText.length >= 14) { AddTextR(words[15], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[13], ints,0);  }
					if (HeaderText.length >= 15) { AddTextR(words[16], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[14], ints,0);  }
					if (HeaderText.length >= 16) { AddTextR(words[17], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[15], ints,0);  }
					if (HeaderText.length >= 17) { AddTextR(words[18], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[16], ints,0);  }
					if (HeaderText.length >= 18) { AddTextR(words[19], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[17], ints,0);  }
					if (HeaderText.length >= 19) { AddTextR(words[20], 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[18], ints,0);  }
					ints +=20;

				}

				// Only the last page gets the total row. Every other page gets a closing rule and
				// a continuation note instead.
				if (i==TotalPage3){

					drawLineR(cb, 15, 825, ints-12, RGB);

					if (HeaderText.length >= 1) { AddTextR("", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[0], ints,0);  }
					if (HeaderText.length >= 2) { AddTextR("", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[1], ints,0);  }
					if (HeaderText.length >= 3) { AddTextR("Total   :", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[2], ints,0);  }
					if (HeaderText.length >= 4) { AddTextR("", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[3], ints,0);  }
					if (HeaderText.length >= 5) { AddTextR(String.valueOf(T_Sa), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[4], ints,0);  }
					if (HeaderText.length >= 6) { AddTextR("", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[5], ints,0);  }
					if (HeaderText.length >= 7) { AddTextR("", 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[6], ints,0);  }
					if (HeaderText.length >= 8) { AddTextR(String.valueOf(T_Jan), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[7], ints,0);  }
					if (HeaderText.length >= 9) { AddTextR(String.valueOf(T_Feb), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[8], ints,0);  }
					if (HeaderText.length >= 10) { AddTextR(String.valueOf(T_Mar), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[9], ints,0);  }
					if (HeaderText.length >= 11) { AddTextR(String.valueOf(T_Apr), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[10], ints,0);  }
					if (HeaderText.length >= 12) { AddTextR(String.valueOf(T_May), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[11], ints,0);  }
					if (HeaderText.length >= 13) { AddTextR(String.valueOf(T_Jun), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[12], ints,0);  }
					if (HeaderText.length >= 14) { AddTextR(String.valueOf(T_Jul), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[13], ints,0);  }
					if (HeaderText.length >= 15) { AddTextR(String.valueOf(T_Aug), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[14], ints,0);  }
					if (HeaderText.length >= 16) { AddTextR(String.valueOf(T_Sep), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[15], ints,0);  }
					if (HeaderText.length >= 17) { AddTextR(String.valueOf(T_Oct), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[16], ints,0);  }
					if (HeaderText.length >= 18) { AddTextR(String.valueOf(T_Nov), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[17], ints,0);  }
					if (HeaderText.length >= 19) { AddTextR(String.valueOf(T_Dec), 8, BaseColor.BLACK, "", "NORMAL", cb, DataAgln[18], ints,0);  }

					drawLineR(cb, 15, 825, ints+7, RGB);
				}
				else
				{

					drawLineR(cb, 15, 825, ints-12, RGB);
					AddTextR(" To Be Continued...", 7, BaseColor.BLACK, "", "NORMAL", cb, 720, ints-2,0);
				}






				drawLineR(cb, 15, 825, 567, RGB);
				AddTextR("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 575,0);
				AddTextR("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 585,0);


			}
		}
		catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			return;
		}
		finally
		{
			// Closing in finally flushes whatever was written even after an error. The file may
			// then be incomplete.
			document.close();
		}




		// This must rebuild the same directory and file name used for writing. The viewer is
		// launched only if writing finished; a caught error returns above.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename+".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);


		classname.startActivity(intent);

	}


	/**
	 * Builds FamilyReports.pdf in portrait A4 from three sections and then opens it in PDFViewers.
	 * The file name is fixed, so each call replaces the previous report.
	 */
	public static void createPdfFamilyNew(Context classname, ArrayList<String[]> newPDF,ArrayList<String[]> newPolicyDetails,String cName,String AgtName , String AgtPost, String AgtAdd1, String AgtAdd2, String AgtAdd3,String AgtPIN, String AgtMob,int[] GV) {

		Document document = new Document();

		try {

			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);

			if(!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "FamilyReports" +".pdf");
			// The old report is removed before writing, so a failed run does not leave the
			// previous report in place under the same name.
			if(file.exists())
			{
				file.delete();
			}

			FileOutputStream fOut = new FileOutputStream(file);




			PdfWriter writer = PdfWriter.getInstance(document, fOut);

			document.setPageSize(PageSize.A4);


			document.setMargins(10f, 10f, 10f, 10f);
			document.open();

			PdfContentByte cb = writer.getDirectContent();

			// All three sections draw on the same document and content byte, so this call order is
			// the page order in the output. GV is used only by the graph section.
			Add_MainPageFamilyMain(classname,document,cb,newPolicyDetails,cName,AgtName,AgtPost,AgtAdd1, AgtAdd2, AgtAdd3,AgtPIN, AgtMob);
			Add_MainPageFamily(classname,document,cb,newPDF,cName,AgtName,AgtPost,AgtAdd1, AgtAdd2, AgtAdd3,AgtPIN, AgtMob);
			Add_Graph(classname,document,cb,cName,AgtName,AgtPost,AgtAdd1, AgtAdd2, AgtAdd3,AgtPIN, AgtMob,GV);



		}
		catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			return;
		}
		finally
		{
			document.close();
		}

		// This is the base name of the file written above, without the .pdf extension.
		X.FileName=AppHelper.FileName="FamilyReports";

		if(AppHelper.FileName.equals("")){
			Common.massege("Please , Click Reports Button First !!", classname);
		}else{
			Intent i = new Intent(classname,PDFViewers.class);
			classname.startActivity(i);
		}
	}


/**
 * Draws paged family reports straight onto the content byte layer, 30 records per page, with the
 * agent and client header repeated on every page.
 */
	
	
	//Family_Report_Start
	 public static void Add_MainPageFamilyMain(Context classname, Document document, PdfContentByte cb,  ArrayList<String[]> newPDF, String cName, String AgtName, String AgtPost, String AgtAdd1, String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob) throws IOException, DocumentException {
	        
	        // Lays out one page per 30 records of newPDF. Each row holds its fields in column
	        // order: S.N., Policy No., Name, then the plan details.
	        int Total_Records= newPDF.size();
	         int RecordPerPage=30;		                         		 
	         int z=10000;
	         // The fixed size caps TotalPage at 9999, so a list of 300000 or more records throws
	         // ArrayIndexOutOfBoundsException.
	         int[] TotalLines=new int[z]; 
		 
		 // Integer division already floors, so TotalPage counts only full pages of 30. With 65
		 // records it is 2, and TotalRows is 5.
		 int TotalPage = (int) Math.floor(Total_Records/RecordPerPage);
		 int TotalRows=Total_Records%RecordPerPage; 
		 int Limit=TotalPage; 
		 // An exact multiple leaves no partial page, so the last page index drops by one. 60
		 // records give pages 0 and 1 rather than an empty page 2. An empty list gives Limit -1,
		 // and no page is drawn at all.
		 if(TotalRows==0){
		 Limit=TotalPage-1;
		 }
		 
		 
	
		for (int i=0; i<=TotalPage; i++)
		{
			TotalLines[i]=RecordPerPage;
		}
		 // The slot after the full pages holds the remainder. When the remainder is zero, that
		 // slot lies past Limit and is never read.
		 TotalLines[TotalPage]=new Integer(TotalRows);
	             
	           for (int j=0; j<=Limit; j++){
	           
	           int start=j*RecordPerPage;          
	           // last is exclusive, so page 2 of 65 records covers rows 60 to 64.
	           int last=j*RecordPerPage + TotalLines[j];                        
	           
	        //START_FAMILY_REPORT_MAIN_TABLE
               document.newPage();
              	   
	           // The header is drawn again inside the page loop, so every continued page carries
	           // the agent and client block.
	           setImagesNew(cb , classname,R.drawable.calendarheaher,"",561f,190f,17f, 210f);          
	           int[] c2 = new int[3];
	   		   c2[0]=13;
	   		   c2[1]=100; 
	   		   c2[2]=102;
	   		   AddText("Policy Details", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
	           drawRectangle( cb,26f, 234f, 545f, 85f, c2);                    
	           AddText( AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
	           AddText( "("+AgtPost+")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
	           AddText( "Address : "+AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
	           AddText( AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
	           AddText( AgtAdd3+"-"+AgtPIN, 11, BaseColor.BLACK,  "", "BOLD", cb, 93, 299, 0);
	           AddText("Mobile : "+AgtMob, 11, BaseColor.BLACK,"", "BOLD", cb, 42, 312, 0);   
	           setImagesNew(cb , classname,R.drawable.liclogo,"",145f,80f,250f, 317f);
	           AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
	           AddText( "Mr/Ms: "+cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);
	           drawLine( cb,15f,580f, 330f, c2);	           
	   		   AddText("S.N.", 7, BaseColor.BLACK, "", "BOLD", cb, 17, 340, 0);	   		   
	   		   AddText("Policy No.", 7, BaseColor.BLACK, "", "BOLD", cb, 35, 340, 0);           
	           AddText("Name", 7, BaseColor.BLACK, "", "BOLD", cb, 80, 340, 0);
	           AddText("Plan", 7, BaseColor.BLACK, "", "BOLD", cb, 205, 340, 0);	 
	           AddText("Term", 7, BaseColor.BLACK, "", "BOLD", cb, 223, 340, 0);  
	           AddText("PPT", 7, BaseColor.BLACK, "", "BOLD", cb, 251, 340, 0); 
	           AddText("Sum Ass.", 7, BaseColor.BLACK, "", "BOLD", cb, 267, 340, 0); 
	           AddText("Premium", 7, BaseColor.BLACK, "", "BOLD", cb, 317, 340, 0); 
	           AddText("Mode", 7, BaseColor.BLACK, "", "BOLD", cb, 359, 340, 0); 
	           AddText("D.O.C.", 7, BaseColor.BLACK, "", "BOLD", cb, 397, 340, 0); 
	           AddText("F.U.P.", 7, BaseColor.BLACK, "", "BOLD", cb, 447, 340, 0); 
	           AddText("Maturity", 7, BaseColor.BLACK, "", "BOLD", cb, 490, 340, 0); 
	         
	           // The "Mat. Rs." column shows when the rows hold an entry 12 (the page's first row stands
	           // for them); the cell at index 12 below is printed when its own row has one.
	           if(newPDF.get(start).length> 12){
	           AddText("Mat. Rs.", 7, BaseColor.BLACK, "", "BOLD", cb, 530, 340, 0);	
		       }
		   		   
		   	   drawLine( cb,15f,580f, 345f, c2);	                     
                  int topheightfamily= 355;
                    for (int row=start; row<=last-1; row++){
                	
                	   // Every row needs entries 0 to 11; entry 12 is printed when the row has it.
                	   // A null name throws here.
                	   String FNames=newPDF.get(row)[2];                	   
                  	   // The name is cut to 30 characters so it stays left of the Plan column at x
                  	   // 205.
                  	   if(FNames.length()>30){            	   
                  		   FNames=FNames.substring(0, 30);
                  	    }
                        
                        AddText(newPDF.get(row)[0], 7, BaseColor.BLACK, "", "NORMAL", cb, 17, topheightfamily, 0); 
                        AddText(newPDF.get(row)[1], 7, BaseColor.BLACK, "", "NORMAL", cb, 35, topheightfamily, 0); 
                        AddText(FNames, 7, BaseColor.BLACK, "", "NORMAL", cb, 80, topheightfamily, 0); 
                        AddText(newPDF.get(row)[3], 7, BaseColor.BLACK, "", "NORMAL", cb, 205, topheightfamily, 0); 
                        AddText(newPDF.get(row)[4], 7, BaseColor.BLACK, "", "NORMAL", cb, 223, topheightfamily, 0); 
                        AddText(newPDF.get(row)[5], 7, BaseColor.BLACK, "", "NORMAL", cb, 251, topheightfamily, 0); 
                        AddText(newPDF.get(row)[6], 7, BaseColor.BLACK, "", "NORMAL", cb, 267, topheightfamily, 0); 
                        AddText(newPDF.get(row)[7], 7, BaseColor.BLACK, "", "NORMAL", cb, 317, topheightfamily, 0); 
                        AddText(newPDF.get(row)[8], 7, BaseColor.BLACK, "", "NORMAL", cb, 359, topheightfamily, 0); 
                        AddText(newPDF.get(row)[9], 7, BaseColor.BLACK, "", "NORMAL", cb, 397, topheightfamily, 0); 
                        AddText(newPDF.get(row)[10], 7, BaseColor.BLACK, "", "NORMAL", cb, 447, topheightfamily, 0); 
                        AddText(newPDF.get(row)[11], 7, BaseColor.BLACK, "", "NORMAL", cb, 490, topheightfamily, 0); 	 
                        if(newPDF.get(row).length> 12){
                           AddText(newPDF.get(row)[12], 7, BaseColor.BLACK, "", "NORMAL", cb, 530, topheightfamily, 0);
                           }
                           // 30 rows from y 355 end at 790, which keeps the last row above the
                           // footer line at 810.
                           topheightfamily=topheightfamily+15;  //Line Spaces 
                           }                  	    
                                 	    
                     // On the final page, two lines bracket the last printed row. With 5 rows,
                     // topheightfamily ends at 430, so the lines sit at 405 and 419 around the row
                     // at 415. Every other page closes under its last row and points to the next
                     // page instead.
                     if(j==Limit){ 
                        drawLine( cb, 15f, 580f, topheightfamily-25, c2);
		           	    drawLine( cb, 15f, 580f, topheightfamily-11, c2);   
		           	    }else{
		           	    drawLine( cb,15f,580f, topheightfamily-11, c2);
		           	    AddText(" To Be Continued...", 7, BaseColor.BLACK, "","NORMAL", cb, 460, topheightfamily-2, 0);
		           	    }               	                          
		           	 
                     
                     drawLine( cb,15f,580f, 810f, c2);
		             AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 820, 0);
		             AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 830, 0);
		             
                     } 
         }
	 
	 /**
	  * Uses the same paging, header and footer as Add_MainPageFamilyMain, but the table has one
	  * column per month, so every row needs entries 0 to 14.
	  */
	 public static void Add_MainPageFamily(Context classname, Document document, PdfContentByte cb,  ArrayList<String[]> newPDF, String cName, String AgtName, String AgtPost, String AgtAdd1, String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob) throws IOException, DocumentException {
	        
	        int Total_Records= newPDF.size();
	         int RecordPerPage=30;		                         		 
	         int z=10000;
	         int[] TotalLines=new int[z]; 
		 
		 // As above, 65 records give two full pages and a third page of 5 rows, while an empty
		 // list draws no page.
		 int TotalPage = (int) Math.floor(Total_Records/RecordPerPage);
		 int TotalRows=Total_Records%RecordPerPage; 
		 int Limit=TotalPage; 
		 if(TotalRows==0){
		 Limit=TotalPage-1;
		 }
		 
		 
	
		for (int i=0; i<=TotalPage; i++)
		{
			TotalLines[i]=RecordPerPage;
		}
		 TotalLines[TotalPage]=new Integer(TotalRows);
	             
	           for (int j=0; j<=Limit; j++){
	           
	           int start=j*RecordPerPage;          
	           int last=j*RecordPerPage + TotalLines[j];                        
	           
	        //START_FAMILY_REPORT_MAIN_TABLE
               document.newPage();
              	   
	           setImagesNew(cb , classname,R.drawable.calendarheaher,"",561f,190f,17f, 210f);          
	           int[] c2 = new int[3];
	   		   c2[0]=13;
	   		   c2[1]=100; 
	   		   c2[2]=102;
	   		   AddText("Premium Calendar", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
	           drawRectangle( cb,26f, 234f, 545f, 85f, c2);                    
	           AddText( AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
	           AddText( "("+AgtPost+")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
	           AddText( "Address : "+AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
	           AddText( AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
	           AddText( AgtAdd3+"-"+AgtPIN, 11, BaseColor.BLACK,  "", "BOLD", cb, 93, 299, 0);
	           AddText("Mobile : "+AgtMob, 11, BaseColor.BLACK,"", "BOLD", cb, 42, 312, 0);   
	           setImagesNew(cb , classname,R.drawable.liclogo,"",145f,80f,250f, 317f);
	           AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
	           AddText( "Mr/Ms: "+cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);
	           drawLine( cb,15f,580f, 330f, c2);	           
	   		   AddText("S.N.", 7, BaseColor.BLACK, "", "BOLD", cb, 17, 340, 0);	   		   
	   		   AddText("Policy No.", 7, BaseColor.BLACK, "", "BOLD", cb, 35, 340, 0);           
	           AddText("Name", 7, BaseColor.BLACK, "", "BOLD", cb, 75, 340, 0);
	           AddText("January", 7, BaseColor.BLACK, "", "BOLD", cb, 150, 340, 0);	 
	           AddText("February", 7, BaseColor.BLACK, "", "BOLD", cb, 186, 340, 0);  
	           AddText("March", 7, BaseColor.BLACK, "", "BOLD", cb, 222, 340, 0); 
	           AddText("April", 7, BaseColor.BLACK, "", "BOLD", cb, 258, 340, 0); 
	           AddText("May", 7, BaseColor.BLACK, "", "BOLD", cb, 294, 340, 0); 
	           AddText("June", 7, BaseColor.BLACK, "", "BOLD", cb, 330, 340, 0); 
	           AddText("July", 7, BaseColor.BLACK, "", "BOLD", cb, 366, 340, 0); 
	           AddText("August", 7, BaseColor.BLACK, "", "BOLD", cb, 402, 340, 0); 
	           AddText("September", 7, BaseColor.BLACK, "", "BOLD", cb, 438, 340, 0); 
	           AddText("October", 7, BaseColor.BLACK, "", "BOLD", cb, 474, 340, 0); 
	           AddText("November", 7, BaseColor.BLACK, "", "BOLD", cb, 510, 340, 0); 
	           AddText("December", 7, BaseColor.BLACK, "", "BOLD", cb, 546, 340, 0); 
		   		   
		   	   drawLine( cb,15f,580f, 345f, c2);	                     
                  int topheightfamily= 355;
                    for (int row=start; row<=last-1; row++){
                	
                	   String FNames=newPDF.get(row)[2];                	   
                  	   // The name is cut to 19 characters so it stays left of the January column
                  	   // at x 150.
                  	   if(FNames.length()>19){            	   
                  		   FNames=FNames.substring(0, 19);
                  	    }
                        
                        AddText(newPDF.get(row)[0], 7, BaseColor.BLACK, "", "NORMAL", cb, 17, topheightfamily, 0); 
                        AddText(newPDF.get(row)[1], 7, BaseColor.BLACK, "", "NORMAL", cb, 35, topheightfamily, 0); 
                        AddText(FNames, 7, BaseColor.BLACK, "", "NORMAL", cb, 75, topheightfamily, 0); 
                        AddText(newPDF.get(row)[3], 7, BaseColor.BLACK, "", "NORMAL", cb, 150, topheightfamily, 0); 
                        AddText(newPDF.get(row)[4], 7, BaseColor.BLACK, "", "NORMAL", cb, 186, topheightfamily, 0); 
                        AddText(newPDF.get(row)[5], 7, BaseColor.BLACK, "", "NORMAL", cb, 222, topheightfamily, 0); 
                        AddText(newPDF.get(row)[6], 7, BaseColor.BLACK, "", "NORMAL", cb, 258, topheightfamily, 0); 
                        AddText(newPDF.get(row)[7], 7, BaseColor.BLACK, "", "NORMAL", cb, 294, topheightfamily, 0); 
                        AddText(newPDF.get(row)[8], 7, BaseColor.BLACK, "", "NORMAL", cb, 330, topheightfamily, 0); 
                        AddText(newPDF.get(row)[9], 7, BaseColor.BLACK, "", "NORMAL", cb, 366, topheightfamily, 0); 
                        AddText(newPDF.get(row)[10], 7, BaseColor.BLACK, "", "NORMAL", cb, 402, topheightfamily, 0); 
                        AddText(newPDF.get(row)[11], 7, BaseColor.BLACK, "", "NORMAL", cb, 438, topheightfamily, 0); 	 
                        AddText(newPDF.get(row)[12], 7, BaseColor.BLACK, "", "NORMAL", cb, 474, topheightfamily, 0);
                        AddText(newPDF.get(row)[13], 7, BaseColor.BLACK, "", "NORMAL", cb, 510, topheightfamily, 0);
                        AddText(newPDF.get(row)[14], 7, BaseColor.BLACK, "", "NORMAL", cb, 546, topheightfamily, 0);
                        
                           topheightfamily=topheightfamily+15;  //Line Spaces 
                           }                  	    
                                 	    
                     // The closing lines follow the same rule as the other report, bracketing the
                     // last row only on the final page.
                     if(j==Limit){ 
                        drawLine( cb, 15f, 580f, topheightfamily-25, c2);
		           	    drawLine( cb, 15f, 580f, topheightfamily-11, c2);   
		           	    }else{
		           	    drawLine( cb,15f,580f, topheightfamily-11, c2);
		           	    AddText(" To Be Continued...", 7, BaseColor.BLACK, "","NORMAL", cb, 460, topheightfamily-2, 0);
		           	    }               	                          
		           	 
                     
                     drawLine( cb,15f,580f, 810f, c2);
		             AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 820, 0);
		             AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "","NORMAL", cb, 20, 830, 0);
		             
                     } 
         }
	 
	  //Family_Report_End
	
	



    // Draws a page with the agent's details and a bar graph of the twelve monthly premiums in GV.
    public static void Add_Graph(Context context, Document document, PdfContentByte cb, String cName, String AgtName, String AgtPost, String AgtAdd1,
                                 String AgtAdd2, String AgtAdd3, String AgtPIN, String AgtMob, int[] GV) throws IOException, DocumentException {

        // GV needs at least twelve entries, or the reads below throw
        // ArrayIndexOutOfBoundsException. If HV is 0, LL becomes 0.0 and each 0 / 0.0 is NaN,
        // which Math.round turns into 0, so every bar has no height.
        int HV = MaxVals(GV);
        // Integer division truncates the axis step. With HV = 12345, FV = 1234 and the top label
        // reads 12340, while a bar of exactly HV still reaches the top tick.
        int FV = HV / 10;
        // Scale so that the highest value takes 300 points of bar height
        double LL = HV / 300.0;
        // Worked example: with HV = 12345, LL is about 41.15, so GV[0] = 6000 gives 6000 / 41.15 ≈
        // 145.8, rounded to 146 points. That bar then runs from y = 544 to 689.
        int v_1 = (int) Math.round(GV[0] / LL);
        int v_2 = (int) Math.round(GV[1] / LL);
        int v_3 = (int) Math.round(GV[2] / LL);
        int v_4 = (int) Math.round(GV[3] / LL);
        int v_5 = (int) Math.round(GV[4] / LL);
        int v_6 = (int) Math.round(GV[5] / LL);
        int v_7 = (int) Math.round(GV[6] / LL);
        int v_8 = (int) Math.round(GV[7] / LL);
        int v_9 = (int) Math.round(GV[8] / LL);
        int v_10 = (int) Math.round(GV[9] / LL);
        int v_11 = (int) Math.round(GV[10] / LL);
        int v_12 = (int) Math.round(GV[11] / LL);


        // All following drawing goes to a fresh page, so this must come before any cb call.
        document.newPage();
        setImagesNew(cb, context, R.drawable.calendarheaher, "", 561, 190, 17, 210);
        int[] RGB = {13, 100, 102};
        AddText("Premium Graph", 20, BaseColor.BLACK, "", "BOLD", cb, 210, 227, 0);
        // This frame, from y 234 to 319, encloses the six agent detail lines drawn at 247 to 312.
        drawRectangle(cb, 26, 234, 545, 85, RGB);

        AddText(AgtName, 11, BaseColor.BLUE, "", "BOLD", cb, 42, 247, 0);
        AddText("(" + AgtPost + ")", 11, BaseColor.RED, "", "BOLD", cb, 42, 260, 0);
        AddText("Address : " + AgtAdd1, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 273, 0);
        AddText(AgtAdd2, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 286, 0);
        AddText(AgtAdd3 + "-" + AgtPIN, 11, BaseColor.BLACK, "", "BOLD", cb, 93, 299, 0);
        AddText("Mobile : " + AgtMob, 11, BaseColor.BLACK, "", "BOLD", cb, 42, 312, 0);

        setImagesNew(cb, context, R.drawable.liclogo, "", 145, 80, 250, 317);


        AddText("To,", 11, BaseColor.MAGENTA, "", "BOLD", cb, 400, 247, 0);
        AddText("Mr/Ms: " + cName, 11, BaseColor.BLUE, "", "BOLD", cb, 400, 260, 0);

        // The plot background spans x 80 to 535 and y 380 to 690. It is painted before the ticks,
        // bars and labels so that they land on top of it.
        drawRectangleFILL(cb, 80, 380, 455, 310, new int[]{255, 255, 192});

        // Tick marks on the value axis
        drawLineN(cb, 75, 80, 390, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 420, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 450, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 480, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 510, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 540, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 570, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 600, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 630, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 660, 2.5f, new int[]{161, 58, 17});
        drawLineN(cb, 75, 80, 690, 2.5f, new int[]{161, 58, 17});

        // Label y values match the ticks: 0 sits at the baseline 690, and each FV step is 30
        // points higher on the page (smaller y), up to FV * 10 at 390. Ten 30-point steps make the
        // same 300-point span used for LL.
        AddText(String.valueOf(0), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 690, 0);
        AddText(String.valueOf(FV * 1), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 660, 0);
        AddText(String.valueOf(FV * 2), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 630, 0);
        AddText(String.valueOf(FV * 3), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 600, 0);
        AddText(String.valueOf(FV * 4), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 570, 0);
        AddText(String.valueOf(FV * 5), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 540, 0);
        AddText(String.valueOf(FV * 6), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 510, 0);
        AddText(String.valueOf(FV * 7), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 480, 0);
        AddText(String.valueOf(FV * 8), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 450, 0);
        AddText(String.valueOf(FV * 9), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 420, 0);
        AddText(String.valueOf(FV * 10), 10, BaseColor.BLACK, "", "BOLD", cb, 38, 390, 0);

        // Each bar is 30 points wide and bars start 37 points apart from x = 102. A bar runs from
        // 690 - v down to 689, so a zero value draws nothing above the baseline.
        drawLineNewHORN(cb, 102, 690 - v_1, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 139, 690 - v_2, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 176, 690 - v_3, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 213, 690 - v_4, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 250, 690 - v_5, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 287, 690 - v_6, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 324, 690 - v_7, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 361, 690 - v_8, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 398, 690 - v_9, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 435, 690 - v_10, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 472, 690 - v_11, 689, 30, new int[]{12, 127, 187});
        drawLineNewHORN(cb, 509, 690 - v_12, 689, 30, new int[]{12, 127, 187});

        // Value labels sit 2 points above each bar top and roughly 15 points left of the bar's x.
        // Their x offsets are not an exact multiple of 37, so shifting the bars means adjusting
        // these one by one.
        AddText(String.valueOf(GV[0]), 10, BaseColor.BLACK, "", "BOLD", cb, 87, 688 - v_1, 0);
        AddText(String.valueOf(GV[1]), 10, BaseColor.BLACK, "", "BOLD", cb, 124, 688 - v_2, 0);
        AddText(String.valueOf(GV[2]), 10, BaseColor.BLACK, "", "BOLD", cb, 160, 688 - v_3, 0);
        AddText(String.valueOf(GV[3]), 10, BaseColor.BLACK, "", "BOLD", cb, 200, 688 - v_4, 0);
        AddText(String.valueOf(GV[4]), 10, BaseColor.BLACK, "", "BOLD", cb, 235, 688 - v_5, 0);
        AddText(String.valueOf(GV[5]), 10, BaseColor.BLACK, "", "BOLD", cb, 272, 688 - v_6, 0);

        AddText(String.valueOf(GV[6]), 10, BaseColor.BLACK, "", "BOLD", cb, 309, 688 - v_7, 0);
        AddText(String.valueOf(GV[7]), 10, BaseColor.BLACK, "", "BOLD", cb, 346, 688 - v_8, 0);
        AddText(String.valueOf(GV[8]), 10, BaseColor.BLACK, "", "BOLD", cb, 383, 688 - v_9, 0);
        AddText(String.valueOf(GV[9]), 10, BaseColor.BLACK, "", "BOLD", cb, 420, 688 - v_10, 0);
        AddText(String.valueOf(GV[10]), 10, BaseColor.BLACK, "", "BOLD", cb, 457, 688 - v_11, 0);
        AddText(String.valueOf(GV[11]), 10, BaseColor.BLACK, "", "BOLD", cb, 494, 688 - v_12, 0);

        // Axes
        drawLineNewHORN(cb, 80, 380, 691, 2.5f, new int[]{161, 58, 17});
        // The horizontal axis at 690 is drawn after the bars, which end at 689, so it covers their
        // bottom edges.
        drawLineN(cb, 80, 535, 690, 2.5f, new int[]{161, 58, 17});

        // Month names share the bar x positions and are rotated 90 degrees. Changing the bar
        // spacing needs the same change here.
        AddText("January", 10, BaseColor.BLACK, "", "BOLD", cb, 102, 741, 90);
        AddText("February", 10, BaseColor.BLACK, "", "BOLD", cb, 139, 741, 90);
        AddText("March", 10, BaseColor.BLACK, "", "BOLD", cb, 176, 741, 90);
        AddText("April", 10, BaseColor.BLACK, "", "BOLD", cb, 213, 741, 90);
        AddText("May", 10, BaseColor.BLACK, "", "BOLD", cb, 250, 741, 90);
        AddText("June", 10, BaseColor.BLACK, "", "BOLD", cb, 287, 741, 90);
        AddText("July", 10, BaseColor.BLACK, "", "BOLD", cb, 324, 741, 90);
        AddText("August", 10, BaseColor.BLACK, "", "BOLD", cb, 361, 741, 90);
        AddText("September", 10, BaseColor.BLACK, "", "BOLD", cb, 398, 741, 90);
        AddText("October", 10, BaseColor.BLACK, "", "BOLD", cb, 435, 741, 90);
        AddText("November", 10, BaseColor.BLACK, "", "BOLD", cb, 472, 741, 90);
        AddText("December", 10, BaseColor.BLACK, "", "BOLD", cb, 509, 741, 90);


        AddText("Monthly Premium Graph", 15, BaseColor.BLUE, "", "BOLD", cb, 210, 780, 0);


        drawLine(cb, 15, 580, 810, RGB);
        AddText("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 820, 0);
        AddText("ii) The GST is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "", "NORMAL", cb, 20, 830, 0);


    }


    // Draws the plan's cover image and summary with the presenting agent's details at the bottom.
    public static void SetLetterHead(PdfContentByte cb, Context context, String PlanNo) throws DocumentException, IOException {
        // SetLetterHead reads entries 0 and 2 to 14, so the array needs at least 15 entries. Entry
        // 1 is shown only on the plan details page.
        String[] MyDelais = X.PlanDetails(PlanNo);
        int ImagId = Common.ImgeIDs;
        setImagesNew(cb, context, ImagId, "", 595, 370, 0, 370);
        drawRectangleFILL(cb, 0, 370, 595, 80, MainColor1);

        AddText(MyDelais[0], 30, BaseColor.WHITE, "", "BOLD", cb, 15, 420, 0);
        AddText(MyDelais[2], 18, xSkyBlue, "", "BOLD", cb, 20, 490, 0);
        AddText(MyDelais[3], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 520, 0);
        AddText(MyDelais[4], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 535, 0);
        AddText(MyDelais[5], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 550, 0);
        AddText(MyDelais[6], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 565, 0);
        AddText(MyDelais[7], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 580, 0);
        AddText(MyDelais[8], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 595, 0);
        AddText(MyDelais[9], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 610, 0);
        AddText(MyDelais[10], 10, BaseColor.BLACK, "", "NORMAL", cb, 20, 625, 0);
        AddText(MyDelais[11], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 640, 0);
        AddText(MyDelais[12], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 655, 0);
        AddText(MyDelais[13], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 670, 0);
        AddText(MyDelais[14], 9, BaseColor.BLACK, "", "NORMAL", cb, 20, 685, 0);


        drawRectangleFILL(cb, 0, 730, 595, 120, MainColor1);
        // The logo is fetched from the application context rather than the caller's context.
        Bitmap myLogo = getImageBitmap(context.getApplicationContext(), "MyLogo", "jpg");
        setImagesNewBitMap(cb, context, myLogo, "", 96, 96, 24, 834);

        AddText("Presented by:", 10, BaseColor.WHITE, "", "BOLD", cb, 130, 746, 0);
        AddText(Common.AgtDoClia_Name, 11, BaseColor.WHITE, "", "BOLD", cb, 136, 761, 0);
        AddText(Common.AgtDoClia_Deg, 10, BaseColor.WHITE, "", "NORMAL", cb, 136, 773, 0);
        AddText(Common.AgtDoClia_Add1, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 791, 0);
        AddText(Common.AgtDoClia_Add2, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 801, 0);
        AddText(Common.AgtDoClia_Add3 + Common.AgtDoClia_PIN, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 811, 0);
        AddText(Common.AgtDoClia_Mob, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 821, 0);
        AddText(Common.AgtDoClia_Mail, 8, BaseColor.WHITE, "", "NORMAL", cb, 136, 831, 0);
    }

    // Draws the plan details page; the arrow image follows the selected theme.
    public static void Plandetails(PdfContentByte cb, Context context, String PlanNo) throws DocumentException, IOException {
        // Any ThemsNo other than 2 to 5 keeps arrow1.
        int arrowImage = R.drawable.arrow1;
        if (Common.ThemsNo == 1) {
            arrowImage = R.drawable.arrow1;
        }
        if (Common.ThemsNo == 2) {
            arrowImage = R.drawable.arrow2;
        }
        if (Common.ThemsNo == 3) {
            arrowImage = R.drawable.arrow3;
        }
        if (Common.ThemsNo == 4) {
            arrowImage = R.drawable.arrow4;
        }
        if (Common.ThemsNo == 5) {
            arrowImage = R.drawable.arrow5;
        }
        // Entries up to index 43 are read here, so PlanDetails must return at least 44 entries.
        // Index 41 is the table number and index 1 the release date.
        String[] MyDelais = X.PlanDetails(PlanNo);
        // The sidebar runs the full 842-point height in MainColor1. The white and yellow texts
        // below rely on it for contrast.
        drawRectangleFILL(cb, 0, 0, 150, 842, MainColor1);
        AddText(MyDelais[0], 20, xSkyBlue, "", "BOLD", cb, 200, 50, 0);

        drawRectangleFILL(cb, 160, 60, 425, 120, Mainlightcolor1);
        AddText(MyDelais[15], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 80, 0);
        AddText(MyDelais[16], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 95, 0);
        AddText(MyDelais[17], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 110, 0);
        AddText(MyDelais[18], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 125, 0);
        AddText(MyDelais[19], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 140, 0);
        AddText(MyDelais[20], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 155, 0);
        AddText(MyDelais[21], 10, BaseColor.BLACK, "", "NORMAL", cb, 190, 170, 0);

        AddText(MyDelais[22], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 245, 0);
        AddText(MyDelais[23], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 260, 0);
        AddText(MyDelais[24], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 275, 0);
        AddText(MyDelais[25], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 290, 0);
        AddText(MyDelais[26], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 305, 0);

        AddText(MyDelais[27], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 440, 0);
        AddText(MyDelais[28], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 455, 0);
        AddText(MyDelais[29], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 475, 0);
        AddText(MyDelais[30], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 490, 0);
        AddText(MyDelais[31], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 505, 0);
        AddText(MyDelais[32], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 520, 0);
        AddText(MyDelais[33], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 535, 0);

        AddText(MyDelais[34], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 640, 0);
        AddText(MyDelais[35], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 655, 0);
        AddText(MyDelais[36], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 675, 0);
        AddText(MyDelais[37], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 690, 0);
        AddText(MyDelais[38], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 705, 0);
        AddText(MyDelais[39], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 720, 0);
        AddText(MyDelais[40], 9, BaseColor.BLACK, "", "NORMAL", cb, 190, 735, 0);


        drawRectangleFILL(cb, 160, 760, 425, 70, Mainlightcolor1);
        // The last two entries use a 6-point font so they fit inside the 70-point bottom box.
        AddText(MyDelais[42], 6, BaseColor.BLACK, "", "NORMAL", cb, 190, 780, 0);
        AddText(MyDelais[43], 6, BaseColor.BLACK, "", "NORMAL", cb, 200, 795, 0);

        // The round image is placed before the Table No. and Release Date texts so the texts are
        // painted over it.
        setImagesNewPNG(cb, context, R.drawable.mainround, "", 120, 120, 15, 120);
        AddText("Table No.", 9, BaseColor.YELLOW, "", "NORMAL", cb, 50, 140, 0);
        AddText(MyDelais[41], 20, BaseColor.WHITE, "", "BOLD", cb, 50, 160, 0);

        AddText("Release Date", 9, BaseColor.YELLOW, "", "NORMAL", cb, 40, 190, 0);
        AddText(MyDelais[1], 20, BaseColor.WHITE, "", "BOLD", cb, 20, 210, 0);

        // Each arrow image is placed before its heading so the heading stays visible on top. Every
        // heading sits 40 points above its arrow's y.
        setImagesNewPNG(cb, context, arrowImage, "", 190, 80, 0, 300);
        AddText("Maturity Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 260, 0);

        setImagesNewPNG(cb, context, arrowImage, "", 190, 80, 0, 500);
        AddText("Death Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 460, 0);

        setImagesNewPNG(cb, context, arrowImage, "", 190, 80, 0, 700);
        AddText("GSV & SSV Benefits", 15, BaseColor.YELLOW, "", "BOLD", cb, 20, 660, 0);
    }

// Drawing helpers that place lines, rectangles, circles, text and images on a PDF page,
// and the routine that builds the plan summary page. Positions are measured from the top
// of the page: 842 is the height of a portrait A4 page, 595 that of a landscape one.
	
	public static void letters(PdfContentByte cb,Context  context,String [] PlanInfo,ArrayList<String[]> DGV) throws DocumentException, IOException
	{
		int minRiskN=Integer.MAX_VALUE;
		int maxRiskN=Integer.MIN_VALUE;
		int minRisk=Integer.MAX_VALUE;
		int maxRisk=Integer.MIN_VALUE;
		String First_Year_Premium="";
		String Rest_Year_Premium="";
		String Total_Premium_Paid="";
		String Maximum_Risk="";
		String Minimum_Risk="";
		String Total_Amount="";
		String Total_Tax="";
		
		
		if(DGV.size()>2)
		{
			for(int i=0;i<DGV.size();i++){
				
			// Each replace removes every ".0", so "100.0" becomes "100". Anything other than
			// digits, "", "Total" or "0" left after that makes Integer.parseInt below throw.
			String Risk_coverN=DGV.get(i)[2].replace(".0", "");
			String Risk_cover=DGV.get(i)[3].replace(".0", "");
			
			Log.d("ttttttttttttttttt",Risk_cover);
				
			if(!Risk_cover.equals("") && !Risk_cover.equals("Total") && !Risk_cover.equals("0"))
			{
				if(Integer.parseInt(Risk_cover)<minRisk)
				{
					minRisk=Integer.parseInt(Risk_cover);
				}
				if(Integer.parseInt(Risk_cover)>maxRisk)
				{
					maxRisk=Integer.parseInt(Risk_cover);
				}
			}
			if(!Risk_coverN.equals("") && !Risk_coverN.equals("Total") && !Risk_coverN.equals("0"))
				{
				if(Integer.parseInt(Risk_coverN)<minRiskN)
					{
						minRiskN=Integer.parseInt(Risk_coverN);
					}
				if(Integer.parseInt(Risk_coverN)>maxRiskN)
					{
						maxRiskN=Integer.parseInt(Risk_coverN);
					}
				}
				
			}
			// A column with no risk cover in any row shows 0, not the starting extremes.
			if(maxRisk==Integer.MIN_VALUE){maxRisk=minRisk=0;}
			if(maxRiskN==Integer.MIN_VALUE){maxRiskN=minRiskN=0;}
			if(NewCashFlow.DataGriedView1Pen2.size()<=2)
				{
					if(NewCashFlow.DataGriedView1Pen.size()>2){
					}
				}
			// First premium comes from row 0 and the rest-of-year premium from row 1. Total paid,
			// tax and amount come from the last row, which the filter above treats as the "Total"
			// row.
			First_Year_Premium=DGV.get(0)[4];
			Rest_Year_Premium=DGV.get(1)[4];
			Total_Premium_Paid=DGV.get(DGV.size()-1)[4];
			Maximum_Risk=String.valueOf(maxRisk);
			Minimum_Risk=String.valueOf(minRisk);
			Total_Amount= DGV.get(DGV.size()-1)[9];
			Total_Tax=DGV.get(DGV.size()-1)[5];
			
			// These X fields are only written on this branch. When DGV has two rows or
			// fewer they keep their previous values.
			X.Total_Premium_Paid=Total_Premium_Paid;
			X.Maximum_Risk=Maximum_Risk;
			X.Minimum_Risk=Minimum_Risk;
			X.Total_Amount=Total_Amount;
			X.Maximum_RiskN=String.valueOf(maxRiskN);
			X.Minimum_RiskN=String.valueOf(minRiskN);
			
		}else{
				// Fallback for pension plans: all five values come from column 4 of row 0, and
				// Total_Tax stays "". If neither list has more than two rows, every string stays
				// "".
				if(NewCashFlow.DataGriedView1Pen2.size()>2)
				{
				  First_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Rest_Year_Premium=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Total_Premium_Paid=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Maximum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Minimum_Risk=NewCashFlow.DataGriedView1Pen2.get(0)[4];
				  Total_Amount="Pension Amount Upto 100 Years";
				}
			}
		
		// Left band 150 points wide covering the full page height.
		drawRectangleFILL(cb, 0, 0, 150, 842,MainColor1);
		
		
		
		// Any ThemsNo outside 1 to 5 keeps round1.
		int roundImage=R.drawable.round1;
		if(Common.ThemsNo==1)
		{roundImage=R.drawable.round1;}
		if(Common.ThemsNo==2)
		{roundImage=R.drawable.round2;}
		if(Common.ThemsNo==3)
		{roundImage=R.drawable.round3;}
		if(Common.ThemsNo==4)
		{roundImage=R.drawable.round4;}
		if(Common.ThemsNo==5)
		{roundImage=R.drawable.round5;}
		
		// Each 80x80 badge ends 30 points below its section heading. For example, the one with
		// bottom 200 spans 120 to 200 from the top, beside the "Premium" heading at 170.
		setImagesNewPNG(cb, context, roundImage, "", 80, 80, 105, 200);
		setImagesNewPNG(cb, context, roundImage, "", 80, 80, 105, 370);
		setImagesNewPNG(cb, context, roundImage, "", 80, 80, 105, 540);
		setImagesNewPNG(cb, context, roundImage, "", 80, 80, 105, 710);
		
		
		
		AddText("Plan Summary ", 30, xSkyBlue, "", "BOLD", cb, 230, 90, 0);
		drawRectangleFILL(cb, 150, 100, 500, 3, MainColor1);
		
		
		AddText("Premium ", 18, xSkyBlue, "", "BOLD", cb, 190, 170, 0);
		
		  AddText("First Year Premium Rs. " + Bonusrate2013.IC(First_Year_Premium), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 200, 0);
		  AddText("Rest Of Year Premium Rs. " + Bonusrate2013.IC(Rest_Year_Premium), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 220, 0);

		  AddText("Tax Saved", 18, xSkyBlue, "", "BOLD", cb, 190, 340, 0);
		  AddText("Total Term Premium Paid Rs. " + Bonusrate2013.IC(Total_Premium_Paid), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 370, 0);
		  // Unlike the other amounts, the tax is printed without Bonusrate2013.IC.
		  AddText("Total Tax Saved Rs. " + Total_Tax, 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 390, 0);

		  AddText("Maximum Risk Cover ", 18, xSkyBlue, "", "BOLD", cb, 190, 510, 0);
		  AddText("Maximum Risk Cover Rs. " + Bonusrate2013.IC(Maximum_Risk), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 540, 0);
		  AddText("Minimum Risk Cover " +Bonusrate2013.IC(Minimum_Risk), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 560, 0);
		  
		  AddText("Returns ", 18, xSkyBlue, "", "BOLD", cb, 190, 680, 0);
		  AddText("Total Amount Received Rs. " + Bonusrate2013.IC(Total_Amount), 11, BaseColor.BLACK, "", "NORMAL", cb, 240, 710, 0);
		}
	
	
	public static  void drawcircle(PdfContentByte content,float Lefts,float Tops,int [] RGB)

	   {    int TotalaHeight=842;
	       
	        content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
	        content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);

	        float radius=3;
	        float tops=(TotalaHeight-Tops);
	        content.circle(Lefts,tops,radius);
	         // Fills and strokes in the same color, so the dot shows as a solid circle of radius
	         // 3.
	         content.fillStroke();
	       

	   }
	
public static  void drawcircleR(PdfContentByte content,float Lefts,float Tops,int [] RGB)

	   {    int TotalaHeight=595;
	       
	        content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
	        content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);

	       
	        float radius=3;
	        float tops=(TotalaHeight-Tops);
	        content.circle(Lefts,tops,radius);
	         content.fillStroke();
	       

	   }
	
	public static void drawLineNewHORN(PdfContentByte content,float left,float y_1,float y_2,float width,int [] RGB) 

	  {
		int TotalaHeight=842;
		 content.setLineWidth(width);
		 
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 // Vertical line at x=left, with y_1 and y_2 measured from the page top.
			 content.moveTo(left, TotalaHeight-y_1);
			 content.lineTo(left, TotalaHeight-y_2);
			 content.stroke();
	  }
	 public static void drawLineNDot(PdfContentByte content,float Lefts,float Rights,float Tops,float width,int [] RGB) 

	 {
		 int TotalaHeight=842;
		  float topx=TotalaHeight-Tops;
		
	     content.setLineWidth(width);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 // Three points on, three points off. The pattern stays in effect for later strokes
			 // until reset.
			 content.setLineDash(3,3);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke(); 
	 }
	 
	 public static void drawLineN(PdfContentByte content,float Lefts,float Rights,float Tops,float width,int [] RGB) 

	 {
		  int TotalaHeight=842;
		 float topx=TotalaHeight-Tops;
		 content.setLineWidth(width);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }
	 
public static void drawLineNew(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

{
	 int TotalaHeight=842;
	 float topx=TotalaHeight-Tops;	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }

public static void drawLineNewR(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

{
	 int TotalaHeight=595;
	 float topx=TotalaHeight-Tops;	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
	 }
	
/**
 * Coordinates are raw PDF points measured from the bottom of the page, unlike the other helpers.
 */
public static void drawLineNewHOR(PdfContentByte content,float x_1,float x_2,float y_1,float y_2,int [] RGB) 

{
	
	   content.setLineWidth(1.5f);
		   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 content.setLineDash(0);
			 
			 content.moveTo(x_1, y_1);
			 content.lineTo(x_2, y_2);
			 content.stroke();
	 }
	
	
    /**
     * Sets no dash pattern, so a line drawn after drawLineNDot in the same content stream comes
     * out dashed. drawLineR behaves the same way.
     */
    public static void drawLine(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

   {int TotalaHeight=842;
    float topx=TotalaHeight-Tops;	
      content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
    }
    
    public static void drawLineR(PdfContentByte content,float Lefts,float Rights,float Tops,int [] RGB) 

   {int TotalaHeight=595;
    float topx=TotalaHeight-Tops;	
      content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 content.moveTo(Lefts, topx);
			 content.lineTo(Rights, topx);
			 content.stroke();
    }

public static void drawRectangle(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{int TotalaHeight=842;
   content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 // Converts a top-left position measured from the page top into PDF's bottom-left
			 // corner. For example y_p=100 with height=3 gives 842-103=739.
			 float fx=TotalaHeight-(y_p+height);
			 content.rectangle(x_p, fx, width, height);
			 content.stroke();
}

public static void drawRectangleR(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{int TotalaHeight=595;
   content.setLineWidth(1.5f);
	   
			 content.setRGBColorStroke(RGB[0],RGB[1],RGB[2]);
			 
			 float fx=TotalaHeight-(y_p+height);
			 content.rectangle(x_p, fx, width, height);
			 content.stroke();
}


public static void drawRectangleFILL(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

  {
	  int TotalaHeight=842;
    // saveState/restoreState keep the fill color and the opacity state from leaking into later
    // drawing. Opacity is forced to 1 so the fill is opaque whatever state was active before.
    content.saveState();
	   PdfGState state = new PdfGState();
	   state.setFillOpacity(1.0f);
	   content.setGState(state);
			 content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);
			 content.setLineWidth(0f);
			
			
			 float fx=TotalaHeight-(y_p+height);
			 
			 content.rectangle(x_p, fx, width, height);
			 
			 content.fillStroke();
			 content.restoreState();
			 
			
	}

public static void drawRectangleFILLR(PdfContentByte content,float x_p,float y_p,float width,float height,int [] RGB) 

{
	  int TotalaHeight=595;
	  content.saveState();
	   PdfGState state = new PdfGState();
	   state.setFillOpacity(1.0f);
	   content.setGState(state);
		 content.setRGBColorFill(RGB[0],RGB[1],RGB[2]);
		 content.setLineWidth(0f);
		
		
		 float fx=TotalaHeight-(y_p+height);
		 
		 content.rectangle(x_p, fx, width, height);
		 
		 content.fillStroke();
		 content.restoreState();		
	}

    private static void AddTextR(String TextString,int FontSize,BaseColor basecolor,String HTMLcolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat) throws DocumentException, IOException
    {
    	
    	int TotalaHeight=595;
    	  if(!HTMLcolor.equals(""))
          {basecolor=WebColors.getRGBColor(HTMLcolor);
          }
          Font MyFont =new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),FontSize, Font.NORMAL,basecolor); 
          if(Fonts.equals("BOLD")){MyFont=new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true), FontSize,Font.BOLD, basecolor);}
          Paragraph My_Parag=new Paragraph();
                    Phrase Promp1=new Phrase(TextString, MyFont);
                    TotalaHeight=TotalaHeight-Bottom_St;
                
                    // showTextAligned treats ALIGN_JUSTIFIED like left alignment, so Left_St is
                    // the start of the line. Its baseline sits Bottom_St points below the page
                    // top.
                    ColumnText.showTextAligned(cb,Element.ALIGN_JUSTIFIED,Promp1,Left_St, TotalaHeight, Text_Rotat);
    }
    private static void AddText(String TextString,int FontSize,BaseColor basecolor,String HTMLcolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat) throws DocumentException, IOException
    {
    	
    	int TotalaHeight=842;
    	  // A non-empty HTMLcolor replaces the basecolor argument.
    	  if(!HTMLcolor.equals(""))
          {basecolor=WebColors.getRGBColor(HTMLcolor);
          }
          // The font file is loaded and embedded on every call. BOLD uses the same regular file
          // with the Font.BOLD style flag.
          Font MyFont =new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true),FontSize, Font.NORMAL,basecolor); 
          if(Fonts.equals("BOLD")){MyFont=new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true), FontSize,Font.BOLD, basecolor);}
          Paragraph My_Parag=new Paragraph();
                    Phrase Promp1=new Phrase(TextString, MyFont);
                    TotalaHeight=TotalaHeight-Bottom_St;
                
                    ColumnText.showTextAligned(cb,Element.ALIGN_JUSTIFIED,Promp1,Left_St, TotalaHeight, Text_Rotat);
    }
    
	public static void setImagesNew(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    // The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException. The
	    // bitmap is compressed even when ImagePath later replaces the image.
	    BitmapDrawable bitmapDrawable= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =bitmapDrawable.getBitmap();
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    // iBottom is the distance of the image's bottom edge from the page top. The image
	    // therefore spans iBottom-iHeight to iBottom measured from the top.
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	public static void setImagesNewPNG(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    BitmapDrawable bitmapDrawable= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =bitmapDrawable.getBitmap();
	    // PNG keeps the alpha channel, which the JPEG variants lose.
	    bitmap.compress(CompressFormat.PNG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	public static void setImagesNewHor(PdfContentByte content,Context  context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=595;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	    BitmapDrawable bitmapDrawable= (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
	    Bitmap bitmap =bitmapDrawable.getBitmap();
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	
	
	public static void setImagesNewBitMap(PdfContentByte content,Context  context,Bitmap bitmapss,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom) throws DocumentException, IOException
	{
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new  ByteArrayOutputStream(); 
	    
	   Bitmap bitmap =bitmapss;
	    bitmap.compress(CompressFormat.JPEG, 100, stream);
	    
     	Image myImg1=Image.getInstance(stream.toByteArray());
	    if(!ImagePath.equals("")){myImg1 =Image.getInstance(ImagePath);}
	    
	    myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
	    myImg1.scaleAbsolute(iWidth,iHeight);
	    content.addImage(myImg1);
	}
	
	
	
	// Rounds the largest value up on its first two digits, e.g. 4567 -> 4600, for a chart's scale.
	public static int MaxVals(int [] GV)
	{int max=Integer.MIN_VALUE;
	for(int i=0;i<GV.length;i++){
	 if (GV[i] > max) {
	        max = GV[i];  }
	  }
	
	String MV=max+"";
	// A maximum below 100 (fewer than three characters) is replaced by 1000, which the next steps
	// round to 1100, not 1000.
	if(MV.length()<3){MV="1000";}
	int MVL=MV.length()-2;
	// Always bumps the leading two digits, so an already round 4600 becomes 4700. A maximum of
	// 2,100,000,000 or more yields a string above Integer.MAX_VALUE, and the final parse throws
	// NumberFormatException.
	MV=String.valueOf(Integer.parseInt(MV.substring(0,2))+1);
	
	String MZ="";
	for(int i=0;i<MVL;i++)
	{MZ+="0";}
	MV=MV+MZ;
	// Negative maxima land here, as does an empty array, whose Integer.MIN_VALUE gives
	// "-1000000000"; both end as 1000.
	if(Integer.parseInt(MV)<100){MV="1000";}
	 
	 
	return Integer.parseInt(MV);}
}
