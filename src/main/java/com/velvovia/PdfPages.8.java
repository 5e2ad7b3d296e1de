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

public class PdfPages {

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
		// which means pages 0..2 hold 20, 20 and 5 rows. When the count is an exact multiple of
		// 20, the final page gets a count of "0" and is drawn with headings but no rows.
		int TotalPage=(int)Math.floor(CFmanage.Plan.size()/20);
		int TotalRows=(int)Math.ceil(CFmanage.Plan.size()/20);
		int TotalTotalRows=(int)CFmanage.Plan.size()%20;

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
				AddText(String.valueOf(Math.round(Integer.parseInt(CFmanage.Yly.get(Row))/365)),8,BaseColor.BLACK,"","NORMAL",cb,spaceClo[14],SpaceY,0);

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
}
