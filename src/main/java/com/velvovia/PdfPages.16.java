package com.velvovia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PdfPages {

	public static void createPdfForAllMIX(Context Viewpage,String PlnNo,String Path,String[] PlanInfo,int Acopy) {
    	
		// Common.ImgeIDs is passed where setImagesNew also takes R.drawable.liclogo, so it must be
		// a drawable resource id.
		final int ImageCount=Common.ImgeIDs;   	
		
		int[] RGB;
		RGB= new int[]{Common.Rs,Common.Gs,Common.Bs};
            	
        // Today's date fills the DOC column of every summary row except the last on each page.
        CharSequence PdfDt = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	    String Todays = (String) PdfDt.toString();
        
        
        Document document = new Document();
        try {
        	// AgentInfo must hold at least 22 entries; indexes 0 and 2 to 21 are read below.
        	String[] AgentInfo=Common.PlanDetails(PlnNo);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"PerfectPresntation";
    		File dir = new File(path);
    		
    		if(!dir.exists())
    		    dir.mkdirs();

    	    Log.d("PDFCreator", "PDF Path: " + path);
    	    
    		// Path is used as the file's base name, so reusing a name overwrites the earlier PDF.
    		File file = new File(dir, Path+".pdf");
    	    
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
    	    AddText(AgentInfo[0],20,BaseColor.WHITE,"","BOLD",cb,35,79,0);
    	    AddText(AgentInfo[0],20,BaseColor.BLACK,"","BOLD",cb,36,80,0);
    	    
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
    	    AddText(AgentInfo[15],10,BaseColor.BLACK,"","BOLD",cb,110,412,0);
    	    AddText(AgentInfo[16],10,BaseColor.BLACK,"","BOLD",cb,160,412,0);
    	    AddText("Term",10,BaseColor.BLACK,"","BOLD",cb,35,442,0);
    	    AddText(AgentInfo[17],10,BaseColor.BLACK,"","BOLD",cb,110,442,0);
    	    AddText(AgentInfo[18],10,BaseColor.BLACK,"","BOLD",cb,160,442,0);
    	    AddText("Sum Assured",10,BaseColor.BLACK,"","BOLD",cb,35,472,0);
    	    AddText(AgentInfo[19],10,BaseColor.BLACK,"","BOLD",cb,110,472,0);
    	    AddText(AgentInfo[20],10,BaseColor.BLACK,"","BOLD",cb,160,472,0);
    	    AddText("Modes",10,BaseColor.BLACK,"","BOLD",cb,35,502,0);
    	    AddText(AgentInfo[21],10,BaseColor.BLACK,"","BOLD",cb,110,502,0);
    	    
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
    	    
    	    AddText(AgentInfo[2],11,BaseColor.BLACK,"","BOLD",cb,220,544,0);
    	    // HD shifts all twelve description lines together; they run 10 apart, from 562 to 672.
    	    int HD=10;
    	    AddText(AgentInfo[3],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+552,0);
    	    AddText(AgentInfo[4],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+562,0);
    	    AddText(AgentInfo[5],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+572,0);
    	    AddText(AgentInfo[6],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+582,0);
    	    AddText(AgentInfo[7],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+592,0);
    	    AddText(AgentInfo[8],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+602,0);
    	    AddText(AgentInfo[9],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+612,0);
    	    AddText(AgentInfo[10],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+622,0);
    	    AddText(AgentInfo[11],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+632,0);
    	    AddText(AgentInfo[12],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+642,0);
    	    AddText(AgentInfo[13],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+652,0);
    	    AddText(AgentInfo[14],8,BaseColor.BLACK,"","NORMAL",cb,50,HD+662,0);
    	    
    	    
    	    //Profession Det                
    	    
    	    AddText("Presented by:",10,BaseColor.BLACK,"","BOLD",cb,130,719,0);
    	    
    	    AddText(Common.AgtDoClia_Name,11,BaseColor.BLACK,"","BOLD",cb,136,734,0);
    	    
    	    AddText(Common.AgtDoClia_Deg,10,BaseColor.WHITE,"","NORMAL",cb,136,746,0);
    	    
    	    AddText(Common.AgtDoClia_Add1,8,BaseColor.BLACK,"","NORMAL",cb,136,764,0);
    	    AddText(Common.AgtDoClia_Add2,8,BaseColor.BLACK,"","NORMAL",cb,136,774,0);
    	    AddText(Common.AgtDoClia_Add3+Common.AgtDoClia_PIN,8,BaseColor.BLACK,"","NORMAL",cb,136,784,0);
    	    AddText(Common.AgtDoClia_Mob,8,BaseColor.BLACK,"","NORMAL",cb,136,794,0);
    	    AddText(Common.AgtDoClia_Mail,8,BaseColor.BLACK,"","NORMAL",cb,136,804,0);
    	    
    	    setImagesNew(cb,Viewpage,ImageCount,"",507,179,40,280);//Ilustration Page Image Center
        	setImagesNew(cb,Viewpage,R.drawable.liclogo,"",100,100,473,810);//LIC Logo on Illustration Page
    	     
        	Bitmap bbb=getImageBitmap(Viewpage.getApplicationContext(),"MyLogo","jpg");//Agent's Logo on Ilustration Page
    	    setImagesNewBitMap(cb,Viewpage,bbb,"",96,96,24,807);
    	    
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
    	    // The year table holds 30 rows per page. For 65 years, TotalPage is 2 and Mok is 5, so
    	    // the pages hold rows 0–29, 30–59 and 60–64.
    	    int TotalPage=(int)Math.floor(CFmanage.tYr.size()/30);
    	    int TotPg=(int)Math.ceil(CFmanage.tYr.size()/30);
    	    int Mok=CFmanage.tYr.size()%30;
    	    int TotalPage3;
    	    
    	    // When the count divides evenly by 30 (say 60), PageRow[TotalPage] gets "0", so the
    	    // loop stops one page earlier rather than emit a page with no rows.
    	    if(Mok==0){TotalPage3=TotalPage-1;}else{TotalPage3=TotalPage;}
			
	        for(int i=0;i<=TotalPage;i++){
	        	PageRow[i]="30";
	          }
	        
	        // This overwrites the last slot with the remainder, after every slot up to TotalPage
	        // was set to "30". PageRow has 101 slots, so 3030 or more years would index past its
	        // end.
	        PageRow[TotalPage]=new Integer(Mok).toString();
	        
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
        	    // rows start lower at 208. Unlike the year table, no page is dropped when the
        	    // count divides evenly.
        	    int TotalPage1=(int)Math.floor(CFmanage.SM_Plan.size()/20);
        	    int TotPg1=(int)Math.ceil(CFmanage.SM_Plan.size()/20);
        	    int Mok1=CFmanage.SM_Plan.size()%20;
    			
    	        for(int i=0;i<=TotalPage1;i++){
    	        	PageRow1[i]="20";
    	          }
    	        
    	        PageRow1[TotalPage1]=new Integer(Mok1).toString();
                    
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
                	    if(i3<Loop2-1){
                		
                	 // Loop2-1 is the last row of the current page. It matches the table's last
                	 // row only when everything fits on one page.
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
                	 // Yearly/365 is integer division before rounding, so 10000 gives 27, not
                	 // 27.4. A yearly value that is not plain integer text throws
                	 // NumberFormatException, which the handlers below do not catch.
                	 AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Gr_Total_Yp.get(intall))/365)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo1[14],ints,0);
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
		    } catch (IOException e) {
		      Log.e("PDFCreator", "ioException:" + e);
		    }
		    finally
		    {
		       // close() runs even after an exception, finishing whatever pages were written.
		       document.close();
		    } 
		
		// This must rebuild exactly the path used when writing. It runs even when writing failed,
		// since the exceptions above are only logged.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Path + ".pdf");
		 
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(file);
		intent.setDataAndType(uri, "application/pdf");
		// setFlags replaces any earlier flags. NO_HISTORY keeps the viewer out of the back stack
		// once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Viewpage.startActivity(intent);
	}
    
}
