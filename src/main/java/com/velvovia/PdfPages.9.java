package com.velvovia;

import android.content.Context;
import android.os.Environment;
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
import java.util.ArrayList;

// Builds the pages of the PDF presentations.
public class PdfPages {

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
				if( NewCashFlow.DataGriedViewCommission2.size()>0) 
	  			{
	  				Add_CashFlowComm(document, cb, RGB, DGV);
	  				
	  			}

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
			
			int Bal_Save_1=45;
			AddText("Commission Chart Year Wise", 11, BaseColor.BLACK, "", "BOLD", cb, 210, Bal_Save_1-5, 0);
			
			AddText("Year", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[0], Bal_Save_1+20+5, 0);
			AddText("Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[1], Bal_Save_1+20+5, 0);
			AddText("Service Tax", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[2], Bal_Save_1+20+5, 0);
			AddText("Base Premium", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[3], Bal_Save_1+20+5, 0);
			AddText("Commission", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[4], Bal_Save_1+20+5, 0);
			AddText("Bonus", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[5], Bal_Save_1+20+5, 0);
			AddText("Total Commission", 8, BaseColor.BLACK, "", "BOLD", cb, xcord[6], Bal_Save_1+20+5, 0);


			drawLine(cb, 15, 580, Bal_Save_1+15, RGB); //Row 1
			drawLine(cb, 15, 580, Bal_Save_1+20+10, RGB); //Row 2
			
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

	 
}
