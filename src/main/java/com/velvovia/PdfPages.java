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

/**
 * Builds the multi-page presentation PDF from static input fields, Common and CFmanage data, then
 * opens it in an external viewer.
 */
public class PdfPages  {
	
	private static final String AUTHORITY = "com.velvovia";
	
	
	static V_DBMain vivzHelper;
	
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
				 table23.getDefaultCell().setBorder(0);
			     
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
					 table8.getDefaultCell().setBorder(0);
				     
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
	         } catch (IOException e) {
	            Log.e("PDFCreator", "ioException:" + e);
	         }
	         finally
	         {
	            // With iText, closing the document also closes the writer and the FileOutputStream
	            // it was given, so the PDF is finished here even when an exception was caught.
	            document.close();
	         }
	      
	    // This runs after the finally block, so the viewer is started both after a normal finish
	    // and after a caught DocumentException or IOException. The path is rebuilt here because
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

	
}
