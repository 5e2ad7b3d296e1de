package com.velvovia;

import android.content.Context;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPages {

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
		int lime;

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
			lime = 0;

			// Rows start at y 188 and step by 20. A full page ends with position 788, so the rule
			// at 776 stays above the footer rule at 802.
			for (int j = start; j <= end - 1; j++) {

				lime = j;

				AddText(DGV.get(lime)[0], 8, BaseColor.BLACK, "", "NORMAL", cb,  spaceClo[0], position, 0);
					
					AddText(DGV.get(lime)[1], 8, BaseColor.BLACK, "", "NORMAL", cb,  spaceClo[1], position, 0);
					
						AddText(Bonusrate2013.IC(DGV.get(lime)[2]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[3], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(lime)[3]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[4], position, 0);
						
				
						AddText(Bonusrate2013.IC(DGV.get(lime)[4]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[5], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(lime)[5]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[6], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(lime)[6]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[7], position, 0);
						
					
						// Row entry 7 is never printed. The Loan column shows entry 8.
						AddText(Bonusrate2013.IC(DGV.get(lime)[8]), 8, BaseColor.BLACK, "", "NORMAL", cb,spaceClo[8], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(lime)[9]), 8, BaseColor.BLACK, "", "NORMAL", cb, spaceClo[9], position, 0);
						
						AddText(Bonusrate2013.IC(DGV.get(lime)[10]), 8, BaseColor.BLACK, "", "NORMAL",  cb,spaceClo[10], position, 0);
						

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

}
