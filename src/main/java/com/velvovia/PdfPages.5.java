package com.velvovia;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfContentByte;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPages {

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
		if(Common.ConvertToPension=="YES"){PlanPension=" With Pension";}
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
		Bitmap bbb = getImageBitmap(classname.getApplicationContext(), "MyLogo","jpg");	
		setImagesNewBitMap(cb,classname,bbb,"",96,96	,24,807);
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
		if(Common.ConvertToPension=="YES"){PlanPension=" With Pension";}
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
		   // If no row passes the filters below, minRisk stays Integer.MAX_VALUE and maxRisk stays
		   // Integer.MIN_VALUE, and those numbers are printed.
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
		Bitmap bbb = getImageBitmap(classname.getApplicationContext(), "MyLogo","jpg");	
		setImagesNewBitMap(cb,classname,bbb,"",96,96	,24,807);
	}
}
