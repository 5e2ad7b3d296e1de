package com.velvovia;

import android.content.Context;
import android.content.Intent;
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
import java.util.ArrayList;
import java.util.Date;

public class PdfPages {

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

			// When the rows fill the pages exactly, the last page to print is the one before TotalPage
			int TotalPage3;
			if (TotalRows==0){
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
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			// Closing in finally flushes whatever was written even after an error. The file may
			// then be incomplete.
			document.close();
		}




		// This must rebuild the same directory and file name used for writing. The viewer is
		// launched even if writing failed and only a partial file or no file exists.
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
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			document.close();
		}

		// This is the base name of the file written above, without the .pdf extension.
		AppHelper.FileName="FamilyReports";

		if(AppHelper.FileName.equals("")){
			Common.massege("Please , Click Reports Button First !!", classname);
		}else{
			Intent i = new Intent(classname,PDFViewers.class);
			classname.startActivity(i);
		}
	}

}
