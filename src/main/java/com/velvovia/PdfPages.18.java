package com.velvovia;

import android.content.Context;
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
     * Writes newPDF as a landscape table of up to 20 rows per page into PerfectReports on external
     * storage. It then returns the report name.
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
            int TotalPage,TotalPage2,TotalPage3;
            TotalPage = (int) Math.floor(newPDF.size()/20);
            TotalPage2 = (newPDF.size() % 20);
            // TotalPage3 is the index of the last page drawn. With 45 rows, TotalPage is 2 and the
            // remainder is 5, so pages 0 to 2 get 20, 20 and 5 rows. With 40 rows the remainder is
            // 0, so only pages 0 and 1 are drawn. An empty list gives -1, and no page is drawn.
            if (TotalPage2 == 0) { TotalPage3 = TotalPage - 1;} else {TotalPage3=TotalPage; };

            // Rows per page: 20 on each full page, the remainder on the last one
            for (i = 0; i <= TotalPage; i++) { items[i] = "20";}
            // This overwrites the last slot with the remainder. When the remainder is 0, that slot
            // lies past TotalPage3 and is never read.
            items[TotalPage] = new Integer(TotalPage2).toString();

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
            // Errors are only logged, and the name is still returned, so the caller cannot tell
            // whether the file was written. Other exceptions still propagate after the finally
            // block.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // The document is closed on every path, including failures.
            document.close();
        }

        // This is the bare report name, with no directory and no ".pdf" suffix.
        return Filename;
    }
}
